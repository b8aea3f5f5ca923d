package com.bridelin.client.drive.service.volumemanager.volumeapi.ipc;

import com.bridelin.client.drive.service.volumemanager.volumeapi.LockInfo;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

/**
 * MessageArgs serializer of NodeAttribs structure.
 * @see NodeAttribs
 */
public class NodeAttribsSerializable implements SerializableByValue
{
    private Session session;
    /**
     * Instantiates NodeAttribsSerializable.
     * @param session IPC Session.
     */
    public NodeAttribsSerializable(Session session)
    {
        this.session = session;
    }

    public Session getIPCSession()
    {
        return this.session;
    }

    
    
    /**
     * Encodes NodeAttribs structure into MessageOutBuffer.
     * @param struct NodeAttribs structure to be encoded.
     * @return MessageOutBuffer that can be sent in IPC Message to destination.
     * @throws MessageTransportException if encoding fails
     */
    public MessageOutBuffer encode(Structure struct) throws MessageTransportException
    {
        int pos = -1;
        MessageArgs args = null;
        args = new MessageArgs();
        
        // A null structure writes nothing, and decode reads the empty buffer back as null.
        if(struct != null)
        {
        
            NodeAttribs na = (NodeAttribs)struct;
        
            // Wire order is CreateDate, LastModifiedDate, LastAccessDate, Size, lockInfo,
            // NodeType, isAvailableRemotely. The first four are all longs, so swapping two of them
            // in only one method still decodes, but with the values exchanged.
            args.pushLongVal(na.CreateDate);
        
            args.pushLongVal(na.LastModifiedDate);
        
            args.pushLongVal(na.LastAccessDate);
        
            args.pushLongVal(na.Size);
        
            // lockInfo is written as a nested structure keyed by LockInfo.class through the
            // session. It sits between Size and NodeType on both sides.
            args.pushStructure(getIPCSession(), LockInfo.class, na.lockInfo);
        
            args.pushIntVal(na.NodeType);
        
            args.pushBooleanVal(na.isAvailableRemotely);
        
          }
        
        return args.getOutBuffer();
    }

    /**
     * Decodes NodeAttribs structure from MessageInBuffer
     * @param mrb MessageInBuffer that was received in IPC Message.
     * @return NodeAttribs structure.
     * @throws MessageTransportException if decoding fails
     */
    public Structure decode(MessageInBuffer mrb) throws MessageTransportException
    {
        MessageArgs args = null;
        
        // An empty buffer stands for a null NodeAttribs.
        if(mrb.getDataSize() <= 0)
        {
            return null;
        }
        
        args = new MessageArgs(mrb);
        
        com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs na = new com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs();
        
        na.CreateDate = args.popLongVal();
        
        na.LastModifiedDate = args.popLongVal();
        
        na.LastAccessDate = args.popLongVal();
        
        na.Size = args.popLongVal();
        
        // This is read back with the same LockInfo.class key and must stay after Size and before
        // NodeType, as in encode.
        na.lockInfo = args.popStructure(getIPCSession(), LockInfo.class);
        
        na.NodeType = args.popIntVal();
        
        na.isAvailableRemotely = args.popBooleanVal();
        
        return na;
        
    }
    
}
