/*
 * Exposes an IIsActive configuration object, a boolean value that also carries list-element
 * operations, to IPC callers by wrapping it in a Servant. Each public method passes straight
 * through to the object returned by getIPCWrappedObject. invoke picks one of those methods from
 * the incoming call's method name, pops its arguments from the call, and pushes the result into a
 * MessageReturnValue. Failures become exception messages instead of return values, and names it
 * does not know are passed on to Servant's own invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IIsActive;
import com.bridelin.client.drive.service.config.user.dirman.IIsActive_T;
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
 * T only narrows the return type of getIPCWrappedObject, since the superclass is typed on
 * IIsActive; the object given to the constructor has to actually be a T for that narrowing to
 * hold.
 */
public class IIsActiveServant<T extends IIsActive> extends Servant<IIsActive>
{
	/**
	 * The session, wrapped object and server-side id all go unchanged to Servant, which later
	 * hands them back through getIPCSession and getIPCWrappedObject.
	 */
	public IIsActiveServant(Session ses,IIsActive obj,Long idOnServer)
	{
		super(ses,obj,idOnServer);
	}
	/**
	 * The delegates below do no checks of their own, so their arguments and exceptions pass
	 * through as they are and are caught in invoke.
	 */
	public boolean getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	public void setValue(boolean value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}
	public IAppFilterInfo getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	public IGenericNode findListElement(String rowName) throws JConfException
	{
		return getIPCWrappedObject().findListElement(rowName);
	}
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	public IGenericNode addNewListElement(String rowName) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(rowName);
	}
	public void removeListElement(IGenericNode node) throws JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}
	/**
	 * Returns the transactional variant IIsActive_T, the type that IIsActive_TServant serves,
	 * built from the given transactional parent node and transaction.
	 */
	public IIsActive_T createTransactionalInstance(ITransactionalGenericNode parent,IConfigTransaction trans) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(parent,trans);
	}
	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	// Dispatches an IPC call by its encoded method name to the wrapped object
	public Message invoke(MessageMethodCall call)
	{
		final int exceptionMainTypeUnknown=-1;
		int exceptionMainType=exceptionMainTypeUnknown;
		MessageException msgException=null;
		// ret is the reply on success, and msgRet starts out pointing at it; a catch block swaps
		// msgRet for an exception message, so each branch ends with a single return of msgRet.
		MessageReturnValue ret=new MessageReturnValue();
		Object msgRet=ret;
		String exceptionInfoAPP=null;
		// Names are matched exactly with equals and encode parameter types after underscores, so
		// addNewListElement and addNewListElement_string reach different overloads.
		if (call.getMethodName().equals("getValue")) {
			try {
				// This branch catches only Throwable because getValue declares no checked
				// exception; the boolean result is pushed as the reply's only value.
				boolean ret2=getValue();
				 ret.getArgs().pushBooleanVal(ret2);
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("setValue_boolean")) {
			try {
				// setValue returns nothing, so on success the reply is the empty ret with no
				// pushed values.
				setValue(call.getArgs().popBooleanVal());
			} catch (JConfException e) {
				exceptionInfoAPP=e.getMessage();
				msgException=new MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException"); 
				msgException.setInfo(exceptionInfoAPP);
				msgRet=msgException;
			} catch (Throwable e) {
				// Any other Throwable, including one raised while popping arguments, is turned
				// into a reply by Servant's getMessageForIPCException.
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("getParent")) {
			try {
				IAppFilterInfo ret2=getParent();
				 // Interface results are pushed together with the session and their declared
				 // interface type, here IAppFilterInfo, instead of their runtime class.
				 ret.getArgs().pushInterface(getIPCSession(),IAppFilterInfo.class,ret2);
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
				IGenericNode ret2=findListElement(call.getArgs().popStringVal());
				 ret.getArgs().pushInterface(getIPCSession(),IGenericNode.class,ret2);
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
				IGenericNode[] ret2=findListElementsByRegEx(call.getArgs().popStringVal());
				 // Array results go through pushInterfaceArray with the element interface type.
				 ret.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,ret2);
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
				IGenericNode[] ret2=findListElementsByDesc(call.getArgs().popStringVal());
				 ret.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,ret2);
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
				IGenericNode[] ret2=getElementsInArray();
				 ret.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,ret2);
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		if (call.getMethodName().equals("addNewListElement")) {
			try {
				IGenericNode ret2=addNewListElement();
				 ret.getArgs().pushInterface(getIPCSession(),IGenericNode.class,ret2);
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
				IGenericNode ret2=addNewListElement(call.getArgs().popStringVal());
				 ret.getArgs().pushInterface(getIPCSession(),IGenericNode.class,ret2);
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
		// The key spells out the fully qualified parameter type, so moving or renaming
		// IGenericNode changes the name callers must send.
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				removeListElement(call.getArgs().popInterface(getIPCSession(),IGenericNode.class));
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
		if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				// Java evaluates arguments left to right, so the first value popped becomes the
				// parent node and the second becomes the transaction; the call must carry them in
				// that order.
				IIsActive_T ret2=createTransactionalInstance(call.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class),call.getArgs().popInterface(getIPCSession(),IConfigTransaction.class));
				 ret.getArgs().pushInterface(getIPCSession(),IIsActive_T.class,ret2);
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
				IGenericNode ret2=getGenericNode();
				 ret.getArgs().pushInterface(getIPCSession(),IGenericNode.class,ret2);
			} catch (Throwable e) {
				msgRet=getMessageForIPCException(e);
			}
			return (Message)msgRet;
		}
		// Names that match no branch here are handled by Servant's invoke.
		return super.invoke(call);
	}
	/**
	 * The cast is unchecked because of erasure; it relies on the constructor's object being a T.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}
}
