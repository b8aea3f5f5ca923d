/*
 * Forwards each IDisableContextMenu call to a remote servant over an IPC Session, addressing it by
 * the id the proxy was built with. Every method follows the same sequence: reject the call if the
 * session is disconnected, build a MessageMethodCall with a wire name and pushed arguments, and
 * tag it with the calling thread's recipient id when one is mapped. It then registers a Recipient,
 * sends and waits for the reply, and unregisters the Recipient in a finally block. The reply is
 * decoded from a ReturnValue message, or a remote Exception message is rethrown locally when its
 * interface name matches IPCException or, for methods that declare it, JConfException.
 * Interface-typed arguments and results cross the wire through the push and pop interface calls,
 * which are always given the session.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu_T;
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
 * Holds no fields of its own; the session and servant id given to the constructor are kept by
 * ProxyObject and read back through getIPCSession and getIPCId in every call.
 */
public class IDisableContextMenuProxy extends ProxyObject implements IDisableContextMenu {

   /**
    * id is the remote servant id that every request from this proxy is addressed to through
    * setServantId.
    */
   public IDisableContextMenuProxy(Session session, Long id) {
      super(session, id);
    }

   /**
    * Asks the remote servant for the boolean and returns it. The result is false when no reply
    * message arrives, when the reply is an exception of another type, or when popping the boolean
    * fails, because returnValue keeps its initial false in each of those cases.
    */
   public boolean getValue() {
		// Fails fast with IPCException before any message is built when the session is not
		// connected, so no recipient is registered in that case.
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		// The wire name has no type suffix because the method takes no parameters; methods with
		// parameters append their parameter types after an underscore.
		request.setMethodName("getValue");
		request.setServantId(getIPCId());
		
        // The session maps thread ids to recipient ids; when the calling thread has an entry, the
        // request carries it as the receiver recipient, otherwise that field is left unset.
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		boolean returnValue = false;

        Message message = null;
        // The recipient is registered before sending and released in the finally block, so it is
        // unregistered whether sendMessage returns normally or is interrupted.
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
        catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             // A ReturnValue reply holds the result on its argument stack, and the boolean is
             // popped from it as the only value.
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 returnValue = ((MessageReturnValue) message).getArgs().popBooleanVal();
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
                    }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Sends v to the remote servant; since nothing is returned, only an Exception reply is
	 * inspected and any other reply type is ignored.
	 */
	public void setValue(boolean v) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		// The _boolean suffix names the single boolean argument pushed next.
		request.setMethodName("setValue_boolean");
		try {
			// If pushing the argument fails, the error is logged and the request is still sent.
			request.getArgs().pushBooleanVal(v);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		Message message = null;
        Recipient recipientIPC = registerRecipientIPC();

        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		 if (message != null) {
        	 // IPCException is tested first and JConfException second; a remote exception with any
        	 // other interface name is dropped and setValue returns normally.
        	 if ((message.getType() == MessageType.Exception))  {
             	 	if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))  {
               	   throw new IPCException(((MessageException)message).getInfo());
                    }
             		if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))  {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
        	 }
        }
		if ((this.getIPCId()) == -1) {	}
		
	}
	/**
	 * Returns the remote parent context menu as an IContextMenu popped from the reply, or null
	 * when there is no reply, an unmapped remote exception or a decoding failure.
	 */
	public IContextMenu getParent() throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu getParent(). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		request.setMethodName("getParent");
		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		// Stays null unless a ReturnValue reply is decoded, which is what the caller receives in
		// every other case.
		IContextMenu returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 // popInterface is given the session and the expected interface class, so the
	                 // popped reference comes back typed as IContextMenu for this session.
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IContextMenu.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 // Remote IPCException and JConfException are rethrown as their local types with
            	 // the remote info message; any other exception name falls through to return null.
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
                    } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Looks up a single list element on the remote side by desc, which is pushed as the only
	 * argument under the wire name findListElement_string.
	 */
	public IGenericNode findListElement(String desc) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		request.setMethodName("findListElement_string");
		try {
			request.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		IGenericNode returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 // Pops one IGenericNode reference, so a reply that carries no element yields
	                 // whatever popInterface returns for it.
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
                    } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Same exchange as findListElement, but the reply is popped with popInterfaceArray, so the
	 * result is an IGenericNode array, or null when no value is decoded.
	 */
	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		// Only the wire name distinguishes this call from findListElementsByDesc; argument pushing
		// and reply handling are identical in both.
		request.setMethodName("findListElementsByRegEx_string");
		try {
			request.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		IGenericNode[] returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 // popInterfaceArray decodes the whole array in one pop, each element typed as
	                 // IGenericNode for this session.
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
                    } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Returns the array of elements the servant reports for desc; with no reply or an unmapped
	 * remote exception the result is null, not an empty array.
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		request.setMethodName("findListElementsByDesc_string");
		try {
			request.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		IGenericNode[] returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
                    } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Fetches all list elements as an array; because this method declares no checked exception,
	 * only a remote IPCException is rethrown, and a remote JConfException leaves the result null.
	 */
	public IGenericNode[] getElementsInArray() {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		request.setMethodName("getElementsInArray");
		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		IGenericNode[] returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
                    }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Asks the servant to create a new list element and returns it; this form goes out as plain
	 * addNewListElement, distinct from the _string overload below.
	 */
	public IGenericNode addNewListElement() throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		request.setMethodName("addNewListElement");
		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		IGenericNode returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 // The new element comes back as an interface reference popped with the
	                 // session, not as a local node.
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
              	 } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Overload that sends guid as a string argument under the wire name addNewListElement_string,
	 * so the servant can tell the two overloads apart by name alone.
	 */
	public IGenericNode addNewListElement(String guid) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		request.setMethodName("addNewListElement_string");
		try {
			request.getArgs().pushStringVal(guid);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		IGenericNode returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
              	 } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Sends el as an interface reference and expects no result; the wire name embeds the full
	 * IGenericNode type name after the underscore.
	 */
	public void removeListElement(IGenericNode el) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		request.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// pushInterface is given the session and IGenericNode.class, so el is written as a
			// reference of that interface type for this session.
			request.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		 if (message != null) {
        	 // As in setValue, a ReturnValue reply is not read, and a remote exception of an
        	 // unmapped type is dropped without an error.
        	 if ((message.getType() == MessageType.Exception))  {
             	 	if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))  {
               	   throw new IPCException(((MessageException)message).getInfo());
                    }
             		if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))  {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
        	 }
        }
		if ((this.getIPCId()) == -1) {	}
		
	}
	/**
	 * Requests an IDisableContextMenu_T for the given transactional node and transaction, returned
	 * as a reference popped from the reply, or null on no reply or an unmapped exception.
	 */
	public IDisableContextMenu_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableContextMenu_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		// The wire name lists both parameter types in declaration order, matching the push order
		// below.
		request.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// node is pushed before t; the argument order here must stay in step with the type
			// order in the wire name.
			request.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
			request.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
		} catch (MessageTransportException e) {
			// If either push fails, the failure is logged and the request is sent with whatever
			// arguments were pushed.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		IDisableContextMenu_T returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 // The reply is popped as IDisableContextMenu_T, the return type this method
	                 // declares, rather than as IDisableContextMenu.
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IDisableContextMenu_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
              	 } else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                  	   throw new JConfException(((MessageException)message).getInfo());
              	 }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}
	/**
	 * Returns the remote IGenericNode behind this servant; like getValue it declares no checked
	 * exception, so only IPCException is mapped and other failures yield null.
	 */
	public IGenericNode getGenericNode() {
		if(!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}
		
		MessageMethodCall request = new MessageMethodCall();
		
		request.setMethodName("getGenericNode");
		request.setServantId(getIPCId());
		
        Long recThreadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 		
		if (recThreadId != null) { 
			request.setReceiverRecipientId(recThreadId); 
		}
		
		IGenericNode returnValue = null;
		
        Message message = null;
        Recipient recipientIPC = registerRecipientIPC();
        try {
			message = recipientIPC.sendMessage(request);
		}
		catch (InterruptedException e) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally {
			unregisterRecipientIPC(recipientIPC);			
		}
		
		 if (message != null) {
             if(message.getType() == MessageType.ReturnValue) {
	             try {
	                 // Same single-reference pop as getParent, typed here as IGenericNode.
	                 returnValue = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
             } else if(message.getType() == MessageType.Exception) {
            	 if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              	   throw new IPCException(((MessageException)message).getInfo());
                    }
			} 
         }
		if ((this.getIPCId()) == -1) {	}
		return returnValue;
	}

}
