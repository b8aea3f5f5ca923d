/*
 * Records one local file-system operation: a process-wide id, its type, the resource it acts on
 * and the thread that built it. Stopping is cooperative, since abort() only raises a flag that the
 * working code must poll through isAborted(). Progress is pushed in through package-private
 * setters and read back through the Operation getters.
 */
package com.bridelin.client.drive.remoteprotocol.localfs;

import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.concurrent.atomic.AtomicLong;

public class LocalFSOperation implements Operation {

    /**
     * Shared by all instances, so ids start at 1 and rise by one per construction, and no two
     * threads can get the same value.
     */
    private static final AtomicLong lastId = new AtomicLong(0);

    private final long id = lastId.incrementAndGet();

    /**
     * Volatile so that a flag set by abort() on another thread is seen by the thread polling
     * isAborted().
     */
    private volatile boolean methodAborted;

    private final OperationType type;

    private final LocalFsRemoteResource resource;

    private long progressCurrent;

    private long progressTotal;

    private final Thread invokingThread;

    public LocalFSOperation(OperationType ot, LocalFsRemoteResource res) {
        type = ot;
        this.resource = res;
        // Captured at construction, so this is the thread that built the operation, not
        // necessarily the one that later calls abort().
        this.invokingThread = Thread.currentThread();
        methodAborted = false;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public Thread getInvokingThread() {
        return invokingThread;
    }

    @Override
    public void abort() throws RemoteProtocolException {
        this.methodAborted = true;
    }

    public boolean isAborted() {
        return this.methodAborted;
    }

    @Override
    public OperationType getType() {
        return type;
    }

    void setProgressCurrent(long current) {
        this.progressCurrent = current;
    }

    void setProgressTotal(long total) {
        this.progressTotal = total;
    }

    @Override
    public long getProgressCurrent() {
        return progressCurrent;
    }

    @Override
    public long getProgressTotal() {
        return progressTotal;
    }

    @Override
    public RemoteResource getResource() {
        return resource;
    }

    /**
     * This type holds a single resource, so the second one is always null.
     */
    @Override
    public RemoteResource getResource2() {
        return null;
    }

}
