/*
 * Shared lifecycle for queued remote operations on one filesystem node. A subclass implements
 * perform, finish, isBlockedBy and getTimeoutMS. finishInternal records any exception, calls
 * finish and logs the elapsed time. abort runs abortImpl, marks the operation aborted and either
 * removes it from its queue or aborts the running remote call. The node doubles as the monitor:
 * waitForFinish waits on it in steps of up to 100 ms until the finished flag is set, so code that
 * sets the flag can notify on the same object to wake waiters early.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.BackTraceHolder;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.Date;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Immediate parent for all types of operations.
 */
public abstract class OperationBase<X extends OperationQueue, T> {

    /**
     * Passed to waitForFinish(long) to wait without a deadline.
     */
    public static final long WAIT_INFINITE = -1;
    private static final Logger logger = Logger.getLogger(OperationBase.class.getName());
    protected RemoteConnection connection;
    /**
     * Remote call in progress, if any; abort cancels it when the queue did not drop the operation.
     */
    Operation remoteOperation;
    /**
     * Volatile so that updates made on one thread are seen by threads reading isFinished.
     */
    private volatile boolean finished = false;
    private volatile boolean aborted = false;
    InternalFsEvent event;
    protected T type;
    protected Exception exception;

    protected X operationQueue;

    private BackTraceHolder backTrace;
    //the node the operation works on; waiting for completion synchronizes on it
    private final Object lock;
    //the target (file or folder) node of the operation
    private final FsNode node;
    //the context the operation was created in
    protected FsContext fsContext;
    
    private boolean notify = true;
    /**
     * Start point for the elapsed time logged by finishInternal; set when the operation object is
     * created.
     */
    protected Date operationCreationOrTimerStart = new Date();
    
    //reset to false by waitForFinish
    protected volatile boolean performedSynchronously = false;

    public OperationBase(RemoteConnection connection, FsContext fsContext, FsNode node) {
        this.connection = connection;
        this.fsContext = fsContext;
        this.node = node;
        // The node is also the monitor for waitForFinish, so a null node is rejected here rather
        // than failing later in the synchronized block.
        this.lock = node;
        if (this.lock == null) {
            throw new NullPointerException("Lock object must be specified");
        }
    }

    public final void setCallerBackTrace(BackTraceHolder backTrace) {
        this.backTrace = backTrace;
    }

    public final BackTraceHolder getCallerBackTrace() {
        return this.backTrace;
    }

    public final Object getLock() {
        return lock;
    }

    /*
     * To each operation the queue which it belongs to is assigned
     */
    void setQueue(X rq) {
        operationQueue = rq;
    }

    public boolean isFinished() {
        return finished;
    }

    final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final Exception getException() {
        return exception;
    }

    //performs the operation; returns true on success
    protected abstract boolean perform() throws Exception;

    //called when the operation has finished
    protected abstract void finish(boolean result, Exception ex);

    protected void finishInternal(boolean retVal, Exception thrownEx) {
        
        // The returned throwable is used only as the attachment of the FINE log below.
        Throwable t = BackTraceHolder.initOriginalCaller(thrownEx, getCallerBackTrace());
        
        // A null exception does not clear one stored by an earlier run, for example before a
        // retry.
        if (thrownEx != null) {
            exception = thrownEx;
        }
        finish(retVal, thrownEx);
        // Example: for an operation created 1500 ms ago with a 30000 ms timeout, the message ends
        // in "Time elapsed: 1500 out of 30000"; with timeout 0 the "out of" part is left out.
        logger.log(Level.FINE, "This op finished " + (retVal? "successfully" : "with an error") + ": " + this + ". Node: " + getNode() + ". Time elapsed: " + (new Date().getTime() - operationCreationOrTimerStart.getTime()) + (getTimeoutMS() != 0? " out of " + getTimeoutMS() : ""), t);
    }

    // can be overridden for operation specific clean up
    protected void abortImpl() {
    }

    public final void abort() {
        try {
            // first call operation specific clean up
            abortImpl();
        } finally {
            // The finally block marks the abort even if abortImpl throws; that exception still
            // propagates afterwards.
            aborted = true;
            boolean removedFromRQ = false;
            if (operationQueue != null) {
                // general clean up within the queue
                removedFromRQ = operationQueue.removeAbortedOperation(this);
            }
            // not removed from the queue: abort the running remote operation
            if (!removedFromRQ && remoteOperation != null) {
                // Only when the queue did not remove the operation and a remote call exists is
                // that call aborted; an error from it is logged at INFO and not rethrown.
                try {
                    remoteOperation.abort();
                } catch (RemoteProtocolException ex) {
                    logger.log(Level.INFO, "Error aborting", ex);
                }
            }
        }
    }

    final boolean isAborted() {
        return aborted;
    }

    //puts the operation back into its queue
    public boolean retry() throws VolumeNotMountedException {
        // Requires setQueue to have been called; the finished flag is cleared before re-adding so
        // that waiters keep waiting.
        setFinished(false);
        operationQueue.addOp(this);
        return true;
    }

    /**
     * Waits until the operation has finished, checking every 100 ms.
     *
     * @param timeout in milliseconds, or WAIT_INFINITE
     */
    public void waitForFinish(long timeout) throws TimeoutException, InterruptedException {
        // Holding the node's monitor lets lock.wait release it while sleeping.
        synchronized (lock) {
             if(fsContext != null)
             {
                 // Both branches clear performedSynchronously before waiting; the INFO logs attach
                 // a new Exception only to record the calling stack.
                 performedSynchronously = false;
                 if (fsContext.isOriginatorThread()) {
                     logger.log(Level.INFO, String.format("Current thread is the same as the operation originator thread, setting performedSynchronously to %b.", performedSynchronously), new Exception());
                 }
             }
             else
             {
                 performedSynchronously = false;
                 logger.log(Level.INFO, String.format("The filesystem context is null, setting performedSynchronously to %b.", performedSynchronously), new Exception());
             }
            long startTime = System.currentTimeMillis();
            while (isFinished() == false) {
                // The finished flag is rechecked after every wake-up. Example: timeout 250 with no
                // early notify wakes at about 100, 200 and 300 ms and throws on the third check.
                // Timeout 0 throws after the first wait unless finished was already set, and any
                // negative value other than WAIT_INFINITE behaves like 0.
                lock.wait(100);
                if (timeout != WAIT_INFINITE && System.currentTimeMillis() - startTime >= timeout) {
                    throw new TimeoutException();
                }
            }
        }
    }
    /**
     * Wraps the infinite wait; the timeout branch cannot be reached with WAIT_INFINITE, so it only
     * logs.
     */
    public void waitForFinish() throws InterruptedException { //using WAIT_INFINITE as timeout expects that waitForFinish(long timeout) never throws TimeoutException.
        try {
            waitForFinish(OperationBase.WAIT_INFINITE);
        } catch (TimeoutException ex) {
            logger.log(Level.SEVERE, "TimeoutException thrown for WAIT_INFINITE, this should never happened", ex);
        }
    }
    String getDescription() {
        return this.toString();
    }

    @Override
    public String toString() {
        // Relies on type being set, as the subclass constructors do; a null type throws
        // NullPointerException here.
        return this.type.toString();
    }

    public final T getType() {
        return type;
    }

    /**
     * Check if the given operation blocks this one.
     */
    protected abstract boolean isBlockedBy(OperationBase op);

    public final FsContext getFsContext() {
        return this.fsContext;
    }

    public final Volume getOriginVolume() {
        Volume volume = null;
        // Yields null when there is no context or its volume is not an FsVolume.
        if (getFsContext() != null && getFsContext().getVolume() instanceof FsVolume) {
            volume = (FsVolume) getFsContext().getVolume();
        }
        return volume;
    }

    public FsNode getNode() {
        return this.node;
    }

    /**
     * Same lookup as getResourceItemForNode, but it logs and returns null instead of throwing on a
     * protocol error.
     */
    protected RemoteResource getUnsafeResourceItemForNode(FsNode node) {
        RemoteResource ri = null;
        try {
            ri = getResourceItemForNode(node);
        } catch (RemoteProtocolException ex) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        }
        return ri;
    }
    
    protected RemoteResource getResourceItemForNode(FsNode node) throws RemoteProtocolException {
        // A cached resource is updated to the node's current remote path before use; without one,
        // a fresh resource is fetched from the connection.
        RemoteResource ri = node.getResourceItem();
        if (ri == null) {
            ri = connection.getResource(node.getRemotePath());
        } else {
            ri.fixPath(node.getRemotePath());
        }
        return ri;
    }
    
    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    /**
     * A value of 0 drops the "out of" part from the finish log.
     */
    public abstract long getTimeoutMS();
    
    public boolean isPerformedSynchronously() {
        return performedSynchronously;
    }
}
