/*
 * Serves an ITempFileRegexPatterns object to remote callers over IPC. invoke compares the incoming
 * method name with fixed strings, pops the arguments in parameter order, calls the matching
 * forwarding method, and pushes the result onto a MessageReturnValue. Each forwarding method hands
 * the call to the object that getIPCWrappedObject returns. A JConfException becomes a
 * MessageException that carries the exception's class name and message, and any other Throwable is
 * converted by getMessageForIPCException. Names that match no branch fall through to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows what getIPCWrappedObject returns, while the Servant base is typed on the
 * ITempFileRegexPatterns interface itself.
 */
public class ITempFileRegexPatternsServant<T extends ITempFileRegexPatterns> extends Servant<ITempFileRegexPatterns> {

	/**
	 * Passes the session, the wrapped object and its id to Servant. The methods below reach the
	 * object only through getIPCWrappedObject.
	 */
	public ITempFileRegexPatternsServant(Session _session, ITempFileRegexPatterns _object, Long _objectId) {
		super(_session, _object, _objectId);
	}

	//~--- get methods --------------------------------------------------------

	public Object getValue() {
		// This method declares no checked exception, so its branch in invoke has only the general
		// Throwable handler.
		return getIPCWrappedObject().getValue();
	}

	//~--- set methods --------------------------------------------------------

	public void setValue(Object _object) throws  JConfException {
		// A JConfException from the wrapped object propagates to invoke, which turns it into a
		// MessageException.
		getIPCWrappedObject().setValue(_object);
	}

	public IAppFilterInfo getParent() throws  JConfException {
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Passes the string through unchanged, and the wrapped object performs the lookup.
	 */
	public ITempFileRegexPattern findListElement(String _object) throws  JConfException {
		return getIPCWrappedObject().findListElement(_object);
	}

	public ITempFileRegexPattern[] findListElementsByRegEx(String _object) throws  JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(_object);
	}

	public ITempFileRegexPattern[] findListElementsByDesc(String _object) throws  JConfException {
		return getIPCWrappedObject().findListElementsByDesc(_object);
	}

	public ITempFileRegexPattern[] getElementsInArray() throws  JConfException {
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Both overloads of addNewListElement exist here. invoke tells them apart by the "_string"
	 * suffix on the method name.
	 */
	public ITempFileRegexPattern addNewListElement() throws  JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public ITempFileRegexPattern addNewListElement(String _object) throws  JConfException {
		return getIPCWrappedObject().addNewListElement(_object);
	}

	public void removeListElement(ITempFileRegexPattern _object) throws  JConfException {
		getIPCWrappedObject().removeListElement(_object);
	}

	/**
	 * Returns the transactional ITempFileRegexPatterns_T type, which the other servant in this
	 * package wraps.
	 */
	public ITempFileRegexPatterns_T createTransactionalInstance(ITransactionalGenericNode transGN, IConfigTransaction trans) throws  JConfException {
		return getIPCWrappedObject().createTransactionalInstance(transGN, trans);
	}

	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	//~--- methods ------------------------------------------------------------

	public Message invoke(MessageMethodCall _methodCall) {
		// myReturnMessage starts out pointing at myReturnValue and is replaced only when an
		// exception is caught. A branch that succeeds therefore returns the filled
		// MessageReturnValue, and for the void methods that reply carries no value.
		int myUserID = -1;
		MessageReturnValue myReturnValue = new MessageReturnValue();
		Message myReturnMessage = null;

		myReturnMessage = myReturnValue;

		// Names without arguments are matched bare. Names with arguments carry each parameter type
		// after an underscore, for example "setValue_Object", so a caller must send exactly this
		// form to reach a branch.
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
					// popObject and the interface pops take the session, while popStringVal does
					// not.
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
					IAppFilterInfo myValue = getParent();

					// The parent is pushed as an IAppFilterInfo interface reference, not through
					// pushObject.
					myReturnValue.getArgs().pushInterface(getIPCSession(), IAppFilterInfo.class, myValue);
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
					ITempFileRegexPattern myValue = findListElement(arg1);

					// If the lookup finds nothing, whatever value findListElement returns is still
					// pushed as an interface reference.
					myReturnValue.getArgs().pushInterface(getIPCSession(), ITempFileRegexPattern.class, myValue);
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
					ITempFileRegexPattern[] myValue = findListElementsByRegEx(arg1);

					// Array results go through pushInterfaceArray with the element interface type.
					myReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITempFileRegexPattern.class, myValue);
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
					ITempFileRegexPattern[] myValue = findListElementsByDesc(arg1);

					myReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITempFileRegexPattern.class, myValue);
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
					ITempFileRegexPattern[] myValue = getElementsInArray();

					myReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITempFileRegexPattern.class, myValue);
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
					ITempFileRegexPattern myValue = addNewListElement();

					myReturnValue.getArgs().pushInterface(getIPCSession(), ITempFileRegexPattern.class, myValue);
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

		if (_methodCall.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					String arg1 = _methodCall.getArgs().popStringVal();
					// The string argument is popped before the element is added, so a failure
					// while popping leaves the list untouched.
					ITempFileRegexPattern myValue = addNewListElement(arg1);

					myReturnValue.getArgs().pushInterface(getIPCSession(), ITempFileRegexPattern.class, myValue);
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

		// The branch key spells out the fully qualified parameter type, which differs from the _T
		// servant's key.
		if (_methodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern")) {
			try {
				try {
					// The element to remove arrives as an interface reference that is popped with
					// the session, then is handed straight to the wrapped object.
					ITempFileRegexPattern arg1 = _methodCall.getArgs().popInterface(getIPCSession(), ITempFileRegexPattern.class);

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

		if (_methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// The two arguments are popped in the order the method name lists them: the
					// node first, then the transaction.
					ITransactionalGenericNode arg1 = _methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					IConfigTransaction arg2 = _methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
					ITempFileRegexPatterns_T myValue = createTransactionalInstance(arg1, arg2);

					// The new transactional instance goes back as an ITempFileRegexPatterns_T
					// reference.
					myReturnValue.getArgs().pushInterface(getIPCSession(), ITempFileRegexPatterns_T.class, myValue);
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

		// getGenericNode declares no checked exception, so only the Throwable handler applies.
		if (_methodCall.getMethodName().equals("getGenericNode")) {
			try {
				IGenericNode myValue = getGenericNode();

				myReturnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class, myValue);
			} catch (Throwable t) {
				myReturnMessage = getMessageForIPCException(t);
			}

			return (myReturnMessage);
		}

		// Any name not handled above goes to the base Servant, which decides how to answer it.
		return (super.invoke(_methodCall));
	}

	/**
	 * Casts the base's stored object to T, so subclasses that narrow T get the more specific type.
	 */
	public T getIPCWrappedObject() {
		return ((T) super.getIPCWrappedObject());
	}
}
