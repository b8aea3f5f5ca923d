package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeBusyFsApiException;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generic abstract class for the operation queues (@see RemoteQueue).
 */
public abstract class OperationQueue<T extends OperationBase>
        implements Runnable {

    /** Main list of operations */
    protected final ArrayList<T> list = new ArrayList<T>();
    /** Where to put the operation after successfully performed */
    protected final OperationQueue<T> resultQueue;
    /** Currently executed operations. Used for internal dependencies resolve. */
    protected final Map<Thread, T> processingOperations = new HashMap<Thread, T>();
    /** If true - the loop stops and the queue understood to be finished */
    protected volatile boolean finished = false;
    /** Application logger */
    protected static final Logger logger = Logger.getLogger(OperationQueue.class.getName());
    /** Lock for counters update */
    private final Object opCountLock = new Object();
    /** Counter of the number of operations awaiting for execution */
    private int opPendingCount = 0;
    /** Counter of the number of operations currently beeing performed */
    private int opProcessingCount = 0;
    /** The max number of milliseconds the operation queue will wait for the operations to finish. */
    private final int MAX_TIME_WAIT_FINISH_ON_NORMAL = 60*100;
    /** The max number of milliseconds the operation queue will wait for the operations to finish if force requested */
    private final int MAX_TIME_WAIT_FINISH_ON_FORCE = 2*1000;
    /** Delay between the stop check */
    private final int TIME_WAIT_FINISH = 1000;
    /** true while shutting down */
    protected volatile boolean finishing;

    /** Number of simultenouse operations */
    protected final int simultanousThreads;

    /** Semantic constructor. */
    private OperationQueue() {
        simultanousThreads = 1;
        resultQueue = null;
    }

    /**
     * Default constructor
     * @param simultanousThreads - number of sumultanous operations
     */
    public OperationQueue(int simultanousThreads) {
        resultQueue = null;
        // Zero or fewer is rejected because start() creates exactly this many worker threads, so
        // the queue would never process anything.
        if (simultanousThreads < 1) {
            throw new IllegalArgumentException("simultanousThreads must be greater than 0.");
        }

        this.simultanousThreads = simultanousThreads;
    }

    /**
     * Constructor that leaves the results in the queue, which was passed as the parameter
     * Creates the queue supporting a single operation.
     * @param resultQueue
     */
    public OperationQueue(OperationQueue<T> resultQueue) {
        // A queue that forwards its results to another queue always runs a single worker thread.
        this.simultanousThreads = 1;
        this.resultQueue = resultQueue;
    }

    /**
     * Constructor that leaves the results in the queue, which was passed as the parameter
     * @param resultQueue
     */
    public OperationQueue(int simultanousThreads, OperationQueue<T> resultQueue) {
        if (simultanousThreads < 1) {
            throw new IllegalArgumentException("simultanousThreads must be greater than 0.");
        }

        this.simultanousThreads = simultanousThreads;
        this.resultQueue = resultQueue;
    }

    /**
     * Updates number of pending and simultaneously processing operations.
     * Returns total number of operations.
     * @return
     */
    public int updateCounters() {
        // Both counts are read again from the list and the map each time, so the counters always
        // match the current contents. The returned sum is what isBusy() tests.
        synchronized (opCountLock) {
            opProcessingCount = processingOperations.size();
            opPendingCount = list.size();

            return opPendingCount + opProcessingCount;
        }
    }

    /**
     * Direct add op to the queue. DO NOT call unless aquired a list lock
     * @param op
     */
    protected void internalAddOp(T op){
        // Callers hold the list lock, so the pending hook runs in the same step as the add and no
        // worker can take the op in between.
        list.add(op);
        onOpAddedToPendingQueue(op);
    }

    /**
     * Direct remove op from the queue. DO NOT call unless aquired a list lock
     * @param index
     */
    protected T internalRemoveOp(int index){
        T ret = list.remove(index);
        if(null!=ret){
            onOpRemovedFromPendingQueue(ret);
        }
        return ret;
    }

    /**
     * Direct remove op from the queue. DO NOT call unless aquired a list lock
     * @return
     */
    protected boolean internalRemoveOp(T op){
        boolean ret = list.remove(op);
        if(ret){
            onOpRemovedFromPendingQueue(op);
        }
        return ret;
    }

    /**
     * Put the operation into the queue tail
     * @param op
     * @throws VolumeNotMountedException
     */
    public void addOp(T op) throws VolumeNotMountedException {
        // New work is refused while finish() is running. If finish() gives up without force,
        // finishing is reset and adds are accepted again.
        if (finishing) {
            throw new VolumeNotMountedException(getClass().getSimpleName() + " is about to be shut down.");
        }

        if (finished) {
            throw new VolumeNotMountedException(getClass().getSimpleName() + " is not started.");
        }

        synchronized (list) {
            internalAddOp(op);
            // The queue is set while the lock is still held, so no worker can take the op before
            // it knows its queue.
            op.setQueue(this);
            updateCounters();
            // Every idle worker wakes and re-runs the selection, because any of them may now find
            // a runnable op.
            list.notifyAll();
        }
    }

    /**
     * Direct put op to processing map. DO NOT call unless aquired a list lock
     * @param op
     */
    protected void internalPutToProcessMap(Thread thread, T op){
        processingOperations.put(thread, op);
        onOpAddToProcessingList(op);
    }

    /**
     * Direct remove op from the processing map. DO NOT call unless aquired a list lock
     * @param thread
     */
    protected T internalRemovoFromProcessMap(Thread thread){
        T ret = processingOperations.remove(thread);
        if(null!=ret){
            onOpRemovedFromProcessingList(ret);
        }
        return ret;
    }

    public void start() {
        // All threads run the same run() loop. Each thread object is the key of the single op it
        // is processing.
        for (int i = 0; i < simultanousThreads; i++) {
            Thread thread = new Thread(this);
            thread.setName(getClass().getSimpleName() + "Thread-" + thread.getName());
            thread.start();
        }
    }

    /**
     * Returns true if the next operation to process should have priority over those already being processed
     * @param opToTry
     * @return
     */
    protected abstract boolean checkPriority(T opToTry);

    @Override
    public void run() {
        T op = null;
        try {
            while (!finished) {
                synchronized (list) {
                    // The loop guards against spurious wakeups. An interrupt is only logged; a
                    // worker leaves the loop only when finished is set.
                    while (list.size() == 0 && !finished) {
                        try {
                            list.wait();
                        } catch (InterruptedException ex) {
                            logger.log(Level.SEVERE, ex.getMessage(), ex);
                        }
                    }
                    //after notifications all() could be used
                    if (finished) {
                        break;
                    }

                    // The first op in list order is taken if it passes checkPriority, is not
                    // blocked by any op being processed, and is not blocked by any earlier pending
                    // op. A later op therefore never overtakes an earlier one it depends on.
                    if (list.size() > 0) {
                        int availableOperationIdx = -1;
                        //Look for an operation that has no dependencies on already processing or waiting in the list operations
                        //and is allowed to be processed
                        for (int idx = 0; idx < list.size(); idx++) {
                            T opToTry = list.get(idx);

                            boolean canBeProcessed = checkPriority(opToTry);

                            //skip this operation if it is blocked by aynthing
                            //if priority check has passed
                            try {
                                if (canBeProcessed) {
                                    //check if blocking anything that is already under processing
                                    for (T processing : processingOperations.values()) {
                                        //can not be alone and not waiting for smth
                                        if (opToTry.isBlockedBy(processing)) {
                                            canBeProcessed = false;
                                            break;
                                        }
                                    }
                                }

                                //now check if it is waiting any of the list elements,
                                //that are scheduled before it
                                if (canBeProcessed) {
                                    for (int scheduledIdx = 0; scheduledIdx < idx; scheduledIdx++) {
                                        T scheduled = list.get(scheduledIdx);
                                        if (opToTry.isBlockedBy(scheduled)) {
                                            canBeProcessed = false;
                                            break;
                                        }
                                    }
                                }
                            } catch (RuntimeException ex) {
                                logger.log(Level.SEVERE,
                                        "An exception occured while checking the dependences: " + ex.getMessage(), ex );
                                // An op whose dependency check throws is treated as blocked. It
                                // stays in the list and is tried again on the next wakeup.
                                canBeProcessed = false;
                            }
                            if (!canBeProcessed) {
                                continue;
                            }
                            availableOperationIdx = idx;
                            break;
                        }
                        if (availableOperationIdx != -1) {
                            op = internalRemoveOp(availableOperationIdx);
                        }
                    }

                    // op is null when nothing is runnable. The thread then waits for the next
                    // notify from addOp() or finish().
                    if (op != null) {
                        //add it to processing list and set the queue result
                        internalPutToProcessMap(Thread.currentThread(), op);
                        updateCounters();
                    } else {
                        //if nothing to process - wait
                        try {
                            list.wait();
                        } catch (InterruptedException ex) {
                            logger.log(Level.SEVERE, ex.getMessage(), ex);
                        }
                    }
                }//end-get-object-to-process

                if (op != null) {
                    try {
                        // perform runs outside the lock, so other workers and addOp() are not held
                        // up. The op is forwarded only on true. If the result queue is finishing,
                        // its addOp() throws, the exception is logged below, and the op is not
                        // forwarded.
                        if (perform(op) && resultQueue != null) {
                            resultQueue.addOp(op);
                        }
                    } catch (Error ex) {
                        logger.log(Level.SEVERE, "An error occured while performing an operation. Operation queue continues. Error: " + ex.getMessage(), ex);
                    } catch (Exception ex) {
                        logger.log(Level.SEVERE, "An exception occured while performing an operation. Operation queue continues. Exception: " + ex.getMessage(),ex);
                    } finally {
                        synchronized (list) {
                            // The entry is removed even when perform throws. Otherwise the op
                            // would keep blocking its dependents and keep isBusy() true.
                            internalRemovoFromProcessMap(Thread.currentThread());
                            list.notifyAll();
                        }
                        updateCounters();
                        op = null;
                    }
                }//end-if-performance-is-needed
            }//end-forever
        }
        catch(Exception ex ){
            logger.log(Level.SEVERE, getClass().getSimpleName()+ " is finishing due to exception: " + ex.getMessage(), ex);
            // finished is shared, so every worker leaves its loop at the next check.
            finished = true;
        }
        finally {
            //notify all operations about stopping
            synchronized (list) {
                // Each exiting thread aborts whatever is still pending. The first thread to get
                // the lock drains the list, and later ones find it empty.
                if (list.size() != 0) {
                    logger.log(Level.WARNING, String.format("%s: Outstanding tasks = %d%n", this.getClass().getName(), list.size()));
                    while (list.size() > 0) {
                        op = internalRemoveOp(0);
                        op.abort();
                        updateCounters();
                    }
                }
            }
        }
    }

    /**
     * True if any of the queue threads is busy
     * @return
     */
    public boolean isBusy() {
        return updateCounters() > 0;
    }

    /**
     * True if volume is involved in any of the currently pending or active opersations
     * @param v
     * @return
     */
    public boolean isVolumeBusy(Volume v) {
        synchronized (list) {
            for ( OperationBase operationBase : list ) {
                // Volumes are compared by identity, not equals().
                if (operationBase.getOriginVolume() == v) {
                    return true;
                }
            }
            for ( OperationBase operationBase : processingOperations.values() ) {
                if (operationBase.getOriginVolume() == v) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Finish abstract operation.
     * @param force
     */
    public void finish(boolean force) throws FsApiException {
        int timeWaiting = 0;
        int MAX_TIME_WAIT_FINISH;
        synchronized(list) {
            finishing = true;
            list.notifyAll();
            // Waiting goes in 1000 ms steps: 60*100 = 6000 ms (six checks) normally, 2000 ms (two
            // checks) when forced.
            MAX_TIME_WAIT_FINISH = (force)?MAX_TIME_WAIT_FINISH_ON_FORCE : MAX_TIME_WAIT_FINISH_ON_NORMAL;
        }

        while ((list.size() != 0 || isBusy()) && timeWaiting < MAX_TIME_WAIT_FINISH) {
            try {
                Thread.sleep(TIME_WAIT_FINISH);
            } catch (InterruptedException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
            timeWaiting+=TIME_WAIT_FINISH;
        }
        synchronized(list) {
            if (list.size() != 0 || isBusy()) {
                if (force) {
                    // Copies are passed, so the abort methods may remove entries from the list or
                    // map without disturbing the iteration.
                    ArrayList<T> pending = new ArrayList<T>(list);
                    ArrayList<T> processing = new ArrayList<T>(processingOperations.values());

                    abortPendingOperations(pending);
                    abortProcessingOperations(processing);
                } else { // cancel abort
                    // Without force, the shutdown is cancelled. The queue keeps running and
                    // accepting ops, and the caller gets VolumeBusyFsApiException.
                    finishing = false;
                    throw new VolumeBusyFsApiException(getClass().getSimpleName()+ " can not be shut down due to pending operation");
                }
            }
            finished = true;
            // Wakes the waiting workers so they see finished, leave the loop and abort any ops
            // still pending.
            list.notifyAll();
        }
    }

    /**
     * Performs a single operation. If returns true and result queue is determined - the op will be sent there.
     * If returns false - the op is discarded.
     * @param op
     * @return
     */
    protected abstract boolean perform(T op);

    /**
     * Removes the operation from pending list if it was not scheduled for processing.
     * @param op
     */
    protected boolean removeAbortedOperation(T op){
        synchronized(list){
            //Stop waiting list immediately
            if (list.indexOf(op) != -1){
                internalRemoveOp(op);
                updateCounters();
                return true;
            }
        }
        return false;
    }

    /**
     * Performs pending operation abortion.
     * @param ops
     */
    protected abstract void abortPendingOperations(List<T> ops);

    /**
     * Performs processing opeartion abortion.
     * @param ops
     */
    protected abstract void abortProcessingOperations(List<T> ops);

    /**
     * Executed when operation is added to the pending queue
     * @param op
     */
    protected abstract void onOpAddedToPendingQueue(OperationBase op);
    /**
     * Executed when operation is removed from the pending queue
     * @param op
     */
    protected abstract void onOpRemovedFromPendingQueue(OperationBase op);
    /**
     * Executed when operation is added to the processing list
     * @param op
     */
    protected abstract void onOpAddToProcessingList(OperationBase op);
    /**
     * Executed when operation is removed from the processing list
     * @param op
     */
    protected abstract void onOpRemovedFromProcessingList(OperationBase op);
}
