/*
 * Stands in for a remote after-value-change listener. valueHasChanged serialises the node and old
 * value into a method-call message and sends it through a recipient registered on the session for
 * this call. It then waits for the reply. The encoded method name and the argument order must
 * match what the remote servant decodes. A disconnected session or an interrupted wait raises
 * IPCException, and an exception reply naming IPCException is rethrown locally.
 */
package com.bridelin.client.jconf.api.listeners.value.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener;
import com.bridelin.client.jconf.api.proxies.ITemplateCloneableProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IAfterValueChangeListenerProxy extends ITemplateCloneableProxy implements IAfterValueChangeListener {

    public IAfterValueChangeListenerProxy(Session session, Long id) {
        super(session, id);
    }

    public void valueHasChanged(com.bridelin.client.jconf.api.IReadOnlyGenericNode aggregator, Object oldValue)
    {
        // Fails before building any message when the session has no connection.
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void valueHasChanged(com.bridelin.client.jconf.api.IReadOnlyGenericNode aggregator, Object oldValue). Client is not connected.");

        MessageMethodCall methodCall = new MessageMethodCall();

        // The name encodes the method and its parameter types and must equal the string the
        // servant side compares.
        methodCall.setMethodName("valueHasChanged_com.bridelin.client.jconf.api.IReadOnlyGenericNode_Object");

        try
        {
            // The node is pushed as an interface reference bound to the session, then the old
            // value as a generic object; a MessageTransportException here is logged and the call
            // is still sent with whatever was pushed.
            methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, aggregator);
            methodCall.getArgs().pushObject(getIPCSession(), oldValue);
        } catch (MessageTransportException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(getIPCId());

        // Looks up, by the calling thread's id, a recipient recorded in the session, and names it
        // as the call's receiver recipient when one exists.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null)
            methodCall.setReceiverRecipientId(receiverRecipientId);

        // A recipient is registered for this call and released in the finally block, so it is
        // dropped even when the wait is interrupted.
        Recipient recipient = registerRecipientIPC();
        Message reply = null;
        try
        {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if(reply!=null)
        {
        // Only exception replies named IPCException are rethrown; any other exception reply, like
        // a normal return value, ends the call without error.
        if(reply.getType() == MessageType.Exception)
            if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)reply).getInfo());
        }
        if(getIPCId()==-1)
            getClass();
    }
}
