/*
 * Holds the metadata of one local file or folder in the shape of a remote resource. fixPath splits
 * an absolute path into a parent path and a name, and getPath joins them again. Size, dates, type,
 * timestamp, URL and display name are filled in through setters or copied by updateFrom. Locking
 * is a plain flag with no owner, lock details and parameters are absent, and quota is a fixed
 * object made on first request. The version and creator queries throw
 * UnsupportedOperationException.
 */
package com.bridelin.client.drive.remoteprotocol.localfs;

import com.bridelin.client.drive.remoteprotocol.LockInfo;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.webdav.WDResourceParameters;

import java.util.Date;

public class LocalFsRemoteResource implements RemoteResource {

    private String url;
    String path;
    private String name;

    private long size;

    private Timestamp timestamp;

    private Date lastModifiedDate;

    private Date creationDate;

    private String displayname;

    private ResourceType type;
    
    private boolean locked;
    
    private QuotaInfo quotaInfo;
    
    @Override
    public void updateFrom(RemoteResource rs){
        
        // The cast means any other RemoteResource type throws ClassCastException. Path, name, lock
        // flag and quota keep this object's values, and only the metadata fields below are copied.
        LocalFsRemoteResource res = (LocalFsRemoteResource) rs;
            
        this.size = res.size;
        this.lastModifiedDate = res.lastModifiedDate;
        this.creationDate = res.creationDate;
        this.displayname = res.displayname;
        this.type = res.type;
        this.timestamp = res.timestamp;
        this.url = res.url;
    }
    
    /**
     * The URL is not set here, so getURL returns null until setURL or updateFrom supplies one.
     */
    public LocalFsRemoteResource(String path) throws RemoteProtocolException {
        fixPath(path);
    }

    @Override
    public void fixPath(String path) throws RemoteProtocolException {
        if (path == null) {
            throw new RemoteProtocolException("path can't be null");
        }
        // The root leaves both parts empty, which getPath reports as an empty string.
        if (path.equals("/")) {
            this.path = "";
            name = "";
            return;
        }
        
        if ( !path.startsWith("/") )
        {
            throw new RemoteProtocolException( "path must be absolute" );
        }
        
        // A trailing slash is dropped so a folder path splits like a file path: "/a/b/" becomes
        // "/a/b", the last slash is at index 2, and the result is path "/a" and name "b".
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        
        int lastslash = path.lastIndexOf("/");
        
        // A slash at index 0 means the item sits directly under the root: "/x" gives an empty path
        // and name "x".
        if (lastslash == 0) {
            this.path = "";
            name = path.substring(1);
            return;
        }
        this.path = path.substring(0, lastslash);
        name = path.substring(lastslash + 1);

    }

    @Override
    public String getURL() {
        return url;
    }

    public void setURL(String u) {
        this.url = u;
    }

    /**
     * Rebuilds the full path from the two parts. An empty path with name "x" falls through to the
     * last line and yields "/x", and path "/a" with name "b" yields "/a/b".
     */
    public String getPath() {
        if (path.length() == 0 && name.length() == 0) {
            return "";
        }
        if (path.equals("/")) {
            return "/" + name;
        }
        return path + "/" + name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }

    public void setSize(long s) {
        this.size = s;
    }

    @Override
    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp t) {
        this.timestamp = t;
    }

    @Override
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date d) {
        this.lastModifiedDate = d;
    }

    @Override
    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date d) {
        this.creationDate = d;
    }

    @Override
    public ResourceType getResourceType() {
        return type;
    }

    public void setResourceType(ResourceType rt) {
        this.type = rt;
    }

    public String getDisplayName() {
        return displayname;
    }

    public void setDisplayName(String dn) {
        this.displayname = dn;
    }

    void setLocked(boolean val) {
        this.locked = val;
    }

    @Override
    public boolean isLocked() {

        return locked;
    }

    public WDResourceParameters getParams() {
        
        return null;
    }

    public void updateLockInfo(LockInfo lockInfo) {
     
    }

    @Override
    public LockInfo getLockInfo() {
        
        return null;
    }

    /**
     * The owner argument is not compared; the result is the lock flag alone, as in
     * isLockedByConnectionAuthenticatedUser.
     */
    public boolean isLockedByOwner(String lockOwner) {
        
        return isLocked();
    }
    
    /**
     * Only path and name change on a move; the URL and other metadata keep their old values until
     * they are set again.
     */
    public void fixOnMove(String newPath) throws RemoteProtocolException {
        fixPath(newPath);
    }

    @Override
    public QuotaInfo getQuotaInfo() {
        
        // Built once and then cached, so changes made to the returned object persist across calls.
        // Available bytes is Integer.MIN_VALUE and used bytes is 1024*1024*1024, which is
        // 1073741824.
        if(this.quotaInfo == null)
        {
            this.quotaInfo = new QuotaInfo();
            this.quotaInfo.setAvailableBytes(Integer.MIN_VALUE);
            this.quotaInfo.setUsedBytes(1024*1024*1024);
        }
        
        return this.quotaInfo;
    }

    @Override
    public boolean isNullResource() {
        return false;
    }

    @Override
    public boolean isLockedByConnectionAuthenticatedUser(RemoteConnection connection) {
        return this.isLocked();
    }

    /**
     * This method and the three creator and version methods below it always throw, so callers must
     * not reach them for local resources.
     */
    @Override
    public boolean isVersioned() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isCheckedOut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getCreatorDisplayName() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setCreatorDisplayName(String creatorDisplayName) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
