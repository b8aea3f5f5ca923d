package com.bridelin.client.drive.fs.api;

/**
 * Used for re-transmitting file system events one level up - to the FsApi client or to GUI.
 * 
 */
public interface InternalFsEventSource {

  /**
   * The result tells whether the listener was added; unregister the same instance to stop
   * delivery.
   */
  public boolean registerEventListener(InternalFsEventListener listener);

  public void unregisterEventListener(InternalFsEventListener listener);
}
