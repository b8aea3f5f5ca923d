/*
 * Forwards every IVariant call to a remote object over an IPC session, identified by the servant
 * id given at construction. Each method follows the same path. It checks that the session is
 * connected and builds a MessageMethodCall whose name encodes the parameter types. It pushes the
 * arguments, tags the call with the servant id and with the current thread's recipient id if there
 * is one, and sends it through a temporary Recipient that is always unregistered afterwards. It
 * then decodes the reply: a ReturnValue yields the result, and an Exception reply with a known
 * interface name is rethrown locally.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.ILocale;
import com.bridelin.client.drive.service.config.user.IVariant_T;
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
 * Holds no state of its own; everything needed for a call comes from the session and servant id
 * kept by ProxyObject, so instances can be shared as long as the session is.
 */
public class IVariantProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.IVariant {

	/**
	 * The session supplies the connection state and the map from thread ids to recipient ids. The
	 * servantId is what getIPCId() returns and what every outgoing MessageMethodCall is addressed
	 * to.
	 */
	public IVariantProxy(Session session, Long servantId) {
   	super(session, servantId);
	}

  /**
   * Declares no checked exceptions, so every failure it reports travels as IPCException, which
   * therefore has to be an unchecked exception for this method to compile.
   */
  public String getValue() {
		// Fails fast before any message is built, so a disconnected session never registers a
		// recipient or sends anything.
		if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method String getValue(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// Methods without parameters use the bare name; those with parameters append each
		// parameter type after an underscore, as in setValue_string.
		message.setMethodName("getValue");
		message.setServantId(getIPCId());
		// Looks up the recipient id the session has recorded for the calling thread, keyed by
		// Thread.getId(). If the thread has no entry, the receiver field is simply left unset and
		// the call still goes out.
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		// A fresh Recipient is registered for this single call and used to send it and receive the
		// reply.
		Recipient tmp = this.registerRecipientIPC();
		Message retMsg = null;
		try {
			// Returns the reply message for this call and can be interrupted while waiting.
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			// An interruption is logged at SEVERE and rethrown wrapped in an IPCException, so
			// callers see one exception type for transport problems.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			// Runs on both the normal and the interrupted path, so every registerRecipientIPC call
			// here is paired with an unregisterRecipientIPC.
			this.unregisterRecipientIPC(tmp);
		}

		// This default is returned when there is no reply, when decoding the string fails, or when
		// the reply is an exception other than IPCException.
		String ret = "";
		if (retMsg != null) {
			// Only two reply shapes are acted on: a ReturnValue, or an Exception whose interface
			// name is exactly com.bridelin.client.ipc.IPCException. Any other exception reply is
			// ignored and the empty string is returned.
			if (retMsg.getType() == MessageType.ReturnValue) {
				try {
					// The returned string is the value popped from the reply's argument list.
					ret = ((MessageReturnValue) retMsg).getArgs().popStringVal();
				} catch (MessageTransportException field) {
					// A decoding failure is only logged, so the caller receives the empty-string
					// default rather than an exception.
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if (retMsg.getType() == MessageType.Exception && ((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) retMsg).getInfo());
			}
		}
		
		if(this.getIPCId() == -1) {
			getClass();
		}
		return ret;
	}

	/**
	 * Has no result to decode, so the reply matters only when it carries an exception. In that
	 * case IPCException and JConfException are mapped to their local types.
	 */
	public void setValue(String v) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
		}
		MessageMethodCall message = new MessageMethodCall();
		// The _string suffix matches the single String argument pushed next. The remote side
		// receives v as the only value in the argument list.
		message.setMethodName("setValue_string");
		try {
			(message.getArgs()).pushStringVal(v);
		} catch(MessageTransportException field) {
			// If pushing the argument fails, the failure is logged and the call is still sent,
			// with whatever the argument list then holds.
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, field);
		}
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(tmp);
		}
		// A ReturnValue reply, or a null reply, ends the method normally. An exception reply with
		// an interface name other than the two below is also ignored.
		if ( retMsg != null ) {
			if ( retMsg.getType() == MessageType.Exception) {
				// The remote exception's info text becomes the message of the new local exception.
				// The remote stack trace is not carried across.
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1) {
			getClass();
		}
	}

		/**
		 * Returns the remote parent as an ILocale. The result is null when there is no reply, when
		 * decoding fails, or when the reply is an unrecognised exception.
		 */
		public ILocale getParent() throws JConfException {
		if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILocale getParent(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getParent");
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = this.registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(tmp);
		}

		ILocale ret = null;
		if (retMsg != null) {
			if (retMsg.getType() == MessageType.ReturnValue) {
				try {
					// popInterface is given both the session and the target interface, so the
					// returned reference is decoded as an ILocale tied to this same session.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILocale.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if (retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) retMsg).getInfo());
				} else if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) retMsg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
			getClass();
		}
		return ret;
	}

	/**
	 * Sends desc as the single string argument. The reply is decoded as one IGenericNode, with the
	 * usual null default and mapping of IPCException and JConfException.
	 */
	public IGenericNode findListElement(String desc) throws JConfException {
		if( !getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}
		MessageMethodCall message = new MessageMethodCall();
		// The _string suffix marks the one String parameter, matching the single pushStringVal
		// call below.
		message.setMethodName("findListElement_string");
		try {
			(message.getArgs()).pushStringVal(desc);
		} catch(MessageTransportException field) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, field);
		}
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(tmp);
		}
		IGenericNode ret = null;
		if ( retMsg != null ) {
			if ( retMsg.getType() == MessageType.ReturnValue) {
				try {
					ret = ((MessageReturnValue)retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if ( retMsg.getType() == MessageType.Exception) {
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
    if(this.getIPCId() == -1) {
			getClass();
    }
		return ret;
	}

	/**
	 * Differs from findListElementsByDesc only in the remote method name and the message text. The
	 * desc string is forwarded unchanged, and any matching is done by the remote side.
	 */
	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		if( !getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("findListElementsByRegEx_string");
		try {
			(message.getArgs()).pushStringVal(desc);
		} catch(MessageTransportException field) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, field);
		}
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(tmp);
		}
		IGenericNode[] ret = null;
		if ( retMsg != null ) {
			if ( retMsg.getType() == MessageType.ReturnValue) {
				try {
					// popInterfaceArray decodes the whole array in one step. A failure leaves ret
					// null, not a partly filled array.
					ret = ((MessageReturnValue)retMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if ( retMsg.getType() == MessageType.Exception) {
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
    if(this.getIPCId() == -1) {
			getClass();
    }
		return ret;
	}

	/**
	 * Same wire shape as the regex variant: one string argument and an IGenericNode array back,
	 * with null as the default when nothing is decoded.
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		if( !getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}
		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("findListElementsByDesc_string");
		try {
			(message.getArgs()).pushStringVal(desc);
		} catch(MessageTransportException field) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, field);
		}
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(tmp);
		}
		IGenericNode[] ret = null;
		if ( retMsg != null ) {
			if ( retMsg.getType() == MessageType.ReturnValue) {
				try {
					ret = ((MessageReturnValue)retMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if ( retMsg.getType() == MessageType.Exception) {
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
    if(this.getIPCId() == -1) {
			getClass();
    }
		return ret;
	}

  /**
   * Takes no arguments and declares no checked exception. Like getValue, it rethrows only a remote
   * IPCException.
   */
  public IGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getElementsInArray");
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = this.registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(tmp);
		}

		IGenericNode[] ret = null;
		if (retMsg != null) {
			// A remote JConfException reply falls through both branches here, so the method
			// returns null in that case.
			if (retMsg.getType() == MessageType.ReturnValue) {
				try {
					ret = ((MessageReturnValue) retMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if (retMsg.getType() == MessageType.Exception && ((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) retMsg).getInfo());
			}
		}
		
		if(this.getIPCId() == -1) {
			getClass();
		}
		return ret;
	}

	/**
	 * This overload takes no argument and is sent as bare addNewListElement. The remote side tells
	 * it apart from the String overload by name alone.
	 */
	public IGenericNode addNewListElement() throws JConfException {
		if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("addNewListElement");
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = this.registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(tmp);
		}

		IGenericNode ret = null;
		if (retMsg != null) {
			if (retMsg.getType() == MessageType.ReturnValue) {
				try {
					// The newly created element comes back as an interface reference and is
					// decoded in this session, like the other node-returning calls.
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if (retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) retMsg).getInfo());
				} else if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) retMsg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
			getClass();
		}
		return ret;
	}

	/**
	 * Sent as addNewListElement_string, carrying guid as its only argument. Apart from that it
	 * behaves like the no-argument overload.
	 */
	public IGenericNode addNewListElement(String guid) throws JConfException {
		if( !getIPCSession().isConnected() ) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}
		MessageMethodCall message = new MessageMethodCall();
		// The name suffix is what selects this overload on the remote side. Changing it without
		// matching the receiver would route the call elsewhere or fail there.
		message.setMethodName("addNewListElement_string");
		try {
			(message.getArgs()).pushStringVal(guid);
		} catch(MessageTransportException field) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, field);
		}
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(tmp);
		}
		IGenericNode ret = null;
		if ( retMsg != null ) {
			if ( retMsg.getType() == MessageType.ReturnValue) {
				try {
					ret = ((MessageReturnValue)retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if ( retMsg.getType() == MessageType.Exception) {
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
    if(this.getIPCId() == -1) {
			getClass();
    }
		return ret;
	}

	/**
	 * Passes el as an interface reference rather than a value, encoded against this proxy's
	 * session. Only exception replies affect the outcome.
	 */
	public void removeListElement(IGenericNode el) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}
		MessageMethodCall message = new MessageMethodCall();
		// For interface-typed parameters, the suffix is the fully qualified interface name rather
		// than a short type word like string.
		message.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			(message.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, el);
		} catch(MessageTransportException field) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, field);
		}
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(tmp);
		}
		if ( retMsg != null ) {
			if ( retMsg.getType() == MessageType.Exception) {
				if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)retMsg).getInfo());
				} else if (((MessageException)retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException)retMsg).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1) {
			getClass();
		}
	}


	/**
	 * Sends two interface references and expects an IVariant_T back. Known remote exceptions are
	 * mapped as in the other JConfException-declaring methods.
	 */
	public IVariant_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
		if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IVariant_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// The suffixes list ITransactionalGenericNode, then IConfigTransaction. The two
		// pushInterface calls below push node and t in that same order.
		message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			(message.getArgs()).pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			(message.getArgs()).pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} catch (MessageTransportException field) {
			// One catch covers both pushes, so if the first push fails the second is skipped. The
			// call is then still sent with whatever arguments were pushed.
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, field);
		}
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = this.registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(tmp);
		}

		IVariant_T ret = null;
		if (retMsg != null) {
			if (retMsg.getType() == MessageType.ReturnValue) {
				try {
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IVariant_T.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if (retMsg.getType() == MessageType.Exception) {
				if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) retMsg).getInfo());
				} else if (((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) retMsg).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
			getClass();
		}
		return ret;
	}

  /**
   * Declares no checked exception and rethrows only a remote IPCException. Null is returned when
   * no node is decoded.
   */
  public IGenericNode getGenericNode() {
		if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getGenericNode");
		message.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null) {
			message.setReceiverRecipientId(recipientId);
		}
		Recipient tmp = this.registerRecipientIPC();
		Message retMsg = null;
		try {
			retMsg = tmp.sendMessage(message);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(tmp);
		}

		IGenericNode ret = null;
		if (retMsg != null) {
			// The reply value is decoded as an IGenericNode in this session. A failed decode is
			// logged and leaves ret null.
			if (retMsg.getType() == MessageType.ReturnValue) {
				try {
					ret = ((MessageReturnValue) retMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException field) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, field);
				}
			} else if (retMsg.getType() == MessageType.Exception && ((MessageException) retMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) retMsg).getInfo());
			}
		}
		
		if(this.getIPCId() == -1) {
			getClass();
		}
		return ret;
	}
}
