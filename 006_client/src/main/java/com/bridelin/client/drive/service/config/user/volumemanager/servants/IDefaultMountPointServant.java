/*
 * Exposes an IDefaultMountPoint object to remote callers over the IPC session. invoke takes a
 * method-call message, matches its name string against a fixed set of keys, pops any arguments
 * from the message and calls the local method of the same name, which forwards to the wrapped
 * object. The result is pushed into a fresh return-value message: strings go in as string values
 * and configuration nodes as interface references bound to the session. A JConfException becomes
 * an exception message carrying its type name and text. Any other failure is turned into a message
 * by the base class, and names not matched here go to the base class's own invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint;
import com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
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
 * A servant class for IDefaultMountPoint
 */
public class IDefaultMountPointServant<T extends IDefaultMountPoint> extends Servant<IDefaultMountPoint>
{
	/**
	 * Constructs a servant of IDefaultMountPoint registered on a session,
	 * and assigns itself the supplied object id.
	 */
	public IDefaultMountPointServant(Session session, IDefaultMountPoint wrappedObj, Long oid)
	{
		// Hands the session, wrapped object and object id to the base class. This class declares
		// no fields, so the forwarding methods below reach the object only through
		// getIPCWrappedObject.
		super(session, wrappedObj, oid);
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public java.lang.String getValue()
	{
		// Forwarders like this one add no logic, so whatever the wrapped object returns or throws
		// reaches invoke unchanged.
		return getIPCWrappedObject().getValue();
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public void setValue(java.lang.String value)
		throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IVolumeSettings getParent()
		throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IGenericNode findListElement(java.lang.String propValue)
		throws JConfException
	{
		// invoke pushes the single node found here as an IGenericNode interface reference on the
		// session, not as a string value.
		return getIPCWrappedObject().findListElement(propValue);
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IGenericNode[] findListElementsByRegEx(java.lang.String regex)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IGenericNode[] findListElementsByDesc(java.lang.String value)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(value);
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IGenericNode addNewListElement()
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IGenericNode addNewListElement(java.lang.String propValue)
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(propValue);
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public void removeListElement(IGenericNode node)
		throws JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IDefaultMountPoint_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans)
		throws JConfException
	{
		// invoke has already turned both arguments from message entries back into interfaces on
		// this session, and it sends the result back as an IDefaultMountPoint_T reference.
		return getIPCWrappedObject().createTransactionalInstance(parent, trans);
	}

	/**
	 * method wrapped from IDefaultMountPoint
	 */
	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * invokes methods on the wrapped object
	 */
	@Override
	public Message invoke(MessageMethodCall methodCall)
	{
		int methodId = -1;
		// out is created for every call, even a void one, so setValue and removeListElement answer
		// with an empty return-value message when they succeed.
		Message out = new MessageReturnValue();
		// retme starts as out and is swapped for an exception message in a catch block, so a call
		// that fails partway never returns the half-filled out.
		Message retme = out;
		Object ret = null;

		// Each key is the method name plus one suffix per parameter type, either "_string" or a
		// full interface name, with no suffix for a method without arguments. This is how the two
		// addNewListElement overloads are told apart.
		if (methodCall.getMethodName().equals("getValue"))
		{
			try
			{
				ret = getValue();

				//return object
				((MessageReturnValue)out).getArgs().pushStringVal((java.lang.String)ret);

			}
			catch (Throwable throwable)
			{
				// This branch has only the catch-all, so any failure here, including one while
				// pushing the string, is converted by the base class's getMessageForIPCException.
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("setValue_string"))
		{
			try
			{
				// The argument is popped inside the try, so anything popStringVal throws is also
				// caught and answered as an error message instead of escaping invoke.
				setValue(methodCall.getArgs().popStringVal());
				ret = null;

			}
			catch (JConfException throwable)
			{
				// This clause must come before the Throwable clause, or that clause would take the
				// exception. The reply records the exception's fully qualified type name and its
				// message text, which keeps it distinct from the messages built by
				// getMessageForIPCException.
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("getParent"))
		{
			try
			{
				// The parent is pushed under the IVolumeSettings interface type, matching
				// getParent's declared return type.
				ret = getParent();

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, (com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings)ret);

			}
			catch (JConfException throwable)
			{
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				ret = findListElement(methodCall.getArgs().popStringVal());

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)ret);

			}
			catch (JConfException throwable)
			{
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				// Array results go through pushInterfaceArray with the element interface type. The
				// cast to IGenericNode[] matches the array type the forwarder declares.
				ret = findListElementsByRegEx(methodCall.getArgs().popStringVal());

				//return object
				((MessageReturnValue)out).getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, (
					com.bridelin.client.jconf.api.IGenericNode[])ret);

			}
			catch (JConfException throwable)
			{
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				ret = findListElementsByDesc(methodCall.getArgs().popStringVal());

				//return object
				((MessageReturnValue)out).getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, (
					com.bridelin.client.jconf.api.IGenericNode[])ret);

			}
			catch (JConfException throwable)
			{
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				ret = getElementsInArray();

				//return object
				((MessageReturnValue)out).getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, (
					com.bridelin.client.jconf.api.IGenericNode[])ret);

			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				ret = addNewListElement();

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)ret);

			}
			catch (JConfException throwable)
			{
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				ret = addNewListElement(methodCall.getArgs().popStringVal());

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)ret);

			}
			catch (JConfException throwable)
			{
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				// The node argument is rebuilt from the message as an IGenericNode on this session
				// before removal, and the key's suffix names that full interface type.
				removeListElement(methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
				ret = null;

			}
			catch (JConfException throwable)
			{
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				// Java evaluates arguments left to right, so the first pop becomes the parent node
				// and the second the transaction. The message must hold them in that order.
				ret = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class),
					methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), IDefaultMountPoint_T.class, (com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint_T)ret);

			}
			catch (JConfException throwable)
			{
				MessageException e = new MessageException();
				retme = e;
				e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				e.setInfo(throwable.getMessage());
			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				ret = getGenericNode();

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), IGenericNode.class, (com.bridelin.client.jconf.api.IGenericNode)ret);

			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		// Any name not matched above, including one whose suffix differs from every key here, is
		// left to the base class's invoke.
		return super.invoke(methodCall);
	}

	/**
	 * returns a reference to the managed IDefaultMountPoint object.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		// The base class hands back the object typed as IDefaultMountPoint. This cast to T is
		// unchecked because of type erasure, so it adds no runtime check of its own.
		return (T)super.getIPCWrappedObject();
	}

}
