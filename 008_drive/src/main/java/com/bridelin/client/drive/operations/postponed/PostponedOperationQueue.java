/*
 * Runs postponed operations one at a time on the thread that calls run(), each after its own
 * delay. addOp puts an operation on the shared list and schedules a callback on a single-thread
 * timer executor; when the callback fires it marks the operation timed out and wakes the worker
 * waiting on list. The worker only looks at the head of list: it drops the head if cancelled,
 * performs it outside the lock if canPerformNow allows, and otherwise waits until a timer, addOp,
 * enableBatch, cancel or runOperationNow notifies list. When run ends, leftover operations are
 * aborted and the timer executor is shut down.
 */
package com.bridelin.client.drive.operations.postponed;

import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.operations.OperationBase;
import com.bridelin.client.drive.operations.OperationQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Queue pro postponovane operace.
 */
public class PostponedOperationQueue extends OperationQueue<PostponedOperationBase> {

    public enum OperationType {
        POSTPONED_DELETE,
        POSTPONED_PUTFILE,
        POSTPONED_RENAME,
        POSTPONED_MAKEDIR,
        POSTPONED_UNKNOWN
    }

    private static Logger logger = Logger.getLogger(PostponedOperationQueue.class.getName());
    /**
     * One thread runs every timer callback; run() shuts it down when the queue ends, after which
     * scheduling throws RejectedExecutionException.
     */
    private ScheduledExecutorService timerHelper = Executors.newSingleThreadScheduledExecutor();
    /**
     * Maps each operation to its pending timer so the timer can be restarted or cancelled; entries
     * are removed on cancel, when a cancelled head is dropped, and after the operation is
     * performed.
     */
    private Map<PostponedOperationBase, ScheduledFuture<Boolean>> timerCallbackFutures = new HashMap<PostponedOperationBase, ScheduledFuture<Boolean>>();

    /**
     * Fires when an operation's delay runs out; timerElapsed leaves in-progress and cancelled
     * operations alone, then the worker is woken to recheck the head.
     */
    private class PostponedOperationTimerCallback implements Callable<Boolean>
    {

        private final PostponedOperationBase postponedOp;

        PostponedOperationTimerCallback(PostponedOperationBase postponedOp)
        {
            this.postponedOp = postponedOp;
        }

        @Override
        public Boolean call() throws Exception
        {
            if (postponedOp != null)
                postponedOp.timerElapsed();

            // notifyAll needs the list monitor, which is also the monitor the worker waits on.
            synchronized (list)
            {
                list.notifyAll();
            }

            return true;
        }
    }

    public PostponedOperationQueue() {
        super(null);
    }

    /**
     * Restarts the timer of a postponed operation waiting in the queue.
     * @param op The operation in the queue whose timer will be extended.
     * @param timeMS The new waiting time in ms.
     */
    public boolean extendTimer(PostponedOperationBase op, long timeMS) {
        // Returns false for an operation already taken for processing or no longer waiting;
        // canPerformNow still compares elapsed time against the operation's own timeoutMS, counted
        // from this restart.
        synchronized(list) {
            if(this.processingOperations.containsValue(op))
                return false;
            if(!this.list.contains(op))
                return false;
            setupTimer(op, timeMS);
            return true;
        }
    }

    /**
     * Callers must hold the list monitor. If the old timer has already fired, cancel(false) fails,
     * no new timer is scheduled and the old future is stored again.
     */
    private ScheduledFuture<Boolean> setupTimer(PostponedOperationBase op, long timeoutMS) {
        // Cancel the timer already running for this operation, if any.
        ScheduledFuture<Boolean> future = timerCallbackFutures.get(op);
        if (future != null) {
            if (future.cancel(false)) {
                future = null;
            }
        }

        if (future == null) {
            PostponedOperationTimerCallback callback = new PostponedOperationTimerCallback(op);
            // Resets the start time and turns a timedout status back to enqueued before the
            // callback can possibly run.
            op.timerStarted();
            future = timerHelper.schedule(callback, timeoutMS, TimeUnit.MILLISECONDS);
        }

        timerCallbackFutures.put(op, future);
        return future;
    }

    /**
     * Adds the operation and starts its timer, or wakes up the queue
     * when the operation has no timeout.
     */
    @Override
    public void addOp(PostponedOperationBase op) throws VolumeNotMountedException {

        // Holding list keeps the worker from inspecting the operation before its status and timer
        // are set.
        synchronized (list) {

        super.addOp(op);
        // canPerformNow refuses operations still in the created status, so this step is what makes
        // the operation eligible.
        op.enqueued();

        // An operation with a timeout of zero or less passes canPerformNow at once, so the worker
        // is simply woken. If scheduling is rejected, the operation stays listed without a timer.
        if (op.getTimeoutMS() > 0) {
            try {
                setupTimer(op, op.getTimeoutMS());
            } catch (RejectedExecutionException ex) {
                logger.log(Level.SEVERE, "Cannot schedule postponed operation", ex);
            }
        } else {
            // notify wakes just one waiting thread; the worker is the one expected to wait here.
            list.notify();
        }
        }
    }

    /**
     * 'Only' executes the operation. It does not deal with various lists etc.
     * @param op Operation object.
     */
    @Override
    public boolean perform(PostponedOperationBase op) {
        // retVal stays false when perform() throws, so a failed operation is never passed on as
        // successful.
        boolean retVal = false;
        FsApiException thrownEx = null;
        try {
            retVal = op.perform();
        } catch (Exception ex) {
            thrownEx = FsApiException.getTranslatedException(ex.getMessage(), ex);
        } finally {
            try {
                // finishInternal runs whether perform succeeded or threw, and the nested finally
                // wakes threads waiting on the operation's lock even if finishInternal throws.
                op.finishInternal(retVal, thrownEx);
            } finally {
                synchronized(op.getLock()) {
                    op.getLock().notifyAll();
                }
            }
        }
        return retVal;
    }

    /**
     * No aborting is done through these hooks; the end of run() aborts whatever is still listed.
     */
    @Override
    protected void abortPendingOperations(List<PostponedOperationBase> pendingOps) {
    }

    @Override
    protected void abortProcessingOperations(List<PostponedOperationBase> processingOps) {
    }
    
    /**
     * Enables running all operations of the given batch ID 
     * before the timeout runs out.
     * @param batchID 
     */
     public void enableBatch(long batchID) {
        // Only operations still waiting in list are enabled; one already taken is unaffected.
        synchronized (list) {
            // find operations with the batch ID and enable it        
            for(PostponedOperationBase opsqi : list) {
                if(opsqi.getBatchId() == batchID) {
                    opsqi.enableBatch();
                }
            }
                        
            // Wakes the worker because an enabled head may now pass canPerformNow.
            list.notifyAll();
        }
    }
     
    /**
     * Implements the cancel(). This method is called from operation itself using
     * operation's cancel() method.
     */
    final protected boolean cancel(PostponedOperationBase op) {
        synchronized (list) {
        
        // An operation not waiting in list gets only its own cancel logic; the queue and its
        // timers are left untouched.
        if (!list.contains(op)) {
            return op.cancelOperationImpl();
        } else {
            // The operation leaves the queue only if its implementation agrees to the cancel; the
            // timer is cancelled with interruption allowed.
            if (op.cancelOperationImpl()) {
                ScheduledFuture<Boolean> future = timerCallbackFutures.get(op);
                if (future != null) {
                    // The timer is interrupted, and its entry is removed.
                    future.cancel(true);
                    timerCallbackFutures.remove(op);
                }
                this.internalRemoveOp(op);
                list.notifyAll();
                return true;
            } else {
                return false;
            }
        }        
        
        }
    }

    /**
     * Runs the operation queue until it is finished.
     * Only the first operation in the queue is considered: if it
     * cannot be performed yet, the queue waits for it.
     */
    @Override
    public void run() {

        // Declared outside the loop so the finally block can reuse it while aborting leftovers.
        PostponedOperationBase op = null;
        try {
            while (!finished) {
                synchronized (list) {
                    while (list.size() == 0 && !finished) {
                        try {
                            list.wait();
                        } catch (InterruptedException ex) {
                            logger.log(Level.SEVERE, ex.getMessage(), ex);
                        }
                    }

                    if (finished) {
                        break;
                    }

                    // Find an operation that can be performed:
                    while (list.size() > 0) {
                        // Strict FIFO: a head with a 10000 ms timeout holds back a ready operation
                        // behind it for those 10000 ms.
                        PostponedOperationBase opFirst = list.get(0);
                                                
                        // A cancelled head is dropped together with its timer entry, and the next
                        // head is tried at once.
                        if(opFirst.isCancelled())
                        {
                            timerCallbackFutures.remove(opFirst);
                            internalRemoveOp(0);
                            this.updateCounters();
                            continue;
                        }

                        if (opFirst.canPerformNow()) {
                            // The head is removed under the lock but performed after the lock is
                            // released, so addOp and cancel are not blocked meanwhile.
                            op = internalRemoveOp(0);
                            this.updateCounters();
                            break;
                        } else {
                            // Operation cannot be processed.
                            logger.info("The operation cannot be processed: " + opFirst);
                            if (list.size() > 1) {
                                logger.info("There are more waiting ops that can be ready to perform but must wait for the first operation.");
                            }
                            try {
                                // After waking, the loop breaks out so finished is checked again
                                // and the head is re-examined from scratch; an interrupt is only
                                // logged.
                                list.wait();
                            } catch (InterruptedException ex) {
                                logger.log(Level.SEVERE, ex.getMessage(), ex);
                            }
                            // Breaks from while cycle.
                            break;
                        }
                    }
                } // end synch. block

                if (op != null) {
                    // While registered as processing, extendTimer refuses this operation.
                    internalPutToProcessMap(Thread.currentThread(), op);
                    try {
                        // Only operations that returned true are passed on, and only when a result
                        // queue exists.
                        if (perform(op)) {
                            if (resultQueue != null)
                                resultQueue.addOp(op);
                        }
                        
                    } catch (Error ex) {
                        // Errors and exceptions from one operation are logged so the worker keeps
                        // running.
                        logger.log(Level.SEVERE,
                                "An error occured while performing an operation. Operation queue continues. "
                                + "Error: " + ex.getMessage(),
                                ex);
                    } 

                    catch (Exception ex) {
                        logger.log(Level.SEVERE,
                                "An exception occured while performing an operation. Operation queue continues. "
                                + "Exception: " + ex.getMessage(),
                                ex);
                    } finally {
                        // Runs whatever the outcome, so a performed operation never stays marked
                        // as processing or keeps a timer entry.
                        this.internalRemovoFromProcessMap(Thread.currentThread());
                        this.timerCallbackFutures.remove(op);
                        op = null;
                    }
                }

            } // end while loop

        } catch (Exception ex) {
            // Any exception escaping the loop ends the queue.
            logger.log(Level.SEVERE, this.getClass().getSimpleName() +
                    " is finishing due to exception: "+ex.getMessage(), ex);
            finished = true;
        } finally {
            synchronized (list) {
            if (list.size() != 0) {
                logger.log(Level.WARNING,
                        String.format("%s: Outstanding tasks = %d%n",
                        this.getClass().getName(),
                        this.list.size()));

                // Each leftover operation is aborted and the counters updated one at a time.
                while (list.size() > 0) {
                    op = internalRemoveOp(0);
                    op.abort();
                    this.updateCounters();
                }
            }
            }
            // Cancels timers that are still pending; later addOp calls then log the rejected
            // schedule.
            timerHelper.shutdownNow();
        }
    }

    /**
     * Operation is 'forcely' ready to be performed.
     * 
     * @param op
     */
    public void runOperationNow(PostponedOperationBase op) {
        // Just mark the status as timedout. When notify is 
        // called the queue will try to perform it.
        synchronized (list) {
            // Locks are taken list first, then the operation, the same order the worker uses when
            // canPerformNow runs under list. The timedout status plus an enabled batch make
            // canPerformNow true, but only once the operation reaches the head.
            synchronized (op) {
                op.timerElapsed();
                op.enableBatch();
            }
            list.notifyAll();
        }
    }

    /**
     * Always true, so no operation is refused on priority grounds.
     */
    @Override
    protected boolean checkPriority(PostponedOperationBase op) {
        // Priority is not used by the queue.
        return true;
    }

    @Override
    protected void onOpAddedToPendingQueue(OperationBase op) {
        // Operations whose origin volume is not an FsVolume are not reported.
        if (op.getOriginVolume() instanceof FsVolume)
            ((FsVolume) op.getOriginVolume()).opAddedToPostponeQueue(op);
    }
    
    @Override
    protected void onOpRemovedFromPendingQueue(OperationBase op) {
        if (op.getOriginVolume() instanceof FsVolume)
            ((FsVolume) op.getOriginVolume()).opRemovedFromPostponeQueue(op);
    }    

    @Override
    protected void onOpAddToProcessingList(OperationBase op) {
        // Processing reuses the postpone-queue notifications, so the volume counts an operation
        // from addition until it leaves processing.
        if (op.getOriginVolume() instanceof FsVolume)
            ((FsVolume) op.getOriginVolume()).opAddedToPostponeQueue(op);
    }

    @Override
    protected void onOpRemovedFromProcessingList(OperationBase op) {
        if (op.getOriginVolume() instanceof FsVolume)
            ((FsVolume) op.getOriginVolume()).opRemovedFromPostponeQueue(op);
    }
    
}
