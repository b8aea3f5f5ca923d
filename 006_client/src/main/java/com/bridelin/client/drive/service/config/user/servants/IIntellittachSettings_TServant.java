/*
 * Serves one IIntellittachSettings_T object, the transactional form of the settings, to remote
 * callers over an IPC session, built like the non-transactional servant. The child getters carry a
 * _T suffix, both as Java names and as dispatch keys. List nodes are ITransactionalGenericNode
 * instead of IGenericNode. invoke pops the arguments, calls the matching pass-through method and
 * pushes the result into a MessageReturnValue. It maps JConfException to a MessageException and
 * any other Throwable through getMessageForIPCException; unmatched names fall to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen_T;
import com.bridelin.client.drive.service.config.user.IIntellittachSettings_T;
import com.bridelin.client.drive.service.config.user.IIntellittachType_T;
import com.bridelin.client.drive.service.config.user.IShowIntellittachDialog_T;
import com.bridelin.client.drive.service.config.user.ITicket_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public  class IIntellittachSettings_TServant<T extends IIntellittachSettings_T >
	extends Servant<IIntellittachSettings_T >
{

	public IIntellittachSettings_TServant(Session session,
			IIntellittachSettings_T wrappedObject, Long remoteHandle)
	{
		// No state is kept here; the wrapped transactional object is stored by Servant and fetched
		// back through getIPCWrappedObject.
		super(session, wrappedObject, remoteHandle);
	}

	/**
	 * Every public method forwards to the wrapped object unchanged, so its results and exceptions
	 * are the delegate's; invoke calls these rather than the delegate.
	 */
	public Object getValue() {
		
		return getIPCWrappedObject().getValue();
	}

	public void setValue(Object value) throws JConfException {
		
		getIPCWrappedObject().setValue(value);
	}

	public IUserSettings_T getParent() throws JConfException {
		
		return getIPCWrappedObject().getParent();
	}

	/**
	 * The _T suffix is part of the wire name too: a remote "getTicket" call matches no branch here
	 * and is passed to super.invoke.
	 */
	public ITicket_T getTicket_T() {
		
		return getIPCWrappedObject().getTicket_T();
	}

	public IDisableIntellilinkOpen_T getDisableIntellilinkOpen_T() {
		
		return getIPCWrappedObject().getDisableIntellilinkOpen_T();
	}

	public IIntellittachType_T getIntellittachType_T() {
		
		return getIPCWrappedObject().getIntellittachType_T();
	}

	public IShowIntellittachDialog_T getShowIntellittachDialog_T() {
		
		return getIPCWrappedObject().getShowIntellittachDialog_T();
	}

	/**
	 * The lookups and list edits deal in ITransactionalGenericNode, and the same type is used when
	 * pushing or popping nodes in invoke.
	 */
	public ITransactionalGenericNode findListElement(String name)
			throws JConfException {
		
		return getIPCWrappedObject().findListElement(name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx)
			throws JConfException {
		
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String desc)
			throws JConfException {
		
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String name)
			throws JConfException {
		
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(ITransactionalGenericNode nodes)
			throws JConfException {
		
		getIPCWrappedObject().removeListElement(nodes);
	}

	/**
	 * Returns the transactional node, typed ITransactionalGenericNode, that backs these settings.
	 */
	public ITransactionalGenericNode getGenericNode() {
		
		return getIPCWrappedObject().getGenericNode();
	}

	@Override
	public Message invoke(MessageMethodCall call)
	{
		//Usually, the invocation will attempt to run the method and 
		//return both a return value or an exception
		int throwableCode=-1;
		Object returnVal = null;
		// resultMsg starts as result, so a successful branch only fills result's args; exception
		// handlers replace it.
		MessageReturnValue result = new MessageReturnValue();
		Message resultMsg = result;
		
		
		
		// +++GenericMethodImpls+++
		if(call.getMethodName().equals("getValue"))
		{
			// Catching Throwable also covers failures in pushObject, so invoke always returns a
			// message instead of throwing.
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
				// The declared JConfException is caught first and sent as a MessageException with
				// its class name and message only; other throwables reach the outer handler.
				try
				{
				
				// One argument is popped as a plain object through the session and handed to
				// setValue.
				setValue(
				call.getArgs().popObject(getIPCSession())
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
		else if(call.getMethodName().equals("getParent"))
		{
			try
			{
			try
				{
			// The parent is the transactional IUserSettings_T and is pushed under that interface
			// type.
			IUserSettings_T returnVal1 = getParent();
			
			result.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, returnVal1);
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
		else if(call.getMethodName().equals("getTicket_T"))
		{
			try
			{
			ITicket_T returnVal1 = getTicket_T();
			
			result.getArgs().pushInterface(getIPCSession(), ITicket_T.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getDisableIntellilinkOpen_T"))
		{
			try
			{
			IDisableIntellilinkOpen_T returnVal1 = getDisableIntellilinkOpen_T();
			
			result.getArgs().pushInterface(getIPCSession(), IDisableIntellilinkOpen_T.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getIntellittachType_T"))
		{
			try
			{
			IIntellittachType_T returnVal1 = getIntellittachType_T();
			
			result.getArgs().pushInterface(getIPCSession(), IIntellittachType_T.class, returnVal1);
			
			
			}
			catch(Throwable t)
			{
			
			resultMsg = getMessageForIPCException(t);
			
			}	
			return resultMsg;  
		}
		else if(call.getMethodName().equals("getShowIntellittachDialog_T"))
		{
			try
			{
			IShowIntellittachDialog_T returnVal1 = getShowIntellittachDialog_T();
			
			result.getArgs().pushInterface(getIPCSession(), IShowIntellittachDialog_T.class, returnVal1);
			
			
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
				// One string is popped as the element name; the found node is pushed as an
				// ITransactionalGenericNode.
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal1 = 
				findListElement(call.getArgs().popStringVal()
				);
				result.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal1);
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal1 = 
				findListElementsByRegEx(call.getArgs().popStringVal()
				);
				// The whole array goes through pushInterfaceArray, with the element type given as
				// ITransactionalGenericNode.
				result.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal1);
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal1 = 
				findListElementsByDesc(call.getArgs().popStringVal()
				);
				result.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal1);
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
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal1 = getElementsInArray();
			
			result.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnVal1);
			
			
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
				// The no-argument overload pops nothing; its key has no suffix, unlike
				// "addNewListElement_string" below.
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal1 = 
				addNewListElement();
				result.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal1);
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal1 = 
				addNewListElement(call.getArgs().popStringVal()
				);
				result.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal1);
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
		else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
				
				// The node argument is popped with popInterface as an ITransactionalGenericNode
				// through the session before removal.
				removeListElement(
				call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class)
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
		else if(call.getMethodName().equals("getGenericNode"))
		{
			try
			{
			// getGenericNode declares no checked exception, so any failure is handled by the
			// Throwable path.
			com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal1 = getGenericNode();
			
			result.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnVal1);
			
			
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
		// The cast to T is unchecked, so a wrapped object of another type fails only where a
		// caller uses it as T.
		return (T) super.getIPCWrappedObject();
	}


};
