/*
 * Holds two longs, totalSize then freeSize, written and read in that order with nothing else on
 * the wire.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgVolumeInfoResponse
{
    public long totalSize;
    public long freeSize;

    /**
     * Both sizes stay 0 until they are decoded or assigned.
     */
    public MsgVolumeInfoResponse()
    {
    }

    /**
     * Skips the no-arg constructor, which has nothing to set; decode assigns both fields.
     */
    public MsgVolumeInfoResponse(byte[] data) throws SDLException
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
        // totalSize goes first, so reading freeSize first would swap the two values.
        buffer.encodeLong(totalSize);
        buffer.encodeLong(freeSize);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        totalSize = buffer.decodeLong();
        freeSize = buffer.decodeLong();
    }
}
