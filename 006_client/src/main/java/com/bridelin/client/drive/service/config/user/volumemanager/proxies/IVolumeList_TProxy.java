package com.bridelin.client.drive.service.config.user.volumemanager.proxies;

import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The message carries the method only as a string, so overloads are told apart by a suffix naming
 * the parameter type, as in addNewListElement versus addNewListElement_string. Editing one of
 * these strings changes which remote method the call asks for, even though the Java signature
 * stays the same.
 */
public class IVolumeList_TProxy extends com.bridelin.client.ipc.ProxyObject implements IVolumeList_T
{

	/**
	 * Hands the session and the remote object's IPC code to ProxyObject. Each call later reads
	 * them back through getIPCSession and getIPCId, which supply the connection check, the
	 * argument codec and the servant id.
	 */
	public IVolumeList_TProxy(com.bridelin.client.ipc.Session sess, java.lang.Long IpcCode)
	{
		super(sess, IpcCode);
	}

	/**
	 * Fetches the remote value with no arguments and pops it with popObject, so the runtime type
	 * of the result is whatever the reply carries. It returns null when the reply is absent, when
	 * it is neither ReturnValue nor Exception, or when it cannot be decoded. It also returns null
	 * when an Exception reply names anything but IPCException, because that is the only name
	 * mapped here; this method declares no JConfException.
	 */
	public java.lang.Object getValue()
	{
		// The connection check comes first, so a disconnected session fails with IPCException
		// before any message or recipient exists, and nothing has to be released on this path.
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getValue");
		// The servant id tells the far end which remote object the call is for. It is the IPC code
		// passed to the constructor.
		msg.setServantId(getIPCId());

		// The session maps thread ids to recipient ids. If the current thread has an entry, for
		// example thread 17 mapped to recipient 5, the message is stamped with receiver recipient
		// id 5. A thread with no entry leaves the field unset.
		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		// A recipient is registered for this one send only. sendMessage on it waits until a reply
		// comes back or the thread is interrupted.
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		java.lang.Object retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            // An interrupt during the wait is logged under ProxyObject's logger and rethrown as an
            // IPCException that wraps the InterruptedException, so callers only ever see
            // IPCException from this step.
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			// Unregistering in finally releases the recipient whether the send returned a reply or
			// was interrupted. Without it, each interrupted call would leave a registered
			// recipient behind.
			unregisterRecipientIPC(recp);
		}
		// A null response skips all decoding, and the method returns the initial null.
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					// popObject reads the single returned value using the session. A
					// MessageTransportException here is only logged, so retVal keeps its null and
					// the caller cannot tell a decoding failure from a null remote value.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popObject(getIPCSession());

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// The interface name is compared as an exact string. Only the reply's info text
				// goes into the new local IPCException; no remote exception object is rebuilt.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		return retVal;
	}

	/**
	 * Sends the new value under the name setValue_Object and expects no result, so only Exception
	 * replies are examined. A ReturnValue reply or a null reply ends the call normally. Unlike
	 * getValue, it turns both IPCException and JConfException names into local throws.
	 */
	@Override
	public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("setValue_Object");

		try
		{
			// pushObject encodes the value into the message arguments with the help of the
			// session.
			msg.getArgs().pushObject(getIPCSession(), v);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			// A push failure is logged under this class's own logger, while send and decode
			// failures use ProxyObject's logger. Execution then continues, and the call is still
			// sent.
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			// Only an Exception reply is examined. Any interface name other than the two checked
			// below is ignored, and setValue returns as if it had succeeded.
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}

	}

	/**
	 * Asks the remote list for its owning IVolumeManager_T. The reply is popped with popInterface,
	 * given the session and the IVolumeManager_T class. The result is null for an absent reply, a
	 * decoding failure or an exception name other than IPCException and JConfException.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T getParent(). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getParent");
		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					// popInterface is given the expected interface class so that the popped value
					// can be returned as IVolumeManager_T. A transport error here leaves retVal
					// null.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T.class);

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		return retVal;
	}

	/**
	 * Looks up a single element by a description string, sent as the only argument under
	 * findListElement_string. For example, findListElement("data") sends a call named
	 * findListElement_string carrying "data". The reply is popped as one IVolumeSettings_T, or
	 * null when the reply is missing, cannot be decoded or names an unmapped exception.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T findListElement(String desc). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("findListElement_string");

		try
		{
			// desc is pushed as a string value. If the push throws MessageTransportException, the
			// error is logged and the message goes out without that argument having been added.
			msg.getArgs().pushStringVal(desc);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					// The reply is popped as a single interface, so this method never returns an
					// array even if several elements share the description; the array-returning
					// lookups are separate methods.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class);

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				// Both exception names known to this proxy are checked in turn. A reply naming any
				// other exception is dropped, and the method returns null.
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		return retVal;
	}

	/**
	 * Has the same wire shape as findListElementsByDesc: one string argument and an array reply
	 * popped with popInterfaceArray. The two differ only in the method name they send,
	 * findListElementsByRegEx_string against findListElementsByDesc_string. Any meaning given to
	 * desc is decided wherever that name is handled.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] findListElementsByRegEx(String desc). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("findListElementsByRegEx_string");

		try
		{
			msg.getArgs().pushStringVal(desc);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					// popInterfaceArray builds an IVolumeSettings_T array from the reply. If the
					// reply is missing or fails to decode, the result is null rather than an empty
					// array, so callers must check for null before iterating.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class);

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		return retVal;
	}

	/**
	 * Sends desc under findListElementsByDesc_string and returns the matching elements as an
	 * array. A null result, rather than an empty array, comes back when there is no reply, when
	 * decoding fails or when an Exception reply names neither IPCException nor JConfException.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] findListElementsByDesc(String desc). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("findListElementsByDesc_string");

		try
		{
			msg.getArgs().pushStringVal(desc);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class);

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		return retVal;
	}

	/**
	 * Fetches every element of the remote list as an array. It sends no arguments, so there is no
	 * push step, and the servant id is set right after the method name.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] getElementsInArray(). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getElementsInArray");
		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T[] retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					// As with the other array-returning calls, the array is decoded in one step by
					// popInterfaceArray with the element class. A MessageTransportException leaves
					// the result null.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class);

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		return retVal;
	}

	/**
	 * Asks the remote list to create a new element and returns it as popped from the reply. The
	 * bare name addNewListElement, with no suffix, is what separates this call from the overload
	 * that takes a guid.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T addNewListElement(). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("addNewListElement");
		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					// The returned element is decoded with popInterface. A null return therefore
					// means there was no reply, the reply could not be decoded, or an unmapped
					// exception was reported; it does not by itself show that nothing was created
					// remotely.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class);

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		return retVal;
	}

	/**
	 * Creates a new element with a caller-supplied guid. The guid is sent as the only string
	 * argument under addNewListElement_string, and the reply is decoded the same way as in the
	 * no-argument overload.
	 */
	@Override
	public com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T addNewListElement(String guid). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("addNewListElement_string");

		try
		{
			// The guid travels as a plain string value. It is not checked or formatted before
			// being pushed.
			msg.getArgs().pushStringVal(guid);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class);

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		return retVal;
	}

	/**
	 * Removes the given element from the remote list and expects no return value. Its method name
	 * carries the fully qualified parameter type rather than a short suffix such as _string, which
	 * matches the pattern used for String parameters. Only Exception replies are examined
	 * afterwards.
	 */
	@Override
	public void removeListElement(com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T t) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T t). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T");

		try
		{
			// The element is pushed with pushInterface, together with the session and its declared
			// interface class. A push failure is logged, and the call is still sent.
			msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T.class, t);
		}
		catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
		{
			java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			// A reply naming an exception other than IPCException or JConfException is ignored, so
			// removeListElement returns normally in that case.
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
				else if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
				{
					throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}

	}

	/**
	 * Fetches the node as an ITransactionalGenericNode with no arguments. Like getValue, it
	 * declares no JConfException, so an Exception reply is rethrown only when it names
	 * IPCException; any other name yields null.
	 */
	@Override
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		if (!getIPCSession().isConnected())
			throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");

		com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
		msg.setMethodName("getGenericNode");
		msg.setServantId(getIPCId());

		java.lang.Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
		{
			msg.setReceiverRecipientId(recipientId);
		}
		com.bridelin.client.ipc.Recipient recp = registerRecipientIPC();
		com.bridelin.client.ipc.transport.messages.Message response = null;
		com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
		try
		{
			response = recp.sendMessage(msg);
		}
		catch (InterruptedException ex)
		{
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(recp);
		}
		if (response != null)
		{
			if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
			{
				try
				{
					// The node is decoded with popInterface and the ITransactionalGenericNode
					// class. A MessageTransportException is logged and leaves the result null.
					retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue) response).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

				}
				catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
				{
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (response.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
			{
				if (((com.bridelin.client.ipc.transport.messages.MessageException) response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException) response).getInfo());
				}
			}
		}
		// Returns null on each path that did not decode a value or throw.
		return retVal;
	}

}
