/*
 * Client side of an IPC connection, owning at most one session. A subclass's connect opens the
 * transport and calls startNewSession, which creates, starts and handshakes the session. getObject
 * then fetches named remote objects, but only while the session is connected.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.Session;

public abstract class IpcClient extends IpcContext
{
    private Session session = null;

    public IpcClient(IpcRoot ipcRoot, String address)
    {
        super(ipcRoot, address);
    }

    protected void startNewSession(MessageChainItem messageChain)
    {
        session = super.createAndStartSession(messageChain);
        // The handshake is sent only after the session has started, so the session is already
        // running when the reply arrives.
        session.handshake();
    }

    @Override
    public void removeSession(Session session)
    {
        // A client has a single session, so losing it removes the whole client from the root.
        getIpcRoot().removeClient(this);
    }

    public abstract void connect() throws MessageTransportException;

    public Object getObject(String name, Class interfaceClass)
    {
        if(session == null || !session.isConnected())
        {
            throw new IPCException("Can't get root object. Client is not connected.");
        }
        // The check before this call is why a not-yet-connected or dropped client fails with an
        // IPCException instead of a transport error.
        return session.getObject(name, interfaceClass);
    }

    public void close()
    {
        // This requires an earlier successful connect, since the session is null until
        // startNewSession runs.
        session.close();
    }

    public void close(long maxWaitTime)
    {
       session.close(maxWaitTime);
    }

}
