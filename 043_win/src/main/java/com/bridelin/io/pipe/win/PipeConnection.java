/*
 * Shared base for both pipe ends: it builds the full pipe path, holds the native handle and hands
 * out streams that read and write through it. Subclasses set pipe in connect or in their
 * constructor and reset it to INVALID_PIPE_VALUE in close. Every stream call first checks that
 * handle, so streams obtained earlier fail with a PipeException once the connection is closed.
 * Native calls report failures as negated Windows codes, which the streams turn back into positive
 * codes.
 */
package com.bridelin.io.pipe.win;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class PipeConnection
{
    private static String PIPE_PREFIX1 = "\\\\";
    private static String PIPE_PREFIX2 = "\\pipe\\";
    
    /**
     * Pipe handle
     */
    protected long pipe = PipeNative.INVALID_PIPE_VALUE;
    
    /**
     * Full pipe name
     */
    protected String pipeName;
    
    
    /**
     * -1 is passed unchanged to the native wait or connect call by the no-argument connect.
     */
    protected static int TIMEOUT_INFINITE = -1;
    
    public abstract boolean connect(int timeout) throws PipeException;
    public abstract void close();
    
    public boolean connect() throws PipeException
    {
        return connect(TIMEOUT_INFINITE);
    }
    
    public boolean isClosed()
    {
        return (this.pipe == PipeNative.INVALID_PIPE_VALUE);
    }
    
    protected void checkPipeIsConnected() throws PipeException
    {
        if (this.pipe == PipeNative.INVALID_PIPE_VALUE)
        {
            throw new PipeException(PipeException.WIN_ERROR_INVALID_HANDLE, "Pipe is not created or connected.");
        }
    }
    
    /**
     * Inner class, so each call reads the outer pipe field as it is now rather than a value
     * captured when the stream was made.
     */
    class PipeInputStream extends InputStream
    {
        PipeConnection getParent()
        {
            return PipeConnection.this;
        }
        
        public int read() throws PipeException 
        {
            checkPipeIsConnected();
            int value = PipeNative.readByte(pipe);
            if (value < 0)
            {
                throw new PipeException(-value, "Pipe read failed");
            }
            return value;
        }

        @Override
        public int read(byte buff[], int off, int len) throws PipeException 
        {
            checkPipeIsConnected();
            // For example, a 10-byte buffer with off 8 and len 4 is rejected, since 12 > 10.
            if (buff.length < (off + len))
            {
                throw new IndexOutOfBoundsException("buffer too small");
            }
            
            if (len == 0)
            {
                return 0;
            }
                        
            int r = PipeNative.read(pipe, buff, off, len);
            
            // A native result of 0 is reported as end of stream (-1), as InputStream requires.
            if (r == 0)
            {
                return -1;
            }
            
            if (r < 0)
            {
                throw new PipeException(-r, "Pipe read failed");
            }
            
            return r;
        }
    }
    
    class PipeOutputStream extends OutputStream
    {       
        public void write(int b) throws PipeException 
        {
            checkPipeIsConnected();
            
            int r = PipeNative.writeByte(pipe, b);
            
            if (r < 0)
            {
                throw new PipeException(-r, "Pipe write failed");
            }
        }
        
        @Override
        public void write(byte[] buff, int off, int len) throws PipeException 
        {
            checkPipeIsConnected();
            
            int r = PipeNative.write(pipe, buff, off, len);
            
            if (r < 0)
            {
                throw new PipeException(-r, "Pipe write failed");
            }
        }
    }
    
    PipeConnection(String server, String name)
    {
        // With server null and name "app" this gives \\.\pipe\app, where "." is the local machine.
        this.pipeName = PIPE_PREFIX1 + ((server == null) ? "." : server) + PIPE_PREFIX2 + name;
    }
    
    public InputStream getInputStream()
    {
        return new PipeInputStream();
    }
    
    public OutputStream getOutputStream()
    {
        return new PipeOutputStream();
    }
    
    /**
     * Releases the handle if the owner never called close; close does nothing when the handle is
     * already invalid.
     */
    protected void finalize() throws Throwable
    {
        close();
        
        super.finalize();
    }
}
