/*
 * Created for X_E_NOT_FOUND; unrelated to java.io.FileNotFoundException, which ZipPacker's
 * constructor throws by its fully qualified name.
 */
package com.bridelin.client.fsutils;

public class FileNotFoundException extends FileException {

	public FileNotFoundException(String fileName, String message,
			Throwable cause) {
		super(fileName, message, cause);
	}

	public FileNotFoundException(String fileName) {
		super(fileName);
	}

	public FileNotFoundException(String fileName, String message) {
		super(fileName, message);
	}
}
