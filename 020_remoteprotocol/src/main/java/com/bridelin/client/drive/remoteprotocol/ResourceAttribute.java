/*
 * Read-only name, namespace and value triple, unlike the mutable RemoteAttribute.
 */
package com.bridelin.client.drive.remoteprotocol;

public interface ResourceAttribute {

	public String getName();
	public String getNamespace();
	public String getValue();
}
