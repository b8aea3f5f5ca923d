/*
 * The base of every file error in this package; it carries the affected file name beside the
 * message and cause, and its subclasses only forward their arguments.
 */
package com.bridelin.client.fsutils;

public class FileException extends Exception {

	/**
	 * Can be null: File clears its name on close, so a FileNotOpenException thrown while nothing
	 * is open carries no name.
	 */
	protected String fileName;

	public FileException(String fileName, String message, Throwable cause) {
		super(message, cause);
		this.fileName = fileName;
	}

	public FileException(String fileName) {
		this(fileName, null, null);
	}

	public FileException(String fileName, String message) {
		this(fileName, message, null);
	}

	public String getFileName() {
		return fileName;
	}
}
