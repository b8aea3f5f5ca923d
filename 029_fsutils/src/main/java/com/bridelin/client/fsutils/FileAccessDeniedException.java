/*
 * Signals that the native layer denied access; FileExceptionTranslator creates it for
 * X_E_ACCESS_DENIED, keeping the NativeRCException as cause.
 */
package com.bridelin.client.fsutils;

public class FileAccessDeniedException extends FileException {

	public FileAccessDeniedException(String fileName, String message,
			Throwable cause) {
		super(fileName, message, cause);
	}

	public FileAccessDeniedException(String fileName) {
		super(fileName);
	}

	public FileAccessDeniedException(String fileName, String message) {
		super(fileName, message);
	}
}
