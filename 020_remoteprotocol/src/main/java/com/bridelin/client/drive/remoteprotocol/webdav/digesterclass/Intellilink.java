package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

/**
 * Holds a web UI resource URL, a source URL and a content type for one resource. The constructors
 * let a caller set neither URL, only the web UI URL, or both.
 */
public class Intellilink {
    
    private String contentType;
    private String webuiresourceurl;
    private String sourceURL;

    public Intellilink(String webuiresourceurl) {
        this.webuiresourceurl = webuiresourceurl;
    }

    public Intellilink() {
    }

    public Intellilink(String webuiresourceurl, String sourceURL) {
        this.webuiresourceurl = webuiresourceurl;
        this.sourceURL = sourceURL;
    }

    /**
     * @return the contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * @param charset the contentType to set
     */
    public void setContentType(String charset) {
        // The parameter named charset becomes the content type.
        this.contentType = charset;
    }

    /**
     * @return the webuiresourceurl
     */
    public String getWebuiresourceurl() {
        return webuiresourceurl;
    }

    /**
     * @param webuiresourceurl the webuiresourceurl to set
     */
    public void setWebuiresourceurl(String webuiresourceurl) {
        this.webuiresourceurl = webuiresourceurl;
    }
    
    @Override
    public String toString(){
        // Fields that were never set appear as the text "null".
        return "\n weuiLink: " + this.webuiresourceurl + "\n source: " + this.sourceURL + "\n contentType: " + this.contentType;
    }

    /**
     * @return the sourceURL
     */
    public String getSourceURL() {
        return sourceURL;
    }

    /**
     * @param sourceURL the sourceURL to set
     */
    public void setSourceURL(String sourceURL) {
        this.sourceURL = sourceURL;
    }
    
}
