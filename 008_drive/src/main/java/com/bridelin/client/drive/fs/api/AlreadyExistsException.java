package com.bridelin.client.drive.fs.api;

/**
 * Adds no fields; the constructor passes the message straight to FsApiException.
 */
public class AlreadyExistsException extends FsApiException {
    public AlreadyExistsException(String msg) {
        super(msg);
    }
}
