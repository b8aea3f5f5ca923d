package com.bridelin.client.drive.fs.api;

/**
 * Adds no fields; the constructor passes the message straight to AlreadyExistsException.
 */
public class FileAlreadyExistsException extends AlreadyExistsException {
    public FileAlreadyExistsException(String msg) {
        super(msg);
    }
}
