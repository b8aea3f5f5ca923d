/*
 * Signals an aborted Operation. The Exception and Throwable constructors both just pass the cause
 * on to RemoteProtocolException.
 */
package com.bridelin.client.drive.remoteprotocol;

public class OperationAbortedException extends RemoteProtocolException {

	public OperationAbortedException(Exception e) {
		super(e);
	}

	public OperationAbortedException(String string) {
		super(string);
	}

	public OperationAbortedException(Throwable throwable) {
		super(throwable);
	}

	public OperationAbortedException(String string, Throwable throwable) {
		super(string, throwable);
	}

}
