/*
 * Forwards every call on the IDirmanSettings interface across an IPC session to a remote servant,
 * so a caller can treat the remote object as local. Each method runs the same steps. It checks
 * that the session is connected and builds a MessageMethodCall under a wire method name. It pushes
 * any arguments, stamps the servant id and, if the current thread has one, a per-thread recipient
 * id. It then sends through a temporarily registered Recipient, unregisters that recipient in a
 * finally block, and turns the reply into a return value or a rethrown exception. No fields are
 * declared here: the session and IPC id inherited from ProxyObject are the only shared state.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings;
import com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing;
import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile;
import com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile;
import com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue;
import com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections;
import com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
import com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every public method here follows one pattern. Only the wire name, the arguments pushed, the
 * decoding call for the reply, and which remote exception names are rethrown differ between them.
 * A change to the pattern, such as how recipients are registered, has to be repeated in each
 * method to keep them consistent.
 */
public class IDirmanSettingsProxy extends ProxyObject implements IDirmanSettings {

	/**
	 * The session carries the transport and the thread-to-recipient map, and IPCID names the
	 * remote servant that every message from this proxy is addressed to through setServantId.
	 */
	public IDirmanSettingsProxy(Session session, Long IPCID) {
		super(session, IPCID);
	}

	/**
	 * Asks the servant for the node's raw value and decodes it with popObject, so the result comes
	 * back as a plain Object rather than a typed interface. If the reply is missing, is an
	 * exception other than IPCException, or cannot be decoded, the method returns null instead of
	 * throwing.
	 */
	public Object getValue() {
		// Failing fast here means no message is built, no recipient is registered and nothing is
		// sent when the session is down; the IPCException text names the full method signature so
		// the failing call can be identified from the log.
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method Object getValue(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		// The servant is found by this string, not by the Java method, so the name must match
		// exactly what the remote side dispatches on; methods with no parameters use the bare
		// name, while methods with parameters append a suffix per parameter type.
		msg.setMethodName("getValue");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		// getThreadsRecipients maps a thread id to a recipient id; for example, if thread 7 maps
		// to 42, the message carries receiver id 42 so the reply can be routed back to that
		// recipient, and if the thread has no entry the receiver field is left unset.
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		// A fresh recipient is registered per call and used to send the message and wait for its
		// reply; the finally block below unregisters it whether the send returns, is interrupted,
		// or throws anything else.
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			// sendMessage can be interrupted while waiting; the interrupt is logged at SEVERE and
			// rethrown wrapped in an unchecked IPCException, so callers see one exception type for
			// both local and remote IPC failures.
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			// Unregistering in finally keeps registrations from accumulating when a send is
			// interrupted, since the catch above rethrows before any code after the try would run.
			this.unregisterRecipientIPC(recipient);
		}
		Object res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					// A MessageTransportException while decoding is only logged, so res stays null
					// and the caller receives null just as if the servant had returned nothing.
					res = ((MessageReturnValue)mes).getArgs().popObject(this.getIPCSession());
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				// Remote exceptions are matched by the fully qualified interface name string sent
				// in the reply; only IPCException is recognised for this method, so any other
				// remote exception type falls through and the method returns null.
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Sends v as an Object argument under the name "setValue_Object"; because the method is void,
	 * the reply is examined only to rethrow a remote failure, and a normal reply is ignored.
	 */
	public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("setValue_Object");
		try {
			// pushObject serialises v through the session; if that fails the error is logged under
			// this class's logger and the call is still sent, with whatever arguments were pushed
			// before the failure.
			msg.getArgs().pushObject(this.getIPCSession(), v);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, (String)null, e);
		}
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		if (mes != null) {
			// For a void call the only reply of interest is an Exception message; a ReturnValue or
			// a null reply both end the method normally.
			if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				// Because this method declares JConfException, a remote JConfException is rebuilt
				// locally from its info text, letting callers catch it as the checked type instead
				// of an IPC failure.
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
	}

	/**
	 * Returns the parent settings node as an IUserSettings decoded from the reply via popInterface
	 * with the session, and maps both IPCException and JConfException replies to local exceptions
	 * as declared in the signature.
	 */
	public IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings getParent(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getParent");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IUserSettings res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					// popInterface is given IUserSettings.class so the decoded reference is typed
					// for the caller; the session argument is passed because decoding goes through
					// the same session the call used.
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IUserSettings.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IAppFiltersSettings child. This signature declares no checked exception, so only
	 * a remote IPCException is rethrown; a remote JConfException or any other error reply leaves
	 * res null.
	 */
	public IAppFiltersSettings getAppFiltersSettings() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings getAppFiltersSettings(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getAppFiltersSettings");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		// res starts as null and is only replaced on a successfully decoded ReturnValue, so a null
		// reply, an unmatched exception reply and a decoding failure all lead to a null result.
		IAppFiltersSettings res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IAppFiltersSettings.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IMaxQuotaValue child by the bare name "getMaxQuotaValue"; the remote result is
	 * decoded as that interface type, and a failed or unrecognised reply yields null.
	 */
	public IMaxQuotaValue getMaxQuotaValue() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue getMaxQuotaValue(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getMaxQuotaValue");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IMaxQuotaValue res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IMaxQuotaValue.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IAppsThatKeepFileClosedWhileEditing child; as with the other child getters, only
	 * IPCException is rethrown and all other failures surface to the caller as a null result.
	 */
	public IAppsThatKeepFileClosedWhileEditing getAppsThatKeepFileClosedWhileEditing() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing getAppsThatKeepFileClosedWhileEditing(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getAppsThatKeepFileClosedWhileEditing");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IAppsThatKeepFileClosedWhileEditing res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IAppsThatKeepFileClosedWhileEditing.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IManualLockTimeout child from the servant; no arguments are pushed, so the
	 * message carries only the method name, servant id and optional receiver id.
	 */
	public IManualLockTimeout getManualLockTimeout() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout getManualLockTimeout(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getManualLockTimeout");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IManualLockTimeout res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IManualLockTimeout.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the INoDownloadAfterUserStopTimeout child; the interrupt path still rethrows
	 * IPCException after the recipient has been unregistered in the finally block.
	 */
	public INoDownloadAfterUserStopTimeout getNoDownloadAfterUserStopTimeout() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout getNoDownloadAfterUserStopTimeout(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getNoDownloadAfterUserStopTimeout");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		INoDownloadAfterUserStopTimeout res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), INoDownloadAfterUserStopTimeout.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IFileManagerDBFile child, decoded with popInterface and that interface class.
	 */
	public IFileManagerDBFile getFileManagerDBFile() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile getFileManagerDBFile(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getFileManagerDBFile");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IFileManagerDBFile res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IFileManagerDBFile.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IAlwaysLocalDirectoriesList child; callers should be ready for null whenever the
	 * reply cannot be decoded.
	 */
	public IAlwaysLocalDirectoriesList getAlwaysLocalDirectoriesList() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList getAlwaysLocalDirectoriesList(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getAlwaysLocalDirectoriesList");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IAlwaysLocalDirectoriesList res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IAlwaysLocalDirectoriesList.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IMultipleConnections child using the same connect-check, send and decode
	 * sequence as the other child getters.
	 */
	public IMultipleConnections getMultipleConnections() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections getMultipleConnections(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getMultipleConnections");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IMultipleConnections res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IMultipleConnections.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IIgnoreFileManagerDBFile child; only a remote IPCException is turned into a
	 * local exception here.
	 */
	public IIgnoreFileManagerDBFile getIgnoreFileManagerDBFile() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile getIgnoreFileManagerDBFile(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getIgnoreFileManagerDBFile");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IIgnoreFileManagerDBFile res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IIgnoreFileManagerDBFile.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the ICacheSettings child by the wire name "getCacheSettings".
	 */
	public ICacheSettings getCacheSettings() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ICacheSettings getCacheSettings(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getCacheSettings");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		ICacheSettings res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), ICacheSettings.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IAutolockSettings child; the result is null if the servant replies with an
	 * exception type other than IPCException.
	 */
	public IAutolockSettings getAutolockSettings() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getAutolockSettings(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getAutolockSettings");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IAutolockSettings res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IAutolockSettings.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IShowFakeQuota child, decoded with popInterface as that interface type.
	 */
	public IShowFakeQuota getShowFakeQuota() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota getShowFakeQuota(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getShowFakeQuota");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IShowFakeQuota res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IShowFakeQuota.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IAlwaysLocalFilesList child through the same request and reply path.
	 */
	public IAlwaysLocalFilesList getAlwaysLocalFilesList() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList getAlwaysLocalFilesList(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getAlwaysLocalFilesList");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IAlwaysLocalFilesList res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IAlwaysLocalFilesList.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Fetches the IProtocolSettings child; it is the last of the typed child getters, and the list
	 * and node methods below follow the same pattern.
	 */
	public IProtocolSettings getProtocolSettings() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings getProtocolSettings(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getProtocolSettings");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IProtocolSettings res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IProtocolSettings.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Looks up one list element by its desc string. The string parameter is encoded in the wire
	 * name as the lowercase suffix "_string", giving "findListElement_string", while the value
	 * itself is pushed with pushStringVal.
	 */
	public IGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElement_string");
		try {
			// A push failure is logged and the call still proceeds, so the servant may receive the
			// call with no argument on the stack.
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, (String)null, e);
		}
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IGenericNode res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				// This method declares JConfException, so in addition to IPCException a remote
				// JConfException is rethrown with the servant's info text; other exception names
				// leave the result null.
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Finds every list element matching desc, sending desc as a string under
	 * "findListElementsByRegEx_string" and decoding the reply as an array rather than a single
	 * node.
	 */
	public IGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElementsByRegEx_string");
		try {
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, (String)null, e);
		}
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IGenericNode[] res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					// popInterfaceArray decodes the reply as an array of IGenericNode references,
					// unlike the single-node methods that use popInterface; a decoding failure
					// leaves the whole array null, not empty.
					res = ((MessageReturnValue)mes).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Same request and reply shape as the regex lookup, but under the wire name
	 * "findListElementsByDesc_string", so the servant tells the two apart only by that name.
	 */
	public IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("findListElementsByDesc_string");
		try {
			msg.getArgs().pushStringVal(desc);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, (String)null, e);
		}
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IGenericNode[] res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Returns all elements as an IGenericNode array; with no parameters and no checked exception
	 * declared, only IPCException is rethrown and any other failure returns null.
	 */
	public IGenericNode[] getElementsInArray() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getElementsInArray");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IGenericNode[] res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterfaceArray(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Adds a list element with no arguments under the bare name "addNewListElement", returning the
	 * new node decoded from the reply, or null if it cannot be decoded.
	 */
	public IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("addNewListElement");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IGenericNode res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Overload of the no-argument add that also sends guid. The two overloads reach the servant as
	 * distinct names, "addNewListElement" and "addNewListElement_string", so the suffix is what
	 * keeps them apart on the wire.
	 */
	public IGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("addNewListElement_string");
		try {
			msg.getArgs().pushStringVal(guid);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, (String)null, e);
		}
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IGenericNode res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Removes el from the list; el is sent as an interface reference, so the servant receives the
	 * node reference pushed through the session rather than a string key.
	 */
	public void removeListElement(IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		// The parameter suffix here is the fully qualified interface name,
		// "removeListElement_com.bridelin.client.jconf.api.IGenericNode", unlike String
		// parameters, which use the lowercase "_string" suffix.
		msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
		try {
			// pushInterface is told the declared type IGenericNode.class, so the argument is
			// encoded as that interface regardless of el's runtime class.
			msg.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, el);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, (String)null, e);
		}
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		if (mes != null) {
			if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
	}

	/**
	 * Asks the servant to build an IDirmanSettings_T from node and t, and decodes the reply as
	 * that type; both JConfException and IPCException replies are rethrown locally as the
	 * signature declares.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
		try {
			// node is pushed first and t second, the same order in which their types appear in the
			// wire name; reordering the pushes without changing that name would pair each value
			// with the other parameter's type.
			msg.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, node);
			msg.getArgs().pushInterface(this.getIPCSession(), IConfigTransaction.class, t);
		} catch (MessageTransportException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, (String)null, e);
		}
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IDirmanSettings_T res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					// The returned IDirmanSettings_T is decoded through this proxy's session, the
					// same session the node and t arguments were pushed through.
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IDirmanSettings_T.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}

	/**
	 * Returns the underlying IGenericNode; this getter declares no checked exception, so only
	 * IPCException is mapped and a failed decode or other remote error yields null.
	 */
	public IGenericNode getGenericNode() {
		if (!getIPCSession().isConnected()) {
			throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
		}
		MessageMethodCall msg = new MessageMethodCall();
		msg.setMethodName("getGenericNode");
		/* Synchronizing IPCIds */
		msg.setServantId(this.getIPCId());
		/* Recipient registered for the current thread, if any. */
		Long threadid = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (threadid != null) {
			msg.setReceiverRecipientId(threadid);
		}
		Recipient recipient = this.registerRecipientIPC();
		Message mes = (Message)null;
		try {
			mes = recipient.sendMessage(msg);
		} catch (InterruptedException e) {
			Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
			throw new IPCException(e);
		} finally {
			this.unregisterRecipientIPC(recipient);
		}
		IGenericNode res = null;
		if (mes != null) {
			if (mes.getType() == MessageType.ReturnValue) {
				try {
					res = ((MessageReturnValue)mes).getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
				} catch (MessageTransportException e) {
					Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
				}
			} else if (mes.getType() == MessageType.Exception) {
				if (((MessageException)mes).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new IPCException(((MessageException)mes).getInfo());
				}
			}
		}
		if (this.getIPCId() == -1L) {
			this.getClass();
		}
		return res;
	}
}
