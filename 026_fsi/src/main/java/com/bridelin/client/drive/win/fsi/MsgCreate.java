/*
 * Serializes the FsContext first, then the full file name and its creation parameters: a short
 * disposition, four ints and a long allocation size. Here the context leads the stream, unlike the
 * close message, where it sits in the middle. decode mirrors this order field by field.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

public class MsgCreate
{
    public FsContext ctx;
    public String fullFileName;
    public short createDisposition;
    public int createOptions;
    public int desiredAccess;
    public int shareAccess;
    public int fileAttributes;
    public long allocationSize;

    public MsgCreate()
    {
        ctx = new FsContext();
        // Sets the name to an empty string rather than null, so a message encoded without it still
        // has a string to write.
        fullFileName = new String();
    }

    public MsgCreate(byte[] data) throws SDLException
    {
        // Builds ctx first, because decode fills the existing context in place.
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
        // Context comes first here, so decode must read it before the name, or the name would be
        // taken from context bytes.
        ctx.encode(buffer);
        buffer.encodeString(fullFileName);
        buffer.encodeShort(createDisposition);
        buffer.encodeInt(createOptions);
        buffer.encodeInt(desiredAccess);
        buffer.encodeInt(shareAccess);
        buffer.encodeInt(fileAttributes);
        buffer.encodeLong(allocationSize);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        ctx.decode(buffer);
        fullFileName = buffer.decodeString();
        createDisposition = buffer.decodeShort();
        createOptions = buffer.decodeInt();
        desiredAccess = buffer.decodeInt();
        shareAccess = buffer.decodeInt();
        fileAttributes = buffer.decodeInt();
        allocationSize = buffer.decodeLong();
    }
}
