/*
 * Exposes an ITicket object to a remote peer over the IPC session. invoke reads the method name
 * from an incoming call, pops that method's arguments from the call message and calls the matching
 * delegating method on the wrapped ticket. It then pushes the result into a return-value message.
 * Interface-typed arguments and results cross the boundary through the session with popInterface
 * and pushInterface rather than as plain values. A JConfException from the ticket is sent back as
 * a MessageException carrying the exception's interface name and message, other throwables go
 * through getMessageForIPCException, and names not matched here go to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.ITicket;

/**
 * The type parameter T only changes the static return type of getIPCWrappedObject, while the base
 * class is fixed to ITicket; the session, wrapped object and server ID given to the constructor
 * are handed straight to Servant.
 */
public class ITicketServant<T extends ITicket> extends com.bridelin.client.ipc.Servant<ITicket>
{
	/** constructor **/
	public ITicketServant(com.bridelin.client.ipc.Session sess, final ITicket ipcObj, Long serverID){ super(sess, ipcObj, serverID); }
	
	/**
	 * Reads the ticket's string value; it declares no JConfException, so its branch in invoke has
	 * only the Throwable handler.
	 */
	public java.lang.String getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	
	/**
	 * Writes the ticket's value; a JConfException thrown here reaches the remote caller as a
	 * MessageException instead of a return value.
	 */
	public void setValue(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(value);
	}
	
	/**
	 * Returns the owning IVolumeSettings node, which invoke sends back as an interface reference
	 * through the session.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	
	/**
	 * Looks up one list element by its access type string, passing the string to the wrapped
	 * ticket as received.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String accesstype) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(accesstype);
	}
	
	/**
	 * The regex and description searches return arrays, which invoke sends with pushInterfaceArray
	 * instead of pushInterface.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	
	/**
	 * The two addNewListElement overloads are told apart over IPC by name: the one with no
	 * argument is called addNewListElement, the one taking an access type
	 * addNewListElement_string.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String accesstype) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(accesstype);
	}
	
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode list) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(list);
	}
	
	/**
	 * Builds the ITicket_T counterpart for the given transactional node and transaction; over IPC
	 * both arguments arrive as session interface references.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode list, com.bridelin.client.jconf.api.IConfigTransaction parent)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(list, parent);
	}
	
	/**
	 * Returns the underlying generic node; like getValue and getElementsInArray it declares no
	 * JConfException.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	
	@Override
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall)
	{
		// rtnVal is created before dispatch and msgReturnAs starts as that same object, so a
		// branch that finishes normally returns the filled return value. A void call such as
		// setValue returns it with nothing pushed, and any error replaces msgReturnAs with an
		// exception message.
		int methodSig = -1;
		com.bridelin.client.ipc.transport.messages.MessageReturnValue rtnVal = null;
		com.bridelin.client.ipc.transport.messages.Message msgReturnAs = null;
		Object blankObject = null;
		rtnVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		msgReturnAs = rtnVal;
		
		// Names are compared with equals one branch after another. A suffix after the method name
		// encodes the parameter types, for example setValue_string for one String argument, while
		// no-argument methods use the bare name.
		if(methodCall.getMethodName().equals("getValue"))
		{
			try
			{
				java.lang.String rtn = getValue();
				rtnVal.getArgs().pushStringVal(rtn);
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("setValue_string"))
		{
			try
			{
				// The inner try maps the checked JConfException to a MessageException; the outer
				// try catches anything else, including a failure while popping the argument or
				// pushing the result.
				try
				{
					// Arguments are popped from the call's argument list one at a time, so the pop
					// order has to match the order the caller pushed them.
					java.lang.String value = methodCall.getArgs().popStringVal();
					setValue(value);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					// Only the exception's interface name and message are copied into the reply;
					// its stack trace and cause are not sent.
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings rtn = getParent();
					// The result is pushed with its declared interface type and the session, so
					// the caller receives an IVolumeSettings interface reference rather than a
					// copied value.
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings.class, rtn);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					java.lang.String accesstype = methodCall.getArgs().popStringVal();
					com.bridelin.client.jconf.api.IGenericNode rtn = findListElement(accesstype);
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rtn);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					java.lang.String regex = methodCall.getArgs().popStringVal();
					com.bridelin.client.jconf.api.IGenericNode [] rtn = findListElementsByRegEx(regex);
					// The whole result array is pushed in one call with IGenericNode as the
					// element interface type.
					rtnVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rtn);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					java.lang.String desc = methodCall.getArgs().popStringVal();
					com.bridelin.client.jconf.api.IGenericNode [] rtn = findListElementsByDesc(desc);
					rtnVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rtn);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("getElementsInArray"))
		{
			try
			{
					// There is no inner try here because getElementsInArray declares no
					// JConfException; a failure still reaches the Throwable handler.
					com.bridelin.client.jconf.api.IGenericNode [] rtn = getElementsInArray();
					rtnVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rtn);
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode rtn = addNewListElement();
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rtn);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					java.lang.String accesstype = methodCall.getArgs().popStringVal();
					com.bridelin.client.jconf.api.IGenericNode rtn = addNewListElement(accesstype);
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rtn);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		// Interface-typed parameters appear in the name with their fully qualified type, as here
		// and in the createTransactionalInstance branch below.
		if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// popInterface turns the reference carried in the message back into an
					// IGenericNode through the session before it is handed to removeListElement.
					com.bridelin.client.jconf.api.IGenericNode list = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
					removeListElement(list);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// The transactional node is popped before the transaction, matching the
					// parameter order spelled out in the method name.
					com.bridelin.client.jconf.api.ITransactionalGenericNode list = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					com.bridelin.client.jconf.api.IConfigTransaction parent = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
					com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T rtn = createTransactionalInstance(list, parent);
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T.class, rtn);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					msgReturnAs = new com.bridelin.client.ipc.transport.messages.MessageException();
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((com.bridelin.client.ipc.transport.messages.MessageException)msgReturnAs).setInfo(exc.getMessage());
				}
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		if(methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
					com.bridelin.client.jconf.api.IGenericNode rtn = getGenericNode();
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rtn);
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		// Any name not matched above, including a known method sent with a different suffix, is
		// handled by Servant.invoke.
		return super.invoke(methodCall);
	}
	
	/**
	 * The cast to T is unchecked and nothing verifies that the wrapped object is a T; every caller
	 * in this class uses the result only through ITicket methods.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() { return (T)super.getIPCWrappedObject(); }
}
