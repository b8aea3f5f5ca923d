package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IReporting_T;
import com.bridelin.client.drive.service.config.global.IUploadUrl_T;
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
 * Client-side IPC-XIC Proxy skeleton
 *
 */
public class IUploadUrl_TProxy extends ProxyObject implements IUploadUrl_T

{
	/**
	 * Hands the session and remote object id to ProxyObject; every outgoing call later reads them
	 * back through getIPCSession() and getIPCId(), so both must identify a live server-side object
	 * for calls to reach it.
	 */
	public IUploadUrl_TProxy(Session ipcSession, Long IPCId)
	{
		super(ipcSession, IPCId);
	}

	/**
	 * Fetches the remote string value; of all methods here it is the one whose default result is
	 * an empty string rather than null, so callers can see "" both for a real empty value and for
	 * a missing or undecodable reply.
	 */
	public String getValue()
	{
		// Fails fast before any message is built, so a disconnected session never registers a
		// recipient; IPCException must be unchecked because this method declares no throws clause.
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method String getValue(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// The server dispatches on this exact string, so it has to match the name the server side
		// expects; a method with no parameters carries no type suffix.
		methodCallMessage.setMethodName("getValue");

		// Addresses the call to the remote object this proxy stands for, using the id given to the
		// constructor.
		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		// The recipient id is looked up by the current thread's id in the session's map; when the
		// thread has no entry the field is simply left unset on the message.
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		// Initial result kept when the reply is null, is not a ReturnValue, or cannot be decoded,
		// so any of those cases yields "" instead of throwing.
		String retVal = "";
		Message replyMessage = null;

		// sendMessage can throw InterruptedException, so the calling thread may be interrupted
		// while the send is in progress; the reply it returns is examined only after the recipient
		// has been released.
		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			// An interrupt is logged and rethrown wrapped in the unchecked IPCException; the
			// finally block below still runs first, so the recipient is unregistered on this path
			// as well.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		// A null reply skips all decoding and exception mapping, leaving retVal at its default.
		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The return value is read from the reply's argument list as a string; the pop
					// order must match the order in which the server pushed its values.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popStringVal();
				}
				catch (MessageTransportException e)
				{
					// A decode failure is only logged, so the method carries on and returns the
					// default "" rather than raising an error.
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				MessageException exceptionFromServer = (MessageException) replyMessage;
				// Only a server exception whose interface name equals the IPCException class name
				// is rethrown here; an exception reply with any other name falls through and the
				// method returns "".
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

	/**
	 * Sends the new string to the remote object; because the method is void, only an exception
	 * reply changes the outcome, and a null or ReturnValue reply is treated as success.
	 */
	public void setValue(String v) throws JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// The "_string" suffix encodes the parameter type into the dispatch name, so for example
		// setValue(String) is sent as "setValue_string" while a parameterless method like getValue
		// is sent bare.
		methodCallMessage.setMethodName("setValue_string");

		// The argument is pushed before the servant id and recipient are set; if pushing fails the
		// error is only logged and the call is still sent, without its argument.
		try
		{
			//arguments
			methodCallMessage.getArgs().pushStringVal(v);
		}
		catch (MessageTransportException e)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		// Same addressing as in getValue: this proxy's IPC id selects the remote object.
		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		// For this void call a ReturnValue reply is not inspected at all; only Exception replies
		// are mapped.
		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.Exception)
			{
				MessageException exceptionFromServer = (MessageException) replyMessage;
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
				// Server-side JConfException is recreated locally as the checked JConfException
				// this method declares; the info text from the reply becomes its message, and
				// other exception names are ignored so the call appears to succeed.
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

	}

	/**
	 * Asks the server for the parent object and receives it as an IReporting_T; the result is null
	 * when the reply is missing, undecodable or not a ReturnValue.
	 */
	public IReporting_T getParent() throws JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IReporting_T getParent(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("getParent");

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		// Null is the fallback result for every path that does not decode a ReturnValue.
		IReporting_T retVal = null;
		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterface is given this proxy's session and the expected interface class,
					// so the returned object is bound to the same session this call used.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class);
				}
				catch (MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				// Both IPCException and JConfException replies are translated here, tested in that
				// order; any other exception name is dropped and null is returned.
				MessageException exceptionFromServer = (MessageException) replyMessage;
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

	/**
	 * Looks up one list element by a description string on the server and returns it as an
	 * ITransactionalGenericNode, or null under the same fallback rules as getParent.
	 */
	public ITransactionalGenericNode findListElement(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// Dispatched as "findListElement_string", the single String parameter again being encoded
		// in the name.
		methodCallMessage.setMethodName("findListElement_string");

		// If the description cannot be pushed, the failure is logged and the call goes out anyway.
		try
		{
			//arguments
			methodCallMessage.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException e)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode retVal = null;
		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The decoded node is created through this proxy's session, as in getParent.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
				catch (MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				// Exception mapping matches getParent: IPCException first, then JConfException,
				// others ignored.
				MessageException exceptionFromServer = (MessageException) replyMessage;
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

	/**
	 * Sends a regular-expression string to the server and receives an array of matching nodes; no
	 * pattern is checked or compiled on this side, the string is forwarded as given.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// The regex travels as an ordinary string argument under the name
		// "findListElementsByRegEx_string".
		methodCallMessage.setMethodName("findListElementsByRegEx_string");

		try
		{
			//arguments
			methodCallMessage.getArgs().pushStringVal(regex);
		}
		catch (MessageTransportException e)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		// Null, not an empty array, is returned when no ReturnValue is decoded, so callers must
		// handle both null and a zero-length result.
		ITransactionalGenericNode[] retVal = null;
		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterfaceArray decodes a whole array of node references in one pop, each
					// resolved against this proxy's session.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
				catch (MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				// Same two-step exception translation as the single-element lookups.
				MessageException exceptionFromServer = (MessageException) replyMessage;
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

	/**
	 * Same shape as findListElementsByRegEx but sends a plain description, dispatched as
	 * "findListElementsByDesc_string".
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("findListElementsByDesc_string");

		try
		{
			//arguments
			methodCallMessage.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException e)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		// Null is again the fallback when the reply yields no decoded array.
		ITransactionalGenericNode[] retVal = null;
		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decoding is identical to the regex variant; only the dispatch name differs
					// between the two.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
				catch (MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				// Exceptions are translated the same way as in the other lookups.
				MessageException exceptionFromServer = (MessageException) replyMessage;
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

	/**
	 * Fetches every element as an array; this method declares no JConfException, so its reply
	 * handling maps only IPCException.
	 */
	public ITransactionalGenericNode[] getElementsInArray()
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// No parameters, so the dispatch name carries no type suffix and no argument is pushed.
		methodCallMessage.setMethodName("getElementsInArray");

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode[] retVal = null;
		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The array is decoded with popInterfaceArray against this session; a decode
					// failure leaves retVal null.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
				catch (MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				MessageException exceptionFromServer = (MessageException) replyMessage;
				// An exception reply named anything other than IPCException, including
				// JConfException, is ignored here and null is returned.
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

	/**
	 * Asks the server to create a new list element with no arguments and returns a node for it, or
	 * null under the usual fallback rules.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// The bare name "addNewListElement" is what separates this overload from the String one,
		// which is sent as "addNewListElement_string".
		methodCallMessage.setMethodName("addNewListElement");

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode retVal = null;
		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The new node comes back as an interface reference decoded against this
					// session.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
				catch (MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				// Both IPCException and JConfException from the server are rethrown;
				// JConfException is the checked type this overload declares.
				MessageException exceptionFromServer = (MessageException) replyMessage;
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

	/**
	 * Creates a new list element with a caller-supplied string, sent as the single call argument;
	 * the result and failure handling match the parameterless overload.
	 */
	public ITransactionalGenericNode addNewListElement(String guid) throws JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// The "_string" suffix is what routes this call to the String overload on the server.
		methodCallMessage.setMethodName("addNewListElement_string");

		// A failure to push the string is only logged, and the message is still sent.
		try
		{
			//arguments
			methodCallMessage.getArgs().pushStringVal(guid);
		}
		catch (MessageTransportException e)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode retVal = null;
		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decoding is the same as for the parameterless overload.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
				catch (MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				MessageException exceptionFromServer = (MessageException) replyMessage;
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

	/**
	 * Removes a list element on the server by passing the node itself as an interface argument; as
	 * a void method it only reacts to exception replies.
	 */
	public void removeListElement(ITransactionalGenericNode el) throws JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// For an interface parameter the suffix is the fully qualified interface name rather than
		// a short type word such as "string".
		methodCallMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");

		// pushInterface receives the session and the interface class together with the node, so
		// the argument is encoded relative to this proxy's session; if encoding fails it is logged
		// and the call is still sent.
		try
		{
			//arguments
			methodCallMessage.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		}
		catch (MessageTransportException e)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		// A ReturnValue reply is not read, and a null reply is treated as success.
		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.Exception)
			{
				// IPCException and JConfException replies are translated in that order; others are
				// ignored.
				MessageException exceptionFromServer = (MessageException) replyMessage;
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

	}

	/**
	 * Fetches the underlying generic node from the server; like getElementsInArray it declares no
	 * JConfException, so only IPCException replies are rethrown.
	 */
	public ITransactionalGenericNode getGenericNode()
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// No arguments are pushed, so the message carries only the name, the servant id and
		// possibly a recipient id.
		methodCallMessage.setMethodName("getGenericNode");

		methodCallMessage.setServantId(getIPCId());

		//set the correct recipientId
		Long recipientId = getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
		if (recipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(recipientId);
		}

		//register a recipient
		Recipient recipient = registerRecipientIPC();

		ITransactionalGenericNode retVal = null;
		Message replyMessage = null;

		try
		{
			//send a message to the server
			replyMessage = recipient.sendMessage(methodCallMessage);
		}
		catch (InterruptedException e)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
		}
		finally
		{
			//unregister the recipient
			unregisterRecipientIPC(recipient);
		}

		if (replyMessage != null)
		{
			if (replyMessage.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decodes a single node reference against this session; failure leaves the
					// result null.
					retVal = ((MessageReturnValue)replyMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				}
				catch (MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			}
			else if (replyMessage.getType() == MessageType.Exception)
			{
				MessageException exceptionFromServer = (MessageException) replyMessage;
				// Any exception reply not named IPCException is dropped, so this method then
				// returns null.
				if (exceptionFromServer.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)replyMessage).getInfo());
			}
		}

		if (getIPCId() == -1L)
		{
			this.getClass();
		}

		return retVal;
	}

}
