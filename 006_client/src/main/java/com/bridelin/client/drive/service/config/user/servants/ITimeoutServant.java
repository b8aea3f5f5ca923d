/*
 * Exposes a configuration timeout node that holds an int value to remote callers over the IPC
 * layer. Each public method hands the call straight to the wrapped ITimeout returned by
 * getIPCWrappedObject. invoke is the entry point for incoming calls: it matches the method name of
 * a MessageMethodCall, pops the arguments, calls the matching method and pushes the result into a
 * MessageReturnValue. A JConfException from the node becomes a MessageException naming that
 * exception type, any other Throwable goes through getMessageForIPCException, and names not
 * handled here fall through to Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ITicket;
import com.bridelin.client.drive.service.config.user.ITimeout;
import com.bridelin.client.drive.service.config.user.ITimeout_T;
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
 * The base class is typed on ITimeout, while T lets getIPCWrappedObject return a narrower subtype
 * to code that knows the concrete node type.
 */
public class ITimeoutServant<T extends ITimeout> extends Servant<ITimeout> {

	/**
	 * No fields are declared here; the session and wrapped node are read back later through
	 * getIPCSession and getIPCWrappedObject.
	 */
	public ITimeoutServant(Session session, ITimeout object, Long reference) {
		super(session, object, reference);
	}

	/**
	 * These methods add nothing to the call on the wrapped node, so its exceptions and null
	 * results reach invoke unchanged, and invoke turns them into reply messages.
	 */
	public int getValue() {
		return this.getIPCWrappedObject().getValue();
	}

	public void setValue(int value) throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}

	public ITicket getParent() throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String key) throws JConfException {
		return this.getIPCWrappedObject().findListElement(key);
	}

	public IGenericNode[] findListElementsByRegEx(String pattern) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(pattern);
	}

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public IGenericNode[] getElementsInArray() {
		return this.getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return this.getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String key) throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(key);
	}

	public void removeListElement(IGenericNode element) throws JConfException {
		this.getIPCWrappedObject().removeListElement(element);
	}

	/**
	 * invoke decodes both arguments as interface references before calling this, and it pushes the
	 * returned ITimeout_T back as an interface.
	 */
	public ITimeout_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)
		throws JConfException {
		return this.getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}

	public IGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Implementation of {@link com.bridelin.client.ipc.Servant#invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall)}
	 */
	@Override
	public Message invoke(MessageMethodCall methodcall) {
		// message stays null unless a JConfException is caught, and rVal gathers the pushed
		// results; each branch returns one of the two.
		Message message = null;
		MessageReturnValue rVal = new MessageReturnValue();
		int index = -1;

		// A dispatch key is the method name plus its parameter type tags, for example
		// setValue_int. A parameterless method uses the bare name, which keeps overloads such as
		// addNewListElement and addNewListElement_string in separate branches.
		if (methodcall.getMethodName().equals("getValue")) {
			try {
				int callResult = this.getValue();
				rVal.getArgs().pushIntVal(callResult);
			} catch (Throwable e) {
				// Any failure here, including a runtime exception from the node, is converted by
				// the base class and returned at once, and rVal is discarded.
				message = this.getMessageForIPCException(e);
				return message;
			}
			return rVal;
		}

		if (methodcall.getMethodName().equals("setValue_int")) {
			try {
				// The int is popped outside the inner try, so a failure while reading the argument
				// reaches getMessageForIPCException and is not sent back as a JConfException
				// reply.
				int value = methodcall.getArgs().popIntVal();
				try {
					this.setValue(value);
				} catch (JConfException e) {
					// A JConfException becomes a MessageException that carries the exception's
					// fully qualified class name and only its message text.
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			// After a successful void call, rVal is returned with nothing pushed into it.
			return message != null ? message : rVal;
		}

		if (methodcall.getMethodName().equals("getParent")) {
			try {
				try {
					ITicket callResult = this.getParent();
					// The parent ticket is pushed together with the session and ITicket as its
					// declared interface type, not as a plain value.
					rVal.getArgs().pushInterface(this.getIPCSession(), ITicket.class, callResult);
				} catch (JConfException e) {
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return message != null ? message : rVal;
		}

		if (methodcall.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// The pop sits inside the inner try here, but that catch takes only
					// JConfException, so a failure while reading the argument still reaches the
					// outer handler.
					String key = methodcall.getArgs().popStringVal();
					IGenericNode callResult = this.findListElement(key);
					rVal.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, callResult);
				} catch (JConfException e) {
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return message != null ? message : rVal;
		}

		if (methodcall.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					String pattern = methodcall.getArgs().popStringVal();
					IGenericNode[] callResult = this.findListElementsByRegEx(pattern);
					// An array result goes out in one pushInterfaceArray call with IGenericNode as
					// the element type; a pattern that matches three list elements yields one push
					// of a three-element array.
					rVal.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, callResult);
				} catch (JConfException e) {
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return message != null ? message : rVal;
		}

		if (methodcall.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					String desc = methodcall.getArgs().popStringVal();
					IGenericNode[] callResult = this.findListElementsByDesc(desc);
					rVal.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, callResult);
				} catch (JConfException e) {
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return message != null ? message : rVal;
		}

		if (methodcall.getMethodName().equals("getElementsInArray")) {
			try {
				// getElementsInArray declares no checked exception, so this branch has only the
				// catch-all handler.
				IGenericNode[] callResult = this.getElementsInArray();
				rVal.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, callResult);
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return rVal;
		}

		if (methodcall.getMethodName().equals("addNewListElement")) {
			try {
				try {
					IGenericNode callResult = this.addNewListElement();
					rVal.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, callResult);
				} catch (JConfException e) {
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return message != null ? message : rVal;
		}

		if (methodcall.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					String key = methodcall.getArgs().popStringVal();
					IGenericNode callResult = this.addNewListElement(key);
					rVal.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, callResult);
				} catch (JConfException e) {
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return message != null ? message : rVal;
		}

		// Interface-typed parameters appear fully qualified in the key, unlike the short int and
		// string tags used for values.
		if (methodcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// The element is decoded through the session as an IGenericNode before it is
					// passed to the wrapped node for removal.
					com.bridelin.client.jconf.api.IGenericNode element = methodcall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
					this.removeListElement(element);
				} catch (JConfException e) {
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return message != null ? message : rVal;
		}

		if (methodcall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// The arguments are popped in parameter order, node first and then
					// transaction; swapping the two pops would decode each value as the wrong
					// interface type.
					com.bridelin.client.jconf.api.ITransactionalGenericNode node = methodcall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					com.bridelin.client.jconf.api.IConfigTransaction transaction = methodcall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
					ITimeout_T callResult = this.createTransactionalInstance(node, transaction);
					rVal.getArgs().pushInterface(this.getIPCSession(), ITimeout_T.class, callResult);
				} catch (JConfException e) {
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return message != null ? message : rVal;
		}

		// Like getValue, getGenericNode throws no checked exception, so only the outer handler
		// applies.
		if (methodcall.getMethodName().equals("getGenericNode")) {
			try {
				IGenericNode callResult = this.getGenericNode();
				rVal.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, callResult);
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			return rVal;
		}

		// A name that matches none of the branches above is left to the base class to handle or
		// reject.
		return super.invoke(methodcall);

	}
	/**
	 * @see com.bridelin.client.ipc.Servant#getIPCWrappedObject()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		// The cast narrows the stored ITimeout to T without a check, because of erasure, so a
		// wrong subtype would fail only where a caller uses the result as T.
		return (T) super.getIPCWrappedObject();
	}


}
