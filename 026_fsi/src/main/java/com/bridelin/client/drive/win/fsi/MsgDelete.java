/*
 * Serializes an FsContext followed by a single long id; decode reads them back in the same order.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgDelete
{
    public FsContext ctx;
    public long id;

    public MsgDelete()
    {
        ctx = new FsContext();
    }

    public MsgDelete(byte[] data) throws SDLException
    {
        // Ensures ctx exists before decode delegates to it.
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
        // Context first, id last; swapping these in only one of encode and decode would read the
        // id from context data.
        ctx.encode(buffer);
        buffer.encodeLong(id);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        ctx.decode(buffer);
        id = buffer.decodeLong();
    }
}
