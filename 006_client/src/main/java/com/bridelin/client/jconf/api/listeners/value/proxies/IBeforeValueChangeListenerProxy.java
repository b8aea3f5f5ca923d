/*
 * Stands in for a remote before-value-change listener. valueIsGoingToChange packs the node and new
 * value into a method-call message, sends it through a recipient registered on the session for
 * this call, and waits for the reply. The reply is then turned back into local exceptions:
 * IPCException and JConfException are rebuilt from their interface names, and the JConfException
 * name matches the one the before-change servants put on listener failures. A disconnected session
 * or an interrupted wait also raises IPCException.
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
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;
import com.bridelin.client.jconf.api.proxies.ITemplateCloneableProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IBeforeValueChangeListenerProxy extends ITemplateCloneableProxy implements IBeforeValueChangeListener {

    public IBeforeValueChangeListenerProxy(Session session, Long id) {
        super(session, id);
    }

    /**
     * The declared JConfException is thrown only when the reply names that exception, carrying
     * just the remote message text.
     */
    public void valueIsGoingToChange(com.bridelin.client.jconf.api.IReadOnlyGenericNode aggregator, Object newValue) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!getIPCSession().isConnected())
            throw new IPCException("Can't call method void valueIsGoingToChange(com.bridelin.client.jconf.api.IReadOnlyGenericNode aggregator, Object newValue). Client is not connected.");

        MessageMethodCall methodCall = new MessageMethodCall();

        methodCall.setMethodName("valueIsGoingToChange_com.bridelin.client.jconf.api.IReadOnlyGenericNode_Object");

        try
        {
            // Push order must match the servant's pop order: node first, then the value.
            methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, aggregator);
            methodCall.getArgs().pushObject(getIPCSession(), newValue);
        } catch (MessageTransportException ex)
        {
            // A serialisation failure is only logged, and the call continues with the arguments
            // pushed so far.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }

        methodCall.setServantId(getIPCId());

        // The calling thread's id selects an optional receiver recipient recorded in the session.
        Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (receiverRecipientId != null)
            methodCall.setReceiverRecipientId(receiverRecipientId);

        // Registered per call and unregistered in finally, whether sending returns, is interrupted
        // or throws.
        Recipient recipient = registerRecipientIPC();
        Message reply = null;
        try
        {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interrupt is wrapped in IPCException, an exception the method does not declare.
            throw new IPCException(ex);
        }
        finally
        {
            unregisterRecipientIPC(recipient);
        }

        if(reply!=null)
        {
        if(reply.getType() == MessageType.Exception)
            if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)reply).getInfo());
            else if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)reply).getInfo());
        }
        if(getIPCId()==-1)
            getClass();
    }
}
