/*
 * Exception type for the user-context API layer, extending ServiceException; each of its three
 * constructors passes a message, a cause, or both unchanged to the parent constructor.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.exception;

import com.bridelin.client.drive.service.exception.ServiceException;

public class ServiceUserContextApiException extends ServiceException {

    public ServiceUserContextApiException(String message) {
        super(message);
    }

    public ServiceUserContextApiException(Throwable ex) {
        super(ex);
    }

    public ServiceUserContextApiException(String message, Throwable ex) {
        super(message, ex);
    }

}
