/*
 * Exposes one IPreRenameDirectoryDelay_T object, the transactional form of the delay setting, to
 * remote callers over an IPC session. Public methods forward to the wrapped object, and invoke
 * decodes a method-call message by name, pops its arguments, runs the matching method and packs
 * the result into a return-value message. List nodes travel as ITransactionalGenericNode and the
 * parent as IAppFilterInfo_T. A JConfException is returned as a MessageException with its type
 * name and message text, other Throwables go to the base servant's getMessageForIPCException, and
 * names with no branch here go to the base servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

/**
 * T lets getIPCWrappedObject return a more specific transactional type, while the base servant is
 * always typed on IPreRenameDirectoryDelay_T.
 */
public class IPreRenameDirectoryDelay_TServant<T extends com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T> {


	/**
	 * All three values go to the base servant unchanged; nothing else is kept in this class.
	 */
	public IPreRenameDirectoryDelay_TServant(com.bridelin.client.ipc.Session mySession,com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T objectToWrap, Long wrapId) {
		super(mySession, objectToWrap, wrapId);
	}

	
	public int getValue() { return getIPCWrappedObject().getValue(); }
	
	public void setValue(int val) throws com.bridelin.client.jconf.api.exception.JConfException { getIPCWrappedObject().setValue( val); }
	
	/**
	 * Unlike the non-transactional servant, the parent and all list nodes here are transactional
	 * types, and there is no createTransactionalInstance to forward.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().getParent(); }
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElement( name); }
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElementsByRegEx( regEx); }
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String description) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElementsByDesc( description); }
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() { return getIPCWrappedObject().getElementsInArray(); }
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().addNewListElement(); }
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().addNewListElement( name); }
	
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode oNode) throws com.bridelin.client.jconf.api.exception.JConfException { getIPCWrappedObject().removeListElement( oNode); }
	
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode(); }
	
	
	// Dispatches an IPC method call to the matching wrapper method; unknown calls go to the base servant.
	@Override
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msgMethodCall) {

		// Every branch assigns retMessage and returns, so a null value never leaves a matching
		// branch.
		com.bridelin.client.ipc.transport.messages.Message retMessage = null;
		// Built once per call; void methods send it back empty as their success reply.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue mrvRetVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();

		// The method name alone picks the branch; getValue and getParent take no arguments, so
		// their names have no suffix.
		if (msgMethodCall.getMethodName().equals("getValue")) {
		
			try {
				int iReturn;
				iReturn = getValue();
				mrvRetVal.getArgs().pushIntVal(iReturn);
				retMessage = mrvRetVal;
			}
			catch (Throwable iceThrowable) {  
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("setValue_int")) {
		
			try {
				int val;
				// One int argument is popped from the call message before setValue runs.
				val = msgMethodCall.getArgs().popIntVal();
				setValue(val);
				//no return value, so no call to setReturnValue(someReturnValue);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				// The reply names the JConfException type and copies its message text; nothing
				// else from the exception is sent.
				com.bridelin.client.ipc.transport.messages.MessageException msgException = new com.bridelin.client.ipc.transport.messages.MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgException.setInfo(iceThrown.getMessage());
				retMessage = msgException; 
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("getParent")) {
		
			try {
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T retIReturn;
				retIReturn = getParent();
				
				// The parent is pushed as IAppFilterInfo_T through the session, matching its
				// transactional return type.
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				com.bridelin.client.ipc.transport.messages.MessageException msgException = new com.bridelin.client.ipc.transport.messages.MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgException.setInfo(iceThrown.getMessage());
				retMessage = msgException; 
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("findListElement_string")) {
		
			try {
				String name;
				// The name string is popped from the call message before the lookup, so a call
				// without it fails inside this try and is answered by the handlers below.
				name = msgMethodCall.getArgs().popStringVal();
				com.bridelin.client.jconf.api.ITransactionalGenericNode retIReturn;
				retIReturn = findListElement(name);
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				com.bridelin.client.ipc.transport.messages.MessageException msgException = new com.bridelin.client.ipc.transport.messages.MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgException.setInfo(iceThrown.getMessage());
				retMessage = msgException; 
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("findListElementsByRegEx_string")) {
		
			try {
				String regEx;
				regEx = msgMethodCall.getArgs().popStringVal();
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] retIReturn;
				retIReturn = findListElementsByRegEx(regEx);
				
				// Each element of the returned array is pushed as an ITransactionalGenericNode.
				mrvRetVal.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				com.bridelin.client.ipc.transport.messages.MessageException msgException = new com.bridelin.client.ipc.transport.messages.MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgException.setInfo(iceThrown.getMessage());
				retMessage = msgException; 
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("findListElementsByDesc_string")) {
		
			try {
				String description;
				description = msgMethodCall.getArgs().popStringVal();
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] retIReturn;
				retIReturn = findListElementsByDesc(description);
				
				mrvRetVal.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				com.bridelin.client.ipc.transport.messages.MessageException msgException = new com.bridelin.client.ipc.transport.messages.MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgException.setInfo(iceThrown.getMessage());
				retMessage = msgException; 
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("getElementsInArray")) {
		
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] retIReturn;
				retIReturn = getElementsInArray();
				
				mrvRetVal.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("addNewListElement")) {
		
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode retIReturn;
				retIReturn = addNewListElement();
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				com.bridelin.client.ipc.transport.messages.MessageException msgException = new com.bridelin.client.ipc.transport.messages.MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgException.setInfo(iceThrown.getMessage());
				retMessage = msgException; 
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		// addNewListElement_string is the named overload; the plain addNewListElement branch above
		// takes no argument.
		if (msgMethodCall.getMethodName().equals("addNewListElement_string")) {
		
			try {
				String name;
				name = msgMethodCall.getArgs().popStringVal();
				com.bridelin.client.jconf.api.ITransactionalGenericNode retIReturn;
				retIReturn = addNewListElement(name);
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				com.bridelin.client.ipc.transport.messages.MessageException msgException = new com.bridelin.client.ipc.transport.messages.MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgException.setInfo(iceThrown.getMessage());
				retMessage = msgException; 
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		// The suffix is the full name of ITransactionalGenericNode, so a caller encoding the
		// non-transactional IGenericNode name would not match this branch.
		if (msgMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
		
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode oNode;
				// The node is popped through the session as an ITransactionalGenericNode before
				// removal.
				oNode = msgMethodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				removeListElement(oNode);
				//no return value, so no call to setReturnValue(someReturnValue);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				com.bridelin.client.ipc.transport.messages.MessageException msgException = new com.bridelin.client.ipc.transport.messages.MessageException();
				msgException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				msgException.setInfo(iceThrown.getMessage());
				retMessage = msgException; 
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("getGenericNode")) {
		
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode retIReturn;
				retIReturn = getGenericNode();
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		// Names not handled above, including createTransactionalInstance, are passed to the base
		// servant.
		retMessage  = super.invoke(msgMethodCall);
		return retMessage;

	}
	/**
	 * Unchecked cast: T erases to IPreRenameDirectoryDelay_T, so it cannot fail here, and a wrong
	 * T shows up only where a caller uses the result as one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject(){
		return (T)super.getIPCWrappedObject();
	}
}
