/*
 * Exposes a proxy-list configuration object to remote callers over the IPC layer. Incoming calls
 * arrive at invoke as a MessageMethodCall. The method name picks a branch, which pops any
 * arguments from the call and runs the matching delegating method on the wrapped IProxyList. That
 * branch then either pushes the result into a MessageReturnValue or builds an error reply. The
 * session passed to the constructor is used for every push and pop, and names no branch handles
 * are passed on to the Servant base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds;
import com.bridelin.client.drive.service.config.user.IProxyList;
import com.bridelin.client.drive.service.config.user.IProxyList_T;
import com.bridelin.client.drive.service.config.user.IProxySettings;
import com.bridelin.client.drive.service.config.user.IUserSettings;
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
 * Servant for an IProxyList; T lets a subclass narrow the wrapped type that getIPCWrappedObject
 * returns.
 */
public class IProxyListServant<T extends IProxyList> extends Servant<IProxyList>
{
	/**
	 * Hands the session, the wrapped object and its export id straight to Servant, which holds all
	 * three; this class keeps no state of its own.
	 */
	public IProxyListServant(Session inSession, IProxyList inWrappedObject, Long inLongExportId)
	{
		super(inSession, inWrappedObject, inLongExportId);
	}

	/**
	 * Each public method from here to getGenericNode forwards one call to the wrapped object. A
	 * JConfException it throws is left for invoke to turn into a reply.
	 */
	public Object getValue(  )
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue( Object value ) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IUserSettings getParent(  ) throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public IAutodetectProxyCreds getAutodetectProxyCreds(  )
	{
		return getIPCWrappedObject().getAutodetectProxyCreds();
	}

	public IProxySettings findListElement( String systemOrPrinName ) throws JConfException
	{
		return getIPCWrappedObject().findListElement(systemOrPrinName);
	}

	public IProxySettings[] findListElementsByRegEx( String regExMatch ) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regExMatch);
	}

	public IProxySettings[] findListElementsByDesc( String descMatch ) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(descMatch);
	}

	public IProxySettings[] getElementsInArray(  ) throws JConfException
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IProxySettings addNewListElement(  ) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public IProxySettings addNewListElement( String systemOrPrinName ) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(systemOrPrinName);
	}

	public void removeListElement( IProxySettings jconfListElement ) throws JConfException
	{
		getIPCWrappedObject().removeListElement(jconfListElement);
	}

	/**
	 * Returns the transactional view of this list for the given node and transaction; invoke sends
	 * it back as an IProxyList_T interface.
	 */
	public IProxyList_T createTransactionalInstance( ITransactionalGenericNode jconfNode, IConfigTransaction jconfTransaction ) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(jconfNode, jconfTransaction);
	}

	public IGenericNode getGenericNode(  )
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * Compares the method name against one exact key per branch, in order, and returns from the
	 * first match, so at most one delegate runs per call. Keys add the parameter types to the
	 * method name, e.g. "setValue_Object" or "findListElement_string". A caller must send exactly
	 * the same string, or the call falls through to super.invoke.
	 */
	public Message invoke(final MessageMethodCall inMessageMethodCall)
	{
		int inv_retval = (-1);
		// ret_msg starts as the success reply retval and is replaced only when a branch fails, so
		// each branch returns either the filled retval or an error message through the same cast.
		MessageReturnValue retval = new MessageReturnValue();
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


		// setValue returns nothing, so on success the reply is retval with no values pushed.
		if(inMessageMethodCall.getMethodName().equals("setValue_Object"))
		{
			try
			{
				try
				{
					setValue(inMessageMethodCall.getArgs().popObject(getIPCSession()));
				}
				catch(JConfException jconf_except)
				{
					// A JConfException becomes a MessageException tagged with that exception's
					// fully qualified class name. Only its message text is copied into the reply,
					// so the caller can tell this failure apart from other errors.
					ret_msg = new MessageException();
					((MessageException) ret_msg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret_msg).setInfo(jconf_except.getMessage());
				}
			}
			catch(Throwable t)
			{
				// The outer catch also covers failures while popping arguments or pushing the
				// result, and any exception other than JConfException. The base class's
				// getMessageForIPCException builds the reply for these.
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
					IUserSettings ipc_retval = getParent();
					retval.getArgs().pushInterface(getIPCSession(), IUserSettings.class, ipc_retval);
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


		if(inMessageMethodCall.getMethodName().equals("getAutodetectProxyCreds"))
		{
			try
			{
				IAutodetectProxyCreds ipc_retval = getAutodetectProxyCreds();
				retval.getArgs().pushInterface(getIPCSession(), IAutodetectProxyCreds.class, ipc_retval);
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		// The single String argument is read with popStringVal before the lookup runs. The found
		// element is then written back as an IProxySettings interface bound to this session.
		if(inMessageMethodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					IProxySettings ipc_retval = findListElement(inMessageMethodCall.getArgs().popStringVal());
					retval.getArgs().pushInterface(getIPCSession(), IProxySettings.class, ipc_retval);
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
					IProxySettings[] ipc_retval = findListElementsByRegEx(inMessageMethodCall.getArgs().popStringVal());
					// Array results use pushInterfaceArray with the element type, so each returned
					// IProxySettings goes back as an interface, not as a plain object.
					retval.getArgs().pushInterfaceArray(getIPCSession(), IProxySettings.class, ipc_retval);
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
					IProxySettings[] ipc_retval = findListElementsByDesc(inMessageMethodCall.getArgs().popStringVal());
					retval.getArgs().pushInterfaceArray(getIPCSession(), IProxySettings.class, ipc_retval);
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
					IProxySettings[] ipc_retval = getElementsInArray();
					retval.getArgs().pushInterfaceArray(getIPCSession(), IProxySettings.class, ipc_retval);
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


		// Overloads are told apart only by the key: "addNewListElement" takes no argument, while
		// "addNewListElement_string" below pops one String name.
		if(inMessageMethodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					IProxySettings ipc_retval = addNewListElement();
					retval.getArgs().pushInterface(getIPCSession(), IProxySettings.class, ipc_retval);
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


		if(inMessageMethodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					IProxySettings ipc_retval = addNewListElement(inMessageMethodCall.getArgs().popStringVal());
					retval.getArgs().pushInterface(getIPCSession(), IProxySettings.class, ipc_retval);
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


		if(inMessageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.IProxySettings"))
		{
			try
			{
				try
				{
					// popInterface reads the argument back as an IProxySettings through the
					// session before removeListElement receives it.
					removeListElement(inMessageMethodCall.getArgs().popInterface(getIPCSession(), IProxySettings.class));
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


		if(inMessageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// Java evaluates arguments left to right, so the node is popped before the
					// transaction. The caller must have written them in that order, or the two
					// pops would read each other's values.
					IProxyList_T ipc_retval = createTransactionalInstance(inMessageMethodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), inMessageMethodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
					retval.getArgs().pushInterface(getIPCSession(), IProxyList_T.class, ipc_retval);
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
				IGenericNode ipc_retval = getGenericNode();
				retval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ipc_retval);
			}
			catch(Throwable t)
			{
				ret_msg = getMessageForIPCException(t);
			}


			return (Message) ret_msg;
		}


		// Unmatched names, such as an overload key with different parameter types, are handled by
		// Servant.invoke.
		return super.invoke(inMessageMethodCall);
	}

	/**
	 * Narrows the base class's wrapped object to T so the delegating methods can use the
	 * IProxyList interface. The cast is unchecked because of type erasure.
	 */
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
