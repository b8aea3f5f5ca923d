/*
 * Converts a ResourceId to and from an IPC message buffer as its Resource string followed by its
 * Index int. A null ResourceId encodes to an empty buffer, and an empty buffer decodes back to
 * null.
 */
package com.bridelin.client.drive.agent.services.pluginservice.ipc;

import com.bridelin.client.drive.agent.services.pluginservice.ResourceId;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

public class ResourceIdSerializable implements SerializableByValue
{
    /**
     * Session given at construction and returned by getIPCSession.
     */
    private Session session = null;

    public ResourceIdSerializable(Session session)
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

        if((data == null))
        {
            return args.getOutBuffer();
        }

        ResourceId resourceIdObj = (ResourceId)data;
        
        args.pushStringVal(resourceIdObj.Resource);
        // Index is sent as a plain int, so -1, which the structure uses for an entire file, passes
        // through like any other value.
        args.pushIntVal(resourceIdObj.Index);

        return args.getOutBuffer();
    }

    public Structure decode(MessageInBuffer membersData)
        throws MessageTransportException
    {
        // An empty buffer is the encoding of a null ResourceId, so null is returned without
        // popping.
        if (membersData.getDataSize() <= 0)
        {
            return null;
        }
        MessageArgs args = new MessageArgs(membersData);
        ResourceId resourceIdObj = new ResourceId();

        // The string is popped before the int, matching the push order in encode.
        resourceIdObj.Resource = args.popStringVal();
        resourceIdObj.Index = args.popIntVal();

        return resourceIdObj;
    }
}
