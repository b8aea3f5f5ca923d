/*
 * Exposes one IAutoConnectAfterStart configuration node to remote callers over the IPC session.
 * Each public accessor forwards unchanged to the object held by the base Servant, and invoke is
 * the entry point for incoming calls. It matches the call's method-name string, pops the arguments
 * from the call, runs the accessor and pushes the result into a MessageReturnValue. A
 * JConfException becomes a MessageException, any other Throwable goes through
 * getMessageForIPCException, and names not matched here fall through to super.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The base class is typed on the plain interface; T only serves to let getIPCWrappedObject hand
 * back a narrower type to code that knows the concrete wrapped class.
 */
public class IAutoConnectAfterStartServant<T extends com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart> {

	/**
	 * Session, wrapped object and object id all go to Servant; this class keeps no fields of its
	 * own, so every call below reads the wrapped object back from the base class.
	 */
	public IAutoConnectAfterStartServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart wrappedObject, java.lang.Long objectId) {
		super(session, wrappedObject, objectId);
	}

	/**
	 * Like every accessor in this class, this adds no logic; invoke reaches the wrapped object
	 * only through these methods, so a change to one of them changes the remote behaviour too.
	 */
	public java.lang.String getValue(){
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.String newObject) throws com.bridelin.client.jconf.api.exception.JConfException{
		getIPCWrappedObject().setValue(newObject);
	}

	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().findListElement(name);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(){
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException{
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Returns the transactional counterpart bound to the given parent and transaction; invoke
	 * sends it back as an IAutoConnectAfterStart_T interface reference.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parent, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException{
		return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Method names carry their parameter types as suffixes, so "addNewListElement" and
	 * "addNewListElement_string" select the two overloads, and a renamed parameter type changes
	 * the name a caller must send. Every branch returns, so at most one branch runs per call.
	 */
	public Message invoke(MessageMethodCall call){
		Message retMessage;
		// Built before dispatch so that a void method such as setValue answers with this empty
		// return value when it succeeds.
		MessageReturnValue resultMessage = new MessageReturnValue();
		Object resultObj = null;
		// retMessage is replaced only on failure; otherwise the filled resultMessage is what the
		// caller receives.
		retMessage = resultMessage;
		// getValue declares no checked exception, so only the Throwable handler is needed here.
		if (call.getMethodName().equals("getValue")) {
			try {
				resultObj = getValue();
				resultMessage.getArgs().pushStringVal((java.lang.String)resultObj);
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// The inner catch turns a JConfException into a MessageException whose interface name is
		// the exception's class name and whose info is its message; nothing else from the
		// exception is set.
		if (call.getMethodName().equals("setValue_string")) {
			try {
				// The outer catch also covers failures while popping arguments, not only failures
				// inside the wrapped object.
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
		if (call.getMethodName().equals("getParent")) {
			try {
				try {
					resultObj = getParent();
					// The parent goes back through pushInterface with the session, as an interface
					// reference typed IVolumeSettings rather than as a copied value.
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class, (com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings)resultObj);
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
		// One string argument is popped before the lookup; a JConfException from the lookup is
		// reported the same way as in setValue.
		if (call.getMethodName().equals("findListElement_string")) {
			try {
				try {
					java.lang.String param1 = call.getArgs().popStringVal();
					resultObj = findListElement(param1);
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)resultObj);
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
		if (call.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					java.lang.String param1 = call.getArgs().popStringVal();
					resultObj = findListElementsByRegEx(param1);
					// Array results use pushInterfaceArray, typed by the element interface
					// IGenericNode.
					resultMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])resultObj);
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
					resultMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])resultObj);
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
		// Declares no checked exception, so errors go straight to getMessageForIPCException.
		if (call.getMethodName().equals("getElementsInArray")) {
			try {
				resultObj = getElementsInArray();
				resultMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])resultObj);
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				try {
					resultObj = addNewListElement();
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)resultObj);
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
		// The named overload differs from the branch above only by the popped name argument.
		if (call.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					java.lang.String param1 = call.getArgs().popStringVal();
					resultObj = addNewListElement(param1);
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)resultObj);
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
		// The node argument arrives as an interface reference and is resolved through the session
		// into an IGenericNode before removal.
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode param1 = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
		// Arguments are popped in declaration order, parent first and then transaction, so the
		// sender has to push them in that same order.
		if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode param1 = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					com.bridelin.client.jconf.api.IConfigTransaction param2 = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
					resultObj = createTransactionalInstance(param1, param2);
					resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T.class, (com.bridelin.client.drive.service.config.user.volumemanager.IAutoConnectAfterStart_T)resultObj);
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
		// Like getElementsInArray, this branch has no JConfException handler because the method
		// declares none.
		if (call.getMethodName().equals("getGenericNode")) {
			try {
				resultObj = getGenericNode();
				resultMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)resultObj);
			} catch (Throwable e) {
				retMessage = this.getMessageForIPCException(e);
			}
			return retMessage;
		} 
		// Names not matched above are left to the base Servant.
		return super.invoke(call);
	}

	/**
	 * The cast to T is erased at runtime, so it performs no check here; the object returned is
	 * whatever the constructor received.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject(){
		return (T)super.getIPCWrappedObject();
	}
}
