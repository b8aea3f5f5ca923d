/*
 * Client-side proxy for a configuration node on the other end of an IPC session: each interface
 * method is sent as a MessageMethodCall to the servant id this proxy was built with, and the reply
 * is turned back into a Java value or exception. Every method follows the same order: check the
 * session is connected, name the remote method, push any arguments, tag the call with the current
 * thread's recipient id when one is mapped, send through a recipient registered for this call
 * alone and released in a finally block, then decode the reply. A ReturnValue reply is popped as a
 * plain object, a typed interface proxy or an array of interface proxies. An Exception reply is
 * rethrown locally only when its interface name is IPCException or, in methods that declare it,
 * JConfException; any other outcome leaves the method returning null or, for void methods,
 * returning normally.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICustomPropNamespace_T;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition_T;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion_T;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification_T;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class keeps no fields of its own; the session and servant id handed to the ProxyObject
 * constructor are the only shared state, and every method reads them again through getIPCSession
 * and getIPCId on each call.
 */
public class IRemoteAttributesTab_TProxy extends ProxyObject implements IRemoteAttributesTab_T {
	/**
	 * anId is the servant id stamped on every outgoing call through setServantId; aSession
	 * supplies the connection check, the thread-to-recipient map and the context that every push
	 * and pop below marshals against.
	 */
	public IRemoteAttributesTab_TProxy(com.bridelin.client.ipc.Session aSession, Long anId) {
		super(aSession, anId);
	}
	/**
	 * Fetches the node's value from the servant; the reply is decoded with popObject, not
	 * popInterface, so its runtime type is whatever the session unmarshals rather than a fixed
	 * interface.
	 */
	public Object getValue() {
		// IPCException is thrown from a method with no throws clause, so it must be unchecked;
		// this guard fails before any message is built or any recipient is registered, so nothing
		// needs releasing on this path.
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// No suffix is added because getValue has no parameters; the remote side dispatches on
		// this exact string, so a rename on either side breaks the call.
		_wrq.setMethodName("getValue");
		_wrq.setServantId(getIPCId());
		// The map is keyed by the calling thread's id; a thread with no entry gets null here, and
		// the call then goes out with no receiver recipient id set.
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		// A recipient is registered per call and sendMessage on it blocks until a reply message
		// arrives; the finally block below unregisters it on every exit, including the
		// InterruptedException path.
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		Object _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			// An interrupt while waiting is logged at SEVERE and converted to the unchecked
			// IPCException, so callers never see a checked InterruptedException from this proxy.
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		// A null reply matches neither branch below, so the method returns the initial null
		// without throwing.
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// If popObject throws MessageTransportException the error is only logged and
					// _result stays null, so a caller gets the same null for a decoding failure as
					// for a remote null value.
					_result = _rsp.getArgs().popObject(getIPCSession());
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				// getValue declares no checked exception, so only an IPCException reply is
				// rethrown here, built from the remote info text; an exception reply naming any
				// other interface falls through and the method returns null.
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Sends v to the servant and reads nothing back from a ReturnValue reply. The _Object suffix
	 * in the wire name encodes the parameter type, the same convention that turns
	 * findListElement(String) into findListElement_string.
	 */
	public void setValue(Object v) throws JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("setValue_Object");
		try {
			// pushObject marshals v through the session; if it throws MessageTransportException
			// the failure is logged under this class's own logger, not the ProxyObject logger used
			// elsewhere, and the call is still sent afterwards.
			_wrq.getArgs().pushObject(getIPCSession(), v);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, _e);
		}
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		// Only the lookup result decides whether the receiver recipient id is set; the argument
		// already pushed above is unaffected by it.
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		// As a void call, only Exception replies are inspected; a ReturnValue reply or a null
		// reply ends the method normally.
		if (_wrsp != null && _wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				// IPCException is matched first, then JConfException, which setValue declares; an
				// exception reply whose interface name is neither is ignored and the method
				// returns as if it had succeeded.
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
			} else if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
			}
		}
		if (getIPCId() == -1) getClass();
	}


	/**
	 * Asks the servant for its enclosing settings node and returns it as an IGlobalSettings_T
	 * proxy. Because it declares JConfException, it maps that remote exception as well as
	 * IPCException, unlike the child getters that follow.
	 */
	public IGlobalSettings_T getParent() throws JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("getParent");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		IGlobalSettings_T _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// popInterface is given the target interface class so the session can build a
					// typed proxy; the class passed here has to match the declared return type
					// IGlobalSettings_T for the assignment to compile.
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				} else if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// Example: a reply of type Exception whose interface name is
					// com.bridelin.client.jconf.api.exception.JConfException becomes a local
					// JConfException built from the remote info string, and _result is never
					// returned.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Returns the child node typed ICustomPropNamespace_T, decoded as an interface proxy. No
	 * JConfException is declared, so only an IPCException reply is rethrown and any other
	 * exception reply yields null.
	 */
	public ICustomPropNamespace_T getCustomPropNamespace_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICustomPropNamespace_T getCustomPropNamespace_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("getCustomPropNamespace_T");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		// Stays null unless a ReturnValue reply decodes without error; it is the value returned on
		// every non-throwing path.
		ICustomPropNamespace_T _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICustomPropNamespace_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Same call shape as getCustomPropNamespace_T; only the wire method name and the class passed
	 * to popInterface change, and both must name IDisableRemoteAttributesDeletion_T to agree with
	 * the remote side and the return type.
	 */
	public IDisableRemoteAttributesDeletion_T getDisableRemoteAttributesDeletion_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion_T getDisableRemoteAttributesDeletion_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("getDisableRemoteAttributesDeletion_T");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		IDisableRemoteAttributesDeletion_T _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// A failed decode here is logged and leaves null, so a caller checking the
					// deletion setting must treat null as no node being available.
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Fetches the IDisableRemoteAttributesTab_T child. The wire name is the Java method name
	 * unchanged because there are no parameters, and the reply handling matches the other
	 * no-argument child getters, rethrowing only IPCException.
	 */
	public IDisableRemoteAttributesTab_T getDisableRemoteAttributesTab_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T getDisableRemoteAttributesTab_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("getDisableRemoteAttributesTab_T");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		IDisableRemoteAttributesTab_T _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// The class literal given to popInterface picks the proxy interface built for
					// the returned node.
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Fetches the IDisableRemoteAttributesAddition_T child as a proxy; a null reply, a decoding
	 * failure or an exception reply naming anything but IPCException all produce null.
	 */
	public IDisableRemoteAttributesAddition_T getDisableRemoteAttributesAddition_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition_T getDisableRemoteAttributesAddition_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("getDisableRemoteAttributesAddition_T");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		IDisableRemoteAttributesAddition_T _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// The same session that sent the call decodes the reply, so the returned proxy
					// is bound to that session.
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Fetches the IDisableRemoteAttributesModification_T child, the last of the child getters that
	 * share this pattern; like them it has no arguments to marshal and declares no checked
	 * exception.
	 */
	public IDisableRemoteAttributesModification_T getDisableRemoteAttributesModification_T() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification_T getDisableRemoteAttributesModification_T(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("getDisableRemoteAttributesModification_T");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		IDisableRemoteAttributesModification_T _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// Decoded the same way as the other child getters, with this getter's own
					// interface class.
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Looks up one list element by desc and returns it as an ITransactionalGenericNode proxy, or
	 * null when the reply carries none, cannot be decoded, or is an exception of an unmapped type.
	 * How desc is matched is decided remotely, not here.
	 */
	public ITransactionalGenericNode findListElement(String desc) throws JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The _string suffix marks the single String parameter; the one-argument addNewListElement
		// uses the same convention, keeping the names unique across overloads.
		_wrq.setMethodName("findListElement_string");
		try {
			// pushStringVal needs no session argument, unlike pushObject and pushInterface; a
			// MessageTransportException here is logged and not rethrown, and the request is still
			// sent.
			_wrq.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, _e);
		}
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		ITransactionalGenericNode _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// A single proxy is popped here; the two search methods that follow pop an
					// array with popInterfaceArray instead.
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				} else if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// JConfException is mapped because findListElement declares it; this branch is
					// only reached when the IPCException check above did not match.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Sends desc to the remote findListElementsByRegEx_string method and decodes the reply with
	 * popInterfaceArray into an ITransactionalGenericNode array. Null covers a null reply, a
	 * decoding failure and an unmapped exception type alike.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("findListElementsByRegEx_string");
		try {
			_wrq.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, _e);
		}
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		ITransactionalGenericNode[] _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// popInterfaceArray takes the element interface, not the array type, and
					// yields the typed array assigned to _result.
					_result = _rsp.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				} else if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// A remote JConfException is rethrown with the remote info string, so a caller
					// can tell it apart from an IPC-level failure.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Differs from findListElementsByRegEx only in the wire name findListElementsByDesc_string;
	 * the argument, decoding and exception mapping are the same.
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("findListElementsByDesc_string");
		try {
			_wrq.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, _e);
		}
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		ITransactionalGenericNode[] _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// The array comes straight from the session's decoder; this method does not
					// filter, sort or copy it.
					_result = _rsp.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				} else if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Takes no argument and returns the elements the servant reports, as an array of node proxies.
	 * It declares no JConfException, so a remote JConfException is not rethrown here and the
	 * method returns null.
	 */
	public ITransactionalGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("getElementsInArray");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		ITransactionalGenericNode[] _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// If the reply fails to decode, null is returned; a caller iterating the
					// result has to check for null first.
					_result = _rsp.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Asks the servant to create a list element and returns its proxy. This overload goes out
	 * under the bare name addNewListElement while the String overload uses
	 * addNewListElement_string, which lets the server tell the two apart.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("addNewListElement");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		ITransactionalGenericNode _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				} else if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// A remote JConfException is rethrown, so a failed creation on the server
					// reaches the caller as an exception rather than a null result.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Like addNewListElement() but pushes guid as a string argument first; what the remote side
	 * does with the guid is not decided in this proxy.
	 */
	public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("addNewListElement_string");
		try {
			// A marshalling failure is logged and the call is still sent with the same wire name.
			_wrq.getArgs().pushStringVal(guid);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, _e);
		}
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		ITransactionalGenericNode _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				} else if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
	/**
	 * Passes el to the servant and returns nothing; a remote IPCException or JConfException is
	 * rethrown, while a ReturnValue reply, a null reply or any other exception name ends the
	 * method normally.
	 */
	public void removeListElement(ITransactionalGenericNode el) throws JConfException {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		// The wire name appends the fully qualified parameter interface, unlike the _string and
		// _Object suffixes used for other parameter types.
		_wrq.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		try {
			// pushInterface takes the declared interface class together with el, so the session
			// marshals el as an ITransactionalGenericNode; if it throws, the failure is logged and
			// the call is still sent.
			_wrq.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, _e);
		}
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		// Both conditions are checked together because a void call has no ReturnValue branch to
		// decode.
		if (_wrsp != null && _wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
			if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
			} else if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
			}
		}
		if (getIPCId() == -1) getClass();
	}
	/**
	 * Returns this node's ITransactionalGenericNode view from the servant as an interface proxy.
	 * Like the other getters without a throws clause, it rethrows only a remote IPCException and
	 * returns null in every other non-success case.
	 */
	public ITransactionalGenericNode getGenericNode() {
		if (!getIPCSession().isConnected()) throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
		com.bridelin.client.ipc.transport.messages.MessageMethodCall _wrq = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		_wrq.setMethodName("getGenericNode");
		_wrq.setServantId(getIPCId());
		Long _recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (_recipientId != null) _wrq.setReceiverRecipientId(_recipientId);
		com.bridelin.client.ipc.Recipient _have = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message _wrsp = null;
		ITransactionalGenericNode _result = null;
		try{
			_wrsp = _have.sendMessage(_wrq);
		}catch(InterruptedException _e){
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
			throw new IPCException(_e);
		}finally{
			unregisterRecipientIPC(_have);
		}
		if (_wrsp != null) {
			if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
				try {
					com.bridelin.client.ipc.transport.messages.MessageReturnValue _rsp = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)_wrsp;
					// Decoded with the same ITransactionalGenericNode class as the list-element
					// methods, so the node returned here has the same type as the list elements
					// returned above.
					_result = _rsp.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException _e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, _e);
				}
			} else if (_wrsp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
				if (((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)_wrsp).getInfo());
				}
			}
		}
		if (getIPCId() == -1) getClass();
		return _result;
	}
}
