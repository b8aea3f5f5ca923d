package com.bridelin.client.drive.cache;

/**
 *         Exception thrown when accessing a cached file which has been deleted
 */
public class CacheFileIsMissingException extends CacheException {
}
