package com.bridelin.client.drive.fs.api;

/**
 * Thrown when deleting folder and is not empty
 * 
 * 
 */
public class FolderNotEmptyException extends FsApiException {
  /**
   * Constructor
   * 
   * @param ex exception.
   */
  public FolderNotEmptyException(Exception ex) {
    // The cause-only form leaves the message empty, as FsApiException sets it.
    super(ex);
  }

  /**
   * Constructor
   * 
   * @param msg exception description
   */
  public FolderNotEmptyException(String msg) {
    super(msg);
  }

}
