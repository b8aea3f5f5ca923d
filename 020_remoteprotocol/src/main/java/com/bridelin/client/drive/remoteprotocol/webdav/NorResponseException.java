/*
 * Adds no state or logic; each constructor passes its message, cause or both straight to the
 * matching RemoteProtocolException constructor.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

public class NorResponseException extends RemoteProtocolException {

	public NorResponseException(Exception e) {
		super(e);
	}

	public NorResponseException(String message) {
		super(message);
	}
	
	public NorResponseException(String message, Throwable cause) {
		super(message, cause);
	}
}
