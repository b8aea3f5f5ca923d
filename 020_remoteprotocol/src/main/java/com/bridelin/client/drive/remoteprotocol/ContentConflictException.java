package com.bridelin.client.drive.remoteprotocol;

/**
 * Exception indicating problem when the content of the server resource has been changed "unexpectly" from last sync
 */
public class ContentConflictException extends ConflictException {

	/**
	 * The argument becomes the conflict description HTML, while getMessage() stays "Conflict".
	 */
	public ContentConflictException(String string) {
		super(string);
	}

}
