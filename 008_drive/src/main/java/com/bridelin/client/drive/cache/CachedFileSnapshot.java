package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Defines the snapshot of a file enabling streaming to Network in a correct way.
 * NOTE: Remember to close the input stream before deleting.
 */
public class CachedFileSnapshot implements FileSnapshot {

    /**
     * The node of the file this snapshot is related to
     */
    private long    nodeId;
    private FileContentStore contentStore;
    /**
     * The server timestamp at which this snapshot was taken
     */
    private Timestamp timestamp;
    /**
     * The snapshot ID
     */
    private SnapshotId snapshotId;
    /**
     * The path of the file on disk, relative to the path given by
     * contentStore.getContentFileStoreRoot.
     */
    private String cachedFileName;
    /**
     * The size of the snapshot
     */
    private long fileSize;
    /**
     * Open only between beginUpload and endUpload; null otherwise.
     */
    private FileInputStream stream;

    public CachedFileSnapshot(FileContentStore aContentStore, long aNodeId, SnapshotId snapshot, String path, Timestamp time, long size) throws CacheException {
        nodeId = aNodeId;
        snapshotId = snapshot;
        contentStore = aContentStore;
        cachedFileName = path;
        fileSize = size;
        timestamp = time;
    }

    public long getNodeId() {
        return nodeId;
    }

    /**
     * Measures the file on disk, 0 if it is absent, whereas getSize returns the size recorded at
     * construction.
     */
    public long getOccupiedSpace() {
        return new File(getFullFilePath()).length();
    }

    public SnapshotId getSnapshotId() {
        return snapshotId;
    }

    public void beginUpload() throws CacheException {
        // Only one upload at a time: a second call before endUpload throws.
        if (stream != null) {
            throw new CacheException("beginUpload already called");
        }

        try {
            stream = new FileInputStream(getFullFilePath());
        } catch (Exception e) {
            throw new CacheException("Cannot create input stream for upload");
        }
    }

    public void endUpload() throws CacheException {
        try {
            // The field is cleared before close, so even a failing close leaves the snapshot ready
            // for a new beginUpload.
            FileInputStream stm = stream;
            stream = null;
            if (stm != null) {
                stm.close();
            }
        } catch (Exception e) {
            throw new CacheException("Stream close failed", e);
        } finally {
            stream = null;
        }

    }

    public long getSize() {
        return fileSize;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public InputStream getUploadInputStream() throws CacheException {
        // Null unless beginUpload has been called and endUpload has not.
        return stream;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is the node id plus the snapshot id. Path, size and timestamp are ignored, and
        // subclasses never equal this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final CachedFileSnapshot other = (CachedFileSnapshot) obj;
        if (this.nodeId != other.nodeId) {
            return false;
        }
        if (this.snapshotId == null ? other.getSnapshotId() != null : !this.snapshotId.equals(other.getSnapshotId())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 53 * hash + (int) (this.nodeId ^ (this.nodeId >>> 32));
        hash = 53 * hash + (this.snapshotId != null ? this.snapshotId.hashCode() : 0);
        return hash;
    }

    /**
     *
     * @return the cached file name
     */
    public String getCachedFileName() {
        return cachedFileName;
    }

    private String getFullFilePath() {
        // cachedFileName is joined to the store root with the platform separator.
        return contentStore.getContentFileStoreRoot() + File.separator + cachedFileName;
    }

    /**
     * Save a copy of the content of this file to the given target name.
     *
     * @param aTargetFileName the target file name or complete path
     * @throws CacheException in case of disk error
     */
    public void saveAs(String aTargetFileName) throws CacheException {
        try {
            FileUtils.copyFile(getFullFilePath(), aTargetFileName);
        } catch (IOException ex) {
            throw new CacheException(ex);
        }
    }

    public void deleteContent() throws CacheException {
        File contentFile = new File(getFullFilePath());
        // An already absent file is not an error; only a failed delete of an existing file throws.
        if (contentFile.exists() && !contentFile.delete()) {
            throw new CacheException("Cannot delete snapshot content file \""+getFullFilePath()+"\"");
        }
    }
}
