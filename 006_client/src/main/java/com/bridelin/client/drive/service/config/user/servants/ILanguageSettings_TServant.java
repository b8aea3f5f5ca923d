/*
 * Serves remote calls made against a language-settings configuration node. invoke matches the
 * incoming call's method name, pops any arguments from the call message, runs the matching public
 * method, and pushes the result into a return-value message. Each public method only forwards to
 * the object returned by getIPCWrappedObject, so all state lives in that wrapped node. A
 * JConfException from the node becomes a MessageException naming that exception class and carrying
 * its message; any other failure is converted by getMessageForIPCException, and names matching no
 * branch go to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ILanguageSettings_T;
import com.bridelin.client.drive.service.config.user.ILocale_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter only narrows the return type of getIPCWrappedObject; the base class itself is
 * bound to ILanguageSettings_T, not to T.
 */
public class ILanguageSettings_TServant<T extends ILanguageSettings_T> extends Servant<ILanguageSettings_T> 
{

	/**
	 * Session, wrapped node and object id go straight to Servant; invoke later hands that session
	 * to every push and pop of objects and interfaces.
	 */
	public ILanguageSettings_TServant(Session session, ILanguageSettings_T ourWrappedObject,
			Long bridelinOID) {
		super(session, ourWrappedObject, bridelinOID);
	}

	
/**
 * The value is typed Object here, so invoke sends it with pushObject and the session rather than
 * as a string.
 */
public Object getValue()
{
return getIPCWrappedObject().getValue();
}




/**
 * JConfException is declared so that invoke can report it as a named MessageException instead of
 * as a generic failure.
 */
public void setValue(Object argNewValue) throws JConfException
{
getIPCWrappedObject().setValue(argNewValue);
}




public IUserSettings_T getParent() throws JConfException
{
return getIPCWrappedObject().getParent();
}




public ILocale_T getLocale_T()
{
return getIPCWrappedObject().getLocale_T();
}




/**
 * The find, add and remove methods add no checks of their own on the name, pattern or node passed
 * in; whatever the wrapped node does with empty or unmatched input is what the remote caller gets.
 */
public ITransactionalGenericNode findListElement(String argElementName) throws JConfException
{
return getIPCWrappedObject().findListElement(argElementName);
}




public ITransactionalGenericNode[] findListElementsByRegEx(String argRegEx) throws JConfException
{
return getIPCWrappedObject().findListElementsByRegEx(argRegEx);
}




public ITransactionalGenericNode[] findListElementsByDesc(String argDesc) throws JConfException
{
return getIPCWrappedObject().findListElementsByDesc(argDesc);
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
 * This overload is reached through "addNewListElement_string" in invoke and the no-argument form
 * through "addNewListElement"; the name suffix is the only thing that tells the two apart.
 */
public ITransactionalGenericNode addNewListElement(String argName) throws JConfException
{
return getIPCWrappedObject().addNewListElement(argName);
}




public void removeListElement(ITransactionalGenericNode argNode) throws JConfException
{
getIPCWrappedObject().removeListElement(argNode);
}




public ITransactionalGenericNode getGenericNode()
{
return getIPCWrappedObject().getGenericNode();
}




/**
 * ourResult starts out as the empty return value, so a branch that succeeds returns it, with
 * nothing pushed for void methods such as setValue, while each catch replaces it with an error
 * message. Names are compared with exact equals, and the part after the underscore encodes the
 * parameter types, e.g. "setValue_Object", or the fully qualified node interface for
 * removeListElement.
 */
@Override
public Message invoke(MessageMethodCall ourMethodCall)
{
	MessageReturnValue ourValue = new MessageReturnValue();
	Message ourResult = ourValue;
	
	if (ourMethodCall.getMethodName().equals("getValue")) 
	{
		try
		{
		
			Object value;

				// getValue declares no checked exception, so this branch has only the outer
				// Throwable catch; getLocale_T, getElementsInArray and getGenericNode are handled
				// the same way.
				value = getValue();
			

			
				ourValue.getArgs().pushObject(getIPCSession(), value);
			

		}
		catch (Throwable t)
		{
			// Because Throwable is caught, a failure while pushing the value is also reported as a
			// message instead of leaving invoke as an exception.
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("setValue_Object")) 
	{
		try
		{
		
			try 
			{
			
			Object argNewValue;

			
				// The argument is popped before the call, so if popping fails setValue is never
				// reached and the outer catch reports it.
				argNewValue =
					ourMethodCall.getArgs().popObject(getIPCSession());
			

				setValue(argNewValue);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				ourException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				// Only the exception class name and the message text go into the MessageException;
				// the cause and stack trace of e are not carried over.
				ourException.setInfo(e.getMessage());
				
				ourResult = ourException;
			}
		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("getParent")) 
	{
		try
		{
		
			try 
			{
			
			IUserSettings_T r;

				r = getParent();
			

			
				// The parent is pushed as an interface, with its class object and the session, not
				// as a plain value.
				ourValue.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, r);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				ourException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ourException.setInfo(e.getMessage());
				
				ourResult = ourException;
			}
		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("getLocale_T")) 
	{
		try
		{
		
			ILocale_T r;

				r = getLocale_T();
			

			
				ourValue.getArgs().pushInterface(getIPCSession(), ILocale_T.class, r);
			

		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("findListElement_string")) 
	{
		try
		{
		
			try 
			{
			
			String argElementName;

			
				argElementName =
					ourMethodCall.getArgs().popStringVal();
			

			ITransactionalGenericNode r;

				r = findListElement(argElementName);
			

			
				ourValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, r);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				ourException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ourException.setInfo(e.getMessage());
				
				ourResult = ourException;
			}
		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("findListElementsByRegEx_string")) 
	{
		try
		{
		
			try 
			{
			
			String argRegEx;

			
				argRegEx =
					ourMethodCall.getArgs().popStringVal();
			

			ITransactionalGenericNode[] r;

				r = findListElementsByRegEx(argRegEx);
			

			
				// The regex search result is sent whole through pushInterfaceArray, each element
				// typed as ITransactionalGenericNode.
				ourValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, r);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				ourException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ourException.setInfo(e.getMessage());
				
				ourResult = ourException;
			}
		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("findListElementsByDesc_string")) 
	{
		try
		{
		
			try 
			{
			
			String argDesc;

			
				argDesc =
					ourMethodCall.getArgs().popStringVal();
			

			ITransactionalGenericNode[] r;

				r = findListElementsByDesc(argDesc);
			

			
				ourValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, r);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				ourException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ourException.setInfo(e.getMessage());
				
				ourResult = ourException;
			}
		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("getElementsInArray")) 
	{
		try
		{
		
			ITransactionalGenericNode[] r;

				r = getElementsInArray();
			

			
				ourValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, r);
			

		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("addNewListElement")) 
	{
		try
		{
		
			try 
			{
			
			ITransactionalGenericNode r;

				r = addNewListElement();
			

			
				ourValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, r);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				ourException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ourException.setInfo(e.getMessage());
				
				ourResult = ourException;
			}
		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("addNewListElement_string")) 
	{
		try
		{
		
			try 
			{
			
			String argName;

			
				argName =
					ourMethodCall.getArgs().popStringVal();
			

			ITransactionalGenericNode r;

				r = addNewListElement(argName);
			

			
				ourValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, r);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				ourException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ourException.setInfo(e.getMessage());
				
				ourResult = ourException;
			}
		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) 
	{
		try
		{
		
			try 
			{
			
			ITransactionalGenericNode argNode;

			
				// The node to remove arrives as an interface reference resolved through the
				// session, the same form in which the find and add branches send nodes out.
				argNode =
					ourMethodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
			

				removeListElement(argNode);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				ourException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ourException.setInfo(e.getMessage());
				
				ourResult = ourException;
			}
		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("getGenericNode")) 
	{
		try
		{
		
			ITransactionalGenericNode r;

				r = getGenericNode();
			

			
				ourValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, r);
			

		}
		catch (Throwable t)
		{
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	// Any other name, including one with a different parameter suffix, is left to the base class
	// to handle.
	return super.invoke(ourMethodCall);
}




	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		// The cast is unchecked and relies on the constructor having been given a T; nothing here
		// tests the object against T itself.
		return (T) super.getIPCWrappedObject();
	}

}
