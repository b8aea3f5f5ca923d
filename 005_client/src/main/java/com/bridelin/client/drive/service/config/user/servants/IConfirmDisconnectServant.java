/*
 * Exposes an IConfirmDisconnect implementation to remote callers through the IPC session. Each
 * public method forwards straight to the wrapped object returned by getIPCWrappedObject, and
 * invoke maps an incoming MessageMethodCall onto those forwarders. invoke compares the call's
 * method name, which encodes parameter types after underscores, pops arguments off the call in
 * declaration order, runs the matching forwarder and pushes any return value into a
 * MessageReturnValue. A JConfException becomes a MessageException carrying the exception class
 * name and message. Any other Throwable is handed to getMessageForIPCException, and names it does
 * not recognise go to the Servant base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IConfirmDisconnect;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class IConfirmDisconnectServant<T extends IConfirmDisconnect> extends Servant<IConfirmDisconnect> {
	/**
	 * Passes the session, the implementation to wrap and the id unchanged to Servant; the class
	 * declares no fields of its own, so all state lives in the base class.
	 */
	public IConfirmDisconnectServant(Session session, IConfirmDisconnect impl, Long id) {
		super(session, impl, id);
	}
	/**
	 * Each forwarder calls the same-named method on the wrapped object and returns its result or
	 * lets its exception propagate, so invoke sees exactly what the implementation produced.
	 */
	public boolean getValue() {
		return getIPCWrappedObject().getValue();
	}
	public void setValue(boolean value) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().setValue(value);
	}
	public com.bridelin.client.drive.service.config.user.IConfirmations getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().getParent();
	}
	/**
	 * Lookups return IGenericNode references, which invoke sends back with pushInterface against
	 * the session rather than as plain values.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElement(name);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement(name);
	}
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().removeListElement(node);
	}
	/**
	 * Takes a transactional node and a transaction; invoke pops them in that order, so a caller
	 * must place the node argument before the transaction.
	 */
	public com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}
	// Dispatches an IPC call by its encoded method name to the wrapped object
	public Message invoke(MessageMethodCall methodCall) {
		int idx = -1;
		// ret is the default reply. A branch leaves result pointing at it after pushing any return
		// value, and for void calls such as setValue or removeListElement it goes back with
		// nothing pushed.
		MessageReturnValue ret = new MessageReturnValue();
		Message failRet = null, result = ret;
		// getValue declares no JConfException, so a single catch of Throwable covers both the call
		// and pushing the boolean.
		if (methodCall.getMethodName().equals("getValue")) {
			try {
				boolean val = getValue();
				ret.getArgs().pushBooleanVal(val);
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("setValue_boolean")) {
			// The outer try also covers anything thrown while popping the boolean argument, which
			// happens before setValue runs, so such a failure becomes a reply instead of escaping
			// invoke.
			try {
				try {
					setValue(methodCall.getArgs().popBooleanVal());
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					// Only JConfException takes this path. The reply names the exception class as
					// a string and carries its message, which keeps it distinct from the generic
					// message built in the outer catch.
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("getParent")) {
			try {
				try {
					com.bridelin.client.drive.service.config.user.IConfirmations val = getParent();
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmations.class, val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("findListElement_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode val = findListElement(methodCall.getArgs().popStringVal());
					// The Class argument fixes IGenericNode as the declared type of the pushed
					// reference, matching the forwarder's return type.
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode[] val = findListElementsByRegEx(methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode[] val = findListElementsByDesc(methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("getElementsInArray")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode[] val = getElementsInArray();
				ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val);
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("addNewListElement")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode val = addNewListElement();
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					// The _string suffix is what separates this overload from the no-argument
					// addNewListElement branch. A caller sending the bare name reaches that other
					// branch, and any name argument it supplied is never popped.
					com.bridelin.client.jconf.api.IGenericNode val = addNewListElement(methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// The node arrives as an interface reference and is resolved with popInterface
					// against this session and IGenericNode. The matched method name must spell
					// the full parameter type exactly.
					removeListElement(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Java evaluates the two popInterface calls left to right, so the node is
					// taken first and the transaction second; a caller pushing them the other way
					// round would get mismatched references.
					com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T val = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T.class, val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					result = new MessageException();
					((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)result).setInfo(excp.getMessage());
				}
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode val = getGenericNode();
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, val);
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else {
			// Names matched by none of the branches, including ones with a wrong type suffix, are
			// passed to Servant.invoke, and its reply is returned as is.
			result = super.invoke(methodCall);
		}
		return result;
	}
	public T getIPCWrappedObject() {
		// Narrows the wrapped object to T so the forwarders work against the type parameter; under
		// erasure this cast is not checked at this point.
		return (T)super.getIPCWrappedObject();
	}
}
