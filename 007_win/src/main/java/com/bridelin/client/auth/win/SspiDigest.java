/*
 * Produces a digest authentication response by passing the request method, URI, server challenge
 * and credentials to native code, after the library check, with calls synchronized on each
 * instance.
 */
package com.bridelin.client.auth.win;

import java.util.logging.Logger;

public class SspiDigest extends SspiJniBase {
	private static Logger logger = Logger.getLogger(com.bridelin.client.auth.win.SspiNegotiate.class.getName());
	private long nativeCtx = 0;

	private native String authenticateN(String method, String uri, String challenge, String user, String password, String realm) throws SspiException;

	public synchronized String authenticate(String method, String uri, String challenge, String user, String password, String realm) throws SspiException {
		this.checkJniLoaded();
		return this.authenticateN(method, uri, challenge, user, password, realm);
	}

}
