/*
 * Client-side proxy that carries each IOpenMainWindow call over an IPC Session to a remote
 * servant, whose id is given to the constructor. Each remote method runs the same steps. It checks
 * the session is connected, builds a MessageMethodCall named after the method, pushes the
 * arguments, and sets the servant id and, if the calling thread has one, its recipient id. It then
 * registers a temporary Recipient, sends the call and waits for the reply, and unregisters the
 * Recipient in a finally block. A ReturnValue reply is unpacked into the result, and an Exception
 * reply whose interface name matches IPCException or JConfException is rethrown locally. Any other
 * outcome yields the method's default: an empty string, null, or nothing for void methods.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IGlobal;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no state of its own: the Session and servant id kept by ProxyObject are read back through
 * getIPCSession and getIPCId on every call, so all methods of one instance address the same remote
 * object.
 */
public class IOpenMainWindowProxy extends ProxyObject implements IOpenMainWindow{
	/**
	 * The id passed here is what getIPCId returns later and is written into every outgoing call as
	 * the servant id.
	 */
	public IOpenMainWindowProxy(Session session, Long id) {
		super(session, id);
	}

	/**
	 * Returns the remote value as a String, or "" when the reply is null, has another type, cannot
	 * be decoded, or is an exception other than IPCException.
	 */
	public String getValue(){
		// IPCException can be thrown from a method with no throws clause, so it is unchecked; a
		// disconnected session fails here before any message is built or any recipient is
		// registered.
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method String getValue(). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		// A method with no parameters is sent under its bare name, while methods with parameters
		// add a suffix per parameter type, such as "setValue_string".
		callMsg.setMethodName("getValue");
		callMsg.setServantId(getIPCId());
		// The session maps thread ids to recipient ids; when the current thread has an entry, the
		// call carries it as receiver recipient id, otherwise that field stays unset.
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		// A fresh recipient is registered for each call and released in the finally block below,
		// so an interrupted send still unregisters it and repeated calls do not pile up
		// registrations.
		Recipient calleeRecipient = registerRecipientIPC();
		// Starts as "" rather than null, so callers of getValue get an empty string whenever no
		// value is decoded.
		String retVal = "";
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			// An interrupt while waiting for the reply is logged at SEVERE and turned into the
			// unchecked IPCException, so callers only ever see IPCException from the send step.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		// A null reply is not treated as an error: the method simply returns its default.
		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					// popStringVal reads the string from the reply's arguments; if decoding throws
					// MessageTransportException it is only logged and retVal keeps "".
					retVal = returnMsg.getArgs().popStringVal();
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				// Only IPCException is mapped because getValue declares no checked exceptions; an
				// exception reply with any other interface name falls through and "" is returned.
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Sends v to the remote setter; the call waits for the reply like the getters do, so a remote
	 * failure can surface here as IPCException or JConfException.
	 */
	public void setValue(String v) throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("setValue_string");

		try {
			// If pushing the argument fails, the error is only logged and the call is still sent
			// with whatever arguments were pushed.
			callMsg.getArgs().pushStringVal(v);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		callMsg.setServantId(getIPCId());
		// Same per-thread recipient lookup as in getValue: the id is attached only when the
		// current thread id has an entry.
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			// As a void method it examines only Exception replies; a ReturnValue or null reply
			// completes normally.
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				// The exception type is chosen by comparing the reported interface name with fully
				// qualified class names, so a name that matches neither constant is ignored and
				// the call returns normally.
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}
	}

	/**
	 * Asks the servant for its parent and turns the returned reference into a local IGlobal
	 * through popInterface, which is given this session so the result is tied to the same
	 * connection.
	 */
	public IGlobal getParent() throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IGlobal getParent(). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("getParent");
		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		// Null is the default, so a null, undecodable or unmatched reply returns null rather than
		// throwing.
		IGlobal retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					// popInterface takes the expected interface class, IGlobal here, so the reply
					// is returned as a typed reference rather than raw data.
					retVal = returnMsg.getArgs().popInterface(getIPCSession(), IGlobal.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Looks up a single list element by desc on the remote side; the string is sent under the name
	 * "findListElement_string" and the reply is decoded as an IGenericNode.
	 */
	public IGenericNode findListElement(String desc) throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("findListElement_string");

		try {
			// desc is pushed as a string value even when null; how a null string is encoded is
			// left to pushStringVal.
			callMsg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		// Stays null when no element is decoded, so callers cannot tell a missing element from an
		// undecodable reply by the result alone.
		IGenericNode retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					retVal = returnMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Sends regEx under "findListElementsByRegEx_string" and decodes the reply with
	 * popInterfaceArray into an array of IGenericNode references.
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("findListElementsByRegEx_string");

		try {
			callMsg.getArgs().pushStringVal(regEx);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		// The default is null, not an empty array, so callers must handle null when the reply is
		// missing or fails to decode.
		IGenericNode [] retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					// popInterfaceArray is the array form of popInterface: each element comes back
					// as an IGenericNode bound to this session.
					retVal = returnMsg.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Same flow as findListElementsByRegEx, differing only in the remote name
	 * "findListElementsByDesc_string"; the argument is pushed and the array is decoded the same
	 * way.
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("findListElementsByDesc_string");

		try {
			callMsg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		IGenericNode [] retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					// A decoding failure is logged and leaves retVal null rather than returning a
					// partial array.
					retVal = returnMsg.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Fetches all list elements as an array; with no throws clause only IPCException is mapped, so
	 * a JConfException reply falls through and null is returned.
	 */
	public IGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("getElementsInArray");
		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		IGenericNode [] retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					retVal = returnMsg.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				// Unlike the methods that declare JConfException, there is no JConfException
				// branch here.
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Creates a list element with no arguments; the bare name "addNewListElement" keeps it apart
	 * from the one-argument overload below.
	 */
	public IGenericNode addNewListElement() throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("addNewListElement");
		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		IGenericNode retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					// The new element comes back as a reference decoded with popInterface, bound
					// to this session.
					retVal = returnMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Overload that sends strGroupGuid as its only argument under "addNewListElement_string"; the
	 * suffix is what separates it from the no-argument form when the call is sent.
	 */
	public IGenericNode addNewListElement(String strGroupGuid) throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("addNewListElement_string");

		try {
			// A push failure is only logged, so the call can still go out under the "_string" name
			// without its argument.
			callMsg.getArgs().pushStringVal(strGroupGuid);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		IGenericNode retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					// Decoding is the same as in the no-argument overload: one IGenericNode
					// reference, or null on failure.
					retVal = returnMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Sends el to the servant for removal; the parameter suffix is the fully qualified interface
	 * name rather than a short form like "string".
	 */
	public void removeListElement(IGenericNode el) throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");

		try {
			// pushInterface is given the session and the declared IGenericNode class, so the node
			// is written as an interface reference rather than as a plain value.
			callMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			// Only exception replies matter for this void call; any other reply, or none, returns
			// normally.
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}
	}

	/**
	 * Builds a transactional view of this element from node and t on the remote side and returns
	 * it as an IOpenMainWindow_T reference.
	 */
	public IOpenMainWindow_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IOpenMainWindow_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		// The name lists both parameter types in declaration order, each joined by an underscore,
		// matching the order the arguments are pushed below.
		callMsg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

		try {
			// node is pushed before t, in the same order as in the method name; a failure on the
			// first push skips the second, since both share one try block.
			callMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			callMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		IOpenMainWindow_T retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					// The result is decoded as IOpenMainWindow_T, the transactional counterpart of
					// the interface this proxy implements.
					retVal = returnMsg.getArgs().popInterface(getIPCSession(), IOpenMainWindow_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
				else if (exMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(exMsg.getInfo());
			}
		}

		return retVal;
	}

	/**
	 * Returns the servant's generic node; with no throws clause only IPCException is rethrown, and
	 * a JConfException reply leaves null as the result.
	 */
	public IGenericNode getGenericNode() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}

		MessageMethodCall callMsg = new MessageMethodCall();
		callMsg.setMethodName("getGenericNode");
		callMsg.setServantId(getIPCId());
		Long threadRecId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadRecId != null)
			callMsg.setReceiverRecipientId(threadRecId);


		Recipient calleeRecipient = registerRecipientIPC();
		IGenericNode retVal = null;
		Message msg;

		try {
			msg = calleeRecipient.sendMessage(callMsg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(calleeRecipient);
		}

		if (msg != null) {
			if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue returnMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue) msg;
					// The node reference comes back through popInterface with this session, as in
					// the other IGenericNode-returning methods.
					retVal = returnMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException exMsg = (com.bridelin.client.ipc.transport.messages.MessageException) msg;
				if (exMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(exMsg.getInfo());
			}
		}

		return retVal;
	}

}
