/*
 * Exposes one IPostCreateNodeDelay object to remote callers over the IPC layer. Each public method
 * forwards straight to the wrapped object. invoke turns an incoming MessageMethodCall into a call
 * on one of those methods and builds the reply Message. The request's method name picks the
 * branch, its arguments are popped from the call message in parameter order, and the result is
 * pushed into a MessageReturnValue. Failures never escape invoke: a JConfException becomes a
 * MessageException carrying that exception's class name and message, and any other Throwable is
 * handed to getMessageForIPCException. Names not matched here fall through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IGenericNode;

/**
 * The wrapped object, the session and the id are all held by Servant. T only narrows what
 * getIPCWrappedObject returns, so the forwarding methods below can call IPostCreateNodeDelay
 * methods without casting.
 */
public class IPostCreateNodeDelayServant<T extends IPostCreateNodeDelay> extends Servant<IPostCreateNodeDelay> {

	public IPostCreateNodeDelayServant(Session sess, IPostCreateNodeDelay obj, Long id) {
		// Session, wrapped object and id go to Servant unchanged; no other state is set up here.
		super(sess, obj, id);
	}

	/**
	 * Gets the value for the Integer value property.
	 * 
	 * @return Integer value property
	 */
	public int getValue() {
		// Reads the wrapped object on every call and caches nothing, so the result is whatever the
		// object holds at that moment.
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Sets the value for the Integer value property.
	 * 
	 * @param value
	 *                Integer value property
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public void setValue(int value) throws com.bridelin.client.jconf.api.exception.JConfException {
		// A JConfException from the wrapped object passes through as is; invoke is where it is
		// turned into a MessageException.
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * Gets a reference to the entity's parent.
	 * 
	 * @return A reference to the entity's parent.
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public IAppFilterInfo getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		// The parent is returned as the wrapped object gives it; invoke sends it back as an
		// IAppFilterInfo reference.
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Finds the list entry with the provided ID or name.
	 * 
	 * @param ListElementID
	 *                ID
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public IGenericNode findListElement(String ListElementID) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElement(ListElementID);
	}

	/**
	 * Finds all list entries matching the regex.
	 * 
	 * @param RegEx
	 *          Regular-Expression
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public IGenericNode[] findListElementsByRegEx(String RegEx) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(RegEx);
	}

	/**
	 * Finds the list entry whose description matches.
	 * 
	 * @param Desc
	 *          Description String
	 * 
	 * @return list of IGenericNodes
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public IGenericNode[] findListElementsByDesc(String Desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByDesc(Desc);
	}

	/**
	 * Gets a list of all entities containted in this node
	 * 
	 * @return list of all entities containted in this node
	 */

	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Adds a new list element
	 * 
	 * @return IGenericNode
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Adds a new list element
	 * 
	 * @return IGenericNode
	 * @param name
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public IGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * removes this element from the parent
	 * 
	 * @param node
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Creates a transactional instance of the current node.
	 * 
	 * @param tranNode
	 * @param transaction
	 * @return Transactionalized instance
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public IPostCreateNodeDelay_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode tranNode, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().createTransactionalInstance(tranNode, transaction);
	}

	/**
	 * Gets the base generic node.
	 * 
	 * @return IGenericNode
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Compares the call's method name against fixed strings, with one branch per forwarded method,
	 * and returns as soon as one matches. Overloads are told apart by a suffix of parameter types:
	 * "addNewListElement" takes no arguments, while "addNewListElement_string" pops one String. A
	 * name that matches no branch, even one differing only in case, goes to Servant.invoke.
	 */
	@Override
	public Message invoke(MessageMethodCall mc) {
		Message msg = null;
		// One reply object serves every branch, and each branch returns, so at most one result is
		// ever pushed into it. For void calls it goes back holding no values, which tells the
		// caller the call completed.
		MessageReturnValue mrv = new MessageReturnValue();
		Object returnValue = null;

		// The following block will make the correct method call and set
		// the return value in a return Message.

		// see if this is the method call for our class
		if (mc.getMethodName().equals("getValue")) {
			// getValue declares no checked exception, so only the outer catch is needed. Any
			// Throwable, such as a runtime error in the wrapped object, becomes the reply instead
			// of propagating.
			try {
				int val = getValue();
				mrv.getArgs().pushIntVal(val);
				msg = mrv;
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		// Worked example: a call named "setValue_int" whose arguments hold the int 5 pops 5, runs
		// setValue(5) on the wrapped object and replies with the empty mrv.
		if (mc.getMethodName().equals("setValue_int")) {
			try {
				// The inner catch keeps JConfException apart so the caller receives its class name
				// and message. Anything else, including a failure while popping the argument,
				// reaches the outer catch.
				try {
					int value = mc.getArgs().popIntVal();
					setValue(value);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					// The interface name is the exception's full class name, which identifies the
					// exception type to the receiving side. Only the message text travels with it,
					// not the stack trace.
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		if (mc.getMethodName().equals("getParent")) {
			try {
				try {
					IAppFilterInfo retValue = getParent();
					// The result is pushed together with the session and its declared interface
					// type, so it is marshalled as an IAppFilterInfo reference rather than as a
					// plain value.
					mrv.getArgs().pushInterface(getIPCSession(), IAppFilterInfo.class, retValue);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		if (mc.getMethodName().equals("findListElement_string")) {
			try {
				try {
					// Arguments must be popped in the order of the Java parameters; here there is
					// a single String.
					String ListElementID = mc.getArgs().popStringVal();
					IGenericNode retValue = findListElement(ListElementID);
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retValue);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		if (mc.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					String RegEx = mc.getArgs().popStringVal();
					IGenericNode[] retValue = findListElementsByRegEx(RegEx);
					// Array results go through pushInterfaceArray with the element type, so every
					// element is marshalled as IGenericNode.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retValue);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		if (mc.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					String Desc = mc.getArgs().popStringVal();
					IGenericNode[] retValue = findListElementsByDesc(Desc);
					mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retValue);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		if (mc.getMethodName().equals("getElementsInArray")) {
			try {
				IGenericNode[] retValue = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retValue);
				msg = mrv;
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		// Names are matched exactly, so this branch handles only the no-argument overload; the
		// one-argument form is the next branch.
		if (mc.getMethodName().equals("addNewListElement")) {
			try {
				try {
					IGenericNode retValue = addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retValue);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		if (mc.getMethodName().equals("addNewListElement_string")) {
			try {
				try {
					String name = mc.getArgs().popStringVal();
					IGenericNode retValue = addNewListElement(name);
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retValue);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		// Interface parameters appear fully qualified in the method name, unlike the short "_int"
		// and "_string" suffixes used for int and String parameters.
		if (mc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					// popInterface is given the session and the expected type so the argument is
					// read back as an IGenericNode before it is removed.
					com.bridelin.client.jconf.api.IGenericNode node = mc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
					removeListElement(node);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		if (mc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// Arguments are popped in parameter order: tranNode first, then transaction.
					// The sender must push them in that same order, because swapping them would
					// hand each value to the wrong parameter.
					com.bridelin.client.jconf.api.ITransactionalGenericNode tranNode = mc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					com.bridelin.client.jconf.api.IConfigTransaction transaction = mc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
					IPostCreateNodeDelay_T retValue = createTransactionalInstance(tranNode, transaction);
					// The new transactional instance is sent back as an IPostCreateNodeDelay_T
					// reference for the caller to use.
					mrv.getArgs().pushInterface(getIPCSession(), IPostCreateNodeDelay_T.class, retValue);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					msg = me;
				}
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		if (mc.getMethodName().equals("getGenericNode")) {
			try {
				// Like getValue, getGenericNode declares no checked exception, so only the outer
				// catch applies.
				IGenericNode retValue = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retValue);
				msg = mrv;
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		// If this message was not for this class pass it to the parent.
		return super.invoke(mc);
	}

	/**
	 * Returns the object held by Servant, cast to T. Every forwarding method goes through this, so
	 * each remote call acts on the same wrapped object.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
