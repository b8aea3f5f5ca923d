package com.bridelin.client.ipc.data;

import com.bridelin.client.ipc.Dispatch;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Session;

public class DispatchProxy extends ProxyObject implements Dispatch {

    public DispatchProxy(Session session, Long id) {
        super(session, id);
    }

    /**
     * Dispatch through a proxy is not available. Every call throws, whatever the arguments.
     */
    public Object invoke(String methodName, Object... arguments) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
