/*
 * Serializes an id, a name pattern string and int flags, followed by the FsContext, and decodes
 * them in the same order. The byte-array constructor and getData wrap this for a whole message.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgDirList
{
    public long id;
    public String pattern;
    public int flags;
    public FsContext ctx;

    public MsgDirList()
    {
        // The pattern starts as an empty string rather than null, so an unset pattern still
        // encodes as a string.
        pattern = new String();
        ctx = new FsContext();
    }

    public MsgDirList(byte[] data) throws SDLException
    {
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
        buffer.encodeLong(id);
        buffer.encodeString(pattern);
        buffer.encodeInt(flags);
        // Context comes last here, unlike the create and delete messages, where it leads; decode
        // follows this message's own order.
        ctx.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        id = buffer.decodeLong();
        pattern = buffer.decodeString();
        flags = buffer.decodeInt();
        ctx.decode(buffer);
    }
}
