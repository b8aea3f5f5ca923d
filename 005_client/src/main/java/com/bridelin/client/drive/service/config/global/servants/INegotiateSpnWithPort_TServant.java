/*
 * Exposes a wrapped INegotiateSpnWithPort_T object to remote callers, with the same dispatch as
 * INegotiateSpnWithPortServant but with ITransactionalGenericNode and IAuthentication_T in place
 * of the plain node and parent types. The invoke method matches the method name of a
 * MessageMethodCall, pops any argument, calls the delegating method and pushes the result onto a
 * MessageReturnValue. A JConfException becomes a MessageException naming that class with its
 * message; other Throwables go through getMessageForIPCException. It has no
 * createTransactionalInstance branch, so that name reaches super.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T;

/**
 * T narrows the wrapped type for subclasses; the superclass is parameterised on
 * INegotiateSpnWithPort_T itself.
 */
public class INegotiateSpnWithPort_TServant<T extends INegotiateSpnWithPort_T> extends com.bridelin.client.ipc.Servant<INegotiateSpnWithPort_T>
{
	/**
	 * All three values go to Servant unchanged; the class keeps no fields.
	 */
	public INegotiateSpnWithPort_TServant(com.bridelin.client.ipc.Session session, INegotiateSpnWithPort_T wrapped, Long id)
	{
		super(session,wrapped,id);
	}

	/**
	 * Every public method here forwards to the wrapped object and lets its result or exception
	 * pass through unchanged to invoke.
	 */
	public java.lang.String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.String value)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * Returns the transactional parent type IAuthentication_T rather than IAuthentication, and
	 * invoke pushes it as that interface.
	 */
	public com.bridelin.client.drive.service.config.global.IAuthentication_T getParent()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String name)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Declares no JConfException, so its branch in invoke catches only Throwable.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * Each branch returns directly, so one message runs at most one wrapped method; unmatched
	 * names fall through to the superclass.
	 */
	@Override
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
	{
		// Returned with nothing pushed for setValue and removeListElement, signalling success
		// without a value.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue ret = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		// Null means no exception was caught; any caught exception sets it, and it is then
		// returned in place of ret.
		com.bridelin.client.ipc.transport.messages.Message ret2 = null;
		// Matching uses String.equals on the full name, including the parameter-type suffix such
		// as "_string".
		if (call.getMethodName().equals("getValue"))
		{
			java.lang.String result;
			try
			{
				result = getValue();
				// The caller gets exactly one string value back.
				ret.getArgs().pushStringVal(result);
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("setValue_string"))
		{
			try
			{
				// Reading the argument happens inside the try, so a bad or missing argument
				// produces an error message rather than escaping invoke.
				setValue(call.getArgs().popStringVal());
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				// Only the class name and message text travel back; the caller can tell a
				// configuration error apart from other failures by that name.
				com.bridelin.client.ipc.transport.messages.MessageException ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ret2 = ex;
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(e.getMessage());
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("getParent"))
		{
			com.bridelin.client.drive.service.config.global.IAuthentication_T result;
			try
			{
				result = getParent();
				// Pushed with the session and IAuthentication_T class so the caller receives it as
				// a transactional interface bound to this session.
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication_T.class, result);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				com.bridelin.client.ipc.transport.messages.MessageException ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ret2 = ex;
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(e.getMessage());
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("findListElement_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode result;
			try
			{
				result = findListElement(call.getArgs().popStringVal());
				// Result is pushed as ITransactionalGenericNode, matching the delegating method's
				// return type.
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				com.bridelin.client.ipc.transport.messages.MessageException ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ret2 = ex;
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(e.getMessage());
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("findListElementsByRegEx_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] result;
			try
			{
				result = findListElementsByRegEx(call.getArgs().popStringVal());
				// Arrays use pushInterfaceArray so every element is typed as
				// ITransactionalGenericNode.
				ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				com.bridelin.client.ipc.transport.messages.MessageException ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ret2 = ex;
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(e.getMessage());
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("findListElementsByDesc_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] result;
			try
			{
				result = findListElementsByDesc(call.getArgs().popStringVal());
				ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				com.bridelin.client.ipc.transport.messages.MessageException ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ret2 = ex;
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(e.getMessage());
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("getElementsInArray"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] result;
			try
			{
				result = getElementsInArray();
				ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("addNewListElement"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode result;
			try
			{
				result = addNewListElement();
				// The add and the push share one try, so a push failure after a successful add
				// leaves the new element in place while the caller is sent an error.
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				com.bridelin.client.ipc.transport.messages.MessageException ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ret2 = ex;
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(e.getMessage());
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("addNewListElement_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode result;
			try
			{
				result = addNewListElement(call.getArgs().popStringVal());
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				com.bridelin.client.ipc.transport.messages.MessageException ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ret2 = ex;
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(e.getMessage());
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				// The argument is read as an ITransactionalGenericNode through the session; the
				// method name's suffix names that type.
				removeListElement(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				com.bridelin.client.ipc.transport.messages.MessageException ex = new com.bridelin.client.ipc.transport.messages.MessageException();
				ret2 = ex;
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(e.getMessage());
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("getGenericNode"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode result;
			try
			{
				result = getGenericNode();
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}

		// Reached only when none of the names above matched, including
		// createTransactionalInstance, which this class does not dispatch.
		return super.invoke(call);
	}


	/**
	 * Unchecked cast that assumes the constructor received a T; the delegating methods call
	 * through it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}
}
