/*
 * Forwards each IConfirmations method across an IPC session to a remote servant, so a local caller
 * can read and set a value, reach related nodes and add, find or remove list elements without
 * holding the real object. Every method takes the same path: it refuses to run while the session
 * is disconnected, then builds a MessageMethodCall with a wire method name, any encoded arguments
 * and the servant id. It tags the call with the current thread's recipient id when the session
 * maps one, sends it through a recipient registered for that call alone, and decodes the reply. A
 * ReturnValue reply is unpacked into the return type, and an Exception reply whose interface name
 * matches an exception the method may throw is rethrown locally with the remote info text. The
 * only state is the session and servant id held by the superclass, and nothing is cached, so each
 * call is one round trip.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IConfirmationsProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.IConfirmations {

	/**
	 * The session and servant id go to ProxyObject, and every method later reads them back through
	 * getIPCSession() and getIPCId(). The session must stay open for calls to work, because each
	 * call checks isConnected() first.
	 */
	public IConfirmationsProxy(com.bridelin.client.ipc.Session session,Long servantId){
		super(session, servantId);
	}

	/**
	 * Returns the remote value decoded as a plain Object. The result is null when no reply
	 * arrives, when the reply is neither ReturnValue nor Exception, when decoding fails, or when
	 * the Exception names a type other than IPCException.
	 */
	public Object getValue() {
		Object _rv = null;
		// The connection check comes before any message is built or any recipient registered, so a
		// disconnected session costs nothing and leaves no recipient behind. The method signature
		// goes into the message so the failing call can be found in logs.
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The servant matches on this string. Methods without parameters use the bare name, and
		// methods with parameters append each parameter type after an underscore, as in
		// setValue_Object or findListElement_string.
		_call.setMethodName("getValue");
		// Addresses the call to the remote object this proxy stands for. It is set after any
		// arguments are pushed, but the shown code does not depend on that order.
		_call.setServantId(getIPCId());
		// The session keeps a map from thread id to recipient id. When the calling thread has an
		// entry, the call carries it as its receiver recipient id; otherwise the field is left
		// unset. The lookup is keyed by Thread.currentThread().getId(), so the same proxy used
		// from two threads can tag calls differently.
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		// A recipient is registered for this call only and released in the finally block, so it is
		// let go whether sendMessage returns, is interrupted or throws anything else. Without the
		// finally, a failed call would leave its recipient registered.
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			// sendMessage can throw InterruptedException, so it waits for the reply. An
			// interruption is logged and rethrown wrapped in an unchecked IPCException, which lets
			// interface methods that do not declare it still report the failure.
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		// A null reply skips all decoding and the method returns its initial null.
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// popObject is given the session so the decoder can use it to rebuild the
					// value. A MessageTransportException here is logged and swallowed, leaving _rv
					// null.
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popObject(getIPCSession());
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				// Only a remote IPCException is mapped back, because getValue declares no checked
				// exception. The remote info string becomes the new exception's message. Any other
				// interface name falls through and the method returns null.
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Sends the new value as one encoded Object argument under the wire name setValue_Object and
	 * returns nothing. JConfException is declared, so it is one of the two remote exception names
	 * this method rethrows.
	 */
	public void setValue(Object  v) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("setValue_Object");
		try {
			// The argument is pushed before the call is sent. If encoding fails, the error is
			// logged under this class's own logger name and the call still goes out with whatever
			// args were written.
			_call.getArgs().pushObject(getIPCSession(), v);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_call.setServantId(getIPCId());
		// The thread tagging and per-call recipient steps are the same as in getValue. Keep them
		// identical when changing any method, because they all follow one pattern.
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			// An empty ReturnValue branch is enough for a void method: nothing is decoded, and the
			// branch only keeps such a reply from being read as an exception.
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				// Checks the remote interface name against the fully qualified class names, so the
				// strings must match exactly. A remote subclass or a renamed class would not match
				// and the call would return normally.
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					// JConfException is checked and declared in the throws clause, so it can be
					// rethrown here with the remote info text. Exception names other than these
					// two are ignored.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
	}
	/**
	 * Fetches the parent node as an IUiSettings proxy. Both IPCException and JConfException coming
	 * back from the servant are rethrown, matching the throws clause.
	 */
	public com.bridelin.client.drive.service.config.user.IUiSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.drive.service.config.user.IUiSettings _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUiSettings getParent(). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("getParent");
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// popInterface is given the expected interface class so the decoded reference
					// comes back typed as IUiSettings. Decoding failure is logged and leaves the
					// result null.
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Returns the IConfirmDisconnect child node. This method declares no checked exception, so
	 * only a remote IPCException is rethrown and any other remote exception yields null.
	 */
	public com.bridelin.client.drive.service.config.user.IConfirmDisconnect getConfirmDisconnect() {
		com.bridelin.client.drive.service.config.user.IConfirmDisconnect _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IConfirmDisconnect getConfirmDisconnect(). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("getConfirmDisconnect");
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// Decodes the child as an IConfirmDisconnect through popInterface, using the
					// session and the interface class. A transport failure is logged and null is
					// returned.
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmDisconnect.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Returns the IShowConflictDiscardConfirmation child node, with the same reply handling as
	 * getConfirmDisconnect: one mapped exception name, null on anything it does not recognise.
	 */
	public com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation getShowConflictDiscardConfirmation() {
		com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation getShowConflictDiscardConfirmation(). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("getShowConflictDiscardConfirmation");
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// The class argument tells popInterface which interface type to produce for
					// the returned reference.
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Asks the servant for one list element matching desc and returns it as an IGenericNode, or
	 * null under the same reply rules as the other getters. A remote JConfException is rethrown
	 * because it is declared.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The _string suffix, in lower case, names the single String parameter, giving the servant
		// a distinct key for each overload.
		_call.setMethodName("findListElement_string");
		try {
			// pushStringVal encodes the String argument. If it throws MessageTransportException,
			// the error is logged and the call is sent anyway.
			_call.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Sends desc to the servant's findListElementsByRegEx_string method and returns the matching
	 * nodes as an array. The String is sent as is; nothing here compiles or checks it as a
	 * pattern.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode[] _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("findListElementsByRegEx_string");
		try {
			_call.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// popInterfaceArray decodes a whole array of node references, each typed as
					// IGenericNode. On decoding failure the result is null rather than an empty
					// array.
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Same shape as findListElementsByRegEx except for the wire name
	 * findListElementsByDesc_string, so the servant alone decides how desc is matched.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode[] _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("findListElementsByDesc_string");
		try {
			_call.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Returns all list elements as an IGenericNode array decoded by popInterfaceArray. No checked
	 * exception is declared, so only a remote IPCException is rethrown.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		com.bridelin.client.jconf.api.IGenericNode[] _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("getElementsInArray");
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Asks the servant to add a list element and returns the new node. This overload sends no
	 * arguments and uses the bare wire name addNewListElement.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The bare name keeps this overload apart from addNewListElement(String guid), which is
		// sent as addNewListElement_string. Renaming either string breaks the match on the servant
		// side.
		_call.setMethodName("addNewListElement");
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Adds a list element while passing guid as a single String argument. It returns the created
	 * node, or null under the usual reply rules.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("addNewListElement_string");
		try {
			// The guid is encoded with pushStringVal. An encoding failure is logged and the call
			// still goes out.
			_call.getArgs().pushStringVal(guid);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Removes el from the remote list. The node goes over the wire as an interface reference, not
	 * as a copied value, and the method returns nothing.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// For an interface parameter the suffix is the fully qualified type name, as in
		// removeListElement_com.bridelin.client.jconf.api.IGenericNode, unlike the short suffix
		// used for String.
		_call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// pushInterface is given the session and IGenericNode.class so it can encode el as a
			// reference of that interface type.
			_call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			// The reply to a void call needs no decoding, so the ReturnValue branch is empty. The
			// Exception branch below still maps both declared exception names.
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
	}
	/**
	 * Asks the servant to build a transactional IConfirmations_T view from a transactional node
	 * and a transaction, and returns it as a proxy. The result is null if the reply cannot be
	 * decoded or names an unmapped exception.
	 */
	public com.bridelin.client.drive.service.config.user.IConfirmations_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.drive.service.config.user.IConfirmations_T _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.IConfirmations_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The wire name lists both parameter types in declaration order, joined by underscores, so
		// the servant can match this exact signature.
		_call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// The arguments are pushed in parameter order, node and then t, and the servant reads
			// them in that order. Both pushes share one try block, so if node fails to encode, t
			// is never pushed and the call goes out with at most a partial argument list.
			_call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			_call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// The reply is decoded as an IConfirmations_T reference through popInterface,
					// using that interface class.
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmations_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}else if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
	/**
	 * Returns the generic node for this remote object as an IGenericNode proxy. With no checked
	 * exception declared, only a remote IPCException is rethrown, and every other outcome except a
	 * decoded reply gives null.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		com.bridelin.client.jconf.api.IGenericNode _rv = null;
		if(!getIPCSession().isConnected()){
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_call.setMethodName("getGenericNode");
		_call.setServantId(getIPCId());
		Long threadRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(threadRecipientId != null){
			_call.setReceiverRecipientId(threadRecipientId);
		}
		com.bridelin.client.ipc.Recipient _recipient = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _rm = null;
		try {
			_rm = _recipient.sendMessage(_call);
		} catch (InterruptedException ex) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			unregisterRecipientIPC(_recipient);
		}
		if(_rm != null){
			if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue){
				try {
					// Decoding uses the same session as the call, so the returned proxy is bound
					// to that session and its own calls also need it to be connected.
					_rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)_rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}else if(_rm.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
				if(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_rm).getInfo());
				}
			}
		}
		if(getIPCId() == -1){
		}
		return _rv;
	}
}
