package com.bridelin.client.drive.fs.api;

/**
 * This is a sub-event of InternalFsEvent which provides information about particular transfer.
 * 
 */
public class InternalFsSubEvent {
  public String nodeRemotePath;
  /**
   * Holds one of the InternalFsEvent STATUS_ codes. Both fields are public and can be changed by
   * anyone.
   */
  public int status;

  public InternalFsSubEvent(int status, String nodeRemotePath) {
    this.status = status;
    this.nodeRemotePath = nodeRemotePath;
  }
}
