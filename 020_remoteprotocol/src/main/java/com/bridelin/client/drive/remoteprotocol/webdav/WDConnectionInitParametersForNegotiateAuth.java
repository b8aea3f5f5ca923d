package com.bridelin.client.drive.remoteprotocol.webdav;

/**
 * Connection parameters for Negotiate authentication (service principal name construction).
 */
public interface WDConnectionInitParametersForNegotiateAuth {

    /**
     * WDConnectionInitParametersImpl defaults: port off, canonical name on.
     */
    public boolean getSpnWithPort();
    public void setSpnWithPort(boolean newValue);

    public boolean getSpnWithCanonicalName();
    public void setSpnWithCanonicalName(boolean newValue);
}
