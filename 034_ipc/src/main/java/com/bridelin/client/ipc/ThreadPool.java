package com.bridelin.client.ipc;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Fixed-size pool of daemon workers sharing one queue. The queue object is also the monitor that
 * workers wait on and that put() and shutdown() notify.
 */
public class ThreadPool {
    private ThreadGroup threadGroup;
    private final Queue<Runnable> taskQueue = new ConcurrentLinkedQueue<>();
    /** Lock policy:
     *    you are only allowed to access {@link #tasksInProgress} if holding {@link #tasksInProgressLock}
     *    */
    private int tasksInProgress = 0;
    private final Object tasksInProgressLock = new Object();
    private int numberOfThreads = 0;
    /**
     * Volatile so workers see shutdown without taking a lock. Once it is false, tasks still queued
     * are never run.
     */
    private volatile boolean keepRunning = true;

    public ThreadPool(String threadGroupNamePrefix, int numberOfThreads) {
        // Rejects zero or negative sizes before any thread is started.
        if(numberOfThreads < 1) {
            throw new RuntimeException("Must be 1 or higher");
        }
        threadGroup = new ThreadGroup("WorkerPool");
        this.numberOfThreads = numberOfThreads;

        for(int i=0; i<numberOfThreads; i++) {
            WorkerThread thread = new WorkerThread(this, threadGroupNamePrefix + "WorkerThread " + (i + 1));
            // Daemon workers do not keep the JVM alive after other threads end.
            thread.setDaemon(true);
            thread.start();
        }
    }

    public boolean getKeepRuning() {
        return keepRunning;
    }

    public void shutdown() {
        // The flag is cleared before notifyAll, so each woken worker sees false and leaves its
        // wait loop.
        keepRunning = false;
        synchronized(taskQueue) {
            taskQueue.notifyAll();
        }
    }

    /** Put data into the {@link WorkerThread}
     * @param t task to execute
     */
    public void put(Runnable t) {
        taskQueue.offer(t);

        synchronized(taskQueue) {
            // Wakes only one waiting worker per task. That worker rechecks isEmpty, so a wakeup
            // with nothing left to take just waits again.
            taskQueue.notify();
        }
    }

    /** Returns queue with tasks
     */
    public Queue<Runnable> getTaskQueue() {
        return taskQueue;
    }

    public ThreadGroup getThreadGroup() {
        return threadGroup;
    }

    /** Should be called by worker threads when task starts
     */
    public void increaseTasksInProgress() {
        synchronized(tasksInProgressLock) {
            tasksInProgress++;
        }
    }

    /** Should be called by worker threads when task finishes
     */
    public void decreaseTasksInProgress() {
        synchronized(tasksInProgressLock) {
            tasksInProgress--;
        }
    }

    /** Returns true if there are no tasks in progress
     */
    public boolean isAllTasksFinished() {
        synchronized(tasksInProgressLock) {
            return tasksInProgress == 0;
        }
    }

    /** Returns true if the task queue is empty
     */
    public boolean isTaskQueueEmpty() {
        synchronized(taskQueue) {
            return taskQueue.size() == 0;
        }
    }

    /** Returns true if there are no tasks in progress and no enqueued tasks
     */
    public boolean isThreadPoolEmpty() {
        // Takes the queue monitor, then the counter lock. Any code holding both should take them
        // in this order. The nested calls re-enter locks already held.
        synchronized(taskQueue) {
            synchronized(tasksInProgressLock) {
                boolean queueEmpty = isTaskQueueEmpty();
                boolean tasksFinished = isAllTasksFinished();
                
                return queueEmpty && tasksFinished;
            }
        }
    }
    
}
