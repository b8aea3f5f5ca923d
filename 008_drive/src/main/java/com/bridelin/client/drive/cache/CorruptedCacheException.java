/*
 * CacheException subtype; CacheStorageDb throws it, wrapping the cause, when a store database
 * cannot be opened.
 */
package com.bridelin.client.drive.cache;

public class CorruptedCacheException extends CacheException
{

	public CorruptedCacheException()
	{
	}

	public CorruptedCacheException( String message )
	{
	   super(message);
	}

	public CorruptedCacheException( String message, Throwable cause )
	{
		super(message, cause);
	}

	public CorruptedCacheException( Throwable cause )
	{
		super(cause);
	}

}
