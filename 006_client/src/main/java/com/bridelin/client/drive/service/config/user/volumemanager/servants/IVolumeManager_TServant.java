/*
 * Serves a transactional IVolumeManager_T over IPC in the same way that IVolumeManagerServant
 * serves the plain manager. invoke matches the incoming method name, pops the arguments from the
 * call, runs a forwarding method on the wrapped object and packs the result into a
 * MessageReturnValue. Node results and node arguments are ITransactionalGenericNode rather than
 * IGenericNode. The parent is an IUserSettings_T, and the volume list is fetched under the key
 * getVolumeList_T. A JConfException from a matched branch is returned as a MessageException that
 * names that class. Other Throwables go through getMessageForIPCException, and unmatched names go
 * to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only changes the return type of the getIPCWrappedObject override; the base class is
 * parameterized on IVolumeManager_T itself.
 */
public class IVolumeManager_TServant<T extends IVolumeManager_T> extends Servant<IVolumeManager_T>
{

	/**
	 * Hands the session, the transactional implementation and the object id to Servant. The
	 * forwarding methods below reach the implementation only through getIPCWrappedObject.
	 */
	public IVolumeManager_TServant(Session session, IVolumeManager_T impl, Long objectID)
	{
		super(session, impl, objectID);
	}

	/**
	 * Each public method from here to invoke forwards one call unchanged and returns its result.
	 * Any exception propagates to the invoke branch that made the call.
	 */
	public java.lang.Object getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.Object aValue)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		 getIPCWrappedObject().setValue(aValue);
	}

	/**
	 * The parent is typed IUserSettings_T, and invoke pushes it under that interface class.
	 */
	public com.bridelin.client.drive.service.config.user.IUserSettings_T getParent()
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return  getIPCWrappedObject().getParent();
	}

	/**
	 * The name carries the _T suffix, so remote callers must send getVolumeList_T; plain
	 * getVolumeList matches no branch here.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T getVolumeList_T() {
		return getIPCWrappedObject().getVolumeList_T();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String aVolumeName)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElement(aVolumeName);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String aRegEx)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(aRegEx);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String aDescRegEx)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByDesc(aDescRegEx);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String aElementName)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement(aElementName);
	}

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode aElement)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().removeListElement(aElement);
	}

	/**
	 * The returned node is the transactional ITransactionalGenericNode, and invoke pushes it under
	 * that interface.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	 /**
	  * Dispatch uses exact string equality on the method name. The checks run in order and the
	  * first match returns, so each key must be unique. Parameter types are encoded as suffixes
	  * such as _string.
	  */
	 public Message invoke(MessageMethodCall message)
		{

	        int intErrorCode=-1;
	        // This reply is returned as is on success, so void methods such as setValue and
	        // removeListElement reply with an empty MessageReturnValue. A failure replaces
	        // returnValue with an exception message.
	        MessageReturnValue message2 = new MessageReturnValue();
	        String info=null;
	        Message returnValue = message2;

			// getValue declares no JConfException, so all of its failures take the outer catch.
			if(message.getMethodName().equals("getValue"))
			{
                try
                {
                	java.lang.Object rValue = getValue();
                	message2.getArgs().pushObject(getIPCSession(), rValue);
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("setValue_Object"))
			{
                try
                {
                	// JConfException is caught first and reported under its class name. Any other
                	// Throwable, including one raised while popping the argument, falls to the
                	// outer catch.
                	try{
                		setValue(message.getArgs().popObject(getIPCSession()));
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		// Only the class name and the message text are carried back; the stack
                		// trace and any cause are dropped.
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}

                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("getParent"))
			{
                try
                {
                	try{
                		com.bridelin.client.drive.service.config.user.IUserSettings_T rValue = getParent();
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings_T.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			// The key must match the _T method name exactly for this branch to run.
			if(message.getMethodName().equals("getVolumeList_T"))
			{
                try
                {
                	com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T rValue = getVolumeList_T();
                	message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T.class, rValue);
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("findListElement_string"))
			{
                try
                {
                	try{
                		// The string is popped inside the call expression, so it is consumed
                		// before findListElement runs. The result is pushed under
                		// ITransactionalGenericNode.
                		com.bridelin.client.jconf.api.ITransactionalGenericNode rValue = findListElement(message.getArgs().popStringVal());
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("findListElementsByRegEx_string"))
			{
                try
                {
                	try{
                		com.bridelin.client.jconf.api.ITransactionalGenericNode rValue[] = findListElementsByRegEx(message.getArgs().popStringVal());
                		// Each array element is encoded as an ITransactionalGenericNode. For
                		// example, an empty match array is pushed as a zero-length array through
                		// the same call.
                		message2.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("findListElementsByDesc_string"))
			{
                try
                {
                	try{
                		com.bridelin.client.jconf.api.ITransactionalGenericNode rValue[] = findListElementsByDesc(message.getArgs().popStringVal());
                		message2.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("getElementsInArray"))
			{
                try
                {
                	com.bridelin.client.jconf.api.ITransactionalGenericNode rValue[] = getElementsInArray();
                	message2.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rValue);
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			// This no-argument overload is distinguished from addNewListElement_string by the
			// missing suffix and pops nothing.
			if(message.getMethodName().equals("addNewListElement"))
			{
                try
                {
                	try{
                		com.bridelin.client.jconf.api.ITransactionalGenericNode rValue = addNewListElement();
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("addNewListElement_string"))
			{
                try
                {
                	try{
                		com.bridelin.client.jconf.api.ITransactionalGenericNode rValue = addNewListElement(message.getArgs().popStringVal());
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			// The key names the transactional parameter type, so a call keyed with IGenericNode
			// would not match this branch.
			if(message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
			{
                try
                {
                	try{
                		// popInterface resolves the argument as ITransactionalGenericNode, which
                		// is the type removeListElement expects.
                		removeListElement(message.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			// getGenericNode declares no JConfException, so only the outer catch applies.
			if(message.getMethodName().equals("getGenericNode"))
			{
                try
                {
                	com.bridelin.client.jconf.api.ITransactionalGenericNode rValue = getGenericNode();
                	message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rValue);
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }

			// This class has no branch for createTransactionalInstance, so such a call, like any
			// unknown name, is handled by Servant.invoke.
			return super.invoke(message);
		}

	/**
	 * Narrows the base class's wrapped object to T. The cast is erased at runtime, so it performs
	 * no type check here.
	 */
	@Override
		 public T getIPCWrappedObject()
		 {
	           return (T) super.getIPCWrappedObject();
		 }

}//: IVolumeManager_TServant.java
