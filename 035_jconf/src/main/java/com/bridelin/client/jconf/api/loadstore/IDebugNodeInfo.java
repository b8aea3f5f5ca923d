/*
 * Read-only debug view of a node's identity: its previous guid and whether that guid was updated.
 */
package com.bridelin.client.jconf.api.loadstore;

public interface IDebugNodeInfo {
	String getOldGuid();

	boolean isGuidUpdated();
}
