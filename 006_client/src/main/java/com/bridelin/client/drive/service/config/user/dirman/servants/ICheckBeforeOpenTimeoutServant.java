/*
 * Exposes an ICheckBeforeOpenTimeout object to remote callers over an IPC session. invoke receives
 * a MessageMethodCall and picks a branch by its method name string, which carries argument types
 * as suffixes. Each branch pops the arguments from the call, runs a delegate method that forwards
 * to the wrapped object, and pushes the result into a MessageReturnValue. A JConfException becomes
 * a MessageException that carries the exception's class name and message. Any other Throwable goes
 * to getMessageForIPCException, and names that match no branch fall through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T narrows the type that getIPCWrappedObject returns, while the Servant base is always typed on
 * the interface itself.
 */
public class ICheckBeforeOpenTimeoutServant<T extends ICheckBeforeOpenTimeout> extends Servant<ICheckBeforeOpenTimeout>
{

	/**
	 * The session, wrapped object and oid go unchanged to Servant, which holds them. invoke later
	 * uses the session through getIPCSession to marshal interface-typed values.
	 */
	public ICheckBeforeOpenTimeoutServant(Session session, ICheckBeforeOpenTimeout wrapped, Long oid)
	{
		super(session, wrapped, oid);
	}

	/**
	 * Each delegate below forwards straight to the wrapped object, so exceptions and return values
	 * reach invoke unchanged.
	 */
	public int getValue() 
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(int value) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		getIPCWrappedObject().setValue(value);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent() throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() 
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Takes a transactional node and a transaction and returns the wrapped object's
	 * ICheckBeforeOpenTimeout_T counterpart.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException 
	{
		return getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() 
	{
		return getIPCWrappedObject().getGenericNode();
	}

    /**
     * Dispatches one remote call and returns the reply message, which is either a return value or
     * an exception message. Each matched branch returns from inside its own if block, so no two
     * branches run for the same call.
     */
    @Override    
	public Message invoke(MessageMethodCall mmc)
	{
		// msg starts as the empty return value. It stays that way for void calls such as setValue
		// and is replaced only when a catch block runs.
		MessageReturnValue mrv = new MessageReturnValue();
		Message msg = mrv;
		
	// getValue declares no JConfException, so this branch has only the catch-all for Throwable.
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
			setValue(mmc.getArgs().popIntVal());
		} catch (com.bridelin.client.jconf.api.exception.JConfException e) {
			// The exception's class name goes in as a string, together with e.getMessage(), so the
			// reply carries only the type name and the message text.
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
	            com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo retVal = getParent();
	            int i = -1;
	            // Interface results are pushed with the session and the declared interface class
	            // instead of being written as plain values.
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class, retVal);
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
	            com.bridelin.client.jconf.api.IGenericNode retVal = findListElement(mmc.getArgs().popStringVal());
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
	            com.bridelin.client.jconf.api.IGenericNode[] retVal = findListElementsByRegEx(mmc.getArgs().popStringVal());
	            int i = -1;
	            // Array results use pushInterfaceArray, with IGenericNode as the element type.
	            mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
	            com.bridelin.client.jconf.api.IGenericNode[] retVal = findListElementsByDesc(mmc.getArgs().popStringVal());
	            int i = -1;
	            mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
	            com.bridelin.client.jconf.api.IGenericNode[] retVal = getElementsInArray();
	            int i = -1;
	            mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
		} 
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
	else
	if (mmc.getMethodName().equals("addNewListElement")) {
		try {
	            com.bridelin.client.jconf.api.IGenericNode retVal = addNewListElement();
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
	            com.bridelin.client.jconf.api.IGenericNode retVal = addNewListElement(mmc.getArgs().popStringVal());
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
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
	if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
		try {
			removeListElement(mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
	if (mmc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
		try {
	            // Java evaluates arguments left to right, so the node is popped before the
	            // transaction. The sender's argument order has to match this order of pops.
	            com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T retVal = createTransactionalInstance(mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T.class, retVal);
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
	            com.bridelin.client.jconf.api.IGenericNode retVal = getGenericNode();
	            int i = -1;
	            mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
		} 
		catch (Throwable e) {
			msg = getMessageForIPCException(e);
		}
		return msg;
	}
		// Names that none of the branches above handle go to the Servant base class.
		return super.invoke(mmc);
	}

	/**
	 * The cast compiles to a cast to ICheckBeforeOpenTimeout because T is erased. It lets the
	 * delegates above use T without casting each time.
	 */
	@SuppressWarnings("unchecked")
	@Override
    public T getIPCWrappedObject(){
    	return (T)super.getIPCWrappedObject();
    }                
}
