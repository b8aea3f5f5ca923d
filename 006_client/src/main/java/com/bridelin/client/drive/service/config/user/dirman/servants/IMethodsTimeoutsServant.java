/*
 * Lets remote callers use a configuration list of timeout records over an IPC session, by
 * forwarding each call to the object given at construction. Work enters through invoke, which
 * matches the incoming method name, pops any arguments from the call message, calls the matching
 * public method and pushes the result into a return-value message. Each public method only
 * forwards to the wrapped object, read back through getIPCWrappedObject. A JConfException is sent
 * back as an exception message holding the exception's class name and text, and any other
 * throwable is turned into a message by the base class. Names not handled here go to the base
 * class's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts;
import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The type parameter only changes what getIPCWrappedObject returns; the base class is always
 * parameterised with IMethodsTimeouts itself.
 */
public class IMethodsTimeoutsServant<T extends IMethodsTimeouts>
	extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts>
{
	/**
	 * Construct a new Servant for an IPC Object
	 *
	 * @param session       the Session to which this Servant should reside
	 * @param toBeWrappedIPC   The real object behind the interface 
	 * @param instanceHolderId  instance id of the object behind the interface
	 */
	public IMethodsTimeoutsServant(com.bridelin.client.ipc.Session session, com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts toBeWrappedIPC, Long instanceHolderId)
	{
		// The base class keeps the session, the wrapped object and its instance id; all delegating
		// methods below reach the object through getIPCWrappedObject, so that must not return null
		// after construction.
		super(session,toBeWrappedIPC,instanceHolderId);
	}

	// Returns the wrapped object typed as T
	public T getIPCWrappedObject() {
		// Unchecked cast: it holds only while the object handed to the constructor really is a T.
		return (T)super.getIPCWrappedObject();
	}

	public java.lang.Object getValue()  
	{
		// Neither getValue nor getGenericNode declares JConfException, so their branches in invoke
		// have only the general Throwable handler.
		return getIPCWrappedObject().getValue();
	}

	public void setValue(java.lang.Object newObject)   throws JConfException
	{
		getIPCWrappedObject().setValue(newObject);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IWebDAV getParent()   throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	public com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord findListElement(java.lang.String listElementId)   throws JConfException
	{
		return getIPCWrappedObject().findListElement(listElementId);
	}

	public ITimeoutRecord[] findListElementsByRegEx(java.lang.String regex)   throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	public ITimeoutRecord[] findListElementsByDesc(java.lang.String desc)   throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(desc);
	}

	public ITimeoutRecord[] getElementsInArray()   throws JConfException
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITimeoutRecord addNewListElement()   throws JConfException
	{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITimeoutRecord addNewListElement(java.lang.String listID)   throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(listID);
	}

	public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord toBeRemoved)   throws JConfException
	{
		getIPCWrappedObject().removeListElement(toBeRemoved);
	}

	public IMethodsTimeouts_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode father, com.bridelin.client.jconf.api.IConfigTransaction confTransaction)   throws JConfException
	{
		// Builds the transactional counterpart, typed IMethodsTimeouts_T, under the given parent
		// node and transaction; nothing is checked here before forwarding.
		return getIPCWrappedObject().createTransactionalInstance(father, confTransaction);
	}

	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() 
	{
		return getIPCWrappedObject().getGenericNode();
	}

	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall pointer)
	{
		com.bridelin.client.ipc.transport.messages.MessageReturnValue toReturn = null;
		// Both variables start as the same MessageReturnValue. Branches push results into
		// toReturn's argument list, and a failure replaces only toReturnIntermediate, so anything
		// already pushed is dropped and the error message is returned.
		com.bridelin.client.ipc.transport.messages.Message toReturnIntermediate = toReturn = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		com.bridelin.client.ipc.transport.messages.MessageException tempException = null;
		// Matching is by exact string, and overloads and parameter types are told apart by
		// suffixes such as _string, _Object or a fully qualified type name. A caller must send
		// exactly these spellings, or the call reaches super.invoke.
		if(pointer.getMethodName().equals("getValue")) {
			try {


			java.lang.Object returnValue = getValue();
			// pushObject is used because the value is typed only as Object; the interface results
			// below are pushed with pushInterface and their declared interface class.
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
					// Only the exception's message text is copied into the MessageException,
					// together with the JConfException class name set just below.
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				// Any other failure, including one raised while popping arguments or pushing the
				// result, is turned into a message by the base class.
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("getParent")) {
			try {
				try {
					{


					com.bridelin.client.drive.service.config.user.dirman.IWebDAV returnValue = getParent();
					toReturn.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IWebDAV.class, returnValue);
				}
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
						com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord returnValue = findListElement(tempString0);
						// Example: a call named findListElement_string that carries the string "a"
						// pops "a", asks the wrapped list for the record with that id and pushes
						// the record typed as ITimeoutRecord.
						toReturn.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class, returnValue);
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
					ITimeoutRecord[] returnValue = findListElementsByRegEx(tempString0);
					// Array results go through pushInterfaceArray with the element interface
					// ITimeoutRecord, not the array class.
					toReturn.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class, returnValue);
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
						ITimeoutRecord[] returnValue = findListElementsByDesc(tempString0);
						toReturn.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class, returnValue);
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
					{


					ITimeoutRecord[] returnValue = getElementsInArray();
					toReturn.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class, returnValue);
				}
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
					{


					// The overload with no arguments is chosen by the bare name addNewListElement;
					// the overload that takes an id is addNewListElement_string.
					com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord returnValue = addNewListElement();
					toReturn.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class, returnValue);
				}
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
					ITimeoutRecord returnValue = addNewListElement(tempString0);
					toReturn.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class, returnValue);
				} catch (JConfException t0) {
					toReturnIntermediate = tempException = new MessageException();
					tempException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					tempException.setInfo(t0.getMessage());
				}
			} catch (Throwable throwable) {
				toReturnIntermediate = getMessageForIPCException(throwable);
			}
	} else	if(pointer.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord")) {
			try {
				try {
					{
						// The record to remove comes in as an interface reference popped through
						// the session, not as an id string.
						com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord tempInterface0 = pointer.getArgs().popInterface(super.getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord.class);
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
	} else	if(pointer.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					{
						// Arguments are popped in declaration order, father first and then the
						// transaction, so the caller must have pushed them in that same order.
						com.bridelin.client.jconf.api.ITransactionalGenericNode tempInterface0 = pointer.getArgs().popInterface(super.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
						com.bridelin.client.jconf.api.IConfigTransaction tempInterface1 = pointer.getArgs().popInterface(super.getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class);
						IMethodsTimeouts_T returnValue = createTransactionalInstance(tempInterface0, tempInterface1);
						toReturn.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T.class, returnValue);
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


			// Same single-handler shape as getValue, since getGenericNode throws no checked
			// exception.
			com.bridelin.client.jconf.api.IGenericNode returnValue = getGenericNode();
			toReturn.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, returnValue);
 		} catch (Throwable throwable) {
			toReturnIntermediate = getMessageForIPCException(throwable);
		}
	} else	{
		// The base Servant's reply is returned directly and toReturnIntermediate is not used, so
		// names the base class handles never pass through the handling above.
		return super.invoke(pointer);

	}

	// This is either the filled return-value message or the exception message set by one of the
	// catch blocks.
	return toReturnIntermediate;

	}
}
