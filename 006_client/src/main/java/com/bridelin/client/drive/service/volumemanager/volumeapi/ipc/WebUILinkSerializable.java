package com.bridelin.client.drive.service.volumemanager.volumeapi.ipc;

import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

/**
 * MessageArgs serializer of WebUILink structure.
 * @see WebUILink
 */
public class WebUILinkSerializable implements SerializableByValue
{
    private Session session;
    /**
     * Instantiates WebUILinkSerializable.
     * @param session IPC Session.
     */
    public WebUILinkSerializable(Session session)
    {
        this.session = session;
    }

    public Session getIPCSession()
    {
        return this.session;
    }

    
    
    /**
     * Encodes WebUILink structure into MessageOutBuffer.
     * @param struct WebUILink structure to be encoded.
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
        
            WebUILink wui = (WebUILink)struct;
        
            // Wire order is DisplayName then Url. Both are strings, so reversing the order in only
            // one method gives no error, just swapped values.
            args.pushStringVal(wui.DisplayName);
        
            args.pushStringVal(wui.Url);
        
          }
        
        return args.getOutBuffer();
    }

    /**
     * Decodes WebUILink structure from MessageInBuffer
     * @param mrb MessageInBuffer that was received in IPC Message.
     * @return WebUILink structure.
     * @throws MessageTransportException if decoding fails
     */
    public Structure decode(MessageInBuffer mrb) throws MessageTransportException
    {
        MessageArgs args = null;
        
        // An empty buffer stands for a null WebUILink. A non-null link always writes two strings,
        // so it never encodes as empty.
        if(mrb.getDataSize() <= 0)
        {
            return null;
        }
        
        args = new MessageArgs(mrb);
        
        com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink wui = new com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink();
        
        wui.DisplayName = args.popStringVal();
        
        // Url is the second string, matching encode.
        wui.Url = args.popStringVal();
        
        return wui;
        
    }
    
}
