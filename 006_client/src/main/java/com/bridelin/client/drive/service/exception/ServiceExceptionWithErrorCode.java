/*
 * Service exception that carries an int error code, set by every constructor and read through
 * getErrorCode.
 */
package com.bridelin.client.drive.service.exception;

/**
 *
 *  Service exception with error code set.
 *
 */
public class ServiceExceptionWithErrorCode extends ServiceException{

    /**
     * The 0 initializer never survives construction, since each constructor assigns the passed
     * code right after calling super.
     */
    private int errorCode = 0;

    public ServiceExceptionWithErrorCode(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ServiceExceptionWithErrorCode(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public ServiceExceptionWithErrorCode(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
