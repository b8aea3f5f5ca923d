/*
 * Signals that clearing the cache could not be completed; each constructor only forwards a
 * message, a cause or both to FsApiException.
 */
package com.bridelin.client.drive.fs.api;

/**
 * Exception when clearing cache cannot be completed.
 * 
 *
 */
public class ClearingCacheWasNotCompletedException extends FsApiException
{
	public ClearingCacheWasNotCompletedException(Exception ex)
	{
		super("", ex);
	}
	public ClearingCacheWasNotCompletedException(String msg)
	{
		super(msg);
	}
	public ClearingCacheWasNotCompletedException(String msg, Throwable cause)
	{
		super(msg, cause);
	}

}
