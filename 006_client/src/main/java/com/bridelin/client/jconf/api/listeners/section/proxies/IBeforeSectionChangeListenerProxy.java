/*
 * Forwards before-section-change calls, which may throw JConfException, to a remote servant over
 * IPC. Each method checks the session, pushes the two nodes as interface references in parameter
 * order and sends the call under its name-and-types key. The call goes through a recipient
 * registered for it, and the reply is mapped back. IPCException and JConfException replies are
 * rebuilt from their info text and thrown here, so a JConfException raised on the remote side
 * surfaces to this caller. Other exception names are ignored.
 */
package com.bridelin.client.jconf.api.listeners.section.proxies;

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
import com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener;
import com.bridelin.client.jconf.api.proxies.ITemplateCloneableProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Forwards IBeforeSectionChangeListener calls to the remote servant over IPC.
 */
public class IBeforeSectionChangeListenerProxy extends ITemplateCloneableProxy implements IBeforeSectionChangeListener {

    public IBeforeSectionChangeListenerProxy(Session session, Long objectSkeltonID) {
        super(session, objectSkeltonID);
	}

public void newChildIsGoingToBeAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode section, com.bridelin.client.jconf.api.IReadOnlyGenericNode newChild) throws JConfException {

		// The check runs first, so a disconnected session throws IPCException rather than
		// JConfException.
		if (!getIPCSession().isConnected()) 
			throw new IPCException("Can't call method void newChildIsGoingToBeAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode section, com.bridelin.client.jconf.api.IReadOnlyGenericNode childToAdd). Client is not connected.");

				MessageMethodCall toSend = new MessageMethodCall();
				// This name must match the key the remote servant compares, with both parameter
				// types appended in order.
				toSend.setMethodName("newChildIsGoingToBeAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
				
												try {
													// The section is pushed before the new child, and a
													// servant pops arguments in the same order.
													// Reordering these pushes would swap the two nodes
													// remotely.
													toSend.getArgs().pushInterface(this.getIPCSession(), IReadOnlyGenericNode.class, section);
													toSend.getArgs().pushInterface(this.getIPCSession(), IReadOnlyGenericNode.class, newChild);											} catch (MessageTransportException ex) {
												// Encoding errors are only logged, and the call is
												// still sent.
												Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
											}
				
				toSend.setServantId(getIPCId());
				
				// If the session maps the calling thread to a recipient, that recipient is named
				// as the receiver.
				Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
				
				if(recipientID != null){
					toSend.setReceiverRecipientId(recipientID);
				}
				
				// The recipient is registered for this call only. finally releases it even when
				// waiting is interrupted.
				Recipient iprecipinet = this.registerRecipientIPC();
				
				Message respond = null;
				try {
					respond = iprecipinet.sendMessage(toSend);
				} catch (InterruptedException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					// Interruption surfaces as the unchecked IPCException, so callers can receive
					// it although only JConfException is declared.
					throw new IPCException(ex);
				} finally {
					this.unregisterRecipientIPC(iprecipinet);
				}
				
				if(respond!=null){
					if(respond.getType() == MessageType.Exception){
						if(((MessageException)respond).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new IPCException(((MessageException)respond).getInfo());
						}
						
						// The name is the one a servant sets when it encodes a JConfException as a
						// reply, as the list servants do. Only the message text crosses the link,
						// so the rethrown exception has the remote message but a local stack
						// trace.
						if(((MessageException)respond).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
							throw new JConfException(((MessageException)respond).getInfo());
						}
						
					}
									
				}
				
				// Reached on success, on a null reply, or on an exception reply with any other
				// name.
				return;	
    }

public void sectionIsGoingToBeCommited(com.bridelin.client.jconf.api.IReadOnlyGenericNode originalSection, com.bridelin.client.jconf.api.IReadOnlyGenericNode newSection) throws JConfException {

		if (!getIPCSession().isConnected()) 
			throw new IPCException("Can't call method void sectionIsGoingToBeCommited(com.bridelin.client.jconf.api.IReadOnlyGenericNode originalSection, com.bridelin.client.jconf.api.IReadOnlyGenericNode newSection). Client is not connected.");

				MessageMethodCall toSend = new MessageMethodCall();
				toSend.setMethodName("sectionIsGoingToBeCommited_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
				
												try {
													// The original section is pushed first and the new
													// section second, matching the servant's pop order.
													toSend.getArgs().pushInterface(this.getIPCSession(), IReadOnlyGenericNode.class, originalSection);
													toSend.getArgs().pushInterface(this.getIPCSession(), IReadOnlyGenericNode.class, newSection);											} catch (MessageTransportException ex) {
												Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
											}
				
				toSend.setServantId(getIPCId());
				
				Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
				
				if(recipientID != null){
					toSend.setReceiverRecipientId(recipientID);
				}
				
				Recipient iprecipinet = this.registerRecipientIPC();
				
				Message respond = null;
				try {
					respond = iprecipinet.sendMessage(toSend);
				} catch (InterruptedException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					throw new IPCException(ex);
				} finally {
					this.unregisterRecipientIPC(iprecipinet);
				}
				
				if(respond!=null){
					if(respond.getType() == MessageType.Exception){
						if(((MessageException)respond).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new IPCException(((MessageException)respond).getInfo());
						}
						
						if(((MessageException)respond).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
							throw new JConfException(((MessageException)respond).getInfo());
						}
						
					}
									
				}
				
				return;	
    }
    
}
