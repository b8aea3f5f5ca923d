/*
 * Serializes flags, id, offset, an int size and the byte payload, with the FsContext last; decode
 * reads the same sequence back.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgWrite
{
    public int flags;
    public long id;
    public long offset;
    /**
     * size travels separately from data, and encode writes it as given rather than taking it from
     * data.length.
     */
    public int size;
    public byte[] data;
    public FsContext ctx;

    public MsgWrite()
    {
        // data is left null until the caller sets it or decode fills it.
        ctx = new FsContext();
    }

    public MsgWrite(byte[] data) throws SDLException
    {
        // The parameter here is the whole encoded message, not the payload; it shadows the field
        // of the same name, and decode sets that field from the buffer.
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
        buffer.encodeByteBuffer(data);
        ctx.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        flags = buffer.decodeInt();
        id = buffer.decodeLong();
        offset = buffer.decodeLong();
        size = buffer.decodeInt();
        data = buffer.decodeByteBuffer();
        ctx.decode(buffer);
    }
}
