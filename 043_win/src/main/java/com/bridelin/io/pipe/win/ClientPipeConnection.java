/*
 * Opens the client end of a named pipe, retrying the native open up to ten times. A busy pipe
 * waits for the server before the next try, the not-connected code skips attempts ahead, and any
 * other error stops the loop at once. The handle is kept in the inherited pipe field, which close
 * later resets.
 */
package com.bridelin.io.pipe.win;

import java.util.logging.Logger;

public class ClientPipeConnection extends PipeConnection
{
    private static Logger logger = Logger.getLogger(ClientPipeConnection.class.getName());
    
    public ClientPipeConnection(String pipeName)
    {
        super(null, pipeName);
    }
    
    ClientPipeConnection(String server, String name)
    {
        super(server, name);
    }

    public boolean connect(int timeout) throws PipeException
    {
        final int PIPE_WAIT_ATTEMPTS_MAX = 10;
        int result = 0;
        boolean connected = false;
        
        for (int i = 0; (i < PIPE_WAIT_ATTEMPTS_MAX); i++)
        {
            // Cleared on each try so that a success after earlier busy waits does not throw below.
            result = 0;
            long pipe = PipeNative.createClientPipe(pipeName);
            
            if (pipe >= 0)
            {
                this.pipe = pipe;
                connected = true;
                break;
            }
            result = (int) -pipe;
            
            if (result == PipeException.WIN_ERROR_PIPE_BUSY)
            {
                result = waitForServer(timeout);
            }
            else 
            if (result == PipeException.WIN_ERROR_PIPE_NOT_CONNECTED)
            {
                // Together with the loop step this uses six attempts: from i = 0 the next try is
                // at i = 6, giving five tries in all if this code keeps coming back.
                i += 5; // more wait
            }
            else
            {
                break;
            }            
        }
        // Still 0 when a wait succeeded on the final try, so the method returns false instead of
        // throwing.
        if (result != 0)
        {
            throw new PipeException(result, "Cannot conect to pipe server");
        }
        
        return connected;
    }
    
    public void close()
    {
        if (this.pipe != PipeNative.INVALID_PIPE_VALUE)
        {
            long pipe = this.pipe;
            // The field is reset before the native close, so a second close or finalize skips the
            // handle.
            this.pipe = PipeNative.INVALID_PIPE_VALUE;
            PipeNative.closeClientPipe(pipe);
        }
    }
    
    private int waitForServer(int timeout) throws PipeException
    {
        int result = PipeNative.waitForServerPipe(pipeName, timeout);
        
        if ((result != 0) && (result != PipeException.WIN_WAIT_TIMEOUT))
        {
            throw new PipeException(result, "Waiting for server failed.");
        }
        
        return result;
    }
}
