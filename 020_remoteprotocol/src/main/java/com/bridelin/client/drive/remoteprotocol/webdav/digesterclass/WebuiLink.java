package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import com.bridelin.client.drive.remoteprotocol.webdav.WDURICoder;

/**
 * Describes one web UI link template. getLinkUrl turns a server-relative resource path into a
 * link: it strips hrefprefix, encodes the rest, substitutes it into webuiurl at replacingString
 * and can append a session id.
 */
public class WebuiLink {

    private String webuiurl;
    private String defaultdisplay;
    private String id;

    private String appliestoresources;
    private String hrefprefix;
    /**
     * Regex marking where the encoded path goes in webuiurl. When it is null, webuiurl is used
     * unchanged.
     */
    private String replacingString;

    public WebuiLink() {
    }


    /**
     * @return the webuiurl
     */
    public String getWebuiurl() {
        return webuiurl;
    }

    /**
     * @param webuiurl the webuiurl to set
     */
    public void setWebuiurl(String webuiurl) {
        this.webuiurl = webuiurl;
    }

    /**
     * @return the defaultdisplay
     */
    public String getDefaultdisplay() {
        return defaultdisplay;
    }

    /**
     * @param defaultdisplay the defaultdisplay to set
     */
    public void setDefaultdisplay(String defaultdisplay) {
        this.defaultdisplay = defaultdisplay;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the appliestoresources
     */
    public String getAppliestoresources() {
        return appliestoresources;
    }

    /**
     * @param appliestoresources the appliestoresources to set
     */
    public void setAppliestoresources(String appliestoresources) {
        this.appliestoresources = appliestoresources;
    }


    /**
    webuilinkurl=http://xythosserver.example.com/davfs/default/MyAccount/MyFiles/Scripted/qqq?xy_FindInSites&xy_ScrollStatus&
    hrefprefix=/davfs/default
     */
    public String getLinkUrl(String path, String cookieValue) {
        if (path != null) {
            // Each "$" becomes "\$" before the path is used in replaceFirst calls, where "$" in
            // replacement text otherwise refers to a capture group.
            String usedPath = path.replace("$", "\\$");



            // hrefprefix is a regex and removes its first match anywhere in the path. With
            // "/davfs/default", the path "/davfs/default/MyFiles/a.txt" becomes "/MyFiles/a.txt".
            if (path != null && hrefprefix != null && !hrefprefix.equals("")) {
                usedPath = usedPath.replaceFirst(hrefprefix, "");
            }

            StringBuilder result = new StringBuilder("");
            // Only the first match of replacingString is replaced, and the replacement is the path
            // after WDURICoder.encodeWebUILinkPath.
            if (getReplacingString() != null && usedPath != null) {
                result = new StringBuilder(getWebuiurl().replaceFirst(getReplacingString(), WDURICoder.encodeWebUILinkPath(usedPath)));
            } else {
                result = new StringBuilder(getWebuiurl());
            }

            // Appended with a leading "&" and the cookie value as given, without encoding.
            if (cookieValue != null) {
                //pripojim do pole result
                result.append("&xy_SessionID=");
                result.append(cookieValue);
            }

            return result.toString();
        }

        // A null path gives a null link.
        return null;
    }

    @Override
    public String toString() {
        // Only non-empty fields are printed, and replacingString never appears.
        String result = "";

        if (getWebuiurl() != null && getWebuiurl().length() > 0) {
            result += "\n WEBUI URI: " + getWebuiurl();
        }

        if (getDefaultdisplay() != null && getDefaultdisplay().length() > 0) {
            result += "\n DEFAULT DISPLAY: " + getDefaultdisplay();
        }

        if (getId() != null && getId().length() > 0) {
            result += "\n ID: " + getId();
        }

        if (getAppliestoresources() != null && getAppliestoresources().length() > 0) {
            result += "\n APPLIES TO RESOURCES: " + getAppliestoresources();
        }

        if (getHrefprefix() != null && getHrefprefix().length() > 0) {
            result += "\n HREF PREFIX: " + getHrefprefix();
        }

        result += "\n";

        return result;
    }

    /**
     * @return the hrefprefix
     */
    public String getHrefprefix() {
        return hrefprefix;
    }

    /**
     * @param hrefprefix the hrefprefix to set
     */
    public void setHrefprefix(String hrefprefix) {
        this.hrefprefix = hrefprefix;
    }

    /**
     * @return the replacingString
     */
    public String getReplacingString() {
        return replacingString;
    }

    /**
     * @param replacingString the replacingString to set
     */
    public void setReplacingString(String replacingString) {
        this.replacingString = replacingString;
    }
}
