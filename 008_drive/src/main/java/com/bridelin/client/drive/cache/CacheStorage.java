package com.bridelin.client.drive.cache;

/**
 *         Cache storage is responsible for storing and retrieving cache stores
 *         related to this storage.
 */
public interface CacheStorage {
    TreeStore getTreeStore() throws CacheException;
    VolumeStore getVolumeStore() throws CacheException;
    /**
     * Node info and file content stores are per owner; the tree and volume stores are not.
     */
    NodeInfoStore getNodeStore(String owner) throws CacheException;
    FileContentStore getFileContentStore(String owner) throws CacheException;

    /**
     * Each store obtained above has a matching release method.
     */
    void releaseFileContentStore(FileContentStore store) throws CacheException;
    void releaseNodeInfoStore(NodeInfoStore store) throws CacheException;
    void releaseTreeStore(TreeStore store) throws CacheException;
    void releaseVolumeStore(VolumeStore store) throws CacheException;
    /**
     * Initiates a deletion of all files belonging to this storage.
     */
    void deleteCacheStorage(String cachePath) throws CacheException;

}
