/*
 * Stands in for a remote FsEventSource so that local code can attach and detach FsEventListener
 * objects across an IPC session. Each method packs the listener as an interface argument and sends
 * a method call to the servant id given at construction. It waits on a recipient that is
 * registered for that one call and then removed. addFsEventListener only checks the reply for an
 * IPCException. removeFsEventListener also reads a boolean result from a return-value reply, and
 * falls back to false when no result can be read.
 */
package com.bridelin.client.drive.service.volumemanager.proxies;

import com.bridelin.client.drive.service.volumemanager.FsEventListener;
import com.bridelin.client.drive.service.volumemanager.FsEventSource;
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
 * {@link com.bridelin.client.drive.service.volumemanager.FsEventSource} role proxy.
 *
 */
public class FsEventSourceProxy extends ProxyObject implements FsEventSource {

	/**
	 * Constructs proxied object of {@link com.bridelin.client.drive.service.volumemanager.FsEventSource} role.
	 * @param IPCSession session.
	 * @param id id of proxied object.
	 */
	public FsEventSourceProxy(Session IPCSession, java.lang.Long id) {
		super(IPCSession, id);
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.FsEventSource#addFsEventListener(FsEventListener)}
	 */
	public void addFsEventListener(FsEventListener listener) {
		// A disconnected session raises IPCException here, so no call is built and no recipient is
		// registered.
		if (getIPCSession().isConnected() == false) {
			throw new IPCException("Can't call method void addFsEventListener(com.bridelin.client.drive.service.volumemanager.FsEventListener el). Client is not connected.");
		} else {
			MessageMethodCall call = new MessageMethodCall();
			// The method name and the fully qualified parameter type form the dispatch key the
			// remote servant compares against, so the string has to match it exactly.
			call.setMethodName("addFsEventListener_com.bridelin.client.drive.service.volumemanager.FsEventListener");
			try { 
				// The listener is sent as an interface argument bound to this session; a
				// MessageTransportException is logged, and the call is sent anyway.
				call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.FsEventListener.class, listener); 
			} catch (MessageTransportException ex) {
				Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, ex);
			}
			call.setServantId(getIPCId());

			// The receiver recipient id is copied onto the call only when the current thread's id
			// has an entry in the session's thread table.
			java.lang.Long receiverRecipientIdentifier = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if (receiverRecipientIdentifier !=null) {
				call.setReceiverRecipientId(receiverRecipientIdentifier);
			}
			// Registering the recipient just before sending and unregistering it in finally keeps
			// it registered only while this call is waiting, including when the wait is
			// interrupted.
			Recipient rc = registerRecipientIPC();
			Message returnMessage = null;
			try {
				returnMessage = rc.sendMessage(call);
			} catch (InterruptedException ie) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
				throw new IPCException(ie);
			} finally {
				unregisterRecipientIPC(rc);
			}

			// Only an exception reply that names IPCException becomes a thrown IPCException; any
			// other reply, including null, is ignored by this void method.
			if (returnMessage != null && returnMessage.getType() == MessageType.Exception && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(((MessageException) returnMessage).getInfo());
			}

			if (getIPCId() == -1) {
				((Object)this).getClass();
			}
		}
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.FsEventSource#removeFsEventListener(FsEventListener)}
	 * @return value method returns.
	 */
	public boolean removeFsEventListener(FsEventListener listener) {
		// This default is what the caller receives when the reply is null, is neither a return
		// value nor an IPCException message, or its boolean cannot be popped.
		boolean ret = false;
		if (getIPCSession().isConnected() == false) {
			throw new IPCException("Can't call method boolean removeFsEventListener(com.bridelin.client.drive.service.volumemanager.FsEventListener el). Client is not connected.");
		} else {
			MessageMethodCall call = new MessageMethodCall();
			// The string differs from addFsEventListener's only in the method-name prefix; the
			// parameter part has to stay identical to what the servant expects.
			call.setMethodName("removeFsEventListener_com.bridelin.client.drive.service.volumemanager.FsEventListener");
			try { 
				call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.FsEventListener.class, listener); 
			} catch (MessageTransportException ex) {
				Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, ex);
			}
			call.setServantId(getIPCId());

			java.lang.Long receiverRecipientIdentifier = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if (receiverRecipientIdentifier !=null) {
				call.setReceiverRecipientId(receiverRecipientIdentifier);
			}
			Recipient rc = registerRecipientIPC();
			Message returnMessage = null;
			try {
				// An interrupted wait is logged and turned into IPCException after the finally
				// block removes the recipient, so nothing is returned on that path.
				returnMessage = rc.sendMessage(call);
			} catch (InterruptedException ie) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
				throw new IPCException(ie);
			} finally {
				unregisterRecipientIPC(rc);
			}

			// A null reply skips both branches, so the method returns the false default.
			if (returnMessage != null) {
				if (returnMessage.getType() == MessageType.ReturnValue) {
					try {
						// The boolean is popped from the reply's arguments; if popping fails, the
						// error is logged and ret stays false.
						ret = ((MessageReturnValue) returnMessage).getArgs().popBooleanVal();
					} catch (MessageTransportException ex) {
						Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
					}
				} else if (returnMessage.getType() == MessageType.Exception && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
					// An exception reply is thrown only when its interface name is IPCException;
					// other exception replies fall through and give false.
					throw new IPCException(((MessageException) returnMessage).getInfo());
				}
			}
			if (getIPCId() == -1) {
				((Object)this).getClass();
			}
		}


		// The caller cannot tell a real false result from a missing, unreadable or
		// non-IPCException exception reply, because all of them give false.
		return ret;
	}

}
