/*
 * Contract for a loader that registers its class mappings into a RemoteClassFactory.
 */
package com.bridelin.client.ipc;

public interface RemoteClassFactoryLoadable {
	void loadFactory(RemoteClassFactory remoteClassFactory);
}
