package com.bridelin.client.drive;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheManager;
import com.bridelin.client.drive.cache.CacheRecoveryHelper;
import com.bridelin.client.drive.cache.CacheStorage;
import com.bridelin.client.drive.cache.CorruptedCacheException;
import com.bridelin.client.drive.cache.FileSnapshot;
import com.bridelin.client.drive.cache.TreeStore;
import com.bridelin.client.drive.cache.pruning.CachePruningCallback;
import com.bridelin.client.drive.cache.pruning.CachePruningException;
import com.bridelin.client.drive.cache.pruning.Pruning;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.fs.AutoLockDirector;
import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.Tree;
import com.bridelin.client.drive.fs.TreeConfiguration;
import com.bridelin.client.drive.fs.VolumeConfiguration;
import com.bridelin.client.drive.fs.api.AlreadyExistsException;
import com.bridelin.client.drive.fs.api.ClearingCacheWasNotCompletedException;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsCannotRestoreCacheException;
import com.bridelin.client.drive.fs.api.FsCorruptedCacheException;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.VolumeIsMountedException;
import com.bridelin.client.drive.fs.filters.AppFilter;
import com.bridelin.client.drive.fs.filters.AppFiltersCollection;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.fs.nodes.NodeData;
import com.bridelin.client.drive.service.config.global.GlobalSettings;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.drive.service.config.user.dirman.AppFiltersSettings;
import com.bridelin.client.drive.service.config.user.dirman.DirmanSettings;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.BridelinURL;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *	This class is main and central class of Dirman (resource manager).
 *	It contains list of Tree objects that represent cache of remote servers (trees)
 *	and list of FsVolume objects that represent connections to application.
 * 
 */
public class Dirman {

	/**
	 * Inner class implementing CachePruningCallback interface methods.
	 */
	private class CachePruningCallbackImpl implements CachePruningCallback {

		/**
		 * Called by the pruning thread with a node from any tree; returns false when no loaded
		 * tree has the node's tree ID, so nothing is pruned.
		 */
		@Override
		public boolean tryPruneNode(NodeData nodeData) {

			Tree tree = findTree(nodeData.getTreeId());
			if (tree == null) {
				return false;		// cannot prune: cache of the tree is not available
			}

			return tryDelete(nodeData, tree);
		}

	}

	/**
	 * Structure Drive trees that are connected to servers.
	 */
	private final List<Tree> trees;

	/**
	 * List of volumes (connections to applications)
	 */
	private List<FsVolume> volumes;

	/**
	 * Set once in the constructor; getCacheStorage() only opens storage again if this is still
	 * null.
	 */
	private CacheStorage cacheStorage = null;

	/**
	 * One filter collection is shared by every tree, both loaded and newly created, so filters
	 * loaded at startup apply to all of them.
	 */
	private AppFiltersCollection filters = new AppFiltersCollection();

	/**
	 * Dirman settings
	 */
	private final DirmanSettings dirmanSettings;
	/**
	 * Root directory of all caches
	 */
	String cacheRoot = null;

	/**
	 * Logger for this class.
	 */
	private static final Logger logger = Logger.getLogger(Dirman.class.getName());

	private final AutoLockDirector autoLockDirector = new AutoLockDirector();

	private UserSettings userSettings;

	private GlobalSettings globalSettings;

	/**
	 * Directory where unsynchronized snapshots are saved during startup recovery.
	 */
	private File recoveryDirectory = null;

    /**
     * Class implementing methods for handling chars in file names.
     */
    private final FsFileNamesDefinition fsDefinition;
    
	/**
	 * Create an instance, i.e. get table with trees from cache.
	 * @param cacheRoot Root directory of the cache storage 
	 * @param globalSettings 
	 * @param userSettings 
	 * @param fsDefinition handling of file names; a default one is used when null
	 * @throws FsCannotRestoreCacheException - whenever deleting of corrupted cache fails.
	 * @throws FsApiException - whenever some general error occurs. 
	 */
	public Dirman(String cacheRoot, GlobalSettings globalSettings, UserSettings userSettings, FsFileNamesDefinition fsDefinition) throws FsApiException {
		super();

		this.cacheRoot = cacheRoot;

		this.dirmanSettings = userSettings.getDirmanSettings();

		this.userSettings = userSettings;
		this.globalSettings = globalSettings;
		// When no definition is given, no name is reported as valid and a name's searchable form
		// is the name itself.
		if (fsDefinition != null) {
		    this.fsDefinition = fsDefinition;
		} else {
		    this.fsDefinition = new FsFileNamesDefinition() {

                @Override
                public boolean getFSValidNames(FSAcceptedNodeNames nodeNamesCtx) {
                    return false;
                }

                @Override
                public String getFsSearchableName(String name) {
                    return name;
                }
		        
		    };
		}

		// Only the local copy is normalized: trailing separators are stripped and then exactly one
		// is added, so "/data/cache//" becomes "/data/cache/". An empty root stays empty.
		while (cacheRoot.endsWith(File.separator)) {
			cacheRoot = cacheRoot.substring(0, cacheRoot.length() - 1);
		}
		if (cacheRoot.length() > 0) {
			cacheRoot += File.separator;
		}

		File f = new File(cacheRoot);
		if (!f.exists()) {
			f.mkdirs();
		}

		// Must follow the assignment of dirmanSettings, because the filter settings are read from
		// it.
		loadFilters();

		trees = new CopyOnWriteArrayList<>();
		volumes = new ArrayList<>();
        
        // Leftover storage flagged for cleanup is deleted before storage is opened; if that
        // deletion fails, startup stops with FsCannotRestoreCacheException.
        if (CacheRecoveryHelper.isCleanupNeeded(Constants.getUserDataDirectory())) {
            if(!CacheRecoveryHelper.cleanup(Constants.getUserDataDirectory())) {
                throw new FsCannotRestoreCacheException("Cannot delete cache storage.");
            }
        }
        
		//initialize cache
		TreeStore treeStore = null;
		try {
			cacheStorage = CacheManager.getCacheStorage(cacheRoot, Constants.getUserDataDirectory(), userSettings.getLogDirectory().getValue());
			treeStore = cacheStorage.getTreeStore();
		} catch (CorruptedCacheException ex) {
			throw new FsCorruptedCacheException("Cannot initialize cache storage: " + ex.getMessage(), ex);
		} catch (CacheException ex) {
			throw new FsApiException("Cannot initialize cache storage: " + ex.getMessage(), ex);
		}
		// A null tree store means the storage is already held, which is reported as another
		// running instance.
		if (treeStore == null) {
			throw new AlreadyInitializedException("Cannot initialize cache storage. Probably another instance of Dirman is already running");
		}

		List<TreeConfiguration> treeInfoList = new ArrayList<>();
		try {
			treeStore.getTrees(treeInfoList);
		} catch (CacheException ex) {
			throw new FsApiException(ex.getMessage(), ex);
		}
		// Trees must be loaded before volumes, because each volume is bound to its tree by ID.
		for (TreeConfiguration treeInfo : treeInfoList) { // for each tree
			Tree t = Tree.createTree(treeInfo, this);
			t.setFilters(filters);
			trees.add(t);
		}

		List<VolumeConfiguration> volumeInfoList = new ArrayList<>();
		try {
			cacheStorage.getVolumeStore().getVolumes(volumeInfoList);
		} catch (CacheException ex) {
			throw new FsApiException(ex.getMessage(), ex);
		}
		// A stored volume whose tree ID matches no loaded tree is skipped but stays in the volume
		// store.
		for (VolumeConfiguration volumeInfo : volumeInfoList) { // for each configuration...
			Tree t = findTree(volumeInfo.getTreeId());
			if (t != null) {
				FsVolume v = FsVolume.createVolume(volumeInfo, t, cacheStorage); //... create volume
				volumes.add(v);
			}       
		}

		// Runs once all trees are loaded. Its failures are only logged and never stop
		// construction.
		startupCheckDataIntegrity();
		
		try {
			// Pruning starts last, after the trees and volumes it may act on exist. If it fails,
			// construction fails.
			Pruning.initializePruning(cacheRoot, new CachePruningCallbackImpl(), dirmanSettings.getCacheSettings(), Constants.getUserDataDirectory(), userSettings.getLogDirectory().getValue());
			Pruning.getInstance().start();
		}
		catch (CachePruningException ex) {
			logger.log(Level.SEVERE, null, ex);
			throw new FsApiException("Cache pruning initialization failed", ex);
		}
	}
	
	/**
	 * Returns the auto-lock director of this instance.
	 * @return AutoLockDirector instance.
	 */
	public AutoLockDirector getAutoLockDirector() {
		return autoLockDirector;
	}
	
    /**
     * The filter factory is looked up by name and may be absent; that case is logged at INFO and
     * no filters are added. Other reflection failures are logged as SEVERE, and construction
     * continues either way.
     */
    private void loadFilters() {
        try {
            Class<?> factory = Class.forName("com.bridelin.client.drive.fs.filters.AppFilterFactory");

            Class<?>[] arguments = new Class<?>[]{AppFiltersSettings.class};
            Method createFilters = factory.getMethod("createFilters", arguments);
			Object[] argumentsInvoke = new Object[]{getDirmanSettings().getAppFiltersSettings()};
            // A null result from the factory simply adds no filters.
            AppFilter[] appFilters = (AppFilter[]) createFilters.invoke(null, argumentsInvoke);

            if (appFilters != null) {
                for (AppFilter filter : appFilters) {
                    filters.addFilter(filter);
                }
            }
        } catch (IllegalAccessException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (InvocationTargetException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (NoSuchMethodException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            logger.log(Level.INFO, null, ex);
        }
    }

	private void startupCheckDataIntegrity() {	    
        try {
            recoverSnapshots();
        }
        catch (Throwable t) {
            logger.log(Level.SEVERE, "An error occurred while trying to check startup data integrity", t);
        }
	}
	
	/**
	 * Created on first use and then reused, so one startup writes into a single directory. The
	 * date pattern uses dots instead of colons so the name is valid as a directory name on
	 * Windows.
	 */
	private File getRecoveryDirectory() {
	    if (recoveryDirectory == null) {
    	    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
    	    String currentDateTimeDir = Constants.getCurrentUserHome() + File.separator + "DriveRecovery " + dateFormat.format(new Date());
    	    recoveryDirectory = new File(currentDateTimeDir);
    	    recoveryDirectory.mkdirs();
	    }
	
	    return recoveryDirectory;
	}
	
	/**
	 * Saves every stored snapshot of every tree into the recovery directory, logs each saved file,
	 * and then deletes the snapshot. Failures skip one tree or one snapshot without stopping the
	 * rest; they are reported together by one exception at the end.
	 */
	private void recoverSnapshots() throws Exception {
	    final String recoveryLogName = "FileRecovery.log";

        int distinctFileIndex = 0;
        
        boolean success = true;
        
        LinkedList<FileSnapshot> snapshots = new LinkedList<>();
        
        FileWriter recoveryLog = null;

        /*
         * snapshots have to be retrieved with no open cursor; thus it is not possible to nest a loop which processes each returned snapshot
         * before the next one is returned; this is why the snapshots are added to a list during each tree iteration 
         */
	    for (Tree tree: trees) {
	        // The list is reused for every tree; clearing it keeps the previous tree's snapshots
	        // from being saved twice.
	        snapshots.clear();
	        // TODO: scan files in tree dir that have data without snapshots
	        try {
	            tree.getFileContentStore().getAllSnapshotsList(snapshots);
	        }
	        catch (Throwable e) {
	            success = false;
	            // If a tree's snapshots cannot be listed, none of that tree's snapshots are
	            // touched.
	            logger.log(Level.SEVERE, "An error occurred accessing tree " + tree.getConfiguration().getName() + "; skipping to next", e);
                continue;	            
	        }	        
	        
	        for (FileSnapshot snapshot: snapshots) {
	            try {
	                String saveFilename = null;
	                long nodeId = snapshot.getNodeId();
	                try {
	                    if (nodeId != -1) { // -1 means the snapshot has no associated node
	                        saveFilename = tree.getNodeStore().getNode(nodeId).getName();
	                    }	             
	                }
	                catch (Exception e) {
	                    logger.log(Level.SEVERE, "Cannot get filename for node " + nodeId, e);
	                }
	                // Snapshots without a usable or free node name get file0000, file0001 and so on. The
	                // counter runs across all trees, so these names never repeat within one run.
	                while (saveFilename == null || saveFilename.isEmpty() || new File(getRecoveryDirectory(), saveFilename).exists()) {
	                    saveFilename = String.format("file%04d", distinctFileIndex++);
	                }
	                String saveFullPath = getRecoveryDirectory().getAbsolutePath() + File.separator + saveFilename;
                    snapshot.saveAs(saveFullPath);
                    try {
                        // The log is opened in append mode and closed for each entry, so each
                        // entry is written before its snapshot is removed.
                        recoveryLog = new FileWriter(getRecoveryDirectory().getAbsolutePath() + File.separator + recoveryLogName, true);
                        recoveryLog.append(saveFilename + " -> " + saveFullPath + "\n");
                        recoveryLog.close();
                    }
                    catch (Exception e) {
                        logger.log(Level.SEVERE, "Cannot append to recovery log file", e);
                    }
                    // Removal is reached only after saveAs returned. A snapshot whose save threw
                    // stays in the store.
                    try {
                        tree.getFileContentStore().removeSnapshot(snapshot);
                    }
                    catch (Exception e) {
                        logger.log(Level.SEVERE, "Cannot delete snapshot for node " + nodeId + ", file " + saveFilename, e);
                    }
                }
	            catch (Throwable e) {
	                success = false;
	                logger.log(Level.SEVERE, "An error occurred saving a snapshot in tree " + tree.getConfiguration().getName() + "; skipping to next snapshot in tree", e);
	            }
	        }
	    }
	    
	    if (!success) {
	        throw new Exception("Recovery of one or more snapshots failed");
	    }
	}

	/**
	 * Passed to cache pruning as callback.
	 * @param nodeData
	 * @param tree
	 * @return true if the node is a file node and pruning was attempted.
	 */
	private boolean tryDelete(NodeData nodeData, Tree tree) {
		// Only file nodes are pruned. A node not yet loaded in the tree is wrapped in a new FsFile
		// so its cache can still be pruned. The result is true for any file node, even when
		// nothing was pruned.
		boolean retVal = true;
		if (NodeData.NodeType.fileNode == nodeData.getType()) {
			Node node = tree.getNodeById(nodeData.getId());
			if (node == null) {
				node = new FsFile(nodeData, tree);
			}
			if (node instanceof FsFile) {
				((FsFile)node).tryPruneCache();
			}
		}
		else {
			retVal = false;
		}

		return retVal;
	}


	/**
	 *	Removes data of all unmounted areas in cache storage.
	 * @throws FsApiException - when whole clearing is not completed or any error occurs during deleting 
	 */
	public void clearUnmountedTreesCache() throws FsApiException {

		boolean retVal = true;
		boolean isAnyTreeConnected = false;
		Tree tree;

		logger.info("Clearing cache started");
		// Mounted trees are left untouched. A failure in one tree is recorded, and the remaining
		// trees are still cleared.
		for (Iterator<Tree> i = trees.iterator(); i.hasNext();) {
			tree = i.next();
			try {
				if (!tree.isMounted()) {
					tree.clearCache();
				} else {
					isAnyTreeConnected = true;
				}
			} catch (FsApiException ex) {
				logger.log(Level.SEVERE, null, ex);
				retVal = false;
			}
		}
		// Pruning structures are reset even when some tree failed. A general failure is reported
		// in preference to the not-completed case.
		Pruning.getInstance().resetStructures();
		logger.info("Clearing cache finished");
		if (!retVal) {
			throw new FsApiException("Clearing cache failed. See logs.");
		}
		if (isAnyTreeConnected) {
			throw new ClearingCacheWasNotCompletedException("Clearing cache was not completed due to connected volumes.");
		}
	} //clearUnmountedTreesCache

	/**
	 * Finds if cache contains tree that contains some sub node in given connection config.
	 * If not, returns null.
	 * @param connectionSettings - specifies connection. 
	 * @param userName 
	 * @return - Tree object if the tree is found, null otherwise
	 */
	private Tree findTree(ConnectionSettings connectionSettings, String userName) {
		// A tree matches only if its connection settings compare equal. Its server root is then
		// checked against the URL as given, then with #U replaced by the user name, then against
		// the cached resolved URL.
		String connectionUrlFull = connectionSettings.getConnectionUrlFull();

		for (Iterator<Tree> i = trees.iterator(); i.hasNext();) {
			Tree t = i.next();

			ConnectionSettings thisConnSettings = t.getConfiguration().getConnectionSettings();
			if (!connectionSettings.compareTo(thisConnSettings, false)) {
				continue;
			}

			if (t.getConfiguration().getServerRootUrl() != null) { //server root url is set
				if (URLUtils.isParentUrl(t.getConfiguration().getServerRootUrl(), connectionUrlFull)) {
					return t; //the tree server root contains the connectionUrlFull
				}

				// An empty or missing user name falls back to the current system user.
				String effectiveUserName = (userName == null || userName.length() == 0) ? Constants.getCurrentUserName() : userName;

				//now we have to check combination of #U - we need to substitute tree's url by user name
				if (connectionUrlFull.contains("#U")) {
					String url = BridelinURL.substShortcutsByText(connectionUrlFull, "#U", effectiveUserName);
					if (URLUtils.isParentUrl(t.getConfiguration().getServerRootUrl(), url)) {
						return t;
					} //tree server root contains connection root url
				} //includes #U shortcut

				if (connectionUrlFull.contains("#{")) {
					String url = connectionSettings.getCachedConnectionUrlFull();
					// The cached URL may be null if the variables were never resolved; that case
					// is skipped.
					if (url != null && URLUtils.isParentUrl(t.getConfiguration().getServerRootUrl(), url)) {
						return t;
					}
				} //includes variable shortcut
			} //root != null
			else { //server root url is not set
				if (URLUtils.isParentUrl(thisConnSettings.getConnectionUrlFull(), connectionUrlFull)) {
					return t;
				}

				if (URLUtils.isParentUrl(connectionUrlFull, thisConnSettings.getConnectionUrlFull())) {
					return t;
				}

			} //root == null
		} //end for - trees

		return null;
	} //findTree

	/**
	 * Finds tree by it's ID
	 * @param treeId - tree ID
	 * @return Tree if found, null otherwise
	 */
	private Tree findTree(int treeId) {
		for (Iterator<Tree> i = trees.iterator(); i.hasNext();) {
			Tree t = i.next();

			if (t.getConfiguration().getId() == treeId) {
				return t;
			}
		}
		return null;
	} //findTree

	/**
	 * Removes tree from cache
	 * @param toRemove
	 * @return always true
	 * @throws FsApiException 
	 */
	private boolean removeTree(Tree toRemove) throws FsApiException {
		// The cache is cleared first. A failure there leaves the tree in place. A failure in the
		// tree store is only logged, and the tree is still dropped from memory.
		toRemove.clearCache();
		trees.remove(toRemove);
		try {
			getCacheStorage().getTreeStore().removeTree(toRemove);
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, null, ex);
		}
		Pruning.getInstance().resetStructures();
		return true;
	}

	/**
	 * Finds volume with the same name and the same connection settings.
	 * @param uniqName
	 * @param connectionSettings
	 * @return Volume with specified name and connection settings or null if not found.
	 */
	public synchronized FsVolume findVolume(String uniqName, ConnectionSettings connectionSettings) {
		for (Iterator<FsVolume> i = volumes.iterator(); i.hasNext();) {
			FsVolume v = i.next();
			// Volume names are compared without regard to case.
			if (v.getConfiguration().getName().compareToIgnoreCase(uniqName) == 0 && v.hasEqualConnectionSettings(connectionSettings)) {
				return v;
			}
		}
		return null;
	}

	/**
	 * Finds volume with the same name.
	 * @param uniqName
	 * @return Volume with specified name or null if not found.
	 */
	public synchronized FsVolume findVolume(String uniqName) {
		for (Iterator<FsVolume> i = volumes.iterator(); i.hasNext();) {
			FsVolume v = i.next();
			if (v.getConfiguration().getName().compareToIgnoreCase(uniqName) == 0) {
				return v;
			}
		}
		return null;
	}

	/**
	 * Creates volume with given name for the given connection settings
	 * @param uniqName - name of volume
	 * @param connSettings - connection settings of the volume
	 * @return created volume
	 * @throws FsApiException on error
	 */
	public synchronized FsVolume createVolume(String uniqName, ConnectionSettings connSettings) throws FsApiException {
		final int startTreeId = 1; //the smallest tree ID
		int treeId = 0;
		int volumeId = 0;

		// The same name with equal settings is rejected. The same name with other settings
		// replaces the old volume and keeps its tree, and fails if that volume is mounted.
		FsVolume found = findVolume(uniqName, connSettings);

		if (found != null) {
			throw new AlreadyExistsException("Volume " + uniqName + " already exists");
		}
		found = findVolume(uniqName);

		if (found != null) {
			removeVolume(found,false);
		}
		BridelinURL url;
		try {
			url = new BridelinURL(connSettings.getConnectionUrlFull());
		} catch (URISyntaxException ex) {
			throw new FsApiException("Cannot create volume from given URL: " + connSettings.getConnectionUrlFull(), ex);
		}
		String host = url.getServerHost();
		// The host is used only to name a new tree.
		if (host == null) {
			host = "localhost";
		}

		//first, search existing trees
		Tree tree = null;
		String userName = connSettings.getUserName();
		// Existing trees are reused only for a non-null user name other than "tickets"; otherwise
		// a new tree is always created.
		if (userName != null && !userName.equals("tickets")) {
			tree = findTree(connSettings, userName);
		}


		if (tree == null) { //did not find matching tree, must create new one
			TreeConfiguration treeCfg = new TreeConfiguration(connSettings);
			// The new ID is one above the largest existing ID: IDs 1 and 3 give 4, and no trees
			// gives 1.
			if (treeId < startTreeId) {
				for (Tree t : trees) {
					if (t.getConfiguration().getId() > treeId) {
						treeId = t.getConfiguration().getId();
					}
				}
				treeId++;
			}
			treeCfg.setId(treeId);
			// For example, "localhost_4".
			treeCfg.setName(host + "_" + treeId);
			tree = Tree.createTree(treeCfg, this);
			tree.setFilters(filters);
			trees.add(tree);
			try {
				getCacheStorage().getTreeStore().createTree(tree);
			} catch (CacheException ex) {
				throw new FsApiException(ex.getMessage(), ex);
			}
		} //must create tree

		FsVolume newVolume = null;


		//create volume configuration
		VolumeConfiguration cfg = new VolumeConfiguration(uniqName, connSettings.getConnectionUrlFull());
		cfg.setTreeId(tree.getConfiguration().getId());

		// Volume IDs follow the same rule as tree IDs but are counted separately.
		if (volumeId < startTreeId) {
			for (FsVolume v : volumes) {
				if (v.getConfiguration().getId() > volumeId) {
					volumeId = v.getConfiguration().getId();
				}
			}
			volumeId++;
		}
		cfg.setId(volumeId);
		cfg.setServerPathToIntellilinkTarget(connSettings.getServerPathToIntellilinkTarget());


		try {
			newVolume = FsVolume.createVolume(cfg, tree, getCacheStorage());
			volumes.add(newVolume);
			getCacheStorage().getVolumeStore().createVolume(newVolume);
		} catch (CacheException ex) {
			throw new FsApiException(ex.getMessage(), ex);
		}
		return newVolume;
	} //createVolume

	/**
	 * Removes given volume. If last volume in tree, also removes the tree
	 * @param toRemove
	 * @param deleteTreeIfEmpty - delete tree if empty
	 * @throws FsApiException
	 */
	public synchronized void removeVolume(FsVolume toRemove,boolean deleteTreeIfEmpty) throws FsApiException {
        // A started volume cannot be removed.
        if (toRemove.isStarted()) {
            throw new VolumeIsMountedException("Volume is mounted.");
        }
        //now, if last volume in tree, remove the tree too:
        boolean deleteTree = true;
        // The tree is looked up before the volume is removed, so it is still found through the
        // volume's tree ID.
        Tree tree = findTree(toRemove.getConfiguration().getTreeId());
        try {
			getCacheStorage().getVolumeStore().removeVolume(toRemove);
			volumes.remove(toRemove);
			// The tree is removed only when no remaining volume refers to it. Passing false always
			// keeps the tree.
			if(deleteTreeIfEmpty) {
				for (Iterator<FsVolume> i = volumes.iterator(); i.hasNext();) {
					FsVolume v = i.next();
					if (findTree(v.getConfiguration().getTreeId()) == tree) {
						deleteTree = false;
						break;
					}
				}
				if (deleteTree) {
					removeTree(tree);
				}
			}
        } catch (CacheException ex) {
			throw new FsApiException(ex.getMessage(), ex);
		}
    } //removeVolume

	/**
	 * Closes all connections to servers / applications and stops everything
	 */
	public synchronized void stop() throws FsApiException {

		// Volumes are stopped before their trees are released.
		for (FsVolume volume : volumes) {
			if (volume.isStarted()) {
				volume.stop(true);
			}
		}

		for (Tree t : trees) {
			t.releaseTree();
		}
		trees.clear();
		try {
			getCacheStorage().releaseTreeStore(getCacheStorage().getTreeStore());
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, "Releasing tree/volume storage", ex);
		}
		// Pruning is stopped only after trees and storage have been released.
		Pruning.getInstance().finishPruning();
	}

	public DirmanSettings getDirmanSettings() {
		return dirmanSettings;
	}

	/**
	 * Uses the cacheRoot field as passed to the constructor, not the separator-normalized copy.
	 */
	public synchronized CacheStorage getCacheStorage() throws CacheException {
		if (cacheStorage == null) {
			cacheStorage = CacheManager.getCacheStorage(cacheRoot, Constants.getUserDataDirectory(), userSettings.getLogDirectory().getValue());
		}
		return cacheStorage;
	}

	public UserSettings getUserSettings() {
		return userSettings;
	}

	public GlobalSettings getGlobalSettings() {
		return globalSettings;
	}

    public FsFileNamesDefinition getFsDefinition() {
        return fsDefinition;
    }	

	/**
	 * @return sum of all trees running post-poned operations
	 */
	public synchronized int getPostponeOpCount() {
		int count = 0;

		for (Tree tree : trees) {
			count += tree.getPostponeOpCount();
		}

		return count;
	}

	public synchronized int getRemoteOpCount() {
		int count = 0;

		for (Tree tree : trees) {
			count += tree.getRemoteOpCount();
		}

		return count;
	}

}
