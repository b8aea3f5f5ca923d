/*
 * Exposes a tray icon settings object to a remote caller over an IPC session. Each public method
 * forwards to the wrapped object. invoke reads the method name from a MessageMethodCall, pops any
 * arguments through the session, calls the matching forwarder and pushes the result into a
 * MessageReturnValue. A JConfException from the wrapped object becomes a MessageException naming
 * that exception type. Any other Throwable is turned into a reply by getMessageForIPCException,
 * and names not handled here go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime;
import com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip;
import com.bridelin.client.drive.service.config.user.ITrayIconSettings;
import com.bridelin.client.drive.service.config.user.ITrayIconSettings_T;
import com.bridelin.client.drive.service.config.user.IUiSettings;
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
 * The base class is typed on ITrayIconSettings, while T lets getIPCWrappedObject return a narrower
 * type to subclasses that bind it.
 */
public class ITrayIconSettingsServant<T extends ITrayIconSettings> extends Servant<ITrayIconSettings>
{

	/**
	 * Adds no state of its own: the session, the wrapped object and the identifier are all held by
	 * Servant and read back through getIPCSession and getIPCWrappedObject.
	 */
	public ITrayIconSettingsServant(Session in_ipcSession,ITrayIconSettings in_wrappedObject,Long in_objectIdentifier)
	{
		super(in_ipcSession,in_wrappedObject,in_objectIdentifier);
		
	}

	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(Object in_newValue)
		throws JConfException
	{
		getIPCWrappedObject().setValue(in_newValue);
	}

	public IUiSettings getParent()
		throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public IIconVisibilityTipTime getIconVisibilityTipTime()
	{
		return getIPCWrappedObject().getIconVisibilityTipTime();
	}

	public IShowIconVisibilityTip getShowIconVisibilityTip()
	{
		return getIPCWrappedObject().getShowIconVisibilityTip();
	}

	public IGenericNode findListElement(String in_elementName)
		throws JConfException
	{
		return getIPCWrappedObject().findListElement(in_elementName);
	}

	public IGenericNode[] findListElementsByRegEx(String in_elementName)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(in_elementName);
	}

	public IGenericNode[] findListElementsByDesc(String in_description)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(in_description);
	}

	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement()
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String in_elementName)
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(in_elementName);
	}

	public void removeListElement(IGenericNode in_element)
		throws JConfException
	{
		getIPCWrappedObject().removeListElement(in_element);
	}

	public ITrayIconSettings_T createTransactionalInstance(ITransactionalGenericNode in_transactionalGenericNode,IConfigTransaction in_associatedTransaction)
		throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(in_transactionalGenericNode,in_associatedTransaction);
	}

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * rval is built before dispatch and retmsg starts out as it. Only a caught JConfException
	 * replaces retmsg, so a successful call returns rval with the pushed result, or with no
	 * arguments for void methods.
	 */
	public Message invoke(MessageMethodCall in_method)
	{
		MessageReturnValue rval=new MessageReturnValue();
		Message retmsg=rval;
		
		// Names must match exactly. Methods with parameters carry suffixes naming their parameter
		// types, so "addNewListElement" and "addNewListElement_string" reach different overloads.
		if (in_method.getMethodName().equals("getValue"))
		{
			try
			{
				Object value=getValue();
				rval.getArgs().pushObject(getIPCSession(),value);
			}
			catch (Throwable t)
			{
				// This getter declares no checked exception, so there is a single catch, and it
				// also covers a failure while pushing the result.
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		// setValue returns nothing, so on success the reply is the empty return value.
		if (in_method.getMethodName().equals("setValue_Object"))
		{
			try
			{
				// The inner catch sees JConfException first, so only that type gets the typed
				// MessageException. Runtime failures, including errors while popping the argument,
				// pass to the outer catch instead.
				try
				{
					Object in_newValue=in_method.getArgs().popObject(getIPCSession());
					setValue(in_newValue);
				}
				catch (JConfException t_ex)
				{				
					// Only the interface name and the message text are carried; the stack trace
					// and any cause of the JConfException are not put into the reply.
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					IUiSettings value=getParent();
					// The declared return interface is passed with the value, so the result is
					// sent as IUiSettings whatever its concrete class is.
					rval.getArgs().pushInterface(getIPCSession(),IUiSettings.class,value);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("getIconVisibilityTipTime"))
		{
			try
			{
				// Unlike getParent, this getter and the next cannot throw JConfException, so they
				// use the shorter single-catch shape.
				IIconVisibilityTipTime value=getIconVisibilityTipTime();
				rval.getArgs().pushInterface(getIPCSession(),IIconVisibilityTipTime.class,value);
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		if (in_method.getMethodName().equals("getShowIconVisibilityTip"))
		{
			try
			{
				IShowIconVisibilityTip value=getShowIconVisibilityTip();
				rval.getArgs().pushInterface(getIPCSession(),IShowIconVisibilityTip.class,value);
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		if (in_method.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					// The lone String parameter is read with popStringVal rather than popObject,
					// so the caller must have pushed it as a string value.
					String in_elementName=in_method.getArgs().popStringVal();
					IGenericNode value=findListElement(in_elementName);
					rval.getArgs().pushInterface(getIPCSession(),IGenericNode.class,value);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					String in_elementName=in_method.getArgs().popStringVal();
					IGenericNode[] value=findListElementsByRegEx(in_elementName);
					// Array results go through pushInterfaceArray with the element interface, not
					// pushInterface.
					rval.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,value);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					String in_description=in_method.getArgs().popStringVal();
					IGenericNode[] value=findListElementsByDesc(in_description);
					rval.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,value);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				IGenericNode[] value=getElementsInArray();
				rval.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,value);
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		// This bare name reaches the no-argument overload and pops nothing. A call naming
		// "addNewListElement_string" reaches the next branch instead.
		if (in_method.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					IGenericNode value=addNewListElement();
					rval.getArgs().pushInterface(getIPCSession(),IGenericNode.class,value);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					String in_elementName=in_method.getArgs().popStringVal();
					IGenericNode value=addNewListElement(in_elementName);
					rval.getArgs().pushInterface(getIPCSession(),IGenericNode.class,value);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The element arrives as an interface reference resolved through the session.
					// The method name spells out the full parameter type, so the caller must send
					// exactly that string.
					IGenericNode in_element=in_method.getArgs().popInterface(getIPCSession(),IGenericNode.class);
					removeListElement(in_element);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// Arguments are popped in the order their types appear in the method name: the
					// transactional node first, then the transaction. The caller has to push them
					// in that same order, or each pop reads the wrong value.
					ITransactionalGenericNode in_transactionalGenericNode=in_method.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
					IConfigTransaction in_associatedTransaction=in_method.getArgs().popInterface(getIPCSession(),IConfigTransaction.class);
					ITrayIconSettings_T value=createTransactionalInstance(in_transactionalGenericNode,in_associatedTransaction);
					rval.getArgs().pushInterface(getIPCSession(),ITrayIconSettings_T.class,value);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					m.setInfo(t_ex.getMessage());
					retmsg=m;			
				}
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return retmsg;
		}		
		if (in_method.getMethodName().equals("getGenericNode"))
		{
			try
			{
				IGenericNode value=getGenericNode();
				rval.getArgs().pushInterface(getIPCSession(),IGenericNode.class,value);
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		// Names not matched above, including any the base class handles, are left to
		// Servant.invoke, which decides the reply.
		return super.invoke(in_method);
		
	}

	/**
	 * Because T is erased to ITrayIconSettings, this cast is checked at run time only against that
	 * bound.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
