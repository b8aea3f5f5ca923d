/*
 * Forwards each IGlobalSettings call across an IPC Session to one remote servant and turns the
 * reply back into an ordinary Java result or exception. Every method first checks that the session
 * is connected, then builds a MessageMethodCall from a literal wire name, any pushed arguments,
 * this proxy's servant id and, if the calling thread has one, a receiver recipient id. It
 * registers a temporary Recipient, sends the call and waits for the reply, and releases the
 * Recipient in a finally block. A ReturnValue reply is decoded into the declared return type, and
 * an Exception reply with a recognised interface name is rethrown locally. The only state shared
 * between calls is the Session and servant id kept by ProxyObject, and calls need no order beyond
 * a connected session.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.IXdConfig;
import com.bridelin.client.drive.service.config.global.IAuthentication;
import com.bridelin.client.drive.service.config.global.ICollaboration;
import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.ICookiesPolicyURL;
import com.bridelin.client.drive.service.config.global.ICustom;
import com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay;
import com.bridelin.client.drive.service.config.global.IDisableSavingPassword;
import com.bridelin.client.drive.service.config.global.IDisableSavingUsername;
import com.bridelin.client.drive.service.config.global.IEditionInfo;
import com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation;
import com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IInstallDir;
import com.bridelin.client.drive.service.config.global.IIntellittach;
import com.bridelin.client.drive.service.config.global.ILocking;
import com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion;
import com.bridelin.client.drive.service.config.global.IMassUpdateTimeout;
import com.bridelin.client.drive.service.config.global.IMassUpdateUrl;
import com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific;
import com.bridelin.client.drive.service.config.global.IPluginList;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab;
import com.bridelin.client.drive.service.config.global.IReporting;
import com.bridelin.client.drive.service.config.global.ISharingLevelList;
import com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip;
import com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM;
import com.bridelin.client.drive.service.config.global.IVersioning;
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
 * Each public method mirrors one IGlobalSettings method. The methods differ only in the wire name,
 * the arguments pushed, the decoder used on the reply (popObject, popInterface or
 * popInterfaceArray) and which remote exception names are rethrown. Nested settings such as
 * IInstallDir or ILocking come back through popInterface with this session, so the object handed
 * to the caller is whatever that decoder builds for the requested interface.
 */
public class IGlobalSettingsProxy extends ProxyObject implements IGlobalSettings
{
	/**
	 * Both values are kept by ProxyObject. Each method later reads the session back through
	 * getIPCSession and stamps getIPCId on its message as the servant id, so every call from this
	 * instance is addressed to the same remote object.
	 */
	public IGlobalSettingsProxy(Session session, Long servantId)
	{
		super(session, servantId);
	}

	/**
	 * Returns the remote node's value as a plain Object. The result is null when no reply arrives,
	 * when decoding fails, or when the remote side raised anything other than IPCException.
	 * IPCException needs no throws clause here, so it is unchecked, while a checked JConfException
	 * could not be thrown from this method.
	 */
	public Object getValue()
	{
		// The check runs before any message is built, so a disconnected session fails at once with
		// an IPCException whose text carries the full Java signature, and no Recipient is ever
		// registered.
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method Object getValue(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// No parameters means the wire name has no type suffix. Compare setValue, whose single
		// Object parameter turns its wire name into "setValue_Object".
		mc.setMethodName("getValue");

		// The servant id is what selects the remote object that runs this call, and it is the same
		// id for every method of this proxy.
		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		// The session keeps a map from thread id to recipient id, and the lookup uses the calling
		// thread's id. A hit sets the receiver recipient on the call and a miss leaves that field
		// unset, so one proxy can send differently stamped messages depending on which thread
		// calls it.
		if(rId != null)
			mc.setReceiverRecipientId(rId);

		// A fresh Recipient is registered for this one call and must be handed back to
		// unregisterRecipientIPC. The finally block below does that on both the normal path and
		// the interrupted path.
		Recipient r = registerRecipientIPC();
		Object or = null;
		Message msg = null;

		try
		{
			or = null;
			// sendMessage waits for the reply and can be interrupted. The returned Message is the
			// only input to the decoding below, and it may be null.
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			// The interrupted wait is logged and then rethrown wrapped in an IPCException, so the
			// caller gets an unchecked exception instead of a checked InterruptedException.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// This runs before the reply is examined, so the Recipient is already released when
			// decoding starts or a remote exception is rethrown.
			unregisterRecipientIPC(r);
		}

		// A null reply skips all decoding and the method returns null.
		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popObject reads the result from the reply's argument list using this session
					// and returns it uncast as an Object.
					or = ((MessageReturnValue)msg).getArgs().popObject(this.getIPCSession());
				}
				catch(MessageTransportException ex)
				{
					// A decoding failure is only logged. The result stays null, and the caller
					// receives null with no exception.
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				// Only the IPCException interface name is matched, by exact string equality. Any
				// other remote exception name, JConfException included, falls through, and the
				// method returns null.
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Sends a new value to the remote node and returns nothing. The caller learns of a remote
	 * failure only through a rethrown IPCException or JConfException. Any other outcome, including
	 * a missing reply, returns normally.
	 */
	public void setValue(Object v) throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The "_Object" suffix records the parameter type in the wire name. This lets the remote
		// side tell this call apart from others with the same base name.
		mc.setMethodName("setValue_Object");

		try
		{
			// pushObject encodes v with the session. If encoding throws, the error is logged and
			// the call is still sent with whatever the argument list holds at that point.
			mc.getArgs().pushObject(getIPCSession(), v);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		// There is no result to keep, so only the reply's type matters below. A ReturnValue reply
		// is ignored.
		Message msg = null;

		try
		{
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			// Both IPCException and JConfException names are matched, and each is rebuilt from the
			// remote info text. Any other exception name is dropped, and the method returns as if
			// it had succeeded.
			if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}
	}

	/**
	 * Returns the owning configuration as an IXdConfig. Unlike the sub-setting getters that
	 * follow, it also rethrows a remote JConfException, which its throws clause allows.
	 */
	public IXdConfig getParent() throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.IXdConfig getParent(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// No arguments are pushed, so the wire name is the bare method name.
		mc.setMethodName("getParent");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IXdConfig or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The class literal passed to popInterface names the interface to decode. Here
					// that is IXdConfig, the same as the declared return type.
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IXdConfig.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				// The two exception names are tested in order, IPCException first. A remote
				// exception matching neither yields a null return.
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IInstallDir sub-setting. Each getter from here through getRemoteAttributesTab
	 * takes no arguments, declares no checked exceptions and maps only a remote IPCException, so a
	 * remote JConfException or a failed decode reaches the caller as null.
	 */
	public IInstallDir getInstallDir()
	{
		// The not-connected message names the fully qualified return type. That text is what tells
		// these otherwise identical getters apart when the exception is reported.
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IInstallDir getInstallDir(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The wire name is a literal string kept apart from the Java method name. Renaming the
		// method does not change what is sent.
		mc.setMethodName("getInstallDir");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IInstallDir or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// Decoding uses IInstallDir.class, matching the declared return type.
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IInstallDir.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IMassUpdateCurrentVersion sub-setting. Worked case with a connected session: a
	 * ReturnValue reply returns popInterface(session, IMassUpdateCurrentVersion.class), an
	 * Exception reply naming IPCException throws IPCException with the remote info, and an
	 * Exception reply naming JConfException returns null.
	 */
	public IMassUpdateCurrentVersion getMassUpdateCurrentVersion()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion getMassUpdateCurrentVersion(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getMassUpdateCurrentVersion");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		// The Recipient registered here is per call, so two threads calling this getter at once
		// each get their own Recipient for their own reply.
		Recipient r = registerRecipientIPC();
		IMassUpdateCurrentVersion or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The decoded interface is returned as produced by popInterface, with no
					// further checks on it.
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IMassUpdateCurrentVersion.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the ISuppressShellInfoTip sub-setting. The receiver recipient id depends on the
	 * caller. A thread with an entry in the session's thread map sends the call stamped with that
	 * id, while any other thread sends it unstamped.
	 */
	public ISuppressShellInfoTip getSuppressShellInfoTip()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip getSuppressShellInfoTip(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getSuppressShellInfoTip");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		// The field is set only on a hit. A thread without an entry leaves the call's receiver
		// recipient at whatever MessageMethodCall starts with.
		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		ISuppressShellInfoTip or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), ISuppressShellInfoTip.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IPlatformSpecific sub-setting. Registering the Recipient and unregistering it in
	 * finally bracket only the send, so the Recipient is no longer held while the reply is
	 * decoded.
	 */
	public IPlatformSpecific getPlatformSpecific()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPlatformSpecific getPlatformSpecific(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getPlatformSpecific");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IPlatformSpecific or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			// Unregistration happens even when sendMessage is interrupted, before the IPCException
			// built in the catch block propagates.
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IPlatformSpecific.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IMassUpdateTimeout sub-setting. If the waiting thread is interrupted inside
	 * sendMessage, the interruption is logged against ProxyObject's logger and the caller receives
	 * an IPCException wrapping it instead of a result.
	 */
	public IMassUpdateTimeout getMassUpdateTimeout()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateTimeout getMassUpdateTimeout(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getMassUpdateTimeout");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IMassUpdateTimeout or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IMassUpdateTimeout.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IDisableSavingUsername sub-setting. When sendMessage returns null, neither
	 * branch below runs, and the caller gets null with no exception, the same as for a successful
	 * call whose decoded value is null.
	 */
	public IDisableSavingUsername getDisableSavingUsername()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSavingUsername getDisableSavingUsername(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getDisableSavingUsername");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IDisableSavingUsername or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		// Without a reply there is nothing to tell success from failure, so this getter returns
		// null.
		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IDisableSavingUsername.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IUseJCIFSforNTLM sub-setting. The wire name repeats the Java name exactly,
	 * including its mixed casing, because it is compared as a string on the remote side.
	 */
	public IUseJCIFSforNTLM getUseJCIFSforNTLM()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM getUseJCIFSforNTLM(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getUseJCIFSforNTLM");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IUseJCIFSforNTLM or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IUseJCIFSforNTLM.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IEditionInfo sub-setting. A MessageTransportException while decoding is logged
	 * against ProxyObject's logger and swallowed, so a malformed reply returns null.
	 */
	public IEditionInfo getEditionInfo()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IEditionInfo getEditionInfo(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getEditionInfo");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IEditionInfo or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IEditionInfo.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the ICustom sub-setting. Like the other getters, it sends nothing but the servant id
	 * and the optional receiver recipient, so the reply depends only on the remote object's state.
	 */
	public ICustom getCustom()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICustom getCustom(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getCustom");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		ICustom or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), ICustom.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IDisableSavingPassword sub-setting. Remote exceptions are matched by their
	 * interface name string. Only an exact "com.bridelin.client.ipc.IPCException" is rethrown, and
	 * every other name is dropped.
	 */
	public IDisableSavingPassword getDisableSavingPassword()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableSavingPassword getDisableSavingPassword(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getDisableSavingPassword");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IDisableSavingPassword or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IDisableSavingPassword.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IVersioning sub-setting. The returned interface comes from popInterface with
	 * this proxy's session, so later calls on it are handled by whatever that decoder produced.
	 */
	public IVersioning getVersioning()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IVersioning getVersioning(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getVersioning");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IVersioning or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IVersioning.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the ISharingLevelList sub-setting as a single interface decoded with popInterface.
	 * getElementsInArray, by contrast, decodes an array with popInterfaceArray.
	 */
	public ISharingLevelList getSharingLevelList()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ISharingLevelList getSharingLevelList(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getSharingLevelList");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		ISharingLevelList or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), ISharingLevelList.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IForceSecureRenegotiation sub-setting. A connected session is required.
	 * Otherwise the method fails before registering a Recipient or building a message.
	 */
	public IForceSecureRenegotiation getForceSecureRenegotiation()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation getForceSecureRenegotiation(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getForceSecureRenegotiation");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IForceSecureRenegotiation or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IForceSecureRenegotiation.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IDisableCookiesPolicyInformationDisplay sub-setting. The long interface name
	 * appears in three places that must agree: the not-connected text, the wire name and the class
	 * literal passed to popInterface.
	 */
	public IDisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getDisableCookiesPolicyInformationDisplay");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IDisableCookiesPolicyInformationDisplay or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IDisableCookiesPolicyInformationDisplay.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IReporting sub-setting. The result variable starts null and is assigned only
	 * inside the ReturnValue branch, so every other path returns null.
	 */
	public IReporting getReporting()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IReporting getReporting(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getReporting");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IReporting or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IReporting.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IForceUnmountOnEndSession sub-setting. It follows the same connect check, send,
	 * unregister and decode order as the other getters. That order keeps the Recipient from
	 * outliving the send.
	 */
	public IForceUnmountOnEndSession getForceUnmountOnEndSession()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession getForceUnmountOnEndSession(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getForceUnmountOnEndSession");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IForceUnmountOnEndSession or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IForceUnmountOnEndSession.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the ICookiesPolicyURL sub-setting, decoded with ICookiesPolicyURL.class. A remote
	 * JConfException surfaces as null because this getter declares no checked exceptions.
	 */
	public ICookiesPolicyURL getCookiesPolicyURL()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICookiesPolicyURL getCookiesPolicyURL(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getCookiesPolicyURL");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		ICookiesPolicyURL or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), ICookiesPolicyURL.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the INotificationWindowPopupTime sub-setting. An interrupted wait becomes an
	 * IPCException, a missing reply becomes null, and a recognised remote IPCException is rethrown
	 * with its info text.
	 */
	public INotificationWindowPopupTime getNotificationWindowPopupTime()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime getNotificationWindowPopupTime(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getNotificationWindowPopupTime");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		INotificationWindowPopupTime or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), INotificationWindowPopupTime.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IPluginList sub-setting as one interface, not as an array of elements. Any
	 * listing is done through calls on the returned object.
	 */
	public IPluginList getPluginList()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPluginList getPluginList(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getPluginList");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IPluginList or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IPluginList.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IMassUpdateUrl sub-setting. Nothing is pushed, so the only things that vary
	 * between two calls are the receiver recipient and the remote object's state.
	 */
	public IMassUpdateUrl getMassUpdateUrl()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMassUpdateUrl getMassUpdateUrl(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getMassUpdateUrl");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IMassUpdateUrl or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IMassUpdateUrl.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the ILocking sub-setting. The thread-map lookup runs on every call and is not
	 * cached, so a recipient registered for a thread after this proxy was created is still picked
	 * up.
	 */
	public ILocking getLocking()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ILocking getLocking(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getLocking");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		ILocking or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), ILocking.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IAuthentication sub-setting. A reply whose type is neither ReturnValue nor
	 * Exception matches no branch and also yields null.
	 */
	public IAuthentication getAuthentication()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAuthentication getAuthentication(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getAuthentication");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IAuthentication or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IAuthentication.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IIntellittach sub-setting. The wire name "getIntellittach" and the class literal
	 * IIntellittach.class follow the same pattern as the other getters.
	 */
	public IIntellittach getIntellittach()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IIntellittach getIntellittach(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getIntellittach");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IIntellittach or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IIntellittach.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the ICollaboration sub-setting. The remote IPCException is rebuilt from getInfo
	 * alone, so only its info text crosses back to the caller.
	 */
	public ICollaboration getCollaboration()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration getCollaboration(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getCollaboration");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		ICollaboration or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), ICollaboration.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IContextMenu sub-setting, decoded through popInterface with IContextMenu.class.
	 * Failures follow the shared rules: IPCException for no connection or an interrupted wait, and
	 * null for a missing or undecodable reply.
	 */
	public IContextMenu getContextMenu()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu getContextMenu(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getContextMenu");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IContextMenu or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IContextMenu.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Fetches the IRemoteAttributesTab sub-setting. It is the last getter that maps only
	 * IPCException, and the list operations below also rethrow JConfException.
	 */
	public IRemoteAttributesTab getRemoteAttributesTab()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IRemoteAttributesTab getRemoteAttributesTab(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getRemoteAttributesTab");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IRemoteAttributesTab or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IRemoteAttributesTab.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Looks up one list element by a description string and returns it as an IGenericNode. The
	 * remote JConfException is rethrown, as the throws clause allows. A null result can mean a
	 * missing reply, a failed decode or a remote exception with an unrecognised name.
	 */
	public IGenericNode findListElement(String desc) throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The "_string" suffix marks a single String parameter on the wire, so "findListElement"
		// with a different argument shape would be a different name.
		mc.setMethodName("findListElement_string");

		try
		{
			// pushStringVal writes desc into the argument list. On a MessageTransportException the
			// error is logged and the call is still sent without a guaranteed argument.
			mc.getArgs().pushStringVal(desc);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IGenericNode or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Returns every list element matching a regular expression as an IGenericNode array decoded
	 * with popInterfaceArray. The pattern string is sent as is, and the matching happens on the
	 * remote side.
	 */
	public IGenericNode [] findListElementsByRegEx(String regEx) throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The wire name adds "_string" for the one String argument, as findListElement does.
		mc.setMethodName("findListElementsByRegEx_string");

		try
		{
			mc.getArgs().pushStringVal(regEx);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IGenericNode[] or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// popInterfaceArray decodes the whole array in one step. A decode failure
					// leaves the result null rather than empty.
					or = ((MessageReturnValue)msg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Returns the list elements whose description matches desc, as an array. It differs from
	 * findListElementsByRegEx only in the wire name, "findListElementsByDesc_string".
	 */
	public IGenericNode [] findListElementsByDesc(String desc) throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("findListElementsByDesc_string");

		try
		{
			mc.getArgs().pushStringVal(desc);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IGenericNode[] or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Returns all list elements as an IGenericNode array. It takes no argument and declares no
	 * checked exception, so only a remote IPCException is rethrown, and a remote JConfException
	 * yields null.
	 */
	public IGenericNode [] getElementsInArray()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getElementsInArray");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IGenericNode[] or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Asks the remote side to append a new list element and returns it. This overload sends the
	 * bare name "addNewListElement", while the String overload below sends
	 * "addNewListElement_string", so the remote side can tell the two apart.
	 */
	public IGenericNode addNewListElement() throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("addNewListElement");

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IGenericNode or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The new element is decoded as an IGenericNode. If decoding fails after the
					// remote side has added it, the caller gets null although the element exists
					// remotely.
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Adds a list element keyed by guid and returns it. Worked case: addNewListElement("abc")
	 * pushes "abc" with pushStringVal and sends "addNewListElement_string", while
	 * addNewListElement() pushes nothing and sends "addNewListElement".
	 */
	public IGenericNode addNewListElement(String guid) throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("addNewListElement_string");

		try
		{
			mc.getArgs().pushStringVal(guid);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IGenericNode or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Asks the remote side to remove el from the list and returns nothing. Remote failures arrive
	 * as IPCException or JConfException, and any other reply returns normally.
	 */
	public void removeListElement(IGenericNode el) throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// For an interface parameter, the wire-name suffix is the fully qualified interface name,
		// not a short tag like "_string".
		mc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");

		try
		{
			// pushInterface is told the parameter type IGenericNode, so el is encoded as that
			// interface for the remote call.
			mc.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, el);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		// As with setValue, there is no result, so only an Exception reply is examined below.
		Message msg = null;

		try
		{
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}
	}

	/**
	 * Asks the remote side for a transactional view of these global settings bound to node and t,
	 * and returns it as IGlobalSettings_T. Both remote exception names are rethrown.
	 */
	public IGlobalSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		// The wire name lists both parameter types in declaration order, separated by underscores,
		// matching the order in which the arguments are pushed.
		mc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");

		try
		{
			// node is pushed before t, in the same order as the parameter list. Both pushes share
			// one try block, so if the first throws, the second is skipped and the call is still
			// sent.
			mc.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, node);
			mc.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t);
		}
		catch(MessageTransportException ex)
		{
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
		}

		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IGlobalSettings_T or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The result is decoded with IGlobalSettings_T.class, the transactional
					// interface, not IGlobalSettings.
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGlobalSettings_T.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
				else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
					throw new JConfException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}

	/**
	 * Returns the generic node behind these settings as an IGenericNode. Like the sub-setting
	 * getters, it declares no checked exception and maps only a remote IPCException, so any other
	 * remote failure or a failed decode returns null.
	 */
	public IGenericNode getGenericNode()
	{
		if(getIPCSession().isConnected() == false)
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

		MessageMethodCall mc = new MessageMethodCall();
		mc.setMethodName("getGenericNode");

		// As in every method here, the servant id is stamped after the arguments are pushed and
		// before the Recipient is registered. Here there are no arguments.
		mc.setServantId(this.getIPCId());

		// set receiverRecipientId if exists
		Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());

		if(rId != null)
			mc.setReceiverRecipientId(rId);

		Recipient r = registerRecipientIPC();
		IGenericNode or = null;
		Message msg = null;

		try
		{
			or = null;
			msg = r.sendMessage(mc);
		}
		catch(InterruptedException ex)
		{
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new IPCException(ex);
		}
		finally
		{
			unregisterRecipientIPC(r);
		}

		if(msg != null)
		{
			if(msg.getType() == MessageType.ReturnValue)
			{
				try
				{
					// The node comes back through popInterface with this session, the same decoder
					// the sub-setting getters use for their single-interface results.
					or = ((MessageReturnValue)msg).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				}
				catch(MessageTransportException ex)
				{
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			else if(msg.getType() == MessageType.Exception)
			{
				if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
					throw new IPCException(((MessageException)msg).getInfo());
			}
		}

		if(getIPCId() == -1)
		{
		}

		return or;
	}
}
