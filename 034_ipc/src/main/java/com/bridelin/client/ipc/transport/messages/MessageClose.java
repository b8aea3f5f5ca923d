/*
 * Close message carrying the sender's recipient id and a maximum close timeout. Both are encoded
 * as longs in that order, and the byte constructor reads them back in the same order.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageClose extends Message {

    @Override
    public MessageType getType() {
        return MessageType.Close;
    }

    /**
     * Sent unchanged. It is 0 if setMaxCloseTimeout is never called before getData.
     */
    long maxCloseTimeout = 0;

    public MessageClose() {
    }

    public MessageClose(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        // The receiver id is not part of the payload, so it stays 0 on a decoded close message.
        this.senderRecipientId = inBuff.decodeLong();
        this.maxCloseTimeout = inBuff.decodeLong();
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        outBuff.encodeLong(this.senderRecipientId);
        outBuff.encodeLong(this.maxCloseTimeout);
        return outBuff.getData();
    }

    public void setMaxCloseTimeout(long timeout) {
        this.maxCloseTimeout = timeout;
    }

    public long getMaxCloseTimeout() {
        return this.maxCloseTimeout;
    }
}
