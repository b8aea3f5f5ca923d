package com.bridelin.client.drive.service.config.support.volume.exception;

/**
 * Exception thrown when the volume name is already used by another volume.
 */
public class UniqueVolumeNameException extends VolumeItemInvalidException 
{
  /**
   * Creates the exception with error message.
   * @param message - error message to create the exception with
   */
  public UniqueVolumeNameException(String message)
  {
    super(message);
  }
}
