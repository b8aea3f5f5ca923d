/*
 * Implemented once per URL scheme and registered with ConnectionFactory, which forwards its three
 * static calls here after matching the scheme.
 */
package com.bridelin.client.drive.remoteprotocol;

public interface ConnectionProvider {
	public RemoteConnection createConnection(String url, ConnectionInitParameters params) throws RemoteProtocolException;
	public ConnectionInitParameters createConnectionParameters() throws RemoteProtocolException;
	public String getServerRootByPath(ConnectionInitParameters params, String path, Credentials cred) throws RemoteProtocolException;
}
