package com.bridelin.client.drive.service.config.support.volume.exception;

/**
 * Exception thrown when the volume name is too long.
 */
public class InvalidVolumeNameLengthException extends VolumeItemInvalidException 
{
  /**
   * Creates the exception with error message.
   * @param message - error message to create the exception with
   */
  public InvalidVolumeNameLengthException(String message)
  {
    super(message);
  }
}
