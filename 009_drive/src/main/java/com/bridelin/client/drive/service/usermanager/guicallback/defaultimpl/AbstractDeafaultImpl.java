package com.bridelin.client.drive.service.usermanager.guicallback.defaultimpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for all default callback implementation. Main point of this class
 * is to simplify log messages which are printed whenever default impl is used
 * to give a little suggestion that something may go wrong.
 *
 *
 */
public class AbstractDeafaultImpl {

    /**
     * Logs a warning naming the method, so that use of a default in place of a registered GUI
     * callback shows up in the log.
     */
    protected void reportInvalidState(String methodName) {
        Logger.getLogger(AbstractDeafaultImpl.class.getName()).log(Level.WARNING,
                "Default implementation of " + methodName + " was used.");
    }
}
