/*
 * Exposes an IDefaultMethodTimeout object to remote callers over the IPC session. invoke reads the
 * method name from an incoming MessageMethodCall and looks for a matching branch; the name encodes
 * the parameter types after underscores. The branch pops the arguments, calls the matching
 * delegate method on this class, which forwards to the wrapped object, and pushes the result into
 * a MessageReturnValue. A JConfException is returned as a MessageException carrying that
 * exception's class name and message. Any other Throwable is turned into a message by
 * getMessageForIPCException, and unmatched names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject; the base class is fixed to
 * Servant<IDefaultMethodTimeout>, so the stored object is typed as IDefaultMethodTimeout and is
 * cast to T on each access.
 */
public class IDefaultMethodTimeoutServant<T extends IDefaultMethodTimeout>
	extends Servant<IDefaultMethodTimeout>
{
	/**
	 * The session, the wrapped object and the key are all handed unchanged to Servant, which
	 * stores them; the wrapped object is what every delegate method below later reads back.
	 */
	public IDefaultMethodTimeoutServant(Session parent, IDefaultMethodTimeout wrappedObject, Long key)
	{ super(parent, wrappedObject, key); }

	/**
	 * Each delegate method forwards to the wrapped object with no added logic. invoke calls these
	 * methods rather than the wrapped object directly, so a subclass that overrides one changes
	 * what remote callers receive.
	 */
	public int getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	/**
	 * A JConfException thrown by the wrapped object propagates out of here to invoke, which turns
	 * it into a MessageException reply.
	 */
	public void setValue(int value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		
		getIPCWrappedObject().setValue(value);
		
	}
	public com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String element) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(element);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String element) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(element);
	}
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		
		getIPCWrappedObject().removeListElement(node);
		
	}
	/**
	 * Returns the IDefaultMethodTimeout_T form of the object for the given transactional node and
	 * transaction; that type is the one served by IDefaultMethodTimeout_TServant.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	/**
	 * Dispatches one remote call by exact, case-sensitive string comparison of the method name, so
	 * the remote caller must send the same underscore-suffixed name used here. Each matched branch
	 * returns immediately, and at most one branch runs per call.
	 */
	public Message invoke(MessageMethodCall methodCall)
	{
		// Holds the result of getValue only; the other branches push their results straight from
		// local variables.
		int intVal = -1;
		MessageReturnValue returnMessage = new MessageReturnValue();
		Object args[] = null;
		// ret starts as the return-value message; a branch replaces it with a MessageException
		// when the wrapped call throws JConfException, so the caller gets either the filled return
		// value or the exception, never both.
		Message ret = returnMessage;

//		---------------------------------------------------------------------
//		
//		method: int getValue()
//		
		if (methodCall.getMethodName().equals("getValue"))
		{
			// getValue declares no checked exception, so this branch has a single try; anything
			// thrown, including a failure while pushing the int, goes to
			// getMessageForIPCException.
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
				// The inner try handles only JConfException, the declared domain error. The outer
				// catch covers everything else, including failures while popping the argument from
				// the call.
				try
				{
					// The int is popped from the call's arguments before setValue runs; for a void
					// method nothing is pushed, so success returns an empty MessageReturnValue.
					setValue(methodCall.getArgs().popIntVal());
				}
				catch(JConfException e)
				{
					// The interface name is the fully qualified exception class name as a string
					// and the info is the exception message; the stack trace and cause are not
					// carried.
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
//		method: com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings getParent()
//		
		if (methodCall.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings intRetVal = null;
					intRetVal = getParent();
					// A returned interface is pushed along with the session and its declared
					// interface type, rather than as a plain value like the int in getValue.
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings.class, intRetVal);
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
//		method: com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String element)
//		
		if (methodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode intRetVal = null;
					// The lookup key is read with popStringVal, matching the "_string" suffix in
					// the method name.
					intRetVal = findListElement(methodCall.getArgs().popStringVal());
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, intRetVal);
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
//		method: com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx)
//		
		if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode[] intRetVal = null;
					intRetVal = findListElementsByRegEx(methodCall.getArgs().popStringVal());
					// Array results use pushInterfaceArray, which takes the element interface type
					// rather than the array type.
					returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, intRetVal);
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
//		method: com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc)
//		
		if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode[] intRetVal = null;
					intRetVal = findListElementsByDesc(methodCall.getArgs().popStringVal());
					returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, intRetVal);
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
//		method: com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
//		
		if (methodCall.getMethodName().equals("getElementsInArray"))
		{
			// getElementsInArray declares no JConfException, so like getValue this branch has only
			// the outer catch.
			try
			{
				com.bridelin.client.jconf.api.IGenericNode[] intRetVal = null;
				intRetVal = getElementsInArray();
				returnMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, intRetVal);
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

//		---------------------------------------------------------------------
//		
//		method: com.bridelin.client.jconf.api.IGenericNode addNewListElement()
//		
		if (methodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode intRetVal = null;
					intRetVal = addNewListElement();
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, intRetVal);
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
//		method: com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String element)
//		
		if (methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode intRetVal = null;
					intRetVal = addNewListElement(methodCall.getArgs().popStringVal());
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, intRetVal);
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
//		method: void removeListElement(com.bridelin.client.jconf.api.IGenericNode node)
//		
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The node argument is rebuilt with popInterface using the session and the
					// expected IGenericNode type before the wrapped object removes it.
					removeListElement(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
//		method: com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction)
//		
		if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T intRetVal = null;
					// Java evaluates arguments left to right, so the node is popped before the
					// transaction; the caller must therefore push them in that same order, node
					// first.
					intRetVal = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
					returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDefaultMethodTimeout_T.class, intRetVal);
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
//		method: com.bridelin.client.jconf.api.IGenericNode getGenericNode()
//		
		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				com.bridelin.client.jconf.api.IGenericNode intRetVal = null;
				intRetVal = getGenericNode();
				returnMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, intRetVal);
			}
			catch(Throwable e)
			{
				return getMessageForIPCException(e);
			}
			return ret;
		}

		// Any method name not matched above, including a known method sent with a different
		// suffix, is handled by the base Servant.
		return super.invoke(methodCall);
	}
	
	/**
	 * Unchecked cast of the stored object to T; the delegate methods above call this override, so
	 * they see the object as T.
	 */
	public T getIPCWrappedObject()
	{
		return (T) super.getIPCWrappedObject();
	}
}
