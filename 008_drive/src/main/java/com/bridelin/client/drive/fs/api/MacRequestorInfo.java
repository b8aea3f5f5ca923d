package com.bridelin.client.drive.fs.api;

/**
 * Defines Mac related information about file operation requestor.
 * 
 */
public interface MacRequestorInfo extends RequestorInfo {
  /**
   * Gets Id of user.
   * 
   * @return user Id
   */
  public int getUserId();

  /**
   * Gets Id of real user.
   * 
   * @return real user Id
   */
  public int getRealUserId();
}
