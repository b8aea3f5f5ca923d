/*
 * Carries the state of a file close through the filter chain. The caller supplies the open mode, a
 * reader for the file content, the open count and copy details. Filters can record decisions:
 * whether upload is allowed, how long to block or postpone upload, and whether a postponed upload
 * should be cancelled.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.Node;

public class CloseContext extends AppFilterContextBase {
    /**
     * Null until set, meaning no block timeout was chosen; the long and Long setters both write
     * here.
     */
    private Long blockTimeout;

    private Long postponeUploadOnLastClose;

    /**
     * Starts true, so upload is allowed unless a filter turns it off or sets it to null.
     */
    private Boolean uploadAllowed;
        
    /**
     * Null means no filter decided; the getter returns a Boolean, so unboxing it before any set
     * throws NullPointerException.
     */
    private Boolean requestedPostponedUploadCancelation;

    private FileContentReader fileContentReader;
    
    final private Node.OpenMode mode;
    
    private int openCount;
    
    private File copyCounterpartFile;
    private Node.OpenMode copyMode;
    
    private boolean lastModifiedDateSetByFsd;
 
    public CloseContext(final Node.OpenMode mode, FileContentReader fileContentReader) {

        this.uploadAllowed = true;
        this.mode = mode;
        this.fileContentReader = fileContentReader;
        
        this.copyCounterpartFile = null;
        this.openCount = 0;
        // Copy mode defaults to READWRITE and the counterpart file to null until a caller sets
        // them.
        this.copyMode = Node.OpenMode.READWRITE;
        this.lastModifiedDateSetByFsd = false;
        requestedPostponedUploadCancelation = null;
    }

    public Long getBlockTimeout() {
        return blockTimeout;
    }

    public void setBlockTimeout(long msecs) {
        setBlockTimeout(Long.valueOf(msecs));
    }

    public Long getPostponeUploadOnLastClose() {
        return postponeUploadOnLastClose;
    }

    /**
     * The long is autoboxed, so after this call the getter never returns null.
     */
    public void setPostponeUploadOnLastClose(long msecs) {
        this.postponeUploadOnLastClose = msecs;
    }

    public Boolean getUploadAllowed() {
        return uploadAllowed;
    }

    public void setUploadAllowed(Boolean value) {
        this.uploadAllowed = value;
    }

    public FileContentReader getFileContentReader() {
        return fileContentReader;
    }

    public Node.OpenMode getMode() {
        return mode;
    }

    public File getCopyCounterpartFile() {
        return copyCounterpartFile;
    }

    public void setCopyCounterpartFile(File CopyCounterpartFile) {
        this.copyCounterpartFile = CopyCounterpartFile;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public Node.OpenMode getCopyMode() {
        return copyMode;
    }

    public void setCopyMode(Node.OpenMode copyMode) {
        this.copyMode = copyMode;
    }

    public void setFileContentReader(FileContentReader reader) {
        this.fileContentReader = reader;
    }

    public boolean isLastModifiedDateSetByFsd() {
        return lastModifiedDateSetByFsd;
    }

    public void setLastModifiedDateSetByFsd(boolean lastModifiedDateSetByFsd) {
        this.lastModifiedDateSetByFsd = lastModifiedDateSetByFsd;
    }

    public void setBlockTimeout(Long blockTimeout) {
        this.blockTimeout = blockTimeout;
    }

    public Boolean isRequestedPostponedUploadCancelation() {
        return requestedPostponedUploadCancelation;
    }

    public void setRequestedPostponedUploadCancelation(boolean filterLocalChanges) {
        requestedPostponedUploadCancelation = filterLocalChanges;
    }
}
