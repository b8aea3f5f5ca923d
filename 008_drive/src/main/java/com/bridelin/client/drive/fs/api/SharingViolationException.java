/*
 * Reports a sharing violation as an FsApiException, built from a cause, a message, or both.
 */
package com.bridelin.client.drive.fs.api;

public class SharingViolationException extends FsApiException {
    public SharingViolationException(Exception ex) {
        super(ex);
    }

    public SharingViolationException(String msg) {
        super(msg);
    }

    public SharingViolationException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
