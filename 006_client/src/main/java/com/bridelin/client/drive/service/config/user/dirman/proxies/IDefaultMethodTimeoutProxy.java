/*
 * Forwards each IDefaultMethodTimeout call to a remote servant over an IPC session and turns the
 * reply back into a Java result or exception. Every method follows one sequence. It fails fast if
 * the session is not connected, then builds a MessageMethodCall whose name string encodes the
 * target method and its parameter types, and pushes any arguments. It stamps the call with this
 * proxy's servant id and, if the session has one, the calling thread's recipient id. It then sends
 * the call through a recipient registered just for this call and unregistered in a finally block.
 * A ReturnValue reply is decoded into the result, an Exception reply naming IPCException (or
 * JConfException, where the method declares it) is rethrown locally, and any other outcome leaves
 * the result at its initial 0 or null.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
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
 * This is proxy Object responsible for invocation of remote methods 
 * on exported IDefaultMethodTimeout interface. 
 * 
 */
public class IDefaultMethodTimeoutProxy extends ProxyObject implements IDefaultMethodTimeout {

	/**
	 * The Long is the remote servant id kept by ProxyObject; getIPCId() returns it and every
	 * method below copies it into setServantId, so each call addresses the same remote object. The
	 * session supplies the connection state, the per-thread recipient map and the context passed
	 * to every interface push and pop.
	 */
	public IDefaultMethodTimeoutProxy(Session session, Long long1) {
		super(session, long1);
	}

	/**
	 * Asks the servant for its int value and pops it from the return arguments. The result starts
	 * at 0 and stays 0 when no reply arrives, when the reply is not a ReturnValue, when the pop
	 * throws MessageTransportException (which is only logged), or when an Exception reply names
	 * anything but IPCException. A 0 return therefore does not by itself show that the remote
	 * value is 0.
	 */
	public int getValue() {
		// Checked before any message is built, so a disconnected session registers no recipient
		// and reports the Java signature of the method that could not be called.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method int getValue(). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		// Name strings append parameter types after underscores: this no-argument call is plain
		// getValue while the setter is setValue_int, which keeps overloads such as
		// addNewListElement and addNewListElement_string apart on the wire.
		messagemethodcall.setMethodName("getValue");
		messagemethodcall.setServantId(getIPCId());
		// The session maps thread ids to recipient ids; the lookup boxes the current thread's id
		// as a Long, and when the map has no entry the receiver recipient id is simply left unset
		// on the call.
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		// A fresh recipient is registered for each call and performs the send; the finally block
		// below releases it on every path, including an interrupted wait, so recipients do not
		// accumulate across calls.
		Recipient recipient = registerRecipientIPC();
		int i = 0;
		Message message = null;
		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			// An interrupt during the send is logged and rethrown wrapped in IPCException; since
			// getValue declares no checked exceptions, IPCException must be unchecked, and callers
			// see it in place of InterruptedException.
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} 
		finally {
			unregisterRecipientIPC(recipient);			
		}
		// The else below binds to the inner type test, so an Exception reply is examined only when
		// the message is non-null and is not a ReturnValue.
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					i = ((MessageReturnValue) message).getArgs()
							.popIntVal();
				} catch (MessageTransportException messagetransportexception) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception);
				}
			else if (message.getType() == MessageType.Exception) {
				// Only IPCException is mapped here because getValue declares no checked exception;
				// the remote exception's info string becomes the local exception's message.
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
			}

		if (getIPCId() == -1L)
			getClass();
		return i;
	}

	/**
	 * Sends the new int as the single argument of setValue_int; the reply carries no value, so
	 * only Exception replies matter, and both IPCException and JConfException are rethrown with
	 * the remote info text. For example setValue(30) pushes 30 before the servant id is set, so
	 * the argument is in place when sendMessage runs.
	 */
	public void setValue(int i) throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method void setValue(int v). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("setValue_int");
		try {
			// If this push throws MessageTransportException, the failure is logged under this
			// proxy's class name and the method carries on to send the call.
			messagemethodcall.getArgs().pushIntVal(i);
		} catch (MessageTransportException messagetransportexception) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null,
					messagetransportexception);
		}
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			// Unregistering happens before the reply is inspected, so the recipient is already
			// released when the checks below throw.
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.Exception) {
				// Two independent tests on the same name, so at most one can match; a name
				// matching neither lets the method return normally.
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());
			}

		if (getIPCId() == -1L)
			getClass();
	}

	/**
	 * Fetches the enclosing IProtocolSettings. The reply's interface reference is decoded by
	 * popInterface with this session and the IProtocolSettings class, so the caller gets an object
	 * usable through that interface. The result stays null unless a ReturnValue reply decodes
	 * without error.
	 */
	public IProtocolSettings getParent() throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings getParent(). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("getParent");
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IProtocolSettings iprotocolsettings = null;
		Message message = null;
		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					iprotocolsettings = ((MessageReturnValue) message)
							.getArgs().popInterface(getIPCSession(),
									com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings.class);
				} catch (MessageTransportException messagetransportexception) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				else if (((MessageException) message).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());


		if (getIPCId() == -1L)
			getClass();
		return iprotocolsettings;
	}

	/**
	 * Looks up one list element by the given string, sent as the only argument of
	 * findListElement_string. The reply is decoded as a single IGenericNode. The method returns
	 * null when nothing is decoded, or when an Exception reply names neither mapped exception.
	 */
	public IGenericNode findListElement(String s) throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("findListElement_string");
		try {
			// The argument is pushed before the servant id is set and before a recipient is
			// registered, so a failed push is only logged and does not stop the call from being
			// sent.
			messagemethodcall.getArgs().pushStringVal(s);
		} catch (MessageTransportException messagetransportexception) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null,
					messagetransportexception);
		}
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IGenericNode igenericnode = null;
		Message message = null;
		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					igenericnode = ((MessageReturnValue) message)
							.getArgs().popInterface(getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException messagetransportexception1) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception1);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				else if (((MessageException) message).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());

		if (getIPCId() == -1L)
			getClass();
		return igenericnode;
	}

	/**
	 * Follows the same flow as findListElement, but the string goes to
	 * findListElementsByRegEx_string and the reply is decoded with popInterfaceArray into an
	 * IGenericNode array. The returned reference is null, not an empty array, when no ReturnValue
	 * is decoded.
	 */
	public IGenericNode[] findListElementsByRegEx(String s)
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("findListElementsByRegEx_string");
		try {
			messagemethodcall.getArgs().pushStringVal(s);
		} catch (MessageTransportException messagetransportexception) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null,
					messagetransportexception);
		}
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IGenericNode aigenericnode[] = null;
		Message message = null;

		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					// popInterfaceArray takes the same session and element type as popInterface,
					// but yields the whole array of references in one pop.
					aigenericnode = ((MessageReturnValue) message)
							.getArgs()
							.popInterfaceArray(getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException messagetransportexception1) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception1);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				else if (((MessageException) message).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());
	
		if (getIPCId() == -1L)
			getClass();
		return aigenericnode;
	}

	/**
	 * Identical in flow to findListElementsByRegEx; only the remote name
	 * findListElementsByDesc_string differs, so how the string is matched is decided by the
	 * servant, not by this proxy.
	 */
	public IGenericNode[] findListElementsByDesc(String s)
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("findListElementsByDesc_string");
		try {
			messagemethodcall.getArgs().pushStringVal(s);
		} catch (MessageTransportException messagetransportexception) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null,
					messagetransportexception);
		}
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IGenericNode aigenericnode[] = null;
		Message message = null;

		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					aigenericnode = ((MessageReturnValue) message)
							.getArgs()
							.popInterfaceArray(getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException messagetransportexception1) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception1);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				else if (((MessageException) message).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());

		if (getIPCId() == -1L)
			getClass();
		return aigenericnode;
	}

	/**
	 * Returns all elements as an IGenericNode array decoded with popInterfaceArray. This method
	 * declares no checked exceptions, so its Exception branch maps only IPCException; a remote
	 * JConfException reply is not rethrown, and the method returns null.
	 */
	public IGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("getElementsInArray");
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IGenericNode aigenericnode[] = null;
		Message message = null;

		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					aigenericnode = ((MessageReturnValue) message)
							.getArgs()
							.popInterfaceArray(getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException messagetransportexception) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());


		if (getIPCId() == -1L)
			getClass();
		return aigenericnode;
	}

	/**
	 * Asks the servant to create a list element with no argument and returns it decoded as
	 * IGenericNode. The bare name string, with no suffix, is what separates it from the string
	 * overload below.
	 */
	public IGenericNode addNewListElement() throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("addNewListElement");
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IGenericNode igenericnode = null;
		Message message = null;
		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					igenericnode = ((MessageReturnValue) message)
							.getArgs().popInterface(getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException messagetransportexception) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				else if (((MessageException) message).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());

		if (getIPCId() == -1L)
			getClass();
		return igenericnode;
	}

	/**
	 * The string overload sends its argument under addNewListElement_string. The not-connected
	 * message names the parameter guid, but the proxy passes the string through unchanged and
	 * otherwise behaves like the no-argument version.
	 */
	public IGenericNode addNewListElement(String s) throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("addNewListElement_string");
		try {
			messagemethodcall.getArgs().pushStringVal(s);
		} catch (MessageTransportException messagetransportexception) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null,
					messagetransportexception);
		}
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IGenericNode igenericnode = null;
		Message message = null;

		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					igenericnode = ((MessageReturnValue) message)
							.getArgs().popInterface(getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException messagetransportexception1) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception1);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				else if (((MessageException) message).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());


		if (getIPCId() == -1L)
			getClass();
		return igenericnode;
	}

	/**
	 * Sends an IGenericNode reference as the argument: pushInterface encodes it with this session
	 * and the declared IGenericNode type. The name string spells out the full parameter type,
	 * removeListElement_com.bridelin.client.jconf.api.IGenericNode. The reply has no value, and
	 * only IPCException and JConfException replies raise.
	 */
	public void removeListElement(IGenericNode igenericnode)
			throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall
				.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			messagemethodcall.getArgs().pushInterface(getIPCSession(),
					com.bridelin.client.jconf.api.IGenericNode.class,
					igenericnode);
		} catch (MessageTransportException messagetransportexception) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null,messagetransportexception);
		}
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		}finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.Exception) {
				// As in setValue, the two name tests are separate ifs, and an Exception reply with
				// any other interface name is ignored, so the method completes normally.
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());
			}
		
		if (getIPCId() == -1L)
			getClass();
	}

	/**
	 * Sends two interface arguments and returns the remote result decoded as
	 * IDefaultMethodTimeout_T. The pushes follow the parameter order spelled in the name string,
	 * node then transaction.
	 */
	public IDefaultMethodTimeout_T createTransactionalInstance(
			ITransactionalGenericNode itransactionalgenericnode,
			IConfigTransaction iconfigtransaction) throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall
				.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			messagemethodcall
					.getArgs()
					.pushInterface(
							getIPCSession(),
							com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
							itransactionalgenericnode);
			// Shares one try block with the first push, so if pushing the node throws, this push
			// is skipped and only the first failure is logged.
			messagemethodcall.getArgs().pushInterface(getIPCSession(),
					com.bridelin.client.jconf.api.IConfigTransaction.class,
					iconfigtransaction);
		} catch (MessageTransportException messagetransportexception) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null,
					messagetransportexception);
		}
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IDefaultMethodTimeout_T idefaultmethodtimeout_t = null;
		Message message = null;

		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					// The transactional result is decoded against this session like the other
					// interface results; a null return means no ReturnValue reply was decoded.
					idefaultmethodtimeout_t = ((MessageReturnValue) message)
							.getArgs()
							.popInterface(
									getIPCSession(),
									com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T.class);
				} catch (MessageTransportException messagetransportexception1) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception1);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());
				else if (((MessageException) message).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(
							((MessageException) message).getInfo());


		if (getIPCId() == -1L)
			getClass();
		return idefaultmethodtimeout_t;
	}

	/**
	 * Returns the servant's generic node decoded as IGenericNode. Like getElementsInArray, it
	 * declares no checked exception, so only an IPCException reply is rethrown, and any other
	 * Exception reply yields null.
	 */
	public IGenericNode getGenericNode() {
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		MessageMethodCall messagemethodcall = new MessageMethodCall();
		messagemethodcall.setMethodName("getGenericNode");
		messagemethodcall.setServantId(getIPCId());
		Long long1 = getIPCSession().getThreadsRecipients().get(
				Long.valueOf(Thread.currentThread().getId()));
		if (long1 != null)
			messagemethodcall.setReceiverRecipientId(long1.longValue());
		Recipient recipient = registerRecipientIPC();
		IGenericNode igenericnode = null;
		Message message = null;
		try {
			message = recipient.sendMessage(messagemethodcall);
		} catch (InterruptedException  interruptedexception) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
					Level.SEVERE, null, interruptedexception);
			throw new IPCException(interruptedexception);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if (message != null)
			if (message.getType() == MessageType.ReturnValue)
				try {
					igenericnode = ((MessageReturnValue) message)
							.getArgs().popInterface(getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (MessageTransportException messagetransportexception) {
					// A decode failure is logged under ProxyObject's logger name rather than this
					// class's, and leaves the result null.
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(
							Level.SEVERE, null, messagetransportexception);
				}
			else if (message.getType() == MessageType.Exception)
				if (((MessageException) message).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException"))
					throw new IPCException(
							((MessageException) message).getInfo());


		if (getIPCId() == -1L)
			getClass();
		return igenericnode;
	}


}
