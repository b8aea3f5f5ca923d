/*
 * CacheException subtype for pruning failures, with or without a wrapped cause.
 */
package com.bridelin.client.drive.cache.pruning;

import com.bridelin.client.drive.cache.CacheException;

public class CachePruningException extends CacheException{
    public CachePruningException(String msg, Exception ex) {
       super(msg,ex);
    }
    
    public CachePruningException(String msg) {
        super(msg);
    }
}
