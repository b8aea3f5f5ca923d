/*
 * Signals that the client's own network connectivity is gone, carrying a description, a cause, or
 * both.
 */
package com.bridelin.client.drive.remoteprotocol;

public class LocalConnectivityLostException extends RemoteProtocolException {

	public LocalConnectivityLostException(String desc )
	{
		super(desc);
	}
	
	public LocalConnectivityLostException(Throwable t) {
		super(t);
		
	}

	public LocalConnectivityLostException(String message, Throwable cause) {
		super(message, cause);
		
	}
}
