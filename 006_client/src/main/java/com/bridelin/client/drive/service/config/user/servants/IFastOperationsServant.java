/*
 * Exposes an IFastOperations configuration node to remote callers over the IPC layer. invoke
 * receives a MessageMethodCall and picks a branch by its encoded method name. That branch reads
 * the arguments from the call, runs the matching delegate method on the wrapped object and packs
 * the result into a MessageReturnValue. Each delegate method forwards to the object returned by
 * getIPCWrappedObject. A JConfException becomes a MessageException that names that exception type,
 * any other Throwable is turned into a reply by the inherited getMessageForIPCException, and names
 * not matched here go to the superclass invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings;
import com.bridelin.client.drive.service.config.user.IDismissExpirationTime;
import com.bridelin.client.drive.service.config.user.IFastOperations;
import com.bridelin.client.drive.service.config.user.IFastOperations_T;
import com.bridelin.client.drive.service.config.user.IOperationCount;
import com.bridelin.client.drive.service.config.user.ISampleInterval;
import com.bridelin.client.drive.service.config.user.IShowNotification;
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
 * T narrows only the type that getIPCWrappedObject returns here. The superclass is parameterized
 * with IFastOperations itself, so every read of the wrapped object goes through the cast in the
 * override at the bottom.
 */
public class IFastOperationsServant<T extends IFastOperations> extends Servant<IFastOperations> {

	/**
	 * The wrapped object passed here goes to the superclass constructor. The delegates below reach
	 * their target only through getIPCWrappedObject, never through a field of this class.
	 */
	public IFastOperationsServant(Session session,IFastOperations ipcAwareObject,Long uniqueObjectId) {
		super(session,ipcAwareObject,uniqueObjectId);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#getValue()}].
	 *
	 * @return Object that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#getValue()
	 */
	public Object getValue() {
		// The value comes back unchanged. The getValue branch of invoke sends it with pushObject,
		// the untyped form, because its static type is only Object.
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#setValue(Object)}].
	 *
	 * @param value Parameter of Object
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#setValue(Object)
	 */
	public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException {
		// A JConfException from the wrapped object propagates unchanged. The setValue_Object
		// branch of invoke turns it into a MessageException reply instead of a generic error.
		getIPCWrappedObject().setValue(value);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#getParent()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.IActivityNotificationSettings} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#getParent()
	 */
	public IActivityNotificationSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		// Unlike the child getters below, this may throw JConfException, so its invoke branch
		// carries the extra inner JConfException handler.
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#getShowNotification()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.IShowNotification} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#getShowNotification()
	 */
	public IShowNotification getShowNotification() {
		// The child getters declare no checked exception. Their invoke branches therefore have
		// only the outer Throwable handler, and they push the result as a typed remote interface.
		return getIPCWrappedObject().getShowNotification();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#getOperationCount()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.IOperationCount} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#getOperationCount()
	 */
	public IOperationCount getOperationCount() {
		return getIPCWrappedObject().getOperationCount();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#getSampleInterval()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.ISampleInterval} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#getSampleInterval()
	 */
	public ISampleInterval getSampleInterval() {
		// The result is returned as the interface reference the wrapped object gives. invoke
		// pushes it as ISampleInterval rather than as a plain object.
		return getIPCWrappedObject().getSampleInterval();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#getDismissExpirationTime()}].
	 *
	 * @return {@link com.bridelin.client.drive.service.config.user.IDismissExpirationTime} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#getDismissExpirationTime()
	 */
	public IDismissExpirationTime getDismissExpirationTime() {
		// This is the last of the child getters. Like the others, it adds no logic beyond the
		// forward.
		return getIPCWrappedObject().getDismissExpirationTime();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#findListElement(String)}].
	 *
	 * @param name Parameter of String
	 * @return {@link com.bridelin.client.jconf.api.IGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#findListElement(String)
	 */
	public IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
		// In invoke, the name is read with popStringVal. The node that the wrapped object returns,
		// null included, is pushed back as an IGenericNode interface.
		return getIPCWrappedObject().findListElement(name);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#findListElementsByRegEx(String)}].
	 *
	 * @param regEx Parameter of String
	 * @return Array of {@link com.bridelin.client.jconf.api.IGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#findListElementsByRegEx(String)
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException {
		// The pattern string is passed through untouched, so how it is matched is up to the
		// wrapped object. The returned array is sent whole with pushInterfaceArray.
		return getIPCWrappedObject().findListElementsByRegEx(regEx);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#findListElementsByDesc(String)}].
	 *
	 * @param description Parameter of String
	 * @return Array of {@link com.bridelin.client.jconf.api.IGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#findListElementsByDesc(String)
	 */
	public IGenericNode[] findListElementsByDesc(String description) throws com.bridelin.client.jconf.api.exception.JConfException {
		// Same flow as the regex lookup. Only the argument's meaning and the wire name
		// findListElementsByDesc_string differ.
		return getIPCWrappedObject().findListElementsByDesc(description);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#getElementsInArray()}].
	 *
	 * @return Array of {@link com.bridelin.client.jconf.api.IGenericNode} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#getElementsInArray()
	 */
	public IGenericNode[] getElementsInArray() {
		// No argument and no checked exception, so its invoke branch pops nothing and has only the
		// outer catch.
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#addNewListElement()}].
	 *
	 * @return {@link com.bridelin.client.jconf.api.IGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#addNewListElement()
	 */
	public IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		// Overloads are told apart on the wire only by name. The plain name addNewListElement
		// reaches this no-argument form.
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#addNewListElement(String)}].
	 *
	 * @param id Parameter of String
	 * @return {@link com.bridelin.client.jconf.api.IGenericNode} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#addNewListElement(String)
	 */
	public IGenericNode addNewListElement(String id) throws com.bridelin.client.jconf.api.exception.JConfException {
		// The wire name addNewListElement_string reaches this form. It pops one string before the
		// call.
		return getIPCWrappedObject().addNewListElement(id);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#removeListElement(IGenericNode)}].
	 *
	 * @param elementToRemove Parameter of {@link com.bridelin.client.jconf.api.IGenericNode}
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#removeListElement(IGenericNode)
	 */
	public void removeListElement(IGenericNode elementToRemove) throws com.bridelin.client.jconf.api.exception.JConfException {
		// In invoke, the node to remove arrives through popInterface with the session and
		// IGenericNode.class. The reply carries no value on success.
		getIPCWrappedObject().removeListElement(elementToRemove);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#createTransactionalInstance(ITransactionalGenericNode,IConfigTransaction)}].
	 *
	 * @param mappingFromNodeToWrapper Parameter of {@link com.bridelin.client.jconf.api.ITransactionalGenericNode}
	 * @param transaction Parameter of {@link com.bridelin.client.jconf.api.IConfigTransaction}
	 * @return {@link com.bridelin.client.drive.service.config.user.IFastOperations_T} that represents [No Description Available]
	 * @throws JConfException com.bridelin.client.jconf.api.exception.JConfException
	 * - [No Description Available]
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#createTransactionalInstance(ITransactionalGenericNode,IConfigTransaction)
	 */
	public IFastOperations_T createTransactionalInstance(ITransactionalGenericNode mappingFromNodeToWrapper,IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException {
		// This method has no counterpart in the transactional servant's method set. Its result is
		// pushed back as an IFastOperations_T interface.
		return getIPCWrappedObject().createTransactionalInstance(mappingFromNodeToWrapper,transaction);
	}

	/**
	 * Represents the servant for [{@link com.bridelin.client.drive.service.config.user.IFastOperations#getGenericNode()}].
	 *
	 * @return {@link com.bridelin.client.jconf.api.IGenericNode} that represents [No Description Available]
	 *
	 * @see com.bridelin.client.drive.service.config.user.IFastOperations#getGenericNode()
	 */
	public IGenericNode getGenericNode() {
		// The node is returned as given and pushed in invoke as an IGenericNode interface.
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatches on getMethodName. A name encodes its overload by appending parameter type tokens:
	 * a call named addNewListElement_string pops one string and reaches addNewListElement(String),
	 * while plain addNewListElement reaches the no-argument form. Each matched branch returns at
	 * once, so at most one delegate runs per call. Names are compared with equals, so case and
	 * suffix must match exactly.
	 */
	@Override
	public Message invoke(MessageMethodCall methodCall) {
		
		Message returnMessage = null;
		
		int error = -1;
		
		// One MessageReturnValue serves every branch. It becomes the reply unless an exception
		// handler puts another message in its place.
		MessageReturnValue methodReturnValue = new MessageReturnValue();
		
		Object retVal = null;
		
		returnMessage = methodReturnValue;
		
		// The outer catch takes any Throwable from the call or from pushObject. A failure
		// therefore comes back as an error reply instead of escaping invoke.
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
		
		// The argument is read with popObject and the session. Because setValue returns nothing, a
		// successful call replies with the empty return value.
		if (methodCall.getMethodName().equals("setValue_Object")) {
			try {
		returnMessage = methodReturnValue;
		// The inner catch handles JConfException first. Only other throwables reach the outer
		// handler.
		try { 
		setValue(methodCall.getArgs().popObject(getIPCSession()));
		} catch (com.bridelin.client.jconf.api.exception.JConfException ex) {
		
			// The reply names the exception by its fully qualified type name and carries only its
			// message text. Nothing else from the exception is copied here.
			MessageException comException = new MessageException();
			comException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			comException.setInfo(ex.getMessage());
			
			
			// Replacing returnMessage drops methodReturnValue, so the caller receives the error
			// and no value.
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
		// retVal is declared as Object, so it is cast back to the interface type that
		// pushInterface is given alongside the class. A null result passes the cast.
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IActivityNotificationSettings.class, (IActivityNotificationSettings)retVal);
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
		
		if (methodCall.getMethodName().equals("getShowNotification")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getShowNotification();
		// This branch has no inner JConfException handler because getShowNotification declares
		// none.
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IShowNotification.class, (IShowNotification)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getOperationCount")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getOperationCount();
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IOperationCount.class, (IOperationCount)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getSampleInterval")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getSampleInterval();
		methodReturnValue.getArgs().pushInterface(getIPCSession(),ISampleInterval.class, (ISampleInterval)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("getDismissExpirationTime")) {
			try {
		returnMessage = methodReturnValue;
		retVal = getDismissExpirationTime();
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IDismissExpirationTime.class, (IDismissExpirationTime)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}
		
		if (methodCall.getMethodName().equals("findListElement_string")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		// popStringVal reads the single string argument. It must come first in the call's
		// arguments, since no other value is read.
		retVal = findListElement(methodCall.getArgs().popStringVal());
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IGenericNode.class, (IGenericNode)retVal);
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
		// A typed local holds the array, so no cast is needed before pushInterfaceArray.
		IGenericNode[] toArray = findListElementsByRegEx(methodCall.getArgs().popStringVal());
		methodReturnValue.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class, toArray);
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
		IGenericNode[] toArray = findListElementsByDesc(methodCall.getArgs().popStringVal());
		methodReturnValue.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class, toArray);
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
		IGenericNode[] toArray = getElementsInArray();
		// The array from the wrapped object is sent as it is; an empty array is still pushed.
		methodReturnValue.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class, toArray);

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
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IGenericNode.class, (IGenericNode)retVal);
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
		// The id string is popped before the call. If the call fails, nothing has been pushed into
		// the reply.
		retVal = addNewListElement(methodCall.getArgs().popStringVal());
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IGenericNode.class, (IGenericNode)retVal);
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
		
		// The suffix here is the fully qualified parameter type, not a short token like _string.
		if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		removeListElement(methodCall.getArgs().popInterface(getIPCSession(),IGenericNode.class));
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
		
		if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
		returnMessage = methodReturnValue;
		try { 
		// Java evaluates arguments left to right, so the first popInterface yields the
		// ITransactionalGenericNode and the second yields the IConfigTransaction. The call must
		// carry them in that order.
		retVal = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class),methodCall.getArgs().popInterface(getIPCSession(),IConfigTransaction.class));
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IFastOperations_T.class, (IFastOperations_T)retVal);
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
		// This is the last name checked here. Anything after it falls to the superclass.
		methodReturnValue.getArgs().pushInterface(getIPCSession(),IGenericNode.class, (IGenericNode)retVal);

		} catch (Throwable throwable) {
		returnMessage = getMessageForIPCException(throwable);
		
			
		}
			

			return returnMessage;
		}

		// Names matched by none of the branches above go to the superclass invoke, and its reply
		// is returned as is.
		returnMessage = super.invoke(methodCall);
		
		return returnMessage;
		
	}

	@Override
	public T getIPCWrappedObject() {
		// The cast is unchecked. By erasure it becomes a cast to IFastOperations, the bound of T,
		// so callers get T without casting it themselves.
		return ((T)super.getIPCWrappedObject());
	}

}
