/*
 * Lets remote callers use an ICheckBeforeOpenTimeout object, an int-valued setting, over an IPC
 * session. The public methods forward to the object held by the Servant base class. invoke selects
 * one of them by the method name string of an incoming MessageMethodCall, reading arguments from
 * that message and writing the result into a MessageReturnValue. A JConfException is sent back as
 * a MessageException carrying its class name and message; other Throwables go through
 * getMessageForIPCException; unknown names fall through to the base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout;
import com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout_T;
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
 * The base class is bound to ICheckBeforeOpenTimeout whatever T is, which is why every forwarding
 * method casts to that interface instead of relying on T.
 */
public class ICheckBeforeOpenTimeoutServant<T extends ICheckBeforeOpenTimeout> extends Servant<ICheckBeforeOpenTimeout>
{
	/**
	 * The session, wrapped object and id go straight to Servant; nothing is stored here.
	 */
	public ICheckBeforeOpenTimeoutServant(Session ipcSession, ICheckBeforeOpenTimeout wrappedObj, Long ipcId)
	{
		super(ipcSession, wrappedObj, ipcId);
	}

	/**
	 * Returns the int setting unchanged; invoke sends it with pushIntVal.
	 */
	public int getValue()
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).getValue();
	}
	/**
	 * Declared to throw JConfException, so invoke wraps this call in a second, inner catch.
	 */
	public void setValue(int newValue) throws JConfException
	{
		((ICheckBeforeOpenTimeout)getIPCWrappedObject()).setValue(newValue);
	}
	/**
	 * Forwards without conversion; invoke pushes the result as an ISharingLevelSettings interface.
	 */
	public ISharingLevelSettings getParent() throws JConfException
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).getParent();
	}
	public IGenericNode findListElement(String description) throws JConfException
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).findListElement(description);
	}
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).findListElementsByRegEx(regEx);
	}
	public IGenericNode[] findListElementsByDesc(String description) throws JConfException
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).findListElementsByDesc(description);
	}
	public IGenericNode[] getElementsInArray()
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).getElementsInArray();
	}
	/**
	 * This overload takes no arguments and is reached by the bare key "addNewListElement"; the one
	 * below needs "addNewListElement_string".
	 */
	public IGenericNode addNewListElement() throws JConfException
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).addNewListElement();
	}
	public IGenericNode addNewListElement(String name) throws JConfException
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).addNewListElement(name);
	}
	public void removeListElement(IGenericNode elemToRemove) throws JConfException
	{
		((ICheckBeforeOpenTimeout)getIPCWrappedObject()).removeListElement(elemToRemove);
	}
	/**
	 * Both arguments reach the wrapped object as they were popped, and the result goes back typed
	 * as ICheckBeforeOpenTimeout_T.
	 */
	public ICheckBeforeOpenTimeout_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).createTransactionalInstance(parent, transaction);
	}
	public IGenericNode getGenericNode()
	{
		return ((ICheckBeforeOpenTimeout)getIPCWrappedObject()).getGenericNode();
	}
	
	/**
	 * Dispatch is a chain of exact string comparisons, and every matching branch returns its own
	 * result. result starts as returnval and is replaced only when something is thrown. So a void
	 * call such as setValue_int that succeeds replies with an empty return value. Example:
	 * setValue_int carrying 30 pops 30 and calls setValue(30); if that throws JConfException with
	 * message m, the reply is a MessageException with info m.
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

		// With only one catch, a failure in getValue or in pushing the int ends up as
		// getMessageForIPCException output.
		if (message.getMethodName().equals("getValue"))
		{
			try
			{
				int rtnVal = getValue();
				returnval.getArgs().pushIntVal(rtnVal);
			}
			catch (Throwable e)
			{
				result = getMessageForIPCException(e);
			}
			return result;
		}
		// The "_int" suffix stands for the single int parameter. A call keyed "setValue" with no
		// suffix would not match here and would go to the base class.
		if (message.getMethodName().equals("setValue_int"))
		{
			try
			{
				// Keep the JConfException catch innermost: if the outer Throwable catch saw it
				// first, the reply would lose the JConfException interface name and message text.
				try
				{
					setValue(message.getArgs().popIntVal());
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
		// No arguments are popped here; only the parent reference is pushed back, with the session
		// and the ISharingLevelSettings class.
		if (message.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					ISharingLevelSettings rtnVal = getParent();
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
		// The description string is popped once and handed to findListElement; the single node
		// found is pushed as an interface.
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
					// Arrays of nodes are sent through pushInterfaceArray, typed by element as
					// IGenericNode.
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
		// getElementsInArray declares no checked exception, so like getValue it has just the outer
		// catch.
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
		if (message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The node to remove is popped as an interface with the session; any failure
					// while popping it is caught like a failure in removeListElement itself.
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
					// Popping order matches the parameter order, parent then transaction. Changing
					// the order here without changing the caller would mix up the two arguments.
					ITransactionalGenericNode p_parent = message.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
					IConfigTransaction p_transaction = message.getArgs().popInterface(getIPCSession(),IConfigTransaction.class);
					ICheckBeforeOpenTimeout_T rtnVal = createTransactionalInstance(p_parent,p_transaction);
					returnval.getArgs().pushInterface(getIPCSession(),ICheckBeforeOpenTimeout_T.class,rtnVal);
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
		// The last recognised key. Any Throwable, including one from pushing the node, becomes the
		// getMessageForIPCException reply.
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

		// A name that matched none of the keys above is delegated to Servant.invoke.
		return super.invoke(message);
	}
	/**
	 * Returns the base class's wrapped object cast to the type parameter; the forwarding methods
	 * still cast to ICheckBeforeOpenTimeout, which any T satisfies.
	 */
	@Override
	public T getIPCWrappedObject() 
	{
		return (T) super.getIPCWrappedObject();
	}
}
