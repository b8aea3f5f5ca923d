/*
 * Supports applications that save through temporary files and rename chains such as a to x to b,
 * by tracking whether each node is local (temp-named). At creation, the base class flags temp
 * names local, and other remote files get the empty-file upload settings. A rename into a temp
 * name sets the local flag, and a rename from a temp name to a regular name clears it. Deleting a
 * non-temp node enables recreation. Closing sets a block timeout and postpones empty non-temp
 * files. Each hook acts only on an unclaimed context while a configured application binary is
 * running.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The goal of this filter is to provide means for "safe-save"
 * - save while application creates intermitent temporary files
 * - possible multiple rename operations of the same file
 * - like: a -> x -> b
 */
public class AppFilterSafeSave extends AppFilterTempFileByRegex {

    private static final Logger logger = Logger.getLogger(AppFilterTempFileByRegex.class.getName());

    protected final int preRenameDelay; // rename - when rename -> recreate

    protected final int postRenameDelay;

    protected final int postDeleteDelay;

    protected final int preDeleteDelay;

    protected final int postCreateNodeDelay;

    protected final int preCreateNodeDelay;

    protected final int postOpenDelay;

    protected final int preOpenDelay;

    protected final int postCreateDirDelay;

    protected final int preCreateDirDelay;

    protected final int postCloseDelay;

    protected final int preCloseDelay;

    /**
     * All twelve delays are copied into int fields once here, so a later change to the
     * configuration takes effect only in a new instance.
     */
    public AppFilterSafeSave(AppFilterInfo appFilterInfo) {
        super(appFilterInfo);

        this.preRenameDelay = appFilterInfo.getPreRenameDelay().getValue();
        this.postRenameDelay = appFilterInfo.getPostRenameDelay().getValue();

        this.preCloseDelay = appFilterInfo.getPreCloseDelay().getValue();
        this.postCloseDelay = appFilterInfo.getPostCloseDelay().getValue();

        this.preCreateDirDelay = appFilterInfo.getPreCreateDirDelay().getValue();
        this.postCreateDirDelay = appFilterInfo.getPostCreateDirDelay().getValue();

        this.preOpenDelay = appFilterInfo.getPreOpenDelay().getValue();
        this.postOpenDelay = appFilterInfo.getPostOpenDelay().getValue();

        this.preCreateNodeDelay = appFilterInfo.getPreCreateNodeDelay().getValue();
        this.postCreateNodeDelay = appFilterInfo.getPostCreateNodeDelay().getValue();

        this.preDeleteDelay = appFilterInfo.getPreDeleteDelay().getValue();
        this.postDeleteDelay = appFilterInfo.getPostDeleteDelay().getValue();
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent,
                                 Node newNode, CreateFileContext createCtx) {

        //if file being created is "local" - mark node as local
        if (super.preCreateNode(fsCtx, parent, newNode, createCtx)) {
            // When the base class has already claimed the context for a temp name, isProcessed()
            // is true and this step is skipped. Only remote, non-temp files get the empty-file
            // upload settings here.
            if (!createCtx.isProcessed() && checkProcessCtx(fsCtx) && !newNode.isLocal() && newNode instanceof File) {
                createCtx.setUploadEmptyFile(this.appFilterInfo.getUploadEmptyFile().getValue(), this.appFilterInfo.getDelayedUploadTime().getValue());
                createCtx.setProcessed(this);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean preRename(FsContext fsCtx, Node node, Directory target, String newName, RenameContext renameCtx) {
        // Only remote files are handled. Nodes that are already local pass through so that
        // postRename can reconsider them.
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx) && node instanceof File) {
            if (!node.isLocal()) {
                // For example, renaming "doc" to a name that matches a temp pattern flags the
                // renamed node local. In every case, recreation is enabled with preRenameDelay.
                if (isLocalByFileName(newName)) {
                    // target name is local - mark renamed node as local
                    renameCtx.setRenamedNodeLocalFlag(true);
                }
                renameCtx.setEnableRecreate(true, preRenameDelay);
                renameCtx.setProcessed(this);
            }
        }
        return true;
    }

    /*
     local -> remote
     */
    @Override
    public boolean postRename(FsContext fsCtx, Node node, Directory oldSource,
                              String oldName, RenameContext renameCtx) {
        // This reverses preRename's marking. In a to x to b, x is temp-named and local; renaming x
        // to the regular name b clears the flag, so b is treated as remote again.
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx)
                && node instanceof File) {
            if (node instanceof File) {
                if (node.isLocal()) {
                    if (isLocalByFileName(oldName) && !isLocalByFileName(node.getName())) {
                        renameCtx.setRenamedNodeLocalFlag(false);
                        renameCtx.setProcessed(this);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void preClose(FsContext fsCtx, Node n,
                         CloseContext closeCtx) {
        if (!closeCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            preCloseInternal(fsCtx, n, closeCtx);
        }
    }

    protected void preCloseInternal(FsContext fsCtx, Node n,
                                    CloseContext closeCtx) {
        // The block timeout of 2000 is set on every claimed close, even when the size lookup fails
        // below.
        closeCtx.setBlockTimeout(2000);
        try {
            // Empty temp-named files are not postponed, which is the reverse of the empty-file
            // case handled by AppFilterDelayZeroLength.
            if (n.getSize() == 0) {
                // empty file with a non-temporary name: postpone its upload
                if (!isLocalByFileName(n.getName())) {
                    closeCtx.setPostponeUploadOnLastClose(this.appFilterInfo.getPreCloseDelay().getValue());
                }
            }
        } catch (FsApiException ex) {
            logger.log(Level.WARNING, "Unable to get file size.", ex);
        }
        // The context is claimed whatever the size check gives, including after an FsApiException.
        closeCtx.setProcessed(this);
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node node, DeleteContext deleteCtx) {
        if (!deleteCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // Deleting a temp-named node leaves the context unclaimed. Any other node, file or
            // directory, gets recreation with preDeleteDelay.
            if (!isLocalByFileName(node.getName())) {
                deleteCtx.setEnableRecreate(true, preDeleteDelay);
                deleteCtx.setProcessed(this);
            }
        }
        return true;
    }

}
