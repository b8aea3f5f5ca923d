package com.bridelin.client.http.auth.mac;

import com.bridelin.client.http.auth.NegotiateAuthSchemeFactoryConfiguration;

import org.apache.http.annotation.Immutable;
import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.params.HttpParams;

/**
 * Factory for the Negotiate authentication scheme on the client-side.
 *
 */
@Immutable
public class NegotiateSchemeFactory implements AuthSchemeFactory
{
	final private NegotiateAuthSchemeFactoryConfiguration config;

	/**
	 * Constructs a Negotiate authentication scheme factory that hands the given
	 * configuration to every scheme it creates.
	 *
	 */
	public NegotiateSchemeFactory( final NegotiateAuthSchemeFactoryConfiguration config )
	{
		this.config = config;
	}

	/**
	 * Returns a Negotiate authentication scheme implementation that uses this factory's configuration.
	 */
	public AuthScheme newInstance( final HttpParams params )
	{
		return new NegotiateScheme( config );
	}
}
