/*
 * Turns each call on the implemented interface into a request and reply exchanged over an IPC
 * session. Every method follows the same sequence. It refuses to run when the session is
 * disconnected, then builds a MessageMethodCall that carries a wire method name, any pushed
 * arguments and this proxy's servant id. It may address that call to the recipient registered for
 * the calling thread, then sends it through a Recipient that is unregistered again once the send
 * returns or fails. The reply is decoded by its type: a return value is popped from its arguments,
 * and a remote exception whose interface name is recognized is rethrown locally.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.ISlowOperations_T;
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
  * Declares no fields of its own; the session and id used by every method come from the
  * ProxyObject base through getIPCSession and getIPCId. Interface-typed results are built by
  * popInterface or popInterfaceArray from the session, so the objects handed back are whatever
  * that session produces for the given class token.
  */
 public class ISlowOperations_TProxy extends ProxyObject implements ISlowOperations_T
    {
	
	/**
	 * Hands the session and id to ProxyObject. Every method below later reads them back through
	 * getIPCSession and getIPCId.
	 */
	public ISlowOperations_TProxy(Session session, Long id) 
	{
		super(session, id);
	}
	
	/**
	 * @return java.lang.Object
	*/
    public java.lang.Object getValue() 
    {
    	
    	// The connection check runs before any message or recipient exists, so a disconnected
    	// client fails at once and leaves nothing registered. getValue declares no checked
    	// exceptions yet throws IPCException here, so IPCException must be an unchecked exception.
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// Methods without parameters send their plain Java name. Methods with parameters append an
		// underscore and a type tag, so the two addNewListElement overloads travel under different
		// names: addNewListElement and addNewListElement_string.
		mmc.setMethodName("getValue");//$NON-NLS-1$
		// The servant id tells the receiving side which remote object the call is for; it is set
		// on every call, after any arguments have been pushed.
		mmc.setServantId(getIPCId());
	
		// The session keeps a map keyed by the numeric id of a Java thread. Looking up the current
		// thread yields null when that thread has no entry.
		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		// Only a thread with an entry gets the receiver recipient id set on its call; otherwise
		// the field keeps whatever default MessageMethodCall gives it.
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		// Stays null unless a ReturnValue reply is decoded, so it is what the method returns on
		// every path that does not set it or throw.
		java.lang.Object returnVal = null;
		
		
		
	   	// A new Recipient is registered for each call and used both to send the message and to
	   	// receive the reply to it.
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			// sendMessage can be interrupted while it waits for the reply, which is why
			// InterruptedException is caught around it.
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			// The interruption is logged and rethrown wrapped in an IPCException, so callers of
			// this interface never handle InterruptedException themselves.
			throw new IPCException(e);
		} finally {
			// Unregistering in finally covers both the normal reply and the interrupted path, so
			// the per-call recipient never outlives the call that created it.
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			// A ReturnValue reply carries the result in its argument list, and an Exception reply
			// carries an interface name plus an info text; each branch casts the message to the
			// matching subclass.
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// popObject reads the result without a class token, matching the
					// java.lang.Object return type. The typed getters below pass a class token to
					// popInterface instead.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popObject(getIPCSession());
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				// Remote exceptions are matched by exact, fully qualified interface name and
				// recreated locally from the info text. Only IPCException is listed here because
				// getValue declares no JConfException.
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		// Returns the decoded value, or null when no ReturnValue reply set it.
		return returnVal;
	}

	/**
	 * @return void
	 * @param java.lang.Object v
	*/
    public void setValue(java.lang.Object v)throws com.bridelin.client.jconf.api.exception.JConfException 
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		// Same fail-fast guard as in getValue. The message text repeats the Java signature,
    		// which identifies the failing method in logs.
    		throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// The Object tag after the underscore mirrors the parameter type of setValue.
		mmc.setMethodName("setValue_Object");//$NON-NLS-1$
		try {
			// pushObject takes the session, just as popObject does when decoding, so untyped
			// arguments are encoded through the same session that decodes untyped results.
			mmc.getArgs().pushObject(getIPCSession(), v);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		

	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		// setValue returns nothing, so a ReturnValue reply holds nothing to read and only
		// Exception replies are examined.
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

				// The second name check maps the remote JConfException onto the checked exception
				// this method declares, again built from the remote info text.
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnMessage).getInfo());
				}


			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
	}

	/**
	 * @return com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T
	*/
    public com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T getParent()throws com.bridelin.client.jconf.api.exception.JConfException 
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T getParent(). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// getParent takes no arguments, so the call carries only its name, the servant id and
		// possibly a receiver recipient id.
		mmc.setMethodName("getParent");//$NON-NLS-1$
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		// Typed as the declared return interface so popInterface below can assign to it directly.
		com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// The IActivityNotificationSettings_T class token tells popInterface which
					// interface the decoded value must implement, giving the result its declared
					// type.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

				// getParent declares JConfException, so, unlike getValue, it recognizes that
				// remote exception name as well.
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
		            throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnMessage).getInfo());
				}
			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return com.bridelin.client.drive.service.config.user.INotificationDelay_T
	*/
    public com.bridelin.client.drive.service.config.user.INotificationDelay_T getNotificationDelay_T()
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.INotificationDelay_T getNotificationDelay_T(). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// Sent under its plain name because it has no parameters.
		mmc.setMethodName("getNotificationDelay_T");//$NON-NLS-1$
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.drive.service.config.user.INotificationDelay_T returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// Decoded with the INotificationDelay_T class token, matching the declared
					// return type.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.INotificationDelay_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				// Only IPCException is recognized because getNotificationDelay_T declares no
				// checked exceptions.
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return com.bridelin.client.drive.service.config.user.IShowNotification_T
	*/
    public com.bridelin.client.drive.service.config.user.IShowNotification_T getShowNotification_T()
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowNotification_T getShowNotification_T(). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// Sent under its plain name; the reply handling matches getNotificationDelay_T except for
		// the class token.
		mmc.setMethodName("getShowNotification_T");//$NON-NLS-1$
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.drive.service.config.user.IShowNotification_T returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// The IShowNotification_T class token selects the interface type that the
					// decoded reply value is given.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IShowNotification_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	 * @param java.lang.String desc
	*/
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String desc)throws com.bridelin.client.jconf.api.exception.JConfException 
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// The string tag records the single String parameter; findListElementsByRegEx and
		// findListElementsByDesc use the same tag on their own names.
		mmc.setMethodName("findListElement_string");//$NON-NLS-1$
		try {
			// pushStringVal writes desc as a plain string value and, unlike pushObject, takes no
			// session argument.
			mmc.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// A single node is decoded here, whereas the two search methods that follow
					// decode arrays of nodes.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnMessage).getInfo());
				}


			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
	 * @param java.lang.String desc
	*/
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc)throws com.bridelin.client.jconf.api.exception.JConfException 
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// Sends the same single string argument as findListElementsByDesc; only the wire name
		// after the method part differs between the two.
		mmc.setMethodName("findListElementsByRegEx_string");//$NON-NLS-1$
		try {
			mmc.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// popInterfaceArray decodes the whole reply as an array, taking the element
					// interface class rather than an array class as its token.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnMessage).getInfo());
				}


			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
	 * @param java.lang.String desc
	*/
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc)throws com.bridelin.client.jconf.api.exception.JConfException 
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// Wire name for the description-based search; the argument handling and array decoding
		// repeat findListElementsByRegEx.
		mmc.setMethodName("findListElementsByDesc_string");//$NON-NLS-1$
		try {
			mmc.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// Same array decoding as findListElementsByRegEx, with
					// ITransactionalGenericNode as the element token.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnMessage).getInfo());
				}


			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
	*/
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// No arguments are pushed; the result array is decoded with popInterfaceArray below.
		mmc.setMethodName("getElementsInArray");//$NON-NLS-1$
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// Decodes the returned array with the ITransactionalGenericNode element token.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				// getElementsInArray declares no checked exceptions, so IPCException is the only
				// remote exception name recognized.
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	*/
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()throws com.bridelin.client.jconf.api.exception.JConfException 
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// The bare name distinguishes this overload from addNewListElement(String guid), which
		// sends addNewListElement_string.
		mmc.setMethodName("addNewListElement");//$NON-NLS-1$
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// The newly added element comes back as a single ITransactionalGenericNode
					// decoded by popInterface.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnMessage).getInfo());
				}


			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	 * @param java.lang.String guid
	*/
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String guid)throws com.bridelin.client.jconf.api.exception.JConfException 
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// The string tag marks the overload taking a guid, keeping it apart from the parameterless
		// form.
		mmc.setMethodName("addNewListElement_string");//$NON-NLS-1$
		try {
			// The guid is sent as a plain string value through pushStringVal, the same call the
			// find methods use for desc.
			mmc.getArgs().pushStringVal(guid);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnMessage).getInfo());
				}


			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		return returnVal;
	}

	/**
	 * @return void
	 * @param com.bridelin.client.jconf.api.ITransactionalGenericNode el
	*/
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)throws com.bridelin.client.jconf.api.exception.JConfException 
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// The tag here is the fully qualified interface name of the parameter, unlike the short
		// string and Object tags of the other methods.
		mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");//$NON-NLS-1$
		try {
			// pushInterface takes the session, the interface class and the element, the
			// counterpart of popInterface used when a node is returned.
			mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		

	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			// removeListElement returns nothing, so only an Exception reply is inspected, for
			// either IPCException or JConfException.
			if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)returnMessage).getInfo());
				}


			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
	}

	/**
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	*/
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
    {
    	
    	if(!getIPCSession().isConnected())
    	{
    		throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    	}
    	
		MessageMethodCall mmc = new MessageMethodCall();
	
		// Sent under its plain name with no arguments; the call needs only the servant id to
		// identify the remote object.
		mmc.setMethodName("getGenericNode");//$NON-NLS-1$
		mmc.setServantId(getIPCId());

		Long tID = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		 		
		if(tID != null)
			{
				mmc.setReceiverRecipientId(tID);
			}
		
		com.bridelin.client.jconf.api.ITransactionalGenericNode returnVal = null;
		
		
		
	   	Recipient recipient = registerRecipientIPC();
		Message returnMessage = null;
		try {
			returnMessage = recipient.sendMessage(mmc);
		} catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally {
			unregisterRecipientIPC(recipient);
		}
		if(returnMessage!=null)
	    {
			if(returnMessage.getType()==MessageType.ReturnValue)
			{
				try {
					// Decodes a single ITransactionalGenericNode, the same decoding used by
					// findListElement and both addNewListElement overloads.
					returnVal = ((MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if(returnMessage.getType()==MessageType.Exception)
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}

			}
	        
	    }
		if(getIPCId()==-1)  
        {
        	//connection error
        }
		// Returns the decoded node, or null when no ReturnValue reply was decoded.
		return returnVal;
	}

    }
