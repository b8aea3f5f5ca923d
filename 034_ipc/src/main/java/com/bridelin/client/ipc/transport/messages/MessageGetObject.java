/*
 * Request for an object by name. The payload is the sender's recipient id followed by the object
 * name string. The byte constructor is package-private, so incoming bytes are decoded through
 * InMessageFactory. The public no-arg constructor and setters serve the sending side.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageGetObject extends Message {

    String objectName = null;

    public MessageGetObject() {
    }

    MessageGetObject(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        // The receiver id is not in the payload, so it stays 0 on a decoded request.
        this.senderRecipientId = inBuff.decodeLong();
        this.objectName = inBuff.decodeString();
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        // Must write the long before the string, because the byte constructor reads them in that
        // order.
        outBuff.encodeLong(this.senderRecipientId);
        outBuff.encodeString(this.objectName);
        return outBuff.getData();
    }

    public void setSenderRecipientId(long senderId) {
        this.senderRecipientId = senderId;
    }

    public long getSenderRecipientId() {
        return this.senderRecipientId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectName() {
        return this.objectName;
    }

    @Override
    public MessageType getType() {
        return MessageType.GetObject;
    }
}
