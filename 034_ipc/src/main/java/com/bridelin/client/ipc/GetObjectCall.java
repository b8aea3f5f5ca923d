/*
 * Resolves a named remote object: it sends a get-object request carrying the name, blocks for the
 * reply, and returns a proxy of proxyClass for the servant id that reply carries.
 */
package com.bridelin.client.ipc;

import com.bridelin.client.ipc.transport.messages.MessageGetObject;
import com.bridelin.client.ipc.transport.messages.MessageSendObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GetObjectCall {
    public static Object getObject (String objectName, Class proxyClass, Session session) {
        MessageGetObject message = new MessageGetObject();
        message.setObjectName(objectName);

        Recipient recipient = session.getRecipientList().register();
        MessageSendObject response = null;
        try {
            response = (MessageSendObject) recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // Removes the recipient from the session list even when the wait is interrupted or
            // fails.
            session.getRecipientList().unregister(recipient);
        }

        return session.getProxyManager().getProxyObject(response.getServantId(), proxyClass);
    }
}
