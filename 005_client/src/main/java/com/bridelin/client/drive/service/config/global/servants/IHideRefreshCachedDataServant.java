/*
 * Exposes one IHideRefreshCachedData object to remote callers over an IPC session. The public
 * methods forward each call to the wrapped object. invoke turns an incoming MessageMethodCall into
 * one of those calls and turns its result into a reply message. It picks the target by comparing
 * the full encoded method name, pops arguments in parameter order, and pushes the result into a
 * fresh MessageReturnValue. A JConfException becomes a MessageException carrying that exception's
 * class name and message, any other Throwable goes to getMessageForIPCException, and names that
 * match no branch fall through to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The base class is parameterized on IHideRefreshCachedData itself, not on T, so the delegate is
 * held as that interface and narrowed to T only in getIPCWrappedObject.
 */
public class IHideRefreshCachedDataServant
		<T extends com.bridelin.client.drive.service.config.global.IHideRefreshCachedData>
			extends com.bridelin.client.ipc.Servant<IHideRefreshCachedData>
{


	/**
	 * All three arguments go straight to Servant; this class declares no fields, so every
	 * forwarding method reaches the delegate through getIPCWrappedObject.
	 */
	public IHideRefreshCachedDataServant(Session session, IHideRefreshCachedData oRealObject, Long id)
	{
		super(session, oRealObject, id);
	}


		/**
		 * Declares no JConfException, so in invoke any failure here can only reach the generic
		 * Throwable handler.
		 */
		public boolean getValue()
		{
		return getIPCWrappedObject().getValue();
		}

		public void setValue(boolean value)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		getIPCWrappedObject().setValue(value);
		}

		public com.bridelin.client.drive.service.config.global.IContextMenu getParent()
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().getParent();
		}

		public com.bridelin.client.jconf.api.IGenericNode findListElement(String elementName)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().findListElement(elementName);
		}

		public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regex)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
		}

		public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String descRegEx)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().findListElementsByDesc(descRegEx);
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

		public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String elementName)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().addNewListElement(elementName);
		}

		public void removeListElement(com.bridelin.client.jconf.api.IGenericNode obj)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		getIPCWrappedObject().removeListElement(obj);
		}

		/**
		 * Builds the transactional counterpart for the given node and transaction; invoke sends
		 * the result back typed as IHideRefreshCachedData_T.
		 */
		public com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode obj, com.bridelin.client.jconf.api.IConfigTransaction transaction)
				throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return getIPCWrappedObject().createTransactionalInstance(obj, transaction);
		}

		public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
		{
		return getIPCWrappedObject().getGenericNode();
		}


	/**
	 * Branches match an encoded name: the Java method name, then "_" and one token per parameter
	 * type. For example, setValue(true) arrives as "setValue_boolean" and addNewListElement("x")
	 * as "addNewListElement_string", while the no-argument overload stays plain
	 * "addNewListElement". Each branch returns, so one call runs at most one branch.
	 */
	@Override
	public Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call)
	{
		MessageException ex;
		// r starts as the success reply and is replaced only when an exception is caught, so the
		// method returns either the filled return value or an error message.
		MessageReturnValue result = new MessageReturnValue();
		Message r = result;

		// Has only the outer catch because getValue cannot throw JConfException.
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

		// The argument is popped inside the same try as the call, so a failure while reading it is
		// reported through the same catches. The method is void, so on success the reply is an
		// empty return value.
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
					// Only the exception's class name and message are copied into the reply; its
					// cause and stack trace are not passed on.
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
				com.bridelin.client.drive.service.config.global.IContextMenu resultValue;
				resultValue = this.getParent();
				// The parent is pushed together with the session and the IContextMenu type, not as
				// a plain value.
				result.getArgs().pushInterface(getIPCSession(), IContextMenu.class, resultValue);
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
				com.bridelin.client.jconf.api.IGenericNode resultValue;
				String elementName;
				elementName = call.getArgs().popStringVal();
				resultValue = this.findListElement(elementName);
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, resultValue);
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
				com.bridelin.client.jconf.api.IGenericNode[] resultValue;
				String regex;
				regex = call.getArgs().popStringVal();
				resultValue = this.findListElementsByRegEx(regex);
				// Array results use pushInterfaceArray with IGenericNode as the element type.
				result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, resultValue);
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
				com.bridelin.client.jconf.api.IGenericNode[] resultValue;
				String descRegEx;
				descRegEx = call.getArgs().popStringVal();
				resultValue = this.findListElementsByDesc(descRegEx);
				result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, resultValue);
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

		// Like getValue, this call declares no JConfException, so there is no inner catch.
		if (call.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				com.bridelin.client.jconf.api.IGenericNode[] resultValue;
				resultValue = this.getElementsInArray();
				result.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, resultValue);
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
				com.bridelin.client.jconf.api.IGenericNode resultValue;
				resultValue = this.addNewListElement();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, resultValue);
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
				com.bridelin.client.jconf.api.IGenericNode resultValue;
				String elementName;
				elementName = call.getArgs().popStringVal();
				resultValue = this.addNewListElement(elementName);
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, resultValue);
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

		// Here the parameter token is the fully qualified interface name, not a short word like
		// "string". A caller must send exactly this string to reach the branch.
		if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.IGenericNode obj;
				// The node argument is read back through the session as an IGenericNode before
				// removeListElement receives it.
				obj = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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

		if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
				com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T resultValue;
				com.bridelin.client.jconf.api.ITransactionalGenericNode obj;
				com.bridelin.client.jconf.api.IConfigTransaction transaction;
				// obj is popped before transaction, matching the parameter order; swapping these
				// two pops would read each argument into the wrong variable.
				obj = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				transaction = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
				resultValue = this.createTransactionalInstance(obj, transaction);
				result.getArgs().pushInterface(getIPCSession(), IHideRefreshCachedData_T.class, resultValue);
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

		if (call.getMethodName().equals("getGenericNode"))
		{
			try
			{
				com.bridelin.client.jconf.api.IGenericNode resultValue;
				resultValue = this.getGenericNode();
				result.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, resultValue);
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
	 * The cast is unchecked because T is erased at runtime. It does not test the delegate, so an
	 * object that is not a T fails only where a caller uses it as T.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
