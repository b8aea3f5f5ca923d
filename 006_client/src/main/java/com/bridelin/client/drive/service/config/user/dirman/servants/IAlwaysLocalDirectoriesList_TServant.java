/*
 * Serves the transactional form of the always-local-directories list to remote callers through an
 * IPC session. Its structure matches the non-transactional list servant, but every directory and
 * settings type is the _T variant. There is no createTransactionalInstance branch, and
 * getGenericNode yields an ITransactionalGenericNode. invoke dispatches on the incoming method
 * name, pops arguments, calls the local delegating method and packs the result or an error into
 * the reply message.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the wrapped object type returned by getIPCWrappedObject for subclasses, while the
 * Servant base is fixed to IAlwaysLocalDirectoriesList_T.
 */
public class IAlwaysLocalDirectoriesList_TServant<T extends IAlwaysLocalDirectoriesList_T> extends Servant<IAlwaysLocalDirectoriesList_T> 
{
	public IAlwaysLocalDirectoriesList_TServant (Session ipcSession, IAlwaysLocalDirectoriesList_T ipcWrappedObject, Long objectId)
	 {
		 super (ipcSession, ipcWrappedObject, objectId);
	 }
	
	 /**
	  * invoke calls these delegating methods rather than the wrapped object directly, so
	  * overriding one in a subclass also changes what the remote call does.
	  */
	 public Object getValue ()
	 {
		 return(getIPCWrappedObject().getValue());
	 }
	 
	 public void setValue (Object value)
	throws JConfException
	 {
		 getIPCWrappedObject().setValue(value);
	 }
	
	 public  IDirmanSettings_T getParent ()
	throws JConfException
	 {
		 return(getIPCWrappedObject().getParent());
	 }
	
	 public  IAlwaysLocalDirectory_T findListElement (String name)
	throws JConfException
	 {
		 return(getIPCWrappedObject().findListElement(name));
	 }
	
	 public  IAlwaysLocalDirectory_T[] findListElementsByRegEx (String regEx)
	throws JConfException
	 {
		 return(getIPCWrappedObject().findListElementsByRegEx(regEx));
	 }
	
	 public  IAlwaysLocalDirectory_T[] findListElementsByDesc (String desc)
	throws JConfException
	 {
		 return(getIPCWrappedObject().findListElementsByDesc(desc));
	 }
	
	 public  IAlwaysLocalDirectory_T[] getElementsInArray ()
	throws JConfException
	 {
		 return(getIPCWrappedObject().getElementsInArray());
	 }
	
	 public  IAlwaysLocalDirectory_T addNewListElement ()
	throws JConfException
	 {
		 return(getIPCWrappedObject().addNewListElement());
	 }
	
	 public  IAlwaysLocalDirectory_T addNewListElement (String name)
	throws JConfException
	 {
		 return(getIPCWrappedObject().addNewListElement(name));
	 }
	
	 public void removeListElement (IAlwaysLocalDirectory_T directory)
	throws JConfException
	 {
		 getIPCWrappedObject().removeListElement(directory);
	 }
	
	 public  ITransactionalGenericNode getGenericNode ()
	 {
		 return(getIPCWrappedObject().getGenericNode());
	 }
	
	 /**
	  * Each branch compares the full signature name, meaning the method name plus
	  * underscore-separated parameter type tags. It returns either rc with the pushed result or a
	  * replacement error message. Names that are not listed are passed to the base class.
	  */
	 public Message invoke (MessageMethodCall call)
	 {
		 // msg starts as rc and is swapped for an error message only when a call fails, so a
		 // partly filled rc is never sent.
		 MessageReturnValue rc = new MessageReturnValue();
		 Message msg = rc;
		 
		 if ((call.getMethodName().equals("getValue")))
		 {
			try
			{
				 {
					Object value = getValue();
					rc.getArgs().pushObject(getIPCSession(),value);
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		if ((call.getMethodName().equals("setValue_Object")))
		 {
			try
			{
				try
				{
					// The value is unpacked through the session, so object references sent by the
					// caller are resolved before setValue sees them.
					Object valueObject = call.getArgs().popObject(getIPCSession());
					setValue(valueObject);
				}
				catch (JConfException ex)
				{
					// Only the exception's type name and message go into the reply; the rest of
					// the exception stays local.
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		if ((call.getMethodName().equals("getParent")))
		 {
			try
			{
				try
				{
					IDirmanSettings_T value = getParent();
					// The settings parent is exposed as IDirmanSettings_T rather than the
					// non-transactional settings interface.
					rc.getArgs().pushInterface(getIPCSession(),IDirmanSettings_T.class,value);
				}
				catch (JConfException ex)
				{
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		if ((call.getMethodName().equals("findListElement_string")))
		 {
			try
			{
				try
				{
					String name = call.getArgs().popStringVal();
					IAlwaysLocalDirectory_T value = findListElement(name);
					rc.getArgs().pushInterface(getIPCSession(),IAlwaysLocalDirectory_T.class,value);
				}
				catch (JConfException ex)
				{
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		if ((call.getMethodName().equals("findListElementsByRegEx_string")))
		 {
			try
			{
				try
				{
					String regEx = call.getArgs().popStringVal();
					IAlwaysLocalDirectory_T[] value = findListElementsByRegEx(regEx);
					// Array results go through pushInterfaceArray with the element interface, so
					// each returned directory becomes a remotely callable reference.
					rc.getArgs().pushInterfaceArray(getIPCSession(),IAlwaysLocalDirectory_T.class,value);
				}
				catch (JConfException ex)
				{
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		if ((call.getMethodName().equals("findListElementsByDesc_string")))
		 {
			try
			{
				try
				{
					String desc = call.getArgs().popStringVal();
					IAlwaysLocalDirectory_T[] value = findListElementsByDesc(desc);
					rc.getArgs().pushInterfaceArray(getIPCSession(),IAlwaysLocalDirectory_T.class,value);
				}
				catch (JConfException ex)
				{
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		if ((call.getMethodName().equals("getElementsInArray")))
		 {
			try
			{
				try
				{
					IAlwaysLocalDirectory_T[] value = getElementsInArray();
					rc.getArgs().pushInterfaceArray(getIPCSession(),IAlwaysLocalDirectory_T.class,value);
				}
				catch (JConfException ex)
				{
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		// The no-argument and string overloads of addNewListElement differ only by the "_string"
		// suffix. That suffix decides whether one string is popped before the call.
		if ((call.getMethodName().equals("addNewListElement")))
		 {
			try
			{
				try
				{
					IAlwaysLocalDirectory_T value = addNewListElement();
					rc.getArgs().pushInterface(getIPCSession(),IAlwaysLocalDirectory_T.class,value);
				}
				catch (JConfException ex)
				{
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		if ((call.getMethodName().equals("addNewListElement_string")))
		 {
			try
			{
				try
				{
					String name = call.getArgs().popStringVal();
					IAlwaysLocalDirectory_T value = addNewListElement(name);
					rc.getArgs().pushInterface(getIPCSession(),IAlwaysLocalDirectory_T.class,value);
				}
				catch (JConfException ex)
				{
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		// The parameter tag is the fully qualified name of the transactional directory interface.
		// A caller that sends the non-transactional signature will not match here and falls
		// through to the base class.
		if ((call.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory_T")))
		 {
			try
			{
				try
				{
					// The directory to remove arrives as an interface reference resolved by the
					// session, not as a copied value.
					IAlwaysLocalDirectory_T IAlwaysLocalDirectory_T = call.getArgs().popInterface(getIPCSession(), IAlwaysLocalDirectory_T.class);
					removeListElement(IAlwaysLocalDirectory_T);
				}
				catch (JConfException ex)
				{
					msg = new MessageException();
					((MessageException) msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) msg).setInfo(ex.getMessage());
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		// getGenericNode declares no JConfException, so this branch has only the catch-all
		// handler. Its result is pushed as an ITransactionalGenericNode.
		if ((call.getMethodName().equals("getGenericNode")))
		 {
			try
			{
				 {
					ITransactionalGenericNode value = getGenericNode();
					rc.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,value);
				}
			}
			catch (Throwable ex)
			{
				msg = getMessageForIPCException(ex);
			}
			return(msg);
		 }
		 
		 // This is reached only for names that match none of the branches above.
		 return(super.invoke(call));
	 }
	
	/**
	 * The cast is unchecked and only checks against the erased bound. T has to agree with the
	 * object given to the constructor.
	 */
	public T getIPCWrappedObject ()
	 {
		 return((T)super.getIPCWrappedObject());
	 }
	
}
