/*
 * Supplies passwords for a URL and user name pair from a password store, falling back to a
 * caller-supplied callback. The store is chosen once in the constructor: a null store when saving
 * is disabled, otherwise the regular one. The obtainPassword methods write a found password into
 * the callback data's credentials and return whether one was obtained. savePassword and
 * removePassword use the same URL and user name key as the lookup.
 */
package com.bridelin.client.utils.credentials;

import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.IPassword;
import com.bridelin.client.utils.passwordstorage.PasswordStorage;
import com.bridelin.client.utils.passwordstorage.PasswordStorageException;
import com.bridelin.client.utils.passwordstorage.PasswordStorageFactory;

import java.net.MalformedURLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provide a mechanism to invoke a callback action on the implementor when
 * credentials are required.
 */

public class CredentialsFactory {

  private static Logger logger = Logger.getLogger(CredentialsFactory.class.getName());

  private CredentialsCallback credentialsCallback = null;

  private PasswordStorage keychain;

  /**
   * When true, the store lookup is skipped on every request and the callback is always asked.
   */
  private boolean alwaysAskForCred = false;

  public CredentialsFactory(CredentialsCallback callback) {
    this(callback, false);
  }

  public CredentialsFactory(CredentialsCallback callback, boolean disableKeyChain) {
    // The flag is passed on as disableSavingPassword, so true swaps in the null store for both
    // lookup and saving.
    this(callback, disableKeyChain, false);
  }

  public CredentialsFactory(CredentialsCallback callback, boolean disableSavingPassword, boolean alwaysAskForCred) {
    this.credentialsCallback = callback;
    this.alwaysAskForCred = alwaysAskForCred;
    if (disableSavingPassword) {
      keychain = PasswordStorageFactory.getNullPasswordStorage();
    } else {
      keychain = PasswordStorageFactory.getPasswordStorage();
    }
  }

  /**
   * Looks up the password in the keychain, falling back to the callback.
   */
  public boolean obtainPassword(boolean skipKeychain, CredentialsCallbackData callbackData) throws MalformedURLException,
      PasswordStorageException {
    PasswordStorage passwordKeychain = keychain;
    Password userPwd = null;

    //Skip the keychain for this request
    skipKeychain = skipKeychain || callbackData.getCredentials().getUsername() == null
        || callbackData.getCredentials().getUsername().isEmpty();

    // An empty or null user name forces skipping, because the store is keyed on the URL together
    // with the user name.
    if (!skipKeychain && !this.alwaysAskForCred) {
      try {
        userPwd = passwordKeychain.retrievePassword(callbackData.getUrl(), callbackData.getCredentials().getUsername());
      } catch (PasswordStorageException pse) {
        // A storage error is logged and treated as a miss, so the callback still gets its chance.
        logger.log(Level.SEVERE,"Unable to obtain password",pse);
        userPwd = null;
      }
      if (userPwd != null) {
        callbackData.getCredentials().setPassword(userPwd);
        // A stored password is used without calling the callback at all.
        return true;
      }
    }
    if (credentialsCallback != null) {
      // The callback's answer is returned as is; with no callback the result is false.
      return credentialsCallback.requestCredentials(callbackData);
    }
    return false;
  }

  /**
   * Uses the configured password on the first try. A locked configured password is not asked for
   * again on a retry; without a configured password the keychain and the callback are used.
   */
  public boolean obtainPassword(boolean skipKeychain, CredentialsCallbackData callbackData, String configuredPassword,
      boolean passwordLocked) throws MalformedURLException, PasswordStorageException {
    // With configured password "pw", the first call (skipKeychain false) sets it and returns true.
    // On a retry (skipKeychain true), a locked password returns false, and an unlocked one goes on
    // to the store and callback, which skip the store because skipKeychain is true.
    if (configuredPassword != null && !configuredPassword.isEmpty()) {
      if (!skipKeychain) {
        callbackData.getCredentials().setPassword(new Password(configuredPassword));
        return true;
      }
      if (passwordLocked) {
        return false;
      }
    }
    return obtainPassword(skipKeychain, callbackData);
  }

  public void savePassword(CredentialsCallbackData credData) throws MalformedURLException, PasswordStorageException {

    try {
      IPassword userPwd = credData.getCredentials().getPassword();
      keychain.storePassword(userPwd, credData.getUrl(), credData.getCredentials().getUsername());
    } catch (MalformedURLException e) {
      throw e;
    } catch (PasswordStorageException e) {
      throw e;
    } catch (Exception e) {
      // Any other exception, such as a runtime one from the store, is wrapped so that callers only
      // handle the two declared types.
      throw new PasswordStorageException(e);
    }
  }

  public void removePassword(CredentialsCallbackData credData) throws MalformedURLException, PasswordStorageException {
    try {
      keychain.removePassword(credData.getUrl(), credData.getCredentials().getUsername());
    } catch (PasswordStorageException e) {
      throw e;
    } catch (MalformedURLException e) {
      throw e;
    } catch (Exception e) {
      throw new PasswordStorageException(e);
    }
  }

}
