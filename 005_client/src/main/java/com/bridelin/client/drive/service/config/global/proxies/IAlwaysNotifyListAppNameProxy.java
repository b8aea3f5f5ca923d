/*
 * Forwards each call of IAlwaysNotifyListAppName over an IPC session to a remote servant,
 * identified by the id given to the constructor. Every method takes the same path: check that the
 * session is connected, then build a MessageMethodCall with an encoded method name, the pushed
 * arguments and the servant id. It then sends the call through a recipient registered for that one
 * call, and finally decodes the return value or rethrows a remote exception. The state shared by
 * all methods is the session and id kept in ProxyObject, while recipients are registered and
 * released per call.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAlwaysNotifyList;
import com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName;
import com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T;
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
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

// ----------------------------------------------------------------------------
/**
 * IPC proxy for interface com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName.
 */

// ----------------------------------------------------------------------------
public class IAlwaysNotifyListAppNameProxy extends ProxyObject implements IAlwaysNotifyListAppName  {
	
	// ------------------------------------------------------------------------
	public IAlwaysNotifyListAppNameProxy(Session session, Long id) {
		// Session and id are kept by ProxyObject; every method later reads them back through
		// getIPCSession() and getIPCId(), the id becoming the servant id of each outgoing call.
		super(session, id);
	}
	
	// Interface methods
	// ------------------------------------------------------------------------
	public String getValue() {
		// The connection check comes before any message is built or recipient registered, so a
		// disconnected client fails at once with an unchecked IPCException whose text names the
		// method signature.
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method String getValue(). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// A method without parameters is sent under its bare name; methods with parameters append
		// an underscore and a type token per parameter, as in setValue_string below.
		m.setMethodName( "getValue" );		
		m.setServantId( getIPCId() );		
		// The session maps thread ids to recipient ids; if the calling thread has an entry, that
		// id is stamped on the call as the receiver recipient, otherwise the field is left unset.
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		// The empty string is what the caller gets back when no reply arrives (null), when the
		// reply is neither ReturnValue nor Exception, or when decoding the string fails.
		String ret = "";		
		// A recipient is registered for this single call and released in the finally block, so it
		// is unregistered on every exit, including the IPCException thrown inside the try.
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			// sendMessage can be interrupted while waiting for the reply; that case is handled by
			// the InterruptedException catch below, and a null reply falls through to the default
			// result.
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// The reply arguments are read with popStringVal; a
						// MessageTransportException here is logged at SEVERE and swallowed,
						// leaving ret as the empty string.
						ret = ((MessageReturnValue)nm).getArgs().popStringVal();
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					// getValue declares no checked exception, so only a remote exception named
					// com.bridelin.client.ipc.IPCException is mapped, rethrown with the remote
					// info text; any other name falls through and the default is returned.
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			// The interrupt is logged and then wrapped as the cause of an unchecked IPCException,
			// so callers see it without a throws clause; the finally block still releases the
			// recipient.
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public void setValue(String v) throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method void setValue(String v). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// The encoded name is "setValue" plus "_string" for the single String parameter; the
		// remote side gets no separate signature, so this suffix is what tells the overloads
		// apart.
		m.setMethodName( "setValue_string" );		
		try {
			// The value is pushed into the call's arguments before sending; if encoding throws,
			// the failure is only logged and the call is still sent.
			m.getArgs().pushStringVal( v );
		}
		catch ( MessageTransportException mte ){
			Logger.getLogger( getClass().getName() ).log( Level.SEVERE, null, mte );
		}
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		// No result variable exists here because the method is void; only an Exception reply
		// changes the outcome.
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				// A ReturnValue reply carries nothing this method reads, so only the Exception
				// branch is checked.
				if ( nm.getType() == MessageType.Exception ){
					// Remote exceptions are mapped by interface name: IPCException becomes the
					// unchecked IPCException, JConfException becomes the declared checked
					// JConfException, and both keep the remote info string as their message.
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			// Same interrupt handling as in getValue: log, wrap, rethrow unchecked, while the
			// finally block below still unregisters.
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return;
	}

	// ------------------------------------------------------------------------
	public IAlwaysNotifyList getParent() throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyList getParent(). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		m.setMethodName( "getParent" );		
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		// Null is the default parent, returned when no reply comes back or decoding fails.
		IAlwaysNotifyList ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// popInterface is given the session and the expected interface class, so
						// the value read from the reply comes back typed as IAlwaysNotifyList and
						// tied to this session.
						ret = ((MessageReturnValue)nm).getArgs().popInterface( getIPCSession(), IAlwaysNotifyList.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public IGenericNode findListElement(String desc) throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// One String parameter gives the suffix "_string", the same scheme used for
		// setValue_string.
		m.setMethodName( "findListElement_string" );		
		try {
			// desc is the only argument; if encoding fails it is logged and the call goes out
			// without it.
			m.getArgs().pushStringVal( desc );
		}
		catch ( MessageTransportException mte ){
			Logger.getLogger( getClass().getName() ).log( Level.SEVERE, null, mte );
		}
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		IGenericNode ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// A single IGenericNode is decoded; when the reply is missing or fails to
						// decode, the caller receives null.
						ret = ((MessageReturnValue)nm).getArgs().popInterface( getIPCSession(), IGenericNode.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// Like findListElement, only the name differs: "findListElementsByRegEx_string" with the
		// desc string as its sole argument.
		m.setMethodName( "findListElementsByRegEx_string" );		
		try {
			m.getArgs().pushStringVal( desc );
		}
		catch ( MessageTransportException mte ){
			Logger.getLogger( getClass().getName() ).log( Level.SEVERE, null, mte );
		}
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		IGenericNode[] ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// popInterfaceArray decodes an array of IGenericNode; on a decode failure
						// ret stays null rather than an empty array, so callers have to handle
						// both cases.
						ret = ((MessageReturnValue)nm).getArgs().popInterfaceArray( getIPCSession(), IGenericNode.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// "findListElementsByDesc_string" is built the same way as the regex variant, and it takes
		// the same single desc argument.
		m.setMethodName( "findListElementsByDesc_string" );		
		try {
			m.getArgs().pushStringVal( desc );
		}
		catch ( MessageTransportException mte ){
			Logger.getLogger( getClass().getName() ).log( Level.SEVERE, null, mte );
		}
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		IGenericNode[] ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// The array is decoded the same way as in findListElementsByRegEx, with
						// null as the result on a missing reply or decode failure.
						ret = ((MessageReturnValue)nm).getArgs().popInterfaceArray( getIPCSession(), IGenericNode.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public IGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// There are no arguments, so the call carries only the name and the servant id.
		m.setMethodName( "getElementsInArray" );		
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		IGenericNode[] ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						ret = ((MessageReturnValue)nm).getArgs().popInterfaceArray( getIPCSession(), IGenericNode.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					// getElementsInArray declares no checked exception, so, as in getValue, only
					// the IPCException name is mapped here.
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public IGenericNode addNewListElement() throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// The bare name "addNewListElement" separates this overload from addNewListElement_string,
		// which carries a guid argument.
		m.setMethodName( "addNewListElement" );		
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		IGenericNode ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// The new element comes back as an IGenericNode read with popInterface;
						// null is returned if the reply is missing or undecodable.
						ret = ((MessageReturnValue)nm).getArgs().popInterface( getIPCSession(), IGenericNode.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public IGenericNode addNewListElement(String guid) throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// The String overload is named "addNewListElement_string"; the guid is the one argument
		// pushed.
		m.setMethodName( "addNewListElement_string" );		
		try {
			m.getArgs().pushStringVal( guid );
		}
		catch ( MessageTransportException mte ){
			Logger.getLogger( getClass().getName() ).log( Level.SEVERE, null, mte );
		}
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		IGenericNode ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// The decoding and the exception mapping are the same as in the
						// no-argument overload.
						ret = ((MessageReturnValue)nm).getArgs().popInterface( getIPCSession(), IGenericNode.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public void removeListElement(IGenericNode el) throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// For an interface-typed parameter, the suffix is the fully qualified type name, so the
		// encoded name becomes "removeListElement_com.bridelin.client.jconf.api.IGenericNode".
		m.setMethodName( "removeListElement_com.bridelin.client.jconf.api.IGenericNode" );		
		try {
			// el is encoded with pushInterface, given the session and IGenericNode.class, rather
			// than as a plain value; an encoding failure is logged and the call is sent anyway.
			m.getArgs().pushInterface( getIPCSession(), IGenericNode.class, el );
		}
		catch ( MessageTransportException mte ){
			Logger.getLogger( getClass().getName() ).log( Level.SEVERE, null, mte );
		}
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				// As with setValue, the method is void, so only an Exception reply affects the
				// caller.
				if ( nm.getType() == MessageType.Exception ){
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return;
	}

	// ------------------------------------------------------------------------
	public IAlwaysNotifyListAppName_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// With two parameters, each type name is appended after its own underscore, in declaration
		// order: first ITransactionalGenericNode, then IConfigTransaction.
		m.setMethodName( "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction" );		
		try {
			// The arguments are pushed in the same order as in the encoded name, node before t;
			// both are encoded as interface arguments against the same session.
			m.getArgs().pushInterface( getIPCSession(), ITransactionalGenericNode.class, node );
			m.getArgs().pushInterface( getIPCSession(), IConfigTransaction.class, t );
		}
		catch ( MessageTransportException mte ){
			Logger.getLogger( getClass().getName() ).log( Level.SEVERE, null, mte );
		}
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		IAlwaysNotifyListAppName_T ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// The result is decoded as IAlwaysNotifyListAppName_T, and it stays null
						// when there is no reply or decoding fails.
						ret = ((MessageReturnValue)nm).getArgs().popInterface( getIPCSession(), IAlwaysNotifyListAppName_T.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
					else if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
						throw new JConfException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

	// ------------------------------------------------------------------------
	public IGenericNode getGenericNode() {
		if (!getIPCSession().isConnected()){
			throw (RuntimeException)new IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected." );
		}
		MessageMethodCall m = new MessageMethodCall();
		// getGenericNode sends no arguments and declares no checked exception.
		m.setMethodName( "getGenericNode" );		
		m.setServantId( getIPCId() );		
		Long rid = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());		
		if ( rid != null )
			m.setReceiverRecipientId( rid );

		IGenericNode ret = null;		
		Recipient r = registerRecipientIPC();
		try {
			Message nm = null;
			
			nm = r.sendMessage( m );

			if ( nm != null ){				
				if ( nm.getType() == MessageType.ReturnValue ){
					try {
						// The node is read with popInterface as an IGenericNode; null is returned
						// when the reply is missing or decoding fails.
						ret = ((MessageReturnValue)nm).getArgs().popInterface( getIPCSession(), IGenericNode.class );
					}
					catch ( MessageTransportException mte ){
						Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, mte );
					}
				}				
				else if ( nm.getType() == MessageType.Exception ){
					// Only the IPCException name is mapped because getGenericNode has no throws
					// clause; any other remote exception name leaves ret at null.
					if ( ((MessageException)nm).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
						throw (RuntimeException)new IPCException( ((MessageException)nm).getInfo() );
				}
			}			
		}
		catch ( InterruptedException ie ){
			Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ie );
			throw (RuntimeException)new IPCException( ie );
		}		
		finally {
			unregisterRecipientIPC( r );
		}		
		
		if ( getIPCId() == -1L )
			getClass();

		return ret;
	}

}
