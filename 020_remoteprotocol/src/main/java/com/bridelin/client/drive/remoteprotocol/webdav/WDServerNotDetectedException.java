package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.ServerNotDetectedException;

/**
 * Wraps ServerNotDetectedException typed with WEBDAV
 */
public class WDServerNotDetectedException extends ServerNotDetectedException {

	/**
	 * Creates new WDServerNotDetectedException
	 * @param hostname Hostname which has recognition problem
	 */
	public WDServerNotDetectedException(String hostname) {
		// The protocol type is always WEBDAV; only the host name varies.
		super(hostname, type.WEBDAV);
	}
	
}
