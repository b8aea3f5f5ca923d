/*
 * Built by the translator for X_E_DISK_FULL with the native exception as cause; File.open and both
 * File.write overloads declare it.
 */
package com.bridelin.client.fsutils;

public class FileDiskFullException extends FileException {

	public FileDiskFullException(String fileName, String message, Throwable cause) {
		super(fileName, message, cause);
	}

	public FileDiskFullException(String fileName) {
		super(fileName);
	}

	public FileDiskFullException(String fileName, String message) {
		super(fileName, message);
	}

}
