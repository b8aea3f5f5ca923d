/*
 * Listens on a local address through the same native library, and construction throws
 * LsockException if that library failed to load. bind stores the listening handle, and accept then
 * wraps each new native handle in a LocalSocketConnection. As in the connection class, -1 marks a
 * closed socket, and finalize closes only a handle that is still open.
 */
package com.bridelin.io.lsock.mac;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LocalSocketServer
{
    private int socket = -1;
    private native int _bind(String address);
    private native int _accept(int socket);
    private native int _close(int socket);
    static boolean libAvailable = false;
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

    public LocalSocketServer()
        throws LsockException
    {
        if (!libAvailable)
        {
            throw new LsockException("Missing native library.");
        }
    }

    public void bind(String address)
        throws IOException
    {
        // Any negative handle from the native bind is treated as failure.
        socket = _bind(address);
        if (socket < 0)
        {
            throw new IOException();
        }
    }

    public LocalSocketConnection accept()
        throws IOException
    {
        LocalSocketConnection connection = null;
        int newSock = 0;

        newSock = _accept(socket);

        // A negative result creates no connection and the caller gets an IOException.
        if (newSock < 0)
        {
            throw new IOException();
        }
        else
        {
            connection = new LocalSocketConnection();
            connection.setSocket(newSock);
        }

        return connection;
    }

    public void close()
    {
        _close(socket);
        // Resetting to -1 keeps finalize from closing the handle a second time.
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
}
