/*
 * Base executor that logs each listener exception at SEVERE through the logger passed to its
 * constructor, after which fireAll continues.
 */
package com.bridelin.client.utils.eventnotifier;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class EventExecutorLoggingExceptions<L> implements EventExecutor<L> {
    private Logger logger = null;

    public EventExecutorLoggingExceptions(Logger logger){
        this.logger = logger;
    }

    public void catchedException(Exception ex) {
        // A null logger makes exceptions silently dropped.
        if (logger != null){
            logger.log(Level.SEVERE, "Listener has thrown unexpected exception.", ex);
        }
    }

}
