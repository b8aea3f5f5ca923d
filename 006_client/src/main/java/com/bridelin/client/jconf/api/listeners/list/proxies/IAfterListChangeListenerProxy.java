/*
 * Implements the after-list-change listener interface by sending each callback as an IPC
 * method-call message to the servant whose id was given at construction. Each method checks that
 * the session is connected, encodes the name and pushes both nodes as interface arguments. It tags
 * the message with the servant id and, if present, the recipient id stored for the current thread,
 * then sends it through a recipient registered just for this call and released afterwards. An
 * exception reply named as IPCException is rethrown locally.
 */
package com.bridelin.client.jconf.api.listeners.list.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener;
import com.bridelin.client.jconf.api.proxies.ITemplateCloneableProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IAfterListChangeListenerProxy extends ITemplateCloneableProxy implements IAfterListChangeListener {
           public IAfterListChangeListenerProxy(Session sess, Long servId) {
               super(sess, servId);
           }
    
    public void newElementHasBeenAdded(IReadOnlyGenericNode list,IReadOnlyGenericNode newElement) {
        // Fails before building any message when the session is disconnected.
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void newElementHasBeenAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode list, com.bridelin.client.jconf.api.IReadOnlyGenericNode newElement). "+
                "Client is not connected.");
    Message msg = null;
        
    // Constructing method message
        MessageMethodCall mc = new MessageMethodCall();
        // Must equal the name the receiving servant compares with equals: the method name and its
        // parameter types joined by underscores.
        mc.setMethodName("newElementHasBeenAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
    try {
            // Arguments are pushed list first, then newElement, matching the parameter order in
            // the encoded name.
            mc.getArgs().pushInterface(getIPCSession(),IReadOnlyGenericNode.class,list);
        mc.getArgs().pushInterface(getIPCSession(),IReadOnlyGenericNode.class,newElement);
    }
    catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }        
    
    // Getting processed messages
    mc.setServantId(getIPCId());
        // The session maps thread ids to recipient ids; when this thread has one it is named as
        // the receiver, and when it has none the field is left unset.
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        
    if(recipientID != null) {
            mc.setReceiverRecipientId(recipientID);
    }
        
        // A recipient is registered for this call only and unregistered in finally, so it is
        // released whether the send returns or is interrupted.
        Recipient wrap = this.registerRecipientIPC();
    msg = null;
    try {
        msg = wrap.sendMessage(mc);
    }
    catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        // An interruption while waiting is logged and rethrown as an unchecked IPCException.
        throw new IPCException(ex);
    }
    finally {
        this.unregisterRecipientIPC(wrap);
    }
        
        // Only an exception reply whose interface name is IPCException is thrown here; any other
        // reply, or a null one, lets the method return normally.
        if (msg != null && msg.getType() == MessageType.Exception
        && ((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException) msg).getInfo());
        }
        if(getIPCId() == -1L) this.getClass();
      }
    
    public void elementHasBeenRemoved(IReadOnlyGenericNode list,IReadOnlyGenericNode removedElement) {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void elementHasBeenRemoved(com.bridelin.client.jconf.api.IReadOnlyGenericNode list, com.bridelin.client.jconf.api.IReadOnlyGenericNode removedElement). "+
                "Client is not connected.");
    Message msg = null;
        
    // Constructing method message
        MessageMethodCall mc = new MessageMethodCall();
        // Same encoding as the add callback, with removedElement as the second argument.
        mc.setMethodName("elementHasBeenRemoved_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
    try {
            mc.getArgs().pushInterface(getIPCSession(),IReadOnlyGenericNode.class,list);
        mc.getArgs().pushInterface(getIPCSession(),IReadOnlyGenericNode.class,removedElement);
    }
    catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }        
    
    // Getting processed messages
    mc.setServantId(getIPCId());
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        
    if(recipientID != null) {
            mc.setReceiverRecipientId(recipientID);
    }
        
        Recipient wrap = this.registerRecipientIPC();
    msg = null;
    try {
        msg = wrap.sendMessage(mc);
    }
    catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally {
        this.unregisterRecipientIPC(wrap);
    }
        
        if (msg != null && msg.getType() == MessageType.Exception
        && ((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(((MessageException) msg).getInfo());
        }
    if(getIPCId() == -1L) this.getClass();
      }
    }
