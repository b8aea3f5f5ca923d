/*
 * Exposes one IAllowExtendedAttributes configuration node to remote callers over an IPC session.
 * Each public method forwards straight to the wrapped node. invoke turns an incoming
 * MessageMethodCall into one of those calls: it matches the method name string, pops the arguments
 * from the call message, runs the method and pushes the result into a fresh MessageReturnValue. A
 * JConfException becomes a MessageException that carries its class name and message, any other
 * throwable goes through getMessageForIPCException, and names not matched here fall through to the
 * base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;

/**
 * The type parameter only narrows what getIPCWrappedObject returns. The base class is always bound
 * to IAllowExtendedAttributes itself, whatever T is.
 */
public class IAllowExtendedAttributesServant<T extends IAllowExtendedAttributes> extends com.bridelin.client.ipc.Servant<IAllowExtendedAttributes>
{

	/**
	 * All three values are handed unchanged to the base Servant. This class declares no fields, so
	 * every call reaches the node through getIPCWrappedObject.
	 */
	public IAllowExtendedAttributesServant(com.bridelin.client.ipc.Session session, IAllowExtendedAttributes ipcObject, Long id)
	{
		super(session, ipcObject, id);
	}

	/**
	 * None of these delegating methods adds checks of its own. Null results, empty arrays and
	 * JConfException reach invoke exactly as the wrapped node produces them.
	 */
	public boolean getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(boolean newValue) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(newValue);
	}

	public com.bridelin.client.drive.service.config.global.IFilesystem getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(param0);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(param0);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(param0);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(param0);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(param0);
	}

	/**
	 * Both arguments are forwarded to the node unchanged. invoke sends the
	 * IAllowExtendedAttributes_T result back with pushInterface, like the other node results.
	 */
	public com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode param0, com.bridelin.client.jconf.api.IConfigTransaction param1) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(param0, param1);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatch is a chain of exact string comparisons, so names must match what the calling side
	 * sends. Parameterless methods use the bare name, and the others append each parameter type,
	 * for example "setValue_boolean" or "removeListElement_" followed by the full IGenericNode
	 * class name. Each matched branch returns at once, so at most one method runs per call.
	 */
	@Override
	public Message invoke(MessageMethodCall mcall)
	{
		int _errorCode = -1;
		// On success this same object is returned. For void methods such as setValue and
		// removeListElement nothing is pushed, so the caller receives an empty return message.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue _return_message = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();

		Message retval = _return_message;

		// Holding the result as Object lets each branch cast it to the type its push call needs.
		// For getValue the boolean is boxed here and unboxed again at the push.
		Object _return_value = null;

		if (mcall.getMethodName().equals("getValue"))
		{
			//no exception handler either declared or caught
			try
			{
				_return_value = getValue(); //register return object

				_return_message.getArgs().pushBooleanVal(((Boolean)_return_value).booleanValue());// write Boolean objectType to the message		
			}
			catch (Throwable _e)
			{
				// Any throwable replaces the return message, including one thrown while pushing
				// the result. A partly filled return message is therefore never the reply.
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		// Branches for methods that declare JConfException nest two try blocks. The inner one maps
		// JConfException to a MessageException that the caller can recognise by name. The outer
		// one catches everything else, including failures while popping arguments or writing the
		// result.
		if (mcall.getMethodName().equals("setValue_boolean")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					setValue(mcall.getArgs().popBooleanVal());

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					// retval now points at the exception message, so the return message built at
					// the top is dropped.
					retval = tmpExcept = new MessageException();

					// The interface name is the fixed base class name, so a subclass of
					// JConfException is reported under that name too. Only the getMessage text
					// crosses over; the stack trace and cause stay on this side.
					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("getParent")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					_return_value = getParent(); //register return object

					// The parent goes out through pushInterface with the session, declared as
					// IFilesystem, the same way the node results below are written.
					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IFilesystem.class, (com.bridelin.client.drive.service.config.global.IFilesystem)_return_value);// write Servant objectType to the message		

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					retval = tmpExcept = new MessageException();

					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("findListElement_string")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					_return_value = findListElement(mcall.getArgs().popStringVal()); //register return object

					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)_return_value);// write Servant objectType to the message		

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					retval = tmpExcept = new MessageException();

					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("findListElementsByRegEx_string")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					_return_value = findListElementsByRegEx(mcall.getArgs().popStringVal()); //register return object

					// Array results use pushInterfaceArray with IGenericNode as the element type,
					// while single nodes use pushInterface.
					_return_message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])_return_value);//write sequence object		  

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					retval = tmpExcept = new MessageException();

					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("findListElementsByDesc_string")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					_return_value = findListElementsByDesc(mcall.getArgs().popStringVal()); //register return object

					_return_message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])_return_value);//write sequence object		  

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					retval = tmpExcept = new MessageException();

					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("getElementsInArray"))
		{
			//no exception handler either declared or caught
			try
			{
				_return_value = getElementsInArray(); //register return object

				_return_message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode[])_return_value);//write sequence object		  
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		// The two addNewListElement overloads are told apart only by the name suffix.
		// "addNewListElement" pops nothing, and "addNewListElement_string" pops one string.
		if (mcall.getMethodName().equals("addNewListElement")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					_return_value = addNewListElement(); //register return object

					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)_return_value);// write Servant objectType to the message		

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					retval = tmpExcept = new MessageException();

					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("addNewListElement_string")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					_return_value = addNewListElement(mcall.getArgs().popStringVal()); //register return object

					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)_return_value);// write Servant objectType to the message		

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					retval = tmpExcept = new MessageException();

					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					// The node argument is popped as an interface reference resolved through the
					// session before removeListElement receives it.
					removeListElement(mcall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					retval = tmpExcept = new MessageException();

					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					// Java evaluates arguments left to right, so the ITransactionalGenericNode is
					// popped before the IConfigTransaction. The caller must push them in that same
					// order, or each pop reads the other value.
					_return_value = createTransactionalInstance(mcall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), mcall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)); //register return object

					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T.class, (com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T)_return_value);// write Servant objectType to the message		

				} 

				catch (com.bridelin.client.jconf.api.exception.JConfException _e)
				{
					MessageException tmpExcept;
					retval = tmpExcept = new MessageException();

					tmpExcept.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tmpExcept.setInfo(_e.getMessage());
				}
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		if (mcall.getMethodName().equals("getGenericNode"))
		{
			//no exception handler either declared or caught
			try
			{
				_return_value = getGenericNode(); //register return object

				_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)_return_value);// write Servant objectType to the message		
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}


		// Names not handled above go to the base Servant.invoke, which decides how they are
		// answered.
		return super.invoke(mcall);
	}

	/**
	 * The cast to T is unchecked and erased at run time. A wrapped object of the wrong subtype
	 * would only fail where a caller uses the result as T.
	 */
	@Override
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}
}
