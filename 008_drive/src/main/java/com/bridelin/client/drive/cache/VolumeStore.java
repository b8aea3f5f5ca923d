package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.VolumeConfiguration;

import java.util.List;

/**
 * CacheStorageDb returns its TreeStore cast to this interface, so its tree store must also
 * implement VolumeStore or the cast fails. Store-specific failures arrive as CacheException, while
 * the boolean results report success.
 */
public interface VolumeStore
{
	/**
	 * Get list of volumes
	 * @param volumeList - list to fill with Volumes
	 * @return true if volumes was loaded successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean getVolumes( List<VolumeConfiguration> volumeList ) throws CacheException;
	
	/**
	 * Load given volume
	 * @param volume to load from disk 
	 * @return true if volume was loaded successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean loadVolume( FsVolume volume ) throws CacheException;

	/**
	 * Create given volume and store on disk
	 * @param volume to create on disk 
	 * @return true if volume was created successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean createVolume( FsVolume volume ) throws CacheException;
	
	/**
	 * Save volume
	 * @param volume to store to disk 
	 * @return true if volume was saved successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean storeVolume( FsVolume volume ) throws CacheException;

	/**
	 * Remove given volume
	 * @param volume to remove 
	 * @return true if volume was removed successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean removeVolume( FsVolume volume ) throws CacheException;

}
