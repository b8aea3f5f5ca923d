package com.bridelin.client.utils.passwordstorage;

import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.IPassword;

import java.net.MalformedURLException;

/**
 * Callers pass a full URL and an account. retrievePassword returns null when no entry exists.
 * initLibrary reports failure only through the unchecked UnsatisfiedLinkError and
 * SecurityException, so callers must catch them explicitly.
 */
public interface PasswordStorage {

    /**
     * Retrieves password from secure storage.
     *
     * @param url the full url where the server is connecting
     * @param account the user account
     * @return the corresponding password or null if does not exist
     * @throws java.net.MalformedURLException
     * @throws com.bridelin.client.utils.passwordstorage.PasswordStorageException
     */
    public Password retrievePassword(String url, String account) throws MalformedURLException, PasswordStorageException;

    /**
     * Stores password in secure storage
     *
     * @param password password
     * @param url server url
     * @param account user username
     * @throws java.net.MalformedURLException
     * @throws com.bridelin.client.utils.passwordstorage.PasswordStorageException
     */
    public void storePassword(IPassword password, String url, String account) throws MalformedURLException, PasswordStorageException;

    /**
     * Removes password from secure storage if exists.
     *
     * @param url host name
     * @param account user account
     * @throws java.net.MalformedURLException
     * @throws com.bridelin.client.utils.passwordstorage.PasswordStorageException
     */
    public void removePassword(String url, String account) throws MalformedURLException, PasswordStorageException;

    /**
     * Inits shared library.
     *
     * @throws java.lang.UnsatisfiedLinkError
     * @throws java.lang.SecurityException
     */
    public void initLibrary() throws UnsatisfiedLinkError, SecurityException;
}
