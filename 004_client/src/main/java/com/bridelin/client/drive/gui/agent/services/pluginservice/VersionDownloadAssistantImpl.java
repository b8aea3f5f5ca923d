package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.gui.agent.VersionData;
import com.bridelin.client.drive.gui.agent.VersionDownloadAssistant;
import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * VersionDownloadAssistant interface implementation. <br>
 * It prepares version files for saving on local storage and provide a method to
 * save them through the versioned node.
 * 
 */
public class VersionDownloadAssistantImpl implements VersionDownloadAssistant {

    /** Application logger */
    private static final Logger logger =
            Logger.getLogger(VersionDownloadAssistantImpl.class.getName());

    /**
     * Holds exactly one node; the constructor rejects contexts with several nodes.
     */
    VersioningInvokeContext versioningInvokeContext = null;

    /**
     * File extension separator.
     */
    private static final char EXTENSION_SEPARATOR = '.';

    /**
     * A context with multiple nodes throws IllegalStateException. A null context throws
     * NullPointerException when hasMultipleNodes is called.
     */
    public VersionDownloadAssistantImpl(VersioningInvokeContext versioningInvokeContext) {
        if (versioningInvokeContext.hasMultipleNodes()) { // only one file is supported
            throw new IllegalStateException("Not supported for mulpiple nodes");
        }
        this.versioningInvokeContext = versioningInvokeContext;
    }

    /**
     * Get the versioned file instance.
     *
     * @return the versioned file, or null if it can't be determined
     */
    private File getVersionedFile() {
        // The first path of the context is taken as the versioned file. A missing or empty path
        // list is logged, and the method returns null.
        File versionedFile = null;
        try {
            versionedFile = new File(versioningInvokeContext.
                    contextWrapper.getPathArray().get(0));
        } catch (IndexOutOfBoundsException ex) {
            logger.log(Level.WARNING,
                    "Unable to get the parent file name of the file version.", ex);
        } catch (NullPointerException ex) {
            logger.log(Level.WARNING,
                    "Unable to get the parent file name of the file version.", ex);
        }

        return versionedFile;
    }

    public String getVersionedFileParentFolder() {
        String parentFolder = null;
        File versionedFile = getVersionedFile();
        if (versionedFile != null) {
            parentFolder = versionedFile.getParent();
        }
        return parentFolder;
    }

    /**
     * Returns the text after the last dot, without the dot. For example, report.v2.doc gives doc,
     * and .profile gives profile. A name with no dot, or one ending in a dot, gives null.
     */
    public String getVersionedFileExtension() {
        String extension = null;
        File versionedFile = getVersionedFile();
        if (versionedFile != null) {
            String fileName = versionedFile.getName();
            int sepIndex = fileName.lastIndexOf(EXTENSION_SEPARATOR);
            // check if extension is correct and exists
            if (sepIndex >= 0 && sepIndex < fileName.length() - 1) {
                extension = fileName.substring(sepIndex + 1);
            }
        }
        return extension;
    }

    /**
     * {@inheritDoc}
     *
     * Method completes the savePath with append path separator for each created
     * version item - version name and file extension. <br>
     * The savePath parameter is the only one save path if versionList.length == 1
     */
    public List<VersionData> prepareVersionFiles(Version[] versionList, String savePath) {
        // With one version, savePath is the full target file name. With several, savePath is a
        // folder. Each target is the folder plus the version name plus '.' and the versioned
        // file's extension. For example, /tmp with version 1.2 and extension doc gives
        // /tmp/1.2.doc where the separator is '/'. The already-exists flag reflects the disk at
        // preparation time only. An empty versionList returns an empty list.
        List<VersionData> versionDataList = new LinkedList<VersionData>();

        if (versionList.length == 1) {
            // this value is for the savePath parameter
            VersionData vd = new VersionData(savePath, versionList[0].Resource);
            // update file already exists flag
            vd.setFileAlreadyExists(new File(savePath).exists());
            versionDataList.add(vd);
        } else {
            if (!savePath.endsWith(File.separator)) {
                savePath += File.separator;
            }

            String versionedFileExtension = getVersionedFileExtension();

            String versionPath;
            for (Version version : versionList) {
                versionPath = savePath + version.Name;
                if (versionedFileExtension != null) {
                    versionPath = versionPath + EXTENSION_SEPARATOR +
                            versionedFileExtension;
                }
                VersionData vd = new VersionData(versionPath, version.Resource);
                // update file already exists flag
                vd.setFileAlreadyExists(new File(versionPath).exists());
                versionDataList.add(vd);
            }
        }
        return versionDataList;
    }

    public boolean saveVersions(List<VersionData> versionDataList, boolean overwrite) {
        boolean saved = false;

        List<String> savePathList = new LinkedList<String>();
        List<VersionResource> versionResourceList = new LinkedList<VersionResource>();
        for (VersionData versionData : versionDataList) {
            versionResourceList.add(versionData.getVersionResource());
            savePathList.add(versionData.getSavePath());
        }
        // Only node 0 is used, because the constructor allows a single node.
        saved = versioningInvokeContext.getNodes()[0].saveVersions(versionDataList, overwrite);

        return saved;
    }
}
