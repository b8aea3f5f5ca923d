/*
 * Same shape as the descriptor proxy: implements UIRemoteAttributeConst with no calls of its own,
 * passing session and remote id up to ProxyObject.
 */
package com.bridelin.client.drive.agent.services.pluginservice.proxies;

import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttributeConst;

public class UIRemoteAttributeConstProxy extends com.bridelin.client.ipc.ProxyObject
      implements UIRemoteAttributeConst
{
    public UIRemoteAttributeConstProxy(com.bridelin.client.ipc.Session callerSession, java.lang.Long remoteId)
    {
        super(callerSession, remoteId);
    }


}
