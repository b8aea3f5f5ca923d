/*
 * Wraps a FileList, so this message's wire form is just the count-prefixed sequence of file
 * records.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgDirListResponse
{
    public FileList files;

    public MsgDirListResponse()
    {
        // A fresh empty list per object. Because FileList.decode appends, calling decode twice on
        // the same response would keep both batches.
        files = new FileList();
    }

    public MsgDirListResponse(byte[] data) throws SDLException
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
        files.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        files.decode(buffer);
    }
}
