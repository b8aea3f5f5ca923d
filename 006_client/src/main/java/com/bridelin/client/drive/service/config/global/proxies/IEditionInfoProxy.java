package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IEditionInfo;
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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IEditionInfoProxy extends ProxyObject implements IEditionInfo {

	/**
	 * servantId is the remote object every call on this proxy is addressed to. It is handed to
	 * ProxyObject and read back through getIPCId() when each message is built.
	 */
	public IEditionInfoProxy(Session session, Long servantId) {
		super(session, servantId);
	}

	/**
	 * Get the value held by this node.
	 * 
	 * @return the value held by this node.
	 */
	public java.lang.Object getValue() {
		// The connection is checked before any message is built, so a disconnected session fails
		// at once. IPCException is thrown here although getValue declares no exceptions, so it is
		// unchecked. getValue returns null in three cases: no reply arrives, the reply cannot be
		// decoded, or the servant reports an exception other than IPCException.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method Object getValue(). Client is not connected.");
	
		// The remote name getValue has no parameter suffix because the call takes no arguments. It
		// must match the name the servant dispatches on.
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getValue");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		// If the session has a recipient id recorded for the calling thread, the call is addressed
		// to that recipient. Otherwise the receiver id is left unset. The map is keyed by the
		// current thread's id, so a call made from a different thread never picks up this thread's
		// entry. The same lookup is repeated in every method below.
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		Object returnValue = null;
		
		Message resultMessage = null;
	
		// The recipient registered just above is released in the finally block on every path,
		// including an interrupt while waiting for the reply. Each call therefore registers and
		// unregisters exactly one recipient. Moving the register call below this try would leave
		// the finally block releasing a recipient that may not exist.
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			// An interrupt during sendMessage is logged at SEVERE and surfaces as an IPCException
			// built from the InterruptedException. Callers see the same exception type as for a
			// lost connection.
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		// A null reply is treated as no result. Nothing is thrown, and the default null set above
		// is returned.
		if (resultMessage != null) {
			// popObject decodes a value of any type, matching the Object return type. The
			// interface-typed getters below use popInterface with the expected class instead.
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage).getArgs()
						.popObject(getIPCSession());
					
				} catch (MessageTransportException ex1) {
				// A decoding failure is logged at SEVERE and is not rethrown, so the method
				// continues and returns null.
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				// Remote exceptions are matched by their fully qualified class name as a plain
				// string. Renaming or moving IPCException would stop this branch from matching
				// without any compile error. The local exception is rebuilt from getInfo() alone,
				// so only the message text crosses the boundary.
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Set the value held by this node.
	 * 
	 * @param v
	 *            a value of any type for this node
	 */
	public void setValue(final java.lang.Object v) throws JConfException {
		// v is sent through pushObject as the single argument under the name setValue_Object. The
		// suffix names the parameter type the servant dispatches on.
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("setValue_Object");
	
		// Push Object v argument
		try {	
			
			message.getArgs().pushObject(getIPCSession(), v);
	
		}
		catch (MessageTransportException ex1) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
		}
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
	
		Message resultMessage = null;
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		// A void call reads nothing from a ReturnValue reply; only an Exception reply has any
		// effect. setValue declares JConfException, so a forwarded JConfException is rethrown as
		// well as IPCException. Any other reported exception type leads to a normal return.
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName()
						.equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) resultMessage)
							.getInfo());
				}
				// JConfException is matched by its fully qualified name, like IPCException above.
				// It is rebuilt locally from the message text only.
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		
	}

	/**
	 * Get the parent of this node in the configuration tree.
	 * 
	 * @return the parent node of this node
	 */
	public com.bridelin.client.drive.service.config.global.IGlobalSettings getParent()
			throws JConfException {
		// getParent declares JConfException, so both forwarded exception types are mapped here.
		// The plain child getters below map only IPCException. The parent comes back as an
		// IGlobalSettings reference decoded by popInterface.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getParent(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("getParent");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IGlobalSettings returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			// popInterface is given IGlobalSettings.class so the decoded reference is produced for
			// that interface. The cast on the result relies on that class matching the declared
			// return type. Keep the two in step when changing the return type.
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IGlobalSettings.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the more-info URL node of this edition info.
	 * 
	 * @return the more-info URL node
	 */
	public com.bridelin.client.drive.service.config.global.IMoreInfoURL getMoreInfoURL() {
		// Child getters such as this one declare no checked exceptions, so only a forwarded
		// IPCException is rethrown. Any other exception reported by the servant, including
		// JConfException, leaves the return value null. The reply is decoded as an IMoreInfoURL
		// reference.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMoreInfoURL getMoreInfoURL(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getMoreInfoURL");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IMoreInfoURL returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			// The class passed to popInterface must be IMoreInfoURL, the same type the result is
			// cast to.
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IMoreInfoURL.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the main-version node of this edition info.
	 * 
	 * @return the main-version node
	 */
	public com.bridelin.client.drive.service.config.global.IMainVersion getMainVersion() {
		// Same sequence as getMoreInfoURL, with the reply decoded as an IMainVersion reference.
		// Only IPCException is forwarded. Any other outcome without a decodable reply returns
		// null.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMainVersion getMainVersion(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getMainVersion");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IMainVersion returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IMainVersion.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the customer-id node of this edition info.
	 * 
	 * @return the customer-id node
	 */
	public com.bridelin.client.drive.service.config.global.ICustomerId getCustomerId() {
		// Same sequence as getMoreInfoURL, with the reply decoded as an ICustomerId reference.
		// Only IPCException is forwarded, and null is returned otherwise.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICustomerId getCustomerId(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getCustomerId");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.ICustomerId returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.ICustomerId.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the program-id node of this edition info.
	 * 
	 * @return the program-id node
	 */
	public com.bridelin.client.drive.service.config.global.IProgramId getProgramId() {
		// Same sequence as getMoreInfoURL, with the reply decoded as an IProgramId reference. Only
		// IPCException is forwarded, and null is returned otherwise.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IProgramId getProgramId(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getProgramId");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IProgramId returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IProgramId.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the edition-id node of this edition info.
	 * 
	 * @return the edition-id node
	 */
	public com.bridelin.client.drive.service.config.global.IEditionId getEditionId() {
		// Same sequence as getMoreInfoURL, with the reply decoded as an IEditionId reference. Only
		// IPCException is forwarded, and null is returned otherwise.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IEditionId getEditionId(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getEditionId");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IEditionId returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IEditionId.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the help-page URL node of this edition info.
	 * 
	 * @return the help-page URL node
	 */
	public com.bridelin.client.drive.service.config.global.IHelpPageURL getHelpPageURL() {
		// Same sequence as getMoreInfoURL, with the reply decoded as an IHelpPageURL reference.
		// Only IPCException is forwarded, and null is returned otherwise.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IHelpPageURL getHelpPageURL(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getHelpPageURL");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IHelpPageURL returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IHelpPageURL.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the program-version node of this edition info.
	 * 
	 * @return the program-version node
	 */
	public com.bridelin.client.drive.service.config.global.IProgramVersion getProgramVersion() {
		// Same sequence as getMoreInfoURL, with the reply decoded as an IProgramVersion reference.
		// Only IPCException is forwarded, and null is returned otherwise.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IProgramVersion getProgramVersion(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getProgramVersion");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IProgramVersion returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IProgramVersion.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the program-edition node of this edition info.
	 * 
	 * @return the program-edition node
	 */
	public com.bridelin.client.drive.service.config.global.IProgramEdition getProgramEdition() {
		// Same sequence as getMoreInfoURL, with the reply decoded as an IProgramEdition reference.
		// Only IPCException is forwarded, and null is returned otherwise.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IProgramEdition getProgramEdition(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getProgramEdition");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IProgramEdition returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IProgramEdition.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the trial-build flag node of this edition info.
	 * 
	 * @return the trial-build flag node
	 */
	public com.bridelin.client.drive.service.config.global.IIsBuildTrial getIsBuildTrial() {
		// Returns the flag node itself, decoded as an IIsBuildTrial reference, not a boolean.
		// Reading the flag takes a further call on the returned proxy. Only IPCException is
		// forwarded, and null is returned otherwise.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IIsBuildTrial getIsBuildTrial(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getIsBuildTrial");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IIsBuildTrial returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IIsBuildTrial.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the license-type node of this edition info.
	 * 
	 * @return the license-type node
	 */
	public com.bridelin.client.drive.service.config.global.ILicenseType getLicenseType() {
		// Same sequence as getMoreInfoURL, with the reply decoded as an ILicenseType reference.
		// Only IPCException is forwarded, and null is returned otherwise.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ILicenseType getLicenseType(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getLicenseType");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.ILicenseType returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.ILicenseType.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Find the list element with the given description.
	 * 
	 * @param desc
	 *            - Description text to match against.
	 * 
	 * @return the matching node
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(final String desc)
			throws JConfException {
		// desc is sent with pushStringVal as the only argument under the name
		// findListElement_string. The proxy does no matching itself; the lookup result comes from
		// the servant. A null return means no usable reply was decoded.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("findListElement_string");
	
		// Push String desc argument
		try {	
			
			// The argument must be pushed before the message is sent, because the servant reads
			// arguments in the order they were pushed.
			message.getArgs().pushStringVal(desc);
	
		}
		catch (MessageTransportException ex1) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
		}
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.jconf.api.IGenericNode returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			// The single matching node comes back as an IGenericNode reference. Both IPCException
			// and JConfException are mapped, since this method declares JConfException.
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * 
	 * Find all of the list elements that have the given regular expression in
	 * their text. \param regExp - regular expression to match against.
	 * 
	 * @return an array of relevant nodes.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(
			final String regEx) throws JConfException {
		// regEx is forwarded as a plain string under the name findListElementsByRegEx_string. The
		// proxy does not compile or check the pattern. Any problem with it can only come back from
		// the servant, as one of the forwarded exceptions.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("findListElementsByRegEx_string");
	
		// Push String regex argument
		try {	
			
			message.getArgs().pushStringVal(regEx);
	
		}
		catch (MessageTransportException ex1) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
		}
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			// popInterfaceArray decodes an array of IGenericNode references. If no reply arrives
			// or decoding fails, null is returned rather than an empty array. Callers must handle
			// both null and an empty array.
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterfaceArray(
								getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * 
	 * Find all of the list elements that have the given description text of
	 * their text.
	 * 
	 * @param desc
	 *            - Description text to match against.
	 * 
	 * @return an array of relevant nodes.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(
			final String desc) throws JConfException {
		// The description string is sent under the name findListElementsByDesc_string. The servant
		// decides what counts as a match, and the result is an array of IGenericNode references.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("findListElementsByDesc_string");
	
		// Push String desc argument
		try {	
			
			message.getArgs().pushStringVal(desc);
	
		}
		catch (MessageTransportException ex1) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
		}
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			// As in findListElementsByRegEx, an array reply is decoded with popInterfaceArray.
			// When nothing usable comes back, the result is null rather than an empty array.
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterfaceArray(
								getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Get the elements of this node when it is an array.
	 * 
	 * @return the array elements, or null if none were returned
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		// getElementsInArray declares no checked exceptions, so only IPCException is forwarded.
		// When no reply arrives, decoding fails, or the servant reports any other exception, null
		// is returned, as the Javadoc allows.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getElementsInArray");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterfaceArray(
								getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Add a new list element to the current node.
	 * 
	 * @return a new list-element node
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
			throws JConfException {
		// Dispatched as addNewListElement with no suffix, while the one-argument overload uses
		// addNewListElement_string. The new element is created by the servant, and a reference to
		// it is decoded from the reply.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("addNewListElement");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.jconf.api.IGenericNode returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			// A null result can mean either no reply or a failed decode. It does not show whether
			// the servant created an element.
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Add a new list element to the current node, associated with the given
	 * GUID.
	 * 
	 * @param GUID
	 *            for the new node
	 * 
	 * @return a new list-element node
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(final String GUID)
			throws JConfException {
		// GUID is sent as the only string argument under the name addNewListElement_string. The
		// proxy applies no check on its form before sending.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("addNewListElement_string");
	
		// Push String guid argument
		try {	
			
			message.getArgs().pushStringVal(GUID);
	
		}
		catch (MessageTransportException ex1) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
		}
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.jconf.api.IGenericNode returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * Remove the specified list element from the current node.
	 * 
	 * @param el
	 *            element to be removed
	 */
	public void removeListElement(final com.bridelin.client.jconf.api.IGenericNode el)
			throws JConfException {
		// el is pushed as an IGenericNode interface reference, not by value. The long method name
		// spells out that parameter type for dispatch. As with setValue, only an Exception reply
		// has any effect on this void call.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
	
		// Push IGenericNode el argument
		try {	
			
			// The class passed here fixes the interface type el is encoded as. It must match the
			// IGenericNode type named in the method-name string above.
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
	
		}
		catch (MessageTransportException ex1) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
		}
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
	
		Message resultMessage = null;
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		// Only IPCException and JConfException are rethrown. Any other reported exception type, or
		// a missing reply, ends the call normally.
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName()
						.equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException) resultMessage)
							.getInfo());
				}
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		
	}

	/**
	 * 
	 * Create an instance of this node that is evaluated within scope of a
	 * transaction.
	 * 
	 * @param node
	 * @param t
	 * 
	 * @throws JConfException
	 */
	public com.bridelin.client.drive.service.config.global.IEditionInfo_T createTransactionalInstance(
			final com.bridelin.client.jconf.api.ITransactionalGenericNode node,
			final com.bridelin.client.jconf.api.IConfigTransaction t)
			throws JConfException {
		// Asks the servant to build a transactional view of this node, which comes back as an
		// IEditionInfo_T reference. The method name lists both parameter types, in the order the
		// arguments are pushed.
		if (!getIPCSession().isConnected())
			throw new IPCException(
					"Can't call method com.bridelin.client.drive.service.config.global.IEditionInfo_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that needs to be called
		message.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
	
		// Push ITransactionalGenericNode node and IConfigTransaction t arguments
		try {	
			
			// node must be pushed before t. The servant reads arguments in push order, and that
			// order matches the sequence of types in the method name. Swapping these two lines
			// would hand each argument to the wrong parameter.
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
	
		}
		catch (MessageTransportException ex1) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
		}
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.drive.service.config.global.IEditionInfo_T returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			// The result is decoded with IEditionInfo_T.class so it is produced for the
			// transactional interface, not for IEditionInfo. Both forwarded exception types are
			// mapped, since the method declares JConfException.
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.drive.service.config.global.IEditionInfo_T.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
				if (((MessageException) resultMessage).getInterfaceName()
						.equals(
								"com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new JConfException(
							((MessageException) resultMessage).getInfo());
				}
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

	/**
	 * 
	 * @return unwrapped generic node
	 */
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
		// Returns the underlying generic node as an IGenericNode reference decoded from the reply.
		// The method declares no checked exceptions, so only IPCException is forwarded. Any other
		// outcome without a decodable reply returns null.
		if (!getIPCSession().isConnected())
		throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
	
		MessageMethodCall message = new MessageMethodCall();
		// Set name of the method that nedds to be called
		message.setMethodName("getGenericNode");
	
		// Set servant ID on which method needs to be called
		message.setServantId(this.getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get((Thread.currentThread().getId()));
		if (recipientId != null) message.setReceiverRecipientId(recipientId);
		// Register this client to the Recipients list on the IPC
		Recipient recipient = this.registerRecipientIPC();
		
		com.bridelin.client.jconf.api.IGenericNode returnValue = null;
		
		Message resultMessage = null;
	
		try {
			// Get the Message with the method return value
			resultMessage = recipient.sendMessage(message);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null,
					ex);
			throw new IPCException(ex);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
	
		if (resultMessage != null) {
			if (resultMessage.getType() == MessageType.ReturnValue) {
				try {		
					
					 			
				// Read the object that is method return value
				returnValue = ((MessageReturnValue) resultMessage)
						.getArgs().popInterface(
								getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
					
				} catch (MessageTransportException ex1) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE,
					null, ex1);
				}
			} else if (resultMessage.getType() == MessageType.Exception) {
				if (((MessageException) resultMessage).getInterfaceName().equals(
						"com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(
							((MessageException) resultMessage).getInfo());
				}
						
			}
		}
	
		
		if (this.getIPCId() == -1) this.getClass();
		return returnValue;
			
	}

}
