/*
 * Holds the two flags spnWithCanonicalName and spnWithPort as a configuration that configurable
 * scheme factories can receive.
 */
package com.bridelin.client.http.auth;

public class KerberosAuthSchemeFactoryConfiguration implements AuthSchemeFactoryConfiguration {
  boolean spnWithPort;
  boolean spnWithCanonicalName;

  public KerberosAuthSchemeFactoryConfiguration(boolean spnWithCanonicalName,
      boolean spnWithPort) {
    this.spnWithCanonicalName = spnWithCanonicalName;
    this.spnWithPort = spnWithPort;
  }

  /**
   * The no-argument form turns the canonical-name flag on and the port flag off.
   */
  public KerberosAuthSchemeFactoryConfiguration() {
    this.spnWithCanonicalName = true;
    this.spnWithPort = false;
  }

  public boolean isSpnWithPort() {
    return spnWithPort;
  }

  public boolean isSpnWithCanonicalName() {
    return spnWithCanonicalName;
  }
}
