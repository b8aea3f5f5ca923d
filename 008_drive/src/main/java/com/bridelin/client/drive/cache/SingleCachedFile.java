/*
 * One cached file's content: opened to learn its status, then read, written and truncated by byte
 * position, with status and timestamp kept alongside the cache file name.
 */
package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

public interface SingleCachedFile 
{
	
	public FileContentStatus open() throws CacheException;

	public void close();

	public int read( byte[] buffer, long position, int length ) throws CacheException;

	public void write( final byte[] buffer, final long position, final int length ) throws CacheException;

	public void trunc( final long newSize ) throws CacheException;

	public long getSize() throws CacheException;

	public void delete() throws CacheException;

	public FileContentStatus getStatus();

	public void setStatus( final FileContentStatus status ) throws CacheException;

	public String getCacheFileName();

	public void setTimestamp( final Timestamp timestamp ) throws CacheException;

	public Timestamp getTimestamp() throws CacheException;
	
}
