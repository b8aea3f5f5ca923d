package com.bridelin.client.drive.remoteprotocol;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

/**
 * Added through RemoteConnection.addMethodManipulationPlugin. Only afterLogin can throw
 * RemoteProtocolException; beforeLogin declares no checked exceptions.
 */
public interface MethodManipulationPlugin {
	/**
	 * Called before login() of connection.
	 * The purpose of this call is to allow modify of requests. For example proxy header auth
	 * @param request Request object in which you can prepare the proxy header
	 */
	public void beforeLogin(HttpRequest request);
	/**
	 * Called after login() of connection
	 * The purpose of this call is allow get some information from response headers. For example login header
	 * @param response Response object what contain headers
	 */
	public void afterLogin(HttpResponse response) throws RemoteProtocolException;
}
