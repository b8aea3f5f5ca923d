/*
 * Drives a native negotiate exchange. Start builds a service principal name from the host and
 * returns the first token, challenge passes each server token in, isComplete reports whether the
 * exchange has finished, and release frees the native context once.
 */
package com.bridelin.client.auth.win;

import java.util.logging.Logger;

public class SspiNegotiate extends SspiJniBase {
	private static Logger logger = Logger.getLogger(SspiNegotiate.class.getName());
	private long nativeContext = 0;
	private boolean started = false;

	private native String _start(String user, String password, String realm, String spn) throws SspiException;

	private native boolean _complete() throws SspiException;

	private native String _challenge(String challenge) throws SspiException;

	private native void _free() throws SspiException;

	private native static String _primaryHostNameForSpn(String hostName) throws SspiException;

	public synchronized String start(String host, String user, String password, String realm) throws SspiException {
		this.checkJniLoaded();
		// Setting started before the native call lets release free the context even if _start
		// throws.
		started = true;
		// For example, host web01 gives the name HTTP/web01.
		String SPN = "HTTP/" + host;
		return this._start(user, password, realm, SPN);
	}

	public synchronized String challenge(String ch) throws SspiException {
		this.checkJniLoaded();
		return _challenge(ch);
	}

	public synchronized void release() throws SspiException {
		this.checkJniLoaded();

		// The flag makes a second release do nothing, so an explicit release followed by finalize
		// frees only once.
		if (started) {
			started = false;
			this._free();
		}
	}

	public synchronized boolean isComplete() throws SspiException {
		this.checkJniLoaded();
		return this._complete();
	}

	public String getPrimaryHostNameForSpn(final String hostName) throws SspiException {
		this.checkJniLoaded();
		return _primaryHostNameForSpn(hostName);
	}

	protected void finalize() throws Throwable {
		this.release();
		super.finalize();
	}
}
