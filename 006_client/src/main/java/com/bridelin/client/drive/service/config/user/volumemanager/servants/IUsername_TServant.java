/*
 * Serves one IUsername_T object, the type returned by IUsernameServant's
 * createTransactionalInstance, over the IPC session with the same dispatch as IUsernameServant.
 * invoke matches the method name, pops arguments, calls the matching method that forwards to the
 * wrapped object, and pushes the result. Nodes here are ITransactionalGenericNode and the parent
 * is IVolumeSettings_T. There is no createTransactionalInstance branch, so that name, like any
 * other unmatched one, goes to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IUsername_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Silences the unchecked cast to T in getIPCWrappedObject.
 */
@SuppressWarnings("unchecked")
public class IUsername_TServant<T extends IUsername_T> extends Servant<IUsername_T> {
	public IUsername_TServant(Session session, IUsername_T obj, Long theId) {
		super(session, obj, theId);
	}

	public Message invoke(MessageMethodCall methodCall) {
		MessageReturnValue retVal = new MessageReturnValue();
		// Successful calls answer with retVal, which stays empty for the void setValue and
		// removeListElement; a catch block replaces it with an exception message.
		Message retMessage = retVal;
		// Keys must match the caller's method names exactly, including suffixes such as _string.
		if (methodCall.getMethodName().equals("getValue")) {
			try {
				// getValue declares no JConfException, so failures take only the generic exception
				// path.
				String rv = this.getValue();
				retVal.getArgs().pushStringVal(rv);
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("setValue_string")) {
			try {
				this.setValue(methodCall.getArgs().popStringVal());
			} catch (JConfException excp) {
				// A JConfException is returned as a MessageException naming that type, with only
				// the exception's message as info.
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("getParent")) {
			try {
				IVolumeSettings_T rv = this.getParent();
				// The parent is pushed as IVolumeSettings_T, where the non-transactional servant
				// pushes IVolumeSettings.
				retVal.getArgs().pushInterface(this.getIPCSession(), IVolumeSettings_T.class, rv);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("findListElement_string")) {
			try {
				// Lookups return ITransactionalGenericNode, and the push names that same interface
				// class.
				ITransactionalGenericNode rv = this.findListElement(methodCall.getArgs().popStringVal());
				retVal.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, rv);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				ITransactionalGenericNode[] rv = this.findListElementsByRegEx(methodCall.getArgs().popStringVal());
				retVal.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, rv);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				ITransactionalGenericNode[] rv = this.findListElementsByDesc(methodCall.getArgs().popStringVal());
				retVal.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, rv);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("getElementsInArray")) {
			try {
				// getElementsInArray declares no checked exception, so only the generic Throwable
				// handler applies.
				ITransactionalGenericNode[] rv = this.getElementsInArray();
				retVal.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, rv);
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("addNewListElement")) {
			try {
				ITransactionalGenericNode rv = this.addNewListElement();
				retVal.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, rv);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("addNewListElement_string")) {
			try {
				ITransactionalGenericNode rv = this.addNewListElement(methodCall.getArgs().popStringVal());
				retVal.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, rv);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				ITransactionalGenericNode listElement;
				// The element is popped through the session as an ITransactionalGenericNode before
				// the wrapped object removes it.
				listElement = methodCall.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
				this.removeListElement(listElement);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("getGenericNode")) {
			try {
				// Unlike IUsernameServant, the node is pushed typed as ITransactionalGenericNode.
				ITransactionalGenericNode rv = this.getGenericNode();
				retVal.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, rv);
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else
			retMessage = super.invoke(methodCall);
		// Unmatched names, createTransactionalInstance among them, were passed to Servant.invoke
		// in the final else.
		return retMessage;
	}

	/**
	 * Unchecked cast of the base-class object to T; erasure means it is not checked here, only
	 * where a caller uses the result as T.
	 */
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

	/**
	 * Each method from here down forwards to the wrapped object; invoke calls them through this,
	 * so overriding one in a subclass changes the remote result.
	 */
	public String getValue() {
		return this.getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}

	public IVolumeSettings_T getParent() throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	public ITransactionalGenericNode findListElement(String listElementValue) throws JConfException {
		return this.getIPCWrappedObject().findListElement(listElementValue);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regExPattern) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(regExPattern);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String listElementDesc) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByDesc(listElementDesc);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return this.getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Adds a list element without a value; calls named addNewListElement_string reach the string
	 * overload below instead.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return this.getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String listElementValue) throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(listElementValue);
	}

	/**
	 * Takes a transactional node, matching the type that invoke pops for this call.
	 */
	public void removeListElement(ITransactionalGenericNode listElement) throws JConfException {
		this.getIPCWrappedObject().removeListElement(listElement);
	}

	public ITransactionalGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}
}
