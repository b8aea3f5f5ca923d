/*
 * Serves an ITempFileRegexPatterns_T object, the transactional variant, over IPC. It uses the same
 * dispatch scheme as the non-transactional servant: invoke matches the method name, pops
 * arguments, calls a forwarding method on the wrapped object, and pushes the result.
 * JConfException maps to a MessageException, and other Throwables go through
 * getMessageForIPCException. Its methods use the _T types throughout. It has no
 * createTransactionalInstance branch, so that name reaches Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The base Servant is typed on ITempFileRegexPatterns_T, and T lets getIPCWrappedObject return a
 * narrower subtype.
 */
public class ITempFileRegexPatterns_TServant<T extends ITempFileRegexPatterns_T> extends Servant<ITempFileRegexPatterns_T> {

	/**
	 * Hands the session, the wrapped object and its id to Servant, and every forwarding method
	 * below reads the object back through getIPCWrappedObject.
	 */
	public ITempFileRegexPatterns_TServant(Session _session, ITempFileRegexPatterns_T _object, Long _objectId) {
		super(_session, _object, _objectId);
	}

	//~--- get methods --------------------------------------------------------

	public Object getValue() {
		return getIPCWrappedObject().getValue();
	}

	//~--- set methods --------------------------------------------------------

	public void setValue(Object _object) throws  JConfException {
		// Exceptions from the wrapped object propagate unchanged to invoke.
		getIPCWrappedObject().setValue(_object);
	}

	/**
	 * Returns the transactional parent type IAppFilterInfo_T rather than IAppFilterInfo.
	 */
	public IAppFilterInfo_T getParent() throws  JConfException {
		return getIPCWrappedObject().getParent();
	}

	public ITempFileRegexPattern_T findListElement(String _object) throws  JConfException {
		return getIPCWrappedObject().findListElement(_object);
	}

	public ITempFileRegexPattern_T[] findListElementsByRegEx(String _object) throws  JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(_object);
	}

	public ITempFileRegexPattern_T[] findListElementsByDesc(String _object) throws  JConfException {
		return getIPCWrappedObject().findListElementsByDesc(_object);
	}

	public ITempFileRegexPattern_T[] getElementsInArray() throws  JConfException {
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITempFileRegexPattern_T addNewListElement() throws  JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public ITempFileRegexPattern_T addNewListElement(String _object) throws  JConfException {
		return getIPCWrappedObject().addNewListElement(_object);
	}

	public void removeListElement(ITempFileRegexPattern_T _object) throws  JConfException {
		getIPCWrappedObject().removeListElement(_object);
	}

	/**
	 * Here the generic node is typed ITransactionalGenericNode, and invoke pushes it under that
	 * interface.
	 */
	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	//~--- methods ------------------------------------------------------------

	public Message invoke(MessageMethodCall _methodCall) {
		// myReturnMessage is replaced only inside a catch block, so a successful branch replies
		// with myReturnValue, which is empty for setValue and removeListElement.
		int myUserID = -1;
		MessageReturnValue myReturnValue = new MessageReturnValue();
		Message myReturnMessage = null;

		myReturnMessage = myReturnValue;

		// The names match those of the non-transactional servant except for the removeListElement
		// key, which names the _T parameter type.
		if (_methodCall.getMethodName().equals("getValue")) {
			try {
				Object myValue = getValue();

				myReturnValue.getArgs().pushObject(getIPCSession(), myValue);
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		if (_methodCall.getMethodName().equals("setValue_Object")) {
			try {
				try {
					// popObject needs the session, while the string pops need only the argument
					// list.
					Object arg1 = _methodCall.getArgs().popObject(getIPCSession());

					setValue(arg1);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		if (_methodCall.getMethodName().equals("getParent")) {
			try {
				try {
					IAppFilterInfo_T myValue = getParent();

					myReturnValue.getArgs().pushInterface(getIPCSession(), IAppFilterInfo_T.class, myValue);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		if (_methodCall.getMethodName().equals("findListElement_string")) {
			try {
				try {
					String arg1 = _methodCall.getArgs().popStringVal();
					ITempFileRegexPattern_T myValue = findListElement(arg1);

					// A single match is pushed as an ITempFileRegexPattern_T interface reference.
					myReturnValue.getArgs().pushInterface(getIPCSession(), ITempFileRegexPattern_T.class, myValue);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		if (_methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					String arg1 = _methodCall.getArgs().popStringVal();
					ITempFileRegexPattern_T[] myValue = findListElementsByRegEx(arg1);

					// Array results use pushInterfaceArray with the _T element type.
					myReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITempFileRegexPattern_T.class, myValue);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		if (_methodCall.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					String arg1 = _methodCall.getArgs().popStringVal();
					ITempFileRegexPattern_T[] myValue = findListElementsByDesc(arg1);

					myReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITempFileRegexPattern_T.class, myValue);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		if (_methodCall.getMethodName().equals("getElementsInArray")) {
			try {
				try {
					ITempFileRegexPattern_T[] myValue = getElementsInArray();

					myReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITempFileRegexPattern_T.class, myValue);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		if (_methodCall.getMethodName().equals("addNewListElement")) {
			try {
				try {
					ITempFileRegexPattern_T myValue = addNewListElement();

					myReturnValue.getArgs().pushInterface(getIPCSession(), ITempFileRegexPattern_T.class, myValue);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		// The "_string" suffix separates this overload from the no-argument addNewListElement
		// branch above.
		if (_methodCall.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					String arg1 = _methodCall.getArgs().popStringVal();
					ITempFileRegexPattern_T myValue = addNewListElement(arg1);

					myReturnValue.getArgs().pushInterface(getIPCSession(), ITempFileRegexPattern_T.class, myValue);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		// The key ends in ITempFileRegexPattern_T, so a call that names the non-transactional
		// pattern type does not match here and falls to Servant.invoke.
		if (_methodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T")) {
			try {
				try {
					// The element is popped as an ITempFileRegexPattern_T reference before
					// removeListElement runs.
					ITempFileRegexPattern_T arg1 = _methodCall.getArgs().popInterface(getIPCSession(), ITempFileRegexPattern_T.class);

					removeListElement(arg1);
				} catch (JConfException e) {
					MessageException myMessageException = new MessageException();

					myReturnMessage = myMessageException;
					myMessageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					myMessageException.setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		// Only a Throwable handler is needed, because getGenericNode declares no JConfException.
		if (_methodCall.getMethodName().equals("getGenericNode")) {
			try {
				ITransactionalGenericNode myValue = getGenericNode();

				myReturnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, myValue);
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		// Unmatched names, including createTransactionalInstance, are delegated to the base
		// Servant.
		return (super.invoke(_methodCall));
	}

	/**
	 * Casts the base's stored object to T, which the forwarding methods rely on for their typed
	 * calls.
	 */
	public T getIPCWrappedObject() {
		return ((T) super.getIPCWrappedObject());
	}
}
