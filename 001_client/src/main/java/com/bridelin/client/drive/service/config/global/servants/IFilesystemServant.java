package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IFilesystem;

/**
 * Servant that exposes an IFilesystem over the IPC layer. invoke matches each incoming call by
 * name, runs the matching method on the wrapped object, and packs its result or its failure into
 * the reply message.
 */
public  class IFilesystemServant <T extends IFilesystem>  extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.global.IFilesystem> 
{
	
	
	/**
	 * Standard constructor for servants.
	 * 
	 * @param iSess the session that owns the servant
	 * @param iObj the object being wrapped behind the IPC layer
	 * @param iObjectID the ID of the object being wrapped behind the IPC layer
	 */
	public IFilesystemServant ( com.bridelin.client.ipc.Session iSess, com.bridelin.client.drive.service.config.global.IFilesystem iObj, java.lang.Long iObjectID)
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
	*	@returns Our parent, a IMac.
	*/
	public  com.bridelin.client.drive.service.config.global.IMac getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().getParent();
	}

	/**
	*	Get the expected extended attributes of this element.
	*	@returns An interface that tells us about the extended attributes we can have.
	*/
	public  com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes getAllowExtendedAttributes()
	{ 
		return getIPCWrappedObject().getAllowExtendedAttributes();
	}

	/**
	*	Finds the IGenericNode with the given name.
	*	@param iName The name of the list node to find.
	*	@returns The element with the name given.
	*/
	public  com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String iName) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().findListElement(iName);
	}

	/**
	*	Finds whatever IGenericNodes match the given regular expression, returning them in an array.
	*	@param iRegEx The regular expression to match.
	*	@returns The elements that match the regular expression.
	*/
	public  com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String iRegEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().findListElementsByRegEx(iRegEx);
	}

	/**
	*	Finds any IGenericNodes that are of the type given.
	*	@param iDesc The type description to look for.
	*	@returns The IGenericNodes that were found.
	*/
	public  com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String iDesc) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().findListElementsByDesc(iDesc);
	}

	/**
	*	Gets all of the children as an array of IGenericNode for all of the elements in this array.
	*	@returns An array of IGenericNode elements, with one array element per array item.
	*/
	public  com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{ 
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	*	Adds a new list element and returns the corresponding configuration element.
	*	@returns A IGenericNode that identifies the node that was added.
	*/
	public  com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().addNewListElement();
	}

	/**
	*	Adds a new list element, with the given name, and returns it.
	*	@param iNewElementName The name of the new element.
	*	@returns A IGenericNode that identifies the node that was added.
	*/
	public  com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String iNewElementName) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().addNewListElement(iNewElementName);
	}

	/**
	*	Removes the given list element.
	*	@param iNode The list element to remove.
	*/
	public  void removeListElement(com.bridelin.client.jconf.api.IGenericNode iNode) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		getIPCWrappedObject().removeListElement(iNode);
	}

	/**
	*	Makes a transactional instance of this object.
	*
	*	@param iTransactionalParent The transactional parent node.
	*	@param iTransactionContext The transactional context.
	*	@returns The transactional equivalent of this object.
	*/
	public  com.bridelin.client.drive.service.config.global.IFilesystem_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode iTransactionalParent, com.bridelin.client.jconf.api.IConfigTransaction iTransactionContext) throws com.bridelin.client.jconf.api.exception.JConfException
	{ 
		return getIPCWrappedObject().createTransactionalInstance(iTransactionalParent,iTransactionContext);
	}

	/**
	*	Getter method: Access our IGenericNode
	*   @returns The IGenericNode
	*/
	public  com.bridelin.client.jconf.api.IGenericNode getGenericNode()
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
		// One return-value message is built before dispatch and used by whichever branch matches.
		// The void calls setValue and removeListElement return it with nothing pushed, which is
		// how success without a result is reported.
		com.bridelin.client.ipc.transport.messages.MessageReturnValue iMessageOut=new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		com.bridelin.client.ipc.transport.messages.Message 		iMessageToReturn=null;


		// Dispatch keys are the method name followed by parameter-type suffixes, so overloads stay
		// apart: "addNewListElement" and "addNewListElement_string" reach different methods. The
		// caller's key must match exactly, or the call falls through to super.invoke.
		if (iCall.getMethodName().equals( "getValue")) {
			try {
				// getValue declares no checked exception, so only the outer Throwable catch
				// applies. Its result is pushed as a plain object rather than under an interface
				// type.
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
				// Two levels of handling. The inner catch turns a JConfException into a
				// MessageException that names that exception class and carries only its message,
				// so the cause and stack trace are not sent. The outer catch takes any other
				// Throwable, including one raised while popping the argument or pushing the
				// result.
				try {
					this.setValue(iCall.getArgs().popObject(getIPCSession()));
					iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t) {
					// The chained assignment both sets the reply and keeps a typed reference to
					// fill in the interface name and info.
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t.getMessage());
				}
			}
			catch (java.lang.Throwable t2) {
				iMessageToReturn=getMessageForIPCException(t2);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "getParent")) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IMac iReturnArg=this.getParent();
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IMac.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t3) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t3.getMessage());
				}
			}
			catch (java.lang.Throwable t4) {
				iMessageToReturn=getMessageForIPCException(t4);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "getAllowExtendedAttributes")) {
			try {
				com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes iReturnArg=this.getAllowExtendedAttributes();
									(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes.class,iReturnArg);
									iMessageToReturn=iMessageOut;
				
			}
			catch (java.lang.Throwable t5) {
				iMessageToReturn=getMessageForIPCException(t5);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "findListElement_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode iReturnArg=this.findListElement(iCall.getArgs().popStringVal());
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t6) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t6.getMessage());
				}
			}
			catch (java.lang.Throwable t7) {
				iMessageToReturn=getMessageForIPCException(t7);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "findListElementsByRegEx_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode[] iReturnArg=this.findListElementsByRegEx(iCall.getArgs().popStringVal());
										(iMessageOut.getArgs()).pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t8) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t8.getMessage());
				}
			}
			catch (java.lang.Throwable t9) {
				iMessageToReturn=getMessageForIPCException(t9);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "findListElementsByDesc_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode[] iReturnArg=this.findListElementsByDesc(iCall.getArgs().popStringVal());
										(iMessageOut.getArgs()).pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t10) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t10.getMessage());
				}
			}
			catch (java.lang.Throwable t11) {
				iMessageToReturn=getMessageForIPCException(t11);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "getElementsInArray")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode[] iReturnArg=this.getElementsInArray();
									(iMessageOut.getArgs()).pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,iReturnArg);
									iMessageToReturn=iMessageOut;
				
			}
			catch (java.lang.Throwable t12) {
				iMessageToReturn=getMessageForIPCException(t12);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "addNewListElement")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode iReturnArg=this.addNewListElement();
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t13) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t13.getMessage());
				}
			}
			catch (java.lang.Throwable t14) {
				iMessageToReturn=getMessageForIPCException(t14);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "addNewListElement_string")) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode iReturnArg=this.addNewListElement(iCall.getArgs().popStringVal());
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t15) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t15.getMessage());
				}
			}
			catch (java.lang.Throwable t16) {
				iMessageToReturn=getMessageForIPCException(t16);
			}
			return iMessageToReturn;
		}
		
		// This key spells out the fully qualified parameter type, so it only matches calls encoded
		// with that exact type name.
		if (iCall.getMethodName().equals( "removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				try {
					this.removeListElement(iCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class));
					iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t17) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t17.getMessage());
				}
			}
			catch (java.lang.Throwable t18) {
				iMessageToReturn=getMessageForIPCException(t18);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				try {
					// The two popInterface calls run left to right because Java evaluates
					// arguments in that order. So the first value popped becomes the transactional
					// parent and the second the transaction context. Reordering the arguments
					// would swap what the caller pushed.
					com.bridelin.client.drive.service.config.global.IFilesystem_T iReturnArg=this.createTransactionalInstance(iCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class),iCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class));
										(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IFilesystem_T.class,iReturnArg);
										iMessageToReturn=iMessageOut;
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException t19) {
					iMessageToReturn=messageException=new  com.bridelin.client.ipc.transport.messages.MessageException();
					messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					messageException.setInfo(t19.getMessage());
				}
			}
			catch (java.lang.Throwable t20) {
				iMessageToReturn=getMessageForIPCException(t20);
			}
			return iMessageToReturn;
		}
		
		if (iCall.getMethodName().equals( "getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode iReturnArg=this.getGenericNode();
									(iMessageOut.getArgs()).pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,iReturnArg);
									iMessageToReturn=iMessageOut;
				
			}
			catch (java.lang.Throwable t21) {
				iMessageToReturn=getMessageForIPCException(t21);
			}
			return iMessageToReturn;
		}
		// Any name not matched above is handed to the superclass unchanged.
		return super.invoke(iCall);
	}

	@Override
	public T getIPCWrappedObject() {
		// The cast to T is unchecked. Under erasure it only checks against the bound IFilesystem,
		// so a mismatch with T shows up where the caller uses the result.
		return (T) super.getIPCWrappedObject();
	}

}
