/*
 * Base of every transport message. It holds the sender and receiver recipient ids, both 0 until
 * set, and a creation timestamp. Subclasses supply the message type and their own byte encoding
 * through getData.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageTransportException;

public abstract class Message {

    long receiverRecipientId = 0;
    long senderRecipientId = 0;
    /**
     * Taken from System.nanoTime when the object is built, so it only compares times within one
     * JVM. A message decoded from bytes gets the time of decoding, not the time it was sent.
     */
    long creationTime = System.nanoTime();

    public abstract MessageType getType();

    public abstract byte[] getData() throws MessageTransportException;

    public void setReceiverRecipientId(long receiverRecipientId) {
        this.receiverRecipientId = receiverRecipientId;
    }

    public long getReceiverRecipientId() {
        return this.receiverRecipientId;
    }

    public void setSenderRecipientId(long senderRecipientId) {
        this.senderRecipientId = senderRecipientId;
    }

    public long getSenderRecipientId() {
        return this.senderRecipientId;
    }

    public long getCreationTime() {
        return this.creationTime;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("Message ");
        str.append(getType());
        str.append("\nSender:");
        str.append(getSenderRecipientId());
        str.append("\nReciver:");
        str.append(getReceiverRecipientId());
        str.append("\n");
        return str.toString();
    }
}
