/*
 * Serves a transactional IGlobal_T object over IPC with the same dispatch as IGlobalServant:
 * invoke compares the method name to fixed keys, pops arguments through the session, calls a
 * public method that forwards to the wrapped object, and pushes the result into a return-value
 * message. Node results and parameters are ITransactionalGenericNode rather than IGenericNode,
 * parent and window getters return the _T types, and there is no createTransactionalInstance
 * entry. JConfException becomes a MessageException with the class name and message, other
 * Throwables go through getMessageForIPCException, and unknown names fall through to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow_T;
import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T;
import com.bridelin.client.drive.service.config.user.IShortcutSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * As in IGlobalServant, T only narrows getIPCWrappedObject; Servant itself holds the wrapped
 * object as IGlobal_T.
 */
public class IGlobal_TServant<T extends IGlobal_T> extends Servant<IGlobal_T> {

	public IGlobal_TServant(Session session, IGlobal_T object, Long ID) {
		super(session, object, ID);
	}

	/**
	 * The forwarders carry no logic; a checked JConfException propagates to invoke, where the
	 * matching handler turns it into a reply.
	 */
	public Object getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(Object value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}

	public IShortcutSettings_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	/**
	 * The window getters keep the _T suffix in both method name and dispatch key, so their keys
	 * differ from IGlobalServant's getOpenStatusMonitorWindow and getOpenMainWindow.
	 */
	public IOpenStatusMonitorWindow_T getOpenStatusMonitorWindow_T() {
		return getIPCWrappedObject().getOpenStatusMonitorWindow_T();
	}

	public IOpenMainWindow_T getOpenMainWindow_T() {
		return getIPCWrappedObject().getOpenMainWindow_T();
	}

	public ITransactionalGenericNode findListElement(String matchValue) throws JConfException {
		return getIPCWrappedObject().findListElement(matchValue);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regExpr) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regExpr);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
		return getIPCWrappedObject().addNewListElement(desc);
	}

	public void removeListElement(ITransactionalGenericNode entry) throws JConfException {
		getIPCWrappedObject().removeListElement(entry);
	}

	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	@Override
	public T getIPCWrappedObject() {
		// Unchecked: T erases to IGlobal_T, so no narrowing happens at run time.
		return (T) super.getIPCWrappedObject();
	}

	@Override
	public Message invoke(MessageMethodCall MsgMethodCall) {
		// Void calls send this back with nothing pushed as their success reply.
		MessageReturnValue rVal = new MessageReturnValue();
		// The return value is sent back unless an exception message replaces it
		Message returnMessage = rVal;

		// Switch through call

		if (MsgMethodCall.getMethodName().equals("getValue")) {
			Object returnResult = null;
			try {
				returnResult = getValue();
				// getValue declares no checked exception, so a single Throwable catch covers both
				// the call and the pushObject marshalling.
				rVal.getArgs().pushObject(getIPCSession(), returnResult);
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		// "setValue_Object" expects one popped Object; a caller sending a key that matches none of
		// these reaches Servant.invoke instead.
		if (MsgMethodCall.getMethodName().equals("setValue_Object")) {
			try {
				try {
					Object param0 = MsgMethodCall.getArgs().popObject(getIPCSession());
					setValue(param0);
				} 
				catch (JConfException e) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(e.getMessage() );
					returnMessage = msgException;
				}
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("getParent")) {
			try {
				try {
					IShortcutSettings_T returnResult = getParent();
					// Marshalled by the declared IShortcutSettings_T interface whatever the
					// concrete class is.
					rVal.getArgs().pushInterface(getIPCSession(), IShortcutSettings_T.class, returnResult);
				} 
				catch (JConfException e) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(e.getMessage() );
					returnMessage = msgException;
				}
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("getOpenStatusMonitorWindow_T")) {
			try {
				// No checked exception is declared here, so only the generic handler applies.
				IOpenStatusMonitorWindow_T returnResult = getOpenStatusMonitorWindow_T();
				rVal.getArgs().pushInterface(getIPCSession(), IOpenStatusMonitorWindow_T.class, returnResult);
			}
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("getOpenMainWindow_T")) {
			try {
				IOpenMainWindow_T returnResult = getOpenMainWindow_T();
				rVal.getArgs().pushInterface(getIPCSession(), IOpenMainWindow_T.class, returnResult);
			}
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("findListElement_string")) {
			try {
				try {
					ITransactionalGenericNode returnResult = findListElement(MsgMethodCall.getArgs().popStringVal());
					// Single results use pushInterface and arrays use pushInterfaceArray, both
					// with ITransactionalGenericNode as the element type.
					rVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnResult);
				} 
				catch (JConfException e) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(e.getMessage() );
					returnMessage = msgException;
				}
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					ITransactionalGenericNode[] returnResult = findListElementsByRegEx(MsgMethodCall.getArgs().popStringVal());
					rVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnResult);
				} 
				catch (JConfException e) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(e.getMessage() );
					returnMessage = msgException;
				}
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					ITransactionalGenericNode[] returnResult = findListElementsByDesc(MsgMethodCall.getArgs().popStringVal());
					rVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnResult);
				} 
				catch (JConfException e) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(e.getMessage() );
					returnMessage = msgException;
				}
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("getElementsInArray")) {
			try {
				ITransactionalGenericNode[] returnResult = getElementsInArray();
				rVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnResult);
			}
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		// The no-argument overload has the bare key; the overload taking a description is reached
		// only through the "_string" key below.
		if (MsgMethodCall.getMethodName().equals("addNewListElement")) {
			try {
				try {
					ITransactionalGenericNode returnResult = addNewListElement();
					rVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnResult);
				} 
				catch (JConfException e) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(e.getMessage() );
					returnMessage = msgException;
				}
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					ITransactionalGenericNode returnResult = addNewListElement(MsgMethodCall.getArgs().popStringVal());
					rVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnResult);
				} 
				catch (JConfException e) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(e.getMessage() );
					returnMessage = msgException;
				}
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		// The key names ITransactionalGenericNode fully qualified, so a call built with
		// IGlobalServant's IGenericNode key does not match here and reaches Servant.invoke.
		if (MsgMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					// The node is resolved through the session before removal; if popInterface
					// fails, removeListElement is not called and the outer catch replies.
					ITransactionalGenericNode param0 = MsgMethodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					removeListElement(param0);
				} 
				catch (JConfException e) {
					MessageException msgException = new MessageException();
					msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgException.setInfo(e.getMessage() );
					returnMessage = msgException;
				}
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("getGenericNode")) {
			try {
				ITransactionalGenericNode returnResult = getGenericNode();
				// Marshalled as ITransactionalGenericNode, the same type that findListElement and
				// addNewListElement return in this servant.
				rVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnResult);
			}
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		// Let superclass attempt to handle if we don't match
		return super.invoke(MsgMethodCall);
	}
}
