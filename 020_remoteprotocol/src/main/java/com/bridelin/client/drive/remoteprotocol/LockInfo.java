/*
 * Read-only view of a resource lock: its owner, the owner's display name, the timeout and the lock
 * token.
 */
package com.bridelin.client.drive.remoteprotocol;

import com.bridelin.client.drive.remoteprotocol.webdav.Timeout;

public interface LockInfo {
	
	public String getLockOwner();
	public String getLockOwnerDisplayName();
	public Timeout getLockTimeout();
	public String getLockToken();
}
