/*
 * Lets a caller register or unregister an FsEventListener with a registrar that lives on the other
 * end of an IPC session. Both methods build the same kind of one-argument method call, with the
 * listener pushed as an interface reference and addressed to the servant id given at construction.
 * Each method then sends the call through a recipient registered just for that call and removed
 * afterwards. They report failure only by throwing IPCException: either when the session is
 * disconnected, when the wait for a reply is interrupted, or when the reply is an IPCException
 * message.
 */
package com.bridelin.client.drive.service.volumemanager.proxies;

import com.bridelin.client.drive.service.volumemanager.FsEventListener;
import com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * {@link com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar} role proxy.
 *
 */
public class FsEventListenerRegistrarProxy extends ProxyObject implements FsEventListenerRegistrar {

	/**
	 * Constructs proxied object of {@link com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar} role.
	 * @param IPCSession session.
	 * @param id id of proxied object.
	 */
	public FsEventListenerRegistrarProxy(Session IPCSession, java.lang.Long id) {
		super(IPCSession, id);
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar#registerFsEventListener(FsEventListener)}
	 */
	public void registerFsEventListener(FsEventListener listener) {
		// Checking the connection first means a disconnected session throws before a message is
		// built or a recipient registered.
		if (getIPCSession().isConnected() == false) {
			throw new IPCException("Can't call method void registerFsEventListener(com.bridelin.client.drive.service.volumemanager.FsEventListener listener). Client is not connected.");
		} else {
			MessageMethodCall call = new MessageMethodCall();
			// The remote servant selects the method by this exact string, which is the method name
			// plus the fully qualified parameter type, so renaming either side breaks dispatch.
			call.setMethodName("registerFsEventListener_com.bridelin.client.drive.service.volumemanager.FsEventListener");
			try { 
				// The listener travels as an FsEventListener interface argument tied to this
				// session; if pushing it throws MessageTransportException, the error is logged and
				// the call still goes out.
				call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.FsEventListener.class, listener); 
			} catch (MessageTransportException ex) {
				Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, ex);
			}
			call.setServantId(getIPCId());

			// The call is tagged with a receiver recipient only when the session's thread table
			// has an entry for the current thread id; otherwise no receiver id is set.
			java.lang.Long receiverRecipientIdentifier = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if (receiverRecipientIdentifier !=null) {
				call.setReceiverRecipientId(receiverRecipientIdentifier);
			}
			// This recipient carries the single round trip; unregistering it in finally removes it
			// on both the normal and the interrupted path.
			Recipient rc = registerRecipientIPC();
			Message returnMessage = null;
			try {
				// An InterruptedException is logged and rethrown as IPCException after the
				// recipient is removed.
				returnMessage = rc.sendMessage(call);
			} catch (InterruptedException ie) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
				throw new IPCException(ie);
			} finally {
				unregisterRecipientIPC(rc);
			}

			// A reply is turned into an exception only when it is an exception message naming
			// IPCException; other exception names, a null reply or a plain return value leave the
			// method normally.
			if (returnMessage != null && returnMessage.getType() == MessageType.Exception && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(((MessageException) returnMessage).getInfo());
			}

			if (getIPCId() == -1) {
				((Object)this).getClass();
			}
		}
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar#unregisterFsEventListener(FsEventListener)}
	 */
	public void unregisterFsEventListener(FsEventListener listener) {
		// Follows the same steps as registerFsEventListener and differs only in the method-name
		// string sent.
		if (getIPCSession().isConnected() == false) {
			throw new IPCException("Can't call method void unregisterFsEventListener(com.bridelin.client.drive.service.volumemanager.FsEventListener listener). Client is not connected.");
		} else {
			MessageMethodCall call = new MessageMethodCall();
			// This string must match the name the remote servant dispatches on for unregistering,
			// not the one used for registering.
			call.setMethodName("unregisterFsEventListener_com.bridelin.client.drive.service.volumemanager.FsEventListener");
			try { 
				call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.FsEventListener.class, listener); 
			} catch (MessageTransportException ex) {
				Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, ex);
			}
			call.setServantId(getIPCId());

			// Receiver tagging depends on the calling thread, so the same proxy can send calls
			// tagged differently from different threads.
			java.lang.Long receiverRecipientIdentifier = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if (receiverRecipientIdentifier !=null) {
				call.setReceiverRecipientId(receiverRecipientIdentifier);
			}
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

			// Like registration, this method ignores any reply except an IPCException message, so
			// the caller gets no sign of whether the listener was actually registered.
			if (returnMessage != null && returnMessage.getType() == MessageType.Exception && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(((MessageException) returnMessage).getInfo());
			}

			if (getIPCId() == -1) {
				((Object)this).getClass();
			}
		}
	}

}
