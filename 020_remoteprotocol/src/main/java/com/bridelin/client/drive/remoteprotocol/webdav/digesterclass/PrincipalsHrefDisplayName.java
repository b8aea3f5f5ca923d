/*
 * Mutable bean of three strings that start null and change only through their setters, and the
 * public no-argument constructor lets reflective fillers build it empty first.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

/**
 * Href, display name and status of one principal of a multistatus response.
 */
public class PrincipalsHrefDisplayName {

    private String href;
    private String displayName;
    private String status;

    public PrincipalsHrefDisplayName() {
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Unset fields print as the word null, so a missing status gives "status: null" in the
        // output.
        return "href: " + href + ", display name: " + displayName + ", status: " + status;
    }
}
