/*
 * Client-side proxy that forwards each config-node operation to a remote object over an IPC
 * Session and returns the decoded reply. Every method follows the same sequence. It checks that
 * the session is connected and builds a MessageMethodCall whose name encodes the overload. It
 * pushes the arguments, addresses the call to this proxy's servant id, and tags it with the
 * calling thread's recipient id if the session holds one. It then sends through a per-call
 * Recipient, released in finally, and turns the reply into a return value or a rethrown exception.
 * The only shared state is the session's map from thread id to recipient id, which each call
 * reads.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout;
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
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each method holds its own local message and recipient and keeps no fields of its own, so calls
 * share only what the session and ProxyObject hold.
 */
public class IUnblockFileAfterAppCloseTimeoutProxy extends ProxyObject implements IUnblockFileAfterAppCloseTimeout
{
	/**
	 * The session and remote id go to ProxyObject; every method below reaches the remote object
	 * only through getIPCSession() and getIPCId().
	 */
	public IUnblockFileAfterAppCloseTimeoutProxy(Session s, Long remoteId)
	{
		super(s, remoteId);
	}

	
	/**
	 * getValue declares no checked exception, so a failure can only reach the caller as
	 * IPCException, which is therefore unchecked, or as the 0L default.
	 */
	@Override
	public long getValue()
	{
		// Checking first means a disconnected session fails fast with an IPCException, before any
		// message is built or any recipient is registered.
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method long getValue(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// A method with no parameters is sent under its bare name; methods with parameters append
		// one "_type" suffix per parameter, as setValue(long) becomes "setValue_long".
		methodCall.setMethodName("getValue");
		methodCall.setServantId(getIPCId());
		
		// The lookup is keyed by the current thread's id. If this thread has no entry, the
		// receiver recipient field is simply left unset.
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		// The value stays 0L when the reply is null, is of some other type, or fails to decode, so
		// a caller cannot tell that case from a real zero.
		long returnValue = 0L;
		// A new recipient is registered for every call and released in the finally block, so it is
		// released whether sendMessage returns or is interrupted.
		Recipient recipient = registerRecipientIPC();

		try
		{			
			// sendMessage can throw InterruptedException, so the calling thread may wait here
			// until a reply message is handed back.
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			// An interrupt is logged at SEVERE under ProxyObject's logger name and then rethrown,
			// wrapped in IPCException.
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		// A null reply skips all decoding, and the method returns its default.
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The result is read as a single long from the reply's argument list. A
					// decoding failure is logged, and 0L is returned.
					returnValue = ((MessageReturnValue)msg).getArgs().popLongVal();
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					// Only exceptions whose interface name is the IPCException class name are
					// rethrown here. Any other remote exception name falls through, and getValue
					// returns 0L.
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
				}
			}
		}
		
		return returnValue;
	}

	
	/**
	 * setValue returns nothing, so only an Exception reply changes its outcome. A ReturnValue
	 * reply or a null reply ends the call normally.
	 */
	@Override
	public void setValue(long v) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void setValue(long v). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// The "_long" suffix picks the long overload by name, since the call carries no type
		// information beyond this string.
		methodCall.setMethodName("setValue_long");
		
		try {
			// The long is the call's only argument. If pushing it fails, the error is logged under
			// this class's logger and the call is still sent.
			methodCall.getArgs().pushLongVal(v);
		} 
		catch (MessageTransportException e)
		{
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		
		methodCall.setServantId(getIPCId());
		
		// As in getValue, the thread's recipient id, when present, is copied onto the call before
		// it is sent.
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			// A ReturnValue reply is ignored because there is nothing to decode for a void method.
			if(msg.getType() == MessageType.Exception)
			{
				if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
					throw new IPCException(((MessageException)msg).getInfo());
				
				// JConfException is mapped as well because setValue declares it. The remote info
				// text becomes the message of the new local exception.
				if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
	}

	
	@Override
	public IAutolockSettings getParent() throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// getParent takes no arguments, so the bare name is sent and nothing is pushed.
		methodCall.setMethodName("getParent");
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		// The parent stays null on a null reply, on an unmapped exception name, or on a decoding
		// failure.
		IAutolockSettings returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterface gets the session and the expected interface type, and from them
					// builds the returned IAutolockSettings reference from the reply's argument
					// list.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IAutolockSettings.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
					// After IPCException, a JConfException reply is rethrown locally. Any other
					// exception name leaves the result null.
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
						throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
				}
			}
		}
		
		return returnValue;
	}

	
	@Override
	public IGenericNode findListElement(String guid) throws JConfException
	{
		// The guard message names the parameter "desc", while the string pushed below is the guid
		// argument.
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// The "_string" suffix marks the single String parameter. The guid itself travels as the
		// call's first and only argument.
		methodCall.setMethodName("findListElement_string");
		
		try {
			// The guid is pushed with pushStringVal. If that fails, the failure is only logged and
			// the call goes out anyway.
			methodCall.getArgs().pushStringVal(guid);
		} 
		catch (MessageTransportException e)
		{
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		IGenericNode returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The found element is decoded as an IGenericNode. If nothing usable comes
					// back, null is returned.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
						throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
				}
			}
		}
		
		return returnValue;
	}

	
	@Override
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// The regular expression is sent as a plain string. The proxy does not compile or check it
		// before sending.
		methodCall.setMethodName("findListElementsByRegEx_string");
		
		try {
			methodCall.getArgs().pushStringVal(regEx);
		} 
		catch (MessageTransportException e)
		{
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		IGenericNode[] returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterfaceArray decodes the whole array of IGenericNode references in one
					// step, using the session and the element type. A decoding failure leaves the
					// array null instead of empty.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					// The same exception mapping applies as for the single-element lookup:
					// IPCException first, then JConfException.
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
						throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
				}
			}
		}
		
		return returnValue;
	}

	
	@Override
	public IGenericNode[] findListElementsByDesc(String regEx) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// The argument, named regEx here, is sent under the method name
		// "findListElementsByDesc_string", which is what separates this call from the regex lookup
		// above.
		methodCall.setMethodName("findListElementsByDesc_string");
		
		try {
			methodCall.getArgs().pushStringVal(regEx);
		} 
		catch (MessageTransportException e)
		{
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		IGenericNode[] returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The reply is decoded the same way as findListElementsByRegEx: an
					// IGenericNode array, or null on failure or on an unmapped exception.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
						throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
				}
			}
		}
		
		return returnValue;
	}

	
	/**
	 * getElementsInArray declares no checked exception, so only IPCException is mapped from an
	 * Exception reply. Any other remote exception name returns null.
	 */
	@Override
	public IGenericNode[] getElementsInArray()
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// The call carries no arguments. The servant id alone selects which remote list is read.
		methodCall.setMethodName("getElementsInArray");
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		IGenericNode[] returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The array decoded here is the method's whole result. Its length is whatever
					// the reply encodes.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
				}
			}
		}
		
		return returnValue;
	}

	
	@Override
	public IGenericNode addNewListElement() throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// This no-argument overload is sent under the bare name, while the guid overload further
		// down uses the "_string" suffix, so the two never collide.
		methodCall.setMethodName("addNewListElement");
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		IGenericNode returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The new element comes back as an IGenericNode reference decoded with the
					// session. A decoding failure returns null even though the remote side may
					// have added the element.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
						throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
				}
			}
		}
		
		return returnValue;
	}

	
	@Override
	public IGenericNode addNewListElement(String guid) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// This overload forwards the given guid as a string argument, so the remote side receives
		// an explicit guid for the new element.
		methodCall.setMethodName("addNewListElement_string");
		
		try {
			methodCall.getArgs().pushStringVal(guid);
		} 
		catch (MessageTransportException e)
		{
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		IGenericNode returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decoding and exception mapping match the no-argument overload, so null is
					// returned on any reply that is neither a value nor a mapped exception.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
						throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
				}
			}
		}
		
		return returnValue;
	}

	
	@Override
	public void removeListElement(IGenericNode el) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// The parameter type is spelled out by its fully qualified interface name in the
		// method-name suffix.
		methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		
		try {
			// The element is pushed as an interface reference tied to this session, not as a
			// value. A failed push is logged, and the call proceeds.
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
		} 
		catch (MessageTransportException e)
		{
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			// Like setValue, this void call reports remote failure only through a mapped
			// exception. Other outcomes end silently.
			if(msg.getType() == MessageType.Exception)
			{
				if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
					throw new IPCException(((MessageException)msg).getInfo());
				
				if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
			}
		}
	}

	
	@Override
	public IUnblockFileAfterAppCloseTimeout_T createTransactionalInstance(ITransactionalGenericNode parentT, IConfigTransaction t) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUnblockFileAfterAppCloseTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		// The name carries one suffix per parameter, in declaration order: first the transactional
		// parent node, then the transaction.
		methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		
		try {
			// Arguments are pushed in the same order as the suffixes in the method name. If either
			// push fails, both are abandoned at that point, the failure is logged, and the call is
			// still sent.
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, parentT);
			methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} 
		catch (MessageTransportException e)
		{
			java.util.logging.Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		IUnblockFileAfterAppCloseTimeout_T returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The result is decoded as the transactional interface type, not as
					// IUnblockFileAfterAppCloseTimeout, so the caller receives a reference of that
					// type or null.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IUnblockFileAfterAppCloseTimeout_T.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
					// createTransactionalInstance declares JConfException, so it is mapped
					// alongside IPCException. Any other exception name yields null.
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) 
						throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msg).getInfo());
				}
			}
		}
		
		return returnValue;
	}

	
	@Override
	public IGenericNode getGenericNode()
	{
		// getGenericNode declares no checked exception, so only the connection check and an
		// IPCException reply can raise an error.
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		
		methodCall.setMethodName("getGenericNode");
		methodCall.setServantId(getIPCId());
		
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		
		if (recipientId != null)
			methodCall.setReceiverRecipientId(recipientId);
		
		Message msg = null;
		IGenericNode returnValue = null;
		Recipient recipient = registerRecipientIPC();

		try
		{			
			msg = recipient.sendMessage(methodCall);					
		} 
		catch (InterruptedException e)
		{
			java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		} finally{
             unregisterRecipientIPC(recipient);
        }
		
		if (msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The node is decoded as an IGenericNode reference through the session. A
					// decoding failure is logged under ProxyObject's logger name, and null is
					// returned.
					returnValue = ((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} 
				catch (MessageTransportException e)
				{
					java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else
			{
				if(msg.getType() == MessageType.Exception)
				{
					// Only IPCException is rethrown here. Every other reply type or exception name
					// ends with the null default.
					if (((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
						throw new IPCException(((MessageException)msg).getInfo());
					
				}
			}
		}
		
		return returnValue;
	}
}
