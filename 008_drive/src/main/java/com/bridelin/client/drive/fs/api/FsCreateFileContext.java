package com.bridelin.client.drive.fs.api;

/**
 * Obtained through FsContextHelper.getCreateFileContext, which returns null when it is absent.
 */
public interface FsCreateFileContext {

  /**
   * @return true if there is open file operation after this create file operation
   */
  public boolean isFollowedByOpenClose();

  /**
   * @return true if opened only with read file permissions
   */
  public boolean isOpenedOnlyForReadAttribs();

}
