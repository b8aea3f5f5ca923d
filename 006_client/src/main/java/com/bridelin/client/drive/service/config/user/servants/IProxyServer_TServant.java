/*
 * Exposes an IProxyServer_T object to remote callers over an IPC session. invoke matches the
 * call's method name, pops the arguments, calls the matching forwarding method and pushes the
 * result into a MessageReturnValue. Every node sent or received is typed ITransactionalGenericNode
 * and the parent is typed IProxySettings_T, and there is no createTransactionalInstance branch. A
 * JConfException becomes a MessageException holding the exception's class name and message, other
 * Throwables go through getMessageForIPCException, and unknown names go to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyServer_T;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows what getIPCWrappedObject returns below the IProxyServer_T that the base Servant is
 * parameterised with.
 */
public class IProxyServer_TServant<T extends IProxyServer_T> extends Servant<IProxyServer_T>
{
	public IProxyServer_TServant (Session session, IProxyServer_T server, Long id)
	{
		super(session, server, id);
	}

	public String getValue() {
		return this.getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}

	public IProxySettings_T getParent() throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	public ITransactionalGenericNode findListElement(String name) throws JConfException {
		return this.getIPCWrappedObject().findListElement(name);
	}

	/**
	 * Lookups return whatever the wrapped object returns; invoke sends single nodes through
	 * pushInterface and arrays through pushInterfaceArray.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return this.getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return this.getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * The node given here is the one invoke resolved from the call through the session.
	 */
	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		this.getIPCWrappedObject().removeListElement(node);
	}

	public ITransactionalGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}
	/**
	 * Unchecked cast of the base class's wrapped object to T, so the forwarding methods call
	 * IProxyServer_T methods on it without their own casts.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

	/**
	 * Each branch compares the full name string; parameter types are encoded as suffixes, so the
	 * removeListElement branch only matches a name ending in the ITransactionalGenericNode type
	 * name.
	 */
	@Override
	public Message invoke(MessageMethodCall call) {
		int index = -1;
		// This is the reply on success; setValue_string and removeListElement return it with no
		// value pushed.
		MessageReturnValue returnValue = new MessageReturnValue();
		Object exceptionMessage = null;
		// result is either returnValue or an error reply, and it is cast to Message when each
		// branch returns.
		Object result = returnValue;
		if (call.getMethodName().equals("getValue")) {
			// getValue declares no JConfException, so Java would reject catching one here; only
			// the Throwable catch wraps it.
			try {
				String value = this.getValue();
				returnValue.getArgs().pushStringVal(value);
			} catch (Throwable t) {
				// A failure while pushing the string also lands here and replaces the normal
				// reply.
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("setValue_string")) {
			try {
				// The inner try maps only JConfException to a MessageException. Other errors,
				// including one from popping the argument, fall to the outer catch.
				try {
					this.setValue(call.getArgs().popStringVal());
				} catch (JConfException e) {
					// The caller receives just the class name string and the message text; no
					// cause or stack trace is attached.
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("getParent")) {
			try {
				try {
					IProxySettings_T parent = this.getParent();
					// The parent is pushed typed as IProxySettings_T and bound to this servant's
					// session.
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings_T.class, parent);
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// The single popped string is the element name, and the node found is returned
					// typed as ITransactionalGenericNode.
					ITransactionalGenericNode node = this.findListElement(call.getArgs().popStringVal());
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					ITransactionalGenericNode[] nodes = this.findListElementsByRegEx(call.getArgs().popStringVal());
					// Both array-returning searches use pushInterfaceArray with the element type
					// ITransactionalGenericNode.
					returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nodes);
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					ITransactionalGenericNode[] nodes = this.findListElementsByDesc(call.getArgs().popStringVal());
					returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nodes);
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("getElementsInArray")) {
			try {
				// getElementsInArray throws no checked exception, so this branch has only the
				// Throwable catch.
				ITransactionalGenericNode[] elementsInArray = this.getElementsInArray();
				returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, elementsInArray);
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("addNewListElement")) {
			try {
				try {
					// The no-argument overload; this branch pops nothing from the call.
					ITransactionalGenericNode node = this.addNewListElement();
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					ITransactionalGenericNode node = this.addNewListElement(call.getArgs().popStringVal());
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					// The argument is read as an interface reference through the session before
					// the wrapped list removes it.
					this.removeListElement(call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("getGenericNode")) {
			try {
				// getGenericNode declares no checked exception, so only the outer catch applies.
				ITransactionalGenericNode genericNode = this.getGenericNode();
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, genericNode);
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else {
			// Any name not matched above, including one with different type suffixes, is left to
			// the base Servant.
			return super.invoke(call);
		}
	}
}
