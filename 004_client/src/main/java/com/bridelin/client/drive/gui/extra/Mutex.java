package com.bridelin.client.drive.gui.extra;

/**
 * Mutual exclusion Semaphore implementation. This Mutex is reentrant for
 * Threads that owns it.
 *
 * After creation of object of this class, call to acquire() method is blocking
 * until mutex becomes released.
 *
 */
public class Mutex {

    private Thread mutexOwner = null;
    private int lockCount = 0;

    /**
     * Method that tries to acquire mutex. It blocks until the acquisition is
     * successful.
     *
     * @throws InterruptedException
     */
    public synchronized void acquire() throws InterruptedException {
        // The attempt is repeated after every wakeup, because another thread may take the mutex
        // first or the wakeup may be spurious.
        while (true) {
            if (doAcquire()) {
                break;
            } else {
                /* go to sleep: */
                wait();
            }
        }
    }

    /**
     * Tries once to take ownership of the Mutex, or increments the lock count
     * if the current Thread already owns it. Returns false if another Thread
     * owns the Mutex.
     */
    private boolean doAcquire() {
        if (mutexOwner == null) {
            /* take ownership: */
            mutexOwner = Thread.currentThread();
            lockCount = 1;
            return true;
        } else if (mutexOwner == Thread.currentThread()) {
            // Each nested acquire needs a matching release before other threads can take the
            // mutex.
            lockCount++;
            return true;
        } else {
            /* failed */
            return false;
        }
    }

    /**
     * This method releases the Mutex and calls the notify method.
     */
    public synchronized void release() {
        if (mutexOwner != Thread.currentThread()) {
            // Only the owning thread may release, and releasing while nobody owns the mutex also
            // throws.
            throw new MutexOwnershipException();
        }
        if (--lockCount <= 0) {
            mutexOwner = null;
        }
        // One waiter is woken even if the count is still positive; that waiter retries and waits
        // again.
        notify();
    }

    public static class MutexOwnershipException extends RuntimeException {

        public MutexOwnershipException() {
            super("This thread doesn't own mutex.");
        }
    }
}
