/*
 * Decides how file-system operations made by one application process are treated: which nodes stay
 * local, which get autolock, which are refused, and which are recreated after a delete or rename.
 * Each non-empty hook first returns if another filter already marked the context processed, or if
 * the SingleProcessChecker does not match the calling process. Otherwise it writes flags into the
 * context and marks it processed by this filter. The rules follow a bundle with index.apxl.gz at
 * its root, QuickLook/Preview.pdf and thumbs/st0.tiff, and a read-only index blocks writes and
 * deletes of related bundle files. Steps inside one hook are not exclusive, so a later step can
 * write a flag an earlier step already set.
 */
package com.bridelin.client.drive.fs.filters.mac;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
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
import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AppFilterKeynote implements AppFilter {

    private static final Logger logger = Logger.getLogger(AppFilterKeynote.class.getName());
    private final AppFilterInfo appFilterInfo;

    /**
     * Bundle member names as matched below: both index names sit in the bundle root, Preview.pdf
     * and Thumbnail.jpg inside the QuickLook directory, and st0.tiff inside the thumbs directory.
     */
    private static final String INDEX_TEMP_FILE_NAME = "index-temp.apxl.gz";
    private static final String INDEX_FILE_NAME = "index.apxl.gz";
    private static final String QUICKLOOK_DIR_NAME = "QuickLook";
    private static final String PREVIEW_FILE_NAME = "Preview.pdf";
    private static final String THUMBS_DIR_NAME = "thumbs";
    private static final String THUMBNAIL_FILE_NAME = "Thumbnail.jpg";
    private static final String TIFF_FILE_NAME = "st0.tiff";
    private static final String PKGINFO_FILE_NAME = "PkgInfo";

    /**
     * Built once per filter for a fixed process name, and consulted by every non-empty hook before
     * any rule applies.
     */
    private SingleProcessChecker processChecker;

    private static final String PDF_FILE_EXTENSION = ".pdf";
    private static final String MOV_FILE_EXTENSION = ".mov";
    private static final String PPT_FILE_EXTENSION = ".ppt";


    /**
     * The three image patterns need a leading dot, any text, the extension in any case, then a
     * dash and exactly four letters or digits; ".photo.JPG-a1B2" matches, but "photo.jpg-a1B2"
     * does not because it lacks the leading dot.
     */
    private static final String JPG_TEMP_FILE_REGEX = "\\..*\\.(?i:jpg)-[a-zA-Z0-9]{4}";
    private static final String PNG_TEMP_FILE_REGEX = "\\..*\\.(?i:png)-[a-zA-Z0-9]{4}";
    private static final String TIFF_TEMP_FILE_REGEX = "\\..*\\.(?i:tiff)-[a-zA-Z0-9]{4}";
    /**
     * Matched against the lower-cased name: a name ending in "~.key", or in "-temp" plus any six
     * characters and ".key", such as "deck-temp123abc.key", counts as a temporary bundle.
     */
    private static final String KEYNOTE_TEMP_FILE_REGEX = ".+((-temp.{6})|(~))\\.key";

    public AppFilterKeynote(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        processChecker = new SingleProcessChecker("Keynote");
    }

    // Everything in QuickLook except the preview and the thumbnail is kept local.
    boolean isLocalInQuickLook(String name) {
        return !name.equals(PREVIEW_FILE_NAME) && !name.equals(THUMBNAIL_FILE_NAME);
    }

    /**
     * True for the exact, case-sensitive name index.apxl.gz, or for names ending in .key, .pptx or
     * .ppt in any case; preOpen forbids autolock for every other file, and preRename enables it
     * for these names.
     */
    private boolean isAutolockEnabled(String name) {
        return name.equals(INDEX_FILE_NAME)
                || name.toLowerCase().endsWith(".key")
                || name.toLowerCase().endsWith(".pptx")
                || name.toLowerCase().endsWith(".ppt");
    }

    /**
     * Also true for names made of groups of eight, four, four, four, twelve, three and sixteen
     * word characters joined by dashes, or for names matching an image temp pattern; a null name
     * gives false before any pattern is tried.
     */
    private boolean isTempFileName(String fileName) {
        String tempFilePattern = "\\w{8}-\\w{4}-\\w{4}-\\w{4}-\\w{12}-\\w{3}-\\w{16}";
        return fileName == null ? false
                : fileName.matches(tempFilePattern) || isJPGTempFile(fileName) || isPNGTempFile(fileName) || isTIFFTempFile(fileName);
    }

    // files whose names start with ".de" or ".dat" are always kept local
    boolean isAlwaysLocal(String name) {
        return name.startsWith(".de") || name.startsWith(".dat");
    }

    private boolean checkProcess(FsContext fsCtx) {
        return processChecker.checkProcess(fsCtx);
    }

    boolean isPDFFile(String name) {
        return name.toLowerCase().endsWith(PDF_FILE_EXTENSION.toLowerCase());
    }

    boolean isMOVFile(String name) {
        return name.toLowerCase().endsWith(MOV_FILE_EXTENSION.toLowerCase());
    }

    boolean isPPTFile(String name) {
        return name.toLowerCase().endsWith(PPT_FILE_EXTENSION.toLowerCase());
    }

    boolean isJPGTempFile(String name) {
        return name.matches(JPG_TEMP_FILE_REGEX);
    }

    boolean isPNGTempFile(String name) {
        return name.matches(PNG_TEMP_FILE_REGEX);
    }

    boolean isTIFFTempFile(String name) {
        return name.matches(TIFF_TEMP_FILE_REGEX);
    }

    boolean isKeynoteTempFile(String name) {
        return name.toLowerCase().matches(KEYNOTE_TEMP_FILE_REGEX);
    }

    /**
     * The extension compare ignores case, so "Slides.PDF" and "talk.Mov" both count as exported
     * files for the rename, delete and close rules.
     */
    boolean isExportedFile(String name) {
        return isPDFFile(name) || isMOVFile(name) || isPPTFile(name);
    }


    /**
     * Applies only to files: forbids autolock for names that are not index or presentation files,
     * and checks writes to the temporary index.
     */
    @Override
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) {

        // Another filter has already decided this open, so its flags are left as they are.
        if (openCtx.isProcessed()) {
            return;
        }
        if (!checkProcess(fsCtx)) {
            return;
        }

        if (!(n instanceof File)) {
            return;
        }

        final String nodeName = n.getName();


        // Every other file, including index-temp.apxl.gz, gets autolock forbidden, and the method
        // still goes on to the write check below.
        if (!isAutolockEnabled(nodeName)) {
            openCtx.setAutolockForbidden(true);
            openCtx.setProcessed(this);
        }


        // Writing the temporary index is denied while the main index is read only.
        if (nodeName.equals(INDEX_TEMP_FILE_NAME)
                && openCtx.getMode() == Node.OpenMode.WRITE) {

            try {
                // if target exists and it is locked bail
                if (n.getParentNode() != null && n.getParentNode() instanceof FsDirectory) {
                    // The main index is looked up as a sibling of the temporary one, so the check
                    // runs only when the parent is an FsDirectory.
                    Node mainFile = ((FsDirectory) n.getParentNode()).getChild(null, INDEX_FILE_NAME);

                    boolean mainFileIsReadOnly = (mainFile != null && mainFile.isReadOnly(fsCtx));

                    if (mainFileIsReadOnly) {
                        openCtx.setAccessDenied(true);
                        openCtx.setProcessed(this);
                    }
                }

            } catch (FsApiException ex) {
                // On a lookup failure the error is logged and the open goes ahead without being
                // denied.
                logger.log(Level.SEVERE, null, ex);
            }
        }

    }

    @Override
    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) {
    }

    public void preClose(FsContext fsCtx, Node n) {
    }

    public void postClose(FsContext fsCtx, Node n) {
    }

    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) {

        if (createCtx.isProcessed()) {
            return true;
        }
        if (!checkProcess(fsCtx)) {
            return true;
        }

        final String name = newNode.getName();
        // The branches are exclusive and tried in order, so the temporary index is made local and
        // not uploaded empty, even inside QuickLook.
        if (name.equals(INDEX_TEMP_FILE_NAME)) { //override always
            createCtx.setNodeLocalFlag(true);
            createCtx.setUploadEmptyFile(false, 0);
            createCtx.setProcessed(this);
        } else if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME)) {
            // Inside QuickLook only this branch is tried; Preview.pdf and Thumbnail.jpg leave the
            // context unprocessed for other filters.
            if (isLocalInQuickLook(name)) {
                createCtx.setNodeLocalFlag(true);
                createCtx.setUploadEmptyFile(false, 0);
                createCtx.setProcessed(this);
            }
        } else if (isAlwaysLocal(name) || isTempFileName(name)) // override always
        {
            createCtx.setNodeLocalFlag(true);
            createCtx.setUploadEmptyFile(false, 0);
            createCtx.setProcessed(this);
        } else if (isKeynoteTempFile(name)) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setProcessed(this);
        }
        return true;
    }

    @Override
    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx) {

        if (createCtx.isProcessed()) {
            return true;
        }
        if (!checkProcess(fsCtx)) {
            return true;
        }

        // A directory whose name matches the temp pattern, such as "deck~.key", is kept local.
        if (isKeynoteTempFile(newDir.getName())) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setProcessed(this);
        }

        return true;
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node n, CreateFileContext createCtx) {
    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node n, CreateNodeContext createCtx) {
    }

    /**
     * Always returns true; the outcome is carried only by the flags written to renameCtx.
     */
    @Override
    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName, RenameContext renameCtx) {

        if (renameCtx.isProcessed()) {
            return true;
        }
        if (!checkProcess(fsCtx)) {
            return true;
        }

        // This tests the current name, not newName, so a remote temporary index renamed to
        // anything is marked local.
        if (n instanceof Node && !n.isLocal()) {
            // check if the file is temp index
            if (n.getName().equals(INDEX_TEMP_FILE_NAME)) {
                renameCtx.setRenamedNodeLocalFlag(true);
                renameCtx.setProcessed(this);
            }
        }

        // moving a remote node into QuickLook under a local-only name recreates the remote
        Node parent = target;
        if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME)) {
            if (!n.isLocal() && isLocalInQuickLook(newName)) {
                renameCtx.setEnableRecreate(true, 3000);
                renameCtx.setProcessed(this);
            }
        }

        // a node moved into a local directory stays local
        if (target.isLocal()) {
            renameCtx.setRenamedNodeLocalFlag(true);
            renameCtx.setProcessed(this);
        }

        try {
            // Only non-empty nodes given an exported name are switched to remote and recreated.
            // This runs after the local-target step, so it writes false after that step may have
            // written true. A getSize failure is logged and this step is skipped.
            if (isExportedFile(newName) && n.getSize() > 0) {
                renameCtx.setRenamedNodeLocalFlag(Boolean.FALSE);
                renameCtx.setEnableRecreate(true, 3000);
                renameCtx.setProcessed(this);
            }
        } catch (FsApiException ex) {
            Logger.getLogger(AppFilterNumbers.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        // Names beginning with "Backup of " are marked local whatever the target is.
        if (newName.startsWith("Backup of ")) {
            renameCtx.setRenamedNodeLocalFlag(true);
            renameCtx.setProcessed(this);
        }

        // Example: remote "deck.key" renamed to "deck~.key" is marked local and, being a file,
        // also gets recreate with 4000.
        if (!n.isLocal() && isKeynoteTempFile(newName)) {
            renameCtx.setRenamedNodeLocalFlag(true);
            // directories are only renamed, never recreated
            if (n.getType() != Node.Type.DIRECTORY) {
                renameCtx.setEnableRecreate(true, 4000);
            }
            renameCtx.setProcessed(this);
        }

        // Renaming to an index or presentation name turns autolock on, the counterpart of preOpen
        // forbidding it for other names.
        if (isAutolockEnabled(newName)) {
            renameCtx.setAutolockEnabled(true);
            renameCtx.setProcessed(this);
        }

        return true;
    }

    /**
     * Runs after the move, with the node under its new name and its old name passed in, and
     * corrects the local flag.
     */
    @Override
    public boolean postRename(FsContext fsCtx, Node renamed, Directory oldSource, String oldName, RenameContext renameCtx) {

        if (renameCtx.isProcessed()) {
            return true;
        }
        if (!checkProcess(fsCtx)) {
            return true;
        }

        // A node that now carries an exported name gets no flags from this method.
        if (isExportedFile(renamed.getName())) {
            return true;
        }
        // This block and the next both apply to a local node in a remote parent that is not the
        // temporary index; the next block writes the flag again and may set it back to true for
        // local QuickLook names.
        if (renamed instanceof Node && !renamed.getParentNode().isLocal()) {
            // Excludes the temporary index from this step. The next step also leaves it local.
            if (renamed.isLocal() && !renamed.getName().equals(INDEX_TEMP_FILE_NAME)) {
                renameCtx.setRenamedNodeLocalFlag(false);
                renameCtx.setProcessed(this);
            }
        }

        Node parent = renamed.getParentNode();
        // a local node in a remote directory becomes remote unless it belongs to the local part of QuickLook
        // or is the temporary index
        if (renamed.isLocal() && !renamed.getParentNode().isLocal()
                && !renamed.getName().equals(INDEX_TEMP_FILE_NAME)) {
            if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME)
                    && isLocalInQuickLook(renamed.getName())) {
                renameCtx.setRenamedNodeLocalFlag(true);
            } else {
                renameCtx.setRenamedNodeLocalFlag(false);
            }

            renameCtx.setProcessed(this);
        }

        // Only a change into the temp pattern counts: "deck.key" to "deck~.key" keeps the node
        // local and, for a file, enables recreate with 4000, while a rename between two temp names
        // writes nothing here.
        if (renamed.isLocal() && !isKeynoteTempFile(oldName) && isKeynoteTempFile(renamed.getName())) {

            renameCtx.setRenamedNodeLocalFlag(true);      // always keep it local.
            // directories are only renamed, never recreated
            if (renamed.getType() != Node.Type.DIRECTORY) {
                renameCtx.setEnableRecreate(true, 4000);
            }

            renameCtx.setProcessed(this);
        }

        return true;
    }

    /**
     * Always returns true; a refusal is expressed only through setAccessDenied on the context.
     */
    @Override
    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) {

        if (deleteCtx.isProcessed()) {
            return true;
        }
        if (!checkProcess(fsCtx)) {
            return true;
        }

        final String nodeName = n.getName();

        // Any remote node gets recreate with 4000. For the index file, 3000 is then written after
        // it, and the bundle checks below may write again.
        if (!n.isLocal()) {
            deleteCtx.setEnableRecreate(true, 4000);
            deleteCtx.setProcessed(this);
        }
        if (n.getName().equals(INDEX_FILE_NAME)) {
            deleteCtx.setEnableRecreate(true, 3000);
            deleteCtx.setProcessed(this);
        }

        // check if the bundle access is allowed
        if (nodeName.equals(PREVIEW_FILE_NAME)) {
            // Preview.pdf is expected inside QuickLook, whose parent is the bundle root that holds
            // the index.
            FsDirectory quickLookDir = (FsDirectory) n.getParentNode();

            FsDirectory bundleRoot = null;
            if (quickLookDir != null) {
                bundleRoot = (FsDirectory) quickLookDir.getParentNode();
            }

            if (bundleRoot != null) {
                try {
                    FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);

                    // Prevent deleting if the index file exists and is read only
                    if (indexFile != null && indexFile.isReadOnly(fsCtx)) {
                        deleteCtx.setAccessDenied(true);
                        deleteCtx.setProcessed(this);
                    }
                } catch (FsApiException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }

        if (nodeName.equals(THUMBS_DIR_NAME)) {
            // The thumbs directory sits directly in the bundle root, so its parent is searched for
            // the index.
            FsDirectory bundleRoot = (FsDirectory) n.getParentNode();
            if (bundleRoot != null) {
                try {

                    FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);

                    // Prevent deleting if the index file exists and is read only
                    if (indexFile != null && indexFile.isReadOnly(fsCtx)) {
                        deleteCtx.setAccessDenied(true);
                        deleteCtx.setProcessed(this);
                    }

                } catch (FsApiException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }

        // st0.tiff is expected inside thumbs, so the bundle root is two levels up. Unlike the two
        // checks above, a writable index here enables recreate instead of leaving the delete
        // alone.
        if (nodeName.equals(TIFF_FILE_NAME)) {
            FsDirectory thumbsDir = (FsDirectory) n.getParentNode();
            FsDirectory bundleRoot = null;
            if (thumbsDir != null) {
                bundleRoot = (FsDirectory) thumbsDir.getParentNode();
            }
            if (bundleRoot != null) {
                try {
                    FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);
                    // Prevent deleting if the index file exists and is read only, otherwise recreate
                    if (indexFile != null) {
                        if (indexFile.isReadOnly(fsCtx)) {
                            deleteCtx.setAccessDenied(true);
                            deleteCtx.setProcessed(this);
                        } else {
                            deleteCtx.setEnableRecreate(true, 3000);
                            deleteCtx.setProcessed(this);
                        }

                    }
                } catch (FsApiException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }

        // Runs last, so for an exported name 3000 is the last recreate value written, after any
        // earlier steps.
        if (isExportedFile(nodeName)) {
            // replace when it is removed
            deleteCtx.setEnableRecreate(true, 3000);
            deleteCtx.setProcessed(this);
        }

        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {
        return true;

    }

    @Override
    public void preClose(FsContext fsCtx, Node node, CloseContext closeCtx) {

        if (closeCtx.isProcessed()) {
            return;
        }
        if (!checkProcess(fsCtx)) {
            return;
        }

        // Exported files are allowed to upload on close, with the upload after the last close
        // postponed by 3000.
        if (isExportedFile(node.getName())) {
            closeCtx.setUploadAllowed(true);
            closeCtx.setPostponeUploadOnLastClose(3000);
            closeCtx.setProcessed(this);
        }
    }

    @Override
    public void postClose(FsContext fsCtx, Node node, CloseContext closeCtx) {
    }
}
