package com.bridelin.client.drive.remoteprotocol;

/**
 * An interface to a principal in WebDav.
 */
public interface DAVPrincipal extends Principal {
	/**
	 * Returns a tree of principal privileges.
	 * @return
	 */
	public DAVPrivilege getPrivilegesTree();
}
