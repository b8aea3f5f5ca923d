package com.bridelin.client.drive.cache;

/**
 *         Exceptional condition thrown when there's not enough space to store
 *         part of the cache on disk
 */
public class CacheInsufficientSpaceException extends CacheException {

    /**
     * Keeps the underlying failure as the cause so it stays in the stack trace.
     */
    public CacheInsufficientSpaceException(Throwable cause) {
        super(cause);
    }
}
