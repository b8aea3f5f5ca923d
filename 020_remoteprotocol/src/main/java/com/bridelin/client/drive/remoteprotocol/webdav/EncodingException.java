/*
 * Checked exception for data that cannot be encoded. It is not a RemoteProtocolException and only
 * forwards the message and cause.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

public class EncodingException extends Exception {

    public EncodingException(String message)
    {
        super(message);
    }

    public EncodingException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
