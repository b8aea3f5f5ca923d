/*
 * Returns a fresh NtlmScheme on each newInstance call, so every scheme gets its own SSPI engine;
 * HttpParams are ignored.
 */
package com.bridelin.client.http.auth.win;

import org.apache.http.annotation.Immutable;
import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.params.HttpParams;

/**
 * Factory for the Windowed NTLM authentication scheme.
 * 
 */
@Immutable
public class NtlmSchemeFactory implements AuthSchemeFactory {

    public AuthScheme newInstance(final HttpParams params) {
        return new NtlmScheme();
    }
}
