/*
 * Registers the library's built-in remotable Object interface with a RemoteClassFactory, pairing
 * it with ObjectProxy for the calling side and ObjectServant for the side that holds the real
 * object.
 */
package com.bridelin.client.ipc.generated;

import com.bridelin.client.ipc.RemoteClassFactory;
import com.bridelin.client.ipc.RemoteClassFactoryLoadable;
import com.bridelin.client.ipc.objects.proxies.ObjectProxy;
import com.bridelin.client.ipc.objects.servants.ObjectServant;

/**
 * This class loads the default remote objects for the IPC library
 */
public class IpcCoreRemoteClassFactoryLoader implements RemoteClassFactoryLoadable {

    public void loadFactory(RemoteClassFactory remoteClassFactory) {
        remoteClassFactory.registerRemoteClasses(com.bridelin.client.ipc.objects.Object.class, ObjectProxy.class, ObjectServant.class);
    }
    
}
