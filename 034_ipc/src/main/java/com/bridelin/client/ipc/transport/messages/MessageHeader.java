/*
 * Header that frames each message: its type, a message number, an acknowledgement number and a
 * payload size, encoded in that order. The decoded type is what InMessageFactory takes to choose
 * the payload class. Unlike Message, the header keeps no recipient ids or timestamp.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageHeader {

    /**
     * Null until setMessageType is called. getData passes it to encodeMessageType unchanged.
     */
    private MessageType type = null;
    private long messNumber = 0;
    private long messAck = 0;
    /**
     * An int, so a payload size cannot exceed Integer.MAX_VALUE.
     */
    private int payloadSize = 0;

    public MessageHeader() {
    }

    public MessageHeader(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        // The type is read first, then number, ack and size, in the order getData writes them.
        // Changing the order on one side breaks decoding on the other.
        this.type = inBuff.decodeMessageType();
        this.messNumber = inBuff.decodeLong();
        this.messAck = inBuff.decodeLong();
        this.payloadSize = inBuff.decodeInt();
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        outBuff.encodeMessageType(this.type);
        outBuff.encodeLong(this.messNumber);
        outBuff.encodeLong(this.messAck);
        outBuff.encodeInt(this.payloadSize);
        return outBuff.getData();
    }

    public void setMessageType(MessageType type) {
        this.type = type;
    }

    public MessageType getMessageType() {
        return this.type;
    }

    public void setMessAck(long ack) {
        this.messAck = ack;
    }

    public long getMessAck() {
        return this.messAck;
    }

    public void setMessNumber(long number) {
        this.messNumber = number;
    }

    public long getMessNumber() {
        return this.messNumber;
    }

    public void setPayloadSize(int payloadSize) {
        this.payloadSize = payloadSize;
    }

    public int getPayloadSize() {
        return this.payloadSize;
    }
}
