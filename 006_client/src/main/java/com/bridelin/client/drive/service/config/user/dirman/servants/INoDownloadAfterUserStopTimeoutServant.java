/*
 * Exposes one INoDownloadAfterUserStopTimeout object to IPC callers. Each public method forwards
 * straight to the wrapped object, and invoke turns an incoming method-call message into one of
 * those calls and turns its result into a reply message. invoke matches the message's method name,
 * pops the arguments from the message, calls the matching forwarder and pushes the result into a
 * MessageReturnValue. A JConfException becomes a MessageException that names that exception type
 * and carries its message. Any other Throwable goes through getMessageForIPCException, and a name
 * that matches no branch is handed to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout;
import com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The Servant base is parameterised with the base interface, so the object is stored as that type;
 * T only changes what getIPCWrappedObject hands back to code that uses a narrower servant type.
 */
public class INoDownloadAfterUserStopTimeoutServant<T extends INoDownloadAfterUserStopTimeout> extends Servant<INoDownloadAfterUserStopTimeout>
{
	/**
	 * invoke uses the same session for every interface push and pop; id is passed to Servant
	 * unchanged.
	 */
	public INoDownloadAfterUserStopTimeoutServant(Session ipcSession, INoDownloadAfterUserStopTimeout actual, java.lang.Long id)
	{
		super(ipcSession, actual, id);
	}

	public int getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException from the wrapped object propagates here; only invoke turns it into a
	 * MessageException for the remote caller.
	 */
	public void setValue(int value)
	throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent()
	throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String in0)
	throws JConfException
	{
		return getIPCWrappedObject().findListElement(in0);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String in0)
	throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(in0);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String in0)
	throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(in0);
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

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String in0)
	throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(in0);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode in0)
	throws JConfException
	{
		getIPCWrappedObject().removeListElement(in0);
	}

	/**
	 * Both arguments and the result are interface references; invoke resolves and returns them
	 * through the IPC session.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode in0, com.bridelin.client.jconf.api.IConfigTransaction in1)
	throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(in0, in1);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msg)
	{
		// One return-value message serves the whole call; the branches for void methods send it
		// back with no arguments pushed, so an empty reply signals success.
		MessageReturnValue rv = new MessageReturnValue();
		Message response = null;

		// Names are compared exactly. Methods without parameters use the bare name, while the
		// others append an underscore and each parameter type, e.g. setValue_int, so a caller that
		// sends plain setValue falls through to super.invoke.
		if(msg.getMethodName().equals("getValue"))
		{
			// getValue declares no checked exception, so this branch has only the general
			// Throwable handler.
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
					// If popIntVal throws anything other than a JConfException, the outer handler
					// reports it through getMessageForIPCException.
					int in0 = msg.getArgs().popIntVal();

					this.setValue(in0);

					response = rv;
				}
				catch(JConfException e)
				{
					// Only the exception type name and e.getMessage() reach the caller; the cause
					// and stack trace of e are not copied into the reply.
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
					com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings retVal = this.getParent();
					// Object results are pushed by interface type through the session, and the
					// declared class, here IDirmanSettings, is the type the reply carries.
					rv.getArgs().pushInterface(getIPCSession(), IDirmanSettings.class, retVal);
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
					// The lookup key travels as a plain string value, unlike node arguments, which
					// travel as interface references.
					java.lang.String in0 = msg.getArgs().popStringVal();

					com.bridelin.client.jconf.api.IGenericNode retVal = this.findListElement(in0);
					rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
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

					com.bridelin.client.jconf.api.IGenericNode[] retVal = this.findListElementsByRegEx(in0);
					// Array results use pushInterfaceArray, with every element pushed under the
					// IGenericNode type.
					rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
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

					com.bridelin.client.jconf.api.IGenericNode[] retVal = this.findListElementsByDesc(in0);
					rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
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
				// getElementsInArray declares no JConfException, so, as with getValue, only the
				// general handler applies.
				com.bridelin.client.jconf.api.IGenericNode[] retVal = this.getElementsInArray();
				rv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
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
					com.bridelin.client.jconf.api.IGenericNode retVal = this.addNewListElement();
					rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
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
					// Same name prefix as the branch above; the _string suffix is the only thing
					// that selects this overload instead of the parameterless one.
					java.lang.String in0 = msg.getArgs().popStringVal();

					com.bridelin.client.jconf.api.IGenericNode retVal = this.addNewListElement(in0);
					rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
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
		else if(msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The node to remove arrives as an interface reference and is resolved through
					// this session before the call.
					com.bridelin.client.jconf.api.IGenericNode in0 = msg.getArgs().popInterface(getIPCSession(), IGenericNode.class);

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
		else if(msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// Arguments are read in parameter order, node first and transaction second, so
					// the caller must encode them in that same order.
					com.bridelin.client.jconf.api.ITransactionalGenericNode in0 = msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);

					com.bridelin.client.jconf.api.IConfigTransaction in1 = msg.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);

					com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T retVal = this.createTransactionalInstance(in0, in1);
					// The result is pushed under INoDownloadAfterUserStopTimeout_T rather than the
					// base interface, matching the declared return type.
					rv.getArgs().pushInterface(getIPCSession(), INoDownloadAfterUserStopTimeout_T.class, retVal);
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
				com.bridelin.client.jconf.api.IGenericNode retVal = this.getGenericNode();
				rv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
				response = rv;
			}
			catch(Throwable t)
			{
				response = this.getMessageForIPCException(t);
			}		
		}
		else
		{
			// The reply from Servant is returned directly and skips the local response variable.
			return super.invoke(msg);
		}

		return response;
	}

	public T getIPCWrappedObject()
	{
		// The cast is unchecked. Because of erasure nothing is checked here, so a mismatch
		// surfaces as a ClassCastException only where a caller stores the result as its concrete
		// T.
		INoDownloadAfterUserStopTimeout tmp = super.getIPCWrappedObject();
		return (T)tmp;
	}
	
}
