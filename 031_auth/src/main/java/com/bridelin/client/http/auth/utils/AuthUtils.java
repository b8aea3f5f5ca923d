package com.bridelin.client.http.auth.utils;

import org.apache.http.auth.Credentials;

public class AuthUtils
{
	/**
	 * Returns null for null credentials or credentials without a user name, so that the logged-on
	 * user is used; otherwise the credentials unchanged.
	 */
	public static Credentials normalizeCrendentials(Credentials credentials)
	{
		if (credentials == null || credentials.getUserPrincipal() == null
				|| credentials.getUserPrincipal().getName() == null
				|| credentials.getUserPrincipal().getName().length() == 0)
		{
			return null;
		}
		return credentials;
	}
}
