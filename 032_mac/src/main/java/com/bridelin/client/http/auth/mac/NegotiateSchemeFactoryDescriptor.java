package com.bridelin.client.http.auth.mac;

import com.bridelin.client.http.auth.AuthSchemeFactoryConfiguration;
import com.bridelin.client.http.auth.AuthSchemeFactoryDescriptor;
import com.bridelin.client.http.auth.ConfigurableAuthSchemeFactoryDescriptor;
import com.bridelin.client.http.auth.NegotiateAuthSchemeFactoryConfiguration;

import org.apache.http.auth.AuthSchemeFactory;

/**
 * We need to provide a factory to generate a NegotiateScheme
 *
 */
public class NegotiateSchemeFactoryDescriptor implements AuthSchemeFactoryDescriptor, ConfigurableAuthSchemeFactoryDescriptor
{
	/**
	 * Returns the name to use as a preference in the list of authentication schemes.
	 */
	@Override
	public String getAuthPolicy()
	{
		return "negotiate";
	}

	/**
	 * Returns an instance of the Negotiate authentication scheme utilizing the default scheme configuration.
	 */
	@Override
	public AuthSchemeFactory newInstance()
	{
		return newInstance( null );
	}

	/**
	 * Returns an instance of the Negotiate authentication scheme utilizing the given scheme configuration.
	 */
	public AuthSchemeFactory newInstance( final AuthSchemeFactoryConfiguration config )
	{
		final NegotiateAuthSchemeFactoryConfiguration negoCfg;

		if ( config != null && config instanceof NegotiateAuthSchemeFactoryConfiguration )
			negoCfg = (NegotiateAuthSchemeFactoryConfiguration)config;
		else
			negoCfg = new NegotiateAuthSchemeFactoryConfiguration();

		return new NegotiateSchemeFactory( negoCfg );
	}

}
