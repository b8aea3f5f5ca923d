/*
 * Wraps a native socket handle held as an int, where -1 means no open socket; a handle comes from
 * connect, which asks the native library to connect to an address, or from
 * LocalSocketServer.accept through setSocket. The streams returned by getInputStream and
 * getOutputStream read and write through that same handle, so they see a close at once. Negative
 * native results become IOException, and a zero result from a read is reported as end of stream.
 * The native library is loaded once, when the class initializes, and libAvailable records whether
 * loading succeeded.
 */
package com.bridelin.io.lsock.mac;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LocalSocketConnection
{
    /**
     * Each stream call checks for -1 before it reaches native code.
     */
    private int socket = -1;
    private native int _read(int socket, byte[] array, int offset, int length);
    private native int _write(int socket, byte[] array);
    private native int _connect(String address);
    private native void _close(int socket);
    static boolean libAvailable = false;
    /**
     * A load failure is logged, not thrown, so the class still initializes and libAvailable stays
     * false.
     */
    static
    {
        try
        {
            System.loadLibrary("lsock2");
            libAvailable = true;
        }
        catch (UnsatisfiedLinkError ex)
        {
            Logger.getLogger(LocalSocketServer.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
        }
    }

    /**
     * Package-private so LocalSocketServer.accept can hand over a handle from the native accept.
     */
    void setSocket(int socket)
    {
        this.socket = socket;
    }

    public InputStream getInputStream()
    {
        return new MyIS();
    }

    public OutputStream getOutputStream()
    {
        return new MyOS();
    }

    public void connect(String address)
        throws IOException
    {
        int retval = 0;

        retval = _connect(address);

        // A negative result means the native connect failed, and the stored handle is left as it
        // was.
        if (retval < 0)
        {
            throw new IOException();
        }
        else
        {
            setSocket(retval);
        }
    }

    public void close()
    {
        _close(socket);
        // Resetting to -1 makes later stream calls throw "not connected" and stops finalize from
        // closing the handle again.
        socket = -1;
    }

    @Override
    protected void finalize()
        throws Throwable
    {
        if (socket != -1)
        {
            close();
        }
        super.finalize();
    }

    private class MyOS
        extends OutputStream
    {
        @Override
        public void write(int b)
            throws IOException
        {
            // The int is cast to its low eight bits (300 becomes 44) and sent as a one-byte array,
            // so the same short-write check applies.
            byte[] tmp = new byte[1];
            tmp[0] = (byte) b;
            write(tmp);
        }

        @Override
        public void write(byte[] array)
            throws IOException
        {
            int retVal = 0;

            if (socket == -1)
            {
                throw new IOException("not connected");
            }

            retVal = _write(socket, array);

            if (retVal < 0)
            {
                throw new IOException("return value is less than 0.");
            }

            // A write that takes fewer bytes than it was given raises an error instead of being
            // retried.
            if (retVal < array.length)
            {
                throw new IOException(String.format("array size: %d, written %d.", array.length, retVal));
            }
        }
    }

    private class MyIS
        extends InputStream
    {
        public int read()
            throws IOException
        {
            int retval = 0;
            byte[] tmp;

            if (socket == -1)
            {
                throw new IOException("not connected");
            }
            tmp = new byte[1];
            retval = _read(socket, tmp, 0, 1);
            // Zero from the native read means no more data, which InputStream reports as -1.
            if (retval == 0)
            {
                return -1;
            }
            else if (retval < 0)
            {
                throw new IOException("return value is less than 0.");
            }
            // The mask maps the signed byte to 0..255 (byte -1 becomes 255), so real data never
            // looks like end of stream.
            return tmp[0] & 0xff;
        }

        @Override
        public int read(byte[] array)
            throws IOException
        {
            return read(array, 0, array.length);
        }

        @Override
        public int read(byte[] array, int offset, int length)
            throws IOException
        {
            int retval = 0;

            if (socket == -1)
            {
                throw new IOException("not connected");
            }
            // The check is offset plus length: offset 4 with length 8 needs an array of at least
            // 12.
            if (array.length < (length + offset))
            {
                throw new IndexOutOfBoundsException("buffer too small");
            }
            // A zero-length request returns 0 before native code runs, so it cannot be read as end
            // of stream.
            if (length == 0)
            {
                return 0;
            }
            retval = _read(socket, array, offset, length);
            if (retval == 0)
            {
                return -1;
            }
            else if (retval < 0)
            {
                throw new IOException("return value is less than 0.");
            }
            return retval;
        }
    }
}
