/*
 * Client-side stub that forwards each ISampleInterval call over an IPC session to a remote
 * servant, which is addressed by this proxy's IPC id. Every method first checks that the session
 * is connected. It then builds a MessageMethodCall whose name encodes the parameter types and
 * pushes the arguments in parameter order. When the session has a recipient for the calling
 * thread, the call is tagged with it, and the call is sent through a recipient that is registered
 * for this call alone and unregistered in a finally block. A return-value reply is decoded, and
 * interface results come back as objects built against the same session. An exception reply is
 * rethrown locally as IPCException or JConfException, chosen by the remote interface name; any
 * other outcome leaves the result at its default of 0 or null.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IFastOperations;
import com.bridelin.client.drive.service.config.user.ISampleInterval;
import com.bridelin.client.drive.service.config.user.ISampleInterval_T;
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

/**
 * Implements ISampleInterval only by sending messages: no method keeps local state, so every call
 * costs a round trip through the session returned by getIPCSession.
 */
public class ISampleIntervalProxy extends ProxyObject implements
		ISampleInterval {
	/**
	 * Hands the session and id straight to ProxyObject; the methods later reach them only through
	 * getIPCSession and getIPCId.
	 */
	public ISampleIntervalProxy(Session session, Long recipientId) {
		super(session, recipientId);
	}

	/**
	 * Reads the remote int value. Only an IPCException reply is rethrown here, so a null reply, a
	 * remote exception of any other type or a failed decode all make the method return 0.
	 */
	public int getValue() {
		Recipient rcpt = null;
		// The connection is checked before any call object is built or any recipient registered,
		// so a disconnected session fails fast with nothing to clean up.
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "int getValue()"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		// Parameterless methods send their bare name, while methods with parameters append each
		// parameter type after an underscore, as in setValue_int.
		call.setMethodName("getValue");
		call.setServantId(getIPCId());
		// The session maps thread ids to recipient ids. If the current thread has an entry, the
		// call carries it as receiver recipient; a thread without one sends the call untagged.
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		// The recipient is registered only now, after the call is fully built, and the finally
		// block below unregisters it on every exit path, including an interrupted send.
		rcpt = registerRecipientIPC();
		int result = 0;
		Message reply = null;
		try {
			// sendMessage can throw InterruptedException, so the calling thread may be interrupted
			// while it waits for the reply.
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			// Because getValue declares no checked exceptions yet throws IPCException,
			// IPCException is unchecked; the interruption reaches callers as that runtime
			// exception, with the original as its cause.
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// An int result is the single value in the reply arguments, read with
					// popIntVal.
					result = retval.getArgs().popIntVal();
				} catch (MessageTransportException ex) {
					// A decode failure is only logged, so result keeps its initial 0 and the
					// caller cannot tell it from a real zero.
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				// Remote exceptions are matched by the exact fully qualified interface name
				// string; a rename on either side would make that case fall through and return 0.
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Sends the new int to the servant. Nothing is read from a return-value reply; only exception
	 * replies change the outcome here.
	 */
	public void setValue(int v) throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method " + "void setValue(int v)"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("setValue_int");
		try {
			// If pushing the argument fails, the failure is logged and the call is still built and
			// sent further down.
			call.getArgs().pushIntVal(v);
		} catch (MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(
					java.util.logging.Level.SEVERE, null, ex);
		}
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		// Same register, send and unregister sequence as the getters: the recipient lives only for
		// this one round trip.
		rcpt = registerRecipientIPC();
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			// Void methods inspect only exception replies, so a null reply or an unknown exception
			// name ends the method as if it had succeeded.
			if (reply.getType() == MessageType.Exception) {
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					// An IPCException reply is checked first, then JConfException, which setValue
					// declares; both carry the remote info text.
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
	}

	/**
	 * Asks the servant for its parent and returns it as an IFastOperations built by the argument
	 * reader from the reply.
	 */
	public IFastOperations getParent() throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.drive.service.config.user.IFastOperations getParent()"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("getParent");
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		IFastOperations result = null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// popInterface receives the session, so the returned IFastOperations is tied
					// to the same connection as this proxy.
					result = retval.getArgs().popInterface(
							getIPCSession(), IFastOperations.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				// Unlike getValue, this method also maps JConfException, matching its throws
				// clause.
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Looks up one list element by a description string, which is pushed as the only argument of
	 * findListElement_string.
	 */
	public IGenericNode findListElement(String desc) throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.jconf.api.IGenericNode findListElement(String desc)"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("findListElement_string");
		try {
			// A null desc is handed to pushStringVal unchanged; what the transport does with it is
			// decided there.
			call.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(
					java.util.logging.Level.SEVERE, null, ex);
		}
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		IGenericNode result = null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// The single node in the reply is turned into an IGenericNode for this
					// session; a decode failure or an unmatched reply leaves null.
					result = retval.getArgs().popInterface(
							getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Sends a regular expression and returns every matching element as an array; the matching
	 * itself happens on the servant.
	 */
	public IGenericNode[] findListElementsByRegEx(String rgx)
			throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc)"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("findListElementsByRegEx_string");
		try {
			// The pattern is sent as a plain string, so it is not compiled or validated on the
			// client before the call.
			call.getArgs().pushStringVal(rgx);
		} catch (MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(
					java.util.logging.Level.SEVERE, null, ex);
		}
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		// The cast on null only fixes the array type; result remains null until a return value is
		// decoded.
		IGenericNode[] result = (IGenericNode[]) null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// popInterfaceArray builds one IGenericNode per returned element, all bound to
					// this session.
					result = retval.getArgs()
							.popInterfaceArray(getIPCSession(),
									IGenericNode.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Same flow as the regex lookup but sends findListElementsByDesc_string, so matching by
	 * description is also done remotely.
	 */
	public IGenericNode[] findListElementsByDesc(String desc)
			throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("findListElementsByDesc_string");
		try {
			// The description is the only argument, so the servant reads exactly one string for
			// this call.
			call.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(
					java.util.logging.Level.SEVERE, null, ex);
		}
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		IGenericNode[] result = (IGenericNode[]) null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// When decoding fails, the caller gets null rather than an empty array, so
					// null and no matches need separate handling.
					result = retval.getArgs()
							.popInterfaceArray(getIPCSession(),
									IGenericNode.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Fetches all elements as an array. Like getValue, it maps only IPCException replies, since it
	 * declares no JConfException.
	 */
	public IGenericNode[] getElementsInArray() {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		// No arguments are pushed, so the call carries only its name, the servant id and, when
		// present, the thread's recipient.
		call.setMethodName("getElementsInArray");
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		IGenericNode[] result = (IGenericNode[]) null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// The whole array arrives in one reply; its elements are IGenericNode objects
					// tied to this session.
					result = retval.getArgs()
							.popInterfaceArray(getIPCSession(),
									IGenericNode.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				// A JConfException reply from the servant is not rethrown here, and the method
				// returns null instead.
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Creates a list element on the servant without a chosen id. Overloads differ on the wire only
	 * by name, so this one sends the bare addNewListElement.
	 */
	public IGenericNode addNewListElement() throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.jconf.api.IGenericNode addNewListElement()"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		// This bare name is what separates it from the string overload below, which sends
		// addNewListElement_string.
		call.setMethodName("addNewListElement");
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		IGenericNode result = null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// The new element comes back as an IGenericNode for this session; if the reply
					// cannot be decoded, the caller gets null even though the element may have
					// been added remotely.
					result = retval.getArgs().popInterface(
							getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Creates a list element under the given guid string, sent as the single argument of
	 * addNewListElement_string.
	 */
	public IGenericNode addNewListElement(String guid) throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid)"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("addNewListElement_string");
		try {
			// The guid is pushed before the servant id is set; the argument list and the call
			// header are filled independently.
			call.getArgs().pushStringVal(guid);
		} catch (MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(
					java.util.logging.Level.SEVERE, null, ex);
		}
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		IGenericNode result = null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// Same decoding as the parameterless overload, so both return a session-bound
					// IGenericNode or null.
					result = retval.getArgs().popInterface(
							getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Asks the servant to remove an element. The node is sent as an interface reference, and the
	 * method name carries its fully qualified type.
	 */
	public void removeListElement(IGenericNode el) throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "void removeListElement(com.bridelin.client.jconf.api.IGenericNode el)"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		call
				.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// pushInterface takes the session and the declared type, so the element is encoded as
			// a reference within this connection rather than by value.
			call.getArgs().pushInterface(getIPCSession(), IGenericNode.class,
					el);
		} catch (MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(
					java.util.logging.Level.SEVERE, null, ex);
		}
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		// Nothing is returned, so after the send only an exception reply can change the outcome.
		rcpt = registerRecipientIPC();
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			// A remote JConfException, for instance when the element cannot be removed, surfaces
			// as a local JConfException with the servant's info text.
			if (reply.getType() == MessageType.Exception) {
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
	}

	/**
	 * Asks the servant for a transactional view of this setting bound to the given node and
	 * transaction, and returns it as an ISampleInterval_T.
	 */
	public ISampleInterval_T createTransactionalInstance(
			ITransactionalGenericNode node, IConfigTransaction t)
			throws JConfException {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException(
					"Can't call method "
							+ "com.bridelin.client.drive.service.config.user.ISampleInterval_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)"
							+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		// Each parameter's fully qualified type is appended after an underscore in declaration
		// order, so this name alone selects the two-argument variant.
		call
				.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// node is pushed before t, the same order as the type suffixes in the method name, so
			// the servant receives the arguments in that order.
			call.getArgs().pushInterface(getIPCSession(),
					ITransactionalGenericNode.class, node);
			call.getArgs().pushInterface(getIPCSession(),
					IConfigTransaction.class, t);
		} catch (MessageTransportException ex) {
			// A failure pushing either argument is logged once and the call is sent with whatever
			// arguments were pushed before it.
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(
					java.util.logging.Level.SEVERE, null, ex);
		}
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		ISampleInterval_T result = null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// The transactional instance is decoded as an interface object for this
					// session, so its own calls travel over the same connection.
					result = retval.getArgs()
							.popInterface(getIPCSession(),
									ISampleInterval_T.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				// Both IPCException and JConfException replies are mapped, as the throws clause
				// allows; any other exception name returns null.
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				} else if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(((MessageException) reply)
							.getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}

	/**
	 * Returns the generic node behind this setting. It declares no JConfException, so only
	 * IPCException replies are rethrown.
	 */
	public IGenericNode getGenericNode() {
		Recipient rcpt = null;
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method "
					+ "com.bridelin.client.jconf.api.IGenericNode getGenericNode()"
					+ ". Client is not connected.");
		}
		MessageMethodCall call = new MessageMethodCall();
		// Parameterless, so the bare name is sent with only the servant id and the optional thread
		// recipient.
		call.setMethodName("getGenericNode");
		call.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(
				Thread.currentThread().getId());
		if (recipientId != null) {
			call.setReceiverRecipientId(recipientId);
		}

		rcpt = registerRecipientIPC();
		IGenericNode result = null;
		Message reply = null;
		try {
			reply = rcpt.sendMessage(call);
		} catch (InterruptedException e) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName())
					.log(java.util.logging.Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(rcpt);
		}
		if (reply != null) {
			if (reply.getType() == MessageType.ReturnValue) {
				try {
					MessageReturnValue retval = (MessageReturnValue) reply;
					// The node is rebuilt as a session-bound IGenericNode; a decode failure is
					// logged and leaves null.
					result = retval.getArgs().popInterface(
							getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					java.util.logging.Logger.getLogger(
							ProxyObject.class.getName()).log(
							java.util.logging.Level.SEVERE, null, ex);
				}
			} else if (reply.getType() == MessageType.Exception) {
				// A JConfException from the servant is not mapped here, so the caller sees a null
				// node rather than an exception.
				if (((MessageException) reply).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) reply).getInfo());
				}
			}
		}
		if (getIPCId() == -1L) {
		}
		return result;
	}
}
