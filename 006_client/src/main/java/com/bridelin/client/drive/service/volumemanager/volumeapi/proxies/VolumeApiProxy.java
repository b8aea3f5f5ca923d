package com.bridelin.client.drive.service.volumemanager.volumeapi.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;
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

/**
 * Every method repeats the same call sequence; only the method key, the pushed arguments, the pop
 * call for the reply and the recognised exception names differ, so a change to the sequence has to
 * be made in each method.
 */
public class VolumeApiProxy extends ProxyObject implements VolumeApi
{
	/**
	 * The session and servant id go to ProxyObject; calls read them back through getIPCSession and
	 * getIPCId, and getIPCId is the servant id stamped on every outgoing call.
	 */
	public VolumeApiProxy(Session session, Long servant_id)
	{
		super(session, servant_id);
	}

	/**
	 * Sends volume_path and locale and reads the reply back as an array of WebUILink structures;
	 * returns null when there is no reply, the pop fails or the remote exception type is not
	 * recognised.
	 */
	public WebUILink[] getWebUILinks(String volume_path, String locale) throws ServiceException
	{
		// IPCException can be thrown without a throws clause, as getUrlForVolumePath shows, so it
		// reaches callers unchecked; the check runs before any message or recipient is created.
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink[] getWebUILinks(String volumePath, String locale). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		// The key is the Java name followed by one _string per String parameter, the pattern each
		// method here follows, e.g. two Strings give getWebUILinks_string_string.
		mmc.setMethodName("getWebUILinks_string_string");

		
		try
		{
			// Arguments are pushed in parameter order, volume_path first and locale second, so
			// whatever reads them must pop in that same order.
			mmc.getArgs().pushStringVal(volume_path);
			mmc.getArgs().pushStringVal(locale);
		}
		catch(MessageTransportException ex)
		{
			// A push failure is only logged; execution continues and the call is still sent with
			// the arguments pushed so far.
			Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		mmc.setServantId(getIPCId());

		// The session keeps a map from thread id to recipient id; if the calling thread with id 17
		// is mapped to 4, the call carries receiver 4, and an unmapped thread leaves the receiver
		// unset.
		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			mmc.setReceiverRecipientId(recipientId);

		// A new Recipient is registered for each call and is the channel sendMessage uses; the
		// finally block below releases it whether the send returns normally or is interrupted.
		Recipient callRecipient = registerRecipientIPC();

		Message result_message = null;
		// Stays null unless a ReturnValue reply is unpacked without error, so null is what callers
		// get on every failure path that does not throw.
		WebUILink[] _result = null;
		try
		{
			//call it on the server
			result_message = callRecipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			// The interruption is wrapped in the unchecked IPCException, so callers see it without
			// the method declaring InterruptedException.
			throw new IPCException(ex); //this exception gets propagated to upper layers
		}
		finally
		{
			unregisterRecipientIPC(callRecipient);
		}
		
		// A null reply skips all unpacking and the method returns the initial result.
		if(result_message != null)
		{
			if(result_message.getType() == MessageType.ReturnValue)
			{
				//unmarshall return parameters
				try
				{
					MessageReturnValue mrv = (MessageReturnValue)result_message;
					// The session and element class are passed so the pop can rebuild each
					// WebUILink from the reply on this side.
					_result = mrv.getArgs().popStructureArray(getIPCSession(), WebUILink.class);

				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if(result_message.getType() == MessageType.Exception)
			{
				//unmarshall exception and throw it
				//if not declared- it is runtime do nothing on client
				MessageException me = (MessageException)result_message;
	    
			
					// Only these two interface names are rethrown, each with the remote info text;
					// a remote exception of any other type falls through and the method returns
					// null as if nothing happened.
					if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(me.getInfo());
					else if (me.getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(me.getInfo());
			}
		}

		if (getIPCId() == -1)
			getClass();

		return _result;
	}

	/**
	 * Has no throws clause, so only the unchecked IPCException can reach the caller from the
	 * remote side; a remote ServiceException is not rethrown here.
	 */
	public String getUrlForVolumePath(String volume_path)
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method String getUrlForVolumePath(String volumePath). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("getUrlForVolumePath_string");

		
		try
		{
			mmc.getArgs().pushStringVal(volume_path);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		mmc.setServantId(getIPCId());

		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			mmc.setReceiverRecipientId(recipientId);

		Recipient callRecipient = registerRecipientIPC();

		Message result_message = null;
		// Starts as an empty string rather than null, so a missing reply, a failed pop or an
		// unrecognised remote exception makes the method return "".
		String _result = "";
		try
		{
			//call it on the server
			result_message = callRecipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new IPCException(ex); //this exception gets propagated to upper layers
		}
		finally
		{
			unregisterRecipientIPC(callRecipient);
		}
		
		if(result_message != null)
		{
			if(result_message.getType() == MessageType.ReturnValue)
			{
				//unmarshall return parameters
				try
				{
					MessageReturnValue mrv = (MessageReturnValue)result_message;
					// A single string is popped, matching the single value the servant returns for
					// this call.
					_result = mrv.getArgs().popStringVal();

				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if(result_message.getType() == MessageType.Exception)
			{
				//unmarshall exception and throw it
				//if not declared- it is runtime do nothing on client
				MessageException me = (MessageException)result_message;
	    
			
					// Only IPCException is mapped here; every other remote exception type,
					// ServiceException included, ends with the empty-string default.
					if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(me.getInfo());
			}
		}

		if (getIPCId() == -1)
			getClass();

		return _result;
	}

	/**
	 * Sends a call with no arguments; there is no value to unpack, so the reply matters only when
	 * it is an Exception message.
	 */
	public void invalidateDirlists() throws ServiceException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method void invalidateDirlists(). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		// With no parameters the key is the bare method name with no type suffix.
		mmc.setMethodName("invalidateDirlists");

		
		mmc.setServantId(getIPCId());

		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			mmc.setReceiverRecipientId(recipientId);

		Recipient callRecipient = registerRecipientIPC();

		Message result_message = null;
		try
		{
			//call it on the server
			result_message = callRecipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new IPCException(ex); //this exception gets propagated to upper layers
		}
		finally
		{
			unregisterRecipientIPC(callRecipient);
		}
		
		if(result_message != null)
		{
			// A ReturnValue reply needs no handling here, so only the Exception case is checked.
			if(result_message.getType() == MessageType.Exception)
			{
				//unmarshall exception and throw it
				//if not declared- it is runtime do nothing on client
				MessageException me = (MessageException)result_message;
	    
			
					if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(me.getInfo());
					else if (me.getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(me.getInfo());
			}
		}

		if (getIPCId() == -1)
			return;

		return;
	}

	/**
	 * Asks the servant for its root directory and gets back a DirectoryApi reference rebuilt from
	 * the reply, or null on any non-throwing failure.
	 */
	public DirectoryApi getRootDirectory() throws ServiceException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi getRootDirectory(). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("getRootDirectory");

		
		mmc.setServantId(getIPCId());

		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			mmc.setReceiverRecipientId(recipientId);

		Recipient callRecipient = registerRecipientIPC();

		Message result_message = null;
		DirectoryApi _result = null;
		try
		{
			//call it on the server
			result_message = callRecipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new IPCException(ex); //this exception gets propagated to upper layers
		}
		finally
		{
			unregisterRecipientIPC(callRecipient);
		}
		
		if(result_message != null)
		{
			if(result_message.getType() == MessageType.ReturnValue)
			{
				//unmarshall return parameters
				try
				{
					MessageReturnValue mrv = (MessageReturnValue)result_message;
					// popInterface takes the session and the expected interface class so the
					// returned reference is rebuilt as a DirectoryApi on this side.
					_result = mrv.getArgs().popInterface(getIPCSession(),
								DirectoryApi.class);

				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if(result_message.getType() == MessageType.Exception)
			{
				//unmarshall exception and throw it
				//if not declared- it is runtime do nothing on client
				MessageException me = (MessageException)result_message;
	    
			
					if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(me.getInfo());
					else if (me.getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(me.getInfo());
			}
		}

		if (getIPCId() == -1)
			getClass();

		return _result;
	}

	/**
	 * Looks a node up by its volume path on the servant; the reply is rebuilt as a NodeApi, or the
	 * result stays null.
	 */
	public NodeApi findNodeByVolumePath(String volume_path) throws ServiceException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi findNodeByVolumePath(String volumePath). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("findNodeByVolumePath_string");

		
		try
		{
			mmc.getArgs().pushStringVal(volume_path);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		mmc.setServantId(getIPCId());

		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			mmc.setReceiverRecipientId(recipientId);

		Recipient callRecipient = registerRecipientIPC();

		Message result_message = null;
		NodeApi _result = null;
		try
		{
			//call it on the server
			result_message = callRecipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new IPCException(ex); //this exception gets propagated to upper layers
		}
		finally
		{
			unregisterRecipientIPC(callRecipient);
		}
		
		if(result_message != null)
		{
			if(result_message.getType() == MessageType.ReturnValue)
			{
				//unmarshall return parameters
				try
				{
					MessageReturnValue mrv = (MessageReturnValue)result_message;
					// The expected type here is NodeApi, unlike the DirectoryApi used by
					// getRootDirectory and findParentNodeByVolumePath.
					_result = mrv.getArgs().popInterface(getIPCSession(),
								NodeApi.class);

				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if(result_message.getType() == MessageType.Exception)
			{
				//unmarshall exception and throw it
				//if not declared- it is runtime do nothing on client
				MessageException me = (MessageException)result_message;
	    
			
					if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(me.getInfo());
					else if (me.getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(me.getInfo());
			}
		}

		if (getIPCId() == -1)
			getClass();

		return _result;
	}

	/**
	 * Same call shape as findNodeByVolumePath, but the reply is read as a DirectoryApi because the
	 * result is the parent directory of the given volume path.
	 */
	public DirectoryApi findParentNodeByVolumePath(String volume_path) throws ServiceException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi findParentNodeByVolumePath(String volumePath). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("findParentNodeByVolumePath_string");

		
		try
		{
			mmc.getArgs().pushStringVal(volume_path);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		mmc.setServantId(getIPCId());

		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			mmc.setReceiverRecipientId(recipientId);

		Recipient callRecipient = registerRecipientIPC();

		Message result_message = null;
		DirectoryApi _result = null;
		try
		{
			//call it on the server
			result_message = callRecipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new IPCException(ex); //this exception gets propagated to upper layers
		}
		finally
		{
			unregisterRecipientIPC(callRecipient);
		}
		
		if(result_message != null)
		{
			if(result_message.getType() == MessageType.ReturnValue)
			{
				//unmarshall return parameters
				try
				{
					MessageReturnValue mrv = (MessageReturnValue)result_message;
					_result = mrv.getArgs().popInterface(getIPCSession(),
								DirectoryApi.class);

				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if(result_message.getType() == MessageType.Exception)
			{
				//unmarshall exception and throw it
				//if not declared- it is runtime do nothing on client
				MessageException me = (MessageException)result_message;
	    
			
					if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(me.getInfo());
					else if (me.getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(me.getInfo());
			}
		}

		if (getIPCId() == -1)
			getClass();

		return _result;
	}

	/**
	 * Looks a node up by its remote path rather than its volume path; the key
	 * findNodeByRemotePath_string and the NodeApi pop follow the same pattern as
	 * findNodeByVolumePath.
	 */
	public NodeApi findNodeByRemotePath(String p_remote_path) throws ServiceException
	{
		if(!getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi findNodeByRemotePath(String remotePath). Client is not connected.");
		MessageMethodCall mmc = new MessageMethodCall();
		mmc.setMethodName("findNodeByRemotePath_string");

		
		try
		{
			// The single argument is the remote path, pushed as a string exactly like the volume
			// path in the other lookups.
			mmc.getArgs().pushStringVal(p_remote_path);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		mmc.setServantId(getIPCId());

		Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			mmc.setReceiverRecipientId(recipientId);

		Recipient callRecipient = registerRecipientIPC();

		Message result_message = null;
		NodeApi _result = null;
		try
		{
			//call it on the server
			result_message = callRecipient.sendMessage(mmc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
			throw new IPCException(ex); //this exception gets propagated to upper layers
		}
		finally
		{
			unregisterRecipientIPC(callRecipient);
		}
		
		if(result_message != null)
		{
			if(result_message.getType() == MessageType.ReturnValue)
			{
				//unmarshall return parameters
				try
				{
					MessageReturnValue mrv = (MessageReturnValue)result_message;
					_result = mrv.getArgs().popInterface(getIPCSession(),
								NodeApi.class);

				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
				}
			}
			else if(result_message.getType() == MessageType.Exception)
			{
				//unmarshall exception and throw it
				//if not declared- it is runtime do nothing on client
				MessageException me = (MessageException)result_message;
	    
			
					// As in the other lookups, IPCException and ServiceException are rethrown with
					// the remote info text, and any other remote type leaves the result null.
					if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(me.getInfo());
					else if (me.getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(me.getInfo());
			}
		}

		if (getIPCId() == -1)
			getClass();

		return _result;
	}



}
