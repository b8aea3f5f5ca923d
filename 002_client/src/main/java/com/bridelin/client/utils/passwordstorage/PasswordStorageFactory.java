/*
 * Chooses the PasswordStorage implementation from the running operating system.
 */
package com.bridelin.client.utils.passwordstorage;

public class PasswordStorageFactory {

    /**
     * Gets PasswordStorage for a particular platform.
     * @return password storage
     */
    public static PasswordStorage getPasswordStorage() {
        PasswordStorage keychain = null;
        // Any os.name containing "Mac OS X" selects the keychain singleton; every other system,
        // not only Windows, gets the Windows storage singleton.
        if (System.getProperty("os.name").contains("Mac OS X")) { // NOI18N
            keychain = MacKeychain.getInstance();
        } else {
            keychain = WinPasswordStorage.getInstance();
        }
        return keychain;
    }

    /**
     * Returns a new instance on each call.
     */
    public static PasswordStorage getNullPasswordStorage() {
        return new NullPasswordStorage();
    }
}
