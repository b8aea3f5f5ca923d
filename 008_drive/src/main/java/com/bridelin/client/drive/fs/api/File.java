package com.bridelin.client.drive.fs.api;

/**
 * Defines interface for file.
 * 
 */
public interface File extends Node {

  /**
   * Reads data from file.
   * 
   * @param ctx context instance
   * @param data data buffer
   * @param offset offset from which file should be read
   * @param len data amount to read
   * @return actual amount of data read from file
   * @throws FsApiException throws exception
   */
  public int read(FsContext ctx, byte[] data, long offset, int len) throws FsApiException;

  /**
   * The offset is a long so large files can be addressed, but one call moves at most an int's
   * worth of bytes.
   */
  public void write(FsContext ctx, byte[] data, long offset, int len) throws FsApiException;

  /**
   * Sets the file length to len bytes.
   */
  public void trunc(FsContext ctx, long len) throws FsApiException;
}
