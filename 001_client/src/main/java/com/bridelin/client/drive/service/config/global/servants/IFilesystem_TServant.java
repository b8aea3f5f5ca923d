package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IFilesystem_T;

/**
 * Servant that exposes an IFilesystem_T, the transactional equivalent of IFilesystem, over the IPC
 * layer. Node results are ITransactionalGenericNode instead of IGenericNode. This servant has no
 * createTransactionalInstance branch.
 */
public  class IFilesystem_TServant <T extends IFilesystem_T>  extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.global.IFilesystem_T> 
{
	
	
	/**
	 * Standard constructor for servants.
	 * 
	 * @param iSess the session that owns the servant
	 * @param iObj the object being wrapped behind the IPC layer
	 * @param iObjectID the ID of the object being wrapped behind the IPC layer
	 */
	public IFilesystem_TServant ( com.bridelin.client.ipc.Session iSess, com.bridelin.client.drive.service.config.global.IFilesystem_T iObj, java.lang.Long iObjectID)
	{
		super(iSess,iObj,iObjectID);
		
		
	}


	/**
	*	Get the actual value of this setting.
	*	@returns The value of the setting.
	*/
	public  java.lang.Object getValue()
	{ 
		return getIPCWrappedObject().getValue();
	}

	/**
	*	Set the actual value of this setting.
	*	@param iValue The value of this setting.
	*/
	public  void setValue(java.lang.Object iValue) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		getIPCWrappedObject().setValue(iValue);
	}

	/**
	*	Get our parent element.
	*	@returns Our parent, a IMac_T.
	*/
	public  com.bridelin.client.drive.service.config.global.IMac_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().getParent();
	}

	/**
	*	Get the expected extended attributes of this element.
	*	@returns An interface that tells us about the extended attributes we can have.
	*/
	public  com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T getAllowExtendedAttributes_T()
	{ 
		return getIPCWrappedObject().getAllowExtendedAttributes_T();
	}

	/**
	*	Finds the Node with the given name.
	*	@param iName The name of the list node to find.
	*	@returns The element with the name given.
	*/
	public  com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String iName) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().findListElement(iName);
	}

	/**
	*	Finds whatever Nodes match the given regular expression, returning them in an array.
	*	@param iRegEx The regular expression to match.
	*	@returns The elements that match the regular expression.
	*/
	public  com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String iRegEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().findListElementsByRegEx(iRegEx);
	}

	/**
	*	Finds any Nodes that are of the type given.
	*	@param iDesc The type description to look for.
	*	@returns The Nodes that were found.
	*/
	public  com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String iDesc) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().findListElementsByDesc(iDesc);
	}

	/**
	*	Gets all of the children as an array of Node for all of the elements in this array.
	*	@returns An array of Node elements, with one array element per array item.
	*/
	public  com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{ 
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	*	Adds a new list element and returns the corresponding configuration element.
	*	@returns A Node that identifies the node that was added.
	*/
	public  com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	*	Adds a new list element, with the given name, and returns it.
	*	@param iNewElementName The name of the new element.
	*	@returns A Node that identifies the node that was added.
	*/
	public  com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String iNewElementName) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().addNewListElement(iNewElementName);
	}

	/**
	*	Removes the given list element.
	*	@param iNode The list element to remove.
	*/
	public  void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode iNode) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		getIPCWrappedObject().removeListElement(iNode);
	}

	/**
	*	Getter method: Access our Node
	*   @returns The Node
	*/
	public  com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{ 
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	* This invokes the method call; it should usually be invoked by the session. Calls for unknown methods are passed on
	* to the super class' invoke method.
	* @param iCall the MessageMethodCall to invoke
	* @return The reply message for the call.
	*/
	@Override
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall iCall) {
		com.bridelin.client.ipc.transport.messages.MessageReturnValue 	messageReturnValue 	= null;
		com.bridelin.client.ipc.transport.messages.MessageException 	messageException  	= null;
		int errorCode=-1;
		// One return-value message is shared by all branches. Void calls return it empty to report
		// success, and value-returning calls push their single result into it.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue iMessageOut=new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		com.bridelin.client.ipc.transport.messages.Message 		iMessageToReturn=null;


		// Dispatch keys are the method name plus parameter-type suffixes, so "addNewListElement"
		// and "addNewListElement_string" select different overloads. Keys must match the caller's
		// encoding exactly.
		if (iCall.getMethodName().equals( "getValue")) {
			try {
				// getValue declares no checked exception, so only the outer catch is needed. The
				// value is pushed as a plain object.
				java.lang.Object iReturnArg=this.getValue();
									(iMessageOut.getArgs()).pushObject(getIPCSession(),iReturnArg);
									iMessageToReturn=iMessageOut;
				
			}
			catch (java.lang.Throwable t) {
				iMessageToReturn=getMessageForIPCException(t);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "setValue_Object")) {
			try {
				// The inner catch turns a JConfException into a MessageException holding that
				// exception's class name and message only. The outer catch turns any other
				// Throwable, including one raised while popping the argument, into a reply through
				// getMessageForIPCException.
				try {
					this.setValue(iCall.getArgs().popObject(getIPCSession()));
					iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t2) {
					// The chained assignment sets the reply and keeps a typed reference to fill
					// in.
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t2.getMessage());
				}
			}
			catch (java.lang.Throwable t3) {
				iMessageToReturn=getMessageForIPCException(t3);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "getParent")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IMac_T iReturnArg=this.getParent();
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IMac_T.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t4) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t4.getMessage());
				}
			}
			catch (java.lang.Throwable t5) {
				iMessageToReturn=getMessageForIPCException(t5);
			}
			return iMessageToReturn;
		}
		
		// This key ends in "_T" because the method is getAllowExtendedAttributes_T. A call encoded
		// as "getAllowExtendedAttributes" does not match here and goes to super.invoke.
		if (iCall.getMethodName().equals( "getAllowExtendedAttributes_T")) {
			try {
				com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T iReturnArg=this.getAllowExtendedAttributes_T();
									(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T.class,iReturnArg);
									iMessageToReturn=iMessageOut;
				
			}
			catch (java.lang.Throwable t6) {
				iMessageToReturn=getMessageForIPCException(t6);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "findListElement_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode iReturnArg=this.findListElement(iCall.getArgs().popStringVal());
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t7) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t7.getMessage());
				}
			}
			catch (java.lang.Throwable t8) {
				iMessageToReturn=getMessageForIPCException(t8);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "findListElementsByRegEx_string")) {
			try {
				try {
					// Arrays are pushed with pushInterfaceArray, with each element typed as
					// ITransactionalGenericNode.
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] iReturnArg=this.findListElementsByRegEx(iCall.getArgs().popStringVal());
										(iMessageOut.getArgs()).pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t9) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t9.getMessage());
				}
			}
			catch (java.lang.Throwable t10) {
				iMessageToReturn=getMessageForIPCException(t10);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "findListElementsByDesc_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] iReturnArg=this.findListElementsByDesc(iCall.getArgs().popStringVal());
										(iMessageOut.getArgs()).pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t11) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t11.getMessage());
				}
			}
			catch (java.lang.Throwable t12) {
				iMessageToReturn=getMessageForIPCException(t12);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "getElementsInArray")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] iReturnArg=this.getElementsInArray();
									(iMessageOut.getArgs()).pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,iReturnArg);
									iMessageToReturn=iMessageOut;
				
			}
			catch (java.lang.Throwable t13) {
				iMessageToReturn=getMessageForIPCException(t13);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "addNewListElement")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode iReturnArg=this.addNewListElement();
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t14) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t14.getMessage());
				}
			}
			catch (java.lang.Throwable t15) {
				iMessageToReturn=getMessageForIPCException(t15);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "addNewListElement_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode iReturnArg=this.addNewListElement(iCall.getArgs().popStringVal());
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t16) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t16.getMessage());
				}
			}
			catch (java.lang.Throwable t17) {
				iMessageToReturn=getMessageForIPCException(t17);
			}
			return iMessageToReturn;
		}
		
		// The key suffix names ITransactionalGenericNode. A remove call encoded with the
		// IGenericNode suffix used by IFilesystemServant does not match here.
		if (iCall.getMethodName().equals( "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				try {
					this.removeListElement(iCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
					iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t18) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t18.getMessage());
				}
			}
			catch (java.lang.Throwable t19) {
				iMessageToReturn=getMessageForIPCException(t19);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode iReturnArg=this.getGenericNode();
									(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,iReturnArg);
									iMessageToReturn=iMessageOut;
				
			}
			catch (java.lang.Throwable t20) {
				iMessageToReturn=getMessageForIPCException(t20);
			}
			return iMessageToReturn;
		}
		// Names not matched above are passed on to the superclass.
		return super.invoke(iCall);
	}

	@Override
	public T getIPCWrappedObject() {
		// The cast to T is unchecked. At run time it only checks against the bound IFilesystem_T,
		// so a mismatch with T surfaces at the caller.
		return (T) super.getIPCWrappedObject();
	}

}
