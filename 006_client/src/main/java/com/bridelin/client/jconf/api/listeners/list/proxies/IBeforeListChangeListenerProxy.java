/*
 * Implements the before-list-change listener interface by forwarding each callback over IPC to the
 * servant whose id was given at construction, so the remote listener can veto a list change. Both
 * methods check that the session is connected, encode the method name and the two node arguments,
 * and address the message to the servant and to this thread's recipient if one is mapped. They
 * send it through a recipient registered only for the call. Unlike the after-change proxy, an
 * exception reply is mapped back to either IPCException or the checked JConfException.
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
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener;
import com.bridelin.client.jconf.api.proxies.ITemplateCloneableProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IBeforeListChangeListenerProxy extends ITemplateCloneableProxy implements IBeforeListChangeListener {
           public IBeforeListChangeListenerProxy(Session sess, Long servId) {
               super(sess, servId);
           }
    
    public void newElementIsGoingToBeAdded(IReadOnlyGenericNode list,IReadOnlyGenericNode elementToAdd) throws JConfException {
        // No message is built or sent when the session is disconnected; the caller gets an
        // IPCException instead.
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void newElementIsGoingToBeAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode list, com.bridelin.client.jconf.api.IReadOnlyGenericNode elementToAdd). "+
                "Client is not connected.");
    Message msg = null;
        
    // Constructing method message
        MessageMethodCall mc = new MessageMethodCall();
        // The encoded name must match the servant's string exactly, since dispatch compares names
        // with equals.
        mc.setMethodName("newElementIsGoingToBeAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
    try {
            mc.getArgs().pushInterface(getIPCSession(),IReadOnlyGenericNode.class,list);
        mc.getArgs().pushInterface(getIPCSession(),IReadOnlyGenericNode.class,elementToAdd);
    }
    catch (MessageTransportException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }        
    
    // Getting processed messages
    mc.setServantId(getIPCId());
        // Only a thread with an entry in the session's thread-to-recipient map sets a receiver
        // recipient id on the call.
        Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        
    if(recipientID != null) {
            mc.setReceiverRecipientId(recipientID);
    }
        
        Recipient wrap = this.registerRecipientIPC();
    msg = null;
    try {
        // sendMessage can throw InterruptedException; the finally below unregisters the recipient
        // in both outcomes.
        msg = wrap.sendMessage(mc);
    }
    catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally {
        this.unregisterRecipientIPC(wrap);
    }
        
        // The reply's interface name picks the exception: IPCException stays unchecked, and
        // JConfException is rethrown as the checked veto with the remote message text; other names
        // and non-exception replies return normally.
        if (msg != null && msg.getType() == MessageType.Exception) {
            if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException) msg).getInfo());
            }
            else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            // Only the info text comes back in the reply, so the rethrown JConfException carries
            // the remote message but is created with a local stack trace.
            throw new JConfException(((MessageException) msg).getInfo());
            }
        }
    if(getIPCId() == -1L) this.getClass();
      }
    
    public void elementIsGoingToBeRemoved(IReadOnlyGenericNode list,IReadOnlyGenericNode elementToRemove) throws JConfException {
        if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void elementIsGoingToBeRemoved(com.bridelin.client.jconf.api.IReadOnlyGenericNode list, com.bridelin.client.jconf.api.IReadOnlyGenericNode elementToRemove). "+
                "Client is not connected.");
    Message msg = null;
        
    // Constructing method message
        MessageMethodCall mc = new MessageMethodCall();
        // Same encoding as the add callback, with elementToRemove pushed second.
        mc.setMethodName("elementIsGoingToBeRemoved_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
    try {
            mc.getArgs().pushInterface(getIPCSession(),IReadOnlyGenericNode.class,list);
        mc.getArgs().pushInterface(getIPCSession(),IReadOnlyGenericNode.class,elementToRemove);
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
        // An interrupted wait becomes an IPCException rather than a JConfException, so callers can
        // tell a transport problem from a veto.
        throw new IPCException(ex);
    }
    finally {
        this.unregisterRecipientIPC(wrap);
    }
        
        if (msg != null && msg.getType() == MessageType.Exception) {
            if(((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
               throw new IPCException(((MessageException) msg).getInfo());
            }
            else if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new JConfException(((MessageException) msg).getInfo());
            }
        }
    if(getIPCId() == -1L) this.getClass();
      }
    }
