/*
 * Converts an InfoTip to and from an IPC message buffer as a boolean followed by a string. A null
 * tip encodes to an empty buffer, and decode returns null for an empty buffer, so the two methods
 * mirror each other.
 */
package com.bridelin.client.drive.agent.services.pluginservice.ipc;

import com.bridelin.client.drive.agent.services.pluginservice.InfoTip;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

public class InfoTipSerializable implements SerializableByValue
{
    /**
     * Session given at construction and returned by getIPCSession; this class uses no nested
     * structures.
     */
    private Session session = null;

    public InfoTipSerializable(Session session)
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
        
        // The push order, IsAvailable and then InfoTipText, must match the pop order in decode, or
        // the boolean and string would be misread.
        InfoTip infoTipObj = (InfoTip)data;
        
        // Push data
        args.pushBooleanVal(infoTipObj.IsAvailable);
        args.pushStringVal(infoTipObj.InfoTipText);
        return args.getOutBuffer();
    }
    
    public Structure decode(MessageInBuffer membersData)
        throws MessageTransportException
    {
        // An empty buffer is how encode marks a null tip, so null is returned before anything is
        // popped.
        if (membersData.getDataSize() <= 0)
        {
            return null;
        }
        MessageArgs args = new MessageArgs(membersData);
        // Fields are assigned from the pops below in the same order encode pushed them.
        InfoTip infoTipObj = new InfoTip();
        
        // pop data in order of push
        infoTipObj.IsAvailable = args.popBooleanVal();
        infoTipObj.InfoTipText = args.popStringVal();
        
        return infoTipObj;
    }
}
