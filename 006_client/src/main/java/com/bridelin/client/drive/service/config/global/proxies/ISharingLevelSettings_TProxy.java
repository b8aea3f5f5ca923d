/*
 * Forwards each call on the ISharingLevelSettings_T interface over an IPC session to a remote
 * servant chosen by an id. Every method first checks that the session is connected. It then builds
 * a MessageMethodCall holding a method-name string, any arguments and the servant id, and sends it
 * through a Recipient registered for that one call. The Recipient is handed back in a finally
 * block. The reply is then either decoded into the return value or, when it is an Exception reply
 * naming IPCException or JConfException, raised again locally as that type. The class declares no
 * fields of its own; the session and id given to the constructor go to the ProxyObject base and
 * are read back through getIPCSession and getIPCId.
 */
package com.bridelin.client.drive.service.config.global.proxies;

/**
 * Callers use the remote object only through ISharingLevelSettings_T; no method here reads local
 * data, so each call costs one round trip through the session.
 */
public class ISharingLevelSettings_TProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T { 
 	/**
 	 * Both arguments go straight to ProxyObject; ipcId is what getIPCId later returns, so every
 	 * call this proxy sends is addressed to that servant id.
 	 */
 	public ISharingLevelSettings_TProxy(com.bridelin.client.ipc.Session session, Long ipcId) {
		super(session, ipcId);
	}

/**
 * Reads the remote value as a plain Object using popObject, unlike the typed getters below, which
 * use popInterface with a class token. The result is null when no reply comes back, when the reply
 * is neither ReturnValue nor a mapped exception, or when decoding throws
 * MessageTransportException, which is logged and not rethrown.
 */
public java.lang.Object getValue() {
		// The connection check comes before anything is built or registered, so a disconnected
		// client gets IPCException with nothing to undo.
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The message identifies the remote method by this string. No-argument methods send the
		// bare name; methods with parameters append a type suffix, as in setValue_Object or
		// findListElement_string further down.
		methodCall.setMethodName("getValue");
		// Stamps the id this proxy was constructed with, so the reply comes from that one servant.
		methodCall.setServantId(getIPCId());
		// The session's table is keyed by Thread.getId of the caller, so each thread sees only its
		// own entry; a thread with no entry gets null here.
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		// The receiver recipient id is set only when the calling thread has an entry; otherwise
		// the message keeps whatever value a new MessageMethodCall starts with.
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		// Registration comes after the message is fully built, so nothing between here and the try
		// can throw and leave a Recipient registered without the finally below to release it.
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		java.lang.Object returnValue = null;
		try {
			try {
				// sendMessage can throw InterruptedException, so it may wait for the reply; the
				// Message it returns may be null, which is checked before any use.
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				// An interrupt is logged at SEVERE under the ProxyObject logger name with no
				// message text and then rethrown wrapped in IPCException. IPCException is thrown
				// here without being declared, so callers see an unchecked exception, not
				// InterruptedException.
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				// Runs on both the normal and the interrupted path, so the Recipient from
				// registerRecipientIPC is released once per call; doing it only after a successful
				// send would leave it registered whenever the send is interrupted.
				unregisterRecipientIPC(rcpt);
		}

		// A null reply skips all decoding, leaving returnValue null.
		if (returnMessage != null)
		{
			// The type tag decides which cast is applied; the casts below assume the tag matches
			// the message's concrete class.
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					// returnVal is set only on this branch and is used just to reach the reply's
					// argument list.
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// popObject reads the first value from the reply args with the session's help;
					// a MessageTransportException here is logged and returnValue stays null.
					returnValue = returnVal.getArgs().popObject(getIPCSession());
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// getValue declares no checked exception, so only a reply naming IPCException is
				// mapped back, with its info string passed to the new exception's constructor.
				// Names are compared with equals against the fully qualified class name, so any
				// other name is not rethrown and the method returns null.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		// Non-null only when a ReturnValue reply was decoded without error.
		return returnValue;
	}

/**
 * Sends v to the servant as the new value. Because the method is void, a ReturnValue reply needs
 * no decoding, and only Exception replies change the outcome. Unlike getValue, this method
 * declares JConfException, so both IPCException and JConfException replies are raised again
 * locally.
 */
public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Worked example: the Java signature setValue(Object) becomes the string setValue_Object;
		// the suffix is what keeps overloads with different parameters apart on the wire.
		methodCall.setMethodName("setValue_Object");
			{
			try {
				// The argument goes into the call's args before the servant id and thread routing
				// are set. A MessageTransportException from pushObject is logged under this
				// object's runtime class name, whereas failures after sending are logged under the
				// ProxyObject name.
				methodCall.getArgs().pushObject(getIPCSession(), v);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
			}
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		// As in every method here, the Recipient is registered only after argument packing, so a
		// packing failure never leaves one registered.
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		// With nothing to return, a null reply or a ReturnValue reply simply ends the method
		// normally.
		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Exception names are matched exactly; a remote exception that is a subclass
				// reported under its own name is not mapped by either branch.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// JConfException is checked and declared by setValue, so callers must handle
					// configuration errors reported by the servant as well as IPC failures.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
	}

/**
 * Asks the servant for its parent and decodes the reply with popInterface, passing
 * ISharingLevelList_T.class so the result comes back typed as that interface. It declares
 * JConfException, so both exception branches are present.
 */
public com.bridelin.client.drive.service.config.global.ISharingLevelList_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelList_T getParent(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The bare name is sent because getParent takes no arguments.
		methodCall.setMethodName("getParent");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.drive.service.config.global.ISharingLevelList_T returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// The class token must name the same interface as the declared return type;
					// when the return type changes, this token and returnValue's type change with
					// it.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// IPCException is tested first, then JConfException; the two names differ, so the
				// order only matters if more branches are added.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// The remote info string becomes the argument of the new JConfException, which
					// getParent's throws clause lets through to the caller.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		// Null if the reply was missing, failed to decode or named an unmapped exception.
		return returnValue;
	}

/**
 * Fetches the ICachedListings_T node from the servant. It declares no checked exception, so only
 * IPCException replies are mapped. The typed getters from here through getRefreshTimeout_T share
 * this exact shape and differ only in the name string and the class token.
 */
public com.bridelin.client.drive.service.config.global.ICachedListings_T getCachedListings_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICachedListings_T getCachedListings_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The wire name equals the Java method name, trailing _T included, since there are no
		// parameters to suffix.
		methodCall.setMethodName("getCachedListings_T");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		// Starts null so every path that does not decode a reply returns null.
		com.bridelin.client.drive.service.config.global.ICachedListings_T returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// popInterface is given ICachedListings_T.class, matching both the name sent
					// above and this method's return type.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICachedListings_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Without a JConfException branch, a JConfException reply for this call falls
				// through and the getter returns null.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		// The caller receives either the decoded node or null; no exception is raised for a
		// decoding failure.
		return returnValue;
	}

/**
 * Fetches the IAutoLocks_T node; same request and reply handling as getCachedListings_T, only the
 * name string and class token change.
 */
public com.bridelin.client.drive.service.config.global.IAutoLocks_T getAutoLocks_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAutoLocks_T getAutoLocks_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The string is sent as is; nothing ties it to this method's Java name at compile time, so
		// a rename of the Java method leaves it unchanged.
		methodCall.setMethodName("getAutoLocks_T");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.drive.service.config.global.IAutoLocks_T returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// Decoding is typed by IAutoLocks_T.class, so the value assigned here already
					// has the declared return type.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAutoLocks_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		// Null on every path except a successful ReturnValue decode.
		return returnValue;
	}

/**
 * Fetches the IName_T node; no arguments and no checked exceptions, so the only exception raised
 * locally is IPCException.
 */
public com.bridelin.client.drive.service.config.global.IName_T getName_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IName_T getName_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// getName_T is sent verbatim, including the _T suffix that is part of the Java name.
		methodCall.setMethodName("getName_T");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		// Typed as IName_T to match the class token passed to popInterface below.
		com.bridelin.client.drive.service.config.global.IName_T returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// A MessageTransportException from this decode is logged and the method still
					// returns, with returnValue left null.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IName_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		return returnValue;
	}

/**
 * Fetches the ICheckBeforeOpen_T node from the servant, following the same single-round-trip
 * pattern as the other typed getters.
 */
public com.bridelin.client.drive.service.config.global.ICheckBeforeOpen_T getCheckBeforeOpen_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICheckBeforeOpen_T getCheckBeforeOpen_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("getCheckBeforeOpen_T");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		// One Recipient per call, so concurrent calls from different threads each wait on their
		// own.
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.drive.service.config.global.ICheckBeforeOpen_T returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// ICheckBeforeOpen_T.class is the token; it differs from the timeout variant
					// in the next method only by name.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICheckBeforeOpen_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		return returnValue;
	}

/**
 * Fetches the ICheckBeforeOpenTimeout_T node; the name and token are distinct from
 * getCheckBeforeOpen_T, so each getter reaches its own remote node.
 */
public com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("getCheckBeforeOpenTimeout_T");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout_T returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				// Released before the reply is inspected, so the Recipient is not held while
				// decoding or while mapping exceptions.
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// Typed decode with ICheckBeforeOpenTimeout_T.class; on failure the method
					// logs and returns null.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		return returnValue;
	}

/**
 * Fetches the IItemOrder_T node; like the other typed getters it reports only IPCException.
 */
public com.bridelin.client.drive.service.config.global.IItemOrder_T getItemOrder_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IItemOrder_T getItemOrder_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("getItemOrder_T");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.drive.service.config.global.IItemOrder_T returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// IItemOrder_T.class here must stay paired with the getItemOrder_T string
					// above, or the reply is decoded as the wrong interface.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IItemOrder_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		// Null unless the servant replied with a decodable value.
		return returnValue;
	}

/**
 * Fetches the IRefreshTimeout_T node; this is the last getter in the shared pattern before the
 * list-handling methods.
 */
public com.bridelin.client.drive.service.config.global.IRefreshTimeout_T getRefreshTimeout_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IRefreshTimeout_T getRefreshTimeout_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("getRefreshTimeout_T");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.drive.service.config.global.IRefreshTimeout_T returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				// Unregistration happens whether the send returned or was interrupted.
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRefreshTimeout_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		// Null when no reply arrived, when decoding failed, or when an unmapped exception name
		// came back.
		return returnValue;
	}

/**
 * Looks up one list element by desc and returns it as a single ITransactionalGenericNode, or null.
 * It declares JConfException, so a servant-side configuration error is raised again as one.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Worked example: findListElement(String) is sent as findListElement_string; the
		// lower-case string suffix names the parameter type.
		methodCall.setMethodName("findListElement_string");
			{
			try {
				// Strings are packed with pushStringVal, which, unlike pushObject and
				// pushInterface, takes no session argument.
				methodCall.getArgs().pushStringVal(desc);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
			}
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// A single node is decoded with popInterface, not popInterfaceArray, because
					// only one element is returned.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// JConfException from the servant reaches the caller through this method's
					// throws clause.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		return returnValue;
	}

/**
 * Sends desc unchanged under the name findListElementsByRegEx_string; this proxy does no pattern
 * compiling or matching of its own, so any problem with the pattern can only come back as an
 * Exception reply. The reply is decoded as an array of nodes.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("findListElementsByRegEx_string");
			{
			try {
				// The pattern string is the only argument and goes in before the servant id is
				// set.
				methodCall.getArgs().pushStringVal(desc);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
			}
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// popInterfaceArray decodes the reply into an ITransactionalGenericNode array
					// using the same class token as the single-node methods.
					returnValue = returnVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// A JConfException reply is raised locally instead of returning an array.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		return returnValue;
	}

/**
 * Identical to findListElementsByRegEx except for the name string, so which kind of search runs is
 * selected solely by findListElementsByDesc_string on the receiving side of the call.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("findListElementsByDesc_string");
			{
			try {
				// desc is packed the same way as in the regex variant; only the method name
				// differs.
				methodCall.getArgs().pushStringVal(desc);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
			}
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// Array decode; on MessageTransportException the array stays null, and null is
					// what the caller receives.
					returnValue = returnVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		return returnValue;
	}

/**
 * Returns all list elements as an array. It takes no argument and declares no checked exception,
 * so unlike the find methods only IPCException replies are rethrown.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("getElementsInArray");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// Decoded with popInterfaceArray, like the find methods that return several
					// nodes.
					returnValue = returnVal.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// A JConfException reply is not mapped here, so it results in a null array.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		return returnValue;
	}

/**
 * Adds an element without a guid. This overload sends the bare name addNewListElement, while the
 * String overload sends addNewListElement_string; that suffix is how the two overloads are told
 * apart in the message.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// No suffix, because this overload has no parameters.
		methodCall.setMethodName("addNewListElement");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// The new element comes back as a single ITransactionalGenericNode decoded by
					// popInterface.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// JConfException is declared by this overload, so a servant-side failure to
					// add is reported to the caller.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		return returnValue;
	}

/**
 * Adds an element using the caller's guid, sent as the method's only string argument; the reply
 * and exception handling match the no-argument overload.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("addNewListElement_string");
			{
			try {
				// guid is packed with pushStringVal; as in the other string methods, a packing
				// error is logged under this object's runtime class name.
				methodCall.getArgs().pushStringVal(guid);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
			}
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// Decoded the same way as the no-argument overload, so both return a node
					// typed as ITransactionalGenericNode or null.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		// Null on any path without a decodable ReturnValue reply.
		return returnValue;
	}

/**
 * Removes el from the remote list. el is packed as an interface reference together with its class
 * token and the session, not as a plain object; being void, the method only checks the reply for
 * exceptions.
 */
public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// Worked example: a parameter of type ITransactionalGenericNode gives the suffix
		// _com.bridelin.client.jconf.api.ITransactionalGenericNode, the full class name, whereas a
		// String parameter gives the short suffix _string.
		methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
			{
			try {
				// pushInterface receives the session and ITransactionalGenericNode.class as well
				// as el, so the argument is written as that interface type.
				methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
			} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
			}
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			// A ReturnValue reply needs no handling because the method is void; only Exception
			// replies are examined.
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// A servant-side JConfException during removal reaches the caller through the
					// throws clause.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
	}

/**
 * Returns the ITransactionalGenericNode for this settings object; no arguments and no checked
 * exceptions, so only IPCException replies are mapped.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCall.setMethodName("getGenericNode");
		methodCall.setServantId(getIPCId());
		java.lang.Long tId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (tId != null) methodCall.setReceiverRecipientId(tId);
		com.bridelin.client.ipc.Recipient rcpt = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.MessageReturnValue returnVal = null;
		com.bridelin.client.ipc.transport.messages.Message returnMessage = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
		try {
			try {
				returnMessage = rcpt.sendMessage(methodCall);
			} catch (java.lang.InterruptedException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				throw new com.bridelin.client.ipc.IPCException(ex);
			}
		} finally {
				unregisterRecipientIPC(rcpt);
		}

		if (returnMessage != null)
		{
			if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try 
				{
					returnVal = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) returnMessage;
					// Single-node decode typed by ITransactionalGenericNode.class.
					returnValue = returnVal.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if (returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
				}
			}
		}
		// Null when the reply was missing, could not be decoded, or named any exception other than
		// IPCException.
		return returnValue;
	}

}
