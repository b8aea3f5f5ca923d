/*
 * Maps store names to StoreData records, and creates a record the first time a name is given to a
 * put method or to getDbConnectionLock. Stores and connections are held only through weak
 * references. Getters therefore return null when nothing was registered or the referent has been
 * garbage collected, so callers must keep their own strong reference. Each put replaces only its
 * own field, so a record's lock object stays the same for as long as the record remains in the
 * map.
 */
package com.bridelin.client.drive.cache.db;

import com.bridelin.client.drive.cache.FileContentStore;
import com.bridelin.client.drive.cache.NodeInfoStore;

import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.util.HashMap;

// <storeName(String) - StoreData> map
class StoreDataMap extends HashMap<String, StoreData> {
    /**
     * An existing record is reused, so its lock and other references are kept; only the node info
     * reference is replaced.
     */
    void putNodeInfoStore(String storeName, NodeInfoStore store) {
        StoreData storeData = get(storeName);
        if (storeData == null) {
            storeData = new StoreData();
            storeData.nodeInfoStoreWeakRef = new WeakReference<>(store);
            put(storeName, storeData);
        }
        else {
            storeData.nodeInfoStoreWeakRef = new WeakReference<>(store);
        }
    }
    
    /**
     * Returns null when the name has no record, no node info store was registered, or it has been
     * collected.
     */
    NodeInfoStore getNodeInfoStore(String storeName) {
        StoreData storeData = get(storeName);
        if ((storeData != null) && (storeData.nodeInfoStoreWeakRef != null)) {
            return storeData.nodeInfoStoreWeakRef.get();
        }
        return null;
    }

    void putFileContentStore(String storeName, FileContentStore store) {
        StoreData storeData = get(storeName);
        if (storeData == null) {
            storeData = new StoreData();
            storeData.fileContentStoreWeakRef = new WeakReference<>(store);
            put(storeName, storeData);
        }
        else {
            storeData.fileContentStoreWeakRef = new WeakReference<>(store);
        }
    }
    
    /**
     * Returns null in the same three cases as getNodeInfoStore, for the content store reference.
     */
    FileContentStore getFileContentStore(String storeName) {
        StoreData storeData = get(storeName);
        if ((storeData != null) && (storeData.fileContentStoreWeakRef != null)) {
            return storeData.fileContentStoreWeakRef.get();
        }
        return null;
    }

    void putDbConnection(String storeName, Connection connection) {
        StoreData storeData = get(storeName);
        if (storeData == null) {
            storeData = new StoreData();
            storeData.dbConnectionWeakRef = new WeakReference<>(connection);
            put(storeName, storeData);
        }
        else {
            storeData.dbConnectionWeakRef = new WeakReference<>(connection);
        }
    }
    
    /**
     * Returns null when no connection was registered or it has been collected, leaving the caller
     * to supply one.
     */
    Connection getDbConnection(String storeName) {
        StoreData storeData = get(storeName);
        if ((storeData != null) && (storeData.dbConnectionWeakRef != null)) {
            return storeData.dbConnectionWeakRef.get();
        }
        return null;
    }

    /**
     * Creates an empty record when needed, so a lock exists before any store or connection is
     * registered. Later puts reuse that record, so the same lock object keeps being returned.
     */
    Object getDbConnectionLock(String storeName) {
        StoreData storeData = get(storeName);
        if (storeData == null) {
            storeData = new StoreData();
            put(storeName, storeData);
        }
        return storeData.dbConnectionLock;
    }
    
}
