/*
 * Passive filter: each hook it defines does nothing, and each boolean hook returns true. It never
 * blocks an operation and never marks a context processed, so every operation it sees is left for
 * other filters and defaults to decide. The constructor only stores the AppFilterInfo, and no
 * method reads it or uses the logger.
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
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Logger;

public class AppFilterMacSystem implements AppFilter {

    private static final Logger logger = Logger.getLogger(AppFilterMacSystem.class.getName());
    /**
     * Stored by the constructor but read by no method, which the annotation acknowledges.
     */
    @SuppressWarnings("unused")
    private final AppFilterInfo appFilterInfo;

    public AppFilterMacSystem(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
    }

    @Override
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
    }

    @Override
    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
    }

    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closectx) {
    }

    @Override
    public void postClose(FsContext fsCtx, Node n, CloseContext closectx) {
    }

    /**
     * Returning true lets creation go ahead, and leaving createCtx untouched leaves its flags to
     * other filters.
     */
    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode,
                                 CreateFileContext createCtx) {
        return true;
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir,
                                      CreateNodeContext createCtx) {
        return true;
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node n, CreateFileContext createCtx) {
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node n, CreateNodeContext createCtx) {
    }

    /**
     * Returns true without writing local, recreate or autolock flags, so the rename proceeds as
     * decided elsewhere.
     */
    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName,
                             RenameContext renameCtx) {
        return true;
    }

    @Override
    public boolean postRename(FsContext fsCtx, Node renamed, Directory oldSource, String oldName,
                              RenameContext renameCtx) {
        return true;
    }

    /**
     * Returns true without setting recreate or access flags, so deletes proceed as decided
     * elsewhere.
     */
    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        return true;
    }
}
