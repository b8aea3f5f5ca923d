/*
 * Signals a locked resource as a kind of ConflictException.
 */
package com.bridelin.client.drive.remoteprotocol;

public class ResourceLockedException extends ConflictException {

	/**
	 * super(m) reaches ConflictException(String), so m is stored as the conflict HTML and the
	 * message stays Conflict.
	 */
	public ResourceLockedException(String m)
    {
		super(m);
    }

    public ResourceLockedException(Throwable t)
    {
    	super(t);
    }

    public ResourceLockedException(String message, Throwable cause)
    {
    	super(message, cause);
    }

}
