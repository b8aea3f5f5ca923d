/*
 * Serves remote calls on an IXdConfig_T, the transactional form of the config object, whose list
 * operations take and return ITransactionalGenericNode. invoke reads the method-name key from each
 * MessageMethodCall and pops the arguments that key implies. It then calls a thin wrapper that
 * forwards to the wrapped object and packs the result into a MessageReturnValue for the session.
 * JConfException is reported as a MessageException carrying that class name and the message text;
 * any other Throwable is turned into a reply by getMessageForIPCException; keys not listed go to
 * Servant.
 */
package com.bridelin.client.drive.service.config.servants;

import com.bridelin.client.drive.service.config.IXdConfig_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * Bound to IXdConfig_T in the superclass; T only lets getIPCWrappedObject hand back a narrower
 * static type.
 */
public class IXdConfig_TServant<T extends IXdConfig_T> extends Servant<IXdConfig_T> {

	/**
	 * The session, the wrapped transactional object and its ID are all stored by Servant; this
	 * class adds no fields.
	 */
	public IXdConfig_TServant(Session s, IXdConfig_T rw, Long objectID) {
		super(s, rw, objectID);
	}
	public java.lang.Object getValue() {
		return getIPCWrappedObject().getValue();
	}
	public void setValue(java.lang.Object newValue) throws com.bridelin.client.jconf.api.exception.JConfException  {
		getIPCWrappedObject().setValue(newValue);
	}
	/**
	 * The settings objects returned here are the _T forms, and invoke sends them tagged with those
	 * interface classes.
	 */
	public com.bridelin.client.drive.service.config.global.IGlobalSettings_T getGlobalSettings_T() {
		return getIPCWrappedObject().getGlobalSettings_T();
	}
	public com.bridelin.client.drive.service.config.IUsersSettings_T getUsersSettings_T() {
		return getIPCWrappedObject().getUsersSettings_T();
	}
	/**
	 * Lookups return ITransactionalGenericNode, and invoke pushes the result under that interface
	 * class, not IGenericNode.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().findListElement(name);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String description) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().findListElementsByDesc(description);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().addNewListElement();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String newObjectName) throws com.bridelin.client.jconf.api.exception.JConfException  {
		return getIPCWrappedObject().addNewListElement(newObjectName);
	}
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode) throws com.bridelin.client.jconf.api.exception.JConfException  {
		getIPCWrappedObject().removeListElement(genericNode);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}
	//this passes in the desired method into here and will either create an return value object and pass along the objects returned from the call of the method on the wrapped object, or it will create an exception message that will be returned
	@Override
	public Message invoke(MessageMethodCall mmc) {
		int type = -1;
		// Starts as the reply for every branch; a void call that succeeds returns it with no
		// values pushed.
		MessageReturnValue mrv = new MessageReturnValue();
		Message retVal = null;
		MessageException exception;
		retVal = mrv;
		// Keys are matched in order with exact string equality, and a matching branch always
		// returns, so later checks are skipped.
		if (mmc.getMethodName().equals("getValue")) {
			try  {
				java.lang.Object value = getValue();
				mrv.getArgs().pushObject(getIPCSession(), value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		// The _Object suffix means one argument, popped with popObject using this session.
		if (mmc.getMethodName().equals("setValue_Object")) {
			try  {
				// Only JConfException is caught at this level; other errors, including one thrown
				// while popping, reach the outer catch.
				try {
				setValue(mmc.getArgs().popObject(getIPCSession()));
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					// The reply becomes a MessageException that names JConfException and carries
					// only e.getMessage().
					retVal = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("getGlobalSettings_T")) {
			try  {
				com.bridelin.client.drive.service.config.global.IGlobalSettings_T value = getGlobalSettings_T();
				// pushInterface takes the declared class IGlobalSettings_T, so the value is
				// encoded as that interface.
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class, value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("getUsersSettings_T")) {
			try  {
				com.bridelin.client.drive.service.config.IUsersSettings_T value = getUsersSettings_T();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUsersSettings_T.class, value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		if (mmc.getMethodName().equals("findListElement_string")) {
			try  {
				try {
				// A JConfException from the lookup means the push never runs, and the reply is
				// replaced in the catch.
				com.bridelin.client.jconf.api.ITransactionalGenericNode value = findListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = findListElementsByRegEx(mmc.getArgs().popStringVal());
				// The whole array of matches is pushed in one pushInterfaceArray call, each
				// element typed as ITransactionalGenericNode.
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = findListElementsByDesc(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		// The no-argument key maps to the overload without a name; a call keyed
		// addNewListElement_string instead pops one string and reaches the other overload.
		if (mmc.getMethodName().equals("addNewListElement")) {
			try  {
				try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode value = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode value = addNewListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
		if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try  {
				try {
				// The key names the full parameter type, and the node is rebuilt from the message
				// with popInterface for ITransactionalGenericNode before removal.
				removeListElement(mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode value = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
			} catch (Throwable e) {
				retVal = getMessageForIPCException(e);
			}
			return retVal;
		}
		// Keys not matched above fall through to Servant's invoke.
		return super.invoke(mmc);
	}
	@Override
	public T getIPCWrappedObject() {
		// The unchecked cast is erased at runtime, so it narrows the static type of the wrapped
		// object without checking it here.
		return (T) super.getIPCWrappedObject();
	}
}
