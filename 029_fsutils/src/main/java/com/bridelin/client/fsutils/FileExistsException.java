/*
 * Created by the translator for X_E_NAME_EXISTS; File.renameTo and File.copyTo declare it for a
 * clashing destination.
 */
package com.bridelin.client.fsutils;

public class FileExistsException extends FileException {

	public FileExistsException(String fileName, String message, Throwable cause) {
		super(fileName, message, cause);
	}

	public FileExistsException(String fileName) {
		super(fileName);
	}

	public FileExistsException(String fileName, String message) {
		super(fileName, message);
	}
}
