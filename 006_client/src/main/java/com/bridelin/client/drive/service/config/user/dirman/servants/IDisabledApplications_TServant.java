/*
 * Serves an IDisabledApplications_T object over IPC, following the same dispatch pattern as
 * IDisabledApplicationsServant. invoke matches the incoming method name, pops arguments, calls the
 * delegate method that forwards to the wrapped object, and pushes the result into a
 * MessageReturnValue. Element, parent and node results use the transactional variants:
 * IDisabledApplication_T, IAppFilterInfo_T and ITransactionalGenericNode. This servant has no
 * createTransactionalInstance branch. A JConfException becomes a MessageException carrying its
 * message; other Throwables go through getMessageForIPCException, and unknown names fall to the
 * base invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T narrows what getIPCWrappedObject returns for subclasses, while the base Servant stays typed on
 * IDisabledApplications_T.
 */
public class IDisabledApplications_TServant<T extends IDisabledApplications_T> extends Servant<IDisabledApplications_T>  {

	/**
	 * Every constructor argument goes straight to Servant; this class adds no fields of its own.
	 */
	public IDisabledApplications_TServant(Session ApplicationsSession, IDisabledApplications_T IDisabledApplications_TIn, Long objectIDIn ) {
		super( ApplicationsSession, IDisabledApplications_TIn, objectIDIn );
	}


	/**
	 * Cannot throw JConfException, so invoke handles its failures only through the generic
	 * Throwable path.
	 */
	public Object getValue(  ) {
		return getIPCWrappedObject(  ).getValue(  );
	}


	public void setValue( Object objectIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject(  ).setValue( objectIn );
	}


	/**
	 * The parent comes back as IAppFilterInfo_T, and invoke marshals it with that class, not with
	 * the non-transactional IAppFilterInfo.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent(  ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).getParent(  );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T findListElement( String nameIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).findListElement( nameIn );
	}


	/**
	 * The array results of the search and listing methods are sent with pushInterfaceArray, keyed
	 * on IDisabledApplication_T as the element class.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] findListElementsByRegEx( String reStringIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).findListElementsByRegEx( reStringIn );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] findListElementsByDesc( String searchIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).findListElementsByDesc( searchIn );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] getElementsInArray(  ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).getElementsInArray(  );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T addNewListElement(  ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).addNewListElement(  );
	}


	/**
	 * The overload is selected by the wire name addNewListElement_string; the argument-free form
	 * arrives as plain addNewListElement.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T addNewListElement( String nameIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).addNewListElement( nameIn );
	}


	/**
	 * The void result means a successful call is answered with an empty MessageReturnValue.
	 */
	public void removeListElement( com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T elementIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject(  ).removeListElement( elementIn );
	}


	/**
	 * The return type is ITransactionalGenericNode here, not IGenericNode, and invoke pushes it
	 * with that class.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(  ) {
		return getIPCWrappedObject(  ).getGenericNode(  );
	}


	/**
	 * The method-name string, including its parameter-type suffix, is compared exactly and
	 * case-sensitively. The first matching branch builds the one reply and returns.
	 */
	@Override
	public Message invoke(MessageMethodCall message) {

		int errorNumber = -1;
		MessageReturnValue returnValue = new MessageReturnValue();
		String errorMessage = null;
		// retVal holds the success reply unless a catch block replaces it with an exception
		// message.
		Message retVal = returnValue;


		// Single try, because getValue declares no checked exception; the result is marshalled
		// with pushObject as an untyped value.
		if( message.getMethodName().equals("getValue")) {
			try {
		 
				Object _return = getValue();
				returnValue.getArgs().pushObject( getIPCSession(), _return );
			}
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("setValue_Object")) {
			try {
		 
				// The inner try covers both the pop and the call. A JConfException becomes a typed
				// MessageException, while anything else thrown by popObject or the setter reaches
				// the outer catch.
				try {
					setValue( message.getArgs().popObject( getIPCSession() ) );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					// The reply carries only the exception's type name and getMessage() text,
					// which may be null.
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				// Converts any other failure, including errors while marshalling arguments or
				// results, through the base class.
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("getParent")) {
			try {
		 
				try {
					com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T _return = getParent();
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class, _return );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("findListElement_string")) {
			try {
		 
				try {
					// The name is consumed from the message before findListElement runs, even if
					// the lookup then throws.
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _return = findListElement( message.getArgs().popStringVal() );
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class, _return );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("findListElementsByRegEx_string")) {
			try {
		 
				try {
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _return[] = findListElementsByRegEx( message.getArgs().popStringVal() );
					returnValue.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class, _return );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("findListElementsByDesc_string")) {
			try {
		 
				try {
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _return[] = findListElementsByDesc( message.getArgs().popStringVal() );
					returnValue.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class, _return );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("getElementsInArray")) {
			try {
		 
				try {
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _return[] = getElementsInArray();
					returnValue.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class, _return );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("addNewListElement")) {
			try {
		 
				try {
					// Nothing is popped in this branch; the element is created without a
					// caller-supplied name.
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _return = addNewListElement();
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class, _return );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("addNewListElement_string")) {
			try {
		 
				try {
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _return = addNewListElement( message.getArgs().popStringVal() );
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class, _return );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T")) {
			try {
		 
				try {
					// popInterface receives the session and the expected element class to rebuild
					// the reference passed to removeListElement.
					removeListElement( message.getArgs().popInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class ) );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("getGenericNode")) {
			try {
		 
				// No inner JConfException handler here, because getGenericNode declares no checked
				// exception.
				com.bridelin.client.jconf.api.ITransactionalGenericNode _return = getGenericNode();
				returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, _return );
			}
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else {
			// Anything unmatched, for example a createTransactionalInstance call, goes to
			// Servant.invoke.
			return super.invoke(message);
		} // end else

	}


	/**
	 * Narrows the wrapped object to T. Because of erasure the cast is unchecked and cannot fail
	 * inside this method.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}
}// end class
