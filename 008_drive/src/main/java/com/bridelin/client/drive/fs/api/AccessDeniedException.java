/*
 * Signals denied access; both constructors hand their message and optional cause straight to
 * FsApiException.
 */
package com.bridelin.client.drive.fs.api;

public class AccessDeniedException extends FsApiException {
    public AccessDeniedException(String msg) {
        super(msg);
    }

    public AccessDeniedException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
