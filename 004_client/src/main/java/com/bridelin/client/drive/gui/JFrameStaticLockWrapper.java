package com.bridelin.client.drive.gui;

import javax.swing.JFrame;

/**
 * UIStaticLockWrapper whose runnable shows a frame; destroying the frame releases the waiting
 * caller.
 */
public class JFrameStaticLockWrapper extends UIStaticLockWrapper
{
    /**
     * Disposes the frame, if any, and notifies the caller waiting in runAsyncOnStaticLock.
     */
    public void destroyDialogAndContinue(JFrame dialog)
    {
        if (dialog != null)
        {
            dialog.dispose();
        }
        synchronized (getLock())
        {
            getLock().notify();
        }
    }
}
