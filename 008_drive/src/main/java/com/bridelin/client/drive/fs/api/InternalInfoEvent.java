package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.fs.FsVolume;

/**
 * Represents common knowledge about information event which is processed on top of FsApi /e.g. from FsApi layers/.
 * 
 */
public interface InternalInfoEvent {

  /** Gets access to volume of this event. */
  public FsVolume getVolume();

}
