/*
 * Serves remote calls on the transactional variant, IProxyPort_T, over the IPC layer. invoke picks
 * a branch by the exact method name string, pops the arguments from the call message, calls the
 * matching public method and pushes its result into a return-value message. The public methods
 * forward to the wrapped object held by Servant. A JConfException is answered with a
 * MessageException named after that exception class and holding its message, and any other
 * Throwable is answered through getMessageForIPCException. Nodes travel as
 * ITransactionalGenericNode, and the parent as IProxySettings_T.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyPort_T;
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
 * The base class is fixed to IProxyPort_T; T only narrows the type returned by
 * getIPCWrappedObject.
 */
public class IProxyPort_TServant<T extends IProxyPort_T> extends Servant<IProxyPort_T> {

	/**
	 * Hands the session, the wrapped object and its handle to Servant without keeping any of them
	 * here.
	 */
	public IProxyPort_TServant(Session p_session, IProxyPort_T p_wrapped, Long p_handle) {
		super(p_session, p_wrapped, p_handle);
	}

	@Override
	public Message invoke(MessageMethodCall mmc) {

		// returnMessage stays equal to mrv unless a catch block swaps it for an error reply. Void
		// calls therefore succeed with an empty return value.
		MessageReturnValue mrv = new MessageReturnValue();
        Message returnMessage = mrv;

		// getValue declares no JConfException, so only the general catch applies. The same holds
		// for getElementsInArray and getGenericNode.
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

		// The popped int goes straight to the wrapped object with no range check here.
		if (mmc.getMethodName().equals("setValue_int")) {
			try {
				setValue(mmc.getArgs().popIntVal());
		
			}
			catch (JConfException e) {
				// Only the message text is copied, so the caller sees the exception type name and
				// text but no cause.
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

		if (mmc.getMethodName().equals("getParent")) {
			try {
				// The parent is the transactional settings type and is pushed under
				// IProxySettings_T with this session.
				IProxySettings_T returnVal = getParent();
				mrv.getArgs().pushInterface(getIPCSession(), IProxySettings_T.class, returnVal);
		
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
				// The string is popped inside the try, so a missing or mistyped argument fails
				// there and is answered by the general catch.
				ITransactionalGenericNode returnVal = findListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal);
		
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
				// Matches come back as an array of transactional nodes, pushed element type first
				// through pushInterfaceArray.
				ITransactionalGenericNode[] returnVal = findListElementsByRegEx(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal);
		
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
				ITransactionalGenericNode[] returnVal = findListElementsByDesc(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal);
		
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
				ITransactionalGenericNode[] returnVal = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal);
		
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		if (mmc.getMethodName().equals("addNewListElement")) {
			try {
				// The no-argument and "_string" names reach the two addNewListElement overloads
				// separately.
				ITransactionalGenericNode returnVal = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal);
		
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
				ITransactionalGenericNode returnVal = addNewListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal);
		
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

		// The name carries ITransactionalGenericNode as its suffix, not IGenericNode. A caller
		// using the non-transactional name reaches Servant.invoke instead.
		if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				removeListElement(mmc.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
		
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
				ITransactionalGenericNode returnVal = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal);
		
			}
			catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}

			return returnMessage;
		}

		// This class has no createTransactionalInstance branch, so that name and any other
		// unmatched one go to Servant.invoke.
		return super.invoke(mmc);
	}

	/**
	 * This and the following methods forward to the wrapped IProxyPort_T unchanged, and any
	 * exception propagates back to invoke's catch blocks.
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

	/**
	 * Unlike the non-transactional servant, this returns the transactional parent type.
	 */
	public IProxySettings_T getParent()
		throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public ITransactionalGenericNode findListElement(String instanceName)
		throws JConfException
	{
		return getIPCWrappedObject().findListElement(instanceName);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement()
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String instanceName)
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(instanceName);
	}

	public void removeListElement(ITransactionalGenericNode element)
		throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	
	/**
	 * Unchecked cast: the wrapped object is not tested against T here, so a wrong type fails only
	 * where the result is used as T.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}
}
