/*
 * Exposes an ITimeoutRecord object to remote callers over an ipc Session. Each public method
 * forwards to the wrapped instance, and invoke turns an incoming MessageMethodCall into one of
 * those calls. invoke matches the call's method name, pops any arguments from the call in declared
 * order, runs the delegate and pushes its result into a fresh MessageReturnValue. A JConfException
 * becomes a MessageException that carries that exception's interface name and message text. Any
 * other Throwable is handed to getMessageForIPCException, and names not matched here go to the
 * base Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts;
import com.bridelin.client.drive.service.config.user.dirman.IName;
import com.bridelin.client.drive.service.config.user.dirman.ITimeout;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T;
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
 * T only narrows what getIPCWrappedObject returns; the Servant base and the constructor are typed
 * on plain ITimeoutRecord.
 */
public class ITimeoutRecordServant<T extends ITimeoutRecord> extends Servant<ITimeoutRecord>  
{ 
	/**
	 * Session, wrapped instance and Long ID all go straight to Servant; this class keeps no state
	 * of its own, so every delegate reads the instance back through getIPCWrappedObject.
	 */
	public ITimeoutRecordServant(Session fiSession, ITimeoutRecord fiInstance, Long fiID)
	{
		super(fiSession, fiInstance, fiID);
	}
	
	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException from the wrapped record propagates out of here; the setValue_Object branch
	 * of invoke turns it into a MessageException.
	 */
	public void setValue(Object value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IMethodsTimeouts getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public IName getName()
	{
		return getIPCWrappedObject().getName();
	}

	public ITimeout getTimeout()
	{
		return getIPCWrappedObject().getTimeout();
	}

	/**
	 * The find methods and getElementsInArray pass through whatever the record yields; invoke
	 * sends single nodes with pushInterface and arrays with pushInterfaceArray.
	 */
	public IGenericNode findListElement(String value) throws JConfException
	{
		return getIPCWrappedObject().findListElement(value);
	}

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public IGenericNode[] findListElementsByDesc(String value) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(value);
	}

	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * invoke tells this overload from the no-argument one only by the method name,
	 * addNewListElement_string versus addNewListElement.
	 */
	public IGenericNode addNewListElement(String newValue) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(newValue);
	}

	public void removeListElement(IGenericNode elementToRemove) throws JConfException
	{
		getIPCWrappedObject().removeListElement(elementToRemove);
	}

	/**
	 * This is the only method here that takes two interface arguments, and it returns the
	 * ITimeoutRecord_T that the wrapped record produces for the given node and transaction.
	 */
	public ITimeoutRecord_T createTransactionalInstance(
			ITransactionalGenericNode node,
			IConfigTransaction configTransaction) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(node, configTransaction);
	}

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	

	/*****************************************************************
	 * METHOD CALL HANDLER
	 *****************************************************************/   
	public Message invoke(MessageMethodCall methodCall)
	{
		// This is created before dispatch, and the void branches (setValue, removeListElement)
		// return it with nothing pushed, so an empty return value is how success without a result
		// reaches the caller.
		MessageReturnValue rv = new MessageReturnValue();
		// This stays null on success; a catch in any branch sets it, and it is then returned
		// instead of rv, dropping anything already pushed.
		Message exceptionMessage=null;

		// Dispatch is by exact, case-sensitive string match, and methods that take arguments are
		// keyed with type suffixes such as _Object or _string, so callers must send exactly these
		// names.
		if (methodCall.getMethodName().equals("getValue"))
		{
			Object opRetVal=null;
			try
			{
				// getValue declares no checked exception, so only the generic handler is needed; a
				// failure inside pushObject lands there too.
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
				// The argument is read with popObject, the untyped counterpart of the pushObject
				// used in the getValue branch.
				java.lang.Object opRetVal = methodCall.getArgs().popObject(getIPCSession());

				setValue(opRetVal);
			}
			catch(JConfException t)
			{
				// Only the message text travels, under the JConfException interface name. This
				// handler must stay above the Throwable one, because Java rejects a catch for a
				// subclass placed after its superclass.
				MessageException me=new MessageException();

				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(t.getMessage());

				exceptionMessage = me;
			}
			catch(Throwable t)
			{
				// Every other failure, including one raised while popping the argument, is
				// converted by the base Servant's getMessageForIPCException.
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
			com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts opRetVal=null;
			try
			{
				opRetVal = getParent();

				// Interface results are pushed together with the Class they are declared as, here
				// IMethodsTimeouts rather than the runtime class.
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts.class, opRetVal);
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
		else if (methodCall.getMethodName().equals("getName"))
		{
			com.bridelin.client.drive.service.config.user.dirman.IName opRetVal=null;
			try
			{
				opRetVal = getName();

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IName.class, opRetVal);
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
		else if (methodCall.getMethodName().equals("getTimeout"))
		{
			com.bridelin.client.drive.service.config.user.dirman.ITimeout opRetVal=null;
			try
			{
				opRetVal = getTimeout();

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeout.class, opRetVal);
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
			com.bridelin.client.jconf.api.IGenericNode opRetVal=null;
			try
			{
				// The string argument is popped before the delegate runs, so if the pop throws,
				// findListElement is never called.
				String opRetVal2 = methodCall.getArgs().popStringVal();

				opRetVal = findListElement(opRetVal2);

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, opRetVal);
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
			com.bridelin.client.jconf.api.IGenericNode[] opRetVal=null;
			try
			{
				String opRetVal2 = methodCall.getArgs().popStringVal();

				opRetVal = findListElementsByRegEx(opRetVal2);

				// Array results use pushInterfaceArray with the element interface IGenericNode.
				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, opRetVal);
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
			com.bridelin.client.jconf.api.IGenericNode[] opRetVal=null;
			try
			{
				String opRetVal2 = methodCall.getArgs().popStringVal();

				opRetVal = findListElementsByDesc(opRetVal2);

				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, opRetVal);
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
			com.bridelin.client.jconf.api.IGenericNode[] opRetVal=null;
			try
			{
				opRetVal = getElementsInArray();

				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, opRetVal);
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
			com.bridelin.client.jconf.api.IGenericNode opRetVal=null;
			try
			{
				opRetVal = addNewListElement();

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, opRetVal);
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
			com.bridelin.client.jconf.api.IGenericNode opRetVal=null;
			try
			{
				String opRetVal2 = methodCall.getArgs().popStringVal();

				opRetVal = addNewListElement(opRetVal2);

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, opRetVal);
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
		else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				// The node to remove arrives as an interface reference popped through the session;
				// nothing is pushed back on success.
				com.bridelin.client.jconf.api.IGenericNode op = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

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
		else if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T opRetVal=null;
			try
			{
				// The arguments are popped in declared order, node first and transaction second,
				// and this must match the order in which the caller wrote them.
				com.bridelin.client.jconf.api.ITransactionalGenericNode op1 = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

				com.bridelin.client.jconf.api.IConfigTransaction op2 = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);

				opRetVal = createTransactionalInstance(op1, op2);

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class, opRetVal);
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
			com.bridelin.client.jconf.api.IGenericNode opRetVal=null;
			try
			{
				opRetVal = getGenericNode();

				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, opRetVal);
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

		// Any method name not matched above, including an unknown or misspelled one, is left to
		// the base Servant's invoke.
		return(super.invoke(methodCall));
	}

	
	/**
	 * @return the object wrapped by this servant
	 */
	public T getIPCWrappedObject()
	{
		// Every delegate above reaches the record through this cast to T.
		return (T)super.getIPCWrappedObject();
	}
}
