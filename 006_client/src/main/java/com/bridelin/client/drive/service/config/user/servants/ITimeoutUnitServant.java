/*
 * Exposes a configuration timeout-unit node, whose value is a String, to remote callers through
 * the IPC layer. Each public method calls the same method on the ITimeoutUnit returned by
 * getIPCWrappedObject. invoke reads the method name and arguments from a MessageMethodCall, runs
 * the matching method and packs any result into a MessageReturnValue. JConfException failures are
 * sent back as a MessageException naming that type, other Throwables pass through
 * getMessageForIPCException, and unknown names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ITicket;
import com.bridelin.client.drive.service.config.user.ITimeoutUnit;
import com.bridelin.client.drive.service.config.user.ITimeoutUnit_T;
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
 * T narrows the type returned by getIPCWrappedObject, while the Servant base class itself is typed
 * on ITimeoutUnit.
 */
public class ITimeoutUnitServant<T extends ITimeoutUnit> extends Servant<ITimeoutUnit> {

	/**
	 * The arguments go unchanged to Servant; this class keeps no state of its own and reaches the
	 * session and node only through inherited getters.
	 */
	public ITimeoutUnitServant(Session session, ITimeoutUnit object, Long reference) {
		super(session, object, reference);
	}

	/**
	 * The value is a String here, so invoke pushes it with pushStringVal rather than as an int.
	 */
	public String getValue() {
		return this.getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException {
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
	 * The node and transaction come from invoke already decoded as interfaces; the ITimeoutUnit_T
	 * result is returned to it unchanged.
	 */
	public ITimeoutUnit_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)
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
		// Either message or rVal becomes the reply: message is set only when a JConfException is
		// caught, and rVal otherwise carries the pushed result.
		Message message = null;
		MessageReturnValue rVal = new MessageReturnValue();
		int index = -1;

		// The keys join the method name to its parameter tags; a call of setValue with one String
		// argument arrives as setValue_string, and a call with no arguments uses the bare name.
		if (methodcall.getMethodName().equals("getValue")) {
			try {
				String callResult = this.getValue();
				rVal.getArgs().pushStringVal(callResult);
			} catch (Throwable e) {
				// Any Throwable, including an unchecked one from the node, returns the base
				// class's error message immediately in place of rVal.
				message = this.getMessageForIPCException(e);
				return message;
			}
			return rVal;
		}

		if (methodcall.getMethodName().equals("setValue_string")) {
			try {
				// The string is popped before the inner try, so a failed read goes to the
				// catch-all handler, never the JConfException branch.
				String value = methodcall.getArgs().popStringVal();
				try {
					this.setValue(value);
				} catch (JConfException e) {
					// Only the fully qualified exception class name and e.getMessage() are copied
					// into the MessageException.
					message = new MessageException();
					((MessageException) message).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) message).setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				message = this.getMessageForIPCException(e);
				return message;
			}
			// A successful setValue pushes nothing, so the reply is an empty rVal.
			return message != null ? message : rVal;
		}

		if (methodcall.getMethodName().equals("getParent")) {
			try {
				try {
					ITicket callResult = this.getParent();
					// The session and ITicket go along with the result, so the parent is pushed as
					// an interface of that declared type.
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
					// Although this pop is inside the inner try, a failure here that is not a
					// JConfException skips that catch and is handled by the outer one.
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
					// pushInterfaceArray sends every match in one push, with IGenericNode as the
					// element type.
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

		// No checked exception is declared for getElementsInArray, so this branch has only the
		// outer handler, as does getGenericNode below.
		if (methodcall.getMethodName().equals("getElementsInArray")) {
			try {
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

		// Interface parameters are tagged by their fully qualified name in the key.
		if (methodcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// The IGenericNode to remove is decoded through the session before it reaches
					// the wrapped node.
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
					// The order of the pops must follow the parameter list: first the node, then
					// the transaction. Reversing the pops would decode each value as the other
					// interface type.
					com.bridelin.client.jconf.api.ITransactionalGenericNode node = methodcall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					com.bridelin.client.jconf.api.IConfigTransaction transaction = methodcall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
					ITimeoutUnit_T callResult = this.createTransactionalInstance(node, transaction);
					rVal.getArgs().pushInterface(this.getIPCSession(), ITimeoutUnit_T.class, callResult);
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

		// getGenericNode throws no checked exception, so only the outer handler applies.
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

		// Method names that none of the branches above handle are passed to Servant.invoke.
		return super.invoke(methodcall);

	}
	/**
	 * @see com.bridelin.client.ipc.Servant#getIPCWrappedObject()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject() {
		// The unchecked cast to T is not enforced at runtime, because of erasure, so a mismatch
		// shows up only where the caller uses the value as T.
		return (T) super.getIPCWrappedObject();
	}


}
