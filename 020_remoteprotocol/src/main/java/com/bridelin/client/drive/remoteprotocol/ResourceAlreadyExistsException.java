/*
 * Signals that a resource being created already exists. It carries only a message, a cause, or
 * both.
 */
package com.bridelin.client.drive.remoteprotocol;

public class ResourceAlreadyExistsException extends RemoteProtocolException {

	public ResourceAlreadyExistsException(String m)
    {
		super(m);
    }

    public ResourceAlreadyExistsException(Throwable t)
    {
    	super(t);
    }

    public ResourceAlreadyExistsException(String message, Throwable cause)
    {
    	super(message, cause);
    }

}
