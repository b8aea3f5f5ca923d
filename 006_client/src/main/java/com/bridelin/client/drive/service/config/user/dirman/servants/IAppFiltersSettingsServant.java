/*
 * Exposes a local IAppFiltersSettings object to remote callers over an IPC Session. invoke takes a
 * MessageMethodCall, picks the branch whose encoded method name matches exactly, reads the
 * arguments from the call, runs the matching delegate method and writes its result into a
 * MessageReturnValue. The delegate methods only forward to getIPCWrappedObject(), so all state
 * lives in the wrapped object and the base Servant. A JConfException goes back as a
 * MessageException naming that exception type with its message. Any other Throwable is converted
 * by the base class, and names not matched here go to super.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;

/** Servant for com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings.
 */
public class IAppFiltersSettingsServant <T extends com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings> {
	/**
	 * Wraps pLocalObj so that calls arriving over pSession run on it. pObjectId is passed to the base
	 * class unchanged.
	 */
	public IAppFiltersSettingsServant(Session pSession,com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings pLocalObj, java.lang.Long pObjectId) {
		super(pSession, pLocalObj, pObjectId);
	}
	// Local methods

	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// Unchecked cast to T. Because T is bounded by IAppFiltersSettings, the delegating methods
		// below can call that interface on whatever object the constructor received.
		return (T)super.getIPCWrappedObject();
	}	

	// Remote methods
	public Object getValue() {
		// Each remote method only forwards to the wrapped object and catches nothing. Whatever it
		// throws is handled in invoke, which turns it into the reply message.
		return this.getIPCWrappedObject().getValue();
	}
	public void setValue(Object pVal) throws com.bridelin.client.jconf.api.exception.JConfException {
		this.getIPCWrappedObject().setValue(pVal);
	}
	public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	/**
	 * The ID comes from a string argument popped in invoke, and the entry found is encoded with
	 * pushInterface under the IAppFilterInfo type.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo findListElement(String pID) throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().findListElement(pID);
	}

	/**
	 * The array results of this method and the next two are encoded with pushInterfaceArray, with
	 * IAppFilterInfo as the element type.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] findListElementsByRegEx(String pRegEx) throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().findListElementsByRegEx(pRegEx);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] findListElementsByDesc(String pDesc) throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().findListElementsByDesc(pDesc);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * invoke tells the two addNewListElement overloads apart only by name: plain
	 * "addNewListElement" reaches this one, and "addNewListElement_string" reaches the next.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo addNewListElement(String pID) throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().addNewListElement(pID);
	}

	/**
	 * The element to remove arrives as an interface reference decoded by popInterface in invoke.
	 */
	public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo pElement) throws com.bridelin.client.jconf.api.exception.JConfException { 
		this.getIPCWrappedObject().removeListElement(pElement);
	}

	/**
	 * Returns the transactional variant built from the given node and transaction.
	 * IAppFiltersSettings_TServant has no branch for this name, so there the call falls through to
	 * the base Servant.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T createTransactionalInstance( com.bridelin.client.jconf.api.ITransactionalGenericNode pSettingNode, com.bridelin.client.jconf.api.IConfigTransaction pCurrent) throws com.bridelin.client.jconf.api.exception.JConfException {
		return this.getIPCWrappedObject().createTransactionalInstance(pSettingNode, pCurrent);
	}

	/**
	 * Declares no JConfException, so its branch in invoke has only the generic Throwable handler.
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Dispatches one incoming call. Method names carry their parameter types after underscores
	 * (setValue_Object, findListElement_string, removeListElement_ plus the full interface name),
	 * so overloads reach different branches. Matching uses equals, so it is exact and case
	 * sensitive. A null method name throws from the first equals, outside any try, and leaves
	 * invoke.
	 */
	@Override
	public Message invoke( MessageMethodCall pCall ) {
		int numInvokes = -1;
		// Built only in the JConfException handlers, where it replaces returnMessage so the caller
		// receives the exception type name and message instead of a value.
		MessageException errorMessage = null;
		Object retryMessage = null;

		// Created up front and filled by the success paths. For void methods such as setValue and
		// removeListElement it goes back empty, and every failure handler replaces it.
		Message returnMessage = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		if( pCall.getMethodName().equals("getValue") ) {
			try {
				// The cast holds because nothing has reassigned returnMessage before the push.
				Object returnVal = this.getValue();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushObject(this.getIPCSession(), returnVal);
			} catch( Throwable error ) {
				// Covers failures of both getValue and pushObject; the base class builds the error
				// reply.
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("setValue_Object") ) {
			try {
				// The argument is decoded inside the try, so a decoding failure also becomes an
				// error reply instead of escaping invoke.
				this.setValue(pCall.getArgs().popObject(this.getIPCSession()));
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				// JConfException is caught before Throwable so the reply names this exception
				// type. Only getMessage() is carried, not the cause or stack trace.
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("getParent") ) {
			try {
				com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings returnVal = this.getParent();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("findListElement_string") ) {
			try {
				// The ID string is popped before findListElement runs, and the result is pushed as
				// an IAppFilterInfo interface.
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo returnVal = this.findListElement(pCall.getArgs().popStringVal());
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("findListElementsByRegEx_string") ) {
			try {
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] returnVal = this.findListElementsByRegEx(pCall.getArgs().popStringVal());
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("findListElementsByDesc_string") ) {
			try {
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] returnVal = this.findListElementsByDesc(pCall.getArgs().popStringVal());
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("getElementsInArray") ) {
			try {
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo[] returnVal = this.getElementsInArray();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("addNewListElement") ) {
			try {
				// If the element is added but pushing the reply fails, the Throwable handler sends
				// an error. Nothing here removes the element already added.
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo returnVal = this.addNewListElement();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("addNewListElement_string") ) {
			try {
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo returnVal = this.addNewListElement(pCall.getArgs().popStringVal());
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo") ) {
			try {
				// On success nothing is pushed, so the caller receives the empty
				// MessageReturnValue.
				this.removeListElement(pCall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class));
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction") ) {
			try {
				// Java evaluates arguments left to right, so the ITransactionalGenericNode is
				// popped before the IConfigTransaction. The sender must encode them in that order.
				com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T returnVal = this.createTransactionalInstance(pCall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), pCall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("getGenericNode") ) {
			try {
				// Like getValue, this branch needs no JConfException handler.
				com.bridelin.client.jconf.api.IGenericNode returnVal = this.getGenericNode();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class,returnVal);
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else {
			// Names not matched above, including misspelled ones, are left to the base Servant.
			returnMessage = super.invoke(pCall);
		}	
		return returnMessage;
	}
}
