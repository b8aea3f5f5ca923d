/*
 * Exposes an IAutodetectProxyCreds_T object, the type that IAutodetectProxyCredsServant's
 * createTransactionalInstance returns, to calls arriving over IPC. invoke compares the method name
 * with fixed strings, pops arguments from the message, calls a delegate that forwards to the
 * wrapped object, and pushes the result into a MessageReturnValue. A JConfException becomes a
 * MessageException named after that class; any other Throwable is converted by the base Servant.
 * The parent, the records and the generic node are pushed under their _T or transactional types.
 * There is no createTransactionalInstance branch, so that name goes to the base class like any
 * other unmatched name.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;

/**
 * T gives getIPCWrappedObject a narrower return type, while the base Servant is always
 * parameterized with IAutodetectProxyCreds_T.
 */
public class IAutodetectProxyCreds_TServant<T extends com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T> extends Servant<com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T>{

/**
 * Constructor for the servant class
 * @param session The IPC session of this servant.
 * @param obj The object that will actually be invoked when a method is called on the servant.
 * @param objectID The object ID of this servant in the Session.
 */
public IAutodetectProxyCreds_TServant(Session session, com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T obj, Long objectID)
	{
	// Session, wrapped object and object ID are stored by the base Servant and read back through
	// getIPCSession and getIPCWrappedObject.
	super(session,obj,objectID);
	}

/**
 * Returns the wrapped object.
 * @return  The wrapped object, cast as T
 */
public T getIPCWrappedObject()
	{
	// T erases to IAutodetectProxyCreds_T, the only type the constructor accepts, so this
	// unchecked cast itself does not fail.
	return (T)super.getIPCWrappedObject();
	}

/**
 * Dispatches a method call received over IPC to the matching method of this servant.
 * @param messageCall The method call being executed on the IAutodetectProxyCreds_T interface for this servant.
 * @return the return value message, or an exception message if the call failed.
 */
public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall messageCall)
	{
	// Holds each delegate's result untyped; every branch casts it to the type it pushes.
	java.lang.Object msgRet = null;
	// Shared reply: the void branches return it empty as their success answer.
	com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue(); 

	// Exact, case-sensitive name matching; the first equal name wins and its branch always
	// returns.
	if( messageCall.getMethodName().equals("getValue"))
		{
		// getValue declares no checked exception, so the Throwable catch alone covers it and any
		// failure while pushing.
		try {
		      msgRet = getValue();
		      retVal.getArgs().pushObject(getIPCSession(), msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("setValue_Object"))
		{
		try {
		      // One object argument is popped for "setValue_Object"; the reply stays empty.
		      setValue(messageCall.getArgs().popObject(getIPCSession()));
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			// A JConfException is sent as its class name plus its message text only.
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			// Any other Throwable, such as a ClassCastException from a branch's cast, goes through
			// the base class's getMessageForIPCException.
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("getParent"))
		{
		try {
		      msgRet = getParent();
		      // The parent goes out under IProxyList_T, not IProxyList as in
		      // IAutodetectProxyCredsServant.
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyList_T.class,(com.bridelin.client.drive.service.config.user.IProxyList_T)msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("findListElement_string"))
		{
		try {
		      // One string argument is popped for the "_string" suffix and used as the nickname.
		      msgRet = findListElement(messageCall.getArgs().popStringVal());
		      // The found record is pushed under IAutodetectCredRecord_T; a result of another type
		      // throws ClassCastException, which ends in the Throwable catch.
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T)msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("findListElementsByRegEx_string"))
		{
		try {
		      msgRet = findListElementsByRegEx(messageCall.getArgs().popStringVal());
		      // Arrays are pushed with pushInterfaceArray and the element type
		      // IAutodetectCredRecord_T, after the result is cast to that array type.
		      retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[])msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("findListElementsByDesc_string"))
		{
		try {
		      // The popped string is forwarded as the description pattern; matching is left to the
		      // wrapped object.
		      msgRet = findListElementsByDesc(messageCall.getArgs().popStringVal());
		      retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[])msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("getElementsInArray"))
		{
		try {
		      // Pops nothing and returns the whole element array.
		      msgRet = getElementsInArray();
		      retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[])msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	// "addNewListElement" and "addNewListElement_string" are separate branches; only the suffix
	// decides whether a name string is popped.
	if( messageCall.getMethodName().equals("addNewListElement"))
		{
		try {
		      msgRet = addNewListElement();
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T)msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("addNewListElement_string"))
		{
		try {
		      // The popped string becomes the new element's name.
		      msgRet = addNewListElement(messageCall.getArgs().popStringVal());
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T)msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	// The key names the full parameter type IAutodetectCredRecord_T, differing from
	// IAutodetectProxyCredsServant's key only by the suffix, so each servant only accepts its own
	// record type here.
	if( messageCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T"))
		{
		try {
		      // The argument is rebuilt with popInterface as an IAutodetectCredRecord_T in this
		      // session; the void call leaves the reply empty.
		      removeListElement(messageCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T.class));
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("getGenericNode"))
		{
		try {
		      msgRet = getGenericNode();
		      // The node is pushed as an ITransactionalGenericNode, matching getGenericNode's
		      // declared return in this class.
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,(com.bridelin.client.jconf.api.ITransactionalGenericNode)msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	// Every other name, including createTransactionalInstance, is left to the base class.
	return super.invoke(messageCall);
	}

/**
 * Java Mapping for the IDL method getValue
 * @return java.lang.Object
 */
public java.lang.Object getValue()
	{
	// These delegates only forward to the wrapped object; exceptions they throw are turned into
	// replies by invoke.
	return getIPCWrappedObject().getValue();
	}

/**
 * Java Mapping for the IDL method setValue_Object
 * @param value java.lang.Object
 */
public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	getIPCWrappedObject().setValue(value);
	}

/**
 * Java Mapping for the IDL method getParent
 * @return com.bridelin.client.drive.service.config.user.IProxyList_T
 */
public com.bridelin.client.drive.service.config.user.IProxyList_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// A JConfException from the wrapped object propagates to invoke's getParent branch.
	return getIPCWrappedObject().getParent();
	}

/**
 * Java Mapping for the IDL method findListElement_string
 * @param nickname java.lang.String
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T findListElement(java.lang.String nickname) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().findListElement(nickname);
	}

/**
 * Java Mapping for the IDL method findListElementsByRegEx_string
 * @param nicknameRegEx java.lang.String
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[]
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] findListElementsByRegEx(java.lang.String nicknameRegEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().findListElementsByRegEx(nicknameRegEx);
	}

/**
 * Java Mapping for the IDL method findListElementsByDesc_string
 * @param nameDescRegEx java.lang.String
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[]
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] findListElementsByDesc(java.lang.String nameDescRegEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// The string is handed on unchanged under the name nameDescRegEx; this method itself does no
	// pattern checking.
	return getIPCWrappedObject().findListElementsByDesc(nameDescRegEx);
	}

/**
 * Java Mapping for the IDL method getElementsInArray
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[]
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().getElementsInArray();
	}

/**
 * Java Mapping for the IDL method addNewListElement
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().addNewListElement();
	}

/**
 * Java Mapping for the IDL method addNewListElement_string
 * @param newName java.lang.String
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T addNewListElement(java.lang.String newName) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// Reached from the "addNewListElement_string" branch; the no-argument overload above serves
	// "addNewListElement".
	return getIPCWrappedObject().addNewListElement(newName);
	}

/**
 * Java Mapping for the IDL method removeListElement_com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T
 * @param object com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T
 */
public void removeListElement(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T object) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// Receives the record exactly as popInterface produced it in invoke.
	getIPCWrappedObject().removeListElement(object);
	}

/**
 * Java Mapping for the IDL method getGenericNode
 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
	// Declares no checked exception, so its invoke branch catches only Throwable.
	return getIPCWrappedObject().getGenericNode();
	}

}
