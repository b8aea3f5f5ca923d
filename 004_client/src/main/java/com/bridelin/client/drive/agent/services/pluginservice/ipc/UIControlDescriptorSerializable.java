/*
 * Converts a UIControlDescriptor to and from an IPC message buffer. The order is Type, State and
 * Text, then three ResourceId bitmaps, the CommandContext, and the children array. Nested values
 * are written through MessageArgs with the session and their class. The children use
 * UIControlDescriptor itself as the element class, so a menu and its submenus travel in one
 * buffer. A null descriptor is written as an empty buffer, and an empty buffer decodes to null.
 */
package com.bridelin.client.drive.agent.services.pluginservice.ipc;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.ResourceId;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

public class UIControlDescriptorSerializable implements SerializableByValue
{
    /**
     * Session given at construction; it is passed with every nested structure and array in both
     * directions.
     */
    private Session session = null;

    public UIControlDescriptorSerializable(Session session)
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
        UIControlDescriptor uIControlDescriptorObj = null;


        if (data == null)
        {
            return args.getOutBuffer();
        }

        uIControlDescriptorObj = (UIControlDescriptor)data;

        // The push order below is the wire layout, and decode pops the values in the same order.
        args.pushIntVal(uIControlDescriptorObj.Type);
        args.pushIntVal(uIControlDescriptorObj.State);
        args.pushStringVal(uIControlDescriptorObj.Text);
        // The three bitmaps share the ResourceId class, so only their position tells them apart:
        // Bitmap, then CheckedBitmap, then UncheckedBitmap.
        args.pushStructure(getIPCSession(), ResourceId.class, uIControlDescriptorObj.Bitmap);
        args.pushStructure(getIPCSession(), ResourceId.class, uIControlDescriptorObj.CheckedBitmap);
        args.pushStructure(getIPCSession(), ResourceId.class, uIControlDescriptorObj.UncheckedBitmap);
        // The command sent when the item is clicked is nested with the CommandContext class.
        args.pushStructure(getIPCSession(), CommandContext.class, uIControlDescriptorObj.commandContext);
        // Children are pushed with UIControlDescriptor as their element class, so each child
        // carries its own nested children.
        args.pushStructureArray(getIPCSession(), UIControlDescriptor.class, uIControlDescriptorObj.childrens);

	return args.getOutBuffer();
    }

    public Structure decode(MessageInBuffer membersData)
        throws MessageTransportException
    {
        // A zero-size buffer is what encode produces for null, so null is returned before any pop.
        if (membersData.getDataSize() <= 0)
        {
            return null;
        }
	MessageArgs args = new MessageArgs(membersData);
	// Same session that encode used, kept in a local and reused for every nested pop below.
	Session session = getIPCSession();
	UIControlDescriptor uIControlDescriptorObj = new UIControlDescriptor();
	    
        uIControlDescriptorObj.Type = args.popIntVal();
        uIControlDescriptorObj.State = args.popIntVal();
        uIControlDescriptorObj.Text = args.popStringVal();
	
        // The three bitmap pops must stay in the same order as the pushes in encode, or the
        // bitmaps would land in the wrong fields.
        uIControlDescriptorObj.Bitmap = args.popStructure(session, ResourceId.class);
	uIControlDescriptorObj.CheckedBitmap = args.popStructure(session, ResourceId.class);
	uIControlDescriptorObj.UncheckedBitmap = args.popStructure(session, ResourceId.class);
        uIControlDescriptorObj.commandContext = args.popStructure(session, CommandContext.class);
        // Children are read last, matching encode, and are decoded as UIControlDescriptor
        // elements.
        uIControlDescriptorObj.childrens = args.popStructureArray(session, UIControlDescriptor.class);

	return uIControlDescriptorObj;
    }
}
