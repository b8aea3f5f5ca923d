/*
 * Thrown by File's native methods on failure; File catches it and turns retCode into a
 * FileException subclass through FileExceptionTranslator.
 */
package com.bridelin.client.fsutils;

public class NativeRCException extends Exception {
	/**
	 * Compared with RCErrorCodes constants; nativeErr and rcDump travel with the cause but the
	 * translator never reads them.
	 */
	private long retCode;
	private long nativeErr;
	private String rcDump;

	public NativeRCException(long retCode, long nativeErr, String rcDump) {
		this.retCode = retCode;
		this.nativeErr = nativeErr;
		this.rcDump = rcDump;
	}

	public long getRetCode() {
		return retCode;
	}

	public long getNativeErr() {
		return nativeErr;
	}

	public String getRCDump() {
		return rcDump;
	}
}
