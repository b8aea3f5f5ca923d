/*
 * Narrower form of the corrupted-cache service exception for a cache that cannot be restored; it
 * adds no state and passes message and cause straight to the parent.
 */
package com.bridelin.client.drive.service.exception;

/**
 *
 *  Cache cannot be restored.
 *
 */
public class CannotRestoreCacheServiceException extends CorruptedCacheServiceException {

    public CannotRestoreCacheServiceException(String message) {
        super(message);
    }

    public CannotRestoreCacheServiceException(Throwable cause) {
        super(cause);
    }

    public CannotRestoreCacheServiceException(String message, Throwable cause) {
        super(message, cause);
    }

   

}
