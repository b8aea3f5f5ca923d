/*
 * Client-side stub that forwards openDocument over an IPC session and hands back the remote int
 * result. It refuses to run unless the session is connected. It packs the path into a method-call
 * message tagged "openDocument_string" and addressed to this proxy's servant id. It then sends the
 * message through a recipient registered only for this call and unpacks the reply. The method-name
 * string must match the one UserSessionServiceServant.invoke compares against, or the call falls
 * through to the servant's base dispatch.
 */
package com.bridelin.client.drive.agent.services.usersession.proxies;

import com.bridelin.client.drive.agent.services.usersession.UserSessionService;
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

public class UserSessionServiceProxy extends ProxyObject implements UserSessionService {
	public UserSessionServiceProxy (Session session, Long servantId) {
		super (session, servantId);
	}
	
	/**
	 * Returns 0 when no reply message comes back, when the int cannot be popped, or when the reply
	 * is an exception whose interface name is not IPCException.
	 */
	public int openDocument (final java.lang.String documentSystemPath) {
		if (!getIPCSession().isConnected ())
			throw new IPCException ("Can't call method int openDocument(String documentSystemPath)." + " Client is not " + "connected.");

		MessageMethodCall call = new MessageMethodCall ();
		call.setMethodName ("openDocument_string");
		try {
			call.getArgs ().pushStringVal (documentSystemPath);
		} catch (MessageTransportException e) {
			java.util.logging.Logger.getLogger (this.getClass ().getName ()).log (java.util.logging.Level.SEVERE, null, e);
		}
		call.setServantId (this.getIPCId ());

		// setReceiverRecipientId
		Long recipientId = getIPCSession ().getThreadsRecipients ().get (
				java.lang.Thread.currentThread ().getId ());
		if (null != recipientId)
			call.setReceiverRecipientId (recipientId);

		// The recipient exists only for this call; the finally block unregisters it whether
		// sendMessage returns or throws.
		Recipient recipient = registerRecipientIPC ();

		int retValue = 0;
		Message message = null;
		try {
			message = recipient.sendMessage (call);
		} catch (InterruptedException e) {
			Logger.getLogger (ProxyObject.class.getName ()).log (Level.SEVERE, null, e);
			// Interruption while waiting for the reply is rethrown as the unchecked IPCException,
			// so callers of the plain interface method do not need a checked exception.
			throw new IPCException (e);
		} finally {
			unregisterRecipientIPC (recipient);
		}

		if (null != message) {
			if (message.getType () == MessageType.ReturnValue) {
				MessageReturnValue msg = (MessageReturnValue)message;
				try {
					retValue = msg.getArgs ().popIntVal ();
				} catch (MessageTransportException e) {
					Logger.getLogger (ProxyObject.class.getName ()).log (Level.SEVERE, null, e);
				}
			} else if (message.getType () == MessageType.Exception) {
				MessageException msg = (MessageException)message;
                // Only exceptions named exactly "com.bridelin.client.ipc.IPCException" are
                // rethrown locally with the remote info text; any other exception reply leaves
                // retValue at 0.
                if (msg.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
				    throw new IPCException(msg.getInfo());
			}
		}

		if (this.getIPCId () == -1L) {
		}

		return retValue;
	}

}
