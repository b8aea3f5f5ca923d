package com.bridelin.client.drive.gui.logging;

/**
 * Interface for the classes which want to receive logReconfigured event.
 * 
 */
public interface LogReconfigurationListener {
    /**
     * Called after the logging configuration has been reloaded.
     */
    void logsReconfigured();
}
