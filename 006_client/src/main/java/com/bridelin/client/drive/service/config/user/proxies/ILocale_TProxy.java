/*
 * Stands in on the client side for a remote locale setting object: each method turns a local call
 * into a MessageMethodCall, sends it and converts the reply into a return value or an exception.
 * The servant id and session come from the ProxyObject base. Every method runs the same steps in
 * the same order. It checks the session is connected, builds the message with its wire method name
 * and any arguments, and attaches the calling thread's recipient id if one is registered. It then
 * sends through a recipient registered for that one call, unregisters it, and decodes the reply by
 * its message type. Exception replies are rebuilt locally only for the exception interface names
 * each method compares against.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.ILocale_T;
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
 * Implements ILocale_T only by forwarding over IPC. Apart from what ProxyObject keeps from the
 * constructor, it holds no state, so every call relies on that session being connected.
 */
public class ILocale_TProxy extends ProxyObject implements ILocale_T
{

	/**
	 * Binds the proxy to the session it talks through and to the id of the servant on the other
	 * side. Both are handed to ProxyObject and read back later through getIPCSession and getIPCId.
	 */
	public ILocale_TProxy(Session session,Long ipcId)
	{
		super(session,ipcId);
	}
	/**
	 * Fetches the remote value as an untyped Object. The wire name "getValue" has no suffix
	 * because the method takes no arguments. A ReturnValue reply is decoded with popObject. If
	 * decoding throws, the error is logged and the method returns null.
	 */
	public java.lang.Object getValue()
	{
			// IPCException is not declared in the signature, so it must be unchecked. Throwing it
			// here, before any message or recipient exists, means a disconnected proxy allocates
			// nothing and sends nothing.
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"Object getValue(). Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("getValue");
			// The servant id names which remote object instance should run the call. The method
			// name alone does not pick out the instance.
			msg.setServantId(getIPCId());
 		
 		// The session maps thread ids to recipient ids. Only when the current thread's id has an
 		// entry is that id stamped on the message as the receiver recipient; otherwise the field
 		// is left unset.
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		// ret stays null unless a ReturnValue reply arrives and is decoded without error.
 		java.lang.Object ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			// A recipient is registered for this single call; sendMessage on it yields the reply
 			// message.
 			recipientThread=registerRecipientIPC();
 			try {
 				// InterruptedException from sendMessage is logged and rethrown wrapped in
 				// IPCException. Callers therefore see the same unchecked type used for the
 				// disconnected case.
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				// Because this runs in finally, the recipient registered above is released whether
 				// sendMessage returns or throws, including on interruption.
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				// The reply's type field is checked before any cast. ReturnValue is cast to
 				// MessageReturnValue and Exception to MessageException, so each cast depends on
 				// the type field matching the message class.
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 					// Pops the return value off the reply's argument list, passing the session
 					// along with it.
 					ret = rmsg.getArgs().popObject(getIPCSession());
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					// The exception interface name must match the full class name exactly. The
 					// local IPCException is built from the reply's info string alone.
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Sends a new value to the remote object under the wire name "setValue_Object", which adds the
	 * parameter type to the method name. The method returns nothing, so only Exception replies are
	 * inspected. A null reply or a ReturnValue reply ends the call normally.
	 */
	public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"void setValue(Object v). Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("setValue_Object");
			try {
             // pushObject receives the session as well as the value, the same pairing that
             // popObject uses on the reply side in getValue.
             msg.getArgs().pushObject(getIPCSession(),v);
			} catch (MessageTransportException e) {
				// Argument errors are logged under this class's runtime logger, while reply
				// handling logs under ProxyObject's logger.
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
			}
				// The servant id is set after the arguments are pushed. In methods without
				// arguments, it is set right after the name.
				msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		 
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					// IPCException is tested first, then JConfException. JConfException is
 					// declared by setValue, so it reaches the caller as that checked type,
 					// carrying the remote info string.
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
 					throw (new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			 
	}

	/**
	 * Gets the ILanguageSettings_T this locale belongs to. popInterface is given that interface
	 * class, so the decoded value comes back already typed. This method declares JConfException,
	 * so its exception branch maps both names.
	 */
	public com.bridelin.client.drive.service.config.user.ILanguageSettings_T getParent()  throws com.bridelin.client.jconf.api.exception.JConfException
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.drive.service.config.user.ILanguageSettings_T getParent()"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("getParent");
			msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.drive.service.config.user.ILanguageSettings_T ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// The result is typed by the class argument rather than by a cast of a generic
 				// Object, unlike getValue.
 				ret=rmsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ILanguageSettings_T.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
 					throw (new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Returns the ILanguage_T node. Unlike getParent, it does not declare JConfException, so its
	 * exception branch maps only IPCException.
	 */
	public com.bridelin.client.drive.service.config.user.ILanguage_T getLanguage_T() 
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.drive.service.config.user.ILanguage_T getLanguage_T()"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("getLanguage_T");
			msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.drive.service.config.user.ILanguage_T ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// The interface class passed here must match the declared return type ILanguage_T,
 				// or the assignment would not compile.
 				ret=rmsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ILanguage_T.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Returns the IVariant_T node. Its shape matches getLanguage_T: no arguments, no checked
	 * exception, and only IPCException mapped from the reply.
	 */
	public com.bridelin.client.drive.service.config.user.IVariant_T getVariant_T() 
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.drive.service.config.user.IVariant_T getVariant_T()"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("getVariant_T");
			msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.drive.service.config.user.IVariant_T ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// Decoded with IVariant_T.class as the expected interface.
 				ret=rmsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IVariant_T.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Returns the ICountry_T node through the same no-argument, IPCException-only pattern as
	 * getVariant_T.
	 */
	public com.bridelin.client.drive.service.config.user.ICountry_T getCountry_T() 
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.drive.service.config.user.ICountry_T getCountry_T()"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("getCountry_T");
			msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.drive.service.config.user.ICountry_T ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// Decoded with ICountry_T.class as the expected interface.
 				ret=rmsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ICountry_T.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Finds a single list element by a description string. For example, desc is pushed as the only
	 * argument, and the call goes out as "findListElement_string". A ReturnValue reply is decoded
	 * as one ITransactionalGenericNode.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc)"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("findListElement_string");
			try {
             // pushStringVal writes the string by value and, unlike pushObject and pushInterface,
             // takes no session.
             msg.getArgs().pushStringVal(desc);
			} catch (MessageTransportException e) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
			}
				msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.jconf.api.ITransactionalGenericNode ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// A single node is decoded with popInterface; the two methods after this one,
 				// which return arrays, use popInterfaceArray instead.
 				ret=rmsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
 					throw (new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Finds the list elements matched by desc and returns them as an array. The wire name is
	 * "findListElementsByRegEx_string", and both IPCException and JConfException replies are
	 * rebuilt locally.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc)"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("findListElementsByRegEx_string");
			try {
             msg.getArgs().pushStringVal(desc);
			} catch (MessageTransportException e) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
			}
				msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// popInterfaceArray takes the element interface class rather than an array class,
 				// and returns the typed array.
 				ret=rmsg.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
 					throw (new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Returns the elements found by desc as an array, sent as "findListElementsByDesc_string". Its
	 * argument, reply decoding and exception mapping are the same as in findListElementsByRegEx;
	 * only the wire name differs.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("findListElementsByDesc_string");
			try {
             msg.getArgs().pushStringVal(desc);
			} catch (MessageTransportException e) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
			}
				msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// The decoded array becomes the return value; if decoding throws, the error is
 				// only logged and ret stays null.
 				ret=rmsg.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
 					throw (new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Fetches every element of the list as an array. It takes no arguments and declares no checked
	 * exception, so only IPCException replies are rethrown.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() 
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("getElementsInArray");
			msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.jconf.api.ITransactionalGenericNode[] ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// Uses the same array decoding as the find methods, keyed on the
 				// ITransactionalGenericNode element type.
 				ret=rmsg.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Adds a new list element and returns it. This overload sends "addNewListElement", while the
	 * String overload below sends "addNewListElement_string". The remote side tells the overloads
	 * apart by the wire name alone, so each suffix must stay unique.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("addNewListElement");
			msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.jconf.api.ITransactionalGenericNode ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// The newly added element comes back as one node, decoded with popInterface.
 				ret=rmsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
 					throw (new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Adds a new list element using the given guid string, sent as the single argument. It follows
	 * the same reply handling as the no-argument overload, including mapping JConfException.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid)"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("addNewListElement_string");
			try {
             // The guid is written by value with pushStringVal; only the suffixed wire name tells
             // this call apart from addNewListElement().
             msg.getArgs().pushStringVal(guid);
			} catch (MessageTransportException e) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
			}
				msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.jconf.api.ITransactionalGenericNode ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				ret=rmsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
 					throw (new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}

	/**
	 * Removes a list element by passing the node itself as the argument. The wire name appends the
	 * fully qualified parameter type, giving
	 * "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode". The method
	 * returns nothing, so only Exception replies are inspected.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
			try {
             // pushInterface is given the session, the declared interface class and the node. It
             // is the counterpart of popInterface used by the methods that return nodes.
             msg.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,el);
			} catch (MessageTransportException e) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
			}
				msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		 
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					// IPCException and JConfException are mapped here just as in setValue, since
 					// removal also declares JConfException.
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
 					throw (new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			 
	}

	/**
	 * Returns the generic node form of this object through the same no-argument path. It declares
	 * no checked exception, so only IPCException replies are rethrown.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() 
	{
			if (!getIPCSession().isConnected())
				throw new IPCException("Can't call method "+"com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()"+". Client is not connected.");
			MessageMethodCall msg = new MessageMethodCall();
			msg.setMethodName("getGenericNode");
			msg.setServantId(getIPCId());
 		
 		Long callerThreadStackRecipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
 			if (callerThreadStackRecipientId!=null)
 				msg.setReceiverRecipientId(callerThreadStackRecipientId);
 		com.bridelin.client.jconf.api.ITransactionalGenericNode ret=null;
 		Recipient recipientThread;
 		Message replyMessage=null;
 			recipientThread=registerRecipientIPC();
 			try {
 				replyMessage= recipientThread.sendMessage(msg);
 			} catch (InterruptedException e) {
 				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 				throw (new IPCException(e));			
 			} finally
 			{
 				unregisterRecipientIPC(recipientThread);
 			}

 			if (replyMessage!=null)
 			{
 				if (replyMessage.getType()==MessageType.ReturnValue)
 				{
 					try {
 						MessageReturnValue rmsg=(MessageReturnValue)replyMessage;
 				// The node is decoded with ITransactionalGenericNode.class as the expected
 				// interface; a decode error is logged and null is returned.
 				ret=rmsg.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
 					} catch (MessageTransportException e) {
 						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
 					}
 				}
 				else if 
 				(replyMessage.getType()==MessageType.Exception)
 				{
 					if (
 					((MessageException)replyMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
 					throw (new IPCException(((MessageException)replyMessage).getInfo()));
 				}
 			}
 			if (getIPCId()==-1)
			this.getClass();
 			return ret;
	}


}
