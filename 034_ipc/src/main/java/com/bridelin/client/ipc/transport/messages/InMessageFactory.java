/*
 * Builds the Message subclass that matches a message type, and each subclass's byte-array
 * constructor decodes the payload into its fields. Each of the nine handled types has its own
 * case.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageTransportException;

public class InMessageFactory {

    public static Message createInMessage(MessageType type, byte[] buff)
            throws MessageTransportException {
        switch (type) {
        case GetObject:
            return new MessageGetObject(buff);
        case SendObject:
            return new MessageSendObject(buff);
        case MethodCall:
            return new MessageMethodCall(buff);
        case ReturnValue:
            return new MessageReturnValue(buff);
        case Exception:
            return new MessageException(buff);
        case Release:
            return new MessageRelease(buff);
        case Close:
            return new MessageClose(buff);
        case Handshake:
            return new MessageHandshake(buff);
        case HandshakeResponse:
            return new MessageHandshakeResponse(buff);
        }
        // Reached for any enum constant without a case above. A null type fails earlier, at the
        // switch, with a NullPointerException.
        throw new MessageTransportException("Unknown message type");
    }
}
