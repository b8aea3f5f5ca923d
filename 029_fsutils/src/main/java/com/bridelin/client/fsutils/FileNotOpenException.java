/*
 * Thrown directly by File when no native handle is open, and by the translator when the native
 * layer returns X_E_NOT_OPEN.
 */
package com.bridelin.client.fsutils;

public class FileNotOpenException extends FileException {

	public FileNotOpenException(String fileName, String message, Throwable cause) {
		super(fileName, message, cause);
	}

	public FileNotOpenException(String fileName) {
		super(fileName);
	}

	public FileNotOpenException(String fileName, String message) {
		super(fileName, message);
	}
}
