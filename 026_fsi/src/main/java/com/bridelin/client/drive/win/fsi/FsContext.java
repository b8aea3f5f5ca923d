/*
 * Pairs an opened-file-instance context with a file-operation context and serializes them back to
 * back, instance context first. Most messages in this package embed one of these as ctx and call
 * its encode and decode at their own fixed point in the stream.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class FsContext
{
    public OpenedFileInstanceContext openedFileInstanceContext;
    public FileOperationContext fileOperationContext;

    public FsContext()
    {
        openedFileInstanceContext = new OpenedFileInstanceContext();
        fileOperationContext = new FileOperationContext();
    }

    public FsContext(byte[] data) throws SDLException
    {
        // Both sub-contexts must exist before decode fills them in place.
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
        // This order must match decode, because the reader has only position to tell the two
        // contexts apart.
        openedFileInstanceContext.encode(buffer);
        fileOperationContext.encode(buffer);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        openedFileInstanceContext.decode(buffer);
        fileOperationContext.decode(buffer);
    }
}
