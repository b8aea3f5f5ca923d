package com.bridelin.client.drive.service.config.support.volume.exception;

/**
 * Exception thrown when a required name of a volume is empty.
 */
public class EmptyNameException extends VolumeItemInvalidException 
{
  /**
   * Creates the exception with error message.
   * @param message - error message to create the exception with
   */
  public EmptyNameException(String message)
  {
    super(message);
  }
}
