package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

/**
 * RemoteProtocolException subtype, so handlers for RemoteProtocolException also catch it. Every
 * constructor only forwards to the superclass.
 */
public class InvalidMethoURIException extends RemoteProtocolException {

	public InvalidMethoURIException(Exception e) {
		super(e);
	}

	public InvalidMethoURIException(String message) {
		super(message);
	}
	
	public InvalidMethoURIException(Throwable t) {
		super(t);
	}
	
	public InvalidMethoURIException(String message, Throwable cause) {
		super(message, cause);
	}
}
