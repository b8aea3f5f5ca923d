/*
 * Converts a CommandContextProperty to and from an IPC message buffer, writing Key and then Value
 * as strings. encode and decode mirror each other: a null property is written as an empty buffer,
 * and an empty buffer is read back as null, so null survives the round trip.
 */
package com.bridelin.client.drive.agent.services.pluginservice.ipc;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContextProperty;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

public class CommandContextPropertySerializable implements SerializableByValue
{
    /**
     * Session passed in by the creator, kept for the life of this serializer and handed out by
     * getIPCSession.
     */
    private Session session = null;

    public CommandContextPropertySerializable(Session session)
    {
        this.session = session;
    }

    public Session getIPCSession()
    {
        return session;
    }
    
    public MessageOutBuffer encode(Structure data)
        throws MessageTransportException
    {
        MessageArgs args = new MessageArgs();

        if (data == null)
        {
            return args.getOutBuffer();
        }

        CommandContextProperty prop = (CommandContextProperty)data;

        // Key must go before Value, because decode pops the two strings in this same order.
        args.pushStringVal(prop.Key);
        args.pushStringVal(prop.Value);

        return args.getOutBuffer();
    }

    public Structure decode(MessageInBuffer membersData)
        throws MessageTransportException
    {
        // An empty buffer is what encode writes for a null property, so null is returned without
        // reading any fields.
        if (membersData.getDataSize() <= 0)
        {
            return null;
        }
        MessageArgs args = new MessageArgs(membersData);
        CommandContextProperty prop = new CommandContextProperty();

        prop.Key = args.popStringVal();
        prop.Value = args.popStringVal();
        return prop;
    }
}
