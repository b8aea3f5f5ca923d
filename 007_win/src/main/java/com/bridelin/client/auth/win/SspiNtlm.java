/*
 * Wraps a native NTLM exchange through start, challenge, isComplete and release, passing the
 * target server, user, password and domain straight to native code, with each call synchronized.
 */
package com.bridelin.client.auth.win;

import java.util.logging.Logger;

public class SspiNtlm extends SspiJniBase {
	private static Logger logger = Logger.getLogger(com.bridelin.client.auth.win.SspiNtlm.class.getName());
	private long nativeContext = 0;
	private boolean started = false;

	private native String _start(String targetServer, String user, String password, String domain) throws SspiException;

	private native boolean _complete() throws SspiException;

	private native String _challenge(String challenge) throws SspiException;

	private native void _free() throws SspiException;

	public synchronized String start(String targetServer, String user, String password, String domain) throws SspiException {
		this.checkJniLoaded();
		// Marked started before the native call, so a later release frees the context even if
		// _start throws.
		this.started = true;
		return this._start(targetServer, user, password, domain);
	}

	public synchronized String challenge(String ch) throws SspiException {
		this.checkJniLoaded();
		return this._challenge(ch);
	}

	public synchronized void release() throws SspiException {
		this.checkJniLoaded();

		// Clearing the flag first means that repeated release calls, including the one from
		// finalize, free the context only once.
		if (this.started) {
			this.started = false;
			this._free();
		}
	}

	public synchronized boolean isComplete() throws SspiException {
		this.checkJniLoaded();
		return this._complete();
	}

	protected void finalize() throws Throwable {
		this.release();
		super.finalize();
	}
}
