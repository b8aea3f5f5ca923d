package com.bridelin.client.drive.fs.api;

/**
 * Thrown by IO errors in filesystem
 * 
 * 
 */
public class FsApiIOException extends FsApiException {

  /**
   * Constructor with exception param.
   * 
   * @param ex exception
   */
  public FsApiIOException(Exception ex) {
    // Base for IO failures. Translation maps invalid directory listing content to this type, and
    // insufficient-space errors extend it.
    super(ex);
  }

  /**
   * Constructor with description param.
   * 
   * @param msg description
   */
  public FsApiIOException(String msg) {
    super(msg);
  }

  /**
   * Constructor with description and cause param.
   * 
   * @param msg description
   * @param cause exception cause
   */
  public FsApiIOException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
