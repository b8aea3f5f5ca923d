package com.bridelin.client.drive.remoteprotocol;

/**
 * Credentials made of a user name and password, plus the local system user name.
 */
public interface UserNamePasswordCredentials extends Credentials {
    public String getUserName();

    public String getPassword();
    /**
     * For NTLM username is simply one part of the credentials.
     * More complex authenticators can make decisions based on the current
     * system username e.g. if it is a privileged user.
     */
    public String getCurrentSystemUsername();
}
