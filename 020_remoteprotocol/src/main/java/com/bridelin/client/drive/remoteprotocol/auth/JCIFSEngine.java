/*
 * Supplies an NTLMEngine for HttpClient's NTLMScheme whose two message generators return empty
 * strings, plus a static probe that the jcifs library can be loaded.
 */
package com.bridelin.client.drive.remoteprotocol.auth;

import org.apache.http.impl.auth.NTLMEngine;
import org.apache.http.impl.auth.NTLMEngineException;

public final class JCIFSEngine implements NTLMEngine {
    // Stub engine: message generation is not implemented, empty messages are returned.
    public static void checkJCIFSPresented() throws ClassNotFoundException {
        // Loads a jcifs class by name only as a presence check; if the library is absent the
        // caller gets ClassNotFoundException.
        Class.forName("jcifs.ntlmssp.NtlmFlags");
    }

    @Override
    public String generateType1Msg(String domain, String workstation) throws NTLMEngineException {
        return "";
    }

    @Override
    public String generateType3Msg(String username, String password, String domain, String workstation, String challenge) throws NTLMEngineException {
        return "";
    }
}
