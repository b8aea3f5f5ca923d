/*
 * Holds a user name, password and optional current system username as fixed values, set once by a
 * constructor and returned unchanged by the getters that UserNamePasswordCredentials requires.
 */
package com.bridelin.client.drive.remoteprotocol;

public class UserNamePasswordCredentialsHelper implements UserNamePasswordCredentials {

    private final String userName;
    private final String password;
    private final String currentSystemUsername;

    /**
     * Two-argument form for callers with no system username; it delegates with null, so
     * getCurrentSystemUsername then returns null.
     */
    public UserNamePasswordCredentialsHelper(String userName, String password) {
        this(userName, password, null);
    }

    public UserNamePasswordCredentialsHelper(String userName, String password, String currentSystemUsername) {
        this.userName = userName;
        this.password = password;
        this.currentSystemUsername = currentSystemUsername;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getCurrentSystemUsername() {
        return currentSystemUsername;
    }
}
