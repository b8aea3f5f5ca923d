/*
 * Created for X_E_NOT_SUPPORTED; File.renameTo is the only method that declares it, though any
 * translated call can raise it as a FileException.
 */
package com.bridelin.client.fsutils;

public class FileOpNotSupportedException extends FileException {

	public FileOpNotSupportedException(String fileName, String message,
			Throwable cause) {
		super(fileName, message, cause);
	}

	public FileOpNotSupportedException(String fileName) {
		super(fileName);
	}

	public FileOpNotSupportedException(String fileName, String message) {
		super(fileName, message);
	}

}
