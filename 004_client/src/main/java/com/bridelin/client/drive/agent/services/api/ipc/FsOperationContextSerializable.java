/*
 * Converts an FsOperationContext to and from IPC message buffers by value. encode pushes the pid
 * as a long into a fresh MessageArgs and returns its out buffer, and decode pops the long back
 * into a new context. The session given at construction is only stored and handed out by
 * getIPCSession.
 */
package com.bridelin.client.drive.agent.services.api.ipc;

import com.bridelin.client.drive.agent.services.api.FsOperationContext;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

public class FsOperationContextSerializable implements SerializableByValue {

    private Session session;

    public FsOperationContextSerializable(Session session) {
        this.session = session;
    }

    public Session getIPCSession() {
        return session;
    }

    public MessageOutBuffer encode(Structure data) throws MessageTransportException {
        int length = -1;
        MessageArgs args = new MessageArgs();
        // A null context pushes nothing and leaves the buffer empty, and decode matches this by
        // returning null for a buffer whose size is zero or less.
        if (data != null) {
            FsOperationContext structure = (FsOperationContext) data;
            args.pushLongVal(structure.pid);
        }
        return args.getOutBuffer();
    }

    public Structure decode(MessageInBuffer membersData) throws MessageTransportException {
        if (membersData.getDataSize() <= 0) {
            return null;
        }
        MessageArgs args = new MessageArgs(membersData);
        FsOperationContext structure = new FsOperationContext();
        structure.pid = args.popLongVal();
        return structure;
    }
}
