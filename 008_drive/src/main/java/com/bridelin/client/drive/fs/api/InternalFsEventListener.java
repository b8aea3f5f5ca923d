package com.bridelin.client.drive.fs.api;

/**
 * Used for re-transmitting file system events one level up - to the FsApi client or to GUI.
 * 
 */
public interface InternalFsEventListener {

  /**
   * Receives events from every source it was registered with.
   */
  public void fireEvent(InternalFsEvent ev);
}
