/*
 * Protocol exception for a rejected password, built from a message only.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

public class InvalidPasswordException extends RemoteProtocolException {

	public InvalidPasswordException(String m)
    {
		super(m);
    }
}
