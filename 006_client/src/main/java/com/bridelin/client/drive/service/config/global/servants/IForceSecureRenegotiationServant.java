/*
 * Serves an IForceSecureRenegotiation node, whose value is a boolean, over IPC with the same
 * pattern as the edition info servant. invoke matches the method-name string, pops arguments,
 * calls a local method that forwards to the wrapped node, and pushes the result into a
 * MessageReturnValue. Unlike that servant, its list methods use plain IGenericNode. It also offers
 * createTransactionalInstance, which builds an IForceSecureRenegotiation_T from a transactional
 * node and a transaction. A JConfException becomes a MessageException, other Throwables go through
 * getMessageForIPCException, and unknown names go to Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation;
import com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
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
 * T narrows the wrapped type, while Servant is parameterised with IForceSecureRenegotiation;
 * getIPCWrappedObject casts back to T.
 */
public class IForceSecureRenegotiationServant<T extends IForceSecureRenegotiation>
extends Servant<IForceSecureRenegotiation> {

	/**
	 * All state stays in the wrapped node that Servant holds, so this constructor only passes its
	 * arguments on.
	 */
	public IForceSecureRenegotiationServant(Session sess, IForceSecureRenegotiation wrapped, Long id) {
		super(sess, wrapped, id);
	}

	/**
	 * The value is a primitive boolean, so invoke sends it with pushBooleanVal, which takes no
	 * session.
	 */
	public boolean getValue() {
		return this.getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException from the node propagates to invoke, which turns it into a MessageException
	 * reply.
	 */
	public void setValue(boolean value) throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}

	public IGlobalSettings getParent() throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	/**
	 * The list-element methods below return IGenericNode, and the matching invoke branches push
	 * that interface class.
	 */
	public IGenericNode findListElement(java.lang.String name) throws JConfException {
		return this.getIPCWrappedObject().findListElement(name);
	}

	public IGenericNode[] findListElementsByRegEx(java.lang.String regex) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	public IGenericNode[] findListElementsByDesc(java.lang.String description) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByDesc(description);
	}

	public IGenericNode[] getElementsInArray() {
		return this.getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return this.getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(java.lang.String name) throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(IGenericNode node) throws JConfException {
		this.getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Delegates to the wrapped node to build an IForceSecureRenegotiation_T from the given
	 * transactional node and transaction, both of which arrive from the peer as interface
	 * references.
	 */
	public IForceSecureRenegotiation_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
		return this.getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}

	public IGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatch compares the method-name string branch by branch. Parameter types are appended to
	 * the name, for example setValue_boolean or findListElement_string, so overloads get distinct
	 * names.
	 */
	@Override
	public Message invoke(MessageMethodCall msg) {
		int exceptionIndex = -1;
		MessageReturnValue returnVal = new MessageReturnValue();
		Message responseMessage = null;
		// Success replies reuse returnVal; void calls such as setValue return it with nothing
		// pushed, and a catch block swaps in an error message.
		responseMessage = returnVal;
		if (msg.getMethodName().equals("getValue"))
		{
	 		try
		 	{
			boolean result = this.getValue();
			// A primitive is pushed directly, with no session.
			returnVal.getArgs().pushBooleanVal(result);
		 	}
	 		catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("setValue_boolean"))
		{
	 		try
		 	{
			// popBooleanVal is the counterpart of the pushBooleanVal used by getValue.
			this.setValue(msg.getArgs().popBooleanVal());
		 	}
		 	catch(JConfException e)
		 	{
				// The peer receives the JConfException type name and its message text. This catch
				// must stay before the Throwable catch, or Java rejects it as already covered.
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		// Any other failure, including runtime errors, is converted by the base class's
		 		// getMessageForIPCException.
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getParent"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IGlobalSettings result= this.getParent();
			// The parent is sent as an IGlobalSettings reference, through the session.
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("findListElement_string"))
		{
	 		try
		 	{
			// Found nodes are returned as IGenericNode, matching the non-transactional list API of
			// this node.
			com.bridelin.client.jconf.api.IGenericNode result= this.findListElement(msg.getArgs().popStringVal());
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("findListElementsByRegEx_string"))
		{
	 		try
		 	{
			com.bridelin.client.jconf.api.IGenericNode[] result= this.findListElementsByRegEx(msg.getArgs().popStringVal());
			// A search can match several nodes, so the array is sent with pushInterfaceArray.
			returnVal.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("findListElementsByDesc_string"))
		{
	 		try
		 	{
			com.bridelin.client.jconf.api.IGenericNode[] result= this.findListElementsByDesc(msg.getArgs().popStringVal());
			returnVal.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getElementsInArray"))
		{
	 		try
		 	{
			com.bridelin.client.jconf.api.IGenericNode[] result= this.getElementsInArray();
			returnVal.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("addNewListElement"))
		{
	 		try
		 	{
			com.bridelin.client.jconf.api.IGenericNode result= this.addNewListElement();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("addNewListElement_string"))
		{
	 		try
		 	{
			com.bridelin.client.jconf.api.IGenericNode result= this.addNewListElement(msg.getArgs().popStringVal());
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
	 		try
		 	{
			// popInterface maps the peer's reference back to a local IGenericNode; the branch name
			// embeds that full type name.
			this.removeListElement(msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
	 		try
		 	{
			// Java evaluates arguments left to right, so the node is popped before the
			// transaction. This matches the order in the method name, ITransactionalGenericNode
			// then IConfigTransaction, and the two pops must keep that order.
			com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T result= this.createTransactionalInstance(msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
			// The new instance is returned by reference as an IForceSecureRenegotiation_T.
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getGenericNode"))
		{
	 		try
		 	{
			com.bridelin.client.jconf.api.IGenericNode result= this.getGenericNode();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		} else {
			// Names not matched above go to super.invoke.
			return super.invoke(msg);
		}
	}

	/**
	 * Unchecked cast to T; with erasure the wrapped object's type is not verified here.
	 */
	@Override
	@SuppressWarnings("unchecked")
public T getIPCWrappedObject() {
  return (T)super.getIPCWrappedObject();
}

}
