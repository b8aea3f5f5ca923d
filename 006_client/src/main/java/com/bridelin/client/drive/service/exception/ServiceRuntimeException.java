package com.bridelin.client.drive.service.exception;

/**
 *
 *  Service runtime exception. Can be used if you don't want to
 * declare ServiceException explicitly in the method throws clause.
 *
 */
public class ServiceRuntimeException extends RuntimeException{

    /**
     * This extends RuntimeException, not ServiceException, so catch blocks for ServiceException do
     * not catch it.
     */
    public ServiceRuntimeException(Throwable cause) {
        super(cause);
    }

    public ServiceRuntimeException(String message) {
        super(message);
    }

    public ServiceRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
 
}
