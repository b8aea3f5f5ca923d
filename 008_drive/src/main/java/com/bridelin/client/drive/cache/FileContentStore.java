/*
 * Per-store access to cached file content: file handlers, cache file records, chunk lists keyed by
 * node id, and snapshots that are created, listed and removed per node. Files can be disposed by
 * relative path or node id. getContentFileStoreRoot and getContentFileName give the on-disk
 * location for content.
 */
package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.fs.api.File;

import java.util.List;

public interface FileContentStore
{
	public CachedFile getFileHandler( File file ) throws CacheException;

	public boolean storeCacheFileInfo( NodeInfoStore.CachedFileInfo cacheFileInfo ) throws CacheException;

	/**
	 * The caller supplies the list to fill; the boolean reports success.
	 */
	public boolean getChunkList( final List<CachedFileChunk> chunkList, final long nodeId ) throws CacheException;

	public boolean storeChunkList( final List<CachedFileChunk> chunkList, final long nodeId ) throws CacheException;

	public boolean removeChunkList( long nodeId ) throws CacheException;

	public long getLastChunkListId() throws CacheException;
	
	/**
	 * Free files included to store
	 */
	public boolean disposeFile( String fileRelPath ) throws CacheException;
	
	public boolean disposeFile( long nodeId ) throws CacheException;
	
	public String getContentFileStoreRoot();
	
	public String getContentFileName(long nodeId, SnapshotId snapId) throws CacheException;

	public SnapshotId createSnapshotId(long nodeId) throws CacheException;

	public void addSnapshot(FileSnapshot snapshot) throws CacheException;

	public void removeSnapshot(FileSnapshot snapshot) throws CacheException;
	
	public void getSnapshotList(List<FileSnapshot> snapshotList, long nodeId) throws CacheException;
	
	public void getAllSnapshotsList(List<FileSnapshot> snapshotList) throws CacheException;

}
