package com.bridelin.client.drive.service.config.support.volume.exception;

import com.bridelin.client.drive.service.config.support.proxy.exception.ProxyItemInvalidException;

/**
 * Exception thrown when the proxy server value is invalid.
 */
public class ProxyServerInvalidException extends ProxyItemInvalidException 
{
  /**
   * Creates proxy server validation exception with error message.
   * @param message - error message to create the exception with
   */
  public ProxyServerInvalidException(String message)
  {
    super(message);
  }
}
