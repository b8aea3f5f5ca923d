/*
 * Reads values back in sequence from a byte array set by setData, using the big-endian layout that
 * SDLOutBuffer writes. Each decode consumes the next bytes, so calls must match the writer's order
 * and types. Any IOException, including running short of data, surfaces as SDLException.
 */
package com.bridelin.client.sdl;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Date;

public class SDLInBuffer
{
    ByteArrayInputStream is;
    DataInputStream dis;

    /**
     * Replaces the stream, so decoding restarts at the beginning of the new array.
     */
    public void setData(byte[] data)
    {
        is = new ByteArrayInputStream(data);
        dis = new DataInputStream(is);
    }

    public short decodeShort() throws SDLException
    {
        try
        {
            return dis.readShort();
        }
        catch (IOException e)
        {
            throw new SDLException(e);
        }
    }

    public int decodeInt() throws SDLException
    {
        try
        {
            return dis.readInt();
        }
        catch (IOException e)
        {
            throw new SDLException(e);
        }
    }

    public long decodeLong() throws SDLException
    {
        try
        {
            return dis.readLong();
        }
        catch (IOException e)
        {
            throw new SDLException(e);
        }
    }

    /**
     * A null written by encodeString reads back as an empty string, because both are stored as
     * length 0.
     */
    public String decodeString() throws SDLException
    {
        try
        {
            byte[] buffer = readLengthPrefixed();

            return new String(buffer, "UTF-8");
        }
        catch (IOException e)
        {
            throw new SDLException(e);
        }
    }

    /**
     * Widening to long before multiplying keeps 2000000000 seconds from overflowing int, giving
     * 2000000000000 ms.
     */
    public Date decodeDate() throws SDLException
    {
        try
        {
            // dates are stored as whole seconds since the epoch
            long millis = ((long)dis.readInt())*1000;
            return new Date(millis);
        }
        catch (IOException e)
        {
            throw new SDLException(e);
        }
    }

    /**
     * A negative length, or one larger than the bytes remaining, fails before any array is
     * allocated, and a zero length yields an empty array.
     */
    private byte[] readLengthPrefixed() throws IOException
    {
        int len = dis.readInt();
        if (len < 0 || len > dis.available())
        {
            throw new EOFException("Invalid length: " + len);
        }
        byte[] buffer = new byte[len];
        dis.readFully(buffer);
        return buffer;
    }

    public byte[] decodeByteBuffer() throws SDLException
    {
        try
        {
            return readLengthPrefixed();
        }
        catch (IOException e)
        {
            throw new SDLException(e);
        }
    }
}
