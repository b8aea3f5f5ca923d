package com.bridelin.client.auth.win;

/*
 ensures the library is loaded only once
 */

public class SspiJniBase {
	/**
	 * Static, so the library load is attempted once when this class is initialized.
	 */
	static JniLoader jniLoader = new JniLoader();

	protected void checkJniLoaded() throws SspiException {
		jniLoader.checkJniLoaded();
	}
}
