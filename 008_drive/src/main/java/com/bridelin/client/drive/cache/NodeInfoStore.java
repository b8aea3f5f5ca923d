/*
 * Read and write access to cached node records by id, singly or in batches, with paging through
 * all cached nodes by skip and size, plus the highest node id and the total count.
 */
package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.fs.nodes.NodeData;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.util.List;

public interface NodeInfoStore
{
	public List<NodeData> getNodes( final long nodeId ) throws CacheException;

	public NodeData getNode( final long nodeId ) throws CacheException;

	public void createNode( final FsNode node ) throws CacheException;

	public void createNodes( final FsNode[] nodes ) throws CacheException;

	public void storeNode( final FsNode node ) throws CacheException;

	public void storeNodes( final FsNode[] nodes ) throws CacheException;

	public void removeNode( final FsNode node ) throws CacheException;

	public long getLastNodeId() throws CacheException;

	public boolean getCachedNodes( final List<NodeData> nodeList, final int skip, final int size ) throws CacheException;
	
	public long getCachedNodesSize() throws CacheException;

	/**
	 * Plain holder for one cached file record: node id, file name, content status and timestamp,
	 * all public and mutable.
	 */
	public class CachedFileInfo
	{
		public long id;
		public String fileName;
		public FileContentStatus status;
		public Timestamp timestamp;
	}

}
