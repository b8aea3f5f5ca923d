/*
 * Marks lock, backup and temporary files of one hard-coded process as local when they are created
 * or renamed to such a name, and clears that mark when a local file is renamed back to an ordinary
 * name. Each active hook first checks that no other filter has claimed the context and that the
 * caller matches the process name, then claims it with setProcessed(this). The open, close,
 * directory, delete and create-post hooks do nothing, and the boolean hooks always return true.
 */
package com.bridelin.client.drive.fs.filters.win;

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

public class AppFilterMsWord implements AppFilter {

    private static final Logger logger = Logger.getLogger(AppFilterMsWord.class.getName());
    private final AppFilterInfo appFilterInfo;
    /**
     * Assigned once in the constructor; matching ignores case.
     */
    private SingleProcessChecker processChecker;

    public AppFilterMsWord(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        this.processChecker = new SingleProcessChecker("winword.exe");
    }

    private boolean checkProcessCtx(FsContext fsCtx) {
        return processChecker.checkProcess(fsCtx);
    }

    @Override
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
        // Will not implemented
    }

    @Override
    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
    }

    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        // Will not implemented
    }

    @Override
    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        // Will not implemented
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) {
        // A new file whose name looks local, such as "~$report.docx", is flagged local from the
        // moment it is created.
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx) && isLocalByFileName(newNode.getName())) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setProcessed(this);
        }
        return true;
    }

    /**
     * Package-private and static, so it can be used without an instance. It lowercases first and
     * then needs a full-name match: any name starting with "~$", or ending in .tmp, .rcv, .htm_,
     * .ht_ or .wbk. "Draft.WBK" qualifies and "notes.tmp.docx" does not.
     */
    static boolean isLocalByFileName(String fileName) {
        String lowerFileName = fileName.toLowerCase();
        return lowerFileName.matches("\\~\\$.*")
                || lowerFileName.matches(".*\\.tmp")
                || lowerFileName.matches(".*\\.rcv")
                || lowerFileName.matches(".*\\.htm_")
                || lowerFileName.matches(".*\\.ht_")
                || lowerFileName.matches(".*\\.wbk");
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node n, CreateFileContext createCtx) {
        // Will not implemented
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx) {
        // Will not implemented
        return true;
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node n, CreateNodeContext createCtx) {
        // Will not implemented
    }

    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName, RenameContext renameCtx) {
        // Skips nodes that are already local, so only the first move into a local-looking name
        // sets the flag.
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx) && !n.isLocal() && isLocalByFileName(newName)) {
            renameCtx.setRenamedNodeLocalFlag(true);
            renameCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean postRename(FsContext fsCtx, Node n, Directory oldSource, String oldName, RenameContext renameCtx) {
        // Clears the flag only when all three conditions hold: the node is local, its old name
        // looked local, and its new name does not. For example, "~wrd0001.tmp" renamed to
        // "report.docx" qualifies.
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx) && n.isLocal() && isLocalByFileName(oldName) && !isLocalByFileName(n.getName())) {
            renameCtx.setRenamedNodeLocalFlag(false);
            renameCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        // nothing to do here
        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        return true;
    }
}
