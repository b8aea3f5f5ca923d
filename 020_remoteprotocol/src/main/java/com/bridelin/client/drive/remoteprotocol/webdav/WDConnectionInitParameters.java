package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.RemoteProperties;
import com.bridelin.client.drive.remoteprotocol.TimeoutsSettings;

import java.util.Collection;

/**
 * Initialization parameters for WebDAV connections.
 */
public interface WDConnectionInitParameters extends RemoteConnectionInitParameters {

    /**
     * @return instance of {@link TimeoutsSettings}.
     */
    public TimeoutsSettings getTimeoutsSettings();

    /**
     * @param timeouts sets instance of {@link TimeoutsSettings}
     */
    public void setTimeoutsSettings(TimeoutsSettings timeouts);

    /**
     * Getter for user agent identification string.
     * @return user agent identification string - Identifies the client.
     */
    public String getUserAgent();
    /**
     * Setter for user agent identification string.
     * @param userAgent user agent identification string - Identifies the client.
     */
    public void setUserAgent(String userAgent);

    /**
     * Gives callers an instance without naming WDConnectionInitParametersImpl, whose constructor
     * is package-private.
     */
    public final static class Factory{

        /**
         * Default factory method for the class.
         * @return an instance of {@link WDConnectionInitParameters}
         */        
        public static WDConnectionInitParameters createInstance(){
            // Each call returns a new instance with defaults: no proxy or timeouts settings, a
            // null user agent, and no protocol-specific properties.
            return new WDConnectionInitParametersImpl();
        }
    }

    /**
     * Adds protocol specific {@link RemoteProperties} used when creating the connection.
     *
     * @param property The property to add.
     */
    public void addProtocolSpecificProperties(RemoteProperties property);

    /**
     * @return Collection of protocol specific {@link RemoteProperties}, or null if none were added.
     */
    public Collection<RemoteProperties> getProtocolSpecificProperties();
}
