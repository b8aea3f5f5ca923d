package com.bridelin.client.drive.fs.api;

/**
 * Thrown when a directory cannot be created
 * 
 *
 */
public class CannotCreateDirectoryException extends FsApiException
{
	/**
	 * Constructor
	 * @param ex exception
	 */
	public CannotCreateDirectoryException(Exception ex)
	{
		// Passes the cause with an empty message, not the cause's text, so getMessage returns an
		// empty string unless a translated prefix is set.
		super(ex);
	}
	/**
	 * Constructor
	 * @param msg description
	 */
	public CannotCreateDirectoryException(String msg)
	{
		super(msg);
	}
	/**
	 * Constructor
	 * @param msg description
	 * @param cause throwable
	 */
	public CannotCreateDirectoryException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
