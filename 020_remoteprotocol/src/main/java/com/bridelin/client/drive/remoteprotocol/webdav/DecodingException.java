/*
 * Checked exception for data that cannot be decoded. It is not a RemoteProtocolException and only
 * forwards the message and cause.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

public class DecodingException extends Exception {

    public DecodingException(String message)
    {
        super(message);
    }

    public DecodingException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
