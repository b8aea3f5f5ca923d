/*
 * Exposes an IConfirmDisconnect_T to IPC callers in the same way as the non-transactional servant.
 * In this transactional counterpart, nodes are ITransactionalGenericNode and the parent is
 * IConfirmations_T. Forwarders hand each call to the wrapped object, and invoke matches the
 * encoded method name, pops arguments, pushes results and converts failures. JConfException
 * becomes a MessageException, other throwables go through getMessageForIPCException, and unknown
 * names go to Servant. There is no createTransactionalInstance branch, so that name falls through
 * to the base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class IConfirmDisconnect_TServant<T extends IConfirmDisconnect_T> extends Servant<IConfirmDisconnect_T> {
	/**
	 * Passes the session, the wrapped implementation and the id straight to Servant; no fields are
	 * declared here.
	 */
	public IConfirmDisconnect_TServant(Session session, IConfirmDisconnect_T impl, Long id) {
		super(session, impl, id);
	}
	/**
	 * The forwarders below call the same-named method on the wrapped object, so results and
	 * exceptions reach invoke unchanged.
	 */
	public boolean getValue() {
		return getIPCWrappedObject().getValue();
	}
	public void setValue(boolean value) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().setValue(value);
	}
	/**
	 * The parent is the transactional IConfirmations_T, and invoke pushes it under that interface
	 * class rather than IConfirmations.
	 */
	public com.bridelin.client.drive.service.config.user.IConfirmations_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().getParent();
	}
	/**
	 * Lookups and additions return ITransactionalGenericNode, so every node reply from this
	 * servant is pushed under the transactional interface.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElement(name);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement(name);
	}
	/**
	 * Accepts only a transactional node; invoke resolves it with popInterface as
	 * ITransactionalGenericNode before calling this.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().removeListElement(node);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}
	// Dispatches an IPC call by its encoded method name to the wrapped object
	public Message invoke(MessageMethodCall methodCall) {
		int idx = -1;
		// ret is the reply unless a catch replaces result; void calls return it with nothing
		// pushed.
		MessageReturnValue ret = new MessageReturnValue();
		Message failRet = null, result = ret;
		// getValue declares no JConfException, so one Throwable catch covers the call and pushing
		// the boolean.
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
			// The outer try also catches failures while popping the boolean argument, before
			// setValue is reached.
			try {
				try {
					setValue(methodCall.getArgs().popBooleanVal());
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException excp) {
					// A JConfException is reported by class name and message, separately from the
					// generic conversion in the outer catch.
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
					com.bridelin.client.drive.service.config.user.IConfirmations_T val = getParent();
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IConfirmations_T.class, val);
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode val = findListElement(methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val);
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
					// The found nodes are sent as an array with pushInterfaceArray, each typed as
					// ITransactionalGenericNode.
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] val = findListElementsByRegEx(methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val);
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] val = findListElementsByDesc(methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val);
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] val = getElementsInArray();
				ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val);
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else if (methodCall.getMethodName().equals("addNewListElement")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode val = addNewListElement();
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val);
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
					// The _string suffix separates this overload from the no-argument branch,
					// which never pops a name argument.
					com.bridelin.client.jconf.api.ITransactionalGenericNode val = addNewListElement(methodCall.getArgs().popStringVal());
					ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val);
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
		else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					// The encoded name carries the transactional parameter type, so a call using
					// the non-transactional removeListElement name matches nothing here and falls
					// through to Servant.
					removeListElement(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode val = getGenericNode();
				// getGenericNode declares no JConfException, so only the outer Throwable catch
				// applies.
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, val);
			}
			catch (Throwable th) {
				result = getMessageForIPCException(th);
			}
		}
		else {
			// Unmatched names, including createTransactionalInstance, go to Servant.invoke, and
			// its reply is returned as is.
			result = super.invoke(methodCall);
		}
		return result;
	}
	public T getIPCWrappedObject() {
		// Narrows the wrapped object to T for the forwarders; with erasure the cast is not checked
		// here.
		return (T)super.getIPCWrappedObject();
	}
}
