/*
 * Stands in, on the client side, for a global settings object that lives on the far side of an IPC
 * session. Each interface method becomes a MessageMethodCall carrying a method-name string, the
 * encoded arguments and this proxy's IPC id as servant id. The call goes out through a Recipient
 * registered just for that call and released in a finally block. The reply is then inspected: a
 * ReturnValue reply is decoded with the session into the declared return type, and an Exception
 * reply whose interface name matches a known exception class is rethrown locally. Every method
 * first requires a connected session, and all of them read the session's per-thread recipient map.
 */
package com.bridelin.client.drive.service.config.global.proxies;

/**
 * Implements IGlobalSettings purely by forwarding. It declares no fields of its own, so all of its
 * state is what was handed to the ProxyObject constructor. Each method body repeats the same
 * send-and-decode sequence and differs only in four things: the method-name literal, the arguments
 * pushed, the type used to decode the reply, and which remote exception names are mapped back to
 * local exceptions. A change to the shared sequence has to be repeated in every method.
 */
public class IGlobalSettingsProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.global.IGlobalSettings {

	/**
	 * Hands the session and IPC id to ProxyObject and sets up nothing else, so the methods below
	 * depend only on what getIPCSession() and getIPCId() report.
	 */
	public IGlobalSettingsProxy(com.bridelin.client.ipc.Session session, Long ipcId) {
		super(session, ipcId);
	}

	/**
	 * Fetches the remote value as an untyped Object, so the reply is decoded with popObject rather
	 * than popInterface. The method declares no checked exceptions. IPCException, which is thrown
	 * here without a throws clause and so must be unchecked, is the only remote exception mapped
	 * back. A remote JConfException or any other Exception reply falls through, and the method
	 * returns null.
	 */
	public Object getValue() {
	// Checked before any message is built or any recipient is registered, so a disconnected
	// session fails without touching the recipient bookkeeping below.
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	// The name string is the only part of the call that identifies the remote method. Methods
  	// without parameters send their bare Java name; methods with parameters append the parameter
  	// types, as in setValue_Object below.
  	msgCall.setMethodName("getValue");
	msgCall.setServantId(getIPCId());
	// Reads the calling thread's entry in the session's thread-to-recipient map, keyed by
	// Thread.getId() boxed to Long. A thread with no entry sends the call with no receiver
	// recipient id, which is why the setter is guarded by a null check instead of being called
	// with null.
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    // Stays null unless a ReturnValue reply is decoded, so a null result can mean any of four
    // things: a remote null, an undecodable reply, an Exception reply with an unmapped name, or no
    // reply at all.
    Object _return = null;
	// A recipient is registered for this one call and has to be released on every path; the
	// finally below does that whether sendMessage returns or throws.
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		// The message returned here is treated as the reply to this call; a null return skips all
		// of the decoding below.
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		// An interrupt during the send is logged at SEVERE under the ProxyObject logger name and
		// rethrown as an IPCException wrapping it. Callers therefore see the same unchecked type
		// as for a disconnected session.
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		// Runs before the reply is examined, so the decoding below uses only the session and the
		// reply message, not the recipient.
		unregisterRecipientIPC(_recipient);
	}
	// A null reply skips both branches and returns the initial null.
	if(_msg != null) {
		// ReturnValue and Exception are the only reply types acted on; a reply of any other type
		// is ignored and yields null.
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				// A MessageTransportException while decoding is logged and not rethrown, leaving
				// _return null, so the caller cannot tell it apart from a remote null.
				_return = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popObject(getIPCSession());
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			// Remote exceptions are matched by their exact fully qualified class name as a string.
			// Renaming or moving IPCException would stop this branch from matching without any
			// compile error. The rebuilt exception carries only the info text from the reply.
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Sends a new value for the remote setting. Unlike the getters, it pushes one argument and
	 * reads nothing back. Because it declares JConfException, it maps that name as well as
	 * IPCException. A successful call and an Exception reply with an unmapped name both return
	 * normally.
	 */
	public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	// Parameter types are encoded as suffixes: this call is named setValue_Object, String
  	// parameters elsewhere use a lowercase _string, and interface parameters use their fully
  	// qualified names. Each literal has to be kept in step with the method it encodes.
  	msgCall.setMethodName("setValue_Object");
	try {
		// pushObject is given the session as well as the value. If encoding fails, the error is
		// only logged and the call is still sent.
		msgCall.getArgs().pushObject(getIPCSession(), v);
	} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
		// Encoding failures are logged under the runtime class name, whereas send and decode
		// failures use the ProxyObject logger name, so a log filter on one name will not see the
		// other.
		java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
	}
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
	// From here on the recipient has to be released, which the finally block below does even when
	// the send is interrupted.
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		// Only Exception replies are examined, because a void method has no value to decode; a
		// ReturnValue reply is simply discarded.
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {

}
}

	/**
	 * Asks the remote object for its parent and decodes the reply as IXdConfig through
	 * popInterface. Declaring JConfException lets it rethrow that remote exception, unlike the
	 * plain child getters that follow, which map only IPCException.
	 */
	public com.bridelin.client.drive.service.config.IXdConfig getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.IXdConfig getParent(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getParent");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.IXdConfig _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				// popInterface is given IXdConfig.class, and the extra cast is a plain Java cast.
				// It would throw ClassCastException, which is not caught here, if the decoded
				// object were not an IXdConfig.
				_return = (com.bridelin.client.drive.service.config.IXdConfig) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.IXdConfig.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Returns the IInstallDir child, decoded by passing IInstallDir.class to popInterface. The
	 * method declares no checked exceptions, so only an IPCException reply is rethrown; a
	 * JConfException reported remotely is not mapped here and the caller receives null.
	 */
	public com.bridelin.client.drive.service.config.global.IInstallDir getInstallDir() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IInstallDir getInstallDir(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getInstallDir");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    // The recipient lookup is repeated on every call rather than cached, so an entry added or
    // removed for this thread between calls takes effect on the next call.
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IInstallDir _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IInstallDir) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IInstallDir.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IVersioning child node with the shared sequence. The literal getVersioning is
	 * what names the remote method, so renaming the Java method does not rename the call; the two
	 * have to be changed together.
	 */
	public com.bridelin.client.drive.service.config.global.IVersioning getVersioning() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IVersioning getVersioning(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getVersioning");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IVersioning _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				// A decoding failure is logged and swallowed, so getVersioning returns null for it
				// just as it does for a remote null value.
				_return = (com.bridelin.client.drive.service.config.global.IVersioning) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IVersioning.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IDisableSavingPassword child node. A null result does not show whether it came
	 * from the remote side, from a decoding failure, or from an Exception reply with an unmapped
	 * name, because every such path ends at the same return.
	 */
	public com.bridelin.client.drive.service.config.global.IDisableSavingPassword getDisableSavingPassword() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSavingPassword getDisableSavingPassword(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getDisableSavingPassword");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IDisableSavingPassword _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		// Unregistering here covers the interrupted path as well as the normal one, so no
		// recipient stays registered after the IPCException from the catch is thrown.
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IDisableSavingPassword) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingPassword.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the ISharingLevelList child. The reply is decoded as a single interface value with
	 * popInterface, not popInterfaceArray, so the list comes back as one object rather than as an
	 * array of nodes.
	 */
	public com.bridelin.client.drive.service.config.global.ISharingLevelList getSharingLevelList() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelList getSharingLevelList(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getSharingLevelList");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.ISharingLevelList _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.ISharingLevelList) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				// The IPCException is rebuilt locally with the reply's info as its message, so the
				// caller sees the remote message text but a stack trace taken in this proxy.
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IForceSecureRenegotiation child node. Like the other child getters it sends no
	 * arguments, so apart from the optional receiver recipient id, only the method name and
	 * servant id distinguish the call.
	 */
	public com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation getForceSecureRenegotiation() {
	if(!getIPCSession().isConnected()) {
  		// The message repeats the full Java signature, so a log shows which proxy method was
  		// called while disconnected; it is thrown before the thread-recipient map is read.
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation getForceSecureRenegotiation(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getForceSecureRenegotiation");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IDisableCookiesPolicyInformationDisplay child node. The error message, the
	 * method-name literal and the class literal all repeat this long name and must change together
	 * if the interface is renamed.
	 */
	public com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getDisableCookiesPolicyInformationDisplay");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				// The cast to the same type follows the decode. A decoded object of another type
				// surfaces as a ClassCastException thrown out of this method, rather than being
				// logged like a MessageTransportException.
				_return = (com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IMassUpdateCurrentVersion child node. It shares its sequence with
	 * getMassUpdateUrl and getMassUpdateTimeout below; only the name literal, the decode type and
	 * the error text differ among the three.
	 */
	public com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion getMassUpdateCurrentVersion() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion getMassUpdateCurrentVersion(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getMassUpdateCurrentVersion");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	// Reaching this point means the send neither threw nor was interrupted; whether the remote
	// side succeeded is decided only by the reply's type below.
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the ICookiesPolicyURL child node; the result is whatever popInterface decodes for
	 * that interface, not a string.
	 */
	public com.bridelin.client.drive.service.config.global.ICookiesPolicyURL getCookiesPolicyURL() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICookiesPolicyURL getCookiesPolicyURL(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getCookiesPolicyURL");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.ICookiesPolicyURL _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		// Only one value is popped from a ReturnValue reply; anything else the reply carries is
		// ignored by this method.
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.ICookiesPolicyURL) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICookiesPolicyURL.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the ISuppressShellInfoTip child node with the shared no-argument sequence. As in the
	 * other plain getters, an Exception reply has to name IPCException exactly for anything to be
	 * thrown.
	 */
	public com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip getSuppressShellInfoTip() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip getSuppressShellInfoTip(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getSuppressShellInfoTip");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		// The finally also runs when the IPCException from the catch propagates, so that exception
		// leaves the method with the recipient already unregistered.
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the INotificationWindowPopupTime child node. The result is a node object decoded by
	 * popInterface, not a time value, and a null return has the same several causes as in the
	 * other getters.
	 */
	public com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime getNotificationWindowPopupTime() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime getNotificationWindowPopupTime(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getNotificationWindowPopupTime");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    // A missing key and a key mapped to null both skip the receiver id, since Map.get returns null
    // in either case.
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IPluginList child node as one interface value. Unlike getElementsInArray further
	 * down, it does not use popInterfaceArray and never returns an array.
	 */
	public com.bridelin.client.drive.service.config.global.IPluginList getPluginList() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPluginList getPluginList(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getPluginList");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IPluginList _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		// A RuntimeException thrown by sendMessage is not caught here and passes straight to the
		// caller, after the finally has unregistered the recipient.
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IPluginList) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPluginList.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IPlatformSpecific child node. No platform information is sent with the call;
	 * only the method name, the servant id and, when present, this thread's receiver recipient id
	 * go out.
	 */
	public com.bridelin.client.drive.service.config.global.IPlatformSpecific getPlatformSpecific() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPlatformSpecific getPlatformSpecific(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getPlatformSpecific");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IPlatformSpecific _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IPlatformSpecific) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IMassUpdateUrl child node. The literal spells Url in mixed case, unlike
	 * getCookiesPolicyURL, and each literal has to match its own method's spelling exactly.
	 */
	public com.bridelin.client.drive.service.config.global.IMassUpdateUrl getMassUpdateUrl() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateUrl getMassUpdateUrl(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getMassUpdateUrl");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    // The receiver recipient id is optional on the call: when this thread has no entry, the field
    // is never set on msgCall.
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IMassUpdateUrl _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IMassUpdateUrl) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateUrl.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the ILocking child node. Nothing is locked on this side: the proxy declares no
	 * fields and takes no lock of its own, so concurrent callers each run the full sequence
	 * independently.
	 */
	public com.bridelin.client.drive.service.config.global.ILocking getLocking() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ILocking getLocking(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getLocking");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.ILocking _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		// sendMessage is the only call here declared to throw InterruptedException, which is why
		// the try encloses just this statement.
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.ILocking) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ILocking.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IIntellittach child node through the shared sequence, with IIntellittach.class
	 * passed to popInterface and used for the cast.
	 */
	public com.bridelin.client.drive.service.config.global.IIntellittach getIntellittach() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IIntellittach getIntellittach(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getIntellittach");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IIntellittach _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				// Both the Class argument and the cast name the declared return type. If the
				// return type changes, both must change with it, or the cast fails at run time.
				_return = (com.bridelin.client.drive.service.config.global.IIntellittach) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IIntellittach.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IAuthentication child node. As a plain getter it cannot throw a checked
	 * exception, so a remote JConfException surfaces here only as a null result.
	 */
	public com.bridelin.client.drive.service.config.global.IAuthentication getAuthentication() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAuthentication getAuthentication(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getAuthentication");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IAuthentication _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	// The casts to MessageReturnValue and MessageException below are made only after the reply is
	// known to be non-null and of the matching type.
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IAuthentication) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IMassUpdateTimeout child node. The proxy sets no time limit on the call; any
	 * limit on how long the send takes comes from sendMessage itself.
	 */
	public com.bridelin.client.drive.service.config.global.IMassUpdateTimeout getMassUpdateTimeout() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateTimeout getMassUpdateTimeout(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getMassUpdateTimeout");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IMassUpdateTimeout _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IMassUpdateTimeout) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateTimeout.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IDisableSavingUsername child node, mirroring getDisableSavingPassword above; the
	 * two differ only in the name literal, the decode type and the error text.
	 */
	public com.bridelin.client.drive.service.config.global.IDisableSavingUsername getDisableSavingUsername() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSavingUsername getDisableSavingUsername(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getDisableSavingUsername");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IDisableSavingUsername _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IDisableSavingUsername) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingUsername.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				// Decode errors are logged under the ProxyObject class name, so these entries
				// appear under the base class logger rather than under this proxy's own class.
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IUseJCIFSforNTLM child node. The mixed capitalisation of the name is reproduced
	 * exactly in the method-name literal, the error text and the class literal.
	 */
	public com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM getUseJCIFSforNTLM() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM getUseJCIFSforNTLM(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getUseJCIFSforNTLM");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IRemoteAttributesTab child node. The calling thread stays in this method until
	 * sendMessage returns or throws, and only then is the reply decoded.
	 */
	public com.bridelin.client.drive.service.config.global.IRemoteAttributesTab getRemoteAttributesTab() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IRemoteAttributesTab getRemoteAttributesTab(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getRemoteAttributesTab");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IRemoteAttributesTab _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IRemoteAttributesTab) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the ICustom child node through the same no-argument sequence; the result is decoded
	 * with popInterface for ICustom and then cast to it.
	 */
	public com.bridelin.client.drive.service.config.global.ICustom getCustom() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICustom getCustom(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getCustom");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.ICustom _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		// One message is sent per call; nothing here retries after an interrupt, a missing reply
		// or a decoding failure.
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.ICustom) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICustom.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Fetches the IEditionInfo child node. Like every method here, it goes to the remote side on
	 * each call and caches nothing, so two calls send two messages.
	 */
	public com.bridelin.client.drive.service.config.global.IEditionInfo getEditionInfo() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IEditionInfo getEditionInfo(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getEditionInfo");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IEditionInfo _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.drive.service.config.global.IEditionInfo) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IEditionInfo.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Looks up one list element by the string desc and decodes the reply as a single IGenericNode.
	 * It is the first method with a String parameter and is sent as findListElement_string after
	 * pushStringVal encodes the argument. JConfException replies are rethrown because the method
	 * declares them.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("findListElement_string");
	try {
		// Unlike pushObject and pushInterface, pushStringVal is not given the session. An encoding
		// failure is logged, and the call is still sent.
		msgCall.getArgs().pushStringVal(desc);
	} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
		java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
	}
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.jconf.api.IGenericNode _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.jconf.api.IGenericNode) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Sends desc as findListElementsByRegEx_string and decodes the reply as an IGenericNode array
	 * with popInterfaceArray. The pattern is passed through as a plain string, and no matching is
	 * done on this side.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("findListElementsByRegEx_string");
	try {
		msgCall.getArgs().pushStringVal(desc);
	} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
		java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
	}
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.jconf.api.IGenericNode[] _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				// popInterfaceArray is given the element type IGenericNode.class. The cast to
				// IGenericNode[] succeeds only if the decoded array's runtime component type is
				// IGenericNode or a subtype of it.
				_return = (com.bridelin.client.jconf.api.IGenericNode[]) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Same sequence as findListElementsByRegEx but named findListElementsByDesc_string. The two
	 * differ only in that literal, so exchanging the literals would send each lookup as the other.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("findListElementsByDesc_string");
	try {
		msgCall.getArgs().pushStringVal(desc);
	} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
		java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
	}
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    // Remains null unless an array is decoded, so callers have to treat null separately from an
    // empty array.
    com.bridelin.client.jconf.api.IGenericNode[] _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.jconf.api.IGenericNode[]) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Returns the list's elements as an IGenericNode array and takes no argument. Unlike the find
	 * methods it declares no JConfException, so only IPCException replies are rethrown and any
	 * other failure yields null.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getElementsInArray");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.jconf.api.IGenericNode[] _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.jconf.api.IGenericNode[]) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Asks the remote list to add an element and returns it as an IGenericNode. The bare name
	 * addNewListElement differs from the addNewListElement_string used by the overload below, and
	 * that difference is what tells the two overloads apart in the call.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("addNewListElement");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.jconf.api.IGenericNode _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				// If decoding fails here, a reply has already been received, so a null result does
				// not by itself show that the remote side failed.
				_return = (com.bridelin.client.jconf.api.IGenericNode) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Overload that pushes guid with pushStringVal and is sent as addNewListElement_string;
	 * otherwise it decodes the reply and maps exceptions exactly like the no-argument form.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("addNewListElement_string");
	try {
		// guid is handed to pushStringVal as is; nothing here checks it for null or format first.
		msgCall.getArgs().pushStringVal(guid);
	} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
		java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
	}
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.jconf.api.IGenericNode _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.jconf.api.IGenericNode) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Removes the given element remotely. el is encoded with pushInterface under
	 * IGenericNode.class, and as a void method this only inspects Exception replies, mapping
	 * IPCException and JConfException.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	// For interface parameters the suffix is the fully qualified interface name, giving
  	// removeListElement_com.bridelin.client.jconf.api.IGenericNode.
  	msgCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
	try {
		// pushInterface is told the declared parameter type, not the runtime class of el, and
		// receives the session used for the call.
		msgCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
	} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
		java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
	}
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {

}
}

	/**
	 * Sends node and t to the remote object and decodes the reply as IGlobalSettings_T. Both
	 * arguments are pushed inside one try, so if pushing node fails, pushing t is skipped and the
	 * failure is only logged before the call is sent.
	 */
	public com.bridelin.client.drive.service.config.global.IGlobalSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	// With two parameters, the suffix lists both fully qualified interface names in declaration
  	// order, each preceded by an underscore.
  	msgCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
	try {
		// Arguments are pushed in parameter order, node first and t second; swapping these lines
		// would change the order in which the call carries them.
		msgCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
		msgCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
	} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
		java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
	}
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.drive.service.config.global.IGlobalSettings_T _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				// The class literal names IGlobalSettings_T, which has to agree with the declared
				// return type for the cast to succeed.
				_return = (com.bridelin.client.drive.service.config.global.IGlobalSettings_T) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			} else if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

	/**
	 * Returns the generic node for these settings as an IGenericNode. It declares no checked
	 * exception, so only an IPCException reply is rethrown, and any other reply that is not a
	 * decodable value gives null.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
	if(!getIPCSession().isConnected()) {
  		throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
  	}
  	com.bridelin.client.ipc.transport.messages.MessageMethodCall msgCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  	msgCall.setMethodName("getGenericNode");
	msgCall.setServantId(getIPCId());
	Long threadId = Thread.currentThread().getId();
    Long recipientId = getIPCSession().getThreadsRecipients().get(threadId);
    if(recipientId != null) {
        msgCall.setReceiverRecipientId(recipientId);
    }
    com.bridelin.client.jconf.api.IGenericNode _return = null;
	com.bridelin.client.ipc.Recipient _recipient = this.registerRecipientIPC();
	Object obj = null;
	com.bridelin.client.ipc.transport.messages.Message _msg;
	try {
		_msg = _recipient.sendMessage(msgCall);
	} catch(InterruptedException ex) {
		java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
		unregisterRecipientIPC(_recipient);
	}
	if(_msg != null) {
		if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
			try {
				_return = (com.bridelin.client.jconf.api.IGenericNode) ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) _msg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
			} catch(com.bridelin.client.ipc.transport.MessageTransportException ex) {
				java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			}
		} else if(_msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) _msg).getInfo());
			}
		}
	}
	if(this.getIPCId() == -1L) {
	
	}
	return _return;
}

}
