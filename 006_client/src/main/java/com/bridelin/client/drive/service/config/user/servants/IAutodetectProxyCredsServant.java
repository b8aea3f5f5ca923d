/*
 * Exposes an IAutodetectProxyCreds object to calls that arrive over IPC. The Session delivers a
 * MessageMethodCall to invoke, which picks a branch by the exact method-name string. Each branch
 * pops the arguments from the message and calls the matching delegate method, which forwards to
 * the wrapped object. The result is pushed into a MessageReturnValue, and a JConfException or any
 * other Throwable is turned into an exception message instead, so a failing call still gets a
 * reply. Names with no branch here go to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;

/**
 * T lets getIPCWrappedObject hand back the wrapped object under a narrower type, while the base
 * Servant is always parameterized with IAutodetectProxyCreds itself.
 */
public class IAutodetectProxyCredsServant<T extends com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds> extends Servant<com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds>{

/**
 * Constructor for the servant class
 * @param session The IPC session of this servant.
 * @param obj The object that will actually be invoked when a method is called on the servant.
 * @param objectID The object ID of this servant in the Session.
 */
public IAutodetectProxyCredsServant(Session session, com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds obj, Long objectID)
	{
	// The session, the wrapped object and its ID are handed unchanged to the base Servant, which
	// holds them for getIPCSession and getIPCWrappedObject.
	super(session,obj,objectID);
	}

/**
 * Returns the wrapped object.
 * @return  The wrapped object, cast as T
 */
public T getIPCWrappedObject()
	{
	// T erases to its bound IAutodetectProxyCreds, and the constructor only accepts that type, so
	// this unchecked cast does not fail here; a wrong T would only surface where a caller assigns
	// the result to a narrower type.
	return (T)super.getIPCWrappedObject();
	}

/**
 * Dispatches a method call received over IPC to the matching method of this servant.
 * @param messageCall The method call being executed on the IAutodetectProxyCreds interface for this servant.
 * @return the return value message, or an exception message if the call failed.
 */
public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall messageCall)
	{
	// One untyped holder serves every branch; each branch casts it to the exact type it pushes.
	java.lang.Object msgRet = null;
	// The reply is built once up front; branches for void methods send it back with no arguments
	// pushed, and that empty reply signals success.
	com.bridelin.client.ipc.transport.messages.MessageReturnValue retVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue(); 

	// Names are matched with exact, case-sensitive equals; a name that matches no branch reaches
	// the base class at the end of the method.
	if( messageCall.getMethodName().equals("getValue"))
		{
		// Only Throwable is caught because getValue declares no checked exception; a failure while
		// pushing the result is caught here as well.
		try {
		      msgRet = getValue();
		      // The value is declared as Object, so it is pushed with the general object encoding
		      // rather than under an interface type.
		      retVal.getArgs().pushObject(getIPCSession(), msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	// The "_Object" suffix names the parameter type, so the caller must send this exact string,
	// not plain "setValue".
	if( messageCall.getMethodName().equals("setValue_Object"))
		{
		try {
		      // The single argument is popped and passed straight on; nothing is pushed back, so
		      // the caller receives the empty reply.
		      setValue(messageCall.getArgs().popObject(getIPCSession()));
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch (com.bridelin.client.jconf.api.exception.JConfException excep)
		     	{
			// A JConfException is reported by its class name, with its message as the info text;
			// nothing else from the exception is copied into the reply.
			com.bridelin.client.ipc.transport.messages.MessageException msgExp = new com.bridelin.client.ipc.transport.messages.MessageException();
			msgExp.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			msgExp.setInfo(excep.getMessage());

			return (com.bridelin.client.ipc.transport.messages.Message)msgExp;
		     	}
		catch(Throwable t)
			{
			// Any other failure, including a ClassCastException from the casts in these branches,
			// is converted by the base class's getMessageForIPCException.
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	if( messageCall.getMethodName().equals("getParent"))
		{
		try {
		      msgRet = getParent();
		      // The result is pushed under the IProxyList interface type, matching getParent's
		      // declared return; a result of another type throws ClassCastException, which the
		      // Throwable catch then reports.
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyList.class,(com.bridelin.client.drive.service.config.user.IProxyList)msgRet);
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
		      // The "_string" suffix means exactly one string argument is expected, read with
		      // popStringVal and passed as the nickname.
		      msgRet = findListElement(messageCall.getArgs().popStringVal());
		      // A single record goes out with pushInterface, while the array results below use
		      // pushInterfaceArray with the element type.
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord)msgRet);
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
		      // The pattern string is popped and forwarded unchanged; compiling and matching it is
		      // left to the wrapped object, whose exceptions are caught below.
		      msgRet = findListElementsByRegEx(messageCall.getArgs().popStringVal());
		      // The untyped result is cast to the record array type before pushing, so the element
		      // type sent is always IAutodetectCredRecord.
		      retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[])msgRet);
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
		      // The description string is popped and forwarded unchanged.
		      msgRet = findListElementsByDesc(messageCall.getArgs().popStringVal());
		      retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[])msgRet);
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
		      // No arguments are popped; the whole element array from the wrapped object is pushed
		      // back.
		      msgRet = getElementsInArray();
		      retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[])msgRet);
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
	// Both overloads of addNewListElement are told apart only by the name: "addNewListElement"
	// pops nothing, while "addNewListElement_string" pops one string.
	if( messageCall.getMethodName().equals("addNewListElement"))
		{
		try {
		      msgRet = addNewListElement();
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord)msgRet);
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
		      // For "addNewListElement_string" the popped string becomes the nickname of the new
		      // element, and the created record is returned under the IAutodetectCredRecord type.
		      msgRet = addNewListElement(messageCall.getArgs().popStringVal());
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord.class,(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord)msgRet);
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
	// The key carries the fully qualified parameter type, so the caller must send the whole name
	// for this branch to match.
	if( messageCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.IAutodetectCredRecord"))
		{
		try {
		      // popInterface reads the argument as an IAutodetectCredRecord reference in this
		      // session; the void call then leaves the reply empty.
		      removeListElement(messageCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectCredRecord.class));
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
	if( messageCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
		{
		try {
		      // Java evaluates arguments left to right, so the first pop yields genericNode and
		      // the second yields trans; the caller's argument order must match, or popInterface
		      // receives the wrong type.
		      msgRet = createTransactionalInstance(messageCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),messageCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
		      // The result is pushed as IAutodetectProxyCreds_T, the type served by the companion
		      // IAutodetectProxyCreds_TServant.
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T.class,(com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T)msgRet);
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
		// As with getValue, only Throwable is caught because getGenericNode declares no checked
		// exception.
		try {
		      msgRet = getGenericNode();
		      // The node goes out under the IGenericNode type, unlike the _T servant, which pushes
		      // an ITransactionalGenericNode.
		      retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,(com.bridelin.client.jconf.api.IGenericNode)msgRet);
			return (com.bridelin.client.ipc.transport.messages.Message)retVal;
			}
		     catch(Throwable t)
			{
			return (com.bridelin.client.ipc.transport.messages.Message)getMessageForIPCException(t);
			}
		}		 
	// Reached only when no name above matched; the base class decides how to answer those calls.
	return super.invoke(messageCall);
	}

/**
 * Java Mapping for the IDL method getValue
 * @return java.lang.Object
 */
public java.lang.Object getValue()
	{
	// Each delegate below just forwards to the wrapped object; any exception it throws propagates
	// to the matching branch of invoke, which turns it into a reply.
	return getIPCWrappedObject().getValue();
	}

/**
 * Java Mapping for the IDL method setValue_Object
 * @param value java.lang.Object
 */
public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// A JConfException from the wrapped object passes straight through to invoke, which reports it
	// under that exception's name.
	getIPCWrappedObject().setValue(value);
	}

/**
 * Java Mapping for the IDL method getParent
 * @return com.bridelin.client.drive.service.config.user.IProxyList
 */
public com.bridelin.client.drive.service.config.user.IProxyList getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().getParent();
	}

/**
 * Java Mapping for the IDL method findListElement_string
 * @param nickname java.lang.String
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord findListElement(java.lang.String nickname) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// The result is returned as is and is not checked for null here.
	return getIPCWrappedObject().findListElement(nickname);
	}

/**
 * Java Mapping for the IDL method findListElementsByRegEx_string
 * @param nicknameRegEx java.lang.String
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[]
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[] findListElementsByRegEx(java.lang.String nicknameRegEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().findListElementsByRegEx(nicknameRegEx);
	}

/**
 * Java Mapping for the IDL method findListElementsByDesc_string
 * @param desc java.lang.String
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[]
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().findListElementsByDesc(desc);
	}

/**
 * Java Mapping for the IDL method getElementsInArray
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[]
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().getElementsInArray();
	}

/**
 * Java Mapping for the IDL method addNewListElement
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// This no-argument overload is what the plain "addNewListElement" name reaches; the string
	// overload below is what "addNewListElement_string" reaches.
	return getIPCWrappedObject().addNewListElement();
	}

/**
 * Java Mapping for the IDL method addNewListElement_string
 * @param nickname java.lang.String
 * @return com.bridelin.client.drive.service.config.user.IAutodetectCredRecord
 */
public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord addNewListElement(java.lang.String nickname) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	return getIPCWrappedObject().addNewListElement(nickname);
	}

/**
 * Java Mapping for the IDL method removeListElement_com.bridelin.client.drive.service.config.user.IAutodetectCredRecord
 * @param element com.bridelin.client.drive.service.config.user.IAutodetectCredRecord
 */
public void removeListElement(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord element) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// The record reaches this method as it was rebuilt by popInterface in invoke and is passed on
	// unchanged.
	getIPCWrappedObject().removeListElement(element);
	}

/**
 * Java Mapping for the IDL method createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction
 * @param genericNode com.bridelin.client.jconf.api.ITransactionalGenericNode
 * @param trans com.bridelin.client.jconf.api.IConfigTransaction
 * @return com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T
 */
public com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode,com.bridelin.client.jconf.api.IConfigTransaction trans) throws com.bridelin.client.jconf.api.exception.JConfException
	{
	// Both arguments are forwarded in the order invoke popped them.
	return getIPCWrappedObject().createTransactionalInstance(genericNode, trans);
	}

/**
 * Java Mapping for the IDL method getGenericNode
 * @return com.bridelin.client.jconf.api.IGenericNode
 */
public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
	{
	// Declares no checked exception, which is why its invoke branch has no JConfException catch.
	return getIPCWrappedObject().getGenericNode();
	}

}
