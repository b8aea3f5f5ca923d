/*
 * Protocol exception for a timeout, always built with a message and a cause.
 */
package com.bridelin.client.drive.remoteprotocol;

public class TimeoutException extends RemoteProtocolException {

    public TimeoutException(String message, Throwable cause)
    {
    	super(message, cause);
    }
}
