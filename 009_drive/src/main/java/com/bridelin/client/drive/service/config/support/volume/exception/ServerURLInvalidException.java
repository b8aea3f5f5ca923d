package com.bridelin.client.drive.service.config.support.volume.exception;

/**
 * Exception thrown when the server URL of a volume is invalid.
 */
public class ServerURLInvalidException extends VolumeItemInvalidException 
{
  /**
   * Creates the exception with error message.
   * @param message - error message to create the exception with
   */
  public ServerURLInvalidException(String message)
  {
    super(message);
  }
}
