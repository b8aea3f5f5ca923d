/*
 * Unchecked IPCException subtype with no-argument and message-only constructors.
 */
package com.bridelin.client.ipc;

public class NoRemoteClassFactoryException extends IPCException {

	public NoRemoteClassFactoryException() {
	}
	
	public NoRemoteClassFactoryException(String msg) {
		super(msg);
	}

}
