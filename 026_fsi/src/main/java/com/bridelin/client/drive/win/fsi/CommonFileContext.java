/*
 * Wraps one RequestorInfo and serializes it through the SDL buffers, adding nothing before or
 * after it, so this context's wire form is exactly the requestor's. The byte-array constructor and
 * getData handle a whole message, while encode and decode let enclosing contexts embed it in a
 * larger stream.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class CommonFileContext
{
    public RequestorInfo requestor;

    public CommonFileContext()
    {
        requestor = new RequestorInfo();
    }

    public CommonFileContext(byte[] data) throws SDLException
    {
        // Runs the no-arg constructor first so that requestor exists before decode writes into it;
        // without it, decode would dereference a null field.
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
        requestor.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        requestor.decode(buffer);
    }
}
