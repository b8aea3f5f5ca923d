package com.bridelin.client.drive.remoteprotocol;

/**
 * An interface to a WebDav principal privilege.
 */
public interface DAVPrivilege extends Privilege {
	/**
	 * Returns true if privilege is inherited from parent.
	 * @return
	 */
	public boolean isInherited();
	/**
	 * Returns true if privilege is protected.
	 * @return
	 */
	public boolean isProtected();
	/**
	 * Returns true if privilege is abstract.
	 * @return
	 */
	public boolean isAbstract();
}
