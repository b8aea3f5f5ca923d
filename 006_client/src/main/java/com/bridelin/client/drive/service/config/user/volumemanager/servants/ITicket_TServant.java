/*
 * Exposes an ITicket_T, the transactional view of a ticket, to a remote peer with the same
 * dispatch as ITicketServant. invoke matches the method name, pops the arguments, calls the
 * wrapped object and pushes the result. Nodes here are typed ITransactionalGenericNode and the
 * parent is an IVolumeSettings_T, so results and the removeListElement argument cross the session
 * under those interface types. A JConfException is returned as a MessageException with the
 * exception's interface name and message, other throwables go through getMessageForIPCException,
 * and unmatched names fall through to Servant.invoke. Unlike ITicketServant it has no
 * createTransactionalInstance branch.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.ITicket_T;

/**
 * T only narrows the return type of getIPCWrappedObject; the base Servant is fixed to ITicket_T.
 */
public class ITicket_TServant<T extends ITicket_T> extends com.bridelin.client.ipc.Servant<ITicket_T>
{
	/** constructor **/
	public ITicket_TServant(com.bridelin.client.ipc.Session sess, final ITicket_T ipcObj, Long serverID){ super(sess, ipcObj, serverID); }
	
	/**
	 * Declares no JConfException, so its invoke branch has only the Throwable handler.
	 */
	public java.lang.String getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	
	/**
	 * A JConfException from the wrapped ITicket_T is returned to the remote caller as a
	 * MessageException.
	 */
	public void setValue(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(value);
	}
	
	/**
	 * Returns the transactional parent IVolumeSettings_T, not the IVolumeSettings that
	 * ITicketServant returns.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	
	/**
	 * Lookups and list changes in this class use ITransactionalGenericNode for both results and
	 * arguments.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String accesstype) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(accesstype);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String accesstype) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(accesstype);
	}
	
	/**
	 * Because this takes a transactional node, its IPC name ends in the ITransactionalGenericNode
	 * type rather than IGenericNode.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode list) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(list);
	}
	
	/**
	 * Like getValue and getElementsInArray it declares no JConfException.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	
	@Override
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall)
	{
		int methodSig = -1;
		com.bridelin.client.ipc.transport.messages.MessageReturnValue rtnVal = null;
		com.bridelin.client.ipc.transport.messages.Message msgReturnAs = null;
		Object blankObject = null;
		// The reply starts as an empty return value and is swapped for an exception message only
		// when a call fails.
		rtnVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		msgReturnAs = rtnVal;
		
		// The method names and suffixes match ITicketServant's, except that removeListElement's
		// suffix names ITransactionalGenericNode.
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
				// The inner try maps JConfException to a MessageException; the outer try catches
				// any other throwable, including one raised while popping the argument.
				try
				{
					// The single String argument is popped before the call, so the caller must
					// have pushed exactly that argument.
					java.lang.String value = methodCall.getArgs().popStringVal();
					setValue(value);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException exc)
				{
					// Only the interface name and message of the JConfException are sent back, not
					// its stack trace or cause.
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
					com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T rtn = getParent();
					// Pushed under IVolumeSettings_T through the session, so the peer receives the
					// transactional parent as an interface reference.
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class, rtn);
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode rtn = findListElement(accesstype);
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rtn);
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode [] rtn = findListElementsByRegEx(regex);
					// The whole array is pushed with ITransactionalGenericNode as the element
					// interface type.
					rtnVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rtn);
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode [] rtn = findListElementsByDesc(desc);
					rtnVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rtn);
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
					// No inner try because getElementsInArray declares no JConfException; other
					// failures still reach the Throwable handler.
					com.bridelin.client.jconf.api.ITransactionalGenericNode [] rtn = getElementsInArray();
					rtnVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rtn);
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode rtn = addNewListElement();
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rtn);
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode rtn = addNewListElement(accesstype);
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rtn);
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
		// This suffix must name ITransactionalGenericNode; a call sent with the IGenericNode
		// suffix matches no branch and goes to Servant.invoke.
		if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// popInterface resolves the reference through the session as an
					// ITransactionalGenericNode before removal.
					com.bridelin.client.jconf.api.ITransactionalGenericNode list = methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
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
		if(methodCall.getMethodName().equals("getGenericNode"))
		{
			try
			{
					com.bridelin.client.jconf.api.ITransactionalGenericNode rtn = getGenericNode();
					rtnVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, rtn);
			}
			catch(Throwable exc){ msgReturnAs = getMessageForIPCException(exc); }
			return msgReturnAs;
		}
		// Names not matched above are handled by Servant.invoke.
		return super.invoke(methodCall);
	}
	
	/**
	 * The unchecked cast is not verified at runtime; callers here use the result only through
	 * ITicket_T methods.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() { return (T)super.getIPCWrappedObject(); }
}
