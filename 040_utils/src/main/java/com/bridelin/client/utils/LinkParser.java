/*
 * Splits a link string into protocol, host, port, server path, path segments and an optional
 * ticket, and rebuilds shorter links from those parts. The constructors only store the trimmed
 * link and options; parse() must run before the getters return parsed values, and until then they
 * give null, 0 or an empty list. The three-argument constructor sends parsing through BridelinURL
 * with the given shortcuts, while the other two use java.net.URL directly. The getLinkUpTo methods
 * build their result from the parsed fields on first call and cache it.
 */
package com.bridelin.client.utils;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LinkParser {

    private final String origLink;
    private boolean isTicket;
    private String protocol;
    private String host;
    private int port;
    private String serverPathToFile;
    private String ticket;
    /**
     * Empty until parse() replaces it with the fixed-size list returned by Arrays.asList, so
     * callers cannot add or remove elements after parsing.
     */
    private List<String> serverPathElementsList = new LinkedList<>();
    /**
     * Matched anywhere in the link, not only as the first query parameter; its last character,
     * "t", is kept as the first character of the ticket by parse().
     */
    private static String TICKET_DELIMITER = "?ticket=t";
    /**
     * Caches filled by the matching getters; a field stays null when building the URL fails, so
     * the next call tries again.
     */
    private String linkUpToPort;
    private String linkUpToHost;
    private String linkUpToPath;
    private String linkUpToPathToFile;
    private final boolean expandDefaultPorts;
    private boolean enableShortcutsInURL = false;
    private String[] enabledShortcuts = null;

    /**
     * Create instance of LinkParser with ports expand disabled
     *
     * @param origLink
     */
    public LinkParser(String origLink) {
        this(origLink, false);
    }

    /**
     * Create instance of LinkParser
     *
     * @param origLink
     * @param expandDefaultPorts flag that enable expanding of default ports for http (80) and https (443) when not specified in link
     */
    public LinkParser(String origLink, boolean expandDefaultPorts) {
        // trim() throws NullPointerException for a null link.
        this.origLink = origLink.trim();
        this.expandDefaultPorts = expandDefaultPorts;
    }

    /**
     * Create instance of LinkParser
     *
     * @param origLink
     * @param expandDefaultPorts flag that enable expanding of default ports for http (80) and https (443) when not specified in link
     * @param enabledShortcuts
     */
    public LinkParser(String origLink, boolean expandDefaultPorts, String[] enabledShortcuts) {
        // This constructor alone switches parsing to BridelinURL with the given shortcuts.
        this.origLink = origLink.trim();
        this.expandDefaultPorts = expandDefaultPorts;
        this.enabledShortcuts = enabledShortcuts;
        enableShortcutsInURL = true;
    }

    public boolean isLinkTicket(String link) {
        return link.contains(TICKET_DELIMITER);
    }

    public void parse() throws MalformedURLException {
        try {
            URL url = null;
            // Without shortcuts the server path is URL.getPath, so any query string or fragment is
            // left out of it.
            if (!enableShortcutsInURL) {
                url = new URL(getOrigLink());
                serverPathToFile = url.getPath();
            } else {
                // Here the server path is the folder path BridelinURL reports, not the path of the
                // URL built from its server part.
                BridelinURL xUrl = new BridelinURL(getOrigLink(), enabledShortcuts);
                url = new URL(xUrl.getServerUrl());
                serverPathToFile = xUrl.getServerFolderPath();
            }
            protocol = url.getProtocol();
            host = url.getHost();
            // URL.getPort gives -1 when the link names no port.
            port = url.getPort();

            // Only http and https get a default; any other protocol keeps -1.
            if (expandDefaultPorts && port == -1) {
                if (protocol.equals("http")) {
                    port = 80;
                }
                if (protocol.equals("https")) {
                    port = 443;
                }
            }
            isTicket = isLinkTicket(getOrigLink());
            if (isTicket()) {
                int startIdxOfDelimiter = getOrigLink().indexOf(TICKET_DELIMITER);
                int startIdxOfTicket = startIdxOfDelimiter + TICKET_DELIMITER.length();
                int endIdxOfTicket = getOrigLink().indexOf("&", startIdxOfTicket);
                if (endIdxOfTicket == -1) {     // It's last parameter
                    ticket = getOrigLink().substring(startIdxOfTicket - 1);
                } else {
                    ticket = getOrigLink().substring(startIdxOfTicket - 1, endIdxOfTicket);
                }
            }
            String serverPathTrimmed = StringUtils.trimString(getServerPath(), "\\/  ");
            // split on either backslash or slash
            serverPathElementsList = Arrays.asList(serverPathTrimmed.split("\\\\|/"));
        } catch (URISyntaxException ex) {
            // Only this message reaches the caller; the original exception is not attached.
            throw new MalformedURLException("Unable to parse given URL");
        }
    }

    public String getOrigLink() {
        return origLink;
    }

    public boolean isTicket() {
        return isTicket;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getServerPath() {
        return serverPathToFile;
    }

    public String getTicket() {
        return ticket;
    }

    public List<String> getServerPathElementsList() {
        return serverPathElementsList;
    }

    public String getLinkUpToPort() {
        if (linkUpToPort == null) {
            try {
                // A port of -1 is left out of the built link.
                linkUpToPort = new URL(protocol, host, port, "").toString();
            } catch (MalformedURLException ex) {
                Logger.getLogger(LinkParser.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return linkUpToPort;
    }

    public String getLinkUpToHost() {
        if (linkUpToHost == null) {
            try {
                // Leaves the port out even when one was parsed or expanded.
                linkUpToHost = new URL(protocol, host, "").toString();
            } catch (MalformedURLException ex) {
                Logger.getLogger(LinkParser.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return linkUpToHost;
    }

    public String getLinkUpToPathToFile() {
        if (linkUpToPathToFile == null) {
            try {
                linkUpToPathToFile = new URL(protocol, host, port, serverPathToFile).toString();
            } catch (MalformedURLException ex) {
                Logger.getLogger(LinkParser.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return linkUpToPathToFile;
    }

    public String getLinkUpToPath() {
        if (linkUpToPath == null) {
            // Everything from the last slash of the normalized path on is dropped, so a normalized
            // "/docs/a/report.txt" gives "/docs/a"; a path with no slash is used whole.
            String tmpServerPathToFile = StringUtils.normalizePathOrUrl(serverPathToFile);
            String tmpServerPath = tmpServerPathToFile;
            if (tmpServerPathToFile.contains("/")) {
                int lastIdxOfSlash = tmpServerPathToFile.lastIndexOf("/");
                tmpServerPath = tmpServerPathToFile.substring(0, lastIdxOfSlash);
            }
            try {
                linkUpToPath = new URL(protocol, host, port, tmpServerPath).toString();
            } catch (MalformedURLException ex) {
                Logger.getLogger(LinkParser.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return linkUpToPath;
    }

    public boolean isExpandingDefaultPorts() {
        return expandDefaultPorts;
    }
}
