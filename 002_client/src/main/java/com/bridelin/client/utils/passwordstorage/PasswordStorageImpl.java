/*
 * Provides the public URL-based operations for native storage backends. Each one checks that its
 * arguments are not null, parses the URL with URLConstructor, and passes host, port, path and
 * protocol to an abstract Impl method. Subclasses implement only the three Impl methods and
 * initLibrary.
 */
package com.bridelin.client.utils.passwordstorage;

import com.bridelin.client.drive.net.URLConstructor;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.IPassword;

import java.net.MalformedURLException;

public abstract class PasswordStorageImpl implements PasswordStorage {

    // message of the last native library load failure
    static String loadLibExceptionString = "";

    @Override
    public Password retrievePassword(String url, String account) throws MalformedURLException, PasswordStorageException {
        // Account is checked before url here but after it in store and remove, so when both are
        // null the message differs between the methods.
        if (account == null) {
            throw new PasswordStorageException("Account can't be null");
        }
        if (url == null) {
            throw new PasswordStorageException("Url can't be null");
        }
        // Parsing happens after the null checks, so a MalformedURLException is only possible for a
        // non-null url.
        URLConstructor urlConstructor = new URLConstructor(url, "http");

        return retrievePasswordImpl(urlConstructor.getHost(), account, urlConstructor.getPort(), urlConstructor.getPath(), urlConstructor.getProtocol());
    }

    @Override
    public void storePassword(IPassword password, String url, String account) throws MalformedURLException, PasswordStorageException {
        if (password == null) {
            throw new PasswordStorageException("password can't be null");
        }
        if (url == null) {
            throw new PasswordStorageException("url can't be null");
        }
        if (account == null) {
            throw new PasswordStorageException("account can't be null");
        }
        // The same URLConstructor call is used in all three methods, so a password stored for a
        // URL maps to the same host, port, path and protocol when it is looked up or removed.
        URLConstructor urlConstructor = new URLConstructor(url, "http");
        storePasswordImpl(password, urlConstructor.getHost(), account, urlConstructor.getPort(), urlConstructor.getPath(), urlConstructor.getProtocol());
    }

    @Override
    public void removePassword(String url, String account) throws PasswordStorageException, MalformedURLException {
        if (url == null) {
            throw new PasswordStorageException("url can't be null");
        }
        if (account == null) {
            throw new PasswordStorageException("account can't be null");
        }
        URLConstructor urlConstructor = new URLConstructor(url, "http");
        removePasswordImpl(urlConstructor.getHost(), account, urlConstructor.getPort(), urlConstructor.getPath(), urlConstructor.getProtocol());
    }

    /**
     * Implementations receive a non-null account and URL parts taken from a parsed URL; return
     * null when no password is stored.
     */
    protected abstract Password retrievePasswordImpl(String server, String account, int port, String path, String protocol) throws PasswordStorageException;

    /**
     * Called only after the base class has checked that password, url and account are not null.
     */
    protected abstract void storePasswordImpl(IPassword password, String server, String account, int port, String path, String protocol) throws PasswordStorageException;

    protected abstract void removePasswordImpl(String server, String account, int port, String path, String protocol) throws PasswordStorageException;
}
