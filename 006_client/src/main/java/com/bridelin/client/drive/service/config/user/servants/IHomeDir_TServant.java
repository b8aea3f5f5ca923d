/*
 * Exposes a transactional home directory node to remote callers over the IPC layer, in the same
 * shape as IHomeDirServant but with transactional types throughout. Each public method forwards to
 * the wrapped node held by the Servant base. invoke maps an encoded method name to one of those
 * methods, popping its arguments from the call and pushing the result into a return message. Node
 * values are typed as ITransactionalGenericNode and the parent as IUserSettings_T. A
 * JConfException becomes a MessageException carrying its type name and message, other throwables
 * become the base error message, and unknown names go to the base invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IHomeDir_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Unlike IHomeDirServant there is no createTransactionalInstance here, so that call name matches
 * no branch below and falls to the base invoke.
 */
public class IHomeDir_TServant<T extends IHomeDir_T> extends Servant<IHomeDir_T>{

	// Public methods which will define the interface of the object

	/**
	 *  Creates a new servant wrapping the given transactional home directory node.
	 */
	public IHomeDir_TServant(com.bridelin.client.ipc.Session theSession,
						IHomeDir_T theIHomeDir_T,
						Long theInstanceId) {
		// All three values go to the base Servant; no fields are declared here.
		super(theSession, theIHomeDir_T, theInstanceId);
	}


	public String getValue() {
		// invoke calls these methods rather than the node directly, so a subclass override of one
		// also applies to remote calls.
		return getIPCWrappedObject().getValue ();
	}

	public void setValue(String value) throws JConfException {
		getIPCWrappedObject().setValue (value);
	}

	public IUserSettings_T getParent() throws JConfException {
		// The parent is the transactional IUserSettings_T, keeping callers within transactional
		// types.
		return getIPCWrappedObject().getParent ();
	}

	public ITransactionalGenericNode findListElement(String name) throws JConfException {
		return getIPCWrappedObject().findListElement (name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx (regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc (desc);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray ();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement ();
	}

	public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return getIPCWrappedObject().addNewListElement (name);
	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		// When reached through invoke, the node has already been resolved through the session as
		// an ITransactionalGenericNode.
		getIPCWrappedObject().removeListElement (node);
	}

	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode ();
	}


	/**
	 * The invoke method dispatches incoming method calls to the appropriate local method
	 */
	@Override
	public Message invoke (MessageMethodCall  methodCall) {
		Object result = null;
		// returnMsg stays empty on the void branches, setValue_string and removeListElement, and
		// is sent back as their success reply.
		MessageReturnValue returnMsg = new MessageReturnValue ();
		Object localResult = null;
		int localIndex = -1;

		// Names are compared by exact equality in order; overloads differ only by suffix, so
		// addNewListElement takes no argument and addNewListElement_string pops one string.
		if (methodCall.getMethodName().equals ("getValue")) {
			try {
				String returnValue = null;
				returnValue = getValue ();
				returnMsg.getArgs().pushStringVal (returnValue);
				result = returnMsg;
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("setValue_string")) {
			try {
				// The inner catch handles the node's JConfException; the outer catch handles
				// anything else thrown in the branch, including while popping the argument.
				try {
					setValue (methodCall.getArgs().popStringVal ());
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					// Only the exception's type name and message text reach the caller.
					retMsgExc.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					retMsgExc.setInfo (exc.getMessage ());
					result = retMsgExc;

				}
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("getParent")) {
			try {
				try {
					IUserSettings_T returnValue = null;
					returnValue = getParent ();
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.drive.service.config.user.IUserSettings_T.class,
							returnValue);
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					retMsgExc.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					retMsgExc.setInfo (exc.getMessage ());
					result = retMsgExc;

				}
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("findListElement_string")) {
			try {
				try {
					ITransactionalGenericNode returnValue = null;
					returnValue = findListElement (methodCall.getArgs().popStringVal ());
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
							returnValue);
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					retMsgExc.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					retMsgExc.setInfo (exc.getMessage ());
					result = retMsgExc;

				}
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("findListElementsByRegEx_string")) {
			try {
				try {
					ITransactionalGenericNode[] returnValue = null;
					// Example: a call named findListElementsByRegEx_string carrying "a.*" pops
					// that string, calls findListElementsByRegEx("a.*") and pushes the returned
					// array with each element typed as ITransactionalGenericNode; a JConfException
					// instead yields a MessageException.
					returnValue = findListElementsByRegEx (methodCall.getArgs().popStringVal ());
					returnMsg.getArgs().pushInterfaceArray (getIPCSession(),
							com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
							returnValue);
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					retMsgExc.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					retMsgExc.setInfo (exc.getMessage ());
					result = retMsgExc;

				}
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("findListElementsByDesc_string")) {
			try {
				try {
					ITransactionalGenericNode[] returnValue = null;
					returnValue = findListElementsByDesc (methodCall.getArgs().popStringVal ());
					returnMsg.getArgs().pushInterfaceArray (getIPCSession(),
							com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
							returnValue);
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					retMsgExc.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					retMsgExc.setInfo (exc.getMessage ());
					result = retMsgExc;

				}
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("getElementsInArray")) {
			// getElementsInArray declares no JConfException, so only the Throwable catch is
			// needed, as in the getValue and getGenericNode branches.
			try {
				ITransactionalGenericNode[] returnValue = null;
				returnValue = getElementsInArray ();
				returnMsg.getArgs().pushInterfaceArray (getIPCSession(),
						com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
						returnValue);
				result = returnMsg;
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("addNewListElement")) {
			try {
				try {
					ITransactionalGenericNode returnValue = null;
					returnValue = addNewListElement ();
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
							returnValue);
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					retMsgExc.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					retMsgExc.setInfo (exc.getMessage ());
					result = retMsgExc;

				}
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("addNewListElement_string")) {
			try {
				try {
					ITransactionalGenericNode returnValue = null;
					returnValue = addNewListElement (methodCall.getArgs().popStringVal ());
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
							returnValue);
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					retMsgExc.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					retMsgExc.setInfo (exc.getMessage ());
					result = retMsgExc;

				}
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					// The encoded name spells out the fully qualified parameter type; the node is
					// popped through the session and success returns the empty returnMsg.
					removeListElement (methodCall.getArgs().popInterface (getIPCSession(),
							com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					retMsgExc.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					retMsgExc.setInfo (exc.getMessage ());
					result = retMsgExc;

				}
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("getGenericNode")) {
			try {
				ITransactionalGenericNode returnValue = null;
				returnValue = getGenericNode ();
				returnMsg.getArgs().pushInterface (getIPCSession(),
						com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
						returnValue);
				result = returnMsg;
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else {
			// Any other name is answered by the base invoke, and its reply is returned unchanged.
			result = super.invoke (methodCall);
		}

		// result is set once on every path: the success returnMsg, a MessageException, the base
		// error message or the base invoke's reply.
		return (Message)result;
	}

	/**
	 * Adds proper return type to the get method.
	 */
	@Override
	public T getIPCWrappedObject () {
		// Unchecked cast: erasure leaves no runtime check here, so a wrapped object that is not a
		// T shows up as a ClassCastException only where a caller uses it as its concrete T.
		return (T) super.getIPCWrappedObject();
	}

}
