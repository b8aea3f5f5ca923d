/*
 * Represents one WebDAV resource on the client side: its location, split into a parent path and a
 * last segment, plus metadata such as size, dates, ETag, lock, quota and versioning flags. fixPath
 * derives the path, the name, the URL built by the WDConnection and the query parameters together,
 * and both constructors and fixOnMove go through it. The setters and updateFrom fill in or refresh
 * the metadata without touching the location. The nested WDLockInfo holds a fixed lock token,
 * owner and timeout, which isLocked and the owner checks read.
 */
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

public class WDRemoteResource implements RemoteResource {
	private String url;
	private String path;
	private String versionName;
	private String name;
	private long size;
	private Timestamp timestamp;
	private Date lastModifiedDate;
	private Date creationDate;
	private String etag;
	private String displayname;
	/**
	 * A null value means no lock is known, and isLocked depends on exactly that.
	 */
	private WDLockInfo lockInfo = null;
	private ResourceType type;
	private boolean versioningEnabled = false;
	private boolean checkouted = false;
	private List<String> ticketValues = new Vector<String>();
	private WDResourceParameters queryParams = new WDResourceParameters();
	private final WDConnection connection;
	private QuotaInfo quotaInfo = null;
	private boolean nullResource = false;
    private String creatorDisplayName;

	WDRemoteResource(WDConnection connection, String path) throws RemoteProtocolException {
		this.connection = connection;
		fixPath(path);
	}

	WDRemoteResource(WDConnection connection, String path, String name, ResourceType type) throws RemoteProtocolException {
		this.connection = connection;
		this.type = type;
		// For a VERSION type the given name is what getName returns; fixPath below still sets name
		// from the path's last segment for every type.
		if (type != null && ResourceType.VERSION.equals(type)) {
			this.versionName = name;
		} else {
			this.name = name;
		}
		versionName = name;
		fixPath(path);
	}
	
	/**
	 * The argument is cast to WDRemoteResource, so any other RemoteResource throws
	 * ClassCastException. Only metadata is copied; url, path, name, connection and query
	 * parameters stay as they are, so the resource keeps its own location.
	 */
	public void updateFrom(RemoteResource rs) {
		WDRemoteResource res = (WDRemoteResource)rs;
		this.size = res.size;
		this.lastModifiedDate = res.lastModifiedDate;
		this.creationDate = res.creationDate;
		this.etag = res.etag;
		this.displayname = res.displayname;
		this.type = res.type;
		this.timestamp = res.timestamp;
		this.lockInfo= res.lockInfo;
		this.quotaInfo = res.quotaInfo;
		this.nullResource = res.nullResource;
		this.versioningEnabled = res.versioningEnabled;
		this.checkouted = res.checkouted;
		this.versionName = res.versionName;
		this.creatorDisplayName = res.creatorDisplayName;
	}
	
    /**
     * The path must be non-null and start with "/", or a RemoteProtocolException is thrown before
     * any field changes.
     */
    public void fixPath(String newPath) throws RemoteProtocolException {
    	if (newPath == null) {
    		throw new RemoteProtocolException("path can't be null");
    	}
    	if (!newPath.startsWith("/")) {
    		throw new RemoteProtocolException("path must be relative");
    	}
    	String pathElem = "";
    	String nameElem = "";
    	// A trailing slash is dropped so that a collection such as "/a/b/" yields the name "b"
    	// rather than an empty name.
    	if (newPath.endsWith("/")) {
			newPath = newPath.substring(0, newPath.length()-1);
    	}
		// Example: "/a/b" gives path "/a" and name "b". "/b" gives path "" and name "b". The root
		// "/" becomes "" after stripping, finds no slash and gives both fields empty.
		int lastslash = newPath.lastIndexOf("/");
    	if (lastslash >=0) {
    		pathElem = newPath.substring(0, lastslash);
    		nameElem = newPath.substring(lastslash+1);
    	} else {
    		nameElem = newPath;
    	}
		this.path = pathElem;
		this.name = nameElem;
		// This must come after path and name are assigned, because getPath reads both.
		this.url = connection.createURL(getPath());
	    queryParams.updateParams(newPath);
    }

    
	public String getURL() {
		return url;
	}

	/**
	 * Rebuilds the full path from its two parts. Path "/a" with name "b" gives "/a/b", and path ""
	 * with name "b" gives "/b". The root case, with both parts empty, gives "".
	 */
	public String getPath() {
		if (this.path.length() == 0 && this.name.length() == 0) {
			return "";
		}
		if (this.path.equals("/")) {
			return "/" +this.name;
		}
		return this.path+"/" +this.name;
	}

	/**
	 * For VERSION resources this returns versionName rather than the last path segment.
	 */
	public String getName() {
		if (type != null && ResourceType.VERSION.equals(type)) {
			return versionName;
		}
		return name;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long s) {
		this.size = s;
	}
	
	public Timestamp getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(Timestamp t) {
		this.timestamp = t;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date d) {
		this.lastModifiedDate = d;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date d) {
		this.creationDate = d;
	}

	public ResourceType getResourceType() {
		return type;
	}

	public void setResourceType(ResourceType rt) {
		this.type = rt;
	}

	public WDLockInfo getLockInfo() {
		return lockInfo;
	}

	public void setLockInfo(WDLockInfo li) {
		this.lockInfo = li;
	}

	public boolean isLocked() {
		return (this.lockInfo != null);
	}

	public String getETAG() {
		return this.etag;
	}

	public void setETAG(String e) {
		this.etag = e;
	}
	
	public String getDisplayName() {
		return this.displayname;
	}

	public void setDisplayName(String dn) {
		this.displayname = dn;
	}
	
	public void setVersioningEnabled(boolean ve) {
		versioningEnabled = ve;
	}
	
	public void setCheckouted(boolean checkouted) {
		this.checkouted = checkouted;
	}
	
	/**
	 * The match ignores case. A stored lock with a null owner also yields false, since
	 * equalsIgnoreCase(null) is false.
	 */
	public boolean isLockedByOwner(String lockOwner) {
		if (lockOwner == null ||this.lockInfo == null)
			return false;
		return lockOwner.equalsIgnoreCase(lockInfo.getLockOwner());
	}
		
	/**
	 * After a move the previously known lock no longer applies to the new location, so it is
	 * cleared once the path has been re-derived.
	 */
	public void fixOnMove(String newPath) throws RemoteProtocolException {
		fixPath(newPath);
		lockInfo = null;
	}
	
	public void setQuotaInfo(QuotaInfo quotaInfo) {
		this.quotaInfo = quotaInfo;
	}
	
	public QuotaInfo getQuotaInfo() {
		return this.quotaInfo;
	}
	
	public final class WDLockInfo implements LockInfo {
		private final String lockToken;
		private final String lockOwner;
		private final Timeout lockTimeout;
				
		public WDLockInfo(String lockToken, String lockOwner, Timeout lockTimeout) {
			this.lockToken = lockToken;
			this.lockOwner = lockOwner;
			this.lockTimeout = lockTimeout;
		}
		
		public String getLockToken() {
			return lockToken;
		}

		public String getLockOwner() {
			return lockOwner;
		}

		public Timeout getLockTimeout() {
			return lockTimeout;
		}

		/**
		 * Compares token, owner and timeout in turn. A null field on this object makes it throw
		 * NullPointerException, and so does a null argument.
		 */
		public boolean equals(WDLockInfo li) {
			if (!this.lockToken.equals(li.lockToken))
				return false;
			if (!this.lockOwner.equals(li.lockOwner))
				return false;
			if (!this.lockTimeout.equals(li.lockTimeout))
				return false;
			return true;			
		}
	}
	
	public WDResourceParameters getParams() {
		return queryParams;
	}

	/**
	 * A null connection counts as not locked, rather than being passed on to the owner check.
	 */
	public boolean isLockedByConnectionAuthenticatedUser(
			RemoteConnection connection) {
		boolean ret = false;
		if (connection != null)
			ret = isLockedByOwner(connection.getCurrentAuthenticatedUser());
		return ret;
	}

	public boolean isNullResource() {
		return nullResource;
	}
	
	public void setNullResource(boolean nullResource) {
		this.nullResource = nullResource;
	}

	public boolean isVersioned() {
		return versioningEnabled;
	}

	public boolean isCheckedOut() {
		return checkouted;
	}

	public String getCreatorDisplayName() {
		return creatorDisplayName;
	}

	public void setCreatorDisplayName(String creatorDisplayName) {
		this.creatorDisplayName = creatorDisplayName;
	}

	
}
