/*
 * Forwards each NodeApi call across an IPC session to a remote object, identified by this proxy's
 * IPC id, and turns the reply back into a Java value or exception. Every method follows the same
 * sequence. It checks that the session is connected, builds a MessageMethodCall from a method
 * name, the encoded arguments and the servant id, and attaches the receiver recipient id recorded
 * for the calling thread. It then registers a Recipient, sends and waits for the reply, and
 * unregisters the Recipient in a finally block. A ReturnValue reply is decoded into the declared
 * return type, while an Exception reply whose interface name matches a known exception class is
 * rethrown locally.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.proxies;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no state of its own; the session and the servant id come from ProxyObject, and each method
 * opens and closes its own Recipient, so calls share nothing except the session's thread-recipient
 * map.
 */
public class NodeApiProxy extends ProxyObject implements NodeApi
{
    /**
     * The id given here is what getIPCId() later returns and is stamped as the servant id on every
     * outgoing call from this proxy.
     */
    public NodeApiProxy(com.bridelin.client.ipc.Session session, Long id)
    {
		super(session, id);
    }


    @Override
	public com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi getAsFile()
	{
		// Checked before any message or Recipient is created, so a disconnected session fails fast
		// without registering anything that would need cleanup.
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi getAsFile(). Client is not connected.");
										
		com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi returnValue = null;

		MessageMethodCall message = new MessageMethodCall();
		// Methods without parameters are sent under their bare name; overloaded or parameterised
		// ones further down append their parameter types to the name.
		message.setMethodName("getAsFile");
        // The servant id tells the other side which remote object should execute the call.
        message.setServantId(this.getIPCId());

		// The map is keyed by the calling thread's id; when the session has a recipient id
		// recorded for this thread it is attached as the receiver recipient id, otherwise that
		// field is left unset on the message.
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		// Registration happens before the try so that the finally block always has a Recipient to
		// release, whichever way the call ends.
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			// sendMessage declares InterruptedException, so it blocks this thread until the reply
			// arrives; the reply is then examined by type, and a null reply leaves the default
			// null result.
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                if(messageReturn.getType() == MessageType.ReturnValue)
                {
                    try
                    {
						// popInterface receives the session so that the returned FileApi is built
						// against the same connection; if decoding throws
						// MessageTransportException it is only logged, and null is returned.
						returnValue = ((MessageReturnValue)messageReturn).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if(messageReturn.getType() == MessageType.Exception)
                {
					// getAsFile declares no checked exception, so only the IPCException name is
					// mapped; any other exception name falls through and the method returns null.
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(((MessageException)messageReturn).getInfo());
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // Interruption while waiting is logged and then wrapped in the unchecked IPCException,
            // so callers see a single exception type for transport-level failures.
            throw new IPCException(ex);
        }finally
		{
			// Releases the Recipient on normal return, on a mapped remote exception and on
			// interruption alike, so repeated calls do not accumulate registrations.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}

		// Null here means one of three things: the reply was null, it was not a ReturnValue, or
		// decoding the returned interface failed.
		return returnValue;
	}

    @Override
	public com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi getAsDirectory()
	{
		// Same connection guard as getAsFile; the message text names the full signature so the
		// failing call can be identified from the exception alone.
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi getAsDirectory(). Client is not connected.");
										
		com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi returnValue = null;

		MessageMethodCall message = new MessageMethodCall();
		// This call has the same layout as getAsFile and differs only in the method name and in
		// the interface type it decodes.
		message.setMethodName("getAsDirectory");
        message.setServantId(this.getIPCId());

		// Same per-thread receiver lookup as in getAsFile; a thread that has no recorded recipient
		// sends without one.
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                if(messageReturn.getType() == MessageType.ReturnValue)
                {
                    try
                    {
						// Decodes a DirectoryApi reference tied to this session; on a decode
						// failure the error is logged and the method returns null.
						returnValue = ((MessageReturnValue)messageReturn).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if(messageReturn.getType() == MessageType.Exception)
                {
					// As with getAsFile, only IPCException is rethrown, because this method
					// declares no checked exceptions.
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(((MessageException)messageReturn).getInfo());
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// Always unregisters the Recipient that was registered just before the try block.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}

		// Returns null unless a ReturnValue reply was received and decoded successfully.
		return returnValue;
	}

    @Override
	public com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs getNodeAttributes() throws ServiceException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs getNodeAttributes(). Client is not connected.");
										
		com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs returnValue = null;

		MessageMethodCall message = new MessageMethodCall();
		// Plain method name with no arguments; the servant id alone selects which node's
		// attributes are read.
		message.setMethodName("getNodeAttributes");
        message.setServantId(this.getIPCId());

		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                if(messageReturn.getType() == MessageType.ReturnValue)
                {
                    try
                    {
						// Uses popStructure instead of popInterface because NodeAttribs travels by
						// value as a structure, not as a remote reference, so the result is a
						// local object.
						returnValue = ((MessageReturnValue)messageReturn).getArgs().popStructure(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if(messageReturn.getType() == MessageType.Exception)
                {
					// Because this method declares ServiceException, a remote ServiceException is
					// recreated locally from its info text in addition to IPCException; other
					// exception names still fall through and yield null.
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(((MessageException)messageReturn).getInfo());
					else if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(((MessageException)messageReturn).getInfo());
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// Cleanup runs even when one of the remote exceptions above is thrown.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}

		// Null when no usable ReturnValue arrived; a thrown ServiceException or IPCException takes
		// precedence over this return.
		return returnValue;
	}

    @Override
	public void modifyRemoteAttributes(com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute[] attributes) throws ServiceException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method void modifyRemoteAttributes(com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute[] attributes). Client is not connected.");
					 
		
		MessageMethodCall message = new MessageMethodCall();
        // The parameter type is appended after an underscore, with the array marker included,
        // giving the far side the full signature to dispatch on.
        message.setMethodName("modifyRemoteAttributes_com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute[]");
        try
        {
			// The whole array is encoded as one structure-array argument; an encoding failure is
			// logged at SEVERE, and the method still goes on to send the message.
			message.getArgs().pushStructureArray(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute.class, attributes);
        
        }
		catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
        
		// Here the servant id is set after the arguments are pushed; the setter and the argument
		// list are independent, so the order does not affect the message.
		message.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                // A void call does not inspect ReturnValue replies; only Exception replies matter,
                // and any other reply type simply completes the call.
                if(messageReturn.getType() == MessageType.Exception)
                {
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
						throw new IPCException(((MessageException)messageReturn).getInfo());
					}
					else if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
					{
						// The ServiceException is recreated from the remote info string, so the
						// local exception carries the message text but not the remote stack.
						throw new ServiceException(((MessageException)messageReturn).getInfo());
					}
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// Releases the Recipient whether or not one of the exceptions above was thrown.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}


	}

    @Override
	public com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute[] getRemoteAttributes() throws ServiceException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute[] getRemoteAttributes(). Client is not connected.");
										
		com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute[] returnValue = null;

		MessageMethodCall message = new MessageMethodCall();
		// No arguments are sent; the whole attribute list of the node addressed by the servant id
		// is requested.
		message.setMethodName("getRemoteAttributes");
        message.setServantId(this.getIPCId());

		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                if(messageReturn.getType() == MessageType.ReturnValue)
                {
                    try
                    {
						// popStructureArray rebuilds a RemoteAttribute array from the reply; this
						// mirrors the pushStructureArray encoding used by modifyRemoteAttributes.
						returnValue = ((MessageReturnValue)messageReturn).getArgs().popStructureArray(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute.class);
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if(messageReturn.getType() == MessageType.Exception)
                {
					// IPCException and ServiceException are mapped by exact interface name; any
					// other exception reply leaves the result null.
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(((MessageException)messageReturn).getInfo());
					else if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(((MessageException)messageReturn).getInfo());
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// Always unregisters the Recipient, including when the call is interrupted.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}

		// Null when no ReturnValue was received or when decoding the array failed.
		return returnValue;
	}

    @Override
	public String getUrl()
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method String getUrl(). Client is not connected.");
										
		// Strings default to the empty string, not null, so a missing or undecodable reply returns
		// "" rather than null.
		java.lang.String returnValue = "";

		MessageMethodCall message = new MessageMethodCall();
		// Parameterless call that carries only the servant id.
		message.setMethodName("getUrl");
        message.setServantId(this.getIPCId());

		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                if(messageReturn.getType() == MessageType.ReturnValue)
                {
                    try
                    {
						// popStringVal reads the single string result; a decode failure is logged
						// and the empty-string default is kept.
						returnValue = ((MessageReturnValue)messageReturn).getArgs().popStringVal();
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if(messageReturn.getType() == MessageType.Exception)
                {
					// getUrl declares no checked exceptions, so only IPCException is rethrown.
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(((MessageException)messageReturn).getInfo());
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// The Recipient is released on every exit path.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}

		// Returns either the decoded string or "" when no usable ReturnValue reply arrived.
		return returnValue;
	}

    @Override
	public boolean validateRemoteAttribute(com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute remoteAttribute)
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method boolean validateRemoteAttribute(com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute remoteAttribute). Client is not connected.");
										
		// Defaults to false, so a missing reply, an unmapped exception or a decode failure all
		// read as an invalid attribute.
		boolean returnValue = false;

		MessageMethodCall message = new MessageMethodCall();
		// The single parameter's type is appended to the name, giving the overload-qualified name
		// the far side dispatches on.
		message.setMethodName("validateRemoteAttribute_com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute");
        try
        {
			// The attribute is encoded as a structure, that is by value; if encoding fails the
			// error is logged and the call is still sent.
			message.getArgs().pushStructure(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute.class, remoteAttribute);
        
        }
		catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
        
		message.setServantId(this.getIPCId());

		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                if(messageReturn.getType() == MessageType.ReturnValue)
                {
                    try
                    {
						// popBooleanVal reads the single boolean result from the reply arguments.
						returnValue = ((MessageReturnValue)messageReturn).getArgs().popBooleanVal();
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if(messageReturn.getType() == MessageType.Exception)
                {
					// Only IPCException is mapped; any other remote exception leaves the false
					// default.
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(((MessageException)messageReturn).getInfo());
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// Unregisters the Recipient on every path out of the try block.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}

		return returnValue;
	}

    @Override
	public String getVolumePath() throws ServiceException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method String getVolumePath(). Client is not connected.");
										
		// Starts as the empty string, which is what callers receive whenever no ReturnValue reply
		// is decoded.
		java.lang.String returnValue = "";

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getVolumePath");
        message.setServantId(this.getIPCId());

		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                if(messageReturn.getType() == MessageType.ReturnValue)
                {
                    try
                    {
						// Reads the path string from the reply; a decode failure is logged and ""
						// is kept.
						returnValue = ((MessageReturnValue)messageReturn).getArgs().popStringVal();
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if(messageReturn.getType() == MessageType.Exception)
                {
					// This method declares ServiceException, so a remote ServiceException is
					// rethrown locally along with IPCException.
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(((MessageException)messageReturn).getInfo());
					else if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
						throw new ServiceException(((MessageException)messageReturn).getInfo());
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// Always releases the Recipient, including after rethrowing one of the mapped
			// exceptions.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}

		return returnValue;
	}

    @Override
	public String getName()
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method String getName(). Client is not connected.");
										
		// Empty-string default, the same convention as getUrl and getVolumePath.
		java.lang.String returnValue = "";

		MessageMethodCall message = new MessageMethodCall();
		message.setMethodName("getName");
        message.setServantId(this.getIPCId());

		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                if(messageReturn.getType() == MessageType.ReturnValue)
                {
                    try
                    {
						// The name is the single string argument of the reply.
						returnValue = ((MessageReturnValue)messageReturn).getArgs().popStringVal();
                    }
                    catch(MessageTransportException ex)
                    {
                        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if(messageReturn.getType() == MessageType.Exception)
                {
					// Only IPCException is mapped; getName declares no checked exceptions.
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
						throw new IPCException(((MessageException)messageReturn).getInfo());
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// The Recipient is released on every exit path.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}

		return returnValue;
	}

    @Override
	public void remove(com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext opCtx) throws ServiceException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method void remove(com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext opCtx). Client is not connected.");
					 
		
		MessageMethodCall message = new MessageMethodCall();
        // The operation context's type is appended to the name, giving the qualified name under
        // which the far side looks up this overload.
        message.setMethodName("remove_com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext");
        try
        {
			// The context is sent by value as a structure; an encoding failure is logged and the
			// remove request is still sent.
			message.getArgs().pushStructure(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext.class, opCtx);
        
        }
		catch(MessageTransportException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
        
		message.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                // Only Exception replies are examined, since remove returns nothing; any other
                // reply type ends the call normally.
                if(messageReturn.getType() == MessageType.Exception)
                {
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
						throw new IPCException(((MessageException)messageReturn).getInfo());
					}
					else if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
					{
						// Remote ServiceException failures from the removal surface locally as a
						// new ServiceException built from the info text.
						throw new ServiceException(((MessageException)messageReturn).getInfo());
					}
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// Releases the Recipient whether the removal succeeded or threw.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}


	}

    @Override
	public void copy(com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext opContex, com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi target, String modifiedName, boolean overwrite) throws ServiceException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method void copy(com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext opContex, com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi target, String modifiedName, boolean overwrite). Client is not connected.");
							
		
		MessageMethodCall message = new MessageMethodCall();
        // The suffix lists all four parameter types in declaration order, with the String and
        // boolean parameters written as lowercase string and boolean.
        message.setMethodName("copy_com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext_com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi_string_boolean");
        try
        {
			// Arguments are pushed in parameter order, and the far side is expected to pop them in
			// that same order; reordering these four pushes would change which value lands in
			// which parameter.
			message.getArgs().pushStructure(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext.class, opContex);
			// The target directory is sent as an interface reference, not as a structure, so it
			// names an object that stays on the remote side.
			message.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi.class,  target);
			message.getArgs().pushStringVal(modifiedName);
			message.getArgs().pushBooleanVal(overwrite);
        
        }
		catch(MessageTransportException ex)
		{
			// If any of the four pushes fails, the remaining pushes are skipped, the error is
			// logged, and the message is still sent with whatever arguments were already encoded.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
        
		message.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                // A void call, so only Exception replies are acted on.
                if(messageReturn.getType() == MessageType.Exception)
                {
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
						throw new IPCException(((MessageException)messageReturn).getInfo());
					}
					else if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
					{
						// Remote copy failures reported as ServiceException are rethrown with
						// their info text.
						throw new ServiceException(((MessageException)messageReturn).getInfo());
					}
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// Releases the Recipient on every exit path from the copy call.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}


	}

    @Override
	public void rename(com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext opContex, com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi target, String newName, boolean overwrite) throws ServiceException
	{
		if(!this.getIPCSession().isConnected())
			throw new IPCException("Can't call method void rename(com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext opContex, com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi target, String newName, boolean overwrite). Client is not connected.");
							
		
		MessageMethodCall message = new MessageMethodCall();
        // Same four-parameter layout and naming scheme as copy, differing only in the method-name
        // prefix.
        message.setMethodName("rename_com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext_com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi_string_boolean");
        try
        {
			// The push order (context, target directory, new name, overwrite flag) must match the
			// parameter order the far side expects, exactly as in copy.
			message.getArgs().pushStructure(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext.class, opContex);
			// The target directory again travels as a remote interface reference, not as a copied
			// structure.
			message.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi.class,  target);
			message.getArgs().pushStringVal(newName);
			message.getArgs().pushBooleanVal(overwrite);
        
        }
		catch(MessageTransportException ex)
		{
			// An encoding failure skips the remaining pushes and is logged, and the rename is
			// still sent.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}
        
		message.setServantId(this.getIPCId());
		Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(recipientId != null)
			message.setReceiverRecipientId(recipientId);
		
		Recipient recipient = this.registerRecipientIPC();
		Message messageReturn = null;
		try
		{
			messageReturn = recipient.sendMessage(message);
			if(messageReturn != null)
			{
                // Only exception replies are acted on; rename returns nothing.
                if(messageReturn.getType() == MessageType.Exception)
                {
					if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					{
						throw new IPCException(((MessageException)messageReturn).getInfo());
					}
					else if(((MessageException)messageReturn).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException"))
					{
						// A remote ServiceException from the rename is recreated locally from its
						// info string.
						throw new ServiceException(((MessageException)messageReturn).getInfo());
					}
                }
            }
        } catch (InterruptedException ex)
        {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        }finally
		{
			// The finally block unregisters the Recipient even when the rename throws.
			this.unregisterRecipientIPC(recipient);
		}


		if(this.getIPCId() == -1L)
		{
		
		}


	}

    
}
