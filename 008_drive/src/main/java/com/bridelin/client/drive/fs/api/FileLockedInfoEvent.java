package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.fs.FsVolume;

/**
 * Represents event used for giving information about locked file.
 * 
 * 
 */
public class FileLockedInfoEvent implements InternalInfoEvent {
  /**
   * Fields are set only in the constructor and have no setters, so each event keeps the values it
   * was created with, nulls included.
   */
  private FsVolume volume;
  private String fileName;
  /**
   * Display text for showing who holds the lock, as passed by the creator.
   */
  private String lockOwnerDisplayName;

  /**
   * Constructor
   * 
   * @param volume volume instance
   * @param fileName name of file
   * @param lockOwnerDisplayName display name of lock owner
   */
  public FileLockedInfoEvent(FsVolume volume, String fileName, String lockOwnerDisplayName) {
    this.volume = volume;
    this.fileName = fileName;
    this.lockOwnerDisplayName = lockOwnerDisplayName;
  }

  /**
   * Getter for volume
   * 
   * @return volume instance
   */
  public FsVolume getVolume() {
    return this.volume;
  }

  /**
   * Getter for file name
   * 
   * @return file name
   */
  public String getFileName() {
    return this.fileName;
  }

  /**
   * Getter for lock owner display name property
   * 
   * @return lock owner display name
   */
  public String getLockOwnerDisplayName() {
    return this.lockOwnerDisplayName;
  }

}
