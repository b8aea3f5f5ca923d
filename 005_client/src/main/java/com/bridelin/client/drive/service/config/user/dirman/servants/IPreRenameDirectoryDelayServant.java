/*
 * Exposes one IPreRenameDirectoryDelay object to remote callers over an IPC session. Each public
 * method forwards straight to the wrapped object, and invoke turns an incoming method-call message
 * into one of those calls. invoke matches the message's method name, pops the arguments from the
 * message in declaration order, calls the forwarding method and pushes the result into a
 * return-value message. A JConfException comes back as a MessageException carrying that
 * exception's type name and message text. Every other Throwable is handed to the base servant's
 * getMessageForIPCException, and names invoke does not recognise fall through to the base
 * servant's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

/**
 * T narrows the type that getIPCWrappedObject returns, while the base servant stays typed on
 * IPreRenameDirectoryDelay itself, so a subclass wrapping a subtype can reach that subtype's
 * methods without casting.
 */
public class IPreRenameDirectoryDelayServant<T extends com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay> {


	/**
	 * The session, the wrapped object and its id go to the base servant unchanged; the methods
	 * below reach the object only through getIPCWrappedObject.
	 */
	public IPreRenameDirectoryDelayServant(com.bridelin.client.ipc.Session mySession,com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay objectToWrap, Long wrapId) {
		super(mySession, objectToWrap, wrapId);
	}

	
	/**
	 * Each forwarding method adds nothing of its own: arguments, results and declared exceptions
	 * pass through exactly as the wrapped object produces them, so invoke's error mapping sees the
	 * delegate's own exceptions.
	 */
	public int getValue() { return getIPCWrappedObject().getValue(); }
	
	public void setValue(int val) throws com.bridelin.client.jconf.api.exception.JConfException { getIPCWrappedObject().setValue( val); }
	
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent() throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().getParent(); }
	
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElement( name); }
	
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElementsByRegEx( regEx); }
	
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String description) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().findListElementsByDesc( description); }
	
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() { return getIPCWrappedObject().getElementsInArray(); }
	
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().addNewListElement(); }
	
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().addNewListElement( name); }
	
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode oNode) throws com.bridelin.client.jconf.api.exception.JConfException { getIPCWrappedObject().removeListElement( oNode); }
	
	/**
	 * Over IPC the two arguments of this method arrive in a fixed order, parent first and then
	 * transaction, and invoke pops them in that order.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode parent,com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException { return getIPCWrappedObject().createTransactionalInstance( parent, transaction); }
	
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode(); }
	
	
	// Dispatches an IPC method call to the matching wrapper method; unknown calls go to the base servant.
	@Override
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msgMethodCall) {

		// retMessage is set in every branch, either to the filled return value or to an exception
		// message, and each branch returns before leaving its if.
		com.bridelin.client.ipc.transport.messages.Message retMessage = null;
		// One return-value message is built per call; for void methods it goes back empty, so the
		// caller still gets a reply that signals success.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue mrvRetVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();

		// Incoming method names carry their parameter types after underscores, for example
		// setValue(int) arrives as setValue_int, so overloads such as addNewListElement and
		// addNewListElement_string land in different branches.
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
				// The int argument must be popped before the call; with a single argument there is
				// no order to get wrong.
				val = msgMethodCall.getArgs().popIntVal();
				setValue(val);
				//no return value, so no call to setReturnValue(someReturnValue);
				retMessage = mrvRetVal;
			}
			catch (com.bridelin.client.jconf.api.exception.JConfException iceThrown) { 
				// Only the exception's type name and message text are put in the reply; its stack
				// trace and cause are not carried across.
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
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo retIReturn;
				retIReturn = getParent();
				
				// An interface result is pushed as its declared interface type together with the
				// session, not as a plain value like the int in getValue.
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class, retIReturn);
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
				// The string argument is taken from the call message before the lookup, so a call
				// sent without it fails inside this try and is answered through one of the
				// handlers below.
				name = msgMethodCall.getArgs().popStringVal();
				com.bridelin.client.jconf.api.IGenericNode retIReturn;
				retIReturn = findListElement(name);
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, retIReturn);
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
				com.bridelin.client.jconf.api.IGenericNode[] retIReturn;
				retIReturn = findListElementsByRegEx(regEx);
				
				// An array result uses pushInterfaceArray so each element is sent as an
				// IGenericNode.
				mrvRetVal.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, retIReturn);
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
				com.bridelin.client.jconf.api.IGenericNode[] retIReturn;
				retIReturn = findListElementsByDesc(description);
				
				mrvRetVal.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, retIReturn);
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
				com.bridelin.client.jconf.api.IGenericNode[] retIReturn;
				retIReturn = getElementsInArray();
				
				mrvRetVal.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		if (msgMethodCall.getMethodName().equals("addNewListElement")) {
		
			try {
				com.bridelin.client.jconf.api.IGenericNode retIReturn;
				retIReturn = addNewListElement();
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, retIReturn);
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

		if (msgMethodCall.getMethodName().equals("addNewListElement_string")) {
		
			try {
				String name;
				name = msgMethodCall.getArgs().popStringVal();
				com.bridelin.client.jconf.api.IGenericNode retIReturn;
				retIReturn = addNewListElement(name);
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, retIReturn);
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

		// For an interface parameter the name suffix is the full interface name, so the caller
		// must build exactly this string for the call to reach this branch.
		if (msgMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
		
			try {
				com.bridelin.client.jconf.api.IGenericNode oNode;
				// The node argument is popped through the session as an IGenericNode, the same way
				// interface results are pushed.
				oNode = msgMethodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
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

		if (msgMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
		
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode parent;
				// parent is popped before transaction; swapping the two pops would read each
				// argument into the other's slot, so this order must match the order the caller
				// pushed them.
				parent = msgMethodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				com.bridelin.client.jconf.api.IConfigTransaction transaction;
				transaction = msgMethodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class);
				com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T retIReturn;
				retIReturn = createTransactionalInstance(parent,transaction);
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T.class, retIReturn);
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
				com.bridelin.client.jconf.api.IGenericNode retIReturn;
				retIReturn = getGenericNode();
				
				mrvRetVal.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class, retIReturn);
				retMessage = mrvRetVal;
			}
			catch (Throwable iceThrowable) { 
				retMessage = getMessageForIPCException(iceThrowable); 
			}
			
			return retMessage;
		}

		// No name matched, so the base servant answers the call and the prepared mrvRetVal goes
		// unused.
		retMessage  = super.invoke(msgMethodCall);
		return retMessage;

	}
	/**
	 * The cast is unchecked: T erases to IPreRenameDirectoryDelay, so the cast cannot fail here,
	 * and a wrapped object that is not really a T would fail only where a caller uses it as one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T getIPCWrappedObject(){
		return (T)super.getIPCWrappedObject();
	}
}
