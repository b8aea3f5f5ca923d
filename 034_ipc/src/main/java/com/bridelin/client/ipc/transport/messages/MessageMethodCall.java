/*
 * Remote method call. The payload holds the receiver and sender recipient ids, the servant id, the
 * method name, and then the argument block. The no-arg constructor supplies an empty MessageArgs
 * to push arguments into, and getData embeds that block's out buffer. The byte constructor wraps
 * the decoded block so the callee can pop the arguments in the order they were pushed.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

public class MessageMethodCall extends Message {

    @Override
    public MessageType getType() {
        return MessageType.MethodCall;
    }
    long servantId = 0;
    String methodName = null;
    /**
     * On an instance built for sending there is no in buffer, so pops fail. On a decoded instance,
     * pushes go to a fresh out buffer that is separate from the decoded arguments.
     */
    MessageArgs args = null;

    public MessageMethodCall() {
        args = new MessageArgs();
    }

    public MessageMethodCall(byte[] buff) throws MessageTransportException {
        MessageInBuffer inBuff = new MessageInBuffer();
        inBuff.setData(buff);
        this.receiverRecipientId = inBuff.decodeLong();
        this.senderRecipientId = inBuff.decodeLong();
        this.servantId = inBuff.decodeLong();
        this.methodName = inBuff.decodeString();
        // The argument block is read last, matching its position as the final field in getData.
        this.args = new MessageArgs(inBuff.decodeArguments());
    }

    public MessageArgs getArgs() {
        return args;
    }

    public byte[] getData() throws MessageTransportException {
        MessageOutBuffer outBuff = new MessageOutBuffer();
        outBuff.encodeLong(this.receiverRecipientId);
        outBuff.encodeLong(this.senderRecipientId);
        outBuff.encodeLong(this.servantId);
        outBuff.encodeString(this.methodName);
        // The arguments go after the fixed fields, which is where the byte constructor expects
        // them.
        outBuff.encodeArguments(this.args.getOutBuffer());
        return outBuff.getData();
    }

    public void setServantId(long servantId) {
        this.servantId = servantId;
    }

    public long getServantId() {
        return this.servantId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return this.methodName;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("Message ");
        str.append(getType());
        str.append("\nMethod name: ");
        str.append(getMethodName());
        str.append("\nSender: ");
        str.append(getSenderRecipientId());
        str.append("\nReciver: ");
        str.append(getReceiverRecipientId());
        str.append("\nServant ID: ");
        str.append(getServantId());
        str.append("\nCreation time: ");
        str.append(getCreationTime());
        str.append("\n");
        return str.toString();
    }
}
