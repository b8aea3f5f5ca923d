/*
 * Client-side proxy that forwards each IEmailRecipient call over an IPC session as a named
 * method-call message, then turns the reply back into a Java value or exception. Every method
 * follows the same sequence. It checks that the session is connected, builds a MessageMethodCall
 * with a suffixed method name and pushed arguments, and stamps it with this proxy's servant id. If
 * the calling thread has a registered recipient id, that id is added as the receiver. The call
 * goes out through a recipient from registerRecipientIPC, which is unregistered in a finally
 * block. A ReturnValue reply is unpacked with the pop call that matches the return type. An
 * Exception reply is matched by interface name and rethrown as IPCException, or as JConfException
 * in methods that declare it.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IEmailRecipient;
import com.bridelin.client.drive.service.config.global.IEmailRecipient_T;
import com.bridelin.client.drive.service.config.global.IReporting;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each instance stands for one remote object, identified by the id given to the constructor. The
 * class holds no state of its own: the session and id live in ProxyObject and are read back
 * through getIPCSession and getIPCId on every call.
 */
public class IEmailRecipientProxy extends ProxyObject implements IEmailRecipient
{
	/**
	 * The id becomes the servant id set on every outgoing call. The session is the one checked for
	 * connectivity, the one that holds the per-thread recipient map, and the one passed to the
	 * interface push and pop calls.
	 */
	public IEmailRecipientProxy (Session session, Long id)
	{
		super(session, id);
	}
	//------------------------------------------------------------------------
	public String getValue ()
	{
		// The connection check comes first, so a disconnected session fails at once with the
		// unchecked IPCException, before any message is built or recipient registered.
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method String getValue(). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// The remote side receives only this name. Methods with parameters append the parameter
		// types, such as setValue_string, while a no-argument method like getValue sends its bare
		// name.
		methodcall.setMethodName("getValue");
		methodcall.setServantId(getIPCId());
		// The session maps thread ids to recipient ids. When the calling thread has an entry, the
		// call is tagged with it as the receiver recipient; a thread without an entry sends the
		// call untagged.
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		// The default is the empty string, not null. It is returned when the reply is null, when
		// decoding the string fails, and when the reply is an exception other than IPCException.
		String returnValue = "";
		try
		{
			// If sendMessage is interrupted, the interruption is logged and rethrown as
			// IPCException. Callers therefore never see InterruptedException, since getValue
			// declares no checked exceptions.
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			// Unregistering in finally pairs every registerRecipientIPC with an unregister on both
			// the normal path and the interrupted path.
			unregisterRecipientIPC(response);
		}
		// A null reply skips all decoding, so the method falls through to return its default.
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// A decode failure is only logged; the caller then gets the empty-string
					// default rather than an error.
					returnValue = ((MessageReturnValue)m).getArgs().popStringVal();
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				// Only an exception reply named exactly com.bridelin.client.ipc.IPCException is
				// rethrown. Any other exception reply falls through, and the default value is
				// returned. A JConfException reply is not mapped here because getValue does not
				// declare JConfException.
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}

			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public void setValue (String v) throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method void setValue(String v). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// The _string suffix names the type of the single argument pushed just below, and that
		// suffixed name is the name sent to the remote side.
		methodcall.setMethodName("setValue_string");
		try
		{
			// A failure to push the argument is logged, and execution continues on to set the
			// servant id and send the call.
			methodcall.getArgs().pushStringVal(v);
		} 
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			// As a void call, only exception replies are examined, and a ReturnValue reply is
			// ignored. IPCException and JConfException are rebuilt locally from the reply's info
			// text. Any other exception name is dropped, so setValue returns normally.
			if (m.getType() == MessageType.Exception)
			{
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
	}
	//------------------------------------------------------------------------
	public IReporting getParent () throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.drive.service.config.global.IReporting getParent(). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// With no parameters, the bare name getParent is sent and no arguments are pushed.
		methodcall.setMethodName("getParent");
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		// Object-returning methods default to null. The result is null whenever the reply is
		// missing, fails to decode, or is an exception whose name matches neither mapped class.
		IReporting returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// popInterface receives the session and the expected interface class, and
					// returns the decoded value typed as IReporting.
					returnValue = ((MessageReturnValue)m).getArgs().popInterface(getIPCSession(), IReporting.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				// Exception mapping follows the throws clause. Because getParent declares
				// JConfException, a reply with that name is rethrown as JConfException, unlike in
				// getValue.
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public IGenericNode findListElement (String desc) throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// For desc equal to "a", the message goes out as findListElement_string carrying one
		// string argument. The reply is decoded as a single IGenericNode.
		methodcall.setMethodName("findListElement_string");
		try
		{
			// A push failure here is only logged, and the call is still sent with the same name.
			methodcall.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		IGenericNode returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// The reply is decoded as one node, in contrast to the two findListElementsBy
					// methods below, which decode an array.
					returnValue = ((MessageReturnValue)m).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public IGenericNode[] findListElementsByRegEx (String regEx) throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// Only the method name sets this call apart from findListElementsByDesc; both push one
		// string and decode an IGenericNode array.
		methodcall.setMethodName("findListElementsByRegEx_string");
		try
		{
			// The regEx value is pushed as a plain string, the same way desc is pushed in the
			// other lookups.
			methodcall.getArgs().pushStringVal(regEx);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		IGenericNode[] returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// popInterfaceArray decodes an array reply. The result stays null, not an
					// empty array, when the reply is missing, fails to decode, or is an exception
					// that is not rethrown.
					returnValue = ((MessageReturnValue)m).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				// Both IPCException and JConfException replies are mapped here, matching the
				// JConfException in this method's throws clause.
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public IGenericNode[] findListElementsByDesc (String desc) throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// Same wire shape as findListElementsByRegEx: one string argument and an IGenericNode
		// array as the result.
		methodcall.setMethodName("findListElementsByDesc_string");
		try
		{
			methodcall.getArgs().pushStringVal(desc);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		IGenericNode[] returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// A caller must be ready for null here as well as for an array, since every
					// non-decoding path leaves the default unchanged.
					returnValue = ((MessageReturnValue)m).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public IGenericNode[] getElementsInArray ()
	{
		// This method declares no checked exceptions. It still throws the unchecked IPCException
		// when the session is disconnected or the call is interrupted.
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		methodcall.setMethodName("getElementsInArray");
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		IGenericNode[] returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// The reply is decoded as an IGenericNode array through the session, in the
					// same way as the two lookups above.
					returnValue = ((MessageReturnValue)m).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				// Only an IPCException reply is rethrown. A JConfException reply, or any other
				// exception reply, ends with a null return.
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}

			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public IGenericNode addNewListElement () throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// The no-argument overload sends the bare name addNewListElement, while the guid overload
		// sends addNewListElement_string. The remote side can tell the two overloads apart by name
		// alone.
		methodcall.setMethodName("addNewListElement");
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		IGenericNode returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// The returned node is decoded as an IGenericNode through the session. It
					// stays null if decoding fails, and only logging records the failure.
					returnValue = ((MessageReturnValue)m).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public IGenericNode addNewListElement (String guid) throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// The guid is the only argument, and the _string suffix records its type.
		methodcall.setMethodName("addNewListElement_string");
		try
		{
			// A push failure for guid is logged and the call is still sent.
			methodcall.getArgs().pushStringVal(guid);
		} 
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		IGenericNode returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// Return handling is identical to the no-argument overload: one IGenericNode,
					// or null on a missing or undecodable reply.
					returnValue = ((MessageReturnValue)m).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public void removeListElement (com.bridelin.client.jconf.api.IGenericNode el) throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// The suffix is the fully qualified parameter type, so this name must match the remote
		// side's spelling exactly, package included.
		methodcall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try
		{
			// An interface-typed argument is pushed with the session and the IGenericNode class,
			// not as a string as in the methods above.
			methodcall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
		} 
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			// As in setValue, a ReturnValue reply is ignored, and only the two mapped exception
			// names are rethrown.
			if (m.getType() == MessageType.Exception)
			{
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
	}
	//------------------------------------------------------------------------
	public com.bridelin.client.drive.service.config.global.IEmailRecipient_T createTransactionalInstance (com.bridelin.client.jconf.api.ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
	{
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.drive.service.config.global.IEmailRecipient_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		// Two parameters give two fully qualified suffixes, joined by underscores in declaration
		// order.
		methodcall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try
		{
			// Push order is node, then t, which matches the order of the suffixes in the method
			// name. Swapping these two lines would send the arguments in positions that no longer
			// match the name.
			methodcall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
			methodcall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
		} catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		IEmailRecipient_T returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// The result is decoded as IEmailRecipient_T through the session. It is null
					// unless a ReturnValue reply decodes successfully.
					returnValue = ((MessageReturnValue)m).getArgs().popInterface(getIPCSession(), IEmailRecipient_T.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				// Both mapped exceptions apply here, since this method declares JConfException.
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}
				else if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)m).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
	//------------------------------------------------------------------------
	public IGenericNode getGenericNode ()
	{
		// Like getValue and getElementsInArray, this method has no checked exceptions in its
		// signature. Its only failures are the IPCException thrown on disconnect or interruption
		// and the one rebuilt from an IPCException reply.
		if (! getIPCSession().isConnected())
		{
			throw new IPCException ("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}
		MessageMethodCall methodcall  = new MessageMethodCall();
		methodcall.setMethodName("getGenericNode");
		methodcall.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodcall.setReceiverRecipientId(recipientId);
		}
		Message m = null;
		
		// Adding an indirection layer of recipients
		Recipient response = registerRecipientIPC();
		IGenericNode returnValue = null;
		try
		{
			m = response.sendMessage(methodcall);
		} catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		} finally
		{
			unregisterRecipientIPC(response);
		}
		if (m != null)
		{
			if (m.getType() == MessageType.ReturnValue)
			{
				try {
					// The node is decoded through the session as an IGenericNode. A decode failure
					// leaves the null default in place.
					returnValue = ((MessageReturnValue)m).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				} catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (m.getType() == MessageType.Exception)
			{
				// Only IPCException is mapped. Any other exception reply, including
				// JConfException, results in a null return.
				if (((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(((MessageException)m).getInfo());
				}

			}
		}
		if (this.getIPCId() == -1)
		{
			this.getClass();
		}
		return returnValue;
	}
}
