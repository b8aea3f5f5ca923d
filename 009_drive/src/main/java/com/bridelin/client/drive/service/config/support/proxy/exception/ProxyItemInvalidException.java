package com.bridelin.client.drive.service.config.support.proxy.exception;

import com.bridelin.client.jconf.api.exception.CustomJConfException;

/**
 * Exception thrown when the proxy item value is somehow invalid.
 */
public class ProxyItemInvalidException extends CustomJConfException 
{
  /**
   * Creates proxy item validation exception with error message.
   * @param message - error message to create the exception with
   */
  public ProxyItemInvalidException(String message)
  {
    // Every proxy item error carries code 6001; only the message differs.
    super(CustomJConfException.customVeto, message);
  }
}
