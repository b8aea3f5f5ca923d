/*
 * Keeps a short-lived log of failed remote operations, grouped by operation type and stamped with
 * the given time, so later requests can find a matching earlier failure. Each getMatching lookup
 * scans only its own type's list and returns the first unexpired match, or null. Every store
 * reschedules one cleanup 30 seconds later that drops entries older than their type's expiry. All
 * access to the lists holds the opLog monitor, while scheduling uses the object's own monitor.
 */
package com.bridelin.client.drive.fs.nodes;

import com.bridelin.client.drive.fs.Tree;
import com.bridelin.client.drive.operations.GetFileOperation;
import com.bridelin.client.drive.operations.MakeDirOperation;
import com.bridelin.client.drive.operations.OperationBase;
import com.bridelin.client.drive.operations.RemoteQueue;
import com.bridelin.client.drive.operations.RemoteQueue.OperationType;
import com.bridelin.client.drive.operations.RenameOperation;

import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FailedOperations {

    private class LogEntry {
        private long time;
        private OperationBase<RemoteQueue, RemoteQueue.OperationType> operation;
        
        public LogEntry(OperationBase<RemoteQueue, RemoteQueue.OperationType> op, Date date) {
            this.time = date.getTime();
            this.operation = op;            
        }

        public OperationBase<RemoteQueue, RemoteQueue.OperationType> getOperation() {
            return operation;
        }

        public long getTime() {
            return time;
        }
        
    }
    
    /*
     * Timeout specifying when operations are removed from the log
     */
    private final long cleanupDelay = 30 * 1000;
    
    /**
     * This is mapping from operation type to a list of operations
     * of given type
     */
    private final EnumMap<OperationType, List<LogEntry>> opLog = new EnumMap<OperationType, List<LogEntry>>(OperationType.class);
    /**
     * One worker thread, so cleanups never overlap; because each schedule first clears the queue,
     * at most one cleanup waits at a time.
     */
    private ScheduledThreadPoolExecutor cleaner = new ScheduledThreadPoolExecutor(1);
    final Tree tree;
    
    
    public FailedOperations(Tree tree) {
        this.tree = tree;
        // With this policy false, shutting the executor down discards a waiting cleanup instead of
        // running it.
        cleaner.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);        
    }
   
    
    /**
     * Entries are appended, so each list stays in call order, and storing the same operation twice
     * gives two entries; a null date throws NullPointerException inside the lock.
     */
    public void storeFailedOp(OperationBase<RemoteQueue, RemoteQueue.OperationType> op, Date date) {
        synchronized (opLog) {
            List<LogEntry> opList = opLog.get(op.getType());
            if (null == opList) {
                opList = new LinkedList<LogEntry>();
                opLog.put(op.getType(), opList);
            }
            opList.add(new LogEntry(op, date));
        }
        // Runs outside the opLog lock; each store pushes the cleanup back to 30 seconds from now.
        scheduleRemoveExpiredOps(cleanupDelay);
    }
    
    private boolean operationExpired(LogEntry entry) {    
        Date currentDate = new Date();
        return currentDate.getTime() - entry.getTime() > this.getExirationTimeForOpType(entry.getOperation().getType());
    }

    /**
     * Returns milliseconds: 2000 for every type, except GETFILE when the setting is present, whose
     * value is multiplied by 1000, so a setting of 5 gives 5000.
     */
    private long getExirationTimeForOpType(OperationType type) {        
        long ret = 2000; //hardcoded default value
        if (type == OperationType.GETFILE && tree.getDirmanSettings().getNoDownloadAfterUserStopTimeout() != null) {
            ret = tree.getDirmanSettings().getNoDownloadAfterUserStopTimeout().getValue()*1000;
        }
        return ret;
    } 
    
    public RenameOperation getMatchingRenameOp(FsNode toRename, FsDirectory targetDir,
                                               String targetName) {
        synchronized (opLog) {
        List<LogEntry> renameOps = opLog.get(OperationType.RENAME);
        RenameOperation operation = null;
        long renameExpirationTimeout = getExirationTimeForOpType(OperationType.RENAME);
        long currentTime = new Date().getTime();        
        if (null != renameOps) {
            for (LogEntry logEntry : renameOps) {
                // The cast relies on storeFailedOp filing each operation under its own getType();
                // a RENAME-typed operation of another class would throw ClassCastException.
                RenameOperation op = (RenameOperation)logEntry.getOperation();
                // Entries whose age equals or exceeds the expiry are skipped: with the 2000 ms
                // default, an entry stamped at 10000 still matches at 11999 but not at 12000.
                if (renameExpirationTimeout <= currentTime - logEntry.getTime()) {
                    //the log entry for rename has expired, continue with another one
                    continue;
                }
                // The source is matched by reference and the target directory by path string; a
                // null targetName throws NullPointerException.
                if (toRename == op.getSource()
                        && targetDir.getPath().equals(op.getTargetDir().getPath())
                        && targetName.equals(op.getDestinationName())) {
                    operation = op;
                    break;
                }
            }
        }
        return operation;
        }
    }
    
    public GetFileOperation getMatchingGetFileOp(FsNode node) {
        synchronized (opLog) {
        List<LogEntry> getFileOps = opLog.get(OperationType.GETFILE);
        GetFileOperation operation = null;
        long getFileExpirationTimeout = getExirationTimeForOpType(OperationType.GETFILE);
        long currentTime = new Date().getTime();        
        if (null != getFileOps) {
            for (LogEntry logEntry : getFileOps) {
                GetFileOperation op = (GetFileOperation)logEntry.getOperation();
                if (getFileExpirationTimeout <= currentTime - logEntry.getTime()) {
                    //the log entry has expired, continue with another one
                    continue;
                }
                if (node == op.getNode()) {
                    operation = op;
                    break;
                }
            }
        }
        return operation;
        }
    }
    
    public MakeDirOperation getMatchingMakeDirOp(String name) {
        synchronized (opLog) {
        List<LogEntry> makeDirOps = opLog.get(OperationType.MAKEDIR);
        MakeDirOperation operation = null;
        long makeDirExpirationTimeout = getExirationTimeForOpType(OperationType.MAKEDIR);
        long currentTime = new Date().getTime();
        if (null != makeDirOps) {
            for (LogEntry logEntry : makeDirOps) {
                MakeDirOperation op = (MakeDirOperation)logEntry.getOperation();
                if (makeDirExpirationTimeout <= currentTime - logEntry.getTime()) {
                    //the log entry has expired, continue with another one
                    continue;
                }
                // Only the name is compared, not the parent directory, so a failed mkdir of that
                // name anywhere matches.
                if (name.equals(op.getNode().getName())) {  
                    operation = op;
                    break;
                }
            }
        }
        return operation;
        }
    }
    
    
    private synchronized void scheduleRemoveExpiredOps(long delay) { 
        // Clearing the queue cancels any cleanup still waiting, so only the newest stays
        // scheduled; a running one is unaffected.
        BlockingQueue<Runnable> tasks = cleaner.getQueue();
        tasks.clear();
        cleaner.schedule(new Runnable() {

            public void run() {
                removeExpiredOps();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }
    
    private void removeExpiredOps() {
        synchronized (opLog) {
            long currentTime = new Date().getTime();
            // Lists emptied here stay in the map.
            for (List<LogEntry> ops : opLog.values()) {            
                for(int i=0; i< ops.size(); i++) {
                    // Strict greater-than, so an entry aged exactly its expiry survives cleanup
                    // though lookups already skip it.
                    if (getExirationTimeForOpType(ops.get(i).getOperation().getType()) < currentTime - ops.get(i).getTime()) {
                            ops.remove(i);
                            // Step back because remove(i) shifts the next entry into index i,
                            // which must be checked next.
                            i--;
                    }
                }
            }
        }          
    }
    
}
