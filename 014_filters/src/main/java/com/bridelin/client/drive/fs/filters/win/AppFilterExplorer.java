/*
 * Applies upload and recreate rules to file operations from the process accepted by the inherited
 * checkProcessCtx, building on AppFilterSafeSave. Each hook acts only when no earlier filter has
 * marked the context processed and the process matches; it then claims the context with
 * setProcessed(this). On close, names that the inherited isLocalByFileName treats as local go to
 * the base close handling, and other names get their upload postponed.
 */
package com.bridelin.client.drive.fs.filters.win;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilterSafeSave;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Logger;

public class AppFilterExplorer extends AppFilterSafeSave {

    private static final Logger logger = Logger.getLogger(AppFilterExplorer.class.getName());

    public AppFilterExplorer(AppFilterInfo appFilterInfo) {
        super(appFilterInfo);
    }

    /*
     * Postpones uploading of non-local files; local ones are handled by the base class
     */
    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        // The processed check runs first, so the process lookup is skipped when another filter has
        // already claimed the close.
        if (!closeCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            if (!isLocalByFileName(n.getName())) {
                closeCtx.setPostponeUploadOnLastClose(appFilterInfo.getUploadDelayAfterClose().getValue());
                closeCtx.setProcessed(this);
            } else {
                preCloseInternal(fsCtx, n, closeCtx);
            }
        }
    }
    
    @Override
    public boolean preRename(FsContext fsCtx, Node node, Directory target, String newName, RenameContext renameCtx) {

        // Fires only on a change from a non-local node to a local-looking name. Renaming an
        // already local node, or renaming to a non-local name, leaves the context untouched.
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx) && !node.isLocal() && isLocalByFileName(newName)) {
            /*
             * The renamed node becomes local and may be recreated after the delay.
             */
            renameCtx.setRenamedNodeLocalFlag(true);
            renameCtx.setEnableRecreate(true, preRenameDelay);
            renameCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node node, DeleteContext deleteCtx) {
        if (!deleteCtx.isProcessed() && checkProcessCtx(fsCtx) && !isLocalByFileName(node.getName())) {
            // Among non-local names, only those ending in ".lnk" are handled. The test is
            // case-sensitive, so ".LNK" is skipped, and every path returns true.
            if (node.getName().endsWith(".lnk")) {
                deleteCtx.setEnableRecreate(true, preDeleteDelay);
                deleteCtx.setProcessed(this);
            }
        }

        return true;
    }
}
