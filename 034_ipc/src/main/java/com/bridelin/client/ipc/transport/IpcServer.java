/*
 * Server side that can hold many sessions at once, one per accepted connection. Accepted
 * connections are added to a synchronized list, and sessions leave it through removeSession. stop
 * first stops listening for new connections, then closes and removes the sessions that remain. All
 * list changes happen under the list's own lock.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.Session;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class IpcServer extends IpcContext
{
    private final List<Session> sessionList = Collections.synchronizedList(new LinkedList<Session>());

    public IpcServer(IpcRoot ipcRoot, String address)
    {
        super(ipcRoot, address);
    }

    protected void startNewSession(MessageChainItem messageChain)
    {
        Session session = super.createAndStartSession(messageChain);
        // The explicit lock on the synchronized list uses the same monitor the list itself uses,
        // so these changes cannot interleave with the loop in stop.
        synchronized(sessionList)
        {
            sessionList.add(session);
        }
    }

    @Override
    public void removeSession(Session session)
    {
        synchronized(sessionList)
        {
            sessionList.remove(session);
        }
    }

    public abstract void start() throws MessageTransportException;

    protected abstract void stopListening() throws MessageTransportException;
    
    public void stop() throws MessageTransportException
    {
        // stop to accept new sessions
        stopListening();

        // stop existing sessions
        synchronized(sessionList)
        {
            // The loop always takes the head until the list is empty. If closing a session has
            // already removed it, the second remove returns false and does nothing.
            while(!sessionList.isEmpty())
            {
                Session session = sessionList.get(0);
                session.close();
                sessionList.remove(session);
            }
        }
    }
}
