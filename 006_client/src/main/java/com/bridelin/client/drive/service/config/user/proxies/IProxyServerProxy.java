package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IProxyServer;
import com.bridelin.client.drive.service.config.user.IProxySettings;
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
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declares no fields of its own. The Session and servant id given to the constructor are kept by
 * ProxyObject and read back through getIPCSession and getIPCId on every call.
 */
public class IProxyServerProxy extends ProxyObject implements IProxyServer {
	/**
	 * Construct a new IPCProxy client-object.
	 * @param mySession session object used for IPC calls.
	 * @param id servant id used in IPC calls for referencing the correct servant-object.
	 */
	public IProxyServerProxy(Session mySession, Long id) {
		super(mySession, id);
	}

	public String getValue() {
		// The connection check runs before any recipient is registered, so a disconnected client
		// fails at once and leaves nothing to unregister. IPCException is thrown here without a
		// throws clause, so it is unchecked.
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method String getValue(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// Methods without arguments travel under their bare name. Methods that take arguments add
		// parameter type suffixes, for example setValue(String) is sent as setValue_string.
		msg.setMethodName("getValue");
		msg.setServantId(this.getIPCId());
		// Thread.getId returns a primitive long, and the cast boxes it so the map lookup uses a
		// Long key.
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		// Each call registers its own Recipient, which sends the request and yields the reply. It
		// is released in the finally block below, both after a normal send and after an
		// interrupted one.
		Recipient recipient = registerRecipientIPC();
		// This default is returned unchanged in three cases: sendMessage returns null, decoding
		// the string fails, or an Exception reply carries an interface name that is not checked
		// below.
		String ret_val = "";
		Message ret;
		try {
			// An InterruptedException from sendMessage is logged and rethrown wrapped in
			// IPCException. Callers therefore see the same unchecked type for interruption as for
			// a disconnected session.
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		// Three outcomes follow. A ReturnValue is decoded. An Exception reply whose interface name
		// matches is rethrown locally with the remote info text. Anything else falls through to
		// the default.
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					// A MessageTransportException while popping the string is only logged, so the
					// caller receives the empty string rather than an exception.
					ret_val = ((MessageReturnValue) ret).getArgs().popStringVal();
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				// Only the IPCException name is mapped, since getValue declares no checked
				// exception. A remote reply naming JConfException matches nothing and getValue
				// then returns the empty string.
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public void setValue(String v) throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(String v). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// The overload suffix _string tells the servant that one String argument follows in the
		// argument list.
		msg.setMethodName("setValue_string");
		try {
			// If pushing the argument fails, the error is only logged and the message is still
			// sent, possibly without its argument.
			msg.getArgs().pushStringVal(v);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		// A void call ignores ReturnValue replies and inspects only Exception replies.
		// IPCException and JConfException are recreated locally from the remote info string,
		// checked in that order. Any other exception name makes the call return normally.
		if (ret!=null && ret.getType()==MessageType.Exception) {
			if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
			if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
		}

		if (this.getIPCId() == -1) this.getClass();
	}

	public IProxySettings getParent() throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings getParent(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// No arguments are sent. Only the servant id tells the far side which object's parent is
		// wanted.
		msg.setMethodName("getParent");
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		IProxySettings ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					// popInterface is given this proxy's session and the expected interface, so
					// the IProxySettings result is obtained through the same IPC session. If
					// decoding fails, null is returned.
					ret_val = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IProxySettings.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public IGenericNode findListElement(String desc) throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// desc is the only argument. The _string suffix matches the pattern used for every
		// one-string-argument call in this class.
		msg.setMethodName("findListElement_string");
		try {
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		// Null is returned when no reply arrives, when decoding fails, or when an Exception reply
		// names an interface other than the two checked below.
		IGenericNode ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					ret_val = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// This call has the same request shape as findListElement, one string argument. Only the
		// remote name differs, and the reply is decoded as an array instead of a single node.
		msg.setMethodName("findListElementsByRegEx_string");
		try {
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		// This stays null on every path that does not decode an array. Callers get null, not an
		// empty array, when no result was obtained.
		IGenericNode[] ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					// popInterfaceArray decodes a whole IGenericNode array in one step, using this
					// session just as the single-node decode does.
					ret_val = ((MessageReturnValue) ret).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// The request is identical to the regex variant except for the remote method name. The
		// servant alone decides how desc is matched.
		msg.setMethodName("findListElementsByDesc_string");
		try {
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		IGenericNode[] ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					// A decoding failure is logged and leaves ret_val null, so the method returns
					// null rather than throwing.
					ret_val = ((MessageReturnValue) ret).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public IGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// There are no arguments, so the remote name has no suffix and the argument list stays
		// empty.
		msg.setMethodName("getElementsInArray");
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		// The default is null, not an empty array. A null reply, a decoding failure or an
		// unmatched exception all return null.
		IGenericNode[] ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					ret_val = ((MessageReturnValue) ret).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				// As in getValue, only IPCException is mapped, because this method declares no
				// checked exception. A remote JConfException falls through and null is returned.
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public IGenericNode addNewListElement() throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// The no-argument overload goes out as plain addNewListElement, while the guid overload
		// below goes out as addNewListElement_string. That suffix is the only thing separating the
		// two in the message.
		msg.setMethodName("addNewListElement");
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		IGenericNode ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					// The new element comes back as an IGenericNode decoded through this session.
					// It is null if the reply is missing or cannot be decoded.
					ret_val = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public IGenericNode addNewListElement(String guid) throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// guid is pushed as a plain string value. Any null or format handling is up to the message
		// arguments and the servant.
		msg.setMethodName("addNewListElement_string");
		try {
			msg.getArgs().pushStringVal(guid);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		IGenericNode ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					ret_val = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public void removeListElement(IGenericNode el) throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// Interface-typed parameters appear in the remote name by their fully qualified type,
		// unlike strings, which use the short suffix _string.
		msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// The node is pushed with pushInterface, with this session and its declared interface,
			// rather than as a plain value. A push failure is only logged and the call is still
			// sent.
			msg.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, el);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		// Only Exception replies matter for this void call. The two recognised names are rethrown
		// and any other reply is ignored.
		if (ret!=null && ret.getType()==MessageType.Exception) {
			if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
			if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
		}

		if (this.getIPCId() == -1) this.getClass();
	}

	public com.bridelin.client.drive.service.config.user.IProxyServer_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyServer_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// Two parameter types are appended in declaration order, each after an underscore, giving
		// one suffix per argument.
		msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// node is pushed before t, which is the same order as the parameter types encoded in
			// the method name. Swapping the pushes would break that correspondence.
			msg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			msg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		// The result is null unless a ReturnValue decodes into an IProxyServer_T.
		com.bridelin.client.drive.service.config.user.IProxyServer_T ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					// The reply is decoded as IProxyServer_T through this session, using the same
					// popInterface route as the plain node results.
					ret_val = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyServer_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		return ret_val;
	}

	public IGenericNode getGenericNode() {
		if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

		MessageMethodCall msg = new MessageMethodCall();
		// There are no arguments, so only the servant id selects which object's generic node is
		// returned.
		msg.setMethodName("getGenericNode");
		msg.setServantId(this.getIPCId());
		Long currentThreadRecipientId = getIPCSession().getThreadsRecipients().get((Long) Thread.currentThread().getId());	// only write the currentThreadRecipientId if there is one.
		if (currentThreadRecipientId != null) msg.setReceiverRecipientId(currentThreadRecipientId);
		Recipient recipient = registerRecipientIPC();
		IGenericNode ret_val = null;
		Message ret;
		try {
			ret = recipient.sendMessage(msg);
		} catch (java.lang.InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (ret!=null) {
			if (ret.getType()==MessageType.ReturnValue) {
				try {
					ret_val = ((MessageReturnValue) ret).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if (ret.getType()==MessageType.Exception) {
				// Only IPCException is mapped, since getGenericNode declares no checked exception.
				// Any other exception reply leads to a null result.
				if (((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)ret).getInfo());
			}
		}

		if (this.getIPCId() == -1) this.getClass();
		// Null is returned when sendMessage returned null, when decoding failed, or when the
		// exception reply was not an IPCException.
		return ret_val;
	}

}
