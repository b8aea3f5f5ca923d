/*
 * Exposes one IUsername object to a remote peer over the IPC session. invoke matches the incoming
 * method name, pops the arguments from the call message and calls the matching public method,
 * which forwards to the wrapped object. It then pushes the result into a return-value message.
 * Interface-typed arguments and results, such as nodes and the parent settings, are pushed and
 * popped through the session. A JConfException comes back as a MessageException naming that
 * exception type with its message as info, any other Throwable goes to getMessageForIPCException,
 * and an unknown method name falls through to the Servant base class.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IUsername;
import com.bridelin.client.drive.service.config.user.volumemanager.IUsername_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Silences the one unchecked operation, the cast to T in getIPCWrappedObject.
 */
@SuppressWarnings("unchecked")
public class IUsernameServant<T extends IUsername> extends Servant<IUsername> {
	public IUsernameServant(Session session, IUsername obj, Long theId) {
		super(session, obj, theId);
	}

	/**
	 * Dispatches one incoming call by its method name and returns the filled return value, an
	 * exception message, or what the base class produces for names not handled here.
	 */
	@Override
	public Message invoke(MessageMethodCall methodCall) {
		// retMessage starts as this return value, so a successful call answers with it, even the
		// void setValue and removeListElement, which leave it empty; a catch block replaces it
		// with an exception message.
		MessageReturnValue retVal = new MessageReturnValue();
		Message retMessage = retVal;
		// Method names carry parameter type suffixes, for example setValue_string, so overloads
		// such as addNewListElement and addNewListElement_string arrive as distinct keys and must
		// match what the caller sends character for character.
		if (methodCall.getMethodName().equals("getValue")) {
			try {
				// getValue declares no JConfException, so a failure here can only take the generic
				// getMessageForIPCException path.
				String rv = this.getValue();
				retVal.getArgs().pushStringVal(rv);
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("setValue_string")) {
			try {
				// Pops the single string argument; pops must follow the order in which the caller
				// pushed its arguments.
				this.setValue(methodCall.getArgs().popStringVal());
			} catch (JConfException excp) {
				// Turns the configuration error into a MessageException carrying the exception's
				// type name and its getMessage text; the cause and stack trace are not copied into
				// it.
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("getParent")) {
			try {
				IVolumeSettings rv = this.getParent();
				// The parent is pushed through the session as an IVolumeSettings interface, not as
				// a string or other plain value.
				retVal.getArgs().pushInterface(this.getIPCSession(), IVolumeSettings.class, rv);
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
				IGenericNode rv = this.findListElement(methodCall.getArgs().popStringVal());
				retVal.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, rv);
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
				IGenericNode[] rv = this.findListElementsByRegEx(methodCall.getArgs().popStringVal());
				// Arrays of nodes use pushInterfaceArray, the array form of the interface push
				// used for single nodes.
				retVal.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, rv);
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
				IGenericNode[] rv = this.findListElementsByDesc(methodCall.getArgs().popStringVal());
				retVal.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, rv);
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
				// getElementsInArray, like getGenericNode further down, declares no
				// JConfException, so only the generic Throwable handler guards it.
				IGenericNode[] rv = this.getElementsInArray();
				retVal.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, rv);
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("addNewListElement")) {
			try {
				IGenericNode rv = this.addNewListElement();
				retVal.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, rv);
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
				IGenericNode rv = this.addNewListElement(methodCall.getArgs().popStringVal());
				retVal.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, rv);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				IGenericNode listElement;
				// The element arrives as an interface argument and is resolved through the session
				// into an IGenericNode before the wrapped object removes it.
				listElement = methodCall.getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				this.removeListElement(listElement);
			} catch (JConfException excp) {
				MessageException messExcep = new MessageException();
				retMessage = messExcep;
				messExcep.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				messExcep.setInfo(excp.getMessage());
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else if (methodCall.getMethodName().equals(
				"createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			// Pops two interface arguments in order, the transactional node first and the
			// transaction second, so the caller must push them in that same order.
			try {
				ITransactionalGenericNode node;
				node = methodCall.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
				IConfigTransaction transaction;
				transaction = methodCall.getArgs().popInterface(this.getIPCSession(), IConfigTransaction.class);
				IUsername_T rv = this.createTransactionalInstance(node, transaction);
				// The result is pushed as IUsername_T, the type whose calls IUsername_TServant
				// dispatches.
				retVal.getArgs().pushInterface(this.getIPCSession(), IUsername_T.class, rv);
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
				IGenericNode rv = this.getGenericNode();
				retVal.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, rv);
			} catch (Throwable t) {
				retMessage = this.getMessageForIPCException(t);
			}
		} else
			retMessage = super.invoke(methodCall);
		// Names matched by none of the branches above were handed to Servant.invoke in the final
		// else.
		return retMessage;
	}

	/**
	 * Casts the base-class object to T; because of erasure the cast is not checked here, so a
	 * mismatch between T and the object given to the constructor surfaces only where a caller uses
	 * the result as T.
	 */
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

	/**
	 * Each method from here down forwards to the wrapped object; invoke reaches them through this,
	 * so a subclass overriding one changes what the remote caller receives.
	 */
	public String getValue() {
		return this.getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}

	public IVolumeSettings getParent() throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String listElementValue) throws JConfException {
		return this.getIPCWrappedObject().findListElement(listElementValue);
	}

	public IGenericNode[] findListElementsByRegEx(String regExPattern) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(regExPattern);
	}

	public IGenericNode[] findListElementsByDesc(String listElementDesc) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByDesc(listElementDesc);
	}

	public IGenericNode[] getElementsInArray() {
		return this.getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return this.getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String listElementValue) throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(listElementValue);
	}

	public void removeListElement(IGenericNode listElement) throws JConfException {
		this.getIPCWrappedObject().removeListElement(listElement);
	}

	/**
	 * Builds an IUsername_T from the given transactional node and transaction; the wrapped object
	 * does the work and may throw JConfException.
	 */
	public IUsername_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
		return this.getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}

	public IGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}
}
