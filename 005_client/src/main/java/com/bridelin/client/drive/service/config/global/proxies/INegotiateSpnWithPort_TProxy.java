/*
 * Forwards every call on the INegotiateSpnWithPort_T interface to a remote servant over an IPC
 * session and turns the reply back into a local result or exception. Each method follows the same
 * sequence: check that the session is connected, build a MessageMethodCall with a wire method name
 * and any pushed arguments, stamp it with this proxy's servant id and the calling thread's
 * recipient id if the session maps one, register a Recipient, send and wait, release the Recipient
 * in a finally block, then decode a ReturnValue or rethrow a remote exception by its interface
 * name. The class keeps no fields of its own. The only shared state it touches is the session,
 * including its per-thread recipient map, and the id held by ProxyObject.
 */
package com.bridelin.client.drive.service.config.global.proxies;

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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields, so all per-call data is built fresh inside each method, and the only
 * persistent inputs are the session and id handed to ProxyObject.
 */
public class INegotiateSpnWithPort_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T { 
	/**
	 * The id given here becomes the servant id stamped on every outgoing MessageMethodCall, so it
	 * must identify the remote object this proxy stands for.
	 */
	public INegotiateSpnWithPort_TProxy(Session ipcSession, Long id) {
		super(ipcSession, id);
	}

	public String getValue(){
		// The connection is checked before any message is built, so nothing is registered or sent
		// on a disconnected session. IPCException must be unchecked, since this method declares no
		// exceptions yet throws it.
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method String getValue(). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		// Methods with no arguments use the bare name on the wire, while methods that take
		// arguments append a type suffix. That is how addNewListElement() and
		// addNewListElement(String) stay distinct: "addNewListElement" versus
		// "addNewListElement_string".
		methodCall.setMethodName("getValue");
		methodCall.setServantId( getIPCId() );
		// The session map is keyed by the current thread's id. When this thread has an entry, the
		// call carries that recipient id as its receiver. When it has none, the field is left
		// unset and the call goes out without it.
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		// A Recipient is registered for this single call only. The finally block below unregisters
		// it whether sendMessage returns, is interrupted or throws anything else, so recipients do
		// not pile up across calls.
		Recipient recipient = registerRecipientIPC();
		Message response = null;
		// The empty string is what the caller gets when the response is null, is neither a
		// ReturnValue nor an Exception, fails to decode, or carries an exception interface name
		// not handled below.
		String retval = "";
		try{
			// sendMessage can throw InterruptedException, which means it waits for the reply on
			// this thread, so every proxy method blocks until the remote side answers.
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			// Interruption is wrapped in IPCException with the original as its cause, so callers
			// see one runtime exception type for transport problems instead of a checked
			// InterruptedException.
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		// A null response skips all decoding, and the method returns whatever retval was
		// initialised to.
		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					// The string is popped from the reply's argument list. If decoding throws
					// MessageTransportException, the error is only logged and retval keeps its
					// empty-string default.
					retval = ( (MessageReturnValue)response).getArgs().popStringVal(); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				// Only a remote exception whose interface name equals the IPCException class name
				// is rethrown locally, carrying the remote info text as its message. A remote
				// exception with any other name falls through and the method returns "".
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;
	}

	public void setValue(String v) throws JConfException{
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method void setValue(String v). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		// The "_string" suffix marks the one-String-argument form on the wire. It is also the
		// suffix used by the other methods here that take a single String.
		methodCall.setMethodName("setValue_string");
		try { 
			// If pushing the argument throws, the error is logged and the call is still built and
			// sent, without that value in its arguments.
			methodCall.getArgs().pushStringVal(v); 
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		try{
			// setValue returns nothing, so once the reply arrives only an Exception-typed response
			// affects the outcome. A ReturnValue or null response just lets the method complete
			// normally.
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if ( response.getType() == MessageType.Exception ){ 
				// Both exception types are matched by their full class names. The remote info text
				// becomes the local message, so, for example, a remote JConfException surfaces
				// here as a new JConfException carrying the same info.
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
				else if( ( ( MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){ throw new JConfException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

	}

	public com.bridelin.client.drive.service.config.global.IAuthentication_T getParent() throws JConfException{
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAuthentication_T getParent(). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getParent");
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		// Stays null when the reply is missing, fails to decode, or carries an exception name not
		// mapped below.
		com.bridelin.client.drive.service.config.global.IAuthentication_T retval = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					// popInterface is given this session and the expected interface type and
					// yields the parent as an IAuthentication_T. A MessageTransportException
					// during this step is logged and the method returns null.
					retval = ( (MessageReturnValue)response).getArgs().popInterface(getIPCSession(), 
									com.bridelin.client.drive.service.config.global.IAuthentication_T.class); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
				else if( ( ( MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){ throw new JConfException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws JConfException{
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		// Same wire pattern as setValue: one String argument and the "_string" suffix, so the
		// remote dispatcher sees "findListElement_string".
		methodCall.setMethodName("findListElement_string");
		try { 
			// The proxy does not inspect desc. It is forwarded as a plain string, and a push
			// failure is only logged before the call is sent.
			methodCall.getArgs().pushStringVal(desc); 
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode retval = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					// A single node is decoded from the reply with popInterface. The
					// array-returning methods below use popInterfaceArray instead.
					retval = ( (MessageReturnValue)response).getArgs().popInterface(getIPCSession(), 
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
				else if( ( ( MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){ throw new JConfException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;	
	}



	/**
	 * desc is passed through unchanged as a string argument. The proxy applies no pattern
	 * compilation or checking of its own before sending.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException{
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("findListElementsByRegEx_string");
		try { 
			methodCall.getArgs().pushStringVal(desc); 
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retval = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					// popInterfaceArray decodes the whole array of node references in one step.
					// retval stays null, not an empty array, when there is no ReturnValue or
					// decoding fails.
					retval = ( (MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), 
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
				else if( ( ( MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){ throw new JConfException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;
	}

	/**
	 * Same wire shape as findListElementsByRegEx, differing only in the method name sent,
	 * "findListElementsByDesc_string".
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException{
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("findListElementsByDesc_string");
		try { 
			methodCall.getArgs().pushStringVal(desc); 
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retval = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					retval = ( (MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), 
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				// As in the other lookups, only the IPCException and JConfException names are
				// rethrown. Any other remote exception name leaves retval null.
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
				else if( ( ( MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){ throw new JConfException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;
	}

	/**
	 * This method declares no JConfException, so its exception mapping below recognises only the
	 * IPCException name.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(){
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getElementsInArray");
		// No arguments are pushed, so the call consists of just the method name, the servant id
		// and, when present, the thread's recipient id.
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retval = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					retval = ( (MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), 
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				// Only IPCException is rethrown here. A remote JConfException reply matches
				// nothing, and the method returns null.
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;
	}

	/**
	 * Overload with no arguments, sent as the bare name "addNewListElement". The String overload
	 * below is sent with the "_string" suffix, so the two never collide on the wire.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException{
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("addNewListElement");
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode retval = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					// The newly added element comes back as a node reference decoded through this
					// session. It is null if the reply is missing or cannot be decoded.
					retval = ( (MessageReturnValue)response).getArgs().popInterface(getIPCSession(), 
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
				else if( ( ( MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){ throw new JConfException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;	
	}

	/**
	 * guid is sent as the single string argument. The proxy does not validate it, so its format is
	 * checked, if at all, only on the remote side.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws JConfException{
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("addNewListElement_string");
		try { 
			// A failure to push guid is logged, and the call still proceeds without the argument.
			methodCall.getArgs().pushStringVal(guid); 
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode retval = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					retval = ( (MessageReturnValue)response).getArgs().popInterface(getIPCSession(), 
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
				else if( ( ( MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){ throw new JConfException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;	
	}

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException{
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		// The wire name appends the full interface name of the parameter type rather than a short
		// suffix like "_string".
		methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try { 
			// The node is encoded with pushInterface using this session and the declared
			// ITransactionalGenericNode type, mirroring how popInterface decodes node references
			// in replies. An encoding failure is logged, and the call is sent anyway.
			methodCall.getArgs().pushInterface(getIPCSession(), 
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		}catch(MessageTransportException e){
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			// Like setValue, this void call treats only an Exception-typed response specially. A
			// ReturnValue or null response completes silently.
			if ( response.getType() == MessageType.Exception ){ 
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
				else if( ( ( MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){ throw new JConfException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

	}

	/**
	 * Like getElementsInArray, this method declares no checked exceptions, so its mapping below
	 * recognises only the IPCException name.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){
		if (!getIPCSession().isConnected()){ throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected."); }
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getGenericNode");
		methodCall.setServantId( getIPCId() );
		Long  tmp__threadrec = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
		if( tmp__threadrec != null ){ 
			methodCall.setReceiverRecipientId(tmp__threadrec); 
		}

		Recipient recipient = registerRecipientIPC();
		Message response = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode retval = null;
		try{
			response = recipient.sendMessage(methodCall);
		}catch(InterruptedException e){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}finally{
			unregisterRecipientIPC(recipient);
		}


		if (response != null){ 

			if( response.getType() == MessageType.ReturnValue){ 
				try { 
					// The node reference is decoded with popInterface. On a
					// MessageTransportException it is logged and the method returns null.
					retval = ( (MessageReturnValue)response).getArgs().popInterface(getIPCSession(), 
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class); 
				}catch(MessageTransportException e){
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if ( response.getType() == MessageType.Exception ){ 
				// A remote exception with any name other than IPCException is not rethrown, and
				// the method returns the null default.
				if ( ((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){ throw new IPCException( ( ( MessageException)response).getInfo() ); }
			}
		}
		if ( getIPCId() == -1L ) {
			getClass();
		}

		return retval;	
	}

}
