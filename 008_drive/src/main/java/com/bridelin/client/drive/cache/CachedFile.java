package com.bridelin.client.drive.cache;

/**
 * Defines a File with Snapshot capabilities, that is a file which snapshot is
 * seen as a disk content capture localized at a certain time.
 */
public interface CachedFile extends SingleCachedFile {

    /**
     * Finds a snapshot based on its id
     * @param offset the snapshot offset
     * @param source the snapshot ID
     * @return the resulting snapshot
     * @throws CacheException
     */
    FileSnapshot getSnapshot(long offset, SnapshotId source) throws CacheException;

    /**
     * Returns the list of snapshots available for this file.
     *
     * @return a list of snapshots
     */
    FileSnapshot[] getSnapshots() throws CacheException;

    /**
     * Creates a new snapshot based on the current content of the file.
     *
     * @return the resulting snapshot
     * @throws CacheException
     */
    FileSnapshot createSnapshot() throws CacheException;

    /**
     * Removes the given snapshot from this file. The argument is the FileSnapshot itself, not a
     * SnapshotId, whatever its name suggests.
     */
    void removeSnapshot(FileSnapshot snapshotIdToRemove) throws CacheException;
}
