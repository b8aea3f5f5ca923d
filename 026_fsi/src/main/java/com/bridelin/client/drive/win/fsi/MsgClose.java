/*
 * Serializes an id, a mode, an embedded FsContext and then two trailing fields, desiredAccess and
 * a short deleteOnClose, in fixed order. The byte-array constructor decodes one message, and
 * getData produces the bytes.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgClose
{
    public long id;
    public int mode;
    public FsContext ctx;
    public int desiredAccess;
    public short deleteOnClose;

    public MsgClose()
    {
        ctx = new FsContext();
    }

    public MsgClose(byte[] data) throws SDLException
    {
        // Creates ctx before decode reads into it.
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
        buffer.encodeInt(mode);
        // ctx sits between mode and desiredAccess, so decode reads it at the same point; otherwise
        // every later field would shift.
        ctx.encode(buffer);
        buffer.encodeInt(desiredAccess);
        buffer.encodeShort(deleteOnClose);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        id = buffer.decodeLong();
        mode = buffer.decodeInt();
        ctx.decode(buffer);
        desiredAccess = buffer.decodeInt();
        deleteOnClose = buffer.decodeShort();
    }
}
