/*
 * Exposes an IOpenMainWindow_T object to remote callers through the same dispatch scheme as
 * IOpenMainWindowServant. Here every node it hands out or accepts is an ITransactionalGenericNode,
 * and getParent yields an IGlobal_T. invoke matches the incoming method name against fixed keys,
 * pops the arguments, calls the matching forwarding method and returns a reply. That reply is the
 * pushed result on success, a MessageException for a JConfException, the output of
 * getMessageForIPCException for any other Throwable, or Servant.invoke's answer for an unknown
 * name. This class has no createTransactionalInstance method or branch, so that call falls through
 * to the superclass.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The superclass is bound to IOpenMainWindow_T, and each forwarding method casts to that type, so
 * T matters only for the return type of getIPCWrappedObject.
 */
public class IOpenMainWindow_TServant<T extends IOpenMainWindow_T> extends Servant<IOpenMainWindow_T> {

	/**
	 * The session, the wrapped object and the Long are passed straight to Servant; no fields are
	 * kept here.
	 */
	public IOpenMainWindow_TServant (Session s_, IOpenMainWindow_T i_, java.lang.Long l)
	{
	  super (s_,i_,l);
	}

	/**
	 * Each forwarding method fetches the wrapped object again on every call and returns or throws
	 * what that object does.
	 */
	public String getValue (
		)
	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).getValue 
		();
	}
	
	public void setValue (
		String arg1)
		throws  JConfException 	{
		((IOpenMainWindow_T) getIPCWrappedObject()).setValue 
		(arg1);
	}
	
	public IGlobal_T getParent (
		)
		throws  JConfException 	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).getParent 
		();
	}
	
	/**
	 * Lookups here return ITransactionalGenericNode rather than IGenericNode, and invoke pushes
	 * them with that interface class.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement (
		String arg1)
		throws  JConfException 	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).findListElement 
		(arg1);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx (
		String arg1)
		throws  JConfException 	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).findListElementsByRegEx 
		(arg1);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc (
		String arg1)
		throws  JConfException 	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).findListElementsByDesc 
		(arg1);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray (
		)
	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).getElementsInArray 
		();
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement (
		)
		throws  JConfException 	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).addNewListElement 
		();
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement (
		String arg1)
		throws  JConfException 	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).addNewListElement 
		(arg1);
	}
	
	/**
	 * The parameter type here fixes the invoke key, which ends in the fully qualified
	 * ITransactionalGenericNode name.
	 */
	public void removeListElement (
		com.bridelin.client.jconf.api.ITransactionalGenericNode arg1)
		throws  JConfException 	{
		((IOpenMainWindow_T) getIPCWrappedObject()).removeListElement 
		(arg1);
	}
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode (
		)
	{
		return ((IOpenMainWindow_T) getIPCWrappedObject()).getGenericNode 
		();
	}
	/**
	 * The key format is the method name, then an underscore and each parameter type, with String
	 * written as string. getValue and setValue_string reach the two value methods, and
	 * addNewListElement with or without _string picks between the two overloads. Each matched
	 * branch returns before the next check.
	 */
	public Message invoke(MessageMethodCall messageMethodCall){
		int msgid= -1;
		// This reply is shared across branches and returned on success. For setValue and
		// removeListElement it carries no pushed value.
		MessageReturnValue messageReturnValue = new MessageReturnValue();
		Message returvalue = null;
		returvalue = messageReturnValue;
		Servant impl = null;
		if (messageMethodCall.getMethodName().equals("getValue")){
			try {
			java.lang.String getValuedef_1 = 
				getValue (
				);
				messageReturnValue
				.getArgs().pushStringVal((getValuedef_1));

			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		if (messageMethodCall.getMethodName().equals("setValue_string")){
			try {
			// The inner catch covers only JConfException. Anything else thrown while popping or
			// calling, runtime exceptions included, reaches the outer Throwable catch.
			try {
			
				setValue (
				messageMethodCall.getArgs().popStringVal());
			
							} catch (JConfException  e) {
								// The exception class name travels as a plain string next to the
								// message; no other field of the exception is copied here.
								MessageException messageException = new MessageException();
								messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								messageException.setInfo(e.getMessage());
								returvalue = messageException;
								return returvalue;
							}
			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		if (messageMethodCall.getMethodName().equals("getParent")){
			try {
			try {
			com.bridelin.client.drive.service.config.user.IGlobal_T getParentdef_1 = 
				getParent (
				);
				// getParent's result is pushed with IGlobal_T.class, the transactional parent
				// type, not IGlobal.
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IGlobal_T.class,(getParentdef_1));

			} catch (JConfException  e) {
								MessageException messageException = new MessageException();
								messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								messageException.setInfo(e.getMessage());
								returvalue = messageException;
								return returvalue;
							}
			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		if (messageMethodCall.getMethodName().equals("findListElement_string")){
			try {
			try {
			com.bridelin.client.jconf.api.ITransactionalGenericNode findListElementdef_1 = 
				findListElement (
					messageMethodCall.getArgs().popStringVal());
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,(findListElementdef_1));

			} catch (JConfException  e) {
								MessageException messageException = new MessageException();
								messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								messageException.setInfo(e.getMessage());
								returvalue = messageException;
								return returvalue;
							}
			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		if (messageMethodCall.getMethodName().equals("findListElementsByRegEx_string")){
			try {
			try {
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegExdef_1 = 
				findListElementsByRegEx (
					messageMethodCall.getArgs().popStringVal());
				// Match arrays are sent as a whole through pushInterfaceArray, tagged with the
				// element interface.
				messageReturnValue
				.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,(findListElementsByRegExdef_1));

			} catch (JConfException  e) {
								MessageException messageException = new MessageException();
								messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								messageException.setInfo(e.getMessage());
								returvalue = messageException;
								return returvalue;
							}
			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		if (messageMethodCall.getMethodName().equals("findListElementsByDesc_string")){
			try {
			try {
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDescdef_1 = 
				findListElementsByDesc (
					messageMethodCall.getArgs().popStringVal());
				messageReturnValue
				.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,(findListElementsByDescdef_1));

			} catch (JConfException  e) {
								MessageException messageException = new MessageException();
								messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								messageException.setInfo(e.getMessage());
								returvalue = messageException;
								return returvalue;
							}
			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		if (messageMethodCall.getMethodName().equals("getElementsInArray")){
			try {
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArraydef_1 = 
				getElementsInArray (
				);
				messageReturnValue
				.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,(getElementsInArraydef_1));

			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		// The bare key selects the no-argument overload; a call carrying a String must use
		// addNewListElement_string.
		if (messageMethodCall.getMethodName().equals("addNewListElement")){
			try {
			try {
			com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElementdef_1 = 
				addNewListElement (
				);
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,(addNewListElementdef_1));

			} catch (JConfException  e) {
								MessageException messageException = new MessageException();
								messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								messageException.setInfo(e.getMessage());
								returvalue = messageException;
								return returvalue;
							}
			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		if (messageMethodCall.getMethodName().equals("addNewListElement_string")){
			try {
			try {
			com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElementdef_1 = 
				addNewListElement (
					messageMethodCall.getArgs().popStringVal());
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,(addNewListElementdef_1));

			} catch (JConfException  e) {
								MessageException messageException = new MessageException();
								messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								messageException.setInfo(e.getMessage());
								returvalue = messageException;
								return returvalue;
							}
			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		// Suppose the key uses the IGenericNode type name that IOpenMainWindowServant accepts:
		// "removeListElement_com.bridelin.client.jconf.api.IGenericNode" matches no branch here
		// and goes to Servant.invoke.
		if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")){
			try {
			try {
			
				removeListElement (
				
				messageMethodCall.getArgs().popInterface(getIPCSession(),  com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
			
							} catch (JConfException  e) {
								MessageException messageException = new MessageException();
								messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
								messageException.setInfo(e.getMessage());
								returvalue = messageException;
								return returvalue;
							}
			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		// getGenericNode declares no checked exception, so only the outer catch applies, as for
		// getValue and getElementsInArray.
		if (messageMethodCall.getMethodName().equals("getGenericNode")){
			try {
			com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNodedef_1 = 
				getGenericNode (
				);
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,(getGenericNodedef_1));

			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
	// Unmatched names, createTransactionalInstance among them, are answered by Servant.invoke.
	return super.invoke(messageMethodCall);
	}

   
    /**
     * Erasure leaves this cast to T unchecked. A wrapped object that is not a T surfaces only
     * where the caller treats the result as T.
     */
    @SuppressWarnings("unchecked")
public T getIPCWrappedObject(){
      return (T) super.getIPCWrappedObject();
  }

}
