package com.bridelin.client.drive.fs.api;

/**
 * Used for re-transmitting file system information events for GUI to show information about
 * important events
 * 
 */
public interface InternalInfoEventSource {

  /**
   * The result tells whether registration succeeded; unregister the same instance to stop
   * delivery.
   */
  public boolean registerEventListener(InternalInfoEventListener listener);

  public void unregisterEventListener(InternalInfoEventListener listener);
}
