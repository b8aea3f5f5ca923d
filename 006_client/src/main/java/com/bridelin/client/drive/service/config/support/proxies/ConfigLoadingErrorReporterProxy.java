/*
 * Client-side stub that sends each ConfigLoadingErrorReporter call over an IPC session to a remote
 * servant instead of running it locally. Every method takes the same path: check the connection,
 * build a MessageMethodCall with the method name and servant id, register a temporary Recipient,
 * block on sendMessage, then unregister. The reply is either decoded as a return value or turned
 * back into an exception by matching the interface name the servant wrote. The method-name strings
 * sent here must equal the ones the servant's invoke compares against.
 */
package com.bridelin.client.drive.service.config.support.proxies;

import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
import com.bridelin.client.drive.service.exception.ServiceException;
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

import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigLoadingErrorReporterProxy extends ProxyObject implements ConfigLoadingErrorReporter
{

	public ConfigLoadingErrorReporterProxy(Session session, Long servantId)
	{
		super(session, servantId);
	}

	@Override
	public String[] getConfigLoadingErrorReport()
	{
		// Fails before any message is built or recipient registered, so nothing needs cleaning up
		// on this path.
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method String[] getConfigLoadingErrorReport(). Client is not connected.");
		MessageMethodCall mm = new MessageMethodCall();
		mm.setMethodName("getConfigLoadingErrorReport");
		mm.setServantId(getIPCId());
		// The session maps thread ids to recipient ids; when the calling thread has one, it is set
		// as the receiver recipient on the call, otherwise the field stays unset.
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			mm.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message r = null;
		String[] result = null;
		try
		{
			r = recipient.sendMessage(mm);
		}
		catch (InterruptedException ex)
		{
			// An interrupt while waiting for the reply is logged and rethrown as the unchecked
			// IPCException.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// Runs whether the send returns, is interrupted or throws, so each registered
			// recipient lasts for exactly one call.
			unregisterRecipientIPC(recipient);
		}
		// A null reply, or an Exception reply with any interface name other than IPCException,
		// falls through and returns null.
		if (r != null)
		{
			if (r.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue ms = (MessageReturnValue) r;
				try
				{
					// If the payload cannot be read as a string array, the error is only logged
					// and null is returned.
					result = ms.getArgs().popStringArray();
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (r.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException) r;
				// This string must match the interface name the servant's base class writes for
				// IPC failures.
				if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
			}
		}
		if (getIPCId() == -1L)
		{
			getClass();
		}
		return result;
	}

	@Override
	public void reset() throws ServiceException
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method void reset(). Client is not connected.");
		MessageMethodCall mm = new MessageMethodCall();
		mm.setMethodName("reset");
		mm.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			mm.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message r = null;
		try
		{
			r = recipient.sendMessage(mm);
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
		if (r != null)
		{
			// A successful reset comes back as a return value with no arguments, so only Exception
			// replies need handling here.
			if (r.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException) r;
				if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
				else if (me.getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
				{
					throw new ServiceException(me.getInfo());
				}
			}
		}
		if (getIPCId() == -1L)
		{
			getClass();
		}
		return;
	}

	@Override
	public int getAdminConfigStatus()
	{
		if (!getIPCSession().isConnected())
			throw new IPCException("Can't call method int getAdminConfigStatus(). Client is not connected.");
		MessageMethodCall mm = new MessageMethodCall();
		mm.setMethodName("getAdminConfigStatus");
		mm.setServantId(getIPCId());
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (recipientId != null)
			mm.setReceiverRecipientId(recipientId);
		Recipient recipient = registerRecipientIPC();
		Message r = null;
		// Stays 0 when there is no reply, the reply is an unmapped exception, or the int cannot be
		// popped, so callers cannot tell these cases from a real 0.
		int result = 0;
		try
		{
			r = recipient.sendMessage(mm);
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
		if (r != null)
		{
			if (r.getType() == MessageType.ReturnValue)
			{
				MessageReturnValue ms = (MessageReturnValue) r;
				try
				{
					result = ms.getArgs().popIntVal();
				}
				catch (MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if (r.getType() == MessageType.Exception)
			{
				MessageException me = (MessageException) r;
				if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				{
					throw new IPCException(me.getInfo());
				}
			}
		}
		if (getIPCId() == -1L)
		{
			getClass();
		}
		return result;
	}

}
