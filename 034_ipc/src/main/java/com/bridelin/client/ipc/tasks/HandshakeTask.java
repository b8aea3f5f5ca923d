/*
 * Checks the peer's protocol version against the local one and replies with a status. On an exact
 * match the session is told the handshake succeeded. A thrown error is reported to the peer as an
 * exception message instead of a status.
 */
package com.bridelin.client.ipc.tasks;

import com.bridelin.client.ipc.HandshakeCall;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageHandshake;
import com.bridelin.client.ipc.transport.messages.MessageHandshakeResponse;

public class HandshakeTask extends Task<MessageHandshake>
{

    public HandshakeTask(Session session, MessageHandshake message)
    {
        super(session, message);
    }

    public void run()
    {
        Message msgResponse = null;
        try
        {
            boolean accepted = false;
            MessageHandshakeResponse msgHandshakeResponse = new MessageHandshakeResponse();

            // Only exact equality is accepted. For example, if the local version is 3, a peer
            // sending 3 gets HANDSHAKE_OK, while one sending 2 or 4 gets
            // HANDSHAKE_INCOMPATIBLE_VERSIONS and the session state is left unchanged.
            if(getMessage().getVersion() == HandshakeCall.IPC_PROTOCOL_VERSION)
            {
                msgHandshakeResponse.setStatus(HandshakeCall.HANDSHAKE_OK);
                accepted = true;
            } else
            {
                msgHandshakeResponse.setStatus(HandshakeCall.HANDSHAKE_INCOMPATIBLE_VERSIONS);
            }

            if(accepted)
            {
                // handshake accepted - switching session to next state
                getSession().handshakeAccepted();
            }
            msgResponse = msgHandshakeResponse;
        } catch(Throwable ex)
        {
            msgResponse = createExceptionMessage(ex);
        } finally
        {
            // The reply is always addressed back to the recipient that started the handshake.
            msgResponse.setReceiverRecipientId(getMessage().getSenderRecipientId());
            getSession().sendMessage(msgResponse);
        }
    }
}
