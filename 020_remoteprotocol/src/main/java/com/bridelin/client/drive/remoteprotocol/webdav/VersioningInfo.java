package com.bridelin.client.drive.remoteprotocol.webdav;

/**
 * The VersioningInfo holds the data of one response out of a version tree report:
 * href, version name, creator display name, creation date, last modification date,
 * content length and status.
 */
public class VersioningInfo {
    /**
     * Every field is null until set, and the parser sets only the elements that are present.
     */
    private String href = null;
    private String versionName = null;
    private String creatorDisplayName = null;
    private String lasModified = null;
    private String creationDate = null;
    private String contentLength = null;
    private String status = null;

        /**
     * @return the href
     */
    public String getHref() {
        return href;
    }

    /**
     * @param href the href to set
     */
    public void setHref(String href) {
        this.href = href;
    }

    /**
     * @return the versionName
     */
    public String getVersionName() {
        return versionName;
    }

    /**
     * @param versionName the versionName to set
     */
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * @return the creatorDisplayName
     */
    public String getCreatorDisplayName() {
        return creatorDisplayName;
    }

    /**
     * @param creatorDisplayName the creatorDisplayName to set
     */
    public void setCreatorDisplayName(String creatorDisplayName) {
        this.creatorDisplayName = creatorDisplayName;
    }

    /**
     * @return the lasModified
     */
    public String getLastModified() {
        return lasModified;
    }

    /**
     * @param lasModified the lasModified to set
     */
    public void setLastModified(String lasModified) {
        this.lasModified = lasModified;
    }

    /**
     * @return the creationDate
     */
    public String getCreationDate() {
        return creationDate;
    }

    /**
     * @param creationDate the creationDate to set
     */
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return the contentLength
     */
    public String getContentLength() {
        return contentLength;
    }

    /**
     * @param contentLength the contentLength to set
     */
    public void setContentLength(String contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One line per property: an empty element tag naming the DAV property, then the value. Unset
     * values print as "null", e.g. "<href/>null" followed by a newline.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("");
        sb.append("<href/>").append(this.getHref()).append("\n");
        sb.append("<version-name/>").append(this.getVersionName()).append("\n");
        sb.append("<creator-displayname/>").append(this.getCreatorDisplayName()).append("\n");
        sb.append("<getlastmodified/>").append(this.getLastModified()).append("\n");
        sb.append("<creationdate/>").append(this.getCreationDate()).append("\n");
        sb.append("<getcontentlength/>").append(this.getContentLength()).append("\n");
        sb.append("<status/>").append(this.getStatus()).append("\n");
        return sb.toString();
    }
}
