package com.bridelin.client.drive.fs.api;

/**
 * Exception when cache cannot be restored completely but can be partially repaired.
 * 
 */
public class FsCannotRestoreCacheException extends FsCorruptedCacheException {
  /**
   * Extends FsCorruptedCacheException, so handlers for corrupted caches also receive this
   * partial-repair case.
   */
  public FsCannotRestoreCacheException(Exception ex) {
    super("", ex);
  }

  public FsCannotRestoreCacheException(String msg) {
    super(msg);
  }

  public FsCannotRestoreCacheException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
