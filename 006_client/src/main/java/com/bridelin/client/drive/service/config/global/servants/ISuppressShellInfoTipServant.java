/*
 * Serves a boolean configuration entry with list-element and transactional operations to remote
 * callers over the IPC layer. invoke matches the encoded method name of a MessageMethodCall and
 * reads the arguments from the call. It then calls a same-named method here, which forwards to the
 * wrapped object, and writes the result into a MessageReturnValue. A JConfException is answered
 * with a MessageException naming that exception class. Other Throwables go through
 * getMessageForIPCException, and unmatched names go to Servant.invoke. Unlike the sharing-level
 * servant, the value is a boolean and nodes travel as plain IGenericNode.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip;
import com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T;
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
 * IPC Servant that dispatches incoming method calls to the wrapped ISuppressShellInfoTip.
 */
public class ISuppressShellInfoTipServant<T extends ISuppressShellInfoTip> extends Servant<ISuppressShellInfoTip>
{


public ISuppressShellInfoTipServant(Session session, ISuppressShellInfoTip parent, Long objectGUID)
{
	super(session,parent,objectGUID);
}



/**
 * Returns a primitive boolean, which invoke writes with pushBooleanVal without the session.
 */
public boolean getValue()
{
	return getIPCWrappedObject().getValue();

}


/**
 * Takes the value popped by popBooleanVal; any JConfException is returned to the caller as a
 * MessageException.
 */
public void setValue(boolean value) throws JConfException
{
	getIPCWrappedObject().setValue(value);

}


public IGlobalSettings getParent() throws JConfException
{
	return getIPCWrappedObject().getParent();

}


/**
 * Lookups here return IGenericNode, so invoke sends results as that interface, not as
 * ITransactionalGenericNode.
 */
public IGenericNode findListElement(String identifier) throws JConfException
{
	return getIPCWrappedObject().findListElement(identifier);

}


public IGenericNode[] findListElementsByRegEx(String identifier) throws JConfException
{
	return getIPCWrappedObject().findListElementsByRegEx(identifier);

}


public IGenericNode[] findListElementsByDesc(String description) throws JConfException
{
	return getIPCWrappedObject().findListElementsByDesc(description);

}


public IGenericNode[] getElementsInArray()
{
	return getIPCWrappedObject().getElementsInArray();

}


public IGenericNode addNewListElement() throws JConfException
{
	return getIPCWrappedObject().addNewListElement();

}


public IGenericNode addNewListElement(String identifier) throws JConfException
{
	return getIPCWrappedObject().addNewListElement(identifier);

}


public void removeListElement(IGenericNode li) throws JConfException
{
	getIPCWrappedObject().removeListElement(li);

}


/**
 * Both arguments arrive from the remote side as interfaces; the returned ISuppressShellInfoTip_T
 * is sent back as an interface through the session.
 */
public ISuppressShellInfoTip_T createTransactionalInstance(ITransactionalGenericNode parentTrans, IConfigTransaction tran) throws JConfException
{
	return getIPCWrappedObject().createTransactionalInstance(parentTrans, tran);

}


public IGenericNode getGenericNode()
{
	return getIPCWrappedObject().getGenericNode();

}


/**
 * Builds one reply message per call; each matched branch returns directly, so only unmatched names
 * reach the final line.
 */
public Message invoke(MessageMethodCall mmc)
{
	int argpos = -1;
	// m starts as the return-value message, so a successful void call returns it with no values
	// pushed.
	MessageReturnValue mrv = new MessageReturnValue();
	MessageException mex = null;
	Message m = mrv;
	
	if (mmc.getMethodName().equals("getValue"))
	{
		try
		{
			boolean _result = getValue();
			// A boolean result is written as a primitive value rather than through pushInterface.
			mrv.getArgs().pushBooleanVal(_result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	else if (mmc.getMethodName().equals("setValue_boolean"))
	{
		try
		{
			try
			{
				// Reads the next boolean argument from the call.
				boolean _popvar0 = (mmc.getArgs().popBooleanVal());
			    setValue(_popvar0);
			}
			catch (JConfException e)
			{
				// Converts the JConfException into a MessageException holding its class name and
				// message in place of the return value.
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
				IGlobalSettings _result = getParent();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class, _result);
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
	else if (mmc.getMethodName().equals("findListElement_string"))
	{
		try
		{
			try
			{
				java.lang.String _popvar0 = (mmc.getArgs().popStringVal());
				IGenericNode _result = findListElement(_popvar0);
				// Results are written with IGenericNode as the declared interface type.
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _result);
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
				IGenericNode[] _result = findListElementsByRegEx(_popvar0);
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _result);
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
				IGenericNode[] _result = findListElementsByDesc(_popvar0);
				mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _result);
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
			IGenericNode[] _result = getElementsInArray();
			mrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _result);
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
				IGenericNode _result = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _result);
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
				IGenericNode _result = addNewListElement(_popvar0);
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _result);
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
	else if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
	{
		try
		{
			try
			{
				com.bridelin.client.jconf.api.IGenericNode _popvar0 = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
	else if (mmc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
	{
		try
		{
			try
			{
				// Arguments are popped in declaration order, so the caller must push the
				// ITransactionalGenericNode before the IConfigTransaction.
				com.bridelin.client.jconf.api.ITransactionalGenericNode _popvar0 = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				com.bridelin.client.jconf.api.IConfigTransaction _popvar1 = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
				ISuppressShellInfoTip_T _result = createTransactionalInstance(_popvar0, _popvar1);
				mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T.class, _result);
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
			IGenericNode _result = getGenericNode();
			mrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _result);
		}
		catch (Throwable t)
		{
			m = getMessageForIPCException(t);
		}
		return m;
	}
	// Reached only for names not matched above; the reply comes from Servant.invoke.
	return super.invoke(mmc);
}



/**
 * Unchecked cast of Servant's wrapped object to T, used by every delegating method above.
 */
public T getIPCWrappedObject()
{
	return (T)super.getIPCWrappedObject();
}



}
