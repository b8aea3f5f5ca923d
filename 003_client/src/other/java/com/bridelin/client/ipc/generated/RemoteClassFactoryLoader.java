/*
 * Supplies an IPC class factory with the interface-to-implementation table for the credentials
 * API. loadFactory pairs each of five interfaces with a proxy class and a servant class, one
 * registration call per interface.
 */
package com.bridelin.client.ipc.generated;

import com.bridelin.client.ipc.RemoteClassFactory;
import com.bridelin.client.ipc.RemoteClassFactoryLoadable;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.CredentialsCallbackSource;
import com.bridelin.client.utils.credentials.publ.ICredentials;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;
import com.bridelin.client.utils.credentials.publ.IPassword;
import com.bridelin.client.utils.credentials.publ.proxies.CredentialsCallbackProxy;
import com.bridelin.client.utils.credentials.publ.proxies.CredentialsCallbackSourceProxy;
import com.bridelin.client.utils.credentials.publ.proxies.ICredentialsCallbackDataProxy;
import com.bridelin.client.utils.credentials.publ.proxies.ICredentialsProxy;
import com.bridelin.client.utils.credentials.publ.proxies.IPasswordProxy;
import com.bridelin.client.utils.credentials.publ.servants.CredentialsCallbackServant;
import com.bridelin.client.utils.credentials.publ.servants.CredentialsCallbackSourceServant;
import com.bridelin.client.utils.credentials.publ.servants.ICredentialsCallbackDataServant;
import com.bridelin.client.utils.credentials.publ.servants.ICredentialsServant;
import com.bridelin.client.utils.credentials.publ.servants.IPasswordServant;

/**
 * Holds no fields, so all of its work is done by the calls in loadFactory.
 */
public class RemoteClassFactoryLoader implements RemoteClassFactoryLoadable
{

  // For each IPC interface, registers its proxy and servant classes with the factory.
  public void loadFactory(RemoteClassFactory factory)
  {
    // Each call passes the interface first, then its proxy, then its servant. The two proxies
    // shown here take a session and an IPC id in their constructors.
    factory.registerRemoteClasses(CredentialsCallback.class, CredentialsCallbackProxy.class, CredentialsCallbackServant.class);
    factory.registerRemoteClasses(CredentialsCallbackSource.class, CredentialsCallbackSourceProxy.class, CredentialsCallbackSourceServant.class);
    // The remaining three interfaces follow the same argument order. A new interface in this API
    // gets its own call here with its own proxy and servant pair.
    factory.registerRemoteClasses(ICredentials.class, ICredentialsProxy.class, ICredentialsServant.class);
    factory.registerRemoteClasses(ICredentialsCallbackData.class, ICredentialsCallbackDataProxy.class, ICredentialsCallbackDataServant.class);
    factory.registerRemoteClasses(IPassword.class, IPasswordProxy.class, IPasswordServant.class);
  }
}
