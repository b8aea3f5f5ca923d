/*
 * Exposes one IPostCreateNodeDelay_T object, the transactional form of the node, to remote callers
 * over the IPC layer. The public methods forward to the wrapped object, and invoke maps each
 * incoming method name to one of them. invoke pops the arguments in parameter order and pushes the
 * result into a MessageReturnValue. Node results here are typed and marshalled as
 * ITransactionalGenericNode, and the parent as IAppFilterInfo_T. There is no
 * createTransactionalInstance branch. Error handling matches the non-transactional servant:
 * JConfException becomes a MessageException, any other Throwable goes to
 * getMessageForIPCException, and unknown names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;

/**
 * T narrows what getIPCWrappedObject returns; the object itself, the session and the id are kept
 * by Servant.
 */
public class IPostCreateNodeDelay_TServant<T extends IPostCreateNodeDelay_T> extends Servant<IPostCreateNodeDelay_T> {

	public IPostCreateNodeDelay_TServant(Session sess, IPostCreateNodeDelay_T obj, Long id) {
		super(sess, obj, id);
	}

	/**
	 * Gets the value for the Integer value property.
	 * 
	 * @return Integer value property
	 */
	public int getValue() {
		// Nothing is cached here; each call asks the wrapped transactional object for its current
		// value.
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
		// Exceptions are not caught here; invoke converts a JConfException into a MessageException
		// for the remote caller.
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * Gets a reference to the entity's parent.
	 * 
	 * @return A reference to the entity's parent.
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public IAppFilterInfo_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		// The parent comes back in its transactional form, IAppFilterInfo_T, matching the type
		// invoke pushes.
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
	public ITransactionalGenericNode findListElement(String ListElementID) throws com.bridelin.client.jconf.api.exception.JConfException {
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
	public ITransactionalGenericNode[] findListElementsByRegEx(String RegEx) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(RegEx);
	}

	/**
	 * Finds the list entry whose description matches.
	 * 
	 * @param Desc
	 *          Description String
	 * 
	 * @return list of ITransactionalGenericNodes
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String Desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByDesc(Desc);
	}

	/**
	 * Gets a list of all entities containted in this node
	 * 
	 * @return list of all entities containted in this node
	 */

	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Adds a new list element
	 * 
	 * @return ITransactionalGenericNode
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Adds a new list element
	 * 
	 * @return ITransactionalGenericNode
	 * @param name
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public ITransactionalGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * removes this element from the parent
	 * 
	 * @param node
	 * 
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Gets the base generic node.
	 * 
	 * @return ITransactionalGenericNode
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatches on the exact method name string and returns from the first matching branch.
	 * Overloaded methods are distinguished by the parameter-type suffix in the name, for example
	 * "findListElement_string" for the String overload. Anything unmatched is passed to
	 * Servant.invoke.
	 */
	@Override
	public Message invoke(MessageMethodCall mc) {
		Message msg = null;
		// This reply is reused by whichever branch matches. Void calls such as setValue and
		// removeListElement send it back empty as their success reply.
		MessageReturnValue mrv = new MessageReturnValue();
		Object returnValue = null;

		// The following block will make the correct method call and set
		// the return value in a return Message.

		// see if this is the method call for our class
		if (mc.getMethodName().equals("getValue")) {
			// getValue throws no checked exception, so a single catch of Throwable turns any
			// failure into the reply.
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
		// Worked example: a "setValue_int" call carrying the int 7 pops 7, calls setValue(7) on
		// the wrapped object and answers with the empty mrv.
		if (mc.getMethodName().equals("setValue_int")) {
			try {
				// JConfException is caught first so its type and message reach the caller
				// unchanged. Other failures, including one while popping the int, fall to the
				// outer catch.
				try {
					int value = mc.getArgs().popIntVal();
					setValue(value);
					msg = mrv;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e) {
					// The full exception class name is set as the interface name to identify the
					// exception type; only getMessage() is carried across.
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
					IAppFilterInfo_T retValue = getParent();
					// The session and the declared type IAppFilterInfo_T are given with the value,
					// so the parent is marshalled as that interface.
					mrv.getArgs().pushInterface(getIPCSession(), IAppFilterInfo_T.class, retValue);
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
					// The single String argument is popped before the call; a call with more
					// arguments must pop them in parameter order.
					String ListElementID = mc.getArgs().popStringVal();
					ITransactionalGenericNode retValue = findListElement(ListElementID);
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retValue);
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
					ITransactionalGenericNode[] retValue = findListElementsByRegEx(RegEx);
					// Each element of the array is pushed as ITransactionalGenericNode through
					// pushInterfaceArray.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retValue);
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
					ITransactionalGenericNode[] retValue = findListElementsByDesc(Desc);
					mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retValue);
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
				ITransactionalGenericNode[] retValue = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retValue);
				msg = mrv;
			}
			catch (Throwable t) {
				msg = getMessageForIPCException(t);
			}
			return msg;
		}
		// This branch matches only the no-argument name; "addNewListElement_string" is handled
		// separately below.
		if (mc.getMethodName().equals("addNewListElement")) {
			try {
				try {
					ITransactionalGenericNode retValue = addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retValue);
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
					ITransactionalGenericNode retValue = addNewListElement(name);
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retValue);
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
		// The parameter type is written fully qualified in the name, so it differs from the
		// non-transactional servant's "removeListElement" name.
		if (mc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					// The node is read back through the session as an ITransactionalGenericNode
					// before being passed to removeListElement.
					com.bridelin.client.jconf.api.ITransactionalGenericNode node = mc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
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
		if (mc.getMethodName().equals("getGenericNode")) {
			try {
				// getGenericNode declares no checked exception, so only the outer catch guards
				// this branch.
				ITransactionalGenericNode retValue = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retValue);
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
	 * Every forwarding method reaches the same wrapped object through this cast of Servant's
	 * stored object to T.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T) super.getIPCWrappedObject();
	}
}
