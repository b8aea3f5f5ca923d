package com.bridelin.client.drive.service.config.support.volume.exception;

import com.bridelin.client.jconf.api.exception.CustomJConfException;

/**
 * Exception thrown when the volume item value is somehow invalid.
 */
public class VolumeItemInvalidException extends CustomJConfException 
{
  /**
   * Creates volume item validation exception with error message.
   * @param message - error message to create the exception with
   */
  public VolumeItemInvalidException(String message)
  {
    super(CustomJConfException.customVeto, message);
  }
}
