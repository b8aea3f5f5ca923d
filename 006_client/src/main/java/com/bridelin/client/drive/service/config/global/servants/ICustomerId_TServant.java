/*
 * Exposes an ICustomerId_T object over IPC, using the same dispatch as ICustomerIdServant. invoke
 * matches the method name, pops arguments, forwards to a one-line delegate and pushes the result.
 * JConfException becomes a MessageException, and other Throwables become the reply built by
 * getMessageForIPCException. Parents and list nodes travel as IEditionInfo_T and
 * ITransactionalGenericNode, and there is no createTransactionalInstance branch.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICustomerId_T;
import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows only the return type of getIPCWrappedObject; Servant itself is bound to ICustomerId_T.
 */
public class ICustomerId_TServant<T extends ICustomerId_T> extends Servant<ICustomerId_T> {

	public ICustomerId_TServant(Session clientSession, ICustomerId_T targetObject, Long objectID) {
		super(clientSession, targetObject, objectID);
	}

	/**
	 * The cast is unchecked because of erasure, so nothing here verifies that the target really is
	 * a T.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}

	/**
	 * These delegates forward straight to the target. invoke goes through them, so an override in
	 * a subclass also applies to IPC calls.
	 */
	public String getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}

	public IEditionInfo_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public ITransactionalGenericNode findListElement(String elementName) throws JConfException {
		return getIPCWrappedObject().findListElement(elementName);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String pattern) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(pattern);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String inDesc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(inDesc);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String elementName) throws JConfException {
		return getIPCWrappedObject().addNewListElement(elementName);
	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		getIPCWrappedObject().removeListElement(node);
	}

	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Keys match those in ICustomerIdServant except removeListElement, whose parameter suffix
	 * names ITransactionalGenericNode. A call using the IGenericNode form of that key matches no
	 * branch here and falls through to super.invoke.
	 */
	public Message invoke(MessageMethodCall msg)
	{
		 // reply is the default result, discarded whenever a branch replaces result with an
		 // exception message.
		 MessageReturnValue reply = new MessageReturnValue();
		 MessageException msgEx = null;
		 Message result = reply;
		 if ( msg.getMethodName().equals("getValue") ) {
			try {
				 String retObj = getValue();
				 // There is no JConfException catch in this branch because getValue does not
				 // declare that checked exception.
				 reply.getArgs().pushStringVal(retObj);
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		// On success, setValue returns reply with no values pushed.
		if ( msg.getMethodName().equals("setValue_string") ) {
			try {
				 // The inner catch handles only JConfException from the delegate. Anything else,
				 // including a failed pop, reaches the outer Throwable catch.
				 try {
					setValue( msg.getArgs().popStringVal() );
				} catch ( JConfException e) {
					result = msgEx = new MessageException();
					msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgEx.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("getParent") ) {
			try {
				 try {
					IEditionInfo_T retObj = getParent();
					 // Pushed with the declared type IEditionInfo_T, not the runtime class of
					 // retObj.
					 reply.getArgs().pushInterface(getIPCSession(), IEditionInfo_T.class,
						 retObj);
				} catch ( JConfException e) {
					result = msgEx = new MessageException();
					msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgEx.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("findListElement_string") ) {
			try {
				 try {
					ITransactionalGenericNode retObj = findListElement( msg.getArgs().popStringVal() );
					 reply.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,
						 retObj);
				} catch ( JConfException e) {
					result = msgEx = new MessageException();
					msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgEx.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("findListElementsByRegEx_string") ) {
			try {
				 try {
					ITransactionalGenericNode[] retObj = findListElementsByRegEx( msg.getArgs().popStringVal() );
					 // An array result is pushed element-typed as ITransactionalGenericNode
					 // through pushInterfaceArray.
					 reply.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,
						 retObj);
				} catch ( JConfException e) {
					result = msgEx = new MessageException();
					msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgEx.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("findListElementsByDesc_string") ) {
			try {
				 try {
					ITransactionalGenericNode[] retObj = findListElementsByDesc( msg.getArgs().popStringVal() );
					 reply.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,
						 retObj);
				} catch ( JConfException e) {
					result = msgEx = new MessageException();
					msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgEx.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("getElementsInArray") ) {
			try {
				ITransactionalGenericNode[] retObj = getElementsInArray();
				 reply.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,
					 retObj);
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("addNewListElement") ) {
			try {
				 try {
					ITransactionalGenericNode retObj = addNewListElement();
					 reply.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,
						 retObj);
				} catch ( JConfException e) {
					result = msgEx = new MessageException();
					msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgEx.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("addNewListElement_string") ) {
			try {
				 try {
					ITransactionalGenericNode retObj = addNewListElement( msg.getArgs().popStringVal() );
					 reply.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,
						 retObj);
				} catch ( JConfException e) {
					result = msgEx = new MessageException();
					msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgEx.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode") ) {
			try {
				 try {
					// The node is popped as ITransactionalGenericNode with the session, mirroring
					// how node results are pushed.
					removeListElement( msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class) );
				} catch ( JConfException e) {
					result = msgEx = new MessageException();
					msgEx.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					msgEx.setInfo(e.getMessage());
				}
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("getGenericNode") ) {
			try {
				// getGenericNode declares no checked exception, so only the Throwable catch
				// applies.
				ITransactionalGenericNode retObj = getGenericNode();
				 reply.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,
					 retObj);
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		 // Names not matched here are handed to Servant.invoke, which decides the reply for them.
		 return super.invoke(msg);
	}

}
