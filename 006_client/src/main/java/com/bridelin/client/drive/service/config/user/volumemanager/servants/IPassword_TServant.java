/*
 * Does the same job as the non-transactional password servant, but for an IPassword_T object.
 * Delegates forward to the wrapped object, and invoke maps each incoming call name to one of them,
 * pops its arguments, and pushes the result or an exception reply. Nodes handed in and out are
 * ITransactionalGenericNode and the parent is an IVolumeSettings_T, so interface references cross
 * the session under those types. There is no createTransactionalInstance branch here; that name,
 * like any other unmatched one, goes to the base Servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IPassword_T;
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
 * T narrows the wrapped IPassword_T for subclasses, while the base class holds it as IPassword_T.
 */
public class IPassword_TServant<T extends IPassword_T> extends Servant<IPassword_T>
{
	/**
	 * All three arguments pass straight to the base class, which holds the wrapped object and the
	 * session.
	 */
	public IPassword_TServant (Session ses, IPassword_T ipcWrapObj, Long proxyID)
	{
		super(ses,ipcWrapObj,proxyID);
	}

	// ACCESSOR METHODS
	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IVolumeSettings_T getParent() throws JConfException
	{
		// The parent is typed IVolumeSettings_T and is pushed by invoke under that interface.
		return getIPCWrappedObject().getParent();
	}

	// OTHER METHODS
	public ITransactionalGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String elementName) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(elementName);
	}

	/**
	 * The element must be an ITransactionalGenericNode; in invoke it is popped from the call under
	 * that type.
	 */
	public void removeListElement(ITransactionalGenericNode element) throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	@Override
	public Message invoke(MessageMethodCall call)
	{
		// An empty return value is the reply for setValue_string and removeListElement on success.
		// Other branches push one value or array into it, and failures replace it.
		Message retVal=new MessageReturnValue();
		// ACCESSOR METHODS
		if(call.getMethodName().equals("getValue"))
		{
			// getValue, getElementsInArray and getGenericNode declare no JConfException, so their
			// branches use only the catch-all.
			try
			{
				String ret=getValue();
				((MessageReturnValue)retVal).getArgs().pushStringVal(ret);
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("setValue_string"))
		{
			try
			{
				// Pops the single string argument; for example, a "setValue_string" call carrying
				// "abc" ends in setValue("abc") and an empty reply.
				String value=call.getArgs().popStringVal();
				setValue(value);
			}
			catch(JConfException ex)
			{
		 		// The peer gets a MessageException labelled with the JConfException interface
		 		// name, with the exception's message as info.
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		// Any other throwable is converted by the base class's getMessageForIPCException,
		 		// so invoke itself returns a message rather than throwing.
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("getParent"))
		{
			try
			{
				IVolumeSettings_T ret=getParent();
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), IVolumeSettings_T.class, ret);
			}
			catch(JConfException ex)
			{
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		// OTHER METHODS
		else if(call.getMethodName().equals("findListElement_string"))
		{
			try
			{
				String name=call.getArgs().popStringVal();
				// Name lookups, whether single, by regex or by description, return transactional
				// nodes, which are pushed as ITransactionalGenericNode references via this
				// servant's session.
				ITransactionalGenericNode ret=findListElement(name);
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, ret);
			}
			catch(JConfException ex)
			{
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				String regEx=call.getArgs().popStringVal();
				ITransactionalGenericNode[] rets=findListElementsByRegEx(regEx);
				((MessageReturnValue)retVal).getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, rets);
			}
			catch(JConfException ex)
			{
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				String desc=call.getArgs().popStringVal();
				ITransactionalGenericNode[] rets=findListElementsByDesc(desc);
				((MessageReturnValue)retVal).getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, rets);
			}
			catch(JConfException ex)
			{
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				ITransactionalGenericNode[] rets=getElementsInArray();
				((MessageReturnValue)retVal).getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, rets);
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("addNewListElement"))
		{
			try
			{
				ITransactionalGenericNode ret=addNewListElement();
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, ret);
			}
			catch(JConfException ex)
			{
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				String elementName=call.getArgs().popStringVal();
				// The string overload is addressed as addNewListElement_string, distinct from the
				// parameterless addNewListElement branch above.
				ITransactionalGenericNode ret=addNewListElement(elementName);
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, ret);
			}
			catch(JConfException ex)
			{
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			// The element is popped as an ITransactionalGenericNode reference through this
			// session; the call name must spell that full parameter type for this branch to match.
			try
			{
				ITransactionalGenericNode element=call.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
				removeListElement(element);
			}
			catch(JConfException ex)
			{
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("getGenericNode"))
		{
			try
			{
				ITransactionalGenericNode ret=getGenericNode();
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, ret);
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else
		{
			// Falls back to the base class for unmatched names, including
			// createTransactionalInstance, which this servant does not route.
			retVal=super.invoke(call);
		}

		return retVal;
	}

	@Override
	public T getIPCWrappedObject()
	{
		// The cast is erased to the IPassword_T bound, so it narrows only the static type that the
		// delegate methods see.
		return (T)(super.getIPCWrappedObject());
	}
}
