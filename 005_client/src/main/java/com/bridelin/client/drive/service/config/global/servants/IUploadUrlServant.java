/*
 * Exposes an IUploadUrl object to remote callers over the IPC layer: each public method forwards
 * to the wrapped instance obtained from getIPCWrappedObject, and invoke turns an incoming
 * MessageMethodCall into a call on one of those methods by its encoded name. invoke pops the
 * arguments from the call message, runs the method and pushes any result into a
 * MessageReturnValue. A JConfException comes back as a MessageException carrying the exception's
 * interface name and message, and any other Throwable is converted by the base class. Names it
 * does not recognise go to Servant.invoke.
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
 * T lets callers of getIPCWrappedObject see the wrapped object as a narrower IUploadUrl type,
 * while the superclass is always parameterised on IUploadUrl itself.
 */
public class IUploadUrlServant<T extends com.bridelin.client.drive.service.config.global.IUploadUrl> extends Servant<com.bridelin.client.drive.service.config.global.IUploadUrl>
{

	/**
	 * Passes the session, the wrapped instance and the service reference to Servant unchanged;
	 * that instance is what every delegating method below reaches through getIPCWrappedObject.
	 */
	public IUploadUrlServant(Session session, com.bridelin.client.drive.service.config.global.IUploadUrl instance, Long serviceReference)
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

	public com.bridelin.client.drive.service.config.global.IReporting getParent()
		throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name)
		throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String id)
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(id);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode target)
		throws JConfException
	{
		getIPCWrappedObject().removeListElement(target);
	}

	public com.bridelin.client.drive.service.config.global.IUploadUrl_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction)
		throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(node, transaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatches on the exact method-name string, checking each case in turn. Overloads are told
	 * apart by a suffix naming the parameter types, so "addNewListElement" and
	 * "addNewListElement_string" reach different methods. returnMsg starts as mrv and is replaced
	 * only in a JConfException handler, so a void method that succeeds answers with an empty
	 * return value.
	 */
	public Message invoke(MessageMethodCall msg)
	{
		MessageReturnValue mrv = new MessageReturnValue();
		Message returnMsg = mrv;

		// getValue declares no checked exception, so there is no JConfException branch and any
		// failure goes through the base class's generic conversion.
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
				// The single string argument is popped from the call's argument list, and nothing
				// is pushed because setValue returns void.
				setValue(msg.getArgs().popStringVal());			}
			catch (JConfException e)
			{
				// A checked configuration error travels back as a MessageException that names the
				// JConfException type and carries its message, so the remote side can tell it
				// apart from failures handled by getMessageForIPCException; only the message text
				// is set here.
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
				com.bridelin.client.drive.service.config.global.IReporting ret = getParent();
				// Interface-typed results are pushed together with the session and the declared
				// interface class rather than as plain values; here the parent goes out as
				// IReporting.
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IReporting.class, ret);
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
				com.bridelin.client.jconf.api.IGenericNode ret = findListElement(msg.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, ret);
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
				com.bridelin.client.jconf.api.IGenericNode[] ret = findListElementsByRegEx(msg.getArgs().popStringVal());
				// An array of nodes uses pushInterfaceArray with the element interface class, the
				// array counterpart of pushInterface.
				mrv.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, ret);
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
				com.bridelin.client.jconf.api.IGenericNode[] ret = findListElementsByDesc(msg.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, ret);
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

		// Like getValue, getElementsInArray and getGenericNode declare no JConfException, so only
		// the generic Throwable path applies to them.
		if (msg.getMethodName().equals("getElementsInArray"))
		{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode[] ret = getElementsInArray();
					mrv.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, ret);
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
				com.bridelin.client.jconf.api.IGenericNode ret = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, ret);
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
				com.bridelin.client.jconf.api.IGenericNode ret = addNewListElement(msg.getArgs().popStringVal());
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, ret);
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

		if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				// The node argument is popped as an IGenericNode through the session, the inverse
				// of pushInterface, and the name suffix spells out the full parameter type.
				removeListElement(msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));			}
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

		if (msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				// The two arguments are popped in parameter order, node first and transaction
				// second, because Java evaluates method arguments left to right. A caller that
				// sends them in the other order would hand the wrong interface to each parameter.
				// The IUploadUrl_T result is pushed as an interface.
				com.bridelin.client.drive.service.config.global.IUploadUrl_T ret = createTransactionalInstance(msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),msg.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
				mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IUploadUrl_T.class, ret);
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

		if (msg.getMethodName().equals("getGenericNode"))
		{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode ret = getGenericNode();
					mrv.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, ret);
				}
				catch (Throwable t)
				{
					return super.getMessageForIPCException(t);
				}
				return returnMsg;
		}

		// Any name not matched above, including one with a different parameter suffix, is handed
		// to Servant.invoke.
		return super.invoke(msg);
	}

	/**
	 * Narrows the base class's wrapped object to T with an unchecked cast; because T erases to
	 * IUploadUrl, the cast cannot fail inside this method.
	 */
	public T getIPCWrappedObject() 
	{
		return (T)super.getIPCWrappedObject();
	}
}
