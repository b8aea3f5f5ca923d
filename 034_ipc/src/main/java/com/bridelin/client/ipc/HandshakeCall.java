package com.bridelin.client.ipc;

import com.bridelin.client.ipc.transport.messages.MessageHandshake;
import com.bridelin.client.ipc.transport.messages.MessageHandshakeResponse;

import java.util.logging.Level;
import java.util.logging.Logger;

public class HandshakeCall {
    public static int IPC_PROTOCOL_VERSION = 1;
    public static int HANDSHAKE_OK = 0;
    public static int HANDSHAKE_INCOMPATIBLE_VERSIONS = 1;

    /**
     * Handshake is called automaticaly on begin of the comunication. Check of the version is called
     * @param session Instance of the session
     * @return If versions are compatibile
     */
    public static boolean Handshake(Session session) {
        // Sends our protocol version. The peer answers with a status, and only HANDSHAKE_OK counts
        // as compatible.
        MessageHandshake message = new MessageHandshake();
        message.setVersion(IPC_PROTOCOL_VERSION);

        Recipient recipient = session.getRecipientList().register();
		MessageHandshakeResponse response = null;

        try {
            response = (MessageHandshakeResponse) recipient.sendMessage(message);
        } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
        } finally {
            // The recipient is always unregistered, so a failed or interrupted handshake leaves
            // nothing behind in the session's recipient list.
            session.getRecipientList().unregister(recipient);
        }

		return (response.getStatus() == HANDSHAKE_OK);
    }
}
