package com.bridelin.client.utils.credentials.publ;

import com.bridelin.client.ipc.Remotable;

/**
 * An interface for object bearing the CredentialsCallback.
 * @see CredentialsCallback
 */
public interface CredentialsCallbackSource extends Remotable {
    /**
     * Sets the CredentialsCallback to this object.  This {@code callback}
     * is used to receive user feedback for all the prompts made by this source.
     * 
     * @param callback
     *            new credential callback to be used for this source
     */
    public void setCredentialsCallback(CredentialsCallback callback);
}
