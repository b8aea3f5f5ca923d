package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxySettings_T;
import com.bridelin.client.drive.service.config.user.IProxyUsage_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPC enabled interface, fully described by the interface: com.bridelin.client.drive.service.config.user.IProxyUsage_T
 * This servant will not be directly instantiated or directly contacted, it will be only contacted through the generated proxy
 * @param <T>: The actual WRAPPED class that is used to implement the behavior of this servant
 */
public class IProxyUsage_TServant<T extends IProxyUsage_T> extends Servant<IProxyUsage_T>
{
	/**
	 * Constructor used to instantiate this servant.
	 */
	public IProxyUsage_TServant(Session session, IProxyUsage_T wrappedObject, Long objectId)
	{
		// The session, the wrapped object and the object id are handed to the base servant
		// unchanged.
		super(session, wrappedObject, objectId);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.getValue, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public String getValue()
	{
		// Each method forwards to the wrapped transactional object. invoke goes through these
		// methods, so overriding one in a subclass also changes the IPC behaviour.
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.setValue, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public void setValue(String argumentValue) throws JConfException
	{
		getIPCWrappedObject().setValue(argumentValue);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.getParent, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public IProxySettings_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.findListElement, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public ITransactionalGenericNode findListElement(String id) throws JConfException
	{
		return getIPCWrappedObject().findListElement(id);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.findListElementsByRegEx, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.findListElementsByDesc, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(description);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.getElementsInArray, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.addNewListElement, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.addNewListElement, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public ITransactionalGenericNode addNewListElement(final String name) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.removeListElement, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public void removeListElement(ITransactionalGenericNode element) throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage_T.getGenericNode, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage_T object being wrapped by this servant
	 */
	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * @see com.bridelin.client.ipc.Servant#invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall)
	 */
	@Override
	public Message invoke(MessageMethodCall call)
	{
		MessageReturnValue rv = new MessageReturnValue();
		// retMsg stays the shared return-value message unless a catch replaces it. Void calls such
		// as setValue and removeListElement therefore return a reply with no arguments.
		Message retMsg = rv;
		if(call.getMethodName().equals("getValue"))
		{
			try
			{
				String retval = this.getValue();
				rv.getArgs().pushStringVal(retval);
			}
			catch(Throwable t)
			{
				// Anything not declared, including a failure while popping arguments, is converted
				// by the base servant into an error reply.
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		// Argument and overload suffixes follow the same scheme as the non-transactional servant.
		// The same name string is routed differently only by which servant receives it.
		if(call.getMethodName().equals("setValue_string"))
		{
			try
			{
				String argval = call.getArgs().popStringVal();
				this.setValue(argval);
			}
			catch(JConfException e)
			{
				// JConfException is caught ahead of Throwable, as Java requires. Only its class
				// name and message text are set on the reply, and the message may be null.
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("getParent"))
		{
			try
			{
				IProxySettings_T retval = this.getParent();
				rv.getArgs().pushInterface(getIPCSession(), IProxySettings_T.class, retval);
			}
			catch(JConfException e)
			{
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("findListElement_string"))
		{
			try
			{
				String argval = call.getArgs().popStringVal();
				ITransactionalGenericNode retval = this.findListElement(argval);
				// Results are pushed as ITransactionalGenericNode, matching the return types of
				// this interface. The caller has to pop that same type.
				rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retval);
			}
			catch(JConfException e)
			{
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				String argval = call.getArgs().popStringVal();
				ITransactionalGenericNode[] retval = this.findListElementsByRegEx(argval);
				rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retval);
			}
			catch(JConfException e)
			{
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				String argval = call.getArgs().popStringVal();
				ITransactionalGenericNode[] retval = this.findListElementsByDesc(argval);
				rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retval);
			}
			catch(JConfException e)
			{
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				ITransactionalGenericNode[] retval = this.getElementsInArray();
				rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retval);
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("addNewListElement"))
		{
			try
			{
				ITransactionalGenericNode retval = this.addNewListElement();
				rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retval);
			}
			catch(JConfException e)
			{
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				String argval = call.getArgs().popStringVal();
				ITransactionalGenericNode retval = this.addNewListElement(argval);
				rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retval);
			}
			catch(JConfException e)
			{
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		// The suffix names ITransactionalGenericNode, not IGenericNode, so a caller using the
		// non-transactional name reaches the base servant instead of this branch.
		if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				// The popped node is cast to the transactional type, so removal works on the node
				// this interface hands out.
				ITransactionalGenericNode argval = call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
				this.removeListElement(argval);
			}
			catch(JConfException e)
			{
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		// This servant has no branch for createTransactionalInstance, so that name goes to the
		// base servant like any other unknown name.
		if(call.getMethodName().equals("getGenericNode"))
		{
			try
			{
				ITransactionalGenericNode retval = this.getGenericNode();
				rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retval);
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		//method names not handled here are passed on to the base servant
		return super.invoke(call);
	}
	
	/** Overridden to get better type
	 * @see com.bridelin.client.ipc.Servant#getIPCWrappedObject()
	 */
	@Override
	public T getIPCWrappedObject()
	{
		// This cast is unchecked and erased, so it does not verify the wrapped object at run time.
		// A mismatch surfaces only at a caller that relies on T.
		return (T)super.getIPCWrappedObject();
	}	
}
