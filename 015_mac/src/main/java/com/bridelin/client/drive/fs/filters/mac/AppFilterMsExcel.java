/*
 * Shapes file-system operations made by one application process. Lock files whose names start with
 * "~$" or "._~$", and hexadecimal temp files, are kept local; closes wait on an exclusive lock and
 * postpone uploads; deletes of other files enable recreation. Each non-empty hook returns early
 * when another filter already processed the context or the SingleProcessChecker does not match,
 * then marks the context processed by this filter. preCreateNode and postRename work as a pair: a
 * temp or lock file created local becomes remote when renamed to a regular name.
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

import java.util.logging.Logger;

public class AppFilterMsExcel implements AppFilter {

    private static final Logger logger = Logger.getLogger(AppFilterMsExcel.class.getName());
    private final AppFilterInfo appFilterInfo;
    private SingleProcessChecker processChecker;

    // A temp file name is a non-zero hexadecimal number, optionally prefixed with "._".
    private boolean checkTemp(String name) {
        try {
            if (name.startsWith("._")) {
                name = name.substring(2);
            }

            if (Long.parseLong(name, 16) == 0) {
                return false;
            }

        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }

    public AppFilterMsExcel(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        processChecker = new SingleProcessChecker("Microsoft Excel");
    }

    private boolean checkProcessCtx(FsContext fsCtx) {
        return processChecker.checkProcess(fsCtx);
    }

    @Override
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
        if (openCtx.isProcessed()) {
            return;
        }
        if (!checkProcessCtx(fsCtx)) {
            return;
        }

        // With no configured timeout value the method returns before marking the context
        // processed, so the PkgInfo rule below is skipped too and other filters may handle the
        // open.
        if (appFilterInfo.getCheckBeforeOpenTimeout().getGenericNode().getValue() == null) {
            return;
        }

        openCtx.setCheckBeforeOpen(true);
        openCtx.setCheckBeforeOpenTimeout(appFilterInfo.getCheckBeforeOpenTimeout().getValue());


        // no autolock for Contents/PkgInfo
        if (n.getName().equals("PkgInfo")) {
            if (n.getParentNode() != null && n.getParentNode().getName().equals("Contents")) {
                openCtx.setAutolockForbidden(true);
            }
        }

        // Marked processed even when no autolock change was made, so later filters leave this open
        // alone.
        openCtx.setProcessed(this);
    }

    @Override
    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
    }

    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        if (closeCtx.isProcessed()) {
            return;
        }
        if (!checkProcessCtx(fsCtx)) {
            return;
        }

        // Applies to every close by the process, whether the node is local or remote.
        closeCtx.setBlockTimeout(2000);     //wait for this period of time with exclusive lock

        // Only remote files get the postponed upload; names starting with "._~$" are excluded, but
        // names starting with "~$" are not.
        if (!n.isLocal() && !n.getName().startsWith("._~$"))
        {
            closeCtx.setPostponeUploadOnLastClose(3000);
        }
        closeCtx.setProcessed(this);

    }

    @Override
    public void postClose(FsContext fsCtx, Node n, CloseContext closectx) {
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode,
                                 CreateFileContext createCtx) {

        if (createCtx.isProcessed()) {
            return true;
        }
        if (!checkProcessCtx(fsCtx)) {
            return true;
        }

        // lock files and temp files are created locally and not uploaded
        if (newNode.getName().startsWith("._~$") || newNode.getName().startsWith("~$") || checkTemp(newNode.getName())) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setUploadEmptyFile(false, 0);
            createCtx.setProcessed(this);
        }

        return true; // returns false if prevents file creation
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node n, CreateFileContext createCtx) {
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir,
                                      CreateNodeContext createCtx) {
        // Directory creation is never handled by this filter; returning true lets it proceed.
        return true; // returns false if prevents file creation
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node n, CreateNodeContext createCtx) {
    }

    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName,
                             RenameContext renameCtx) {

        if (renameCtx.isProcessed()) {
            return true;
        }
        if (!checkProcessCtx(fsCtx)) {
            return true;
        }

        // Only remote nodes renamed to lock-file names are switched to local; local nodes keep the
        // flag they already have.
        if (n instanceof Node && !n.isLocal()) {
            if (newName.startsWith("._~$") || newName.startsWith("~$")) {
                renameCtx.setRenamedNodeLocalFlag(true);
                renameCtx.setProcessed(this);
            }
        }

        return true;
    }

    @Override
    public boolean postRename(FsContext fsCtx, Node n, Directory oldSource, String oldName,
                              RenameContext renameCtx) {

        if (renameCtx.isProcessed()) {
            return true;
        }
        if (!checkProcessCtx(fsCtx)) {
            return true;
        }

        // a local temp or lock file renamed to a regular name becomes remote
        if (n.isLocal()) {
            // Example: local "1A3F" renamed to "Book.xlsx" is marked remote, while "~$a" renamed
            // to "~$b" writes nothing.
            if (oldName.startsWith("~$") || checkTemp(oldName) || oldName.startsWith("._~$")) {
                // A new name starting with "~$" or "._~$" keeps the file local. Any other name
                // makes it remote.
                if (!n.getName().startsWith("~$") && !n.getName().startsWith("._~$")) {
                    renameCtx.setRenamedNodeLocalFlag(false);
                    renameCtx.setProcessed(this);
                }
            }
        }

        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        if (deleteCtx.isProcessed()) {
            return true;
        }
        if (!checkProcessCtx(fsCtx)) {
            return true;
        }

        // Lock files are deleted without recreate and without marking the context, which leaves
        // them to other filters.
        if (n.getName().startsWith("~$") || n.getName().startsWith("._~$")) {
            return true;
        }

        // Every other delete, including temp files and local nodes, enables recreate with 500.
        deleteCtx.setEnableRecreate(true, 500);
        deleteCtx.setProcessed(this);

        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        return true;
    }
}
