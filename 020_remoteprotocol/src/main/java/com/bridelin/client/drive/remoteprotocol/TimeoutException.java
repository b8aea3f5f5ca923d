package com.bridelin.client.drive.remoteprotocol;

public class TimeoutException extends RemoteProtocolException {

	public TimeoutException(String m)
    {
		super(m);
    }

    public TimeoutException(Throwable t)
    {
    	super(t);
    }

    public TimeoutException(String message, Throwable cause)
    {
    	super(message, cause);
    }
}
