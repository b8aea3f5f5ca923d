package com.bridelin.client.drive.service.config.proxies;

import com.bridelin.client.drive.service.config.IXdConfig_T;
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
 * Implements IXdConfig_T entirely through remote calls and declares no fields of its own, so all
 * state read here comes from the session and IPC id kept by ProxyObject.
 */
public class IXdConfig_TProxy extends ProxyObject implements IXdConfig_T {

	/**
	 * ipcId is sent as the servant id of every call, so it decides which remote object handles the
	 * calls; ipcSession supplies the connection state, the thread-to-recipient map and the
	 * argument encoding context.
	 */
	public IXdConfig_TProxy(Session ipcSession, Long ipcId) {
		super(ipcSession, ipcId);
	}
	
	public java.lang.Object getValue() {
		// Checked before any message is built, so a disconnected session fails at once with an
		// IPCException that names the signature; getValue declares no checked exceptions yet
		// throws IPCException, so IPCException must be unchecked.
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "Object getValue()" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		// Methods without parameters go out under their bare name, while methods with one get a
		// type suffix, as setValue below becomes "setValue_Object".
		msgMethodCall.setMethodName("getValue");
		msgMethodCall.setServantId(this.getIPCId());
		// The session maps thread ids to recipient ids; when the calling thread has an entry the
		// call carries it as the receiver recipient id, and when it has none the field is left
		// unset.
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		// The recipient is registered for this call only, and the finally block unregisters it
		// whether sendMessage returns or is interrupted, so none stays registered after the method
		// ends.
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			// Blocks until a reply arrives or the thread is interrupted; an interrupt is logged
			// and rethrown wrapped in an IPCException, and the unregister step still runs first.
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		// res stays null unless a ReturnValue is decoded, so a null reply, a decoding failure, or
		// an Exception reply with an unmapped interface name all make getValue return null.
		java.lang.Object res = null;
		if (result != null) {
			// Only ReturnValue and Exception replies are handled; a reply of any other MessageType
			// leaves res null.
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					// Reads the returned object from the reply's argument list, passing the
					// session so the decoding can use it; a MessageTransportException here is
					// logged and the method returns null.
					res = er.getArgs().popObject(getIPCSession());
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				// Remote exceptions are matched by their interface name string; only IPCException
				// is rethrown because getValue declares no JConfException, so a JConfException
				// reply falls through and null is returned.
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Sends one argument and reads no return value; the only results a caller sees are normal
	 * completion or an IPCException or JConfException rebuilt from an Exception reply.
	 */
	public void setValue(java.lang.Object v) throws JConfException {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "void setValue(Object v)" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		// Overloads are told apart on the remote side by this suffix, so the full name sent is
		// "setValue_Object".
		msgMethodCall.setMethodName("setValue" + "_" + "Object");
		try {				
			// The argument is encoded with the session before the servant id is set; a
			// MessageTransportException while pushing is logged and the call is still sent.
			msgMethodCall.getArgs().pushObject(getIPCSession(), v);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}	
		// Nothing is decoded from a ReturnValue reply; an Exception reply is mapped by interface
		// name to IPCException or JConfException, and any other name is ignored so the method
		// returns normally.
		if (result != null) {
			if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				} else if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
	}
	/**
	 * Fetches a remote IGlobalSettings_T through the same send sequence; only IPCException is
	 * mapped from an Exception reply, since this method declares no checked exceptions.
	 */
	public com.bridelin.client.drive.service.config.global.IGlobalSettings_T getGlobalSettings_T() {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.global.IGlobalSettings_T getGlobalSettings_T()" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("getGlobalSettings_T");
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.drive.service.config.global.IGlobalSettings_T res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					// popInterface is given the expected interface class, so the reply is decoded
					// as an IGlobalSettings_T rather than a plain object as in getValue.
					res = er.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Same sequence as getGlobalSettings_T, but decodes an IUsersSettings_T; an Exception reply
	 * other than IPCException leaves the result null.
	 */
	public com.bridelin.client.drive.service.config.IUsersSettings_T getUsersSettings_T() {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.IUsersSettings_T getUsersSettings_T()" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("getUsersSettings_T");
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.drive.service.config.IUsersSettings_T res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					// A decoding failure is logged and leaves res null, so callers must expect
					// null as well as a usable reference.
					res = er.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUsersSettings_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Sends desc as a string under "findListElement_string" and decodes a single
	 * ITransactionalGenericNode; both IPCException and JConfException are mapped because the
	 * method declares JConfException.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws JConfException {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc)" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("findListElement" + "_" + "string");
		try {				
			// String arguments go through pushStringVal without the session, unlike setValue's
			// pushObject and removeListElement's pushInterface, which both take it.
			msgMethodCall.getArgs().pushStringVal( desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.jconf.api.ITransactionalGenericNode res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					// The element comes back as an interface reference decoded through the
					// session, in the same way as the settings getters above.
					res = er.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				} else if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Sent as "findListElementsByRegEx_string" with desc as the only argument; the reply is
	 * decoded as an array, and a failed decode or unmapped exception yields null rather than an
	 * empty array.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("findListElementsByRegEx" + "_" + "string");
		try {				
			msgMethodCall.getArgs().pushStringVal( desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					// popInterfaceArray fixes the element type to ITransactionalGenericNode, the
					// array counterpart of the popInterface calls used for single nodes.
					res = er.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				} else if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Has the same shape as findListElementsByRegEx and differs only in the method name sent,
	 * "findListElementsByDesc_string", so only the remote side decides how desc is matched.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("findListElementsByDesc" + "_" + "string");
		try {				
			// desc is the only argument, so the remote method receives exactly one string value.
			msgMethodCall.getArgs().pushStringVal( desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					res = er.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				} else if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Takes no argument and declares no JConfException, so an Exception reply naming
	 * JConfException is not rethrown and the method returns null.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("getElementsInArray");
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					// Decoded as an array of interface references; a MessageTransportException is
					// logged and res stays null.
					res = er.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Sent under the bare name "addNewListElement", while the overload below is sent as
	 * "addNewListElement_string"; that suffix is what lets the remote side tell the two overloads
	 * apart.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("addNewListElement");
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.jconf.api.ITransactionalGenericNode res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					// The newly added element is returned as an interface reference decoded
					// through the session.
					res = er.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					// IPCException is checked first and JConfException second; any other interface
					// name falls through and the method returns whatever res holds, which is null
					// for an Exception reply.
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				} else if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Same as the no-argument addNewListElement except that guid is pushed as a string and the
	 * name carries the "_string" suffix.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid)" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("addNewListElement" + "_" + "string");
		try {				
			// A null or empty guid is passed on as given; no check is made on it before it is
			// sent.
			msgMethodCall.getArgs().pushStringVal( guid);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.jconf.api.ITransactionalGenericNode res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					res = er.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				} else if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
	/**
	 * Sends a node reference to the remote side and returns nothing; the remote side's failure
	 * comes back as IPCException or JConfException by interface name.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		// The suffix is the fully qualified parameter type, giving
		// "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode".
		msgMethodCall.setMethodName("removeListElement" + "_" + "com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try {				
			// pushInterface encodes el with its interface class and the session, the counterpart
			// to the popInterface calls that produce such nodes in the lookup methods.
			msgMethodCall.getArgs().pushInterface(getIPCSession(),  com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}	
		// A void method, so only an Exception reply matters, with the same two mappings as
		// setValue; unmapped exception names return normally.
		if (result != null) {
			if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				} else if (mex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
	}
	/**
	 * Fetches a single ITransactionalGenericNode using the same register, send and unregister
	 * order as the other calls, mapping only IPCException from an Exception reply.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		if (getIPCSession().isConnected() == false) {
 			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()" + ". Client is not connected.");
 		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("getGenericNode");
		msgMethodCall.setServantId(this.getIPCId());
		Long threadRecipientId  = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			msgMethodCall.setReceiverRecipientId(threadRecipientId);
		}
		Recipient recipient = registerRecipientIPC();
		Message result = null;
		try {
			result = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		com.bridelin.client.jconf.api.ITransactionalGenericNode res = null;
		if (result != null) {
			if (result.getType() == MessageType.ReturnValue) {
				MessageReturnValue er = (MessageReturnValue) result;
				try {
					// Decodes the node through the session; if decoding fails the method logs the
					// error and returns null.
					res = er.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (result.getType() == MessageType.Exception) {
				MessageException mex = (MessageException) result;
				if (mex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(mex.getInfo());
				}
			}
		}
		if(getIPCId() == -1){
			this.getClass();
		}
		return res;              				
	}
}
