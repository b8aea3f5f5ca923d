package com.bridelin.client.drive.remoteprotocol;

import java.util.List;

/**
 * An interface to a principal
 */
public interface Principal {
	/**
	 * Returns a display name of principal.
	 */
	public String getDisplayName();
	/**
	 * Returns list of available privileges.
	 */
	public List<DAVPrivilege> getPrivilegesList();
}
