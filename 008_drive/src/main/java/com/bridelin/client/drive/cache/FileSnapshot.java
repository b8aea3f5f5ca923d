/*
 * Stored copy of one node's content, with its size, occupied space and timestamp, readable through
 * an upload stream bracketed by begin and end calls, copyable, and deletable.
 */
package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.io.InputStream;

public interface FileSnapshot
{
	long getSize();
		
	public SnapshotId getSnapshotId();
	
	public long getNodeId();

	public long getOccupiedSpace();

	public Timestamp getTimestamp();
	
	public void beginUpload() throws CacheException;

	public void endUpload() throws CacheException;
	
	public InputStream getUploadInputStream() throws CacheException;
	
	public void saveAs(String destFile) throws CacheException;
	
	public void deleteContent() throws CacheException;
	
}
