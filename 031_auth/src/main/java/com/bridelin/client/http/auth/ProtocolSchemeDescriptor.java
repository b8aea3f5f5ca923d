package com.bridelin.client.http.auth;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.http.conn.scheme.Scheme;

/**
 * 
 * Descriptor for concrete implementations of a protocol scheme (for example an SSL scheme
 * for "https") found through the ServiceLoader.
 *
 */
public interface ProtocolSchemeDescriptor
{
	/**
	 * Returns the protocol the scheme serves, for example "https".
	 * @return protocol name
	 */
	String getProtocol();

	/**
	 * Creates the scheme for the protocol.
	 * @return the scheme
	 */
	Scheme getScheme() throws GeneralSecurityException, IOException;
}
