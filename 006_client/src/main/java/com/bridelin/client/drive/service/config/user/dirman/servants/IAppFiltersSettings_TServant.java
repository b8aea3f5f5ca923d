/*
 * Exposes a local IAppFiltersSettings_T, the transactional settings type that
 * IAppFiltersSettings.createTransactionalInstance returns, to remote callers over an IPC Session.
 * invoke maps each encoded method name to a delegate method that forwards to the wrapped object.
 * Return values and arguments use the _T interfaces (IAppFilterInfo_T, IDirmanSettings_T,
 * ITransactionalGenericNode). JConfException becomes a MessageException with its message, other
 * Throwables go through the base class, and unknown names, including createTransactionalInstance,
 * go to super.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;

/** Servant for com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T.
 */
public class IAppFiltersSettings_TServant <T extends com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T> extends com.bridelin.client.ipc.Servant<com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T> {
	/**
	 * Wraps the transactional settings object pLocalObj for calls arriving over pSession. pObjectId
	 * is passed to the base class unchanged.
	 */
	public IAppFiltersSettings_TServant(Session pSession,com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T pLocalObj, java.lang.Long pObjectId) {
		super(pSession, pLocalObj, pObjectId);
	}
	// Local methods

	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// The cast is unchecked. The bound on T lets the forwarding methods call the
		// IAppFiltersSettings_T interface on the object passed to the constructor.
		return (T)super.getIPCWrappedObject();
	}	

	// Remote methods
	public Object getValue() {
		// The forwarding methods add no handling of their own. Exceptions reach invoke, which
		// chooses the reply.
		return this.getIPCWrappedObject().getValue();
	}
	public void setValue(Object pVal) throws com.bridelin.client.jconf.api.exception.JConfException {
		this.getIPCWrappedObject().setValue(pVal);
	}
	/**
	 * The parent is the transactional IDirmanSettings_T, and invoke pushes it under that type.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		return this.getIPCWrappedObject().getParent();
	}

	/**
	 * Looked-up entries are IAppFilterInfo_T, so a remote caller gets a transactional entry rather
	 * than the plain IAppFilterInfo served by IAppFiltersSettingsServant.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T findListElement(String pID) throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().findListElement(pID);
	}

	/**
	 * Both search methods and getElementsInArray return arrays that invoke encodes with
	 * pushInterfaceArray and the IAppFilterInfo_T element type.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] findListElementsByRegEx(String pRegEx) throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().findListElementsByRegEx(pRegEx);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] findListElementsByDesc(String pDesc) throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().findListElementsByDesc(pDesc);
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * The no-argument and string-ID overloads are reached through "addNewListElement" and
	 * "addNewListElement_string" respectively.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().addNewListElement();
	}

	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T addNewListElement(String pID) throws com.bridelin.client.jconf.api.exception.JConfException { 
		return this.getIPCWrappedObject().addNewListElement(pID);
	}

	/**
	 * Accepts only IAppFilterInfo_T, matching the element type this servant hands out.
	 */
	public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T pElement) throws com.bridelin.client.jconf.api.exception.JConfException { 
		this.getIPCWrappedObject().removeListElement(pElement);
	}

	/**
	 * Returns the transactional generic node, which is why getGenericNode here is pushed under
	 * ITransactionalGenericNode.class.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
		return this.getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Selects a branch by exact equality on the encoded name. A parameter type is part of the
	 * name, so "removeListElement_" must be followed by the full IAppFilterInfo_T name; the
	 * IAppFilterInfo form used by IAppFiltersSettingsServant matches nothing here.
	 */
	@Override
	public Message invoke( MessageMethodCall pCall ) {
		int numInvokes = -1;
		MessageException errorMessage = null;
		Object retryMessage = null;

		// Success paths push into this object, and void calls return it with no value. Any error
		// branch discards it and returns a new message instead.
		Message returnMessage = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		if( pCall.getMethodName().equals("getValue") ) {
			try {
				Object returnVal = this.getValue();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushObject(this.getIPCSession(), returnVal);
			} catch( Throwable error ) {
				// Either getValue or the encoding in pushObject may fail here, and the base class
				// turns the Throwable into the reply.
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("setValue_Object") ) {
			try {
				// popObject runs inside the try, so an undecodable argument is reported through
				// the Throwable handler.
				this.setValue(pCall.getArgs().popObject(this.getIPCSession()));
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				// Only the exception type name and getMessage() text go back to the caller, with
				// no cause or stack trace.
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("getParent") ) {
			try {
				com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T returnVal = this.getParent();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class,returnVal);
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
				// The ID is read with popStringVal before the lookup, so a missing or mistyped
				// argument fails before the wrapped object is touched.
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T returnVal = this.findListElement(pCall.getArgs().popStringVal());
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class,returnVal);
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
				// The regex text is passed on unchanged, and how it is matched is up to the
				// wrapped object.
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] returnVal = this.findListElementsByRegEx(pCall.getArgs().popStringVal());
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class,returnVal);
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
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] returnVal = this.findListElementsByDesc(pCall.getArgs().popStringVal());
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class,returnVal);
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
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T[] returnVal = this.getElementsInArray();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class,returnVal);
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
				// A failure while pushing the new element replaces the reply with an error, while
				// the element already added stays in place.
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T returnVal = this.addNewListElement();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class,returnVal);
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
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T returnVal = this.addNewListElement(pCall.getArgs().popStringVal());
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class,returnVal);
			} catch( com.bridelin.client.jconf.api.exception.JConfException error ) {
				errorMessage = new MessageException();
				errorMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				errorMessage.setInfo(error.getMessage());
				returnMessage = errorMessage;
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else if( pCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T") ) {
			try {
				// The element is decoded with popInterface as IAppFilterInfo_T, and success sends
				// back the empty reply.
				this.removeListElement(pCall.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class));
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
				// getGenericNode declares no JConfException, so only the generic Throwable handler
				// applies.
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = this.getGenericNode();
				((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class,returnVal);
			} catch( Throwable error ) {
				returnMessage = super.getMessageForIPCException(error);
			}
		} else {
			// Names not matched above go to the base Servant, including
			// createTransactionalInstance, which has no branch here.
			returnMessage = super.invoke(pCall);
		}	
		return returnMessage;
	}
}
