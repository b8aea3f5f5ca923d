package com.bridelin.client.utils.credentials.publ;

import com.bridelin.client.ipc.Remotable;

/**
 * A call back for prompting the user for credentials. The callback is
 * implemented, then the CredentialsCallbackSource.setCredentialsCallback() is
 * called to set the callback. The implemented callback is used when client
 * needs to ask for some credentials for some auth. server.
 * @see CredentialsCallbackSource
 * 
 */
public interface CredentialsCallback extends Remotable {

    /**
     * Ask user for credentials
     * 
     * @param callbackData
     *            all data in prompt window
     * @return true if user provide new credentials, false if user abort the
     *         window.
     */
    public boolean requestCredentials(ICredentialsCallbackData callbackData);
}
