/*
 * Pairs the authentication policy name "Digest" with a factory; each newInstance call returns a
 * separate DigestSchemeFactory, which in turn builds DigestScheme instances.
 */
package com.bridelin.client.http.auth.win;

import com.bridelin.client.http.auth.AuthSchemeFactoryDescriptor;

import org.apache.http.auth.AuthSchemeFactory;

/**
 * Authentication scheme descriptor for Windowed Digest. 
 * 
 * 
 */
public class DigestSchemeFactoryDescriptor implements AuthSchemeFactoryDescriptor {

    public String getAuthPolicy() {
        return "Digest";
    }

    public AuthSchemeFactory newInstance() {
        return new DigestSchemeFactory();
    }
    
}
