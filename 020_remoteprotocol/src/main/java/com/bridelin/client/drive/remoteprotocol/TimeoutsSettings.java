package com.bridelin.client.drive.remoteprotocol;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class contains timeouts settings, related to communication with server. 
 * Timeout is given in seconds.
 * Default timeout means infinity - no timeout.
 * Default connection timeout is also infinity, which can cause 
 * your client system to wait indefinitely (or for a very long time) 
 * in some circumstances. It is recommended to set this to reasonable 
 * value, e.g. 30 secs.
 * {@link #setLocalConnectivityRecoveryTimeout(int) localConnectivityRecoveryTimeout}
 * For every HTTP method you can set separate timeout. This is value, which provides
 * and order in which timeouts will be used for specific HTTP method:
 * <ul>
 *   <li>use specific timeout set in {@link #addMethodTimeout(java.lang.String, java.lang.Integer) methodTimeouts},</li>
 *   <li>use default timeout - {@link #defaultMethodTimeout},</li>
 *   <li>use infinity.</li>
 * </ul>
 */
public class TimeoutsSettings {
    /**
     * Synchronized so method timeouts can be added and read from different threads. Keys are HTTP
     * method names as given, compared case-sensitively, so "GET" and "get" are separate entries.
     */
    private final Map<String,Integer> timeouts = Collections.synchronizedMap(new HashMap<String,Integer>());
    /**
     * Values are stored as given. Nothing in this class rejects negative numbers.
     */
    private int connectTimeout = 0 ;                              //connection timeout in seconds
    private int defaultMethodTimeout = 0;                         //infinity
    /**
     * Unlike the other settings, this one starts at a finite 20 seconds rather than 0.
     */
    private int localConnectivityRecoveryTimeout = 20; // in seconds

    /**
     * Sets connection timeout in seconds.
     * @param connectTimeout connection timeout in seconds, if 0 or not set, than it's infinity  
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Returns connection timeout in seconds, if 0 or not set, than it's infinity .
     * @return connection timeout
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Sets default connection timeout for all HTTP methods, which don't have specific data set
     * @param defaultMethodTimeout default connection timeout. Specific connection timeout will be
     * used for methods for which timeout is set in methodTimeouts, if this is value is 0 or not set, than
     * it's infinity.
     * @see #addMethodTimeout(java.lang.String, java.lang.Integer) methodTimeouts
     */
    public void setDefaultMethodTimeout(int defaultMethodTimeout) {
        this.defaultMethodTimeout = defaultMethodTimeout;
    }

    /**
     * Return default connection timeout for all HTTP methods, which don't have specific data set.
     * @return default connection timeout. Specific connection timeout will be used for methods  
     * for which timeout is set in methodTimeouts, if this is value is 0 or not set, than
     * it's infinity.
     * @see #addMethodTimeout(java.lang.String, java.lang.Integer) methodTimeouts
     */
    public int getDefaultMethodTimeout() {
        return defaultMethodTimeout;
    }

    /**
     * Sets timeout values for HTTP methods
     * @param name HTTP method name
     * @param timeout timeout in seconds
     */
    public void addMethodTimeout(String name, Integer timeout) {
        // A later call for the same name replaces the earlier value. A null timeout is stored and
        // reads back as null, the same as a name that was never set.
        timeouts.put(name, timeout);
    }

    /**
     * Returns timeout value for HTTP method
     * @param name HTTP method name
     * @return timeout in secs or null, if it is not set
     */
    public Integer getMethodTimeout(String name) {
        // Null means not set. In the order given in the class comment, that falls through to
        // defaultMethodTimeout, where 0 means infinity.
        return timeouts.get(name);
    }
    
    /**
     * Seconds. This is 20 unless the setter was called.
     */
    public int getLocalConnectivityRecoveryTimeout() {
        return localConnectivityRecoveryTimeout;
    }
    /**
     * Sets timeout used when we are disconnected from network.
     * @param localConnectionRecoveryTimeout recovery timeout in seconds
     */
    public void setLocalConnectivityRecoveryTimeout(int localConnectionRecoveryTimeout) {
        // No range check is done, so any int is kept as it is.
        this.localConnectivityRecoveryTimeout = localConnectionRecoveryTimeout ;
    }
}
