package com.bridelin.client.drive.fs.api;

/**
 * Exception when cache is found to be corrupted.
 * 
 */
public class FsCorruptedCacheException extends FsApiException {

  public FsCorruptedCacheException(Exception ex) {
    // Empty message; getMessage shows only a translated prefix, if one is set.
    super("", ex);
  }

  public FsCorruptedCacheException(String msg) {
    super(msg);
  }

  public FsCorruptedCacheException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
