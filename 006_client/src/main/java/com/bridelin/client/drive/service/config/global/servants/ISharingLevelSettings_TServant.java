/*
 * Exposes one sharing-level settings object to remote callers over the IPC layer. A request
 * arrives at invoke as a MessageMethodCall, is matched by its encoded method name, and its
 * arguments are read from the call in order and passed to a same-named method here, which forwards
 * to the wrapped object. The result is written into a MessageReturnValue through the session. A
 * JConfException becomes a MessageException carrying that exception's class name and message. Any
 * other Throwable is turned into a message by getMessageForIPCException, and names not matched
 * here go on to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAutoLocks_T;
import com.bridelin.client.drive.service.config.global.ICachedListings_T;
import com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout_T;
import com.bridelin.client.drive.service.config.global.ICheckBeforeOpen_T;
import com.bridelin.client.drive.service.config.global.IItemOrder_T;
import com.bridelin.client.drive.service.config.global.IName_T;
import com.bridelin.client.drive.service.config.global.IRefreshTimeout_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelList_T;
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
 * IPC Servant that dispatches incoming method calls to the wrapped ISharingLevelSettings_T.
 */
public class ISharingLevelSettings_TServant<T extends ISharingLevelSettings_T> extends Servant<ISharingLevelSettings_T>
{


/**
 * Hands the session, the object given as parent and its GUID to Servant; the methods below reach
 * the served object only through getIPCWrappedObject.
 */
public ISharingLevelSettings_TServant(Session session, ISharingLevelSettings_T parent, Long objectGUID)
{
	super(session,parent,objectGUID);
}



/**
 * Returns an untyped Object, so invoke writes it with pushObject rather than a typed push.
 */
public Object getValue()
{
	return getIPCWrappedObject().getValue();

}


/**
 * Any JConfException from the wrapped object is not handled here; invoke catches it and sends it
 * back as a MessageException.
 */
public void setValue(Object value) throws JConfException
{
	getIPCWrappedObject().setValue(value);

}


/**
 * Declares JConfException, so its dispatch branch uses the nested try that reports that exception
 * by name.
 */
public ISharingLevelList_T getParent() throws JConfException
{
	return getIPCWrappedObject().getParent();

}


/**
 * This and the following _T getters declare no checked exception, so their branches in invoke use
 * a single catch-all try.
 */
public ICachedListings_T getCachedListings_T()
{
	return getIPCWrappedObject().getCachedListings_T();

}


public IAutoLocks_T getAutoLocks_T()
{
	return getIPCWrappedObject().getAutoLocks_T();

}


public IName_T getName_T()
{
	return getIPCWrappedObject().getName_T();

}


public ICheckBeforeOpen_T getCheckBeforeOpen_T()
{
	return getIPCWrappedObject().getCheckBeforeOpen_T();

}


public ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T()
{
	return getIPCWrappedObject().getCheckBeforeOpenTimeout_T();

}


public IItemOrder_T getItemOrder_T()
{
	return getIPCWrappedObject().getItemOrder_T();

}


public IRefreshTimeout_T getRefreshTimeout_T()
{
	return getIPCWrappedObject().getRefreshTimeout_T();

}


/**
 * The identifier comes from the caller as a string popped off the message; a JConfException from
 * the lookup is sent back to that caller.
 */
public ITransactionalGenericNode findListElement(String identifier) throws JConfException
{
	return getIPCWrappedObject().findListElement(identifier);

}


/**
 * Returns an array, which invoke sends with pushInterfaceArray rather than pushInterface.
 */
public ITransactionalGenericNode[] findListElementsByRegEx(String regexIdentifier) throws JConfException
{
	return getIPCWrappedObject().findListElementsByRegEx(regexIdentifier);

}


public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException
{
	return getIPCWrappedObject().findListElementsByDesc(description);

}


/**
 * Declares no JConfException, so any failure here reaches the caller through
 * getMessageForIPCException.
 */
public ITransactionalGenericNode[] getElementsInArray()
{
	return getIPCWrappedObject().getElementsInArray();

}


/**
 * The two addNewListElement overloads are told apart on the wire as "addNewListElement" and
 * "addNewListElement_string".
 */
public ITransactionalGenericNode addNewListElement() throws JConfException
{
	return getIPCWrappedObject().addNewListElement();

}


public ITransactionalGenericNode addNewListElement(String identifier) throws JConfException
{
	return getIPCWrappedObject().addNewListElement(identifier);

}


/**
 * The node to remove reaches this method after invoke reads it from the call with popInterface.
 */
public void removeListElement(ITransactionalGenericNode li) throws JConfException
{
	getIPCWrappedObject().removeListElement(li);

}


/**
 * Result is sent back to the caller as an ITransactionalGenericNode interface.
 */
public ITransactionalGenericNode getGenericNode()
{
	return getIPCWrappedObject().getGenericNode();

}


/**
 * Builds the reply message for one incoming call; every matched branch returns its own message, so
 * only unmatched names reach the final line.
 */
public Message invoke(MessageMethodCall mmc)
{
	int argpos = -1;
	// m starts as the return-value message, so a void call that succeeds returns an empty
	// MessageReturnValue.
	MessageReturnValue mrv = new MessageReturnValue();
	MessageException mex = null;
	Message m = mrv;
	
	// Names are compared with String.equals, so matching is exact and case-sensitive; a name that
	// matches no branch here falls through to Servant.invoke.
	if (mmc.getMethodName().equals("getValue"))
	{
		try
		{
			Object _result = getValue();
			mrv.getArgs().pushObject(getIPCSession(), _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("setValue_Object"))
	{
		try
		{
			// The inner try catches JConfException first so it is reported with its own class
			// name; the outer catch takes all else, including failures while reading arguments.
			try
			{
				// Reads the next Object argument from the call using the session, which is then
				// passed to setValue.
				java.lang.Object _popvar0 = (mmc.getArgs().popObject(getIPCSession()));
			    setValue(_popvar0);
			}
			catch (JConfException e)
			{
				// For example, a JConfException with message "x" yields a MessageException whose
				// interface name is the JConfException class name and whose info is "x"; this
				// replaces the return-value message in m.
				m = mex = new MessageException();
				mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex.setInfo(e.getMessage());
				
				
			}
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getParent"))
	{
		try
		{
			try
			{
				ISharingLevelList_T _result = getParent();
				// Writes the parent as the declared ISharingLevelList_T type through the session.
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList_T.class, _result);
			}
			catch (JConfException e)
			{
				m = mex = new MessageException();
				mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex.setInfo(e.getMessage());
				
				
			}
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getCachedListings_T"))
	{
		try
		{
			ICachedListings_T _result = getCachedListings_T();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICachedListings_T.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getAutoLocks_T"))
	{
		try
		{
			IAutoLocks_T _result = getAutoLocks_T();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAutoLocks_T.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getName_T"))
	{
		try
		{
			IName_T _result = getName_T();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IName_T.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getCheckBeforeOpen_T"))
	{
		try
		{
			ICheckBeforeOpen_T _result = getCheckBeforeOpen_T();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICheckBeforeOpen_T.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getCheckBeforeOpenTimeout_T"))
	{
		try
		{
			ICheckBeforeOpenTimeout_T _result = getCheckBeforeOpenTimeout_T();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICheckBeforeOpenTimeout_T.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getItemOrder_T"))
	{
		try
		{
			IItemOrder_T _result = getItemOrder_T();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IItemOrder_T.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getRefreshTimeout_T"))
	{
		try
		{
			IRefreshTimeout_T _result = getRefreshTimeout_T();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRefreshTimeout_T.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("findListElement_string"))
	{
		try
		{
			try
			{
				// The string argument is popped without the session, unlike object and interface
				// arguments.
				java.lang.String _popvar0 = (mmc.getArgs().popStringVal());
				ITransactionalGenericNode _result = findListElement(_popvar0);
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _result);
			}
			catch (JConfException e)
			{
				m = mex = new MessageException();
				mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex.setInfo(e.getMessage());
				
				
			}
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("findListElementsByRegEx_string"))
	{
		try
		{
			try
			{
				java.lang.String _popvar0 = (mmc.getArgs().popStringVal());
				ITransactionalGenericNode[] _result = findListElementsByRegEx(_popvar0);
				// Array results use pushInterfaceArray with the element type
				// ITransactionalGenericNode.
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _result);
			}
			catch (JConfException e)
			{
				m = mex = new MessageException();
				mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex.setInfo(e.getMessage());
				
				
			}
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("findListElementsByDesc_string"))
	{
		try
		{
			try
			{
				java.lang.String _popvar0 = (mmc.getArgs().popStringVal());
				ITransactionalGenericNode[] _result = findListElementsByDesc(_popvar0);
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _result);
			}
			catch (JConfException e)
			{
				m = mex = new MessageException();
				mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex.setInfo(e.getMessage());
				
				
			}
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getElementsInArray"))
	{
		try
		{
			ITransactionalGenericNode[] _result = getElementsInArray();
			mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("addNewListElement"))
	{
		try
		{
			try
			{
				ITransactionalGenericNode _result = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _result);
			}
			catch (JConfException e)
			{
				m = mex = new MessageException();
				mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex.setInfo(e.getMessage());
				
				
			}
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("addNewListElement_string"))
	{
		try
		{
			try
			{
				java.lang.String _popvar0 = (mmc.getArgs().popStringVal());
				ITransactionalGenericNode _result = addNewListElement(_popvar0);
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _result);
			}
			catch (JConfException e)
			{
				m = mex = new MessageException();
				mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex.setInfo(e.getMessage());
				
				
			}
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
	{
		try
		{
			try
			{
				// The node argument is read as an ITransactionalGenericNode through the session
				// before removeListElement is called.
				com.bridelin.client.jconf.api.ITransactionalGenericNode _popvar0 = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			    removeListElement(_popvar0);
			}
			catch (JConfException e)
			{
				m = mex = new MessageException();
				mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				mex.setInfo(e.getMessage());
				
				
			}
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("getGenericNode"))
	{
		try
		{
			ITransactionalGenericNode _result = getGenericNode();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	// Reached only when no name above matched; whatever Servant.invoke returns is the reply.
	return super.invoke(mmc);
}



/**
 * Narrows the object held by Servant to T with an unchecked cast; every delegating method above
 * calls through it.
 */
public T getIPCWrappedObject()
{
	return (T)super.getIPCWrappedObject();
}



}
