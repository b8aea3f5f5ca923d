/*
 * Serializes the FsContext, then the id, the new name string and a short replaceIfExists value.
 * decode mirrors encode's order so each field lands where it was written.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgRename
{
    public FsContext ctx;
    public long id;
    public String newName;
    public short replaceIfExists;

    public MsgRename()
    {
        ctx = new FsContext();
        // newName starts as an empty string, not null, so an unset name still encodes.
        newName = new String();
    }

    public MsgRename(byte[] data) throws SDLException
    {
        // ctx is built first because decode fills it in place.
        this();
        SDLInBuffer buffer = new SDLInBuffer();
        buffer.setData(data);
        decode(buffer);
    }

    public byte[] getData() throws SDLException
    {
        SDLOutBuffer buffer = new SDLOutBuffer();
        encode(buffer);
        return buffer.getData();
    }

    public void encode(SDLOutBuffer buffer) throws SDLException
    {
        ctx.encode(buffer);
        buffer.encodeLong(id);
        buffer.encodeString(newName);
        // replaceIfExists stays a short on the wire; it is not converted to or from a boolean.
        buffer.encodeShort(replaceIfExists);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        ctx.decode(buffer);
        id = buffer.decodeLong();
        newName = buffer.decodeString();
        replaceIfExists = buffer.decodeShort();
    }
}
