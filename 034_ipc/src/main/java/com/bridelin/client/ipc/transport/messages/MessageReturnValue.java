/*
 * Return message carrying results back to the caller. The payload is the receiver's recipient id
 * followed by an argument block. The no-arg constructor gives an empty MessageArgs to push results
 * into before getData. The byte constructor wraps the decoded block so the caller can pop the
 * results.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageReturnValue extends Message {

    @Override
    public MessageType getType() {
        return MessageType.ReturnValue;
    }

    MessageArgs args = null;

    public MessageReturnValue() {
        args = new MessageArgs();
    }

    public MessageReturnValue(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        // Only the receiver id is read, so the sender id stays 0 on a decoded return value.
        this.receiverRecipientId = inBuff.decodeLong();
        this.args = new MessageArgs(inBuff.decodeArguments());
    }

    public MessageArgs getArgs() {
        return args;
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        outBuff.encodeLong(this.receiverRecipientId);
        outBuff.encodeArguments(this.args.getOutBuffer());
        return outBuff.getData();
    }
}
