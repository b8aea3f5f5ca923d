/*
 * Serves an IOperationCount_T object over the IPC session with the same dispatch scheme as
 * IOperationCountServant. invoke matches the method-name string, pops the arguments, calls a
 * delegate that forwards to the wrapped object and pushes the result. Nodes passed in and returned
 * are ITransactionalGenericNode, the parent is IFastOperations_T, and there is no
 * createTransactionalInstance branch. A JConfException is reported as a MessageException naming
 * the exception class, other throwables go through getMessageForIPCException, and unrecognised
 * names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IFastOperations_T;
import com.bridelin.client.drive.service.config.user.IOperationCount_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T serves only to give getIPCWrappedObject a narrower return type; Servant stores the object as
 * IOperationCount_T.
 */
public class IOperationCount_TServant<T extends IOperationCount_T> extends Servant<IOperationCount_T> {

	public IOperationCount_TServant(Session mySession, IOperationCount_T myIPCWrappedObject, Long serverObjectId) {
		super(mySession, myIPCWrappedObject, serverObjectId);
	}
	
	/**
	 * These delegates are the targets of invoke, and each forwards unchanged to the wrapped
	 * transactional object.
	 */
	public int getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(int value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}

	public IFastOperations_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public ITransactionalGenericNode findListElement(String name) throws JConfException {
		return getIPCWrappedObject().findListElement(name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(description);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
		
	}

	public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(ITransactionalGenericNode gn) throws JConfException {
		getIPCWrappedObject().removeListElement(gn);
	}

	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	
	/**
	 * Exactly one branch sets msg. The shared rv is returned on success and discarded when an
	 * exception message is built instead.
	 */
	public Message invoke(MessageMethodCall call) {
		Message msg=null;
		MessageReturnValue rv = new MessageReturnValue();
		MessageException exc = null;
		
		// No checked exception is declared for getValue, so a failure here can only reach the
		// catch-all.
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
					// The nested try separates the declared JConfException, reported by class name
					// and message, from every other throwable handled by the outer catch.
					try {
						setValue(call.getArgs().popIntVal());
						// For a void method the empty return value is itself the success reply.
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
			if (call.getMethodName().equals("getParent")) {
				try {
					try {
						IFastOperations_T resVal=getParent();
						
						// The result is pushed as the transactional parent type IFastOperations_T,
						// matching the return type of getParent here.
						rv.getArgs().pushInterface(getIPCSession(),IFastOperations_T.class, resVal);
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
						// The single string argument is popped before the lookup runs; a failing
						// pop lands in the outer catch, not the JConfException one.
						ITransactionalGenericNode resVal=findListElement(call.getArgs().popStringVal());
						
						rv.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, resVal);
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
						ITransactionalGenericNode[] resVal=findListElementsByRegEx(call.getArgs().popStringVal());
						
						// Arrays of nodes go back with pushInterfaceArray and the element type
						// ITransactionalGenericNode.
						rv.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class, resVal);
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
						ITransactionalGenericNode[] resVal=findListElementsByDesc(call.getArgs().popStringVal());
						
						rv.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class, resVal);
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
				// getElementsInArray declares no JConfException, so only the catch-all wraps it.
				try {
					ITransactionalGenericNode[] resVal=getElementsInArray();
					
					rv.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class, resVal);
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
						ITransactionalGenericNode resVal=addNewListElement();
						
						rv.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, resVal);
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
						ITransactionalGenericNode resVal=addNewListElement(call.getArgs().popStringVal());
						
						rv.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, resVal);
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
			if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
				try {
					try {
						// popInterface is given the session and ITransactionalGenericNode.class to
						// read the node argument.
						removeListElement(call.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class));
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
			if (call.getMethodName().equals("getGenericNode")) {
				// Returns the node this object wraps; it is pushed with the same declared
				// interface type as the list lookups.
				try {
					ITransactionalGenericNode resVal=getGenericNode();
						
					rv.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, resVal);
					msg=rv;
				}
				catch (Throwable exception) {
					msg=getMessageForIPCException(exception);
				}
			}
		
		else return super.invoke(call);

		// Only handled names get here; unknown ones have already returned from super.invoke.
		return msg;
	}
	
	/**
	 * Retrieve the IPC wrapped object
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// An unchecked cast from the stored IOperationCount_T to T; a mismatch would show up only
		// where the result is used as a T.
		return (T)super.getIPCWrappedObject();
	}
}
