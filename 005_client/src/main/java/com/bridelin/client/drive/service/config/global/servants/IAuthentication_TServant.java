/*
 * Serves the transactional view of the authentication settings, IAuthentication_T, to remote
 * callers in the same way as the non-transactional servant. invoke matches the incoming method
 * name, pops arguments, calls a forwarding wrapper and pushes the result or an error message.
 * Child settings and list elements come back as their _T or ITransactionalGenericNode forms, and
 * the getters for child settings are named with a _T suffix. There is no
 * createTransactionalInstance branch here. JConfException is reported as a MessageException with
 * its type name and message, and other throwables go through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAuthentication_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig_T;
import com.bridelin.client.drive.service.config.global.IJavaSecurityKrb5Conf_T;
import com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T;
import com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/** 
* This IPC Servant class is used to receive remote interface queries.<br />
*
* It wraps the method calls in the IAuthentication_T interface.
**/
public class IAuthentication_TServant<T extends IAuthentication_T> extends Servant<IAuthentication_T> 
{
	/**
	* Public constructor to construct the servant around the given object.
	**/
	public IAuthentication_TServant(Session thisSession, IAuthentication_T thisObject, Long forceObjectID)
	{
		super(thisSession, thisObject, forceObjectID);
	}
	
	/**
	* Wraps the method call getValue.
	**/
	public Object getValue()
	{
		// Each wrapper forwards directly to the transactional object returned by the casting
		// accessor at the end of the class and hands back its result.
		return getIPCWrappedObject().getValue();
	}
	/**
	* Wraps the method call setValue.
	**/
	public void setValue(Object newValue) throws JConfException
	{
		getIPCWrappedObject().setValue(newValue);
	}
	/**
	* Wraps the method call getParent.
	**/
	public IGlobalSettings_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	/**
	* Wraps the method call getNegotiateSpnWithPort_T.
	**/
	public INegotiateSpnWithPort_T getNegotiateSpnWithPort_T()
	{
		return getIPCWrappedObject().getNegotiateSpnWithPort_T();
	}
	/**
	* Wraps the method call getNegotiateSpnWithCanonicalName_T.
	**/
	public INegotiateSpnWithCanonicalName_T getNegotiateSpnWithCanonicalName_T()
	{
		return getIPCWrappedObject().getNegotiateSpnWithCanonicalName_T();
	}
	/**
	* Wraps the method call getJavaSecurityAuthLoginConfig_T.
	**/
	public IJavaSecurityAuthLoginConfig_T getJavaSecurityAuthLoginConfig_T()
	{
		return getIPCWrappedObject().getJavaSecurityAuthLoginConfig_T();
	}
	/**
	* Wraps the method call getJavaSecurityKrb5Conf_T.
	**/
	public IJavaSecurityKrb5Conf_T getJavaSecurityKrb5Conf_T()
	{
		return getIPCWrappedObject().getJavaSecurityKrb5Conf_T();
	}
	/**
	* Wraps the method call findListElement.
	**/
	public ITransactionalGenericNode findListElement(String elementValue) throws JConfException
	{
		return getIPCWrappedObject().findListElement(elementValue);
	}
	/**
	* Wraps the method call findListElementsByRegEx.
	**/
	public ITransactionalGenericNode[] findListElementsByRegEx(String pattern) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(pattern);
	}
	/**
	* Wraps the method call findListElementsByDesc.
	**/
	public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(description);
	}
	/**
	* Wraps the method call getElementsInArray.
	**/
	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	/**
	* Wraps the method call addNewListElement.
	**/
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	/**
	* Wraps the method call addNewListElement.
	**/
	public ITransactionalGenericNode addNewListElement(String newDescription) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(newDescription);
	}
	/**
	* Wraps the method call removeListElement.
	**/
	public void removeListElement(ITransactionalGenericNode child) throws JConfException
	{
		getIPCWrappedObject().removeListElement(child);
	}
	/**
	* Wraps the method call getGenericNode.
	**/
	public ITransactionalGenericNode getGenericNode()
	{
		return getIPCWrappedObject().getGenericNode();
	}
	
	/** 
	* Does the work load of the RPC, and determines which method to call based on the passed in method call object.
	* Processing the returned data then is done as well.
	**/
	@Override
	public Message invoke(MessageMethodCall method)
	{ 
		int iTemp;
		// Successful branches fill mrv's arguments; failing branches swap returnVal for an
		// exception message, so the reply is either a complete result or an error.
		MessageReturnValue mrv = new MessageReturnValue();
		Message returnVal = mrv; // Message return value to send to the client
		Object rVal = null; // return object value
		
		// The method name string selects the branch, and the first exact match returns. Names must
		// match these literals exactly, including type suffixes such as _string or _T.
		if(method.getMethodName().equals("getValue"))
		{
			try
			{
				rVal = this.getValue();
				// The raw value is sent with pushObject because its static type is Object.
				mrv.getArgs().pushObject(getIPCSession(), rVal);
			}
			catch(Throwable thrax)
			{
				// Catching Throwable keeps every failure, including failures while pushing the
				// result, inside the reply instead of letting it leave invoke.
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		// setValue returns nothing, so on success the caller receives the empty mrv as
		// confirmation.
		if(method.getMethodName().equals("setValue_Object"))
		{
			try
			{
				try
				{
					this.setValue(method.getArgs().popObject(getIPCSession()));
				}
				catch(JConfException exc)
				{
					// JConfException is translated into a MessageException carrying the fully
					// qualified exception name and message text only.
					MessageException mex = new MessageException();
					mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					mex.setInfo(exc.getMessage());
					returnVal = mex;
				}
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getParent"))
		{
			try
			{
				try
				{
					rVal = this.getParent();
					// The parent is pushed as IGlobalSettings_T, the transactional type of the
					// parent, rather than the plain settings interface.
					mrv.getArgs().pushInterface(getIPCSession(), IGlobalSettings_T.class, (IGlobalSettings_T)rVal);
				}
				catch(JConfException exc)
				{
					MessageException mex = new MessageException();
					mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					mex.setInfo(exc.getMessage());
					returnVal = mex;
				}
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		// These getters take no arguments and declare no checked exception, so any failure, such
		// as one raised while pushing, goes to the generic handler.
		if(method.getMethodName().equals("getNegotiateSpnWithPort_T"))
		{
			try
			{
				rVal = this.getNegotiateSpnWithPort_T();
				mrv.getArgs().pushInterface(getIPCSession(), INegotiateSpnWithPort_T.class, (INegotiateSpnWithPort_T)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getNegotiateSpnWithCanonicalName_T"))
		{
			try
			{
				rVal = this.getNegotiateSpnWithCanonicalName_T();
				mrv.getArgs().pushInterface(getIPCSession(), INegotiateSpnWithCanonicalName_T.class, (INegotiateSpnWithCanonicalName_T)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getJavaSecurityAuthLoginConfig_T"))
		{
			try
			{
				rVal = this.getJavaSecurityAuthLoginConfig_T();
				mrv.getArgs().pushInterface(getIPCSession(), IJavaSecurityAuthLoginConfig_T.class, (IJavaSecurityAuthLoginConfig_T)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getJavaSecurityKrb5Conf_T"))
		{
			try
			{
				rVal = this.getJavaSecurityKrb5Conf_T();
				mrv.getArgs().pushInterface(getIPCSession(), IJavaSecurityKrb5Conf_T.class, (IJavaSecurityKrb5Conf_T)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("findListElement_string"))
		{
			try
			{
				try
				{
					// The string argument is popped before the lookup. A lookup result is pushed
					// as an ITransactionalGenericNode, not a plain IGenericNode.
					rVal = this.findListElement(method.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode)rVal);
				}
				catch(JConfException exc)
				{
					MessageException mex = new MessageException();
					mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					mex.setInfo(exc.getMessage());
					returnVal = mex;
				}
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					rVal = this.findListElementsByRegEx(method.getArgs().popStringVal());
					// The matched nodes are pushed as an interface array with the element class
					// ITransactionalGenericNode.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode[])rVal);
				}
				catch(JConfException exc)
				{
					MessageException mex = new MessageException();
					mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					mex.setInfo(exc.getMessage());
					returnVal = mex;
				}
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					rVal = this.findListElementsByDesc(method.getArgs().popStringVal());
					mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode[])rVal);
				}
				catch(JConfException exc)
				{
					MessageException mex = new MessageException();
					mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					mex.setInfo(exc.getMessage());
					returnVal = mex;
				}
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				rVal = this.getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode[])rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		// The argument-less name and addNewListElement_string select the two overloads; without
		// the suffix the calls could not be told apart.
		if(method.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					rVal = this.addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode)rVal);
				}
				catch(JConfException exc)
				{
					MessageException mex = new MessageException();
					mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					mex.setInfo(exc.getMessage());
					returnVal = mex;
				}
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					rVal = this.addNewListElement(method.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode)rVal);
				}
				catch(JConfException exc)
				{
					MessageException mex = new MessageException();
					mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					mex.setInfo(exc.getMessage());
					returnVal = mex;
				}
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The child is popped as an ITransactionalGenericNode, matching the fully
					// qualified type named in this branch's method-name suffix.
					this.removeListElement(method.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
				}
				catch(JConfException exc)
				{
					MessageException mex = new MessageException();
					mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					mex.setInfo(exc.getMessage());
					returnVal = mex;
				}
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getGenericNode"))
		{
			try
			{
				rVal = this.getGenericNode();
				// The node is pushed as the transactional node interface that the wrapper returns.
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, (ITransactionalGenericNode)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		
		// Names not handled here, including createTransactionalInstance, which has no branch in
		// this class, go to the base Servant's invoke.
		return super.invoke(method);
	}
	
	/**
	* Overrides the superclass method getIPCWrappedObject, this is to do the casting, and make the code easier to read.
	**/
	@Override
	public T getIPCWrappedObject()
	{
		// T erases to IAuthentication_T, so the cast is unchecked. It saves each wrapper from
		// casting the stored object itself.
		return (T)super.getIPCWrappedObject();
	}
}
