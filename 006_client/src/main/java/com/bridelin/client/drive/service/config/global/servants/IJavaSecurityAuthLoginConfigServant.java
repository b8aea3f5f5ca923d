/*
 * Exposes one IJavaSecurityAuthLoginConfig node to IPC callers. In invoke, an incoming
 * MessageMethodCall is matched by its encoded method name and its arguments are popped from the
 * call. The matching delegate then forwards to the wrapped object, and the result is pushed into a
 * MessageReturnValue. Node-valued results and arguments are pushed and popped with
 * getIPCSession(), which ties them to the session this servant was built with. A JConfException
 * becomes a MessageException naming that exception type, other failures go through
 * getMessageForIPCException, and names with no branch fall through to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAuthentication;
import com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig;
import com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig_T;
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
 * servant for ipc calls to a wrapped IJavaSecurityAuthLoginConfig
 */
public class IJavaSecurityAuthLoginConfigServant<T extends IJavaSecurityAuthLoginConfig> extends Servant<IJavaSecurityAuthLoginConfig>
{

	/**
	 * Passes session, wrapped node and id unchanged to Servant; every delegate below reads the
	 * wrapped node back through getIPCWrappedObject rather than keeping its own field.
	 */
	public IJavaSecurityAuthLoginConfigServant(Session session, IJavaSecurityAuthLoginConfig wrappedObject, Long id)
	{
		super(session, wrappedObject, id);
	}

	/**
	 * Each delegate from here on forwards one call to the wrapped node with no added logic, so any
	 * change in behaviour belongs in the wrapped implementation; invoke reaches the wrapped object
	 * only through these methods.
	 */
	public String getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IAuthentication getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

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

	public IGenericNode addNewListElement(String elementName) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(elementName);
	}

	public void removeListElement(IGenericNode selectedNode) throws JConfException
	{
		getIPCWrappedObject().removeListElement(selectedNode);
	}

	/**
	 * Builds the transactional view of this node for the given parent and transaction; invoke
	 * returns it to the caller typed as IJavaSecurityAuthLoginConfig_T.
	 */
	public IJavaSecurityAuthLoginConfig_T createTransactionalInstance(ITransactionalGenericNode tranParent, IConfigTransaction tran) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(tranParent, tran);
	}
	

	public IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	
	/**
	 * The constructor accepts any IJavaSecurityAuthLoginConfig, so the compiler cannot prove the
	 * stored object is a T; the warning is suppressed rather than the type being enforced.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}

	/**
	 * Compares the method name with each supported encoded signature in turn and returns from the
	 * first match. The encoding is the method name, then an underscore and one token per
	 * parameter, so "addNewListElement" and "addNewListElement_string" reach different overloads.
	 * rval is allocated up front and is returned empty for void methods.
	 */
	public Message invoke(MessageMethodCall call) 
	{
		Message msg = null;
		MessageReturnValue rval = new MessageReturnValue();

		// getValue declares no JConfException, so only the generic Throwable handler is needed in
		// this branch.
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
        		// The string argument is popped before setValue runs; because setValue is void,
        		// the empty rval is the success reply.
        		setValue(call.getArgs().popStringVal());
       			msg = rval;
			}
			catch (JConfException e)
			{
				// Only the exception's fully qualified type name and its message are set on
				// msgExp, so the receiving side can identify the checked type; the cause and stack
				// trace are not carried.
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
				IAuthentication returnval = null;				
				returnval = getParent();
				// The parent is pushed as an IAuthentication interface bound to this servant's
				// session, not as a plain value.
				rval.getArgs().pushInterface(getIPCSession(), IAuthentication.class, returnval);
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
				IGenericNode returnval = null;				
				// One popped string is the element name; a failed lookup is reported through the
				// same JConfException mapping as setValue.
				returnval = findListElement(call.getArgs().popStringVal());
				rval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnval);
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
				IGenericNode returnval[] = null;				
				returnval = findListElementsByRegEx(call.getArgs().popStringVal());
				// Array results use pushInterfaceArray, with IGenericNode as the element type.
				rval.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnval);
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
				IGenericNode returnval[] = null;				
				returnval = findListElementsByDesc(call.getArgs().popStringVal());
				rval.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnval);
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

		// Like getValue, getElementsInArray throws no checked exception, so this branch has no
		// JConfException catch.
		if (call.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				IGenericNode returnval[] = null;				
				returnval = getElementsInArray();

				rval.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnval);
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
				IGenericNode returnval = null;				
				returnval = addNewListElement();
				rval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnval);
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

        if (call.getMethodName().equals("addNewListElement_string"))
        {
        	try
			{			
				IGenericNode returnval = null;				
				returnval = addNewListElement(call.getArgs().popStringVal());
				rval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnval);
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

        if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
        {
       		try
        	{			
       			// The parameter token is the fully qualified interface name, so moving or renaming
       			// IGenericNode changes the name that callers must send.
       			removeListElement(call.getArgs().popInterface(getIPCSession(), IGenericNode.class));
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

        if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
        	try
			{			
				IJavaSecurityAuthLoginConfig_T returnval = null;				
				// Java evaluates arguments left to right, so the first value popped becomes
				// tranParent and the second becomes tran. The call's arguments must therefore be
				// laid out so that the parent is popped first.
				returnval = createTransactionalInstance(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
				rval.getArgs().pushInterface(getIPCSession(), IJavaSecurityAuthLoginConfig_T.class, returnval);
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

		// getGenericNode has no checked exception either, so any failure here is routed to
		// getMessageForIPCException.
		if (call.getMethodName().equals("getGenericNode"))
		{
			try
			{
				IGenericNode returnval = null;				
				returnval = getGenericNode();

				rval.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnval);
				msg = rval;
			}
			catch (Throwable e)
			{
				msg = getMessageForIPCException(e);
			}
			return msg;
		}
		
		// Every branch above returns, so this line is reached only when no name matched; a method
		// added to the interface needs its own branch above, or its calls end up here.
		return super.invoke(call);//other methods are handled by the base servant
	}
}
