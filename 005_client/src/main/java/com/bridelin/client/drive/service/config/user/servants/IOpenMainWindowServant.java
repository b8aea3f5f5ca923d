/*
 * Exposes an IOpenMainWindow object to remote callers over an IPC session. invoke receives a
 * MessageMethodCall, matches its method name against a fixed set of keys, pops the arguments from
 * the call, runs the matching public method and returns a reply message. Each public method casts
 * the wrapped object and forwards to it, so all real work stays in that object. A JConfException
 * becomes a MessageException naming that exception class. Any other Throwable goes through
 * getMessageForIPCException, and a name with no match is passed on to the Servant superclass.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IGlobal;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the type that getIPCWrappedObject returns. The superclass is bound to
 * IOpenMainWindow, and every forwarding method casts to IOpenMainWindow, so they work whatever T a
 * caller picks.
 */
public class IOpenMainWindowServant<T extends IOpenMainWindow> extends Servant<IOpenMainWindow> {

	/**
	 * All three arguments go to the Servant constructor unchanged. This class keeps no state of
	 * its own, and the wrapped object it later reads back comes from there.
	 */
	public IOpenMainWindowServant (Session s_, IOpenMainWindow i_, java.lang.Long l)
	{
	  super (s_,i_,l);
	}

	/**
	 * Like every forwarding method below, this reads the wrapped object on each call instead of
	 * holding it. It returns or throws exactly what the wrapped object does.
	 */
	public String getValue (
		)
	{
		return ((IOpenMainWindow) getIPCWrappedObject()).getValue 
		();
	}
	
	public void setValue (
		String arg1)
		throws  JConfException 	{
		((IOpenMainWindow) getIPCWrappedObject()).setValue 
		(arg1);
	}
	
	public IGlobal getParent (
		)
		throws  JConfException 	{
		return ((IOpenMainWindow) getIPCWrappedObject()).getParent 
		();
	}
	
	/**
	 * The JConfException declared here is what invoke turns into a MessageException for the remote
	 * caller. Forwarding methods without a throws clause have no such path.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement (
		String arg1)
		throws  JConfException 	{
		return ((IOpenMainWindow) getIPCWrappedObject()).findListElement 
		(arg1);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx (
		String arg1)
		throws  JConfException 	{
		return ((IOpenMainWindow) getIPCWrappedObject()).findListElementsByRegEx 
		(arg1);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc (
		String arg1)
		throws  JConfException 	{
		return ((IOpenMainWindow) getIPCWrappedObject()).findListElementsByDesc 
		(arg1);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray (
		)
	{
		return ((IOpenMainWindow) getIPCWrappedObject()).getElementsInArray 
		();
	}
	
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement (
		)
		throws  JConfException 	{
		return ((IOpenMainWindow) getIPCWrappedObject()).addNewListElement 
		();
	}
	
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement (
		String arg1)
		throws  JConfException 	{
		return ((IOpenMainWindow) getIPCWrappedObject()).addNewListElement 
		(arg1);
	}
	
	public void removeListElement (
		com.bridelin.client.jconf.api.IGenericNode arg1)
		throws  JConfException 	{
		((IOpenMainWindow) getIPCWrappedObject()).removeListElement 
		(arg1);
	}
	
	/**
	 * invoke pops both arguments through popInterface with the servant's session and IPC-wraps the
	 * returned IOpenMainWindow_T with pushInterface.
	 */
	public IOpenMainWindow_T createTransactionalInstance (
		com.bridelin.client.jconf.api.ITransactionalGenericNode arg1, com.bridelin.client.jconf.api.IConfigTransaction arg2)
		throws  JConfException 	{
		return ((IOpenMainWindow) getIPCWrappedObject()).createTransactionalInstance 
		(arg1, arg2);
	}
	
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode (
		)
	{
		return ((IOpenMainWindow) getIPCWrappedObject()).getGenericNode 
		();
	}
	/**
	 * A dispatch key is the method name, followed by an underscore and each parameter type when
	 * the method takes arguments, with String written as string. For example, setValue(String)
	 * answers to setValue_string, and the two addNewListElement overloads are told apart as
	 * addNewListElement and addNewListElement_string. Every matching branch returns, so at most
	 * one method runs per call.
	 */
	public Message invoke(MessageMethodCall messageMethodCall){
		int msgid= -1;
		// Every branch shares this one reply object. On success a branch pushes its result into it
		// and returns it; setValue and removeListElement return it with nothing pushed.
		MessageReturnValue messageReturnValue = new MessageReturnValue();
		Message returvalue = null;
		returvalue = messageReturnValue;
		Servant impl = null;
		// getValue declares no checked exception, so it has only the outer catch, and any failure
		// goes through getMessageForIPCException.
		if (messageMethodCall.getMethodName().equals("getValue")){
			try {
			java.lang.String getValudef_1 = 
				getValue (
				);
				messageReturnValue
				.getArgs().pushStringVal((getValudef_1));

			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		if (messageMethodCall.getMethodName().equals("setValue_string")){
			try {
			// There are two levels of catch. The inner one handles the declared JConfException;
			// the outer one catches every other Throwable, including one raised while popping the
			// argument or a runtime exception from the wrapped object.
			try {
			
				setValue (
				messageMethodCall.getArgs().popStringVal());
			
							} catch (JConfException  e) {
								// Only the exception's class name, as a string, and its message
								// are set on the reply. This lets the caller tell a JConfException
								// apart from other failures.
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
			com.bridelin.client.drive.service.config.user.IGlobal getParentdef_1 = 
				getParent (
				);
				// Node results go through pushInterface, which takes the session and the declared
				// return interface, IGlobal here. String results, as in getValue, use
				// pushStringVal instead.
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IGlobal.class,(getParentdef_1));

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
			com.bridelin.client.jconf.api.IGenericNode findListElementdef_1 = 
				findListElement (
					messageMethodCall.getArgs().popStringVal());
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,(findListElementdef_1));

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
			com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegExdef_1 = 
				findListElementsByRegEx (
					messageMethodCall.getArgs().popStringVal());
				// Array results use pushInterfaceArray with the element interface class rather
				// than one push per node.
				messageReturnValue
				.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,(findListElementsByRegExdef_1));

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
			com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDescdef_1 = 
				findListElementsByDesc (
					messageMethodCall.getArgs().popStringVal());
				messageReturnValue
				.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,(findListElementsByDescdef_1));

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
			com.bridelin.client.jconf.api.IGenericNode[] getElementsInArraydef_1 = 
				getElementsInArray (
				);
				messageReturnValue
				.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,(getElementsInArraydef_1));

			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
		// This key has no suffix, so it matches only the no-argument overload; the String overload
		// is handled by the next branch.
		if (messageMethodCall.getMethodName().equals("addNewListElement")){
			try {
			try {
			com.bridelin.client.jconf.api.IGenericNode addNewListElementdef_1 = 
				addNewListElement (
				);
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,(addNewListElementdef_1));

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
			com.bridelin.client.jconf.api.IGenericNode addNewListElementdef_1 = 
				addNewListElement (
					messageMethodCall.getArgs().popStringVal());
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,(addNewListElementdef_1));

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
		// The key spells out the fully qualified parameter type, so a caller must send exactly
		// this string. The node is popped with the session and IGenericNode.class.
		if (messageMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")){
			try {
			try {
			
				removeListElement (
				
				messageMethodCall.getArgs().popInterface(getIPCSession(),  com.bridelin.client.jconf.api.IGenericNode.class));
			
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
		if (messageMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")){
			try {
			try {
			// Java evaluates arguments left to right, so the ITransactionalGenericNode is popped
			// before the IConfigTransaction. The caller must push them in that order, and swapping
			// the two pops would hand each value to the wrong parameter.
			com.bridelin.client.drive.service.config.user.IOpenMainWindow_T createTransactionalInstancedef_1 = 
				createTransactionalInstance (
					messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),
					messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IOpenMainWindow_T.class,(createTransactionalInstancedef_1));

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
		// Like getValue and getElementsInArray, getGenericNode declares no checked exception, so
		// this branch builds no MessageException.
		if (messageMethodCall.getMethodName().equals("getGenericNode")){
			try {
			com.bridelin.client.jconf.api.IGenericNode getGenericNodedef_1 = 
				getGenericNode (
				);
				messageReturnValue
				.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,(getGenericNodedef_1));

			} catch (Throwable e){returvalue = getMessageForIPCException (e);}
			return returvalue;
			}
	// Any name not matched above is left to Servant.invoke, including a known method sent with a
	// wrong or missing parameter suffix.
	return super.invoke(messageMethodCall);
	}

   
    /**
     * Because of erasure, this cast to T is not checked and never fails here. A wrapped object
     * that is not a T only fails where a caller uses the result as T.
     */
    @SuppressWarnings("unchecked")
public T getIPCWrappedObject(){
      return (T) super.getIPCWrappedObject();
  }

}
