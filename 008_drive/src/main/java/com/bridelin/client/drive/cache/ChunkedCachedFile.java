package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

/**
 * A class to handle chunked files. Unimplemented.
 */
public class ChunkedCachedFile implements SingleCachedFile {

    /**
     * Get the name of the cached file on disk
     *
     * @return the full path of the disk file name mapped into this cached file
     */
    public String getCacheFileName() {
        // Every method of this class throws UnsupportedOperationException, so an instance cannot
        // stand in for a working SingleCachedFile.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Change the time a the new time, throwing an exception if the time cannot be modified
     * @param newTimestamp the new timestamp to set
     */
    public void setTimestamp(Timestamp newTimestamp) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns the timestamp of the data stored in the cached file
     *
     * @return the stored cache file modification time at its last modification
     */
    public Timestamp getTimestamp() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Closes the file, flushing data to disk
     */
    public void close() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void delete() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public NodeInfoStore.CachedFileInfo getCachedFileInfo() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The declared CacheFileIsMissingException is never raised here; the unchecked exception is
     * thrown first.
     */
    public long getSize() throws CacheFileIsMissingException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public FileContentStatus getStatus() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * open returns no FileContentStatus; it throws like every other method here.
     */
    public FileContentStatus open() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int read(byte[] buf, long offset, int size) throws CacheFileIsMissingException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setStatus(FileContentStatus status) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void trunc(long size) throws CacheFileIsMissingException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void write(byte[] buf, long offset, int size) throws CacheFileIsMissingException {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
