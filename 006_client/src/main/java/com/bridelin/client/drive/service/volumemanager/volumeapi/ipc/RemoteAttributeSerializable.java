package com.bridelin.client.drive.service.volumemanager.volumeapi.ipc;

import com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

/**
 * MessageArgs serializer of RemoteAttribute structure.
 * @see RemoteAttribute
 */
public class RemoteAttributeSerializable implements SerializableByValue
{
    private Session session;
    /**
     * Instantiates RemoteAttributeSerializable.
     * @param session IPC Session.
     */
    public RemoteAttributeSerializable(Session session)
    {
        this.session = session;
    }

    public Session getIPCSession()
    {
        return this.session;
    }

    
    
    /**
     * Encodes RemoteAttribute structure into MessageOutBuffer.
     * @param struct RemoteAttribute structure to be encoded.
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
        
            RemoteAttribute ra = (RemoteAttribute)struct;
        
            // Wire order is Name, Value, Namespace, Action. The first three are strings, so
            // reordering them in only one method gives no error, just fields holding each other's
            // text.
            args.pushStringVal(ra.Name);
        
            args.pushStringVal(ra.Value);
        
            args.pushStringVal(ra.Namespace);
        
            args.pushIntVal(ra.Action);
        
          }
        
        return args.getOutBuffer();
    }

    /**
     * Decodes RemoteAttribute structure from MessageInBuffer
     * @param mrb MessageInBuffer that was received in IPC Message.
     * @return RemoteAttribute structure.
     * @throws MessageTransportException if decoding fails
     */
    public Structure decode(MessageInBuffer mrb) throws MessageTransportException
    {
        MessageArgs args = null;
        
        // An empty buffer stands for a null RemoteAttribute.
        if(mrb.getDataSize() <= 0)
        {
            return null;
        }
        
        args = new MessageArgs(mrb);
        
        com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute ra = new com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute();
        
        ra.Name = args.popStringVal();
        
        ra.Value = args.popStringVal();
        
        ra.Namespace = args.popStringVal();
        
        // Action is the only int and comes last, so it must be popped with popIntVal after the
        // three strings.
        ra.Action = args.popIntVal();
        
        return ra;
        
    }
    
}
