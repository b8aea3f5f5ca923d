package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheStorage;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.ExtendedServerCommands;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.InternalFsEventListener;
import com.bridelin.client.drive.fs.api.InternalInfoEvent;
import com.bridelin.client.drive.fs.api.InternalInfoEventListener;
import com.bridelin.client.drive.fs.api.InternalInfoEventSource;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.NotADirectoryException;
import com.bridelin.client.drive.fs.api.NotFoundException;
import com.bridelin.client.drive.fs.api.PathDoesNotExistFsApiException;
import com.bridelin.client.drive.fs.api.RootCanNotBeDeletedFsApiException;
import com.bridelin.client.drive.fs.api.TreeNotificationListener;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.api.VolumePostponeOpCounterChangedEvent;
import com.bridelin.client.drive.fs.api.VolumeRemoteOpCounterChangedEvent;
import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.fs.nodes.NodeData;
import com.bridelin.client.drive.operations.GetAttributesOperation;
import com.bridelin.client.drive.operations.OperationBase;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.service.config.global.SharingLevelSettings;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.BridelinURL;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Volume over a subtree of a shared Tree. The root node, quota cache, listener lists and queue
 * counters belong to this volume, while nodes and the cache come from the tree and are shared with
 * other volumes.
 */
public class FsVolume implements Volume, InternalFsEventListener, InternalInfoEventSource, InternalInfoEventListener {

    private SharingLevelSettings sharingLevelSettings;

    /**
     * Is volume started.
     */
    private volatile boolean started = false;

    /**
     * Instance of the node, which represents root directory of this volume.
     */
    private FsDirectory root = null;

    private VolumeConfiguration cfg = null;
    private Tree tree = null;
    private final CacheStorage cacheStorage;
    /**
     * Last known quota info.
     */
    private QuotaInfo quotaInfo = new QuotaInfo();
    /**
     * Date when the quota info was queried via a remote call the last time.
     */
    private Date lastQuotaInfoUpdateDate = new Date(0);
    /**
     * Lock object for access to quota info.
     */
    private final Object quotaInfoLock = new Object();
    private final AtomicInteger remoteOpCount;
    private final AtomicInteger postponeOpCount;

    private ExtendedServerCommands extendedServerCommands = null;
    private ForeignLockNotifier foreignLockNotifier = null;

    /**
     * Factory for creating FsVolume-s. Use this, because FsVolume constructors are private!
     *
     * @param cfg	VolumeConfiguration for this FsVolume
     * @param t		Tree for this FsVolume
     */
    public static FsVolume createVolume(VolumeConfiguration cfg, Tree t, CacheStorage cacheStorage) {
        // ExtendedServerCommandsImpl gets the volume before its configuration is set, so it must
        // not read cfg while it is being constructed.
        FsVolume vol = new FsVolume(t, cacheStorage);
        vol.extendedServerCommands = new ExtendedServerCommandsImpl(vol);
        vol.setConfiguration(cfg);

        return vol;
    }    
    
    private static Logger logger = Logger.getLogger(FsVolume.class.getName());

    private FsVolume(Tree t, CacheStorage cacheStorage) {
        tree = t;
        this.cacheStorage = cacheStorage;
        remoteOpCount = new AtomicInteger(0);
        postponeOpCount = new AtomicInteger(0);
    }

    /*
     * (non-Javadoc)
     * @see com.bridelin.client.drive.fs.api.Volume#getConfiguration()
     */
    public VolumeConfiguration getConfiguration() {
        return cfg;
    }

    /**
     * Gets the tree for this volume.
     * @return - tree
     */
    public Tree getTree() {
        return tree;
    }

    /**
     * Sets configuration for this FsVolume.
     *
     * @param cfg - new configuration
     */
    public void setConfiguration(VolumeConfiguration cfg) {
        this.cfg = cfg;
    }

    /**
     * Check if the mount point is on the root path of a tree.
     * 
     * @return		either /rootpath/rest/of/the/path or / if applicable
     */
    protected final String findMountPointPathOnTree() {
        String mountPoint = "/";
        // Only when the tree's server root URL is a parent of the connection URL is the remainder
        // used as mount point; otherwise the volume mounts at "/".
        if (URLUtils.isParentUrl(tree.getConfiguration().getServerRootUrl(), cfg.getConnectionUrlFull())) {
            mountPoint = cfg.getConnectionUrlFull().substring(tree.getConfiguration().getServerRootUrl().length());
            if (mountPoint.length() == 0) {
                mountPoint = "/";
            }
            if (!mountPoint.startsWith("/")) {
                mountPoint = "/" + mountPoint;
            }
        }
        return mountPoint;
    }

    /**
     * Starts a volume, mount it to tree and initialize the root node.
     *
     * @param fsContext 			- file system context
     * @param connectionSettings 	- connection settings for this volume
     * @throws FsApiException
     */
    public synchronized void start(FsContext fsContext, ConnectionSettings connectionSettings) throws FsApiException {
        // Calling start on a started volume does nothing. If tree.mount returns false, start
        // returns without an exception and the volume stays stopped.
        if (started) {
            return;
        }
        FsApiException thrownException = null;
        if (tree.mount(fsContext, this, connectionSettings)) {
            // Listeners are registered only after a successful mount.
            tree.registerEventListener((InternalInfoEventListener) this);
            tree.registerEventListener((InternalFsEventListener) this);

            try {
                String mountPointPath = findMountPointPathOnTree();
                cfg.setMountPointPath(mountPointPath);

                // The stored mount point node ID is tried first. The path is resolved and the new
                // ID persisted only when that lookup yields no node.
                root = (FsDirectory) tree.getNodeById(cfg.getMountPointNodeID());
                if (root == null) {
                    String encodedPath = cfg.getMountPointPath();
                    String decodedPath = null;

                    try {
                        decodedPath = URLUtils.decodePath(encodedPath);
                    } catch (URISyntaxException ex) {
                        throw new FsApiException("Given path is incorrectly formatted: " + encodedPath, ex);
                    }
                    // For a regular link volume, the decoded mount path must be a prefix of the
                    // Intellilink target path.
                    if (isRegularLinkVolume() && connectionSettings.getServerPathToIntellilinkTarget() != null
                            && !connectionSettings.getServerPathToIntellilinkTarget().startsWith(decodedPath)) {
                        throw new PathDoesNotExistFsApiException(String.format(
                                "The mount path '%s' doesn't match to Intellilink target '%s'.", decodedPath,
                                connectionSettings.getServerPathToIntellilinkTarget()));
                    }

                    FsNode rootNode = (FsNode) tree.findNodeByRemotePath(tree.getTreeRoot(), decodedPath);

                    // A missing node and a node that is not a directory raise different
                    // exceptions.
                    if (!(rootNode instanceof FsDirectory)) {
                        if (rootNode == null) {
                            throw new NotFoundException(String.format("the mount point '%s' cannot be found.", decodedPath));
                        }
                        throw new NotADirectoryException(String.format("The mount point '%s' must be a directory.",
                                decodedPath));
                    }
                    root = (FsDirectory) rootNode;
                    cfg.setMountPointNodeID(root.getId());
                    // The volume store persists the new mount point ID, so a later start finds the
                    // root by ID.
                    cacheStorage.getVolumeStore().storeVolume(this);
                }
                // started is set before the time-lag check and the notifier creation. An exception
                // from either leaves the volume started and skips the rollback in finally.
                started = true;
                tree.checkServerTimeLag(this);
                foreignLockNotifier = new ForeignLockNotifier(this, tree.getDirman().getGlobalSettings().getCollaboration());
            } catch (CacheException ex) {
                throw new FsApiException(ex.getMessage(), ex);
            } catch (NotFoundException ex) {
                throw new FsApiException(ex.getMessage(), ex);
            } finally {
                // Runs on every failed start, including unchecked exceptions, and undoes the
                // mount.
                if (!started) {
                    tree.unmount(this, true);
                    tree.unregisterEventListener((InternalInfoEventListener) this);
                    tree.unregisterEventListener((InternalFsEventListener) this);

                    // The root node is removed only while the tree stays mounted for other
                    // volumes. root may still be null if the lookup failed.
                    if (tree.isMounted()) {
                        if (root != null) {
                            try {
                                tree.removeNode(root);
                            } catch (CacheException ex) {
                                Logger.getLogger(FsVolume.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (RootCanNotBeDeletedFsApiException ex) {
                                Logger.getLogger(FsVolume.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                    // Cleared so getRootDirectory returns null after a failed start.
                    root = null;
                }
            }
        }                
    }

    /**
     * Stops a volume, unmount it from corresponding tree.
     *
     * @param force - passed to the tree when unmounting this volume
     * @throws FsApiException
     */
    public synchronized void stop(boolean force) throws FsApiException {
        // When the volume is not started, stop only clears the flag.
        if (started) {
            tree.unmount(this, force);

            root = null;
            tree.unregisterEventListener((InternalInfoEventListener) this);
            tree.unregisterEventListener((InternalFsEventListener) this);
            foreignLockNotifier = null;
        }

        started = false;
    }

    /**
     * Gets a root directory of this volume.
     *
     * @return - root directory of this volume or null if this FsVolume was not started
     */
    public Directory getRootDirectory() {
        return root;
    }

    public ForeignLockNotifier getForeignLockNotifier() {
        return foreignLockNotifier;
    }

    /**
     * Validates that passed node belongs to its parent volume
     */
    private boolean isValidPathOnThisVolume(Node node) throws FsApiException {
        // Walks the parent chain up to this volume's root, so the cost grows with node depth.
        // While the volume is stopped, root is null and the result is always false.
        boolean volumeRootFound = false;
        util_isValidPathOnThisVolume:
        while (node != null) {
            if (node == getRootDirectory()) {
                volumeRootFound = true;
                break util_isValidPathOnThisVolume;
            }
            node = node.getParentNode();
        }
        return volumeRootFound;
    }

    /*
     * (non-Javadoc)
     * @see com.bridelin.client.drive.fs.api.Volume#getNode(long)
     */
    public Node getNode(long id) throws FsApiException {
        // Nodes come from the tree cache, so a stopped volume refuses lookups.
        if (!started) {
            throw new VolumeNotMountedException("Volume is not mounted.");
        }

        FsNode found = (FsNode) tree.getNodeById(id);

        // The tree cache is shared by volumes, so the node must be checked to belong to this one
        if (found != null) {
            // An opened node is still returned even when it is marked for deletion or zombie, so
            // open handles keep working.
            if ((found.isMarkedForDeletion() || found.isZombie()) && !found.isOpened()) {
                throw new NotFoundException(String.format("Node (%s) is either marked for deletion or " +
                        "recently disappeared from server or doesn't belong to this Volume.", found));
            }
            if (isValidPathOnThisVolume(found)) {
                return found;
            }
            // Only the case of a live node from another volume is logged.
            logger.info(String.format("Node (%s) is valid but doesn't belong to this Volume.", found));
            throw new NotFoundException(String.format("Node (%s) is either marked for deletion or " +
                    "recently disappeared from server or doesn't belong to this Volume.", found));
        }
        throw new NotFoundException(String.format("Node (%d) was not found.", id));        
    }

    /** 
     * Queries quota info for this volume (may do roundtrip to server).
     * Information is taken from tree cache if available. Otherwise it is automatically refreshed
     * after the refresh value sent by server (RefreshTimeout) expired.
     * 
     * @return
     * 			Quota info for this volume.
     * 
     * @throws FsApiException
     * 			if everything went wrong
     */
    private QuotaInfo getQuotaInfo() throws FsApiException {
        // millis before the quota info in the cache is declared as outdated
        // (value from server is in seconds!)
        long refreshTime = 1000L * this.getSharingLevelSettings().getRefreshTimeout().getValue();
        // Example: a RefreshTimeout of 60 gives 60000 ms, so a remote query happens at most once a
        // minute.
        Date now = new Date();

        // Requires a started volume and non-null sharing level settings; root is dereferenced
        // under the lock.
        synchronized (quotaInfoLock) {
            // Quota info cached on the root node replaces the field whenever present, but does not
            // reset the refresh date.
            QuotaInfo qi = root.getQuotaInfo();
            if (qi != null) {
                this.quotaInfo = qi;
            }

            // lastQuotaInfoUpdateDate starts at epoch 0, so the first call always queries the
            // server.
            if (this.quotaInfo == null ||
                    (this.lastQuotaInfoUpdateDate.getTime() < (now.getTime() - refreshTime))) {
                this.quotaInfo = tree.getQuotaInfo(root);
                this.lastQuotaInfoUpdateDate = now;
            }
        }

        return this.quotaInfo;
    }

    /*
     * (non-Javadoc)
     * @see com.bridelin.client.drive.fs.api.Volume#getTotalSize()
     */
    public long getTotalSize() throws FsApiException {
        QuotaInfo qi = getQuotaInfo();
        // Total is derived, not reported: 300 available plus 700 used gives 1000.
        return qi.getAvailableBytes() + qi.getUsedBytes();
    }

    /*
     * (non-Javadoc)
     * @see com.bridelin.client.drive.fs.api.Volume#getAvailableSize()
     */
    public long getAvailableSize() throws FsApiException {
        QuotaInfo qi = getQuotaInfo();
        return qi.getAvailableBytes();
    }

    /*
     * (non-Javadoc)
     * @see com.bridelin.client.drive.fs.api.Volume#getName()
     */
    public String getName() {
        // Without a configuration the name is "".
        if (cfg != null) {
            return cfg.getName();
        }
        return "";
    }

    /*
     * (non-Javadoc)
     * @see com.bridelin.client.drive.fs.api.Volume#isStarted()
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * Gets the server host URL of this volume.
     *
     * @return - address of the server.
     */
    public URI getHostUri() {
        // A malformed host URL is logged and null is returned.
        URI uri = null;

        try {
            uri = new URI(this.tree.getConfiguration().getConnectionSettings().getServerHostUrl());
        } catch (URISyntaxException ex) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        }

        return uri;
    }

    /**
     * Gets the name of the user whose creditentials are used to connect to this volume.
     *
     * @return - user name of volume
     */
    public String getUserName() {
        return this.tree.getConfiguration().getConnectionSettings().getUserName();
    }
    /**
     * List of registered listeners for events from nodes.
     */
    private final List<InternalFsEventListener> fsEventListeners = new ArrayList<InternalFsEventListener>();
    /**
     * List of registered listeners for notifications about changes inside volume.
     */
    private final List<InternalInfoEventListener> infoEventListeners = new ArrayList<InternalInfoEventListener>();

    /**
     * Register an InternalFsEventListener - a listener who wants to get informations from children nodes.
     */
    public boolean registerEventListener(com.bridelin.client.drive.fs.api.InternalFsEventListener el) {
        // A duplicate registration returns true without adding the listener twice.
        boolean added = false;

        synchronized (fsEventListeners) {
            if (!fsEventListeners.contains(el)) {
                added = fsEventListeners.add(el);
            } else {
                added = true;
            }
        }

        return added;
    }

    /**
     * Unregister the InternalFsEventListener event listener.
     */
    public void unregisterEventListener(com.bridelin.client.drive.fs.api.InternalFsEventListener el) {
        synchronized (fsEventListeners) {
            fsEventListeners.remove(el);
        }
    }

    /**
     * Fires InternalFsEvent
     */
    public void eventFire(InternalFsEvent e) {
        // Listeners are called while the list is locked and iterated. A listener that registers or
        // unregisters from inside the callback on the same thread modifies the list mid-iteration.
        synchronized (fsEventListeners) {
            // Pass the event to all listeners
            for (com.bridelin.client.drive.fs.api.InternalFsEventListener el : fsEventListeners) {
                // Events from another FsVolume are dropped. Events whose volume is not an
                // FsVolume, including null, reach every listener.
                Volume vol = e.getVolume();

                if (vol instanceof FsVolume) {
                    if (vol == this) {
                        el.fireEvent(e);
                    }
                } else {
                    el.fireEvent(e);
                }
            }
        }
    }

    /**
     * Register an InternalInfoEventListener listener.
     */
    public boolean registerEventListener(com.bridelin.client.drive.fs.api.InternalInfoEventListener el) {
        boolean ret = false;

        // A duplicate registration returns true without adding the listener twice.
        synchronized (infoEventListeners) {
            if (!infoEventListeners.contains(el)) {
                ret = infoEventListeners.add(el);
            } else {
                ret = true;
            }
        }

        return ret;
    }

    /**
     *  Unregister an InternalInfoEventListener listener.
     */
    public void unregisterEventListener(com.bridelin.client.drive.fs.api.InternalInfoEventListener el) {
        synchronized (infoEventListeners) {
            infoEventListeners.remove(el);
        }
    }

    public boolean registerTreeNotificationListener(TreeNotificationListener el) {
        return tree.registerTreeNotificationListener(el);
    }

    public void unregisterTreeNotificationListener(TreeNotificationListener el) {
        tree.unregisterTreeNotificationListener(el);
    }

    public void setCredentialsCallback(CredentialsCallback credentialsCallback) {
        tree.setCredentialsCallback(credentialsCallback);
    }

    public void ensurePathAccessibility(FsContext fsContext, String serverPath)
            throws FsApiException {
        tree.ensurePathAccessibility(fsContext, serverPath);

    }

    /**
     * This uses the same monitor as start and stop, so it blocks while a start runs.
     */
    public synchronized SharingLevelSettings getSharingLevelSettings() {
        return sharingLevelSettings;
    }

    public synchronized void setSharingLevelSettings(SharingLevelSettings sharingLevelSettings) {
        this.sharingLevelSettings = sharingLevelSettings;
    }

    /**
     * This method may be called to determine whether the volume is properly configured to use 
     * passed connectionSettings instead of re-creating it.    
     */
    public boolean hasEqualConnectionSettings(ConnectionSettings connectionSettings) {
        //test if connectionSettings are same
        // shortcuts will get replaced by user name
        return getTree().getConfiguration().getConnectionSettings().compareTo(connectionSettings) &&
               cfg.getConnectionUrlFull().equals(BridelinURL.substShortcutsByText(connectionSettings.getConnectionUrlFull(), "#U", 
			       connectionSettings.getEffectiveUserName()));
    }
    
    public boolean isRegularLinkVolume() {        
        return this.tree.getConfiguration().getConnectionSettings().isRegularLinkVolume();
    }
    
    public boolean isTicketVolume() {
        // A volume counts as a ticket volume exactly when its connection settings carry a ticket.
        return this.tree.getConfiguration().getConnectionSettings().getTicket() != null;
    }
    
    public Map<String, String> getWebUILinks(FsContext fsContext, String volumePath, 
            String locale) throws FsApiException {    
        if (!started) {
        throw new VolumeNotMountedException("Volume is not mounted.");
        }
    	FsNode node = root;
    	// Examples: "" and "/" resolve to the root, and "/a//b" walks "a" then "b".
    	for (String elem : volumePath.split("/")) {
            if (elem.length() != 0) {  // first token is empty, also text may contain duplicate slashes
                if (!(node instanceof FsDirectory))
                  throw new NotFoundException("The path is invalid: " + volumePath);
                try {
                    node = ((FsDirectory) node).find(elem);
                } catch (CacheException ex) {
                    node = null;
                }
                if (node == null) {
                    throw new NotFoundException("The path doesn't exist: " + volumePath);           
	            }
	        }	        	
        }        
        if (node.getResourceItem() == null) {
            GetAttributesOperation op;              
            // Local, newly created or remote-access-restricted nodes get an empty map without any
            // server call.
            if ((node.isLocal() || node.isNewlyCreated()) || node.getNodeData().getRemoteAccess() != NodeData.REMOTE_REGULAR) {
                return new HashMap<String, String>(0);
            }
            // Attributes are fetched remotely only when the resource item is missing. A failed
            // fetch, or one that still leaves no item, is translated into an exception.
            op = node.updateAttributesRemotely(fsContext);
            if ( (!op.isSucceeded()) || (node.getResourceItem() == null)) {
                throw FsApiException.getTranslatedException("The path may have recently become invalid: "  + volumePath, op.getException());
            }
        } 
        return tree.getWebUILinks(node, locale);
    }

    public boolean isBusy() {
        // Returns false while no tree is set.
        return (tree != null) && (tree.isVolumeBusy(this) || tree.isAutolockBusy(this));
    }

    @Override
    public void invalidateDirlists() {
        // Requires a started volume; root is null otherwise.
        root.invalidateDirlist(true);
        tree.notifyDirlistChanged(root);        
    }
      
    @Override
    public void fireEvent(InternalFsEvent e) {
        synchronized (fsEventListeners) {
            // Pass the event to all listeners
            for (InternalFsEventListener el : fsEventListeners) {
                Volume vol = e.getVolume();

                if (vol instanceof FsVolume) {
                    if (vol == this) {
                        el.fireEvent(e);
                    }
                } else {
                    el.fireEvent(e);
                }
            }
        }        
    }

    public void fireEvent(InternalInfoEvent e) {
        // Info events of other volumes are ignored. The queue counters below use internalFireEvent
        // directly and skip this check.
        if (e.getVolume() == this) {
            internalFireEvent(e);
        }
    }

    private void internalFireEvent(InternalInfoEvent e) {
        synchronized (infoEventListeners) {
            for (InternalInfoEventListener listener : infoEventListeners) {
                listener.fireEvent(e);
            }
        }
    }

    @Override
    public String getVolumePath(Node node) throws FsApiException {
        String volumePath = null;
        volumePath = ((FsNode) node).getVolumePath(this);
        // A null volume path means the node lies outside this volume.
        if (volumePath == null) {
            throw new FsApiException("The node is outside of this volume"); //NOI18N
        }
        return volumePath;
    }

    /**
     * Bit flag for findNodeByVolumePathInternal; 0 means find the node itself.
     */
    protected final int FIND_NODE_PARENT = 1;

    /**
     * Finds either node (null flags) or its parent (FIND_NODE_PARENT flag) based on volume path.
     *
     * @param path Volume path
     * @throws FsApiException
     */
    protected Node findNodeByVolumePathInternal(String path, int flags)  throws FsApiException {
        // Both "/" and "\" separate segments, and both are trimmed at the ends. Example: "\a/b\c/"
        // becomes segments a, b, c. With FIND_NODE_PARENT the result is "b". An empty path returns
        // root even with that flag.
        path = StringUtils.trimString(path, "/\\"); //NOI18N
        FsNode node = root;
        if (path.length() > 0) {
            String[] segments = path.split("/|\\\\"); //NOI18N
            for (int i = 0; i < segments.length; i++) {
                if ((flags & FIND_NODE_PARENT) != 0 && i + 1 == segments.length) {
                    break;
                }
                String segment = segments[i];
                try {
                    node = ((FsDirectory) node).find(segment);
                } catch (CacheException ex) {                
                    throw new FsApiException("Can not be found: " + segment, ex); //NOI18N
                }
                if (node == null) {                    
                    throw new FsApiException("Can not be found: " + segment); //NOI18N
                }
                // A file is accepted only as the last segment visited; otherwise the next
                // iteration's cast to FsDirectory would fail.
                if (!(node instanceof FsDirectory)) {
                    if (i + 1 < segments.length) {                        
                        throw new FsApiException("Not a directory: " + segment); //NOI18N
                    }
                }
            }
        }

        return node;
    }

    public Node findNodeByVolumePath(String path) throws FsApiException {
        return findNodeByVolumePathInternal(path, 0);
    }

    public Directory findParentNodeByVolumePath(String path) throws FsApiException {
        Node node = findNodeByVolumePathInternal(path, FIND_NODE_PARENT);
        if (!(node instanceof Directory)) {            
            throw new NotADirectoryException("This node is not a directory.");
        }
        return (Directory) node;
    }

    
    public Node findNodeByRemotePath(String remotePath) throws FsApiException {        
        // The search starts at this volume's root, and a null result becomes an exception.
        Node foundNode = this.getTree().findNodeByRemotePath(root, remotePath);  
        if(foundNode == null) {
            throw new FsApiException("Can not be found: " + remotePath); //NOI18N
        }
        return foundNode;
    }
    
    public String convertRelativeToRemotePath(String relativePath) {
        if (null == relativePath) {
            throw new IllegalArgumentException("relativePath cannot be null");
        }
        
        // The volume root path must be non-empty. relativePath must be non-empty and at least as
        // long as the root path plus any leading "/"; otherwise substring throws.
        String rootPath = root.getPath();
        // root path should not contain leading `/` char
        if (rootPath.charAt(0) == '/') {
            rootPath = rootPath.substring(1);
        }
        String remotePath = null;
        // request could still use leading `/` char
        int startIndex = relativePath.charAt(0) == '/' ? 1 : 0;
        // remove root path from relative path
        if (relativePath.substring(startIndex, rootPath.length() + startIndex).equals(rootPath)) {
            // let the rest of relative path (behind root path) be the remote path
            remotePath = relativePath.substring(rootPath.length());
            // note: remote path can be empty
        }
        // Example: root "/docs" and relative "docs/a" give "/a". A path not starting with the root
        // path gives null.
        return remotePath;
    }

    public void opAddedToRemoteQueue(OperationBase op) {
        // Every change fires a counter event to all info listeners of this volume.
        int count = remoteOpCount.incrementAndGet();
        internalFireEvent(new VolumeRemoteOpCounterChangedEvent(this, count));
    }

    public void opRemovedFromRemoteQueue(OperationBase op) {
        int count = remoteOpCount.decrementAndGet();
        internalFireEvent(new VolumeRemoteOpCounterChangedEvent(this, count));
    }

    /**
     * Remembers that there are some postponed operations in the folder.
     */
    public void opAddedToPostponeQueue(OperationBase op) {
        int count = postponeOpCount.incrementAndGet();
        internalFireEvent(new VolumePostponeOpCounterChangedEvent(this, count));
    }

    public void opRemovedFromPostponeQueue(OperationBase op) {
        int count = postponeOpCount.decrementAndGet();
        internalFireEvent(new VolumePostponeOpCounterChangedEvent(this, count));
    }

    @Override
    public int getPostponeOpCount() {
        return postponeOpCount.get();
    }

    @Override
    public int getRemoteOpCount() {
        return remoteOpCount.get();
    }

    @Override
    public ExtendedServerCommands getExtendedServerCommands() {
        return extendedServerCommands;
    }    
}
