/*
 * Holds a native TLS context that the constructor creates and release frees. Each public method
 * checks the library and then forwards to its native counterpart. Handshake, encrypt, decrypt and
 * disconnect exchange bytes through SspiByteBlob arguments, and extra integer results come back
 * through OutInt holders.
 */
package com.bridelin.client.auth.win;

public class SspiSchannel extends SspiJniBase {
	public static final int RESULT_COMPLETE = 0;
	public static final int RESULT_INCOMPLETE = 1;
	public static final int RESULT_RENEGOTIATE = 2;
	private long nativeContext = 0;

	private native void allocateN() throws SspiException;

	private native void releaseN() throws SspiException;

	private native void setTargetServerNameN(String target) throws SspiException;

	private native void initializeHandshakeN(SspiByteBlob outboundData) throws SspiException;

	private native boolean continueHandshakeN(SspiByteBlob inboundData, SspiByteBlob outboundData, OutInt headerSize, OutInt maxMessageSize) throws SspiException;

	private native boolean isHandshakeCompletedN() throws SspiException;

	private native void encryptN(SspiByteBlob plaintextData, SspiByteBlob outboundData) throws SspiException;

	private native int decryptN(SspiByteBlob inboundData, SspiByteBlob plaintextData, OutInt missingData) throws SspiException;

	private native void disconnectN(SspiByteBlob outboundData) throws SspiException;

	public SspiSchannel() throws SspiException {
		super();
		// The context is zeroed before allocateN, and a failed library check throws before any
		// allocation is attempted, so construction fails when the library is missing.
		this.nativeContext = 0;
		this.checkJniLoaded();
		this.allocateN();
	}

	public void release() throws SspiException {
		this.checkJniLoaded();
		this.releaseN();
	}

	public void setTargetServerName(String target) throws SspiException {
		this.checkJniLoaded();
		this.setTargetServerNameN(target);
	}

	public void initializeHandshake(SspiByteBlob outboundData) throws SspiException {
		this.checkJniLoaded();
		this.initializeHandshakeN(outboundData);
	}

	/**
	 * Along with the boolean result, native code fills headerSize and maxMessageSize through the
	 * holders.
	 */
	public boolean continueHandshake(SspiByteBlob inboundData, SspiByteBlob outboundData, OutInt headerSize, OutInt maxMessageSize) throws SspiException {
		this.checkJniLoaded();
		return this.continueHandshakeN(inboundData, outboundData, headerSize, maxMessageSize);
	}

	public void encrypt(SspiByteBlob plaintextData, SspiByteBlob outboundData) throws SspiException {
		this.checkJniLoaded();
		this.encryptN(plaintextData, outboundData);
	}

	/**
	 * Returns the native int result and reports through missingData alongside it.
	 */
	public int decrypt(SspiByteBlob inboundData, SspiByteBlob plaintextData, OutInt missingData) throws SspiException {
		this.checkJniLoaded();
		return this.decryptN(inboundData, plaintextData, missingData);
	}

	public void disconnect(SspiByteBlob outboundData) throws SspiException {
		this.checkJniLoaded();
		this.disconnectN(outboundData);
	}

	public boolean isHandshakeCompleted() throws SspiException {
		this.checkJniLoaded();
		return this.isHandshakeCompletedN();
	}

	/**
	 * A mutable int holder that lets native code return extra integers, such as a header size or a
	 * missing-data count, through a parameter.
	 */
	public static class OutInt {
		public int value;
	}
}
