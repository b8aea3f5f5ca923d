/*
 * Applies per-operation rules to file system events, but only when the calling process passes the
 * SingleProcessChecker built for the name "Pages". Each hook returns early if another filter has
 * already marked the context processed or the process check fails. Otherwise it classifies node
 * names with the name predicates and sets flags on the context: local flag, autolock forbidden,
 * access denied, delayed upload, or recreate. It then marks the context processed by this filter.
 * Within preRename and postRename, every matching rule runs in order, so a later rule overwrites
 * the local flag set by an earlier one.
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
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AppFilterPages implements AppFilter {

    private static final Logger logger = Logger.getLogger(AppFilterPages.class.getName());
    private final AppFilterInfo appFilterInfo;
    private static final String PROCESS_NAME = "Pages";
    /**
     * Temporary index name; preOpen refuses to open it for writing when the sibling
     * INDEX_FILE_NAME is read-only.
     */
    private static final String INDEX_TEMP_FILE_NAME = "index-new.xml";
    private static final String INDEX_FILE_NAME = "index.xml.gz";
    private static final String QUICKLOOK_DIR_NAME = "QuickLook";
    private static final String PREVIEW_FILE_NAME = "Preview.pdf";
    private static final String THUMBNAIL_FILE_NAME = "Thumbnail.jpg";
    private static final String DOC_FILE_EXTENSION = ".doc";
    private static final String PDF_FILE_EXTENSION = ".pdf";
    private static final String EPUB_FILE_EXTENSION = ".epub";
    private static final String PDF_TEMP_FILE_EXTENSION = "~.pdf";
    private static final String RTF_FILE_EXTENSION = ".rtf";
    private static final String TXT_FILE_EXTENSION = ".txt";
    /**
     * Matched against the lowercased name, so it accepts three forms, e.g. "doc-temp1a2b3c.pages",
     * "doc~.pages" and "doc.pages-temp1a2b3c". Each ".{6}" needs exactly six characters, and ".+"
     * needs at least one before, so "~.pages" alone does not match.
     */
    private static final String PAGES_TEMP_FILE_REGEX = ".+((((-temp.{6})|(~))\\.pages)|(\\.pages-temp.{6}))";
    private static final String PKGINFO_FILE_NAME = "PkgInfo";
    /**
     * Shared by all hooks through checkProcess and created once in the constructor.
     */
    private SingleProcessChecker processChecker;

    public AppFilterPages(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        this.processChecker = new SingleProcessChecker(PROCESS_NAME);
    }

    /**
     * The index name is compared case-sensitively while the extensions are not: "Report.PAGES"
     * gives true, but "Index.xml.gz" gives false.
     */
    private boolean isAutolockEnabled(String name) {
        return (name.equals(INDEX_FILE_NAME) || name.toLowerCase().endsWith(".pages")
                || name.toLowerCase().endsWith(".docx") || name.toLowerCase().endsWith(".doc"));
    }


    /**
     * True for every name except the two preview names, so "Preview.pdf" in QuickLook gives false
     * and any other file there is kept local.
     */
    boolean isLocalInQuickLook(String name) {
        return !(name.equals(PREVIEW_FILE_NAME) || name.equals(THUMBNAIL_FILE_NAME));
    }

    /**
     * Case-sensitive prefix test, so ".DAT1" is not matched.
     */
    boolean isAlwaysLocal(String name) {
        return name.startsWith(".dat");
    }


    boolean isPDFFile(String name) {
        return name.toLowerCase().endsWith(PDF_FILE_EXTENSION.toLowerCase());
    }

    boolean isEPUB(String name) {
        return name.toLowerCase().endsWith(EPUB_FILE_EXTENSION.toLowerCase());
    }

    /**
     * A name such as "x~.pdf" also ends with ".pdf", so it satisfies both isPDFFile and this test.
     */
    boolean isPDFTempFile(String name) {
        return name.toLowerCase().endsWith(PDF_TEMP_FILE_EXTENSION.toLowerCase());
    }

    boolean isRTFFile(String name) {
        return name.toLowerCase().endsWith(RTF_FILE_EXTENSION.toLowerCase());
    }

    boolean isDOCFile(String name) {
        return name.toLowerCase().endsWith(DOC_FILE_EXTENSION.toLowerCase());
    }

    boolean isTXTFile(String name) {
        return name.toLowerCase().endsWith(TXT_FILE_EXTENSION.toLowerCase());
    }

    boolean isPagesTempFile(String name) {
        return name.toLowerCase().matches(PAGES_TEMP_FILE_REGEX);
    }

    /**
     * Only the suffix is checked, so ".docx" does not count, because it does not end with ".doc".
     */
    boolean isExportedFile(String name) {
        return isPDFFile(name) || isRTFFile(name) || isDOCFile(name) || isTXTFile(name) || isEPUB(name);
    }

    boolean isTildeTempFile(String name) {
        return isPagesTempFile(name) || isPDFTempFile(name);
    }

    private boolean checkProcess(FsContext fsCtx) {
        return processChecker.checkProcess(fsCtx);

    }

    @Override
    public void preOpen(FsContext fsCtx, Node node, OpenContext openCtx) {

        if (!openCtx.isProcessed()) {

            if (!checkProcess(fsCtx)) {
                return;
            }

            if (!(node instanceof File)) {
                return;
            }

            String nodeName = node.getName();

            // Setting processed here does not end the method, so the index check below still runs
            // for the same open.
            if (!isAutolockEnabled(nodeName)) {
                openCtx.setAutolockForbidden(true);
                openCtx.setProcessed(this);
            }

            // The sibling is found through the parent FsDirectory. A lookup failure is only
            // logged, and the open goes on with whatever flags are already set.
            if (nodeName.equals(INDEX_TEMP_FILE_NAME) && openCtx.getMode() == Node.OpenMode.WRITE) {
                try {
                    if (node.getParentNode() != null && node.getParentNode() instanceof FsDirectory) {
                        Node mainFile = ((FsDirectory) node.getParentNode()).getChild(null, INDEX_FILE_NAME);
                        boolean mainFileIsReadOnly = (mainFile != null && mainFile.isReadOnly(fsCtx));
                        if (mainFileIsReadOnly) {
                            openCtx.setAccessDenied(true);
                            openCtx.setProcessed(this);
                        }
                    }
                } catch (FsApiException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }

        }
    }

    @Override
    public void postOpen(FsContext fsCtx, Node node, OpenContext openCtx) {


    }

    @Override
    public void preClose(FsContext fsCtx, Node node, CloseContext closeCtx) {

        if (!closeCtx.isProcessed()) {
            if (!checkProcess(fsCtx)) {
                return;
            }

            String name = node.getName();

            // Applies to any node type whose name has an exported extension. Upload on last close
            // is postponed with the value 3000.
            if (isExportedFile(name)) {
                closeCtx.setPostponeUploadOnLastClose(3000);
                closeCtx.setProcessed(this);
            }

        }
    }

    @Override
    public void postClose(FsContext fsCtx, Node node, CloseContext closeCtx) {

    }

    /**
     * The else-if chain means the first matching branch wins. For example, "Preview.pdf" created
     * in QuickLook enters the QuickLook branch, fails isLocalInQuickLook and gets no flag, and the
     * PDF branch is never reached. The method always returns true.
     */
    @Override
    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx) {
        if (createCtx.isProcessed()) {
            return true;
        }
        if (!checkProcess(fsCtx)) {
            return true;
        }

        String name = newNode.getName();

        if (name.equals(INDEX_TEMP_FILE_NAME)) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setUploadEmptyFile(false, 0);
            createCtx.setProcessed(this);
        } else if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME)) {
            if (isLocalInQuickLook(name)) {
                createCtx.setNodeLocalFlag(true);
                createCtx.setUploadEmptyFile(false, 0);
                createCtx.setProcessed(this);
            }
        } else if (isAlwaysLocal(name)) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setUploadEmptyFile(false, 0);
            createCtx.setProcessed(this);

        } else if (isPDFFile(name)) {
            // keep PDFs local
            createCtx.setNodeLocalFlag(true);
            createCtx.setUploadEmptyFile(false, 0);
            createCtx.setProcessed(this);

        } else if (isPagesTempFile(name)) {
            // keep Pages temp files local
            createCtx.setNodeLocalFlag(true);
            // Unlike the other branches, this one leaves the empty-file upload setting untouched.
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

        // The same Pages temp pattern is applied to directory names, and a match only makes the
        // directory local.
        if (isPagesTempFile(newDir.getName())) {
            createCtx.setNodeLocalFlag(true);
            createCtx.setProcessed(this);
        }

        return true;
    }

    @Override
    public void postCreateNode(FsContext fsCtx, Node node, CreateFileContext createCtx) {

    }

    @Override
    public void postCreateDirectory(FsContext fsCtx, Node node, CreateNodeContext createCtx) {

    }

    /**
     * The checks are not exclusive, and the last one to match decides the local flag. Moving
     * "x.pdf" into a local target sets true, then the exported rule sets false with recreate 5000.
     * Renaming a non-local node to "x~.pdf" hits the exported rule (false) and then the tilde rule
     * (true, recreate 3000).
     */
    @Override
    public boolean preRename(FsContext fsCtx, Node node, Directory target, String newName, RenameContext renameCtx) {

        if (!renameCtx.isProcessed()) {

            if (!checkProcess(fsCtx)) {
                return true;
            }

            // A non-local temporary index becomes local when renamed.
            if (node instanceof Node && !node.isLocal() && node.getName().equals(INDEX_TEMP_FILE_NAME)) {
                renameCtx.setRenamedNodeLocalFlag(true);
                renameCtx.setProcessed(this);
            }

            Directory parent = target;
            // Only recreate is enabled here; the local flag is decided by the rules that follow.
            if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME)
                    && !node.isLocal() && isLocalInQuickLook(newName)) {

                renameCtx.setEnableRecreate(true, 3000);
                renameCtx.setProcessed(this);
            }

            if (target.isLocal()) {
                // when renaming anything into directory that is local then inherit that rather than changing it
                renameCtx.setRenamedNodeLocalFlag(true);
                renameCtx.setProcessed(this);
            }

            if (isExportedFile(newName)) {
                renameCtx.setRenamedNodeLocalFlag(false);
                renameCtx.setEnableRecreate(true, 5000);
                renameCtx.setProcessed(this);
            }

            if (!node.isLocal() && isTildeTempFile(newName)) {
                // renaming to a tilde temp name makes the node local
                renameCtx.setRenamedNodeLocalFlag(true);
                renameCtx.setEnableRecreate(true, 3000);
                renameCtx.setProcessed(this);
            }

            // The ".pages" test on the old name is case-sensitive, and names that are already temp
            // names are excluded.
            if (node.getName().endsWith(".pages") && !isPagesTempFile(node.getName())) {
                // a .pages document renamed to a Pages temp name becomes local
                if (isPagesTempFile(newName)) {
                    if (node.getType() != Node.Type.DIRECTORY) {
                        // recreate is enabled only for files
                        renameCtx.setEnableRecreate(true, 4000);
                    }
                    renameCtx.setRenamedNodeLocalFlag(true);
                    renameCtx.setProcessed(this);

                }

            }
        }

        return true;
    }

    /**
     * Rules are checked against the node after the move, with its new name and parent.
     */
    @Override
    public boolean postRename(FsContext fsCtx, Node renamed, Directory oldSource, String oldName, RenameContext renameCtx) {

        if (!renameCtx.isProcessed()) {


            if (!checkProcess(fsCtx)) {
                return true;
            }

            // The block below repeats this condition and sets the flag again, so its result is the
            // one that counts.
            if (renamed instanceof Node && !renamed.getParentNode().isLocal() && renamed.isLocal() && !renamed.getName().equals(INDEX_TEMP_FILE_NAME)) {
                renameCtx.setRenamedNodeLocalFlag(false);
                renameCtx.setProcessed(this);
            }

            Node parent = renamed.getParentNode();
            // For example, "a.pages" renamed to "a-temp123456.pages" while local under a non-local
            // parent first gets false, then true because of the Pages temp pattern. Files also get
            // recreate 4000.
            if (renamed.isLocal() && !renamed.getParentNode().isLocal() && !renamed.getName().equals(INDEX_TEMP_FILE_NAME)) {

                if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME) && isLocalInQuickLook(renamed.getName())) {
                    renameCtx.setRenamedNodeLocalFlag(true);
                } else {
                    renameCtx.setRenamedNodeLocalFlag(false);
                }

                if (isPagesTempFile(renamed.getName())) {

                    renameCtx.setRenamedNodeLocalFlag(true);

                    if (renamed.getType() != Node.Type.DIRECTORY) {
                        // recreate is enabled only for files
                        renameCtx.setEnableRecreate(true, 4000);
                    }
                }

                renameCtx.setProcessed(this);
            }

            // Runs after the block above and so overrides it. A local node whose name only now
            // became a tilde temp name stays local.
            if (renamed.isLocal() && !isTildeTempFile(oldName) && isTildeTempFile(renamed.getName())) {

                renameCtx.setRenamedNodeLocalFlag(true);

                if (renamed.getType() != Node.Type.DIRECTORY) {
                    // recreate is enabled only for files
                    renameCtx.setEnableRecreate(true, 4000);
                }
                renameCtx.setProcessed(this);
            }

        }

        return true;
    }

    @Override
    public boolean preDelete(FsContext fsCtx, Node node, DeleteContext deleteCtx) {

        if (!deleteCtx.isProcessed()) {
            if (!checkProcess(fsCtx)) {
                return true;
            }

            // Local nodes are deleted with no extra flags. Non-local ones get recreate with the
            // value 4000.
            if (!node.isLocal()) {

                deleteCtx.setEnableRecreate(true, 4000);
                deleteCtx.setProcessed(this);
            }
        }


        return true;
    }

    @Override
    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx) {


        return true;
    }
}
