package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.io.pipe.win.ClientPipeConnection;
import com.bridelin.io.pipe.win.PipeConnection;
import com.bridelin.io.pipe.win.PipeException;
import com.bridelin.io.pipe.win.ServerPipeConnection;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Windows named pipe channel. Used to read and write messges in the IPC
 * communication. This object encapsulates the buffer reading and writing
 * functionality.
 * 
 */
public class PipeChannel implements SynchronousIpcChannel{

    private PipeConnection pipe = null;
    private DataInputStream dataInputStream = null;
    private OutputStream outputStream = null;
    
    
    /**
     * Creates the pipe (server or client end) and connects it.
     * As side effect, closes any previous open session represented by this object.
     * @throws com.bridelin.client.ipc.transport.MessageTransportException
     * @return the pipe connection was successfully created
     */
    public boolean connect(String pipeName, boolean serverPipe) throws MessageTransportException {
        boolean accepted = false;
        try {
            // Reusing this object first releases the previous pipe before a new one is created.
            close();// close any previous open session
            // The pipe is assigned under the same lock that close() takes, so a close() from
            // another thread sees either null or the new pipe.
            synchronized(this) { 
                if(serverPipe)
                    pipe = new ServerPipeConnection(pipeName);
                else
                    pipe = new ClientPipeConnection(pipeName);     
            }
            // The blocking connect runs outside the lock, so another thread can call close() while
            // it waits.
            accepted = pipe.connect();
            if(accepted) {
                // The streams are set only when the other end accepted; readFully and write depend
                // on a successful connect.
                dataInputStream = new DataInputStream(pipe.getInputStream());
                outputStream = pipe.getOutputStream();
            }
            return accepted;
        } catch (PipeException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    /**
     * Reads a block completely filling the buffer.
     * 
     * @param buff buffer to be read
     */
    public void readFully(byte[] buff) throws IPCException {
        try {
            // Blocks until the buffer is full. End of stream or a pipe error becomes IPCException,
            // which the reader thread treats as connection loss.
            dataInputStream.readFully(buff);
        } catch (IOException ex) {
            throw new IPCException(ex);
        }
    }
    
    /**
     * Writes raw bytes to the pipe
     * 
     * @param buff buffer to send to the pipe
     * @throws com.bridelin.client.ipc.IPCException
     */
    public void write(byte[] buff) throws IPCException {
        try {
            outputStream.write(buff);
        } catch (IOException ex) {
            throw new IPCException(ex);
        }
    }
    
    /**
     * Closes the pipe
     * 
     * @throws com.bridelin.client.ipc.IPCException 
     */
    public void close() throws IPCException {
        synchronized(this) { 
            // After the first call the field is null, so repeated calls do nothing.
            if(pipe!=null) { 
                pipe.close();
                pipe=null;
            }
        }     
    }
}
