/*
 * Narrower ServiceUserContextApiException for a wrong URL; it adds no state, and its three
 * constructors forward a message, a cause, or both to the parent.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.exception;

public class ServiceUserContextApiWrongUrlException extends ServiceUserContextApiException {

    public ServiceUserContextApiWrongUrlException(String message) {
        super(message);
    }

    public ServiceUserContextApiWrongUrlException(Throwable ex) {
        super(ex);
    }

    public ServiceUserContextApiWrongUrlException(String message, Throwable ex) {
        super(message, ex);
    }

}
