/*
 * Protocol exception for a server that reports insufficient storage. It takes only a message.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

public class InsufficientStorageException extends RemoteProtocolException {

	public InsufficientStorageException(String m)
    {
		super(m);
    }
}
