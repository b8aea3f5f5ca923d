/*
 * Forwards each INegotiateSpnWithCanonicalName call to a remote servant over an IPC Session and
 * turns the reply back into a Java return value or exception. Every method runs the same sequence.
 * It checks that the session is connected and builds a MessageMethodCall that names the remote
 * method and carries the marshalled arguments. It stamps the call with this proxy's IPC id and,
 * when the calling thread has one, a receiver recipient id, then sends it through a recipient that
 * is registered for this call only and always unregistered afterwards. ReturnValue replies are
 * unmarshalled into the result, and Exception replies with a known interface name are rethrown
 * locally.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no state of its own: the session and the remote servant id live in ProxyObject, and each
 * method reads them through getIPCSession and getIPCId on every call.
 */
public class INegotiateSpnWithCanonicalNameProxy extends ProxyObject implements INegotiateSpnWithCanonicalName {
	
    /**
     * The servant id given here is handed to ProxyObject; every method later sends getIPCId() as
     * the servant id, so this id selects which remote object receives the calls.
     */
    public INegotiateSpnWithCanonicalNameProxy(Session session, Long servantid) {
		super(session, servantid);
    }
    
//___________________________________ public String getValue() ___________________________________
    public String getValue()
    {
        // The connection check comes before any message is built or any recipient is registered,
        // so a disconnected session fails at once with an IPCException and leaves nothing to clean
        // up.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method String getValue(). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// A method with no parameters is addressed by its bare name; methods with parameters
		// append an underscore and each parameter type, so the remote side can tell overloads
		// apart by this string alone.
		methodCall.setMethodName( "getValue" );
        methodCall.setServantId(( this.getIPCId() ));
        // The session keeps a map from thread id to recipient id; when the calling thread has an
        // entry, the call carries it as receiver recipient id, and otherwise the field is left
        // unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		// A recipient is registered for this single call, and the finally block below releases it,
		// so it is unregistered whether sendMessage returns normally or throws.
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		// The empty string is what the caller gets when there is no reply, when the string cannot
		// be popped, or when the reply is an exception whose interface name matches neither mapped
		// type.
		String value = "";
		try {
			// sendMessage hands back the reply message; the code below only reads its type and
			// contents and does not check which call it answers.
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        // An interrupted wait is logged at SEVERE and rethrown as an unchecked
                        // IPCException wrapping it; the finally block still unregisters the
                        // recipient before the exception leaves the method.
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		// A null reply skips all decoding, so the method returns its default value instead of
		// throwing.
		if( returnMsg != null )
		{
                if( returnMsg.getType() == MessageType.ReturnValue )
                {
                    try {
                        // Pops one string from the reply arguments; a MessageTransportException is
                        // only logged, so the caller still receives the default empty string.
                        value = ( ( MessageReturnValue ) returnMsg ).getArgs().popStringVal();
                    } catch( MessageTransportException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                    }
                }
                else if( returnMsg.getType() == MessageType.Exception )
                {
                    // Only IPCException is mapped here because getValue declares no checked
                    // exception. A reply naming any other exception type falls through, and the
                    // method returns the value it already holds.
                    if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                    {
                        throw new IPCException( ((MessageException)returnMsg).getInfo() );
                    }
                }
            }
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public void setValue(String v) ___________________________________
    public void setValue(String v) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Fails before the argument is marshalled when the session is down, so no recipient is
        // registered for a call that cannot be sent.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// The "_string" suffix encodes the single String parameter, matching the naming used by
		// the other methods that take one String.
		methodCall.setMethodName( "setValue_string" );
		try {            
			// If pushing the argument throws MessageTransportException, it is logged and the call
			// is still sent with whatever arguments were pushed before the failure.
			methodCall.getArgs().pushStringVal(v);
                } catch( MessageTransportException ex ) {
                        Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
		}
		methodCall.setServantId(this.getIPCId());
        // Same per-thread lookup as in the getters: the receiver recipient id is set only when the
        // current thread id has an entry in the session's map.
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		// Registered for this call and released in the finally block, whatever the outcome of the
		// send.
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
        try {
            // The reply is kept only to look for a remote exception, since this method returns
            // nothing.
            returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        // The InterruptedException is wrapped in an unchecked IPCException, so
                        // callers do not need to catch it.
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		// A void call reads the reply only when it is an Exception message; a ReturnValue or a
		// null reply lets the method return normally.
		if( returnMsg != null && returnMsg.getType() == MessageType.Exception )
		{
			// Two interface names are mapped to local exceptions; any other name is ignored, so
			// the method returns as though the remote call had succeeded.
			if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
			{
				throw new IPCException( ((MessageException)returnMsg).getInfo() );
			}
			else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) ) 
			{
				// Only the info text crosses the wire, so the rethrown JConfException carries the
				// remote message but not the remote stack trace or cause.
				throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
			}
		}
        if( this.getIPCId() == -1L );
    }
    
//___________________________________ public com.bridelin.client.drive.service.config.global.IAuthentication getParent() ___________________________________
    public com.bridelin.client.drive.service.config.global.IAuthentication getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // Raises the unchecked IPCException even though getParent declares JConfException, so
        // callers need to handle both.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAuthentication getParent(). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// With no parameters the bare name "getParent" is sent, and the servant id alone tells the
		// remote side whose parent is wanted.
		methodCall.setMethodName( "getParent" );
        methodCall.setServantId(( this.getIPCId() ));
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		// Stays null unless a ReturnValue reply is unmarshalled successfully; null reply,
		// unmarshalling failure and unmapped exception replies all return null.
		com.bridelin.client.drive.service.config.global.IAuthentication value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
                if( returnMsg.getType() == MessageType.ReturnValue )
                {
                    try {
                                // popInterface resolves the returned reference through the session
                                // as an IAuthentication, so the caller gets an object of the
                                // expected interface type rather than a raw id.
                                value = 
                                ( ( MessageReturnValue ) returnMsg ).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication.class);
                    } catch( MessageTransportException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                    }
                }
                else if( returnMsg.getType() == MessageType.Exception )
                {
                    // Example: a reply of type Exception with interface name
                    // "com.bridelin.client.jconf.api.exception.JConfException" and info "x" ends
                    // in a thrown JConfException("x"), while a reply naming
                    // "java.lang.IllegalStateException" matches neither branch and getParent
                    // returns null.
                    if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                    {
                        throw new IPCException( ((MessageException)returnMsg).getInfo() );
                    }
                    else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                    {
                        throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
                    }
                }
            }
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) ___________________________________
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The connection check comes before desc is marshalled, so a disconnected session fails
        // without registering a recipient.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// The "_string" suffix marks the single String argument, so the remote side can tell this
		// call apart from the list-search methods that also take one String.
		methodCall.setMethodName( "findListElement_string" );
		try {            
			// desc is pushed as given; any MessageTransportException is logged and the call
			// proceeds.
			methodCall.getArgs().pushStringVal(desc);
                } catch( MessageTransportException ex ) {
                        Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
		}
		methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		// The result stays null for a null reply, an unmarshalling failure or an unmapped
		// exception reply, so callers cannot tell "not found" from those failures by this value
		// alone.
		com.bridelin.client.jconf.api.IGenericNode value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
			if( returnMsg.getType() == MessageType.ReturnValue )
			{
				try {
                    value = 
                        ( ( MessageReturnValue ) returnMsg ).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch( MessageTransportException ex ) {
					Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
				}
			}
			else if( returnMsg.getType() == MessageType.Exception )
			{
				if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
				{
					throw new IPCException( ((MessageException)returnMsg).getInfo() );
				}
				else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
				}
			}
		}
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) ___________________________________
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The disconnect check comes before the pattern string is marshalled, so no recipient is
        // registered when the session is down.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// Differs from findListElementsByDesc only in the remote method name; the argument and the
		// reply decoding are identical.
		methodCall.setMethodName( "findListElementsByRegEx_string" );
		try {            
			methodCall.getArgs().pushStringVal(desc);
                } catch( MessageTransportException ex ) {
                        Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
		}
		methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		// Defaults to null rather than an empty array, so an absent or failed result must be
		// checked for null, not only for length zero.
		com.bridelin.client.jconf.api.IGenericNode[] value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
			if( returnMsg.getType() == MessageType.ReturnValue )
			{
				try {
                    value = 
                        ( ( MessageReturnValue ) returnMsg ).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch( MessageTransportException ex ) {
					Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
				}
			}
			else if( returnMsg.getType() == MessageType.Exception )
			{
				// Same two-name mapping as the single-result finder; other remote exception names
				// leave the result null.
				if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
				{
					throw new IPCException( ((MessageException)returnMsg).getInfo() );
				}
				else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
				}
			}
		}
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) ___________________________________
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The disconnect check comes before desc is marshalled.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// Only this name separates the call from the regex variant; the wire layout of argument
		// and result is the same.
		methodCall.setMethodName( "findListElementsByDesc_string" );
		try {            
			methodCall.getArgs().pushStringVal(desc);
                } catch( MessageTransportException ex ) {
                        Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
		}
		methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		// null is returned on every non-success path, the same as in the regex variant.
		com.bridelin.client.jconf.api.IGenericNode[] value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
			if( returnMsg.getType() == MessageType.ReturnValue )
			{
				try {
                    value = 
                        ( ( MessageReturnValue ) returnMsg ).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch( MessageTransportException ex ) {
					Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
				}
			}
			else if( returnMsg.getType() == MessageType.Exception )
			{
				if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
				{
					throw new IPCException( ((MessageException)returnMsg).getInfo() );
				}
				else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
				}
			}
		}
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() ___________________________________
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    {
        // Declares no checked exception, so only IPCException can reach the caller from a remote
        // failure.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// Bare name with no suffix, since the call carries no arguments.
		methodCall.setMethodName( "getElementsInArray" );
        methodCall.setServantId(( this.getIPCId() ));
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		com.bridelin.client.jconf.api.IGenericNode[] value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
                if( returnMsg.getType() == MessageType.ReturnValue )
                {
                    try {
                        value = 
                        ( ( MessageReturnValue ) returnMsg ).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                    } catch( MessageTransportException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                    }
                }
                else if( returnMsg.getType() == MessageType.Exception )
                {
                    // A JConfException from the remote side is not rethrown here; it falls through
                    // and the method returns null.
                    if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                    {
                        throw new IPCException( ((MessageException)returnMsg).getInfo() );
                    }
                }
            }
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public com.bridelin.client.jconf.api.IGenericNode addNewListElement() ___________________________________
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The disconnect check comes first, as in every method, before the call is built.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// The bare name, with no suffix, addresses the no-argument overload; the String overload
		// below is sent as "addNewListElement_string".
		methodCall.setMethodName( "addNewListElement" );
        methodCall.setServantId(( this.getIPCId() ));
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		// null here means no element object came back, for any of the reasons handled below.
		com.bridelin.client.jconf.api.IGenericNode value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
			if( returnMsg.getType() == MessageType.ReturnValue )
			{
				try {
                    value = 
                        ( ( MessageReturnValue ) returnMsg ).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch( MessageTransportException ex ) {
					Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
				}
			}
			else if( returnMsg.getType() == MessageType.Exception )
			{
				if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
				{
					throw new IPCException( ((MessageException)returnMsg).getInfo() );
				}
				else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
				}
			}
		}
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) ___________________________________
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The disconnect check comes before guid is pushed.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// The suffix selects the overload that takes a caller-supplied guid, in contrast to the
		// bare-named overload above.
		methodCall.setMethodName( "addNewListElement_string" );
		try {            
			// A push failure is logged and the call is still sent, so the remote side may receive
			// no argument.
			methodCall.getArgs().pushStringVal(guid);
                } catch( MessageTransportException ex ) {
                        Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
		}
		methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		com.bridelin.client.jconf.api.IGenericNode value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
			if( returnMsg.getType() == MessageType.ReturnValue )
			{
				try {
                    // Decoded the same way as in the no-argument overload.
                    value = 
                        ( ( MessageReturnValue ) returnMsg ).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
				} catch( MessageTransportException ex ) {
					Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
				}
			}
			else if( returnMsg.getType() == MessageType.Exception )
			{
				if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
				{
					throw new IPCException( ((MessageException)returnMsg).getInfo() );
				}
				else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
				}
			}
		}
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) ___________________________________
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The disconnect check comes before the node reference is marshalled.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// The suffix is the full interface name of the parameter type, not a short name as with
		// String.
		methodCall.setMethodName( "removeListElement_com.bridelin.client.jconf.api.IGenericNode" );
		try {            
			// The local node object is marshalled as an IGenericNode reference through the
			// session, so the remote side receives a reference it can resolve rather than a copy
			// of the node.
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
                } catch( MessageTransportException ex ) {
                        Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
		}
		methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
        try {
            returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		// As in setValue, only Exception replies are examined; anything else ends the call
		// normally.
		if( returnMsg != null && returnMsg.getType() == MessageType.Exception )
		{
			// Unmapped exception names are dropped, so a remote failure of another type looks like
			// a successful removal.
			if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
			{
				throw new IPCException( ((MessageException)returnMsg).getInfo() );
			}
			else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) ) 
			{
				throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
			}
		}
        if( this.getIPCId() == -1L ) ;
    }
    
//___________________________________ public com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) ___________________________________
    public com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // The disconnect check comes before either argument is marshalled.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// Both parameter types appear in the name, in declaration order, matching the order in
		// which the two arguments are pushed below.
		methodCall.setMethodName( "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction" );
		try {            
			// node is pushed before t, in the order of the name's suffix; both pushes share one
			// try, so if the first throws, the second is skipped and the call is sent with fewer
			// arguments.
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
                } catch( MessageTransportException ex ) {
                        Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
		}
		methodCall.setServantId(this.getIPCId());
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		// Stays null unless a ReturnValue reply is decoded into the transactional interface type.
		com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
			if( returnMsg.getType() == MessageType.ReturnValue )
			{
				try {
                    value = 
                        ( ( MessageReturnValue ) returnMsg ).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INegotiateSpnWithCanonicalName_T.class);
				} catch( MessageTransportException ex ) {
					Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
				}
			}
			else if( returnMsg.getType() == MessageType.Exception )
			{
				// Maps the same two exception names as the other JConfException-declaring methods.
				if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
				{
					throw new IPCException( ((MessageException)returnMsg).getInfo() );
				}
				else if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException( ((MessageException)returnMsg).getInfo() );
				}
			}
		}
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
//___________________________________ public com.bridelin.client.jconf.api.IGenericNode getGenericNode() ___________________________________
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    {
        // Declares no checked exception, so the only remote failure it can rethrow is
        // IPCException.
        if( !getIPCSession().isConnected() ) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		MessageMethodCall methodCall = new MessageMethodCall();
		// Bare name with no suffix, since the call takes no arguments.
		methodCall.setMethodName( "getGenericNode" );
        methodCall.setServantId(( this.getIPCId() ));
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if( recipientId != null ) methodCall.setReceiverRecipientId( recipientId );
		Recipient recipient = registerRecipientIPC();
		Message returnMsg = null;
		com.bridelin.client.jconf.api.IGenericNode value = null;
		try {
			returnMsg = recipient.sendMessage( methodCall );
                } catch( InterruptedException ex ) {
                        Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                        throw new IPCException( ex );
		} finally {
			unregisterRecipientIPC(recipient);
		}
		
		if( returnMsg != null )
		{
                if( returnMsg.getType() == MessageType.ReturnValue )
                {
                    try {
                                value = 
                                ( ( MessageReturnValue ) returnMsg ).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
                    } catch( MessageTransportException ex ) {
                            Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                    }
                }
                else if( returnMsg.getType() == MessageType.Exception )
                {
                    // Any other remote exception name, including JConfException, falls through and
                    // leaves the null result.
                    if( ((MessageException)returnMsg).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                    {
                        throw new IPCException( ((MessageException)returnMsg).getInfo() );
                    }
                }
            }
        if( this.getIPCId() == -1L ) ;
		return value;
	
    }
    
}
