/*
 * Client-side proxy that forwards each INeverNotifyList call over an IPC Session to a remote
 * servant, which is addressed by the id held in ProxyObject. Every method follows the same path.
 * It checks that the session is connected, then builds a MessageMethodCall named after the remote
 * method and pushes the arguments. It tags the call with the servant id, and with the calling
 * thread's recipient id if one is mapped. It sends the call through a Recipient that is registered
 * for this call alone and unregistered in a finally block. Finally it unpacks the reply, either as
 * a value or as an exception rebuilt from the reported exception interface name.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICollaboration;
import com.bridelin.client.drive.service.config.global.INeverNotifyList;
import com.bridelin.client.drive.service.config.global.INeverNotifyListAppName;
import com.bridelin.client.drive.service.config.global.INeverNotifyList_T;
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
 * Holds no state of its own: the session and servant id come from ProxyObject, and every call
 * reads them again through getIPCSession and getIPCId.
 */
public class INeverNotifyListProxy extends ProxyObject implements INeverNotifyList {
	/**
	 * The ipcId given here becomes the servant id stamped on every outgoing call, so one proxy
	 * instance always targets the same remote object.
	 */
	public INeverNotifyListProxy(Session session, Long ipcId) {
		super(session, ipcId);
	}

	/**
	 * Reads the remote value with no arguments. The method declares no checked exception, so only
	 * an exception reply named as IPCException is rethrown. Any other exception reply, a null
	 * reply, or a reply that fails to decode makes it return null.
	 */
	@Override
	public Object getValue() {
		// The connection is checked before any message is built, so a disconnected session fails
		// at once with an unchecked IPCException naming the Java signature.
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "Object getValue()" + ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		// A method with no arguments is sent under its bare name. Methods with arguments append a
		// token per parameter, as in setValue_Object below.
		msgMethodCall.setMethodName("getValue");
		msgMethodCall.setServantId(this.getIPCId());
		// Looks up the current thread's id in the session's thread-to-recipient map. If there is
		// an entry, that recipient id is attached to the call; otherwise the receiver field is
		// left unset.
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		// Each call registers its own Recipient to send through. The finally below unregisters it
		// on both the normal path and the interrupted path, so recipients do not pile up across
		// calls.
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		Object result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		// A null reply skips all decoding, and the method then returns the initial null.
		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					// popObject is given the session so that the decoded value is read in the
					// context of this connection.
					result = ((MessageReturnValue) msg).getArgs().popObject(this.getIPCSession());
				} catch (MessageTransportException ex) {
					// A decoding failure is only logged, so the caller receives null exactly as if
					// the remote value were null.
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if ((msg.getType() == MessageType.Exception)
					&& (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))) {
				throw new IPCException(((MessageException) msg).getInfo());
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Sends one Object argument and expects no return value. The only effect the caller can see is
	 * an exception rebuilt from the reply.
	 */
	@Override
	public void setValue(Object v) throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "void setValue(Object v)" + ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();

		// The suffix names the parameter type. This keeps overloads apart on the remote side:
		// addNewListElement and addNewListElement_string below are the same Java name with
		// different arities.
		msgMethodCall.setMethodName("setValue_Object");

		try {
			// The value is encoded with the session, like the other object and interface arguments
			// here. If encoding throws, the error is logged and the call is still sent.
			msgMethodCall.getArgs().pushObject(this.getIPCSession(), v);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		// Only exception replies matter for a void call. IPCException and JConfException are
		// rethrown by exact interface name; any other exception name makes the method return
		// normally.
		if ((msg != null) && (msg.getType() == MessageType.Exception)) {
			if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(((MessageException) msg).getInfo());
			}
			if (((MessageException) msg).getInterfaceName()
					.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(((MessageException) msg).getInfo());
			}
		}
		if (this.getIPCId() == -1L) {
		}
	}

	/**
	 * Fetches the parent collaboration. The reply is decoded by popInterface as an ICollaboration
	 * bound to this session, rather than as a plain object as in getValue.
	 */
	@Override
	public ICollaboration getParent() throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException(
					"Can't call method " + "com.bridelin.client.drive.service.config.global.ICollaboration getParent()"
							+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("getParent");
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		ICollaboration result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue) msg).getArgs().popInterface(this.getIPCSession(),
							ICollaboration.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == MessageType.Exception) {
				// The two names are compared in turn and each throws, so at most one exception is
				// rebuilt. A reply naming any other exception leaves result null and the method
				// returns it.
				if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if (((MessageException) msg).getInterfaceName()
						.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Looks up one list element by the given text. The Java String parameter travels under the
	 * token string, and the reply is decoded as a single INeverNotifyListAppName.
	 */
	@Override
	public INeverNotifyListAppName findListElement(String desc) throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.drive.service.config.global.INeverNotifyListAppName findListElement(String desc)"
					+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();

		msgMethodCall.setMethodName("findListElement_string");

		try {
			// pushStringVal is the only argument encoder here that is not passed the session,
			// unlike pushObject and pushInterface.
			msgMethodCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		INeverNotifyListAppName result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue) msg).getArgs()
							.popInterface(this.getIPCSession(), INeverNotifyListAppName.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == MessageType.Exception) {
				if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if (((MessageException) msg).getInterfaceName()
						.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Sends desc unchanged. Nothing is compiled or checked locally, so how the pattern is read and
	 * what it matches is decided by the remote servant.
	 */
	@Override
	public INeverNotifyListAppName[] findListElementsByRegEx(String desc) throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] findListElementsByRegEx(String desc)"
					+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();

		msgMethodCall.setMethodName("findListElementsByRegEx_string");

		try {
			msgMethodCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		INeverNotifyListAppName[] result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					// popInterfaceArray decodes the reply as an array of INeverNotifyListAppName.
					// If decoding fails, result stays null rather than becoming an empty array.
					result = ((MessageReturnValue) msg).getArgs()
							.popInterfaceArray(this.getIPCSession(), INeverNotifyListAppName.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == MessageType.Exception) {
				if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if (((MessageException) msg).getInterfaceName()
						.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Takes the same path as findListElementsByRegEx and has the same signature. The two differ
	 * only in the remote method name, so the choice between them is made entirely by the servant.
	 */
	@Override
	public INeverNotifyListAppName[] findListElementsByDesc(String desc) throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] findListElementsByDesc(String desc)"
					+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();

		msgMethodCall.setMethodName("findListElementsByDesc_string");

		try {
			msgMethodCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		INeverNotifyListAppName[] result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue) msg).getArgs()
							.popInterfaceArray(this.getIPCSession(), INeverNotifyListAppName.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == MessageType.Exception) {
				if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if (((MessageException) msg).getInterfaceName()
						.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Requests every element of the remote list in one round trip and decodes the reply with
	 * popInterfaceArray. It returns null if the reply is missing, is an exception of another name,
	 * or fails to decode.
	 */
	@Override
	public INeverNotifyListAppName[] getElementsInArray() throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] getElementsInArray()"
					+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("getElementsInArray");
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		INeverNotifyListAppName[] result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue) msg).getArgs()
							.popInterfaceArray(this.getIPCSession(), INeverNotifyListAppName.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == MessageType.Exception) {
				if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if (((MessageException) msg).getInterfaceName()
						.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * The overload without arguments, sent under the bare name addNewListElement. The element it
	 * creates is returned as an INeverNotifyListAppName decoded from the reply.
	 */
	@Override
	public INeverNotifyListAppName addNewListElement() throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.drive.service.config.global.INeverNotifyListAppName addNewListElement()"
					+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("addNewListElement");
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		INeverNotifyListAppName result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue) msg).getArgs()
							.popInterface(this.getIPCSession(), INeverNotifyListAppName.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == MessageType.Exception) {
				if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if (((MessageException) msg).getInterfaceName()
						.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * The overload with one string, sent as addNewListElement_string with guid pushed as a string
	 * value. The element it creates is returned in the same way as in the overload without
	 * arguments.
	 */
	@Override
	public INeverNotifyListAppName addNewListElement(String guid) throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException(
					"Can't call method " + "com.bridelin.client.drive.service.config.global.INeverNotifyListAppName addNewListElement(String guid)" + ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		// Differs from the overload above only in this suffix and the pushed argument. Changing
		// the suffix would route the call to the wrong overload, or to none, on the remote side.
		msgMethodCall.setMethodName("addNewListElement_string");
		try {
			msgMethodCall.getArgs().pushStringVal(guid);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		INeverNotifyListAppName result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue) msg).getArgs()
							.popInterface(this.getIPCSession(), INeverNotifyListAppName.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == MessageType.Exception) {
				if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if (((MessageException) msg).getInterfaceName()
						.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Removes an element by handing the element itself to the servant. The method is void, so
	 * success shows only as the absence of an exception.
	 */
	@Override
	public void removeListElement(INeverNotifyListAppName t) throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "void removeListElement(com.bridelin.client.drive.service.config.global.INeverNotifyListAppName t)"
					+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();

		// For an interface parameter the token is the fully qualified interface name, not a short
		// form such as string or Object.
		msgMethodCall.setMethodName("removeListElement_com.bridelin.client.drive.service.config.global.INeverNotifyListAppName");

		try {
			// pushInterface is given the declared interface class and the element, and encodes it
			// with the session. The servant can then use the reference it receives to find the
			// element on its side.
			msgMethodCall.getArgs().pushInterface(this.getIPCSession(), INeverNotifyListAppName.class, t);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if ((msg != null) && (msg.getType() == MessageType.Exception)) {
			if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(((MessageException) msg).getInfo());
			}
			if (((MessageException) msg).getInterfaceName()
					.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(((MessageException) msg).getInfo());
			}
		}
		if (this.getIPCId() == -1L) {
		}
	}

	/**
	 * Sends two interface arguments and decodes the reply as an INeverNotifyList_T. Both checked
	 * and unchecked exception replies are rebuilt, as in the other JConfException-declaring
	 * methods.
	 */
	@Override
	public INeverNotifyList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
			throws JConfException {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.drive.service.config.global.INeverNotifyList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)"
					+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();

		// The tokens list the parameter types in declaration order, first
		// ITransactionalGenericNode and then IConfigTransaction. The pushes below must keep that
		// same order.
		msgMethodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

		try {
			// Both pushes share one try. If node fails to encode, the push of t is skipped, and
			// the call is sent with neither argument, or only part of the arguments, in place.
			msgMethodCall.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, node);

			msgMethodCall.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t);
		} catch (MessageTransportException ex) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
		msgMethodCall.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		INeverNotifyList_T result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue) msg).getArgs()
							.popInterface(this.getIPCSession(), INeverNotifyList_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == MessageType.Exception) {
				if (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) msg).getInfo());
				}
				if (((MessageException) msg).getInterfaceName()
						.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) msg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Like getValue, this declares no checked exception and so rebuilds only IPCException replies.
	 * The decoded IGenericNode is bound to this session.
	 */
	@Override
	public IGenericNode getGenericNode() {
		if (!this.getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode()"
					+ ". Client is not connected.");
		}
		MessageMethodCall msgMethodCall = new MessageMethodCall();
		msgMethodCall.setMethodName("getGenericNode");
		msgMethodCall.setServantId(this.getIPCId());

		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			msgMethodCall.setReceiverRecipientId(recipientId);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message msg = null;
		IGenericNode result = null;
		try {
			msg = recipient.sendMessage(msgMethodCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}

		if (msg != null) {
			if (msg.getType() == MessageType.ReturnValue) {
				try {
					result = ((MessageReturnValue) msg).getArgs().popInterface(this.getIPCSession(),
							IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if ((msg.getType() == MessageType.Exception)
					&& (((MessageException) msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))) {
				throw new IPCException(((MessageException) msg).getInfo());
			}
		}
		if (this.getIPCId() == -1L) {
		}
		return result;
	}
}
