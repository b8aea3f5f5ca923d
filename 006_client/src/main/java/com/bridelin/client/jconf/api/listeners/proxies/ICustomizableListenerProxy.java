/*
 * Stands in on this side of the IPC link for a listener that lives behind a remote servant,
 * turning each method call into a request message. Every method follows the same steps: it refuses
 * when the session is disconnected, builds a call named by the method and its parameter types,
 * pushes any arguments and addresses the call to the servant id. It then sends the call through a
 * recipient registered for that call and always unregisters it afterwards. Only an IPCException
 * reply is rethrown, and getListenerName also pops a string from a normal reply.
 */
package com.bridelin.client.jconf.api.listeners.proxies;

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
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Forwards ICustomizableListener calls to the remote servant over IPC.
 */
public class ICustomizableListenerProxy extends ProxyObject implements ICustomizableListener {

    public ICustomizableListenerProxy(Session session, Long objectSkeltonID) {
        super(session, objectSkeltonID);
	}

public void setParams(java.lang.String params) {

		// Fails fast on a disconnected session, before any message is built.
		if (!getIPCSession().isConnected()) 
			throw new IPCException("Can't call method void setParams(String params). Client is not connected.");

				MessageMethodCall toSend = new MessageMethodCall();
				// This name is the key the remote servant's invoke compares against, so it must
				// match exactly, with the parameter type appended after an underscore.
				toSend.setMethodName("setParams_string");
				
												try {
												// If encoding fails, the error is only logged and
												// sending continues.
												toSend.getArgs().pushStringVal(params);
											} catch (MessageTransportException ex) {
												Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
											}
				
				toSend.setServantId(getIPCId());
				
				// The session keeps a map from thread id to recipient id. When the calling thread
				// has an entry, the message names that recipient as receiver; otherwise the field
				// is left unset.
				Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
				
				if(recipientID != null){
					toSend.setReceiverRecipientId(recipientID);
				}
				
				// A recipient is registered for this call alone, and sendMessage waits on it for
				// the reply. The finally block unregisters it even when the wait is interrupted.
				Recipient iprecipinet = this.registerRecipientIPC();
				
				Message respond = null;
				try {
					respond = iprecipinet.sendMessage(toSend);
				} catch (InterruptedException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					// An interrupt while waiting is logged and rethrown as the unchecked
					// IPCException, because the interface method declares no checked exception.
					throw new IPCException(ex);
				} finally {
					this.unregisterRecipientIPC(iprecipinet);
				}
				
				if(respond!=null){
					// Only exception replies named IPCException are rethrown, with the remote info
					// as the message. A null reply or any other exception name ends the call
					// normally.
					if(respond.getType() == MessageType.Exception){
						if(((MessageException)respond).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
							throw new IPCException(((MessageException)respond).getInfo());
						}
						
						
					}
									
				}
				
				return;	
    }

public void setListenerName(java.lang.String name) {

		if (!getIPCSession().isConnected()) 
			throw new IPCException("Can't call method void setListenerName(String name). Client is not connected.");

				MessageMethodCall toSend = new MessageMethodCall();
				toSend.setMethodName("setListenerName_string");
				
												try {
												toSend.getArgs().pushStringVal(name);
											} catch (MessageTransportException ex) {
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

public java.lang.String getListenerName() {

		if (!getIPCSession().isConnected()) 
			throw new IPCException("Can't call method String getListenerName(). Client is not connected.");

				MessageMethodCall toSend = new MessageMethodCall();
				toSend.setMethodName("getListenerName");
				
				toSend.setServantId(getIPCId());
				
				Long recipientID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
				
				if(recipientID != null){
					toSend.setReceiverRecipientId(recipientID);
				}
				
				Recipient iprecipinet = this.registerRecipientIPC();
				
				Message respond = null;
				// Returned as an empty string when the reply is null, is an exception other than
				// IPCException, or its string cannot be popped.
				java.lang.String retobj = "";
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
					
					if ((respond.getType() == MessageType.ReturnValue)) {
						try {
			 					// The name is popped from the reply's arguments. A decoding error
			 					// is logged and the empty default is kept.
			 					retobj = ((MessageReturnValue)respond).getArgs().popStringVal();
			 			} catch (MessageTransportException ex) {
			 					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			 			}
						
					}
					
									
				}
				
				return retobj;	
    }
    
}
