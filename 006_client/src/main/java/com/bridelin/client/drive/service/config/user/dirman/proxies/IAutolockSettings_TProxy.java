/*
 * Forwards every IAutolockSettings_T call across an IPC Session to a servant on the other side and
 * turns the reply back into a Java result. Each method first checks that the session is connected
 * and then builds a MessageMethodCall from a method-name string, any encoded arguments and this
 * proxy's servant id. It then sends the call through a recipient that is registered for that one
 * call and released in a finally block, and decodes a ReturnValue reply or rethrows an Exception
 * reply by its interface name. No state is kept beyond what ProxyObject holds, so calls can come
 * in any order.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T;
import com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ProxyObject supplies the session, the servant id and recipient registration. Every method below
 * repeats one send-and-decode template, so a change to the message protocol has to be made in each
 * method separately.
 */
public class IAutolockSettings_TProxy extends ProxyObject implements IAutolockSettings_T {

	/**
	 * The id identifies the servant that receives this proxy's calls. Every method copies it into
	 * setServantId, so it must stay valid for as long as the proxy is used.
	 */
	public IAutolockSettings_TProxy(Session session, Long id) {
		super(session, id);
	}

	@Override
	public Object getValue() {
		Object retVal = null;
		// The connection check comes before any message or recipient is created, so a disconnected
		// client fails fast with an IPCException. That exception's text carries the full method
		// signature, and nothing needs to be unregistered.
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method Object getValue(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// A call with no arguments is sent under the bare method name. Methods that take
		// parameters add a suffix (see setValue and the find methods), which is how the two
		// addNewListElement overloads stay apart.
		call.setMethodName("getValue");
		call.setServantId(getIPCId());
		// The session keeps a map from thread id to recipient id. If the calling thread has an
		// entry, for example thread 17 mapped to recipient 4, the call is tagged with receiver 4.
		// A thread with no entry gets null from the map, and the call goes out without a receiver
		// id.
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		// A recipient is registered for this single call. The finally block unregisters it whether
		// sendMessage returns or is interrupted, so repeated calls don't leave recipients behind.
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			// sendMessage blocks until a reply arrives and can be interrupted. A null reply skips
			// all decoding below, and the method returns null.
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			// After logging, the InterruptedException is wrapped as the cause of an unchecked
			// IPCException, so callers of this interface method see only IPC failures.
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            // Only ReturnValue and Exception replies are handled. A reply of any other type leaves
            // retVal null.
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// getValue has no declared value type, so the single reply argument is read
            		// with popObject as a plain Object, using the session to decode it.
            		retVal = ((MessageReturnValue)message).getArgs().popObject(this.getIPCSession());
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    // Exception replies are recognised by comparing the transported interface name
			    // with a fixed class-name string. Here only IPCException is rebuilt, from the
			    // reply's info text. A reply with any other name is not thrown, and getValue
			    // returns null.
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public void setValue(Object v) throws JConfException {
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// An argument-taking method is sent as its name plus an underscore plus the parameter
		// type, here Object. The string must match what the servant dispatches on, or the call
		// reaches no method.
		call.setMethodName("setValue_Object");
	    try{
	        // The argument is pushed into the call's args before the servant id and receiver are
	        // set. pushObject gets the session so that the value can be encoded for the other
	        // side.
	        call.getArgs().pushObject(this.getIPCSession(),v);
	    }catch(MessageTransportException ex){
        	Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	    }
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		// setValue returns nothing, so only an Exception reply matters. A ReturnValue or a null
		// reply lets the method end normally.
		if(message != null && message.getType() == MessageType.Exception){
		    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    throw new IPCException(((MessageException)message).getInfo());
		    // setValue declares JConfException, so that name is also mapped back to a local
		    // JConfException with the servant's info text. Methods without a throws clause check
		    // only for IPCException.
		    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
			    throw new JConfException(((MessageException)message).getInfo());
		}
		if(this.getIPCId() == -1) this.getClass();
	}

	@Override
	public IDirmanSettings_T getParent() throws JConfException {
		IDirmanSettings_T retVal = null;
		// getParent declares JConfException, so its Exception handling below checks both names, in
		// the same order as setValue: the IPC name first, then the configuration one.
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		call.setMethodName("getParent");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// popInterface decodes the reply against the session as the requested
            		// interface type. The cast on the next line relies on popInterface returning
            		// an object of that class, here IDirmanSettings_T.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class);
            		retVal = (IDirmanSettings_T) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
			    // This is the only getter for a single child node that rethrows JConfException.
			    // The typed child getters that follow declare no checked exception and map only
			    // IPCException.
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				    throw new JConfException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public IUnblockFileAfterAppCloseTimeout_T getUnblockFileAfterAppCloseTimeout_T() {
		IUnblockFileAfterAppCloseTimeout_T retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout_T getUnblockFileAfterAppCloseTimeout_T(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// The wire name keeps the trailing _T of the Java method name unchanged, because the
		// getter takes no parameters and so gets no type suffix.
		call.setMethodName("getUnblockFileAfterAppCloseTimeout_T");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The returned child node comes back through popInterface with its own
            		// interface class. Decoding can fail in the transport layer, in which case the
            		// failure is logged and retVal stays null.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout_T.class);
            		retVal = (IUnblockFileAfterAppCloseTimeout_T) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    // This getter declares no checked exception, so an Exception reply can surface
			    // only as an unchecked IPCException. Any other exception name yields a null
			    // result.
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public ILockTimeout_T getLockTimeout_T() {
		ILockTimeout_T retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T getLockTimeout_T(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// This follows the same no-argument pattern as the other typed getters. Only the
		// method-name string and the interface class passed to popInterface differ between them.
		call.setMethodName("getLockTimeout_T");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The interface class given to popInterface must match the declared return
            		// type. Otherwise the cast on the next line throws ClassCastException instead
            		// of one of the IPC exceptions.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T.class);
            		retVal = (ILockTimeout_T) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public INeverLockList_T getNeverLockList_T() {
		INeverLockList_T retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T getNeverLockList_T(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// The name string is the whole dispatch key on the servant side, together with the servant
		// id set on the next line.
		call.setMethodName("getNeverLockList_T");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The list node is decoded as INeverLockList_T against the same session as
            		// this proxy, so it depends on that session in the same way this proxy does.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T.class);
            		retVal = (INeverLockList_T) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public IRefreshPeriod_T getRefreshPeriod_T() {
		IRefreshPeriod_T retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T getRefreshPeriod_T(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// The connection check and the name string above are the only per-method parts before the
		// shared recipient lookup and send.
		call.setMethodName("getRefreshPeriod_T");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The reply's first argument is decoded as IRefreshPeriod_T. A ReturnValue
            		// whose argument can't be decoded logs at SEVERE and still returns normally,
            		// with null.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IRefreshPeriod_T.class);
            		retVal = (IRefreshPeriod_T) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public IAlwaysLockList_T getAlwaysLockList_T() {
		IAlwaysLockList_T retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T getAlwaysLockList_T(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// The method is sent without arguments, so the call's args stay empty and the servant
		// receives only the name and the servant id.
		call.setMethodName("getAlwaysLockList_T");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The cast matches the interface class passed to popInterface,
            		// IAlwaysLockList_T.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T.class);
            		retVal = (IAlwaysLockList_T) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public INormalUnlockDelay_T getNormalUnlockDelay_T() {
		INormalUnlockDelay_T retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay_T getNormalUnlockDelay_T(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// This is the last of the typed child getters. Like the rest, it maps only IPCException
		// from an Exception reply.
		call.setMethodName("getNormalUnlockDelay_T");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The node is decoded as INormalUnlockDelay_T with the session. A null reply
            		// or an unrecognised reply type leaves the result null.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INormalUnlockDelay_T.class);
            		retVal = (INormalUnlockDelay_T) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public ITransactionalGenericNode findListElement(String desc) throws JConfException {
		ITransactionalGenericNode retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// The String parameter gives the suffix _string, lower case, which differs from the Object
		// suffix used by setValue. The exact spelling must match the servant's dispatch name.
		call.setMethodName("findListElement_string");
	    try{
	        // The description is pushed with pushStringVal as the call's only argument. How a null
	        // desc is encoded is up to the message args implementation.
	        call.getArgs().pushStringVal(desc) ;
	    }catch(MessageTransportException ex){
        	Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	    }
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// A single matching element is decoded as ITransactionalGenericNode. Whether
            		// the servant sends an empty result for no match isn't visible here, so
            		// callers should expect null.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            		retVal = (ITransactionalGenericNode) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				    throw new JConfException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		ITransactionalGenericNode[] retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// The pattern string is sent as given. Matching happens on the servant side, and this
		// proxy neither compiles nor checks the expression.
		call.setMethodName("findListElementsByRegEx_string");
	    try{
	        call.getArgs().pushStringVal(desc) ;
	    }catch(MessageTransportException ex){
        	Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	    }
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// Array results use popInterfaceArray, which decodes a sequence of node
            		// references. The cast to ITransactionalGenericNode[] needs that method to
            		// build an array of that component type.
            		Object o = ((MessageReturnValue)message).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            		retVal = (ITransactionalGenericNode[]) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
			    // The find methods declare JConfException, so a failed lookup or a bad pattern
			    // reported by the servant under that name reaches the caller as a checked
			    // exception.
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				    throw new JConfException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		ITransactionalGenericNode[] retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// The wire name for this method differs from the regex variant only in its stem. Both take
		// one string argument and share the _string suffix.
		call.setMethodName("findListElementsByDesc_string");
	    try{
	        call.getArgs().pushStringVal(desc) ;
	    }catch(MessageTransportException ex){
        	Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	    }
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// This decodes the same kind of array reply as findListElementsByRegEx. A null
            		// reply returns null and not an empty array.
            		Object o = ((MessageReturnValue)message).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            		retVal = (ITransactionalGenericNode[]) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				    throw new JConfException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public ITransactionalGenericNode[] getElementsInArray() {
		ITransactionalGenericNode[] retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// getElementsInArray takes no arguments and declares no checked exception, so it differs
		// from the find methods in both the name suffix and the exceptions it maps.
		call.setMethodName("getElementsInArray");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The elements come back as one array through popInterfaceArray. A transport
            		// decode failure is logged, and the method returns null.
            		Object o = ((MessageReturnValue)message).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            		retVal = (ITransactionalGenericNode[]) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		ITransactionalGenericNode retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// This overload takes no arguments and is sent under the bare name. The overload with a
		// guid is sent as addNewListElement_string, and the servant uses the name alone to choose
		// between them.
		call.setMethodName("addNewListElement");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The newly created element is returned as an ITransactionalGenericNode
            		// decoded against the session.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            		retVal = (ITransactionalGenericNode) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
			    // A JConfException reported by the servant while it creates the element is
			    // rethrown here with the servant's info text.
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				    throw new JConfException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
		ITransactionalGenericNode retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// The suffix tells the servant to expect one string argument, the guid pushed below.
		call.setMethodName("addNewListElement_string");
	    try{
	        // The guid is passed as a plain string value. Its format isn't checked on this side.
	        call.getArgs().pushStringVal(guid) ;
	    }catch(MessageTransportException ex){
        	Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	    }
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            		retVal = (ITransactionalGenericNode) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				    throw new JConfException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}

	@Override
	public void removeListElement(ITransactionalGenericNode el) throws JConfException {
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// For an interface parameter, the suffix is the fully qualified interface name and not a
		// short type word. The servant must register the same full string.
		call.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
	    try{
	        // The node is pushed with pushInterface together with its interface class and the
	        // session, so it is sent as a node reference the servant can resolve. It is not sent
	        // as a plain value.
	        call.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el) ;
	    }catch(MessageTransportException ex){
        	Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
	    }
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		// This is the same void-reply rule as setValue: only an Exception reply can change the
		// outcome, and the two recognised names are checked in the same order.
		if(message != null && message.getType() == MessageType.Exception){
		    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    throw new IPCException(((MessageException)message).getInfo());
		    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
			    throw new JConfException(((MessageException)message).getInfo());
		}
		if(this.getIPCId() == -1) this.getClass();
	}

	@Override
	public ITransactionalGenericNode getGenericNode() {
		ITransactionalGenericNode retVal = null;
		if(!this.getIPCSession().isConnected())throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
		MessageMethodCall call = new MessageMethodCall();
		// getGenericNode asks for the configuration node behind this settings object, sent without
		// arguments.
		call.setMethodName("getGenericNode");
		call.setServantId(getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
		if(recipientId != null) call.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message message = null;
		try{
			message = recipient.sendMessage(call);
		}catch(InterruptedException ex){
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient);
		}
		if(message != null){
            if(message.getType() == MessageType.ReturnValue){
            	try{
            		// The node is decoded as ITransactionalGenericNode. Like the other getters
            		// without a throws clause, this method maps only IPCException and otherwise
            		// returns whatever was decoded, or null.
            		Object o = ((MessageReturnValue)message).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            		retVal = (ITransactionalGenericNode) o;
            	}catch(MessageTransportException ex){
    	        	Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    		    }
            }else if(message.getType() == MessageType.Exception){
			    if(((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			    	throw new IPCException(((MessageException)message).getInfo());
            }
		}
		if(this.getIPCId() == -1) this.getClass();
		return retVal;
	}
}
