package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection;
import com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection_T;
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
 * Server-side IPC servant that exposes a wrapped IOpenFileManagerUponConnection to a remote
 * session. Each public method forwards straight to the wrapped object, and invoke maps incoming
 * call names onto those methods.
 */
public class IOpenFileManagerUponConnectionServant<T extends IOpenFileManagerUponConnection>
    extends Servant<IOpenFileManagerUponConnection>
{
	/* Interface constructor */
	public IOpenFileManagerUponConnectionServant(Session session, IOpenFileManagerUponConnection wrappedObject,Long handle)
	{
		// The session and handle go to Servant unchanged; this class keeps no state of its own.
		super(session,wrappedObject,handle);
	}

	/**
	 * returns the value of the node as a boolean
	 */
	public boolean getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	/**
	 * sets the value of the node as a boolean
	 */
	public void setValue(boolean bValue) throws JConfException
	{
		 getIPCWrappedObject().setValue(bValue);
	}
	/**
	 * Returns the parent interface of this node.
	 * @return The parent of this node
	 */
	public IVolumeSettings getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	/**
	 * Returns the element from the list of elements that matches the name sought
	 *
	 * @param name The name to find
	 * @return The found element
	 */
	public IGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}
	/**
	 * Returns elements whose name matches the search patern
	 *
	 * @param name The name to find
	 * @return Array of the found elements
	 */
	public IGenericNode[] findListElementsByRegEx(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(name);
	}
	/**
	 * Returns elements whose description matches the search patern.
	 *
	 * @param desc The description to find
	 * @return Array of the found elements
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	/**
	 * Returns the elements of the base node's array.
	 *
	 * @return The array elements
	 */
	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	/**
	 * Adds a new element into the array.
	 *
	 * @return The new element added to the array
	 */
	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	/**
	 * Adds a new element with the given name into the array.
	 *
	 * @param name The name of the new array element
	 * @return The new element added to the array
	 */
	public IGenericNode addNewListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}
	/**
	 * Removes the specified element from the array
	 *
	 * @param elem The element to be removed
	 */
	public void removeListElement(IGenericNode elem) throws JConfException
	{
		 getIPCWrappedObject().removeListElement(elem);
	}
	public IOpenFileManagerUponConnection_T createTransactionalInstance(ITransactionalGenericNode parent,IConfigTransaction t) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(parent,t);
	}
	/**
	 * Returns the generic node that is used to store all the information in this class in a generic hierachical format
	 *
	 * @return The generic node of this class
	 */
	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	/* Dispatches an IPC method call to the matching method by name */
	@Override
	public Message invoke(MessageMethodCall mmc)
	{
		int status = -1;
		MessageReturnValue mrv = new MessageReturnValue();
		Object returnObj = null;
		// Replies default to mrv, so a call returning void, such as setValue or removeListElement,
		// answers with an empty return value unless an exception replaces it.
		Message returnMsg = mrv;
		// Call names carry the parameter types after an underscore, e.g. "setValue_boolean" or
		// "findListElement_string"; interface parameters use the fully qualified interface name.
		// The caller must send exactly these strings. Overloads such as addNewListElement and
		// addNewListElement_string are told apart only by that suffix.
		if (mmc.getMethodName().equals("getValue"))
		{
			// getValue declares no JConfException, so every failure here goes through the generic
			// IPC exception mapping.
			try
			{
				boolean result=this.getValue();
				mrv.getArgs().pushBooleanVal(result);
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("setValue_boolean"))
		{
			try
			{
				this.setValue(mmc.getArgs().popBooleanVal());
			}
			catch (JConfException e1)
			{
				// A JConfException is sent back as a MessageException that names the exception
				// class by a literal string and carries only its message. The string does not
				// follow a rename or move of the class. This catch must stay ahead of the
				// Throwable catch, or the code will not compile.
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("getParent"))
		{
			try
			{
				IVolumeSettings result=this.getParent();
				// The parent goes back as an IVolumeSettings interface reference pushed through
				// this session, not as a copied value.
				mrv.getArgs().pushInterface(this.getIPCSession(),IVolumeSettings.class,result);
			}
			catch (JConfException e1)
			{
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("findListElement_string"))
		{
			try
			{
				IGenericNode result=this.findListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(this.getIPCSession(),IGenericNode.class,result);
			}
			catch (JConfException e1)
			{
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				IGenericNode result[]=this.findListElementsByRegEx(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(this.getIPCSession(),IGenericNode.class,result);
			}
			catch (JConfException e1)
			{
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				IGenericNode result[]=this.findListElementsByDesc(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(this.getIPCSession(),IGenericNode.class,result);
			}
			catch (JConfException e1)
			{
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				IGenericNode result[]=this.getElementsInArray();
				mrv.getArgs().pushInterfaceArray(this.getIPCSession(),IGenericNode.class,result);
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("addNewListElement"))
		{
			try
			{
				IGenericNode result=this.addNewListElement();
				mrv.getArgs().pushInterface(this.getIPCSession(),IGenericNode.class,result);
			}
			catch (JConfException e1)
			{
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				IGenericNode result=this.addNewListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(this.getIPCSession(),IGenericNode.class,result);
			}
			catch (JConfException e1)
			{
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				// The element arrives as an interface reference popped through this session. The
				// call name spells out IGenericNode, so the transactional servant's overload has a
				// different name.
				this.removeListElement(mmc.getArgs().popInterface(this.getIPCSession(),IGenericNode.class));
			}
			catch (JConfException e1)
			{
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				// Java evaluates arguments left to right, so the parent is popped before the
				// transaction. The caller must push them in that order.
				IOpenFileManagerUponConnection_T result=this.createTransactionalInstance(mmc.getArgs().popInterface(this.getIPCSession(),ITransactionalGenericNode.class), mmc.getArgs().popInterface(this.getIPCSession(),IConfigTransaction.class));
				mrv.getArgs().pushInterface(this.getIPCSession(),IOpenFileManagerUponConnection_T.class,result);
			}
			catch (JConfException e1)
			{
				MessageException me;
				returnMsg = me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e1.getMessage());
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else if (mmc.getMethodName().equals("getGenericNode"))
		{
			try
			{
				IGenericNode result=this.getGenericNode();
				mrv.getArgs().pushInterface(this.getIPCSession(),IGenericNode.class,result);
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else
		{
			// Names not listed above are left to Servant.invoke.
			return super.invoke(mmc);
		}
	}
	/**
	 * The cast is unchecked. By erasure it only checks against the IOpenFileManagerUponConnection
	 * bound, and the constructor accepts any such object. A wrapped object that is not a T fails
	 * only where a caller uses the result as T.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
