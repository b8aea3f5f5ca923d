/*
 * Exposes an IPassword object to a remote peer over the IPC layer. Each delegate method forwards
 * straight to the wrapped object, and invoke decodes an incoming method-call message, calls the
 * matching delegate, and encodes its result or failure as the reply. A call's name carries the
 * method name plus its parameter types joined by underscores, so overloads such as
 * addNewListElement and addNewListElement_string reach different delegates. Arguments are popped
 * from the call in the order the caller pushed them, and interface-typed values cross in both
 * directions through this servant's IPC session. Names not handled here go to the base Servant's
 * invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IPassword;
import com.bridelin.client.drive.service.config.user.volumemanager.IPassword_T;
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
 * The type parameter T lets a subclass see the wrapped object as a narrower IPassword type through
 * getIPCWrappedObject, while the base class still holds it as IPassword.
 */
public class IPasswordServant<T extends IPassword> extends Servant<IPassword>
{
	/**
	 * The session, wrapped object and proxy ID are handed to the base class unchanged; this class
	 * keeps no fields of its own.
	 */
	public IPasswordServant (Session ses, IPassword ipcWrapObj, Long proxyID)
	{
		super(ses,ipcWrapObj,proxyID);
	}

	/// NON-TRANSACTIONAL ACCESSOR METHODS
	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException
	{
		// Errors from the wrapped object's setter propagate as JConfException, which invoke turns
		// into an exception reply naming that type.
		getIPCWrappedObject().setValue(value);
	}

	public IVolumeSettings getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	// OTHER NON-TRANSACTIONAL METHODS
	public IGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Overload taking a name; remote callers reach it as addNewListElement_string, and the
	 * parameterless one as addNewListElement.
	 */
	public IGenericNode addNewListElement(String elementName) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(elementName);
	}

	public void removeListElement(IGenericNode element) throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}

	// OTHER NON-TRANSACTIONAL METHODS
	public IPassword_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction configTransaction) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(node,configTransaction);
	}

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}

	@Override
	public Message invoke(MessageMethodCall call)
	{
		// Starts as an empty return value. The void branches, setValue_string and
		// removeListElement, leave it empty, so on success the reply carries no arguments; any
		// exception branch replaces it.
		Message retVal=new MessageReturnValue();
		// NON-TRANSACTIONAL ACCESSOR METHODS
		if(call.getMethodName().equals("getValue"))
		{
			// getValue declares no checked exception, so this branch has only the catch-all.
			try
			{
				String ret=getValue();
				((MessageReturnValue)retVal).getArgs().pushStringVal(ret);
			}
			catch(Throwable t)
			{
		 		// Anything thrown, including runtime errors, is turned into a reply by the base
		 		// class's getMessageForIPCException instead of escaping invoke.
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("setValue_string"))
		{
			try
			{
				// The one string argument is popped before the delegate runs; a "setValue_string"
				// call carrying "abc" ends in setValue("abc") and an empty reply.
				String value=call.getArgs().popStringVal();
				setValue(value);
			}
			catch(JConfException ex)
			{
		 		// A JConfException is sent back as a MessageException labelled with the
		 		// JConfException interface name, so the peer can tell the checked type apart from
		 		// other failures; only the exception's message is set here as info.
		 		retVal=new MessageException();
		 		((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
		 		((MessageException)retVal).setInfo(ex.getMessage());
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else if(call.getMethodName().equals("getParent"))
		{
			try
			{
				// The parent is pushed as an IVolumeSettings interface through this servant's
				// session rather than as plain data.
				IVolumeSettings ret=getParent();
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), IVolumeSettings.class, ret);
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
		// OTHER NON-TRANSACTIONAL METHODS
		else if(call.getMethodName().equals("findListElement_string"))
		{
			try
			{
				String name=call.getArgs().popStringVal();
				IGenericNode ret=findListElement(name);
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, ret);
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
				// An array result is pushed with pushInterfaceArray so each element crosses as an
				// IGenericNode reference.
				IGenericNode[] rets=findListElementsByRegEx(regEx);
				((MessageReturnValue)retVal).getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, rets);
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
				IGenericNode[] rets=findListElementsByDesc(desc);
				((MessageReturnValue)retVal).getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, rets);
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
				IGenericNode[] rets=getElementsInArray();
				((MessageReturnValue)retVal).getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, rets);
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
				IGenericNode ret=addNewListElement();
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, ret);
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
				IGenericNode ret=addNewListElement(elementName);
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, ret);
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
		else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				// The element to remove is popped as an IGenericNode through this servant's
				// session, the mirror of how nodes are pushed in the other branches.
				IGenericNode element=call.getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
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
		// OTHER NON-TRANSACTIONAL METHODS specific for this interface!
		else if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				// The node must be popped before the transaction because arguments come off in the
				// order the caller pushed them; swapping these pops would hand each value to the
				// wrong type.
				ITransactionalGenericNode node=call.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
				IConfigTransaction confTransaction=call.getArgs().popInterface(this.getIPCSession(), IConfigTransaction.class);
				// The IPassword_T result is pushed back to the peer as an interface reference.
				IPassword_T ret=createTransactionalInstance(node,confTransaction);
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), IPassword_T.class, ret);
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
				IGenericNode ret=getGenericNode();
				((MessageReturnValue)retVal).getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, ret);
			}
			catch(Throwable t)
			{
		 		retVal=getMessageForIPCException(t);
			}
		}
		else
		{
			// Unmatched names are left to the base class, and the initial empty return value is
			// discarded.
			retVal=super.invoke(call);
		}

		return retVal;
	}

	@Override
	public T getIPCWrappedObject()
	{
		// Under erasure the cast checks nothing beyond the IPassword bound, so it only narrows the
		// static type that the delegate methods see.
		return (T)(super.getIPCWrappedObject());
	}
}
