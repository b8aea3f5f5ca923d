/*
 * Allocates a new CachedFileChunk per call and keeps only a running count, raised by alloc and
 * lowered by free; nothing is pooled.
 */
package com.bridelin.client.drive.cache;

public class SimpleCachedFileChunkAllocator implements CachedFileChunkAllocator
{
	private long chunkCount = 0;

	public SimpleCachedFileChunkAllocator()
	{
	}

	public CachedFileChunk alloc()
	{
		CachedFileChunk chunk = new CachedFileChunk();
		++chunkCount;
		return chunk;
	}

	public void free( CachedFileChunk chunkToRelease )
	{
		--chunkCount;
	}

	public long getFreeAllocatedChunks()
	{
		return 0;
	}

	public long getTotalAllocatedChunks()
	{
		return chunkCount;
	}

}
