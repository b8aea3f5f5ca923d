package com.bridelin.client.drive.gui;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Wrapper that posts a task to the UI dispatch thread and waits on a lock
 * until it is notified.
 */
public class UIStaticLockWrapper
{
    private final Object lock = new Object();

    protected Object getLock()
    {
        return lock;
    }

    /**
     * Blocks the caller until something calls notify on getLock(), which runnable is expected to
     * do. Must not be called on the event dispatch thread, because runnable would then never run.
     * An interrupt is logged and ends the wait early.
     */
    public void runAsyncOnStaticLock(Runnable runnable)
    {
        synchronized (getLock())
        {
            // Posted while holding the lock. runnable needs the lock to notify, so its notify
            // cannot happen before wait() releases the lock.
            SwingUtilities.invokeLater(runnable);
            try
            {
                getLock().wait();
            } catch (InterruptedException ex)
            {
                Logger.getLogger(UIStaticLockWrapper.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
