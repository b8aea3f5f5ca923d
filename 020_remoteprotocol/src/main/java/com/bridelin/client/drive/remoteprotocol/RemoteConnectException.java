/*
 * Protocol exception for a failed connection. Its constructors only forward the message and cause
 * to RemoteProtocolException.
 */
package com.bridelin.client.drive.remoteprotocol;

public class RemoteConnectException extends RemoteProtocolException {

	public RemoteConnectException(String m)
    {
		super(m);
    }

    public RemoteConnectException(Throwable t)
    {
    	super(t);
    }

    public RemoteConnectException(String message, Throwable cause)
    {
    	super(message, cause);
    }
}
