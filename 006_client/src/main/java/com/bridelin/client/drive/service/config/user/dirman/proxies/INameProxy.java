/*
 * Forwards each IName operation to a remote servant over an IPC session: every method turns its
 * call into a MessageMethodCall, sends it and converts the reply back into a Java result or
 * exception. The steps are the same throughout. The method checks the connection, names the remote
 * method (parameter types are appended with underscores), pushes the arguments in parameter order
 * and sets the servant id. It tags the call with the current thread's recipient id when one is
 * registered, then sends through a Recipient that is registered just for this call and released in
 * a finally block. Finally it decodes a ReturnValue or rethrows a remote exception chosen by its
 * interface name. The class keeps no fields of its own; all shared state lives in the ProxyObject
 * session and id.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IName;
import com.bridelin.client.drive.service.config.user.dirman.IName_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord;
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
 * IPC proxy for {@link IName}: every call is forwarded to the remote servant.
 */
public class INameProxy extends ProxyObject implements IName {
	
    /**
     * Keeps no state of its own: the session and id go to ProxyObject, and every method below
     * reads them back through getIPCSession() and getIPCId() to address its servant.
     */
    public INameProxy(Session session, Long id) {
        super(session, id);
    }
    
    /**
     * Calls the remote method and returns its result.
     */
    public String getValue() {
    	// The connection is checked before any message or recipient exists, so a disconnected call
    	// fails fast with an unchecked IPCException and leaves nothing to unregister.
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method String getValue(). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// With no parameters, the remote name is the bare method name; the methods that take
		// arguments append one underscore-separated type per parameter.
		_methCall.setMethodName("getValue");
		_methCall.setServantId(getIPCId());
		// The session maps thread ids to recipient ids; when the calling thread has an entry, the
		// call carries it as the receiver recipient, and otherwise the field is left unset.
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		// A fresh Recipient is registered per call and is the channel the reply comes back on; the
		// finally block below releases it on both success and interruption.
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		// Starts as the empty string, so the caller gets "" whenever no ReturnValue is decoded: a
		// null reply, a reply that failed to decode, or an exception reply whose interface name is
		// not IPCException.
		String returnValue = "";
		try {
			// The send can be interrupted; the InterruptedException is logged and rethrown wrapped
			// in the unchecked IPCException, so callers never see the checked type.
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			// Unregistering in finally is what keeps recipients from piling up in the session when
			// sendMessage throws.
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			// Only two reply types are handled; any other type falls through and the default value
			// is returned.
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					// The reply's arguments are read as one string value; a
					// MessageTransportException here is logged and the default "" stays in place.
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popStringVal();
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				// Remote exceptions are matched by their fully qualified interface name; this
				// method maps only IPCException, because its signature declares no checked
				// exception.
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * Calls the remote method.
     */
    public void setValue(String v) throws JConfException {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// The "_string" suffix encodes the parameter type in the remote method name; it must match
		// the name the servant expects for this signature.
		_methCall.setMethodName("setValue_string");
		try {
			// The argument is pushed before the servant id and recipient are set; a push failure
			// is logged and does not stop the call from being sent.
			_methCall.getArgs().pushStringVal(v);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			// A void call only looks at Exception replies: IPCException and JConfException are
			// rebuilt from the reply's info text, and any other reply ends the call normally.
			if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
    }


    /**
     * Calls the remote method and returns its result.
     */
    public ITimeoutRecord getParent() throws JConfException {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord getParent(). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		_methCall.setMethodName("getParent");
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		// Stays null unless a ReturnValue is decoded, so a null reply or an unmapped remote
		// exception gives the caller null.
		ITimeoutRecord returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					// popInterface gets the session and the expected type, so the returned
					// ITimeoutRecord is produced on the client side for this session rather than
					// sent as plain data.
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterface(getIPCSession(), ITimeoutRecord.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * Calls the remote method and returns its result.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// Same naming scheme as setValue: the single String parameter becomes the "_string"
		// suffix.
		_methCall.setMethodName("findListElement_string");
		try {
			_methCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		IGenericNode returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					// A single node comes back through popInterface typed as IGenericNode; a
					// decode failure is logged and leaves null.
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * Sends the description string to the servant and returns the matching nodes as an array; the
     * remote name carries the "_string" suffix for its one parameter.
     */
    public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// The remote name differs from findListElementsByDesc only in its prefix; both take one
		// string and decode the same way.
		_methCall.setMethodName("findListElementsByRegEx_string");
		try {
			_methCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		IGenericNode[] returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					// popInterfaceArray decodes an array of interface references for this session;
					// the result stays null if there is no ReturnValue or decoding fails.
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * Identical in flow to findListElementsByRegEx except for the remote method name, so both must
     * be updated together if the wire format changes.
     */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// The servant tells the two lookups apart only by this name.
		_methCall.setMethodName("findListElementsByDesc_string");
		try {
			_methCall.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		IGenericNode[] returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * Takes no arguments and returns the remote list as an array of IGenericNode proxies; its
     * signature declares no checked exception.
     */
    public IGenericNode[] getElementsInArray() {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		_methCall.setMethodName("getElementsInArray");
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		IGenericNode[] returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				// As in getValue, only IPCException is mapped here, matching a signature with no
				// throws clause; a JConfException reply is ignored and the method returns null.
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * The no-argument overload; it asks the servant to add a list element and returns the new node
     * decoded as IGenericNode.
     */
    public IGenericNode addNewListElement() throws JConfException {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// No suffix, which is what separates this overload from addNewListElement_string on the
		// remote side.
		_methCall.setMethodName("addNewListElement");
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		IGenericNode returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * The overload that passes a caller-supplied string to the servant along with the add request.
     */
    public IGenericNode addNewListElement(String guid) throws JConfException {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// The "_string" suffix selects the one-argument overload on the servant; dropping it would
		// send the call to the no-argument version.
		_methCall.setMethodName("addNewListElement_string");
		try {
			_methCall.getArgs().pushStringVal(guid);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		IGenericNode returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * Sends an existing node to the servant for removal; there is no return value, only possible
     * remote exceptions.
     */
    public void removeListElement(IGenericNode el) throws JConfException {
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// For interface parameters, the suffix is the parameter's fully qualified type name rather
		// than a short type word.
		_methCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// Interface arguments are pushed with the session and the declared type, so the
			// element is written as an interface reference for this session.
			_methCall.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
    }

    /**
     * Calls the remote method to create a transactional instance.
     * @return a proxy to the newly created transactional instance.
     * @throws JConfException if the remote side reports one
     */
    public IName_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		// Two parameters give two suffixes, in declaration order; the name must list them in the
		// same order the arguments are pushed below.
		_methCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// The node is pushed before the transaction, matching the parameter order encoded in
			// the method name; swapping these lines would hand the servant its arguments in the
			// wrong positions.
			_methCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
			_methCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		IName_T returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					// The result is decoded as IName_T through the session, so the caller receives
					// an interface object for the new transactional instance, or null if none was
					// returned.
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterface(getIPCSession(), IName_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
				else if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }

    /**
     * Calls the remote method to get the underlying IGenericNode.
     * @return a proxy to the remote IGenericNode.
     */
    public IGenericNode getGenericNode () {
    	// The connection check here works the same way as in every other method: nothing is
    	// registered before it passes.
    	if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		MessageMethodCall _methCall = new MessageMethodCall();
		_methCall.setMethodName("getGenericNode");
		_methCall.setServantId(getIPCId());
		Long rcID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcID != null)
			_methCall.setReceiverRecipientId(rcID);
		Recipient _rcChannel = registerRecipientIPC();
		Message msgReturned = null;
		IGenericNode returnValue = null;
		try {
			msgReturned = _rcChannel.sendMessage(_methCall);
		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally {
			unregisterRecipientIPC(_rcChannel);
		}
		if (msgReturned != null) {
			if (msgReturned.getType() == MessageType.ReturnValue) {
				try {
					returnValue = ((MessageReturnValue) msgReturned).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			} else if (msgReturned.getType() == MessageType.Exception) {
				// Like the other methods without a throws clause, only IPCException is rethrown;
				// any other remote exception leaves the result null.
				if (((MessageException) msgReturned).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException) msgReturned).getInfo());
			}
		}
		if (getIPCId() == -1) {
			getClass();
		}
		return returnValue;
    }
}
