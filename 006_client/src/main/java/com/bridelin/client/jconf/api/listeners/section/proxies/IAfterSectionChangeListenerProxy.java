/*
 * Forwards after-section-change notifications from this side of the IPC link to a remote servant.
 * Each method checks the session, encodes the node arguments as interface references and sends the
 * call under a name made of the method and its parameter types. It waits for the reply through a
 * temporary recipient. An IPCException reply is rethrown; other replies end the call without a
 * result.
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
import com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener;
import com.bridelin.client.jconf.api.proxies.ITemplateCloneableProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Forwards IAfterSectionChangeListener calls to the remote servant over IPC.
 */
public class IAfterSectionChangeListenerProxy extends ITemplateCloneableProxy implements IAfterSectionChangeListener {

    public IAfterSectionChangeListenerProxy(Session session, Long objectSkeltonID) {
        super(session, objectSkeltonID);
	}

public void newChildHasBeenAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode section, com.bridelin.client.jconf.api.IReadOnlyGenericNode newSection) {

		if (!getIPCSession().isConnected()) 
			throw new IPCException("Can't call method void newChildHasBeenAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode section, com.bridelin.client.jconf.api.IReadOnlyGenericNode newChild). Client is not connected.");

				MessageMethodCall toSend = new MessageMethodCall();
				// This name must equal the key the remote servant compares in invoke, with the two
				// parameter types appended in order.
				toSend.setMethodName("newChildHasBeenAdded_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
				
												try {
													// The nodes are pushed as IReadOnlyGenericNode
													// interface references within this session, in
													// parameter order. A servant pops them in the same
													// order, so swapping these lines would swap section
													// and newSection on the far side.
													toSend.getArgs().pushInterface(this.getIPCSession(), IReadOnlyGenericNode.class, section);
													toSend.getArgs().pushInterface(this.getIPCSession(), IReadOnlyGenericNode.class, newSection);											} catch (MessageTransportException ex) {
												// A failure to encode either node is only logged,
												// and the call is still sent.
												Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
											}
				
				toSend.setServantId(getIPCId());
				
				// Uses the recipient bound to the calling thread, if the session has one, as the
				// receiver of the message.
				Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
				
				if(recipientID != null){
					toSend.setReceiverRecipientId(recipientID);
				}
				
				// The recipient exists only for this call. Unregistering it in finally keeps it
				// from outliving an interrupted wait.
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
						// Only the IPCException name is mapped back to an exception. These
						// listener methods declare none, so any other remote error is dropped.
						if(((MessageException)respond).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new IPCException(((MessageException)respond).getInfo());
						}
						
						
					}
									
				}
				
				return;	
    }

public void sectionHasBeenCommited(com.bridelin.client.jconf.api.IReadOnlyGenericNode updatedSection) {

		// A disconnected session fails here, before a message is built.
		if (!getIPCSession().isConnected()) 
			throw new IPCException("Can't call method void sectionHasBeenCommited(com.bridelin.client.jconf.api.IReadOnlyGenericNode updatedSection). Client is not connected.");

				MessageMethodCall toSend = new MessageMethodCall();
				toSend.setMethodName("sectionHasBeenCommited_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
				
												try {
													// There is a single node argument, so the method
													// name carries one parameter type.
													toSend.getArgs().pushInterface(this.getIPCSession(), IReadOnlyGenericNode.class, updatedSection);											} catch (MessageTransportException ex) {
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
						
						
					}
									
				}
				
				return;	
    }
    
}
