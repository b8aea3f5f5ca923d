/*
 * Exposes an IAuthentication object to remote callers over an IPC session. A call arrives as a
 * MessageMethodCall; invoke matches its method name string, pops any arguments from the call, runs
 * the matching wrapper and pushes the result onto a MessageReturnValue. Each wrapper forwards to
 * the wrapped object obtained through the casting override of getIPCWrappedObject. Errors become
 * reply messages instead of escaping: a JConfException becomes a MessageException carrying that
 * exception's type name and message text, and any other Throwable goes to the inherited
 * getMessageForIPCException. Names that no branch matches fall through to the superclass invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IAuthentication;
import com.bridelin.client.drive.service.config.global.IAuthentication_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IJavaSecurityAuthLoginConfig;
import com.bridelin.client.drive.service.config.global.IJavaSecurityKrb5Conf;
import com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName;
import com.bridelin.client.drive.service.config.global.INegotiateSpnWithPort;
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
* This IPC Servant class is used to receive remote interface queries.<br />
*
* It wraps the method calls in the IAuthentication interface.
**/
public class IAuthenticationServant<T extends IAuthentication> extends Servant<IAuthentication> 
{
	/**
	* Public constructor to construct the servant around the given object.
	**/
	public IAuthenticationServant(Session thisSession, IAuthentication thisObject, Long forceObjectID)
	{
		super(thisSession, thisObject, forceObjectID);
	}
	
	/**
	* Wraps the method call getValue.
	**/
	public Object getValue()
	{
		// Every wrapper gets the target through the casting getIPCWrappedObject below and returns
		// its result unchanged; a JConfException from the target propagates to invoke, which turns
		// it into a reply message.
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
	public IGlobalSettings getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}
	/**
	* Wraps the method call getNegotiateSpnWithPort.
	**/
	public INegotiateSpnWithPort getNegotiateSpnWithPort()
	{
		return getIPCWrappedObject().getNegotiateSpnWithPort();
	}
	/**
	* Wraps the method call getNegotiateSpnWithCanonicalName.
	**/
	public INegotiateSpnWithCanonicalName getNegotiateSpnWithCanonicalName()
	{
		return getIPCWrappedObject().getNegotiateSpnWithCanonicalName();
	}
	/**
	* Wraps the method call getJavaSecurityAuthLoginConfig.
	**/
	public IJavaSecurityAuthLoginConfig getJavaSecurityAuthLoginConfig()
	{
		return getIPCWrappedObject().getJavaSecurityAuthLoginConfig();
	}
	/**
	* Wraps the method call getJavaSecurityKrb5Conf.
	**/
	public IJavaSecurityKrb5Conf getJavaSecurityKrb5Conf()
	{
		return getIPCWrappedObject().getJavaSecurityKrb5Conf();
	}
	/**
	* Wraps the method call findListElement.
	**/
	public IGenericNode findListElement(String elementValue) throws JConfException
	{
		return getIPCWrappedObject().findListElement(elementValue);
	}
	/**
	* Wraps the method call findListElementsByRegEx.
	**/
	public IGenericNode[] findListElementsByRegEx(String pattern) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(pattern);
	}
	/**
	* Wraps the method call findListElementsByDesc.
	**/
	public IGenericNode[] findListElementsByDesc(String description) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(description);
	}
	/**
	* Wraps the method call getElementsInArray.
	**/
	public IGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}
	/**
	* Wraps the method call addNewListElement.
	**/
	public IGenericNode addNewListElement() throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}
	/**
	* Wraps the method call addNewListElement.
	**/
	public IGenericNode addNewListElement(String newDescription) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(newDescription);
	}
	/**
	* Wraps the method call removeListElement.
	**/
	public void removeListElement(IGenericNode child) throws JConfException
	{
		getIPCWrappedObject().removeListElement(child);
	}
	/**
	* Wraps the method call createTransactionalInstance.
	**/
	public IAuthentication_T createTransactionalInstance(ITransactionalGenericNode associatedNode, IConfigTransaction transaction) throws JConfException
	{
		return getIPCWrappedObject().createTransactionalInstance(associatedNode, transaction);
	}
	/**
	* Wraps the method call getGenericNode.
	**/
	public IGenericNode getGenericNode()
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
		// The reply defaults to this return-value message. A branch that succeeds fills its
		// argument list; a branch that fails replaces returnVal with an exception message, so a
		// partly filled mrv is dropped.
		MessageReturnValue mrv = new MessageReturnValue();
		Message returnVal = mrv; // Message return value to send to the client
		Object rVal = null; // return object value
		
		// Dispatch is a chain of exact string comparisons, and the first match runs and returns,
		// so each name must be unique. Names of methods with parameters carry one suffix per
		// parameter type, such as setValue_Object or findListElement_string, which is how the two
		// addNewListElement overloads stay apart.
		if(method.getMethodName().equals("getValue"))
		{
			try
			{
				rVal = this.getValue();
				// getValue is typed as Object, so its result is pushed as a plain object rather
				// than as an interface.
				mrv.getArgs().pushObject(getIPCSession(), rVal);
			}
			catch(Throwable thrax)
			{
				// Any failure, whether in the target call or in pushing the result, becomes the
				// inherited error message instead of leaving invoke.
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		// For a void method the untouched, empty mrv is sent back as the acknowledgement of
		// success.
		if(method.getMethodName().equals("setValue_Object"))
		{
			try
			{
				try
				{
					// The argument is popped inside the inner try. A JConfException from the
					// target is caught there, and any other failure is caught by the outer
					// handler.
					this.setValue(method.getArgs().popObject(getIPCSession()));
				}
				catch(JConfException exc)
				{
					// Only the exception type name and its message text go back to the caller; the
					// stack trace and cause stay on this side.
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
					// Interface results are pushed along with their declared interface class. The
					// cast cannot fail because rVal was just assigned from a method that returns
					// that type.
					mrv.getArgs().pushInterface(getIPCSession(), IGlobalSettings.class, (IGlobalSettings)rVal);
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
		// The four sub-setting getters declare no JConfException, so their branches need only the
		// outer Throwable catch.
		if(method.getMethodName().equals("getNegotiateSpnWithPort"))
		{
			try
			{
				rVal = this.getNegotiateSpnWithPort();
				mrv.getArgs().pushInterface(getIPCSession(), INegotiateSpnWithPort.class, (INegotiateSpnWithPort)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getNegotiateSpnWithCanonicalName"))
		{
			try
			{
				rVal = this.getNegotiateSpnWithCanonicalName();
				mrv.getArgs().pushInterface(getIPCSession(), INegotiateSpnWithCanonicalName.class, (INegotiateSpnWithCanonicalName)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getJavaSecurityAuthLoginConfig"))
		{
			try
			{
				rVal = this.getJavaSecurityAuthLoginConfig();
				mrv.getArgs().pushInterface(getIPCSession(), IJavaSecurityAuthLoginConfig.class, (IJavaSecurityAuthLoginConfig)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("getJavaSecurityKrb5Conf"))
		{
			try
			{
				rVal = this.getJavaSecurityKrb5Conf();
				mrv.getArgs().pushInterface(getIPCSession(), IJavaSecurityKrb5Conf.class, (IJavaSecurityKrb5Conf)rVal);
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
					// The single string argument is popped before the target runs, so a malformed
					// call fails before findListElement is reached.
					rVal = this.findListElement(method.getArgs().popStringVal());
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, (IGenericNode)rVal);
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
					// Array results go through pushInterfaceArray with the element interface class
					// rather than the array type.
					mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, (IGenericNode[])rVal);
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
					mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, (IGenericNode[])rVal);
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
				mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, (IGenericNode[])rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		if(method.getMethodName().equals("addNewListElement"))
		{
			try
			{
				try
				{
					rVal = this.addNewListElement();
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, (IGenericNode)rVal);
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
					mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, (IGenericNode)rVal);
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
		// A parameter of interface type appears in the name suffix as its fully qualified
		// interface name. The argument is popped from this session as an IGenericNode before the
		// removal runs.
		if(method.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					this.removeListElement(method.getArgs().popInterface(getIPCSession(), IGenericNode.class));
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
		if(method.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
			try
			{
				try
				{
					// Both pops sit in the argument list, which Java evaluates left to right. The
					// first popped value therefore becomes the node and the second the
					// transaction, and the caller must encode them in that order.
					rVal = this.createTransactionalInstance(method.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), method.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
					// The result is the transactional view type, pushed as the IAuthentication_T
					// interface.
					mrv.getArgs().pushInterface(getIPCSession(), IAuthentication_T.class, (IAuthentication_T)rVal);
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
				mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, (IGenericNode)rVal);
			}
			catch(Throwable thrax)
			{
				returnVal = getMessageForIPCException(thrax);
			}
			
			return returnVal;
		}
		
		// Unknown or misspelt method names, and any the base class handles itself, are left to the
		// base Servant's invoke.
		return super.invoke(method);
	}
	
	/**
	* Overrides the superclass method getIPCWrappedObject, this is to do the casting, and make the code easier to read.
	**/
	@Override
	public T getIPCWrappedObject()
	{
		// T is erased to its bound IAuthentication, so this cast is unchecked. It lets the
		// wrappers call the target's methods without casting at each call.
		return (T)super.getIPCWrappedObject();
	}
}
