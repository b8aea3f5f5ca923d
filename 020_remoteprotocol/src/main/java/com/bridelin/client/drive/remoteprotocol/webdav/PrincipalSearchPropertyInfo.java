package com.bridelin.client.drive.remoteprotocol.webdav;

/**
 * This class stores information parsed from a principal search property set response.
 *
 */
public class PrincipalSearchPropertyInfo {
    /**
     * The local name of the searchable property.
     */
    public String property = null;
    /**
     * The namespace of the searchable property.
     */
    public String namespace = null;
    /**
     * The description of the searchable property.
     */
    public String description = null;
}
