/*
 * Service exception for an operation the user cancelled; it adds no state and only forwards
 * message and cause to ServiceException.
 */
package com.bridelin.client.drive.service.exception;

/**
 *
 * Service exception caused by the user cancelling current operation.
 */
public class UserCancelledServiceException extends ServiceException {

    public UserCancelledServiceException(String message) {
        super(message);
    }

    public UserCancelledServiceException(Throwable cause) {
        super(cause);
    }

    public UserCancelledServiceException(String message, Throwable cause) {
        super(message, cause);
    }

  
}
