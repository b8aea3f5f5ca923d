/*
 * Exception for a missing property that keeps the principal property name taken from the wrapped
 * remote-protocol exception.
 */
package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.remoteprotocol.NoSuchPropertyException;

public class NoSuchPropertyFsApiException extends FsApiException {
  /**
   * Only the NoSuchPropertyException constructor overwrites this initial value; the message
   * constructor keeps it.
   */
  private String principalPropertyName = "";

  public NoSuchPropertyFsApiException(NoSuchPropertyException ex) {
    super(ex);
    this.principalPropertyName = ex.getPrincipalPropertyName();
  }

  /**
   * Constructor with description param.
   * 
   * @param msg description
   */
  public NoSuchPropertyFsApiException(String msg) {
    super(msg);
  }

  public String getPrincipalPropertyName() {
    return this.principalPropertyName;
  }
}
