/*
 * Exposes an IProxyPort object to remote callers through the IPC layer. invoke reads the method
 * name from an incoming call message, pops that call's arguments, runs the matching public method
 * and pushes the result onto a return-value message. Every public method forwards to the wrapped
 * IProxyPort held by the Servant base class, which it reaches through getIPCWrappedObject.
 * Failures are sent back as messages, not thrown: a JConfException becomes a MessageException
 * carrying that exception's class name and message text, and any other Throwable is converted by
 * the inherited getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyPort;
import com.bridelin.client.drive.service.config.user.IProxyPort_T;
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
 * T only narrows what getIPCWrappedObject returns for subclasses. The base class is always
 * parameterized with IProxyPort itself.
 */
public class IProxyPortServant<T extends IProxyPort> extends Servant<IProxyPort> {

	/**
	 * Passes the session, the object to expose and its handle straight to Servant. Nothing else is
	 * stored here.
	 */
	public IProxyPortServant(Session p_session, IProxyPort p_wrapped, Long p_handle) {
		super(p_session, p_wrapped, p_handle);
	}

	@Override
	public Message invoke(MessageMethodCall mmc) {

		// The reply starts as this return-value message. A catch block replaces returnMessage with
		// an error message, so a partly filled mrv is then dropped. For void calls such as
		// setValue and removeListElement, the empty mrv is the success reply.
		MessageReturnValue mrv = new MessageReturnValue();
        Message returnMessage = mrv;

		// Names are matched exactly, and overloads are told apart by a suffix: "addNewListElement"
		// takes no argument, while "addNewListElement_string" pops one string. Every branch
		// returns, so at most one branch runs per call.
		if (mmc.getMethodName().equals("getValue")) {
			try {
				int returnVal = getValue();
				mrv.getArgs().pushIntVal(returnVal);
		
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("setValue_int")) {
			try {
				// The int is popped inside the try, so if popping fails the general catch below
				// answers the call.
				setValue(mmc.getArgs().popIntVal());
		
			}
			catch (JConfException e) {
				// Only the class name and message text reach the caller; the stack trace and cause
				// are not sent. This catch must come before the Throwable catch, because Java
				// rejects a subclass catch placed after its superclass.
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				// Any other failure, including runtime errors from the wrapped object, is turned
				// into a reply by the base class.
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("getParent")) {
			try {
				IProxySettings returnVal = getParent();
				// The result is pushed as an IProxySettings interface bound to this session, not
				// as a plain value.
				mrv.getArgs().pushInterface(getIPCSession(), IProxySettings.class, returnVal);
		
			}
			catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("findListElement_string")) {
			try {
				IGenericNode returnVal = findListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal);
		
			}
			catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				// Array results go through pushInterfaceArray with the element interface type; an
				// empty array is pushed as returned.
				IGenericNode[] returnVal = findListElementsByRegEx(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal);
		
			}
			catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				IGenericNode[] returnVal = findListElementsByDesc(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal);
		
			}
			catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("getElementsInArray")) {
			try {
				// getValue, getElementsInArray and getGenericNode declare no JConfException, so
				// their branches have only the general catch.
				IGenericNode[] returnVal = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal);
		
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("addNewListElement")) {
			try {
				IGenericNode returnVal = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal);
		
			}
			catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("addNewListElement_string")) {
			try {
				IGenericNode returnVal = addNewListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal);
		
			}
			catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		// The suffix is the full parameter type name, so the caller must send this exact string or
		// the call falls through to the base class.
		if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				removeListElement(mmc.getArgs().popInterface(getIPCSession(), IGenericNode.class));
		
			}
			catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				// Java evaluates arguments left to right, so the parent node is popped before the
				// transaction. The caller must supply them in that order.
				IProxyPort_T returnVal = createTransactionalInstance(mmc.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), mmc.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
				mrv.getArgs().pushInterface(getIPCSession(), IProxyPort_T.class, returnVal);
		
			}
			catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				returnMessage = me;
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("getGenericNode")) {
			try {
				IGenericNode returnVal = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal);
		
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		// Names not matched above are left to Servant.invoke.
		return super.invoke(mmc);
	}

	/**
	 * This and the following methods forward to the wrapped object with no checks of their own.
	 * invoke calls them, and they can also be called directly.
	 */
	public int getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(int value)
		throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IProxySettings getParent()
		throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String instanceName)
		throws JConfException
	{
		return getIPCWrappedObject().findListElement(instanceName);
	}

	public IGenericNode[] findListElementsByRegEx(String regEx)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public IGenericNode[] findListElementsByDesc(String desc)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement()
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String instanceName)
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(instanceName);
	}

	public void removeListElement(IGenericNode element)
		throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}

	/**
	 * This is the only branch whose result is a different proxy type: the transactional
	 * IProxyPort_T that the wrapped object builds for the given parent and transaction.
	 */
	public IProxyPort_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction)
		throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
	}

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	
	/**
	 * The cast is unchecked. Nothing here verifies that the wrapped object is a T, so a mismatch
	 * surfaces only where a caller uses the result as T.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}
}
