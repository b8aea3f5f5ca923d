/*
 * Exposes one boolean configuration node to remote callers over an IPC session: a local object
 * implementing IHideCopyUrlToClipboard is wrapped, and incoming MessageMethodCall messages are
 * turned into calls on it. invoke matches the call's method name against a fixed set of strings,
 * pops any arguments from the call, runs the matching delegating method and pushes the result into
 * a MessageReturnValue. JConfException from the wrapped object is sent back as a MessageException
 * naming that exception type, while any other Throwable is turned into a reply by the inherited
 * getMessageForIPCException. Names it does not know are passed to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T narrows the wrapped type for getIPCWrappedObject, while the superclass is always parameterised
 * with the interface itself, so any IHideCopyUrlToClipboard implementation can be wrapped.
 */
public class IHideCopyUrlToClipboardServant<T extends IHideCopyUrlToClipboard> extends Servant<IHideCopyUrlToClipboard>
{

	/**
	 * The session is kept by the superclass and is later passed to every pushInterface and
	 * popInterface call so that node references can cross the IPC boundary; ipcID is handed on
	 * unchanged.
	 */
	public IHideCopyUrlToClipboardServant(Session session, IHideCopyUrlToClipboard wrapped, Long ipcID)
	{
		super(session, wrapped, ipcID);
	}

	/**
	 * Each public method below only forwards to the wrapped object, so its result and exceptions
	 * are exactly those of the wrapped node; invoke is the only place that adds IPC behaviour.
	 */
	public boolean getValue() 
		{ return getIPCWrappedObject().getValue(); }
	public void setValue(boolean v) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ getIPCWrappedObject().setValue(v); }
	public com.bridelin.client.drive.service.config.global.IContextMenu getParent() throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().getParent(); }
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String t) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().findListElement(t); }
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().findListElementsByRegEx(p); }
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().findListElementsByDesc(desc); }
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() 
		{ return getIPCWrappedObject().getElementsInArray(); }
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().addNewListElement(); }
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String num) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().addNewListElement(num); }
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ getIPCWrappedObject().removeListElement(node); }
	/**
	 * Returns the transactional counterpart of this node, bound to the given parent and
	 * transaction, as produced by the wrapped object.
	 */
	public com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parent, com.bridelin.client.jconf.api.IConfigTransaction tx) throws com.bridelin.client.jconf.api.exception.JConfException 
		{ return getIPCWrappedObject().createTransactionalInstance(parent,tx); }
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() 
		{ return getIPCWrappedObject().getGenericNode(); }


	
	/**
	 * The cast is unchecked but holds because the constructor only accepts an
	 * IHideCopyUrlToClipboard, which every T extends.
	 */
	@Override
	public T getIPCWrappedObject(){ return (T)super.getIPCWrappedObject(); }

		/**
		 * Each branch returns at once, so at most one wrapped method runs per call, and a failure
		 * in it never falls through to super.invoke.
		 */
		@SuppressWarnings("unchecked")
	public Message invoke(MessageMethodCall call) {
		Message message = null;
		MessageException exception = null;
		int retInt = -1;
		// A fresh reply is made for every call, so no state is shared between calls; void methods
		// send it back with no values pushed.
		MessageReturnValue retVal = new MessageReturnValue();
Object retObj = null;
		
		// Method names carry their parameter types as suffixes, so a caller must send exactly
		// these strings, for example "setValue_boolean" rather than "setValue".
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
		if (call.getMethodName().equals("setValue_boolean")) {
			try {
				// The inner catch keeps JConfException as a named error for the caller; anything
				// else, including a failure while popping an argument, reaches the outer catch.
				try {
					setValue(call.getArgs().popBooleanVal());
					message = retVal;
				} catch (com.bridelin.client.jconf.api.exception.JConfException e4) {
					// Only the exception's class name and message are sent; its stack trace and
					// cause are not copied into the MessageException.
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
					com.bridelin.client.drive.service.config.global.IContextMenu retObject = getParent();
					// The parent is pushed as an interface reference of type IContextMenu using
					// the session, not as a plain value.
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IContextMenu.class, retObject);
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
					// The single String argument is popped from the call's argument list before
					// findListElement runs.
					com.bridelin.client.jconf.api.IGenericNode retObject = findListElement(call.getArgs().popStringVal());
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retObject);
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
					com.bridelin.client.jconf.api.IGenericNode[] retObject = findListElementsByRegEx(call.getArgs().popStringVal());
					// Arrays of nodes are pushed with pushInterfaceArray so that each element is
					// sent as an IGenericNode reference.
					retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retObject);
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
					com.bridelin.client.jconf.api.IGenericNode[] retObject = findListElementsByDesc(call.getArgs().popStringVal());
					retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retObject);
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
		// getElementsInArray declares no JConfException, so only the outer catch-all is needed
		// here.
		if (call.getMethodName().equals("getElementsInArray")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode[] retObject = getElementsInArray();
				retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retObject);
				message = retVal;
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		// The two addNewListElement overloads are told apart only by the name suffix:
		// "addNewListElement" takes no arguments and "addNewListElement_string" pops one String.
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode retObject = addNewListElement();
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retObject);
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
					com.bridelin.client.jconf.api.IGenericNode retObject = addNewListElement(call.getArgs().popStringVal());
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retObject);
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
		// The expected name holds the fully qualified parameter type, so it must change if
		// removeListElement's parameter type changes.
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// The node argument arrives as an interface reference and is turned back into
					// an IGenericNode through the session before it is removed.
					removeListElement(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
		if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Java evaluates arguments left to right, so the first value popped becomes
					// the parent and the second the transaction; the caller must push them in that
					// order.
					com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T retObject = createTransactionalInstance(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),     call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
					// The transactional instance is sent back as an IHideCopyUrlToClipboard_T
					// reference through the session.
					retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T.class, retObject);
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
		if (call.getMethodName().equals("getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode retObject = getGenericNode();
				retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retObject);
				message = retVal;
			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}
			return message;
		}
		// Names that match none of the branches above, such as methods shared by all servants, are
		// handled by the base class.
		return super.invoke(call);
	}
}
