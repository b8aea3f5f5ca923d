/*
 * Serves an IDefaultMountPoint_T object over the IPC session with a name-based dispatch. invoke
 * matches the method-name key, pops arguments from the call message, calls a forwarding method
 * that delegates to the wrapped object, and pushes the result into a return-value message. Node
 * results and parameters here are ITransactionalGenericNode and the parent is IVolumeSettings_T,
 * so references handed to the session carry those interface types. A JConfException becomes an
 * exception message naming its type with its text, other throwables go through the base class's
 * getMessageForIPCException, and unknown names pass to the base class's invoke. There is no
 * createTransactionalInstance key.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IDefaultMountPoint_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * A servant class for IDefaultMountPoint_T
 */
public class IDefaultMountPoint_TServant<T extends IDefaultMountPoint_T> extends Servant<IDefaultMountPoint_T>
{
	/**
	 * Constructs a servant of IDefaultMountPoint_T registered on a session,
	 * and assigns itself the supplied object id.
	 */
	public IDefaultMountPoint_TServant(Session session, IDefaultMountPoint_T wrappedObj, Long oid)
	{
		// All state lives in the base class. This class has no fields and reaches the wrapped
		// object only through getIPCWrappedObject.
		super(session, wrappedObj, oid);
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public java.lang.String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public void setValue(java.lang.String value)
		throws JConfException
	{
		// Exceptions from the wrapped object pass through unchanged, and invoke decides how each
		// kind is reported.
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public IVolumeSettings_T getParent()
		throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public ITransactionalGenericNode findListElement(java.lang.String propValue)
		throws JConfException
	{
		// Returns a transactional node, which invoke pushes as an ITransactionalGenericNode
		// reference on the session.
		return getIPCWrappedObject().findListElement(propValue);
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String value)
		throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(value);
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public ITransactionalGenericNode addNewListElement()
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public ITransactionalGenericNode addNewListElement(java.lang.String propValue)
		throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(propValue);
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public void removeListElement(ITransactionalGenericNode node)
		throws JConfException
	{
		// Receives the node that invoke has rebuilt from the call message as an
		// ITransactionalGenericNode.
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * method wrapped from IDefaultMountPoint_T
	 */
	public ITransactionalGenericNode getGenericNode()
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
		// A return-value message is made up front for every call, and void methods that succeed
		// return it with nothing pushed.
		Message out = new MessageReturnValue();
		// Kept separate from out so a catch block can replace the reply with an error message
		// while out is left unused.
		Message retme = out;
		Object ret = null;

		// Keys add one suffix per parameter type, so "getValue" takes no arguments and
		// "setValue_string" takes one string.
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
				// Only the catch-all is present here, so every failure in this branch, including
				// one while pushing the string, is turned into a message by the base class.
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		if (methodCall.getMethodName().equals("setValue_string"))
		{
			try
			{
				// Popping inside the try means a failure while reading the argument is reported
				// back as a message too.
				setValue(methodCall.getArgs().popStringVal());
				ret = null;

			}
			catch (JConfException throwable)
			{
				// Checked before the Throwable clause so configuration errors get their own
				// exception message naming JConfException, with the original text as info.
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
				// The parent is sent back under IVolumeSettings_T, the transactional parent type
				// declared by getParent here.
				ret = getParent();

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), IVolumeSettings_T.class, (com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T)ret);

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
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)ret);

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
				// Array results use pushInterfaceArray with ITransactionalGenericNode as the
				// element type, matching the forwarder's declared array type.
				ret = findListElementsByRegEx(methodCall.getArgs().popStringVal());

				//return object
				((MessageReturnValue)out).getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, (
					com.bridelin.client.jconf.api.ITransactionalGenericNode[])ret);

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
				((MessageReturnValue)out).getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, (
					com.bridelin.client.jconf.api.ITransactionalGenericNode[])ret);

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
				((MessageReturnValue)out).getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, (
					com.bridelin.client.jconf.api.ITransactionalGenericNode[])ret);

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
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)ret);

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
				// With the "_string" suffix this key picks the overload that takes a property
				// value, while the bare "addNewListElement" key picks the one with none.
				ret = addNewListElement(methodCall.getArgs().popStringVal());

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)ret);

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
		// The key spells out ITransactionalGenericNode in full, so a call naming any other
		// parameter type does not match and falls through to the base class.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				// The argument is rebuilt from the message as an ITransactionalGenericNode on this
				// session before it is passed on for removal.
				removeListElement(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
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
		if (methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
				ret = getGenericNode();

				//return object
				((MessageReturnValue)out).getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode)ret);

			}
			catch (Throwable throwable)
			{
				retme = getMessageForIPCException(throwable);
			}

			return retme;
		}
		// Reached only when no key above equals the method name exactly.
		return super.invoke(methodCall);
	}

	/**
	 * returns a reference to the managed IDefaultMountPoint_T object.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		// Casts the base class's IDefaultMountPoint_T to T without a runtime check, since the
		// generic type is erased.
		return (T)super.getIPCWrappedObject();
	}

}
