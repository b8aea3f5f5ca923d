package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProperties;

/**
 * This holds a user agent property used to pass that information to a WebDAV connection.
 * It is a WebDAV-specific implementation of {@link RemoteProperties}.
 *
 */
public class UserAgentRemoteProperties implements RemoteProperties {
    /**
     * Set once in the constructor; a different user agent needs a new instance.
     */
    private final String userAgentId;
    
    /** Set the user agent.
     *
     * @param userAgentId user agent ID string, for use in HTTP headers, such as "User-Agent".
     */
    public UserAgentRemoteProperties(String userAgentId){
        this.userAgentId = userAgentId;
    }

    /** Returns the user agent.
     * @return user agent ID string, for use in HTTP headers, such as "User-Agent"
     */
    public String getUserAgentId(){
        return userAgentId;
    }
}
