/*
 * Serializes an id, an int validFields, the size and two dates, then the FsContext, and then
 * attributes last. validFields passes through untouched. encode writes every field whatever that
 * value holds, so size, both dates and attributes are always on the wire. decode reads the same
 * sequence back.
 */
package com.bridelin.client.drive.win.fsi;

import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

import java.util.Date;

public class MsgSetAttribs
{
    public long id;
    public int validFields;
    public long size;
    public Date creationTime;
    public Date lastWriteTime;
    public FsContext ctx;
    public int attributes;

    public MsgSetAttribs()
    {
        // Both dates default to construction time, so an update built without setting them encodes
        // the current moment.
        creationTime = new Date();
        lastWriteTime = new Date();
        ctx = new FsContext();
    }

    public MsgSetAttribs(byte[] data) throws SDLException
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
        buffer.encodeLong(id);
        buffer.encodeInt(validFields);
        buffer.encodeLong(size);
        buffer.encodeDate(creationTime);
        buffer.encodeDate(lastWriteTime);
        // ctx sits between the dates and attributes, and decode reads it at the same point.
        ctx.encode(buffer);
        buffer.encodeInt(attributes);
    }

    public void decode(SDLInBuffer buffer) throws SDLException
    {
        id = buffer.decodeLong();
        validFields = buffer.decodeInt();
        size = buffer.decodeLong();
        creationTime = buffer.decodeDate();
        lastWriteTime = buffer.decodeDate();
        ctx.decode(buffer);
        attributes = buffer.decodeInt();
    }
}
