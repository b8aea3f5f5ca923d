/*
 * Exposes an IServerPathToFile_T object to IPC callers. The structure matches the
 * non-transactional servant, but list nodes are exchanged as ITransactionalGenericNode and the
 * parent as IVolumeSettings_T. invoke chooses a branch by exact method name, pops arguments, calls
 * the forwarder and pushes the result into a MessageReturnValue. A JConfException is sent back as
 * a MessageException with that class name and message, and any other Throwable is converted by
 * getMessageForIPCException. There is no createTransactionalInstance branch, so that name, like
 * any other unmatched name, goes to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the wrapped type returned by getIPCWrappedObject beyond the IServerPathToFile_T the
 * base Servant is typed on.
 */
public class IServerPathToFile_TServant<T extends IServerPathToFile_T> extends Servant<IServerPathToFile_T>
{

	/**
	 * invoke later uses this session to marshal ITransactionalGenericNode and IVolumeSettings_T
	 * references.
	 */
	public IServerPathToFile_TServant(Session session, IServerPathToFile_T object, Long objectId)
	{
		super(session, object, objectId);
	}

	/**
	 * The methods down to getGenericNode forward directly to the wrapped object. JConfException is
	 * left for invoke to translate.
	 */
	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	public void setValue(String value)throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}
	/**
	 * Returns the transactional parent type IVolumeSettings_T, which invoke pushes as that
	 * interface.
	 */
	public IVolumeSettings_T getParent()throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	public ITransactionalGenericNode findListElement(String name)throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex)throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	public ITransactionalGenericNode[] findListElementsByDesc(String desc)throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	public ITransactionalGenericNode addNewListElement()throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	public ITransactionalGenericNode addNewListElement(String desc)throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(desc);
	}
	public void removeListElement(ITransactionalGenericNode element)throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}
	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * The reply is retVal on success, including an empty one for the void calls setValue and
	 * removeListElement, or an exception message on failure.
	 */
	public Message invoke(MessageMethodCall methodCall)
	{
		MessageReturnValue retVal = new MessageReturnValue();
		// Declared as Object so that a MessageException can replace the return value; it is cast
		// back to Message when returned.
		Object result = retVal;

		// No JConfException is declared by getValue, so only the Throwable path applies.
		if(methodCall.getMethodName().equals("getValue"))
		{

			try
			{
				String value = getValue();
				retVal.getArgs().pushStringVal(value);
				
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		// The method name must include the "_string" parameter suffix to reach this branch.
		if(methodCall.getMethodName().equals("setValue_string"))
		{

			try
			{
				try
				{
					// An error while popping the argument is not a JConfException, so it is caught
					// by the outer Throwable handler.
					String value = methodCall.getArgs().popStringVal();
					setValue(value);
				}
				catch(JConfException e)
				{
					// The exception is reported by its fully qualified class name plus its
					// message, which lets the caller identify the failure type.
					MessageException m = new MessageException();
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(e.getMessage());

					result = m;

					
				}
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		if(methodCall.getMethodName().equals("getParent"))
		{

			try
			{
				try
				{
					IVolumeSettings_T obj = getParent();
					retVal.getArgs().pushInterface(getIPCSession(), IVolumeSettings_T.class, obj);
				}
				catch(JConfException e)
				{
					MessageException m = new MessageException();
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(e.getMessage());

					result = m;

					
				}
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		if(methodCall.getMethodName().equals("findListElement_string"))
		{

			try
			{
				try
				{
					String name = methodCall.getArgs().popStringVal();
					ITransactionalGenericNode obj = findListElement(name);
					// The found node is pushed as an ITransactionalGenericNode reference bound to
					// this session.
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
				}
				catch(JConfException e)
				{
					MessageException m = new MessageException();
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(e.getMessage());

					result = m;

					
				}
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		if(methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{

			try
			{
				try
				{
					String regex = methodCall.getArgs().popStringVal();
					ITransactionalGenericNode[] obj = findListElementsByRegEx(regex);
					// Array results are sent with pushInterfaceArray, giving the element interface
					// type.
					retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
				}
				catch(JConfException e)
				{
					MessageException m = new MessageException();
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(e.getMessage());

					result = m;

					
				}
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		if(methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{

			try
			{
				try
				{
					String desc = methodCall.getArgs().popStringVal();
					ITransactionalGenericNode[] obj = findListElementsByDesc(desc);
					retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
				}
				catch(JConfException e)
				{
					MessageException m = new MessageException();
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(e.getMessage());

					result = m;

					
				}
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		// getElementsInArray declares no checked exception, so no JConfException mapping is
		// needed.
		if(methodCall.getMethodName().equals("getElementsInArray"))
		{

			try
			{
				ITransactionalGenericNode[] obj = getElementsInArray();
				retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		if(methodCall.getMethodName().equals("addNewListElement"))
		{

			try
			{
				try
				{
					ITransactionalGenericNode obj = addNewListElement();
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
				}
				catch(JConfException e)
				{
					MessageException m = new MessageException();
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(e.getMessage());

					result = m;

					
				}
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		if(methodCall.getMethodName().equals("addNewListElement_string"))
		{

			try
			{
				try
				{
					String desc = methodCall.getArgs().popStringVal();
					ITransactionalGenericNode obj = addNewListElement(desc);
					retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
				}
				catch(JConfException e)
				{
					MessageException m = new MessageException();
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(e.getMessage());

					result = m;

					
				}
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		// The suffix here is the fully qualified ITransactionalGenericNode name, which differs
		// from the IGenericNode suffix used by the non-transactional servant.
		if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{

			try
			{
				try
				{
					// The element reference is resolved through this servant's session before it
					// is removed.
					ITransactionalGenericNode element = methodCall.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
					removeListElement(element);
				}
				catch(JConfException e)
				{
					MessageException m = new MessageException();
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(e.getMessage());

					result = m;

					
				}
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		if(methodCall.getMethodName().equals("getGenericNode"))
		{

			try
			{
				ITransactionalGenericNode obj = getGenericNode();
				retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		// Unmatched method names are delegated to the base Servant.
		return super.invoke(methodCall);
	}

	/**
	 * Narrows the base result to T for the forwarding methods.
	 */
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
