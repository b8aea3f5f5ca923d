package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IOpenFileManagerUponConnection_T;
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
 * Transactional counterpart of IOpenFileManagerUponConnectionServant. It offers the same calls,
 * but nodes are ITransactionalGenericNode and the parent is IVolumeSettings_T. It has no
 * createTransactionalInstance entry, so that name falls through to Servant.invoke.
 */
public class IOpenFileManagerUponConnection_TServant<T extends IOpenFileManagerUponConnection_T>
    extends Servant<IOpenFileManagerUponConnection_T>
{
	/* Interface constructor */
	public IOpenFileManagerUponConnection_TServant(Session session, IOpenFileManagerUponConnection_T wrappedObject,Long handle)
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
	public IVolumeSettings_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	/**
	 * Returns the element from the list of elements that matches the name sought
	 *
	 * @param name The name to find
	 * @return The found element
	 */
	public ITransactionalGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}
	/**
	 * Returns elements whose name matches the search patern
	 *
	 * @param name The name to find
	 * @return Array of the found elements
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(name);
	}
	/**
	 * Returns elements whose description matches the search patern.
	 *
	 * @param desc The description to find
	 * @return Array of the found elements
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	/**
	 * Returns the elements of the base node's array.
	 *
	 * @return The array elements
	 */
	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	/**
	 * Adds a new element into the array.
	 *
	 * @return The new element added to the array
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	/**
	 * Adds a new element with the given name into the array.
	 *
	 * @param name The name of the new array element
	 * @return The new element added to the array
	 */
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}
	/**
	 * Removes the specified element from the array
	 *
	 * @param elem The element to be removed
	 */
	public void removeListElement(ITransactionalGenericNode elem) throws JConfException
	{
		 getIPCWrappedObject().removeListElement(elem);
	}
	/**
	 * Returns the generic node that is used to store all the information in this class in a generic hierachical format
	 *
	 * @return The generic node of this class
	 */
	public ITransactionalGenericNode getGenericNode()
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
		// Replies default to mrv, so setValue and removeListElement answer with an empty return
		// value unless an exception replaces it.
		Message returnMsg = mrv;
		// Call names encode parameter types after an underscore and must match what the remote
		// side sends. They match the non-transactional servant's names except removeListElement,
		// whose suffix names ITransactionalGenericNode.
		if (mmc.getMethodName().equals("getValue"))
		{
			// getValue declares no JConfException, so every failure goes through the generic IPC
			// exception mapping.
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
				// A JConfException becomes a MessageException naming the class by a literal string
				// and carrying only the message. The JConfException catch must precede the
				// Throwable catch.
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
				IVolumeSettings_T result=this.getParent();
				// The parent is returned as an IVolumeSettings_T reference pushed through this
				// session.
				mrv.getArgs().pushInterface(this.getIPCSession(),IVolumeSettings_T.class,result);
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
				ITransactionalGenericNode result=this.findListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(this.getIPCSession(),ITransactionalGenericNode.class,result);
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
				ITransactionalGenericNode result[]=this.findListElementsByRegEx(mmc.getArgs().popStringVal());
				// Matches are pushed as an array of ITransactionalGenericNode references through
				// this session.
				mrv.getArgs().pushInterfaceArray(this.getIPCSession(),ITransactionalGenericNode.class,result);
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
				ITransactionalGenericNode result[]=this.findListElementsByDesc(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterfaceArray(this.getIPCSession(),ITransactionalGenericNode.class,result);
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
				ITransactionalGenericNode result[]=this.getElementsInArray();
				mrv.getArgs().pushInterfaceArray(this.getIPCSession(),ITransactionalGenericNode.class,result);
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
				ITransactionalGenericNode result=this.addNewListElement();
				mrv.getArgs().pushInterface(this.getIPCSession(),ITransactionalGenericNode.class,result);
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
				ITransactionalGenericNode result=this.addNewListElement(mmc.getArgs().popStringVal());
				mrv.getArgs().pushInterface(this.getIPCSession(),ITransactionalGenericNode.class,result);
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
		else if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				// The argument is popped as an ITransactionalGenericNode reference resolved
				// through this session.
				this.removeListElement(mmc.getArgs().popInterface(this.getIPCSession(),ITransactionalGenericNode.class));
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
				ITransactionalGenericNode result=this.getGenericNode();
				mrv.getArgs().pushInterface(this.getIPCSession(),ITransactionalGenericNode.class,result);
			}
			catch (Throwable e)
			{
				returnMsg = getMessageForIPCException(e);
			}
			return returnMsg;
		}
		else
		{
			// Names not listed above, including createTransactionalInstance, are left to
			// Servant.invoke.
			return super.invoke(mmc);
		}
	}
	/**
	 * This unchecked cast only checks against the IOpenFileManagerUponConnection_T bound. A
	 * wrapped object that is not a T fails only where a caller uses the result as T.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
