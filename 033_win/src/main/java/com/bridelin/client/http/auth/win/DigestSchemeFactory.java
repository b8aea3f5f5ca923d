/*
 * Returns a new, independent DigestScheme on every newInstance call; the HttpParams argument is
 * not used.
 */
package com.bridelin.client.http.auth.win;

import org.apache.http.annotation.Immutable;
import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.params.HttpParams;

/**
 * Factory for the Windowed Digest authentication scheme.
 * 
 */
@Immutable
public class DigestSchemeFactory implements AuthSchemeFactory {

    public AuthScheme newInstance(final HttpParams params) {
        return new DigestScheme();
    }
}
