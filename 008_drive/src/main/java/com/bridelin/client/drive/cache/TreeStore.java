package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.fs.Tree;
import com.bridelin.client.drive.fs.TreeConfiguration;

import java.util.List;

/**
 * In CacheStorageDb the same CachedVolumes object serves as both TreeStore and VolumeStore.
 * Releasing either one closes it and clears the shared instance.
 */
public interface TreeStore
{
	/**
	 * Get list of Trees
	 * @param volumeList - list to fill with Trees
	 * @return true if Trees was loaded successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean getTrees( List<TreeConfiguration> volumeList ) throws CacheException;
	
	/**
	 * Load given tree
	 * @param tree to load from disk 
	 * @return true if tree was loaded successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean loadTree( Tree tree ) throws CacheException;

	/**
	 * Create given tree and store on disk
	 * @param tree to create on disk 
	 * @return true if tree was created successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean createTree( Tree tree ) throws CacheException;
	
	/**
	 * Save tree
	 * @param tree to store to disk 
	 * @return true if tree was saved successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean storeTree( Tree tree  ) throws CacheException;

	/**
	 * Remove given tree
	 * @param tree to remove 
	 * @return true if tree was removed successfully
	 * @throws CacheException - thrown in case of native store specific exception
	 */
	public boolean removeTree( Tree tree ) throws CacheException;

}
