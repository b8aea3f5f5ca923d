package com.bridelin.client.drive.fs.api;

/**
 * Represents interface for accessing link and its target.
 * 
 */
public interface Link extends Node {
  /**
   * Returns target node of this link.
   * 
   * @param ctx context instance
   * @return instance of target Node.
   * @throws FsApiException throws exception
   */
  public Node getTarget(FsContext ctx) throws FsApiException;
}
