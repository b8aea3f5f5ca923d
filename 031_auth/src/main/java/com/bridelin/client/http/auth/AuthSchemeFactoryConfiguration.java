package com.bridelin.client.http.auth;

/**
 * Settings used by a configurable authentication scheme factories
 *
 */
public interface AuthSchemeFactoryConfiguration 
{
}
