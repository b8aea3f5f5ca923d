/*
 * Exposes a transactional tray icon settings object to a remote caller over an IPC session, in the
 * same way as the non-transactional servant. Node results and node arguments use
 * ITransactionalGenericNode, and there is no createTransactionalInstance entry. Public methods
 * forward to the wrapped object. invoke maps method name strings to those forwarders, moving
 * arguments and results through the session. JConfException is reported as a typed
 * MessageException, other Throwables through getMessageForIPCException, and unknown names through
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime_T;
import com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip_T;
import com.bridelin.client.drive.service.config.user.ITrayIconSettings_T;
import com.bridelin.client.drive.service.config.user.IUiSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows what getIPCWrappedObject returns for subclasses; the base class stores the wrapped
 * object as ITrayIconSettings_T.
 */
public class ITrayIconSettings_TServant<T extends ITrayIconSettings_T> extends Servant<ITrayIconSettings_T>
{

	/**
	 * All three arguments go to Servant unchanged; this class keeps no fields.
	 */
	public ITrayIconSettings_TServant(Session in_ipcSession,ITrayIconSettings_T in_wrappedObject,Long in_objectIdentifier)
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

	public IUiSettings_T getParent()
		throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Exposed under a name ending in _T, so remote callers must use "getIconVisibilityTipTime_T",
	 * not the non-transactional method name.
	 */
	public IIconVisibilityTipTime_T getIconVisibilityTipTime_T()
	{
		return getIPCWrappedObject().getIconVisibilityTipTime_T();
	}

	public IShowIconVisibilityTip_T getShowIconVisibilityTip_T()
	{
		return getIPCWrappedObject().getShowIconVisibilityTip_T();
	}

	public ITransactionalGenericNode findListElement(String in_elementName)
		throws JConfException
	{
		return getIPCWrappedObject().findListElement(in_elementName);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String in_elementName)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(in_elementName);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String in_description)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(in_description);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement()
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String in_elementName)
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(in_elementName);
	}

	public void removeListElement(ITransactionalGenericNode in_element)
		throws JConfException
	{
		getIPCWrappedObject().removeListElement(in_element);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * retmsg starts as rval and is swapped for a MessageException only when the wrapped object
	 * throws JConfException. Every other path either returns rval or returns early from a
	 * Throwable catch.
	 */
	public Message invoke(MessageMethodCall in_method)
	{
		MessageReturnValue rval=new MessageReturnValue();
		Message retmsg=rval;
		
		// Each branch tests the exact name string and returns. The first match ends dispatch, and
		// the order of the tests only matters for speed.
		if (in_method.getMethodName().equals("getValue"))
		{
			try
			{
				Object value=getValue();
				rval.getArgs().pushObject(getIPCSession(),value);
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		// No value is pushed for setValue, so success replies with an empty return value.
		if (in_method.getMethodName().equals("setValue_Object"))
		{
			try
			{
				// Nested try blocks give JConfException its own typed reply. Anything else, such
				// as a failure decoding the argument with popObject, reaches the outer Throwable
				// catch.
				try
				{
					Object in_newValue=in_method.getArgs().popObject(getIPCSession());
					setValue(in_newValue);
				}
				catch (JConfException t_ex)
				{				
					MessageException m=new MessageException();			
					// The reply keeps only the exception's type name and message, not its stack
					// trace or cause.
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
					IUiSettings_T value=getParent();
					// The result is pushed under IUiSettings_T, the transactional parent
					// interface, so the caller receives it as that type.
					rval.getArgs().pushInterface(getIPCSession(),IUiSettings_T.class,value);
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
		if (in_method.getMethodName().equals("getIconVisibilityTipTime_T"))
		{
			try
			{
				// Neither child getter declares JConfException, so each has only the outer catch,
				// which also covers push failures.
				IIconVisibilityTipTime_T value=getIconVisibilityTipTime_T();
				rval.getArgs().pushInterface(getIPCSession(),IIconVisibilityTipTime_T.class,value);
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		if (in_method.getMethodName().equals("getShowIconVisibilityTip_T"))
		{
			try
			{
				IShowIconVisibilityTip_T value=getShowIconVisibilityTip_T();
				rval.getArgs().pushInterface(getIPCSession(),IShowIconVisibilityTip_T.class,value);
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
					// The string argument must have been sent as a string value, since
					// popStringVal is used rather than popObject.
					String in_elementName=in_method.getArgs().popStringVal();
					ITransactionalGenericNode value=findListElement(in_elementName);
					rval.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,value);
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
					ITransactionalGenericNode[] value=findListElementsByRegEx(in_elementName);
					// Array results use pushInterfaceArray with the transactional node interface
					// as the element type.
					rval.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,value);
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
					ITransactionalGenericNode[] value=findListElementsByDesc(in_description);
					rval.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,value);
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
				ITransactionalGenericNode[] value=getElementsInArray();
				rval.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,value);
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		if (in_method.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					// This no-argument branch pops nothing. The one-string overload is reached
					// only through the "_string" suffix.
					ITransactionalGenericNode value=addNewListElement();
					rval.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,value);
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
					ITransactionalGenericNode value=addNewListElement(in_elementName);
					rval.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,value);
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
		// The expected name spells out ITransactionalGenericNode in full, so a caller using the
		// non-transactional servant's "removeListElement_..." name will not match here.
		if (in_method.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The element is resolved through the session as a transactional node before
					// it is removed.
					ITransactionalGenericNode in_element=in_method.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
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
		if (in_method.getMethodName().equals("getGenericNode"))
		{
			try
			{
				// Returns the transactional node, so the reply is typed ITransactionalGenericNode
				// rather than IGenericNode.
				ITransactionalGenericNode value=getGenericNode();
				rval.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,value);
			}
			catch (Throwable t)
			{
				return getMessageForIPCException(t);
			}
			return rval;
		}		
		// Any name not matched above is passed to Servant.invoke, which builds the reply.
		return super.invoke(in_method);
		
	}

	/**
	 * The unchecked cast is checked at run time only against ITrayIconSettings_T, the erasure of
	 * T.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
