package com.bridelin.client.drive.fs.api;

/**
 * A node that holds child nodes. Listing, lookup and creation all take the caller's FsContext.
 * After invalidateNodeDirlist, the next listing is meant to come from the server instead of the
 * cached entries.
 */
public interface Directory extends Node {

  public boolean isMimic(FsContext ctx);

  /**
   * Gets array of nodes in this directory.
   * 
   * @param ctx context instance
   * @return array of Nodes contained in this directory.
   * @throws FsApiException throws exception
   */
  public Node[] getChildren(FsContext ctx) throws FsApiException;

  /**
   * Creates new directory in this directory.
   * 
   * @param ctx context instance
   * @param name directory name
   * @return new directory
   * @throws FsApiException throws exception
   */
  public Directory createDirectory(FsContext ctx, String name) throws FsApiException;

  /**
   * Creates new file in this directory.
   * 
   * @param ctx context instance
   * @param name file name
   * @return new file
   * @throws FsApiException throws exception
   */
  public File createFile(FsContext ctx, String name) throws FsApiException;

  /**
   * Gets child node with specified name.
   * 
   * @param ctx context instance
   * @param name name of requested node
   * @return requested node
   * @throws FsApiException throws exception
   */
  public Node getChild(FsContext ctx, String name) throws FsApiException;

  /**
   * Tells whether the directory listing of this directory is correct or not (whether this directory contain all needed
   * information).
   * 
   * @return true means that the directory contains information about all its children
   */
  public boolean isDirectoryListingCorrect();

  /**
   * Invalidates this directory entry cache (i.e. it will be necessary to do a server query for the dir info)
   * 
   * @throws FsApiException throws exception
   */
  public void invalidateNodeDirlist() throws FsApiException;
}
