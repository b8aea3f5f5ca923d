/*
 * Exposes an IOpenStatusMonitorWindow_T object, the transactional counterpart, to remote callers
 * over an IPC session. invoke picks a branch by exact method-name string, pops the arguments,
 * calls the forwarding method and pushes the result into a MessageReturnValue. Nodes travel as
 * ITransactionalGenericNode interface references and the parent travels as IGlobal_T. A
 * JConfException becomes a MessageException with that exception's name and message, other
 * Throwables go through getMessageForIPCException, and unknown names fall through to the base
 * Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * This is the servant that wraps the interface: IOpenStatusMonitorWindow_T
 */

public class IOpenStatusMonitorWindow_TServant<T extends IOpenStatusMonitorWindow_T> extends Servant<IOpenStatusMonitorWindow_T>
{
	/**
	 * Passes the session, the wrapped transactional object and its servant id to Servant, which
	 * keeps them for getIPCSession and getIPCWrappedObject.
	 */
	public IOpenStatusMonitorWindow_TServant(Session session, IOpenStatusMonitorWindow_T wrappedObject, Long servantID)
    {
        super(session, wrappedObject, servantID);
    }

	/**
	 * The public methods below forward directly to the wrapped object; invoke calls them
	 * virtually, so a subclass override affects remote calls too.
	 */
	public String getValue() { return getIPCWrappedObject().getValue(); }

	public void setValue(String value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public com.bridelin.client.drive.service.config.user.IGlobal_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
        { return getIPCWrappedObject().getParent(); }

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElement(name); }

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElementsByRegEx(regEx); }

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElementsByDesc(desc); }

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() { return getIPCWrappedObject().getElementsInArray(); }

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().addNewListElement(); }

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().addNewListElement(name); }

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode(); }


	/**
	 * Handles one remote call and returns on the first matching name; the reply is rv unless a
	 * catch block has replaced rvMessage with an exception message.
	 */
	public Message invoke(MessageMethodCall call)
	{
		int which=-1;
		MessageReturnValue rv = new MessageReturnValue();
		Object obj = null;
        Message rvMessage = rv;

		// getValue declares no checked exception, so one Throwable catch wraps both the read and
		// the push of the string.
		if(call.getMethodName().equals("getValue"))
        {
			try
			{
				String string = getValue();
				rv.getArgs().pushStringVal(string);

			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }

		if(call.getMethodName().equals("setValue_string"))
		{
			try
			{
				try
				{
					// The String argument is popped inside the outer try, so a malformed call is
					// reported by getMessageForIPCException and not as a JConfException.
					setValue(call.getArgs().popStringVal());

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					// The checked configuration exception is turned into a MessageException
					// carrying the class name and message, kept apart from the generic conversion
					// for other failures.
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					rvMessage = me;

				}
			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
		}

		if(call.getMethodName().equals("getParent"))
        {
			try
			{
				try
				{
					com.bridelin.client.drive.service.config.user.IGlobal_T userObject = getParent();
					// The parent is pushed as an IGlobal_T interface reference through the
					// session, matching the transactional return type of getParent here.
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IGlobal_T.class, userObject);

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					rvMessage = me;

				}
			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }

		if(call.getMethodName().equals("findListElement_string"))
        {
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode servant = findListElement(call.getArgs().popStringVal());
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, servant);

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					rvMessage = me;

				}
			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }

		if(call.getMethodName().equals("findListElementsByRegEx_string"))
        {
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode servants[] = findListElementsByRegEx(call.getArgs().popStringVal());
					// Several matches go back through pushInterfaceArray with the element type
					// ITransactionalGenericNode, the array form of pushInterface.
					rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, servants);

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					rvMessage = me;

				}
			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }

		if(call.getMethodName().equals("findListElementsByDesc_string"))
        {
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode servants[] = findListElementsByDesc(call.getArgs().popStringVal());
					rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, servants);

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					rvMessage = me;

				}
			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }

		if(call.getMethodName().equals("getElementsInArray"))
        {
			try
			{
				// getElementsInArray has no checked exception, so only the outer catch guards the
				// call and the push.
				com.bridelin.client.jconf.api.ITransactionalGenericNode servants[] = getElementsInArray();
				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, servants);

			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }

		if(call.getMethodName().equals("addNewListElement"))
        {
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode servant = addNewListElement();
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, servant);

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					rvMessage = me;

				}
			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }

		// The _string suffix separates this overload from the argument-free addNewListElement
		// branch above, which pops nothing.
		if(call.getMethodName().equals("addNewListElement_string"))
        {
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode servant = addNewListElement(call.getArgs().popStringVal());
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, servant);

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					rvMessage = me;

				}
			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }

		// The expected name embeds the full ITransactionalGenericNode type, so a call naming
		// IGenericNode does not match here and falls through to the base class.
		if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The node to remove is popped as an ITransactionalGenericNode interface
					// through the session before the wrapped object sees it.
					removeListElement(
						call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					MessageException me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					rvMessage = me;

				}
			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
		}

		if(call.getMethodName().equals("getGenericNode"))
        {
			try
			{
				com.bridelin.client.jconf.api.ITransactionalGenericNode servant = getGenericNode();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, servant);

			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }


		// Names not handled above, createTransactionalInstance among them, since this servant has
		// no branch for it, are passed to the base Servant.
		return super.invoke(call);
	}

	/**
	 * This is an unchecked cast to T: under erasure it is verified only against
	 * IOpenStatusMonitorWindow_T, so a wrong T fails only where the caller uses the narrower type.
	 */
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
