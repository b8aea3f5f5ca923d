/*
 * Makes one IProxyPassword_T object reachable over the IPC session, where the node values it
 * handles are ITransactionalGenericNode and its parent is an IProxySettings_T. Each public method
 * forwards to the wrapped object from getIPCWrappedObject. invoke maps the call's method name and
 * parameter-type suffix to one of those methods, pops its arguments and pushes the result into a
 * MessageReturnValue. A JConfException is reported as a MessageException with the exception's
 * class name and message, and any other Throwable is converted by the base Servant. An unknown
 * name is passed to the base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyPassword_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the stored IProxyPassword_T for subclasses; the base Servant holds the wrapped object
 * at the plain interface type.
 */
public class IProxyPassword_TServant<T extends IProxyPassword_T> extends Servant<IProxyPassword_T>
{


	/**
	 * Wraps objects that provide the IProxyPassword_T interface with a servant object
	 * that uses message passing to invoke methods on the target object .
	 */
	public IProxyPassword_TServant( Session session , IProxyPassword_T ipcWrappedObject , java.lang.Long objectId )
	{
		// The session, target and object id are kept by the base Servant; invoke later uses the
		// session to pass interface values in and out.
		super( session , ipcWrappedObject , objectId );
	}

	
		
		
		public java.lang.String getValue()
		{
			// getValue declares no checked exception, so invoke reports any failure here only
			// through the generic converter.
			return getIPCWrappedObject().getValue();			
		}
		
		
		

// END getValue METHOD
	
	
	
	
	
	
		
		
		public void setValue( java.lang.String value ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// Forwards unchanged; a JConfException thrown by the target reaches invoke and is
			// turned into a MessageException.
			getIPCWrappedObject().setValue( value );			
		}
		

	
// END setValue METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.drive.service.config.user.IProxySettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// Returns the transactional IProxySettings_T parent rather than IProxySettings, and
			// invoke pushes it under that interface class.
			return getIPCWrappedObject().getParent();			
		}
		
		
		
		
	// END getParent METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement( java.lang.String name ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// The wrapped object does the search; no argument checks are made here, so a null name
			// is handled however the target handles it.
			return getIPCWrappedObject().findListElement( name );			
		}
		
		
		

// END findListElement METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx( java.lang.String regEx ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return getIPCWrappedObject().findListElementsByRegEx( regEx );			
		}
		
		
		

// END findListElementsByRegEx METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc( java.lang.String desc ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return getIPCWrappedObject().findListElementsByDesc( desc );			
		}
		
		
		

// END findListElementsByDesc METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
		{
			// Declares no checked exception, so its invoke branch catches only Throwable.
			return getIPCWrappedObject().getElementsInArray();			
		}
		
		
		

// END getElementsInArray METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return getIPCWrappedObject().addNewListElement();			
		}
		
		
		
		
	// END addNewListElement METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement( java.lang.String name ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// Kept apart from the no-argument overload by the dispatch key
			// "addNewListElement_string".
			return getIPCWrappedObject().addNewListElement( name );			
		}
		
		
		

// END addNewListElement METHOD
	
	
	
	
	
	
		
		
		public void removeListElement( com.bridelin.client.jconf.api.ITransactionalGenericNode node ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// Takes an ITransactionalGenericNode, so the dispatch key for this method ends in that
			// fully qualified interface name.
			getIPCWrappedObject().removeListElement( node );			
		}
		

	
// END removeListElement METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
		{
			return getIPCWrappedObject().getGenericNode();			
		}
		
		
		
		
	// END getGenericNode METHOD
	
	
	
	
			
	
	public T getIPCWrappedObject(){
		// All forwarders read their target through this cast of the base Servant's stored object.
		return (T)super.getIPCWrappedObject();
	}
	
	
	/**
	 * The branches are checked in order and each returns at once, so a key is served by its first
	 * match only; this class has no createTransactionalInstance branch, and such a name goes to
	 * Servant.invoke.
	 */
	public Message invoke( MessageMethodCall call )
	{
		// success fills returnVal in place, and a failure swaps message for an exception message,
		// so callers get either the value or the error, never both.
		MessageReturnValue returnVal = new MessageReturnValue();
		Message message = returnVal;
		
// BEGIN getValue METHOD
	




		if( call.getMethodName().equals( "getValue" ) )
		{
			try
			{	
				java.lang.String value = getValue( );
				// The result string is pushed as the single value of the reply.
				returnVal.getArgs().pushStringVal( value );
			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END getValue METHOD
	
	
// BEGIN setValue METHOD
	



		if( call.getMethodName().equals( "setValue_string" ) )
		{
			try
			{
				// The popped string goes straight to setValue; on success nothing is pushed, so
				// the reply carries no value.
				setValue( call.getArgs().popStringVal() );
			}
			catch ( JConfException x ){
				
				// The specific JConfException catch has to stay before the Throwable catch, or
				// Java rejects it as unreachable; only the name and message cross the session.
				message = new MessageException();
				((MessageException)message).setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException" );
				((MessageException)message).setInfo( x.getMessage() );

			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END setValue METHOD
	
	
// BEGIN getParent METHOD
	



		if( call.getMethodName().equals( "getParent" ) )
		{
			try
			{	
				com.bridelin.client.drive.service.config.user.IProxySettings_T value = getParent( );
				// Uses the IProxySettings_T class so the caller receives the parent through the
				// transactional interface.
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.drive.service.config.user.IProxySettings_T.class , value );
			}
			catch ( JConfException x ){
				
				message = new MessageException();
				((MessageException)message).setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException" );
				((MessageException)message).setInfo( x.getMessage() );

			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END getParent METHOD
	
	
// BEGIN findListElement METHOD
	




		if( call.getMethodName().equals( "findListElement_string" ) )
		{
			try
			{	
				com.bridelin.client.jconf.api.ITransactionalGenericNode value = findListElement( call.getArgs().popStringVal() );
				// The found node is pushed as an ITransactionalGenericNode reference, matching the
				// return type of findListElement.
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class , value );
			}
			catch ( JConfException x ){
				
				message = new MessageException();
				((MessageException)message).setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException" );
				((MessageException)message).setInfo( x.getMessage() );

			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END findListElement METHOD
	
	
// BEGIN findListElementsByRegEx METHOD
	




		if( call.getMethodName().equals( "findListElementsByRegEx_string" ) )
		{
			try
			{	
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = findListElementsByRegEx( call.getArgs().popStringVal() );
				// Arrays of nodes use pushInterfaceArray with the element interface class.
				returnVal.getArgs().pushInterfaceArray( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class , value );
			}
			catch ( JConfException x ){
				
				message = new MessageException();
				((MessageException)message).setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException" );
				((MessageException)message).setInfo( x.getMessage() );

			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END findListElementsByRegEx METHOD
	
	
// BEGIN findListElementsByDesc METHOD
	




		if( call.getMethodName().equals( "findListElementsByDesc_string" ) )
		{
			try
			{	
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = findListElementsByDesc( call.getArgs().popStringVal() );
				returnVal.getArgs().pushInterfaceArray( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class , value );
			}
			catch ( JConfException x ){
				
				message = new MessageException();
				((MessageException)message).setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException" );
				((MessageException)message).setInfo( x.getMessage() );

			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END findListElementsByDesc METHOD
	
	
// BEGIN getElementsInArray METHOD
	



		if( call.getMethodName().equals( "getElementsInArray" ) )
		{
			try
			{	
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] value = getElementsInArray( );
				returnVal.getArgs().pushInterfaceArray( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class , value );
			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END getElementsInArray METHOD
	
	
// BEGIN addNewListElement METHOD
	



		if( call.getMethodName().equals( "addNewListElement" ) )
		{
			try
			{	
				com.bridelin.client.jconf.api.ITransactionalGenericNode value = addNewListElement( );
				// The no-argument form pops nothing from the call before asking the target for a
				// new element.
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class , value );
			}
			catch ( JConfException x ){
				
				message = new MessageException();
				((MessageException)message).setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException" );
				((MessageException)message).setInfo( x.getMessage() );

			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END addNewListElement METHOD
	
	
// BEGIN addNewListElement METHOD
	




		if( call.getMethodName().equals( "addNewListElement_string" ) )
		{
			try
			{	
				com.bridelin.client.jconf.api.ITransactionalGenericNode value = addNewListElement( call.getArgs().popStringVal() );
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class , value );
			}
			catch ( JConfException x ){
				
				message = new MessageException();
				((MessageException)message).setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException" );
				((MessageException)message).setInfo( x.getMessage() );

			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END addNewListElement METHOD
	
	
// BEGIN removeListElement METHOD
	




		if( call.getMethodName().equals( "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode" ) )
		{
			try
			{
				// The node is popped as an ITransactionalGenericNode reference through the session
				// and handed to removeListElement; success returns an empty reply.
				removeListElement( call.getArgs().popInterface( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class ) );
			}
			catch ( JConfException x ){
				
				message = new MessageException();
				((MessageException)message).setInterfaceName( "com.bridelin.client.jconf.api.exception.JConfException" );
				((MessageException)message).setInfo( x.getMessage() );

			}
			catch( Throwable ex )
			{
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END removeListElement METHOD
	
	
// BEGIN getGenericNode METHOD
	



		if( call.getMethodName().equals( "getGenericNode" ) )
		{
			try
			{	
				com.bridelin.client.jconf.api.ITransactionalGenericNode value = getGenericNode( );
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class , value );
			}
			catch( Throwable ex )
			{
				// getGenericNode declares no JConfException, so only the generic converter applies
				// here.
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END getGenericNode METHOD
	
	
			
		return super.invoke( call );
	}



}
