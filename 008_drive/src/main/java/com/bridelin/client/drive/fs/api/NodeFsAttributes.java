package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.remoteprotocol.LockInfo;

import java.util.Date;

/**
 * Provides access to all attributes which is the FS API aware of.
 * 
 * 
 */
public interface NodeFsAttributes {
  /**
   * Gets create date of the node.
   * 
   * @return create date
   */
  public Date getCreateDate();

  /**
   * Gets last modified date of the node.
   * 
   * @return last modified date
   */
  public Date getLastModifiedDate();

  /**
   * Gets last access date of the node.
   * 
   * @return last access date
   */
  public Date getLastAccessDate();

  /**
   * Gets size of the node.
   * 
   * @return node size
   */
  public long getSize();

  /**
   * Gets lock info of the node.
   * 
   * @return LockInfo instance
   */
  public LockInfo getLockInfo();
}
