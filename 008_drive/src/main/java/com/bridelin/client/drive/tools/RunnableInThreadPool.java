package com.bridelin.client.drive.tools;

/**
 * A task run in a thread pool that can be told to stop.
 */
public interface RunnableInThreadPool extends Runnable {

    /**
     * Makes a running task end; may be called from another thread.
     */
    void stopTask();
}
