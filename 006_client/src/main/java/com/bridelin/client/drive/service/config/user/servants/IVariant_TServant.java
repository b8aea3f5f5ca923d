/*
 * Lets remote IPC callers use a wrapped IVariant_T, with the same dispatch pattern as the IVariant
 * servant. Here every node is typed as ITransactionalGenericNode, the parent is an ILocale_T, and
 * there is no createTransactionalInstance. invoke matches the method name, pops arguments from the
 * call message, forwards the call to the wrapped object, and pushes the result into a
 * MessageReturnValue. A JConfException becomes a MessageException with its type name and message.
 * Any other Throwable goes through getMessageForIPCException, and method names not handled here go
 * to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IVariant_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter only narrows the type that getIPCWrappedObject returns. The constructor and
 * the base class take any IVariant_T.
 */
public class IVariant_TServant<T extends IVariant_T> extends Servant<IVariant_T> {
	/**
	 * Passes all three values straight to Servant. This class holds no fields of its own.
	 */
	public IVariant_TServant(Session session, IVariant_T wrappedObject, Long objectID) {
		super(session, wrappedObject, objectID);
	}

	/**
	 * Declares no checked exception, so invoke handles a failure here only through its generic
	 * Throwable catch.
	 */
	public java.lang.String getValue() {
		java.lang.String result = getIPCWrappedObject().getValue();
		return result;
	}

	public void setValue(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().setValue(arg0);
	}

	/**
	 * Returns the transactional ILocale_T parent rather than ILocale.
	 */
	public com.bridelin.client.drive.service.config.user.ILocale_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.drive.service.config.user.ILocale_T result = getIPCWrappedObject().getParent();
		return result;
	}

	/**
	 * Like the other list methods here, this returns ITransactionalGenericNode, and invoke pushes
	 * results under that interface type.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.ITransactionalGenericNode result = getIPCWrappedObject().findListElement(arg0);
		return result;
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = getIPCWrappedObject().findListElementsByRegEx(arg0);
		return result;
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = getIPCWrappedObject().findListElementsByDesc(arg0);
		return result;
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] result = getIPCWrappedObject().getElementsInArray();
		return result;
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.ITransactionalGenericNode result = getIPCWrappedObject().addNewListElement();
		return result;
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.ITransactionalGenericNode result = getIPCWrappedObject().addNewListElement(arg0);
		return result;
	}

	/**
	 * Takes a transactional node, so the remote key names ITransactionalGenericNode as the
	 * parameter type.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().removeListElement(arg0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		com.bridelin.client.jconf.api.ITransactionalGenericNode result = getIPCWrappedObject().getGenericNode();
		return result;
	}

	/**
	 * Selects at most one method by comparing the name against fixed keys. An underscore and the
	 * parameter types are appended for calls with parameters; for example, setValue_string pops
	 * one string and calls setValue.
	 */
	@Override
	public Message invoke(MessageMethodCall rpcMsg) {
		java.lang.String returnValueStr = null;
		int returnValueInt = -1;
		// This reply is returned unless a catch block replaces retVal with an error message. For
		// void methods it stays empty.
		MessageReturnValue msg = new MessageReturnValue();
		Message errMsg = null;
		Object retVal = msg;
		// There is only the generic catch here, because getValue declares no JConfException.
		if(rpcMsg.getMethodName().equals("getValue")) {
			try {
				returnValueStr = this.getValue();
					msg.getArgs().pushStringVal(returnValueStr);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		// Pops one string argument and pushes nothing on success.
		if(rpcMsg.getMethodName().equals("setValue_string")) {
			try {
				try {
					this.setValue(rpcMsg.getArgs().popStringVal());
				} catch (JConfException e) {
					MessageException errorWrapperMsg = new MessageException ();
					retVal = errorWrapperMsg;
					errorWrapperMsg.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					errorWrapperMsg.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		if(rpcMsg.getMethodName().equals("getParent")) {
			try {
				try {
					com.bridelin.client.drive.service.config.user.ILocale_T returnValueComIxythosProtogenServiceCommonDemoCustomer = this.getParent();
					// The parent is pushed as an ILocale_T interface value through the session.
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILocale_T.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
				} catch (JConfException e) {
					MessageException errorWrapperMsg = new MessageException ();
					retVal = errorWrapperMsg;
					errorWrapperMsg.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					errorWrapperMsg.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		if(rpcMsg.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// The search string is popped and passed as is, and the single node found is
					// pushed typed as ITransactionalGenericNode.
					com.bridelin.client.jconf.api.ITransactionalGenericNode returnValueComIxythosProtogenServiceCommonDemoCustomer = this.findListElement(rpcMsg.getArgs().popStringVal());
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
				} catch (JConfException e) {
					MessageException errorWrapperMsg = new MessageException ();
					retVal = errorWrapperMsg;
					errorWrapperMsg.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					errorWrapperMsg.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		if(rpcMsg.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValueComIxythosProtogenServiceCommonDemoCustomer = this.findListElementsByRegEx(rpcMsg.getArgs().popStringVal());
					// Arrays are pushed with pushInterfaceArray, typed by the element interface.
					msg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
				} catch (JConfException e) {
					MessageException errorWrapperMsg = new MessageException ();
					retVal = errorWrapperMsg;
					errorWrapperMsg.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					errorWrapperMsg.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		if(rpcMsg.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValueComIxythosProtogenServiceCommonDemoCustomer = this.findListElementsByDesc(rpcMsg.getArgs().popStringVal());
					msg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
				} catch (JConfException e) {
					MessageException errorWrapperMsg = new MessageException ();
					retVal = errorWrapperMsg;
					errorWrapperMsg.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					errorWrapperMsg.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		// No JConfException catch is needed, since getElementsInArray declares none.
		if(rpcMsg.getMethodName().equals("getElementsInArray")) {
			try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValueComIxythosProtogenServiceCommonDemoCustomer = this.getElementsInArray();
					msg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		// The overload without arguments uses the bare key. The String overload uses
		// addNewListElement_string.
		if(rpcMsg.getMethodName().equals("addNewListElement")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode returnValueComIxythosProtogenServiceCommonDemoCustomer = this.addNewListElement();
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
				} catch (JConfException e) {
					MessageException errorWrapperMsg = new MessageException ();
					retVal = errorWrapperMsg;
					errorWrapperMsg.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					errorWrapperMsg.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		if(rpcMsg.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode returnValueComIxythosProtogenServiceCommonDemoCustomer = this.addNewListElement(rpcMsg.getArgs().popStringVal());
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
				} catch (JConfException e) {
					MessageException errorWrapperMsg = new MessageException ();
					retVal = errorWrapperMsg;
					errorWrapperMsg.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					errorWrapperMsg.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		// This key differs from the one in the IVariant servant because it names
		// ITransactionalGenericNode. A caller has to send exactly this key, and the node is popped
		// as that interface.
		if(rpcMsg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					this.removeListElement(rpcMsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
				} catch (JConfException e) {
					MessageException errorWrapperMsg = new MessageException ();
					retVal = errorWrapperMsg;
					errorWrapperMsg.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					errorWrapperMsg.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		if(rpcMsg.getMethodName().equals("getGenericNode")) {
			try {
					// getGenericNode declares no JConfException, so only the generic catch
					// applies.
					com.bridelin.client.jconf.api.ITransactionalGenericNode returnValueComIxythosProtogenServiceCommonDemoCustomer = this.getGenericNode();
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		// Any other name is handed to Servant.invoke.
		return super.invoke ( rpcMsg );
	}

	/**
	 * Returns the wrapped IVariant_T, narrowed to the servant's type parameter.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
