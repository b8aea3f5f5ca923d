/*
 * Lets code in this process deliver an InfoEvent to an InfoEventListener on the remote side of an
 * IPC session. eventFired packs the event as an interface argument, addresses the call to the
 * servant id given at construction and sends it. It waits on a recipient that is registered for
 * this call alone and removed afterwards. Errors surface only as IPCException: when the session is
 * disconnected, when the wait is interrupted, or when the reply is an IPCException message.
 */
package com.bridelin.client.drive.service.volumemanager.proxies;

import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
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
 * {@link com.bridelin.client.drive.service.volumemanager.InfoEventListener} role proxy.
 *
 */
public class InfoEventListenerProxy extends ProxyObject implements InfoEventListener {

	/**
	 * Constructs proxied object of {@link com.bridelin.client.drive.service.volumemanager.InfoEventListener} role.
	 * @param IPCSession session.
	 * @param id id of proxied object.
	 */
	public InfoEventListenerProxy(Session IPCSession, java.lang.Long id) {
		super(IPCSession, id);
	}

	/**
	 * Represents remotely invoked {@link com.bridelin.client.drive.service.volumemanager.InfoEventListener#eventFired(InfoEvent)}
	 */
	public void eventFired(InfoEvent event) {
		// Without a connection the method throws IPCException before anything is created.
		if (getIPCSession().isConnected() == false) {
			throw new IPCException("Can't call method void eventFired(com.bridelin.client.drive.service.volumemanager.events.InfoEvent e). Client is not connected.");
		} else {
			MessageMethodCall call = new MessageMethodCall();
			// The remote servant matches this whole string, method name plus fully qualified
			// InfoEvent type, so it cannot be shortened or reordered.
			call.setMethodName("eventFired_com.bridelin.client.drive.service.volumemanager.events.InfoEvent");
			try { 
				// The event is pushed as an InfoEvent interface argument for this session; if that
				// push throws MessageTransportException, the error is logged and sending
				// continues.
				call.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.events.InfoEvent.class, event); 
			} catch (MessageTransportException ex) {
				Logger.getLogger(((Object)this).getClass().getName()).log(Level.SEVERE, null, ex);
			}
			call.setServantId(getIPCId());

			// When the current thread id has an entry in the session's thread-to-recipient table,
			// that id is set as the receiver recipient; otherwise the call has no receiver id.
			java.lang.Long receiverRecipientIdentifier = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
			if (receiverRecipientIdentifier !=null) {
				call.setReceiverRecipientId(receiverRecipientIdentifier);
			}
			// The finally block pairs this registration with unregisterRecipientIPC, so the
			// recipient is released after the reply or after an interruption.
			Recipient rc = registerRecipientIPC();
			Message returnMessage = null;
			try {
				// If the wait is interrupted, the error is logged and rethrown as IPCException.
				returnMessage = rc.sendMessage(call);
			} catch (InterruptedException ie) {
				Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
				throw new IPCException(ie);
			} finally {
				unregisterRecipientIPC(rc);
			}

			// A null reply, a return value, or an exception naming any other interface ends the
			// call normally; only an IPCException reply is rethrown with its info text.
			if (returnMessage != null && returnMessage.getType() == MessageType.Exception && ((MessageException) returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
				throw new IPCException(((MessageException) returnMessage).getInfo());
			}

			if (getIPCId() == -1) {
				((Object)this).getClass();
			}
		}
	}

}
