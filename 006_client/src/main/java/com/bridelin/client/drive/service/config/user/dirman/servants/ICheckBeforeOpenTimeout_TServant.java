/*
 * Exposes an ICheckBeforeOpenTimeout_T object, the transactional form, to remote callers over an
 * IPC session. invoke matches the method name string of an incoming MessageMethodCall, pops the
 * arguments, calls a delegate that forwards to the wrapped object, and pushes the result into a
 * MessageReturnValue. List nodes are typed as ITransactionalGenericNode, and there is no
 * createTransactionalInstance entry. A JConfException becomes a MessageException with its class
 * name and message, other Throwables go through getMessageForIPCException, and unknown names go to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T only narrows the return type of getIPCWrappedObject. Servant itself is typed on
 * ICheckBeforeOpenTimeout_T.
 */
public class ICheckBeforeOpenTimeout_TServant<T extends ICheckBeforeOpenTimeout_T> extends Servant<ICheckBeforeOpenTimeout_T>
{

	/**
	 * All three values are passed to Servant, which stores them. invoke uses the session later
	 * when it marshals interface values.
	 */
	public ICheckBeforeOpenTimeout_TServant(Session session, ICheckBeforeOpenTimeout_T wrapped, Long oid)
	{
		super(session, wrapped, oid);
	}

	public int getValue() 
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(int value) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * The parent is returned as IAppFilterInfo_T, the transactional type, and invoke pushes it
	 * under that class.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() 
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * The node is popped from the message as an ITransactionalGenericNode, so the call key names
	 * that type in its suffix.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		getIPCWrappedObject().removeListElement(node);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() 
	{
		return getIPCWrappedObject().getGenericNode();
	}

    /**
     * Every matched branch returns its own message, either the return value or an exception
     * message, and unmatched names reach the base class.
     */
    @Override    
	public Message invoke(MessageMethodCall mmc)
	{
		// For setValue and removeListElement nothing is pushed, so the empty return value is the
		// success reply.
		MessageReturnValue mrv = new MessageReturnValue();
		Message msg = mrv;
		
	// getValue cannot throw JConfException, so any failure is turned into a reply by
	// getMessageForIPCException.
	if (mmc.getMethodName().equals("getValue")) {
		try {
	            int retVal = getValue();
	            int i = -1;
	            mrv.getArgs().pushIntVal(retVal);
		} 
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("setValue_int")) {
		try {
			// The int is popped from the call's arguments before setValue runs. If the pop fails,
			// the Throwable catch handles it and not the JConfException catch.
			setValue(mmc.getArgs().popIntVal());
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			// The reply carries the exception class name as a string and the message text, not the
			// exception object.
			MessageException mex = new MessageException();
			msg = mex;
			mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			mex.setInfo(e.getMessage());
		}
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("getParent")) {
		try {
	            com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T retVal = getParent();
	            int i = -1;
	            // The session and the interface class are passed with the value so the base
	            // Servant machinery can marshal the interface reference.
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class, retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			MessageException mex = new MessageException();
			msg = mex;
			mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			mex.setInfo(e.getMessage());
		}
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("findListElement_string")) {
		try {
	            com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = findListElement(mmc.getArgs().popStringVal());
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			MessageException mex = new MessageException();
			msg = mex;
			mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			mex.setInfo(e.getMessage());
		}
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("findListElementsByRegEx_string")) {
		try {
	            com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = findListElementsByRegEx(mmc.getArgs().popStringVal());
	            int i = -1;
	            mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			MessageException mex = new MessageException();
			msg = mex;
			mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			mex.setInfo(e.getMessage());
		}
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("findListElementsByDesc_string")) {
		try {
	            com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = findListElementsByDesc(mmc.getArgs().popStringVal());
	            int i = -1;
	            mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			MessageException mex = new MessageException();
			msg = mex;
			mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			mex.setInfo(e.getMessage());
		}
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("getElementsInArray")) {
		try {
	            com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = getElementsInArray();
	            int i = -1;
	            mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
		} 
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("addNewListElement")) {
		try {
	            com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = addNewListElement();
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			MessageException mex = new MessageException();
			msg = mex;
			mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			mex.setInfo(e.getMessage());
		}
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("addNewListElement_string")) {
		try {
	            com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = addNewListElement(mmc.getArgs().popStringVal());
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			MessageException mex = new MessageException();
			msg = mex;
			mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			mex.setInfo(e.getMessage());
		}
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
		try {
			removeListElement(mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			MessageException mex = new MessageException();
			msg = mex;
			mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			mex.setInfo(e.getMessage());
		}
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("getGenericNode")) {
		try {
	            com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = getGenericNode();
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
		} 
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
		// Falling back to Servant.invoke leaves calls these branches don't handle to the base
		// class.
		return super.invoke(mmc);
	}

	/**
	 * Because T is erased, this is a cast to the bound ICheckBeforeOpenTimeout_T. It only changes
	 * the static return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
    public T getIPCWrappedObject(){
    	return (T)super.getIPCWrappedObject();
    }                
}
