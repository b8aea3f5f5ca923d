/*
 * Exposes an IUploadUrl_T object, the type that createTransactionalInstance returns on the plain
 * upload-URL servant, to remote callers over IPC. Each public method forwards to the wrapped
 * instance, and invoke turns an incoming MessageMethodCall into a call on one of them, popping
 * arguments and pushing the result into a MessageReturnValue. Results and arguments are typed as
 * IReporting_T and ITransactionalGenericNode where the plain servant uses IReporting and
 * IGenericNode. There is no createTransactionalInstance case, so that name falls through to
 * Servant.invoke. A JConfException comes back as a MessageException with the exception's interface
 * name and message, and other throwables are converted by the base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the view returned by getIPCWrappedObject, while the superclass is always parameterised
 * on IUploadUrl_T.
 */
public class IUploadUrl_TServant<T extends com.bridelin.client.drive.service.config.global.IUploadUrl_T> extends Servant<com.bridelin.client.drive.service.config.global.IUploadUrl_T>
{

	/**
	 * Passes the session, the wrapped instance and the service reference to Servant unchanged;
	 * every delegating method below reaches that instance through getIPCWrappedObject.
	 */
	public IUploadUrl_TServant(Session session, com.bridelin.client.drive.service.config.global.IUploadUrl_T instance, Long serviceReference)
	{
		super(session, instance, serviceReference);
	}

	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.String value)
		throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public com.bridelin.client.drive.service.config.global.IReporting_T getParent()
		throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name)
		throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String id)
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(id);
	}

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode target)
		throws JConfException
	{
		getIPCWrappedObject().removeListElement(target);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Method names must match exactly, including the parameter-type suffix. returnMsg stays the
	 * empty mrv after a successful void call such as setValue or removeListElement, and is
	 * replaced only when a JConfException is caught.
	 */
	public Message invoke(MessageMethodCall msg)
	{
		MessageReturnValue mrv = new MessageReturnValue();
		Message returnMsg = mrv;

		// getValue declares no JConfException, so any failure here takes the generic Throwable
		// path.
		if (msg.getMethodName().equals("getValue"))
		{
				try
				{
					String ret = getValue();
					mrv.getArgs().pushStringVal(ret);
				}
				catch (Throwable t)
				{
					return super.getMessageForIPCException(t);
				}
				return returnMsg;
		}

		if (msg.getMethodName().equals("setValue_string"))
		{
			try
			{
				setValue(msg.getArgs().popStringVal());			}
			catch (JConfException e)
			{
				// A configuration error is sent back as a MessageException naming JConfException
				// with the original message, kept apart from failures that
				// getMessageForIPCException converts.
				returnMsg = new MessageException();
				((MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				((MessageException)returnMsg).setInfo(e.getMessage());
			}
			catch (Throwable t)
			{
				return super.getMessageForIPCException(t);
			}
			return returnMsg;
		}

		if (msg.getMethodName().equals("getParent"))
		{
			try
			{
				com.bridelin.client.drive.service.config.global.IReporting_T ret = getParent();
				// The parent is pushed through the session as an IReporting_T interface, so the
				// remote side receives the transactional parent type rather than IReporting.
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IReporting_T.class, ret);
			}
			catch (JConfException e)
			{
				returnMsg = new MessageException();
				((MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				((MessageException)returnMsg).setInfo(e.getMessage());
			}
			catch (Throwable t)
			{
				return super.getMessageForIPCException(t);
			}
			return returnMsg;
		}

		if (msg.getMethodName().equals("findListElement_string"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode ret = findListElement(msg.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret);
			}
			catch (JConfException e)
			{
				returnMsg = new MessageException();
				((MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				((MessageException)returnMsg).setInfo(e.getMessage());
			}
			catch (Throwable t)
			{
				return super.getMessageForIPCException(t);
			}
			return returnMsg;
		}

		if (msg.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = findListElementsByRegEx(msg.getArgs().popStringVal());
				// Arrays of transactional nodes go out through pushInterfaceArray with the element
				// interface class.
				mrv.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret);
			}
			catch (JConfException e)
			{
				returnMsg = new MessageException();
				((MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				((MessageException)returnMsg).setInfo(e.getMessage());
			}
			catch (Throwable t)
			{
				return super.getMessageForIPCException(t);
			}
			return returnMsg;
		}

		if (msg.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = findListElementsByDesc(msg.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret);
			}
			catch (JConfException e)
			{
				returnMsg = new MessageException();
				((MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				((MessageException)returnMsg).setInfo(e.getMessage());
			}
			catch (Throwable t)
			{
				return super.getMessageForIPCException(t);
			}
			return returnMsg;
		}

		// getElementsInArray and getGenericNode declare no checked exception, so only the generic
		// conversion applies to them.
		if (msg.getMethodName().equals("getElementsInArray"))
		{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret = getElementsInArray();
					mrv.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret);
				}
				catch (Throwable t)
				{
					return super.getMessageForIPCException(t);
				}
				return returnMsg;
		}

		if (msg.getMethodName().equals("addNewListElement"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode ret = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret);
			}
			catch (JConfException e)
			{
				returnMsg = new MessageException();
				((MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				((MessageException)returnMsg).setInfo(e.getMessage());
			}
			catch (Throwable t)
			{
				return super.getMessageForIPCException(t);
			}
			return returnMsg;
		}

		if (msg.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode ret = addNewListElement(msg.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret);
			}
			catch (JConfException e)
			{
				returnMsg = new MessageException();
				((MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				((MessageException)returnMsg).setInfo(e.getMessage());
			}
			catch (Throwable t)
			{
				return super.getMessageForIPCException(t);
			}
			return returnMsg;
		}

		// The suffix names ITransactionalGenericNode, so a caller that uses the
		// IGenericNode-suffixed name from the plain servant misses this case and reaches
		// Servant.invoke.
		if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				// The target node is popped through the session as an ITransactionalGenericNode,
				// the inverse of the pushInterface calls above.
				removeListElement(msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));			}
			catch (JConfException e)
			{
				returnMsg = new MessageException();
				((MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				((MessageException)returnMsg).setInfo(e.getMessage());
			}
			catch (Throwable t)
			{
				return super.getMessageForIPCException(t);
			}
			return returnMsg;
		}

		if (msg.getMethodName().equals("getGenericNode"))
		{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode ret = getGenericNode();
					mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret);
				}
				catch (Throwable t)
				{
					return super.getMessageForIPCException(t);
				}
				return returnMsg;
		}

		// Names not matched above are left to the base class.
		return super.invoke(msg);
	}

	/**
	 * Narrows the wrapped object to T with an unchecked cast; because T erases to IUploadUrl_T,
	 * the cast cannot fail inside this method.
	 */
	public T getIPCWrappedObject() 
	{
		return (T)super.getIPCWrappedObject();
	}
}
