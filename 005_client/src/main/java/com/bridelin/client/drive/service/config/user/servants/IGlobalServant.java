/*
 * Serves an IGlobal configuration object over IPC: invoke receives a method call message, picks a
 * handler by comparing the message's method name against fixed keys, pops any arguments through
 * the session, calls the matching public method and pushes the result into a return-value message.
 * The public methods add no logic of their own; each forwards straight to the wrapped object held
 * by Servant. A JConfException becomes a MessageException carrying the exception's class name and
 * message, any other Throwable is turned into a reply by the inherited getMessageForIPCException,
 * and names matched by no key fall through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IGlobal;
import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow;
import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow;
import com.bridelin.client.drive.service.config.user.IShortcutSettings;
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
 * T only narrows the return type of getIPCWrappedObject; the object handed to Servant is typed by
 * the IGlobal bound.
 */
public class IGlobalServant<T extends IGlobal> extends Servant<IGlobal> {

	/**
	 * Session, wrapped object and ID go to Servant unchanged; invoke later reads the session back
	 * through getIPCSession to marshal values.
	 */
	public IGlobalServant(Session session, IGlobal object, Long ID) {
		super(session, object, ID);
	}

	/**
	 * getValue declares no checked exception, so invoke gives it only the generic Throwable
	 * handler, unlike the forwarders that throw JConfException.
	 */
	public Object getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(Object value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}

	public IShortcutSettings getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public IOpenStatusMonitorWindow getOpenStatusMonitorWindow() {
		return getIPCWrappedObject().getOpenStatusMonitorWindow();
	}

	public IOpenMainWindow getOpenMainWindow() {
		return getIPCWrappedObject().getOpenMainWindow();
	}

	public IGenericNode findListElement(String matchValue) throws JConfException {
		return getIPCWrappedObject().findListElement(matchValue);
	}

	public IGenericNode[] findListElementsByRegEx(String regExpr) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regExpr);
	}

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String desc) throws JConfException {
		return getIPCWrappedObject().addNewListElement(desc);
	}

	public void removeListElement(IGenericNode entry) throws JConfException {
		getIPCWrappedObject().removeListElement(entry);
	}

	/**
	 * Returns the transactional IGlobal_T view of this object, the type that IGlobal_TServant in
	 * this document serves, built from the given node and transaction.
	 */
	public IGlobal_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction it) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(tgn, it);
	}

	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	@Override
	public T getIPCWrappedObject() {
		// The cast is unchecked: T erases to its bound IGlobal, so no narrowing to a concrete T
		// happens at run time.
		return (T) super.getIPCWrappedObject();
	}

	@Override
	public Message invoke(MessageMethodCall MsgMethodCall) {
		// For void calls such as setValue and removeListElement, this message goes back with
		// nothing pushed and serves as the success reply; handlers replace returnMessage only on
		// failure.
		MessageReturnValue rVal = new MessageReturnValue();
		// The return value is sent back unless an exception message replaces it
		Message returnMessage = rVal;

		// Switch through call

		if (MsgMethodCall.getMethodName().equals("getValue")) {
			Object returnResult = null;
			try {
				returnResult = getValue();
				// pushObject marshals the value without a declared interface type, unlike the
				// pushInterface calls elsewhere; one catch covers both the call and the
				// marshalling.
				rVal.getArgs().pushObject(getIPCSession(), returnResult);
			} 
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		// Keys append parameter types after an underscore, so "setValue_Object" expects one popped
		// Object; a caller sending a key that matches none of these reaches Servant.invoke
		// instead.
		if (MsgMethodCall.getMethodName().equals("setValue_Object")) {
			try {
				try {
					// Arguments are popped before the call; if popObject fails, setValue never
					// runs and the outer catch builds the reply.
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
					IShortcutSettings returnResult = getParent();
					// pushInterface takes the declared interface class, so the result is
					// marshalled as IShortcutSettings whatever its concrete class is.
					rVal.getArgs().pushInterface(getIPCSession(), IShortcutSettings.class, returnResult);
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

		if (MsgMethodCall.getMethodName().equals("getOpenStatusMonitorWindow")) {
			try {
				IOpenStatusMonitorWindow returnResult = getOpenStatusMonitorWindow();
				rVal.getArgs().pushInterface(getIPCSession(), IOpenStatusMonitorWindow.class, returnResult);
			}
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("getOpenMainWindow")) {
			try {
				IOpenMainWindow returnResult = getOpenMainWindow();
				rVal.getArgs().pushInterface(getIPCSession(), IOpenMainWindow.class, returnResult);
			}
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		if (MsgMethodCall.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// The match string is popped straight into the call; the regex and description
					// searches below use the same one-string pattern.
					IGenericNode returnResult = findListElement(MsgMethodCall.getArgs().popStringVal());
					rVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnResult);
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
					IGenericNode[] returnResult = findListElementsByRegEx(MsgMethodCall.getArgs().popStringVal());
					// Array results go through pushInterfaceArray with the element interface,
					// while single nodes use pushInterface.
					rVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnResult);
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
					IGenericNode[] returnResult = findListElementsByDesc(MsgMethodCall.getArgs().popStringVal());
					rVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnResult);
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
				IGenericNode[] returnResult = getElementsInArray();
				rVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnResult);
			}
			catch (Throwable e) {
				returnMessage = getMessageForIPCException(e);
			}
			return returnMessage;
		}

		// The no-argument and one-string overloads of addNewListElement are told apart only by the
		// "_string" suffix in the key; Java overload resolution then picks the matching forwarder.
		if (MsgMethodCall.getMethodName().equals("addNewListElement")) {
			try {
				try {
					IGenericNode returnResult = addNewListElement();
					rVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnResult);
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
					IGenericNode returnResult = addNewListElement(MsgMethodCall.getArgs().popStringVal());
					rVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnResult);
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

		// For interface parameters the key carries the fully qualified type name rather than a
		// short name like "string".
		if (MsgMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					IGenericNode param0 = MsgMethodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class);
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

		if (MsgMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Pop order must match the order the arguments were pushed: the node first,
					// then the transaction; swapping these two lines would hand each popInterface
					// the other argument.
					ITransactionalGenericNode param0 = MsgMethodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
					IConfigTransaction param1 = MsgMethodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
					IGlobal_T returnResult = createTransactionalInstance(param0, param1);
					// The result is marshalled as IGlobal_T, so the caller receives a reference to
					// the transactional variant.
					rVal.getArgs().pushInterface(getIPCSession(), IGlobal_T.class, returnResult);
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
				IGenericNode returnResult = getGenericNode();
				rVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnResult);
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
