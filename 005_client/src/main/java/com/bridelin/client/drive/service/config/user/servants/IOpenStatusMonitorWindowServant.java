/*
 * Exposes an IOpenStatusMonitorWindow object to remote callers over an IPC session. invoke
 * receives a MessageMethodCall, matches its method name against a fixed set of signature strings
 * and pops any arguments from the call. It then runs the matching public method, which forwards to
 * the wrapped object, and pushes the result into a MessageReturnValue. A JConfException comes back
 * as a MessageException that carries that exception's name and message, and any other Throwable is
 * converted by getMessageForIPCException. Names that match nothing here are passed on to the base
 * Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * This is the servant that wraps the interface: IOpenStatusMonitorWindow
 */

public class IOpenStatusMonitorWindowServant<T extends IOpenStatusMonitorWindow> extends Servant<IOpenStatusMonitorWindow>
{
	/**
	 * Hands the session, the object to expose and its servant id to Servant; the wrapped object is
	 * afterwards reached only through getIPCWrappedObject.
	 */
	public IOpenStatusMonitorWindowServant(Session session, IOpenStatusMonitorWindow wrappedObject, Long servantID)
    {
        super(session, wrappedObject, servantID);
    }

	/**
	 * Each public method below forwards unchanged to the wrapped object, and invoke calls these
	 * methods rather than the wrapped object directly, so overriding one of them in a subclass
	 * changes what remote callers receive.
	 */
	public String getValue() { return getIPCWrappedObject().getValue(); }

	public void setValue(String value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public com.bridelin.client.drive.service.config.user.IGlobal getParent() throws com.bridelin.client.jconf.api.exception.JConfException
        { return getIPCWrappedObject().getParent(); }

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElement(name); }

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElementsByRegEx(regEx); }

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElementsByDesc(desc); }

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() { return getIPCWrappedObject().getElementsInArray(); }

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().addNewListElement(); }

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String name) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().addNewListElement(name); }

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	 * Returns the transactional view for the given node and transaction; invoke sends the result
	 * back as an IOpenStatusMonitorWindow_T interface reference.
	 */
	public com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().createTransactionalInstance(node, transaction); }

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode(); }


	/**
	 * Dispatches one remote call, and each branch returns as soon as its name matches. On success
	 * the reply is rv with any pushed result; for setValue and removeListElement that reply is
	 * empty. On failure, rvMessage is replaced by an exception message instead of the exception
	 * propagating out of invoke.
	 */
	public Message invoke(MessageMethodCall call)
	{
		int which=-1;
		MessageReturnValue rv = new MessageReturnValue();
		Object obj = null;
        // rvMessage starts as the normal reply and is swapped for an exception message only inside
        // a catch block.
        Message rvMessage = rv;

		// getValue declares no JConfException, so a single catch of Throwable covers both the call
		// and pushing the returned string.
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

		// Names are compared with equals and carry the parameter types after an underscore, so the
		// caller's string must match exactly; a one-String setValue arrives as setValue_string.
		if(call.getMethodName().equals("setValue_string"))
		{
			try
			{
				try
				{
					// Popping the argument happens inside both try blocks, so a failure to read it
					// is not a JConfException and is reported through getMessageForIPCException.
					setValue(call.getArgs().popStringVal());

				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					// A configuration error is returned as a MessageException holding the
					// exception's class name and its message, rather than going through the
					// generic conversion used for every other Throwable.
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
					com.bridelin.client.drive.service.config.user.IGlobal userObject = getParent();
					// The parent is pushed together with the session and its declared type
					// IGlobal, so it travels as an interface reference typed by that interface
					// rather than as a plain value.
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IGlobal.class, userObject);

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
					com.bridelin.client.jconf.api.IGenericNode servant = findListElement(call.getArgs().popStringVal());
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, servant);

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
					com.bridelin.client.jconf.api.IGenericNode servants[] = findListElementsByRegEx(call.getArgs().popStringVal());
					// pushInterfaceArray is the array form of pushInterface and serves every
					// method here that returns several nodes.
					rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, servants);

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
					com.bridelin.client.jconf.api.IGenericNode servants[] = findListElementsByDesc(call.getArgs().popStringVal());
					rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, servants);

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
				// getElementsInArray declares no JConfException, so only the outer Throwable catch
				// applies here.
				com.bridelin.client.jconf.api.IGenericNode servants[] = getElementsInArray();
				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, servants);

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
					com.bridelin.client.jconf.api.IGenericNode servant = addNewListElement();
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, servant);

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

		// The suffix keeps the two addNewListElement overloads apart: "addNewListElement" takes no
		// argument, while "addNewListElement_string" pops one name first.
		if(call.getMethodName().equals("addNewListElement_string"))
        {
			try
			{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode servant = addNewListElement(call.getArgs().popStringVal());
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, servant);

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

		if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The node to remove is read from the call as an IGenericNode through the
					// session, mirroring how node results are pushed.
					removeListElement(
						call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));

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

		if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
			try
			{
				try
				{
					// Java evaluates arguments left to right, so the ITransactionalGenericNode is
					// popped before the IConfigTransaction; that is the same order in which the
					// method name lists them.
					com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T servant = 
						createTransactionalInstance( call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T.class, servant);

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
				com.bridelin.client.jconf.api.IGenericNode servant = getGenericNode();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, servant);

			}
			catch(Throwable e)
			{
				rvMessage = getMessageForIPCException(e);
				
			}

			return rvMessage;
        }


		// Any name not matched above, including a known method with other parameter types, is left
		// to the base Servant.
		return super.invoke(call);
	}

	/**
	 * The cast to T is unchecked; under erasure it is checked only against the bound
	 * IOpenStatusMonitorWindow, so a mismatch with T shows up only where a caller relies on the
	 * narrower type.
	 */
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

}
