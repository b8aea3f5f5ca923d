/*
 * Exposes an IXdConfig object to remote callers over an IPC session. A remote call arrives as a
 * MessageMethodCall, and invoke matches its method-name key against a fixed list. It then pops the
 * arguments from the message, runs the matching delegating method and pushes the result into a
 * MessageReturnValue. Every delegating method forwards straight to getIPCWrappedObject, so the
 * servant keeps no state of its own beyond what Servant holds. Failures come back as reply
 * messages instead of thrown exceptions: a JConfException becomes a MessageException naming that
 * class, and any other Throwable goes through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.servants;

import com.bridelin.client.drive.service.config.IXdConfig;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The type parameter only narrows what getIPCWrappedObject returns, while the superclass is bound
 * to IXdConfig, so session and object-ID handling come from Servant.
 */
public class IXdConfigServant<T extends IXdConfig> extends Servant<IXdConfig> {

	/**
	 * Passes the session, the exposed object and its ID to Servant; rw is the object that each
	 * delegating method below reaches through getIPCWrappedObject.
	 */
	public IXdConfigServant(Session s, IXdConfig rw, Long objectID) {
		super(s, rw, objectID);
	}
	public java.lang.Object getValue() {
		return getIPCWrappedObject().getValue();
	}
	/**
	 * Declared to throw JConfException, so invoke can catch that type on its own and report it to
	 * the caller by class name instead of as a general IPC failure.
	 */
	public void setValue(java.lang.Object newValue) throws com.bridelin.client.jconf.api.exception.JConfException  {
		getIPCWrappedObject().setValue(newValue);
	}
	public com.bridelin.client.drive.service.config.global.IGlobalSettings getGlobalSettings() {
		return getIPCWrappedObject().getGlobalSettings();
	}
	public com.bridelin.client.drive.service.config.IUsersSettings getUsersSettings() {
		return getIPCWrappedObject().getUsersSettings();
	}
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().findListElement(name);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String description) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().findListElementsByDesc(description);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().addNewListElement();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String newObjectName) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().addNewListElement(newObjectName);
	}
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode genericNode) throws com.bridelin.client.jconf.api.exception.JConfException  {
		getIPCWrappedObject().removeListElement(genericNode);
	}
	/**
	 * Both arguments reach this method as interfaces popped from the call message, in the order
	 * the caller pushed them.
	 */
	public com.bridelin.client.drive.service.config.IXdConfig_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode xdConfigGenericNode, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().createTransactionalInstance(xdConfigGenericNode, transaction);
	}
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}
	//this passes in the desired method into here and will either create an return value object and pass along the objects returned from the call of the method on the wrapped object, or it will create an exception message that will be returned
	@Override
	public Message invoke(MessageMethodCall mmc) {
		int type = -1;
		// The reply is built up front and stays the reply unless a branch swaps retVal for an
		// exception message, so a void call such as setValue_Object answers with a
		// MessageReturnValue that carries no values.
		MessageReturnValue mrv = new MessageReturnValue();
		Message retVal = null;
		MessageException exception;
		retVal = mrv;
		// Each branch compares the whole key exactly and returns from inside, so at most one
		// branch runs per call; a key with no arguments is the bare method name, as here.
		if (mmc.getMethodName().equals("getValue")) {
			try  {
				java.lang.Object value = getValue();
				// The result is declared only as Object, so it goes out through pushObject, while
				// interface-typed results below use pushInterface together with their declared
				// class.
				mrv.getArgs().pushObject(getIPCSession(), value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		// The key's suffix encodes the parameter types, so setValue_Object pops one object
		// argument before calling setValue.
		if (mmc.getMethodName().equals("setValue_Object")) {
			try  {
				// The inner try catches only JConfException, so that exception reaches the caller
				// tagged with its class name and message; anything else, including a failure while
				// popping the argument, falls to the outer catch.
				try {
				setValue(mmc.getArgs().popObject(getIPCSession()));
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					// The chained assignment makes the new MessageException both the reply and the
					// local being filled in; only the text of e is sent, not its stack or cause.
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("getGlobalSettings")) {
			try  {
				com.bridelin.client.drive.service.config.global.IGlobalSettings value = getGlobalSettings();
				// The declared interface class travels with the value, so the result is encoded as
				// IGlobalSettings whatever its runtime class.
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class, value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("getUsersSettings")) {
			try  {
				com.bridelin.client.drive.service.config.IUsersSettings value = getUsersSettings();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUsersSettings.class, value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("findListElement_string")) {
			try  {
				try {
				// The single string argument is popped with popStringVal before the lookup runs; a
				// JConfException from the lookup skips the push, leaving the reply to the catch
				// below.
				com.bridelin.client.jconf.api.IGenericNode value = findListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("findListElementsByRegEx_string")) {
			try  {
				try {
				com.bridelin.client.jconf.api.IGenericNode[] value = findListElementsByRegEx(mmc.getArgs().popStringVal());
				// Array results go through pushInterfaceArray, with each element typed as
				// IGenericNode.
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("findListElementsByDesc_string")) {
			try  {
				try {
				com.bridelin.client.jconf.api.IGenericNode[] value = findListElementsByDesc(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("getElementsInArray")) {
			try  {
				com.bridelin.client.jconf.api.IGenericNode[] value = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		// Two overloads share this name, so the keys tell them apart: addNewListElement pops
		// nothing and calls the no-argument form, while addNewListElement_string pops one string
		// and calls the named form.
		if (mmc.getMethodName().equals("addNewListElement")) {
			try  {
				try {
				com.bridelin.client.jconf.api.IGenericNode value = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("addNewListElement_string")) {
			try  {
				try {
				com.bridelin.client.jconf.api.IGenericNode value = addNewListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		// For an interface parameter the key carries the fully qualified interface name, and
		// popInterface is given that class to rebuild the argument from the message.
		if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try  {
				try {
				removeListElement(mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try  {
				try {
				// Java evaluates arguments left to right, so the first popInterface yields the
				// ITransactionalGenericNode and the second the IConfigTransaction; the caller has
				// to push them in that same order.
				com.bridelin.client.drive.service.config.IXdConfig_T value = createTransactionalInstance(mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IXdConfig_T.class, value);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("getGenericNode")) {
			try  {
				com.bridelin.client.jconf.api.IGenericNode value = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		// Any key not matched above, such as one with a different suffix or spelling, is handed to
		// Servant's own invoke.
		return super.invoke(mmc);
	}
	@Override
	public T getIPCWrappedObject() {
		// The cast to T is unchecked and erased at runtime, so it only changes the static type the
		// delegating methods see.
		return (T) super.getIPCWrappedObject();
	}
}
