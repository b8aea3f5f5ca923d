/*
 * Wraps a WebDAV detection failure as an FsApiException and keeps its server URL; the message-only
 * constructor leaves the URL empty.
 */
package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.remoteprotocol.webdav.WebDAVServerWasNotDetectedException;

public class WebDAVServerNotDetectedFSException extends FsApiException
{
    private String serverURL = "";
	
	public WebDAVServerNotDetectedFSException(WebDAVServerWasNotDetectedException ex)
	{
		super(ex);
		this.serverURL = ex.getServerURL();
	}

	public WebDAVServerNotDetectedFSException(String msg)
	{
		super(msg);
	}
	
	public String getServerURL()
	{
		return this.serverURL;
	}
}
