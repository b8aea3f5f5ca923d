/*
 * Plain mutable holder behind the FileChunk interface: a no-argument constructor plus a getter and
 * setter for each field, with no validation or links between them.
 */
package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

/**
 * One chunk of a CachedFileChunkList, owned by the file with the given id.
 */
public class CachedFileChunk implements FileChunk
{
	/**
	 * After the no-argument constructor the numeric fields are zero and status and timestamp stay
	 * null until set; nothing checks that offset or length is non-negative.
	 */
	private long fileId;

	private long offset;

	private long length;

	private ChunkStatus status;

	private Timestamp timestamp;

	public CachedFileChunk()
	{
	}

	public long getFileId()
	{
		return fileId;
	}

	public void setFileId( long fileId )
	{
		this.fileId = fileId;
	}

	public long getOffset()
	{
		return offset;
	}

	public void setOffset( long offset )
	{
		this.offset = offset;
	}

	public long getLength()
	{
		return length;
	}

	public void setLength( long length )
	{
		this.length = length;
	}

	public ChunkStatus getStatus()
	{
		return status;
	}

	public void setStatus( ChunkStatus status )
	{
		this.status = status;
	}

	public Timestamp getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp( Timestamp timestamp )
	{
		this.timestamp = timestamp;
	}
}
