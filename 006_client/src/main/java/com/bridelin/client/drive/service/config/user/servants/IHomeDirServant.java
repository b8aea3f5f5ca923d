/*
 * Exposes a home directory configuration node to remote callers over the IPC layer. The node is
 * held by the Servant base, and each public method forwards straight to it. Incoming calls reach
 * invoke, which picks a branch by the encoded method name. It pops the arguments from the call
 * message, runs the matching local method and pushes the result into a return message, passing
 * interface-typed values through the IPC session. A JConfException goes back as a MessageException
 * naming that exception type, any other throwable becomes the base class's error message, and
 * unmatched names go to the base invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IHomeDir;
import com.bridelin.client.drive.service.config.user.IHomeDir_T;
import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets subclasses narrow the wrapped type, while the base stays parameterized with IHomeDir,
 * which is why getIPCWrappedObject below casts to T.
 */
public class IHomeDirServant<T extends IHomeDir> extends Servant<IHomeDir>{

	// Public methods which will define the interface of the object

	/**
	 *  Creates a new servant wrapping the given home directory node.
	 */
	public IHomeDirServant(com.bridelin.client.ipc.Session theSession,
						IHomeDir theIHomeDir,
						Long theInstanceId) {
		// Session, wrapped node and instance id all go to the base Servant unchanged; this class
		// declares no fields, so all of its state lives there.
		super(theSession, theIHomeDir, theInstanceId);
	}


	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#getValue()
	 */
	public String getValue() {
		// Each delegating method reaches the node through getIPCWrappedObject. Because invoke
		// calls these methods rather than the node itself, overriding one in a subclass also
		// changes what remote callers get.
		return getIPCWrappedObject().getValue ();
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#setValue(String)
	 */
	public void setValue(String value) throws JConfException {
		// A JConfException from the node propagates out here; when the call comes through invoke
		// it is turned into a MessageException rather than the generic IPC error.
		getIPCWrappedObject().setValue (value);
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#getParent()
	 */
	public IUserSettings getParent() throws JConfException {
		return getIPCWrappedObject().getParent ();
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#findListElement(String)
	 */
	public IGenericNode findListElement(String name) throws JConfException {
		return getIPCWrappedObject().findListElement (name);
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#findListElementsByRegEx(String)
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx (regEx);
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#findListElementsByDesc(String)
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc (desc);
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#getElementsInArray()
	 */
	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray ();
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#addNewListElement()
	 */
	public IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement ();
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#addNewListElement(String)
	 */
	public IGenericNode addNewListElement(String name) throws JConfException {
		return getIPCWrappedObject().addNewListElement (name);
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#removeListElement(IGenericNode)
	 */
	public void removeListElement(IGenericNode node) throws JConfException {
		getIPCWrappedObject().removeListElement (node);
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#createTransactionalInstance(ITransactionalGenericNode, IConfigTransaction)
	 */
	public IHomeDir_T createTransactionalInstance(
			ITransactionalGenericNode gNode, IConfigTransaction ta)
			throws JConfException {
		// Reached from invoke only after both the transactional node and the transaction have been
		// popped from the call message.
		return getIPCWrappedObject().createTransactionalInstance (gNode, ta);
	}

	/**
	 * @see com.bridelin.client.drive.service.config.user.IHomeDir#getGenericNode()
	 */
	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode ();
	}


	/**
	 * The invoke method dispatches incoming method calls to the appropriate local method
	 */
	@Override
	public Message invoke (MessageMethodCall  methodCall) {
		// result collects the single message this call answers with; returnMsg is filled only on a
		// branch's success path, and void methods send it back empty.
		Object result = null;
		MessageReturnValue returnMsg = new MessageReturnValue ();
		Object localResult = null;
		int localIndex = -1;

		// Branches are tried in order with exact string equality, and names carry a suffix per
		// parameter type, so the no-argument and string overloads of addNewListElement arrive as
		// addNewListElement and addNewListElement_string.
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
				// The inner try catches JConfException first, so only the node's own checked
				// failures are reported by type name; anything else thrown in the branch, such as
				// while popping arguments or pushing the result, reaches the outer Throwable
				// catch.
				try {
					setValue (methodCall.getArgs().popStringVal ());
					result = returnMsg;
				} catch (JConfException exc) {
					MessageException retMsgExc = null;
					retMsgExc = new MessageException ();
					// Only the exception's class name and message text are set on the reply; the
					// exception object itself is not sent.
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
					IUserSettings returnValue = null;
					returnValue = getParent ();
					// Interface results are pushed with the session and the declared interface
					// class, here IUserSettings, rather than the returned object's runtime class.
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.drive.service.config.user.IUserSettings.class,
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
					IGenericNode returnValue = null;
					// Example: a call named findListElement_string whose args hold "docs" pops
					// "docs", calls findListElement("docs") and pushes the found node typed as
					// IGenericNode. If the node throws JConfException with message m, the reply is
					// instead a MessageException carrying JConfException's class name and info m.
					returnValue = findListElement (methodCall.getArgs().popStringVal ());
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class,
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
					IGenericNode[] returnValue = null;
					returnValue = findListElementsByRegEx (methodCall.getArgs().popStringVal ());
					// Arrays go through pushInterfaceArray with the element interface, so each
					// returned node is sent typed as IGenericNode.
					returnMsg.getArgs().pushInterfaceArray (getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class,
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
					IGenericNode[] returnValue = null;
					returnValue = findListElementsByDesc (methodCall.getArgs().popStringVal ());
					returnMsg.getArgs().pushInterfaceArray (getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class,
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
			// getElementsInArray declares no JConfException, so this branch needs only the
			// Throwable catch, as do the getValue and getGenericNode branches.
			try {
				IGenericNode[] returnValue = null;
				returnValue = getElementsInArray ();
				returnMsg.getArgs().pushInterfaceArray (getIPCSession(),
						com.bridelin.client.jconf.api.IGenericNode.class,
						returnValue);
				result = returnMsg;
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else if (methodCall.getMethodName().equals ("addNewListElement")) {
			try {
				try {
					IGenericNode returnValue = null;
					returnValue = addNewListElement ();
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class,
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
					IGenericNode returnValue = null;
					returnValue = addNewListElement (methodCall.getArgs().popStringVal ());
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class,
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
		} else if (methodCall.getMethodName().equals ("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// The argument is resolved through the session as an IGenericNode before the
					// node is removed; on success the empty returnMsg is the reply.
					removeListElement (methodCall.getArgs().popInterface (getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class));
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
		} else if (methodCall.getMethodName().equals ("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Java evaluates call arguments left to right, so the first pop below fills
					// gNode and the second fills ta; the message must carry the transactional node
					// ahead of the transaction.
					IHomeDir_T returnValue = null;
					// note: popArgs has to be called within this order,
					// otherwise, parameters are swapped
					returnValue = createTransactionalInstance (
							methodCall.getArgs().popInterface (getIPCSession(),
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class),
							methodCall.getArgs().popInterface (getIPCSession(),
									com.bridelin.client.jconf.api.IConfigTransaction.class));
					// The new transactional instance is pushed typed as IHomeDir_T, the interface
					// declared by createTransactionalInstance.
					returnMsg.getArgs().pushInterface (getIPCSession(),
							com.bridelin.client.drive.service.config.user.IHomeDir_T.class,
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
		} else if (methodCall.getMethodName().equals ("getGenericNode")) {
			try {
				IGenericNode returnValue = null;
				returnValue = getGenericNode ();
				returnMsg.getArgs().pushInterface (getIPCSession(),
						com.bridelin.client.jconf.api.IGenericNode.class,
						returnValue);
				result = returnMsg;
			} catch (Throwable ipcException) {
				result = getMessageForIPCException(ipcException);
			}
		} else {
			// Any name not listed above goes to the base invoke, and its reply is returned
			// unchanged.
			result = super.invoke (methodCall);
		}

		// Every path sets result exactly once: the filled returnMsg, a MessageException, the base
		// error message or the base invoke's reply.
		return (Message)result;
	}

	/**
	 * Adds proper return type to the get method.
	 */
	@Override
	public T getIPCWrappedObject () {
		// The cast is unchecked: after erasure there is no runtime check here, so a wrapped object
		// that is not a T shows up as a ClassCastException only where a caller uses it as its
		// concrete T.
		return (T) super.getIPCWrappedObject();
	}

}
