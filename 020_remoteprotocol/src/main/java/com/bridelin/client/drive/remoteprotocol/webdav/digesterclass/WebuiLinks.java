package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Keeps a list of WebuiLink templates and a session cookie value. For a remote resource,
 * getDisplaynamesForUIURL splits the resource URL into scheme plus authority and path. It builds
 * each template's link from that path and stores the link under the template's default display
 * name when the template applies to the resource.
 */
public class WebuiLinks implements UILinks {

    static final Logger logger = Logger.getLogger(WebuiLinks.class.getName());
    /**
     * Applies-to value that limits a link to files. It is compared by exact string equality, so
     * different whitespace or prefix does not match.
     */
    public static final String FOR_FILE_ONLY = "<D:resourcetype/>";
    /**
     * Raw Vector; any element that is not a WebuiLink is skipped by the loops.
     */
    private Vector webuilink;
    private String cookieValue;
    private String baseURL;

    public WebuiLinks() {
        webuilink = new Vector();
    }

    public void addWebUiLink(WebuiLink wl) {
        webuilink.addElement(wl);
    }

    @Override
    public String toString() {
        String result = "";

        for (Object object : webuilink) {
            if (object instanceof WebuiLink) {
                result += (WebuiLink) object;
            }
        }


        return result;
    }

    @Override
    public Map<String, String> getDisplaynamesForUIURL(RemoteResource rr) {
        Map<String, String> result = new HashMap<String, String>();

        for (Object object : webuilink) {
            if (object instanceof WebuiLink) {
                WebuiLink link = (WebuiLink) object;

                StringBuilder sb = new StringBuilder(getServerProtocolAndAuthority(rr.getURL()));
                sb.append(link.getLinkUrl(getServerPath(rr.getURL()), cookieValue));

                // A link with no applies-to value is always included, FOR_FILE_ONLY only for
                // files, and any other value never. Links sharing a display name overwrite earlier
                // ones in the map.
                if (link.getAppliestoresources() == null) { //pokud neni vyplnen AppliesToResource tak dam vzdy
                    result.put(link.getDefaultdisplay(), sb.toString());
                } else {
                    if (FOR_FILE_ONLY.equals(link.getAppliestoresources()) && rr.getResourceType() == RemoteResource.ResourceType.FILE) {
                        //appliesToResource is for file only and rr is file
                        result.put(link.getDefaultdisplay(), sb.toString());
                    }
                }
            }
        }

        return result;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    private String getServerProtocolAndAuthority(String baseURL) {
        try {
            URL url = new URL(baseURL);
            return url.getProtocol() + "://" + url.getAuthority();
        } catch (MalformedURLException ex) {
            // Logs the parse failure and falls through to return an empty string.
            logger.log(Level.SEVERE, null, ex);
        }

        return "";
    }

    private String getServerPath(String baseURL) {
        try {
            URL url = new URL(baseURL);
            // Pattern.quote makes characters such as dots in the host literal. Only the first
            // occurrence is removed, so the path keeps any query string.
            return baseURL.replaceFirst(Pattern.quote(url.getProtocol() + "://" + url.getAuthority()), "");
        } catch (MalformedURLException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        return "";
    }

    /**
     * @return the cookieValue
     */
    public String getCookieValue() {
        return cookieValue;
    }
}
