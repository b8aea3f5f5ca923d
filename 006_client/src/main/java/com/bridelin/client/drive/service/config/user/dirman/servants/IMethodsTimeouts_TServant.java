/*
 * Serves the transactional view of the timeout-record list over an IPC session in the same way:
 * invoke matches the method name in each call message, pops its arguments, calls a public method
 * that forwards to the wrapped IMethodsTimeouts_T and pushes the result into a return-value
 * message. Every value that goes out or comes in uses the _T interfaces: IWebDAV_T for the parent,
 * ITimeoutRecord_T for records, and ITransactionalGenericNode for the generic node. No branch
 * handles createTransactionalInstance, so a call by that name goes to the base class's invoke.
 * Failures are reported the same way: a JConfException becomes an exception message holding its
 * class name and text, and other throwables are handled by the base class.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject; the base class is parameterised with
 * IMethodsTimeouts_T.
 */
public class IMethodsTimeouts_TServant<T extends IMethodsTimeouts_T>
	extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T>
{
	/**
	 * Construct a new Servant for an IPC Object
	 *
	 * @param session       the Session to which this Servant should reside
	 * @param toBeWrappedIPC   The real object behind the interface 
	 * @param instanceHolderId  instance id of the object behind the interface
	 */
	public IMethodsTimeouts_TServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T toBeWrappedIPC, Long instanceHolderId)
	{
		// Session, wrapped object and instance id are kept by the base class, and every forwarding
		// method reads the object back from it.
		super(session,toBeWrappedIPC,instanceHolderId);
	}

	// Returns the wrapped object typed as T
	public T getIPCWrappedObject() {
		// Unchecked cast, valid only while the constructor was given a T.
		return (T)super.getIPCWrappedObject();
	}

	public java.lang.Object getValue()  
	{
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.Object newObject)   throws JConfException
	{
		getIPCWrappedObject().setValue(newObject);
	}

	/**
	 * The parent is the transactional IWebDAV_T, and invoke pushes it under that class.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T getParent()   throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T findListElement(java.lang.String listElementId)   throws JConfException
	{
		return getIPCWrappedObject().findListElement(listElementId);
	}

	public ITimeoutRecord_T[] findListElementsByRegEx(java.lang.String regex)   throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	public ITimeoutRecord_T[] findListElementsByDesc(java.lang.String desc)   throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITimeoutRecord_T[] getElementsInArray()   throws JConfException
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITimeoutRecord_T addNewListElement()   throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITimeoutRecord_T addNewListElement(java.lang.String listID)   throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(listID);
	}

	/**
	 * The record passed in must be the transactional ITimeoutRecord_T type, matching what the
	 * finder and add methods here return.
	 */
	public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T toBeRemoved)   throws JConfException
	{
		getIPCWrappedObject().removeListElement(toBeRemoved);
	}

	/**
	 * Returns the transactional node type and declares no JConfException, so its branch in invoke,
	 * like getValue's, catches only Throwable.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() 
	{
		return getIPCWrappedObject().getGenericNode();
	}

	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall pointer)
	{
		com.bridelin.client.ipc.transport.messages.MessageReturnValue toReturn = null;
		// One MessageReturnValue is shared by both variables. On success the results pushed into
		// toReturn are returned; a catch block replaces only toReturnIntermediate, so partial
		// results are discarded.
		com.bridelin.client.ipc.transport.messages.Message toReturnIntermediate = toReturn = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		com.bridelin.client.ipc.transport.messages.MessageException tempException = null;
		// Method names must match exactly, including type suffixes; here the remove call's name
		// ends in ITimeoutRecord_T rather than ITimeoutRecord.
		if(pointer.getMethodName().equals("getValue")) {
			try {


			java.lang.Object returnValue = getValue();
			// Object results go through pushObject; the interface results below use pushInterface
			// or pushInterfaceArray with their declared _T class.
			toReturn.getArgs().pushObject(getIPCSession(), returnValue);
		} catch (Throwable throwable) {
			toReturnIntermediate = getMessageForIPCException(throwable);
		}
	} else	if(pointer.getMethodName().equals("setValue_Object")) {
			try {
				try {
					{
						java.lang.Object tempObject0 = pointer.getArgs().popObject(super.getIPCSession());
						setValue(tempObject0);
					}
				} catch (JConfException t0) {
					// Only the message text of the JConfException is carried over, together with
					// the exception class name set on the next line.
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				// Other throwables, including failures while popping or pushing arguments, are
				// converted by the base class.
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("getParent")) {
			try {
				try {
					com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T returnValue = getParent();
					toReturn.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T.class, returnValue);
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("findListElement_string")) {
			try {
				try {
					{
						java.lang.String tempString0 = pointer.getArgs().popStringVal();
						com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T returnValue = findListElement(tempString0);
						// Example: findListElement_string carrying "a" pops "a", asks the wrapped
						// object for the record with that id and pushes the result typed as
						// ITimeoutRecord_T.
						toReturn.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class, returnValue);
					}
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
				try {
					java.lang.String tempString0 = pointer.getArgs().popStringVal();
					ITimeoutRecord_T[] returnValue = findListElementsByRegEx(tempString0);
					// Arrays are pushed with the element interface class, not the array class.
					toReturn.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class, returnValue);
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("findListElementsByDesc_string")) {
			try {
				try {
					{
						java.lang.String tempString0 = pointer.getArgs().popStringVal();
						ITimeoutRecord_T[] returnValue = findListElementsByDesc(tempString0);
						toReturn.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class, returnValue);
					}
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("getElementsInArray")) {
			try {
				try {


					ITimeoutRecord_T[] returnValue = getElementsInArray();
					toReturn.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class, returnValue);
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("addNewListElement")) {
			try {
				try {


					// The bare name addNewListElement selects this overload with no arguments;
					// addNewListElement_string selects the one that takes an id.
					com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T returnValue = addNewListElement();
					toReturn.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class, returnValue);
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("addNewListElement_string")) {
			try {
				try {


					java.lang.String tempString0 = pointer.getArgs().popStringVal();
					ITimeoutRecord_T returnValue = addNewListElement(tempString0);
					toReturn.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class, returnValue);
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T")) {
			try {
				try {
					{
						// The record is popped as a session interface reference of the
						// transactional type, not as an id.
						com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T tempInterface0 = pointer.getArgs().popInterface(super.getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class);
						removeListElement(tempInterface0);
					}
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("getGenericNode")) {
			try {


			// Pushed as ITransactionalGenericNode, the type this class declares for
			// getGenericNode.
			com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = getGenericNode();
			toReturn.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);
 		} catch (Throwable throwable) {
			toReturnIntermediate = getMessageForIPCException(throwable);
		}
	} else	{
		// The base class answers every name not matched above, createTransactionalInstance among
		// them, and its reply is returned as it is.
		return super.invoke(pointer);

	}

	// Either the return-value message with the pushed result or the exception message put in place
	// by a catch block.
	return toReturnIntermediate;

	}
}
