/*
 * Reply to a handshake carrying the receiver's recipient id and an int status, written as a long
 * then an int. The sender id is not encoded, so it stays 0 on a decoded reply.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageHandshakeResponse extends Message {

    @Override
    public MessageType getType() {
        return MessageType.HandshakeResponse;
    }

    /**
     * Sent unchanged. This class attaches no meaning to any status value.
     */
    int status = 0;

    public MessageHandshakeResponse() {
    }

    public MessageHandshakeResponse(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        this.receiverRecipientId = inBuff.decodeLong();
        this.status = inBuff.decodeInt();
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        outBuff.encodeLong(this.receiverRecipientId);
        outBuff.encodeInt(this.status);
        return outBuff.getData();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }
}
