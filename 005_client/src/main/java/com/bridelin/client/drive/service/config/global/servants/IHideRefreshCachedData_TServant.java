/*
 * Exposes one IHideRefreshCachedData_T object to remote callers over an IPC session. Each public
 * method forwards to the wrapped object, and invoke maps an incoming call onto those methods by
 * its encoded name. Node results here are ITransactionalGenericNode and the parent is
 * IContextMenu_T, so replies are pushed with those types. Unlike the non-transactional servant,
 * this one has no createTransactionalInstance branch. Errors follow the same scheme: a
 * JConfException becomes a MessageException with that class name and message, and any other
 * Throwable goes to getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The base class is parameterized on IHideRefreshCachedData_T, not on T, so the narrowing to T
 * happens only in getIPCWrappedObject.
 */
public class IHideRefreshCachedData_TServant
		<T extends com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T>
			extends com.bridelin.client.ipc.Servant<IHideRefreshCachedData_T>
{


	/**
	 * Everything is handed to Servant; no state is kept here, and each forwarding method fetches
	 * the delegate again.
	 */
	public IHideRefreshCachedData_TServant(Session session, IHideRefreshCachedData_T oRealObject, Long id)
	{
		super(session, oRealObject, id);
	}


		public boolean getValue()
		{
		return getIPCWrappedObject().getValue();
		}

		public void setValue(boolean value)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		getIPCWrappedObject().setValue(value);
		}

		public com.bridelin.client.drive.service.config.global.IContextMenu_T getParent()
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().getParent();
		}

		/**
		 * Returns a transactional node; invoke pushes it as ITransactionalGenericNode, so a remote
		 * caller receives that interface rather than IGenericNode.
		 */
		public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String elementName)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().findListElement(elementName);
		}

		public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regex)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
		}

		public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String descRegEx)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().findListElementsByDesc(descRegEx);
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

		public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String elementName)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().addNewListElement(elementName);
		}

		public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode obj)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		getIPCWrappedObject().removeListElement(obj);
		}

		public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
		{
		return getIPCWrappedObject().getGenericNode();
		}


	/**
	 * Name matching uses the method name plus one "_" token per parameter type. For example,
	 * "findListElement_string" pops one string, while plain "addNewListElement" pops nothing.
	 * Every matching branch returns.
	 */
	@Override
	public Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
	{
		MessageException ex;
		MessageReturnValue result = new MessageReturnValue();
		// r is the value returned; it stays the success reply unless a catch replaces it with an
		// error message.
		Message r = result;

		// Only the outer catch is needed, since getValue declares no checked exception.
		if (call.getMethodName().equals("getValue"))
		{
			try
			{
				boolean resultValue;
				resultValue = this.getValue();
				result.getArgs().pushBooleanVal(resultValue);
			}
			catch (Throwable e)
			{
		r = getMessageForIPCException(e);
			}

			return r;
		}

		// The boolean is popped inside the inner try, so a bad argument is reported the same way
		// as a failing setValue. On success nothing is pushed, leaving an empty return value.
		if (call.getMethodName().equals("setValue_boolean"))
		{
			try
			{
				try
				{
				boolean value;
				value = call.getArgs().popBooleanVal();
				this.setValue(value);
				}
				catch (JConfException jciex)
				{
					// The reply carries only the exception class name and its message; the
					// original exception object is not sent.
					r = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(jciex.getMessage());
				}
			}
			catch (Throwable e)
			{
			r = getMessageForIPCException(e);
			}

			return r;
		}

		if (call.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
				com.bridelin.client.drive.service.config.global.IContextMenu_T resultValue;
				resultValue = this.getParent();
				// The parent is pushed under IContextMenu_T, the transactional parent type.
				result.getArgs().pushInterface(getIPCSession(), IContextMenu_T.class, resultValue);
				}
				catch (JConfException jciex)
				{
					r = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(jciex.getMessage());
				}
			}
			catch (Throwable e)
			{
			r = getMessageForIPCException(e);
			}

			return r;
		}

		if (call.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.ITransactionalGenericNode resultValue;
				String elementName;
				elementName = call.getArgs().popStringVal();
				resultValue = this.findListElement(elementName);
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, resultValue);
				}
				catch (JConfException jciex)
				{
					r = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(jciex.getMessage());
				}
			}
			catch (Throwable e)
			{
			r = getMessageForIPCException(e);
			}

			return r;
		}

		if (call.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] resultValue;
				String regex;
				regex = call.getArgs().popStringVal();
				resultValue = this.findListElementsByRegEx(regex);
				// Arrays go through pushInterfaceArray with ITransactionalGenericNode as the
				// element type.
				result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, resultValue);
				}
				catch (JConfException jciex)
				{
					r = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(jciex.getMessage());
				}
			}
			catch (Throwable e)
			{
			r = getMessageForIPCException(e);
			}

			return r;
		}

		if (call.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] resultValue;
				String descRegEx;
				descRegEx = call.getArgs().popStringVal();
				resultValue = this.findListElementsByDesc(descRegEx);
				result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, resultValue);
				}
				catch (JConfException jciex)
				{
					r = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(jciex.getMessage());
				}
			}
			catch (Throwable e)
			{
			r = getMessageForIPCException(e);
			}

			return r;
		}

		// Has no inner catch because getElementsInArray declares no JConfException.
		if (call.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] resultValue;
				resultValue = this.getElementsInArray();
				result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, resultValue);
			}
			catch (Throwable e)
			{
		r = getMessageForIPCException(e);
			}

			return r;
		}

		if (call.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.ITransactionalGenericNode resultValue;
				resultValue = this.addNewListElement();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, resultValue);
				}
				catch (JConfException jciex)
				{
					r = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(jciex.getMessage());
				}
			}
			catch (Throwable e)
			{
			r = getMessageForIPCException(e);
			}

			return r;
		}

		if (call.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.ITransactionalGenericNode resultValue;
				String elementName;
				elementName = call.getArgs().popStringVal();
				resultValue = this.addNewListElement(elementName);
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, resultValue);
				}
				catch (JConfException jciex)
				{
					r = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(jciex.getMessage());
				}
			}
			catch (Throwable e)
			{
			r = getMessageForIPCException(e);
			}

			return r;
		}

		// The parameter token is the full name of ITransactionalGenericNode. A caller using the
		// IGenericNode spelling would not match here and would fall through to the base class.
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.ITransactionalGenericNode obj;
				// The argument is read back through the session as an ITransactionalGenericNode
				// before removeListElement receives it.
				obj = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				this.removeListElement(obj);
				}
				catch (JConfException jciex)
				{
					r = ex = new MessageException();
					ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ex.setInfo(jciex.getMessage());
				}
			}
			catch (Throwable e)
			{
			r = getMessageForIPCException(e);
			}

			return r;
		}

		// Another call without a checked exception, so failures reach only the generic handler.
		if (call.getMethodName().equals("getGenericNode"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode resultValue;
				resultValue = this.getGenericNode();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, resultValue);
			}
			catch (Throwable e)
			{
		r = getMessageForIPCException(e);
			}

			return r;
		}

// methods not handled here go to the base class
		return super.invoke(call);
	}


	/**
	 * The unchecked cast does not verify the delegate at runtime; a wrong type would surface only
	 * where the result is used as T.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
