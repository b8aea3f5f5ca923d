/*
 * Implements IAutodetectProxyCreds on the client side by forwarding each call over an IPC Session
 * to a remote servant, which is named by the IPC id that ProxyObject holds. Each interface method
 * follows the same steps. It checks that the session is connected, builds a MessageMethodCall with
 * a method-name key and pushes the arguments, then sets the servant id and, if one exists, the
 * calling thread's recipient id. It registers a recipient, sends the message and waits for the
 * reply, and unregisters the recipient in a finally block. Finally it decodes a ReturnValue reply,
 * or turns an Exception reply into a local exception chosen by its interface name.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IAutodetectCredRecord;
import com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds;
import com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T;
import com.bridelin.client.drive.service.config.user.IProxyList;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The proxy keeps no fields of its own beyond what ProxyObject holds, so no result is cached
 * locally and every call, including repeated reads such as getValue, makes a fresh round trip to
 * the remote side.
 */
public class IAutodetectProxyCredsProxy extends ProxyObject implements IAutodetectProxyCreds
{

    /**
     * Every outgoing message is addressed with IPCId through setServantId, so all calls on this
     * proxy go to whatever servant that id names in the session.
     */
    public IAutodetectProxyCredsProxy( Session IPCSession, Long IPCId )
    {
        super( IPCSession, IPCId);
    }

	/**
	 * Returns the remote value as a plain Object. The method declares no checked exception, yet it
	 * throws IPCException, so by Java's rules IPCException must be an unchecked exception.
	 */
	public Object getValue() 
	{
        // The connection check runs before any message is built or any recipient is registered. A
        // disconnected session therefore fails at once with an IPCException whose text names the
        // method signature.
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "Object getValue()."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		// The remote side dispatches on this string key. Methods with no arguments send the bare
		// name, while overloads and methods with arguments add a suffix for each parameter type,
		// as in setValue_Object or findListElement_string.
		message.setMethodName("getValue");
		message.setServantId( this.getIPCId() );

		// The session keeps recipient ids in a map keyed by thread id. When the current thread has
		// an entry, that id becomes the message's receiver recipient; when the map gives null, the
		// field is left unset.
		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		// The recipient registered here is the channel that sendMessage uses to wait for the
		// reply. It is paired with unregisterRecipientIPC in the finally block, so it is released
		// whether sendMessage returns or throws.
		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		Object returnValue = null;

		try 
		{
			// An InterruptedException during the wait is logged and rethrown wrapped in an
			// IPCException, so callers see an unchecked exception instead of the checked
			// interrupt.
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		// A null reply skips decoding entirely, and the method returns the initial null.
		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						// popObject decodes the single return argument with the help of the
						// session. If it throws MessageTransportException, the error is only
						// logged and returnValue stays null.
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popObject(this.getIPCSession());
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					// Only a remote exception whose interface name equals the IPCException class
					// name is rethrown. Any other name falls through to break, so the call returns
					// null as if no value came back.
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );	
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		// The result can be null in three ways: a null reply, a failed decode, or an exception
		// reply with an unmatched interface name.
		return returnValue;
	}
	
	/**
	 * Sends v to the remote side under the key setValue_Object; nothing is returned.
	 */
	public void setValue(Object v) throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "void setValue(Object v)."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("setValue_Object");

		try {
			// pushObject encodes v with the session. A MessageTransportException here is logged
			// and not rethrown, so the message is still addressed and sent.
			message.getArgs().pushObject(this.getIPCSession(), v );
		}
		catch ( MessageTransportException ex )
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}		

		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();

		Message returnMessage = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				// A ReturnValue reply for a void method carries nothing to decode, so it only ends
				// the switch.
				case ReturnValue:					
					break;
				case Exception:
					// The remote exception is matched by interface name, first IPCException and
					// then JConfException. Each local exception is rebuilt only from the reply's
					// info string, and a name matching neither makes the method return normally.
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
	}

	
	/**
	 * Asks the remote side for the list node that owns this object and returns it as an IProxyList
	 * reference.
	 */
	public IProxyList getParent() throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IProxyList getParent()."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getParent");
		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IProxyList returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						// popInterface gets the session and the expected interface class. The
						// decoded reference therefore comes back typed as IProxyList, and a decode
						// failure leaves it null.
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterface(this.getIPCSession(), IProxyList.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		return returnValue;
	}
	
	/**
	 * Looks up one record by the given string and returns the matching record or null. Null also
	 * results from a null reply, a failed decode or an unmatched exception name.
	 */
	public IAutodetectCredRecord findListElement(String desc) throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IAutodetectCredRecord findListElement(String desc)."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("findListElement_string");

		try {
			// Unlike pushObject and pushInterface, pushStringVal takes no session, since a string
			// is encoded as a plain value and not as a remote reference.
			message.getArgs().pushStringVal(desc);
		}
		catch ( MessageTransportException ex )
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}		

		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IAutodetectCredRecord returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterface(this.getIPCSession(), IAutodetectCredRecord.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		return returnValue;
	}
	
	/**
	 * Returns the records matched by the given string. The string is sent unchanged under the
	 * findListElementsByRegEx_string key, and no matching happens in this class.
	 */
	public IAutodetectCredRecord[] findListElementsByRegEx(String desc) throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[] findListElementsByRegEx(String desc)."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("findListElementsByRegEx_string");

		try {
			message.getArgs().pushStringVal(desc);
		}
		catch ( MessageTransportException ex )
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}		

		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IAutodetectCredRecord[] returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						// popInterfaceArray decodes an array of IAutodetectCredRecord references.
						// On a decode failure returnValue stays null and not an empty array, so
						// callers need to handle null apart from an empty result.
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(this.getIPCSession(), IAutodetectCredRecord.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		return returnValue;
	}
	
	/**
	 * Has the same wire shape as findListElementsByRegEx and differs only in the method key sent,
	 * so both share the same null and exception outcomes.
	 */
	public IAutodetectCredRecord[] findListElementsByDesc(String desc) throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[] findListElementsByDesc(String desc)."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("findListElementsByDesc_string");

		try {
			// A failed push is logged and the message is still sent, possibly without its string
			// argument.
			message.getArgs().pushStringVal(desc);
		}
		catch ( MessageTransportException ex )
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}		

		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IAutodetectCredRecord[] returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(this.getIPCSession(), IAutodetectCredRecord.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		return returnValue;
	}
	
	/**
	 * Fetches every record of the remote list in one call with no arguments. The reply is decoded
	 * as an interface array, the same way as in the find methods.
	 */
	public IAutodetectCredRecord[] getElementsInArray() throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IAutodetectCredRecord[] getElementsInArray()."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getElementsInArray");
		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IAutodetectCredRecord[] returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						// Each array element is a reference typed as IAutodetectCredRecord and
						// built with the session, like the single-record returns.
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(this.getIPCSession(), IAutodetectCredRecord.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		return returnValue;
	}
	
	/**
	 * Asks the remote list to create one new record and returns a reference to it. This
	 * no-argument overload sends the bare addNewListElement key.
	 */
	public IAutodetectCredRecord addNewListElement() throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IAutodetectCredRecord addNewListElement()."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("addNewListElement");
		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IAutodetectCredRecord returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						// The new record comes back as a reference typed as IAutodetectCredRecord.
						// A decode failure yields null even though the remote side may already
						// have created the record.
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterface(this.getIPCSession(), IAutodetectCredRecord.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		return returnValue;
	}
	
	/**
	 * This overload passes guid to the remote side and returns the created record. It follows the
	 * same steps as the no-argument form.
	 */
	public IAutodetectCredRecord addNewListElement(String guid) throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IAutodetectCredRecord addNewListElement(String guid)."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		// The _string suffix lets the remote side tell this overload apart from the no-argument
		// addNewListElement, which sends the bare name.
		message.setMethodName("addNewListElement_string");

		try {
			message.getArgs().pushStringVal(guid);
		}
		catch ( MessageTransportException ex )
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}		

		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IAutodetectCredRecord returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterface(this.getIPCSession(), IAutodetectCredRecord.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		return returnValue;
	}
	
	/**
	 * Sends the record t to be removed. Because t is pushed as an interface reference, the remote
	 * side receives a reference to the object and not a copy of its contents.
	 */
	public void removeListElement(IAutodetectCredRecord t) throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "void removeListElement(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord t)."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		// For interface parameters the key suffix is the fully qualified type name, unlike the
		// short suffixes used for String and Object.
		message.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.IAutodetectCredRecord");

		try {
			// pushInterface gets the session and the declared interface class, so t is encoded as
			// an IAutodetectCredRecord reference.
			message.getArgs().pushInterface(this.getIPCSession(), IAutodetectCredRecord.class, t );
		}
		catch ( MessageTransportException ex )
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}		

		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();

		Message returnMessage = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					// A void call with a ReturnValue reply needs no decoding, so success is just
					// falling out of the switch.
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
	}

	
	/**
	 * Passes a transactional node and a transaction to the remote side and returns the
	 * IAutodetectProxyCreds_T reference it builds.
	 */
	public IAutodetectProxyCreds_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException  
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		// The key carries both parameter types' fully qualified names in declaration order. This
		// keeps it distinct from any other overload of the same name.
		message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

		try {
			// Arguments are pushed in declaration order, node then t, matching the order of the
			// suffixes in the key. Both pushes share one try block, so if the first throws, the
			// second is skipped and the message is still sent.
			message.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, node );
			message.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t );
		}
		catch ( MessageTransportException ex )
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}		

		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IAutodetectProxyCreds_T returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						// The result is decoded as an IAutodetectProxyCreds_T reference with the
						// session. Decode errors are logged and leave the result null.
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterface(this.getIPCSession(), IAutodetectProxyCreds_T.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					else
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
						throw new JConfException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		return returnValue;
	}
	
	/**
	 * Fetches the remote object's generic node. Like getValue, it declares no checked exception.
	 */
	public IGenericNode getGenericNode() 
	{
        if( !getIPCSession().isConnected() )
            throw new IPCException("Can't call method " + "com.bridelin.client.jconf.api.IGenericNode getGenericNode()."+ " Client is not connected.");

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getGenericNode");
		message.setServantId( this.getIPCId() );

		Long recipientId = this.getIPCSession().getThreadsRecipients().
			get( Thread.currentThread().getId() );

		if (recipientId != null )
			message.setReceiverRecipientId( recipientId );

		Recipient recipient = registerRecipientIPC();
		
		Message returnMessage = null;
		IGenericNode returnValue = null;

		try 
		{
			returnMessage = recipient.sendMessage( (Message)message);
		}
		catch( InterruptedException ex )
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}


		if( returnMessage != null )
		{
			switch( returnMessage.getType() )
			{
				case ReturnValue:					
					try
					{
						// The node is decoded as an IGenericNode reference bound to this session,
						// and a failed decode returns null.
						returnValue = ((MessageReturnValue)returnMessage).getArgs().popInterface(this.getIPCSession(), IGenericNode.class );
					}
					catch ( MessageTransportException ex )
					{
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
					break;
				case Exception:
					// Only IPCException is rethrown here. A remote JConfException reply is not
					// matched, so the method returns null.
					if (((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException( ((MessageException)returnMessage).getInfo() );
					
					break;
			}	
		}

		if( this.getIPCId() == -1L )
			this.getClass();
		
		// The result is null after a null reply, a failed decode or an unmatched exception, and
		// otherwise it is the decoded node.
		return returnValue;
	}
	

}
