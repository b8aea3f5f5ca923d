/*
 * Forwards each IGenericNode operation to a remote servant over an IPC session. A call builds a
 * MessageMethodCall whose name carries the parameter types, pushes the arguments in declaration
 * order, sends the call through a recipient registered for that one call, and decodes the reply. A
 * call made while the session is disconnected fails at once with IPCException. A ReturnValue reply
 * is decoded into the declared return type. An Exception reply naming a recognised exception class
 * is rethrown locally. Any other outcome returns the typed default. The session, the servant id
 * and recipient registration all come from the inherited proxy base.
 */
package com.bridelin.client.jconf.api.proxies;

import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;

/**
 * Implements IGenericNode entirely through remote calls. The class declares no fields of its own,
 * so each call reads the session and the servant id through inherited getters at the moment it
 * runs.
 */
public class IGenericNodeProxy extends IReadOnlyGenericNodeProxy implements com.bridelin.client.jconf.api.IGenericNode {

    /**
     * Passes the session and the servant id straight to the superclass constructor. This class
     * keeps no copy of either and does not check them.
     */
    public IGenericNodeProxy(Session session, Long ipcid) {
        super(session, ipcid);
    }

    /**
     * Fetches the node's value with no arguments and decodes the reply with popObject. The result
     * is null in four cases: sendMessage yields null, the reply is neither ReturnValue nor
     * Exception, decoding fails (the failure is only logged), or the remote side reports an
     * exception other than IPCException.
     */
    @Override
    public Object getValue() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    // Thrown before any call object is built or any recipient is registered, so a disconnected
	    // session sends nothing and leaves nothing to release. The text names the full Java
	    // signature of the attempted call.
	    throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
	}
	// A fresh call object is built for each invocation. Nothing is pushed because the remote
	// getValue takes no arguments, so the name carries no type suffix.
	MessageMethodCall call = new MessageMethodCall();
	// The remote side is addressed by this exact string. Overloads in this class are told apart by
	// suffixes such as _string or _Object, so the bare name selects the zero-argument form.
	call.setMethodName("getValue");
	// Addresses the call to the remote object this proxy represents, using the id held by the
	// inherited base.
	call.setServantId(getIPCId());
	// Looks up the current thread's id in the session's thread-to-recipient map. A thread with no
	// entry gets null, and the call then goes out without a receiver recipient id.
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	// This recipient is registered for this one call only. The finally block below releases it
	// whether sendMessage returns normally or is interrupted.
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// Stays null unless a ReturnValue reply decodes successfully.
	Object retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    // The reply is read only after the finally block has unregistered the recipient, so
	    // decoding never depends on the recipient still being registered.
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    // An interrupt is logged under ProxyObject's logger and rethrown as IPCException with the
	    // InterruptedException as its cause. IPCException must be unchecked, because getValue
	    // declares no throws clause.
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    // Runs on both the normal path and the interrupted path, so each registerRecipientIPC call
	    // is paired with exactly one unregisterRecipientIPC call.
	    unregisterRecipientIPC(recipient);
	}
	// A null reply skips both decoding and exception mapping, and execution falls through to
	// return the default.
	if (message != null) {
	    // The reply type decides the branch. Any MessageType other than ReturnValue or Exception
	    // is ignored.
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // Decodes from the reply's argument list using the session. If a
		    // MessageTransportException occurs, it is logged and not rethrown, and retObject stays
		    // null.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popObject(getIPCSession());
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    // Only an exact match on the fully qualified IPCException name is rethrown, built from
		    // the reply's getInfo(). Because getValue declares no checked exceptions, any other
		    // remote exception name is passed over and null is returned.
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	// The value is either the decoded reply or the null set above; nothing else assigns it.
	return retObject;
    }

    /**
     * Sends the new value as one argument under setValue_Object and expects no result, so only
     * Exception replies are examined. Unlike the getters, this method also maps a remote
     * JConfException to the local checked JConfException named in its throws clause.
     */
    public void setValue(Object val) throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object val). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// The _Object suffix matches the single pushObject argument below. Renaming the method or
	// changing the parameter's encoding means changing both together.
	call.setMethodName("setValue_Object");
	//Writes the parameters to the call arguments
	try {
	    // If the value cannot be encoded, the failure is logged under this proxy's runtime class
	    // name and the call is still sent, carrying whatever the argument list holds at that
	    // point.
	    call.getArgs().pushObject(getIPCSession(), val);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	// The servant id is set after the arguments are pushed. Both are stored on the same call
	// object before it is sent.
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	// Registered only after the message is fully built, so an encoding failure above never leaves
	// a recipient behind.
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    // A ReturnValue reply to this void call is not inspected; the method returns once the
	    // exception checks pass.
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    // Rethrown as a new local JConfException built from the reply's getInfo(). The two
		    // exception names are compared in order, IPCException first.
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
    }

    /**
     * Asks the servant for its parent. The reply is decoded with popInterface typed as
     * IGenericNode, so the caller receives whatever IGenericNode the session produces for that
     * reference. The result is null when no reply arrives, when decoding fails, or when a non-IPC
     * exception is reported.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode getParent() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getParent(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getParent");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// Starts as null, so a caller cannot tell a node with no parent from a failed decode by the
	// return value alone.
	com.bridelin.client.jconf.api.IGenericNode retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The interface class passed to popInterface fixes the static type of the result. It
		    // must match the declared return type, or the assignment would not compile.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Sends fromNode as an interface reference and reads a String back with popStringVal. The
     * result starts as the empty string, so a missing reply or a failed decode returns "" rather
     * than null, unlike the node-returning methods.
     */
    @Override
    public String getPath(com.bridelin.client.jconf.api.IReadOnlyGenericNode fromNode) {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method String getPath(com.bridelin.client.jconf.api.IReadOnlyGenericNode fromNode). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// The suffix spells out the full interface name of the single parameter, matching the class
	// passed to pushInterface below.
	call.setMethodName("getPath_com.bridelin.client.jconf.api.IReadOnlyGenericNode");
	//Writes the parameters to the call arguments
	try {
	    // The IReadOnlyGenericNode class given here is the parameter's declared type, as named in
	    // the method-name suffix, and not the runtime class of fromNode.
	    call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IReadOnlyGenericNode.class, fromNode);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// The empty-string default is what the caller sees whenever no ReturnValue reply decodes
	// successfully.
	String retObject = "";
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // popStringVal takes no session argument, unlike the interface and object decoders,
		    // because a plain string needs no reference resolution from the session.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popStringVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Replaces Object.toString with a remote round trip. String concatenation, logging or any
     * other implicit toString on this proxy therefore sends a message, and it throws IPCException
     * when the session is disconnected.
     */
    @Override
    public String toString() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method String toString(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("toString");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// On a missing reply or a failed decode this returns "" rather than the default
	// Object.toString text.
	String retObject = "";
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The remote string is returned unchanged as this object's text form.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popStringVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Returns the servant's guid as a String. The default is "", so an empty result can mean a
     * failed call as well as an empty guid.
     */
    @Override
    public String getGuid() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method String getGuid(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getGuid");
	// A call for a guid is addressed by servant id, not by guid; the guid is only what comes back.
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	String retObject = "";
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // Decoded with popStringVal. A MessageTransportException is logged and leaves the ""
		    // default in place.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popStringVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Returns the servant's identity string by the same no-argument pattern as getGuid. The remote
     * name differs, and the "" default applies on a missing reply or a failed decode.
     */
    @Override
    public String getIdentity() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method String getIdentity(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// The bare name selects the remote zero-argument getIdentity.
	call.setMethodName("getIdentity");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	String retObject = "";
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The decoded string is returned as-is; no trimming or null check is applied to it.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popStringVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Creates a list element remotely with no arguments. The new element comes back as an
     * IGenericNode reference. A remote JConfException is rethrown locally, and null is returned
     * when nothing usable arrives.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// Without a suffix this name selects the zero-argument overload. The guid overload below sends
	// addNewListElement_string instead.
	call.setMethodName("addNewListElement");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNode retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The new element is decoded as an IGenericNode reference through the session, the
		    // same way getParent decodes its result.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    // The JConfException check runs only after the IPCException name has failed to match.
		    // An Exception reply with any third name falls through and returns null.
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Overload that passes a caller-supplied guid as one string argument under
     * addNewListElement_string. For example, addNewListElement("x1") pushes one string "x1" and
     * decodes the reply as an IGenericNode reference.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("addNewListElement_string");
	//Writes the parameters to the call arguments
	try {
	    // If the guid cannot be encoded, the failure is logged and the call is still sent
	    // afterwards.
	    call.getArgs().pushStringVal(guid);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNode retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // Decoding matches the no-argument overload, so both overloads return the same kind of
		    // reference.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Passes the element to remove as an IGenericNode interface reference and returns nothing.
     * Only IPCException and JConfException replies are rethrown; any other reply is ignored.
     */
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode element) throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode element). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// The suffix carries the full IGenericNode interface name to match the single pushInterface
	// argument.
	call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
	//Writes the parameters to the call arguments
	try {
	    // The element is encoded as a reference typed by IGenericNode.class through the session,
	    // not as a value copy pushed with pushObject.
	    call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, element);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    // This void call reads nothing from a ReturnValue reply, so only the Exception branch
	    // exists here.
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
    }

    /**
     * Returns the list's elements decoded by popInterfaceArray as an IGenericNode[]. When the
     * reply is missing or cannot be decoded the result is null, not an empty array, so callers
     * iterating the result need a null check.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode[] getListElements() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getListElements(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getListElements");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// The null default lets a caller tell "no usable reply" apart from an empty array sent back by
	// the servant.
	com.bridelin.client.jconf.api.IGenericNode[] retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // popInterfaceArray is given the element interface class, so each entry is typed as
		    // IGenericNode.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Looks up a node by a path string under getSubNode_string. A remote
     * IllegalArgumentJConfExcpetion, matched by its exact fully qualified name, is rethrown as the
     * local exception declared in the throws clause.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode getSubNode(String path) throws IllegalArgumentJConfExcpetion {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getSubNode(String path). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getSubNode_string");
	//Writes the parameters to the call arguments
	try {
	    // The path is sent as a plain string; no parsing or validation of the path happens on this
	    // side.
	    call.getArgs().pushStringVal(path);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNode retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // On this side the only result besides a decoded node is null, from a missing reply, a
		    // failed decode or an unmatched exception.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion")) {
		    // Rebuilt locally from the reply's getInfo(), so the caller catches the same declared
		    // type as for a local argument error.
		    throw new com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Builds the same call as getSubNode except for the remote name getSubNodeOrNull_string. On
     * this side both return null when the reply is missing or undecodable, and both map the same
     * two exception names.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode getSubNodeOrNull(String path) throws IllegalArgumentJConfExcpetion {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getSubNodeOrNull(String path). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// Only this name separates the call from getSubNode's. The argument list and the decoding are
	// identical.
	call.setMethodName("getSubNodeOrNull_string");
	//Writes the parameters to the call arguments
	try {
	    call.getArgs().pushStringVal(path);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNode retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // A null here can come from the servant's answer or from a failed round trip; the
		    // proxy does not distinguish the two.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion")) {
		    throw new com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Fetches the node's children as an IGenericNode[] through popInterfaceArray. Null is returned
     * instead of an empty array when the reply is missing or undecodable.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode[] getChildren() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getChildren(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getChildren");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// The default stays null unless the ReturnValue branch decodes an array.
	com.bridelin.client.jconf.api.IGenericNode[] retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // Decoded with the same element type as getListElements and getLinkedNodes.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Asks the servant for a boolean flag and decodes it with popBooleanVal. A missing reply, a
     * failed decode or an unmatched exception all yield false, so false cannot be told apart from
     * a failed call here.
     */
    @Override
    public boolean isClone() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method boolean isClone(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("isClone");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// A primitive boolean has no null, so false doubles as the value returned when nothing usable
	// arrives.
	boolean retObject = false;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // A decode failure is logged and leaves the false default in place.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popBooleanVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Requests a transaction object from the servant. The reply is decoded with popInterface typed
     * as IConfigTransaction rather than IGenericNode. A remote JConfException is rethrown locally.
     */
    public com.bridelin.client.jconf.api.IConfigTransaction createTransaction() throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IConfigTransaction createTransaction(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("createTransaction");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// Null unless a reply decodes into an IConfigTransaction reference.
	com.bridelin.client.jconf.api.IConfigTransaction retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The class argument here differs from the node-returning methods. Decoding with the
		    // wrong interface class would produce the wrong proxy type.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Sends one object argument with pushObject and decodes an Object result with popObject, under
     * doAction_Object. It is the only method here with an Object both in and out. Remote
     * JConfException and IPCException replies are rethrown.
     */
    public Object doAction(Object params) throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method Object doAction(Object param). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("doAction_Object");
	//Writes the parameters to the call arguments
	try {
	    // Encoded with the session, as in setValue. If encoding fails, the failure is logged and
	    // the call still goes out.
	    call.getArgs().pushObject(getIPCSession(), params);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	Object retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The result's concrete type is whatever popObject produces from the reply; callers
		    // must cast it themselves.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popObject(getIPCSession());
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Boolean query decoded with popBooleanVal. The default false is returned on a missing reply,
     * on a failed decode, or when the remote exception name is not IPCException.
     */
    @Override
    public boolean isElement() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method boolean isElement(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// The bare name selects the remote zero-argument isElement.
	call.setMethodName("isElement");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	boolean retObject = false;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // Only a successful decode can turn the result true.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popBooleanVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Same pattern as isElement with the remote name isChild. A false result may also come from a
     * failed round trip.
     */
    @Override
    public boolean isChild() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method boolean isChild(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("isChild");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// The false default also covers an Exception reply whose interface name is not IPCException.
	boolean retObject = false;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popBooleanVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Same pattern with the remote name isTemplate. Only a decoded ReturnValue can turn the result
     * true.
     */
    @Override
    public boolean isTemplate() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method boolean isTemplate(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("isTemplate");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	boolean retObject = false;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // A MessageTransportException during decoding is logged under ProxyObject's logger and
		    // the method still returns.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popBooleanVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Fetches the node's listener handler. The reply is decoded with popInterface typed as
     * IListenerHandler. Null is returned when the reply is missing, when decoding fails, or when a
     * non-IPC exception is reported.
     */
    @Override
    public com.bridelin.client.jconf.api.IListenerHandler getListenerHandler() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IListenerHandler getListenerHandler(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getListenerHandler");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	// The declared type here is IListenerHandler, not IGenericNode, matching the class given to
	// popInterface below.
	com.bridelin.client.jconf.api.IListenerHandler retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The session is passed so the returned reference is resolved in the same session this
		    // proxy uses.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IListenerHandler.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Removes a link by name, sent as one string under removeLink_string. It returns nothing, and
     * remote IPCException and JConfException replies are rethrown.
     */
    public void removeLink(String linkName) throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method void removeLink(String linkName). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("removeLink_string");
	//Writes the parameters to the call arguments
	try {
	    // The link name goes out as a plain string. Encoding failures are logged, and the call is
	    // still sent.
	    call.getArgs().pushStringVal(linkName);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    // Only an Exception reply leads to a throw; any other reply to this void call is ignored.
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
    }

    /**
     * Fetches the nodes reachable through this node's links as an IGenericNode[]. Null is returned
     * when nothing usable arrives, as in getChildren.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode[] getLinkedNodes() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getLinkedNodes(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getLinkedNodes");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNode[] retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // Decoded element by element as IGenericNode references through the session.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Adds a link that targets a path given as text and returns the new link as an
     * IGenericNodeLink reference. For example, addPathLink("a", "b/c", 1) sends
     * addPathLink_string_string_int with arguments "a", "b/c", 1 in that order.
     */
    public com.bridelin.client.jconf.api.IGenericNodeLink addPathLink(String linkName, String nodePath, int linkType) throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNodeLink addPathLink(String linkName, String nodePath, int linkType). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// Each suffix part names one pushed argument in order: _string for linkName, _string for
	// nodePath, _int for linkType.
	call.setMethodName("addPathLink_string_string_int");
	//Writes the parameters to the call arguments
	try {
	    // linkName must go first and nodePath second. Both are strings, so swapping them would
	    // still encode without error but would deliver the values in the wrong positions.
	    call.getArgs().pushStringVal(linkName);
	    call.getArgs().pushStringVal(nodePath);
	    // linkType is sent as an int; no range check is done on this side.
	    call.getArgs().pushIntVal(linkType);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNodeLink retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The result is decoded as an IGenericNodeLink reference. Null is returned when the
		    // reply is missing or cannot be decoded.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNodeLink.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Adds a link to a node passed by reference, where addPathLink passes a path string. It
     * returns the new link as an IGenericNodeLink. Remote IPCException and JConfException replies
     * are rethrown.
     */
    public com.bridelin.client.jconf.api.IGenericNodeLink addRefLink(String linkName, com.bridelin.client.jconf.api.IGenericNode node, int linkType) throws JConfException {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNodeLink addRefLink(String linkName, com.bridelin.client.jconf.api.IGenericNode node, int linkType). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("addRefLink_string_com.bridelin.client.jconf.api.IGenericNode_int");
	//Writes the parameters to the call arguments
	try {
	    // The node goes as an interface reference between two plain values. The push order
	    // linkName, node, linkType matches the
	    // "_string_com.bridelin.client.jconf.api.IGenericNode_int" suffix.
	    call.getArgs().pushStringVal(linkName);
	    call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, node);
	    call.getArgs().pushIntVal(linkType);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	// The servant id is attached only after all three arguments are pushed; an encoding failure
	// above does not stop the send.
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNodeLink retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // Decoded with the same link interface as addPathLink, so both link-creating methods
		    // hand back the same type.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNodeLink.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
		    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Sends a path string and returns every matching node as an IGenericNode[]. A remote
     * IllegalArgumentJConfExcpetion is mapped locally, and null is returned when nothing usable
     * arrives.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode[] getAllSubNodes(String path) throws IllegalArgumentJConfExcpetion {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getAllSubNodes(String path). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getAllSubNodes_string");
	//Writes the parameters to the call arguments
	try {
	    // The path is pushed as one plain string, as in getSubNode.
	    call.getArgs().pushStringVal(path);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNode[] retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // Decoded as an array, unlike getSubNode, which decodes a single reference for the
		    // same kind of argument.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion")) {
		    throw new com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Same argument shape, decoding and exception mapping as getAllSubNodes; only the remote name
     * getAllSubNodesWithDescAsRegEx_string differs.
     */
    @Override
    public com.bridelin.client.jconf.api.IGenericNode[] getAllSubNodesWithDescAsRegEx(String path) throws IllegalArgumentJConfExcpetion {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getAllSubNodesWithDescAsRegEx(String path). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getAllSubNodesWithDescAsRegEx_string");
	//Writes the parameters to the call arguments
	try {
	    // The string is sent unchanged. Any pattern handling is left to the remote side, and
	    // nothing is compiled or checked here.
	    call.getArgs().pushStringVal(path);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IGenericNode[] retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		} else if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion")) {
		    // Mapped to the local exception of the same name, as in getAllSubNodes.
		    throw new com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Sends one boolean under setDontSaveFlag_boolean and returns nothing. Only an IPCException
     * reply is rethrown, because this method declares no checked exceptions.
     */
    public void setDontSaveFlag(boolean valToSet) {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method void setDontSaveFlag(boolean valToSet). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("setDontSaveFlag_boolean");
	//Writes the parameters to the call arguments
	try {
	    // The flag is pushed with pushBooleanVal, matching the _boolean suffix.
	    call.getArgs().pushBooleanVal(valToSet);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    // Any Exception reply other than IPCException is ignored here, and the method returns
	    // normally.
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
    }

    /**
     * Fetches the node's macro expanders as an IJConfigMacroExpander[] through popInterfaceArray.
     * Null is returned instead of an empty array when nothing usable arrives.
     */
    public com.bridelin.client.jconf.api.IJConfigMacroExpander[] getJConfigMacroExpanders() {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.IJConfigMacroExpander[] getJConfigMacroExpanders(). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("getJConfigMacroExpanders");
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.jconf.api.IJConfigMacroExpander[] retObject = null;
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The element class given here matches the array type set by setJConfigMacroExpander,
		    // so values can be read back with the same type.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IJConfigMacroExpander.class);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }

    /**
     * Sends an array of macro expanders as interface references under a name ending in "[]", and
     * returns nothing. Only an IPCException reply is rethrown.
     */
    public void setJConfigMacroExpander(com.bridelin.client.jconf.api.IJConfigMacroExpander[] macroExpanders) {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method void setJConfigMacroExpander(com.bridelin.client.jconf.api.IJConfigMacroExpander[] macroExpanders). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	// The "[]" after the interface name marks an array parameter, setting it apart from a
	// single-reference suffix.
	call.setMethodName("setJConfigMacroExpander_com.bridelin.client.jconf.api.IJConfigMacroExpander[]");
	//Writes the parameters to the call arguments
	try {
	    // pushInterfaceArray takes a Remotable[], so the array is cast. The cast succeeds at run
	    // time only when the array's actual component type is assignable to Remotable; otherwise a
	    // ClassCastException is thrown before anything is sent.
	    call.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IJConfigMacroExpander.class, (com.bridelin.client.ipc.Remotable[]) macroExpanders);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
    }

    /**
     * Sends one string and returns the expanded string via popStringVal under expandMacro_string.
     * The "" default is returned when the reply is missing, when decoding fails, or when a non-IPC
     * exception is reported.
     */
    public String expandMacro(String macro) {
	// Makes sure the the client is connected
	if (getIPCSession().isConnected() == false) {
	    throw new com.bridelin.client.ipc.IPCException("Can't call method String expandMacro(String macro). Client is not connected.");
	}
	MessageMethodCall call = new MessageMethodCall();
	call.setMethodName("expandMacro_string");
	//Writes the parameters to the call arguments
	try {
	    // The macro text is sent unchanged; this side does no expansion of its own.
	    call.getArgs().pushStringVal(macro);
	} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	    java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	}
	call.setServantId(getIPCId());
	Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	//Sets the recipient to receive the return value
	if (receiverId != null) {
	    call.setReceiverRecipientId(receiverId);
	}
	com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
	String retObject = "";
	com.bridelin.client.ipc.transport.messages.Message message = null;
	try {
	    message = recipient.sendMessage(call);
	} catch (InterruptedException ex) {
	    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	    throw new com.bridelin.client.ipc.IPCException(ex);
	} finally {
	    unregisterRecipientIPC(recipient);
	}
	if (message != null) {
	    if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
		try {
		    // The expanded text is whatever string the reply carries. A decode failure leaves "",
		    // which a caller cannot tell apart from an empty expansion.
		    retObject = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) message).getArgs().popStringVal();
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
		    java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
		}
	    } else if (message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
		// Exception thrown by the IPC layer
		if (((com.bridelin.client.ipc.transport.messages.MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
		    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) message).getInfo());
		}
	    }
	}
	if (getIPCId() == -1) {
	    this.getClass();
	}
	return retObject;
    }
}
