/*
 * Forwards every IXdConfig call over an IPC session to a remote servant and turns the reply back
 * into a local result or exception. Each method runs the same sequence: fail if the session is not
 * connected, build a MessageMethodCall with an encoded method name and any pushed arguments,
 * address it to the servant, send it through a freshly registered Recipient, unregister that
 * recipient, then decode the reply. A ReturnValue reply is unpacked into the declared return type,
 * and an Exception reply is rethrown as IPCException or, in methods declaring it, JConfException.
 * The class declares no fields, so calls share only the session and IPC id held by ProxyObject.
 */
package com.bridelin.client.drive.service.config.proxies;

import com.bridelin.client.drive.service.config.IUsersSettings;
import com.bridelin.client.drive.service.config.IXdConfig;
import com.bridelin.client.drive.service.config.IXdConfig_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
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

public class IXdConfigProxy extends ProxyObject implements IXdConfig
	{
	/**
	 * The ipcId given here is what getIPCId() later returns, and it becomes the servant id on
	 * every call this proxy sends, so one proxy instance always targets the same remote object.
	 */
	public IXdConfigProxy(Session session, Long ipcId)
		{
		super(session, ipcId);
		}
		
	/**
	 * Fetches the remote node's value. The reply is unpacked with popObject rather than
	 * popInterface, so the caller gets an untyped Object and must cast it. No reply, or an unpack
	 * failure, also yields null.
	 */
	public Object getValue()
		{
		// The connection is checked before any message is built, so a disconnected session fails
		// at once with an IPCException naming the method. IPCException is thrown here without a
		// throws clause, so it is unchecked and callers are not forced to handle it.
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method Object getValue(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		// Methods without parameters are addressed by their bare name. Methods with parameters add
		// a suffix per parameter type, so "getValue" and "setValue_Object" stay distinct on the
		// wire.
		methodCall.setMethodName("getValue");
		methodCall.setServantId(getIPCId());
		
		// The session maps thread ids to recipient ids. When the calling thread has an entry, the
		// call is addressed to that recipient; otherwise the receiver recipient id is left unset.
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		// A recipient is registered for this single call only. The finally block below unregisters
		// it whether sendMessage returns or throws.
		Recipient recipient = registerRecipientIPC();
		Object retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			// An interrupt while waiting for the reply is logged under the ProxyObject logger,
			// then rethrown as an IPCException wrapping the InterruptedException, so callers see
			// only the IPC exception type.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		// A null reply is not treated as an error: retVal stays null and is returned as is.
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// A MessageTransportException while unpacking is caught and logged below, so
					// the method then returns null instead of throwing.
					retVal = returnValueMsg.getArgs().popObject(getIPCSession());
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if (msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				// Only a remote exception whose interface name is exactly
				// "com.bridelin.client.ipc.IPCException" is rethrown. Any other remote exception
				// type is not rethrown here, so the method goes on and returns null.
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}
		
	/**
	 * This method is used to set the value of the node.
	 *
	 * @param v value to write
	 */
	public void setValue(Object v) throws JConfException
		{
		// Writes a value to the remote node. This void method has no reply payload to decode; only
		// an Exception reply can change the outcome.
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();

		// The "_Object" suffix encodes the single Object parameter, following the naming scheme
		// used for every method with parameters in this class.
		methodCall.setMethodName("setValue_Object");

		// The value is serialized with the session, because pushObject takes it. A failure here is
		// logged under this class's own logger and does not stop the call, which is then sent with
		// whatever arguments were pushed.
		try
			{methodCall.getArgs().pushObject(getIPCSession(), v);}
		catch(MessageTransportException e)
			{Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);}

		methodCall.setServantId(getIPCId());
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		
		try
			{msg = recipient.sendMessage(methodCall);}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{unregisterRecipientIPC(recipient);}

		// Both conditions are needed: a null reply or a ReturnValue reply falls through and the
		// method simply returns.
		if((msg != null) && (msg.getType() == MessageType.Exception))
			{
			MessageException msgException = (MessageException)msg;
			// Remote exceptions are matched by exact class-name string, checked in order. The
			// local exception is rebuilt from getInfo() alone, so it carries the remote message
			// text but not the remote stack. Any other exception name is not rethrown, and the
			// call ends normally.
			if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				throw new IPCException(msgException.getInfo());
			else if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(msgException.getInfo());

			}

		if(this.getIPCId() == -1)
			{ }
		}

	/**
	 * Obtains the global settings object. The reply is unpacked with popInterface and the
	 * IGlobalSettings class, so the result comes back typed as that interface. Because this method
	 * declares no JConfException, only a remote IPCException is rethrown.
	 */
	public IGlobalSettings getGlobalSettings()
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings getGlobalSettings(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getGlobalSettings");
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IGlobalSettings retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// The Class argument tells popInterface which interface type to produce for
					// this reply; passing the wrong one would break the assignment to retVal.
					retVal = returnValueMsg.getArgs().popInterface(getIPCSession(), IGlobalSettings.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if (msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}

	/**
	 * Obtains the users' settings in the same way as getGlobalSettings, unpacked as
	 * IUsersSettings. Remote exceptions other than IPCException leave it returning null.
	 */
	public IUsersSettings getUsersSettings()
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.IUsersSettings getUsersSettings(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getUsersSettings");
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IUsersSettings retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// Unpack failures are logged under the ProxyObject logger and leave retVal
					// null.
					retVal = returnValueMsg.getArgs().popInterface(getIPCSession(), IUsersSettings.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if (msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}

	/**
	 * Looks up one list element by a description string. The string is pushed with pushStringVal,
	 * which is why the wire name ends in "_string" rather than "_String" or a qualified class
	 * name.
	 */
	public IGenericNode findListElement(String desc) throws JConfException
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("findListElement_string");
		
		try
			{
			// Argument push failures are logged under getClass().getName(), while reply failures
			// use the ProxyObject logger, so both loggers must be watched to see every failure of
			// one call.
			methodCall.getArgs().pushStringVal(desc);
			}
		catch (MessageTransportException e)
			{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
			}
		
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IGenericNode retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// A single element is unpacked with popInterface. The plural lookups below use
					// popInterfaceArray for IGenericNode[] results.
					retVal = returnValueMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if(msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				// This method declares JConfException, so it maps two remote exception names: the
				// IPC one first, then the JConf one.
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				else if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}

	/**
	 * Sends the pattern string as the only argument and returns the matching elements as an
	 * IGenericNode array. Matching happens remotely; this method only forwards the string
	 * unchanged.
	 */
	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("findListElementsByRegEx_string");
		
		try
			{
			methodCall.getArgs().pushStringVal(desc);
			}
		catch (MessageTransportException e)
			{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
			}
		
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IGenericNode[] retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// popInterfaceArray builds the array from the reply. An unpack failure is
					// logged and the method returns null, not an empty array.
					retVal = returnValueMsg.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if (msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				else if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}
		
	/**
	 * Has the same wire shape as findListElementsByRegEx: one pushed string and an IGenericNode[]
	 * reply. Only the method name string differs, so that name alone decides which lookup the
	 * servant runs.
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("findListElementsByDesc_string");
		
		try
			{
			methodCall.getArgs().pushStringVal(desc);
			}
		catch (MessageTransportException e)
			{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
			}
		
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IGenericNode[] retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// Unpacked the same way as the regex lookup; a null return can mean no reply,
					// an unpack failure, or an unmapped remote exception.
					retVal = returnValueMsg.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if (msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				else if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}
		
	/**
	 * Fetches all elements as an array with no arguments. It declares no JConfException, so only a
	 * remote IPCException is rethrown; any other remote exception yields null.
	 */
	public IGenericNode[] getElementsInArray()
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getElementsInArray");
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IGenericNode[] retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// The array is built by popInterfaceArray against the session, the same call
					// used by both list lookups.
					retVal = returnValueMsg.getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if (msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}

	/**
	 * The overload without arguments is sent under the bare name "addNewListElement". The overload
	 * taking a guid adds "_string", so the servant can tell the two apart by name alone.
	 */
	public IGenericNode addNewListElement() throws JConfException
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("addNewListElement");
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IGenericNode retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// The new element comes back as an IGenericNode unpacked from the reply. If
					// unpacking fails, the caller gets null even though the element may already
					// exist remotely.
					retVal = returnValueMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if(msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				else if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}

	/**
	 * Same as the overload without arguments, but also sends the guid string. Its wire name
	 * "addNewListElement_string" must stay different from the bare name, or the two overloads
	 * would collide.
	 */
	public IGenericNode addNewListElement(String guid) throws JConfException
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("addNewListElement_string");
		
		try
			{
			// The guid is passed as a plain string value; no format check happens on this side.
			methodCall.getArgs().pushStringVal(guid);
			}
		catch (MessageTransportException e)
			{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
			}
		
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IGenericNode retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					retVal = returnValueMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if(msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				else if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}

	/**
	 * Removes an element remotely. The element is sent as an interface reference, not as a value,
	 * via pushInterface with the IGenericNode class.
	 */
	public void removeListElement(IGenericNode el) throws JConfException
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

		MessageMethodCall methodCall = new MessageMethodCall();

		// Interface-typed parameters are encoded in the wire name by their fully qualified type
		// name. Primitive-like strings use short tokens such as "_string" instead.
		methodCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");

		try
			{methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);}
		catch(MessageTransportException e)
			{Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);}

		methodCall.setServantId(getIPCId());
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		Recipient recipient = registerRecipientIPC();
		Message msg = null;
		
		try
			{msg = recipient.sendMessage(methodCall);}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{unregisterRecipientIPC(recipient);}

		// As in setValue, only an Exception reply affects the result. Both the IPC and the JConf
		// exception names are mapped, because this method declares JConfException.
		if((msg != null) && (msg.getType() == MessageType.Exception))
			{
			MessageException msgException = (MessageException)msg;
			if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				throw new IPCException(msgException.getInfo());
			else if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				throw new JConfException(msgException.getInfo());
			}

		if(this.getIPCId() == -1)
			{ }
		}

	/**
	 * Asks the servant for a transactional IXdConfig_T bound to the given node and transaction,
	 * and returns it unpacked as IXdConfig_T.
	 */
	public IXdConfig_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.IXdConfig_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		// Each parameter adds its fully qualified interface name, joined by underscores, in
		// declaration order: first the node type, then the transaction type.
		methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		
		try
			{
			// Arguments are pushed in parameter order, node before t, matching the order of the
			// type names in the method name. If the first push throws, the second is skipped,
			// because both sit in one try block.
			methodCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
			methodCall.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
			}
		catch (MessageTransportException e)
			{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
			}
		
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IXdConfig_T retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// The result is unpacked as IXdConfig_T, the transactional type, not as
					// IXdConfig like this proxy.
					retVal = returnValueMsg.getArgs().popInterface(getIPCSession(), IXdConfig_T.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if (msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				// A remote JConfException is mapped as well as IPCException, because this method
				// declares JConfException; other exception names leave retVal null.
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				else if(msgException.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}



	/**
	 * Returns the generic node behind this config object. It uses the same pattern as the other
	 * getters without parameters: popInterface with IGenericNode.class, and only a remote
	 * IPCException is rethrown.
	 */
	public IGenericNode getGenericNode()
		{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		
		MessageMethodCall methodCall = new MessageMethodCall();
		methodCall.setMethodName("getGenericNode");
		methodCall.setServantId(getIPCId());
		
		Long dstRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (dstRecipientId != null)
			methodCall.setReceiverRecipientId(dstRecipientId);
		
		Recipient recipient = registerRecipientIPC();
		IGenericNode retVal = null;
		Message msg = null;
		
		try
			{
			msg = recipient.sendMessage(methodCall);
			}
		catch (InterruptedException e)
			{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
			throw new IPCException(e);
			}
		finally
			{
			unregisterRecipientIPC(recipient);
			}	
		
		if(msg != null)
			{
			if (msg.getType() == MessageType.ReturnValue)
				{
				try
					{
					MessageReturnValue returnValueMsg = (MessageReturnValue)msg;
					// If unpacking fails, the failure is logged and the method returns null, the
					// same result as a missing reply.
					retVal = returnValueMsg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
					}
				catch (MessageTransportException e) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
				}
			else if (msg.getType() == MessageType.Exception)
				{
				MessageException msgException = (MessageException)msg;
				// Exception names other than the IPC one are not mapped here, so the call ends
				// normally and returns null.
				if (msgException.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(msgException.getInfo());
				}
			}
		
		if(this.getIPCId() == -1)
			{ }
		
		return retVal;
		}
	}
