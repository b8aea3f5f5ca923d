/*
 * Exposes an IVolumeManager implementation to remote callers over the IPC layer. invoke receives a
 * MessageMethodCall and picks a branch by comparing its method name string. The branch pops any
 * arguments from the call's argument list, runs the matching forwarding method and pushes the
 * result into a MessageReturnValue. Each forwarding method passes the call on to the object
 * returned by getIPCWrappedObject. Failures inside a matched branch are returned as messages
 * rather than thrown: a JConfException becomes a MessageException carrying that class name and the
 * exception text, and any other Throwable goes through getMessageForIPCException. Names that match
 * no branch are passed to the Servant base class.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass see the wrapped object as a more specific IVolumeManager. The base class is
 * parameterized on IVolumeManager itself, so T only changes the return type of the
 * getIPCWrappedObject override.
 */
public class IVolumeManagerServant<T extends IVolumeManager> extends Servant<IVolumeManager>
{

	/**
	 * Hands the session, the implementation and the object id to Servant. Every forwarding method
	 * below reaches the implementation only through getIPCWrappedObject, and invoke reaches the
	 * session only through getIPCSession.
	 */
	public IVolumeManagerServant(Session session, IVolumeManager impl, Long objectID)
	{
		super(session, impl, objectID);
	}

	/**
	 * Each public method from here to invoke forwards one call unchanged and returns its result.
	 * Any exception, including JConfException, propagates to the invoke branch that made the call,
	 * which turns it into a reply message.
	 */
	public java.lang.Object getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.Object aValue)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		 getIPCWrappedObject().setValue(aValue);
	}

	public com.bridelin.client.drive.service.config.user.IUserSettings getParent()
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return  getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList getVolumeList() {
		return getIPCWrappedObject().getVolumeList();
	}

	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String aVolumeName)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElement(aVolumeName);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String aRegEx)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(aRegEx);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String aDescRegEx)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().findListElementsByDesc(aDescRegEx);
	}

	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String aElementName)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().addNewListElement(aElementName);
	}

	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode aElement)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject().removeListElement(aElement);
	}

	/**
	 * Both arguments are passed through in the same order in which invoke pops them from the
	 * message.
	 */
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode aTransactionalNode, com.bridelin.client.jconf.api.IConfigTransaction aGenericNodeTransaction)
	throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject().createTransactionalInstance(aTransactionalNode, aGenericNodeTransaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	 /**
	  * Dispatch uses exact, case-sensitive string equality on the method name. The checks run top
	  * to bottom and the first match returns, so each key must be unique. Overloads and parameter
	  * types are encoded as suffixes, so the one-string addNewListElement arrives as
	  * addNewListElement_string and the no-argument one as plain addNewListElement.
	  */
	 public Message invoke(MessageMethodCall message)
		{

	        int intErrorCode=-1;
	        // This reply is filled by a successful branch. returnValue starts out pointing at it
	        // and is replaced by an exception message on failure. A void call that succeeds
	        // therefore returns this reply with nothing pushed into it.
	        MessageReturnValue message2 = new MessageReturnValue();
	        String info=null;
	        Message returnValue = message2;

			// getValue declares no JConfException, so this branch has only the outer catch and
			// every failure goes through getMessageForIPCException.
			if(message.getMethodName().equals("getValue"))
			{
                try
                {
                	java.lang.Object rValue = getValue();
                	// pushObject carries the plain Object result, while branches that return
                	// interfaces use pushInterface with an explicit interface class.
                	message2.getArgs().pushObject(getIPCSession(), rValue);
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("setValue_Object"))
			{
                try
                {
                	// The nesting sets the order of handling. JConfException is caught first and
                	// reported under its own class name. Any other Throwable, whether from popping
                	// the argument or from setValue, falls to the outer catch.
                	try{
                		setValue(message.getArgs().popObject(getIPCSession()));
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		// Only the fully qualified class name and the message text are placed in
                		// exMessage; the stack trace and any cause are not carried.
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}

                }
                catch (Throwable e)
                {
                        // This also catches RuntimeExceptions and Errors, so a failing matched
                        // call still produces a reply Message instead of escaping invoke.
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("getParent"))
			{
                try
                {
                	try{
                		com.bridelin.client.drive.service.config.user.IUserSettings rValue = getParent();
                		// pushInterface receives IUserSettings.class rather than the runtime class
                		// of rValue, so the result is encoded under its declared interface type.
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			// getVolumeList declares no JConfException, so only the outer catch applies here.
			if(message.getMethodName().equals("getVolumeList"))
			{
                try
                {
                	com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList rValue = getVolumeList();
                	message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList.class, rValue);
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("findListElement_string"))
			{
                try
                {
                	try{
                		// The string argument is popped inside the call expression, so it is
                		// consumed before findListElement runs.
                		com.bridelin.client.jconf.api.IGenericNode rValue = findListElement(message.getArgs().popStringVal());
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("findListElementsByRegEx_string"))
			{
                try
                {
                	try{
                		com.bridelin.client.jconf.api.IGenericNode rValue[] = findListElementsByRegEx(message.getArgs().popStringVal());
                		// Array results use pushInterfaceArray with the element interface class.
                		// For example, three regex matches are pushed as one three-element
                		// IGenericNode array in a single call.
                		message2.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("findListElementsByDesc_string"))
			{
                try
                {
                	try{
                		com.bridelin.client.jconf.api.IGenericNode rValue[] = findListElementsByDesc(message.getArgs().popStringVal());
                		message2.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("getElementsInArray"))
			{
                try
                {
                	com.bridelin.client.jconf.api.IGenericNode rValue[] = getElementsInArray();
                	message2.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rValue);
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			// The two addNewListElement overloads are told apart only by the _string suffix; this
			// branch pops no argument.
			if(message.getMethodName().equals("addNewListElement"))
			{
                try
                {
                	try{
                		com.bridelin.client.jconf.api.IGenericNode rValue = addNewListElement();
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("addNewListElement_string"))
			{
                try
                {
                	try{
                		com.bridelin.client.jconf.api.IGenericNode rValue = addNewListElement(message.getArgs().popStringVal());
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			// The key embeds the fully qualified parameter type. popInterface resolves the
			// argument with that same class, so removeListElement receives an IGenericNode.
			if(message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
			{
                try
                {
                	try{
                		removeListElement(message.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			if(message.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
			{
                try
                {
                	try{
                		// Java evaluates arguments left to right, so the first popInterface yields
                		// the ITransactionalGenericNode and the second the IConfigTransaction. The
                		// caller must have pushed them in that order.
                		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T rValue = createTransactionalInstance(message.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), message.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                		message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T.class, rValue);
                	}catch (JConfException e) {
                		MessageException exMessage;
                		returnValue = exMessage = new MessageException();
                		exMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                		exMessage.setInfo(e.getMessage());
                	}
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }
			// getGenericNode declares no JConfException, so only the outer catch applies.
			if(message.getMethodName().equals("getGenericNode"))
			{
                try
                {
                	com.bridelin.client.jconf.api.IGenericNode rValue = getGenericNode();
                	message2.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, rValue);
                }
                catch (Throwable e)
                {
                        returnValue = getMessageForIPCException(e);
                }
                return returnValue;
            }

			// This is reached only when no key above matched; the base Servant decides how to
			// answer the name.
			return super.invoke(message);
		}

	/**
	 * Narrows the base class's wrapped object to T. The cast to T is erased at runtime, so it
	 * performs no type check at this point.
	 */
	@Override
		 public T getIPCWrappedObject()
		 {
	           return (T) super.getIPCWrappedObject();
		 }

}//: IVolumeManagerServant.java
