/*
 * Combines many AppFilter instances into one, so a caller runs a single filter that forwards every
 * hook to each registered filter in the order they were added. The void hooks always reach every
 * filter. The boolean hooks stop at the first filter that returns false. The content hooks reach
 * only filters that also implement AppFilterContent. The same context object is passed to every
 * filter, so flags one filter sets are visible to later ones.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;

import java.util.ArrayList;

public class AppFiltersCollection implements AppFilterContent {

    /**
     * Registration order is call order, and duplicates are kept, so a filter added twice runs
     * twice.
     */
    ArrayList<AppFilter> filters = new ArrayList<AppFilter>();

    public void addFilter(AppFilter filter) {
        filters.add(filter);
    }

    @Override
    public void preOpen(FsContext ctx, Node n, OpenContext openCtx) {
        // Every filter sees the open, whatever earlier filters did to the shared context.
        for (AppFilter af : filters)
            af.preOpen(ctx, n, openCtx);
    }

    @Override
    public void postOpen(FsContext ctx, Node n, OpenContext openCtx) {
        for (AppFilter af : filters)
            af.postOpen(ctx, n, openCtx);

    }

    @Override
    public void preClose(FsContext ctx, Node n, CloseContext closeCtx) {
        for (AppFilter af : filters)
            af.preClose(ctx, n, closeCtx);

    }

    @Override
    public void postClose(FsContext ctx, Node n, CloseContext closeCtx) {
        for (AppFilter af : filters)
            af.postClose(ctx, n, closeCtx);

    }

    @Override
    public boolean preCreateNode(FsContext ctx, Directory parent, Node newNode, CreateFileContext createCtx) {
        // Returns true when the list is empty; with filters A, B and C where B returns false, C is
        // never asked and the result is false.
        for (AppFilter af : filters) {

            if (!af.preCreateNode(ctx, parent, newNode, createCtx))
                return false;
        }

        return true;
    }
    
    @Override
    public boolean preCreateDirectory(FsContext ctx, Directory parent, Directory newDir, CreateNodeContext createCtx) {
        for (AppFilter af : filters) {

            if (!af.preCreateDirectory(ctx, parent, newDir, createCtx))
                return false;
        }

        return true;
    }

    @Override
    public void postCreateNode(FsContext ctx, Node n, CreateFileContext createCtx) {
        for (AppFilter af : filters)
            af.postCreateNode(ctx, n, createCtx);
    }

    @Override
    public void postCreateDirectory(FsContext ctx, Node n, CreateNodeContext createCtx) {
        for (AppFilter af : filters)
            af.postCreateDirectory(ctx, n, createCtx);

    }

    @Override
    public boolean preRename(FsContext ctx, Node n, Directory target, String newName, RenameContext renameCtx) {
        for (AppFilter af : filters) {
             if (!af.preRename(ctx, n, target, newName, renameCtx))
               return false;
        } 

        return true;

    }

    @Override
    public boolean preDelete(FsContext ctx, Node n, DeleteContext deleteCtx) {
        for (AppFilter af : filters) {

            if (!af.preDelete(ctx, n, deleteCtx))
               return false;
        } 
        
        return true;
    }

    @Override
    public boolean postRename(FsContext ctx, Node renamed, Directory oldSource, String oldName, RenameContext renameCtx) {
        // Post hooks follow the same short-circuit rule, so a false from one filter keeps later
        // filters from seeing the completed rename.
        for (AppFilter af : filters) {
            
            if (!af.postRename(ctx, renamed, oldSource, oldName, renameCtx))
               return false;
        }
        
        return true;

    }

    @Override
    public boolean postDelete(FsContext ctx, Node deleted, DeleteContext deleteCtx) {
        for (AppFilter af : filters) {
            if (!af.postDelete(ctx, deleted, deleteCtx))
               return false;
        }
        
        return true;
    }

    @Override
    public void postWrite(FsContext ctx, File f, ContentContext cntCtx) {
        // Plain AppFilter entries are skipped silently, which lets content-aware and plain filters
        // share one list.
        for (AppFilter af : filters) {
            if (af instanceof AppFilterContent)
                ((AppFilterContent) af).postWrite(ctx, f, cntCtx);
        }
    }

    @Override
    public void postRead(FsContext ctx, File f, ContentContext cntCtx) {
        for (AppFilter af : filters) {
            if (af instanceof AppFilterContent)
                ((AppFilterContent) af).postRead(ctx, f, cntCtx);
        }

    }
}
