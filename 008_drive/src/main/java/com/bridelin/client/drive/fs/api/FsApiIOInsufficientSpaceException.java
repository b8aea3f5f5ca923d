package com.bridelin.client.drive.fs.api;

/**
 * Thrown by IO errors in filesystem caused by insufficient space
 * 
 * 
 */
public class FsApiIOInsufficientSpaceException extends FsApiIOException {
  /**
   * Constructor with description and cause param.
   * 
   * @param msg description
   * @param cause exception cause
   */
  public FsApiIOInsufficientSpaceException(String msg, Throwable cause) {
    // Subclass of FsApiIOException, so generic IO handlers also catch out-of-space failures.
    super(msg, cause);
  }
}
