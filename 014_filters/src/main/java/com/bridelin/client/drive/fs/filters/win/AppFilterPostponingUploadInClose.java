/*
 * Postpones the upload that follows the last close of a file when the closing process is in the
 * configured enabled-applications list. The list is read once in the constructor through
 * MultipleProcessesChecker, so the set of names is fixed for this instance, and a configuration
 * read error makes construction fail with JConfException. preClose is the only hook with
 * behaviour; the others do nothing and the boolean ones return true.
 */
package com.bridelin.client.drive.fs.filters.win;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilter;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.MultipleProcessesChecker;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.ProcessChecker;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Logger;

public class AppFilterPostponingUploadInClose implements AppFilter {
    private static final Logger logger = Logger.getLogger(AppFilterPostponingUploadInClose.class.getName());

    /**
     * Holds a snapshot of the enabled application names; comparison ignores case, and a null
     * process name never matches.
     */
    private ProcessChecker enabledApplicationsChecker;
    private final AppFilterInfo appFilterInfo;

    private boolean checkProcessCtx(FsContext fsCtx) {
        return enabledApplicationsChecker.checkProcess(fsCtx);
    }
    
    public AppFilterPostponingUploadInClose(AppFilterInfo appFilterInfo) throws JConfException {
        this.appFilterInfo = appFilterInfo;
        // An empty enabled list yields a checker that rejects every process, which leaves this
        // filter with no effect.
        this.enabledApplicationsChecker = MultipleProcessesChecker.createEnabledApplicationsChecker(appFilterInfo);
    }

    @Override
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
        // Will not implemented
    }

    @Override
    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
        // Will not implemented
    }

    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        // Claims the close only while it is still unclaimed, so a filter that ran earlier and set
        // processed keeps its own close handling. The delay is fetched from configuration at each
        // close rather than cached in this filter.
        if (!closeCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            closeCtx.setPostponeUploadOnLastClose( appFilterInfo.getUploadDelayAfterClose().getValue() );
            closeCtx.setProcessed( this );
        }
    }
    
    @Override
    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        // Will not implemented
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) {
        // Will not implemented
        return true;
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx) {
        // Will not implemented
        return true;
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node n, CreateFileContext createCtx) {
        // Will not implemented
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node n, CreateNodeContext createCtx) {
        // Will not implemented
    }

    /**
     * The rename and delete hooks return true without touching their context, so they never claim
     * those operations.
     */
    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName, RenameContext renameCtx) {
        // Will not implemented
        return true;
    }

    @Override
    public boolean postRename(FsContext fsCtx, Node n, Directory oldSource, String oldName, RenameContext renameCtx) {
        // Will not implemented
        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        // Will not implemented
        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        // Will not implemented
        return true;
    }
}
