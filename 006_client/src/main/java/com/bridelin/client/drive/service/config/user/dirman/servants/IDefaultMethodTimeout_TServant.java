/*
 * Exposes an IDefaultMethodTimeout_T object, the transactional form returned by
 * IDefaultMethodTimeoutServant.createTransactionalInstance, to remote callers. invoke matches the
 * incoming method name, pops the arguments, calls the local delegate method that forwards to the
 * wrapped object, and pushes the result into a MessageReturnValue. JConfException becomes a
 * MessageException with the exception class name and message, and other Throwables go through
 * getMessageForIPCException. Nodes here are ITransactionalGenericNode, and there is no
 * createTransactionalInstance branch, so a call with that name falls through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * As in the non-transactional servant, T narrows only the getIPCWrappedObject return type; the
 * base class stores the object typed as IDefaultMethodTimeout_T.
 */
public class IDefaultMethodTimeout_TServant<T extends IDefaultMethodTimeout_T>
	extends Servant<IDefaultMethodTimeout_T>
{
	/**
	 * All three constructor arguments go unchanged to Servant, which keeps the wrapped object that
	 * the delegate methods below read back.
	 */
	public IDefaultMethodTimeout_TServant(Session parent, IDefaultMethodTimeout_T wrappedObject, Long key)
	{ super(parent, wrappedObject, key); }

	/**
	 * The delegates below pass the call straight to the wrapped object. invoke goes through them,
	 * so an override in a subclass changes what remote callers receive.
	 */
	public int getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	/**
	 * JConfException from the wrapped object propagates to invoke, which replies with a
	 * MessageException instead of a return value.
	 */
	public void setValue(int value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		
		getIPCWrappedObject().setValue(value);
		
	}
	/**
	 * The parent is typed as IProtocolSettings_T here, and invoke pushes it under that interface
	 * type, not IProtocolSettings.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String element) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(element);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String element) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(element);
	}
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		
		getIPCWrappedObject().removeListElement(node);
		
	}
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	/**
	 * Each branch compares the exact method name string and returns right away, so at most one
	 * wrapped call happens per message.
	 */
	public Message invoke(MessageMethodCall methodCall)
	{
		// intVal is used only by the getValue branch; results of the other branches stay in
		// branch-local variables.
		int intVal = -1;
		MessageReturnValue returnMessage = new MessageReturnValue();
		Object args[] = null;
		// ret begins as the return-value message and is replaced by a MessageException only when a
		// JConfException is caught, so a reply carries either a result or an exception.
		Message ret = returnMessage;

//		---------------------------------------------------------------------
//		
//		method: int getValue()
//		
		if (methodCall.getMethodName().equals("getValue"))
		{
			// getValue declares no checked exception, so any Throwable from the call or from
			// pushIntVal is converted by getMessageForIPCException.
			try
			{
				intVal = getValue();
				returnMessage.getArgs().pushIntVal(intVal);
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: void setValue(int value)
//		
		if (methodCall.getMethodName().equals("setValue_int"))
		{
			try
			{
				// The inner catch handles only the declared JConfException; the outer catch takes
				// anything else, such as a failure in popIntVal.
				try
				{
					setValue(methodCall.getArgs().popIntVal());
				}
				catch(JConfException e)
				{
					// Only the class name string and message of the exception are copied into the
					// reply; the partly built return value is dropped.
					ret = new MessageException();
					((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T getParent()
//		
		if (methodCall.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T intRetVal = null;
					intRetVal = getParent();
					// The parent is pushed with the session and the IProtocolSettings_T type so
					// the receiving side can handle it as that interface.
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T.class, intRetVal);
				}
				catch(JConfException e)
				{
					ret = new MessageException();
					((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String element)
//		
		if (methodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode intRetVal = null;
					// The search string is popped with popStringVal, as the "_string" suffix of
					// the method name indicates.
					intRetVal = findListElement(methodCall.getArgs().popStringVal());
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, intRetVal);
				}
				catch(JConfException e)
				{
					ret = new MessageException();
					((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx)
//		
		if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] intRetVal = null;
					intRetVal = findListElementsByRegEx(methodCall.getArgs().popStringVal());
					// Array results go through pushInterfaceArray with the
					// ITransactionalGenericNode element type.
					returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, intRetVal);
				}
				catch(JConfException e)
				{
					ret = new MessageException();
					((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc)
//		
		if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] intRetVal = null;
					intRetVal = findListElementsByDesc(methodCall.getArgs().popStringVal());
					returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, intRetVal);
				}
				catch(JConfException e)
				{
					ret = new MessageException();
					((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
//		
		if (methodCall.getMethodName().equals("getElementsInArray"))
		{
			// getElementsInArray declares no checked exception, so only the outer catch applies.
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] intRetVal = null;
				intRetVal = getElementsInArray();
				returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, intRetVal);
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
//		
		if (methodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode intRetVal = null;
					intRetVal = addNewListElement();
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, intRetVal);
				}
				catch(JConfException e)
				{
					ret = new MessageException();
					((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String element)
//		
		if (methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode intRetVal = null;
					// The new element's name is popped as a string before the wrapped object
					// creates the element.
					intRetVal = addNewListElement(methodCall.getArgs().popStringVal());
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, intRetVal);
				}
				catch(JConfException e)
				{
					ret = new MessageException();
					((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node)
//		
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The node is rebuilt with popInterface for ITransactionalGenericNode before
					// removal.
					removeListElement(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
				}
				catch(JConfException e)
				{
					ret = new MessageException();
					((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) ret).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
//		
		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode intRetVal = null;
				intRetVal = getGenericNode();
				returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, intRetVal);
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

		// Unmatched names, createTransactionalInstance among them, are passed to the base Servant.
		return super.invoke(methodCall);
	}
	
	/**
	 * Unchecked cast to T of the object stored by Servant, used by every delegate method above.
	 */
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}
}
