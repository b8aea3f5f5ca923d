/*
 * Lets remote IPC callers use a wrapped IVariant. invoke reads the method name from an incoming
 * MessageMethodCall, pops any arguments from that message, calls the matching public method, and
 * pushes the result into a new MessageReturnValue. Each public method only forwards to the object
 * returned by getIPCWrappedObject, so any exception reaches invoke unchanged. A JConfException is
 * sent back as a MessageException that carries its type name and message. Any other Throwable is
 * turned into a reply by getMessageForIPCException. Method names that this class does not handle
 * are passed on to the Servant base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IVariant;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter only narrows the type that getIPCWrappedObject returns. The base class is
 * bound to IVariant itself, so the constructor accepts any IVariant.
 */
public class IVariantServant<T extends IVariant> extends Servant<IVariant> {
	/**
	 * Passes the session, the target and the object ID straight to Servant. This class declares no
	 * fields of its own.
	 */
	public IVariantServant(Session session, IVariant wrappedObject, Long objectID) {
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

	/**
	 * Returns nothing, so a successful setValue_string call is answered with an empty
	 * MessageReturnValue.
	 */
	public void setValue(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().setValue(arg0);
	}

	public com.bridelin.client.drive.service.config.user.ILocale getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.drive.service.config.user.ILocale result = getIPCWrappedObject().getParent();
		return result;
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode result = getIPCWrappedObject().findListElement(arg0);
		return result;
	}

	/**
	 * The pattern text is passed through unchanged, and its syntax and matching are left to the
	 * wrapped object.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode[] result = getIPCWrappedObject().findListElementsByRegEx(arg0);
		return result;
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode[] result = getIPCWrappedObject().findListElementsByDesc(arg0);
		return result;
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		com.bridelin.client.jconf.api.IGenericNode[] result = getIPCWrappedObject().getElementsInArray();
		return result;
	}

	/**
	 * This is the overload without arguments. invoke tells it apart from the String overload by
	 * key: addNewListElement for this one, addNewListElement_string for the other.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode result = getIPCWrappedObject().addNewListElement();
		return result;
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.jconf.api.IGenericNode result = getIPCWrappedObject().addNewListElement(arg0);
		return result;
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode arg0) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().removeListElement(arg0);
	}

	/**
	 * Remote callers reach this only through the key that spells out both parameter types. The
	 * dispatch branch shows the order in which its arguments are read.
	 */
	public com.bridelin.client.drive.service.config.user.IVariant_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode arg0, com.bridelin.client.jconf.api.IConfigTransaction arg1) throws com.bridelin.client.jconf.api.exception.JConfException {
		com.bridelin.client.drive.service.config.user.IVariant_T result = getIPCWrappedObject().createTransactionalInstance(arg0, arg1);
		return result;
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		com.bridelin.client.jconf.api.IGenericNode result = getIPCWrappedObject().getGenericNode();
		return result;
	}

	/**
	 * Compares the method name against one fixed key per method. For calls with parameters, each
	 * parameter type is appended to the key after an underscore. For example,
	 * findListElement_string pops one string and runs findListElement. Every branch ends in a
	 * return, so a call runs at most one method.
	 */
	@Override
	public Message invoke(MessageMethodCall rpcMsg) {
		java.lang.String returnValueStr = null;
		int returnValueInt = -1;
		// retVal starts as this reply and is replaced only when a catch block runs. A successful
		// call therefore returns this object, whether or not anything was pushed into it.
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
		// Pops exactly one string argument. On success nothing is pushed, so the caller receives
		// an empty return value.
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
					com.bridelin.client.drive.service.config.user.ILocale returnValueComIxythosProtogenServiceCommonDemoCustomer = this.getParent();
					// The parent is pushed as an ILocale interface value, with the session passed
					// along, rather than as a plain value.
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILocale.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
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
					// pushed typed as IGenericNode.
					com.bridelin.client.jconf.api.IGenericNode returnValueComIxythosProtogenServiceCommonDemoCustomer = this.findListElement(rpcMsg.getArgs().popStringVal());
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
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
					com.bridelin.client.jconf.api.IGenericNode[] returnValueComIxythosProtogenServiceCommonDemoCustomer = this.findListElementsByRegEx(rpcMsg.getArgs().popStringVal());
					// Array results go through pushInterfaceArray with the element interface type
					// instead of pushInterface.
					msg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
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
					com.bridelin.client.jconf.api.IGenericNode[] returnValueComIxythosProtogenServiceCommonDemoCustomer = this.findListElementsByDesc(rpcMsg.getArgs().popStringVal());
					msg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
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
		// Like getValue, this branch has no JConfException catch because getElementsInArray
		// declares none.
		if(rpcMsg.getMethodName().equals("getElementsInArray")) {
			try {
					com.bridelin.client.jconf.api.IGenericNode[] returnValueComIxythosProtogenServiceCommonDemoCustomer = this.getElementsInArray();
					msg.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		if(rpcMsg.getMethodName().equals("addNewListElement")) {
			try {
				try {
					// This overload pops nothing, since its key has no parameter suffix.
					com.bridelin.client.jconf.api.IGenericNode returnValueComIxythosProtogenServiceCommonDemoCustomer = this.addNewListElement();
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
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
					com.bridelin.client.jconf.api.IGenericNode returnValueComIxythosProtogenServiceCommonDemoCustomer = this.addNewListElement(rpcMsg.getArgs().popStringVal());
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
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
		// The key embeds the full name of the parameter type, so a caller must send exactly this
		// string. The node argument is popped as an IGenericNode interface through this session.
		if(rpcMsg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					this.removeListElement(rpcMsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
		if(rpcMsg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// The two arguments are popped in parameter order because Java evaluates call
					// arguments left to right: first the ITransactionalGenericNode, then the
					// IConfigTransaction. Swapping the two pop calls would read the values in the
					// wrong order.
					com.bridelin.client.drive.service.config.user.IVariant_T returnValueComIxythosProtogenServiceCommonDemoCustomer = this.createTransactionalInstance(rpcMsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), rpcMsg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
					// The new instance is pushed typed as IVariant_T, so the reply carries the
					// transactional interface.
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IVariant_T.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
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
					// Like getValue, this branch has no JConfException catch because
					// getGenericNode declares none.
					com.bridelin.client.jconf.api.IGenericNode returnValueComIxythosProtogenServiceCommonDemoCustomer = this.getGenericNode();
					msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValueComIxythosProtogenServiceCommonDemoCustomer);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return (Message)retVal;
		}
		// Any name not matched above is left to Servant.invoke.
		return super.invoke ( rpcMsg );
	}

	/**
	 * Returns the wrapped IVariant, narrowed to the servant's type parameter.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
