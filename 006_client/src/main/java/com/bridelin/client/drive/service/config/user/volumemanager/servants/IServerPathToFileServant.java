/*
 * Exposes an IServerPathToFile object to IPC callers. The typed methods forward to the wrapped
 * object held by the Servant base class, and invoke maps an incoming MessageMethodCall onto one of
 * them. invoke picks the branch by exact method-name string, pops arguments from the call, runs
 * the forwarder and pushes its result into a MessageReturnValue. A JConfException becomes a
 * MessageException carrying that exception's class name and message, and any other Throwable goes
 * through getMessageForIPCException. Names that no branch matches are passed to the base class
 * invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile;
import com.bridelin.client.drive.service.config.user.volumemanager.IServerPathToFile_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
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
 * The type parameter T lets getIPCWrappedObject return a narrower type than the IServerPathToFile
 * the base Servant is typed on.
 */
public class IServerPathToFileServant<T extends IServerPathToFile> extends Servant<IServerPathToFile>
{

	/**
	 * The session given here is the one invoke later passes to pushInterface and popInterface to
	 * marshal interface-typed values.
	 */
	public IServerPathToFileServant(Session session, IServerPathToFile object, Long objectId)
	{
		super(session, object, objectId);
	}

	/**
	 * Each method from here to getGenericNode forwards unchanged to the wrapped object. Any
	 * JConfException it throws propagates to invoke, which turns it into a reply message.
	 */
	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	public void setValue(String value)throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}
	public IVolumeSettings getParent()throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	public IGenericNode findListElement(String name)throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}
	public IGenericNode[] findListElementsByRegEx(String regex)throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	public IGenericNode[] findListElementsByDesc(String desc)throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	public IGenericNode addNewListElement()throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	public IGenericNode addNewListElement(String desc)throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(desc);
	}
	public void removeListElement(IGenericNode element)throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}
	/**
	 * The result is an IServerPathToFile_T, which invoke sends back as an interface reference of
	 * that type rather than as a value.
	 */
	public IServerPathToFile_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction)throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
	}
	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * Returns either retVal, filled by the matching branch, or an exception message. Because
	 * result starts as retVal, a successful void call such as setValue or removeListElement
	 * returns a MessageReturnValue with nothing pushed.
	 */
	public Message invoke(MessageMethodCall methodCall)
	{
		MessageReturnValue retVal = new MessageReturnValue();
		// result is typed Object so that it can hold either the MessageReturnValue or a
		// MessageException; each branch casts it to Message on return.
		Object result = retVal;

		// getValue declares no JConfException, so this branch has only the outer Throwable catch.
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

		// The suffix after the underscore encodes the parameter types, so only the exact name
		// "setValue_string" reaches this branch; "setValue" alone falls through to super.invoke.
		if(methodCall.getMethodName().equals("setValue_string"))
		{

			try
			{
				try
				{
					// The argument is popped before the call. A failure while popping is not a
					// JConfException, so it ends in the outer catch.
					String value = methodCall.getArgs().popStringVal();
					setValue(value);
				}
				catch(JConfException e)
				{
					// The fully qualified class name is sent as the interface name, so the caller
					// can tell which exception type occurred. Only the message text travels with
					// it.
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
					IVolumeSettings obj = getParent();
					// pushInterface marshals the parent through this session as an IVolumeSettings
					// interface reference, not as a copy of its data.
					retVal.getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, obj);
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
					IGenericNode obj = findListElement(name);
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, obj);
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
					IGenericNode[] obj = findListElementsByRegEx(regex);
					// Array results use pushInterfaceArray with the element interface type, in
					// this case IGenericNode.
					retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, obj);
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
					IGenericNode[] obj = findListElementsByDesc(desc);
					retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, obj);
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

		// getElementsInArray declares no checked exception, so it has no JConfException mapping.
		if(methodCall.getMethodName().equals("getElementsInArray"))
		{

			try
			{
				IGenericNode[] obj = getElementsInArray();
				retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, obj);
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
					IGenericNode obj = addNewListElement();
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, obj);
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
					IGenericNode obj = addNewListElement(desc);
					retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, obj);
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

		// For interface parameters, the name suffix is the parameter's fully qualified interface
		// name.
		if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{

			try
			{
				try
				{
					// popInterface resolves the incoming reference through this servant's session
					// into an IGenericNode.
					IGenericNode element = methodCall.getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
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

		if(methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{

			try
			{
				try
				{
					// parent is popped before transaction, so the caller must push the arguments
					// in the same order as the method signature.
					ITransactionalGenericNode parent = methodCall.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
					IConfigTransaction transaction = methodCall.getArgs().popInterface(this.getIPCSession(), IConfigTransaction.class);
					IServerPathToFile_T obj = createTransactionalInstance(parent, transaction);
					retVal.getArgs().pushInterface(getIPCSession(), IServerPathToFile_T.class, obj);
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
				IGenericNode obj = getGenericNode();
				retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, obj);
			}
			catch(Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return (Message)result;
		}

		// Any name not handled above, including misspelled or wrongly suffixed names, is handled
		// by Servant.invoke.
		return super.invoke(methodCall);
	}

	/**
	 * Narrows the base class result to T so that callers of this method see the type parameter.
	 */
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
