/*
 * Wraps a CommonFileContext and delegates encoding and decoding to it without adding fields of its
 * own, so its wire form is identical to that of the common context it holds.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class FileOperationContext
{
    public CommonFileContext commonContext;

    public FileOperationContext()
    {
        commonContext = new CommonFileContext();
    }

    public FileOperationContext(byte[] data) throws SDLException
    {
        // The no-arg constructor creates commonContext first, because decode fills that object in
        // place instead of assigning a new one.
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
        // Any field added here must be written and read at the same point in both methods, or the
        // embedded context shifts.
        commonContext.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        commonContext.decode(buffer);
    }
}
