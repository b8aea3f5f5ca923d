package com.bridelin.client.drive.operations.postponed;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.operations.OperationBase;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * A base class for all postponed operations.
 */
public abstract class PostponedOperationBase extends OperationBase<PostponedOperationQueue, PostponedOperationQueue.OperationType> {

    public enum Status {
        created,
        enqueued,
        timedout,
        inprogress,
        finished,
        cancelled
    };
    
    private final long timeoutMS;
    /**
     * Volatile, so the unsynchronized getters see status changes made under the lock by the queue
     * and timer threads.
     */
    private volatile Status status = Status.created;
    
    private final long batchId;
    private boolean batchEnabled;

    public final Status getStatus() {
        return status;
    }
    
    protected final void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Batch ID slouzi k tomu, aby se postponovane operace daly provadet skubinove.
     * Napriklad kdyz nahravam pres Drive na server nekolik souboru, tak by se mely zapocat na server
     * vsechny najednou, ale treba jednou! Proto se nastavi vsem totozne ID a po prekopirovani se to 
     * ID povoli a tim se batch odesle.
     * @return ID skupiny operaci. Kdyz ma operace BatchID == -1 pak neni dale nastaveno.
     */
    public final long getBatchId() {
        return batchId;
    }

    /**
     * How many milliseconds after a new operation of the same type
     * the operation will be performed.
     */
    @Override
    public final long getTimeoutMS() {
        return timeoutMS;
    }
    

    public PostponedOperationBase(FsNode node, FsContext context, long timeoutMS) {
        super(node.getTree().getRemoteConnection(), context, node);
        this.timeoutMS = timeoutMS;
        batchId = -1;
        batchEnabled = true;
    }

    /**
     * 
     * @param node Uzel nad kterym se bude operace provadet.
     * @param context
     * @param timeoutMS Doba po kterou bude operace vyckavat, zda se nepridaji dalsi operace totozneho typu.
     * @param batchID Identifikace 'davky'. Pokud je id >=0 pak se bude cekat dokud nekdo nezavola enableBatch().
     */
    public PostponedOperationBase(FsNode node, FsContext context, long timeoutMS, long batchID) {
        super(node.getTree().getRemoteConnection(), context, node);
        this.type = PostponedOperationQueue.OperationType.POSTPONED_UNKNOWN;
        this.timeoutMS = timeoutMS;
        batchId = batchID;
        // Any ID of zero or more holds the operation until enableBatch() is called, even after its
        // timeout. A negative ID means no batch, so it is never held.
        if(batchID >= 0)
            batchEnabled = false;
        else
            batchEnabled = true;
    }
    
    /**
     * Implementation of cancelling the operation. It is called
     * by cancel() method.If it returns TRUE then the operation will
     * be removed from the queue, otherwise it remains. It MUST be implemented
     * in the overriden class!!!.
     */
    protected abstract boolean cancelOperationImpl();
    
    /**
     * Try to cancel the operation.
     */
    public final boolean cancel()
    {
        Logger.getLogger(this.getClass().getName()).fine("This op is being cancelled: " + this + ". Node: "+this.getNode()+". Status = "+status+". Time elapsed: "+(new Date().getTime() -  this.operationCreationOrTimerStart.getTime()) + " out of "+timeoutMS);
        // The queue calls cancelOperationImpl() under its list lock, and it drops the operation
        // only when that returns true.
        return this.operationQueue.cancel(this);
    }
    
    
    synchronized boolean canPerformNow() {
        // Only an operation waiting in the queue can be started. Created, in-progress, finished
        // and cancelled operations are never picked.
        if(status==Status.enqueued || status==Status.timedout)
        {
            if(batchEnabled == false)
                return false;

            Date date = new Date();

            // The batch gate is checked first, so a held batch waits even past its timeout. With
            // timeoutMS 2000 and the timer started at t, this is false at t+1500 and true from
            // t+2000. A timedout status or a timeout of zero or less passes at once.
            if(status==Status.timedout || timeoutMS<=0 || timeoutMS <= (date.getTime() - operationCreationOrTimerStart.getTime()))
            {
                return true;
            }

            Logger.getLogger(this.getClass().getName()).finer("This op cannot be processed: " + this + ". Node: "+this.getNode()+". Status = "+status+". Time elapsed: "+(date.getTime() -  this.operationCreationOrTimerStart.getTime()) + " out of "+timeoutMS);
        }
        return false; 
    }
    
    /**
     * Indicates whether the operation has been cancelled.
     */
    public final boolean isCancelled() {
        return getStatus() == Status.cancelled;
    }

    @Override
    public boolean isFinished() {
        return getStatus() == Status.finished;
    }
    
    public final boolean isInProgress() {
        return getStatus() == Status.inprogress;
    }
    
    
    /**
     * Enables batch running operation from now on.
     */
    public synchronized void enableBatch() {
        batchEnabled = true;
    }
    
    /**
     * Final and empty, so subclasses cannot hook completion here.
     */
    @Override
    protected final void finish(boolean result, Exception ex) {
    }
    
    /**
     * Made final so that subclasses cannot override it.
     */
    @Override
    protected final void finishInternal(boolean retVal, Exception thrownEx) {
        super.finishInternal(retVal, thrownEx);
    }
    
    @Override
    protected abstract boolean perform() throws FsApiException;

    
    /**
     * Waits for operation to finish if it is running,
     * otherwise returns immediately.
     */
    public void waitForFinishIfInProgress() {
        synchronized (getNode()) {
            // Returns at once for a cancelled operation, and also for one still waiting in the
            // queue, not just a finished one.
            if (isCancelled())
                return;

            if (!isInProgress())
                return;            
            
            // Polls every 100 ms on the node's monitor until finished or cancelled. An interrupt
            // is only logged, and the wait goes on.
            while(!isFinished() && !isCancelled()) {
                try {
                    getNode().wait(100);
                } catch (InterruptedException ex) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }            
            }
        }
    }    
    
    @Override
    protected final boolean isBlockedBy(OperationBase op) {
        return true;
    }
    
    /**
     * Called by PostponedOperationQueue when the operation has been added to it.
     */
    final synchronized void enqueued() {
        // Only a newly created operation becomes enqueued. Any later status is left as it is.
        if(this.status == Status.created)
            this.status = Status.enqueued;
    }
    
    /**
     * Called when the timer of the operation is (re)started.
     */
    final synchronized void timerStarted() {
        // A restarted timer must wait again, so an operation that already timed out goes back to
        // enqueued and the elapsed time counts from now.
        if(status == Status.timedout)
            setStatus(Status.enqueued);
        this.operationCreationOrTimerStart = new Date();
        
    }

    /**
     * Called asynchronously by timer callback. 
     * From now on the op can be processed.
     */
    protected synchronized void timerElapsed()
        {
            Logger.getLogger(this.getClass().getName()).info("Timer elapsed in " + ((new Date().getTime() - this.operationCreationOrTimerStart.getTime())));
            // An elapsed timer never overrides a running or cancelled operation.
            if(getStatus() != Status.inprogress && getStatus() != Status.cancelled)
            {
                Logger.getLogger(this.getClass().getName()).info("---setting the status to TIMEDOUT after " + ((new Date().getTime() - this.operationCreationOrTimerStart.getTime())));
                setStatus(Status.timedout);
            }
        }    
    }
