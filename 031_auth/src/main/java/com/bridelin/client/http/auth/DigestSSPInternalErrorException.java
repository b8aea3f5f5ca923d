package com.bridelin.client.http.auth;

/**
 * Unchecked, so that it passes through the authentication of the http client, which swallows
 * AuthenticationException.
 */
public class DigestSSPInternalErrorException extends RuntimeException
{
	public DigestSSPInternalErrorException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
