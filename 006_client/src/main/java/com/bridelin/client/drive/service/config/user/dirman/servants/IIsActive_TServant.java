/*
 * Exposes an IIsActive_T to IPC callers in the same way as IIsActiveServant, but with
 * transactional types. Its list operations take and return ITransactionalGenericNode, getParent
 * returns IAppFilterInfo_T, and there is no createTransactionalInstance. invoke maps encoded
 * method names onto the delegates below, pops arguments, pushes results or exception messages into
 * the reply, and passes unknown names to Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IIsActive_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows getIPCWrappedObject's return only; the wrapped object is stored as an IIsActive_T, so
 * it must really be a T.
 */
public class IIsActive_TServant<T extends IIsActive_T> extends Servant<IIsActive_T>
{
	/**
	 * The arguments go to Servant unchanged and are later read back through getIPCSession and
	 * getIPCWrappedObject.
	 */
	public IIsActive_TServant(Session ses,IIsActive_T obj,Long idOnServer)
	{
		super(ses,obj,idOnServer);
	}
	/**
	 * Each delegate forwards to the wrapped object without checks; checked JConfExceptions and any
	 * runtime failures surface in invoke.
	 */
	public boolean getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	public void setValue(boolean value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}
	public IAppFilterInfo_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	public ITransactionalGenericNode findListElement(String rowName) throws JConfException
	{
		return getIPCWrappedObject().findListElement(rowName);
	}
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	public ITransactionalGenericNode addNewListElement(String rowName) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(rowName);
	}
	public void removeListElement(ITransactionalGenericNode node) throws JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}
	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	// Dispatches an IPC call by its encoded method name to the wrapped object
	public Message invoke(MessageMethodCall call)
	{
		final int exceptionMainTypeUnknown=-1;
		int exceptionMainType=exceptionMainTypeUnknown;
		MessageException msgException=null;
		// On success the reply is ret; a catch block replaces msgRet with an exception message,
		// and a void call such as setValue returns ret with nothing pushed.
		MessageReturnValue ret=new MessageReturnValue();
		Object msgRet=ret;
		String exceptionInfoAPP=null;
		// The names match IIsActiveServant's except for removeListElement, whose suffix names
		// ITransactionalGenericNode; callers must send that exact string.
		if (call.getMethodName().equals("getValue")) {
			try {
				boolean ret2=getValue();
				 ret.getArgs().pushBooleanVal(ret2);
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("setValue_boolean")) {
			try {
				setValue(call.getArgs().popBooleanVal());
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("getParent")) {
			try {
				IAppFilterInfo_T ret2=getParent();
				 // The parent is pushed under its declared interface type, IAppFilterInfo_T,
				 // together with the session.
				 ret.getArgs().pushInterface(getIPCSession(),IAppFilterInfo_T.class,ret2);
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("findListElement_string")) {
			try {
				ITransactionalGenericNode ret2=findListElement(call.getArgs().popStringVal());
				 ret.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,ret2);
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				ITransactionalGenericNode[] ret2=findListElementsByRegEx(call.getArgs().popStringVal());
				 // Arrays are pushed element-typed as ITransactionalGenericNode through
				 // pushInterfaceArray.
				 ret.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,ret2);
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				ITransactionalGenericNode[] ret2=findListElementsByDesc(call.getArgs().popStringVal());
				 ret.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,ret2);
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("getElementsInArray")) {
			try {
				ITransactionalGenericNode[] ret2=getElementsInArray();
				 ret.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,ret2);
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				ITransactionalGenericNode ret2=addNewListElement();
				 ret.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,ret2);
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("addNewListElement_string")) {
			try {
				ITransactionalGenericNode ret2=addNewListElement(call.getArgs().popStringVal());
				 ret.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,ret2);
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				// The node argument is popped as an ITransactionalGenericNode through the session
				// before removeListElement runs, so a failure in popping is caught by the
				// Throwable branch.
				removeListElement(call.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class));
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("getGenericNode")) {
			try {
				ITransactionalGenericNode ret2=getGenericNode();
				 ret.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,ret2);
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		// Unmatched names fall back to Servant's invoke.
		return super.invoke(call);
	}
	/**
	 * The unchecked cast to T relies on the object given to the constructor.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}
}
