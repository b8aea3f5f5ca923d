/*
 * Supplies an https Scheme on port 443 whose sockets come from a new SchannelSocketFactory built
 * on each getScheme call.
 */
package com.bridelin.client.http.auth.win;

import com.bridelin.client.http.auth.ProtocolSchemeDescriptor;

import org.apache.http.conn.scheme.Scheme;

/**
 * Protocol Descriptor for the <strong>https</strong> protocol scheme.
 */
public class SchannelSchemeDescriptor
    implements ProtocolSchemeDescriptor {
  /**
   * Read by both getProtocol and getScheme, so the two report the same name.
   */
  public static String PROTOCOL_NAME = "https";
  public static int DEFAULT_PORT = 443;

  
  /**
   * {@inheritDoc}
   */
  @Override
  public String getProtocol() {
    return PROTOCOL_NAME;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public Scheme getScheme() {
    SchannelSocketFactory sf = new SchannelSocketFactory();
    return new Scheme(PROTOCOL_NAME, DEFAULT_PORT, sf);
  }
}
