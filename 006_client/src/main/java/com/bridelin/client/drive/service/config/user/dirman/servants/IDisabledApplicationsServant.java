/*
 * Exposes an IDisabledApplications object to IPC callers. invoke receives a method-call message
 * and picks a branch by the exact method-name string. It pops any arguments from the message,
 * calls the matching delegate method here, and pushes the result into a MessageReturnValue using
 * the session. Each delegate method forwards unchanged to the wrapped object held by the Servant
 * base class, so every piece of state lives in that object. A JConfException from the wrapped call
 * becomes a MessageException naming that exception type; any other Throwable, including failures
 * while popping or pushing, is converted by getMessageForIPCException, and names with no branch
 * here go to the base invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * T lets a subclass narrow the type returned by getIPCWrappedObject, while the base Servant is
 * parameterised with IDisabledApplications itself.
 */
public class IDisabledApplicationsServant<T extends IDisabledApplications> extends Servant<IDisabledApplications>  {

	/**
	 * Keeps nothing itself: the session, the wrapped object and its object ID all go straight to
	 * the Servant constructor.
	 */
	public IDisabledApplicationsServant(Session ApplicationsSession, IDisabledApplications IDisabledApplicationsIn, Long objectIDIn ) {
		super( ApplicationsSession, IDisabledApplicationsIn, objectIDIn );
	}


	/**
	 * Declares no JConfException, so its branch in invoke has only the generic Throwable handler.
	 */
	public Object getValue(  ) {
		return getIPCWrappedObject(  ).getValue(  );
	}


	/**
	 * A JConfException from the wrapped object passes through unchanged here; invoke turns it into
	 * a MessageException for the caller.
	 */
	public void setValue( Object objectIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject(  ).setValue( objectIn );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent(  ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).getParent(  );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication findListElement( String nameIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).findListElement( nameIn );
	}


	/**
	 * The array-returning methods are answered with pushInterfaceArray rather than pushInterface,
	 * keyed on the element interface IDisabledApplication.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] findListElementsByRegEx( String reStringIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).findListElementsByRegEx( reStringIn );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] findListElementsByDesc( String searchIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).findListElementsByDesc( searchIn );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] getElementsInArray(  ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).getElementsInArray(  );
	}


	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication addNewListElement(  ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).addNewListElement(  );
	}


	/**
	 * invoke tells the two overloads apart only by name. The call with no arguments arrives as
	 * addNewListElement, and this one arrives as addNewListElement_string, which pops one string
	 * first.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication addNewListElement( String nameIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).addNewListElement( nameIn );
	}


	/**
	 * Returns nothing, so its invoke branch replies with an empty MessageReturnValue on success.
	 */
	public void removeListElement( com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication elementIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		getIPCWrappedObject(  ).removeListElement( elementIn );
	}


	/**
	 * Both parameters arrive as interface references that invoke unmarshals from the message in
	 * declaration order before calling here.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T createTransactionalInstance( com.bridelin.client.jconf.api.ITransactionalGenericNode parentIn, com.bridelin.client.jconf.api.IConfigTransaction currentTransactionIn ) throws com.bridelin.client.jconf.api.exception.JConfException {
		return getIPCWrappedObject(  ).createTransactionalInstance( parentIn, currentTransactionIn );
	}


	public com.bridelin.client.jconf.api.IGenericNode getGenericNode(  ) {
		return getIPCWrappedObject(  ).getGenericNode(  );
	}


	/**
	 * Dispatch compares the whole method-name string, parameter-type suffix included,
	 * case-sensitively in an if/else chain. The first match handles the call and returns, so each
	 * call yields exactly one reply.
	 */
	@Override
	public Message invoke(MessageMethodCall message) {

		int errorNumber = -1;
		MessageReturnValue returnValue = new MessageReturnValue();
		String errorMessage = null;
		// retVal starts as the normal return value and is replaced only when a catch block runs.
		// The same return statement therefore serves success and failure.
		Message retVal = returnValue;


		// Branches for methods that declare no JConfException use a single try; the others nest a
		// try so the declared exception and any other failure are reported in different ways.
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
		 
				// The inner try covers both the argument pop and the call. A JConfException is
				// mapped here, while any other Throwable, from popObject or the wrapped setter,
				// reaches the outer handler.
				try {
					setValue( message.getArgs().popObject( getIPCSession() ) );
				} 
				catch ( com.bridelin.client.jconf.api.exception.JConfException _Ex ) {
					// Only the exception type name and its getMessage() text are set on the reply;
					// if that message is null, null is what gets set.
					retVal = new MessageException();
					((MessageException)retVal).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException)retVal).setInfo( _Ex.getMessage() );
			 
				}
			} 
			catch ( Throwable _ex ) {
				// Catches runtime errors from the wrapped object as well as marshalling failures,
				// and leaves turning the Throwable into a reply to the base class.
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else if( message.getMethodName().equals("getParent")) {
			try {
		 
				try {
					com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo _return = getParent();
					// The parent is marshalled as an interface reference of the given class, not
					// through pushObject as getValue's result is.
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class, _return );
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
					// The name is popped before the lookup runs, so the argument is consumed even
					// if findListElement then throws.
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication _return = findListElement( message.getArgs().popStringVal() );
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class, _return );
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
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication _return[] = findListElementsByRegEx( message.getArgs().popStringVal() );
					returnValue.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class, _return );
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
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication _return[] = findListElementsByDesc( message.getArgs().popStringVal() );
					returnValue.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class, _return );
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
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication _return[] = getElementsInArray();
					returnValue.getArgs().pushInterfaceArray( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class, _return );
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
					// No argument is popped in this branch; the wrapped object creates the element
					// without a caller-supplied name.
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication _return = addNewListElement();
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class, _return );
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
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication _return = addNewListElement( message.getArgs().popStringVal() );
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class, _return );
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
		else if( message.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication")) {
			try {
		 
				try {
					// popInterface is given the session and the expected IDisabledApplication
					// class to rebuild the element reference passed to removeListElement.
					removeListElement( message.getArgs().popInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class ) );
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
		else if( message.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
		 
				try {
					// Java evaluates arguments left to right, so the ITransactionalGenericNode is
					// popped before the IConfigTransaction. Pulling either pop into its own
					// variable must keep that order, or each parameter would get the other's
					// argument.
					com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T _return = createTransactionalInstance( message.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class ), message.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class ) );
					// The result is sent back typed as IDisabledApplications_T, the interface
					// wrapped by IDisabledApplications_TServant in this package.
					returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T.class, _return );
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
		 
				com.bridelin.client.jconf.api.IGenericNode _return = getGenericNode();
				returnValue.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, _return );
			}
			catch ( Throwable _ex ) {
				retVal = getMessageForIPCException( _ex );
			}
			return retVal;
		}
		else {
			// Names not matched above are left to Servant.invoke, so calls the base class handles
			// still work on this servant.
			return super.invoke(message);
		} // end else

	}


	/**
	 * Narrows the wrapped object to T. Because of type erasure the cast is unchecked and cannot
	 * fail inside this method itself.
	 */
	@Override
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}
}// end class
