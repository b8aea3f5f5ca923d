package com.bridelin.client.http.auth;

import org.apache.http.auth.AuthSchemeFactory;

/**
 * 
 * The base descriptor for all concrete AuthSchemeFactories that do not require any configuration
 *
 */
public interface AuthSchemeFactoryDescriptor extends AuthPolicyDescriptor
{
	/**
	 * creates a new instance of the AuthSchemeFactory
	 * @return the newly created instance.
	 */
	AuthSchemeFactory newInstance();
}
