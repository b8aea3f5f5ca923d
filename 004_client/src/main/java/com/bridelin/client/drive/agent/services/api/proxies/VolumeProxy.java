/*
 * Forwards each Volume operation to a remote servant over an IPC session and turns the reply back
 * into a Java result. Every method runs the same steps in the same order. It checks that the
 * session is connected, then builds a MessageMethodCall from a wire method name, any pushed
 * arguments and the servant id, and adds the calling thread's recipient id when the session maps
 * one. It then registers a Recipient, sends and waits, and unregisters that Recipient in a finally
 * block. Last, it pops a typed result from a ReturnValue reply, or rethrows a remote IPCException.
 * The only shared state is the session and servant id held by ProxyObject.
 */
package com.bridelin.client.drive.agent.services.api.proxies;

import com.bridelin.client.drive.agent.services.api.Volume;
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
 *
 *	IPC proxy for the Volume object
 */
public class VolumeProxy extends ProxyObject implements Volume
{
	/**
	 * Binds the proxy to a session and a servant id by handing both to ProxyObject. Every method
	 * below reads them back through getIPCSession() and getIPCId(), so one proxy always targets
	 * the servant named here.
	 */
	public VolumeProxy(Session bridelinSession, Long servantId)
	{
		super(bridelinSession, servantId);
	}

	/**
	 * void setPassword(String password)
	 * 
	 * <p>Description of void setPassword(String password):
	 * <p>	Sets the password of this volume.
	 * 
	 */
	public void	setPassword(String password)
	{
		// The connection check runs before anything is built or registered. A disconnected session
		// therefore throws IPCException before any recipient exists, and this path needs no
		// unregister step.
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method void setPassword(String password). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// Unlike the argument-free calls below, this wire name is not the bare Java name. The
		// message names the remote method only by this exact string, so renaming the Java method
		// leaves the wire name as it is, while editing the string changes which remote method is
		// named.
		methodCallMessage.setMethodName("setPassword_string");


		// Inputs
		try {
			methodCallMessage.getArgs().pushStringVal(password);
		} catch(MessageTransportException e)
		{
			// If pushing the argument fails, the exception is only logged and execution continues.
			// The call is still sent, with whatever the argument list holds at that point.
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		// The servant id decides which remote object receives the call. It comes from the proxy
		// itself, so every call through this instance carries the same id.
		methodCallMessage.setServantId(getIPCId());
		// Looks up the current thread's id in the session's thread-to-recipient map. A thread with
		// an entry has that recipient id set on the message; a thread without one sends the
		// message with no receiver recipient set.
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		// recipient4MessageSending holds the same reference as recipient. The finally block below
		// unregisters exactly the object that was registered.
		Recipient recipient, recipient4MessageSending;
		// Registration happens only after the message is fully built, and the try starts right
		// after. Once this line succeeds, the finally block releases the recipient on every path.
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		try{
			// sendMessage waits for the reply and may be interrupted while waiting. The reply can
			// also come back null, which the check below treats as nothing to report.
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			// An interrupt is logged and rethrown wrapped in IPCException. These methods throw
			// IPCException without a throws clause, so it is unchecked. Callers should expect it
			// for a disconnect, an interrupt or a remote IPC error.
			throw new IPCException(ex);
		}finally{
			// Unregistering in finally releases the recipient whether the send returns normally,
			// is interrupted or throws a runtime exception. Moving it out of the finally would
			// leave recipients registered after failed calls.
			unregisterRecipientIPC(recipient4MessageSending);
		}
		// A null reply skips all handling, so this void method then simply returns.
		if(returnMessage != null)
		{
			// A void call has no value to pop, so only an Exception reply is examined. Any other
			// reply type ends the method normally.
			if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				// Only a remote exception whose interface name is exactly
				// com.bridelin.client.ipc.IPCException is rethrown locally, carrying the remote
				// info text. An Exception reply with any other interface name is not turned into a
				// throw, and the method returns as if the call had succeeded.
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

	}

	/**
	 * boolean setCookie(String cookie)
	 * 
	 * <p>Description of boolean setCookie(String cookie):
	 * <p>	Sets the session cookie this volume logs in with.
	 * 
	 */
	public boolean	setCookie(String cookie)
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method boolean setCookie(String cookie). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("setCookie_string");


		// Inputs
		try {
			methodCallMessage.getArgs().pushStringVal(cookie);
		} catch(MessageTransportException e)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
		}
		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		// This default is what the caller gets when the reply is null, when it is an Exception
		// reply with another interface name, or when popping fails. For example, a null reply
		// makes setCookie return false without throwing.
		boolean retVal = false;// boolean

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			// The reply is cast to MessageReturnValue only after its type tag is checked. Keep
			// each type check ahead of its cast, or an Exception reply would fail the cast.
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// Pops the single boolean the servant returned. If popping throws, the error
					// is logged and retVal keeps its initial false.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popBooleanVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				// This is the same mapping as setPassword. Only an IPCException interface name
				// becomes a local throw; other remote exceptions leave retVal at its default.
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		// Reached only after the recipient has been unregistered and no IPCException applied, so
		// the value is either the popped result or the initial false.
		return retVal;
	}

	/**
	 * void	mount()
	 * 
	 * <p>Description of void mount():
	 * <p>	Mounts the volume.
	 * 
	 */
	public void	mount()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method void mount(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// Without arguments the wire name is the plain method name, and nothing is pushed before
		// the servant id is set.
		methodCallMessage.setMethodName("mount");


		// From here the body matches setPassword step for step: thread recipient lookup, register,
		// send, unregister in finally, then exception mapping.
		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

	}

	/**
	 * void	unmount()
	 * 
	 * <p>Description of void unmount():
	 * <p>	Unmounts the volume.
	 * 
	 */
	public void	unmount()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method void unmount(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// unmount and forceUnmount send identical messages apart from the wire name. Whatever
		// makes an unmount forced is decided by the servant receiving that name.
		methodCallMessage.setMethodName("unmount");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

	}

	/**
	 * void	forceUnmount()
	 * 
	 * <p>Description of void forceUnmount():
	 * <p>	Force unmounts the volume.
	 * 
	 */
	public void	forceUnmount()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method void forceUnmount(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// Only the name differs from unmount. This method throws IPCException for a disconnected
		// session, for an interrupt while waiting, or for a remote IPCException.
		methodCallMessage.setMethodName("forceUnmount");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

	}

	/**
	 * String	getMountPath()
	 * 
	 * <p>Description of String getMountPath():
	 * <p>	The path this volume is mounted to.
	 * 
	 */
	public String getMountPath()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method String getMountPath(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("getMountPath");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		// Holds the initial value returned on a null reply, an unmapped remote exception or a
		// failed pop. Callers cannot tell that case apart from a real mount path equal to this
		// value.
		String retVal = "";// String

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// Takes the single string result off the return arguments and returns it as
					// popped. This method does no null or emptiness check on it.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popStringVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * int	getPendingOperations()
	 * 
	 * <p>Description of int getPendingOperations():
	 * <p>	Get the number of operations pending for this volume.
	 * 
	 */
	public int	getPendingOperations()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method int getPendingOperations(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("getPendingOperations");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		// Starts at 0, so a null reply or an unmapped remote exception reads the same as a volume
		// with no pending operations.
		int retVal = 0;// int

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// Example: if the servant answers with a ReturnValue holding 3, popIntVal
					// yields 3 and the method returns 3. An Exception reply naming IPCException
					// throws instead, and a null reply returns the initial 0.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popIntVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * boolean	isMounted()
	 * 
	 * <p>Description of boolean isMounted():
	 * <p>	Returns whether or not this volume is mounted.
	 * 
	 */
	public boolean	isMounted()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method boolean isMounted(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("isMounted");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		// Starts false, so a reply other than a ReturnValue reports the volume as not mounted
		// unless the reply is a mapped IPCException, which throws.
		boolean retVal = false;// boolean

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// Pops the servant's answer. A pop failure is logged and leaves false in
					// place.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popBooleanVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * boolean	isChangingConnectionState()
	 * 
	 * <p>Description of boolean isChangingConnectionState():
	 * <p>	Returns whether or not this volume is in the process of changing its connected state.
	 * 
	 */
	public boolean	isChangingConnectionState()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method boolean isChangingConnectionState(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		// The wire name matches the Java name, and no arguments are pushed. The result handling
		// below is the same boolean pattern used by isMounted.
		methodCallMessage.setMethodName("isChangingConnectionState");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		boolean retVal = false;// boolean

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// The popped boolean is the servant's answer about a state change in progress.
					// If the pop fails, false is returned after the error is logged.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popBooleanVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * Asks the servant for the volume name by the same send, unregister and map sequence. A null
	 * reply, an unmapped remote exception or a failed pop returns the initial string value rather
	 * than throwing.
	 */
	public String getName()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method String getName(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("getName");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		String retVal = "";// String

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// Pops the name as the single string result of the ReturnValue reply.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popStringVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * Fetches the server URL string from the servant. Only a disconnected session, an interrupt or
	 * a remote IPCException make this method throw.
	 */
	public String getServerUrl()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method String getServerUrl(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("getServerUrl");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		String retVal = "";// String

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// The URL string is returned exactly as popped, with no parsing or validation
					// in this method.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popStringVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * Fetches the user name from the servant. The request path and default handling are the same
	 * as getName and getServerUrl; only the wire name differs.
	 */
	public String getUsername()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method String getUsername(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("getUsername");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		String retVal = "";// String

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					retVal = ((MessageReturnValue)returnMessage).getArgs().popStringVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * Fetches the temporary flag from the servant as a boolean. A reply that is neither a
	 * ReturnValue nor a mapped IPCException returns false.
	 */
	public boolean	isTemporary()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method boolean isTemporary(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("isTemporary");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		boolean retVal = false;// boolean

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// Pops the boolean result. A pop failure is logged and leaves the initial
					// false.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popBooleanVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * Returns the sharing level as a plain string taken straight from the reply. This proxy does
	 * not map it to any fixed set of values.
	 */
	public String getSharingLevel()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method String getSharingLevel(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("getSharingLevel");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		String retVal = "";// String

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// Pops the sharing level string; on a pop failure the initial string value is
					// returned.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popStringVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		return retVal;
	}

	/**
	 * Asks the servant whether the volume is busy. This follows the same order as every other
	 * method: connection check, message build, register, send, unregister in finally, then result
	 * or exception.
	 */
	public boolean	isBusy()
	{
		if(getIPCSession().isConnected() == false)
		{
			throw new IPCException("Can't call method boolean isBusy(). Client is not connected.");
		}

		MessageMethodCall methodCallMessage = new MessageMethodCall();
		methodCallMessage.setMethodName("isBusy");


		methodCallMessage.setServantId(getIPCId());
		Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if(receiverRecipientId != null)
		{
			methodCallMessage.setReceiverRecipientId(receiverRecipientId);
		}
		Recipient recipient, recipient4MessageSending;
		recipient = registerRecipientIPC();
		recipient4MessageSending = recipient;
		Message returnMessage = null;

		boolean retVal = false;// boolean

		try{
			returnMessage = recipient.sendMessage(methodCallMessage);
		}catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}finally{
			unregisterRecipientIPC(recipient4MessageSending);
		}
		if(returnMessage != null)
		{
			if(returnMessage.getType() == MessageType.ReturnValue)// normal return
			{
				// Outputs
				try{
					// Pops the busy flag from the ReturnValue reply. A failure to pop is logged
					// and leaves false.
					retVal = ((MessageReturnValue)returnMessage).getArgs().popBooleanVal();
				} catch(MessageTransportException e)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
				}
			} else if(returnMessage.getType() == MessageType.Exception)// exception thrown
			{
				if(((MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))// transform to exception
				{
					throw new IPCException(((MessageException)returnMessage).getInfo());
				}
			}
		}
		if(this.getIPCId() == -1L)
		{
		}

		// Returned only after the recipient has been released. When no IPCException was thrown,
		// the value is either the popped flag or false.
		return retVal;
	}

}
