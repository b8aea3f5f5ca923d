/*
 * Read-only view of one byte range: offset, length, status and timestamp.
 */
package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

public interface FileChunk 
{
	public long getOffset();

	public long getLength();

	public ChunkStatus getStatus();

	public Timestamp getTimestamp();
}
