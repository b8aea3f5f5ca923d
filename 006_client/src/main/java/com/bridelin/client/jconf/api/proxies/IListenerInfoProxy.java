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
import com.bridelin.client.jconf.api.IListenerInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IListenerInfoProxy extends ProxyObject implements IListenerInfo {

    /**
     * Constructor.
     * @param session Holds information about connected session.
     * @param iod Proxy identifier.
     */
    public IListenerInfoProxy(Session session, Long iod) {
        // The session and id are passed to ProxyObject; each getter reads them back through
        // getIPCSession() and getIPCId().
        super(session, iod);
    }


    /**
     *
     *   Gets the listener.
     *
     */
    public Object getListener() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method Object getListener(). Client is not connected.");
        }

        // Makes a IPC call for getListener
        MessageMethodCall methodCall = new MessageMethodCall();
        // The call goes out under the bare name because it has no arguments.
        methodCall.setMethodName("getListener");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // null is kept when the reply is null, the pop fails, or an exception with a name other
        // than IPCException arrives.
        Object _return = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // popObject is given the session, unlike popIntVal, so it can build the
                    // returned Object in the context of this connection.
                    _return = retVal.getArgs().popObject(getIPCSession());
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // The remote info text becomes the message of the local IPCException.
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }


    /**
     *
     *   Gets the node of this listener.
     *
     */
    public IGenericNode getNode() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getNode(). Client is not connected.");
        }

        // Makes a IPC call for getNode
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getNode");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // null is the fallback for every path that reads no node.
        IGenericNode _return = null;
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // The node is read with popInterface and typed as IGenericNode, the same way
                    // IGenericNodeLinkProxy.getLinkedNode reads its node.
                    _return = retVal.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }


    /**
     *
     *   Gets the listener type.
     *
     */
    public int getListenerType() {
        if(!getIPCSession().isConnected()) {
            throw new IPCException("Can't call method int getListenerType(). Client is not connected.");
        }

        // Makes a IPC call for getListenerType
        MessageMethodCall methodCall = new MessageMethodCall();
        methodCall.setMethodName("getListenerType");

        methodCall.setServantId(getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipientId != null) {methodCall.setReceiverRecipientId(recipientId);}

        Recipient recipient = registerRecipientIPC();

        // 0 is returned when no value is read, so callers can't tell it apart from a remote 0.
        int _return = 0;
        Message reply = null;
        try {
            reply = recipient.sendMessage(methodCall);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }
        finally {
            unregisterRecipientIPC(recipient);
        }
        if (reply != null) {
            if (reply.getType() == MessageType.ReturnValue) {
                MessageReturnValue retVal = (MessageReturnValue)reply;
                try {
                    // The type is popped as an int; a MessageTransportException is logged and 0 is
                    // kept.
                    _return = retVal.getArgs().popIntVal();
                }
                catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            else if (reply.getType() == MessageType.Exception) {
                MessageException exceptionMsg = (MessageException) reply;
                if (exceptionMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                    // Only the IPCException name is matched; other exception replies fall through
                    // to return 0.
                    throw new IPCException(exceptionMsg.getInfo());
                }
            }
        }
        return _return;
    }

}
