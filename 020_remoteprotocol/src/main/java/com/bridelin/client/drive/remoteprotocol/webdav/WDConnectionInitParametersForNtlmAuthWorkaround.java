package com.bridelin.client.drive.remoteprotocol.webdav;

/**
 * Connection parameters for choosing the JCIFS NTLM implementation.
 */
public interface WDConnectionInitParametersForNtlmAuthWorkaround {
    /**
     * Off by default in WDConnectionInitParametersImpl.
     */
    public void setUseJCIFSforNTLM(boolean useJCIFSforNTLM);
    public boolean isUseJCIFSforNTLM();

}
