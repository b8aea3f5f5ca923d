/*
 * Checked exception carrying a failure message, optionally wrapping the exception that caused it.
 */
package com.bridelin.client.drive.keygen;

public class KeyCheckException extends Exception
{
    public KeyCheckException(String message)
    {
        super(message);
    }

    /**
     * Passing the cause keeps its stack trace.
     */
    public KeyCheckException(String message, Exception cause)
    {
        super(message, cause);
    }
}
