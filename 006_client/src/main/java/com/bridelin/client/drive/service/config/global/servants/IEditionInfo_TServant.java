/*
 * Exposes an IEditionInfo_T configuration node to a remote peer over the IPC session. invoke
 * receives a MessageMethodCall and picks a branch by its method-name string. It pops any arguments
 * from the message, calls the matching local method and pushes the result into a
 * MessageReturnValue. Each local method forwards to the wrapped object returned by
 * getIPCWrappedObject, so the node holds all state and this class holds none. Failures come back
 * as reply messages rather than thrown exceptions, and names this class does not handle are passed
 * to the Servant base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICustomerId_T;
import com.bridelin.client.drive.service.config.global.IEditionId_T;
import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IHelpPageURL_T;
import com.bridelin.client.drive.service.config.global.IIsBuildTrial_T;
import com.bridelin.client.drive.service.config.global.ILicenseType_T;
import com.bridelin.client.drive.service.config.global.IMainVersion_T;
import com.bridelin.client.drive.service.config.global.IMoreInfoURL_T;
import com.bridelin.client.drive.service.config.global.IProgramEdition_T;
import com.bridelin.client.drive.service.config.global.IProgramId_T;
import com.bridelin.client.drive.service.config.global.IProgramVersion_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a caller narrow the wrapped type, while the base Servant is always parameterised with
 * IEditionInfo_T; getIPCWrappedObject casts back to T so the forwarding methods see the narrower
 * type.
 */
public class IEditionInfo_TServant<T extends IEditionInfo_T>
extends Servant<IEditionInfo_T> {

	/**
	 * The session, wrapped node and id go straight to Servant, and this class adds no fields, so
	 * every method below reaches the node only through the base class.
	 */
	public IEditionInfo_TServant(Session sess, IEditionInfo_T wrapped, Long id) {
		super(sess, wrapped, id);
	}

	/**
	 * The value is untyped at this level, which is why the getValue branch of invoke sends it with
	 * pushObject rather than a typed push.
	 */
	public Object getValue() {
		return this.getIPCWrappedObject().getValue();
	}

	/**
	 * A JConfException raised by the node is not handled here; it reaches invoke, which reports it
	 * to the peer as a MessageException.
	 */
	public void setValue(java.lang.Object value) throws JConfException {
		this.getIPCWrappedObject().setValue(value);
	}

	/**
	 * The parent is typed as IGlobalSettings_T, and the getParent branch of invoke sends it under
	 * that interface class.
	 */
	public IGlobalSettings_T getParent() throws JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	/**
	 * This and the following child accessors up to getLicenseType_T each return one typed child of
	 * the edition info, and declare no checked exception.
	 */
	public IMoreInfoURL_T getMoreInfoURL_T() {
		return this.getIPCWrappedObject().getMoreInfoURL_T();
	}

	public IMainVersion_T getMainVersion_T() {
		return this.getIPCWrappedObject().getMainVersion_T();
	}

	public ICustomerId_T getCustomerId_T() {
		return this.getIPCWrappedObject().getCustomerId_T();
	}

	public IProgramId_T getProgramId_T() {
		return this.getIPCWrappedObject().getProgramId_T();
	}

	public IEditionId_T getEditionId_T() {
		return this.getIPCWrappedObject().getEditionId_T();
	}

	public IHelpPageURL_T getHelpPageURL_T() {
		return this.getIPCWrappedObject().getHelpPageURL_T();
	}

	public IProgramVersion_T getProgramVersion_T() {
		return this.getIPCWrappedObject().getProgramVersion_T();
	}

	public IProgramEdition_T getProgramEdition_T() {
		return this.getIPCWrappedObject().getProgramEdition_T();
	}

	public IIsBuildTrial_T getIsBuildTrial_T() {
		return this.getIPCWrappedObject().getIsBuildTrial_T();
	}

	public ILicenseType_T getLicenseType_T() {
		return this.getIPCWrappedObject().getLicenseType_T();
	}

	/**
	 * The list-element methods from here on work on ITransactionalGenericNode. They declare
	 * JConfException where the node can fail, except getElementsInArray and getGenericNode.
	 */
	public ITransactionalGenericNode findListElement(java.lang.String name) throws JConfException {
		return this.getIPCWrappedObject().findListElement(name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByRegEx(regex);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String description) throws JConfException {
		return this.getIPCWrappedObject().findListElementsByDesc(description);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return this.getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return this.getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(java.lang.String name) throws JConfException {
		return this.getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		this.getIPCWrappedObject().removeListElement(node);
	}

	public ITransactionalGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatch is an exact string match on the method name, tested branch by branch. Overloads are
	 * told apart by a suffix listing parameter types. For example, addNewListElement with a name
	 * arrives as addNewListElement_string, while the no-argument form is plain addNewListElement.
	 */
	@Override
	public Message invoke(MessageMethodCall msg) {
		int exceptionIndex = -1;
		MessageReturnValue returnVal = new MessageReturnValue();
		Message responseMessage = null;
		// The reply defaults to returnVal, so a branch that succeeds returns it. For void methods
		// such as setValue and removeListElement it goes back with nothing pushed. A catch block
		// replaces it with an error message.
		responseMessage = returnVal;
		// getValue declares no JConfException, so this branch has only the Throwable catch.
		if (msg.getMethodName().equals("getValue"))
		{
	 		try
		 	{
			java.lang.Object result = this.getValue();
			// pushObject is given the session because the result's static type is Object, not a
			// known interface class.
			returnVal.getArgs().pushObject(this.getIPCSession(), result);
		 	}
	 		catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("setValue_Object"))
		{
	 		try
		 	{
			// The single argument is decoded with popObject, the counterpart of the pushObject
			// used by the getValue branch.
			this.setValue(msg.getArgs().popObject(this.getIPCSession()));
		 	}
		 	catch(JConfException e)
		 	{
				// A JConfException is reported by its fully qualified type name plus its message
				// text, so the peer can tell it apart from other failures; only getMessage is
				// copied. This catch has to stay before the Throwable catch, since Java rejects a
				// catch already covered by a broader earlier one.
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		// Any other Throwable, including runtime errors, is turned into a reply by the
		 		// base class's getMessageForIPCException.
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getParent"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IGlobalSettings_T result= this.getParent();
			// Nodes are returned with pushInterface, which takes the session and the interface
			// class to send the result as, here IGlobalSettings_T.
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getMoreInfoURL_T"))
		{
	 		try
		 	{
			// Child getters declare no checked exception, so these branches catch only Throwable.
			// Each pushes its result under the child's own interface class.
			com.bridelin.client.drive.service.config.global.IMoreInfoURL_T result= this.getMoreInfoURL_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IMoreInfoURL_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getMainVersion_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IMainVersion_T result= this.getMainVersion_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IMainVersion_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getCustomerId_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.ICustomerId_T result= this.getCustomerId_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.ICustomerId_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getProgramId_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IProgramId_T result= this.getProgramId_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IProgramId_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getEditionId_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IEditionId_T result= this.getEditionId_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IEditionId_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getHelpPageURL_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IHelpPageURL_T result= this.getHelpPageURL_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IHelpPageURL_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getProgramVersion_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IProgramVersion_T result= this.getProgramVersion_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IProgramVersion_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getProgramEdition_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IProgramEdition_T result= this.getProgramEdition_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IProgramEdition_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getIsBuildTrial_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.IIsBuildTrial_T result= this.getIsBuildTrial_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IIsBuildTrial_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getLicenseType_T"))
		{
	 		try
		 	{
			com.bridelin.client.drive.service.config.global.ILicenseType_T result= this.getLicenseType_T();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.ILicenseType_T.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("findListElement_string"))
		{
	 		try
		 	{
			// The name is read with popStringVal and passed straight to findListElement. The
			// single node found goes back through pushInterface.
			com.bridelin.client.jconf.api.ITransactionalGenericNode result= this.findListElement(msg.getArgs().popStringVal());
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("findListElementsByRegEx_string"))
		{
	 		try
		 	{
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] result= this.findListElementsByRegEx(msg.getArgs().popStringVal());
			// Several matches can come back, so the array is sent with pushInterfaceArray and
			// keeps the ITransactionalGenericNode element type.
			returnVal.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("findListElementsByDesc_string"))
		{
	 		try
		 	{
			// The description search reads one string and replies with an array, in the same way
			// as the regex search above.
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] result= this.findListElementsByDesc(msg.getArgs().popStringVal());
			returnVal.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getElementsInArray"))
		{
	 		try
		 	{
			// getElementsInArray takes no argument and declares no JConfException, so only
			// Throwable is caught, and its nodes go back as an interface array.
			com.bridelin.client.jconf.api.ITransactionalGenericNode[] result= this.getElementsInArray();
			returnVal.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("addNewListElement"))
		{
	 		try
		 	{
			// This is the no-argument overload; the name-taking form is matched by the
			// addNewListElement_string branch below.
			com.bridelin.client.jconf.api.ITransactionalGenericNode result= this.addNewListElement();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("addNewListElement_string"))
		{
	 		try
		 	{
			// The name is popped as a string, and the created node is returned by reference with
			// pushInterface.
			com.bridelin.client.jconf.api.ITransactionalGenericNode result= this.addNewListElement(msg.getArgs().popStringVal());
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
	 		try
		 	{
			// popInterface turns the peer's reference back into an ITransactionalGenericNode
			// before removeListElement runs. The method name carries the parameter's full type
			// name, so a caller must use that exact string.
			this.removeListElement(msg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
		 	}
		 	catch(JConfException e)
		 	{
				MessageException exception = new MessageException();
				exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				exception.setInfo(e.getMessage());
				responseMessage = exception;
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		}
		else if (msg.getMethodName().equals("getGenericNode"))
		{
	 		try
		 	{
			// getGenericNode declares no checked exception, so any failure here goes through
			// getMessageForIPCException.
			com.bridelin.client.jconf.api.ITransactionalGenericNode result= this.getGenericNode();
			returnVal.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, result);
		 	}
		 	catch(Throwable e)
		 	{
		 		responseMessage = getMessageForIPCException(e);
		 	}
		return responseMessage;
		} else {
			// Names not matched above are handed to super.invoke.
			return super.invoke(msg);
		}
	}

	/**
	 * Narrows the base class's wrapped object to T. The cast is unchecked, so type erasure means
	 * it is not verified at this point.
	 */
	@Override
	@SuppressWarnings("unchecked")
public T getIPCWrappedObject() {
  return (T)super.getIPCWrappedObject();
}

}
