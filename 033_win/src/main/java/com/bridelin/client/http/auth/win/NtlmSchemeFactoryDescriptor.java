/*
 * Pairs the policy name "NTLM" with a new NtlmSchemeFactory per call; the scheme itself reports
 * the name "Ntlm" from getSchemeName.
 */
package com.bridelin.client.http.auth.win;

import com.bridelin.client.http.auth.AuthSchemeFactoryDescriptor;

import org.apache.http.auth.AuthSchemeFactory;

/**
 * Authentication scheme descriptor for Windowed NTLM. 
 * 
 */
public class NtlmSchemeFactoryDescriptor implements AuthSchemeFactoryDescriptor {

    public String getAuthPolicy() {
        return "NTLM";
    }

    public AuthSchemeFactory newInstance() {
        return new NtlmSchemeFactory();
    }
    
}
