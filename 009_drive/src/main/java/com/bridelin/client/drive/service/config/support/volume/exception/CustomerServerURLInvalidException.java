package com.bridelin.client.drive.service.config.support.volume.exception;

/**
 * Exception thrown when the server URL of a volume does not match the customer's server URL pattern.
 */
public class CustomerServerURLInvalidException extends ServerURLInvalidException 
{
  /**
   * Creates the exception with error message.
   * @param message - error message to create the exception with
   */
  public CustomerServerURLInvalidException(String message)
  {
    super(message);
  }
}
