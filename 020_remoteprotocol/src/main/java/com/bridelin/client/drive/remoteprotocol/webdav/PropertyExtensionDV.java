package com.bridelin.client.drive.remoteprotocol.webdav;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Support of DeltaV property extensions.
 */
public class PropertyExtensionDV implements PropertyExtension {
    /**
     * These property elements are added to the PROPFIND prop request, both in the DAV: namespace.
     */
    public String propfindString() {
        return "<checked-in xmlns=\"DAV:\"/>\n" +
                "<checked-out xmlns=\"DAV:\"/>\n";
    }

    /**
     * Both flags are always set. When the elements are absent, both are reset to false rather than
     * left as they were.
     */
    public void parseResponse(Element prop, WDRemoteResource res) {
        NodeList nlci = prop.getElementsByTagNameNS("DAV:", "checked-in");
        NodeList nlco = prop.getElementsByTagNameNS("DAV:", "checked-out");

        boolean versioningEnabled = false;
        boolean checkouted = false;

        // Any checked-in or checked-out element means the resource is under version control;
        // a checked-out element also means the resource is checked out.
        if (nlci.getLength() == 0 && nlco.getLength() == 0) {
            versioningEnabled = false;
        } else {
            if (nlco.getLength() > 0) {
                checkouted = true;
            }
            versioningEnabled = true;
        }

        res.setCheckouted(checkouted);
        res.setVersioningEnabled(versioningEnabled);
    }
}
