package com.bridelin.client.http.auth.mac;

import com.bridelin.client.http.auth.NegotiateAuthSchemeFactoryConfiguration;

import org.apache.http.impl.auth.SPNegoScheme;

/**
 * Negotiate (SPNEGO) authentication scheme whose service principal name is
 * built as the configuration says.
 *
 */
public class NegotiateScheme extends SPNegoScheme
{
	public NegotiateScheme( final NegotiateAuthSchemeFactoryConfiguration config )
	{
		super( !config.isSpnWithPort(), config.isSpnWithCanonicalName() );
	}
}
