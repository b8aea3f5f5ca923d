/*
 * Protocol exception for a refused authorization, built with a message and an optional cause.
 */
package com.bridelin.client.drive.remoteprotocol;

public class UnauthorizedException extends RemoteProtocolException {

	public UnauthorizedException(String m)
    {
		super(m);
    }

    public UnauthorizedException(String message, Throwable cause)
    {
    	super(message, cause);
    }
}
