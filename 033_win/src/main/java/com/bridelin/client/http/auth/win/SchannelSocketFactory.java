/*
 * Supplies the https scheme's sockets as SChannel sockets for the http client. It either creates
 * and connects a fresh socket, applying the bind address and both timeouts from the parameters, or
 * layers SChannel over an already connected plain socket.
 */
package com.bridelin.client.http.auth.win;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.http.conn.scheme.SchemeLayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Socket factory of the <strong>https</strong> scheme that makes SChannel sockets; the SSL
 * handshake runs when the socket connects.
 */
public class SchannelSocketFactory
    implements SchemeLayeredSocketFactory {

  /**
   * {@inheritDoc}
   */
  @Override
  public Socket createSocket(HttpParams params) throws IOException {
    return new SchannelSocket();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Socket connectSocket(Socket sock, InetSocketAddress remoteAddress,
      InetSocketAddress localAddress, HttpParams params) throws IOException {
    // A socket passed in is reused, and a new SChannel socket is made only when none is given.
    Socket socket = (sock != null) ? sock : createSocket(params);
    if (localAddress != null) {
      socket.bind(localAddress);
    }
    // The read timeout is set before connect, so it is already in place while the socket connects.
    socket.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
    socket.connect(remoteAddress, HttpConnectionParams.getConnectionTimeout(params));
    return socket;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isSecure(Socket sock) {
    // Every socket is reported as secure, without inspecting it.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Socket createLayeredSocket(Socket socket, String target, int port,
      HttpParams params) throws IOException {
    // Wraps the existing socket for the given target host and port.
    return new SchannelSocket(socket, target, port, true);
  }
}
