/*
 * Serves the transactional form of a boolean configuration node, IHideCopyUrlToClipboard_T, to
 * remote callers over an IPC session. invoke picks a branch by exact method name, pops arguments
 * from the call, forwards to the matching delegating method and pushes the result into a fresh
 * MessageReturnValue. Nodes and parents travel as ITransactionalGenericNode and IContextMenu_T
 * references created through the session. JConfException becomes a MessageException carrying its
 * class name and message, any other Throwable is handled by the inherited
 * getMessageForIPCException, and unknown names fall back to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The superclass is parameterised with IHideCopyUrlToClipboard_T itself, while T only narrows what
 * getIPCWrappedObject returns.
 */
public class IHideCopyUrlToClipboard_TServant<T extends IHideCopyUrlToClipboard_T> extends Servant<IHideCopyUrlToClipboard_T>
{

	/**
	 * The session given here is the one used later by invoke to turn node references into messages
	 * and back.
	 */
	public IHideCopyUrlToClipboard_TServant(Session session, IHideCopyUrlToClipboard_T wrapped, Long ipcID)
	{
		super(session, wrapped, ipcID);
	}

	/**
	 * Every public method below forwards directly to the wrapped node, so its results and
	 * exceptions are those of the wrapped node.
	 */
	public boolean getValue() 
		{ return getIPCWrappedObject().getValue(); }
	public void setValue(boolean v) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ getIPCWrappedObject().setValue(v); }
	/**
	 * The parent is the transactional context-menu node, IContextMenu_T, not the plain
	 * IContextMenu.
	 */
	public com.bridelin.client.drive.service.config.global.IContextMenu_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().getParent(); }
	/**
	 * List lookups and edits here work only with ITransactionalGenericNode values, so callers get
	 * and pass transactional node references.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String t) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().findListElement(t); }
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String p) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().findListElementsByRegEx(p); }
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().findListElementsByDesc(desc); }
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() 
		{ return getIPCWrappedObject().getElementsInArray(); }
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().addNewListElement(); }
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String num) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().addNewListElement(num); }
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ getIPCWrappedObject().removeListElement(node); }
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() 
		{ return getIPCWrappedObject().getGenericNode(); }


	
	/**
	 * The unchecked cast cannot fail because the constructor only accepts an
	 * IHideCopyUrlToClipboard_T.
	 */
	@Override
	public T getIPCWrappedObject(){ return (T)super.getIPCWrappedObject(); }

		/**
		 * Every matched branch returns its own reply, so exactly one wrapped method runs for a
		 * known name.
		 */
		@SuppressWarnings("unchecked")
	public Message invoke(MessageMethodCall call) {
		Message message = null;
		MessageException exception = null;
		int retInt = -1;
		// Created anew for each call; branches for void methods return it empty as the sign of
		// success.
		MessageReturnValue retVal = new MessageReturnValue();
Object retObj = null;
		
		// getValue declares no checked exception, so only the catch-all wraps it.
		if (call.getMethodName().equals("getValue")) {
			try {
				boolean retBool = getValue();
				retVal.getArgs().pushBooleanVal(retBool);
				message = retVal;
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		// The boolean argument is popped from the call inside the inner try, so a failure while
		// reading it is handled by the outer catch-all.
		if (call.getMethodName().equals("setValue_boolean")) {
			try {
				try {
					setValue(call.getArgs().popBooleanVal());
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					// A JConfException reaches the caller as a MessageException whose interface
					// name is the exception's class name and whose info is its message.
					exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e4.getMessage());
					message = exception;
				}
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		if (call.getMethodName().equals("getParent")) {
			try {
				try {
					// The parent is pushed as an IContextMenu_T interface reference through the
					// session.
					com.bridelin.client.drive.service.config.global.IContextMenu_T retObject = getParent();
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IContextMenu_T.class, retObject);
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e4.getMessage());
					message = exception;
				}
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		if (call.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// Lookup by the popped String; the found node is sent back as an
					// ITransactionalGenericNode reference.
					com.bridelin.client.jconf.api.ITransactionalGenericNode retObject = findListElement(call.getArgs().popStringVal());
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retObject);
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e4.getMessage());
					message = exception;
				}
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		if (call.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					// The pattern is popped as a String, and each node in the returned array is
					// sent as an interface reference through pushInterfaceArray.
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] retObject = findListElementsByRegEx(call.getArgs().popStringVal());
					retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retObject);
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e4.getMessage());
					message = exception;
				}
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		if (call.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] retObject = findListElementsByDesc(call.getArgs().popStringVal());
					retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retObject);
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e4.getMessage());
					message = exception;
				}
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		// No JConfException is declared for getElementsInArray, so this branch has a single try.
		if (call.getMethodName().equals("getElementsInArray")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] retObject = getElementsInArray();
				retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retObject);
				message = retVal;
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		// "addNewListElement" with no suffix takes no arguments; the overload taking a String
		// answers to "addNewListElement_string".
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode retObject = addNewListElement();
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retObject);
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e4.getMessage());
					message = exception;
				}
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		if (call.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode retObject = addNewListElement(call.getArgs().popStringVal());
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retObject);
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e4.getMessage());
					message = exception;
				}
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		// The name holds the fully qualified ITransactionalGenericNode type, so callers must send
		// exactly this string.
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					// The node to remove is rebuilt from the call as an ITransactionalGenericNode
					// through the session before the wrapped node removes it.
					removeListElement(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(e4.getMessage());
					message = exception;
				}
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		// Returns the wrapped object's underlying transactional node as an interface reference.
		if (call.getMethodName().equals("getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode retObject = getGenericNode();
				retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retObject);
				message = retVal;
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		// Any other method name, including those common to all servants, is left to the base
		// class.
		return super.invoke(call);
	}
}
