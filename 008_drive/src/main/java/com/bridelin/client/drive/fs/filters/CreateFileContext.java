/*
 * Extends node creation with an empty-file upload decision; setUploadEmptyFile records the choice
 * and its delayed upload time together, and the choice stays null until then.
 */
package com.bridelin.client.drive.fs.filters;

public class CreateFileContext extends CreateNodeContext {
    private Boolean uploadEmptyFile;

    private long delayedUploadTime = 0;

    public Boolean getUploadEmptyFile() {
        return uploadEmptyFile;
    }

    public void setUploadEmptyFile(boolean value, long uploadTime) {
        uploadEmptyFile = value;
        delayedUploadTime = uploadTime;
    }

    public long getDelayedUploadTime() {
        return delayedUploadTime;
    }
}
