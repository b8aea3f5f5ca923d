/*
 * Client-side proxy that forwards each ISlowOperations call to a remote servant over an IPC
 * session and hands the reply back as if the call were local. Every method follows the same
 * blocking sequence. It checks the connection and builds a MessageMethodCall whose wire name
 * encodes the parameter types, then pushes the arguments and addresses the call to the servant id.
 * It registers a recipient, waits for the reply and unregisters in a finally block, then decodes a
 * return value or rethrows a mapped remote exception. The only shared state is the session and
 * servant id held by ProxyObject, so a change to the call protocol has to be repeated in each
 * method.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings;
import com.bridelin.client.drive.service.config.user.INotificationDelay;
import com.bridelin.client.drive.service.config.user.IShowNotification;
import com.bridelin.client.drive.service.config.user.ISlowOperations;
import com.bridelin.client.drive.service.config.user.ISlowOperations_T;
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
 * The class declares no fields of its own, so an instance is just a handle pairing a session with
 * a remote servant id. Node-valued results come back through the same session as interface
 * references.
 */
public class ISlowOperationsProxy extends ProxyObject implements ISlowOperations {

	/**
	* Creates a proxy object to a remote slow operations node.
	*
	* @see com.bridelin.client.ipc.ProxyObject
	*
	* @param	ipcSession   the IPC session
	* @param	id           the identifier of the remote servant
	*/
	public ISlowOperationsProxy(Session ipcSession, Long id)
	{
		// ProxyObject keeps both values and returns them through getIPCSession and getIPCId; the
		// id is copied into every outgoing call as its servant id.
		super(ipcSession, id);
	}

	/**
	* Returns the value of the remote node.
	*
	* @return The value of the slow operations node
	*/
	public Object getValue()
	{
		// The check runs before any message is built or recipient registered, so a disconnected
		// session fails at once with the unchecked IPCException and leaves nothing to clean up.
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method Object getValue(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// A method without parameters goes on the wire under its bare name; methods with
		// parameters append their parameter types, as setValue_Object below shows.
		mc.setMethodName("getValue");
mc.setServantId(getIPCId());

		// The session maps thread ids to recipient ids. If the calling thread has an entry, for
		// example thread 7 mapped to recipient 42, the call is tagged with receiver recipient 42;
		// a thread with no entry sends the call untagged.
		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		Object ret = null;
		try
		{
			// sendMessage waits for the reply message, which the code below also allows to be
			// null.
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			// Interruption is logged and rethrown as IPCException, so callers of getValue, which
			// declares no checked exception, see only the unchecked type.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			// This runs on success and on interruption alike, so each call registers and releases
			// exactly one recipient.
			unregisterRecipientIPC(recipient);
		}

		// A null reply skips both decoding and exception mapping, and the method then returns
		// null.
		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The single return value is decoded through the session; a
					// MessageTransportException here is only logged, ret stays null and null is
					// returned.
					ret = ((MessageReturnValue)rv).getArgs().popObject(getIPCSession());
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				// Remote exceptions are matched by exact fully qualified name. Only IPCException
				// is rebuilt here from the remote info text; a reply naming any other exception
				// falls through and getValue returns null.
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Sets the value of the remote node.
	*
	* @param v  The new value of the node
	*
	* @exception JConfException
	*/
	public void setValue(Object v) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The text after the underscore names the parameter type, Object here, and the servant
		// receives the whole string as the method name.
		mc.setMethodName("setValue_Object");
		try
		{
			// v is serialized through the session, so it must be a value the session can encode.
			// An encoding failure is only logged, and the call is still sent with whatever
			// arguments were pushed.
			mc.getArgs().pushObject(getIPCSession(), v);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		try
		{
			// setValue waits for this reply even though nothing is returned, so it returns only
			// once a reply, or null, has come back.
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			// For a void call only exception replies matter; a ReturnValue reply is not examined.
			if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				// Both declared exception types are rebuilt locally from the remote info text. A
				// reply naming any other exception is not rethrown, and setValue returns normally.
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
	}

	/**
	* Connects to the <code>ISlowOperationsProxy</code> object and returns the parent 
	* activity notification settings.
	*
	* @exception	JConfException
	* @return		the parent IActivityNotificationSettings
	*/
	public IActivityNotificationSettings getParent() throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IActivityNotificationSettings getParent(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getParent");
mc.setServantId(getIPCId());

		// This is the same thread-to-recipient lookup as in getValue; it is repeated per call
		// because the calling thread may differ each time.
		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IActivityNotificationSettings ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterface decodes the reply as an IActivityNotificationSettings reference
					// using this session, so the parent can be used like any other node obtained
					// from it.
					ret = ((MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), IActivityNotificationSettings.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				// Unlike getValue, this method also maps a remote JConfException, which it
				// declares. The two names differ, so the order of the checks does not change the
				// outcome.
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Connects to the <code>ISlowOperationsProxy</code> object and returns the 
	* notification delay node.
	*
	* @return		the INotificationDelay node
	*/
	public INotificationDelay getNotificationDelay()
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.INotificationDelay getNotificationDelay(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// This method has the same shape as getShowNotification and differs only in the wire name
		// and the decoded type.
		mc.setMethodName("getNotificationDelay");
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		INotificationDelay ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The child node is decoded as INotificationDelay; a failed decode yields null
					// rather than an exception.
					ret = ((MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), INotificationDelay.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				// The method declares no checked exception, so only IPCException is rethrown; any
				// other remote exception leaves the result null.
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Connects to the <code>ISlowOperationsProxy</code> object and returns the 
	* show notification node.
	*
	* @return		the IShowNotification node
	*/
	public IShowNotification getShowNotification()
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowNotification getShowNotification(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The child node is requested by its bare method name, as it takes no parameters.
		mc.setMethodName("getShowNotification");
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IShowNotification ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decoding failures are logged and give null, the same result as a null reply,
					// so callers cannot tell the two apart.
					ret = ((MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), IShowNotification.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				// Only IPCException is mapped, because the method signature allows no checked
				// exception.
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Finds a list element by its description.
	*
	* @param desc the description to look for
	*
	* @exception	JConfException
	* @return		com.bridelin.client.jconf.api.IGenericNode
	*/
	public IGenericNode findListElement(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// String parameters are encoded as the lower-case suffix _string, which the wire names of
		// the other String methods below also use.
		mc.setMethodName("findListElement_string");
		try
		{
			// The description is the only argument and is sent as a plain string value. The search
			// runs on the servant; the proxy only relays its answer.
			mc.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IGenericNode ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// A single IGenericNode reference is decoded from the reply; null comes back
					// on a null reply, a failed decode or an unmapped remote exception.
					ret = ((MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				// A remote JConfException is rethrown as the checked type that findListElement
				// declares, carrying only the remote info text.
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Finds the list elements matching a regular expression.
	*
	* @param desc the regular expression
	*
	* @exception	JConfException
	* @return		array of com.bridelin.client.jconf.api.IGenericNode
	*/
	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// This wire name differs from findListElementsByDesc only in its prefix, which is what
		// selects matching by pattern.
		mc.setMethodName("findListElementsByRegEx_string");
		try
		{
			// The pattern travels as an ordinary string and is neither compiled nor checked
			// locally, so a malformed expression can only be reported by the servant, for example
			// as one of the exceptions mapped below.
			mc.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IGenericNode[] ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterfaceArray decodes the whole array of IGenericNode references in one
					// step, using the same session as the single-reference calls.
					ret = ((MessageReturnValue)rv).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Finds the list elements by description.
	* @param desc the description to search for
	* @exception	JConfException
	* @return		array of com.bridelin.client.jconf.api.IGenericNode
	*/
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The call is built exactly as in findListElementsByRegEx; only the method name differs,
		// so the servant matches on description instead of on a pattern.
		mc.setMethodName("findListElementsByDesc_string");
		try
		{
			mc.getArgs().pushStringVal(desc);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IGenericNode[] ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The result is an array, as for the pattern search; a failed decode is logged
					// and returns null rather than an empty array.
					ret = ((MessageReturnValue)rv).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Obtains an array of all generic nodes in the list
	*
	* @return All the elements in the list
	*/
	public IGenericNode[] getElementsInArray()
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The call takes no arguments, so the message carries only the method name and addressing.
		mc.setMethodName("getElementsInArray");
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IGenericNode[] ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// All list elements come back as one decoded array of IGenericNode references.
					ret = ((MessageReturnValue)rv).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				// getElementsInArray declares no checked exception, so a remote JConfException is
				// not rethrown and the result stays null.
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Adds a new list element.
	*
	* @return A reference to the new list element
	*
	* @exception JConfException
	*/
	public IGenericNode addNewListElement() throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The overload without arguments and the one taking a String differ on the wire only by
		// the _string suffix, so each wire name must match what the servant dispatches on.
		mc.setMethodName("addNewListElement");
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IGenericNode ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The element is created on the servant, and only a reference to it is decoded
					// here.
					ret = ((MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Adds a new list element with a specific GUID.
	*
	* @return A reference to the new generic node
	*
	* @param guid specific GUID for the node's representation
	* @exception JConfException
	*/
	public IGenericNode addNewListElement(String guid) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The _string suffix selects the overload that takes a guid, while addNewListElement()
		// above is sent under the bare name.
		mc.setMethodName("addNewListElement_string");
		try
		{
			// The guid is sent unchanged; the proxy does not check its format, so any rejection
			// comes from the servant as a mapped exception.
			mc.getArgs().pushStringVal(guid);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IGenericNode ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The new node comes back decoded as IGenericNode, as in the overload without
					// arguments.
					ret = ((MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Removes a generic node from a list.
	*
	* @param el ref to a generic node
	*
	* @exception JConfException
	*/
	public void removeListElement(IGenericNode el) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// For interface parameters the suffix is the fully qualified interface name, so renaming
		// or moving IGenericNode changes this wire name.
		mc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try
		{
			// The declared type IGenericNode is passed explicitly, so el is encoded as a reference
			// of that interface and not of its runtime class.
			mc.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
		}
		catch (MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			// No value is expected, so only an exception reply is inspected; both declared
			// exception types are mapped below.
			if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
	}

	/**
	* Creates a transactional instance of this node within the given transaction.
	*
	* @param node     existing generic node to convert into a transactional one
	* @param t        the IConfigTransaction object representing the transaction
	*
	* @exception	JConfException
	* @return		the transactional ISlowOperations_T instance
	*/
	public ISlowOperations_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ISlowOperations_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// With two parameters, their fully qualified type names are joined by underscores in
		// declaration order: the node type first, then the transaction type.
		mc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try
		{
			// The arguments are pushed in the same order as the types in the wire name, node
			// before t, so that order must be kept if either changes.
			mc.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
			mc.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
		}
		catch (MessageTransportException ex)
		{
			// A failure on either push is logged once here, and the call is still sent even if
			// only the first argument was encoded.
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		ISlowOperations_T ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The result is decoded as ISlowOperations_T, the transactional view of this
					// node type.
					ret = ((MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), ISlowOperations_T.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else
				if(interfaceName.equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					// A remote JConfException is rebuilt locally with the remote info text, so
					// transaction errors reach the caller as the declared checked type.
					throw new JConfException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

	/**
	* Retrieves the generic node behind this node.
	*
	* @return The generic node
	*/
	public IGenericNode getGenericNode()
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The call asks the servant for its underlying generic node and needs no arguments.
		mc.setMethodName("getGenericNode");
mc.setServantId(getIPCId());

		Long rcptId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (rcptId != null)
			mc.setReceiverRecipientId(rcptId);

		Message rv = null;
		//Register recipient; it is unregistered again once the call has returned
		Recipient recipient = registerRecipientIPC();
		IGenericNode ret = null;
		try
		{
			rv = recipient.sendMessage(mc);
		}
		catch(InterruptedException ee)
		{	
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ee);
			throw new IPCException(ee);
		}
		finally
		{
			unregisterRecipientIPC(recipient);
		}

		if(rv != null)
		{
			if(rv.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The generic node is decoded as a plain IGenericNode reference, separate from
					// this typed proxy.
					ret = ((MessageReturnValue)rv).getArgs().popInterface(getIPCSession(), IGenericNode.class);
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(rv.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException)rv;
				String interfaceName = me.getInterfaceName();
				// Only IPCException is mapped, since getGenericNode declares no checked exception;
				// any other remote exception yields null.
				if(interfaceName.equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
			}
		}
		if(getIPCId() == -1)
		{
			getClass();
		}
		return ret;
	}

}
