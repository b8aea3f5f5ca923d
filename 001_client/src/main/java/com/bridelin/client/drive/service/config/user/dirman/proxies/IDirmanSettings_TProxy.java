package com.bridelin.client.drive.service.config.user.dirman.proxies;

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

public class IDirmanSettings_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T
{
	/**
	 * Creates a new proxy object.
	 */
	public IDirmanSettings_TProxy(com.bridelin.client.ipc.Session session, Long id) {
		// The id is the servant id put on every call from this proxy. The session supplies the
		// connection state and the per-thread recipient map that each call reads.
		super(session, id);
	}

	/**
	 * Generated method stub.
	 */
	public Object getValue()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			// IPCException is thrown here by a method with no throws clause, so it is unchecked.
			// It is raised before any message is built or any recipient is registered, so there is
			// nothing to undo.
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "Object getValue()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getValue");
		// The servant id decides which remote object runs getValue. The remote method name carries
		// no suffix because the method takes no arguments.
		methodCallMessage.setServantId(this.getIPCId());
		// This lookup runs before registerRecipientIPC below, so it finds a recipient only if an
		// enclosing call on the same thread has already registered one. Passing that id along lets
		// the other side address the answer or a nested call to the recipient this thread is
		// already waiting on. The map is keyed by thread id and its values are cast to Long.
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		Object retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		// The finally block removes the recipient whether the send returns or is interrupted. A
		// recipient left behind would stay in the session's thread map, and the lookup above would
		// hand it out as the receiver id for later calls made on this thread.
		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			// An interrupt during the wait is logged and rethrown as the unchecked IPCException,
			// because these methods declare no InterruptedException. The finally block still runs
			// first.
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		// A null answer skips both decoding and exception mapping.
		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// Decoding needs the session. If it fails, the error is logged and retValue
					// stays null, so the caller sees the same null as for a remote null result.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popObject(this.getIPCSession());
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				// The remote exception is matched by its fully qualified interface name using
				// exact string equality. getValue declares no JConfException, so only IPCException
				// is mapped here. An answer naming any other exception falls through, and the
				// method returns null.
				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					// Only the info text from the answer goes into the rebuilt exception.
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		// This is null when the answer was null, was neither a ReturnValue nor an Exception, or
		// could not be decoded.
		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public void setValue(Object v) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "void setValue(Object v)" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("setValue_Object");
		//Push values to remote interface method to be.
		try {
			// The remote name "setValue_Object" carries the parameter type as a suffix, and that
			// suffix is how the servant tells overloads apart. The pushed arguments must match it
			// in count, type and order. If encoding v fails, the error is only logged and the call
			// is still sent.
			methodCallMessage.getArgs().pushObject(this.getIPCSession(), v);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		// setValue returns nothing, so no retValue is kept, and a ReturnValue answer is never
		// read.
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		// Only Exception answers are acted on here. A null answer or a ReturnValue answer lets
		// setValue return normally.
		if (answerMessage != null) {
			//Check either we have an exception type message.
			if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				} else if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// setValue declares JConfException, so a remote JConfException is rebuilt here
					// from its info text. Exception names other than these two are not rethrown.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.IUserSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.IUserSettings_T getParent()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getParent");
		// Asks the servant for its parent node. getParent declares JConfException, so both
		// exceptions are mapped below.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.IUserSettings_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// popInterface is given IUserSettings_T.class, and the result is cast to that
					// same interface. When the return type changes, change the class argument and
					// the cast together.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				} else if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// Like setValue, a remote JConfException is rebuilt here. Other names fall
					// through, and null is returned.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T getAppFiltersSettings_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T getAppFiltersSettings_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getAppFiltersSettings_T");
		// Fetches the IAppFiltersSettings_T reference from the servant. This getter declares no
		// JConfException, so only IPCException answers are rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// The class passed to popInterface and the cast name the same interface, and
					// they have to stay in step.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue_T getMaxQuotaValue_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue_T getMaxQuotaValue_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getMaxQuotaValue_T");
		// Fetches the IMaxQuotaValue_T reference from the servant. Only IPCException is mapped,
		// and any other remote exception yields null.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// The decode is typed by IMaxQuotaValue_T.class, which matches the declared
					// return type.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T getAppsThatKeepFileClosedWhileEditing_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T getAppsThatKeepFileClosedWhileEditing_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getAppsThatKeepFileClosedWhileEditing_T");
		// Fetches the IAppsThatKeepFileClosedWhileEditing_T reference. Error handling is the same
		// as in the other getters that declare no JConfException.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout_T getManualLockTimeout_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout_T getManualLockTimeout_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getManualLockTimeout_T");
		// Fetches the IManualLockTimeout_T reference from the servant. Only IPCException is
		// rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T getNoDownloadAfterUserStopTimeout_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T getNoDownloadAfterUserStopTimeout_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getNoDownloadAfterUserStopTimeout_T");
		// Fetches the INoDownloadAfterUserStopTimeout_T reference from the servant. Only
		// IPCException is rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile_T getFileManagerDBFile_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile_T getFileManagerDBFile_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getFileManagerDBFile_T");
		// Fetches the IFileManagerDBFile_T reference from the servant. Only IPCException is
		// rethrown, and null covers a missing, unmapped or undecodable answer.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T getAlwaysLocalDirectoriesList_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T getAlwaysLocalDirectoriesList_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getAlwaysLocalDirectoriesList_T");
		// Fetches the IAlwaysLocalDirectoriesList_T reference from the servant. Only IPCException
		// is rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections_T getMultipleConnections_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections_T getMultipleConnections_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getMultipleConnections_T");
		// Fetches the IMultipleConnections_T reference from the servant. Only IPCException is
		// rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile_T getIgnoreFileManagerDBFile_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile_T getIgnoreFileManagerDBFile_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getIgnoreFileManagerDBFile_T");
		// Fetches the IIgnoreFileManagerDBFile_T reference. Its remote name differs from
		// getFileManagerDBFile_T only by the "Ignore" prefix, so the two strings must not be mixed
		// up when edited.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T getCacheSettings_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T getCacheSettings_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getCacheSettings_T");
		// Fetches the ICacheSettings_T reference from the servant. Only IPCException is rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T getAutolockSettings_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T getAutolockSettings_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getAutolockSettings_T");
		// Fetches the IAutolockSettings_T reference from the servant. Only IPCException is
		// rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota_T getShowFakeQuota_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota_T getShowFakeQuota_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getShowFakeQuota_T");
		// Fetches the IShowFakeQuota_T reference from the servant. Only IPCException is rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T getAlwaysLocalFilesList_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T getAlwaysLocalFilesList_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getAlwaysLocalFilesList_T");
		// Fetches the IAlwaysLocalFilesList_T reference from the servant. Only IPCException is
		// rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T getProtocolSettings_T()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T getProtocolSettings_T()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getProtocolSettings_T");
		// Fetches the IProtocolSettings_T reference from the servant. Only IPCException is
		// rethrown.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc)" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("findListElement_string");
		//Push values to remote interface method to be.
		try {
			// The remote name "findListElement_string" encodes the single String argument, so
			// exactly one string is pushed. If the push fails, it is only logged and the call is
			// still sent.
			methodCallMessage.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.jconf.api.ITransactionalGenericNode retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// A single element comes back, typed as ITransactionalGenericNode. A missing
					// or undecodable answer leaves it null.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				// findListElement declares JConfException, so both mapped names are checked here.
				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				} else if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc)" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("findListElementsByRegEx_string");
		//Push values to remote interface method to be.
		try {
			// regEx travels as a plain string. It is not compiled or checked on this side, so
			// whatever the pattern holds is evaluated by the servant.
			methodCallMessage.getArgs().pushStringVal(regEx);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// popInterfaceArray takes the element interface, and the result is cast to the
					// array type. Keep the element class and the array type in step.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				// Both IPCException and JConfException are mapped. Any other exception name leaves
				// the result null.
				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				} else if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("findListElementsByDesc_string");
		//Push values to remote interface method to be.
		try {
			// The remote name "findListElementsByDesc_string" must match this single string push.
			methodCallMessage.getArgs().pushStringVal(desc);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// The result is decoded as an array of ITransactionalGenericNode, like in
					// findListElementsByRegEx.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				} else if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getElementsInArray");
		// Asks for all list elements as an array. This method declares no JConfException, so only
		// IPCException is mapped below.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.jconf.api.ITransactionalGenericNode[] retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// The array is decoded with ITransactionalGenericNode.class as the element
					// type.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("addNewListElement");
		// The no-argument overload goes out as "addNewListElement", while the String overload goes
		// out as "addNewListElement_string". Those two names are what let the servant tell the
		// overloads apart.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.jconf.api.ITransactionalGenericNode retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// The new element comes back as an interface reference, or null if the answer
					// is missing or cannot be decoded.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				} else if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// A remote JConfException from adding the element is rebuilt here.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid)" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("addNewListElement_string");
		//Push values to remote interface method to be.
		try {
			// guid is the only argument and goes out as a string, matching the "_string" suffix on
			// the remote name.
			methodCallMessage.getArgs().pushStringVal(guid);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.jconf.api.ITransactionalGenericNode retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// The element is decoded the same way as in the no-argument overload.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				} else if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// Both mapped exceptions are rethrown. Other names fall through, and null is
					// returned.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}

	/**
	 * Generated method stub.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
		//Push values to remote interface method to be.
		try {
			// el is pushed through pushInterface with its declared interface and the session,
			// matching the "_com.bridelin.client.jconf.api.ITransactionalGenericNode" suffix on the
			// remote name. If encoding fails, it is only logged and the removal request is still
			// sent.
			methodCallMessage.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
		} catch (MessageTransportException ex) {
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
		}

		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		// removeListElement returns nothing, so only Exception answers are acted on, as in
		// setValue.
		if (answerMessage != null) {
			//Check either we have an exception type message.
			if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				} else if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
					// A remote JConfException from the removal is rebuilt here from its info text.
					throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();
	}

	/**
	 * Generated method stub.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
	{
		//Check either the client is connected.
		if (!this.getIPCSession().isConnected()) {
			throw new com.bridelin.client.ipc.IPCException("Can't call method " + "com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()" + ". Client is not connected.");
		}

		//Create method call message.
		MessageMethodCall methodCallMessage = new MessageMethodCall();

		//Set request details.
		methodCallMessage.setMethodName("getGenericNode");
		// Asks the servant for its generic node. This method declares no JConfException, so only
		// IPCException is mapped.
		methodCallMessage.setServantId(this.getIPCId());
		Long ipcRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
		if (ipcRecipientId != null) methodCallMessage.setReceiverRecipientId(ipcRecipientId);

		com.bridelin.client.jconf.api.ITransactionalGenericNode retValue = null;
		Message answerMessage = null;

		//Regiser recipient and add it to threads recipients list.
		Recipient recipient = registerRecipientIPC();

		try {
			//Send message and wait for response.
			answerMessage = recipient.sendMessage(methodCallMessage);

		} catch (InterruptedException ex) {
			Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
			throw new com.bridelin.client.ipc.IPCException(ex);
		} finally {
			//Unregister the recipient.
			unregisterRecipientIPC(recipient);
		}

		if (answerMessage != null) {
			//Check either we have a return value type message.
			if (answerMessage.getType() == MessageType.ReturnValue) {
				try {
					// The node is decoded as an ITransactionalGenericNode reference, or stays null
					// if decoding fails.
					retValue = ((MessageReturnValue) answerMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				} catch (MessageTransportException ex) {
					Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
				}

				//Check either we have an exception type message.
			} else if (answerMessage.getType() == MessageType.Exception) {

				if (((MessageException) answerMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					throw new com.bridelin.client.ipc.IPCException(((MessageException) answerMessage).getInfo());
				}
			}
		}

		if (this.getIPCId() == -1) this.getClass();

		return retValue;
	}
}
