/*
 * Signals that something was not found; both constructors hand their message and optional cause
 * straight to FsApiException.
 */
package com.bridelin.client.drive.fs.api;

public class NotFoundException extends FsApiException {
    public NotFoundException(String msg) {
        super(msg);
    }

    public NotFoundException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
