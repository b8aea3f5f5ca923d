/*
 * Exposes an ICustomerId object to IPC callers. invoke takes a MessageMethodCall, picks the
 * operation by comparing its method name with fixed keys, pops any arguments from the message,
 * calls the matching delegate method on the wrapped target and pushes the result into a
 * MessageReturnValue. A JConfException from the target becomes a MessageException that names that
 * exception class and carries its message. Any other Throwable is turned into a message by
 * getMessageForIPCException. Names with no match are passed on to the Servant base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICustomerId;
import com.bridelin.client.drive.service.config.global.ICustomerId_T;
import com.bridelin.client.drive.service.config.global.IEditionInfo;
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
 * T only narrows the static type returned by getIPCWrappedObject; the base class is bound to
 * ICustomerId whatever T is.
 */
public class ICustomerIdServant<T extends ICustomerId> extends Servant<ICustomerId> {

	/**
	 * The session, target and id go unchanged to Servant, and the methods below reach them again
	 * through getIPCWrappedObject and getIPCSession.
	 */
	public ICustomerIdServant(Session clientSession, ICustomerId targetObject, Long objectID) {
		super(clientSession, targetObject, objectID);
	}

	/**
	 * Because of erasure the cast to T is not checked at runtime, so a target that is not a T is
	 * not rejected here.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}

	/**
	 * Each delegate forwards one call to the wrapped target with no added logic. invoke calls
	 * these methods rather than the target directly, so a subclass that overrides one also changes
	 * what IPC callers get.
	 */
	public String getValue() {
		return getIPCWrappedObject().getValue();
	}

	public void setValue(String value) throws JConfException {
		getIPCWrappedObject().setValue(value);
	}

	public IEditionInfo getParent() throws JConfException {
		return getIPCWrappedObject().getParent();
	}

	public IGenericNode findListElement(String elementName) throws JConfException {
		return getIPCWrappedObject().findListElement(elementName);
	}

	public IGenericNode[] findListElementsByRegEx(String pattern) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx(pattern);
	}

	public IGenericNode[] findListElementsByDesc(String inDesc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc(inDesc);
	}

	public IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String elementName) throws JConfException {
		return getIPCWrappedObject().addNewListElement(elementName);
	}

	public void removeListElement(IGenericNode node) throws JConfException {
		getIPCWrappedObject().removeListElement(node);
	}

	public ICustomerId_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction configTrans) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance(parentNode, configTrans);
	}

	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * A method key is the Java name plus an underscore-joined list of parameter types: string for
	 * String, and the fully qualified interface name otherwise. So setValue("x") arrives as
	 * setValue_string, while the no-argument addNewListElement stays bare. Each branch returns as
	 * soon as it matches.
	 */
	public Message invoke(MessageMethodCall msg)
	{
		 // reply is the default result. A failure branch overwrites result, so reply and anything
		 // already pushed on it are dropped.
		 MessageReturnValue reply = new MessageReturnValue();
		 MessageException msgEx = null;
		 Message result = reply;
		 if ( msg.getMethodName().equals("getValue") ) {
			try {
				 String retObj = getValue();
				 // getValue declares no JConfException, so this branch has only the Throwable
				 // catch; Java rejects catching a checked exception that the try body cannot
				 // throw.
				 reply.getArgs().pushStringVal(retObj);
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		// Void operations return reply with nothing pushed, which is how success is reported.
		if ( msg.getMethodName().equals("setValue_string") ) {
			try {
				 // The inner catch maps the declared JConfException to a typed MessageException.
				 // The outer catch still covers failures while popping the argument or pushing the
				 // reply.
				 try {
					setValue( msg.getArgs().popStringVal() );
				} catch ( JConfException e) {
					// The chained assignment points result at the new exception message, while
					// msgEx keeps a typed handle for setting its fields.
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
					IEditionInfo retObj = getParent();
					 // pushInterface is given the declared interface type, IEditionInfo here,
					 // rather than the runtime class of retObj.
					 reply.getArgs().pushInterface(getIPCSession(), IEditionInfo.class,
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
					IGenericNode retObj = findListElement( msg.getArgs().popStringVal() );
					 reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class,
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
					IGenericNode[] retObj = findListElementsByRegEx( msg.getArgs().popStringVal() );
					 // Array results go through pushInterfaceArray with the element interface
					 // type.
					 reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,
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
					IGenericNode[] retObj = findListElementsByDesc( msg.getArgs().popStringVal() );
					 reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,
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
				IGenericNode[] retObj = getElementsInArray();
				 reply.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,
					 retObj);
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		if ( msg.getMethodName().equals("addNewListElement") ) {
			try {
				 try {
					IGenericNode retObj = addNewListElement();
					 reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class,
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
					IGenericNode retObj = addNewListElement( msg.getArgs().popStringVal() );
					 reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class,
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
		// The parameter part of this key is the fully qualified IGenericNode name, so a sender
		// must spell it exactly this way.
		if ( msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode") ) {
			try {
				 try {
					// The node argument is read with popInterface, using the same session and
					// interface type that pushInterface takes.
					removeListElement( msg.getArgs().popInterface(getIPCSession(), IGenericNode.class) );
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
		if ( msg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction") ) {
			try {
				 try {
					// Arguments are popped in parameter order, parentNode first and then
					// configTrans, because Java evaluates call arguments left to right. Swapping
					// the two pops would feed each value to the wrong parameter.
					ICustomerId_T retObj = createTransactionalInstance( msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class),
						   msg.getArgs().popInterface(getIPCSession(), IConfigTransaction.class) );
					 // The reply declares ICustomerId_T, so the receiver gets the transactional
					 // interface rather than ICustomerId.
					 reply.getArgs().pushInterface(getIPCSession(), ICustomerId_T.class,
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
		if ( msg.getMethodName().equals("getGenericNode") ) {
			try {
				IGenericNode retObj = getGenericNode();
				 reply.getArgs().pushInterface(getIPCSession(), IGenericNode.class,
					 retObj);
			} catch (Throwable e) {
				result = getMessageForIPCException(e);
			}	
			 return result;
		 }
		 // Any name not matched above goes to Servant.invoke, so the checks in this method take
		 // precedence over any handling of the same name there.
		 return super.invoke(msg);
	}

}
