/*
 * Exposes one transactional IAutoConnectAfterStart_T configuration node to remote callers over the
 * IPC session. Each accessor forwards to the wrapped object from the base Servant, and invoke maps
 * incoming method-name strings onto those accessors. Arguments are popped from the call and
 * results pushed into a MessageReturnValue, typed with the transactional interfaces
 * ITransactionalGenericNode and IVolumeSettings_T. A JConfException becomes a MessageException;
 * any other Throwable goes through getMessageForIPCException, and unmatched names fall through to
 * super.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T narrows the return type of getIPCWrappedObject for callers that know the concrete wrapped
 * class; the base class itself is typed on the interface.
 */
public class IAutoConnectAfterStart_TServant<T extends com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T> {

	/**
	 * Everything goes to Servant; this class holds no fields, so each accessor reads the wrapped
	 * object back from the base class.
	 */
	public IAutoConnectAfterStart_TServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T wrappedObject, java.lang.Long objectId) {
		super(session, wrappedObject, objectId);
	}

	/**
	 * The accessors add no logic of their own; invoke reaches the wrapped object only through
	 * them.
	 */
	public java.lang.String getValue(){
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.String newObject) throws com.bridelin.client.jconf.api.exception.JConfException{
		getIPCWrappedObject().setValue(newObject);
	}

	/**
	 * Returns the transactional parent, so invoke sends it as an IVolumeSettings_T reference
	 * rather than a plain IVolumeSettings.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().findListElement(name);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(){
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException{
		getIPCWrappedObject().removeListElement(node);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Unlike the non-transactional servant there is no createTransactionalInstance branch, so such
	 * a call falls through to super.invoke. Each branch returns, so at most one runs per call.
	 */
	public Message invoke(MessageMethodCall call){
		Message retMessage;
		// Created before dispatch so that a successful void call such as setValue answers with
		// this empty return value.
		MessageReturnValue resultMessage = new MessageReturnValue();
		Object resultObj = null;
		// Only a failure replaces this default; otherwise the filled resultMessage goes back.
		retMessage = resultMessage;
		// getValue declares no checked exception, so only the Throwable handler applies.
		if (call.getMethodName().equals("getValue")) {
			try {
				resultObj = getValue();
				resultMessage.getArgs().pushStringVal((java.lang.String)resultObj);
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// A JConfException is reported as a MessageException carrying the exception class name and
		// its message; the outer catch also covers failures while popping the argument.
		if (call.getMethodName().equals("setValue_string")) {
			try {
				try {
					java.lang.String param1 = call.getArgs().popStringVal();
					setValue(param1);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
					retMessage = ex;
				}
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// The parent is pushed as an interface reference through the session, typed
		// IVolumeSettings_T.
		if (call.getMethodName().equals("getParent")) {
			try {
				try {
					resultObj = getParent();
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class, (com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T)resultObj);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
					retMessage = ex;
				}
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// Pops one string argument and returns the found node as an ITransactionalGenericNode
		// reference.
		if (call.getMethodName().equals("findListElement_string")) {
			try {
				try {
					java.lang.String param1 = call.getArgs().popStringVal();
					resultObj = findListElement(param1);
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)resultObj);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
					retMessage = ex;
				}
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// Array results use pushInterfaceArray, typed by the element interface.
		if (call.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					java.lang.String param1 = call.getArgs().popStringVal();
					resultObj = findListElementsByRegEx(param1);
					resultMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])resultObj);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
					retMessage = ex;
				}
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		if (call.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					java.lang.String param1 = call.getArgs().popStringVal();
					resultObj = findListElementsByDesc(param1);
					resultMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])resultObj);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
					retMessage = ex;
				}
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// Declares no checked exception, so every error goes to getMessageForIPCException.
		if (call.getMethodName().equals("getElementsInArray")) {
			try {
				resultObj = getElementsInArray();
				resultMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])resultObj);
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				try {
					resultObj = addNewListElement();
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)resultObj);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
					retMessage = ex;
				}
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// Same as the branch above except that a name argument is popped first.
		if (call.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					java.lang.String param1 = call.getArgs().popStringVal();
					resultObj = addNewListElement(param1);
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)resultObj);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
					retMessage = ex;
				}
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// The name suffix is the transactional node type, so a call encoded with IGenericNode does
		// not match here and goes to super.invoke; the argument is resolved through the session
		// before removal.
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode param1 = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					removeListElement(param1);
				} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
					retMessage = ex;
				}
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// No JConfException handler is needed, because getGenericNode declares none.
		if (call.getMethodName().equals("getGenericNode")) {
			try {
				resultObj = getGenericNode();
				resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)resultObj);
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// The base Servant handles any method name not matched above.
		return super.invoke(call);
	}

	/**
	 * The cast to T is erased at runtime and performs no check; it returns whatever the
	 * constructor received.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject(){
		return (T)super.getIPCWrappedObject();
	}
}
