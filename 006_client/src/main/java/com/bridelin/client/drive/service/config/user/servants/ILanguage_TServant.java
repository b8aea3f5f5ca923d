/*
 * Serves remote calls made against a single language configuration node whose value is a string.
 * invoke picks a branch by the exact method name of the call, pops the arguments in order, calls
 * the matching public method, and stores its result in a return-value message. The public methods
 * forward to the object from getIPCWrappedObject and keep no state of their own. Checked
 * JConfException failures become a MessageException with the exception's class name and message,
 * other failures go through getMessageForIPCException, and unknown names fall through to Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ILanguage_T;
import com.bridelin.client.drive.service.config.user.ILocale_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only sharpens the type returned by getIPCWrappedObject; Servant is parameterised with
 * ILanguage_T.
 */
public class ILanguage_TServant<T extends ILanguage_T> extends Servant<ILanguage_T> 
{

	/**
	 * All three values are kept by Servant; the session is what invoke later passes when it pushes
	 * or pops interfaces.
	 */
	public ILanguage_TServant(Session session, ILanguage_T ourWrappedObject,
			Long bridelinOID) {
		super(session, ourWrappedObject, bridelinOID);
	}

	
/**
 * Unlike the settings node, the value here is a String, so invoke sends it with pushStringVal and
 * needs no session for it.
 */
public String getValue()
{
return getIPCWrappedObject().getValue();
}




public void setValue(String argNewValue) throws JConfException
{
getIPCWrappedObject().setValue(argNewValue);
}




/**
 * The parent of a language node is an ILocale_T, and invoke sends it back as that interface type.
 */
public ILocale_T getParent() throws JConfException
{
return getIPCWrappedObject().getParent();
}




/**
 * The list lookups and edits pass their argument to the wrapped node without any check of their
 * own, so empty or unmatched names behave exactly as the node decides.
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
 * Called from the "addNewListElement_string" branch; the no-argument overload answers to
 * "addNewListElement".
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
 * The result starts as an empty return value; void calls such as setValue and removeListElement
 * return it with no arguments pushed, and a caught failure replaces it. Parameter types are
 * encoded in the name after an underscore, so "setValue_string" is matched here, while a call
 * named with another suffix reaches only the base class.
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
		
			String value;

				// getValue throws no checked exception, so only the Throwable catch applies, as in
				// the getElementsInArray and getGenericNode branches.
				value = getValue();
			

			
				ourValue.getArgs().pushStringVal(value);
			

		}
		catch (Throwable t)
		{
			// Catching Throwable also covers failures in pushStringVal, so they come back as a
			// message rather than escaping invoke.
			ourResult = getMessageForIPCException(t);
		}

		return ourResult;
	}

	if (ourMethodCall.getMethodName().equals("setValue_string")) 
	{
		try
		{
		
			try 
			{
			
			String argNewValue;

			
				// The string is popped before setValue runs; a failure while popping skips the
				// call and is reported by the outer catch.
				argNewValue =
					ourMethodCall.getArgs().popStringVal();
			

				setValue(argNewValue);
			

			}
			catch (com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException ourException = new MessageException();
				// The MessageException carries only the class name and message text of e, not its
				// cause or stack trace.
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

	if (ourMethodCall.getMethodName().equals("getParent")) 
	{
		try
		{
		
			try 
			{
			
			ILocale_T r;

				r = getParent();
			

			
				ourValue.getArgs().pushInterface(getIPCSession(), ILocale_T.class, r);
			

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
			

			
				// Search results go out as an interface array; each element is encoded through the
				// session as ITransactionalGenericNode.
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

			
				// The node argument is rebuilt from the call through the session as an
				// ITransactionalGenericNode before it is handed to removeListElement.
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

	// Names that match none of the branches above are passed on unchanged to Servant.
	return super.invoke(ourMethodCall);
}




	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		// Unchecked cast that depends on the wrapped object given to the constructor being a T; no
		// test against T is made here.
		return (T) super.getIPCWrappedObject();
	}

}
