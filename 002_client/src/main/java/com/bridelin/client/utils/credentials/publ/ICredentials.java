package com.bridelin.client.utils.credentials.publ;

import com.bridelin.client.ipc.Remotable;

/**
 * This represents credentials used for HTTP basic/digest auth. or proxy auth.
 * 
 * 
 */
public interface ICredentials extends Remotable {

    /**
     * Shallow copy.
     * 
     * @return shallow copy of ICredentials
     */
    public Object clone();

    /**
     * Get password
     * 
     * @return value of password of Credential
     */
    public IPassword getPassword();

    /**
     * Get username
     * 
     * @return username
     */
    public String getUsername();

    /**
     * Returns the session cookie
     * 
     * @return cookie
     */
    public String getCookie();


    /**
     * Set password for user.
     * 
     * @param password
     *            new user password
     */
    public void setPassword(IPassword password);

    /**
     * Set username.
     * 
     * @param username
     */
    public void setUsername(String username);

    /**
     * Set session cookie
     * 
     * @param sessionCookie
     */
    public void setCookie(String sessionCookie);
}
