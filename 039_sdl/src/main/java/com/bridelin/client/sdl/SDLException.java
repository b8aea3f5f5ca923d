/*
 * A checked exception that wraps another exception, copying its message and stack trace.
 */
package com.bridelin.client.sdl;

public class SDLException extends Exception
{
    SDLException(Exception e)
    {
        super(e.getMessage());
        setStackTrace(e.getStackTrace());
    }
}
