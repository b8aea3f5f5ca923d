/*
 * Lets remote callers use one IProxyPassword object through the IPC session. invoke takes a
 * MessageMethodCall and matches its method name, which is the Java name plus one suffix per
 * parameter type, such as "setValue_string". It then pops the arguments, runs the matching
 * delegate method and packs the result into a MessageReturnValue. The delegate methods only
 * forward to the object returned by getIPCWrappedObject, so all real behaviour lives in that
 * object. Failures never leave invoke as exceptions: a JConfException becomes a MessageException
 * carrying that class name and its message, and any other Throwable is converted by the base
 * Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyPassword;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass see the wrapped object as a narrower IProxyPassword type, while the base
 * Servant holds it as plain IProxyPassword.
 */
public class IProxyPasswordServant<T extends IProxyPassword> extends Servant<IProxyPassword>
{


	/**
	 * Wraps objects that provide the IProxyPassword interface with a servant object
	 * that uses message passing to invoke methods on the target object .
	 */
	public IProxyPasswordServant( Session session , IProxyPassword ipcWrappedObject , java.lang.Long objectId )
	{
		// The base Servant keeps the session, the wrapped object and its id; getIPCWrappedObject
		// and getIPCSession below read them back.
		super( session , ipcWrappedObject , objectId );
	}

	
		
		
		/**
		 * Declares no checked exception, so the getValue branch of invoke has no JConfException
		 * handler and routes every failure to the generic converter.
		 */
		public java.lang.String getValue()
		{
			return getIPCWrappedObject().getValue();			
		}
		
		
		

// END getValue METHOD
	
	
	
	
	
	
		
		
		public void setValue( java.lang.String value ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// Passes the value through unchanged; a JConfException from the wrapped object
			// propagates to invoke, which reports it as a MessageException.
			getIPCWrappedObject().setValue( value );			
		}
		

	
// END setValue METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.drive.service.config.user.IProxySettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return getIPCWrappedObject().getParent();			
		}
		
		
		
		
	// END getParent METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.IGenericNode findListElement( java.lang.String name ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// The lookup is done entirely by the wrapped object; this class adds no checks, so a
			// null or unmatched name gets whatever result that object gives.
			return getIPCWrappedObject().findListElement( name );			
		}
		
		
		

// END findListElement METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx( java.lang.String regEx ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return getIPCWrappedObject().findListElementsByRegEx( regEx );			
		}
		
		
		

// END findListElementsByRegEx METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc( java.lang.String desc ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return getIPCWrappedObject().findListElementsByDesc( desc );			
		}
		
		
		

// END findListElementsByDesc METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
		{
			// Declares no checked exception, which is why its invoke branch catches only
			// Throwable.
			return getIPCWrappedObject().getElementsInArray();			
		}
		
		
		

// END getElementsInArray METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
		{
			return getIPCWrappedObject().addNewListElement();			
		}
		
		
		
		
	// END addNewListElement METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.IGenericNode addNewListElement( java.lang.String name ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// invoke tells this overload apart from the no-argument one by the key
			// "addNewListElement_string" versus plain "addNewListElement".
			return getIPCWrappedObject().addNewListElement( name );			
		}
		
		
		

// END addNewListElement METHOD
	
	
	
	
	
	
		
		
		public void removeListElement( com.bridelin.client.jconf.api.IGenericNode node ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			getIPCWrappedObject().removeListElement( node );			
		}
		

	
// END removeListElement METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.drive.service.config.user.IProxyPassword_T createTransactionalInstance( com.bridelin.client.jconf.api.ITransactionalGenericNode node , com.bridelin.client.jconf.api.IConfigTransaction transaction ) throws com.bridelin.client.jconf.api.exception.JConfException
		{
			// The IProxyPassword_T is built by the wrapped object from the given node and
			// transaction; invoke returns it to the caller as an interface reference of that type.
			return getIPCWrappedObject().createTransactionalInstance( node , transaction );			
		}
		
		
		

// END createTransactionalInstance METHOD
	
	
	
	
	
	
		
		
		public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
		{
			return getIPCWrappedObject().getGenericNode();			
		}
		
		
		
		
	// END getGenericNode METHOD
	
	
	
	
			
	
	public T getIPCWrappedObject(){
		// Narrows the object held by the base Servant to T; every forwarding method reads the
		// target through this accessor.
		return (T)super.getIPCWrappedObject();
	}
	
	
	/**
	 * Branches are tested in order and each one returns, so the first equal name wins and each key
	 * has exactly one handler; a name matching none falls through to Servant.invoke.
	 */
	public Message invoke( MessageMethodCall call )
	{
		// One reply is created up front: success paths push into returnVal, while error paths
		// point message at an exception message instead, so the returned object depends on the
		// path taken.
		MessageReturnValue returnVal = new MessageReturnValue();
		Message message = returnVal;
		
// BEGIN getValue METHOD
	




		if( call.getMethodName().equals( "getValue" ) )
		{
			try
			{	
				java.lang.String value = getValue( );
				// message still refers to returnVal here, so returning it sends the pushed string
				// back.
				returnVal.getArgs().pushStringVal( value );
			}
			catch( Throwable ex )
			{
				// Because getValue declares nothing, runtime failures from the wrapped object are
				// all handled by the base Servant's converter.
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
				// The single string argument is popped directly into setValue; nothing is pushed
				// on success, so the caller receives an empty return value.
				setValue( call.getArgs().popStringVal() );
			}
			catch ( JConfException x ){
				
				// This handler must come before the Throwable one, since Java rejects a catch that
				// an earlier, broader catch makes unreachable; only the exception's message is
				// sent, not its stack.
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
				com.bridelin.client.drive.service.config.user.IProxySettings value = getParent( );
				// IProxySettings.class tells the push which interface to expose for the parent
				// object through the session.
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.drive.service.config.user.IProxySettings.class , value );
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
				// The popped string becomes the element name; whatever the wrapped object returns,
				// including null, is passed straight to pushInterface.
				com.bridelin.client.jconf.api.IGenericNode value = findListElement( call.getArgs().popStringVal() );
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class , value );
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
				com.bridelin.client.jconf.api.IGenericNode[] value = findListElementsByRegEx( call.getArgs().popStringVal() );
				// Arrays go through pushInterfaceArray with the element interface class rather
				// than the array type.
				returnVal.getArgs().pushInterfaceArray( getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class , value );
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
				com.bridelin.client.jconf.api.IGenericNode[] value = findListElementsByDesc( call.getArgs().popStringVal() );
				returnVal.getArgs().pushInterfaceArray( getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class , value );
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
				com.bridelin.client.jconf.api.IGenericNode[] value = getElementsInArray( );
				returnVal.getArgs().pushInterfaceArray( getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class , value );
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
				com.bridelin.client.jconf.api.IGenericNode value = addNewListElement( );
				// The no-argument overload pops nothing from the call before creating the element.
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class , value );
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
				com.bridelin.client.jconf.api.IGenericNode value = addNewListElement( call.getArgs().popStringVal() );
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class , value );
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
	




		if( call.getMethodName().equals( "removeListElement_com.bridelin.client.jconf.api.IGenericNode" ) )
		{
			try
			{
				// The node arrives as an interface reference and is resolved through the session
				// before removal; as with setValue, success leaves the reply empty.
				removeListElement( call.getArgs().popInterface( getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class ) );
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
	
	
// BEGIN createTransactionalInstance METHOD
	




		if( call.getMethodName().equals( "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction" ) )
		{
			try
			{	
				// Java evaluates arguments left to right, so the first pop supplies the
				// ITransactionalGenericNode and the second the IConfigTransaction; swapping the
				// pops would read each argument as the other's interface.
				com.bridelin.client.drive.service.config.user.IProxyPassword_T value = createTransactionalInstance( call.getArgs().popInterface( getIPCSession() , com.bridelin.client.jconf.api.ITransactionalGenericNode.class ) , call.getArgs().popInterface( getIPCSession() , com.bridelin.client.jconf.api.IConfigTransaction.class ) );
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.drive.service.config.user.IProxyPassword_T.class , value );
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

// END createTransactionalInstance METHOD
	
	
// BEGIN getGenericNode METHOD
	



		if( call.getMethodName().equals( "getGenericNode" ) )
		{
			try
			{	
				com.bridelin.client.jconf.api.IGenericNode value = getGenericNode( );
				returnVal.getArgs().pushInterface( getIPCSession() , com.bridelin.client.jconf.api.IGenericNode.class , value );
			}
			catch( Throwable ex )
			{
				// getGenericNode declares no checked exception, so this branch has only the
				// generic handler.
				message = getMessageForIPCException( ex );
			}
			return message;
		}

// END getGenericNode METHOD
	
	
			
		return super.invoke( call );
	}



}
