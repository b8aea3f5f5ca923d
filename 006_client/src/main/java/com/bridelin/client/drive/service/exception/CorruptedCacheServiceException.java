package com.bridelin.client.drive.service.exception;

/**
 *
 *  Cache entry is in a bad state. Can be either entry or metadata corrupted
 *
 */
public class CorruptedCacheServiceException extends ServiceException {

    /**
     * Parent of CannotRestoreCacheServiceException, so catching this type also catches
     * cache-restore failures.
     */
    public CorruptedCacheServiceException(String message) {
        super(message);
    }

    public CorruptedCacheServiceException(Throwable cause) {
        super(cause);
    }

    public CorruptedCacheServiceException(String message, Throwable cause) {
        super(message, cause);
    }
    
    
}
