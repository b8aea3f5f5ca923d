/*
 * Thrown with a fixed message when a proxy demands authentication.
 */
package com.bridelin.client.drive.remoteprotocol;

public class ProxyAuthenticationException extends RemoteProtocolException {

	public ProxyAuthenticationException() {
		super("Proxy authentication required.");
	}

}
