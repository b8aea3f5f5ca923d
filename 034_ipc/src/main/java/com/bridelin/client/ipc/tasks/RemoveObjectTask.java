/*
 * Handles a release message by dropping the given number of references to a servant; unlike the
 * other tasks it sends no reply.
 */
package com.bridelin.client.ipc.tasks;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.MessageRelease;

public class RemoveObjectTask extends Task<MessageRelease>
{

    public RemoveObjectTask(Session session, MessageRelease message)
    {
        super(session, message);
    }

    public void run()
    {
        getSession().getServantManager().removeReferencesToServant(getMessage().getServantId(), getMessage().getRefCount());
    }
}
