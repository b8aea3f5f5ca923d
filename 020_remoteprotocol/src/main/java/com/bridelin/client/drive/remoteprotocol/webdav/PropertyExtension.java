package com.bridelin.client.drive.remoteprotocol.webdav;

import org.w3c.dom.Element;

/**
 * A set of properties that is requested with every PROPFIND and read back into the resource.
 */
public interface PropertyExtension {
    /**
     * Property elements added to the PROPFIND prop request.
     */
    String propfindString();

    /**
     * Reads the extension's properties from the "prop" element of a PROPFIND response into the resource.
     */
    void parseResponse(Element prop, WDRemoteResource res);
}
