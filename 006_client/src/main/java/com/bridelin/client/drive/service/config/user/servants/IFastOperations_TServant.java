/*
 * Exposes the transactional IFastOperations_T view of a configuration node to remote callers over
 * the IPC layer. invoke matches the incoming method name, pops the arguments, calls the matching
 * delegate and pushes the result into a shared MessageReturnValue. Each delegate forwards to
 * getIPCWrappedObject. Node results are typed as ITransactionalGenericNode, and the child getters
 * carry a _T suffix both here and on the wire. A JConfException becomes a MessageException naming
 * that type, other throwables go through getMessageForIPCException, and unknown names fall back to
 * the superclass invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T;
import com.bridelin.client.drive.service.config.user.IDismissExpirationTime_T;
import com.bridelin.client.drive.service.config.user.IFastOperations_T;
import com.bridelin.client.drive.service.config.user.IOperationCount_T;
import com.bridelin.client.drive.service.config.user.ISampleInterval_T;
import com.bridelin.client.drive.service.config.user.IShowNotification_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows only the type that getIPCWrappedObject returns. The superclass is parameterized with
 * IFastOperations_T, so every delegate reads the wrapped object through the cast at the bottom.
 */
public class IFastOperations_TServant<T extends IFastOperations_T> extends Servant<IFastOperations_T> {

	/**
	 * The wrapped transactional object goes to the superclass constructor. The delegates reach it
	 * only through getIPCWrappedObject.
	 */
	public IFastOperations_TServant(Session session,IFastOperations_T ipcAwareObject,Long uniqueObjectId) {
		super(session,ipcAwareObject,uniqueObjectId);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#getValue()}].
	 *
	 * @return Object that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#getValue()
	 */
	public Object getValue() {
		// The value is sent in invoke with pushObject, the untyped form, since its static type is
		// Object.
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#setValue(Object)}].
	 *
	 * @param value Parameter of Object
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#setValue(Object)
	 */
	public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException {
		// A JConfException propagates to invoke, which turns it into a MessageException reply
		// naming that exception type.
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#getParent()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#getParent()
	 */
	public IActivityNotificationSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		// The parent is typed as IActivityNotificationSettings_T. Because this may throw
		// JConfException, its branch in invoke has the inner handler.
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#getShowNotification_T()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.IShowNotification_T} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#getShowNotification_T()
	 */
	public IShowNotification_T getShowNotification_T() {
		// The Java name and the wire name both end in _T. A remote call named getShowNotification,
		// without the suffix, matches no branch here and goes to the superclass.
		return getIPCWrappedObject().getShowNotification_T();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#getOperationCount_T()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.IOperationCount_T} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#getOperationCount_T()
	 */
	public IOperationCount_T getOperationCount_T() {
		// There is no checked exception, so the invoke branch relies only on the outer Throwable
		// catch.
		return getIPCWrappedObject().getOperationCount_T();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#getSampleInterval_T()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.ISampleInterval_T} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#getSampleInterval_T()
	 */
	public ISampleInterval_T getSampleInterval_T() {
		// The result is pushed as an ISampleInterval_T interface reference.
		return getIPCWrappedObject().getSampleInterval_T();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#getDismissExpirationTime_T()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.IDismissExpirationTime_T} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#getDismissExpirationTime_T()
	 */
	public IDismissExpirationTime_T getDismissExpirationTime_T() {
		// This is the last child getter. It adds nothing beyond the forward.
		return getIPCWrappedObject().getDismissExpirationTime_T();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#findListElement(String)}].
	 *
	 * @param name Parameter of String
	 * @return {@link com.bridelin.client.jconf.api.ITransactionalGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#findListElement(String)
	 */
	public ITransactionalGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
		// The name is popped with popStringVal. The node that the wrapped object returns, null
		// included, is pushed back as ITransactionalGenericNode.
		return getIPCWrappedObject().findListElement(name);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#findListElementsByRegEx(String)}].
	 *
	 * @param regEx Parameter of String
	 * @return Array of {@link com.bridelin.client.jconf.api.ITransactionalGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#findListElementsByRegEx(String)
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException {
		// The regex is passed through unchanged, so how it is matched is up to the wrapped object.
		// The array goes back via pushInterfaceArray.
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#findListElementsByDesc(String)}].
	 *
	 * @param description Parameter of String
	 * @return Array of {@link com.bridelin.client.jconf.api.ITransactionalGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#findListElementsByDesc(String)
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String description) throws com.bridelin.client.jconf.api.exception.JConfException {
		// Same flow as the regex lookup, reached by the wire name findListElementsByDesc_string.
		return getIPCWrappedObject().findListElementsByDesc(description);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#getElementsInArray()}].
	 *
	 * @return Array of {@link com.bridelin.client.jconf.api.ITransactionalGenericNode} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#getElementsInArray()
	 */
	public ITransactionalGenericNode[] getElementsInArray() {
		// The array is pushed as returned; an empty array is still sent.
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#addNewListElement()}].
	 *
	 * @return {@link com.bridelin.client.jconf.api.ITransactionalGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#addNewListElement()
	 */
	public ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		// Reached by the plain wire name addNewListElement, which pops no argument.
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#addNewListElement(String)}].
	 *
	 * @param id Parameter of String
	 * @return {@link com.bridelin.client.jconf.api.ITransactionalGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#addNewListElement(String)
	 */
	public ITransactionalGenericNode addNewListElement(String id) throws com.bridelin.client.jconf.api.exception.JConfException {
		// Reached by addNewListElement_string, which pops the id before calling.
		return getIPCWrappedObject().addNewListElement(id);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#removeListElement(ITransactionalGenericNode)}].
	 *
	 * @param elementToRemove Parameter of {@link com.bridelin.client.jconf.api.ITransactionalGenericNode}
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#removeListElement(ITransactionalGenericNode)
	 */
	public void removeListElement(ITransactionalGenericNode elementToRemove) throws com.bridelin.client.jconf.api.exception.JConfException {
		// The argument arrives through popInterface typed as ITransactionalGenericNode, so the
		// wire name carries that full type.
		getIPCWrappedObject().removeListElement(elementToRemove);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations_T#getGenericNode()}].
	 *
	 * @return {@link com.bridelin.client.jconf.api.ITransactionalGenericNode} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations_T#getGenericNode()
	 */
	public ITransactionalGenericNode getGenericNode() {
		// The node is pushed in invoke as ITransactionalGenericNode rather than the plain
		// IGenericNode.
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatches on getMethodName with exact string equality. A name encodes its overload by
	 * suffix: findListElement_string pops one string and calls findListElement(String). Each
	 * matched branch returns directly, so only one delegate runs per call.
	 */
	@Override
	public Message invoke(MessageMethodCall methodCall) {
		
		Message returnMessage = null;
		
		int error = -1;
		
		// This single return value is the default reply. On success it holds the pushed result; a
		// handler that catches an error puts another message in its place.
		MessageReturnValue methodReturnValue = new MessageReturnValue();
		
		Object retVal = null;
		
		returnMessage = methodReturnValue;
		
		// The outer catch covers the call and the push, so a failure in either becomes an error
		// reply.
		if (methodCall.getMethodName().equals("getValue")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getValue();
		methodReturnValue.getArgs().pushObject(getIPCSession(),retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		// The argument is read with popObject and the session. Because setValue returns nothing,
		// success leaves the return value empty.
		if (methodCall.getMethodName().equals("setValue_Object")) {
			try {
		returnMessage = methodReturnValue;
		// The inner catch sees JConfException before the outer Throwable handler.
		try { 
		setValue(methodCall.getArgs().popObject(getIPCSession()));
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			// Only the fully qualified type name and the exception message are set on the reply.
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			// Swapping the reply discards methodReturnValue, so no value is returned alongside the
			// error.
			returnMessage = comException;
		
		}

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getParent")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		retVal = getParent();
		// retVal is an Object, so it is cast back to the pushed interface type. A null result
		// passes the cast.
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IActivityNotificationSettings_T.class, (IActivityNotificationSettings_T)retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			returnMessage = comException;
		
		}

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		// No inner handler here, because getShowNotification_T declares no checked exception.
		if (methodCall.getMethodName().equals("getShowNotification_T")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getShowNotification_T();
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IShowNotification_T.class, (IShowNotification_T)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getOperationCount_T")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getOperationCount_T();
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IOperationCount_T.class, (IOperationCount_T)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getSampleInterval_T")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getSampleInterval_T();
		methodReturnValue.getArgs().pushInterface(getIPCSession(),ISampleInterval_T.class, (ISampleInterval_T)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getDismissExpirationTime_T")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getDismissExpirationTime_T();
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IDismissExpirationTime_T.class, (IDismissExpirationTime_T)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("findListElement_string")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		// The single string argument is popped inline as the call's argument, before the lookup
		// runs.
		retVal = findListElement(methodCall.getArgs().popStringVal());
		methodReturnValue.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, (ITransactionalGenericNode)retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			returnMessage = comException;
		
		}

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		// A typed array local avoids a cast before pushInterfaceArray.
		ITransactionalGenericNode[] toArray = findListElementsByRegEx(methodCall.getArgs().popStringVal());
		methodReturnValue.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class, toArray);
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			returnMessage = comException;
		
		}

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("findListElementsByDesc_string")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		ITransactionalGenericNode[] toArray = findListElementsByDesc(methodCall.getArgs().popStringVal());
		methodReturnValue.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class, toArray);
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			returnMessage = comException;
		
		}

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getElementsInArray")) {
			try {
		returnMessage = methodReturnValue;
		// This branch pops no argument. The whole array is sent back.
		ITransactionalGenericNode[] toArray = getElementsInArray();
		methodReturnValue.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class, toArray);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("addNewListElement")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		retVal = addNewListElement();
		methodReturnValue.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, (ITransactionalGenericNode)retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			returnMessage = comException;
		
		}

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("addNewListElement_string")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		// The string is popped before the call. If the call fails, nothing has been pushed into
		// the reply.
		retVal = addNewListElement(methodCall.getArgs().popStringVal());
		methodReturnValue.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, (ITransactionalGenericNode)retVal);
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			returnMessage = comException;
		
		}

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		// The suffix names the fully qualified ITransactionalGenericNode type, matching the
		// delegate's parameter.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		removeListElement(methodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class));
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			returnMessage = comException;
		
		}

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getGenericNode")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getGenericNode();
		// This is the last name handled here. Unmatched names continue to the superclass.
		methodReturnValue.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, (ITransactionalGenericNode)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}

		// Any name not matched above is handled by the superclass invoke, whose reply is returned
		// unchanged.
		returnMessage = super.invoke(methodCall);
		
		return returnMessage;
		
	}

	@Override
	public T getIPCWrappedObject() {
		// The cast is unchecked. By erasure it becomes a cast to IFastOperations_T, the bound of
		// T.
		return ((T)super.getIPCWrappedObject());
	}

}
