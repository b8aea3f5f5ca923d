/*
 * Holds one int, written, and serializes only that value.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgWriteResponse
{
    /**
     * Zero until it is decoded or assigned.
     */
    public int written;

    public MsgWriteResponse()
    {
    }

    /**
     * The byte array is the encoded message, and decode reads its single int into written.
     */
    public MsgWriteResponse(byte[] data) throws SDLException
    {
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
        buffer.encodeInt(written);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        written = buffer.decodeInt();
    }
}
