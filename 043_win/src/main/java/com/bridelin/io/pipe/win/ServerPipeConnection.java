/*
 * Creates the server end of a named pipe at construction, so a handle exists before connect, which
 * then waits for a client. connect returns true once a client is attached, false on a timeout or
 * on the not-connected code, and throws on any other code. A client token can be taken from the
 * connection or from one of its input streams, and it is released through closeClientToken.
 */
package com.bridelin.io.pipe.win;

import java.io.InputStream;
import java.util.logging.Logger;

public class ServerPipeConnection extends PipeConnection
{
    private static Logger logger = Logger.getLogger(ServerPipeConnection.class.getName());
    
    public ServerPipeConnection(String name) throws PipeException
    {
        super(null, name);        
        initServerPipeConnection(name, 1024, 1024);
    }

    public ServerPipeConnection(String name, int inputBufferSize, int outputBufferSize) throws PipeException
    {
        super(null, name);        
        initServerPipeConnection(name, inputBufferSize, outputBufferSize);
    }
    
    private void initServerPipeConnection(String name, int inputBufferSize, int outputBufferSize) throws PipeException
    {
        // A negative result is a negated error code; for example, -231 becomes code 231 in the
        // exception.
        long pipe = PipeNative.createServerPipe(pipeName, inputBufferSize, outputBufferSize);
        if (pipe < 0)
        {
            throw new PipeException((int) -pipe, "Cannot create pipe ");
        }
        this.pipe = pipe;
    }

    public boolean connect(int timeout) throws PipeException
    {
        boolean retVal = true;
        
        // After close this throws with code 6, because close resets the handle to
        // INVALID_PIPE_VALUE.
        checkPipeIsConnected();
        
        int result = PipeNative.connectServerPipe(pipe, timeout);
                
        if (result != 0)
        {
            if (result == PipeException.WIN_WAIT_TIMEOUT)
            {
                retVal = false;
            }
            else
            if (result == PipeException.WIN_ERROR_PIPE_NOT_CONNECTED)
            {
                retVal = false;
            }
            else
            {
                throw new PipeException(result, "Cannot connect to pipe");            
            }
        }
                
        return retVal;
    }
    
    public void close()
    {
        if (this.pipe != PipeNative.INVALID_PIPE_VALUE)
        {
            long pipe = this.pipe;
            // The field is reset before the native close, so a repeated close or finalize does not
            // close the handle again.
            this.pipe = PipeNative.INVALID_PIPE_VALUE;
            PipeNative.closeServerPipe(pipe);
        }
    }
    
    public long getClientToken()
    {
        return PipeNative.getClientToken(this.pipe);
    }
    
    public static long getClientToken(InputStream is)
    {
        long clientToken = 0;
        // Throws ClassCastException unless the stream came from getInputStream of a
        // ServerPipeConnection.
        PipeInputStream pis = (PipeInputStream) is;
        ServerPipeConnection serverPipe = (ServerPipeConnection) pis.getParent();
        clientToken = serverPipe.getClientToken();
        return clientToken;
    }
    
    /**
     * Closes Windows client token.
     * @param token must be value of the real client Windows token.
     */
    public static void closeClientToken(long token)
    {
        PipeNative.closeClientToken(token);
    }
}
