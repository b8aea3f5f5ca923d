/*
 * It carries only a file name, message and cause, like its siblings; the three-argument File.open
 * passes SHR_NONE, so no sharing is requested unless the caller gives flags.
 */
package com.bridelin.client.fsutils;

/**
 * Declared by File.open; the translator creates it for X_E_SHARING_VIOLATION.
 */
public class FileSharingViolationException extends FileException {

	public FileSharingViolationException(String fileName, String message,
			Throwable cause) {
		super(fileName, message, cause);
	}

	public FileSharingViolationException(String fileName) {
		super(fileName);
	}

	public FileSharingViolationException(String fileName, String message) {
		super(fileName, message);
	}

}
