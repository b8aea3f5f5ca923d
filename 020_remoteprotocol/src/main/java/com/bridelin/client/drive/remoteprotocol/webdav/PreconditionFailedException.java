/*
 * Catchable RemoteProtocolException subtype whose only constructor forwards the message to the
 * superclass.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

public class PreconditionFailedException extends RemoteProtocolException {

	public PreconditionFailedException(String m)
    {
		super(m);
    }
}
