package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxySettings;
import com.bridelin.client.drive.service.config.user.IProxyUsage;
import com.bridelin.client.drive.service.config.user.IProxyUsage_T;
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
 * IPC enabled interface, fully described by the interface: com.bridelin.client.drive.service.config.user.IProxyUsage
 * This servant will not be directly instantiated or directly contacted, it will be only contacted through the generated proxy
 * @param <T>: The actual WRAPPED class that is used to implement the behavior of this servant
 */
public class IProxyUsageServant<T extends IProxyUsage> extends Servant<IProxyUsage>
{
	/**
	 * Constructor used to instantiate this servant.
	 */
	public IProxyUsageServant(Session session, IProxyUsage wrappedObject, Long objectId)
	{
		// The wrapped object and the object id are kept by the base servant, and every method here
		// delegates to that wrapped object.
		super(session, wrappedObject, objectId);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.getValue, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public String getValue()
	{
		// Each interface method forwards unchanged to the wrapped object. invoke calls these
		// methods on this servant, so a subclass that overrides one also changes what the IPC call
		// does.
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.setValue, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public void setValue(String argumentValue) throws JConfException
	{
		getIPCWrappedObject().setValue(argumentValue);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.getParent, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IProxySettings getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.findListElement, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IGenericNode findListElement(String id) throws JConfException
	{
		return getIPCWrappedObject().findListElement(id);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.findListElementsByRegEx, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.findListElementsByDesc, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IGenericNode[] findListElementsByDesc(String description) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(description);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.getElementsInArray, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.addNewListElement, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.addNewListElement, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IGenericNode addNewListElement(final String name) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.removeListElement, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public void removeListElement(IGenericNode element) throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.createTransactionalInstance, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IProxyUsage_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(parent, transaction);
	}

	/**
	 * Implementation of interface method com.bridelin.client.drive.service.config.user.IProxyUsage.getGenericNode, every affect (or lack thereof) in this class as the same as if the method was called directly against the IProxyUsage object being wrapped by this servant
	 */
	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * @see com.bridelin.client.ipc.Servant#invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall)
	 */
	@Override
	public Message invoke(MessageMethodCall call)
	{
		// One return-value message is built up front and shared by all branches. A successful call
		// returns it holding the pushed result, or with no arguments for the void methods.
		MessageReturnValue rv = new MessageReturnValue();
		// retMsg starts as the success message and is replaced only when a branch catches an
		// exception, so every branch can end with the same return.
		Message retMsg = rv;
		// Dispatch goes by exact method-name string. Overloads are told apart by a suffix of
		// parameter types, so "addNewListElement" and "addNewListElement_string" are separate
		// entries. Any name that matches none of these branches falls through to the base servant
		// at the end.
		if(call.getMethodName().equals("getValue"))
		{
			try
			{
				// getValue declares no checked exception, so only the Throwable handler is needed
				// here. The same holds for getElementsInArray and getGenericNode.
				String retval = this.getValue();
				rv.getArgs().pushStringVal(retval);
			}
			catch(Throwable t)
			{
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("setValue_string"))
		{
			try
			{
				String argval = call.getArgs().popStringVal();
				this.setValue(argval);
			}
			catch(JConfException e)
			{
				// JConfException has to be caught before Throwable, because Java rejects a catch
				// of a subclass after its superclass. Only the exception's class name and its
				// message text are set on the reply here, and getMessage() may be null.
				MessageException msgE = new MessageException();
				retMsg = msgE;
				msgE.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgE.setInfo(e.getMessage());
			}
			catch(Throwable t)
			{
				// Any other failure, including a runtime exception from the wrapped object or a
				// failed argument pop, is turned into a reply by the base servant rather than
				// thrown out of invoke.
				retMsg = this.getMessageForIPCException(t);
			}
			return retMsg;
		}
		if(call.getMethodName().equals("getParent"))
		{
			try
			{
				IProxySettings retval = this.getParent();
				// The class given here is the type the result is pushed as, so it has to be the
				// type the caller pops.
				rv.getArgs().pushInterface(getIPCSession(), IProxySettings.class, retval);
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
				IGenericNode retval = this.findListElement(argval);
				rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retval);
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
				IGenericNode[] retval = this.findListElementsByRegEx(argval);
				// Arrays go through pushInterfaceArray with the element type, not through
				// pushInterface.
				rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retval);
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
				IGenericNode[] retval = this.findListElementsByDesc(argval);
				rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retval);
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
				IGenericNode[] retval = this.getElementsInArray();
				rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retval);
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
				IGenericNode retval = this.addNewListElement();
				rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retval);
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
				IGenericNode retval = this.addNewListElement(argval);
				rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retval);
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
		// The suffix is the fully qualified parameter type, so moving or renaming IGenericNode
		// changes the name the caller has to send.
		if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				IGenericNode argval = call.getArgs().popInterface(getIPCSession(), IGenericNode.class);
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
		if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				// The parent is popped before the transaction. This order has to match the order
				// in which the caller pushed the two arguments.
				com.bridelin.client.jconf.api.ITransactionalGenericNode argval = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				IConfigTransaction argval1 = call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
				IProxyUsage_T retval = this.createTransactionalInstance(argval, argval1);
				rv.getArgs().pushInterface(getIPCSession(), IProxyUsage_T.class, retval);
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
		if(call.getMethodName().equals("getGenericNode"))
		{
			try
			{
				IGenericNode retval = this.getGenericNode();
				rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retval);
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
		// This is an unchecked cast. Through erasure it checks nothing at run time, so a wrapped
		// object that is not a T only fails later, at a caller that uses the result as a T.
		return (T)super.getIPCWrappedObject();
	}	
}
