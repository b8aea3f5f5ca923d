/*
 * Checked exception LocalSocketServer throws when the native library is unavailable.
 */
package com.bridelin.io.lsock.mac;

public class LsockException
    extends Exception
{
    public LsockException()
    {
    }

    public LsockException(String message)
    {
        super(message);
    }
}
