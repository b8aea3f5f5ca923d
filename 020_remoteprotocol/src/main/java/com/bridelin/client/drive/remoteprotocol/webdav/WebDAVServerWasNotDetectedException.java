package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

/**
 * This exception is thrown when the specified URL is not a WebDAV server.
 */
public class WebDAVServerWasNotDetectedException extends RemoteProtocolException {
    /**
     * Set only by the String constructor; with the other constructors getServerURL returns null.
     */
    private String serverUrl;

     /**
     * Creates a new instance of the <code>WebDAVServerWasNotDetectedException</code>
     * @param url used for connection
     */
    public WebDAVServerWasNotDetectedException(String url) {
        super("WebDAV server was not detected on this URL: " + url);
        this.serverUrl = url;
    }
    /**
     * Creates a new instance of the <code>WebDAVServerWasNotDetectedException</code>
     * given the demanded cause.
     * @param t the cause of this exception
     */
    public WebDAVServerWasNotDetectedException(Throwable t) {
        super(t);
    }

    public WebDAVServerWasNotDetectedException(String message, Throwable cause) {
        super(message, cause);
    }
    
    /**
     * Returns url wich was the target of connection.
     */
    public String getServerURL() {
        return this.serverUrl;
    }
}
