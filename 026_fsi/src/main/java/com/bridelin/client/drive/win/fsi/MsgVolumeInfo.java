/*
 * Serializes just an id followed by the FsContext, and decodes them back in that order.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgVolumeInfo
{
    public long id;
    public FsContext ctx;

    public MsgVolumeInfo()
    {
        // ctx must be created here because decode fills it in place.
        ctx = new FsContext();
    }

    public MsgVolumeInfo(byte[] data) throws SDLException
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
        // id precedes ctx, and decode reads in the same order, so reordering only one side
        // corrupts both values.
        buffer.encodeLong(id);
        ctx.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        id = buffer.decodeLong();
        ctx.decode(buffer);
    }
}
