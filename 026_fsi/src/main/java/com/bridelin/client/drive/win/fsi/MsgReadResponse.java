/*
 * Carries only a byte array, encoded and decoded through the buffer's byte-buffer methods.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgReadResponse
{
    public byte[] data;

    /**
     * data stays null until it is assigned or decoded.
     */
    public MsgReadResponse()
    {
    }

    /**
     * Does not chain to the no-arg constructor, which sets nothing anyway, so decode alone fills
     * the state; the parameter is the whole encoded message.
     */
    public MsgReadResponse(byte[] data) throws SDLException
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
        buffer.encodeByteBuffer(data);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        data = buffer.decodeByteBuffer();
    }
}
