package com.bridelin.client.http.auth;

/**
 * 
 * Base interface for concrete implementations of authentication descriptors.
 * 
 * There are 2 descriptor style interface hierarchies, standard and configurable.
 * 
 * Both descriptor interface hierarchies derive from this base interface.
 *
 */
public interface AuthPolicyDescriptor {
	/**
	 * Returns an authentication policy representing the authentication scheme.  for example the
	 * values could be "NTLM", "negotiate", "digest" or "basic"
	 * @return authentication scheme policy
	 */
	String getAuthPolicy();
}
