/*
 * Forwards each IProxyPort call made on the client to a remote servant through the IPC session,
 * turning the Java call into a MessageMethodCall and the reply back into a Java value or
 * exception. Every method takes the same path: check the connection, name the remote method, push
 * any arguments, address the servant by this proxy's IPC id, and tag the message with the calling
 * thread's recipient id when one is mapped. It then sends through a freshly registered Recipient,
 * which a finally block unregisters. A ReturnValue reply is popped into the result, while an
 * Exception reply's interface name picks the exception to rethrow.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IProxyPort;
import com.bridelin.client.drive.service.config.user.IProxyPort_T;
import com.bridelin.client.drive.service.config.user.IProxySettings;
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

public class IProxyPortProxy extends ProxyObject implements IProxyPort
{
	/**
	 * The session and servant id are passed up to ProxyObject. Every method below sends through
	 * getIPCSession() and addresses getIPCId(), both inherited, so this id decides which remote
	 * object receives each call.
	 */
	public IProxyPortProxy(Session ses, Long id)
	{
		super(ses, id);
	}

/********************** IPC Methods of an interface **************************************/

	@Override
	public int getValue()
	{
		// Fails fast before anything is built: with no connection, IPCException is thrown and no
		// Recipient is registered, so nothing needs releasing.
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method int getValue(). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		// No suffix because getValue takes no arguments. Methods with parameters append each
		// parameter type after an underscore, as in "setValue_int" below, and the servant relies
		// on that exact string.
		msg_1.setMethodName("getValue");
		msg_1.setServantId(getIPCId());  

		// Looks up the current thread's id in the session's thread-to-recipient map. Only when an
		// entry exists is it stamped on the message as the receiver recipient id; otherwise that
		// field is left unset.
		Long currentThreadId_2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_2 != null)
			msg_1.setReceiverRecipientId(currentThreadId_2);

		// A new Recipient is registered for this single call and released in the finally block. It
		// is therefore unregistered both when sendMessage returns and when it is interrupted.
		Recipient recipient_6 = registerRecipientIPC();
		// Zero is the caller's result when no reply arrives, when the reply is neither a
		// ReturnValue nor a mapped exception, or when popping the int fails.
		int ret_3 = 0;
		Message retMsg_8;
		try
		{
			// A null reply skips all decoding below, and the method returns the default value.
			retMsg_8 = recipient_6.sendMessage(msg_1);
		}
		catch (InterruptedException e_5)
		{ 
			// Interruption is logged at SEVERE and rethrown wrapped in the unchecked IPCException,
			// so callers never see InterruptedException itself.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_5);
			throw new IPCException(e_5);
		}
		finally
		{
			unregisterRecipientIPC(recipient_6); 
		}

		if(retMsg_8 != null)
		{
			// Only ReturnValue and Exception messages are interpreted. A reply of any other type
			// falls through to the default result.
			if (retMsg_8.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_12 = (MessageReturnValue)retMsg_8;
					// Pops the single int the servant placed in the return arguments. A
					// MessageTransportException here is only logged, leaving the result at 0
					// instead of failing the call.
					ret_3 = mgRetVal_12.getArgs().popIntVal();
				}
				catch (MessageTransportException e_13)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_13);
				}
			}
			else 
			{					
				if (retMsg_8.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_8;
					// Only the IPCException name is mapped, because getValue declares no checked
					// exception. Any other remote exception name, JConfException included, is
					// dropped and 0 is returned.
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_3;
}

	/**
	 * Sends v as the only argument of "setValue_int" and reads no return value. The reply
	 * therefore matters only when it is an Exception message, which becomes IPCException or
	 * JConfException by its interface name.
	 */
	public void setValue(int v) throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method void setValue(int v). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("setValue_int");
		try
		{
			// If encoding v throws, the failure is logged and the call is still sent, so the
			// servant receives the message whether or not the push succeeded.
			msg_1.getArgs().pushIntVal(v);
		}
		catch (MessageTransportException e_2)
		{
			// Argument-encoding failures are logged under this class's own logger name, whereas
			// reply failures elsewhere use ProxyObject's name.
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e_2);
		}
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_3 != null)
			msg_1.setReceiverRecipientId(currentThreadId_3);

		// Registered only after the message is fully built, so a failed argument push never leaves
		// a Recipient registered.
		Recipient recipient_4 = registerRecipientIPC();
		Message retMsg_6;
		try
		{
			// Returns the reply, or null. Either way, the finally block below releases the
			// Recipient before the reply is inspected.
			retMsg_6 = recipient_4.sendMessage(msg_1);
		}
		catch (InterruptedException e_14)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_14);
			throw new IPCException(e_14);
		}
		finally
		{
			unregisterRecipientIPC(recipient_4);
		}

		if(retMsg_6 != null)
		{
			// There is no ReturnValue branch here: a success reply is ignored, and only an
			// Exception reply is examined. Exception names other than the two checked are
			// swallowed, and the method returns normally.
			if (retMsg_6.getType() == MessageType.Exception)
			{
				MessageException mgException = (MessageException)retMsg_6;
				if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
					throw new IPCException(mgException.getInfo());
				if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
					throw new JConfException(mgException.getInfo());
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return;
}

	/**
	 * Asks the servant for its parent and decodes the answer as an IProxySettings. The result
	 * stays null when the reply is missing, cannot be decoded, or carries an unmapped exception
	 * name.
	 */
	public IProxySettings getParent() throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings getParent(). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("getParent");
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_2 != null)
			msg_1.setReceiverRecipientId(currentThreadId_2);

		Recipient recipient_6 = registerRecipientIPC();
		// Null is the default, so a failed decode yields null rather than an exception.
		IProxySettings ret_3 = null;
		Message retMsg_8;
		try
		{
			retMsg_8 = recipient_6.sendMessage(msg_1);
		}
		catch (InterruptedException e_5)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_5);
			throw new IPCException(e_5);
		}
		finally
		{
			unregisterRecipientIPC(recipient_6); 
		}

		if(retMsg_8 != null)
		{
			if (retMsg_8.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_12 = (MessageReturnValue)retMsg_8;
					// popInterface is given this proxy's session and the expected interface class,
					// so the returned reference is decoded as an IProxySettings over the same
					// session this proxy calls through.
					ret_3 = mgRetVal_12.getArgs().popInterface(getIPCSession(), IProxySettings.class);
				}
				catch (MessageTransportException e_13)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_13);
				}
			}
			else 
			{					
				if (retMsg_8.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_8;
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
					// JConfException is mapped here because getParent declares it, unlike
					// getValue.
					if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
						throw new JConfException(mgException.getInfo());
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_3;
}

	/**
	 * Calls "findListElement_string" with desc as its only argument and decodes one IGenericNode
	 * from the reply. The result is null whenever no ReturnValue is decoded.
	 */
	public IGenericNode findListElement(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("findListElement_string");
		try
		{
			// A MessageTransportException while encoding desc is only logged, and the call is sent
			// anyway.
			msg_1.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException e_2)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e_2);
		}
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_3 != null)
			msg_1.setReceiverRecipientId(currentThreadId_3);

		Recipient recipient_7 = registerRecipientIPC();
		// Starts as null; only a successfully decoded ReturnValue replaces it.
		IGenericNode ret_4 = null;
		Message retMsg_9;
		try
		{
			retMsg_9 = recipient_7.sendMessage(msg_1);
		}
		catch (InterruptedException e_6)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_6);
			throw new IPCException(e_6);
		}
		finally
		{
			unregisterRecipientIPC(recipient_7); 
		}

		if(retMsg_9 != null)
		{
			if (retMsg_9.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_13 = (MessageReturnValue)retMsg_9;
					// Decodes the returned reference as an IGenericNode over the same session this
					// proxy uses.
					ret_4 = mgRetVal_13.getArgs().popInterface(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException e_14)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_14);
				}
			}
			else 
			{					
				if (retMsg_9.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_9;
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
					if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
						throw new JConfException(mgException.getInfo());
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_4;
}

	/**
	 * Same shape as findListElement, except that the reply is decoded as an array. The remote name
	 * carries the "_string" suffix for its single String parameter.
	 */
	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("findListElementsByRegEx_string");
		try
		{
			msg_1.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException e_2)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e_2);
		}
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_3 != null)
			msg_1.setReceiverRecipientId(currentThreadId_3);

		Recipient recipient_7 = registerRecipientIPC();
		// Stays null, not an empty array, when decoding fails or no ReturnValue arrives, so
		// callers must check for null before iterating.
		IGenericNode[] ret_4 = null;
		Message retMsg_9;
		try
		{
			retMsg_9 = recipient_7.sendMessage(msg_1);
		}
		catch (InterruptedException e_6)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_6);
			throw new IPCException(e_6);
		}
		finally
		{
			unregisterRecipientIPC(recipient_7); 
		}

		if(retMsg_9 != null)
		{
			if (retMsg_9.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_13 = (MessageReturnValue)retMsg_9;
					// popInterfaceArray decodes the returned elements as IGenericNode, using this
					// proxy's session.
					ret_4 = mgRetVal_13.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException e_14)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_14);
				}
			}
			else 
			{					
				if (retMsg_9.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_9;
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
					if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
						throw new JConfException(mgException.getInfo());
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_4;
}

	/**
	 * Encoding and decoding are identical to findListElementsByRegEx; only the remote method name
	 * "findListElementsByDesc_string" differs, so the servant alone decides how the two searches
	 * differ.
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("findListElementsByDesc_string");
		try
		{
			msg_1.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException e_2)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e_2);
		}
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_3 != null)
			msg_1.setReceiverRecipientId(currentThreadId_3);

		Recipient recipient_7 = registerRecipientIPC();
		IGenericNode[] ret_4 = null;
		Message retMsg_9;
		try
		{
			retMsg_9 = recipient_7.sendMessage(msg_1);
		}
		catch (InterruptedException e_6)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_6);
			throw new IPCException(e_6);
		}
		finally
		{
			unregisterRecipientIPC(recipient_7); 
		}

		if(retMsg_9 != null)
		{
			if (retMsg_9.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_13 = (MessageReturnValue)retMsg_9;
					// On a MessageTransportException the failure is logged and the method returns
					// null.
					ret_4 = mgRetVal_13.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException e_14)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_14);
				}
			}
			else 
			{					
				if (retMsg_9.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_9;
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
					if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
						throw new JConfException(mgException.getInfo());
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_4;
}

	/**
	 * Takes no arguments and declares no checked exception, so only IPCException is mapped from
	 * the reply.
	 */
	public IGenericNode[] getElementsInArray()
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("getElementsInArray");
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_2 != null)
			msg_1.setReceiverRecipientId(currentThreadId_2);

		Recipient recipient_6 = registerRecipientIPC();
		IGenericNode[] ret_3 = null;
		Message retMsg_8;
		try
		{
			retMsg_8 = recipient_6.sendMessage(msg_1);
		}
		catch (InterruptedException e_5)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_5);
			throw new IPCException(e_5);
		}
		finally
		{
			unregisterRecipientIPC(recipient_6); 
		}

		if(retMsg_8 != null)
		{
			if (retMsg_8.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_12 = (MessageReturnValue)retMsg_8;
					// Decodes the whole array in one pop. A decoding failure is logged, and the
					// method returns null.
					ret_3 = mgRetVal_12.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException e_13)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_13);
				}
			}
			else 
			{					
				if (retMsg_8.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_8;
					// A remote JConfException is not rethrown here; this method returns null for
					// it, because its signature cannot throw that checked type.
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_3;
}

	/**
	 * The remote name has no suffix. That is what tells the servant this overload apart from
	 * addNewListElement(String), which is sent as "addNewListElement_string".
	 */
	public IGenericNode addNewListElement() throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("addNewListElement");
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_2 != null)
			msg_1.setReceiverRecipientId(currentThreadId_2);

		Recipient recipient_6 = registerRecipientIPC();
		IGenericNode ret_3 = null;
		Message retMsg_8;
		try
		{
			retMsg_8 = recipient_6.sendMessage(msg_1);
		}
		catch (InterruptedException e_5)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_5);
			throw new IPCException(e_5);
		}
		finally
		{
			unregisterRecipientIPC(recipient_6); 
		}

		if(retMsg_8 != null)
		{
			if (retMsg_8.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_12 = (MessageReturnValue)retMsg_8;
					// The new element comes back as an IGenericNode reference decoded over this
					// session. It is null if decoding fails.
					ret_3 = mgRetVal_12.getArgs().popInterface(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException e_13)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_13);
				}
			}
			else 
			{					
				if (retMsg_8.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_8;
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
					if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
						throw new JConfException(mgException.getInfo());
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_3;
}

	/**
	 * Same as the no-argument overload, but guid is pushed as a string and the name carries the
	 * "_string" suffix.
	 */
	public IGenericNode addNewListElement(String guid) throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("addNewListElement_string");
		try
		{
			// A MessageTransportException while pushing guid is only logged, and the call still
			// goes out.
			msg_1.getArgs().pushStringVal(guid);
		}
		catch (MessageTransportException e_2)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e_2);
		}
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_3 != null)
			msg_1.setReceiverRecipientId(currentThreadId_3);

		Recipient recipient_7 = registerRecipientIPC();
		IGenericNode ret_4 = null;
		Message retMsg_9;
		try
		{
			retMsg_9 = recipient_7.sendMessage(msg_1);
		}
		catch (InterruptedException e_6)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_6);
			throw new IPCException(e_6);
		}
		finally
		{
			unregisterRecipientIPC(recipient_7); 
		}

		if(retMsg_9 != null)
		{
			if (retMsg_9.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_13 = (MessageReturnValue)retMsg_9;
					// Decodes the created element, or leaves null when the reply carries no usable
					// value.
					ret_4 = mgRetVal_13.getArgs().popInterface(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException e_14)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_14);
				}
			}
			else 
			{					
				if (retMsg_9.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_9;
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
					if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
						throw new JConfException(mgException.getInfo());
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_4;
}

	/**
	 * el is sent with pushInterface under the IGenericNode type. The method name spells the fully
	 * qualified parameter type after the underscore, giving
	 * "removeListElement_com.bridelin.client.jconf.api.IGenericNode".
	 */
	public void removeListElement(IGenericNode el) throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try
		{
			// pushInterface receives the session as well as the object, so el is encoded for this
			// session. Encoding failures are logged and do not stop the call.
			msg_1.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
		}
		catch (MessageTransportException e_2)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e_2);
		}
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_3 != null)
			msg_1.setReceiverRecipientId(currentThreadId_3);

		Recipient recipient_4 = registerRecipientIPC();
		Message retMsg_6;
		try
		{
			// Only an Exception reply changes the outcome below; any other reply, or none, returns
			// normally.
			retMsg_6 = recipient_4.sendMessage(msg_1);
		}
		catch (InterruptedException e_14)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_14);
			throw new IPCException(e_14);
		}
		finally
		{
			unregisterRecipientIPC(recipient_4);
		}

		if(retMsg_6 != null)
		{
			if (retMsg_6.getType() == MessageType.Exception)
			{
				MessageException mgException = (MessageException)retMsg_6;
				// IPCException is checked before JConfException. The two checks are independent,
				// so their order only matters if a name could match both, which two distinct
				// strings cannot.
				if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
					throw new IPCException(mgException.getInfo());
				if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
					throw new JConfException(mgException.getInfo());
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return;
}

	/**
	 * Takes two interface arguments, and the remote name joins the method name with each fully
	 * qualified parameter type, separated by underscores. The reply is decoded as an IProxyPort_T.
	 */
	public IProxyPort_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
	{
		if (!getIPCSession().isConnected()) 
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyPort_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}

		MessageMethodCall msg_1 = new MessageMethodCall();
		msg_1.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try
		{
			// node is pushed before t, the same order their types appear in the method name. If
			// the first push throws, the second is skipped and only a log entry records it.
			msg_1.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
			msg_1.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
		}
		catch (MessageTransportException e_2)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e_2);
		}
		// The servant id is set after the arguments. This is the same step every method performs
		// before looking up the thread's recipient id.
		msg_1.setServantId(getIPCId());  

		Long currentThreadId_3 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(currentThreadId_3 != null)
			msg_1.setReceiverRecipientId(currentThreadId_3);

		Recipient recipient_7 = registerRecipientIPC();
		IProxyPort_T ret_4 = null;
		Message retMsg_9;
		try
		{
			retMsg_9 = recipient_7.sendMessage(msg_1);
		}
		catch (InterruptedException e_6)
		{ 
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_6);
			throw new IPCException(e_6);
		}
		finally
		{
			unregisterRecipientIPC(recipient_7); 
		}

		if(retMsg_9 != null)
		{
			if (retMsg_9.getType() == MessageType.ReturnValue)
			{  
				try
				{
					MessageReturnValue mgRetVal_13 = (MessageReturnValue)retMsg_9;
					// Decoded as IProxyPort_T rather than IProxyPort, so the caller receives the
					// transactional variant the method name asks for.
					ret_4 = mgRetVal_13.getArgs().popInterface(getIPCSession(), IProxyPort_T.class);
				}
				catch (MessageTransportException e_14)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_14);
				}
			}
			else 
			{					
				if (retMsg_9.getType() == MessageType.Exception)
				{ 
					MessageException mgException = (MessageException)retMsg_9;
					if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
						throw new IPCException(mgException.getInfo()); 
					// A remote JConfException is rethrown with the servant's info text as its
					// message.
					if (mgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) // an exception in case of JConfException
						throw new JConfException(mgException.getInfo());
				}
			}
		}

		if (getIPCId() == -1L)
			getClass();
        return ret_4;
}

	/**
	 * Like getValue, declares no checked exception and maps only IPCException from the reply. It
	 * returns null when the node cannot be decoded or any other exception name comes back.
	 */
	public IGenericNode getGenericNode()
    {
        if (!getIPCSession().isConnected())
        {
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
        }

        MessageMethodCall msg_1 = new MessageMethodCall();
        msg_1.setMethodName("getGenericNode");
        msg_1.setServantId(getIPCId());

        Long currentThreadId_2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(currentThreadId_2 != null)
            msg_1.setReceiverRecipientId(currentThreadId_2);

        Recipient recipient_6 = registerRecipientIPC();
        IGenericNode ret_3 = null;
        Message retMsg_8;
        try
        {
            // Waits for the reply. An interruption becomes an IPCException after the finally block
            // has unregistered the Recipient.
            retMsg_8 = recipient_6.sendMessage(msg_1);
        }
        catch (InterruptedException e_5)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_5);
            throw new IPCException(e_5);
        }
        finally
        {
            unregisterRecipientIPC(recipient_6);
        }

        if(retMsg_8 != null)
        {
            if (retMsg_8.getType() == MessageType.ReturnValue)
            {
                try
                {
                    MessageReturnValue mgRetVal_12 = (MessageReturnValue)retMsg_8;
                    // Decodes the returned reference as an IGenericNode over this proxy's session.
                    ret_3 = mgRetVal_12.getArgs().popInterface(getIPCSession(), IGenericNode.class);
                }
                catch (MessageTransportException e_13)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e_13);
                }
            }
            else
            {
                if (retMsg_8.getType() == MessageType.Exception)
                {
                    MessageException mgException = (MessageException)retMsg_8;
                    if (mgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) // an exception in case of IPCException
                        throw new IPCException(mgException.getInfo());
                }
            }
        }

        if (getIPCId() == -1L)
            getClass();
        // Holds the decoded node, or null from any of the fallback paths above.
        return ret_3;
}

}
