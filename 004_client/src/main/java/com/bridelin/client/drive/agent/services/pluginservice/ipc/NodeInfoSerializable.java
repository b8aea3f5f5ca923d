/*
 * Converts a NodeInfo to and from an IPC message buffer by pushing all thirteen of its fields in a
 * fixed order. The order is NodePath, three lock and refresh flags, four strings for dates and
 * lock data, Type as an int, NodeURL, and three versioning and availability flags. encode and
 * decode must list the fields in identical sequence. A null NodeInfo becomes an empty buffer, and
 * an empty buffer decodes to null.
 */
package com.bridelin.client.drive.agent.services.pluginservice.ipc;

import com.bridelin.client.drive.agent.services.pluginservice.NodeInfo;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

public class NodeInfoSerializable implements SerializableByValue
{
    /**
     * Session supplied at construction and returned by getIPCSession.
     */
    private Session session = null;

    public NodeInfoSerializable(Session session)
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

        NodeInfo nodeInfoObj = (NodeInfo)data;

        // This sequence is the wire format; swapping two neighbouring booleans or strings would
        // still decode without error but would put the values into the wrong fields.
        args.pushStringVal(nodeInfoObj.NodePath);
        args.pushBooleanVal(nodeInfoObj.IsLocked);
        args.pushBooleanVal(nodeInfoObj.IsLockable);
        args.pushBooleanVal(nodeInfoObj.IsRefresable);
        
        // Dates, lock owner and lock timeout travel as plain strings; nothing here parses or
        // checks their format.
        args.pushStringVal(nodeInfoObj.CreateDate);
        args.pushStringVal(nodeInfoObj.ModifyDate);
        args.pushStringVal(nodeInfoObj.LockOwner);
        args.pushStringVal(nodeInfoObj.LockTimeout);
        
        // Type is sent as a raw int, expected to hold a NodeInfoConst value, but any int passes
        // unchanged.
        args.pushIntVal(nodeInfoObj.Type);
        args.pushStringVal(nodeInfoObj.NodeURL);
        
        args.pushBooleanVal(nodeInfoObj.IsVersioned);
        args.pushBooleanVal(nodeInfoObj.IsCheckedOut);
        args.pushBooleanVal(nodeInfoObj.IsAvailableRemotely);

        return args.getOutBuffer();
    }

    public Structure decode(MessageInBuffer membersData)
        throws MessageTransportException
    {
        // A zero-size buffer means encode was given null, so null is returned instead of an empty
        // NodeInfo.
        if (membersData.getDataSize() <= 0)
        {
            return null;
        }
        MessageArgs args = new MessageArgs(membersData);
        NodeInfo nodeInfoObj = new NodeInfo();

        // Pops mirror the pushes in encode one for one: string, three booleans, four strings, int,
        // string, three booleans.
        nodeInfoObj.NodePath = args.popStringVal();
        nodeInfoObj.IsLocked = args.popBooleanVal();
        nodeInfoObj.IsLockable = args.popBooleanVal();
        nodeInfoObj.IsRefresable = args.popBooleanVal();
        
        nodeInfoObj.CreateDate = args.popStringVal();
        nodeInfoObj.ModifyDate = args.popStringVal();
        nodeInfoObj.LockOwner = args.popStringVal();
        nodeInfoObj.LockTimeout = args.popStringVal();

        // Type is stored as received; a value outside FILE, DIRECTORY and LINK is not rejected
        // here.
        nodeInfoObj.Type = args.popIntVal();
        nodeInfoObj.NodeURL = args.popStringVal();
        
        nodeInfoObj.IsVersioned = args.popBooleanVal();
        nodeInfoObj.IsCheckedOut = args.popBooleanVal();
        nodeInfoObj.IsAvailableRemotely = args.popBooleanVal();

        return nodeInfoObj;
    }
}
