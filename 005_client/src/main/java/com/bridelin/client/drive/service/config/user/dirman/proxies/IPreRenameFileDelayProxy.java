package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T;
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
* <p>
* Proxy class.
* </p>
*/
public class IPreRenameFileDelayProxy extends ProxyObject implements IPreRenameFileDelay {
/**
 * Binds this proxy to the session used for transport and to the servant id that every outgoing
 * call targets through getIPCId().
 */
public IPreRenameFileDelayProxy(Session sess, Long id) {
	super(sess, id);
}

@Override
public int getValue() {
	// IPCException is unchecked, since getValue declares no exceptions, so callers get a runtime
	// failure rather than a stale value when the session is down; nothing is sent in that case.
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method int getValue(). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// No suffix is appended because the method takes no parameters; methods with parameters add
	// "_" plus a type tag per argument, e.g. "setValue_int".
	methodCall.setMethodName("getValue");
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	// Stays 0 and is returned as-is when there is no response, when the response is an exception
	// other than IPCException, or when decoding the int fails and is only logged.
	int returnValue = 0;
	try {
		// sendMessage can be interrupted; the returned Message is either the result or a remote
		// exception and is examined after the recipient is released.
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		// The interrupt is logged and rethrown as the unchecked IPCException, so the method never
		// returns a value after an interrupt.
		throw new IPCException(ex);
	} finally {
		// Runs on success and on interrupt alike, so a recipient never stays registered after the
		// call ends.
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		// The type check comes before the cast; a response of any other type falls through and the
		// default value is returned.
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				// The result is read as an int from the return message's argument list.
				returnValue = ret.getArgs().popIntVal();
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			// Only IPCException is mapped here because getValue cannot throw the checked
			// JConfException; any other remote exception name leaves the result at 0.
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public void setValue(int v) throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method void setValue(int v). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// The "_int" suffix selects the remote overload taking one int, matching the single pushed
	// argument.
	methodCall.setMethodName("setValue_int");
	try {
		// If encoding fails the error is only logged and the call is still sent, without the
		// argument.
		methodCall.getArgs().pushIntVal(v);
	} catch (MessageTransportException ex) {
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	try {
		// Same send-and-release pattern as getValue; the response is needed only to detect remote
		// exceptions since there is no result.
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		// For a void call only Exception responses matter; a ReturnValue or a null response ends
		// the method normally.
		if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
}

@Override
public IAppFilterInfo getParent() throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent(). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// No suffix, since getParent has no parameters.
	methodCall.setMethodName("getParent");
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	// Remains null unless a ReturnValue arrives and decodes; a null response or an unmapped remote
	// exception also yields null.
	IAppFilterInfo returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				// The returned reference is decoded as an IAppFilterInfo with the help of this
				// session, not as plain data.
				returnValue = ret.getArgs().popInterface(getIPCSession(), IAppFilterInfo.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				// Both mapped names are checked in turn; a remote exception with any other
				// interface name is dropped and null is returned.
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public IGenericNode findListElement(String desc) throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// "_string" tags the single String parameter; the same name without arguments would address a
	// different remote method.
	methodCall.setMethodName("findListElement_string");
	try {
		// desc is pushed as the only argument, matching the one type tag in the method name.
		methodCall.getArgs().pushStringVal(desc);
	} catch (MessageTransportException ex) {
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	// Null is the result for every non-decoded outcome, so callers cannot tell "not found" from an
	// unmapped remote failure by the value alone.
	IGenericNode returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				// A single interface reference is popped, unlike the array-returning finders
				// below.
				returnValue = ret.getArgs().popInterface(getIPCSession(), IGenericNode.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// Same "_string" scheme as findListElement; only the remote method name differs, so the name
	// string alone decides which lookup runs.
	methodCall.setMethodName("findListElementsByRegEx_string");
	try {
		methodCall.getArgs().pushStringVal(desc);
	} catch (MessageTransportException ex) {
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	IGenericNode[] returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				// popInterfaceArray decodes a whole array of IGenericNode references in one step
				// using this session.
				returnValue = ret.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// Differs from the regular-expression finder only in the remote method name; argument and
	// result handling are identical.
	methodCall.setMethodName("findListElementsByDesc_string");
	try {
		methodCall.getArgs().pushStringVal(desc);
	} catch (MessageTransportException ex) {
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	// Null rather than an empty array is returned when no ReturnValue is decoded.
	IGenericNode[] returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				// The decoded array is returned as the method result without any further handling.
				returnValue = ret.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public IGenericNode[] getElementsInArray() {
	if (!getIPCSession().isConnected()) {
		// getElementsInArray declares no checked exceptions, so a disconnected session is reported
		// only through the unchecked IPCException.
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// No arguments, so the method name carries no suffix.
	methodCall.setMethodName("getElementsInArray");
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	// Stays null for a null response, a decoding failure or a remote exception that is not
	// IPCException.
	IGenericNode[] returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				returnValue = ret.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				// Only IPCException is rethrown; this method cannot declare JConfException, so a
				// remote JConfException yields a null result.
				throw new IPCException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public IGenericNode addNewListElement() throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// The bare name addresses the no-argument overload; the String overload below is told apart
	// only by its "_string" suffix.
	methodCall.setMethodName("addNewListElement");
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	// Null unless the remote side returns a node that decodes successfully.
	IGenericNode returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				// The newly created element comes back as an interface reference decoded through
				// this session.
				returnValue = ret.getArgs().popInterface(getIPCSession(), IGenericNode.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public IGenericNode addNewListElement(String guid) throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// Suffix "_string" picks the overload taking a guid; sending the bare name would call the
	// no-argument variant instead.
	methodCall.setMethodName("addNewListElement_string");
	try {
		// guid is pushed as the only argument; if encoding fails it is logged and the call is
		// still sent.
		methodCall.getArgs().pushStringVal(guid);
	} catch (MessageTransportException ex) {
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	IGenericNode returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				// Decoded the same way as the no-argument overload's result.
				returnValue = ret.getArgs().popInterface(getIPCSession(), IGenericNode.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public void removeListElement(IGenericNode el) throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// Interface-typed parameters are tagged with their fully qualified type name rather than a
	// short tag like "int" or "string".
	methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
	try {
		// The node is encoded as an interface reference together with the session and declared
		// type, not as its field values.
		methodCall.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
	} catch (MessageTransportException ex) {
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	// No result variable, since the method is void; only remote exceptions are inspected
	// afterwards.
	Message response = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		// A ReturnValue response is accepted silently; success is signalled only by the absence of
		// a mapped exception.
		if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
}

@Override
public IPreRenameFileDelay_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// Two parameters give two suffixes, each the fully qualified type name, joined with "_" in
	// declaration order.
	methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
	try {
		// node is pushed before t, matching the order of the type tags in the method name;
		// swapping these lines would break that match.
		methodCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
		methodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
	} catch (MessageTransportException ex) {
		Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	// Null unless a ReturnValue arrives and decodes as an IPreRenameFileDelay_T.
	IPreRenameFileDelay_T returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				// The result is decoded as the transactional interface type rather than
				// IGenericNode.
				returnValue = ret.getArgs().popInterface(getIPCSession(), IPreRenameFileDelay_T.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(ex.getInfo());
			} else if (ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
				// Remote JConfExceptions are rethrown as the checked JConfException this method
				// declares; other names fall through to a null result.
				throw new JConfException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

@Override
public IGenericNode getGenericNode() {
	if (!getIPCSession().isConnected()) {
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). "+"Client is not connected.");
	}
	MessageMethodCall methodCall = new MessageMethodCall();
	// No suffix, since getGenericNode has no parameters.
	methodCall.setMethodName("getGenericNode");
	methodCall.setServantId(getIPCId());
	//set receiver id
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	if (receiverId != null) {
		methodCall.setReceiverRecipientId(receiverId);
	}
	// create a new recipient for ipc messages
	Recipient rec = registerRecipientIPC();
	Message response = null;
	// Null is returned for a null response, a decoding failure or any remote exception other than
	// IPCException.
	IGenericNode returnValue = null;
	try {
		response = rec.sendMessage(methodCall);
	} catch (InterruptedException ex) {
		Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);

		throw new IPCException(ex);
	} finally {
		unregisterRecipientIPC(rec);
	}
	if (response != null) {
		if (response.getType() == MessageType.ReturnValue) {
			try {
				MessageReturnValue ret = (MessageReturnValue)response;
				returnValue = ret.getArgs().popInterface(getIPCSession(), IGenericNode.class);
			} catch (MessageTransportException ex) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else if (response.getType() == MessageType.Exception) {
			MessageException ex = (MessageException)response;
			if (ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				// getGenericNode declares no checked exceptions, so only IPCException is mapped
				// here.
				throw new IPCException(ex.getInfo());
			}
		}
	}
	if (getIPCId() == -1L) {
		this.getClass();
	}
	return returnValue;
}

}
