package com.bridelin.client.http.auth;

import org.apache.http.auth.AuthSchemeFactory;

/**
 * 
 * An interface for concrete implementations of AuthSchemeFactoryDescriptors that are
 * configurable/customizable on creation via custom AuthSchemeFactoryConfiguration
 * 
 * An additional optional parameter for configuring a AuthSchemeFactory
 *
 */
public interface ConfigurableAuthSchemeFactoryDescriptor extends AuthPolicyDescriptor
{
	/**
	 * creates a new instance of the AuthSchemeFactory
	 * @return the newly created instance.
	 */
	AuthSchemeFactory newInstance(AuthSchemeFactoryConfiguration config);
}
