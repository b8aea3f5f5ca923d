/*
 * Refuses to create files or directories, and refuses renames, whose name contains any character
 * that Windows forbids, on every OS. A refusal is the hook returning false. Unlike the other
 * filters, it never checks running processes and never writes to or claims a context. All other
 * hooks pass through.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

/**
 * Checks and cancels operation, if file contains characters;
 * Most common use - forbid characters that might disrupt file structure:
 * \/:*?"<>|
 */
public class AppFilterNameForbiddenChars implements AppFilter {

    private final AppFilterInfo appFilterInfo;

    public AppFilterNameForbiddenChars(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
    }

    //windows-style, all OSes to avoid cross-platform issues
    private boolean isNameAcceptable(String name) {
        // Each alternative has the form ".*X.*", so matches() succeeds when the name contains any
        // one of these characters: backslash, slash, colon, asterisk, question mark, double quote,
        // less-than, greater-than, or pipe. For example, "a:b.txt" matches and is refused, while
        // "report.txt" is accepted.
        return (!name.toLowerCase().matches("(.*\\\\.*)|(.*/.*)|(.*:.*)|(.*\\*.*)|(.*\\?.*)|(.*\".*)|(.*<.*)|(.*>.*)|(.*\\|.*)"));
    }

    @Override
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
    }

    @Override
    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
    }

    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
    }

    @Override
    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent,
            Node newNode, CreateFileContext createCtx) {
        // Only the new node's own name is checked, not its parent's path.
        return isNameAcceptable(newNode.getName());
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx,
            Directory parent,
            Directory newDir, CreateNodeContext createCtx) {
        return isNameAcceptable(newDir.getName());
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node n,
            CreateFileContext createCtx) {
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx,
            Node n,
            CreateNodeContext createCtx) {
    }

    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target,
            String newName, RenameContext renameCtx) {
        // Only the target name is checked, so a move into another directory that keeps an
        // acceptable name is allowed.
        return isNameAcceptable(newName);
    }

    @Override
    public boolean postRename(FsContext fsCtx, Node renamed, Directory oldSource,
            String oldName, RenameContext renameCtx) {
        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        // Deletion is never refused, whatever the node's name.
        return true;

    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        return true;
    }
}
