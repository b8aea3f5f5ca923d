/*
 * Pairs a VersionResource with the path it is to be saved to, plus a fileAlreadyExists flag; every
 * field can be set after construction.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource;

public class VersionData {

    private String savePath;
    private VersionResource versionResource;
    private boolean fileAlreadyExists;

    /**
     * Leaves every field at its default: null path and resource, false flag.
     */
    public VersionData() {
    }

    /**
     * Sets fileAlreadyExists to false, the same value the no-argument constructor leaves by
     * default.
     */
    public VersionData(String savePath, VersionResource versionResource) {
        this.savePath = savePath;
        this.versionResource = versionResource;
        this.fileAlreadyExists = false;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public VersionResource getVersionResource() {
        return versionResource;
    }

    public void setVersionResource(VersionResource versionResource) {
        this.versionResource = versionResource;
    }

    public boolean isFileAlreadyExists() {
        return fileAlreadyExists;
    }

    public void setFileAlreadyExists(boolean fileAlreadyExists) {
        this.fileAlreadyExists = fileAlreadyExists;
    }

}
