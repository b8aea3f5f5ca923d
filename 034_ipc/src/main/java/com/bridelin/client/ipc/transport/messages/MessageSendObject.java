/*
 * Carries a receiver recipient id, a servant id and an interface name as a SendObject message. The
 * byte-array constructor decodes these fields in the same order getData encodes them, so both must
 * change together.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageSendObject extends Message {

    /**
     * Zero unless a setter or the decoding constructor assigns it.
     */
    long servantId = 0;
    String interfaceName = "";

    public MessageSendObject() {
    }

    /**
     * Decodes receiverRecipientId, then servantId, then interfaceName, and lets buffer errors
     * propagate as MessageTransportException.
     */
    MessageSendObject(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        receiverRecipientId = inBuff.decodeLong();
        servantId = inBuff.decodeLong();
        interfaceName = inBuff.decodeString();
    }

    @Override
    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();

        // The order here must mirror the decoding constructor: long, long, then string.
        outBuff.encodeLong(receiverRecipientId);
        outBuff.encodeLong(servantId);
        outBuff.encodeString(interfaceName);

        return outBuff.getData();
    }

    @Override
    public void setReceiverRecipientId(long receiverRecipientId) {
        this.receiverRecipientId = receiverRecipientId;
    }

    @Override
    public long getReceiverRecipientId() {
        return receiverRecipientId;
    }

    public void setServantId(long servantId) {
        this.servantId = servantId;
    }

    public long getServantId() {
        return servantId;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * Both sender accessors throw, so generic code must not read or set a sender on this message.
     */
    @Override
    public long getSenderRecipientId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSenderRecipientId(long senderRecipientId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageType getType() {
        // TransportMessage.serializeMessage copies this value into the header.
        return MessageType.SendObject;
    }

}
