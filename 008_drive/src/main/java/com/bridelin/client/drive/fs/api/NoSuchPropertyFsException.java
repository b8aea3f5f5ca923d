/*
 * Missing-property exception that copies the principal property name from the
 * NoSuchPropertyException it wraps, for callers to read later.
 */
package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.remoteprotocol.NoSuchPropertyException;

public class NoSuchPropertyFsException extends FsApiException {
  /**
   * Stays at its initial value when built from a message alone, since only the other constructor
   * assigns it.
   */
  private String principalPropertyName = "";

  public NoSuchPropertyFsException(NoSuchPropertyException ex) {
    super(ex);
    this.principalPropertyName = ex.getPrincipalPropertyName();
  }

  /**
   * Constructor with description param.
   * 
   * @param msg description
   */
  public NoSuchPropertyFsException(String msg) {
    super(msg);
  }

  public String getPrincipalPropertyName() {
    return this.principalPropertyName;
  }
}
