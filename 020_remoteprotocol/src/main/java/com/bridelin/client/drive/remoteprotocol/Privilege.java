package com.bridelin.client.drive.remoteprotocol;

import java.util.List;

public interface Privilege {
	/**
	 * Returns a display name of privilege 
	 */
	public String getDisplayName();
	/**
	 * Returns true if this privilege is permited.
	 */
	public boolean isPermited();

	/**
	 * The children are DAVPrivilege, so privileges form a tree, as
	 * DAVPrincipal.getPrivilegesTree() returns.
	 */
	public List<DAVPrivilege> getChildPrivilege();
}
