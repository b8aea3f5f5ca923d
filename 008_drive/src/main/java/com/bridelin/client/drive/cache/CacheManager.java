package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.cache.db.CacheStorageDb;

import java.util.WeakHashMap;

/**
 *         The Cache Manager, used as a central place to get reference to
 *         shared cache elements
 */
public class CacheManager {
    /**
     * One allocator is shared by every chunk list, and chunks freed anywhere go back to it.
     */
    private static CachedFileChunkAllocator cachedFileChunkAllocator = new SimpleCachedFileChunkAllocator();
    /**
     * This map contains the cache storages, identified by their cache root
     */
    private static WeakHashMap<String, CacheStorage> cacheStorageMap = new WeakHashMap<String, CacheStorage>();

    /**
     * Gets the allocator in charge of creating chunks in use by this
     * application.
     *
     * @return a CachedFileChunkAllocator, used to create FileChunks to be added
     *         to cachedFileChunkList
     */
    public static CachedFileChunkAllocator getCachedFileChunkAllocator() {
        return cachedFileChunkAllocator;
    }
    /**
     * Gets the cache storage for the given cache root, creating it if needed
     *
     * @return a CacheStorageDb valid instance
     */
    public static CacheStorage getCacheStorage(String cacheRoot,String recoverStorage,String logDirectory) throws CacheException {
        // There is one storage per cache root. recoverStorage and logDirectory are used only when
        // a root's storage is first created; later calls get the existing instance whatever they
        // pass. Weak keys let an entry vanish once the root string is no longer referenced
        // elsewhere, and the next call then builds a new storage.
        CacheStorage storage = cacheStorageMap.get(cacheRoot);
        if ( storage == null ) {
            storage = new CacheStorageDb(cacheRoot,recoverStorage,logDirectory);
            cacheStorageMap.put(cacheRoot, storage);
        }
        return storage;
    }
}
