/*
 * Forwards cloneForTemplatePurposes from the client to a remote object over the IPC session. It
 * packs the node argument into a method-call message addressed to this proxy's IPC id, sends it
 * through a recipient registered just for this call, and decodes the reply. A return-value reply
 * yields the popped object. An exception reply whose interface name is IPCException or
 * JConfException is rethrown locally as that type. The session must be connected before the call
 * is made.
 */
package com.bridelin.client.jconf.api.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ITemplateCloneableProxy extends ProxyObject implements ITemplateCloneable
{
    public ITemplateCloneableProxy(Session ipcSession, Long ipcId)
    {
        super(ipcSession, ipcId);
    }

    public Object cloneForTemplatePurposes(IGenericNode node) throws JConfException
    {
        Object returnValue = null;
        // Checked first, so a disconnected session fails before any message is built or any
        // recipient is registered.
        if(!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method Object cloneForTemplatePurposes(com.bridelin.client.jconf.api.IGenericNode node). Client is not connected.");
        }
        MessageMethodCall methodCall = new MessageMethodCall();
        // The wire name is the Java method name, an underscore, then the parameter's fully
        // qualified type; the servants here dispatch by exact string match on names of this form.
        methodCall.setMethodName("cloneForTemplatePurposes_com.bridelin.client.jconf.api.IGenericNode");
        try
        {
            // pushInterface takes the session and the declared type IGenericNode.class along with
            // the node itself.
            methodCall.getArgs().pushInterface(getIPCSession(),IGenericNode.class, node);
        }
        catch(MessageTransportException mte)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
        }
        methodCall.setServantId(getIPCId());
        // The session maps thread ids to recipient ids; when the calling thread has an entry, that
        // id is set as the call's receiver recipient, otherwise the field stays unset.
        Long receiverRecipients = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(receiverRecipients!=null)
        {
            methodCall.setReceiverRecipientId(receiverRecipients);
        }
        // The recipient exists only for this one call and is unregistered in the finally block,
        // whether sendMessage returns or is interrupted.
        Recipient recipient = registerRecipientIPC();
        Message responseMsg = null;
        try
        {
            responseMsg=recipient.sendMessage(methodCall);
        }
        catch(InterruptedException intEx)
        {
            // An interruption while waiting for the reply is logged and then surfaced to the
            // caller wrapped in an IPCException.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, intEx);
            throw new IPCException(intEx);
        }
        
        finally
        {
            unregisterRecipientIPC(recipient);
        }
        // A null response skips decoding entirely, so the method returns the initial null.
        if(responseMsg!=null)
        {
            if(responseMsg.getType()==MessageType.ReturnValue)
            {
                MessageReturnValue responseRetVal = (MessageReturnValue)responseMsg;
                try
                {
                    // The result is popped with the session so that it can be rebuilt on this
                    // side.
                    returnValue=responseRetVal.getArgs().popObject(getIPCSession());
                }
                catch(MessageTransportException msgTransportEx)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, msgTransportEx);
                }
            }
            else if(responseMsg.getType()==MessageType.Exception)
            {
                MessageException exceptionMessage = (MessageException)responseMsg;
                // The remote exception is matched only by its fully qualified name string, and
                // only its info text is carried over as the new exception's message.
                if(exceptionMessage.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new IPCException(((MessageException)responseMsg).getInfo());
                }
                else if(exceptionMessage.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    throw new JConfException(((MessageException)responseMsg).getInfo());
                }
            }
        }
        if(getIPCId()==-1L)
        {
            getClass();
        }
        return returnValue;
    }
}
