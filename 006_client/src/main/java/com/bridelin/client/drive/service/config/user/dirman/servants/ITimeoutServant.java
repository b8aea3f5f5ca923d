/*
 * Exposes an ITimeout configuration value over the IPC layer so that a peer on the other end of a
 * Session can read and change it remotely. The typed public methods each forward to the wrapped
 * ITimeout. invoke matches the incoming method-name string, pops any arguments from the call, runs
 * the matching method, and pushes the result into a MessageReturnValue. A JConfException becomes a
 * MessageException that names JConfException, and any other Throwable goes through
 * getMessageForIPCException. Names it does not recognise are passed to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ITimeout;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord;
import com.bridelin.client.drive.service.config.user.dirman.ITimeout_T;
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
 * The type parameter T narrows what getIPCWrappedObject returns. The constructor hands the
 * session, the wrapped object and the ID to Servant unchanged, and Servant keeps them for later
 * calls.
 */
public class ITimeoutServant<T extends ITimeout> extends Servant<ITimeout> {
	public ITimeoutServant(Session session, ITimeout wrappedObject, Long ID) {
		super(session, wrappedObject, ID);
	}

	/**
	 * invoke calls these delegates rather than the wrapped object directly. Any JConfException
	 * they forward reaches invoke, which converts it into a reply.
	 */
	public int getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(int value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}

	public ITimeoutRecord getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String key) throws JConfException {
		return getIPCWrappedObject().findListElement(key);
	}

	public IGenericNode[] findListElementsByRegEx(String key)
			throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(key);
	}

	public IGenericNode[] findListElementsByDesc(String key)
			throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(key);
	}

	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String key) throws JConfException {
		return getIPCWrappedObject().addNewListElement(key);
	}

	public void removeListElement(IGenericNode node) throws JConfException {
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * The result crosses the session as an ITimeout_T interface, which gives the peer a
	 * transactional view bound to the supplied node and transaction.
	 */
	public ITimeout_T createTransactionalInstance(ITransactionalGenericNode tgn,
			IConfigTransaction transaction) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(tgn, transaction);
	}

	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	// Dispatches an incoming IPC call by its encoded method name to the wrapped object.
	@Override
	public Message invoke(MessageMethodCall call) {
		int error_level = -1;

		// message starts out as mrv. A void call such as setValue therefore replies with an empty
		// return value, and only the error branches replace message with something else.
		MessageReturnValue mrv = new MessageReturnValue();
		Message message = mrv;
		Object return_value = null;

		// getValue declares no JConfException, so only the Throwable catch applies. The int is
		// boxed into return_value and unboxed again by the cast before pushIntVal.
		if (call.getMethodName().equals("getValue")) {
			try {
				return_value = getValue();
				mrv.getArgs().pushIntVal((int) (return_value));

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		// The suffix after the underscore encodes the parameter types, so the caller must send
		// exactly this string. The inner catch sends the JConfException's class name and message
		// text but not its stack trace. The outer catch covers anything else, for example a
		// failure while popping the int argument.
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
					// The parent is pushed as an ITimeoutRecord interface tied to this session,
					// not as a plain value.
					mrv.getArgs().pushInterface(getIPCSession(),
							com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class,
							(com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord) return_value);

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
		// The key argument is popped as a string before the lookup runs. A JConfException from the
		// lookup is reported in the same way as in the other branches.
		if (call.getMethodName().equals("findListElement_string")) {
			try {
				try {
					return_value = findListElement(call
							.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class,
							(com.bridelin.client.jconf.api.IGenericNode) return_value);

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
					// Array results use pushInterfaceArray with IGenericNode as the element type,
					// unlike the single-node branches, which use pushInterface.
					mrv
							.getArgs()
							.pushInterfaceArray(
									getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class,
									(com.bridelin.client.jconf.api.IGenericNode[]) return_value);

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
									com.bridelin.client.jconf.api.IGenericNode.class,
									(com.bridelin.client.jconf.api.IGenericNode[]) return_value);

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
				mrv.getArgs().pushInterfaceArray(getIPCSession(),
						com.bridelin.client.jconf.api.IGenericNode.class,
						(com.bridelin.client.jconf.api.IGenericNode[]) return_value);

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}
		// Overloads are told apart by suffix only: this bare name selects the no-argument
		// addNewListElement, and "addNewListElement_string" below selects the keyed one.
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				try {
					return_value = addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class,
							(com.bridelin.client.jconf.api.IGenericNode) return_value);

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
					mrv.getArgs().pushInterface(getIPCSession(),
							com.bridelin.client.jconf.api.IGenericNode.class,
							(com.bridelin.client.jconf.api.IGenericNode) return_value);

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
		// For an interface parameter the suffix is the fully qualified type name. popInterface
		// resolves the argument through the session as an IGenericNode.
		if (call
				.getMethodName()
				.equals(
						"removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					removeListElement(call
							.getArgs()
							.popInterface(getIPCSession(),
									com.bridelin.client.jconf.api.IGenericNode.class));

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
		if (call
				.getMethodName()
				.equals(
						"createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Java evaluates arguments left to right, so the first pop feeds tgn and the
					// second feeds transaction. The caller must push them in that same order;
					// swapping them would try to read the IConfigTransaction as an
					// ITransactionalGenericNode.
					return_value = createTransactionalInstance(
							call
									.getArgs()
									.popInterface(
											getIPCSession(),
											com.bridelin.client.jconf.api.ITransactionalGenericNode.class),
							call
									.getArgs()
									.popInterface(
											getIPCSession(),
											com.bridelin.client.jconf.api.IConfigTransaction.class));
					mrv
							.getArgs()
							.pushInterface(
									getIPCSession(),
									com.bridelin.client.drive.service.config.user.dirman.ITimeout_T.class,
									(com.bridelin.client.drive.service.config.user.dirman.ITimeout_T) return_value);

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
		if (call.getMethodName().equals("getGenericNode")) {
			try {
				return_value = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(),
						com.bridelin.client.jconf.api.IGenericNode.class,
						(com.bridelin.client.jconf.api.IGenericNode) return_value);

			} catch (Throwable e) {
				message = getMessageForIPCException(e);
			}

			return message;
		}

		// A name that matches none of the branches above is handed to the base Servant.invoke.
		return super.invoke(call);
	}

	/**
	 * The cast is unchecked because T is erased. Nothing is verified here, so a wrong type would
	 * only fail where a caller assigns the result to a specific subtype.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
