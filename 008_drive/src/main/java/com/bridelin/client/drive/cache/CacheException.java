package com.bridelin.client.drive.cache;

/**
 * Base class for failures of the local cache stores.
 */
public class CacheException extends Exception
{

	public CacheException()
	{
	}

	public CacheException( String message )
	{
	   super(message);
	}

	public CacheException( Throwable cause )
	{
		super(cause);
	}

	public CacheException( String message, Throwable cause )
	{
		super(message, cause);
	}

}
