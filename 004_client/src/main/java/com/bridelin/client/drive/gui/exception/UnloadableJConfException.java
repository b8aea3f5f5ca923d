/*
 * Exception type extending ServiceException; its three constructors hand a message, a cause, or
 * both unchanged to the matching parent constructor.
 */
package com.bridelin.client.drive.gui.exception;

import com.bridelin.client.drive.service.exception.ServiceException;

public class UnloadableJConfException extends ServiceException {

    public UnloadableJConfException(String message) {
        super(message);
    }

    public UnloadableJConfException(Throwable cause) {
        super(cause);
    }

    public UnloadableJConfException(String message, Throwable cause) {
        super(message, cause);
    }
}
