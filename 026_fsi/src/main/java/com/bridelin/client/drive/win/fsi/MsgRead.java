/*
 * Serializes flags, id, offset and size before the FsContext, so the context is the last thing
 * read back. The byte-array constructor decodes one request, and getData encodes it.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgRead
{
    public int flags;
    public long id;
    public long offset;
    /**
     * size is an int while offset is a long, so one request can ask for at most Integer.MAX_VALUE
     * bytes even though it can start anywhere in the long range.
     */
    public int size;
    public FsContext ctx;

    public MsgRead()
    {
        ctx = new FsContext();
    }

    public MsgRead(byte[] data) throws SDLException
    {
        // ctx must exist before decode fills it in place.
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
        buffer.encodeInt(flags);
        buffer.encodeLong(id);
        buffer.encodeLong(offset);
        buffer.encodeInt(size);
        ctx.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        flags = buffer.decodeInt();
        id = buffer.decodeLong();
        offset = buffer.decodeLong();
        size = buffer.decodeInt();
        ctx.decode(buffer);
    }
}
