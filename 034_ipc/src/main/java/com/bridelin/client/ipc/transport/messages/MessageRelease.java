/*
 * Release message carrying a servant id and a reference count, written as a long then an int. No
 * recipient ids are encoded, so both are 0 on a decoded instance.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageRelease extends Message {

    @Override
    public MessageType getType() {
        return MessageType.Release;
    }

    /**
     * Both default to 0, and getData sends whatever is set at the time of the call.
     */
    long servantId = 0;
    int refCount = 0;

    public MessageRelease() {
    }

    public MessageRelease(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        this.servantId = inBuff.decodeLong();
        this.refCount = inBuff.decodeInt();
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        outBuff.encodeLong(this.servantId);
        outBuff.encodeInt(this.refCount);
        return outBuff.getData();
    }

    /**
     * These overrides store into the inherited fields exactly as the base setters do. getData
     * never writes them, so the values stay local to this object.
     */
    public void setReceiverRecipientId(long receiverId) {
        this.receiverRecipientId = receiverId;
    }

    public long getReceiverRecipientId() {
        return this.receiverRecipientId;
    }

    public void setSenderRecipientId(long senderId) {
        this.senderRecipientId = senderId;
    }

    public long getSenderRecipientId() {
        return this.senderRecipientId;
    }

    public void setServantId(long servantId) {
        this.servantId = servantId;
    }

    public long getServantId() {
        return this.servantId;
    }

    public void setRefCount(int refCount) {
        this.refCount = refCount;
    }

    public int getRefCount() {
        return this.refCount;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("Message ");
        str.append(getType());
        str.append("\nServant:");
        str.append(getServantId());
        str.append("\nRefCount:");
        str.append(getRefCount());
        str.append("\nCreation time: ");
        str.append(getCreationTime());
        str.append("\n");
        return str.toString();
    }
}
