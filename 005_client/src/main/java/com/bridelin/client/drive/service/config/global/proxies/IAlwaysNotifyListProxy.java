/*
 * Stands in on the client for a remote list object: each interface method becomes a
 * MessageMethodCall sent to the servant whose id this proxy holds, and the reply is decoded back
 * into a Java value or exception. Every method follows the same order: refuse if the session is
 * disconnected, set the wire method name, push the arguments, stamp the servant id and an optional
 * per-thread receiver recipient, register a Recipient, send and block for the reply, unregister in
 * finally, then unpack a ReturnValue or rebuild a remote exception. The session and IPC id come
 * from ProxyObject and are shared by all calls. Results typed as interfaces are decoded with the
 * session through popInterface or popInterfaceArray, and arguments typed as interfaces are encoded
 * through pushInterface.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAlwaysNotifyList;
import com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName;
import com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T;
import com.bridelin.client.drive.service.config.global.ICollaboration;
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
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields of its own, so nothing is cached here: every call, getters included, makes a
 * fresh round trip through the session held by ProxyObject.
 */
public class IAlwaysNotifyListProxy extends ProxyObject implements IAlwaysNotifyList{


	/**
	 * clientSession is the connection every call goes through and IPCId names the remote servant;
	 * both are handed to ProxyObject and read back by getIPCSession and getIPCId in each method.
	 */
	public IAlwaysNotifyListProxy(Session clientSession, Long IPCId){
		super(clientSession, IPCId);
	}



	//****************************  METHOD FOR IAlwaysNotifyList Interface

	public java.lang.Object getValue() { 


			// The connection is checked before any message is built. getValue has no throws clause
			// yet throws IPCException, so IPCException must be unchecked, and a disconnected
			// caller gets a runtime failure rather than a null result.
			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method Object getValue(). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// A call without arguments uses the bare method name on the wire; calls with arguments
			// append one suffix per parameter type, as setValue_Object below shows.
			method.setMethodName("getValue"); 
			// The servant id routes the call to the remote object this proxy represents, the same
			// id passed to the constructor.
			method.setServantId(getIPCId());
			// The session keeps a map from thread id to recipient id; when the calling thread has
			// an entry, the call carries it as the receiver recipient id, and otherwise that field
			// is left unset.
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			// A Recipient is registered for this one call and released in the finally block
			// whether sendMessage returns or is interrupted, so recipients do not pile up across
			// calls.
			Recipient recipient=registerRecipientIPC();
			Object resObject=null;
			Message response=null;
		
			try {
				// sendMessage blocks for the reply; a null response skips all decoding below and
				// the method returns null.
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				// An interrupted wait is logged at SEVERE and rethrown wrapped in IPCException, so
				// the caller sees the same exception type as for a disconnect.
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				// Only a ReturnValue message carries data; a reply of any other type leaves
				// resObject null.
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // popObject decodes an untyped value with the session; if decoding throws
						 // MessageTransportException it is only logged and null is returned.
						 resObject=((MessageReturnValue)response).getArgs().popObject(getIPCSession());
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					// Only a remote IPCException is rebuilt here, from its info text. getValue
					// declares no checked exceptions, so an exception reply with any other
					// interface name is not rethrown and the method returns null.
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		// Null here can come from a null response, a reply that is not a ReturnValue, a decoding
		// failure or an exception reply that is not mapped.
		return resObject;
	}
	public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method void setValue(Object v). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// The suffix Object names the single parameter type; the name must match what the
			// remote side dispatches on, so changing the signature means changing this string too.
			method.setMethodName("setValue_Object"); 
			try {
				// If encoding v throws, the error is logged and the call is still built and sent.
				method.getArgs().pushObject(this.getIPCSession(), v);
			} catch (MessageTransportException ex) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			}
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();

			// A void call keeps the response only to look for a remote exception; a ReturnValue
			// reply is ignored.
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				// Remote IPCException and JConfException are recreated locally from their info
				// text by comparing the full interface name string; an exception reply with any
				// other name is not rethrown and setValue returns normally.
				if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}

	}
	public com.bridelin.client.drive.service.config.global.ICollaboration getParent() throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration getParent(). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// No arguments, so the wire name is just getParent.
			method.setMethodName("getParent"); 
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.drive.service.config.global.ICollaboration resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // popInterface is given the expected type, ICollaboration here, so the
						 // caller receives a typed value rather than a plain Object as in
						 // getValue.
						 resObject=((MessageReturnValue)response).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.ICollaboration.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						// Unlike getValue, methods declaring JConfException also map that remote
						// exception, so a remote configuration error reaches the caller as a
						// checked JConfException.
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		return resObject;
	}
	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName findListElement(String desc). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// A String parameter adds the suffix _string in lower case, unlike Object in
			// setValue_Object; findListElement with one String argument becomes
			// findListElement_string.
			method.setMethodName("findListElement_string"); 
			try {
				// desc is sent as a string value through pushStringVal, the encoding used for each
				// String argument in this proxy.
				method.getArgs().pushStringVal(desc);
			} catch (MessageTransportException ex) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			}
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // The single match is decoded as IAlwaysNotifyListAppName; a decoding
						 // failure also yields null, which the caller cannot tell apart from a
						 // null result.
						 resObject=((MessageReturnValue)response).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		return resObject;
	}
	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] findListElementsByRegEx(String desc). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// Same layout as findListElement, one string argument under its own wire name; the
			// proxy passes the pattern unchanged and does not check it.
			method.setMethodName("findListElementsByRegEx_string"); 
			try {
				method.getArgs().pushStringVal(desc);
			} catch (MessageTransportException ex) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			}
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // popInterfaceArray decodes an array typed as IAlwaysNotifyListAppName;
						 // after a decoding failure the result stays null, not an empty array.
						 resObject=((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		return resObject;
	}
	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] findListElementsByDesc(String desc). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// Differs from findListElementsByRegEx only in the wire name; argument encoding and
			// reply decoding are the same.
			method.setMethodName("findListElementsByDesc_string"); 
			try {
				method.getArgs().pushStringVal(desc);
			} catch (MessageTransportException ex) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			}
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // Callers should expect null as well as an array here, since decoding
						 // errors are logged rather than thrown.
						 resObject=((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		return resObject;
	}
	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] getElementsInArray(). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// No arguments, so the wire name is the bare method name getElementsInArray.
			method.setMethodName("getElementsInArray"); 
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName[] resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // The whole list comes back in one reply and is decoded in one
						 // popInterfaceArray call typed as IAlwaysNotifyListAppName.
						 resObject=((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		return resObject;
	}
	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName addNewListElement(). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// Overloads are told apart on the wire only by suffix: this no-argument form sends
			// addNewListElement, while the String overload below sends addNewListElement_string.
			method.setMethodName("addNewListElement"); 
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // The element created on the remote side is returned decoded as
						 // IAlwaysNotifyListAppName.
						 resObject=((MessageReturnValue)response).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		return resObject;
	}
	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName addNewListElement(String guid). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// The _string suffix selects the overload that takes a guid.
			method.setMethodName("addNewListElement_string"); 
			try {
				// guid is sent as a plain string value; the proxy performs no format check on it.
				method.getArgs().pushStringVal(guid);
			} catch (MessageTransportException ex) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			}
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 resObject=((MessageReturnValue)response).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		return resObject;
	}
	public void removeListElement(com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName t) throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName t). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// For an interface parameter the suffix is its fully qualified name, so the wire name
			// embeds the package path and must change if that type moves.
			method.setMethodName("removeListElement_com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName"); 
			try {
				// pushInterface takes the session and the declared interface type, the counterpart
				// of popInterface used for results.
				method.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.class, t);
			} catch (MessageTransportException ex) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			}
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();

			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				// Nothing is decoded for this void call; only exception replies are acted on.
				if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}

	}
	public com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// With two parameters the suffixes are joined with underscores in declaration order,
			// ITransactionalGenericNode then IConfigTransaction, and the pushes below follow that
			// same order.
			method.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"); 
			try {
				// Both pushes share one try block, so if the first throws, the second is skipped
				// and the call is still sent.
				method.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
				method.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class, t);
			} catch (MessageTransportException ex) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			}
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // The reply is decoded as IAlwaysNotifyList_T, the type named in this
						 // method's signature.
						 resObject=((MessageReturnValue)response).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}else if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
						throw new JConfException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		return resObject;
	}
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() { 


			if(!getIPCSession().isConnected()){
				throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected."); 
			}
			MessageMethodCall method=new MessageMethodCall(); 
			// No arguments, so the wire name is just getGenericNode.
			method.setMethodName("getGenericNode"); 
			method.setServantId(getIPCId());
			Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if(recipientId!=null){
	 			method.setReceiverRecipientId(recipientId);
			}
			Recipient recipient=registerRecipientIPC();
			com.bridelin.client.jconf.api.IGenericNode resObject=null;
			Message response=null;
		
			try {
				response=recipient.sendMessage(method);
			} catch (InterruptedException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
			}finally{
				unregisterRecipientIPC(recipient);		
			}
			if(response!=null){
				if(response.getType()==MessageType.ReturnValue){
					try {
						 // The node is decoded as IGenericNode with the session, like the other
						 // typed results.
						 resObject=((MessageReturnValue)response).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}					
				}else if(response.getType()==MessageType.Exception){
					// Like getValue, this method declares no checked exceptions, so only a remote
					// IPCException is rethrown and other exception replies yield null.
					if( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
						throw new IPCException(((MessageException)response).getInfo());
					}
				}			
		}

		if(this.getIPCId()==-1){			
			this.getClass();
		}
		// Null is returned for the same cases as in getValue: no response, a reply that is not a
		// ReturnValue, a decoding failure or an unmapped exception.
		return resObject;
	}

};
