/*
 * Adapts a connected TCP socket to the synchronous channel interface by reading whole buffers from
 * its input stream and writing raw bytes to its output stream. Every IOException, including those
 * from setup and close, is rethrown wrapped in IPCException.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class JavaSocketChannel implements SynchronousIpcChannel
{
    Socket clientSocket = null;
    DataInputStream dis = null;
    OutputStream os =  null;

    /**
     * Both streams are taken once here, so a socket whose streams cannot be opened fails at
     * construction rather than on first use.
     */
    JavaSocketChannel(Socket clientSocket) throws IPCException
    {
        this.clientSocket = clientSocket;
        try
        {
            dis = new DataInputStream(clientSocket.getInputStream());
            os = clientSocket.getOutputStream();
        }catch(IOException ex)
        {
            throw new IPCException(ex);
        }
    }

    /**
     * This blocks until the buffer is completely filled. If the stream ends first, the resulting
     * EOFException is rethrown as IPCException.
     */
    public void readFully(byte[] buff) throws IPCException
    {
        try
        {
            dis.readFully(buff);
        } catch(IOException ex)
        {
            throw new IPCException(ex);
        }
    }

    public void write(byte[] buff) throws IPCException
    {
        try
        {
            // Bytes go straight to the socket's output stream with no buffering layer added here.
            os.write(buff);
        } catch(IOException ex)
        {
            throw new IPCException(ex);        }
    }

    public void close() throws IPCException
    {
        try
        {
            // Closing the socket also closes both streams taken in the constructor.
            clientSocket.close();
        } catch(IOException ex)
        {
            throw new IPCException(ex);
        }
    }
    

}
