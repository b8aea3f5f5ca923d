/*
 * Exception type of the remote protocol layer with no state of its own; every constructor hands
 * its message, cause or both to RemoteProtocolException.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

public class InvalidMethodURIException extends RemoteProtocolException {

	public InvalidMethodURIException(Exception e) {
		super(e);
	}

	public InvalidMethodURIException(String message) {
		super(message);
	}
	
	public InvalidMethodURIException(Throwable t) {
		super(t);
	}
	
	public InvalidMethodURIException(String message, Throwable cause) {
		super(message, cause);
	}
}
