/*
 * Per-store record: weak references to the store objects and connection, plus a lock object
 * created along with each record.
 */
package com.bridelin.client.drive.cache.db;

import com.bridelin.client.drive.cache.FileContentStore;
import com.bridelin.client.drive.cache.NodeInfoStore;

import java.lang.ref.WeakReference;
import java.sql.Connection;

class StoreData {
    WeakReference<NodeInfoStore> nodeInfoStoreWeakRef;
    WeakReference<FileContentStore> fileContentStoreWeakRef;
    WeakReference<Connection> dbConnectionWeakRef;
    Object dbConnectionLock = new Object();
}
