/*
 * Marks temporary and lock files created or renamed by one named process as local, and clears that
 * mark when such a file is renamed back to an ordinary name. Each active hook requires that no
 * earlier filter has claimed the context and that the calling process matches PROCESS_NAME; it
 * then claims the context with setProcessed(this). The open, close, directory and delete hooks do
 * nothing, and the boolean hooks always return true.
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

public class AppFilterMsExcel implements AppFilter {

    private static final String PROCESS_NAME = "excel.exe";
    private static final Logger logger = Logger.getLogger(AppFilterMsExcel.class.getName());
    /**
     * Built once in the constructor; it compares the caller's process name to PROCESS_NAME,
     * ignoring case.
     */
    private SingleProcessChecker processChecker;
    private final AppFilterInfo appFilterInfo;

    public AppFilterMsExcel(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        this.processChecker = new SingleProcessChecker(PROCESS_NAME);
    }

    private boolean checkProcessCtx(FsContext fsCtx) {
        return processChecker.checkProcess(fsCtx);
    }

    @Override
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
        // Do nothing here
    }

    @Override
    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
        // Do nothing here
    }

    @Override
    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        // Do nothing here
    }

    @Override
    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx) {
        // Do nothing here
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) {
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx) && isLocalByFileName(newNode.getName())) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx) {
        // Will not implemented
        return true;
    }

    /*
     * File names that are non-zero hexadecimal numbers count as temporary files
     */
    private static boolean checkTemp(String name) {
        try {
            // Parses the unlowered name in base 16, where letter case does not matter. "1A2B" is
            // 6699 and counts, "0000" is zero and does not, and "-1" parses and counts.
            // "1A2B.tmp", or a value beyond the long range such as seventeen hex digits, throws
            // and gives false.
            long hex = Long.parseLong(name, 16);
            if (hex == 0) {
                return false;
            } else {
                return true;
            }
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    private static boolean isLocalByFileName(String fileName) {
        // Lowercasing first makes the suffix tests case-insensitive, and matches() needs the whole
        // name to fit. So "~$Book.XLSX" qualifies through the first pattern but "~$book.xlsx.bak"
        // does not, and "Data.TMP" qualifies through the .tmp pattern.
        String lowerFileName = fileName.toLowerCase();
        return lowerFileName.matches("\\~\\$.*\\.xlsx")
                || lowerFileName.matches(".*\\.tmp")
                || lowerFileName.matches(".*\\.xm_")
                || lowerFileName.matches(".*\\.rcv")
                || lowerFileName.matches(".*\\.xm\\~")
                || lowerFileName.matches(".*\\.rc_")
                || checkTemp(fileName);
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node n, CreateFileContext createCtx) {
        // Will not implemented
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node n, CreateNodeContext createCtx) {
        // Will not implemented
    }

    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName, RenameContext renameCtx) {
        // Only a rename of a non-local node to a local-looking name sets the flag. Renames between
        // temporary names of an already local node do not mark it again.
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx) && !n.isLocal() && isLocalByFileName(newName)) {
            renameCtx.setRenamedNodeLocalFlag(true);
            renameCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean postRename(FsContext fsCtx, Node n, Directory oldSource, String oldName, RenameContext renameCtx) {
        // Reverses the pre-rename marking: a local node whose old name looked local and whose
        // current name does not loses its local flag. For example, "~$a.xlsx" renamed to "a.xlsx"
        // qualifies, because checkTemp("a.xlsx") fails to parse and returns false.
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx) && n.isLocal() && isLocalByFileName(oldName) && !isLocalByFileName(n.getName())) {
            renameCtx.setRenamedNodeLocalFlag(false);
            renameCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {
        // Will not implemented
        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        return true;
    }
}
