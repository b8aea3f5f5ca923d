/*
 * Converts a UIRemoteAttribute to and from an IPC message buffer as the Name, Value and Namespace
 * strings followed by the Action int. A null attribute encodes to an empty buffer, and an empty
 * buffer decodes back to null. Adding a field to UIRemoteAttribute needs a matching push in encode
 * and pop in decode at the same position.
 */
package com.bridelin.client.drive.agent.services.pluginservice.ipc;

import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

public class UIRemoteAttributeSerializable implements SerializableByValue
{
    /**
     * Session given at construction and returned by getIPCSession.
     */
    private Session session = null;

    public UIRemoteAttributeSerializable(Session session)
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

        UIRemoteAttribute remAttrObj = (UIRemoteAttribute)data;
        
        // Three strings are pushed in a row, so the order of Name, Value and Namespace is the only
        // thing that identifies them on decode.
        args.pushStringVal(remAttrObj.Name);
        args.pushStringVal(remAttrObj.Value);
        args.pushStringVal(remAttrObj.Namespace);
        // Action is sent as a raw int, expected to be a UIRemoteAttributeConst value, and is not
        // checked here.
        args.pushIntVal(remAttrObj.Action);
        
        return args.getOutBuffer();
    }

    public Structure decode(MessageInBuffer membersData)
        throws MessageTransportException
    {
        // An empty buffer is how encode marks a null attribute, so null is returned.
        if (membersData.getDataSize() <= 0)
        {
            return null;
        }
        MessageArgs args = new MessageArgs(membersData);
        UIRemoteAttribute remAttrObj = new UIRemoteAttribute();

        // Pops run in the push order: three strings and then the int.
        remAttrObj.Name = args.popStringVal();
        remAttrObj.Value = args.popStringVal();
        remAttrObj.Namespace = args.popStringVal();
        // Action is stored as received, so an int outside NO_ACTION, ACTION_SET and ACTION_REMOVE
        // passes through unchanged.
        remAttrObj.Action = args.popIntVal();
        
        return remAttrObj;
    }
}
