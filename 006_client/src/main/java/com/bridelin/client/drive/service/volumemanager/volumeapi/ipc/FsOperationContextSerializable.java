package com.bridelin.client.drive.service.volumemanager.volumeapi.ipc;

import com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

/**
 * MessageArgs serializer of FsOperationContext structure.
 * @see FsOperationContext
 */
public class FsOperationContextSerializable implements SerializableByValue
{
    private Session session;
    /**
     * Instantiates FsOperationContextSerializable.
     * @param session IPC Session.
     */
    public FsOperationContextSerializable(Session session)
    {
        this.session = session;
    }

    public Session getIPCSession()
    {
        return this.session;
    }

    
    
    /**
     * Encodes FsOperationContext structure into MessageOutBuffer.
     * @param struct FsOperationContext structure to be encoded.
     * @return MessageOutBuffer that can be sent in IPC Message to destination.
     * @throws MessageTransportException if encoding fails
     */
    public MessageOutBuffer encode(Structure struct) throws MessageTransportException
    {
        int pos = -1;
        MessageArgs args = null;
        args = new MessageArgs();
        
        // A null structure encodes as an empty buffer. decode turns an empty buffer back into
        // null, so null survives the round trip.
        if(struct != null)
        {
        
        
            // pid is the only field and is written as a long, so a non-null context never encodes
            // to an empty buffer and is never decoded as null.
            args.pushLongVal(((FsOperationContext)struct).pid);
        
          }
        
        return args.getOutBuffer();
    }

    /**
     * Decodes FsOperationContext structure from MessageInBuffer
     * @param mrb MessageInBuffer that was received in IPC Message.
     * @return FsOperationContext structure.
     * @throws MessageTransportException if decoding fails
     */
    public Structure decode(MessageInBuffer mrb) throws MessageTransportException
    {
        MessageArgs args = null;
        
        // A zero or negative size means the sender encoded null, so no field is read.
        if(mrb.getDataSize() <= 0)
        {
            return null;
        }
        
        args = new MessageArgs(mrb);
        
        com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext fsoc = new com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext();
        
        // This must read the same single long that encode writes.
        fsoc.pid = args.popLongVal();
        
        return fsoc;
        
    }
    
}
