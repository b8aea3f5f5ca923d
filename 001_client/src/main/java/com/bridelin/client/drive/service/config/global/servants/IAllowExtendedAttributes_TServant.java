/*
 * Serves one IAllowExtendedAttributes_T node to remote callers over an IPC session, with the same
 * dispatch scheme as the non-_T servant. Node-typed values here are ITransactionalGenericNode and
 * the parent is IFilesystem_T, and there is no createTransactionalInstance entry. invoke matches
 * the method name, pops the arguments, calls the delegating method and pushes its result into a
 * new MessageReturnValue. JConfException becomes a MessageException naming that class, other
 * throwables go through getMessageForIPCException, and unknown names go to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;

/**
 * The base class is bound to IAllowExtendedAttributes_T. T only narrows the type that
 * getIPCWrappedObject returns to callers of this class.
 */
public class IAllowExtendedAttributes_TServant<T extends IAllowExtendedAttributes_T> extends com.bridelin.client.ipc.Servant<IAllowExtendedAttributes_T>
{

	/**
	 * The session, wrapped node and id pass straight to the base Servant. No state is kept here,
	 * so each method rereads the node through getIPCWrappedObject.
	 */
	public IAllowExtendedAttributes_TServant(com.bridelin.client.ipc.Session session, IAllowExtendedAttributes_T ipcObject, Long id)
	{
		super(session, ipcObject, id);
	}

	/**
	 * The delegating methods perform no checks. Nulls, empty arrays and JConfException come back
	 * from the node untouched and are handled only in invoke.
	 */
	public boolean getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(boolean newValue) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(newValue);
	}

	/**
	 * Unlike the non-_T servant, the parent is typed IFilesystem_T, and invoke pushes it under
	 * that class.
	 */
	public com.bridelin.client.drive.service.config.global.IFilesystem_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(param0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(param0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(param0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(param0);
	}

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode param0) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(param0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Names are matched exactly. A method with parameters appends each parameter type, for example
	 * "findListElement_string" or "removeListElement_" plus the full ITransactionalGenericNode
	 * class name. A name that matches no branch here reaches the base class only after every
	 * comparison fails.
	 */
	@Override
	public Message invoke(MessageMethodCall mcall)
	{
		int _errorCode = -1;
		// On success this object is the reply. void methods such as setValue leave it empty.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue _return_message = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();

		Message retval = _return_message;

		// Kept as Object so each branch can cast it for its push. For getValue the boolean is
		// boxed here and unboxed at pushBooleanVal.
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
				// Any throwable, including one from pushBooleanVal, swaps the reply for the
				// message built by getMessageForIPCException.
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		// The inner try maps only JConfException. The outer try catches every other throwable,
		// including failures while popping the boolean or writing results.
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
					// retval switches to the exception message, so the empty return message
					// created above is discarded.
					retval = tmpExcept = new MessageException();

					// A subclass of JConfException is reported under this fixed base name, and
					// only its message text is sent.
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

					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IFilesystem_T.class, (com.bridelin.client.drive.service.config.global.IFilesystem_T)_return_value);// write Servant objectType to the message		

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

					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)_return_value);// write Servant objectType to the message		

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

					// The popped pattern string is passed to the node unchanged, and the resulting
					// array is written with ITransactionalGenericNode as its element type.
					_return_value = findListElementsByRegEx(mcall.getArgs().popStringVal()); //register return object

					_return_message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])_return_value);//write sequence object		  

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

					_return_message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])_return_value);//write sequence object		  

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

				_return_message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[])_return_value);//write sequence object		  
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}

		// "addNewListElement" pops no argument, while "addNewListElement_string" pops one string.
		// The suffix alone picks the overload.
		if (mcall.getMethodName().equals("addNewListElement")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					_return_value = addNewListElement(); //register return object

					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)_return_value);// write Servant objectType to the message		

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

					_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)_return_value);// write Servant objectType to the message		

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

		if (mcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) //method had a declared exception
		{
			try
			{
				//	try to intercept any exceptions of class= com.bridelin.client.jconf.api.exception.JConfException
				try
				{

					// The element to remove arrives as an interface reference and is resolved
					// through the session to an ITransactionalGenericNode.
					removeListElement(mcall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));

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

		// getGenericNode declares no exception, so only the outer Throwable handler applies.
		if (mcall.getMethodName().equals("getGenericNode"))
		{
			//no exception handler either declared or caught
			try
			{
				_return_value = getGenericNode(); //register return object

				_return_message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)_return_value);// write Servant objectType to the message		
			}
			catch (Throwable _e)
			{
				retval = getMessageForIPCException(_e);
			}
			return retval;
		}


		// Any method name not matched above is answered by the base Servant.invoke.
		return super.invoke(mcall);
	}

	/**
	 * Unchecked cast to T. Because generics are erased, a mismatch would surface only where a
	 * caller uses the result as T.
	 */
	@Override
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}
}
