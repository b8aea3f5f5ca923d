/*
 * Serves an IName_T, the transactional form of a name setting, to IPC callers. It publishes the
 * same value and list operations as the plain servant, but every node it hands out or accepts is
 * an ITransactionalGenericNode, and getParent yields ISharingLevelSettings_T. invoke selects a
 * branch by exact method name, unpacks arguments from the call message, delegates, and packs the
 * result or an error into the reply. JConfException is reported as a MessageException with class
 * name and message. Other throwables are converted by the base class, and unknown names fall
 * through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IName_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter affects only getIPCWrappedObject; the superclass stores the object as an
 * IName_T.
 */
public class IName_TServant<T extends IName_T >
	extends Servant<IName_T>
{
	///////////////////////////////////////////////////////////////////////////
	// Constructors
	public IName_TServant( Session i_session, IName_T i_wrappedObject, Long i_instanceId  )
	{
		// The instance id and session are kept by Servant, which also supplies getIPCSession and
		// getMessageForIPCException used in invoke.
		super( i_session, i_wrappedObject, i_instanceId );
	}

	////////////////////////////////////////////////////////////////////////////
	public String getValue()
	{
		// These wrappers pass calls straight through; any validation or exception comes from the
		// wrapped IName_T.
		return getIPCWrappedObject().getValue();
	}
	public void setValue( String i_pValue )
		throws	JConfException
	{
		 getIPCWrappedObject().setValue( i_pValue );
	}
	public ISharingLevelSettings_T getParent()
		throws	JConfException
	{
		// Unlike the plain servant, the parent comes back as the transactional
		// ISharingLevelSettings_T.
		return getIPCWrappedObject().getParent(  );
	}
	public ITransactionalGenericNode findListElement( String i_pKey )
		throws	JConfException
	{
		return getIPCWrappedObject().findListElement( i_pKey );
	}
	public ITransactionalGenericNode[] findListElementsByRegEx( String i_pRegexPattern )
		throws	JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx( i_pRegexPattern );
	}
	public ITransactionalGenericNode[] findListElementsByDesc( String i_pDesc )
		throws	JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc( i_pDesc );
	}
	public ITransactionalGenericNode[] getElementsInArray(  )
	{
		return getIPCWrappedObject().getElementsInArray(  );
	}
	public ITransactionalGenericNode addNewListElement(  )
		throws	JConfException
	{
		return getIPCWrappedObject().addNewListElement(  );
	}
	public ITransactionalGenericNode addNewListElement( String i_sLabel )
		throws	JConfException
	{
		return getIPCWrappedObject().addNewListElement( i_sLabel );
	}
	public void removeListElement( ITransactionalGenericNode i_pListElement )
		throws	JConfException
	{
		 getIPCWrappedObject().removeListElement( i_pListElement );
	}
	public ITransactionalGenericNode getGenericNode(  )
	{
		return getIPCWrappedObject().getGenericNode(  );
	}
	//////////////////////////////////////////////////////////////////////////////////// 
	public Message invoke( MessageMethodCall i_pTheMessage )
	{
		// The reply defaults to this return value. A branch swaps it for an exception message only
		// on failure, so void calls reply with an empty return value.
		MessageReturnValue value = new MessageReturnValue();
		Message retVal = value;
		Message tempException = null;

		//////////////getValue
		if(i_pTheMessage.getMethodName().equals("getValue") )
		{
			String l_pValue;
			try
			{
				l_pValue = getValue(  );
				// getValue declares no checked exception, so only the catch-all is present and any
				// Throwable from the getter or the push becomes the reply.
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
				// Two levels of catch: JConfException is reported by name and text, while anything
				// else, such as a failed pop, reaches getMessageForIPCException.
				try
				{
					final String i_pValue = i_pTheMessage.getArgs().popStringVal();
					setValue( i_pValue );
				}
				catch (final com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException ex;
					retVal = ex = new MessageException();
					// The fully qualified class name and message text are all the error reply
					// records about the JConfException.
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
					ISharingLevelSettings_T l_pReturnValue;
					l_pReturnValue = getParent(  );
					// Pushed as an interface reference typed ISharingLevelSettings_T and bound to
					// this session.
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings_T.class, l_pReturnValue );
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
					ITransactionalGenericNode l_pReturnValue;
					l_pReturnValue = findListElement( i_pKey );
					// Example: the call findListElement_string with one string argument pops that
					// key, delegates the lookup, and pushes the node typed as
					// ITransactionalGenericNode.
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, l_pReturnValue );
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
					ITransactionalGenericNode[] l_pReturnValue;
					l_pReturnValue = findListElementsByRegEx( i_pRegexPattern );
					// The array is sent with pushInterfaceArray using ITransactionalGenericNode as
					// the element type.
					value.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, l_pReturnValue );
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
					ITransactionalGenericNode[] l_pReturnValue;
					l_pReturnValue = findListElementsByDesc( i_pDesc );
					value.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, l_pReturnValue );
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
			ITransactionalGenericNode[] l_pReturnValue;
			try
			{
				// No JConfException is declared here, hence the single catch-all.
				l_pReturnValue = getElementsInArray(  );
				value.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, l_pReturnValue );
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
					ITransactionalGenericNode l_pReturnValue;
					// The bare name addNewListElement selects the no-argument overload; a label
					// variant uses the _string suffix.
					l_pReturnValue = addNewListElement(  );
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, l_pReturnValue );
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
					ITransactionalGenericNode l_pReturnValue;
					l_pReturnValue = addNewListElement( i_sLabel );
					value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, l_pReturnValue );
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
		if(i_pTheMessage.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode") )
		{
			try
			{
				try
				{
					ITransactionalGenericNode i_pListElement;
					// The element is rebuilt from an interface reference in the message via the
					// session before it is passed on for removal.
					i_pListElement = i_pTheMessage.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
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
		//////////////getGenericNode
		if(i_pTheMessage.getMethodName().equals("getGenericNode") )
		{
			ITransactionalGenericNode l_pReturnValue;
			try
			{
				// Returns the node behind this name as a transactional node reference.
				l_pReturnValue = getGenericNode(  );
				value.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, l_pReturnValue );
			}
			catch( Throwable e)
			{
				tempException = getMessageForIPCException( e);
				retVal = tempException;
			}
			return retVal ;
		}
		// Only names none of the branches above match reach the base class.
		return super.invoke( i_pTheMessage );
	}
	public T getIPCWrappedObject()
	{
		// Casts the stored IName_T to T without a check; all delegate methods call through here.
		return (T)super.getIPCWrappedObject();
	}
};
