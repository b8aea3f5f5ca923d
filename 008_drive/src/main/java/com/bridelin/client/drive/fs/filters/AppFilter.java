/*
 * Hooks called around file system operations: opening, closing, creating files and directories,
 * renaming and deleting. Each comes in a pre and a post form that receives the operation's context
 * object. Open, close and the post-create hooks return nothing, while the create, rename and
 * delete hooks return a boolean. AppFiltersCollection treats false as a refusal and stops asking
 * later filters.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;

public interface AppFilter {

    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx);

    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx);

    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx);

    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx);

    public boolean preCreateNode(FsContext ctx, Directory parent, Node newNode, CreateFileContext createCtx);
    
    public boolean preCreateDirectory(FsContext ctx, Directory parent, Directory newDir, CreateNodeContext createCtx);
    
    public void postCreateNode(FsContext ctx, Node n, CreateFileContext createCtx);

    public void postCreateDirectory(FsContext ctx, Node n, CreateNodeContext createCtx);

    public boolean preRename(FsContext ctx, Node n, Directory target, String newName, RenameContext renameCtx);

    public boolean postRename(FsContext ctx, Node renamed, Directory oldSource, String oldName, RenameContext renameCtx);

    public boolean preDelete(FsContext ctx, Node n, DeleteContext deleteCtx);

    public boolean postDelete(FsContext ctx, Node deleted, DeleteContext deleteCtx);
}
