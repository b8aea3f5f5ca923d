/*
 * Signals that the server's X-Features answer was absent, unparsable or wrong. As a
 * RemoteConnectException subtype, it reaches handlers written for that type.
 */
package com.bridelin.client.drive.remoteprotocol.plugins;

import com.bridelin.client.drive.remoteprotocol.RemoteConnectException;

/**
 *
 * Thrown by XFeaturesPlugin, if server verification fail
 *
 */

public class XFeaturesVerificationException extends RemoteConnectException
{
	public XFeaturesVerificationException(Throwable cause)
	{
		super(cause);
	}

	public XFeaturesVerificationException(String message)
	{
		super(message);
	}

	/**
	 * Used when parsing the response fails, keeping the NumberFormatException as the cause.
	 */
	public XFeaturesVerificationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
