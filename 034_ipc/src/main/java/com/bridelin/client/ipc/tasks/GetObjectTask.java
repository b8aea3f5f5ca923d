/*
 * Answers a remote request for a named root object. It looks up the servant id and interface class
 * registered under that name, and replies with both so the peer can build a proxy. Any failure in
 * the lookup becomes an exception reply instead.
 */
package com.bridelin.client.ipc.tasks;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageGetObject;
import com.bridelin.client.ipc.transport.messages.MessageSendObject;

public class GetObjectTask extends Task<MessageGetObject>
{

    public GetObjectTask(Session session, MessageGetObject message)
    {
        super(session, message);
    }

    public void run()
    {
        Message msgResponse = null;
        try
        {
            // Both lookups use the same name and session, so the id and interface describe the
            // same registration.
            long servantId = getSession().getRootServantManager().getServantId(getMessage().getObjectName(), getSession());
            Class interfaceClass = getSession().getRootServantManager().getInterfaceClass(getMessage().getObjectName(), getSession());
            MessageSendObject msgSendObject = new MessageSendObject();
            msgSendObject.setServantId(servantId);
            msgSendObject.setInterfaceName(interfaceClass.getName());
            msgResponse = msgSendObject;
        }catch(Throwable ex)
        {
            msgResponse = createExceptionMessage(ex);
        }finally
        {
            // Running in finally means exactly one reply, success or error, goes back to the
            // recipient that sent the request.
            msgResponse.setReceiverRecipientId(getMessage().getSenderRecipientId());
            getSession().sendMessage(msgResponse);
        }
    }

}
