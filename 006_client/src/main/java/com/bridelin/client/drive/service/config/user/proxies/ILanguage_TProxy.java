/*
 * Client-side proxy for a remote language-setting object, turning each local call into a
 * MessageMethodCall addressed to one remote servant and turning the reply back into a Java value
 * or exception. Every method runs the same steps in the same order: check the session is
 * connected, name the remote method and push its arguments, set the servant id, attach the calling
 * thread's recipient id if the session maps one, register a recipient, send and block for the
 * reply, decode it, and unregister the recipient in a finally block. The Session and id handed to
 * the constructor are the only state, shared by every call. Returned nodes, node arrays and
 * locales are decoded from the reply against that same session.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * This class is an IPC proxy. Interface: com.bridelin.client.drive.service.config.user.ILanguage_T
 */
public class ILanguage_TProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.ILanguage_T {

	/**
	 * Binds the proxy to the session that carries its messages and to the servant id that
	 * setServantId writes into every outgoing call.
	 */
	public ILanguage_TProxy(com.bridelin.client.ipc.Session session, Long id) {
		super(session, id);
	}

	/**
	 * Fetches the remote string value. It returns an empty string, not null, when no reply
	 * arrives, when decoding fails, or when the reply is an exception whose name is not
	 * IPCException.
	 */
	public String getValue() {
		// Checked before any message is built, so a disconnected session fails at once with an
		// IPCException and no recipient is registered or left behind.
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method String getValue(). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		// A call without arguments goes out under the bare method name. Calls with arguments add a
		// suffix per parameter type, such as setValue(String) being sent as setValue_string.
		msg.setMethodName("getValue");

		// Tells the remote side which object the call targets; this is the id given to the
		// constructor.
		msg.setServantId(getIPCId());
		// Looks up the current thread in the session's thread-to-recipient map. For example, a
		// thread with id 7 mapped to 42 sends receiver recipient id 42, while an unmapped thread
		// gets null and the field is left unset.
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		// A recipient is registered for this one call only. The finally block releases it whether
		// the call returns, rethrows a remote exception or is interrupted.
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// Default result, kept whenever the reply carries no decodable string.
		String ret="";
		try {
			// Blocks until a reply arrives or the wait is interrupted. A null reply skips all
			// decoding and leaves ret at its default.
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// Reads the string result from the reply's argument list. This is the only
						// value popped, matching the single return value.
						ret=retMsg.getArgs().popStringVal();
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							// A decoding failure is logged under the ProxyObject logger and does
							// not propagate, so the caller receives the empty-string default.
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					// Only a remote exception reported under the IPCException name is rethrown
					// here. Any other name falls through, and the method returns its default
					// value.
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						// The remote info text becomes the message of the new local exception.
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			// An interrupt during the wait is logged, then wrapped in an IPCException. getValue
			// declares no checked exception, so that exception must be unchecked.
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			// Runs before any exception above leaves the method, including the IPCException built
			// from an interrupt.
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

	/**
	 * Sends a new string value and returns nothing. A ReturnValue or null reply means the method
	 * simply returns. Remote IPCException and JConfException are rethrown locally; other exception
	 * names are dropped.
	 */
	public void setValue(String v) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(String v). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		// The _string suffix encodes the single String parameter in the wire name.
		msg.setMethodName("setValue_string");
		try {
			// v is sent as given, with no local check. If pushing it fails, the failure is logged
			// under this class's logger and the call is still sent.
			msg.getArgs().pushStringVal(v);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		// Set after the argument push, the same order every method here uses: name, arguments,
		// servant id, receiver recipient.
		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				// Only Exception replies are examined, because there is no return value to decode.
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					// The IPCException name is tested first; JConfException is tried only when it
					// does not match.
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					else if(retMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
						// JConfException is the checked exception this method declares, so a
						// remote JConfException reaches the caller as that checked type, carrying
						// the remote info text.
						throw new com.bridelin.client.jconf.api.exception.JConfException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			// Same conversion as in getValue: the interrupt is logged and surfaced as an
			// IPCException wrapping it.
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}

		if(getIPCId()==-1) {
			this.getClass();
			}
		}

	/**
	 * Fetches the parent locale from the remote side. It returns null when no reply arrives,
	 * decoding fails, or the reply names an exception other than IPCException or JConfException.
	 */
	public com.bridelin.client.drive.service.config.user.ILocale_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.ILocale_T getParent(). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getParent");

		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// Null default, so a missing or undecodable reply yields null.
		com.bridelin.client.drive.service.config.user.ILocale_T ret=null;
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// popInterface decodes the reply's object reference against this session
						// into an ILocale_T.
						ret=retMsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ILocale_T.class);
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							// A decode failure is logged and ret stays null; callers cannot tell
							// this apart from a null reply.
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					else if(retMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
						// Checked after the IPCException test. An exception name matching neither
						// leaves ret null and the method returns normally.
						throw new com.bridelin.client.jconf.api.exception.JConfException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

	/**
	 * Sends desc under the remote name findListElement_string and returns the single node decoded
	 * from the reply. The null fallbacks are the same as in getParent.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElement_string");
		try {
			// desc is sent unchanged, with no local validation before the call.
			msg.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// Null default shared by every node-returning method in this class.
		com.bridelin.client.jconf.api.ITransactionalGenericNode ret=null;
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// A single node is decoded with popInterface, unlike the array lookups
						// below, which use popInterfaceArray.
						ret=retMsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					else if(retMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
						throw new com.bridelin.client.jconf.api.exception.JConfException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			// The interrupt is logged and rethrown as an IPCException, so callers never see
			// InterruptedException from this proxy.
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

	/**
	 * Sends desc under the remote name findListElementsByRegEx_string and returns the node array
	 * decoded from the reply. No matching happens locally.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElementsByRegEx_string");
		try {
			// If encoding desc fails, the failure is logged and the call still goes out.
			msg.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// The default is null, not an empty array, when the reply is missing, undecodable or an
		// unrecognised exception, so callers need a null check before iterating.
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret=null;
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// popInterfaceArray decodes the whole array in one step, using this
						// session for each element reference.
						ret=retMsg.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					else if(retMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
						// A remote JConfException becomes the checked exception this method
						// declares.
						throw new com.bridelin.client.jconf.api.exception.JConfException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

	/**
	 * Same message flow as findListElementsByRegEx, differing only in the wire name
	 * findListElementsByDesc_string. The two lookups share argument encoding, array decoding and
	 * exception mapping.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElementsByDesc_string");
		try {
			// The single string argument is pushed before the servant id and recipient are set.
			msg.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// Null default, as for the other array lookup.
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret=null;
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// Decoded the same way as the regex lookup's result, into an array of
						// ITransactionalGenericNode.
						ret=retMsg.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					else if(retMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
						throw new com.bridelin.client.jconf.api.exception.JConfException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			// The recipient is released even when one of the remote exceptions above is thrown.
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

	/**
	 * Fetches all list elements as an array, sending no arguments. It declares no checked
	 * exception, so only IPCException is mapped from an Exception reply.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		// Bare wire name, because there are no arguments to encode.
		msg.setMethodName("getElementsInArray");

		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// Null default when the reply is missing or undecodable.
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret=null;
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// Each element reference in the reply is decoded against this session.
						ret=retMsg.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					// Only the IPCException name is recognised here. Any other remote exception
					// name leaves the result null.
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			// The interrupt is wrapped in the unchecked IPCException, since this method declares
			// nothing.
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

	/**
	 * Requests a new list element with no arguments and returns the node decoded from the reply.
	 * It follows the same null fallbacks as findListElement.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		// No argument is pushed, so the only difference from addNewListElement(String) on the wire
		// is the bare name against the _string suffix.
		msg.setMethodName("addNewListElement");

		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// Null default when no node comes back.
		com.bridelin.client.jconf.api.ITransactionalGenericNode ret=null;
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// The new node is decoded against this session, like the lookup results.
						ret=retMsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					else if(retMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
						// A remote JConfException surfaces as this method's declared checked
						// exception.
						throw new com.bridelin.client.jconf.api.exception.JConfException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

	/**
	 * Variant that sends the supplied guid string with the creation request. Its wire name,
	 * addNewListElement_string, keeps it apart from the overload without arguments.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("addNewListElement_string");
		try {
			// guid is pushed as given, with no local format check. A push failure is logged and
			// the request is still sent.
			msg.getArgs().pushStringVal(guid);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// Null default when the reply is missing or undecodable.
		com.bridelin.client.jconf.api.ITransactionalGenericNode ret=null;
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// Decodes the created node from the reply against this session.
						ret=retMsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					else if(retMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
						throw new com.bridelin.client.jconf.api.exception.JConfException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			// Releases this call's recipient on every exit path.
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

	/**
	 * Sends the given node to the remote side and returns nothing. Remote IPCException and
	 * JConfException are mapped the same way as in setValue.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		// The wire name adds the parameter's fully qualified interface name, not a short tag such
		// as _string.
		msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try {
			// pushInterface receives the session, the ITransactionalGenericNode class and el,
			// mirroring the popInterface calls used on replies.
			msg.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,el);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			// An encoding failure is logged and the removal request is still sent.
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				// Only Exception replies matter, since this call returns no value.
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					else if(retMsg.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
						// A remote JConfException is rethrown as this method's declared checked
						// exception.
						throw new com.bridelin.client.jconf.api.exception.JConfException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			// Runs on every exit, so the per-call recipient does not outlive the request.
			unregisterRecipientIPC(recipient);
		}

		if(getIPCId()==-1) {
			this.getClass();
			}
		}

	/**
	 * Fetches the ITransactionalGenericNode that the remote getGenericNode returns, decoded like
	 * the other single-node results. It declares no checked exception, so, as in
	 * getElementsInArray, only IPCException is mapped.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		if(!getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");	}
		MessageMethodCall msg = new MessageMethodCall();
		// Bare wire name, because no arguments are pushed.
		msg.setMethodName("getGenericNode");

		msg.setServantId(getIPCId());
		Long threadsRecipient = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadsRecipient!=null)
			msg.setReceiverRecipientId(threadsRecipient);

		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		// Null default when the reply is missing, undecodable or an unrecognised exception.
		com.bridelin.client.jconf.api.ITransactionalGenericNode ret=null;
		try {
			com.bridelin.client.ipc.transport.messages.Message returnMessage=recipient.sendMessage(msg);
			if(returnMessage!=null) {
				if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
					try {
						MessageReturnValue retMsg=(com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage;
						// Decodes the node reference against this session.
						ret=retMsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
						} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
							java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
						}
					}
				else if(returnMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
					com.bridelin.client.ipc.transport.messages.MessageException retMsg=(com.bridelin.client.ipc.transport.messages.MessageException)returnMessage;
					// Only the IPCException name is recognised here, matching the empty throws
					// clause.
					if(retMsg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
						throw new com.bridelin.client.ipc.IPCException(retMsg.getInfo());
						}
					}
				}
		} catch (InterruptedException ex) {
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			// The interrupt is logged and wrapped in an IPCException before the finally block
			// releases the recipient.
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(getIPCId()==-1) {
			this.getClass();
			}
		return ret;
		}

}
