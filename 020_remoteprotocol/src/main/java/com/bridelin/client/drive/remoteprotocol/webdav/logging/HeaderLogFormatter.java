/*
 * Contract turning one HTTP header into the text line logged for it.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import org.apache.http.Header;

public interface HeaderLogFormatter {
    public String format(Header header);
}
