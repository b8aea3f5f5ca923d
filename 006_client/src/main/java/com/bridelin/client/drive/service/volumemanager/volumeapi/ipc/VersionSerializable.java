package com.bridelin.client.drive.service.volumemanager.volumeapi.ipc;

import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

/**
 * MessageArgs serializer of Version structure.
 * @see Version
 */
public class VersionSerializable implements SerializableByValue
{
    private Session session;
    /**
     * Instantiates VersionSerializable.
     * @param session IPC Session.
     */
    public VersionSerializable(Session session)
    {
        this.session = session;
    }

    public Session getIPCSession()
    {
        return this.session;
    }

    
    
    /**
     * Encodes Version structure into MessageOutBuffer.
     * @param struct Version structure to be encoded.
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
        
            Version version = (Version)struct;
        
            // Wire order is Name, Date, Size, Author, Resource. Date and Size are both longs, so
            // swapping them in only one method would decode without error but with the values
            // exchanged.
            args.pushStringVal(version.Name);
        
            args.pushLongVal(version.Date);
        
            args.pushLongVal(version.Size);
        
            args.pushStringVal(version.Author);
        
            // Resource goes through pushInterface with the session, unlike the by-value fields
            // before it. It is written last.
            args.pushInterface(getIPCSession(), VersionResource.class, version.Resource);
        
          }
        
        return args.getOutBuffer();
    }

    /**
     * Decodes Version structure from MessageInBuffer
     * @param mrb MessageInBuffer that was received in IPC Message.
     * @return Version structure.
     * @throws MessageTransportException if decoding fails
     */
    public Structure decode(MessageInBuffer mrb) throws MessageTransportException
    {
        MessageArgs args = null;
        
        // An empty buffer stands for a null Version.
        if(mrb.getDataSize() <= 0)
        {
            return null;
        }
        
        args = new MessageArgs(mrb);
        
        Version version = new Version();
        
        version.Name = args.popStringVal();
        
        version.Date = args.popLongVal();
        
        version.Size = args.popLongVal();
        
        version.Author = args.popStringVal();
        
        // Resource is popped as an interface through the same session and read last, matching
        // encode.
        version.Resource = args.popInterface(getIPCSession(), VersionResource.class);
        
        return version;
        
    }
    
}
