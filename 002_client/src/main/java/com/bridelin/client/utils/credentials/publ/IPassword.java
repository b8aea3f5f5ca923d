package com.bridelin.client.utils.credentials.publ;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.utils.credentials.publ.exception.CredentialsException;

/**
 * Container for password. Its content is overwritten when destroyPwd() is
 * called.
 * 
 */
public interface IPassword extends Remotable {

    /**
     * Returns shallow clone of this instance. Clone is returned as Object,
     * needs cast.
     * 
     * @return clone of instance
     * @see Object#clone
     */
    public Object clone();

    /**
     * Overwrites this passwords content to prevent password leaks. This method
     * must be called when password is no longer used.
     * 
     * @throws CredentialsException if this instance is destroyed.
     */
    public void destroyPwd() throws CredentialsException;

    /**
     * Returns true if destroyPwd was called on this instance = when password is
     * destroyed
     * 
     * @return true if destroyPwd() was called, false otherwise
     */
    public boolean isDestroyed();

    /**
     * Returns password as string. This shoudn't be used as it leaves password
     * in memory after this objects are destroyed.
     * 
     * @return password in string
     */
    public String getPasswordUnsafe();

    /**
     * Method returns password in fake form.
     * 
     * @return fake string that represents password
     */
    public String getFakePassword();
}
