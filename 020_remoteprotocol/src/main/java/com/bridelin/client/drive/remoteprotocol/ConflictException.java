/*
 * Signals a conflict with the server's state, optionally carrying an HTML description of that
 * conflict.
 */
package com.bridelin.client.drive.remoteprotocol;

public class ConflictException extends RemoteProtocolException {

	private String conflictHtml;

	public ConflictException() {
		super("Conflict");
	}

	/**
	 * The argument becomes the getConflictDecriptionHtml value, not the message, which stays
	 * Conflict.
	 */
	public ConflictException(String conflictHtml) {
		super("Conflict");
		this.conflictHtml = conflictHtml;
	}

	public ConflictException(Throwable t) {
		super(t);
	}

	public ConflictException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public String getConflictDecriptionHtml()
	{
		return conflictHtml;
	}

}
