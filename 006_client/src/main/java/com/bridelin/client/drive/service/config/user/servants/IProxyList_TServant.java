/*
 * Serves remote calls on the transactional form of the proxy list, IProxyList_T, through the same
 * IPC dispatch pattern. invoke maps each method-name key to a delegating method, reads arguments
 * from the call through the session, and writes the result or an error into the reply. Results are
 * the transactional interfaces such as IProxySettings_T and IUserSettings_T. There is no
 * createTransactionalInstance branch, getGenericNode yields an ITransactionalGenericNode, and the
 * credentials getter is keyed "getAutodetectProxyCreds_T".
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T;
import com.bridelin.client.drive.service.config.user.IProxyList_T;
import com.bridelin.client.drive.service.config.user.IProxySettings_T;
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
 * Servant wrapping an IProxyList_T; as in the non-transactional servant, T only narrows the type
 * returned by getIPCWrappedObject.
 */
public class IProxyList_TServant<T extends IProxyList_T> extends Servant<IProxyList_T>
{
	/**
	 * Session, wrapped object and export id are passed unchanged to Servant.
	 */
	public IProxyList_TServant(Session inSession, IProxyList_T inWrappedObject, Long inLongExportId)
	{
		super(inSession, inWrappedObject, inLongExportId);
	}

	public Object getValue(  )
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue( Object value ) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IUserSettings_T getParent(  ) throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * The _T suffix is part of the method name here, and the IPC key in invoke carries it too.
	 */
	public IAutodetectProxyCreds_T getAutodetectProxyCreds_T(  )
	{
		return getIPCWrappedObject().getAutodetectProxyCreds_T();
	}

	public IProxySettings_T findListElement( String systemOrPrinName ) throws JConfException
	{
		return getIPCWrappedObject().findListElement(systemOrPrinName);
	}

	public IProxySettings_T[] findListElementsByRegEx( String regExMatch ) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regExMatch);
	}

	public IProxySettings_T[] findListElementsByDesc( String descMatch ) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(descMatch);
	}

	public IProxySettings_T[] getElementsInArray(  ) throws JConfException
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IProxySettings_T addNewListElement(  ) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public IProxySettings_T addNewListElement( String systemOrPrinName ) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(systemOrPrinName);
	}

	public void removeListElement( IProxySettings_T jconfListElement ) throws JConfException
	{
		getIPCWrappedObject().removeListElement(jconfListElement);
	}

	/**
	 * Returns the transactional node, which invoke pushes as ITransactionalGenericNode, not as a
	 * plain IGenericNode.
	 */
	public ITransactionalGenericNode getGenericNode(  )
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * Tests each known key for an exact match and returns from the first one that matches. Any
	 * unknown key goes to Servant.invoke, so adding a method here needs a new branch with the
	 * caller's exact key string.
	 */
	public Message invoke(final MessageMethodCall inMessageMethodCall)
	{
		int inv_retval = (-1);
		MessageReturnValue retval = new MessageReturnValue();
		// One MessageReturnValue serves as the success reply. A failing branch swaps ret_msg for
		// an error message, and the common cast returns whichever is current.
		Object ret_msg = retval;

		if(inMessageMethodCall.getMethodName().equals("getValue"))
		{
			try
			{
				Object ipc_retval = getValue();
				retval.getArgs().pushObject(getIPCSession(), ipc_retval);
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("setValue_Object"))
		{
			try
			{
				try
				{
					// popObject reads an untyped value through the session; on success nothing is
					// pushed, so the caller gets an empty reply.
					setValue(inMessageMethodCall.getArgs().popObject(getIPCSession()));
				}
				catch(JConfException jconf_except)
				{
					// The exception's class name and message go into the reply, so the remote side
					// can raise a JConfException with the same text.
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				// Any other Throwable, including failures while reading arguments or writing
				// results, is turned into a reply by the base class.
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					IUserSettings_T ipc_retval = getParent();
					retval.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, ipc_retval);
				}
				catch(JConfException jconf_except)
				{
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("getAutodetectProxyCreds_T"))
		{
			try
			{
				IAutodetectProxyCreds_T ipc_retval = getAutodetectProxyCreds_T();
				retval.getArgs().pushInterface(getIPCSession(), IAutodetectProxyCreds_T.class, ipc_retval);
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					// popStringVal reads the single String parameter named by the "_string" suffix
					// in the key.
					IProxySettings_T ipc_retval = findListElement(inMessageMethodCall.getArgs().popStringVal());
					retval.getArgs().pushInterface(getIPCSession(), IProxySettings_T.class, ipc_retval);
				}
				catch(JConfException jconf_except)
				{
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					IProxySettings_T[] ipc_retval = findListElementsByRegEx(inMessageMethodCall.getArgs().popStringVal());
					// Matching elements are written as an array of IProxySettings_T interfaces;
					// each element goes back as an interface bound to this session.
					retval.getArgs().pushInterfaceArray(getIPCSession(), IProxySettings_T.class, ipc_retval);
				}
				catch(JConfException jconf_except)
				{
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					IProxySettings_T[] ipc_retval = findListElementsByDesc(inMessageMethodCall.getArgs().popStringVal());
					retval.getArgs().pushInterfaceArray(getIPCSession(), IProxySettings_T.class, ipc_retval);
				}
				catch(JConfException jconf_except)
				{
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				try
				{
					IProxySettings_T[] ipc_retval = getElementsInArray();
					retval.getArgs().pushInterfaceArray(getIPCSession(), IProxySettings_T.class, ipc_retval);
				}
				catch(JConfException jconf_except)
				{
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					IProxySettings_T ipc_retval = addNewListElement();
					retval.getArgs().pushInterface(getIPCSession(), IProxySettings_T.class, ipc_retval);
				}
				catch(JConfException jconf_except)
				{
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		// Same method name as the branch above; only the "_string" key tells the one-argument
		// overload apart from the no-argument one.
		if(inMessageMethodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					IProxySettings_T ipc_retval = addNewListElement(inMessageMethodCall.getArgs().popStringVal());
					retval.getArgs().pushInterface(getIPCSession(), IProxySettings_T.class, ipc_retval);
				}
				catch(JConfException jconf_except)
				{
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		// This key names IProxySettings_T in full. A caller sending the IProxySettings form used
		// by the non-transactional servant matches no branch here and reaches Servant.invoke.
		if(inMessageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.IProxySettings_T"))
		{
			try
			{
				try
				{
					removeListElement(inMessageMethodCall.getArgs().popInterface(getIPCSession(), IProxySettings_T.class));
				}
				catch(JConfException jconf_except)
				{
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		if(inMessageMethodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				ITransactionalGenericNode ipc_retval = getGenericNode();
				// The result is pushed under the ITransactionalGenericNode type so that the caller
				// gets the transactional node interface.
				retval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ipc_retval);
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		// Keys not matched above are left to the base class.
		return super.invoke(inMessageMethodCall);
	}

	/**
	 * Gives the wrapped object back as T. The cast is unchecked, so it depends on the constructor
	 * having received an instance of T.
	 */
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
