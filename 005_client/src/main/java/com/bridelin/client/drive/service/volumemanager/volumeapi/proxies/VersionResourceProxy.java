/*
 * Implements VersionResource with no members of its own; the constructor only hands the caller
 * session and remote id to ProxyObject.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.proxies;

import com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource;

public class VersionResourceProxy extends com.bridelin.client.ipc.ProxyObject
      implements VersionResource
{
    public VersionResourceProxy(com.bridelin.client.ipc.Session callerSession, java.lang.Long remoteId)
    {
        super(callerSession, remoteId);
    }


}
