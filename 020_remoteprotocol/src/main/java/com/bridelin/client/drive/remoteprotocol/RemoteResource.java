/*
 * Describes one remote item: its name, size, dates, Timestamp, type, lock, quota, versioning state
 * and URL.
 */
package com.bridelin.client.drive.remoteprotocol;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.util.Date;

public interface RemoteResource {

	/**
	 * VERSION sits beside FILE, COLLECTION and LINK, so code that switches on the type must handle
	 * all four.
	 */
	public static enum ResourceType { FILE, COLLECTION, LINK, VERSION };
	
	public String getName();
	public long getSize();
	public Timestamp getTimestamp();
	public Date getLastModifiedDate();
	public Date getCreationDate();
	public ResourceType getResourceType();
	public boolean isLocked();
	public void updateFrom(RemoteResource other);
	public void fixPath(String encodedTildeResourcePath) throws RemoteProtocolException;
	public String getURL();
	public LockInfo getLockInfo();
	/**
	 * Takes a RemoteConnection, whose getCurrentAuthenticatedUser names the user that a lock can
	 * be compared against.
	 */
	public boolean isLockedByConnectionAuthenticatedUser(RemoteConnection conn);
	public QuotaInfo getQuotaInfo();
	public boolean isNullResource();
	public boolean isVersioned();
	public boolean isCheckedOut();
	public String getCreatorDisplayName();
	public void setCreatorDisplayName(String cdn);
}
