/*
 * Exposes an IProxyServer object to remote callers over an IPC session. invoke reads the method
 * name from an incoming call, pops that method's arguments from the call, runs the matching public
 * method and pushes the result into a MessageReturnValue. Each public method forwards one call to
 * getIPCWrappedObject() and adds no logic of its own. A JConfException from the wrapped object
 * becomes a MessageException carrying that exception's class name and message, and any other
 * Throwable is turned into a reply by getMessageForIPCException. Names the dispatch does not
 * recognise go to the base Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyServer;
import com.bridelin.client.drive.service.config.user.IProxyServer_T;
import com.bridelin.client.drive.service.config.user.IProxySettings;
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
 * T lets getIPCWrappedObject report a narrower type than the IProxyServer that the base Servant is
 * parameterised with.
 */
public class IProxyServerServant<T extends IProxyServer> extends Servant<IProxyServer>
{
	public IProxyServerServant (Session session, IProxyServer server, Long id)
	{
		super(session, server, id);
	}

	public String getValue() {
		return this.getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}

	public IProxySettings getParent() throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String name) throws JConfException {
		return this.getIPCWrappedObject().findListElement(name);
	}

	/**
	 * Lookups return whatever the wrapped object returns; invoke sends single nodes through
	 * pushInterface and arrays through pushInterfaceArray.
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(regEx);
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

	public IGenericNode addNewListElement(String name) throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(IGenericNode node) throws JConfException {
		this.getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * This is the only method here that takes two arguments resolved through the session; invoke
	 * pops the node first and the transaction second.
	 */
	public IProxyServer_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
		return this.getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}

	public IGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}
	/**
	 * Narrows the base result to T with an unchecked cast, so the delegate methods above can call
	 * IProxyServer methods on it directly.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}

	/**
	 * Branches match the method name exactly, and overloads are told apart by suffixes naming
	 * parameter types: "addNewListElement" and "addNewListElement_string" are separate branches. A
	 * name whose suffix differs even slightly falls through to super.invoke.
	 */
	@Override
	public Message invoke(MessageMethodCall call) {
		int index = -1;
		// On success this object is the reply; branches that produce no value, such as
		// setValue_string, return it with nothing pushed.
		MessageReturnValue returnValue = new MessageReturnValue();
		Object exceptionMessage = null;
		// result holds either returnValue or an error reply, and each branch casts it to Message
		// on return.
		Object result = returnValue;
		if (call.getMethodName().equals("getValue")) {
			// getValue declares no JConfException, so only the Throwable catch appears; Java
			// rejects a catch of a checked exception that the block cannot throw.
			try {
				String value = this.getValue();
				returnValue.getArgs().pushStringVal(value);
			} catch (Throwable t) {
				// Any failure, including one raised while pushing the value, replaces the normal
				// reply with the one built by the base class.
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("setValue_string")) {
			try {
				// The inner try maps a JConfException to a typed MessageException. Anything else,
				// such as a runtime failure while popping the argument, reaches the outer catch.
				try {
					this.setValue(call.getArgs().popStringVal());
				} catch (JConfException e) {
					// Only the exception class name and its message reach the caller; the stack
					// trace and cause are not copied into the reply.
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
					IProxySettings parent = this.getParent();
					// The session and the declared interface type are both passed, so the parent
					// is sent typed as IProxySettings within this servant's session.
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class, parent);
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
					// The name argument is popped inside the inner try, so a JConfException from
					// the lookup is reported the same way as in every other branch.
					IGenericNode node = this.findListElement(call.getArgs().popStringVal());
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, node);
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
					IGenericNode[] nodes = this.findListElementsByRegEx(call.getArgs().popStringVal());
					// Arrays of nodes go out through pushInterfaceArray, with each element typed
					// as IGenericNode.
					returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nodes);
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
					IGenericNode[] nodes = this.findListElementsByDesc(call.getArgs().popStringVal());
					returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nodes);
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
				// getElementsInArray declares no checked exception, so this branch has only the
				// Throwable catch.
				IGenericNode[] elementsInArray = this.getElementsInArray();
				returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, elementsInArray);
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("addNewListElement")) {
			try {
				try {
					// This is the no-argument overload; it pops nothing from the call.
					IGenericNode node = this.addNewListElement();
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, node);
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
					IGenericNode node = this.addNewListElement(call.getArgs().popStringVal());
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, node);
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// The node arrives as an interface reference and is resolved against this
					// servant's session before it is handed to removeListElement.
					this.removeListElement(call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
				} catch (JConfException e) {
					result = exceptionMessage = new MessageException();
					((MessageException)exceptionMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)exceptionMessage).setInfo(e.getMessage());
				}
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Java evaluates the two pops left to right, so the ITransactionalGenericNode
					// is taken from the call before the IConfigTransaction. The caller's arguments
					// must be in that order.
					IProxyServer_T transactional = this.createTransactionalInstance(call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), call.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
					// The transactional copy is returned typed as IProxyServer_T within the same
					// session.
					returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyServer_T.class, transactional);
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
				// No JConfException is declared here either, so errors are handled only by the
				// Throwable catch.
				IGenericNode genericNode = this.getGenericNode();
				returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, genericNode);
			} catch (Throwable t) {
				result = this.getMessageForIPCException(t);
			}

			return (Message)result;
		} else {
			// Names not handled above are left to the base Servant, which decides how to answer
			// them.
			return super.invoke(call);
		}
	}
}
