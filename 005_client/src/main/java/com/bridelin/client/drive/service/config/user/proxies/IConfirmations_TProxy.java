/*
 * Forwards each call on the IConfirmations_T interface to a remote servant over the IPC session.
 * Each method packs its name and arguments into a MessageMethodCall addressed by this proxy's IPC
 * id, sends it through a Recipient registered for that call, and turns the reply into a return
 * value or an exception. ReturnValue replies are decoded from the message arguments, and interface
 * results come back as objects decoded against the same session. Exception replies are rethrown
 * locally only when their interface name matches one the method handles. Every method checks that
 * the session is connected before building a message, and reads the session's thread-to-recipient
 * map without writing to it.
 */
package com.bridelin.client.drive.service.config.user.proxies;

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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Proxy Object for implementation of interface IConfirmations_T
 */
public class IConfirmations_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.user.IConfirmations_T {

	/**
	 * Both values go to ProxyObject, and every method here later uses getIPCSession and getIPCId
	 * to send and address its call.
	 */
	public IConfirmations_TProxy(Session ipcSession, Long ipcId) {
		super(ipcSession, ipcId);
	}

	/**
	 * Asks the servant for its value and decodes the reply with popObject, so the result is not
	 * tied to one type. The result stays null when there is no reply, when the reply is neither a
	 * ReturnValue nor an Exception, when it names an exception not matched below, or when decoding
	 * fails.
	 */
	@Override
	public java.lang.Object getValue() {
		// The check runs before any message is built. getValue declares no checked exceptions, yet
		// it throws IPCException here, so IPCException must be unchecked and callers receive it
		// without a throws clause.
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
		}
		Message m;
		// Only the method name and the servant id describe this call; getValue pushes no
		// arguments.
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getValue");
		msg.setServantId(this.getIPCId());
		// If the calling thread has an entry in the session's thread-to-recipient map, that
		// recipient id is set as the message's receiver; otherwise the field is left unset.
		// Example: a thread with id 17 mapped to recipient 4 sends with receiver 4, while an
		// unmapped thread sends with none.
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		// The recipient obtained here sends this one call and is passed back to
		// unregisterRecipientIPC in the finally block below, so it is released on every path out
		// of the try.
		Recipient rec = this.registerRecipientIPC();
		java.lang.Object result = null;
		m = null;
		try {
			// The reply is stored in m, and m is checked for null below. A null reply skips all
			// decoding and leaves the result at null.
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			// An interruption during the send is logged at SEVERE under ProxyObject's logger name,
			// then rethrown wrapped in the unchecked IPCException, so the caller does not receive
			// a quiet null in that case.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			// This runs before the reply is inspected, so the recipient is already unregistered
			// when the method decodes or throws.
			this.unregisterRecipientIPC(rec);
		}
		// Only ReturnValue and Exception replies are acted on. Any other message type falls
		// through, and the method returns null.
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					// A decoding failure is logged and not rethrown, so the caller receives null
					// in that case.
					result = msgReturn.getArgs().popObject(getIPCSession());
				} catch (MessageTransportException e) {
					// Send and decode failures log under ProxyObject's name, unlike
					// argument-packing failures in other methods, which log under this proxy's
					// runtime class.
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				// Remote exceptions are matched by fully qualified name and rebuilt from their
				// info text only. A reply naming any other exception is not thrown here, and the
				// method returns null.
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Sends v as the single object argument under the wire name setValue_Object and reads no
	 * return value. A reply affects the outcome only when it is an Exception, which is mapped by
	 * name to IPCException or JConfException.
	 */
	@Override
	public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("setValue_Object");
		// The argument is pushed before the servant id and receiver are set. If pushObject fails,
		// the failure is logged and the call is still sent.
		try {
			msg.getArgs().pushObject(this.getIPCSession(), v);
		} catch (MessageTransportException e) {
			// Argument-packing failures log under this proxy's runtime class name, not under
			// ProxyObject.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			// A void call does not read a ReturnValue reply, so only Exception replies change what
			// the caller sees.
			if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
				// JConfException is mapped because setValue declares it. A reply naming any other
				// exception lets setValue return normally.
				if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
	}

	/**
	 * Returns the parent node as an IUiSettings_T. popInterface is given that interface class, and
	 * its result is assigned to an IUiSettings_T variable without a cast.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.IUiSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUiSettings_T getParent(). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getParent");
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		// The result starts at null and is replaced only by a successful popInterface.
		com.bridelin.client.drive.service.config.user.IUiSettings_T result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				// Unlike the methods without a throws clause, getParent also maps JConfException
				// replies, matching its declaration.
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
				if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Fetches an IConfirmDisconnect_T through popInterface. The method declares no checked
	 * exception, so only IPCException replies are rethrown, and every other failure ends in a null
	 * result.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T getConfirmDisconnect_T() {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T getConfirmDisconnect_T(). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getConfirmDisconnect_T");
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Follows the same steps as getConfirmDisconnect_T but decodes the reply as
	 * IShowConflictDiscardConfirmation_T. Like every parameterless call in this class, its wire
	 * name is the bare Java method name.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation_T getShowConflictDiscardConfirmation_T() {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation_T getShowConflictDiscardConfirmation_T(). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getShowConflictDiscardConfirmation_T");
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation_T result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Sends desc as a string value under findListElement_string and decodes the reply as a single
	 * ITransactionalGenericNode. A JConfException reply is rethrown, as the method declares.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElement_string");
		// String parameters go through pushStringVal, while setValue's Object parameter uses
		// pushObject. A push failure is logged and the call still goes out.
		try {
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
				if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Sends desc as a string under findListElementsByRegEx_string and decodes the reply with
	 * popInterfaceArray. The result is an array of nodes, or null when no ReturnValue is decoded.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElementsByRegEx_string");
		try {
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					// popInterfaceArray takes the same element interface class that popInterface
					// takes for single results elsewhere in this class.
					result = msgReturn.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
				if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Uses the same wire layout as findListElementsByRegEx: one string argument and an array
	 * reply. Only the name sent, findListElementsByDesc_string, tells the two lookups apart in the
	 * message.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElementsByDesc_string");
		try {
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
				if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Sends no arguments and decodes the reply with popInterfaceArray. The method declares no
	 * checked exception, so only IPCException replies are rethrown.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getElementsInArray");
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * This parameterless overload goes out under the bare name addNewListElement, while the String
	 * overload below uses addNewListElement_string. Both target the same servant id, so that
	 * suffix is the only thing separating them in the message.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("addNewListElement");
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
				if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Pushes guid as a string value and decodes the single node returned. IPCException and
	 * JConfException replies are mapped by name.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("addNewListElement_string");
		try {
			msg.getArgs().pushStringVal(guid);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
				if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}

	/**
	 * Sends the node el as an interface argument under a wire name that includes the parameter's
	 * fully qualified interface name. No return value is read; only Exception replies matter.
	 */
	@Override
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try {
			// pushInterface takes the session and the interface class, mirroring popInterface on
			// the reply side. An encoding failure is logged, and the removal request is still
			// sent.
			msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
				if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
	}

	/**
	 * Returns an ITransactionalGenericNode decoded with popInterface. As in the other methods
	 * without a throws clause, only an IPCException reply is rethrown.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		if(this.getIPCSession().isConnected() == false){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
		}
		Message m;
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getGenericNode");
		msg.setServantId(this.getIPCId());
		if (this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()) != null) {
			msg.setReceiverRecipientId(this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()));
		}
		Recipient rec = this.registerRecipientIPC();
		com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
		m = null;
		try {
			m = rec.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(rec);
		}
		if (m != null) {
			if(m.getType() == MessageType.ReturnValue) {
				//Create return value
				MessageReturnValue msgReturn = (MessageReturnValue)m;
				try {
					result = msgReturn.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}else if(m.getType() == MessageType.Exception){
				//Create exception
				MessageException msgException = (MessageException)m;
				// Exception replies with any other name pass this check and reach the return with
				// the result still null.
				if(msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(msgException.getInfo());
				}
			}
		}
		if (this.getIPCId() == -1) {
		}
		return result;
	}
}
