/*
 * Opening handshake carrying the sender's recipient id and an int version. They are written as a
 * long then an int, and the byte constructor reads them back in that order.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageHandshake extends Message {

    @Override
    public MessageType getType() {
        return MessageType.Handshake;
    }

    /**
     * Sent as 0 unless setVersion is called before getData.
     */
    int version = 0;

    public MessageHandshake() {
    }

    public MessageHandshake(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        // Only the sender id is on the wire, so the receiver id stays 0 after decoding.
        this.senderRecipientId = inBuff.decodeLong();
        this.version = inBuff.decodeInt();
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        outBuff.encodeLong(this.senderRecipientId);
        outBuff.encodeInt(this.version);
        return outBuff.getData();
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return this.version;
    }
}
