/*
 * Exposes an IName configuration object over an IPC session. Each public method forwards to the
 * wrapped object, and invoke turns an incoming MessageMethodCall into a call on one of those
 * methods. invoke matches the message's method name, pops the arguments from the message, calls
 * the matching method and pushes its result into a MessageReturnValue. Strings are pushed
 * directly, while nodes and settings are pushed as interface references bound to the session. A
 * JConfException becomes a MessageException carrying that exception's class name and message, any
 * other Throwable goes through getMessageForIPCException, and names it does not recognise are
 * handed to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IName;
import com.bridelin.client.drive.service.config.global.IName_T;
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
 * T only narrows the return type of getIPCWrappedObject, while the base Servant is bound to IName;
 * nothing here checks that the wrapped object really is a T.
 */
public class INameServant<T extends IName >
	extends Servant<IName>
{
	///////////////////////////////////////////////////////////////////////////
	// Constructors
	public INameServant( Session i_session, IName i_wrappedObject, Long i_instanceId  )
	{
		// Session, wrapped object and instance id go straight to Servant, which keeps them; this
		// class holds no state of its own.
		super( i_session, i_wrappedObject, i_instanceId );
	}

	////////////////////////////////////////////////////////////////////////////
	public String getValue()
	{
		// The delegate methods below add no checks of their own, so arguments, nulls and
		// exceptions pass unchanged between invoke and the wrapped object.
		return getIPCWrappedObject().getValue();
	}
	public void setValue( String i_pValue )
		throws	JConfException
	{
		 getIPCWrappedObject().setValue( i_pValue );
	}
	public ISharingLevelSettings getParent()
		throws	JConfException
	{
		return getIPCWrappedObject().getParent(  );
	}
	public IGenericNode findListElement( String i_pKey )
		throws	JConfException
	{
		return getIPCWrappedObject().findListElement( i_pKey );
	}
	public IGenericNode[] findListElementsByRegEx( String i_pRegexPattern )
		throws	JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx( i_pRegexPattern );
	}
	public IGenericNode[] findListElementsByDesc( String i_pDesc )
		throws	JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc( i_pDesc );
	}
	public IGenericNode[] getElementsInArray(  )
	{
		return getIPCWrappedObject().getElementsInArray(  );
	}
	public IGenericNode addNewListElement(  )
		throws	JConfException
	{
		return getIPCWrappedObject().addNewListElement(  );
	}
	public IGenericNode addNewListElement( String i_sLabel )
		throws	JConfException
	{
		return getIPCWrappedObject().addNewListElement( i_sLabel );
	}
	public void removeListElement( IGenericNode i_pListElement )
		throws	JConfException
	{
		 getIPCWrappedObject().removeListElement( i_pListElement );
	}
	public IName_T createTransactionalInstance( ITransactionalGenericNode i_pGenericNode, IConfigTransaction i_pTransaction )
		throws	JConfException
	{
		// Returns whatever IName_T the wrapped object builds from the given transactional node and
		// transaction; invoke sends it back as an interface reference.
		return getIPCWrappedObject().createTransactionalInstance( i_pGenericNode, i_pTransaction );
	}
	public IGenericNode getGenericNode(  )
	{
		return getIPCWrappedObject().getGenericNode(  );
	}
	//////////////////////////////////////////////////////////////////////////////////// 
	public Message invoke( MessageMethodCall i_pTheMessage )
	{
		// retVal starts as the empty return-value message and is replaced only when a call fails.
		// Methods without a result, setValue and removeListElement, therefore answer an empty
		// MessageReturnValue on success.
		MessageReturnValue value = new MessageReturnValue();
		Message retVal = value;
		// Set only in the catch-all branches, where it becomes the reply instead of value.
		Message tempException = null;

		//////////////getValue
		if(i_pTheMessage.getMethodName().equals("getValue") )
		{
			String l_pValue;
			try
			{
				l_pValue = getValue(  );
				// If getValue throws, nothing is pushed and the reply is replaced by the error
				// message.
				value.getArgs().pushStringVal(l_pValue)	;
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal ;
		}
		//////////////setValue
		if(i_pTheMessage.getMethodName().equals("setValue_string") )
		{
			try
			{
				// The inner catch handles the declared JConfException. The outer catch takes
				// everything else, including a failure while popping the argument or pushing the
				// result.
				try
				{
					final String i_pValue = i_pTheMessage.getArgs().popStringVal();
					setValue( i_pValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					// The error reply records the checked exception's fully qualified class name
					// and its getMessage text, not a generic IPC error.
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////getParent
		if(i_pTheMessage.getMethodName().equals("getParent") )
		{
			try
			{
				try
				{
					ISharingLevelSettings l_pReturnValue;
					l_pReturnValue = getParent(  );
					// pushInterface is given the session and the declared type,
					// ISharingLevelSettings, rather than the object's runtime class.
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class, l_pReturnValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////findListElement
		if(i_pTheMessage.getMethodName().equals("findListElement_string") )
		{
			try
			{
				try
				{
					final String i_pKey = i_pTheMessage.getArgs().popStringVal();
					IGenericNode l_pReturnValue;
					l_pReturnValue = findListElement( i_pKey );
					// For example, a call named findListElement_string with argument k pops k,
					// looks it up through the wrapped object, and pushes the found node typed as
					// IGenericNode.
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, l_pReturnValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////findListElementsByRegEx
		if(i_pTheMessage.getMethodName().equals("findListElementsByRegEx_string") )
		{
			try
			{
				try
				{
					final String i_pRegexPattern = i_pTheMessage.getArgs().popStringVal();
					IGenericNode[] l_pReturnValue;
					l_pReturnValue = findListElementsByRegEx( i_pRegexPattern );
					// Array results go through pushInterfaceArray with the element type, so each
					// returned node is sent as an IGenericNode reference.
					value.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, l_pReturnValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////findListElementsByDesc
		if(i_pTheMessage.getMethodName().equals("findListElementsByDesc_string") )
		{
			try
			{
				try
				{
					final String i_pDesc = i_pTheMessage.getArgs().popStringVal();
					IGenericNode[] l_pReturnValue;
					l_pReturnValue = findListElementsByDesc( i_pDesc );
					value.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, l_pReturnValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////getElementsInArray
		if(i_pTheMessage.getMethodName().equals("getElementsInArray") )
		{
			// getElementsInArray declares no JConfException, so only the catch-all wraps it.
			IGenericNode[] l_pReturnValue;
			try
			{
				l_pReturnValue = getElementsInArray(  );
				value.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, l_pReturnValue );
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal ;
		}
		//////////////addNewListElement
		if(i_pTheMessage.getMethodName().equals("addNewListElement") )
		{
			try
			{
				try
				{
					IGenericNode l_pReturnValue;
					// The no-argument overload; its message name carries no suffix and nothing is
					// popped.
					l_pReturnValue = addNewListElement(  );
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, l_pReturnValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////addNewListElement
		if(i_pTheMessage.getMethodName().equals("addNewListElement_string") )
		{
			try
			{
				try
				{
					final String i_sLabel = i_pTheMessage.getArgs().popStringVal();
					IGenericNode l_pReturnValue;
					l_pReturnValue = addNewListElement( i_sLabel );
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, l_pReturnValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////removeListElement
		if(i_pTheMessage.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode") )
		{
			try
			{
				try
				{
					IGenericNode i_pListElement;
					// The node to remove arrives as an interface reference and is resolved through
					// this session before the wrapped object sees it.
					i_pListElement = i_pTheMessage.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
					removeListElement( i_pListElement );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////createTransactionalInstance
		if(i_pTheMessage.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction") )
		{
			try
			{
				try
				{
					ITransactionalGenericNode i_pGenericNode;
					// Arguments are popped in declaration order, node first and transaction
					// second, so the caller must encode them in that same order.
					i_pGenericNode = i_pTheMessage.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
					IConfigTransaction i_pTransaction;
					i_pTransaction = i_pTheMessage.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class );
					IName_T l_pReturnValue;
					l_pReturnValue = createTransactionalInstance( i_pGenericNode, i_pTransaction );
					// The result is pushed typed as IName_T, so the caller gets a reference to the
					// transactional object the wrapped IName created.
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.global.IName_T.class, l_pReturnValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(e.getMessage());
				}
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal;
		}
		//////////////getGenericNode
		if(i_pTheMessage.getMethodName().equals("getGenericNode") )
		{
			IGenericNode l_pReturnValue;
			try
			{
				l_pReturnValue = getGenericNode(  );
				value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, l_pReturnValue );
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal ;
		}
		// Any name not matched above, including one with a different parameter suffix, is left to
		// Servant.invoke.
		return super.invoke( i_pTheMessage );
	}
	public T getIPCWrappedObject()
	{
		// Unchecked cast of the base class's wrapped object to T; every delegate method reaches
		// the wrapped object through this accessor.
		return (T)super.getIPCWrappedObject();
	}
};
