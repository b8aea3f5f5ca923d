package com.bridelin.client.ipc;

import java.util.Queue;
import java.util.logging.Level;
import java.util.logging.Logger;

/** WorkerThread class used in the {@link ThreadPool} to do work
 */
public class WorkerThread extends Thread {
    private ThreadPool threadPool;
    private final Queue<Runnable> taskQueue;
    private long tasksCompleted = 0;
    /**
     * Pause in milliseconds after a failure, so a repeating error does not spin the thread.
     */
    private static final long TIMEOUT_AFTER_ERROR = 2000;
    
    public WorkerThread(ThreadPool threadPool, String name) {
        super(threadPool.getThreadGroup(), name);
        this.threadPool = threadPool;
        this.taskQueue = threadPool.getTaskQueue();
    }
    
    @Override
    public void run() {
        while (threadPool.getKeepRuning()) {
            try {
                Runnable task = null;
                // Checking, waiting and polling under the same monitor that put() notifies on
                // means a notify cannot fall between the isEmpty check and wait().
                synchronized (taskQueue) {
                    // Acquire lock and check task queue, wait if there are no more tasks
                    while (taskQueue.isEmpty() && threadPool.getKeepRuning()) {
                        try {
                            // An interrupt is logged and the worker goes back to waiting. It does
                            // not end the thread.
                            taskQueue.wait();
                        } catch (InterruptedException ex) {
                            Logger.getLogger(WorkerThread.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }

                    // Do recheck that it has tasks, even though it's a while cycle above; it might be interrupted
                    if(!taskQueue.isEmpty() && threadPool.getKeepRuning()) {
                        // get next task to execute
                        task = taskQueue.poll();
                    }
                }

                // A task taken just as shutdown begins is dropped, not run.
                if (task != null && threadPool.getKeepRuning()) {
                    // increase the counter for tasks in progress
                    threadPool.increaseTasksInProgress();

                    // The finally keeps the in-progress count balanced even when the task throws.
                    try {
                        // Execute task
                        task.run();

                        // Only tasks that return normally are counted. The lock pairs with
                        // getTasksCompleted() so the long is read whole.
                        synchronized(this) {
                            tasksCompleted++;
                        }
                    } finally {
                        // decrease the counter for tasks in progress
                        threadPool.decreaseTasksInProgress();
                    }
                }
            } catch(Throwable ex) {
                // Throwable catches throwable errors
                // so that we don't crash thread due to exception
                Logger.getLogger(WorkerThread.class.getName()).log(Level.SEVERE, "Worker thread failed. Thread will be resumed.", ex);
                
                // Don't try again instantly, timeout just in case
                try {
                    // Any Throwable, including one from a task, leads here. The worker sleeps 2000
                    // ms and then loops. It only stops when keepRunning is false.
                    Thread.sleep(TIMEOUT_AFTER_ERROR);
                } catch (InterruptedException ex1) {
                    Logger.getLogger(WorkerThread.class.getName()).log(Level.INFO, "Resume timeut interrupted.", ex1);
                }
            }
        }
    }

    public synchronized long getTasksCompleted() {
        return tasksCompleted;
    }
    
}
