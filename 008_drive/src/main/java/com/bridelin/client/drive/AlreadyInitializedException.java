package com.bridelin.client.drive;

import com.bridelin.client.drive.fs.api.FsApiException;

/**
 * Adds no fields; the constructor passes the message straight to FsApiException.
 */
public class AlreadyInitializedException extends FsApiException {
    public AlreadyInitializedException(String msg) {
        super(msg);
    }
}
