/*
 * Exposes one INoDownloadAfterUserStopTimeout_T object, the type that createTransactionalInstance
 * returns, to IPC callers in the same way as the non-transactional servant: forwarders pass each
 * call to the wrapped object, and invoke dispatches incoming method-call messages by name. Node
 * arguments and results use ITransactionalGenericNode and the parent uses IDirmanSettings_T, so
 * the name suffixes and pushed types differ from the other servant. There is no
 * createTransactionalInstance branch, so such a call reaches Servant.invoke. A JConfException
 * becomes a named MessageException, and any other Throwable goes through
 * getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * As in the other servant, the base is parameterised with the interface itself, and T only narrows
 * the type that getIPCWrappedObject returns.
 */
public class INoDownloadAfterUserStopTimeout_TServant<T extends INoDownloadAfterUserStopTimeout_T> extends Servant<INoDownloadAfterUserStopTimeout_T>
{
	public INoDownloadAfterUserStopTimeout_TServant(Session ipcSession, INoDownloadAfterUserStopTimeout_T actual, java.lang.Long id)
	{
		super(ipcSession, actual, id);
	}

	public int getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(int value)
	throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * The parent comes back as IDirmanSettings_T, and invoke pushes it under that same type.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent()
	throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String in0)
	throws JConfException
	{
		return getIPCWrappedObject().findListElement(in0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String in0)
	throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(in0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String in0)
	throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(in0);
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

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String in0)
	throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(in0);
	}

	/**
	 * This takes a transactional node, so the IPC name for it ends in the fully qualified
	 * ITransactionalGenericNode type.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode in0)
	throws JConfException
	{
		getIPCWrappedObject().removeListElement(in0);
	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msg)
	{
		// Void branches return this message with no arguments pushed, so an empty reply means the
		// call succeeded.
		MessageReturnValue rv = new MessageReturnValue();
		Message response = null;

		// Names must match character for character, including the type suffixes, e.g.
		// findListElement_string.
		if(msg.getMethodName().equals("getValue"))
		{
			try
			{
				int retVal = this.getValue();
				rv.getArgs().pushIntVal(retVal);
				response = rv;
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("setValue_int"))
		{
			try
			{
				try
				{
					// Anything popIntVal throws other than a JConfException is reported by the
					// outer Throwable handler.
					int in0 = msg.getArgs().popIntVal();

					this.setValue(in0);

					response = rv;
				}
				catch(JConfException e)
				{
					// The caller receives only the exception type name and e.getMessage(); the
					// stack trace and cause of e stay on this side.
					MessageException inner = new MessageException();
					inner.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					inner.setInfo(e.getMessage());

					response = inner;
				}
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T retVal = this.getParent();
					// Pushed by interface type through the session, so the reply carries an
					// IDirmanSettings_T reference.
					rv.getArgs().pushInterface(getIPCSession(), IDirmanSettings_T.class, retVal);
					response = rv;
				}
				catch(JConfException e)
				{
					MessageException inner = new MessageException();
					inner.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					inner.setInfo(e.getMessage());

					response = inner;
				}
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					java.lang.String in0 = msg.getArgs().popStringVal();

					com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = this.findListElement(in0);
					// Node results here are pushed as ITransactionalGenericNode, never as
					// IGenericNode.
					rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retVal);
					response = rv;
				}
				catch(JConfException e)
				{
					MessageException inner = new MessageException();
					inner.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					inner.setInfo(e.getMessage());

					response = inner;
				}
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					java.lang.String in0 = msg.getArgs().popStringVal();

					com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = this.findListElementsByRegEx(in0);
					// Every element of the returned array is pushed under
					// ITransactionalGenericNode.
					rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retVal);
					response = rv;
				}
				catch(JConfException e)
				{
					MessageException inner = new MessageException();
					inner.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					inner.setInfo(e.getMessage());

					response = inner;
				}
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					java.lang.String in0 = msg.getArgs().popStringVal();

					com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = this.findListElementsByDesc(in0);
					rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retVal);
					response = rv;
				}
				catch(JConfException e)
				{
					MessageException inner = new MessageException();
					inner.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					inner.setInfo(e.getMessage());

					response = inner;
				}
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				// getElementsInArray declares no JConfException, so this branch needs only the
				// general handler.
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = this.getElementsInArray();
				rv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retVal);
				response = rv;
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = this.addNewListElement();
					rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retVal);
					response = rv;
				}
				catch(JConfException e)
				{
					MessageException inner = new MessageException();
					inner.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					inner.setInfo(e.getMessage());

					response = inner;
				}
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					// The _string suffix selects this overload; the parameterless
					// addNewListElement is matched by the bare name in the branch above.
					java.lang.String in0 = msg.getArgs().popStringVal();

					com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = this.addNewListElement(in0);
					rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retVal);
					response = rv;
				}
				catch(JConfException e)
				{
					MessageException inner = new MessageException();
					inner.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					inner.setInfo(e.getMessage());

					response = inner;
				}
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The node argument is resolved through this servant's session before
					// removeListElement runs.
					com.bridelin.client.jconf.api.ITransactionalGenericNode in0 = msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);

					this.removeListElement(in0);

					response = rv;
				}
				catch(JConfException e)
				{
					MessageException inner = new MessageException();
					inner.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					inner.setInfo(e.getMessage());

					response = inner;
				}
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else if(msg.getMethodName().equals("getGenericNode"))
		{
			try
			{
				// getGenericNode declares no JConfException, so this branch has only the general
				// handler.
				com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = this.getGenericNode();
				rv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retVal);
				response = rv;
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else
		{
			// Names that match no branch, including createTransactionalInstance, are delegated to
			// Servant, and its reply is returned as is.
			return super.invoke(msg);
		}

		return response;
	}

	public T getIPCWrappedObject()
	{
		// The cast is unchecked; because of erasure, a wrong T shows up only where a caller
		// assigns the result to its concrete type.
		INoDownloadAfterUserStopTimeout_T tmp = super.getIPCWrappedObject();
		return (T)tmp;
	}
	
}
