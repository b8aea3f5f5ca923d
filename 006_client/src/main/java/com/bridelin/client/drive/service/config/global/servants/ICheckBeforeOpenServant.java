/*
 * Lets remote callers use an ICheckBeforeOpen object over an IPC session. Each public method
 * passes its call straight to the object held by the Servant base class. invoke matches the method
 * name string of an incoming MessageMethodCall to one of those methods, pops its arguments from
 * the message and pushes the result into a MessageReturnValue. Failures become exception messages
 * rather than escaping invoke, and names not matched here are handed to the base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICheckBeforeOpen;
import com.bridelin.client.drive.service.config.global.ICheckBeforeOpen_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings;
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
 * The type parameter only narrows what getIPCWrappedObject returns; the base class is fixed to
 * ICheckBeforeOpen, so each forwarding method casts back to that interface before calling it.
 */
public class ICheckBeforeOpenServant<T extends ICheckBeforeOpen> extends Servant<ICheckBeforeOpen>
{
	/**
	 * All state is kept by Servant; this class declares no fields of its own.
	 */
	public ICheckBeforeOpenServant(Session ipcSession, ICheckBeforeOpen wrappedObj, Long ipcId)
	{
		super(ipcSession, wrappedObj, ipcId);
	}

	/**
	 * Declares no JConfException, which is why invoke handles getValue with a single catch for any
	 * Throwable.
	 */
	public boolean getValue()
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).getValue();
	}
	/**
	 * A JConfException from the wrapped object propagates to invoke, which turns it into a
	 * MessageException reply.
	 */
	public void setValue(boolean newValue) throws JConfException
	{
		((ICheckBeforeOpen)getIPCWrappedObject()).setValue(newValue);
	}
	public ISharingLevelSettings getParent() throws JConfException
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).getParent();
	}
	/**
	 * The three lookups below take a single string and differ only in how it is matched. invoke
	 * reaches them by their names with the "_string" suffix.
	 */
	public IGenericNode findListElement(String description) throws JConfException
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).findListElement(description);
	}
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).findListElementsByRegEx(regEx);
	}
	public IGenericNode[] findListElementsByDesc(String description) throws JConfException
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).findListElementsByDesc(description);
	}
	public IGenericNode[] getElementsInArray()
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).getElementsInArray();
	}
	/**
	 * There are two overloads, and invoke tells them apart by key: "addNewListElement" takes no
	 * argument and "addNewListElement_string" pops a name first.
	 */
	public IGenericNode addNewListElement() throws JConfException
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).addNewListElement();
	}
	public IGenericNode addNewListElement(String name) throws JConfException
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).addNewListElement(name);
	}
	public void removeListElement(IGenericNode elemToRemove) throws JConfException
	{
		((ICheckBeforeOpen)getIPCWrappedObject()).removeListElement(elemToRemove);
	}
	/**
	 * Passes both arguments through unchanged; invoke pushes the result typed as
	 * ICheckBeforeOpen_T.
	 */
	public ICheckBeforeOpen_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).createTransactionalInstance(parent, transaction);
	}
	public IGenericNode getGenericNode()
	{
		return ((ICheckBeforeOpen)getIPCWrappedObject()).getGenericNode();
	}
	
	/**
	 * Each branch runs at most one wrapped method and returns, so the first matching name wins.
	 * Example: a call named setValue_boolean carrying true pops that boolean and calls
	 * setValue(true). On success it replies with the still-empty returnval. If the wrapped object
	 * throws JConfException with message m, the reply is a MessageException whose interface name
	 * is the JConfException class name and whose info is m.
	 */
	@Override
	public Message invoke(MessageMethodCall message)
	{
		int lastSetArg = -1;
		// this will hold the return value whenever one of the methods is invoked
		MessageReturnValue returnval = new MessageReturnValue();
		Object ipcWrappedObject_args[] = null;
		// replaced by an exception message if the call fails
		Message result = returnval;

		// Methods without checked exceptions have only the outer catch. Any Throwable here,
		// including one raised while pushing the result, becomes the message built by
		// getMessageForIPCException.
		if (message.getMethodName().equals("getValue"))
		{
			try
			{
				boolean rtnVal = getValue();
				returnval.getArgs().pushBooleanVal(rtnVal);
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		// A key is the method name, then an underscore and one token per parameter type. A call
		// must use exactly this spelling to reach setValue.
		if (message.getMethodName().equals("setValue_boolean"))
		{
			try
			{
				// The inner catch is tried first, so a JConfException is reported by its interface
				// name and message text rather than through getMessageForIPCException. The outer
				// catch covers everything else, including anything thrown while popping the
				// boolean argument.
				try
				{
					setValue(message.getArgs().popBooleanVal());
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					ISharingLevelSettings rtnVal = getParent();
					// Interface results are pushed together with the session and the declared
					// interface class, not as plain values.
					returnval.getArgs().pushInterface(getIPCSession(),ISharingLevelSettings.class,rtnVal);
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					IGenericNode rtnVal = findListElement(message.getArgs().popStringVal());
					returnval.getArgs().pushInterface(getIPCSession(),IGenericNode.class,rtnVal);
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					IGenericNode[] rtnVal = findListElementsByRegEx(message.getArgs().popStringVal());
					// Array results go through pushInterfaceArray with the element interface type.
					returnval.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,rtnVal);
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					IGenericNode[] rtnVal = findListElementsByDesc(message.getArgs().popStringVal());
					returnval.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,rtnVal);
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				IGenericNode[] rtnVal = getElementsInArray();
				returnval.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,rtnVal);
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					IGenericNode rtnVal = addNewListElement();
					returnval.getArgs().pushInterface(getIPCSession(),IGenericNode.class,rtnVal);
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					IGenericNode rtnVal = addNewListElement(message.getArgs().popStringVal());
					returnval.getArgs().pushInterface(getIPCSession(),IGenericNode.class,rtnVal);
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		// The interface argument is read with the session before removeListElement runs, mirroring
		// how interface results are pushed.
		if (message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					removeListElement(message.getArgs().popInterface(getIPCSession(),IGenericNode.class));
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// The two interface arguments are popped in parameter order, parent first and
					// then transaction, so a caller must pack them in a way this order reads back
					// correctly.
					ITransactionalGenericNode p_parent = message.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
					IConfigTransaction p_transaction = message.getArgs().popInterface(getIPCSession(),IConfigTransaction.class);
					ICheckBeforeOpen_T rtnVal = createTransactionalInstance(p_parent,p_transaction);
					returnval.getArgs().pushInterface(getIPCSession(),ICheckBeforeOpen_T.class,rtnVal);
				}
				catch (JConfException _ipc_local_JConfException)
				{
					MessageException transportExcept = new MessageException();
					result = transportExcept;
					transportExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					transportExcept.setInfo(_ipc_local_JConfException.getMessage());
				}
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		if (message.getMethodName().equals("getGenericNode"))
		{
			try
			{
				IGenericNode rtnVal = getGenericNode();
				returnval.getArgs().pushInterface(getIPCSession(),IGenericNode.class,rtnVal);
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}

		// Names not matched here, including keys with a different spelling, go to the Servant base
		// handler.
		return super.invoke(message);
	}
	/**
	 * Narrows the base getter to the type parameter. The casts to ICheckBeforeOpen above hold for
	 * any T because T extends that interface.
	 */
	@Override
	public T getIPCWrappedObject() 
	{
		return (T) super.getIPCWrappedObject();
	}
}
