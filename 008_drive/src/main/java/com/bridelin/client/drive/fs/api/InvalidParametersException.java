/*
 * Signals invalid parameters; the three constructors take a wrapped exception, a message, or both,
 * and hand them straight to FsApiException.
 */
package com.bridelin.client.drive.fs.api;

public class InvalidParametersException extends FsApiException {
    public InvalidParametersException(Exception ex) {
        super(ex);
    }

    public InvalidParametersException(String msg) {
        super(msg);
    }

    public InvalidParametersException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
