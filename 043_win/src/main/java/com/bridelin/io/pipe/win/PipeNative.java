/*
 * Loads the native pipe library when the class is first used and exposes its functions through
 * package-private static wrappers that forward their arguments unchanged. Calls returning a handle
 * give a value of at least 0 on success and a negated Windows error code on failure. readByte,
 * read, write and writeByte also return negated codes. The wait and connect calls instead return
 * the code itself, with 0 meaning success. Client and server ends have separate create and close
 * calls.
 */
package com.bridelin.io.pipe.win;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PipeNative
{
    private static String loadLibExceptionString = "";
    private static Logger logger = Logger.getLogger(PipeNative.class.getName());

    /**
     * A failed load is logged and its message kept rather than rethrown, so the class still
     * initializes; any native method called afterwards throws UnsatisfiedLinkError.
     */
    static 
    {
        try
        {        
            System.loadLibrary("io.pipe.win");
        }
        catch(UnsatisfiedLinkError e)
        {
            logger.log(Level.WARNING, e.getMessage(), e);
            loadLibExceptionString = e.getMessage();
        }
        catch (SecurityException e)
        {
            logger.log(Level.WARNING, e.getMessage(), e);
            loadLibExceptionString = e.getMessage();
        }
    }
/*
* Define any required client-side methods
*/

    /**
     * Invalid pipe value
     */
    static long INVALID_PIPE_VALUE = -1;
    
    private static native long _createClientPipe(String pipeName);
    private static native int _waitForServerPipe(String pipeName, int timeout);
    private static native void _closeClientPipe(long pipe);
    

    static long createClientPipe(String pipeName)
    {
        return _createClientPipe(pipeName);
    }
    
    static int waitForServerPipe(String pipeName, int timeout)
    {
        return _waitForServerPipe(pipeName, timeout);
    }
    
    static void closeClientPipe(long pipe)
    {
        _closeClientPipe(pipe);
    }
    
    
    /**
     * The buffer sizes go straight to the native create; ServerPipeConnection defaults both to
     * 1024.
     */
    private static native long _createServerPipe(String pipeName, int inputBufferSize, int outputBufferSize);
    private static native int _connectServerPipe(long pipe, int timeout);
    private static native void _closeServerPipe(long pipe);
    private static native int _read(long pipe, byte[] buff, int off, int size);
    private static native int _write(long pipe, byte[] buff, int off, int size);
    private static native int _writeByte(long pipe, int value);
    private static native int _readByte(long pipe);
    /**
     * Gives a token for the connected client, which is released with _closeClientToken.
     */
    private static native long _getClientToken(long pipe);
    private static native void _closeClientToken(long clientToken);
    
    static long createServerPipe(String pipeName, int inputBufferSize, int outputBufferSize)
    {
        return _createServerPipe(pipeName, inputBufferSize, outputBufferSize);
    }

    static int connectServerPipe(long pipe, int timeout)
    {
        return _connectServerPipe(pipe, timeout);
    }

    static void closeServerPipe(long pipe)
    {
        _closeServerPipe(pipe);
    }
    
    static int readByte(long pipe)
    {
        return _readByte(pipe);
    }
    
    static int writeByte(long pipe, int value)
    {
        return _writeByte(pipe, value);
    }
    
    static int read(long pipe, byte[] buff, int off, int size)
    {
        return _read(pipe, buff, off, size);
    }
    
    static int write(long pipe, byte[] buff, int off, int size)
    {
        return _write(pipe, buff, off, size);
    }
    
    static long getClientToken(long pipe)
    {
        return _getClientToken(pipe);
    }
    
    static void closeClientToken(long token)
    {
        _closeClientToken(token);
    }
}
