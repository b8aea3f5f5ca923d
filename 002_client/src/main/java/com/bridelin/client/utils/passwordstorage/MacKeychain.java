/*
 * Stores, looks up and removes internet passwords through a native library named "MacKeychain", as
 * a PasswordStorageImpl subclass. The base class parses the URL and passes server, account, port,
 * path and protocol to the three Impl methods. Each Impl method adds the fixed security domain and
 * a rewritten protocol, then calls the matching native method. The library is loaded when the
 * class initializes; a failure there is only logged and recorded, and initLibrary retries the load
 * and rethrows the error. Callers get the single instance from getInstance.
 */
package com.bridelin.client.utils.passwordstorage;

import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.IPassword;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MacKeychain extends PasswordStorageImpl {

    /**
     * Passed as the security-domain argument to every internet-password native call, so store,
     * lookup and removal all use the same value.
     */
    private static final String securityDomain = "";
    private static final String NATIVE_LIBRARY = "MacKeychain";
    private static Logger logger = Logger.getLogger(MacKeychain.class.getName());
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MacKeychain instance = null;

    static {
        // A load failure is logged rather than thrown, so the class still initializes; the native
        // methods only work once a later load succeeds.
        try {
            MacKeychain.tryToLoadLibrary();
        } catch (UnsatisfiedLinkError e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        } catch (SecurityException e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }
    }

    public static MacKeychain getInstance() {
        if (instance == null) {
            instance = new MacKeychain();
        }
        return instance;
    }

    private MacKeychain() {
    }

    /**
     * Records the error message in the shared loadLibExceptionString before rethrowing, so the
     * last failure text stays available after the static block has logged it.
     */
    private static void tryToLoadLibrary() throws UnsatisfiedLinkError, SecurityException {
        try {
            System.loadLibrary(NATIVE_LIBRARY);
        } catch (UnsatisfiedLinkError e) {
            loadLibExceptionString = e.getMessage();
            throw e;
        } catch (SecurityException e) {
            loadLibExceptionString = e.getMessage();
            throw e;
        }
    }

    @Override
    public void initLibrary() throws UnsatisfiedLinkError, SecurityException {
        MacKeychain.tryToLoadLibrary();
    }

    /**
     * Rewrites exactly "https" to "htps" and leaves any other value unchanged; a null protocol
     * would throw NullPointerException at equals.
     */
    protected String repairProtocol(String protocol) {
        if (protocol.equals("https")) {
            return "htps";
        } else {
            return protocol;
        }
    }

    @Override
    protected Password retrievePasswordImpl(String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        // A null result from the native lookup means no entry was found and becomes a null
        // Password.
        char[] psswd = getInternetPasswordFromKeychainN(server, account, port, path, securityDomain, repairProtocol(protocol));
        if (psswd != null) {
            return new Password(psswd);
        } else {
            return null;
        }
    }

    @Override
    protected void storePasswordImpl(IPassword password, String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        // Any nonzero native result is treated as failure, and the code is included in the
        // exception message.
        int result = addInternetPasswordToKeychainN(password.getPasswordUnsafe().toCharArray(), server, account, port, path, securityDomain, repairProtocol(protocol));
        if (result != 0) {
            throw new PasswordStorageException("Adding internet password to keychain failed: " + result);
        }
    }

    @Override
    protected void removePasswordImpl(String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        int result = removeInternetPasswordFromKeychainN(server, account, port, path, securityDomain, repairProtocol(protocol));
        if (result != 0) {
            throw new PasswordStorageException("Removing internet password from keychain failed: " + result);
        }
    }

    /**
     * The internet-password natives share the same key tuple, so a password stored with given
     * arguments is found and removed only with the same arguments.
     */
    private native char[] getInternetPasswordFromKeychainN(String server, String account, int port, String path, String securityDomain, String protocol);

    private native char[] getGenericPasswordFromKeychainN(String service, String account);

    private native int addInternetPasswordToKeychainN(char[] password, String server, String account, int port, String path, String securityDomain, String protocol);

    private native int addGenericPasswordToKeychainN(char[] password, String service, String account);

    private native int removeInternetPasswordFromKeychainN(String server, String account, int port, String path, String securityDomain, String protocol);

    private native int removeGenericPasswordFromKeychainN(String service, String account);
}
