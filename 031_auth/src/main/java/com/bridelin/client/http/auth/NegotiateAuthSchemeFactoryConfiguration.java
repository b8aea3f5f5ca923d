/*
 * Reuses the Kerberos flags under its own type.
 */
package com.bridelin.client.http.auth;

public class NegotiateAuthSchemeFactoryConfiguration
    extends KerberosAuthSchemeFactoryConfiguration {
  public NegotiateAuthSchemeFactoryConfiguration(
      boolean spnWithCanonicalName, boolean spnWithPort) {
    super(spnWithCanonicalName, spnWithPort);
  }

  /**
   * The implicit super() call sets the defaults: canonical name on, port off.
   */
  public NegotiateAuthSchemeFactoryConfiguration() {
  }
}
