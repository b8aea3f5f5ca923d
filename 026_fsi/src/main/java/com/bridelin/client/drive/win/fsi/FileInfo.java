/*
 * Holds one file's metadata record and converts it to and from the SDL wire form as a fixed
 * sequence: the name, three longs, an int, a short, four dates and a final int. decode reads the
 * fields in exactly the order encode writes them, so a field added to one must go at the same
 * position in the other. Lists and create replies embed these records by calling encode and decode
 * on a shared buffer.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

import java.util.Date;

public class FileInfo
{
    public String name;
    public long id;
    public long parentId;
    public long size;
    public int type;
    public short flags;
    public Date creationTime;
    public Date changeTime;
    public Date lastWriteTime;
    public Date lastAccessTime;
    public int attributes;

    /**
     * Starts the name as an empty string rather than null, and each date at the moment of
     * construction, so a record encoded without setting them still has values to write.
     */
    public FileInfo()
    {
        name = new String();
        creationTime = new Date();
        changeTime = new Date();
        lastWriteTime = new Date();
        lastAccessTime = new Date();
    }

    /**
     * Skips the no-arg constructor, which is harmless because decode assigns all eleven fields; if
     * decode throws, no object is returned.
     */
    public FileInfo(byte[] data) throws SDLException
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
        buffer.encodeString(name);
        buffer.encodeLong(id);
        buffer.encodeLong(parentId);
        buffer.encodeLong(size);
        buffer.encodeInt(type);
        buffer.encodeShort(flags);
        buffer.encodeDate(creationTime);
        buffer.encodeDate(changeTime);
        buffer.encodeDate(lastWriteTime);
        buffer.encodeDate(lastAccessTime);
        buffer.encodeInt(attributes);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        name = buffer.decodeString();
        id = buffer.decodeLong();
        parentId = buffer.decodeLong();
        size = buffer.decodeLong();
        type = buffer.decodeInt();
        flags = buffer.decodeShort();
        creationTime = buffer.decodeDate();
        changeTime = buffer.decodeDate();
        lastWriteTime = buffer.decodeDate();
        lastAccessTime = buffer.decodeDate();
        attributes = buffer.decodeInt();
    }
}
