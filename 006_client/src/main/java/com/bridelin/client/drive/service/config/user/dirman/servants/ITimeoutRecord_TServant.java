/*
 * Exposes an ITimeoutRecord_T, the type that ITimeoutRecord's createTransactionalInstance returns,
 * to remote callers over an ipc Session. The public methods forward to the wrapped instance, and
 * invoke maps each incoming MessageMethodCall name to one of them. The flow matches the plain
 * record's servant: arguments are popped, the delegate runs and the result is pushed into a
 * MessageReturnValue. Here nodes are exchanged as ITransactionalGenericNode, the name and timeout
 * accessors are getName_T and getTimeout_T, and there is no createTransactionalInstance. A
 * JConfException becomes a MessageException; other Throwables go to getMessageForIPCException, and
 * unmatched names go to Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T;
import com.bridelin.client.drive.service.config.user.dirman.IName_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows what getIPCWrappedObject returns; the base Servant and the constructor take any
 * ITimeoutRecord_T.
 */
public class ITimeoutRecord_TServant<T extends ITimeoutRecord_T> extends Servant<ITimeoutRecord_T>  
{ 
	/**
	 * Everything goes to Servant, and each delegate fetches the instance again through
	 * getIPCWrappedObject, since no field is kept here.
	 */
	public ITimeoutRecord_TServant(Session fiSession, ITimeoutRecord_T fiInstance, Long fiID)
	{
		super(fiSession, fiInstance, fiID);
	}
	
	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Any JConfException propagates; invoke's setValue_Object branch converts it into a
	 * MessageException.
	 */
	public void setValue(Object value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IMethodsTimeouts_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * The wire name is getName_T, not getName, so a caller using the plain record's name falls
	 * through to Servant's invoke.
	 */
	public IName_T getName_T()
	{
		return getIPCWrappedObject().getName_T();
	}

	public ITimeout_T getTimeout_T()
	{
		return getIPCWrappedObject().getTimeout_T();
	}

	/**
	 * Node-returning methods here hand back ITransactionalGenericNode, and invoke pushes them with
	 * that interface Class.
	 */
	public ITransactionalGenericNode findListElement(String value) throws JConfException
	{
		return getIPCWrappedObject().findListElement(value);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String value) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(value);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * This overload is selected only by the addNewListElement_string name; the no-argument one
	 * uses addNewListElement.
	 */
	public ITransactionalGenericNode addNewListElement(String newValue) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(newValue);
	}

	/**
	 * This takes a transactional node, so invoke's key for it spells out ITransactionalGenericNode
	 * rather than IGenericNode.
	 */
	public void removeListElement(ITransactionalGenericNode elementToRemove) throws JConfException
	{
		getIPCWrappedObject().removeListElement(elementToRemove);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	

	/*****************************************************************
	 * METHOD CALL HANDLER
	 *****************************************************************/   
	public Message invoke(MessageMethodCall methodCall)
	{
		// Void branches return this with nothing pushed, which tells the caller the call succeeded
		// without a result.
		MessageReturnValue rv = new MessageReturnValue();
		// This is set only by a catch, and when set it replaces rv even if a result was already
		// pushed.
		Message exceptionMessage=null;

		// The method name must equal one of these strings exactly; argument types are encoded as
		// suffixes such as _Object and _string.
		if (methodCall.getMethodName().equals("getValue"))
		{
			Object opRetVal=null;
			try
			{
				// getValue throws no checked exception, so failures here, including in pushObject,
				// use the generic converter.
				opRetVal = getValue();

				rv.getArgs().pushObject(getIPCSession(), opRetVal);
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("setValue_Object"))
		{
			try
			{
				// The new value is popped untyped with popObject before setValue is called.
				java.lang.Object opRetVal = methodCall.getArgs().popObject(getIPCSession());

				setValue(opRetVal);
			}
			catch(JConfException t)
			{
				// A JConfException is reduced to its interface name and message text. This catch
				// must come before the Throwable one, or Java rejects the unreachable handler.
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("getParent"))
		{
			com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T opRetVal=null;
			try
			{
				opRetVal = getParent();

				// The result is pushed with the declared IMethodsTimeouts_T Class, not its runtime
				// class.
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T.class, opRetVal);
			}
			catch(JConfException t)
			{
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("getName_T"))
		{
			com.bridelin.client.drive.service.config.user.dirman.IName_T opRetVal=null;
			try
			{
				opRetVal = getName_T();

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IName_T.class, opRetVal);
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("getTimeout_T"))
		{
			com.bridelin.client.drive.service.config.user.dirman.ITimeout_T opRetVal=null;
			try
			{
				opRetVal = getTimeout_T();

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeout_T.class, opRetVal);
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("findListElement_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode opRetVal=null;
			try
			{
				// The search string is popped first, and a failing pop skips the delegate and goes
				// to the handlers below.
				String opRetVal2 = methodCall.getArgs().popStringVal();

				opRetVal = findListElement(opRetVal2);

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, opRetVal);
			}
			catch(JConfException t)
			{
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] opRetVal=null;
			try
			{
				String opRetVal2 = methodCall.getArgs().popStringVal();

				opRetVal = findListElementsByRegEx(opRetVal2);

				// Arrays go through pushInterfaceArray with ITransactionalGenericNode as the
				// element interface.
				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, opRetVal);
			}
			catch(JConfException t)
			{
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] opRetVal=null;
			try
			{
				String opRetVal2 = methodCall.getArgs().popStringVal();

				opRetVal = findListElementsByDesc(opRetVal2);

				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, opRetVal);
			}
			catch(JConfException t)
			{
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("getElementsInArray"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] opRetVal=null;
			try
			{
				opRetVal = getElementsInArray();

				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, opRetVal);
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("addNewListElement"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode opRetVal=null;
			try
			{
				opRetVal = addNewListElement();

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, opRetVal);
			}
			catch(JConfException t)
			{
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("addNewListElement_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode opRetVal=null;
			try
			{
				String opRetVal2 = methodCall.getArgs().popStringVal();

				opRetVal = addNewListElement(opRetVal2);

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, opRetVal);
			}
			catch(JConfException t)
			{
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				// The node to remove is popped as an ITransactionalGenericNode through the
				// session; success returns the empty rv.
				com.bridelin.client.jconf.api.ITransactionalGenericNode op = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

				removeListElement(op);
			}
			catch(JConfException t)
			{
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}
		else if (methodCall.getMethodName().equals("getGenericNode"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode opRetVal=null;
			try
			{
				opRetVal = getGenericNode();

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, opRetVal);
			}
			catch(Throwable t)
			{
				exceptionMessage = getMessageForIPCException(t);
			}

			if(exceptionMessage != null)
			{
				return(exceptionMessage);
			}

			return(rv);
		}

		// Names not matched above, such as the plain record's getName or
		// createTransactionalInstance, are passed to the base Servant's invoke.
		return(super.invoke(methodCall));
	}

	
	/**
	 * @return the object wrapped by this servant
	 */
	public T getIPCWrappedObject()
	{
		// All delegates above reach the record through this cast to T.
		return (T)super.getIPCWrappedObject();
	}
}
