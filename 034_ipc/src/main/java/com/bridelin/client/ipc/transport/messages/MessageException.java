/*
 * Carries exception details to a peer. The payload is the receiver's recipient id, then an
 * interface name, then an info string. The sender id is not encoded, so a decoded instance reports
 * 0 for it.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageException extends Message {

    String interfaceName = null;
    String info = null;

    @Override
    public MessageType getType() {
        return MessageType.Exception;
    }

    public MessageException() {
    }

    public MessageException(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        // The read order must stay long, string, string to match getData. Swapping the two strings
        // would silently exchange interface name and info.
        this.receiverRecipientId = inBuff.decodeLong();
        this.interfaceName = inBuff.decodeString();
        this.info = inBuff.decodeString();
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        outBuff.encodeLong(this.receiverRecipientId);
        // Both strings are passed to encodeString as they stand. Either one is null when its
        // setter was never called.
        outBuff.encodeString(this.interfaceName);
        outBuff.encodeString(this.info);
        return outBuff.getData();
    }

    public void setReceiverRecipientId(long receiverId) {
        this.receiverRecipientId = receiverId;
    }

    public long getReceiverRecipientId() {
        return this.receiverRecipientId;
    }

    public void setSenderRecipientId(long senderId) {
    }

    public long getSenderRecipientId() {
        return this.senderRecipientId;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return this.interfaceName;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return this.info;
    }
}
