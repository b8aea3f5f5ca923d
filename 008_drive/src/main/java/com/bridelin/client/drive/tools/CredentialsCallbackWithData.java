package com.bridelin.client.drive.tools;

import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

/**
 * This class adds data detected from communication client to given credentials 
 * callback.
 * 
 */
public class CredentialsCallbackWithData implements CredentialsCallback {

    /**
     * Each flag is set once and never reset, so each instance offers the stored credentials at
     * most once per reason.
     */
    private final ConnectionSettings connSettings;
    private final CredentialsCallback nextCallback;
    private boolean proxyCredDataAlreadyTried;
    private boolean hostCredDataAlreadyTried;
    
    
    /**
     * @param connSettings settings holding the known host and proxy credentials
     * @param nextCallback callback asked once the known credentials were already tried
     */
    public CredentialsCallbackWithData(ConnectionSettings connSettings, CredentialsCallback nextCallback) {
        this.connSettings = connSettings;
        this.nextCallback = nextCallback;
    }

    /**
     * Fills in the known credentials on the first request for each reason,
     * later requests are passed to the next callback.
     */
    @Override
    public boolean requestCredentials(ICredentialsCallbackData credToFill) {
        // Stays true when the stored credentials were filled in here.
        boolean result = true;
        // if credentials are asked to authenticate to the server
        if (credToFill.getReason() == 1) {
            if (hostCredDataAlreadyTried) {
                // if hostCredData already tried, let others to ask or fail
                result = nextCallback.requestCredentials(credToFill);    
            } else {
                // fill in known credentials
                credToFill.getCredentials().setUsername(connSettings.getUserName());
                // Both username and password are taken from the connection settings for the host.
                credToFill.getCredentials().setPassword(new Password(connSettings.getPassword()));
                hostCredDataAlreadyTried = true;
            }    
        // if credentials are for proxyauthentication
        } else if (credToFill.getReason() == 0) {
            // if proxyCred data already tried, let others to ask or fail
            if (proxyCredDataAlreadyTried) {
                result = nextCallback.requestCredentials(credToFill);    
            } else {
                // fill in known credentials
                credToFill.getCredentials().setUsername(connSettings.getProxyUserName());
                // Same as for the host, but from the proxy fields of the settings.
                credToFill.getCredentials().setPassword(new Password(connSettings.getProxyPassword()));
                proxyCredDataAlreadyTried = true;
            }
        // if not known reason, let others to ask or fail    
        } else {
            // Reasons other than 0 and 1 always go to the next callback.
            result = nextCallback.requestCredentials(credToFill);    
        }

        return result;
    }

}
