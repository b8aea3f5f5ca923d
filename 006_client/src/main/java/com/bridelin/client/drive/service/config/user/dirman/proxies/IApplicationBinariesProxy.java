/*
 * Forwards every call on a list of application-binary entries to a remote servant over an IPC
 * session, with no work done locally. Each method follows the same order: check the session is
 * connected, build a MessageMethodCall with a wire name and encoded arguments, tag it with the
 * calling thread's recipient id when one is stored, and send it through a recipient that is always
 * released afterwards. The reply is then decoded into the declared return type, or an Exception
 * reply naming a known class is rebuilt and thrown locally. The class declares no fields of its
 * own; every call reads the session and servant id given to the constructor through the inherited
 * getIPCSession and getIPCId.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Logger;

/**
 * No method here computes a result locally; every value returned comes from decoding the reply
 * message. The wire name and argument encoding in each method must stay in step with the interface
 * signature it overrides.
 */
public class IApplicationBinariesProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries {

	 /**
	  * IPCSession is the connection every method checks and sends through, and IPCId is the
	  * servant id each call is addressed to. Both go straight to ProxyObject, so a wrong id makes
	  * every call address a different servant.
	  */
	 public IApplicationBinariesProxy(com.bridelin.client.ipc.Session IPCSession, java.lang.Long IPCId) {
		 super(IPCSession, IPCId);
	}

	/**
	 * Reads the remote value as an untyped Object decoded with popObject. getValue declares no
	 * checked exceptions, so only an IPCException reply is rethrown. An Exception reply naming any
	 * other class, a reply of any other type, a null reply and a decoding failure all end with
	 * null being returned.
	 */
	@Override
	public Object getValue() {
		// Fails fast before any message is built or recipient registered, so a disconnected
		// session leaves nothing to release.
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// A method with no parameters goes on the wire under its bare name. Methods with
		// parameters append suffixes for their parameter types, as setValue_Object and
		// findListElement_string below show.
		methodCallMsg.setMethodName("getValue");
		// Addresses the call to the servant this proxy stands for, using the id passed to the
		// constructor.
		methodCallMsg.setServantId(getIPCId());
		// Looks up the current thread, keyed by Thread.getId(), in the session's shared
		// thread-to-recipient map. When the thread has an entry, its id is attached as the
		// receiver recipient. When it has none, the call goes out without one.
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		// Registration happens only after the message is complete. It is paired with
		// unregisterRecipientIPC in the finally block, so the recipient is released whether
		// sendMessage returns normally or is interrupted.
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		java.lang.Object retVal = null;
		try {
			// sendMessage can throw InterruptedException, which means it may wait for the reply.
			// An interruption is logged and rethrown wrapped in the unchecked IPCException, so
			// callers never see the checked exception.
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		// A null reply skips all decoding and error mapping, leaving retVal null.
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					// Decodes the single returned value through the session, the same session
					// setValue uses to encode its argument with pushObject.
					retVal = msgReturnValue.getArgs().popObject(getIPCSession());
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					// A decoding failure is only logged, not rethrown, so the caller receives null
					// in place of the value.
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				// Remote exceptions are matched by their fully qualified class name as a string.
				// The text from getInfo becomes the message of the locally constructed exception.
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Sends obj as the only argument and waits for the reply only to surface errors. A ReturnValue
	 * reply is not inspected, so the method returns normally unless the session is disconnected,
	 * the send is interrupted, or an IPCException or JConfException comes back.
	 */
	@Override
	public void setValue(Object obj) throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("setValue_Object");
		try {
			// pushObject encodes obj through the session. If it throws, the error is logged and
			// the call is still built and sent.
			methodCallMsg.getArgs().pushObject(getIPCSession(), obj);
        } catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
			Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
		}
		// The servant id is set after the arguments are pushed. The two steps touch different
		// parts of the message, so their order here does not matter.
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			// Only Exception replies are examined. Besides IPCException, a JConfException reported
			// by the servant is rebuilt locally because setValue declares it. Any other exception
			// class is ignored and the method returns normally.
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
	}

	/**
	 * Fetches the parent of this list as an IAppFilterInfo. popInterface is given the expected
	 * interface class, so the decoded reply is already typed and no cast is needed here. Without a
	 * usable ReturnValue reply the result is null.
	 */
	@Override
	public IAppFilterInfo getParent() throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("getParent");
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					// The class argument tells popInterface which interface to decode the reply
					// as. A decoding failure below is logged and leaves retVal null.
					retVal = msgReturnValue.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Looks up one list element by desc and returns it as an IApplicationBinary. Null is returned
	 * when the reply carries no decodable value or is missing.
	 */
	@Override
	public IApplicationBinary findListElement(String desc) throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary findListElement(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("findListElement_string");
		try {
			// String parameters use pushStringVal rather than pushObject. The desc value is passed
			// to it without any local check, null included.
			methodCallMsg.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
			Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
		}
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					retVal = msgReturnValue.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Sends the pattern as a plain string, exactly as findListElementsByDesc does; the two differ
	 * only in the wire name. No pattern is compiled in this method, so an invalid expression can
	 * only come back as a remote exception reply.
	 */
	@Override
	public IApplicationBinary[] findListElementsByRegEx(String desc) throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] findListElementsByRegEx(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("findListElementsByRegEx_string");
		try {
			methodCallMsg.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
			Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
		}
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					// popInterfaceArray decodes the reply as an array of IApplicationBinary. If
					// decoding fails, retVal stays null rather than becoming an empty array.
					retVal = msgReturnValue.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Returns every element matching desc as an array. The wire name findListElementsByDesc_string
	 * separates this call from findListElement_string, which sends the same argument but returns a
	 * single element.
	 */
	@Override
	public IApplicationBinary[] findListElementsByDesc(String desc) throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] findListElementsByDesc(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("findListElementsByDesc_string");
		try {
			methodCallMsg.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
			Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
		}
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					retVal = msgReturnValue.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Fetches the whole list as an IApplicationBinary array in one round trip. No arguments are
	 * pushed, so the bare method name is the whole wire name.
	 */
	@Override
	public IApplicationBinary[] getElementsInArray() throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] getElementsInArray(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("getElementsInArray");
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary[] retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					retVal = msgReturnValue.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Asks the servant to create an element and returns it decoded as an IApplicationBinary. This
	 * overload and addNewListElement(String) go to the same servant and are told apart on the wire
	 * only by the _string suffix.
	 */
	@Override
	public IApplicationBinary addNewListElement() throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary addNewListElement(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("addNewListElement");
		// Each call builds its own MessageMethodCall, so concurrent calls on one proxy share only
		// the session and the thread-recipient map.
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					retVal = msgReturnValue.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Creates an element with the supplied guid, sent as a string argument under the wire name
	 * addNewListElement_string. The created element is returned.
	 */
	@Override
	public IApplicationBinary addNewListElement(String guid) throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary addNewListElement(String guid). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("addNewListElement_string");
		try {
			// If encoding guid fails, the error is logged and the call still goes out under the
			// _string wire name.
			methodCallMsg.getArgs().pushStringVal(guid);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException e) {
			Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
		}
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					retVal = msgReturnValue.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Removes obj from the remote list. The element is encoded as an interface reference, not as a
	 * plain object, and nothing is returned, so only Exception replies are checked.
	 */
	@Override
	public void removeListElement(IApplicationBinary obj) throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary t). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// For interface-typed parameters, the wire name carries the fully qualified interface name
		// as its suffix, unlike the short _string and _Object suffixes.
		methodCallMsg.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary");
		try {
			// pushInterface takes the declared interface class along with obj, so the session
			// encodes it as an IApplicationBinary whatever its runtime class.
			methodCallMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary.class, obj);
		} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
			Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
		}
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
	}

	/**
	 * Requests a transactional view of this list bound to node and transaction, and returns it as
	 * IApplicationBinaries_T.
	 */
	@Override
	public IApplicationBinaries_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// With two parameters, both fully qualified type names are joined to the method name with
		// underscores, in declaration order.
		methodCallMsg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// Arguments are pushed in declaration order, node first, then transaction. Both pushes
			// share one try block, so if the first throws, the second is skipped, the error is
			// logged, and the call is still sent.
			methodCallMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			methodCallMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, transaction);
		} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
			Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
		}
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					// The reply is decoded as IApplicationBinaries_T, the type this method
					// returns.
					retVal = msgReturnValue.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				} else if(exceptionClass.equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

	/**
	 * Fetches the generic node behind this list, decoded as IGenericNode. Like getValue it
	 * declares no JConfException, so only an IPCException reply is rethrown. Other outcomes,
	 * including an unknown exception class, return null.
	 */
	@Override
	public IGenericNode getGenericNode() {
		if(!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCallMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		methodCallMsg.setMethodName("getGenericNode");
		methodCallMsg.setServantId(getIPCId());
		java.lang.Long receiverId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if(receiverId != null) {
			methodCallMsg.setReceiverRecipientId(receiverId);
		}
		com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message msg = null;
		com.bridelin.client.jconf.api.IGenericNode retVal = null;
		try {
			msg = recipient.sendMessage(methodCallMsg);
		} catch(InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
			throw new com.bridelin.client.ipc.IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(msg != null) {
			if(msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				com.bridelin.client.ipc.transport.messages.MessageReturnValue msgReturnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg;
				try {
					// A decoding failure here is logged and returns null, the same result as a
					// missing reply, so callers cannot tell the two apart from the return value.
					retVal = msgReturnValue.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch(com.bridelin.client.ipc.transport.MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
				}
			} else if (msg.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				com.bridelin.client.ipc.transport.messages.MessageException msgException = (com.bridelin.client.ipc.transport.messages.MessageException)msg;
				String exceptionClass = msgException.getInterfaceName(); 
				if(exceptionClass.equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
			}
		}
		if(getIPCId() == -1L) {
			getClass();
		}
		return retVal;
	}

}
