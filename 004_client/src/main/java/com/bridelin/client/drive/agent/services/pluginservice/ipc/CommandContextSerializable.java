/*
 * Converts a CommandContext to and from an IPC message buffer as Status, CommandId, the path array
 * and then the property array. The property array goes through MessageArgs with the session and
 * CommandContextProperty.class, so the elements are nested inside this buffer. A null context
 * encodes to an empty buffer, and decode turns an empty buffer back into null.
 */
package com.bridelin.client.drive.agent.services.pluginservice.ipc;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextProperty;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

public class CommandContextSerializable implements SerializableByValue
{
    /**
     * Session given at construction; both encode and decode pass it along for the nested property
     * array.
     */
    private Session session = null;

    public CommandContextSerializable(Session session)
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

        CommandContext contextObj = (CommandContext)data;

        // This push order is the wire layout: decode pops Status, CommandId, PathArray and
        // Properties in the same sequence, and any field added to CommandContext needs a matching
        // push here and pop there.
        args.pushIntVal(contextObj.Status);
        args.pushIntVal(contextObj.CommandId);
        args.pushStringArray(contextObj.PathArray);
        // The element class tells MessageArgs which structure type the array holds; decode must
        // name the same class.
        args.pushStructureArray(getIPCSession(), CommandContextProperty.class, contextObj.Properties);
        return args.getOutBuffer();
    }

    public Structure decode(MessageInBuffer membersData)
        throws MessageTransportException
    {
        // A zero-size buffer stands for a null context written by encode, so no fields are read.
        if (membersData.getDataSize() <= 0)
        {
            return null;
        }
        MessageArgs args = new MessageArgs(membersData);
        CommandContext contextObj = new CommandContext();

        contextObj.Status = args.popIntVal();
        contextObj.CommandId = args.popIntVal();
        contextObj.PathArray = args.popStringArray();
        // Uses the same session and class as encode, so the array comes back as
        // CommandContextProperty entries.
        contextObj.Properties = args.popStructureArray(getIPCSession(),
                CommandContextProperty.class);
        return contextObj;
    }
}
