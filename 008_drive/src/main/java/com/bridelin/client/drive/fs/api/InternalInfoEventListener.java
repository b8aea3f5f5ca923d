package com.bridelin.client.drive.fs.api;

/**
 * Used for re-transmitting file system information events for GUI to show information about
 * important events / to event listeners
 * 
 */
public interface InternalInfoEventListener {

  /**
   * Receives info events, such as FileLockedInfoEvent, from the sources it registered with.
   */
  public void fireEvent(InternalInfoEvent ev);
}
