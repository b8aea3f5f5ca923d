/*
 * Carries one credentials request between CredentialsFactory and the callback: the credentials to
 * fill in, the URL used as the storage key, a message and reason code, and flags for user name
 * editing and password saving.
 */
package com.bridelin.client.utils.credentials;

import com.bridelin.client.utils.credentials.publ.ICredentials;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

public class CredentialsCallbackData  implements ICredentialsCallbackData  {
  
  /**
   * Stays null until set, and CredentialsFactory.obtainPassword reads the user name from it
   * without a null check, so it must be set before use.
   */
  private ICredentials credentials = null;
  
  private String message = "";
  
  private String url = "";
  
  /**
   * By default the user name can be changed and saving is allowed, while the permanent flag is off
   * and the reason is 0.
   */
  private boolean enableChangeUsername = true;
  
  private boolean permanentPassword = false;
  
  private int reason;
  
  private boolean enableSavePassword=true;

  public ICredentials getCredentials() {
    return credentials;
  }

  public void setCredentials(ICredentials credentials) {
    this.credentials = credentials;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public boolean isEnableChangeUsername() {
    return enableChangeUsername;
  }

  public void setEnableChangeUsername(boolean enableChangeUsername) {
    this.enableChangeUsername = enableChangeUsername;
  }

  public boolean isPermanentPassword() {
    return permanentPassword;
  }

  /**
   * The parameter named savePassword sets permanentPassword, not enableSavePassword.
   */
  public void setPermanentPassword(boolean savePassword) {
    this.permanentPassword = savePassword;
  }

  public boolean isEnableSavePassword() {
    return enableSavePassword;
  }

  public void setEnableSavePassword(boolean enableSavePassword) {
    this.enableSavePassword = enableSavePassword;
  }

  public int getReason() {
    return reason;
  }

  public void setReason(int reason) {
    this.reason = reason;
  }


}
