/*
 * Keeps a password as a char array that destroy can wipe in place. After that, every accessor
 * except isDestroyed throws IllegalStateException. All methods are synchronized, so a wipe cannot
 * interleave with a read.
 */
package com.bridelin.client.utils.credentials;

import com.bridelin.client.utils.credentials.publ.IPassword;
import com.bridelin.client.utils.credentials.publ.exception.CredentialsException;

import java.io.Serializable;
import java.util.Arrays;

import javax.security.auth.DestroyFailedException;
import javax.security.auth.Destroyable;

public class Password implements Destroyable, Serializable, IPassword {

  private final char[] password;

  private volatile boolean destroyed = false;

  public Password(char[] pass) {
    // The array is copied, so later changes to the caller's array do not affect this object; null
    // stays null.
    this.password = ((pass == null) ? null : pass.clone());
  }

  /**
   * Password Constructor that gets passed a String.
   * 
   * @param pass The Password as a String.
   */
  public Password(String pass) {
    this.password = pass.toCharArray();
  }

  public synchronized char[] getPassword() {
    if (destroyed)
      throw new IllegalStateException("password has been cleared");
    // Returns the internal array itself, so changing the result changes this password.
    return password;
  }

  public synchronized String getPasswordUnsafe() {
    if (destroyed)
      throw new IllegalStateException("password has been cleared");

    return new String(password);
  }

  public synchronized void destroy() throws DestroyFailedException {

    // A second call does nothing, and the characters are overwritten with spaces, not removed.
    if (!destroyed) {
      destroyed = true;
      if (this.password != null) {
        Arrays.fill(this.password, ' ');
      }
    }
  }

  public synchronized void destroyPwd() throws CredentialsException {
    try {
      this.destroy();
    } catch (DestroyFailedException e) {
      throw new CredentialsException(e);
    }
  }

  public synchronized boolean isDestroyed() {
    return destroyed;
  }

  public synchronized String getFakePassword() {
    if (destroyed) {
      throw new IllegalStateException("Password has been cleared");
    }
    // Gives a string of spaces of the same length, so "abc" becomes three spaces.
    char[] fakepw = new char[password.length];
    for (int i = 0; i < password.length; i++) {
      fakepw[i] = ' ';
    }
    return new String(fakepw);
  }
  
  @Override
  public Object clone(){
    // Copies through getPassword and the char-array constructor, so the clone has its own array;
    // cloning a destroyed password throws IllegalStateException.
    return new Password(getPassword());
  }
}
