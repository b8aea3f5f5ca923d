/*
 * Tunes how file operations are handled when the context passes a process check built from the
 * name "Microsoft PowerP", by setting flags and timeouts on the per-operation context objects.
 * Each acting hook skips a context already marked processed, then consults the checker, then sets
 * its options and marks the context processed with this filter. Open may turn on a pre-open check,
 * close postpones upload, create marks nodes local with an empty-file upload, and rename and
 * delete enable recreation. A PkgInfo file directly under a Contents directory gets special
 * autolock handling on open and rename.
 */
package com.bridelin.client.drive.fs.filters.mac;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilter;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.fs.filters.SingleProcessChecker;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

public class AppFilterMsPowerpoint implements AppFilter
{   
    /**
     * Built once in the constructor and shared by every hook through checkProcessCtx.
     */
    private SingleProcessChecker processChecker;
    private final AppFilterInfo appFilterInfo;
    
    public AppFilterMsPowerpoint(AppFilterInfo appFilterInfo)
    {
        this.appFilterInfo = appFilterInfo;
        this.processChecker = new SingleProcessChecker("Microsoft PowerP");
    }    
    
    private boolean checkProcessCtx(FsContext fsCtx){        
        return processChecker.checkProcess(fsCtx);
    }    
    
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) 
    {
        if (!openCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // The context is marked processed only when a check-before-open timeout value is
            // configured, so with no value another filter may still handle this open.
            if (appFilterInfo.getCheckBeforeOpenTimeout().getGenericNode().getValue() != null) {
                //set check before open/create
                openCtx.setCheckBeforeOpen(true);
                openCtx.setCheckBeforeOpenTimeout(appFilterInfo.getCheckBeforeOpenTimeout().getValue());

                // The parent null check comes first because a node with no parent cannot be inside
                // Contents.
                if (n.getName().equals("PkgInfo") && (n.getParentNode() != null)
                        && n.getParentNode().getName().equals("Contents")) {
                    openCtx.setAutolockForbidden(true);
                } 
                openCtx.setProcessed(this);
            }
        }
    }

    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) 
    {
    }

    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) 
    {
        if (!closeCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // Names beginning "._." are left unprocessed, so this filter sets no close options for
            // them.
            if (!n.getName().startsWith("._.")) {
            	// Upload after the last close is postponed by 5000 and blocking is limited to
            	// 2000, both fixed rather than taken from appFilterInfo.
            	closeCtx.setPostponeUploadOnLastClose(5000);
                closeCtx.setBlockTimeout(2000);
                closeCtx.setProcessed(this);
            }
        }
    }

    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx)
    {
    }

    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) 
    {
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // Acts only when the new node has a parent that is not itself local; a node under a
            // local parent or with no parent gets no options and stays unprocessed.
            if ((newNode.getParentNode() != null) && !newNode.getParentNode().isLocal()) {
                createCtx.setNodeLocalFlag(true);
                
                // Fixed delay of 5000 here, unlike the configured values the Word filter uses.
                createCtx.setUploadEmptyFile(true, 5000);
                
                
                createCtx.setProcessed(this);
            }
        }
        return true;
    }

    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx) 
    {
        return true;
    }

    public void postCreateNode(FsContext fsCtx, Node n, CreateFileContext createCtx) 
    {
    }

    public void postCreateDirectory(FsContext fsCtx, Node n, CreateNodeContext createCtx) 
    {
    }

    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName, RenameContext renameCtx) 
    {
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // Rename always enables recreation with 5000 and marks the renamed node local once the
            // checks pass.
            renameCtx.setEnableRecreate(true, 5000);
            renameCtx.setRenamedNodeLocalFlag(true);
            // Tests the new name, not the current one, so a file being renamed to PkgInfo inside
            // Contents gets autolock disabled.
            if (newName.equals("PkgInfo") && (n.getParentNode() != null)
                    && n.getParentNode().getName().equals("Contents")) {
                renameCtx.setAutolockEnabled(false);
            } else {
                renameCtx.setAutolockEnabled(true);
            }
            renameCtx.setProcessed(this);
        }
        return true;
    }

    public boolean postRename(FsContext fsCtx, Node n, Directory oldSource, String oldName, RenameContext renameCtx) 
    {
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx)) {

            // Sets no options but still marks the context processed, so later filters treat the
            // post-rename step as handled.
            renameCtx.setProcessed(this);
        }
        return true;
    }

    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) 
    {
        if (!deleteCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // The recreate window for delete is 6000, slightly longer than the 5000 used for
            // rename.
            deleteCtx.setEnableRecreate(true, 6000);
            deleteCtx.setProcessed(this);
        }
        return true;
    }

    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) 
    {
        return true;
    }

}
