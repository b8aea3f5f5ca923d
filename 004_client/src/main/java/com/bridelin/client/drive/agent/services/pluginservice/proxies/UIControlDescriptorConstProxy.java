/*
 * Proxy with no remote methods of its own: it implements UIControlDescriptorConst and only hands
 * the caller session and remote id to ProxyObject.
 */
package com.bridelin.client.drive.agent.services.pluginservice.proxies;

import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptorConst;

public class UIControlDescriptorConstProxy extends com.bridelin.client.ipc.ProxyObject
      implements UIControlDescriptorConst
{
    public UIControlDescriptorConstProxy(com.bridelin.client.ipc.Session callerSession, java.lang.Long remoteId)
    {
        super(callerSession, remoteId);
    }


}
