package com.bridelin.client.drive.fs.api;

/**
 * Adds no fields; the constructor passes the message straight to AlreadyExistsException.
 */
public class DirectoryAlreadyExistsException extends AlreadyExistsException {
    public DirectoryAlreadyExistsException(String msg) {
        super(msg);
    }
}
