/*
 * Makes a remote list of credential records usable through a local interface, by turning each
 * interface call into a MessageMethodCall sent over an IPC Session to the servant whose id this
 * proxy holds. Every method follows the same fixed sequence: check the session is connected, build
 * the message (wire name, arguments, servant id, the calling thread's recipient id), register a
 * Recipient, send and block for the reply, unregister in a finally block, then decode the reply. A
 * ReturnValue reply is unpacked into the declared return type. An Exception reply whose interface
 * name matches a known exception class is thrown again locally. Other replies yield null, or
 * nothing for void methods. The class keeps no fields of its own; the session, the servant id and
 * recipient registration all come from ProxyObject.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T;
import com.bridelin.client.drive.service.config.user.IProxyList_T;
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
 * Each public method matches one interface method and sends one round trip per call, so callers
 * pay IPC latency for every getter and finder.
 */
public class IAutodetectProxyCreds_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds_T {
	
	/**
	 * The servant id names the remote object that every message from this proxy is addressed to,
	 * through getIPCId().
	 */
	public IAutodetectProxyCreds_TProxy(Session session, Long servantId)
	{
		super(session, servantId);
	}

	/**
	 * Returns whatever Object the servant puts in its reply. Only a remote IPCException is thrown
	 * again here; a reply of any other exception type, or a reply of some other kind, ends in the
	 * final return of null.
	 */
	public Object getValue()
	{
		// Fails fast before any message is built, so a disconnected session never reaches
		// registerRecipientIPC.
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method Object getValue(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// The wire name has no argument suffix because this method takes no arguments; methods
		// with parameters append a type tag instead.
		message.setMethodName("getValue");
                message.setServantId(getIPCId());
                // Looks up the calling thread's id in the session's thread-to-recipient map. When
                // the map has no entry, the receiver recipient id is left unset; otherwise the
                // message carries it.
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		// Registration comes after the message is fully built, so a failure while building cannot
		// leave a recipient registered.
		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			// Blocks the calling thread until sendMessage returns the reply message or is
			// interrupted.
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			// An interrupt during the wait is logged and then wrapped in an unchecked
			// IPCException, so callers see it as an IPC failure, not an InterruptedException.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// Runs on every exit path, including the interrupt path above, so each
			// registerRecipientIPC call is matched by exactly one unregister.
			unregisterRecipientIPC(recipient);
		}

		// A null reply skips all decoding and falls through to the null return at the end.
		if (returnMsg != null)
		{
			// The reply type decides the branch: ReturnValue carries the result in its argument
			// buffer, while Exception carries the remote exception's interface name and info text.
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    Object ret = null;
                    try
                    {
                        // popObject reads the next value from the reply arguments and needs the
                        // session, since decoding may depend on it. If it throws
                        // MessageTransportException, the exception is logged below and the method
                        // returns null.
                        ret = msgRetVal.getArgs().popObject(getIPCSession()); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if(returnMsg.getType() == MessageType.Exception && ((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			{
				throw new IPCException(((MessageException)returnMsg).getInfo());
			}
		}

		// Reached on a null reply, a failed decode, or an unmatched exception reply, so callers
		// cannot tell these cases apart from a genuine null value.
		return null;
	}

	/**
	 * Sends v to the servant and waits for the reply, even though nothing is returned, so that
	 * remote exceptions can be thrown to the caller. A successful reply, or an exception reply
	 * with an unlisted name, completes normally.
	 */
	public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// The suffix tags the parameter type in the wire name, for example "setValue_Object" for
		// one Object argument, so each overload has its own distinct name.
		message.setMethodName("setValue_Object");
                try
                {
                    // The argument is pushed before the servant id is set; pushObject is given the
                    // session along with the value. A MessageTransportException here is logged
                    // with this class's logger, and the call still goes ahead.
                    message.getArgs().pushObject(getIPCSession(), v);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
                
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			// Only Exception replies are inspected; any other reply type is ignored because there
			// is no value to unpack.
			if (returnMsg.getType() == MessageType.Exception)
			{
				// The two known names are checked in turn: IPCException first, then
				// JConfException. A name matching neither is ignored and the method returns
				// normally.
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}
	}

	/**
	 * Asks the servant for its parent list and unpacks the reply as an IProxyList_T. Both
	 * IPCException and JConfException replies are thrown again here, unlike getValue, which maps
	 * only IPCException.
	 */
	public com.bridelin.client.drive.service.config.user.IProxyList_T getParent()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyList_T getParent(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getParent");
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    IProxyList_T ret = null;
                    try
                    {
                        // popInterface turns the reply argument into an object of the requested
                        // interface type, using the session.
                        ret = msgRetVal.getArgs().popInterface(getIPCSession(), IProxyList_T.class); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if (returnMsg.getType() == MessageType.Exception)
			{
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}

		return null;
	}

	/**
	 * Looks up one record by the given string and returns it as an IAutodetectCredRecord_T. The
	 * null return at the end covers a missing reply, a failed decode, and an unlisted exception
	 * name alike.
	 */
	public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T findListElement(String desc)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T findListElement(String desc). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// "findListElement_string" carries one string argument; the servant receives it under this
		// suffixed name.
		message.setMethodName("findListElement_string");
                try
                {
                    // pushStringVal writes the string without the session, unlike pushObject and
                    // pushInterface, which both take it.
                    message.getArgs().pushStringVal(desc);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
                
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    IAutodetectCredRecord_T ret = null;
                    try
                    {
                        ret = msgRetVal.getArgs().popInterface(getIPCSession(), IAutodetectCredRecord_T.class); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if (returnMsg.getType() == MessageType.Exception)
			{
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}

		return null;
	}

	/**
	 * Sends the pattern string and returns every matching record as an array. Matching happens on
	 * the servant, so the pattern syntax is whatever that side accepts.
	 */
	public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] findListElementsByRegEx(String desc)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] findListElementsByRegEx(String desc). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("findListElementsByRegEx_string");
                try
                {
                    message.getArgs().pushStringVal(desc);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
                
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    IAutodetectCredRecord_T[] ret = null;
                    try
                    {
                        // popInterfaceArray decodes the reply as an array of
                        // IAutodetectCredRecord_T. A MessageTransportException during decoding is
                        // logged, and the method then returns null instead of an array.
                        ret = msgRetVal.getArgs().popInterfaceArray(getIPCSession(), IAutodetectCredRecord_T.class); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if (returnMsg.getType() == MessageType.Exception)
			{
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}

		return null;
	}

	/**
	 * Has the same message shape as findListElementsByRegEx and differs only in the wire name, so
	 * the servant alone decides how the desc string is matched.
	 */
	public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] findListElementsByDesc(String desc)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] findListElementsByDesc(String desc). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// The desc argument is pushed as a string right after this name is set, giving
		// "findListElementsByDesc_string" one string argument.
		message.setMethodName("findListElementsByDesc_string");
                try
                {
                    message.getArgs().pushStringVal(desc);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
                
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    IAutodetectCredRecord_T[] ret = null;
                    try
                    {
                        ret = msgRetVal.getArgs().popInterfaceArray(getIPCSession(), IAutodetectCredRecord_T.class); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if (returnMsg.getType() == MessageType.Exception)
			{
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}

		return null;
	}

	/**
	 * Fetches the whole list from the servant in one round trip and decodes it as an array of
	 * records.
	 */
	public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] getElementsInArray()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T[] getElementsInArray(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getElementsInArray");
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    IAutodetectCredRecord_T[] ret = null;
                    try
                    {
                        // A failed decode is logged and ends in the null return, which callers
                        // must handle separately from an empty array.
                        ret = msgRetVal.getArgs().popInterfaceArray(getIPCSession(), IAutodetectCredRecord_T.class); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if (returnMsg.getType() == MessageType.Exception)
			{
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}

		return null;
	}

	/**
	 * Asks the servant to create a record and returns it as an interface-typed object. The record
	 * is created remotely; nothing is added on the local side.
	 */
	public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T addNewListElement()
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T addNewListElement(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// The unsuffixed name "addNewListElement" keeps this no-argument overload apart from
		// "addNewListElement_string" below.
		message.setMethodName("addNewListElement");
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    IAutodetectCredRecord_T ret = null;
                    try
                    {
                        ret = msgRetVal.getArgs().popInterface(getIPCSession(), IAutodetectCredRecord_T.class); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if (returnMsg.getType() == MessageType.Exception)
			{
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}

		return null;
	}

	/**
	 * Like the no-argument overload, but it passes the guid string so the servant can use it for
	 * the new record. Exception mapping and the null fallbacks are the same.
	 */
	public com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T addNewListElement(String guid)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T addNewListElement(String guid). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// The "_string" suffix is what lets the servant tell this call apart from the no-argument
		// one, since both share the base name.
		message.setMethodName("addNewListElement_string");
                try
                {
                    message.getArgs().pushStringVal(guid);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
                
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    IAutodetectCredRecord_T ret = null;
                    try
                    {
                        ret = msgRetVal.getArgs().popInterface(getIPCSession(), IAutodetectCredRecord_T.class); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if (returnMsg.getType() == MessageType.Exception)
			{
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}

		return null;
	}

	/**
	 * Sends the record t back to the servant for removal. It returns nothing, but it still waits
	 * for the reply so that IPCException or JConfException can reach the caller.
	 */
	public void removeListElement(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T t)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T t). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		// The suffix here is the fully qualified interface name of the parameter type, not a short
		// tag such as "string".
		message.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.IAutodetectCredRecord_T");
                try
                {
                    // pushInterface encodes t as an IAutodetectCredRecord_T using the session, so
                    // records obtained from earlier calls through this session can be sent back. A
                    // MessageTransportException is logged, and the call still proceeds.
                    message.getArgs().pushInterface(getIPCSession(), IAutodetectCredRecord_T.class, t);
                }
                catch (MessageTransportException ex)
                {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }
                
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			// As in setValue, only Exception replies matter, and only the two listed names are
			// thrown locally.
			if (returnMsg.getType() == MessageType.Exception)
			{
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)returnMsg).getInfo());
				if (((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)returnMsg).getInfo());
			}
		}
	}

	/**
	 * Returns the servant's generic node as an ITransactionalGenericNode. It declares no checked
	 * exception, so like getValue it maps only a remote IPCException.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		if (!getIPCSession().isConnected())
		{
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
		}

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getGenericNode");
                message.setServantId(getIPCId());
                Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
                if (recipientId != null) message.setReceiverRecipientId(recipientId);

		Recipient recipient = registerRecipientIPC();
		Message returnMsg;
		try
		{
			returnMsg = recipient.sendMessage(message);
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if (returnMsg != null)
		{
			if (returnMsg.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue msgRetVal = (MessageReturnValue)returnMsg;

                    ITransactionalGenericNode ret = null;
                    try
                    {
                        // Decodes the reply as an ITransactionalGenericNode, using the same
                        // popInterface path as the record-returning methods.
                        ret = msgRetVal.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class); 

   	                return ret;
                    }
                    catch (MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
			}
			else if(returnMsg.getType() == MessageType.Exception && ((MessageException)returnMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
			{
				throw new IPCException(((MessageException)returnMsg).getInfo());
			}
		}

		// The null return covers a missing reply, a failed decode, and every unmatched exception
		// reply.
		return null;
	}

}
