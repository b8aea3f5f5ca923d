/*
 * Default formatter that returns the header's own string form with nothing masked.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import org.apache.http.Header;

public class StandardHeaderLogFormatter implements HeaderLogFormatter {
	public String format(Header header) {
		return header.toString();
	}
}
