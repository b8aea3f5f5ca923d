/*
 * A config-driven filter that acts only while the disabled-applications checker reports no match,
 * which is the opposite of the temp-file filters' test. Each acting hook first checks that its
 * context has not been claimed yet. It then sets options from AppFilterInfo or fixed values and
 * claims the context with setProcessed(this). Open asks for a check before opening, close
 * postpones upload, create sets the empty-file upload rules, and rename and delete enable
 * recreation. The directory-creation hook and the post hooks pass everything through, and every
 * boolean hook returns true, so this filter never vetoes an operation.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * General filter implementation.
 *
 * Encapsulates checking of process list, to check, if Connector-controlled application was opened.
 *
 * Class separates individual actions and allows for further configuration.
 */
public class AppFilterGeneric implements AppFilter {

    private final static Logger logger = Logger.getLogger(AppFilterGeneric.class.getName());

    /**
     * Filter-specific configuration
     */
    private final AppFilterInfo appFilterInfo;
    /**
     * Built in the constructor from the filter config; it is read through checkProcessCtx by each
     * hook that acts.
     */
    private ProcessChecker disabledApplicationsChecker;

    public AppFilterGeneric(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        try {
            disabledApplicationsChecker = MultipleProcessesChecker.createDisabledApplicationsChecker(appFilterInfo);
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, "Could not initialize Generic filter - disabledApplications could nto be retrieved from config", ex);
        }

    }

    /**
     * @return true, if no disabled application is running (handle action in the filter);
     * false - otherwise (do not handle it in the filter)
     */
    private boolean checkProcessCtx(FsContext fsCtx) {
        // Negates the checker's result, so the hooks act only when checkProcess returns false.
        return !(disabledApplicationsChecker.checkProcess(fsCtx));
    }

    @Override
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
        // Applies only to remote (non-local) regular files, and only when a check-before-open
        // timeout is configured; an unset timeout skips the whole step.
        if (!openCtx.isProcessed() && checkProcessCtx(fsCtx) && !n.isLocal()
                && n instanceof File
                && this.appFilterInfo.getCheckBeforeOpenTimeout().getGenericNode().getValue() != null) {
            openCtx.setCheckBeforeOpen(true);
            openCtx.setCheckBeforeOpenTimeout(this.appFilterInfo.getCheckBeforeOpenTimeout().getValue());
            openCtx.setProcessed(this);
        }
    }

    @Override
    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
    }

    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        if (!closeCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // Unlike the open and create hooks, there is no local-node or file-type test here, so
            // any node type closed under these conditions gets the delayed upload time.
            closeCtx.setPostponeUploadOnLastClose(this.appFilterInfo.getDelayedUploadTime().getValue());
            closeCtx.setProcessed(this);
        }
    }

    @Override
    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode,
            CreateFileContext createCtx) {
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx) && !newNode.isLocal() && newNode instanceof File) {
            // Sets both the configured empty-file upload flag and the delayed upload time, for
            // remote files only.
            createCtx.setUploadEmptyFile(this.appFilterInfo.getUploadEmptyFile().getValue(), this.appFilterInfo.getDelayedUploadTime().getValue());
            createCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx,
            Directory parent,
            Directory newDir, CreateNodeContext createCtx) {
        return true;
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node n,
            CreateFileContext createCtx) {
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node n,
            CreateNodeContext createCtx) {
    }

    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target,
            String newName, RenameContext renameCtx) {
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx)
                && (n instanceof File || (n instanceof Directory && SystemUtil.isMac()))) {
            
            renameCtx.setEnableRecreate(true, 8000L);
            renameCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean postRename(FsContext fsCtx, Node n, Directory oldSource,
            String oldName, RenameContext renameCtx) {
        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        // Applies only to remote nodes. Files get a recreate value of 3000 and directories 4000; a
        // node of any other type is still claimed, but without recreation.
        if (!deleteCtx.isProcessed() && checkProcessCtx(fsCtx) && !n.isLocal()) {
            if (n instanceof File) {
                deleteCtx.setEnableRecreate(true, 3000);
            }
            if (n instanceof Directory) {
                deleteCtx.setEnableRecreate(true, 4000);
            }
            deleteCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        return true;
    }
}
