package com.bridelin.client.utils.passwordstorage;

import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.IPassword;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Password storage for Windows, backed by a native library via JNI.
 *
 */
public class WinPasswordStorage extends PasswordStorageImpl {

    /**
     * Key computation for the earlier key scheme, used only to find and move existing entries.
     * Changing it makes those entries unreachable.
     */
    static class BackwardCompatibilityHelperV1 {

        static int computeHash(String... s) {
            // s needs at least one element, or s[0] throws ArrayIndexOutOfBoundsException; a null
            // element throws NullPointerException.
            int hash = s[0].hashCode();
            for (int n = 1; n < s.length; ++n) {
                hash ^= s[n].hashCode(); // '^' is commutative, so the output is the same disregarding the ordering
            }
            return hash;
        }
    }
    /**
     * Passed as the token argument to every native call in this class.
     */
    private static final long invalidToken = -1;
    private static final String NATIVE_LIBRARY = "client.utils.passwordstorage";  // NOI18N
    private static Logger logger = Logger.getLogger(WinPasswordStorage.class.getName());
    private static WinPasswordStorage instance;

    static {
        // A failed load is logged, not rethrown, so the class still initializes; native calls then
        // fail when used.
        try {
            WinPasswordStorage.tryToLoadLibrary();
        } catch (UnsatisfiedLinkError e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        } catch (SecurityException e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * Default private contstructor for only one object instance
     */
    private WinPasswordStorage() {
    }

    public static WinPasswordStorage getInstance() {
        if (instance == null) {
            instance = new WinPasswordStorage();
        }
        return instance;
    }

    /**
     * Try to load native DLL
     *
     * @throws java.lang.UnsatisfiedLinkError if can't find native DLL
     * @throws java.lang.SecurityException if method has problems to load library
     */
    private static void tryToLoadLibrary() throws UnsatisfiedLinkError, SecurityException {
        try {
            System.loadLibrary(NATIVE_LIBRARY);
        } catch (UnsatisfiedLinkError e) {
            throw e;
        } catch (SecurityException e) {
            throw e;
        }
    }

    /**
     * Inits shared library via native DLL
     *
     * @throws java.lang.UnsatisfiedLinkError if can't find native DLL
     * @throws java.lang.SecurityException if method has problems to load library
     */
    @Override
    public void initLibrary() throws UnsatisfiedLinkError, SecurityException {
        WinPasswordStorage.tryToLoadLibrary();
    }

    /**
     * Hashes the concatenated arguments with MD5
     *
     * @param args params to be hashed
     * @return MD5 key
     */
    private String computeHash(String... args) throws PasswordStorageException {
        // Arguments are joined with no separator, in the order given, so the argument order is
        // part of the key.
        StringBuilder strForHash = new StringBuilder();
        for (int n = 0; n < args.length; ++n) {
            strForHash.append(args[n]);
        }

        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");  // NOI18N
        } catch (NoSuchAlgorithmException ex) {
            throw new PasswordStorageException("Unsupported hash algoritm", ex);
        }
        try {
            // Java's "UTF-16" encoding writes a byte-order mark first. The key depends on this
            // charset, so changing it orphans stored entries.
            md5.update(strForHash.toString().getBytes("UTF-16"));  // NOI18N
        } catch (UnsupportedEncodingException ex) {
            throw new PasswordStorageException("UTF-16 is not supported", ex);
        }
        // Signum 1 keeps the value non-negative. Leading zero digits are dropped: a digest
        // starting 0x0A gives a key starting "a", so keys can be shorter than 32 characters.
        return new BigInteger(1, md5.digest()).toString(16);
    }

    // Looks up a password stored under the old key and moves it to the new key
    private char[] LookupAndUpgradeOldPassword(String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        char[] psswd = null;
        // Integer.toHexString of a negative hash such as -1 gives "ffffffff"; non-negative hashes
        // get no leading zeros. The lowercasing matches the MD5 key.
        String key = Integer.toHexString(BackwardCompatibilityHelperV1.computeHash(server.toLowerCase(), account, Integer.toString(port), path, protocol.toLowerCase()));
        try {
            // Check if we have the password under an old password hash
            psswd = retirevePasswordN(key, invalidToken);
            if (psswd != null) {
                // Remove the old password, the call to storePassword will save it in new position
                deletePasswordN(key, invalidToken);
                // The old entry is deleted first, then saved under the MD5 key, so later lookups
                // find it on the first try.
                storePasswordImpl(new Password(psswd), server, account, port, path, protocol);
            }
        } catch (WinNativeException exception) {
            throw new PasswordStorageException("Can't restore password, native exception was thrown", exception);
        }

        return psswd;
    }

    /**
     * Gets password from secure storage if exists
     *
     * @return password as instance of {@link Password} class or null if does
     * not exist
     * @throws PasswordStorageException thrown if can't read password from secure
     * storage
     */
    @Override
    protected Password retrievePasswordImpl(String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        char[] psswd = null;
        try {
            // Server and protocol are lowercased, but account and path are not, so the key is
            // case-sensitive for account and path.
            psswd = retirevePasswordN(computeHash(server.toLowerCase(), account, Integer.toString(port), path, protocol.toLowerCase()), invalidToken);
        } catch (WinNativeException exception) {
            // WinNativeException is unchecked; wrapping it means callers only ever see
            // PasswordStorageException.
            throw new PasswordStorageException("Can't restore password, native exception was thrown", exception);
        }

        if (psswd == null){ // if the password is not found, try to receive the password using the old scheme, for backward compatibility
            psswd = LookupAndUpgradeOldPassword(server,account,port,path,protocol);
        }

        if (psswd != null) {
            return new Password(psswd);
        } else {
            return null;
        }
    }

    /**
     * Stores password into secure storage.
     *
     * @param password original password as instance of {@link IPassword} class.
     * @throws PasswordStorageException thrown if unable to store password
     */
    @Override
    protected void storePasswordImpl(IPassword password, String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        try {
            // Argument order and lowercasing must match retrievePasswordImpl and
            // removePasswordImpl, or stored entries will not be found.
            storePasswordN(password.getPasswordUnsafe().toCharArray(),
            computeHash(server.toLowerCase(), account, Integer.toString(port), path, protocol.toLowerCase()),
            invalidToken);
        } catch (WinNativeException exception) {
            throw new PasswordStorageException("Can't store password, native exception was thrown", exception);
        }
    }

    /**
     * Removes password from secure storage if exists.
     *
     * @throws PasswordStorageException thrown if unable to remove password
     */
    @Override
    protected void removePasswordImpl(String server, String account, int port, String path, String protocol) throws PasswordStorageException {
        try {
            deletePasswordN(computeHash(server.toLowerCase(), account, Integer.toString(port), path, protocol.toLowerCase()), invalidToken);
        } catch (WinNativeException exception) {
            throw new PasswordStorageException("Can't remove password, native exception was thrown", exception);
        }
    }

    private native void storePasswordN(char[] password, String key, long token);

    private native char[] retirevePasswordN(String key, long token);

    private native void deletePasswordN(String key, long token);
}
