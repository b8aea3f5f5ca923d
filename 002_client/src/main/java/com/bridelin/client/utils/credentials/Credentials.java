/*
 * Bundles a user name, a password object and a cookie string for a login, and can copy itself with
 * a separate password copy through clone. The default password is a single space.
 */
package com.bridelin.client.utils.credentials;

import com.bridelin.client.utils.credentials.publ.ICredentials;
import com.bridelin.client.utils.credentials.publ.IPassword;

public class Credentials implements Cloneable,ICredentials {

  private String username = "";

  private IPassword password = new Password(new char[]{' '});

  private String cookie = "";

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public IPassword getPassword() {
    return password;
  }

  public void setPassword(IPassword password) {
    this.password = password;
  }

  public Object clone() {
    Credentials newCredentials = new Credentials();
    newCredentials.setUsername(new String(this.username));
    // The stored password must be a Password, or the cast throws ClassCastException. The cookie
    // string is shared, not copied.
    newCredentials.setPassword((Password) this.password.clone());
    newCredentials.setCookie(this.cookie);
    return newCredentials;
  }

  public String getCookie() {
    return cookie;
  }

  public void setCookie(String cookie) {
    this.cookie = cookie;
  }
}
