package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageTransportException;

/**
 * TransportMessage is a wrapper for messages. It contains a Header section
 * along with a generic message of any type
 *
 */
public class TransportMessage {

    private MessageHeader header = null;
    private Message message = null;
    private static int headerSize = 0;

    public TransportMessage() {
    }

    public TransportMessage(Message message) {
        this.message = message;
        header = new MessageHeader();
    }

    /**
     * Sets the header information for a message
     *
     * @param buff A buffer containing the serialized message header
     * @throws MessageTransportException
     */
    public void setHeader(byte[] buff) 
        throws MessageTransportException {
        header = new MessageHeader(buff);
    }

    /**
     * Returns the header information for a message
     *
     * @return The message header.
     */
    public MessageHeader getHeader() {
        return header;
    }

    /**
     * Creates a message from a buffer based on the message type contained in
     * the header. Note: setHeader MUST be called prior to calling setMessage
     *
     * @param payload A buffer containing the message
     * @throws MessageTransportException
     */
    public void setMessage(byte[] payload) throws MessageTransportException {
        // setHeader must come first. With the default constructor the header is still null and
        // this throws NullPointerException.
        message = InMessageFactory.createInMessage(header.getMessageType(), payload);
    }

    /**
     * Returns the message content
     *
     * @return The message
     */
    public Message getMessage() {
        return message;
    }

    public byte[] serializeMessage() throws MessageTransportException {
        // The payload is serialized first so its length can be written into the header before the
        // header itself is serialized.
        byte[] msgData = message.getData();

        header.setMessageType(message.getType());
        header.setPayloadSize(msgData.length);

        byte[] headerData = header.getData();
        // The output is the header bytes followed directly by the payload bytes, e.g. a 20-byte
        // header and a 12-byte payload give 32 bytes.
        byte[] data = new byte[headerData.length + msgData.length];
        System.arraycopy(headerData, 0, data, 0, headerData.length);
        System.arraycopy(msgData, 0, data, headerData.length, msgData.length);

        return data;
    }

    /**
     * This assumes every header serializes to the same length whatever its type and payload size.
     * Zero means not yet computed.
     */
    public static int getMessageHeaderSize() throws MessageTransportException {
        // Computed once from a sample header and cached
        if (headerSize == 0) {
            MessageHeader header = new MessageHeader();
            header.setMessageType(MessageType.Close);

            headerSize = header.getData().length;
        }

        return headerSize;
    }

}
