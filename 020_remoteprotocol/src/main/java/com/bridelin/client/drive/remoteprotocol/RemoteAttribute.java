/*
 * Mutable attribute record whose action code tells an editor whether to leave, set or remove it.
 */
package com.bridelin.client.drive.remoteprotocol;

public interface RemoteAttribute {

	/**
	 * Plain int codes, so setAction accepts any number.
	 */
	static int NO_ACTION=0;
	static int ACTION_SET=1;
	static int ACTION_REMOVE=2;
	
	public String getName();
	public String getNamespace();
	public String getValue();
	public int getAction();
	
	public void setName(String name);
	public void setNamespace(String ns);
	public void setValue(String v);
	public void setAction(int act);
	
}
