/*
 * Implements PasswordStorage with no storage at all: every lookup returns null, and store and
 * remove do nothing.
 */
package com.bridelin.client.utils.passwordstorage;

import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.IPassword;

import java.net.MalformedURLException;

public class NullPasswordStorage implements PasswordStorage {

    /**
     * None of the methods checks its arguments, so null url or account never throws here.
     */
    @Override
    public Password retrievePassword(String url, String account) throws MalformedURLException, PasswordStorageException {
        return null;
    }

    @Override
    public void storePassword(IPassword password, String url, String account) throws MalformedURLException, PasswordStorageException {

    }

    @Override
    public void removePassword(String url, String account) throws MalformedURLException, PasswordStorageException {

    }

    @Override
    public void initLibrary() throws UnsatisfiedLinkError, SecurityException {
    }
}
