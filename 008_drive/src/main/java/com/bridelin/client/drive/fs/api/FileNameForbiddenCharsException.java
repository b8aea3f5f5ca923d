package com.bridelin.client.drive.fs.api;

/**
 * Thrown when a file name or path contains not allowed characters
 * 
 *
 */
public class FileNameForbiddenCharsException extends InvalidParametersException
{
	/**
	 * Constructor
	 * @param ex exception
	 */
	public FileNameForbiddenCharsException(Exception ex)
	{
		// Subclass of InvalidParametersException, so handlers for invalid parameters also receive
		// forbidden-character failures.
		super(ex);
	}
	/**
	 * Constructor
	 * @param msg description
	 */
	public FileNameForbiddenCharsException(String msg)
	{
		super(msg);
	}
	/**
	 * Constructor
	 * @param msg description
	 * @param cause throwable
	 */
	public FileNameForbiddenCharsException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
