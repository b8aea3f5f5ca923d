/*
 * Client-side proxy for IDisabledApplications that forwards each interface call over an IPC
 * session to a remote servant and returns or throws what that servant sends back. Each method
 * first checks that the session is connected and otherwise throws IPCException without sending
 * anything. It then builds a MessageMethodCall named after the method, pushes the arguments,
 * addresses it to the servant id and sends it through a recipient that is registered for the call
 * and unregistered in a finally block. A ReturnValue reply is decoded into the declared return
 * type, and an Exception reply is rethrown locally when its remote interface name matches a known
 * exception class. A null reply, any other reply type, or a decoding failure leaves the result
 * null.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T;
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

/**
 * Adds no fields of its own; every method routes through the session and id handed to ProxyObject,
 * reached through getIPCSession() and getIPCId(), so one instance stands for exactly one remote
 * object.
 */
public class IDisabledApplicationsProxy extends ProxyObject implements IDisabledApplications { 
		/**
		 * The id is the servant id stamped on every outgoing call, so it must name the remote
		 * IDisabledApplications object this proxy represents.
		 */
		public IDisabledApplicationsProxy(Session session, java.lang.Long id) { 
			super(session, id); 
		}
		/**
		 * Declares no checked exception, so only a remote IPCException is rethrown; an Exception
		 * reply with any other interface name is not thrown, and the caller gets null.
		 */
		public java.lang.Object getValue() { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				// The servant dispatches by this string; methods without parameters use the bare
				// name, while parameterised ones append type suffixes such as "_string".
				msgMethod.setMethodName("getValue"); 
				msgMethod.setServantId(getIPCId()); 
				// When the session maps the current thread's id to a recipient, that id is
				// attached as the receiver recipient; a thread with no entry sends the call
				// without one.
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				// A fresh recipient is registered for each call, and the finally block below
				// unregisters it on every exit path, whether the send returns or is interrupted,
				// so none stay registered after the call.
				Recipient recipient 
					= registerRecipientIPC();	 
				java.lang.Object ret = null; 
				Message resp = null; 
				try { 
					// sendMessage declares InterruptedException, so it can be interrupted while
					// waiting for the reply; a null result skips all reply handling below.
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					// The interruption is logged and rethrown wrapped in IPCException, which must
					// be unchecked because this method declares no throws clause.
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							// popObject takes the session so it can decode the returned value; if
							// decoding fails, the exception is only logged and ret stays null.
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popObject(getIPCSession()); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						// The remote exception is matched by its fully qualified interface name as
						// a string, so a renamed or moved exception class would no longer be
						// recognised here.
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
					} 
				} 
	
				return ret; 
			} 
			// Reached only when the session reports it is not connected; no recipient is
			// registered and no message is built.
			throw new IPCException 
			("Can't call method Object getValue(). Client is not connected."); 
		} 
	
		/**
		 * Sends v to the remote setValue and waits for the reply; because the return type is void,
		 * any ReturnValue reply is ignored and only Exception replies matter.
		 */
		public void setValue(java.lang.Object v) 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				// The "_Object" suffix encodes the parameter type so the servant can tell this
				// call apart from other methods that share a base name.
				msgMethod.setMethodName("setValue_Object"); 
				try { 
					// If pushing the argument fails, the failure is only logged and the call is
					// still sent, with the argument missing from its payload.
					msgMethod.getArgs().pushObject(getIPCSession(), v); 
				} catch (MessageTransportException ex) { 
					Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); 
				} 
	
				msgMethod.setServantId(getIPCId());	 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					// Both exception names are checked in turn; an Exception reply that matches
					// neither is not thrown, and the method returns normally.
					if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo());  
						} 
						// JConfException is rethrown only here and in the other methods that
						// declare it; getValue and getGenericNode do not check for it.
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
				return; 
			} 
			throw new IPCException 
			("Can't call method void setValue(Object v). Client is not connected."); 
		} 
	
		/**
		 * Returns the parent decoded from the reply as an IAppFilterInfo, or null when there is no
		 * reply, the reply fails to decode, or an unmatched Exception reply arrives.
		 */
		public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent() 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				msgMethod.setMethodName("getParent"); 
				msgMethod.setServantId(getIPCId()); 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							// popInterface is given the expected interface class, so the decoded
							// value comes back typed as IAppFilterInfo rather than as a plain
							// Object.
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
	
				return ret; 
			} 
			throw new IPCException 
			("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent(). Client is not connected."); 
		} 
	
		/**
		 * Looks up one element remotely by the string desc and returns it as an
		 * IDisabledApplication, or null on the same fall-through cases as the other methods.
		 */
		public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication findListElement(java.lang.String desc) 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				msgMethod.setMethodName("findListElement_string"); 
				try { 
					// The argument travels as a plain string value rather than as an object
					// reference, unlike the interface-typed arguments further down.
					msgMethod.getArgs().pushStringVal(desc); 
				} catch (MessageTransportException ex) { 
					Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); 
				} 
	
				msgMethod.setServantId(getIPCId());	 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
	
				return ret; 
			} 
			throw new IPCException 
			("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication findListElement(String desc). Client is not connected."); 
		} 
	
		/**
		 * Same path as findListElement, but the reply is decoded with popInterfaceArray, so the
		 * result is an array of elements rather than a single one.
		 */
		public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] findListElementsByRegEx(java.lang.String desc) 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				// The name carries the "_string" suffix because the method takes one String
				// parameter; the servant must expect exactly this string.
				msgMethod.setMethodName("findListElementsByRegEx_string"); 
				try { 
					msgMethod.getArgs().pushStringVal(desc); 
				} catch (MessageTransportException ex) { 
					Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); 
				} 
	
				msgMethod.setServantId(getIPCId());	 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							// popInterfaceArray decodes every element of the reply as
							// IDisabledApplication; if decoding fails, ret stays null rather than
							// becoming an empty array.
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
	
				return ret; 
			} 
			throw new IPCException 
			("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] findListElementsByRegEx(String desc). Client is not connected."); 
		} 
	
		/**
		 * Identical to findListElementsByRegEx apart from the remote method name, so the two
		 * lookups differ only in what the servant does with desc.
		 */
		public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] findListElementsByDesc(java.lang.String desc) 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				msgMethod.setMethodName("findListElementsByDesc_string"); 
				try { 
					msgMethod.getArgs().pushStringVal(desc); 
				} catch (MessageTransportException ex) { 
					Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); 
				} 
	
				msgMethod.setServantId(getIPCId());	 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
	
				return ret; 
			} 
			throw new IPCException 
			("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] findListElementsByDesc(String desc). Client is not connected."); 
		} 
	
		/**
		 * Fetches all elements in one call with no arguments; the array comes from the reply, and
		 * null means no usable reply arrived.
		 */
		public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] getElementsInArray() 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				msgMethod.setMethodName("getElementsInArray"); 
				msgMethod.setServantId(getIPCId()); 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
	
				return ret; 
			} 
			throw new IPCException 
			("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication[] getElementsInArray(). Client is not connected."); 
		} 
	
		/**
		 * This overload sends only the bare name "addNewListElement", while the overload below
		 * sends "addNewListElement_string" with guid pushed, so the servant tells them apart by
		 * name alone.
		 */
		public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication addNewListElement() 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				msgMethod.setMethodName("addNewListElement"); 
				msgMethod.setServantId(getIPCId()); 
				// The same thread-to-recipient lookup is repeated in every method, so a change to
				// how replies are routed must be made in each copy.
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
	
				return ret; 
			} 
			throw new IPCException 
			("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication addNewListElement(). Client is not connected."); 
		} 
	
		/**
		 * Passes guid as a string argument and returns the element the servant reports as created,
		 * decoded as IDisabledApplication.
		 */
		public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication addNewListElement(java.lang.String guid) 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				msgMethod.setMethodName("addNewListElement_string"); 
				try { 
					msgMethod.getArgs().pushStringVal(guid); 
				} catch (MessageTransportException ex) { 
					Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); 
				} 
	
				msgMethod.setServantId(getIPCId());	 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
	
				return ret; 
			} 
			throw new IPCException 
			("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication addNewListElement(String guid). Client is not connected."); 
		} 
	
		/**
		 * Sends the element t back to the servant as an interface reference; the return is void,
		 * so only Exception replies have any effect.
		 */
		public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication t) 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				// The suffix is the fully qualified parameter type, which is how overloads taking
				// interface arguments are named on the wire.
				msgMethod.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication"); 
				try { 
					// pushInterface takes the session and the declared interface class so that t
					// can be encoded as a reference the remote side can resolve.
					msgMethod.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication.class, t); 
				} catch (MessageTransportException ex) { 
					Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); 
				} 
	
				msgMethod.setServantId(getIPCId());	 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo());  
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
				return; 
			} 
			throw new IPCException 
			("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication t). Client is not connected."); 
		} 
	
		/**
		 * Passes node and t to the servant and returns the IDisabledApplications_T it creates,
		 * decoded from the reply.
		 */
		public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) 
			throws com.bridelin.client.jconf.api.exception.JConfException { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				// The two type suffixes follow the parameter order, and the two pushes below
				// follow it too, so the suffixes, the pushes and the servant's reads must all stay
				// in the same order.
				msgMethod.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"); 
				try { 
					// Both pushes share one try block, so if pushing node fails, t is never pushed
					// and the call is still sent with neither argument complete.
					msgMethod.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node); 
					msgMethod.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t); 
				} catch (MessageTransportException ex) { 
					Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex); 
				} 
	
				msgMethod.setServantId(getIPCId());	 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
						if (((MessageException)resp).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) { 
							throw new JConfException 
							(((MessageException)resp).getInfo());  
						} 
					} 
				} 
	
				return ret; 
			} 
			throw new IPCException 
			("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected."); 
		} 
	
		/**
		 * Like getValue, this declares no checked exception, so only an IPCException reply is
		 * rethrown; any other Exception reply yields null.
		 */
		public com.bridelin.client.jconf.api.IGenericNode getGenericNode() { 
			if (getIPCSession().isConnected()) { 
				MessageMethodCall msgMethod 
					= new MessageMethodCall(); 
				msgMethod.setMethodName("getGenericNode"); 
				msgMethod.setServantId(getIPCId()); 
				Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); if (recipientId != null) msgMethod.setReceiverRecipientId(recipientId); 
	
				Recipient recipient 
					= registerRecipientIPC();	 
				com.bridelin.client.jconf.api.IGenericNode ret = null; 
				Message resp = null; 
				try { 
					resp = recipient.sendMessage(msgMethod); 
				} catch (InterruptedException ex) { 
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex); 
					throw new IPCException(ex); 
				} finally { 
					unregisterRecipientIPC(recipient); 
				} 
				if (resp != null) { 
					if (resp.getType() == MessageType.ReturnValue) { 
						try { 
							ret = 
								((MessageReturnValue)resp).getArgs(). 
							popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class); 
						} catch (MessageTransportException ex) { 
							Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
						} 
					} else if (resp.getType() == MessageType.Exception) { 
						if (((MessageException)resp).getInterfaceName(). 
							equals("com.bridelin.client.ipc.IPCException")) { 
							throw new IPCException 
							(((MessageException)resp).getInfo()); 
						} 
					} 
				} 
	
				return ret; 
			} 
			// As in every method here, a disconnected session fails at once with this message
			// instead of waiting for a reply that cannot arrive.
			throw new IPCException 
			("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected."); 
		} 
	
	}
