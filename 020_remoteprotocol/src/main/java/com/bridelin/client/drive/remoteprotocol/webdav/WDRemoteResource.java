package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.LockInfo;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Client-side view of one WebDAV resource: the path split into parent path and name, plus the
 * metadata last read from the server.
 */
public class WDRemoteResource implements RemoteResource {

    private String url; //Full URL of the resource
    private String path; //Path. Must not contain ending "/"
    private String versionName;
    private String name; //Name of resource
    private long size;	// size of resource
    private Timestamp timestamp;
    private Date lastModifiedDate; //Last modification date 
    private Date creationDate; //Creation date
    private String etag; //Server maintained ETag
    private String displayname; //Display name
    private WDLockInfo lockInfo = null; //Lock information
    private ResourceType type; //Resource type
    private boolean versioningEnabled = false;
    private boolean checkouted = false;
    private List<String> ticketValues = new Vector<String>();
    private WDResourceParameters queryParams = new WDResourceParameters();
    private final WDParserConnectionContext connection;
    private QuotaInfo quotaInfo = null;
    private boolean nullResource = false;
    private String creatorDisplayName;
    
    
    WDRemoteResource(WDParserConnectionContext connection, String path) throws RemoteProtocolException
	{
    	// Must be assigned before fixPath, which calls connection.createURL to build the URL.
    	this.connection = connection;
		fixPath(path);
	}

    /**
     * Create a new WebDAV remote resource
     * @param connection WebDAV connection
     * @param path Path to the resource
     * @param name Name of the resource
     * @throws RemoteProtocolException Bad path
     */
    WDRemoteResource(
    		WDParserConnectionContext connection,
    		String path, String name, ResourceType type
    		) throws RemoteProtocolException
    {
		// Assigned first because fixPath below needs it to build the URL.
		this.connection = connection;
		this.type = type;
		
		if (type != null && ResourceType.VERSION.equals(type))
			this.versionName = name;
		else
			this.name = name;
		
		versionName = name;
		// fixPath takes name from the path's last segment, so for non-version types getName
		// reports that segment, not the name argument.
		fixPath(path);
    }

	@Override
    public void updateFrom(RemoteResource rs)	{
    	// Only a WDRemoteResource is accepted; any other implementation fails with
    	// ClassCastException. url, path, name, connection and query parameters are kept, so only
    	// metadata is refreshed.
    	WDRemoteResource res = (WDRemoteResource) rs;    	
    	
		this.size = res.size;
		this.lastModifiedDate = res.lastModifiedDate;
		this.creationDate = res.creationDate;		
		this.etag = res.etag;
		this.displayname = res.displayname;
		this.type = res.type;
		this.timestamp = res.timestamp;
		this.lockInfo = res.lockInfo;
		this.quotaInfo = res.quotaInfo;
		this.nullResource = res.nullResource;
		this.versioningEnabled = res.versioningEnabled;
		this.checkouted=res.checkouted;
		this.versionName = res.versionName;
		this.creatorDisplayName = res.creatorDisplayName;
    }

    /**
     * Fix path of an existing resource.
     * @param newPath
     * @throws RemoteProtocolException 
     */
    @Override
    public void fixPath(String newPath) throws RemoteProtocolException {
	// Requires a leading '/'. One trailing '/' is dropped before splitting at the last '/'.
	// "/a/b/" gives path "/a", name "b"; "/a" gives path "", name "a"; "/" leaves both empty.
	if(newPath==null)
	    throw new RemoteProtocolException("path can't be null");
	if(!newPath.startsWith("/"))
	    throw new RemoteProtocolException("path must be relative");
	String pathElem="";
	String nameElem = "";
	if(newPath.endsWith("/")) {
	    newPath = newPath.substring(0, newPath.length()-1);
	}
	int lastslash = newPath.lastIndexOf("/");
	if(lastslash >=0) {
	    pathElem = newPath.substring(0,lastslash);
	    nameElem = newPath.substring(lastslash+1);
	} else {
	    // Reached only for "/" input, which is empty once the trailing slash is removed.
	    nameElem = newPath;
	}
	this.path = pathElem;
	this.name = nameElem;
	// The URL is rebuilt from the recombined path, so it never ends with a slash.
	this.url = connection.createURL(getPath());
	// Query pairs in newPath are appended to the existing parameters; earlier values are not
	// cleared, so repeated calls can add duplicates.
	queryParams.updateParams(newPath);
    }


    /**
     * Get the URL
     * @return URL to the represented resource
     */
    @Override
    public String getURL() {
	return url;
    }

    /**
     * Get the path
     * @return Path of the represented resource
     */
    public String getPath() {

	// Reverses the split in fixPath. Path "" with name "a" gives "/a", and path "/a" with name "b"
	// gives "/a/b". Path "/" comes from input like "//x"; this branch avoids a double slash.
	if(this.path.length()==0 && name.length()==0) {
	    return "";
	}
	if(path.equals("/"))
	    return "/"+name;
	
	return path+"/"+name;
    }
    
    /**
     * Get the resource name
     * @return Resource name
     */
    @Override
    public String getName() {
    	// Version resources report versionName instead of the path's last segment.
    	if (type != null && ResourceType.VERSION.equals(type))
    		return this.versionName;
    	
		return name;
    }


    /**
     * @return Resource size
     */
    @Override
    public long getSize() {
		return this.size;
	}

    /**
     * Set resource size
     * @param s Resource size
     */
    public void setSize(long s) {
		this.size = s;
	}

    /**
     * @return Resource timestamp
     */
    @Override
    public Timestamp getTimestamp() {
    	return timestamp;
    }
    
    /**
     *
     * @param t Resource timestamp
     */
    public void setTimestamp(Timestamp t) {
    	this.timestamp = t;
    }
    
    
    /**
     * @return Resource last modification date
     */
    @Override
    public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

    /**
     * Set resource last modification date
     * @param d Resource last modification date
     */
    public void setLastModifiedDate(Date d) {
		this.lastModifiedDate = d;
	}

    /**
     * @return Resource creation date
     */
    @Override
    public Date getCreationDate() {
    	return creationDate;
    }
    
    /**
     * Set resource creation date
     * @param d Resource creation date
     */
    public void setCreationDate(Date d) {
    	this.creationDate = d;
    }
    
    /**
     * @return Resouce type
     */
    @Override
    public ResourceType getResourceType() {
    	return type;
    }
    
    /**
     * Set resource type
     * @param rt Resource type
     */
    public void setResourceType(ResourceType rt) {
    	this.type = rt;
    }

    /**
     * @return Information about the resource lock
     */
    @Override
    public WDLockInfo getLockInfo() {
    	return lockInfo;
    }
    
    public void setLockInfo(WDLockInfo li) {
    	this.lockInfo = li;
    }
    
    /**
     * Returns true when resource is locked.
     * @return Returns true when resource is locked.
     */
    @Override
    public boolean isLocked() {
		// Any stored lock counts; its timeout is not checked here.
		return !(lockInfo==null);
	}

    /**
     * @return ETag of the resource
     */
    public String getETAG() {
    	return etag;
    }
    
    /**
     * Set ETag of the resource
     * @param e ETag
     */
    public void setETAG(String e) {
    	this.etag = e;
    }
    
    /**
     * @return Display name
     */
    public String getDisplayName() {
    	return displayname;
    }
    
    /**
     * Set display name
     * @param dn Display name
     */
    public void setDisplayName(String dn) {
    	this.displayname = dn;
    }
    
    
    /**
     * Set versioning
     * @param ve True or false
     */
    public void setVersioningEnabled(boolean ve) {
    	this.versioningEnabled = ve;
    }

	/**
	 * Set checkouted flag
	 * @param checkouted <code>true</code> if resource is checkouted
	 */
	public void setCheckouted(boolean checkouted)
	{
		this.checkouted = checkouted;
	}
	
	public boolean isLockedByOwner(String lockOwner) {
    	// The owner match ignores case. A null owner or no lock gives false.
    	if(lockOwner == null) return false;
    	if(lockInfo==null) return false;
    	return lockOwner.equalsIgnoreCase(lockInfo.getLockOwner());		
	}
	
	public void fixOnMove(String newPath) throws RemoteProtocolException {
	    // Repath first, then drop the lock record, so isLocked returns false until new lock info
	    // is set.
	    fixPath(newPath);
	    lockInfo=null;
	}
	/**
	 * Set quota information
	 * @param quotaInfo New quota information
	 */
	public void setQuotaInfo(QuotaInfo quotaInfo) {
		this.quotaInfo = quotaInfo;
	}

	/**
	 * @return Quota information
	 */
	@Override
	public QuotaInfo getQuotaInfo() {
		return quotaInfo;
	}

	@Override
	public boolean isLockedByConnectionAuthenticatedUser(RemoteConnection connection) {
		boolean ret = false;
		// A null connection gives false rather than an exception.
		if (connection != null) {
			ret = isLockedByOwner(connection.getCurrentAuthenticatedUser());
		}
		return ret;
	}

    /**
     * Contains the lock token, lock owner and lock timeout
     */
    public final class WDLockInfo implements LockInfo 
    {
	/**
	 * Inner class, so each instance needs an enclosing WDRemoteResource. Token, owner and timeout
	 * are fixed at creation; only the display name can change later.
	 */
	private final String lockToken;
	private final String lockOwner;
	private String lockOwnerDisplayName;
	private final Timeout lockTimeout; 

	public WDLockInfo(String lockToken,String lockOwner, Timeout lockTimeout) {
	    this.lockToken = lockToken;
	    this.lockOwner = lockOwner;
	    this.lockOwnerDisplayName = null;
	    this.lockTimeout = lockTimeout;
	}


	@Override
	public String getLockToken() {
		return this.lockToken;
	}

	@Override
	public String getLockOwner() {
	    return lockOwner;
	}
	
	@Override
	public String getLockOwnerDisplayName() {
	    return lockOwnerDisplayName;
	}

	public void setLockOwnerDisplayName(String loDisplayName) {
		this.lockOwnerDisplayName = loDisplayName;
	}

	@Override
	public Timeout getLockTimeout() {
	    return lockTimeout;
	}
	
	
	/**
	 * Compares token, owner and timeout. li and all three fields of this lock must be non-null.
	 * This overloads rather than overrides Object.equals.
	 */
	public boolean equals(WDLockInfo li) {
	    if(!this.lockToken.equals(li.lockToken)) return false;
	    if(!this.lockOwner.equals(li.lockOwner)) return false;
	    if(!this.lockTimeout.equals(li.lockTimeout)) return false;
	    return true;
	}
    }

	/**
	 * Return the query (internal) parameter (generally ticket parameter)
	 * @return
	 */
	public WDResourceParameters getParams() {
		return queryParams;
	}

    @Override
    public boolean isNullResource() {
        return nullResource;
    }
    
    public void setNullResource(boolean nullResource) {
        this.nullResource = nullResource;
    }

	@Override
	public boolean isVersioned()
	{
		return this.versioningEnabled;
	}
	
	@Override
	public boolean isCheckedOut()
	{
		return this.checkouted;
	}

	/**
	 * @return creatorDisplayName
	 */
	@Override
	public String getCreatorDisplayName()
	{
		return creatorDisplayName;
	}

	/**
	 * Set the creatorDisplayName
	 * 
	 * @param creatorDisplayName Set property
	 */
	@Override
	public void setCreatorDisplayName(String creatorDisplayName)
	{
		this.creatorDisplayName = creatorDisplayName;
	}
}
