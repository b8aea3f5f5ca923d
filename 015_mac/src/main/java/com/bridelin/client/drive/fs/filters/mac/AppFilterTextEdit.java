/*
 * Acts only for processes accepted by a checker built from the AppFilterInfo configuration of
 * enabled applications. Names matching a temp-name pattern are made local when they are created as
 * files or directories, or when something is renamed to them. For opens, it asks for a check
 * before opening non-local files when a timeout is configured, and it forbids autolock for names
 * ending in ".pdf". The close, delete and post-create hooks and postRename do nothing; the boolean
 * hooks among them return true.
 */
package com.bridelin.client.drive.fs.filters.mac;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilter;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.MultipleProcessesChecker;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.ProcessChecker;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AppFilterTextEdit implements AppFilter {

    private final AppFilterInfo appFilterInfo;
    /**
     * Built from configuration in the constructor. If reading the configuration throws
     * JConfException, the error is logged and construction still completes.
     */
    private ProcessChecker enabledAppChecker;
    private static final Logger logger = Logger.getLogger(AppFilterTextEdit.class.getName());
    /**
     * Matched against the lowercased name. "notes.ab-12345678-abcdef" matches: a dot, two
     * characters, a hyphen, eight characters, a hyphen and six characters, with nothing after
     * them.
     */
    private static final String TEXTEDIT_TEMP_FILE_REGEX = ".+\\..{2}-.{8}-.{6}";

    public AppFilterTextEdit(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        try {
            this.enabledAppChecker = MultipleProcessesChecker.createEnabledApplicationsChecker(appFilterInfo);
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, "Could not initialize Generic filter - disabledApplications could nto be retrieved from config", ex);
        }
        
    }

    private boolean checkProcessCtx(FsContext fsCtx) {

        return enabledAppChecker.checkProcess(fsCtx);
    }

    boolean isTextEditVersionsFeatureTempFile(String name) {

        return name.toLowerCase().matches(TEXTEDIT_TEMP_FILE_REGEX);

    }

    @Override
    public void preOpen(FsContext fsCtx, Node node, OpenContext openCtx) {
        // Because of the && the process check runs only for unprocessed contexts.
        if (!openCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // Needs a non-local File and a value on the configured timeout's generic node. The
            // timeout passed on is the configuration's own value.
            if (!node.isLocal() && (node instanceof File) && appFilterInfo.getCheckBeforeOpenTimeout().getGenericNode().getValue() != null) {
                openCtx.setCheckBeforeOpen(true);
                openCtx.setCheckBeforeOpenTimeout(appFilterInfo.getCheckBeforeOpenTimeout().getValue());
                openCtx.setProcessed(this);
            }

            // Case-sensitive, so "A.PDF" keeps autolock. This rule and the one above can both
            // apply to the same open.
            if (node.getName() != null && node.getName().endsWith(".pdf")) {
                // do not use autolock for pdf files (disable autolocking)
                openCtx.setAutolockForbidden(true);
                openCtx.setProcessed(this);
            }
        }
    }

    @Override
    public void postOpen(FsContext fsCtx, Node node, OpenContext openCtx) {
    }

    @Override
    public void preClose(FsContext fsCtx, Node node, CloseContext closeCtx) {
    }

    @Override
    public void postClose(FsContext fsCtx, Node node, CloseContext closeCtx) {
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node node, CreateFileContext createCtx) {
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // The same pattern test is used here for files and in preCreateDirectory for
            // directories.
            if (isTextEditVersionsFeatureTempFile(node.getName())) {
                createCtx.setNodeLocalFlag(true);
                createCtx.setProcessed(this);
            }
        }
        return true;
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx) {
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            if (isTextEditVersionsFeatureTempFile(newDir.getName())) {
                createCtx.setNodeLocalFlag(true);
                createCtx.setProcessed(this);
            }
        }
        return true;
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node node, CreateFileContext createCtx) {
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node node, CreateNodeContext createCtx) {
    }

    @Override
    public boolean preRename(FsContext fsCtx, Node node, Directory target, String newName, RenameContext renameCtx) {
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // Only the new name is tested, so the node's current location and local state do not
            // matter.
            if (isTextEditVersionsFeatureTempFile(newName)) {
                renameCtx.setRenamedNodeLocalFlag(Boolean.TRUE);
                renameCtx.setProcessed(this);
            }
        }
        return true;
    }

    @Override
    public boolean postRename(FsContext fsCtx, Node node, Directory oldSource, String oldName, RenameContext renameCtx) {
        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node node, DeleteContext deleteCtx) {
        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node node, DeleteContext deleteCtx) {
        return true;
    }
}
