package com.bridelin.client.drive.remoteprotocol;

/**
 * Exception indicating that the client cannot automatically detect
 * wheter the URL specifies a WebDAV or a FTP source;
 */
public class ServerNotDetectedException extends RemoteProtocolException {

	private String serverUrl;
	/**
	 * Records which protocol the URL was probed as; getServerType() returns it.
	 */
	public enum type { WEBDAV, FTP }
	private type serverType;
	
	public ServerNotDetectedException(String u, type t) {
		super ("Server was not detected on this URL: "+u);
		this.serverUrl = u;
		this.serverType = t;
	}
	public String getServerURL() {
		return serverUrl;
	}
	public type getServerType() {
		return serverType;
	}
}
