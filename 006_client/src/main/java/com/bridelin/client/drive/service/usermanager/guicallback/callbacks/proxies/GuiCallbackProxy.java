/*
 * Base proxy for GUI callback interfaces; it only passes the session and id to ProxyObject and
 * adds the GuiCallback type.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.callbacks.proxies;

import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Session;

public class GuiCallbackProxy extends ProxyObject implements com.bridelin.client.drive.service.usermanager.guicallback.callbacks.GuiCallback
{
    public GuiCallbackProxy(Session ipcSession, Long ipcId) {
        super(ipcSession, ipcId);
    }

    
}
