package com.bridelin.client.drive.remoteprotocol.webdav;

/**
 * This class stores information parsed from a principal property search response.
 *
 */
public class PropertySearchInfo {
    /**
     * The principal URL of the found principal.
     */
    public String principalUrl = null;
    /**
     * The display name of the found principal.
     */
    public String displayName = null;   
}
