/*
 * An IOException carrying the Windows error code that a native pipe call reported, with named
 * constants for the codes the connection classes branch on.
 */
package com.bridelin.io.pipe.win;

import java.io.IOException;

public class PipeException extends IOException
{
    private int nativeCode = 0;
    public static int WIN_ERROR_INVALID_HANDLE = 6;
    public static int WIN_ERROR_PIPE_BUSY = 231;
    public static int WIN_ERROR_PIPE_NOT_CONNECTED = 233;
    public static int WIN_WAIT_TIMEOUT = 0x102; // 258
    public static int WIN_ERROR_BROKEN_PIPE = 109;
    
    PipeException(int nativeCode, String message)
    {
        super(message);        
        this.nativeCode = nativeCode;
    }
    
    public int getNativeCode()
    {
        return nativeCode;
    }     
    
    public String getMessage()
    {
        // For example, code 231 with "Pipe busy" gives "NativeCode(231)Pipe busy", with no
        // separator.
        return "NativeCode(" + this.nativeCode+ ")"+ super.getMessage();
    }
}
