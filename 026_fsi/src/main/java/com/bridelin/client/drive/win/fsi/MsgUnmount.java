/*
 * Serializes the FsContext followed by a remote name string, and decodes them back in the same
 * order.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgUnmount
{
    public FsContext ctx;
    public String remoteName;

    public MsgUnmount()
    {
        ctx = new FsContext();
        // remoteName starts as an empty string rather than null, so a default message still
        // encodes a string.
        remoteName = new String();
    }

    public MsgUnmount(byte[] data) throws SDLException
    {
        // ctx is built before decode fills it in place.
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
        buffer.encodeString(remoteName);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        ctx.decode(buffer);
        remoteName = buffer.decodeString();
    }
}
