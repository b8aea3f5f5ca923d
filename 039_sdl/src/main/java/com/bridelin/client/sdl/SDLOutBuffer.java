/*
 * Appends values in big-endian order to a growing in-memory byte array: shorts, ints and longs at
 * fixed width, strings and byte arrays as a 4-byte length followed by their bytes, and dates as
 * 4-byte seconds. getData returns what has been written so far, for SDLInBuffer to decode in the
 * same order.
 */
package com.bridelin.client.sdl;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

public class SDLOutBuffer
{
    ByteArrayOutputStream os;
    DataOutputStream dos;
    
    /**
     * Each instance owns its own buffer, and values accumulate in the order the encode calls are
     * made.
     */
    public SDLOutBuffer()
    {
        os = new ByteArrayOutputStream();
        dos = new DataOutputStream(os);
    }

    /**
     * Returns a copy, so anything encoded afterwards only shows up in a later call.
     */
    public byte[] getData()
    {
        return os.toByteArray();
    }

    public void encodeShort(short s) throws SDLException
    {
        try
        {
            dos.writeShort(s);
        }
        catch(IOException e)
        {
            throw new SDLException(e);
        }
    }

    /**
     * Null and empty strings both write length 0, and the length counts UTF-8 bytes rather than
     * characters, so "é" writes 2.
     */
    public void encodeString(String s) throws SDLException
    {
        try
        {
            byte[] buffer = null;
            int len = 0;

            if (s != null)
            {
                buffer = s.getBytes("UTF-8");
                len = buffer.length;
            }

            dos.writeInt(len);
            
            if (buffer != null)
            {
                dos.write(buffer);
            }
        }
        catch(IOException e)
        {
            throw new SDLException(e);
        }
    }

    public void encodeLong(long l) throws SDLException
    {
        try
        {
            dos.writeLong(l);
        }
        catch(IOException e)
        {
            throw new SDLException(e);
        }
    }

    public void encodeInt(int i) throws SDLException
    {
        try
        {
            dos.writeInt(i);
        }
        catch(IOException e)
        {
            throw new SDLException(e);
        }
    }

    /**
     * Integer division truncates toward zero, so 1999 ms becomes 1 second and the milliseconds are
     * lost on decode.
     */
    public void encodeDate(Date date) throws SDLException
    {
        int seconds = 0;
        
        // a null date is written as 0; otherwise whole seconds since the epoch
        if (date != null)
        {
            seconds = (int)(date.getTime()/1000);
        }

        try
        {
            dos.writeInt(seconds);
        }
        catch(IOException e)
        {
            throw new SDLException(e);
        }
    }

    /**
     * Null and empty arrays both write length 0 and both decode as an empty array.
     */
    public void encodeByteBuffer(byte [] bb) throws SDLException
    {
        try
        {
            if (bb != null)
            {
                dos.writeInt(bb.length);
                dos.write(bb);
            }
            else
            {
                dos.writeInt(0);
            }
        }
        catch(IOException e)
        {
            throw new SDLException(e);
        }
    }
}
