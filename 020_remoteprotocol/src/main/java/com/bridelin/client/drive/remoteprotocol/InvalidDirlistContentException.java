/*
 * Signals that a listing cannot be obtained for a URL. getURL is non-null only when the
 * single-string constructor was used.
 */
package com.bridelin.client.drive.remoteprotocol;

public class InvalidDirlistContentException extends RemoteProtocolException {

	private String url;
		
	public InvalidDirlistContentException(String u) {
		super ("List not available"+u);
		url = u;
	}

	public InvalidDirlistContentException(Throwable t) {
		super(t);
	}

	public InvalidDirlistContentException(String message, Throwable cause) {
		super(message, cause);
	}

	public String getURL() {
		return url;
	}
}
