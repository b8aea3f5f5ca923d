/*
 * Performs the same IPC dispatch for the transactional IJavaSecurityAuthLoginConfig_T. In invoke,
 * the encoded method name is matched, arguments are popped, and the delegate forwards to the
 * wrapped object before the result is pushed into a MessageReturnValue. Node results and arguments
 * are typed ITransactionalGenericNode, and the parent is typed IAuthentication_T; each is bound to
 * the servant's session through getIPCSession(). A JConfException becomes a MessageException
 * carrying that exception's qualified name and message, other failures go through
 * getMessageForIPCException, and unmatched names fall to the base Servant. Unlike the servant
 * above, it has no createTransactionalInstance branch.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAuthentication_T;
import com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * servant for ipc calls to a wrapped transactional IJavaSecurityAuthLoginConfig_T
 */
public class IJavaSecurityAuthLoginConfig_TServant<T extends IJavaSecurityAuthLoginConfig_T> extends Servant<IJavaSecurityAuthLoginConfig_T>
{

	/**
	 * Hands session, wrapped transactional node and id straight to Servant; the delegates read the
	 * node back only through getIPCWrappedObject.
	 */
	public IJavaSecurityAuthLoginConfig_TServant(Session session, IJavaSecurityAuthLoginConfig_T wrappedObject, Long id)
	{
		super(session, wrappedObject, id);
	}

	/**
	 * Each delegate forwards a single call to the wrapped transactional node, so any behaviour,
	 * including how edits join the transaction, comes from the wrapped object and not from this
	 * class.
	 */
	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * Returns the transactional parent, which invoke pushes as IAuthentication_T rather than
	 * IAuthentication.
	 */
	public IAuthentication_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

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
	 * Receives a transactional node that invoke has already popped as an ITransactionalGenericNode
	 * bound to this session.
	 */
	public void removeListElement(ITransactionalGenericNode selectedNode) throws JConfException
	{
		getIPCWrappedObject().removeListElement(selectedNode);
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	
	/**
	 * The constructor takes any IJavaSecurityAuthLoginConfig_T, so this cast to T cannot be
	 * checked by the compiler, and the warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

	/**
	 * Matches the encoded names in order and returns from the first hit; a name is the method plus
	 * "_" and one token per parameter, for example "findListElement_string". rval is created
	 * before matching and goes back empty for void calls.
	 */
	public Message invoke(MessageMethodCall call) 
	{
		Message msg = null;
		MessageReturnValue rval = new MessageReturnValue();

		if (call.getMethodName().equals("getValue"))
		{
			try
			{
				String returnval = null;				
				returnval = getValue();

				rval.getArgs().pushStringVal(returnval);
				msg = rval;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

        if (call.getMethodName().equals("setValue_string"))
        {
        	try
			{			
        		// The popped string is the new value; success is signalled by returning the empty
        		// rval.
        		setValue(call.getArgs().popStringVal());
       			msg = rval;
			}
			catch (JConfException e)
			{
				// The reply names the checked exception type and copies its message, so the caller
				// can tell a JConfException from other failures; the cause is not included.
				MessageException msgExp = new MessageException();
				msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgExp.setInfo(e.getMessage());

				msg = msgExp;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
        }

		if (call.getMethodName().equals("getParent"))
		{
			try
			{			
				IAuthentication_T returnval = null;				
				returnval = getParent();
				rval.getArgs().pushInterface(getIPCSession(), IAuthentication_T.class, returnval);
				msg = rval;
			}
			catch (JConfException e)
			{
				MessageException msgExp = new MessageException();
				msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgExp.setInfo(e.getMessage());

				msg = msgExp;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

		if (call.getMethodName().equals("findListElement_string"))
		{
			try
			{			
				ITransactionalGenericNode returnval = null;				
				// A single popped string names the element; the found node is pushed as an
				// ITransactionalGenericNode.
				returnval = findListElement(call.getArgs().popStringVal());
				rval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnval);
				msg = rval;
			}
			catch (JConfException e)
			{
				MessageException msgExp = new MessageException();
				msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgExp.setInfo(e.getMessage());

				msg = msgExp;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

		if (call.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{			
				ITransactionalGenericNode returnval[] = null;				
				returnval = findListElementsByRegEx(call.getArgs().popStringVal());
				// Array results go through pushInterfaceArray with ITransactionalGenericNode as
				// the element type.
				rval.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnval);
				msg = rval;
			}
			catch (JConfException e)
			{
				MessageException msgExp = new MessageException();
				msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgExp.setInfo(e.getMessage());

				msg = msgExp;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

		if (call.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{			
				ITransactionalGenericNode returnval[] = null;				
				returnval = findListElementsByDesc(call.getArgs().popStringVal());
				rval.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnval);
				msg = rval;
			}
			catch (JConfException e)
			{
				MessageException msgExp = new MessageException();
				msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgExp.setInfo(e.getMessage());

				msg = msgExp;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

		// No checked exception is declared by getElementsInArray, so every failure in this branch
		// goes to the generic handler.
		if (call.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				ITransactionalGenericNode returnval[] = null;				
				returnval = getElementsInArray();

				rval.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnval);
				msg = rval;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
		}

        if (call.getMethodName().equals("addNewListElement"))
        {
        	try
			{			
				ITransactionalGenericNode returnval = null;				
				returnval = addNewListElement();
				rval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnval);
				msg = rval;
			}
			catch (JConfException e)
			{
				MessageException msgExp = new MessageException();
				msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgExp.setInfo(e.getMessage());

				msg = msgExp;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
        }

        // Same method as the branch above but with the "_string" suffix, which selects the
        // overload taking an element name.
        if (call.getMethodName().equals("addNewListElement_string"))
        {
        	try
			{			
				ITransactionalGenericNode returnval = null;				
				returnval = addNewListElement(call.getArgs().popStringVal());
				rval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnval);
				msg = rval;
       		}
			catch (JConfException e)
			{
				MessageException msgExp = new MessageException();
				msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgExp.setInfo(e.getMessage());

				msg = msgExp;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
        }

        if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
       		try
        	{			
       			// The fully qualified ITransactionalGenericNode name is part of the key, so it
       			// must match the parameter type exactly; an IGenericNode-encoded name does not
       			// reach this branch.
       			removeListElement(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
       			msg =  rval;
        	}
			catch (JConfException e)
			{
				MessageException msgExp = new MessageException();
				msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgExp.setInfo(e.getMessage());

				msg = msgExp;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
        }

		if (call.getMethodName().equals("getGenericNode"))
		{
			try
			{
				ITransactionalGenericNode returnval = null;				
				returnval = getGenericNode();

				rval.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnval);
				msg = rval;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// Reached only when no branch matched, because each branch returns; a newly added
		// interface method without a branch above lands here.
		return super.invoke(call);//other methods are handled by the base servant
	}
}
