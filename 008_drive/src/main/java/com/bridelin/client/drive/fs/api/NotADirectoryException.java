package com.bridelin.client.drive.fs.api;

/**
 * Adds no fields; the constructor passes the message straight to FsApiException.
 */
public class NotADirectoryException extends FsApiException {
    public NotADirectoryException(String msg) {
        super(msg);
    }
}
