package com.bridelin.client.drive.service.volumemanager.volumeapi.ipc;

import com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

/**
 * MessageArgs serializer of TicketParams structure.
 * @see TicketParams
 */
public class TicketParamsSerializable implements SerializableByValue
{
    private Session session;
    /**
     * Instantiates TicketParamsSerializable.
     * @param session IPC Session.
     */
    public TicketParamsSerializable(Session session)
    {
        this.session = session;
    }

    public Session getIPCSession()
    {
        return this.session;
    }

    
    
    /**
     * Encodes TicketParams structure into MessageOutBuffer.
     * @param struct TicketParams structure to be encoded.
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
        
            TicketParams tp = (TicketParams)struct;
        
            // Wire order is volumePath, readOnly, unlimitedTimeuot, timeout, password. The two
            // booleans are adjacent, so a mismatch between them in encode and decode would
            // silently swap their meanings.
            args.pushStringVal(tp.volumePath);
        
            args.pushBooleanVal(tp.readOnly);
        
            args.pushBooleanVal(tp.unlimitedTimeuot);
        
            // timeout is an int on the wire, so decode must use popIntVal rather than popLongVal.
            args.pushIntVal(tp.timeout);
        
            args.pushStringVal(tp.password);
        
          }
        
        return args.getOutBuffer();
    }

    /**
     * Decodes TicketParams structure from MessageInBuffer
     * @param mrb MessageInBuffer that was received in IPC Message.
     * @return TicketParams structure.
     * @throws MessageTransportException if decoding fails
     */
    public Structure decode(MessageInBuffer mrb) throws MessageTransportException
    {
        MessageArgs args = null;
        
        // An empty buffer stands for a null TicketParams.
        if(mrb.getDataSize() <= 0)
        {
            return null;
        }
        
        args = new MessageArgs(mrb);
        
        com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams tp = new com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams();
        
        tp.volumePath = args.popStringVal();
        
        tp.readOnly = args.popBooleanVal();
        
        tp.unlimitedTimeuot = args.popBooleanVal();
        
        // Reads follow the encode order exactly: string, two booleans, int, string.
        tp.timeout = args.popIntVal();
        
        tp.password = args.popStringVal();
        
        return tp;
        
    }
    
}
