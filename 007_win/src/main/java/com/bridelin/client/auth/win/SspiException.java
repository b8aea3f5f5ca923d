/*
 * Carries a native status code for security-layer failures and puts the code in front of the
 * message text.
 */
package com.bridelin.client.auth.win;

public class SspiException extends Exception {
	int nativeCode = 0;
	public static final int SEC_I_CONTEXT_EXPIRED = 590615;
	public static final int SEC_E_LOGON_DENIED = -2146893044;
	public static final int SEC_E_UNKNOWN_CREDENTIALS = -2146893043;
	public static final int SEC_E_NO_CREDENTIALS = -2146893042;

	public SspiException(int nativeCode, String message) {
		super(message);
		this.nativeCode = nativeCode;
	}

	public SspiException(int nativeCode, String message,
											 java.lang.Throwable cause) {
		super(message, cause);
		this.nativeCode = nativeCode;
	}

	public int getNativeCode() {
		return this.nativeCode;
	}

	/**
	 * For example, code 5 with message x gives NativeCode(5)x, with no separator.
	 */
	public String getMessage() {
		return "NativeCode(" + this.nativeCode + ")" + super.getMessage();
	}

	/**
	 * Checks ex itself first, then each cause in turn, and returns null when ex is null or the
	 * chain holds no SspiException.
	 */
	public static SspiException findChainedException(Throwable ex) {
		SspiException found = null;
		while (ex != null) {
			if (ex instanceof SspiException) {
				found = (SspiException) ex;
				break;
			}

			ex = ex.getCause();
		}

		return found;
	}
}
