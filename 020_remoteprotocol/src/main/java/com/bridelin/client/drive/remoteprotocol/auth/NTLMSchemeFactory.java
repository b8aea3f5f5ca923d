/*
 * Creates HttpClient NTLMScheme instances, each backed by a new JCIFSEngine, and lets callers
 * check first, through checkLibrariesPresented, that jcifs classes can be loaded.
 */
package com.bridelin.client.drive.remoteprotocol.auth;

import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.impl.auth.NTLMScheme;
import org.apache.http.params.HttpParams;

public class NTLMSchemeFactory implements AuthSchemeFactory {

    public static void checkLibrariesPresented() throws ClassNotFoundException {
        JCIFSEngine.checkJCIFSPresented();
    }

    @Override
    public AuthScheme newInstance(HttpParams params) {
        return new NTLMScheme(new JCIFSEngine());
    }


}
