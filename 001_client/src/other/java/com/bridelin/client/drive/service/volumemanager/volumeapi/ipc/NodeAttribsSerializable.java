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
 * Encodes NodeAttribs by value for IPC as a flat list of fields. encode and decode must push and
 * pop the same fields in the same order; adding or reordering a field on one side only makes every
 * later field read wrongly.
 */
public class NodeAttribsSerializable implements SerializableByValue
{
    private Session session = null;

    public NodeAttribsSerializable(Session session)
    {
        this.session = session;
    }

    /**
     * Contract that implementors (class that are to be serialized by value) will
     * return the IPC Session to the class handling the SerializableByValue type.
     *
     * @return Session object that this class is decoding/encoding in context of.
     */
    public Session getIPCSession()
    {
        return session;
    }

    /**
     * Contract to implement class supplying type to encode as a MessageOutBuffer.
     *
     * @param struct Structure interface to be encoded - will subsequently need casting to supplied type.
     * @return MessageOutBuffer to be added to overall client request message.
     * @throws MessageTransportException - Exception thrown if serialization of data fails.
     */
    public MessageOutBuffer encode(Structure struct) throws MessageTransportException
    {
        MessageArgs args = new MessageArgs();

        // A null struct pushes no fields at all. decode answers a buffer with no data by returning
        // null.
        if (struct != null) 
        {
            NodeAttribs attribs = (NodeAttribs) struct;
            
            args.pushLongVal(attribs.CreateDate);
            args.pushLongVal(attribs.LastModifiedDate);
            args.pushLongVal(attribs.LastAccessDate);
            args.pushLongVal(attribs.Size);
            // The lock info is nested as its own structure through the session, between Size and
            // NodeType.
            args.pushStructure(getIPCSession(), LockInfo.class, attribs.lockInfo);
            args.pushIntVal(attribs.NodeType);
        }

        return args.getOutBuffer();
    }

    /**
     * Contract to implement class supplying type to decode from MessageInBuffer received.
     *
     * @param inbuffer MessageInBuffer received corresponding to a return value from a client request.
     * @return Serializable by reference type that the return value or argument variable returned.
     * @throws MessageTransportException - Exception thrown if serialization of data fails.
     */
    public Structure decode(MessageInBuffer inbuffer) throws MessageTransportException
    {
        // An empty buffer is read as a null NodeAttribs instead of being popped from.
        if (inbuffer.getDataSize() <= 0)
            return null;

        MessageArgs args = new MessageArgs(inbuffer);
        NodeAttribs attribs = new NodeAttribs();
    
        // These pops mirror the pushes in encode: three dates, then size, lock info and node type.
        attribs.CreateDate = args.popLongVal();
        attribs.LastModifiedDate = args.popLongVal();
        attribs.LastAccessDate = args.popLongVal();
        attribs.Size = args.popLongVal();
        attribs.lockInfo = (LockInfo)args.popStructure(getIPCSession(), LockInfo.class);
        attribs.NodeType = args.popIntVal();

        return attribs;
    }
}
