/*
 * Holds the settings a WebDAV connection is created with: proxy and timeout settings, the user
 * agent, the JCIFS NTLM switch, the Negotiate service-principal-name options and a list of extra
 * protocol properties. It implements the general, WebDAV, NTLM and Negotiate parameter interfaces
 * at once, so one object can be cast to whichever of those views a component needs. Fields are
 * plain mutable values with no validation or synchronization.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.ProxySettings;
import com.bridelin.client.drive.remoteprotocol.RemoteConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.RemoteProperties;
import com.bridelin.client.drive.remoteprotocol.TimeoutsSettings;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

/**
 * Implementation of {@link WDConnectionInitParameters}
 *
 */
public class WDConnectionInitParametersImpl
        implements RemoteConnectionInitParameters, WDConnectionInitParameters,
        WDConnectionInitParametersForNtlmAuthWorkaround, WDConnectionInitParametersForNegotiateAuth {

    private ProxySettings proxySettings = null;
    private TimeoutsSettings timeoutsSettings = null;
    private boolean useJCIFSforNTLM = false;
    private String userAgent = null;
    private boolean negotiateSpnWithPort = false;
    /**
     * Unlike the other flag, this one starts true, so getSpnWithCanonicalName reports true until a
     * caller sets it otherwise.
     */
    private boolean negotiateSpnWithCanonicalName = true;
    /**
     * Created on the first add, so it stays null until then, and getProtocolSpecificProperties
     * returns null rather than an empty collection.
     */
    private LinkedList<RemoteProperties> protocolSpecificProp = null;

    /**
     * Package-private; code elsewhere gets instances through
     * WDConnectionInitParameters.Factory.createInstance.
     */
    WDConnectionInitParametersImpl() {
    }

    public ProxySettings getProxySettings() {
        return proxySettings;
    }

    public void setProxySettings(ProxySettings newValue) {
        this.proxySettings = newValue;
    }

    public TimeoutsSettings getTimeoutsSettings() {
        return timeoutsSettings;
    }

    public void setTimeoutsSettings(TimeoutsSettings timeoutsSettings) {
        this.timeoutsSettings = timeoutsSettings;
    }

    public boolean isUseJCIFSforNTLM() {
        return useJCIFSforNTLM;
    }

    public void setUseJCIFSforNTLM(boolean useJCIFSforNTLM) {
        this.useJCIFSforNTLM = useJCIFSforNTLM;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public boolean getSpnWithPort() {
        return negotiateSpnWithPort;
    }

    public void setSpnWithPort(boolean newValue) {
        negotiateSpnWithPort = newValue;
    }

    public boolean getSpnWithCanonicalName() {
        return negotiateSpnWithCanonicalName;
    }

    public void setSpnWithCanonicalName(boolean newValue) {
        negotiateSpnWithCanonicalName = newValue;
    }

    /**
     * Keeps insertion order and duplicates: adding the same object twice lists it twice.
     */
    public void addProtocolSpecificProperties(RemoteProperties property) {
        if (protocolSpecificProp == null) {
            protocolSpecificProp = new LinkedList<RemoteProperties>();
        }
        protocolSpecificProp.add(property);
    }

    public Collection<RemoteProperties> getProtocolSpecificProperties() {
        Collection<RemoteProperties> ret = null;
        if (protocolSpecificProp != null) {
            // The read-only wrapper is a view, not a copy, so a collection fetched earlier also
            // shows properties added later, while callers cannot change it.
            ret = Collections.unmodifiableList(protocolSpecificProp);
        }
        return ret;
    }

}
