package com.bridelin.client.drive.service.config.support.volume.exception;

/**
 * Exception thrown when the volume name is empty.
 */
public class EmptyVolumeNameInvalidException extends VolumeItemInvalidException 
{
  /**
   * Creates the exception with error message.
   * @param message - error message to create the exception with
   */
  public EmptyVolumeNameInvalidException(String message)
  {
    super(message);
  }
}
