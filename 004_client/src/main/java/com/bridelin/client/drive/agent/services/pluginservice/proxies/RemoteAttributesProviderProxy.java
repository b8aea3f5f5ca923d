package com.bridelin.client.drive.agent.services.pluginservice.proxies;

import com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no state of its own; the session and remote id given to the constructor are kept by
 * ProxyObject and read back through getIPCSession and getIPCId.
 */
public class RemoteAttributesProviderProxy extends com.bridelin.client.ipc.ProxyObject
      implements RemoteAttributesProvider
{
    public RemoteAttributesProviderProxy(com.bridelin.client.ipc.Session callerSession, java.lang.Long remoteId)
    {
        super(callerSession, remoteId);
    }

    /**
     * Returns null whenever no usable return value arrives: a null reply, an array that cannot be
     * decoded (only logged), or an exception reply whose interface name is anything other than
     * com.bridelin.client.ipc.IPCException. Only an IPCException reply is rethrown locally,
     * carrying the remote info text.
     */
    public UIRemoteAttribute[] getRemoteAttributes ( ){
        // Checked before any message is built, so a disconnected session fails at once with
        // IPCException and no recipient is registered or message sent.
        if (getIPCSession().isConnected() == false) {throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute[] getRemoteAttributes(). Client is not connected.");}
        com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        UIRemoteAttribute[] response = null;
        // No-argument methods go out under their bare name, while methods with parameters append
        // an underscore and the fully qualified parameter types. The receiving side matches on the
        // whole string, so changing it at one end alone breaks dispatch.
        msg.setMethodName("getRemoteAttributes");
        msg.setServantId(getIPCId());
                
                
        // The session maps thread ids to recipient ids; when the calling thread already has an
        // entry, that id is attached as the receiver recipient, otherwise the message carries
        // none.
        java.lang.Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                
        if (recipientID != null)
        {
            msg.setReceiverRecipientId(recipientID);
        }

        // A recipient is registered for this one call and released in the finally block below,
        // whether sendMessage returns or throws.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
                
        //send message
        com.bridelin.client.ipc.transport.messages.Message reply = null;
        try
        {
            // Waits for the reply message; an interrupt while waiting is logged and surfaced to
            // the caller as an IPCException wrapping the InterruptedException.
            reply = recipient.sendMessage(msg);

        } catch (InterruptedException ex)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if (reply != null)
        {
            if (reply.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // Decodes the reply arguments as an array of UIRemoteAttribute structures
                    // through the session; a MessageTransportException here is only logged,
                    // leaving response null.
                    response = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)reply).getArgs().popStructureArray(getIPCSession(), UIRemoteAttribute.class);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception)
            {
                    // Remote exceptions of any other interface name fall through without a throw,
                    // so the caller just receives the default return value.
                    if (((com.bridelin.client.ipc.transport.messages.MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)reply).getInfo());
                    }
            }

        }
        if (getIPCId()== -1); { }
        return response;
    }

    /**
     * Sends the attributes to the remote provider and returns nothing. Only an IPCException reply
     * is rethrown; any other reply type, including a return value, is ignored.
     */
    public void modifyRemoteAttributes ( UIRemoteAttribute[] attributes){
        if (getIPCSession().isConnected() == false) {throw new com.bridelin.client.ipc.IPCException("Can't call method void modifyRemoteAttributes(com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute[] attributes). Client is not connected.");}
        com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        msg.setMethodName("modifyRemoteAttributes_com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute[]");
                
        try
        {
            // pushStructureArray is the counterpart of the popStructureArray call that
            // getRemoteAttributes uses to read such an array back; a MessageTransportException
            // here is logged under this class's logger.
            msg.getArgs().pushStructureArray(getIPCSession(), UIRemoteAttribute.class, attributes);
        }
        catch (MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

                
        msg.setServantId(getIPCId());
                
                
        java.lang.Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                
        if (recipientID != null)
        {
            msg.setReceiverRecipientId(recipientID);
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
                
        //send message
        com.bridelin.client.ipc.transport.messages.Message reply = null;
        try
        {
            reply = recipient.sendMessage(msg);

        } catch (InterruptedException ex)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if (reply != null)
        {
            if (reply.getType() == MessageType.Exception)
            {
                    if (((com.bridelin.client.ipc.transport.messages.MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)reply).getInfo());
                    }
            }

        }
        if (getIPCId()== -1); { }
    }

    /**
     * Returns false unless a boolean return value is read successfully; a null reply, an
     * undecodable reply or a remote error that is not an IPCException all give false.
     */
    public boolean validateRemoteAttribute ( UIRemoteAttribute attribute){
        if (getIPCSession().isConnected() == false) {throw new com.bridelin.client.ipc.IPCException("Can't call method boolean validateRemoteAttribute(com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute attribute). Client is not connected.");}
        com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        boolean response = false;
        msg.setMethodName("validateRemoteAttribute_com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute");
                
        try
        {
            // A single attribute goes out as one structure, unlike modifyRemoteAttributes, which
            // pushes an array.
            msg.getArgs().pushStructure(getIPCSession(), UIRemoteAttribute.class, attribute);
        }
        catch (MessageTransportException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }

                
        msg.setServantId(getIPCId());
                
                
        java.lang.Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                
        if (recipientID != null)
        {
            msg.setReceiverRecipientId(recipientID);
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
                
        //send message
        com.bridelin.client.ipc.transport.messages.Message reply = null;
        try
        {
            reply = recipient.sendMessage(msg);

        } catch (InterruptedException ex)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if (reply != null)
        {
            if (reply.getType() == MessageType.ReturnValue)
            {
                try
                {
                    response = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)reply).getArgs().popBooleanVal();
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception)
            {
                    if (((com.bridelin.client.ipc.transport.messages.MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)reply).getInfo());
                    }
            }

        }
        if (getIPCId()== -1); { }
        return response;
    }

    /**
     * The default is the empty string rather than null, so a failed decode or an ignored remote
     * error yields "" to the caller.
     */
    public String getCustomRemoteAttributeNamespace ( ){
        if (getIPCSession().isConnected() == false) {throw new com.bridelin.client.ipc.IPCException("Can't call method String getCustomRemoteAttributeNamespace(). Client is not connected.");}
        com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        String response = "";
        msg.setMethodName("getCustomRemoteAttributeNamespace");
        msg.setServantId(getIPCId());
                
                
        java.lang.Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                
        if (recipientID != null)
        {
            msg.setReceiverRecipientId(recipientID);
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
                
        //send message
        com.bridelin.client.ipc.transport.messages.Message reply = null;
        try
        {
            reply = recipient.sendMessage(msg);

        } catch (InterruptedException ex)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new com.bridelin.client.ipc.IPCException(ex);
        }
        finally{
            unregisterRecipientIPC(recipient);
        }

        if (reply != null)
        {
            if (reply.getType() == MessageType.ReturnValue)
            {
                try
                {
                    response = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)reply).getArgs().popStringVal();
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception)
            {
                    if (((com.bridelin.client.ipc.transport.messages.MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)reply).getInfo());
                    }
            }

        }
        if (getIPCId()== -1); { }
        return response;
    }


}
