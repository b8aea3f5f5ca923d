package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

public class PreconditionFailedException extends RemoteProtocolException {

	public PreconditionFailedException(String m)
    {
		super(m);
    }

    public PreconditionFailedException(Throwable t)
    {
    	super(t);
    }

    public PreconditionFailedException(String message, Throwable cause)
    {
    	super(message, cause);
    }
}
