/*
 * Narrows the regex-based temporary file filter it extends to rename and delete only, overriding
 * its open and create hooks with no-ops. For the accepted process, renaming to a name the
 * inherited isLocalByFileName treats as local, or deleting such a file, enables recreation after
 * the configured pre-rename or pre-delete delay and claims the context.
 */
package com.bridelin.client.drive.fs.filters.win;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilterTempFileByRegex;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Logger;

public class AppFilterMsOfficeBackup extends AppFilterTempFileByRegex {

    private static final Logger logger = Logger.getLogger(AppFilterMsExcel.class.getName());

    public AppFilterMsOfficeBackup(AppFilterInfo appFilterInfo) {
        super(appFilterInfo);
    }

    @Override
    public void preOpen(FsContext fsCtx, Node node, OpenContext openCtx) {
        //overridden
    }

    /*
     * overriden here
     */
    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) {
        return true;
    }

    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName, RenameContext renameCtx) {
        // Unlike the other rename filters, this one does not check the node's own local flag, so a
        // node that is already local still triggers recreate.
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx) && isLocalByFileName(newName)) {
            renameCtx.setEnableRecreate(true, appFilterInfo.getPreRenameDelay().getValue());
            renameCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        // Here the node's current name is tested rather than a target name, and the delay is read
        // from configuration on each call.
        if (!deleteCtx.isProcessed() && checkProcessCtx(fsCtx) && isLocalByFileName(n.getName())) {
            deleteCtx.setEnableRecreate(true, appFilterInfo.getPreDeleteDelay().getValue());
            deleteCtx.setProcessed(this);
        }
        return true;
    }
}
