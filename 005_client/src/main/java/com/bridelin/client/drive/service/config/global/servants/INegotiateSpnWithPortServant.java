/*
 * Exposes a wrapped INegotiateSpnWithPort object to remote callers. Incoming MessageMethodCall
 * messages are dispatched by method name in invoke, which pops arguments from the call, runs the
 * matching public method and pushes the result onto a MessageReturnValue. Each public method
 * forwards to the wrapped object returned by getIPCWrappedObject. A JConfException becomes a
 * MessageException carrying that exception's class name and message; any other Throwable is
 * converted by the inherited getMessageForIPCException. Names that match no branch are handed to
 * the superclass invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort;

/**
 * T lets a subclass see the wrapped object as a narrower subtype of INegotiateSpnWithPort, while
 * the superclass stays typed on INegotiateSpnWithPort itself.
 */
public class INegotiateSpnWithPortServant<T extends INegotiateSpnWithPort> extends com.bridelin.client.ipc.Servant<INegotiateSpnWithPort>
{
	/**
	 * Session, wrapped object and id go to the Servant constructor unchanged; this class keeps no
	 * state of its own.
	 */
	public INegotiateSpnWithPortServant(com.bridelin.client.ipc.Session session, INegotiateSpnWithPort wrapped, Long id)
	{
		super(session,wrapped,id);
	}

	/**
	 * This and each following public method forward to the wrapped object, so a value or exception
	 * comes back to invoke exactly as the wrapped object produced it.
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

	public com.bridelin.client.drive.service.config.global.IAuthentication getParent()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String name)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * The node and transaction are passed straight to the wrapped object, which builds the
	 * INegotiateSpnWithPort_T view returned to the caller.
	 */
	public com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(node,transaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}


	/**
	 * A call takes exactly one branch, and that branch returns, so at most one wrapped method runs
	 * per message.
	 */
	@Override
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
	{
		// Created before dispatch so a void method such as setValue or removeListElement can
		// return it with no values pushed, meaning plain success.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue ret = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		// Stays null unless an exception is caught; each branch returns ret when it is null and
		// returns the error message otherwise.
		com.bridelin.client.ipc.transport.messages.Message ret2 = null;
		// Names are compared exactly and are case-sensitive, and they carry parameter types as
		// suffixes, so "setValue" alone would not match the "setValue_string" branch and would
		// fall through to super.invoke.
		if (call.getMethodName().equals("getValue"))
		{
			java.lang.String result;
			try
			{
				result = getValue();
				// The string result is the only value pushed, so the caller reads one string back.
				ret.getArgs().pushStringVal(result);
			}
			catch(java.lang.Throwable e)
			{
				// getValue declares no JConfException, so this branch has only the generic
				// Throwable handler.
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("setValue_string"))
		{
			try
			{
				// The pop sits inside the try, so a failure while reading the argument is
				// converted into an error message like any failure of the method itself.
				setValue(call.getArgs().popStringVal());
			}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				// A JConfException is reported by its fully qualified class name plus its message
				// text; the exception object itself is not placed in the message.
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
			com.bridelin.client.drive.service.config.global.IAuthentication result;
			try
			{
				result = getParent();
				// The session and the declared interface class are passed along with the object,
				// so the result is pushed as an IAuthentication typed for this session.
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication.class, result);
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
			com.bridelin.client.jconf.api.IGenericNode result;
			try
			{
				result = findListElement(call.getArgs().popStringVal());
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
			com.bridelin.client.jconf.api.IGenericNode[] result;
			try
			{
				result = findListElementsByRegEx(call.getArgs().popStringVal());
				// Array results go through pushInterfaceArray with the element interface, keeping
				// the whole array typed as IGenericNode.
				ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
			com.bridelin.client.jconf.api.IGenericNode[] result;
			try
			{
				result = findListElementsByDesc(call.getArgs().popStringVal());
				ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
			com.bridelin.client.jconf.api.IGenericNode[] result;
			try
			{
				result = getElementsInArray();
				ret.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}
		else if (call.getMethodName().equals("addNewListElement"))
		{
			com.bridelin.client.jconf.api.IGenericNode result;
			try
			{
				result = addNewListElement();
				// Adding and pushing share one try, so if pushInterface throws after the add
				// succeeded, the new element stays in the list while the caller receives an error
				// message.
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
			com.bridelin.client.jconf.api.IGenericNode result;
			try
			{
				result = addNewListElement(call.getArgs().popStringVal());
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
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
		else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				// The node argument is read back as an IGenericNode through the session, the
				// counterpart of pushInterface used for results.
				removeListElement(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
		else if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T result;
			try
			{
				// Java evaluates arguments left to right, so the node is popped before the
				// transaction; the caller must push them in that order or the pops read the wrong
				// values.
				result = createTransactionalInstance(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T.class, result);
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
			com.bridelin.client.jconf.api.IGenericNode result;
			try
			{
				result = getGenericNode();
				ret.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result);
			}
			catch(java.lang.Throwable e)
			{
				ret2 = getMessageForIPCException(e);
			}
			return (ret2 == null) ? ret : ret2;
		}

		// Reached only when no name above matched.
		return super.invoke(call);
	}


	/**
	 * The cast is unchecked, so it relies on the constructor having received a T; callers of the
	 * delegating methods use it to reach the wrapped object's methods.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}
}
