/*
 * Exposes one ILicenseInfo_T object to remote callers over an IPC session, with
 * ITransactionalGenericNode, IUserSettings_T and ILicenseKey_T in its signatures. The invoke
 * method compares the call message's method name with a fixed set of wire names and pops any
 * arguments through the session. It calls a local delegate that forwards to the wrapped object and
 * pushes the result into a return-value message. A JConfException becomes a MessageException that
 * names that exception type, other throwables go through getMessageForIPCException, and unmatched
 * names go to the base servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ILicenseInfo_T;
import com.bridelin.client.drive.service.config.user.ILicenseKey_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T only narrows the return type of getIPCWrappedObject; the base servant stores the object as
 * ILicenseInfo_T.
 */
public class ILicenseInfo_TServant<T extends ILicenseInfo_T> extends Servant<ILicenseInfo_T>
{
	/**
	 * The session passed here is the one invoke hands to every push and pop, and wrapperID goes on
	 * to the base servant unchanged.
	 */
	public ILicenseInfo_TServant(Session session, ILicenseInfo_T toBeWrapped, Long wrapperID)
	{
		super(session, toBeWrapped, wrapperID);
	}
	
	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	
	public void setValue(java.lang.Object p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(p0);
	}
	
	public IUserSettings_T getParent()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	
	/**
	 * On the wire this method is named getLicenseKey_T, and that exact string is what invoke
	 * compares against.
	 */
	public ILicenseKey_T getLicenseKey_T()
	{
		return getIPCWrappedObject().getLicenseKey_T();
	}
	
	/**
	 * Returns a transactional node, and invoke pushes it as an ITransactionalGenericNode
	 * interface.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(p0);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(p0);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(p0);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(p0);
	}
	
	/**
	 * The node arrives from the remote side through popInterface, typed as
	 * ITransactionalGenericNode.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(p0);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	
	/**
	 * Each name block runs at most once because every name is distinct, and rtnValues records
	 * whether any block handled the call. A handler error returns immediately, so a later block
	 * can never overwrite a failure.
	 */
	@Override
	public Message invoke(MessageMethodCall methodMessage)
	{
		// true means no block claimed the call, and the base servant's invoke then decides the
		// reply.
		boolean rtnValues=true;
		MessageReturnValue retMessage=new MessageReturnValue();
		
		// getValue's result has no declared interface, so pushObject is used instead of
		// pushInterface.
		if(methodMessage.getMethodName().equals("getValue"))
		{
			//invoke and handle errors
			try {java.lang.Object RESULT=getValue();
			retMessage.getArgs().pushObject(getIPCSession(), RESULT);}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// popObject runs inside the try, so a failure while unmarshalling the argument also ends
		// in an error reply instead of escaping invoke.
		if(methodMessage.getMethodName().equals("setValue_Object"))
		{
			//invoke and handle errors
			try {java.lang.Object p0=methodMessage.getArgs().popObject(getIPCSession());
			setValue(p0);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				// Only the exception's message travels back; its stack trace and cause are not
				// copied into the reply.
				MessageException msg=new MessageException();
				msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msg.setInfo(e.getMessage());
				return msg;
			}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		if(methodMessage.getMethodName().equals("getParent"))
		{
			//invoke and handle errors
			try {IUserSettings_T RESULT=getParent();
			// The parent is pushed as IUserSettings_T, the interface type this servant's getParent
			// declares.
			retMessage.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, RESULT);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException msg=new MessageException();
				msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msg.setInfo(e.getMessage());
				return msg;
			}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// The method takes no argument, and a failure can only reach the Throwable handler because
		// the delegate declares no checked exception.
		if(methodMessage.getMethodName().equals("getLicenseKey_T"))
		{
			//invoke and handle errors
			try {ILicenseKey_T RESULT=getLicenseKey_T();
			retMessage.getArgs().pushInterface(getIPCSession(), ILicenseKey_T.class, RESULT);}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		if(methodMessage.getMethodName().equals("findListElement_string"))
		{
			//invoke and handle errors
			try {java.lang.String p0=methodMessage.getArgs().popStringVal();
			com.bridelin.client.jconf.api.ITransactionalGenericNode RESULT=findListElement(p0);
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, RESULT);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException msg=new MessageException();
				msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msg.setInfo(e.getMessage());
				return msg;
			}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// The same string argument convention applies here, and the matching elements go back
		// through pushInterfaceArray typed by ITransactionalGenericNode.
		if(methodMessage.getMethodName().equals("findListElementsByRegEx_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] RESULT;
			//invoke and handle errors
			try {java.lang.String p0=methodMessage.getArgs().popStringVal();
			RESULT=findListElementsByRegEx(p0);
			retMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, RESULT);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException msg=new MessageException();
				msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msg.setInfo(e.getMessage());
				return msg;
			}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		if(methodMessage.getMethodName().equals("findListElementsByDesc_string"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] RESULT;
			//invoke and handle errors
			try {java.lang.String p0=methodMessage.getArgs().popStringVal();
			RESULT=findListElementsByDesc(p0);
			retMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, RESULT);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException msg=new MessageException();
				msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msg.setInfo(e.getMessage());
				return msg;
			}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// No argument is popped, and the array is pushed as the wrapped object returned it.
		if(methodMessage.getMethodName().equals("getElementsInArray"))
		{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] RESULT;
			//invoke and handle errors
			try {RESULT=getElementsInArray();
			retMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, RESULT);}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		if(methodMessage.getMethodName().equals("addNewListElement"))
		{
			//invoke and handle errors
			try {com.bridelin.client.jconf.api.ITransactionalGenericNode RESULT=addNewListElement();
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, RESULT);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException msg=new MessageException();
				msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msg.setInfo(e.getMessage());
				return msg;
			}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// The _string suffix is the only thing that separates this overload from the no-argument
		// addNewListElement above.
		if(methodMessage.getMethodName().equals("addNewListElement_string"))
		{
			//invoke and handle errors
			try {java.lang.String p0=methodMessage.getArgs().popStringVal();
			com.bridelin.client.jconf.api.ITransactionalGenericNode RESULT=addNewListElement(p0);
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, RESULT);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException msg=new MessageException();
				msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msg.setInfo(e.getMessage());
				return msg;
			}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// The wire name includes the full ITransactionalGenericNode type, so a caller using the
		// non-transactional name would fall through to the base servant.
		if(methodMessage.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			//invoke and handle errors
			try {com.bridelin.client.jconf.api.ITransactionalGenericNode p0=methodMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			removeListElement(p0);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				MessageException msg=new MessageException();
				msg.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msg.setInfo(e.getMessage());
				return msg;
			}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// The node comes back as an ITransactionalGenericNode, matching the delegate's declared
		// return type.
		if(methodMessage.getMethodName().equals("getGenericNode"))
		{
			//invoke and handle errors
			try {com.bridelin.client.jconf.api.ITransactionalGenericNode RESULT=getGenericNode();
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, RESULT);}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// method names not handled here go to the base servant
		if(rtnValues) return super.invoke(methodMessage);
		else return retMessage;
	}
	
	/**
	 * An unchecked cast under erasure lets the delegates use the wrapped object as T; no runtime
	 * type test happens at this point.
	 */
	@Override
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
