package com.bridelin.client.drive.agent.services.pluginservice.proxies;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContextConst;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Session;

/**
 * Local proxy for using objects of class 'CommandContextConst' from remote context.
 * 
 */
public class CommandContextConstProxy extends ProxyObject implements CommandContextConst {

    /**
     * Adds no calls of its own; only binds the session and remote ID through ProxyObject.
     */
    public CommandContextConstProxy(Session session, Long ID) {
        super(session, ID);
    }

}
