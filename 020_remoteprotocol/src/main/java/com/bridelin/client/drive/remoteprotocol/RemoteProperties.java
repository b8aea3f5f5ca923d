/*
 * Empty marker type passed to RemoteConnection.addProtocolSpecificProperties.
 */
package com.bridelin.client.drive.remoteprotocol;

public interface RemoteProperties {
}
