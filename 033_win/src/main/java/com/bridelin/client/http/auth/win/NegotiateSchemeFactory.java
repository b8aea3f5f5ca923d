/*
 * Builds NegotiateScheme instances that share the stripPort choice fixed at construction; the
 * no-argument form keeps the port in the server name, and HttpParams are not consulted.
 */
package com.bridelin.client.http.auth.win;

import org.apache.http.annotation.Immutable;
import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.params.HttpParams;

/**
 * Factory for the Windowed Negotiate authentication scheme.
 * 
 */
@Immutable
public class NegotiateSchemeFactory implements AuthSchemeFactory {
    private final boolean stripPort;

    public NegotiateSchemeFactory(boolean stripPort) {
        this.stripPort = stripPort;
    }

    public NegotiateSchemeFactory() {
        this(false);
    }

    public AuthScheme newInstance(final HttpParams params) {
        return new NegotiateScheme(stripPort);
    }

    public boolean isStripPort() {
        return stripPort;
    }
}
