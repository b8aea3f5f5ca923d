package com.bridelin.client.drive.service.volumemanager.volumeapi.ipc;

import com.bridelin.client.drive.service.volumemanager.volumeapi.LockInfo;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

/**
 * MessageArgs serializer of LockInfo structure.
 * @see LockInfo
 */
public class LockInfoSerializable implements SerializableByValue
{
    private Session session;
    /**
     * Instantiates LockInfoSerializable.
     * @param session IPC Session.
     */
    public LockInfoSerializable(Session session)
    {
        this.session = session;
    }

    public Session getIPCSession()
    {
        return this.session;
    }

    
    
    /**
     * Encodes LockInfo structure into MessageOutBuffer.
     * @param struct LockInfo structure to be encoded.
     * @return MessageOutBuffer that can be sent in IPC Message to destination.
     * @throws MessageTransportException if encoding fails
     */
    public MessageOutBuffer encode(Structure struct) throws MessageTransportException
    {
        int pos = -1;
        MessageArgs args = null;
        args = new MessageArgs();
        
        // A null structure writes nothing. The empty buffer is what decode takes as null.
        if(struct != null)
        {
        
            LockInfo li = (LockInfo)struct;
        
            // Wire order is LockOwner then Timeout. decode pops in the same order, so adding or
            // moving a field means changing both methods in step.
            args.pushStringVal(li.LockOwner);
        
            args.pushLongVal(li.Timeout);
        
          }
        
        return args.getOutBuffer();
    }

    /**
     * Decodes LockInfo structure from MessageInBuffer
     * @param mrb MessageInBuffer that was received in IPC Message.
     * @return LockInfo structure.
     * @throws MessageTransportException if decoding fails
     */
    public Structure decode(MessageInBuffer mrb) throws MessageTransportException
    {
        MessageArgs args = null;
        
        // An empty buffer stands for a null LockInfo, so no field is read.
        if(mrb.getDataSize() <= 0)
        {
            return null;
        }
        
        args = new MessageArgs(mrb);
        
        com.bridelin.client.drive.service.volumemanager.volumeapi.LockInfo li = new com.bridelin.client.drive.service.volumemanager.volumeapi.LockInfo();
        
        // Pops must mirror the encode order exactly: the string first, then the long.
        li.LockOwner = args.popStringVal();
        
        li.Timeout = args.popLongVal();
        
        return li;
        
    }
    
}
