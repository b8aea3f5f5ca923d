/*
 * Runs a background thread that keeps the cache under a configured size by asking a callback to
 * evict nodes. initializePruning sets up a single shared instance, which the caller then starts.
 * updateFileNodeInCache feeds size changes into TreesCachedNodesData and wakes the thread once the
 * total exceeds the limit. Each pass repeatedly picks the tracked node with the earliest access
 * date, skips recently downloaded or refused nodes, and rebuilds the structures from storage at
 * the end. The pass then sets the earliest time the next pass may begin. Every access to the
 * structures goes through one static lock, which also serves as the monitor that run waits on.
 */
package com.bridelin.client.drive.cache.pruning;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheManager;
import com.bridelin.client.drive.cache.CacheStorage;
import com.bridelin.client.drive.fs.nodes.NodeData;
import com.bridelin.client.drive.service.config.user.dirman.CacheSettings;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Pruning extends Thread {
    
    /**
     * Converts the configured cache size from megabytes to bytes, e.g. 500 becomes 524,288,000.
     */
    private final static long MEGABYTE = 1024L * 1024L;
    /**
     * Fallback of 900,000 ms, used for a negative retention time and for a minimal timeout below
     * one minute.
     */
    private int TIME_15_MIN_IN_MILLS = 15 * 60 * 1000;
    
    /**
     * Static, so the singleton reference, the structures and the wait/notify signalling all share
     * one monitor.
     */
    private static final Object lock = new Object();
    private static Logger logger = Logger.getLogger(Pruning.class.getName());
    
    
    private TreesCachedNodesData treesCachedNodesData;
    private CacheStorage cacheStorage;
    private CachePruningCallback callback;
    private CacheSettings cacheSettings; 
    
    private long enabledCacheSize = 0;
    /**
     * Volatile because finishPruning sets it before taking the lock, and run reads it outside the
     * lock.
     */
    private volatile boolean toBeFinish = false;
    /**
     * Null until the first pass ends, which means no start restriction applies.
     */
    private Date nearestPossibleStartTime = null;
    private static Pruning pruning;

    /**
     * The first load of the limit and structures happens inside run, not in the constructor.
     */
    private boolean hasBeenInitialized = false;

    private Pruning() {
        super("Pruning-thread");
    }


    /**
     * True when no pass has run yet or when the earliest start time has been reached.
     */
    private boolean checkPruningTimeout(){
        return nearestPossibleStartTime==null || nearestPossibleStartTime.compareTo( new Date())<=0;
    }

    /**
     * Reading every tree's stored cached size happens here, so the limit and the starting totals
     * come from the same moment.
     */
    private void updatePruningInitializationData(long enabledCacheSize) throws CacheException{
         this.enabledCacheSize = enabledCacheSize * MEGABYTE;
         this.treesCachedNodesData = new TreesCachedNodesData(cacheStorage);
    }
    
     /**
      * A negative setting means 15 minutes; otherwise minutes become milliseconds, e.g. 30 gives
      * 1,800,000.
      */
     private long getCachedFileRetentionTime(){
        if (cacheSettings != null && cacheSettings.getCachedFileRetentionTime().getValue()<0) {
            return TIME_15_MIN_IN_MILLS;
        } else return cacheSettings.getCachedFileRetentionTime().getValue()*60*1000;
    }
         
         
    /**
     * Creates the singleton on the first call and once the previous one was told to finish; other
     * calls only replace the settings. A storage failure leaves no instance.
     */
    public static void initializePruning(String cacheRoot, CachePruningCallback callback, CacheSettings cacheSettings , String recoverStorage,String logDirectory ) throws CachePruningException {
        synchronized (lock) {
            try {
                // An instance told to finish is replaced, because a Java Thread cannot be started
                // a second time.
                if (pruning == null || pruning.toBeFinish) {
                    pruning = new Pruning();
                    pruning.cacheStorage = CacheManager.getCacheStorage(cacheRoot,recoverStorage,logDirectory);
                    pruning.callback = callback;
                }
                // Settings are replaced on every call, so retention and the minimal timeout take
                // effect on later passes. The size limit is read only at the first initialization
                // inside run.
                pruning.cacheSettings = cacheSettings; 
            } catch (CacheException ex) {
                pruning = null;
                throw new CachePruningException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Returns null before initializePruning succeeds or after it failed.
     */
    public static Pruning getInstance(){
        synchronized(lock) {
            return pruning;
        }
    }
         
    /**
     * Only file nodes count. Updates are dropped while the structures are still null, that is,
     * before run has done its first load. The thread is woken only when the tree's tracked size
     * actually changed.
     */
    public void updateFileNodeInCache(NodeData fileNodeInCache, boolean disableCaching) throws CachePruningException {
        synchronized (lock) {
            if(fileNodeInCache.getType().equals(NodeData.NodeType.fileNode) && this.treesCachedNodesData != null && this.treesCachedNodesData.updateCachedFileSize(fileNodeInCache,disableCaching)){
                checkCacheSize();
            }
        }
    }

    
    /**
     * Must be called while holding lock, because notifyAll needs the monitor;
     * updateFileNodeInCache satisfies this.
     */
    private void checkCacheSize() throws CachePruningException{
        try {
            if (treesCachedNodesData.getSize()> enabledCacheSize) lock.notifyAll();
        } catch (CacheException ex) {
            logger.log(Level.SEVERE,null,ex);
            throw new CachePruningException("",ex);
        }
    }
    
    
    
    /**
     * The flag is set before taking the lock, so a pass in progress stops at its next outer-loop
     * check; notifyAll ends a pending wait.
     */
    public void finishPruning(){
        toBeFinish = true;
        synchronized(lock){
           lock.notifyAll(); 
        }
    }
    
    
     /**
      * If the reload fails, the thread is stopped rather than continuing with the old structures.
      */
     public void resetStructures(){
        try {
            this.treesCachedNodesData = new TreesCachedNodesData(cacheStorage);
        } catch (CacheException ex) {
            logger.log(Level.SEVERE,"Error during loading structures - pruning will be finished",ex);
            finishPruning();
        }
    }
    
     
     
     
    @Override
    public void run() {
        while (!toBeFinish) {
            synchronized (lock) {
                try {
                    // The 3-second sleep keeps the lock, so initializePruning and size updates
                    // block until the first load finishes.
                    if (!hasBeenInitialized){
                        //delay before the first initialization
                        sleep(3000);
                        this.updatePruningInitializationData(cacheSettings.getCacheSize().getValue());
                        hasBeenInitialized = true;
                    }
                    
                    // The thread skips waiting only when the total is at or above the limit and
                    // the start time is still in the future; in that case it falls through to the
                    // timed sleep below.
                    if (treesCachedNodesData.getSize() < this.enabledCacheSize || checkPruningTimeout()) {
                        lock.wait();
                    }
                }catch(CacheException ex){
                    logger.log(Level.SEVERE,null,ex);
                }catch (InterruptedException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }

            // The finish flag is checked again because finishPruning's notify also ends the wait.
            if (!toBeFinish) {
                if (checkPruningTimeout()) {
                    try {
                        logger.log(Level.INFO, "Cache pruning started");
                        // The lock is held only to read the total and pick a node; the callback
                        // runs unlocked, so size updates are not blocked during eviction. The loop
                        // ends when the total drops below the limit or no tree offers a candidate.
                        while (true) {
                            NodeData nodeData;
                            synchronized (lock) {
                                if (treesCachedNodesData.getSize() < enabledCacheSize) {
                                    break;
                                }
                                nodeData = treesCachedNodesData.getNode();
                            }
                            if (nodeData == null) {
                                break;
                            } else if (nodeData.getDownloadTime() != null && nodeData.getDownloadTime().getTime() + getCachedFileRetentionTime() >= new Date().getTime()) {
                                //file should be skipped due to timeout set by user property
                                synchronized (lock) {
                                    treesCachedNodesData.increaseUndeletedCounter(nodeData);
                                }
                                logger.log(Level.CONFIG, "SKIPPED PRUNING DUE TO TIMEOUT: " + nodeData.getName());
                            }else if (callback.tryPruneNode(nodeData)) {
                                synchronized (lock) {
                                    treesCachedNodesData.removeCachedNodeData(nodeData);
                                }
                                logger.log(Level.CONFIG, "PRUNNED: " + nodeData.getName());
                            } else {
                                synchronized (lock) {
                                    treesCachedNodesData.increaseUndeletedCounter(nodeData);
                                }
                                logger.log(Level.CONFIG, "SKIPPED PRUNING: " + nodeData.getName());
                            }
                        }
                    } catch (CacheException ex) {
                        logger.log(Level.SEVERE, "Cache pruning finished with error: " + ex.getMessage(), ex);
                    } finally {
                        logger.log(Level.INFO, "Cache pruning finished");
                        //rebuild pruning structures
                        try {
                            // The rebuild happens outside the lock and the result is swapped in
                            // under it, so readers never see a half-built structure. Rebuilding
                            // also resets every tree's offset, counter and batch.
                            TreesCachedNodesData rebuilt = new TreesCachedNodesData(cacheStorage);
                            synchronized (lock) {
                                this.treesCachedNodesData = rebuilt;
                            }
                        } catch (CacheException ex) {
                            logger.log(Level.SEVERE, null, ex);
                        }
                        //set time for next pruning trial cycle 
                        int minimalTimeout = cacheSettings.getPruningMinimalTimeout().getValue();
                        if (minimalTimeout >= 1) {
                            nearestPossibleStartTime = new Date(new Date().getTime() + (60L * 1000 * minimalTimeout));//convert minutes to millis
                        } else {
                            nearestPossibleStartTime = new Date(new Date().getTime() + TIME_15_MIN_IN_MILLS);
                        }
                        logger.log(Level.INFO, "Nearest pruning can start at " + nearestPossibleStartTime);
                    }
                } else { 
                    try{
                        // nearestPossibleStartTime is non-null here because checkPruningTimeout
                        // returned false. The sleep holds no lock, and afterwards the loop returns
                        // to the wait check.
                        sleep(nearestPossibleStartTime.getTime() - new Date().getTime());
                    }catch (InterruptedException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
    }
    
}
