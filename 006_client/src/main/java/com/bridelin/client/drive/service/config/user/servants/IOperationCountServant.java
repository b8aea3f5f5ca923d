/*
 * Exposes an IOperationCount object to remote callers over an IPC session. invoke matches each
 * incoming MessageMethodCall by its method-name string, pops the arguments from the call and runs
 * the matching public delegate. That delegate forwards to the same method on the object from
 * getIPCWrappedObject, and invoke pushes the result into a MessageReturnValue. The class keeps no
 * state of its own beyond what Servant holds. A JConfException is sent back as a MessageException
 * carrying the exception's class name and message. Any other throwable becomes a message through
 * getMessageForIPCException, and names not handled here are passed to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IFastOperations;
import com.bridelin.client.drive.service.config.user.IOperationCount;
import com.bridelin.client.drive.service.config.user.IOperationCount_T;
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
 * T only narrows the return type of getIPCWrappedObject; the wrapped object itself is stored by
 * Servant as an IOperationCount.
 */
public class IOperationCountServant<T extends IOperationCount> extends Servant<IOperationCount> {

	/**
	 * All three values go straight to Servant; nothing is kept here, so every later call reads the
	 * wrapped object through getIPCWrappedObject.
	 */
	public IOperationCountServant(Session mySession, IOperationCount myIPCWrappedObject, Long serverObjectId) {
		super(mySession, myIPCWrappedObject, serverObjectId);
	}
	
	/**
	 * Each public delegate below is called by the matching branch of invoke, so changing one of
	 * their signatures also means changing the method-name string and the pop or push calls in
	 * that branch.
	 */
	public int getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(int value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}

	public IFastOperations getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String name) throws JConfException {
		return getIPCWrappedObject().findListElement(name);
	}

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public IGenericNode[] findListElementsByDesc(String description) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(description);
	}

	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
		
	}

	public IGenericNode addNewListElement(String name) throws JConfException {
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(IGenericNode gn) throws JConfException {
		getIPCWrappedObject().removeListElement(gn);
	}

	public IOperationCount_T createTransactionalInstance(ITransactionalGenericNode myNode, IConfigTransaction transaction) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(myNode, transaction);
	}

	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	
	/**
	 * Only one branch runs. In every handled branch msg ends up as rv, exc or the result of
	 * getMessageForIPCException before the return, so the caller never receives null from a
	 * handled name. rv is created up front even when an exception path replaces it.
	 */
	public Message invoke(MessageMethodCall call) {
		Message msg=null;
		MessageReturnValue rv = new MessageReturnValue();
		MessageException exc = null;
		
		// getValue declares no JConfException, so this branch needs only the catch-all; the int
		// goes back with pushIntVal.
		if (call.getMethodName().equals("getValue")) {
			try {
				int resVal=getValue();
				
				rv.getArgs().pushIntVal(resVal);
				msg=rv;
			}
			catch (Throwable exception) {
				msg=getMessageForIPCException(exception);
			}
		}
		
		else
			if (call.getMethodName().equals("setValue_int")) {
				try {
					// The inner try catches JConfException first so that it reaches the caller as
					// a named MessageException; the outer catch still covers failures in popping
					// arguments or pushing results.
					try {
						setValue(call.getArgs().popIntVal());
						// A void call answers with an empty MessageReturnValue; that reply alone
						// tells the caller the call succeeded.
						msg=rv;
					}
					catch (JConfException exception) {
						// Only the exception class name and getMessage() travel back; the stack
						// trace and any cause are not copied into the MessageException.
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if (call.getMethodName().equals("getParent")) {
				try {
					try {
						IFastOperations resVal=getParent();
						
						// The declared interface class, not the runtime class of resVal, is handed
						// to pushInterface together with the session.
						rv.getArgs().pushInterface(getIPCSession(),IFastOperations.class, resVal);
						msg=rv;
					}
					catch (JConfException exception) {
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if (call.getMethodName().equals("findListElement_string")) {
				try {
					try {
						IGenericNode resVal=findListElement(call.getArgs().popStringVal());
						
						rv.getArgs().pushInterface(getIPCSession(),IGenericNode.class, resVal);
						msg=rv;
					}
					catch (JConfException exception) {
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if (call.getMethodName().equals("findListElementsByRegEx_string")) {
				try {
					try {
						IGenericNode[] resVal=findListElementsByRegEx(call.getArgs().popStringVal());
						
						// Array results use pushInterfaceArray with the element interface type, in
						// contrast to the single-object pushInterface above.
						rv.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class, resVal);
						msg=rv;
					}
					catch (JConfException exception) {
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if (call.getMethodName().equals("findListElementsByDesc_string")) {
				try {
					try {
						IGenericNode[] resVal=findListElementsByDesc(call.getArgs().popStringVal());
						
						rv.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class, resVal);
						msg=rv;
					}
					catch (JConfException exception) {
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if (call.getMethodName().equals("getElementsInArray")) {
				// Like getValue, getElementsInArray throws no checked JConfException, so it is
				// wrapped in a single try.
				try {
					IGenericNode[] resVal=getElementsInArray();
					
					rv.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class, resVal);
					msg=rv;
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if (call.getMethodName().equals("addNewListElement")) {
				try {
					try {
						IGenericNode resVal=addNewListElement();
						
						rv.getArgs().pushInterface(getIPCSession(),IGenericNode.class, resVal);
						msg=rv;
					}
					catch (JConfException exception) {
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if (call.getMethodName().equals("addNewListElement_string")) {
				try {
					try {
						IGenericNode resVal=addNewListElement(call.getArgs().popStringVal());
						
						rv.getArgs().pushInterface(getIPCSession(),IGenericNode.class, resVal);
						msg=rv;
					}
					catch (JConfException exception) {
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
				try {
					try {
						// The node argument is read with popInterface, which is given the session
						// and the expected interface type IGenericNode.
						removeListElement(call.getArgs().popInterface(getIPCSession(),IGenericNode.class));
						msg=rv;
					}
					catch (JConfException exception) {
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else
			if ((call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))) 
			{
				try {
					try {
						// Java evaluates arguments left to right, so the ITransactionalGenericNode
						// is popped before the IConfigTransaction. Swapping the two pop calls
						// changes which value each parameter receives.
						IOperationCount_T resVal=createTransactionalInstance(call.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class), call.getArgs().popInterface(getIPCSession(),IConfigTransaction.class));
							
						rv.getArgs().pushInterface(getIPCSession(),IOperationCount_T.class, resVal);
						msg=rv;
					}
					catch (JConfException exception) {
						exc=new MessageException();
						exc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
						exc.setInfo(exception.getMessage());
						msg=exc;
					}
				}
				catch (Throwable exception) {
					// Anything other than JConfException, including runtime errors from the
					// wrapped object, is converted by the Servant helper rather than rethrown.
					msg=getMessageForIPCException(exception);
				}
			}
			else 
				if (call.getMethodName().equals("getGenericNode")) {
					try {
						IGenericNode resVal=getGenericNode();
							
						rv.getArgs().pushInterface(getIPCSession(),IGenericNode.class, resVal);
						msg=rv;
					}
					catch (Throwable exception) {
						msg=getMessageForIPCException(exception);
					}
				}
		
		else return super.invoke(call);

		// Reached only for the names handled above; an unknown name has already returned the
		// result of super.invoke.
		return msg;
	}
	
	/**
	 * Retrieve the IPC wrapped object
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// The cast is unchecked, so a wrapped object that is not a T would fail only where the
		// result is used as a T.
		return (T)super.getIPCWrappedObject();
	}
}
