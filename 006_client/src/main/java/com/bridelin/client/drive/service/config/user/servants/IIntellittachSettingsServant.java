/*
 * Exposes one IIntellittachSettings object to remote callers over an IPC session. The constructor
 * stores the session, the wrapped object and its remote handle in Servant; this class adds no
 * state of its own. The public methods each forward to the wrapped object. invoke matches an
 * incoming call's method-name string, pops the arguments from the call, runs the matching method
 * and pushes its result into a MessageReturnValue. A JConfException becomes a MessageException,
 * any other Throwable becomes the message built by getMessageForIPCException, and unknown names go
 * to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen;
import com.bridelin.client.drive.service.config.user.IIntellittachSettings;
import com.bridelin.client.drive.service.config.user.IIntellittachSettings_T;
import com.bridelin.client.drive.service.config.user.IIntellittachType;
import com.bridelin.client.drive.service.config.user.IShowIntellittachDialog;
import com.bridelin.client.drive.service.config.user.ITicket;
import com.bridelin.client.drive.service.config.user.IUserSettings;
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

public  class IIntellittachSettingsServant<T extends IIntellittachSettings >
	extends Servant<IIntellittachSettings >
{

	public IIntellittachSettingsServant(Session session,
			IIntellittachSettings wrappedObject, Long remoteHandle)
	{
		// The session, wrapped object and remote handle all go to Servant unchanged, so every
		// method below reads the delegate back through getIPCWrappedObject.
		super(session, wrappedObject, remoteHandle);
	}

	/**
	 * Each accessor is a one-line pass-through, so its result, null behaviour and exceptions are
	 * exactly those of the wrapped settings object; invoke calls these methods rather than the
	 * delegate directly.
	 */
	public Object getValue() {
		
		return getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException from the delegate propagates unchanged; only invoke turns it into a reply
	 * message.
	 */
	public void setValue(Object value) throws JConfException {
		
		getIPCWrappedObject().setValue(value);
	}

	public IUserSettings getParent() throws JConfException {
		
		return getIPCWrappedObject().getParent();
	}

	public ITicket getTicket() {
		
		return getIPCWrappedObject().getTicket();
	}

	public IDisableIntellilinkOpen getDisableIntellilinkOpen() {
		
		return getIPCWrappedObject().getDisableIntellilinkOpen();
	}

	public IIntellittachType getIntellittachType() {
		
		return getIPCWrappedObject().getIntellittachType();
	}

	public IShowIntellittachDialog getShowIntellittachDialog() {
		
		return getIPCWrappedObject().getShowIntellittachDialog();
	}

	/**
	 * The lookups return IGenericNode; invoke sends a single node with pushInterface and an array
	 * of nodes with pushInterfaceArray.
	 */
	public IGenericNode findListElement(String name) throws JConfException {
		
		return getIPCWrappedObject().findListElement(name);
	}

	public IGenericNode[] findListElementsByRegEx(String regEx)
			throws JConfException {
		
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public IGenericNode[] findListElementsByDesc(String desc)
			throws JConfException {
		
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public IGenericNode[] getElementsInArray() {
		
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String name) throws JConfException {
		
		return getIPCWrappedObject().addNewListElement(name);
	}

	/**
	 * The node is handed to the delegate as given; in invoke it comes from popInterface typed as
	 * IGenericNode.
	 */
	public void removeListElement(IGenericNode nodes) throws JConfException {
		
		getIPCWrappedObject().removeListElement(nodes);
	}

	/**
	 * Returns the IIntellittachSettings_T built by the delegate from the given parent copy and
	 * transaction; that type is the one wrapped by IIntellittachSettings_TServant.
	 */
	public IIntellittachSettings_T createTransactionalInstance(
			ITransactionalGenericNode copyParent, IConfigTransaction trans)
			throws JConfException {
		
		return getIPCWrappedObject().createTransactionalInstance(copyParent,
				trans);
	}

	public IGenericNode getGenericNode() {
		
		return getIPCWrappedObject().getGenericNode();
	}

	@Override
	public Message invoke(MessageMethodCall call)
	{
		//Usually, the invocation will attempt to run the method and 
		//return both a return value or an exception
		int throwableCode=-1;
		Object returnVal = null;
		// result is created up front and resultMsg starts out pointing at it, so a successful
		// branch only pushes into result's args and returns it; failure paths replace resultMsg
		// with an exception message.
		MessageReturnValue result = new MessageReturnValue();
		Message resultMsg = result;
		
		
		
		// +++GenericMethodImpls+++
		if(call.getMethodName().equals("getValue"))
		{
			// Catching Throwable also covers a failure while pushing the return value, so no
			// exception escapes invoke; the caller always gets a message back.
			try
			{
			Object returnVal1 = getValue();
			
			result.getArgs().pushObject(getIPCSession(), returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("setValue_Object"))
		{
			try
			{
				// The inner catch handles the declared JConfException before the outer one, so the
				// caller receives a MessageException carrying that class name and the exception's
				// message text; the stack trace and cause are not sent.
				try
				{
				
				// The single argument is popped as a plain object using the session, then passed
				// straight to setValue.
				setValue(
				call.getArgs().popObject(getIPCSession())
				);
				resultMsg = result;  //We don't need to create a msg body
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				// The interface name is a literal string, so renaming or moving JConfException
				// means changing every such literal in this file.
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			}
			catch(Throwable t)
			{
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getParent"))
		{
			try
			{
			try
				{
			IUserSettings returnVal1 = getParent();
			
			// The parent is pushed typed as IUserSettings rather than as an object, so it travels
			// as an interface value through the session.
			result.getArgs().pushInterface(getIPCSession(), IUserSettings.class, returnVal1);
			resultMsg = result;
			
			
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getTicket"))
		{
			try
			{
			ITicket returnVal1 = getTicket();
			
			result.getArgs().pushInterface(getIPCSession(), ITicket.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getDisableIntellilinkOpen"))
		{
			try
			{
			IDisableIntellilinkOpen returnVal1 = getDisableIntellilinkOpen();
			
			result.getArgs().pushInterface(getIPCSession(), IDisableIntellilinkOpen.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getIntellittachType"))
		{
			try
			{
			IIntellittachType returnVal1 = getIntellittachType();
			
			result.getArgs().pushInterface(getIPCSession(), IIntellittachType.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getShowIntellittachDialog"))
		{
			try
			{
			IShowIntellittachDialog returnVal1 = getShowIntellittachDialog();
			
			result.getArgs().pushInterface(getIPCSession(), IShowIntellittachDialog.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
				// One string is popped as the element name; whatever the delegate returns,
				// including its exceptions, flows through the same push and catch path as the
				// other branches.
				com.bridelin.client.jconf.api.IGenericNode returnVal1 = 
				findListElement(call.getArgs().popStringVal()
				);
				result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal1);
				resultMsg = result;
				
				
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.IGenericNode[] returnVal1 = 
				findListElementsByRegEx(call.getArgs().popStringVal()
				);
				// The array is pushed whole with pushInterfaceArray, and IGenericNode.class names
				// the element type.
				result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal1);
				resultMsg = result;	
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.IGenericNode[] returnVal1 = 
				findListElementsByDesc(call.getArgs().popStringVal()
				);
				result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal1);
				resultMsg = result;
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getElementsInArray"))
		{
			try
			{
			// getElementsInArray declares no JConfException, so there is no inner catch; any
			// failure is handled by the Throwable handler.
			com.bridelin.client.jconf.api.IGenericNode[] returnVal1 = getElementsInArray();
			
			result.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.IGenericNode returnVal1 = 
				addNewListElement();
				result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal1);
				resultMsg = result;
				
				
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
				com.bridelin.client.jconf.api.IGenericNode returnVal1 = 
				addNewListElement(call.getArgs().popStringVal()
				);
				result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal1);
				resultMsg = result;
				
				
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
				
				// The node is popped with popInterface against the session, which mirrors how the
				// other branches send nodes out with pushInterface.
				removeListElement(
				call.getArgs().popInterface(getIPCSession(), IGenericNode.class)
				);
				resultMsg = result;  //We don't need to create a msg body
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
				// Java evaluates arguments left to right, so the first pop supplies copyParent and
				// the second supplies trans; the call's argument list must hold them in that
				// order.
				com.bridelin.client.drive.service.config.user.IIntellittachSettings_T returnVal1 = 
				createTransactionalInstance(
				call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class),
				call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class)
				);
				result.getArgs().pushInterface(getIPCSession(), IIntellittachSettings_T.class, returnVal1);
				resultMsg = result;
				
				
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException t)
				{
				MessageException ex = new MessageException();
				ex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				ex.setInfo(t.getMessage());
				resultMsg = ex;
				
			
				}
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getGenericNode"))
		{
			try
			{
			com.bridelin.client.jconf.api.IGenericNode returnVal1 = getGenericNode();
			
			result.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}

		// ---GenericMethodImpls---
		return super.invoke(call);
	}

	@Override
	public T getIPCWrappedObject()
	{
		// The cast is unchecked: with erasure nothing is checked here, and a wrapped object not of
		// type T would fail only where a caller uses it as T.
		return (T) super.getIPCWrappedObject();
	}


};
