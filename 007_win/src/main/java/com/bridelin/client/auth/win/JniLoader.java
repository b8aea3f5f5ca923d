/*
 * Loads the native library once when constructed and keeps any load failure, rethrowing it on
 * every later check.
 */
package com.bridelin.client.auth.win;

public class JniLoader {
	private SspiException loadException = null;

	JniLoader() {
		try {
			System.loadLibrary("client.auth.win");
		} catch (Throwable ex) {
			loadException = new SspiException(0, "Cannot load JNI.", ex);
		}
	}

	public void checkJniLoaded() throws SspiException {
		if (loadException != null) {
			throw loadException;
		}
	}
}
