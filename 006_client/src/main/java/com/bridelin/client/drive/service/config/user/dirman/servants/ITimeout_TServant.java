/*
 * Exposes a transactional ITimeout_T over the IPC layer in the same way as the non-transactional
 * servant. The nodes it passes in and out are ITransactionalGenericNode rather than IGenericNode,
 * and its parent is an ITimeoutRecord_T. invoke matches the encoded method name, pops the
 * arguments, calls the matching delegate and pushes the result into a MessageReturnValue. Errors
 * are turned into exception messages, and unknown names fall through to Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter T only narrows the return type of getIPCWrappedObject. The session, the
 * wrapped object and the ID all go straight to Servant.
 */
public class ITimeout_TServant<T extends ITimeout_T> extends Servant<ITimeout_T> {
	public ITimeout_TServant(Session session, ITimeout_T wrappedObject, Long ID) {
		super(session, wrappedObject, ID);
	}

	/**
	 * Each delegate forwards to the wrapped ITimeout_T without changing the value, so any
	 * JConfException propagates to invoke.
	 */
	public int getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(int value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}

	public ITimeoutRecord_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public ITransactionalGenericNode findListElement(String key)
			throws JConfException {
		return getIPCWrappedObject().findListElement(key);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String key)
			throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(key);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String key)
			throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(key);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String key)
			throws JConfException {
		return getIPCWrappedObject().addNewListElement(key);
	}

	public void removeListElement(ITransactionalGenericNode node)
			throws JConfException {
		getIPCWrappedObject().removeListElement(node);
	}

	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	// Dispatches an incoming IPC call by its encoded method name to the wrapped object.
	@Override
	public Message invoke(MessageMethodCall call) {
		int error_level = -1;

		// The reply defaults to the empty MessageReturnValue, so a successful setValue or
		// removeListElement returns it with no pushed values.
		MessageReturnValue mrv = new MessageReturnValue();
		Message message = mrv;
		Object return_value = null;

		// No JConfException is declared here, so only the Throwable catch is present. The boxed
		// int is unboxed by the cast before it is pushed.
		if (call.getMethodName().equals("getValue")) {
			try {
				return_value = getValue();
				mrv.getArgs().pushIntVal((int) (return_value));

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		// The inner catch turns a JConfException into a MessageException that carries the class
		// name and message text. Any other Throwable, including a failure to pop the int, goes to
		// getMessageForIPCException.
		if (call.getMethodName().equals("setValue_int")) {
			try {
				try {
					setValue(call.getArgs().popIntVal());

				} catch (JConfException jce) {
					message = new MessageException();
					((MessageException) message)
							.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(jce.getMessage());
				}

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		if (call.getMethodName().equals("getParent")) {
			try {
				try {
					return_value = getParent();
					// The parent is pushed as an ITimeoutRecord_T interface through the session,
					// which keeps the peer on the transactional record type.
					mrv
							.getArgs()
							.pushInterface(
									getIPCSession(),
									com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class,
									(com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T) return_value);

				} catch (JConfException jce) {
					message = new MessageException();
					((MessageException) message)
							.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(jce.getMessage());
				}

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		if (call.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// The popped string key selects the element, and the result is pushed as an
					// ITransactionalGenericNode.
					return_value = findListElement(call
							.getArgs().popStringVal());
					mrv
							.getArgs()
							.pushInterface(
									getIPCSession(),
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
									(com.bridelin.client.jconf.api.ITransactionalGenericNode) return_value);

				} catch (JConfException jce) {
					message = new MessageException();
					((MessageException) message)
							.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(jce.getMessage());
				}

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		if (call.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					return_value = findListElementsByRegEx(call
							.getArgs().popStringVal());
					// The lookup returns an array, so it goes out through pushInterfaceArray with
					// ITransactionalGenericNode as the element type.
					mrv
							.getArgs()
							.pushInterfaceArray(
									getIPCSession(),
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
									(com.bridelin.client.jconf.api.ITransactionalGenericNode[]) return_value);

				} catch (JConfException jce) {
					message = new MessageException();
					((MessageException) message)
							.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(jce.getMessage());
				}

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		if (call.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					return_value = findListElementsByDesc(call
							.getArgs().popStringVal());
					mrv
							.getArgs()
							.pushInterfaceArray(
									getIPCSession(),
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
									(com.bridelin.client.jconf.api.ITransactionalGenericNode[]) return_value);

				} catch (JConfException jce) {
					message = new MessageException();
					((MessageException) message)
							.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(jce.getMessage());
				}

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		if (call.getMethodName().equals("getElementsInArray")) {
			try {
				return_value = getElementsInArray();
				mrv
						.getArgs()
						.pushInterfaceArray(
								getIPCSession(),
								com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
								(com.bridelin.client.jconf.api.ITransactionalGenericNode[]) return_value);

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		// The bare name selects the no-argument overload, and "addNewListElement_string" selects
		// the keyed one. The suffix is the only thing that distinguishes them.
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				try {
					return_value = addNewListElement();
					mrv
							.getArgs()
							.pushInterface(
									getIPCSession(),
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
									(com.bridelin.client.jconf.api.ITransactionalGenericNode) return_value);

				} catch (JConfException jce) {
					message = new MessageException();
					((MessageException) message)
							.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(jce.getMessage());
				}

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		if (call.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					return_value = addNewListElement(call
							.getArgs().popStringVal());
					mrv
							.getArgs()
							.pushInterface(
									getIPCSession(),
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
									(com.bridelin.client.jconf.api.ITransactionalGenericNode) return_value);

				} catch (JConfException jce) {
					message = new MessageException();
					((MessageException) message)
							.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(jce.getMessage());
				}

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		// The suffix names ITransactionalGenericNode, so a caller that encodes the IGenericNode
		// variant used by ITimeoutServant will not match here.
		if (call
				.getMethodName()
				.equals(
						"removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					removeListElement(call
							.getArgs()
							.popInterface(getIPCSession(),
									com.bridelin.client.jconf.api.ITransactionalGenericNode.class));

				} catch (JConfException jce) {
					message = new MessageException();
					((MessageException) message)
							.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(jce.getMessage());
				}

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}

		// getGenericNode declares no JConfException, so only the Throwable catch wraps it.
		if (call.getMethodName().equals("getGenericNode")) {
			try {
				return_value = getGenericNode();
				mrv
						.getArgs()
						.pushInterface(
								getIPCSession(),
								com.bridelin.client.jconf.api.ITransactionalGenericNode.class,
								(com.bridelin.client.jconf.api.ITransactionalGenericNode) return_value);

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}

		// There is no branch for createTransactionalInstance, so that name, like any other
		// unmatched one, reaches Servant.invoke.
		return super.invoke(call);
	}

	/**
	 * Because of erasure this cast to T is not checked at runtime inside this method.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
