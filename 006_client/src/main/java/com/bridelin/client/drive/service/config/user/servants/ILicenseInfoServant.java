/*
 * Exposes one ILicenseInfo object to remote callers over an IPC session. The invoke method matches
 * the method name in an incoming call message against a fixed set of names. It pops the arguments
 * from that message, calls the local delegate (each delegate forwards to the wrapped object) and
 * pushes the result into a return-value message. A JConfException from the wrapped object becomes
 * a MessageException that carries the exception's class name and message, other throwables go
 * through the base servant's getMessageForIPCException, and unmatched names fall through to the
 * base servant's own invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ILicenseInfo;
import com.bridelin.client.drive.service.config.user.ILicenseInfo_T;
import com.bridelin.client.drive.service.config.user.ILicenseKey;
import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The type parameter T only narrows what getIPCWrappedObject returns; the base class is always
 * parameterized with ILicenseInfo.
 */
public class ILicenseInfoServant<T extends ILicenseInfo> extends Servant<ILicenseInfo>
{
	/**
	 * invoke later uses the session for every object and interface push and pop; wrapperID goes
	 * straight to the base servant.
	 */
	public ILicenseInfoServant(Session session, ILicenseInfo toBeWrapped, Long wrapperID)
	{
		super(session, toBeWrapped, wrapperID);
	}
	
	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}
	
	/**
	 * invoke converts the JConfException declared here into a MessageException, and the argument
	 * reaches this method already unmarshalled by popObject.
	 */
	public void setValue(java.lang.Object p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().setValue(p0);
	}
	
	public IUserSettings getParent()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	
	public ILicenseKey getLicenseKey()
	{
		return getIPCWrappedObject().getLicenseKey();
	}
	
	/**
	 * The name comes from popStringVal in invoke, and whatever the wrapped object returns is
	 * pushed back as an IGenericNode interface.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElement(p0);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(p0);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(p0);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	
	/**
	 * This is the string overload, and invoke tells the two overloads apart only by the wire names
	 * addNewListElement and addNewListElement_string.
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement(p0);
	}
	
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode p0)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		getIPCWrappedObject().removeListElement(p0);
	}
	
	/**
	 * Both arguments reach invoke as remote interfaces, and the ILicenseInfo_T result is sent back
	 * the same way.
	 */
	public ILicenseInfo_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p0, com.bridelin.client.jconf.api.IConfigTransaction p1)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(p0, p1);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	
	/**
	 * Dispatches one remote call. The blocks are independent ifs rather than an else chain, but
	 * every name string is distinct, so at most one block runs. A block clears rtnValues only
	 * after its call and push succeed, and any failure returns an error message at once.
	 */
	@Override
	public Message invoke(MessageMethodCall methodMessage)
	{
		// This flag stays true only when no name matched, which hands the message to the base
		// servant instead of returning the empty retMessage.
		boolean rtnValues=true;
		// Void calls such as setValue and removeListElement still return this message, only with
		// nothing pushed into its arguments.
		MessageReturnValue retMessage=new MessageReturnValue();
		
		// Wire names carry the parameter types after underscores, as in setValue_Object or
		// findListElement_string, so a caller must send exactly these strings or the call reaches
		// the base servant.
		if(methodMessage.getMethodName().equals("getValue"))
		{
			//invoke and handle errors
			try {java.lang.Object RESULT=getValue();
			// getValue returns a plain Object with no declared interface, so it goes through
			// pushObject rather than pushInterface.
			retMessage.getArgs().pushObject(getIPCSession(), RESULT);}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// The pop sits inside the try, so a failure while reading the argument is reported through
		// getMessageForIPCException like any non-JConfException failure of the call itself.
		if(methodMessage.getMethodName().equals("setValue_Object"))
		{
			//invoke and handle errors
			try {java.lang.Object p0=methodMessage.getArgs().popObject(getIPCSession());
			setValue(p0);}
			catch(com.bridelin.client.jconf.api.exception.JConfException e)
			{
				// Java requires the JConfException catch to come before the Throwable catch, or
				// the narrower catch would be unreachable; the reply keeps only the class name and
				// the message text.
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
			try {com.bridelin.client.drive.service.config.user.IUserSettings RESULT=getParent();
			// pushInterface receives the declared interface class along with the result, which is
			// the pattern every interface-returning branch follows.
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class, RESULT);}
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
		// getLicenseKey declares no checked exception, so this block has only the generic
		// Throwable handler.
		if(methodMessage.getMethodName().equals("getLicenseKey"))
		{
			//invoke and handle errors
			try {com.bridelin.client.drive.service.config.user.ILicenseKey RESULT=getLicenseKey();
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ILicenseKey.class, RESULT);}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		if(methodMessage.getMethodName().equals("findListElement_string"))
		{
			//invoke and handle errors
			try {java.lang.String p0=methodMessage.getArgs().popStringVal();
			com.bridelin.client.jconf.api.IGenericNode RESULT=findListElement(p0);
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, RESULT);}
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
		// Array results go through pushInterfaceArray with the element interface class, and the
		// array from the wrapped object is passed on unchanged.
		if(methodMessage.getMethodName().equals("findListElementsByRegEx_string"))
		{
			com.bridelin.client.jconf.api.IGenericNode[] RESULT;
			//invoke and handle errors
			try {java.lang.String p0=methodMessage.getArgs().popStringVal();
			RESULT=findListElementsByRegEx(p0);
			retMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, RESULT);}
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
			com.bridelin.client.jconf.api.IGenericNode[] RESULT;
			//invoke and handle errors
			try {java.lang.String p0=methodMessage.getArgs().popStringVal();
			RESULT=findListElementsByDesc(p0);
			retMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, RESULT);}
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
		// getElementsInArray takes no argument, so nothing is popped before the call.
		if(methodMessage.getMethodName().equals("getElementsInArray"))
		{
			com.bridelin.client.jconf.api.IGenericNode[] RESULT;
			//invoke and handle errors
			try {RESULT=getElementsInArray();
			retMessage.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, RESULT);}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		if(methodMessage.getMethodName().equals("addNewListElement"))
		{
			//invoke and handle errors
			try {com.bridelin.client.jconf.api.IGenericNode RESULT=addNewListElement();
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, RESULT);}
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
		if(methodMessage.getMethodName().equals("addNewListElement_string"))
		{
			//invoke and handle errors
			try {java.lang.String p0=methodMessage.getArgs().popStringVal();
			com.bridelin.client.jconf.api.IGenericNode RESULT=addNewListElement(p0);
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, RESULT);}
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
		// The wire name spells out the full parameter type, and the node is popped as an
		// IGenericNode through the session before removeListElement runs.
		if(methodMessage.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			//invoke and handle errors
			try {com.bridelin.client.jconf.api.IGenericNode p0=methodMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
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
		// The arguments are popped in declaration order, the node first and the transaction
		// second, so the caller must push them in that same order.
		if(methodMessage.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			//invoke and handle errors
			try {com.bridelin.client.jconf.api.ITransactionalGenericNode p0=methodMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
			// Swapping these two pops would try to read each argument as the other interface type.
			com.bridelin.client.jconf.api.IConfigTransaction p1=methodMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
			ILicenseInfo_T RESULT=createTransactionalInstance(p0, p1);
			retMessage.getArgs().pushInterface(getIPCSession(), ILicenseInfo_T.class, RESULT);}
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
		// getGenericNode declares no checked exception, so only the Throwable handler guards it.
		if(methodMessage.getMethodName().equals("getGenericNode"))
		{
			//invoke and handle errors
			try {com.bridelin.client.jconf.api.IGenericNode RESULT=getGenericNode();
			retMessage.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, RESULT);}
			catch(Throwable e){return getMessageForIPCException(e);}
			
			rtnValues=false;
		}
		// method names not handled here go to the base servant
		if(rtnValues) return super.invoke(methodMessage);
		else return retMessage;
	}
	
	/**
	 * Narrows the base servant's stored object to T so the delegates above can call ILicenseInfo
	 * methods on it; under erasure this cast is unchecked, so no type test happens here.
	 */
	@Override
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
