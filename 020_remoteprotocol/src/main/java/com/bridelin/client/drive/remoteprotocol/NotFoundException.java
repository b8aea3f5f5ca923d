/*
 * Signals a missing remote resource. It is built from a message, a cause, or both, and holds no
 * extra state.
 */
package com.bridelin.client.drive.remoteprotocol;

public class NotFoundException extends RemoteProtocolException {

	public NotFoundException(String m)
    {
		super(m);
    }

    public NotFoundException(Throwable t)
    {
    	super(t);
    }

    public NotFoundException(String message, Throwable cause)
    {
    	super(message, cause);
    }
}
