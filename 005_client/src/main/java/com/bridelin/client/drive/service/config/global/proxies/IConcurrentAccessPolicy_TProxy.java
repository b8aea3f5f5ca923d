/*
 * Client-side stub that forwards every call on the configuration node interface across an IPC
 * session to a remote servant, whose id is given at construction and read back through getIPCId().
 * Each method follows the same order: check the session is connected, build a MessageMethodCall
 * named after the remote method, push any argument, stamp the servant id and the calling thread's
 * recipient id, send through a temporary recipient, and unregister that recipient in a finally
 * block. The reply is then either decoded into the return value or turned back into a local
 * exception. The only state the methods share is the session and id held by ProxyObject and the
 * session's thread-to-recipient map.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICollaboration_T;
import com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no fields of its own; each call is stateless apart from the session and servant id kept by
 * ProxyObject, so one proxy can be used by several threads as far as this class is concerned.
 */
public class IConcurrentAccessPolicy_TProxy extends ProxyObject implements IConcurrentAccessPolicy_T {

	/**
	 * Both values are passed straight to ProxyObject; the id becomes the servant id stamped on
	 * every outgoing call.
	 */
	public IConcurrentAccessPolicy_TProxy(Session session, Long ipcId) {
		super(session, ipcId);
	}

	/**
	 * Returns the remote string value, or the empty string when no ReturnValue could be decoded,
	 * for example when the reply is null, an Exception of an unmapped type, or a decode failure.
	 */
	public String getValue() {
		// The connection check runs before any message is built, so a disconnected session fails
		// fast with a local IPCException and no recipient is registered.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method String getValue(). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getValue");
		methodCall.setServantId(getIPCId());
		// The session maps thread ids to recipient ids; when the calling thread has an entry, that
		// id is set as the receiver recipient on the call, otherwise the field is left unset. This
		// lookup is repeated in every method of this class.
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		// Starts as the empty string rather than null, so callers of getValue never see null from
		// this proxy, even when decoding fails.
		String returnValue = "";
		Message receivedMessage = null;
		// A recipient is registered per call and released in the finally block below, so it is
		// freed whether sendMessage returns or is interrupted.
		Recipient recipient = registerRecipientIPC();

		try {
			// sendMessage declares InterruptedException, so it can block the calling thread until
			// a reply arrives; an interrupt is logged and rethrown wrapped in IPCException.
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			// Unregistering in finally keeps each call's recipient from outliving the call even
			// when the catch block rethrows.
			unregisterRecipientIPC(recipient);
		}

		// A null reply is not treated as an error; the method simply returns its default value.
		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					// The reply's argument list is read with popStringVal; if that throws
					// MessageTransportException, the error is only logged and returnValue keeps
					// its empty-string default.
					returnValue = messageReturnValue.getArgs().popStringVal();
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				// Remote exceptions arrive as a MessageException carrying the remote exception's
				// class name; getValue only maps the IPCException name, so any other name falls
				// through and the default value is returned.
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

	/**
	 * Sends the new string value to the servant; nothing is returned, so the reply is inspected
	 * only for an Exception message.
	 */
	public void setValue(String v) throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method void setValue(String v). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		// The remote method name carries a suffix for the argument type, here "_string"; the same
		// pattern distinguishes overloads such as addNewListElement and addNewListElement_string.
		methodCall.setMethodName("setValue_string");
		try {
			// If pushing the argument throws MessageTransportException, the error is logged and
			// the call is still sent, so the servant may receive a call with an incomplete
			// argument list.
			methodCall.getArgs().pushStringVal(v);
		}
		catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null,
					ex);
		}
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			// Only Exception replies matter here; a ReturnValue or any other type is ignored
			// because the method is void.
			if (receivedMessage.getType() == MessageType.Exception) {
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
				// A remote JConfException is rebuilt locally from the info text alone, so only
				// that text, not the remote stack, reaches the caller.
				if (me
						.getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
	}

	/**
	 * Asks the servant for its parent and returns it as an ICollaboration_T, or null when the
	 * reply is null, unmapped, or fails to decode.
	 */
	public ICollaboration_T getParent() throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.drive.service.config.global.ICollaboration_T getParent(). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getParent");
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		ICollaboration_T returnValue = null;
		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					// popInterface is given the session and the expected interface type, so the
					// decoded object is tied to this session; for example, a parent reference
					// arrives as an ICollaboration_T usable like this proxy.
					returnValue = messageReturnValue
							.getArgs().popInterface(
									getIPCSession(),
									ICollaboration_T.class);
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
				if (me
						.getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

	/**
	 * Looks up one list element by the given guid string; returns null when no ReturnValue is
	 * decoded, and maps remote IPCException and JConfException to local throws.
	 */
	public ITransactionalGenericNode findListElement(String guid)
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		// The guid is sent as the single string argument, so the servant is selected by the
		// "_string" suffix.
		methodCall.setMethodName("findListElement_string");
		try {
			methodCall.getArgs().pushStringVal(guid);
		}
		catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null,
					ex);
		}
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		ITransactionalGenericNode returnValue = null;
		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					returnValue = messageReturnValue
							.getArgs().popInterface(
									getIPCSession(),
									ITransactionalGenericNode.class);
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
				if (me
						.getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

	/**
	 * Sends the regex string to the servant and returns the decoded array of matching nodes; the
	 * pattern is not checked here, so any matching is done by the servant.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex)
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("findListElementsByRegEx_string");
		try {
			methodCall.getArgs().pushStringVal(regex);
		}
		catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null,
					ex);
		}
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		ITransactionalGenericNode[] returnValue = null;
		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					// popInterfaceArray decodes a whole array of interface references in one step;
					// on MessageTransportException the error is logged and null is returned
					// instead of an array.
					returnValue = messageReturnValue
							.getArgs()
							.popInterfaceArray(
									getIPCSession(),
									ITransactionalGenericNode.class);
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
				if (me
						.getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

	/**
	 * Same exchange as findListElementsByRegEx but with the "findListElementsByDesc_string" name,
	 * so the servant, not this proxy, decides how desc is matched.
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String desc)
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("findListElementsByDesc_string");
		try {
			methodCall.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null,
					ex);
		}
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		ITransactionalGenericNode[] returnValue = null;
		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					// Null from this method can mean a null reply, a decode failure, or an
					// Exception name other than the two mapped ones; callers cannot tell these
					// apart from the result.
					returnValue = messageReturnValue
							.getArgs()
							.popInterfaceArray(
									getIPCSession(),
									ITransactionalGenericNode.class);
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
				if (me
						.getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

	/**
	 * Fetches all elements as an array; unlike the find methods it declares no JConfException, so
	 * only the IPCException name is mapped from the reply.
	 */
	public ITransactionalGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getElementsInArray");
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		ITransactionalGenericNode[] returnValue = null;
		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					returnValue = messageReturnValue
							.getArgs()
							.popInterfaceArray(
									getIPCSession(),
									ITransactionalGenericNode.class);
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				// A remote JConfException here is not rethrown, because the method signature has
				// no throws clause for it; it falls through and null is returned.
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

	/**
	 * Asks the servant to create a new list element without arguments and returns a reference to
	 * it, or null if nothing could be decoded.
	 */
	public ITransactionalGenericNode addNewListElement()
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		// No argument is pushed, so the bare name "addNewListElement" is what separates this
		// overload from addNewListElement_string.
		methodCall.setMethodName("addNewListElement");
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		ITransactionalGenericNode returnValue = null;
		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					returnValue = messageReturnValue
							.getArgs().popInterface(
									getIPCSession(),
									ITransactionalGenericNode.class);
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
				if (me
						.getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

	/**
	 * Creates a new list element from the given string and returns a reference to it; decoding and
	 * exception mapping match the no-argument overload.
	 */
	public ITransactionalGenericNode addNewListElement(String element)
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		// The "_string" suffix is what lets the servant pick this overload rather than the
		// no-argument one.
		methodCall.setMethodName("addNewListElement_string");
		try {
			methodCall.getArgs().pushStringVal(element);
		}
		catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null,
					ex);
		}
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		ITransactionalGenericNode returnValue = null;
		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					returnValue = messageReturnValue
							.getArgs().popInterface(
									getIPCSession(),
									ITransactionalGenericNode.class);
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
				if (me
						.getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

	/**
	 * Asks the servant to remove the given node; the node is passed as an interface reference, not
	 * by value.
	 */
	public void removeListElement(ITransactionalGenericNode node)
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		// The suffix here is the fully qualified argument type rather than a short tag, so this
		// name has to match exactly what the servant expects.
		methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try {
			// pushInterface encodes the node against this session and the
			// ITransactionalGenericNode type; a MessageTransportException is logged and the call
			// is still sent.
			methodCall.getArgs().pushInterface(getIPCSession(),
					ITransactionalGenericNode.class, node);
		}
		catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null,
					ex);
		}
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			// As in setValue, only Exception replies are examined, and only the IPCException and
			// JConfException names are rethrown.
			if (receivedMessage.getType() == MessageType.Exception) {
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
				if (me
						.getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
	}

	/**
	 * Returns the remote generic node for this servant; it declares no JConfException, so only the
	 * IPCException name is mapped and other remote errors yield null.
	 */
	public ITransactionalGenericNode getGenericNode() {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getGenericNode");
		methodCall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			methodCall.setReceiverRecipientId(recipientId);
		}

		ITransactionalGenericNode returnValue = null;
		Message receivedMessage = null;
		Recipient recipient = registerRecipientIPC();

		try {
			receivedMessage = recipient.sendMessage(methodCall);
		}
		catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex);
			throw new IPCException(ex);
		}
		finally {
			unregisterRecipientIPC(recipient);
		}

		if (receivedMessage != null) {
			if (receivedMessage.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue messageReturnValue = (MessageReturnValue) receivedMessage;
					// The node is decoded with popInterface against this session, the same way the
					// find and add methods decode their single-node results.
					returnValue = messageReturnValue
							.getArgs().popInterface(
									getIPCSession(),
									ITransactionalGenericNode.class);
				}
				catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(
							Level.SEVERE, null, ex);
				}
			} else if (receivedMessage.getType() == MessageType.Exception) {
				// Any Exception reply whose name is not IPCException is dropped here, and the
				// method returns null.
				MessageException me = (MessageException) receivedMessage;
				if (me.getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(me.getInfo());
				}
			}

		}

		if (getIPCId() == -1) {
			this.getClass();
		}
		return returnValue;
	}

}
