/*
 * Forwards every call on an activity notification settings object to a remote servant over an IPC
 * session, so that callers can use the remote object through its ordinary interface. Each remote
 * method runs the same sequence: fail fast if the session is disconnected, build a method-call
 * message with a wire name and encoded arguments, address it to the servant id given to the
 * constructor, send it through a recipient registered with the base class, and unregister that
 * recipient in a finally block. The reply is then decoded: a ReturnValue message yields the
 * result, and an Exception message whose interface name matches a known exception class is
 * rethrown locally with its info text. A null reply, a reply of another type or an unmatched
 * exception name leaves the result null (or does nothing for void methods), so callers cannot tell
 * these cases from a real null result.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Gets the session, servant id and recipient registration from ProxyObject, and implements the
 * settings interface so that it can be passed wherever that interface is expected. It holds no
 * state of its own; every call reads the session and id from the base class.
 */
@SuppressWarnings("serial")
public class IActivityNotificationSettingsProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.IActivityNotificationSettings {


	/**
	 * @param sess Corresponding IPCSession.
	 * @param servantId Id of proxied object.
	 */
	public IActivityNotificationSettingsProxy(com.bridelin.client.ipc.Session sess, Long servantId) {
		// The base class keeps the session and servant id; getIPCId() later returns this id and
		// every message is addressed with it. A session that is not yet connected is accepted
		// here, and each method checks the connection again when it is called.
		super(sess,servantId);
	}

	/**
	 * Returns the remote value decoded as a plain Object. The interface method declares no checked
	 * exception, so an Exception reply is turned into a local exception only when it names
	 * IPCException; any other exception name leaves the result null.
	 */
	@Override
	public java.lang.Object getValue() {
		// The connection check comes before any message or recipient is created, so a call on a
		// disconnected session registers nothing and throws an IPCException whose text names the
		// method signature.
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue()."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		java.lang.Object retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Methods with no parameters use the bare method name on the wire; overloads with
		// parameters add suffixes (see setValue and addNewListElement).
		message.setMethodName("getValue");
		message.setServantId(this.getIPCId());
        // Looks up the calling thread's id in the session's thread-to-recipient map. Only when the
        // thread has an entry is that id set on the message as its receiver recipient id;
        // otherwise the field is left unset. A thread with no entry therefore sends exactly the
        // same message apart from that field.
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		// A fresh recipient is registered for this single call and is the object that sends the
		// message and hands back the reply.
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			// The catch of InterruptedException shows that sendMessage can block until the reply
			// arrives; the reply, whatever its type, is stored in msg2 for the checks below.
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            // Interruption is logged at SEVERE under the ProxyObject logger and then rethrown
            // wrapped in an IPCException, so callers see an unchecked IPC error instead of
            // InterruptedException.
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			// Unregistering in finally removes the per-call recipient whether the send returns, is
			// interrupted or throws anything else, so recipients do not build up across failed
			// calls.
			super.unregisterRecipientIPC(messageListener);
		}

		// A null reply skips all decoding, and the method returns the initial null.
		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// popObject decodes the first return argument with the session, which it needs
					// to turn any encoded remote reference back into a local object.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popObject(this.getIPCSession());
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    // A decoding failure is logged and not rethrown; retVal keeps its initial
                    // null, so the caller gets null with no exception.
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				// The reply's interface name is compared with the fully qualified class name of
				// IPCException; only an exact match is rethrown, with the reply's info text as the
				// message.
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		// Returns null when the reply was missing, was not a ReturnValue, failed to decode or
		// carried an exception name not mapped above.
		return retVal;

	}


	/**
	 * Sends the new value with wire name "setValue_Object", the method name joined by an
	 * underscore to the parameter's simple type name. Being void, it ignores any ReturnValue reply
	 * and acts only on Exception replies, mapping both IPCException and JConfException.
	 */
	@Override
	public void setValue(java.lang.Object v) 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v)."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("setValue_Object");
		try {
			// The value is encoded with the session so that the session can encode it by its
			// runtime type, including object references.
			message.getArgs().pushObject(this.getIPCSession(),v);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			// If encoding fails the error is only logged and execution continues, so the message
			// is still sent with whatever arguments were pushed before the failure.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			// Only the Exception type is examined; a successful reply of any other type completes
			// the call silently.
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
	}


	/**
	 * Asks the servant for its parent and returns it typed as IUiSettings. It maps both
	 * IPCException and JConfException replies, matching the checked exception in its signature.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.IUiSettings getParent() 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUiSettings getParent()."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.drive.service.config.user.IUiSettings retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("getParent");
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// popInterface receives the expected interface class so the returned reference
					// is produced as an IUiSettings instance for this session; on a decoding
					// failure the result stays null.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Fetches the fast-operations object from the servant. Because the interface method declares
	 * no checked exception, only an IPCException reply is rethrown; a JConfException named in a
	 * reply is ignored and null is returned.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.IFastOperations getFastOperations() {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IFastOperations getFastOperations()."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.drive.service.config.user.IFastOperations retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("getFastOperations");
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// The result is decoded as IFastOperations through the session, so the caller
					// receives an object of that interface bound to the same connection.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IFastOperations.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Same sequence as getFastOperations, differing only in wire name and in decoding the result
	 * as ISlowOperations; again only IPCException replies are mapped.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.ISlowOperations getSlowOperations() {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.ISlowOperations getSlowOperations()."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.drive.service.config.user.ISlowOperations retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("getSlowOperations");
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// A decoding failure here is logged and yields null rather than an exception,
					// so callers that dereference the result must be ready for null.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ISlowOperations.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Looks up one list element by its description string. The string is pushed as the only
	 * argument and the wire name gets the suffix "_string", giving "findListElement_string".
	 */
	@Override
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String desc) 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc)."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.jconf.api.IGenericNode retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Wire names encode parameter types: a String parameter adds "_string", an Object adds
		// "_Object" and an interface parameter adds its fully qualified name, so overloads with
		// the same method name still get distinct names on the wire.
		message.setMethodName("findListElement_string");
		try {
			// pushStringVal encodes the text directly without the session, unlike object and
			// interface arguments, which are pushed with the session.
			message.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// A single matching element comes back as one IGenericNode; if the servant
					// returns no element or decoding fails, the caller receives null.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Same message layout as findListElement with the suffix "_string", but the result is decoded
	 * as an array of nodes. Which search the servant performs is selected only by the wire name
	 * "findListElementsByRegEx_string".
	 */
	@Override
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String desc) 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc)."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.jconf.api.IGenericNode[] retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("findListElementsByRegEx_string");
		try {
			message.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// popInterfaceArray decodes every returned reference as an IGenericNode for
					// this session; a decoding failure yields a null array, not an empty one.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Identical to findListElementsByRegEx except for its wire name, so renaming either method on
	 * one side only would send calls to the wrong servant method or none at all.
	 */
	@Override
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.jconf.api.IGenericNode[] retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("findListElementsByDesc_string");
		try {
			message.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// Returns the decoded node array, or null if the reply was absent, of another
					// type or failed to decode.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Asks for every element as an array of nodes. It has no parameters and declares no checked
	 * exception, so only IPCException replies are rethrown.
	 */
	@Override
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.jconf.api.IGenericNode[] retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("getElementsInArray");
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// The array is decoded with the session and IGenericNode as its element type;
					// callers must handle a null result as well as an empty array.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Adds a list element chosen by the servant and returns it. Its wire name "addNewListElement"
	 * has no suffix, which separates it from the overload below that takes a guid.
	 */
	@Override
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement()."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.jconf.api.IGenericNode retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("addNewListElement");
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// The new element is returned as an IGenericNode reference decoded through
					// this session.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Adds a list element using the given guid string. The overload is told apart from the
	 * no-argument version only by its wire name "addNewListElement_string", so both names must
	 * stay in step with the servant.
	 */
	@Override
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String guid) 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.jconf.api.IGenericNode retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("addNewListElement_string");
		try {
			// The guid is pushed as a string value; if encoding fails the call still goes out
			// without it, after logging.
			message.getArgs().pushStringVal(guid);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// Like the no-argument overload, the created node is decoded as IGenericNode
					// and null is returned if decoding fails.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Asks the servant to remove the given element. The wire name carries the fully qualified
	 * parameter type, "removeListElement_" followed by the IGenericNode class name.
	 */
	@Override
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// The element is pushed as an interface reference with its declared type, so the
			// servant can match the node it refers to; the session is passed because the session
			// encodes the reference.
			message.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, el);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		// Being void, the method only reacts to Exception replies, rethrowing IPCException or
		// JConfException by exact class-name match.
		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
	}


	/**
	 * Asks the servant for a transactional view of these settings bound to the given transactional
	 * node and transaction. Both references are sent as arguments and the reply is decoded as
	 * IActivityNotificationSettings_T.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) 
		throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// With two parameters the wire name joins both fully qualified type names, each after an
		// underscore, in declaration order.
		message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// Arguments are pushed in declaration order, node then t, matching the order of the
			// types in the wire name. Both pushes share one try, so if the first fails the second
			// is skipped and the message goes out with fewer arguments.
			message.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			message.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// The returned transactional instance is decoded through the session as
					// IActivityNotificationSettings_T; decoding errors are logged and leave the
					// result null.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				// Both IPCException and JConfException are mapped here because the method declares
				// JConfException; other exception names fall through and the method returns null.
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.jconf.api.exception.JConfException.class.getName())){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		return retVal;

	}


	/**
	 * Fetches the underlying generic node of the remote settings. No checked exception is
	 * declared, so only IPCException replies are rethrown; everything else that is not a decoded
	 * return value gives null.
	 */
	@Override
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		if(!this.getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode()."+" Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall message ;
		com.bridelin.client.ipc.transport.messages.Message msg2;
		com.bridelin.client.jconf.api.IGenericNode retVal =null;
		message = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		message.setMethodName("getGenericNode");
		message.setServantId(this.getIPCId());
        Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if( recipientId != null ){
            message.setReceiverRecipientId(recipientId);
        }
		com.bridelin.client.ipc.Recipient messageListener = super.registerRecipientIPC();

		try {
			msg2 = messageListener.sendMessage(message);
		} catch (InterruptedException ex) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally{
			super.unregisterRecipientIPC(messageListener);
		}

		if(msg2 != null){
			if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// The node comes back as an IGenericNode reference for this session, usable
					// with the list methods above such as removeListElement.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg2).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(msg2.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInterfaceName().equals(com.bridelin.client.ipc.IPCException.class.getName())){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)msg2).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1){
			this.getClass();
		}
		// The same null result covers a missing reply, an unexpected reply type, an unmatched
		// exception name and a failed decode.
		return retVal;

	}


	
}
