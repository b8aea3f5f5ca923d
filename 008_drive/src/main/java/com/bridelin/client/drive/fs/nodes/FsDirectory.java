/*
 * Models one directory of the drive's file system tree: it keeps a map of child nodes, fills that
 * map once from the node cache and then reconciles it with remote directory listings. Reads such
 * as getChildren, getChild and getFsAttributes first call refreshChildren. That method loads
 * cached children, uses the volume's refresh timeout to decide whether attributes or a listing
 * must be fetched, queues a GetAttributesOperation or DirlistOperation on the tree and may wait
 * for it. Completion callbacks (dirlistFinished, makeDirFinished, deleteChildFinished,
 * renameChildFinished) apply results to the tree and remove their operation from the node's
 * operation list. Create, delete, rename and copy run filter hooks before and after the change,
 * may keep nodes local only, and defer remote work while postponed operations are pending along
 * the path.
 */
package com.bridelin.client.drive.fs.nodes;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.FileContentStatus;
import com.bridelin.client.drive.fs.BackTraceHolder;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.Tree;
import com.bridelin.client.drive.fs.api.AccessDeniedException;
import com.bridelin.client.drive.fs.api.AlreadyExistsException;
import com.bridelin.client.drive.fs.api.CannotCreateDirectoryException;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FileNameForbiddenCharsException;
import com.bridelin.client.drive.fs.api.FolderNotEmptyException;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.FsCreateFileContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.NodeFsAttributes;
import com.bridelin.client.drive.fs.api.RootCanNotBeDeletedFsApiException;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.operations.DeleteOperation;
import com.bridelin.client.drive.operations.DirlistOperation;
import com.bridelin.client.drive.operations.GetAttributesOperation;
import com.bridelin.client.drive.operations.MakeDirOperation;
import com.bridelin.client.drive.operations.OperationBase;
import com.bridelin.client.drive.operations.RenameOperation;
import com.bridelin.client.drive.operations.UploadOperation;
import com.bridelin.client.drive.operations.postponed.PostponedOperationBase;
import com.bridelin.client.drive.operations.postponed.PostponedOperationQueue;
import com.bridelin.client.drive.remoteprotocol.InvalidDirlistContentException;
import com.bridelin.client.drive.remoteprotocol.LockInfo;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.ResourceAlreadyExistsException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the directory node of the {@link com.bridelin.client.drive.fs.api.FsApi}.
 * Directory can have a list of the child nodes (folders and files).
 * If {@link com.bridelin.client.drive.cache.NodeStore content cache} is activated, then this list can be cached as well.
 * @see com.bridelin.client.drive.fs.api.FsApi
 */
public class FsDirectory extends FsNode implements Directory
{
    /**
     * Deferred remote mkdir for a directory that was created while postponed operations were
     * pending in its path, or that is being treated as newly created with a delay. Scheduling it
     * sets the directory's postponedMakeDir field and increments its postponed counter.
     * Cancellation or completion undoes both exactly once.
     */
    static public class PostponedMakeDirOperation
            extends PostponedOperationBase
    {
        private static final Logger logger = Logger.getLogger(PostponedMakeDirOperation.class.getName());
        
        /**
         * createDirectory schedules this with a timeout of 0 and batch id -1. treatAsNewlyCreated
         * passes its delayed upload time as the timeout. The POSTPONED_MAKEDIR type tag lets the
         * queue tell this operation apart from other postponed kinds.
         */
        public PostponedMakeDirOperation(FsDirectory newDir, FsContext fsContext, long timeoutMS, long batchId)
        {
            super(newDir, fsContext, timeoutMS, batchId);
            type = PostponedOperationQueue.OperationType.POSTPONED_MAKEDIR;
        }

        @Override
        protected synchronized boolean cancelOperationImpl()
        {
            // Cancellation succeeds only while the operation is neither cancelled nor running. It
            // undoes the scheduling bookkeeping (field and counter), so perform() must not
            // decrement the counter again for a cancelled operation. It returns false once
            // perform() has moved the status to in progress.
            if (!isCancelled() && !isInProgress())
            {
                FsDirectory newDir = (FsDirectory) getNode();
                setStatus(Status.cancelled);
                newDir.postponedMakeDir = null;
                newDir.decreasePostponedOps();
                return (isCancelled());
            }
            return false;
        }
        
        /**
         * Runs the deferred mkdir synchronously on the queue's worker. The cancelled check and the
         * switch to in progress happen under the directory node's monitor. Afterwards the finally
         * block restores the node's bookkeeping whatever the remote result was.
         */
        @Override
        protected boolean perform()
        {
            boolean performMakeDir = false;
            // performCleanup becomes false only when the operation was already cancelled, because
            // cancelOperationImpl has already decreased the postponed counter and a second
            // decrement would make it wrong.
            boolean performCleanup = true;
            FsDirectory newDir = (FsDirectory) getNode();
            // The parent is read when the operation runs, not when it was scheduled, so the mkdir
            // is issued under whatever parent the directory has at that moment.
            final FsDirectory parent = (FsDirectory) getNode().getParentNode();
            synchronized (getNode())
            {
                if (!isCancelled())
                {
                    performMakeDir = true;
                    setStatus(Status.inprogress);
                }
                else
                {
                    if (isCancelled())
                    {
                        performCleanup = false;
                    }
                    logger.info("Directory will not be created remotely");
                }
            }

            try
            {
                if (performMakeDir)
                {
                    try
                    {
                        // This is the same MakeDirOperation that createDirectory issues directly.
                        // Only the timing differs.
                        MakeDirOperation op = newDir.getTree().createMakedir(parent, newDir, fsContext);

                        // Carries the scheduling caller's back trace into the real operation, so a
                        // failure can be traced to the code that originally requested the
                        // directory.
                        op.setCallerBackTrace((BackTraceHolder)BackTraceHolder.initOriginalCaller(op.getCallerBackTrace(), getCallerBackTrace()));

                        // The operation is registered in the node's list and the tree queue under
                        // the list lock. Other threads that search the list by class name, such as
                        // renameChild waiting for a MakeDirOperation, then see it.
                        synchronized (newDir.getOperationList())
                        {
                            newDir.getOperationList().add(op);
                            newDir.getTree().addOperation(op);
                        }

                        try
                        {
                            // Blocks this worker until the remote mkdir completes. An interruption
                            // is only logged, and the result check below runs anyway.
                            op.waitForFinish();
                        }
                        catch (InterruptedException ex)
                        {
                            logger.log(Level.SEVERE, ex.getMessage(), ex);
                        }
                        // A failed mkdir is only logged here. It is not retried and no exception
                        // leaves perform().
                        if (!op.isCreated() && op.getException() != null)
                        {
                            logger.log(Level.WARNING, "Postponed delete failed. Node: " + getNode(), op.getException());
                        }
                    }
                    catch (VolumeNotMountedException ex)
                    {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
            }
            catch (RuntimeException ex)
            {
                logger.log(Level.SEVERE, "PostponedDeleteOperation thread died.", ex);
                throw ex;
            }
            catch (Error ex)
            {
                logger.log(Level.SEVERE, "PostponedDeleteOperation thread died.", ex);
                throw ex;
            }
            finally
            {
                // Only the path that actually started the mkdir marks it finished and clears
                // postponedMakeDir. notifyAll wakes threads waiting on the directory node's
                // monitor.
                if (performMakeDir)
                {
                    synchronized (getNode())
                    {
                        setStatus(Status.finished);
                        newDir.postponedMakeDir = null;
                        getNode().notifyAll();
                    }
                }
                // Skipped for a cancelled operation, whose counter was already decreased by
                // cancelOperationImpl.
                if (performCleanup)
                {
                    newDir.decreasePostponedOps();
                }
            }
            // Returns true even when the mkdir failed or was skipped.
            return true;
        }
        
    }

    /**
     * Helper class to hold children of the directory.
     * The children are held in a hash table indexed by the remote names; when some normalization was performed,
     * they are also indexed by the searchable names.
     */
    class ChildrenWrap
    {
        /**
         * Table of the children accessible by the remote name.
         */
        final public Hashtable<String, FsNode> childrenByRemoteNames = new Hashtable<String, FsNode>();

        /**
         * The searchable-name table is created lazily. It stays null until the first child that
         * carries a searchable name is put, and lookups skip it while it is null.
         */
        private void assureSearchableMap()
        {
            if (childrenBySearchableNames == null)
            {
                childrenBySearchableNames = new Hashtable<String, FsNode>();
            }
        }
        /**
         * Table of the children accessible by the searchable name (normalized names or forbidden names).
         * Used only if some normalization was performed, before creating child name.
         */
        private Hashtable<String, FsNode> childrenBySearchableNames;

        /**
         * Tries the searchable form of the name first, computed by the tree's file system
         * definition, and falls back to an exact remote-name lookup. A child whose remote name
         * needed normalization is found through the first table, and an ordinary child through the
         * second.
         */
        private synchronized FsNode getByFsName(String fsName)
        {
            FsNode val = null;
            if (childrenBySearchableNames != null)
            {
                String searchableName = FsDirectory.this.tree.getFsDefinition().getFsSearchableName(fsName);
                val = childrenBySearchableNames.get(searchableName);
            }
            if (val == null)
            {
                val = childrenByRemoteNames.get(fsName);
            }
            return val;
        }

        private synchronized FsNode getByRemoteName(String remoteName)
        {
            return childrenByRemoteNames.get(remoteName);
        }

        /**
         * Looks up by the child's remote name, so it can return a different node object that
         * shares the name. removeChild relies on this to detect such collisions.
         */
        private synchronized FsNode get(FsNode child)
        {
            return childrenByRemoteNames.get(child.getNodeData().getName());
        }

        /**
         * Hashtable.put replaces any entry with the same remote name and returns the previous
         * node. addChild uses that return value to put the original back on a collision.
         */
        private synchronized FsNode put(FsNode node)
        {
            FsNode existing = childrenByRemoteNames.put(node.getNodeData().getName(), node);

            if (node.getNodeData().getFsSearchableName() != null)
            {
                assureSearchableMap();
                childrenBySearchableNames.put(node.getNodeData().getFsSearchableName(), node);
            }

            return existing;
        }

        /**
         * The searchable entry is removed only when a remote-name entry was actually removed.
         */
        private synchronized FsNode remove(FsNode node)
        {
            FsNode removed = childrenByRemoteNames.remove(node.getNodeData().getName());

            if (removed != null)
            {
                if (childrenBySearchableNames != null && node.getNodeData().getFsSearchableName() != null)
                {
                    childrenBySearchableNames.remove(node.getNodeData().getFsSearchableName());
                }
            }

            return removed;
        }

        private synchronized int size()
        {
            return childrenByRemoteNames.size();
        }

        /**
         * Returns the live values view of the remote-name table, not a copy. Iterating it while
         * another thread adds or removes children can fail, which is why getChildren iterates
         * while holding the wrapper's monitor.
         */
        public Collection<FsNode> values()
        {
            return childrenByRemoteNames.values();
        }
    }
    
    /**
     * Map of this directory's known children. It is filled once from the cache and then kept in
     * step with remote listings, creates, renames and deletes.
     */
    final ChildrenWrap children;
    /**
     * Set once refreshChildrenFromCache has read the cached child list, so the cache is read at
     * most once per instance.
     */
    private volatile boolean childrenInitialized = false;
    /**
     * Last quota computed by countMaximumQuota from a remote resource, or null before any resource
     * carried quota data.
     */
    private QuotaInfo quotaInfo = null;
    private static final Logger logger = Logger.getLogger(FsDirectory.class.getName());
    /**
     * True when the next refreshChildren should queue a remote listing. It starts true, is cleared
     * when a listing is applied or reported invalid, and is set again on dirlist timeout,
     * timestamp change or invalidation.
     */
    private volatile boolean dirlistNeeded = true;
    /**
     * Error from the last listing whose content was invalid. While it is set, refreshChildren
     * rethrows it and isDirectoryListingCorrect reports false.
     */
    private FsApiException invalidDirlistContentException;
    /**
     * Upper bound, in UTF-8 bytes, on the name a remote child may have in order to be listed.
     */
    private static final int MAXIMUM_FILENAME_LENGTH = 255;
    /**
     * Pending deferred mkdir for this directory, or null. It counts toward getOwnPostponedOps and
     * is cancelled by delete.
     */
    public PostponedMakeDirOperation postponedMakeDir;

    public FsDirectory(NodeData nodeInfo, Tree tree)
    {
        super(nodeInfo, tree);
        children = new ChildrenWrap();
    }

    /**
     * Checks that this directory is neither the root nor an ancestor of the root of any connected volume.
     * @throws com.bridelin.client.drive.fs.api.RootCanNotBeDeletedFsApiException If the directory must not be deleted.
     */
    public void checkCanDelete() throws RootCanNotBeDeletedFsApiException
    {
        // Checks every connected volume. Deleting /a is refused when a volume is rooted at /a
        // itself or at any path below it, such as /a/b.
        for (FsVolume volume : tree.getConnectedVolumes())
        {
            FsNode volumeRoot = (FsNode) volume.getRootDirectory();
            if (volumeRoot == this || volumeRoot.isUnderneathByPath(this))
            {
                throw new RootCanNotBeDeletedFsApiException("The node '" + getPath() + "' can not be deleted, because it is an ancestor of the root of connected volume '" + volume.getName() + "'.");
            }
        }
    }

    /**
     * The last dirlist time is kept in NodeData as its last server refresh time, so storeNode
     * writes it together with the rest of the node record.
     */
    protected Date getLastServerDirlistTime()
    {
        return getNodeData().getLastServerRefreshTime();
    }

    protected void setLastServerDirlistTime(Date lastServerDirlistTime)
    {
        getNodeData().setLastServerRefreshTime(lastServerDirlistTime);
    }

    /**
     * Refresh the list of children. This function may refresh the file and folder attributes, so that the
     * folder (not the file folder content) is in sync with the actual state on the WebDAV server.
     * If {@link com.bridelin.client.drive.cache.NodeStore node cache} is activated, the function reads the 
     * list of children from cache first, and then performs the refresh operation remotely.
     * @param fsCtx FsContext of the current file system operation.
     * @param blocking true, if the refresh operation should be done in blocking mode, that is wait for completion, even if only the cache drawing with remote sync or just the cache draw was requested.
     * @throws com.bridelin.client.drive.fs.api.FsApiException In case of error.
     */
    void refreshChildren(FsContext fsCtx, boolean blocking) throws FsApiException
    {
        // The refresh runs in three phases: sync with the cache, then an optional attribute
        // request, then an optional listing. Each of the last two is waited for only in
        // synchronous mode. Any stored invalid-listing error is rethrown at the end.
        boolean refreshAttribsNeeded = false;
        boolean cachedListings = false;

        // sync with cache data
        refreshChildrenFromCacheFsApi();

        // refresh attributes, if needed (this refreshes also the dirlist, if it was modified)
        synchronized (this)
        {
            // Local directories, directories not yet created remotely and directories with their
            // own postponed operations in the path are never checked against the server here.
            if (!isLocal() && !isNewlyCreated() && !hasOwnPostponedOpsInPath())
            {
                // The default is 60000 ms when the context has no FsVolume. A volume's refresh
                // timeout is given in seconds. Attributes stay valid for half the period: a 30 s
                // timeout gives refreshTime 30000 ms, so attributes are refetched after 15000 ms
                // and the listing after 30000 ms.
                long refreshTime = 60000;
                FsVolume volume = null;
                if (fsCtx != null && fsCtx.getVolume() != null && fsCtx.getVolume() instanceof FsVolume)
                {
                    volume = (FsVolume) fsCtx.getVolume();
                    refreshTime = 1000L * volume.getSharingLevelSettings().getRefreshTimeout().getValue();
                    cachedListings = volume.getSharingLevelSettings().getCachedListings().getValue();
                }
                refreshAttribsNeeded = checkIfRefreshAttributesNeeded(refreshTime / 2, refreshTime);
            }
        }

        // Emulated directories stop after the cache sync and start no remote operation. Note that
        // isMimic itself may fetch attributes remotely when access is still unknown.
        if (isMimic(fsCtx))
        {
            return;
        }

        // only request performing blocking/hard refresh, if blocking flag was set,
        // the volume does not use cached listings,
        // the dirlist has never finished during this session
        // or there was an exception, during last dirlist scan
        boolean synchronousOperation = (blocking || !cachedListings || getLastServerDirlistTime() == null || invalidDirlistContentException != null);

        GetAttributesOperation getAttrOp = null;
        synchronized (this)
        {
            // A new attribute round clears the stored listing error, so a later successful listing
            // is not masked by an older failure.
            if (refreshAttribsNeeded)
            {
                invalidDirlistContentException = null;
            }
            // A separate attribute request is made only when the listing is still fresh. Otherwise
            // a GetAttributesOperation already in progress is picked up so a synchronous caller
            // can wait for it.
            if (refreshAttribsNeeded && !dirlistNeeded)
            {
                getAttrOp = updateAttributesRemotely(fsCtx, false, false, true);
            }
            else
            {
                synchronized (getOperationList())
                {
                    getAttrOp = (GetAttributesOperation) getOperationList().findOperation(GetAttributesOperation.class.getName());
                }
            }
        }

        // if synchronous operation, then wait for attributes obtaining finishing

        if (getAttrOp != null && synchronousOperation)
        {
            // A failed attribute fetch is taken to mean the directory no longer exists at this
            // path, and it is reported as moved or deleted.
            try
            {
                getAttrOp.waitForFinish();
                if (!getAttrOp.isSucceeded())
                {
                    throw FsApiException.getTranslatedException("Directory was moved or deleted. ", getAttrOp.getException());
                }
            }
            catch (InterruptedException ex)
            {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
        // refresh content, if needed

        DirlistOperation op = null;
        synchronized (this)
        {
            synchronized (getOperationList())
            {
                // Looks for a listing already running, so a second one is not queued for the same
                // directory.
                op = (DirlistOperation) getOperationList().findOperation(DirlistOperation.class.getName());
            }
            // Uses the same remote-eligibility conditions as the attribute check. A listing is
            // queued only when one is needed and none is running.
            if (dirlistNeeded && op == null && !isLocal() && !isNewlyCreated() && !hasOwnPostponedOpsInPath())
            {
                if (logger.isLoggable(Level.FINE))
                {
                    logger.fine("Requested " + (synchronousOperation ? "s" : "as") + "ynchronous " + "dirlist refresh of children in folder " + getPath());
                }
                // directory needs to be listed from the server
                synchronized (getOperationList())
                {
                    // Rechecked under the operation list lock, so two threads that both saw no
                    // listing above do not both create one.
                    op = (DirlistOperation) getOperationList().findOperation(DirlistOperation.class.getName());
                    if (op == null)
                    {
                        op = tree.createDirlist(this, fsCtx);
                        getOperationList().add(op);
                        tree.addOperation(op);
                    }
                }
            }
        }

        // if synchronous operation, then wait for the content read/download/parsing/update
        if (op != null && synchronousOperation)
        {
            try
            {
                // After waiting, handleDirListResult turns an invalid-content failure into a
                // thrown exception and clears the error after any other outcome.
                op.waitForFinish();
                handleDirListResult(op);
            }
            catch (InterruptedException ex)
            {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }

        // Thrown in asynchronous mode too, so an error stored by an earlier listing still surfaces
        // until an attribute refresh or a good listing clears it.
        if (invalidDirlistContentException != null)
        {
            throw invalidDirlistContentException;
        }
    }

    /**
     * Non-blocking shorthand: waiting then happens only when the volume does not use cached
     * listings, no listing has finished yet, or an error is stored.
     */
    void refreshChildren(FsContext fsCtx) throws FsApiException
    {
        refreshChildren(fsCtx, false);
    }

    /**
     * Only an InvalidDirlistContentException failure is stored and thrown. Any other result clears
     * the stored error, including other failures such as NotFoundException.
     */
    void handleDirListResult(DirlistOperation op) throws FsApiException
    {
        if (!op.isDirlistObtained())
        {
            if (op.getException() instanceof InvalidDirlistContentException)
            {
                invalidDirlistContentException = FsApiException.getTranslatedException("Error obtaining directory listing. ", op.getException());
                throw invalidDirlistContentException;
            }
        }
        invalidDirlistContentException = null;
    }

    public boolean isDirectoryListingCorrect()
    {
        if (invalidDirlistContentException != null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Refreshes first and then copies the visible children, skipping those marked for deletion or
     * zombies. The initial capacity is only an estimate taken outside the lock. The array is a
     * snapshot that later tree changes do not affect.
     */
    public Node[] getChildren(FsContext fsCtx) throws FsApiException
    {
        refreshChildren(fsCtx, false);
        ArrayList<FsNode> visibleChildren = new ArrayList<FsNode>(children.size());
        synchronized (children)
        {
            for (FsNode node : children.values())
            {
                if (!node.isMarkedForDeletion() && !node.isZombie())
                {
                    visibleChildren.add(node);
                }
            }
        }
        return visibleChildren.toArray(new Node[visibleChildren.size()]);
    }

    /**
     * Applies a listing result: the directory's own resource updates its attributes, the child
     * listing is merged, and the dirlist is marked done. The same currentDate is used as the child
     * check time and as the dirlist time. The return value reflects only changes to the directory
     * itself, not its children.
     */
    private boolean applyRemoteDirlist(FsContext fsCtx, RemoteResource directory, RemoteResource[] listing)
    {
        boolean nodeChanged = false;
        Date currentDate = Calendar.getInstance().getTime();
        if (directory != null)
        {
            nodeChanged = updateFromRemoteResource(directory, currentDate);
        }
        if (listing != null)
        {
            refreshChildrenFromRemoteDirlist(fsCtx, listing, currentDate);
            tree.notifyDirlistChanged(this);
        }

        // The flag and the time change together under the node's lock, matching the lock
        // checkIfRefreshAttributesNeeded is called under in refreshChildren.
        synchronized (this)
        {
            dirlistNeeded = false;
            setLastServerDirlistTime(currentDate);
        }

        try
        {
            // Stored after the dirlist time is set, so the cached record already carries the new
            // time.
            tree.getNodeStore().storeNode(this);
        }
        catch (CacheException ex)
        {
            logger.log(Level.SEVERE, "Unable to update directory data in cache." + ex.getMessage(), ex);
        }

        try
        {
            // Children not yet in the store are created there and the others are rewritten. A
            // cache failure here leaves the in-memory tree as it is.
            updateChildrenInCache();
        }
        catch (CacheException ex)
        {
        }
        return nodeChanged;
    }

    /**
     * DirlistOperation completion callback.
     * If listing has been downloaded, it updates the directory object.
     * If this folder doesn't exist anymore, it is removed from the tree.
     * @param op
     * @see com.bridelin.client.drive.operations.DirlistOperation
     */
    public void dirlistFinished(DirlistOperation op)
    {
        try
        {
            if (op.isDirlistObtained())
            {
                if (op.getChildren() != null)
                {
                    boolean nodeChanged = false;

                    // Captured before applyRemoteDirlist, which sets the dirlist time, so that the
                    // first listing of the session can be told apart.
                    boolean firstDirlist = getLastServerDirlistTime() == null;

                    nodeChanged = applyRemoteDirlist(op.getFsContext(), op.getRemoteResource(), op.getChildren());
                    // The first listing produces a whole-dirlist notification. Later listings
                    // notify only when the directory's own attributes changed, because per-child
                    // add and change notifications are sent while merging.
                    if (firstDirlist)
                    {
                        tree.notifyDirlistChanged(this);
                    }
                    else if (nodeChanged)
                    {
                        tree.notifyNodeChanged(this);
                    }
                }
            }
            else
            {
                if (op.getException() != null)
                {
                    // When the server reports the directory missing, it is detached from its
                    // parent, removed from the tree and the parent is notified, in that order.
                    if (op.getException() instanceof NotFoundException)
                    {
                        FsDirectory parent = (FsDirectory) getParentNode();
                        if (parent != null)
                        {
                            parent.removeChild(this);
                        }
                        try
                        {
                            tree.removeNode(this);
                        }
                        catch (CacheException ex)
                        {
                            logger.log(Level.SEVERE, null, ex);
                        }
                        catch (RootCanNotBeDeletedFsApiException ex)
                        {
                            logger.log(Level.SEVERE, null, ex);
                        }
                        if (parent != null)
                        {
                            tree.notifyNodeRemoved(parent, this);
                        }
                    }
                }
                if (op.getException() instanceof InvalidDirlistContentException)
                {
                    // An invalid listing still records a dirlist time and clears dirlistNeeded, so
                    // it is not requested again until the dirlist timeout expires or the listing
                    // is invalidated.
                    synchronized (this)
                    {
                        setLastServerDirlistTime(new Date());
                        dirlistNeeded = false;
                    }
                    tree.notifyNodeChanged(this);

                }
            }
            try
            {
                // Records or clears the stored listing error. Because this is a callback with no
                // caller to report to, the exception is only logged.
                handleDirListResult(op);
            }
            catch (FsApiException ex)
            {
                logger.log(Level.SEVERE, null, ex);
            }
        }
        finally
        {
            // Always removing the operation lets a later refreshChildren find no running listing
            // and queue a new one.
            synchronized (getOperationList())
            {
                getOperationList().remove(op);
            }
        }
    }
    
    /**
     * Repeats while a child with this name exists and recreateOrWaitForPosponedOp reports false.
     * The child is looked up again each time because waiting may replace or remove it. It returns
     * the recreated node, or null once no child with the name remains.
     */
    protected FsNode findChildAndTryToRecreate(FsContext fsCtx,
                                            NodeData.NodeType requiredNodeType, String name, boolean overwrite)
            throws FsApiException
    {
        FsNode toRecreate = null;
        boolean recreated = false;
        do
        {
            toRecreate = children.getByFsName(name);
            if (toRecreate != null)
            {
                recreated = toRecreate.recreateOrWaitForPosponedOp(fsCtx, requiredNodeType, overwrite);
            }
        }
        while (toRecreate != null && !recreated);
        return recreated ? toRecreate : null;
    }

    public Directory createDirectory(FsContext fsCtx, String name) throws FsApiException
    {
        logIOCTL("CREATE DIR", fsCtx, null, Level.FINE);
        logger.log(Level.FINE, "CREATE DIR info - Parent:" + getPath() + ", Parent is Local:" + isLocal() + ", New Dir name:" + name);
        FsDirectory newDir = null;


        // A mkdir of the same name that failed recently, as recorded by makeDirFinished through
        // storeFailedOp, makes this call fail at once with the original error translated.
        MakeDirOperation failedOp = getFailedOperations().getMatchingMakeDirOp(name);
        if(null != failedOp) {
            throw FsApiException.getTranslatedException("Creating same directory failed recently -> skipping creating", failedOp.getException());
        }

        boolean notifyDirectoryAdded;
        boolean dirRecreated = false;

        // The cache is loaded first so that a child known only to the cache is found and reused
        // rather than duplicated.
        refreshChildrenFromCacheFsApi();

        // When an existing node is reused, no add notification is sent and no remote mkdir is
        // issued later, because dirRecreated is true.
        newDir = (FsDirectory) findChildAndTryToRecreate(fsCtx, NodeData.NodeType.directoryNode, name, false);
        dirRecreated = newDir != null;

        notifyDirectoryAdded = false;

        if (newDir == null)
        {
            try
            {
                newDir = (FsDirectory) tree.createChildNode(this, null, name, NodeData.NodeType.directoryNode, false);
                notifyDirectoryAdded = true;
            }
            catch (CacheException ex)
            {
                throw new FsApiException(ex.getMessage(), ex);
            }

            // The newly created flag keeps refreshChildren from listing this directory remotely
            // until makeDirFinished clears it on success.
            newDir.setNewlyCreated(true);
        }

        CreateNodeContext createCtx = new CreateNodeContext();
        // If the pre-create filter rejects the directory, the new node is removed again and the
        // name is reported as containing forbidden characters.
        if (!tree.getFilters().preCreateDirectory(fsCtx, this, newDir, createCtx))
        {
            try
            {
                tree.removeNode(newDir);
            }
            catch (CacheException ex)
            {
                logger.log(Level.SEVERE, null, ex);
            }
            catch (RootCanNotBeDeletedFsApiException ex)
            {
                logger.log(Level.SEVERE, null, ex);
            }
            throw new FileNameForbiddenCharsException("Cannot create directory: " + name);
        }

        boolean dirMustBeLocal = false;
        boolean mustPostpone = false;

        // A local parent or an always-local name forces the directory to be local. The filter's
        // local flag is applied only when neither applies.
        if (isLocal() == true)
        {
            dirMustBeLocal = true;
            newDir.setLocal(true, fsCtx);
        }
        if (tree.isDirectoryAlwaysLocal(name))
        {
            dirMustBeLocal = true;
            newDir.setLocal(true, fsCtx);
        }
        if (!dirMustBeLocal)
        {
            if (createCtx.isProcessed() && createCtx.getNodeLocalFlag() != null)
            {
                newDir.getNodeData().setLocal(createCtx.getNodeLocalFlag());
            }
        }
        // Postponed operations pending in this directory's path defer the remote mkdir to a
        // postponed operation instead of running it now.
        if (hasOwnPostponedOpsInPath())
        {
            mustPostpone = true;
        }
        
        // In an emulated directory only local directories may be created. A remote one is removed
        // again and refused.
        if (isMimic(fsCtx))
        {
            if (!newDir.isLocal())
            {
                try
                {
                    tree.removeNode(newDir);
                }
                catch (CacheException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                }
                catch (RootCanNotBeDeletedFsApiException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                }
                throw new AccessDeniedException("Creation of directory: " + name + " was denied.");
            }
        }
        // A local directory exists only in the node store, so a store failure removes it from the
        // tree and fails the call.
        if (newDir.isLocal())
        {
            try
            {
                tree.getNodeStore().storeNode(newDir);
            }
            catch (CacheException ex)
            {
                try
                {
                    tree.removeNode(newDir);
                }
                catch (CacheException ex1)
                {
                    logger.log(Level.SEVERE, null, ex1);
                }
                catch (RootCanNotBeDeletedFsApiException ex2)
                {
                    logger.log(Level.SEVERE, null, ex2);
                }
                throw new CannotCreateDirectoryException("Error creating folder: " + name + ". " + ex.getMessage(), ex);
            }
        }
        else if (!dirRecreated && !isMimic(fsCtx))
        {
            // The directory's monitor is held across scheduling or waiting, which is the same
            // monitor PostponedMakeDirOperation.perform uses for its status changes.
            synchronized (newDir)
            {
                if (mustPostpone)
                {
                    synchronized (newDir.getOperationList())
                    {
                        // Scheduled with timeout 0 and batch id -1. The counter is incremented in
                        // the same locked block in which the operation is registered, so the count
                        // and the field stay consistent.
                        newDir.postponedMakeDir = tree.createPostponedMakeDirOperation(newDir, fsCtx, 0, -1);
                        newDir.getOperationList().add(newDir.postponedMakeDir);
                        tree.addOperation(newDir.postponedMakeDir);
                        newDir.increasePostponedOps();                        
                    }
                }
                else
                {
                    // Otherwise the mkdir runs now and this call waits for it. When the operation
                    // reports no creation, the call throws the translated operation error, or a
                    // generic error when there is none.
                    MakeDirOperation op = tree.createMakedir(this, newDir, fsCtx);

                    synchronized(newDir.getOperationList())
                    {
                        newDir.getOperationList().add(op);
                        tree.addOperation(op);
                    }

                    try
                    {
                        op.waitForFinish();
                    }
                    catch (InterruptedException ex)
                    {
                        logger.log(Level.SEVERE, ex.getMessage(), ex);
                    }
                    if (!op.isCreated())
                    {
                        if (op.getException() != null)
                        {
                            throw FsApiException.getTranslatedException("Error creating folder: " + name, op.getException());
                        }
                        else
                        {
                            throw new CannotCreateDirectoryException("Error creating folder: " + name + ".");
                        }
                    }
                }
            }
        }
        // The post-create filter runs for reused nodes too. The add notification is sent only for
        // a node created by this call.
        tree.getFilters().postCreateDirectory(fsCtx, newDir, createCtx);
        if (notifyDirectoryAdded)
        {
            tree.notifyNodeAdded(newDir);
        }
        
        return newDir;
    }

    /**
     * Completion callback for a mkdir. On success the directory stops being newly created and the
     * returned resource and children are applied like a listing. On failure the node is removed
     * from its parent and the tree unless the error was ResourceAlreadyExistsException. In both
     * failure cases the operation is recorded in the parent's failed operations, so
     * createDirectory refuses the same name for a while.
     */
    public void makeDirFinished(MakeDirOperation op)
    {
        if (op.isCreated())
        {
            setNewlyCreated(false);
            applyRemoteDirlist(op.getFsContext(), op.getRemoteResource(), op.getChildren());
        }
        else
        {
            FsDirectory parent = (FsDirectory) getParentNode();
            if (!(op.getException() instanceof ResourceAlreadyExistsException))
            {
                parent.removeChild(this);
                try
                {
                    tree.removeNode(this);
                }
                catch (CacheException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                }
                catch (RootCanNotBeDeletedFsApiException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                }
                tree.notifyNodeRemoved(parent, this);
            }
            parent.getFailedOperations().storeFailedOp(op, new Date());
        }
        synchronized(getOperationList())
        {
            getOperationList().remove(op);
        }
    }

    public File createFile(FsContext fsCtx, String name) throws FsApiException
    {
        logIOCTL("CREATE FILE", fsCtx, null, Level.FINE);
        logger.log(Level.FINE, "CREATE FILE info - Parent:" + getPath() + ", Parent is Local:" + isLocal() + ", New File name:" + name);
        FsFile newFile = null;

        // When the create call is marked as followed by open and close, no upload is scheduled
        // here for the empty file.
        FsCreateFileContext createFileContext = FsContextHelper.getCreateFileContext(fsCtx);
        boolean isFollowedByOpenClose = createFileContext != null && createFileContext.isFollowedByOpenClose();

        refreshChildrenFromCacheFsApi();
        // An existing node with this name that can be recreated is reused. Then no add
        // notification is sent.
        newFile = (FsFile) findChildAndTryToRecreate(fsCtx, NodeData.NodeType.fileNode, name, false);

        boolean notifyNodeAdded = false;

        if (newFile == null)
        {
            try
            {
                newFile = (FsFile) tree.createChildNode(this, null, name, NodeData.NodeType.fileNode, false);
                notifyNodeAdded = true;
            }
            catch (CacheException ex)
            {
                throw new FsApiException("Eror creating child node: " + name + ". " + ex.getMessage(), ex);
            }
        }

        boolean fileMustBeLocal = false;
        boolean mustPostpone = false;
        // A local parent or an always-local name forces the file to be local. Unlike
        // createDirectory, the filter runs after this, and its local flag applies only when
        // neither applies.
        if (isLocal() == true)
        {
            fileMustBeLocal = true;
            newFile.setLocal(true, fsCtx);
        }
        if (tree.isFileAlwaysLocal(name))
        {
            fileMustBeLocal = true;
            newFile.setLocal(true, fsCtx);
        }
        if (hasOwnPostponedOpsInPath())
        {
            mustPostpone = true;
        }

        CreateFileContext createCtx = new CreateFileContext();
        boolean filterPreResult = tree.getFilters().preCreateNode(fsCtx, this, newFile, createCtx);
        if (!fileMustBeLocal && createCtx.isProcessed() && (createCtx.getNodeLocalFlag() != null))
        {
            newFile.getNodeData().setLocal(createCtx.getNodeLocalFlag());
        }

        // A filter veto is reported as forbidden characters, while a remote file in an emulated
        // directory is reported as access denied. In both cases the node is removed first.
        if (!filterPreResult || (isMimic(fsCtx) && !newFile.isLocal()))
        {
            try
            {
                tree.removeNode(newFile);
            }
            catch (CacheException ex)
            {
                logger.log(Level.INFO, "Remove node failed", ex);
            }
            catch (RootCanNotBeDeletedFsApiException ex)
            {
                logger.log(Level.SEVERE, "Remove node failed", ex);
            }
            if (!filterPreResult)
            {
                throw new FileNameForbiddenCharsException("Cannot create file: " + name);
            }
            else
            {
                throw new AccessDeniedException("Creation of the file: " + name + " was denied.");
            }
        }

        try
        {
            // Uploads are blocked for forced-local files and ignored names. Otherwise the empty
            // file starts as written, meaning its content is due for upload.
            boolean isUploadBlocked = fileMustBeLocal || tree.isFileIgnored(newFile.getName());

            // Nuevo fichero
            newFile.setNewlyCreated(true);
            newFile.setDataWritten(!isUploadBlocked);

            // The cached content is marked dirty so the empty content is treated as not yet
            // synchronized.
            newFile.getCacheFile().setStatus(FileContentStatus.dirty);

            boolean uploadScheduled = false;

            // The filter may decide how the empty file is uploaded. True with a positive delay,
            // upload not blocked and no following open and close schedules a delayed upload, for
            // example scheduleUpload(5000, false, ...) for a 5000 ms delay, and clears the written
            // flag. False clears the written flag so the empty file is not uploaded.
            if (createCtx.isProcessed() && createCtx.getUploadEmptyFile() != null)
            {
                if (createCtx.getUploadEmptyFile())
                {
                    if (!isUploadBlocked && !isFollowedByOpenClose && createCtx.getDelayedUploadTime() > 0)
                    {
                        newFile.scheduleUpload(createCtx.getDelayedUploadTime(), false, fsCtx);
                        uploadScheduled = true;
                        newFile.setDataWritten(false);
                    }
                }
                else
                {
                    newFile.setDataWritten(false);
                }
            }
            // With postponed operations in the path, a still-written remote file gets an immediate
            // postponed upload, unless one was already scheduled or an open and close follows.
            if (mustPostpone && !uploadScheduled && !newFile.isLocal() && newFile.isDataWritten() && !isFollowedByOpenClose)
            {
                newFile.scheduleUpload(0, true, fsCtx);
            }
            // Local files exist only in the node store. Any cache failure in this block removes
            // the new node and fails the call.
            if (newFile.isLocal())
            {
                tree.getNodeStore().storeNode(newFile);
            }
        }
        catch (CacheException ex)
        {
            try
            {
                tree.removeNode(newFile);
            }
            catch (CacheException ex1)
            {
                logger.log(Level.INFO, "Remove node failed", ex1);
            }
            catch (RootCanNotBeDeletedFsApiException ex2)
            {
                logger.log(Level.SEVERE, "Remove node failed", ex2);
            }
            throw new FsApiException("Error creating file: " + name + ". " + ex.getMessage(), ex);
        }
        tree.getFilters().postCreateNode(fsCtx, newFile, createCtx);
        if (notifyNodeAdded)
        {
            tree.notifyNodeAdded(newFile);
        }

        return newFile;
    }

    /**
     * Increases the open flags.
     * @param fsCtx
     * @param mode
     */
    public void open(FsContext fsCtx, OpenMode mode) throws FsApiException
    {
        // Only counts the open. Directories have no content to open.
        countOpens(fsCtx, mode);
    }

    /**
     * Decreases the open flags and acts, if this call was the last closer and there were previous deletion action.
     * @param fsCtx
     * @param mode
     */
    public void close(FsContext fsCtx, OpenMode mode) throws FsApiException
    {
        // After the count drops, a delete requested for after close runs once the directory is not
        // open, not blocked by an application and has no postponed operations. Remove-on-close is
        // checked separately afterwards, because delete may itself change the node's state.
        countCloses(fsCtx, mode);
        boolean deleteNow = false;
        boolean removeNodeNow = false;
        synchronized (this)
        {
            if (!isOpened() && !isBlockedByApp() && deleteAfterClose && postponedOperations == 0)
            {
                deleteNow = true;
            }
        }
        if (deleteNow)
        {
            delete(fsCtx);
        }
        
        synchronized (this)
        {
            if (!isOpened() && !isBlockedByApp() && isRemoveNodeOnClose() && postponedOperations == 0)
            {
                removeNodeNow = true;
            }
        }
        if (removeNodeNow)
        {
            removeNode();   // The remove is called just after the sync block is left (if required)

        }

    }

    /**
     * Directories hold no buffered content, so there is nothing to flush.
     */
    public void flush(FsContext fsCtx) throws FsApiException
    {
    }

    /**
     * Deletes this directory and all its subdirectories. Issue deletions on WebDAV server.
     * @param fsCtx
     * @throws com.bridelin.client.drive.fs.api.FsApiException
     */
    public void delete(FsContext fsCtx) throws FsApiException
    {
        // Deletion passes through mimic and volume-root checks, surrogate handling and the
        // pre-delete filter. It then handles pending postponed operations and finally issues the
        // remote delete and waits for it, unless the delete was deferred to close.
        logIOCTL("DELETEDIR", fsCtx, null, Level.FINE);
        logger.log(Level.FINE, "DELETE info - nodePath:" + getPath() + ", nodeIsLocal:" + isLocal() + ", newlyCreated:" + isNewlyCreated());
        // Emulated directories cannot be deleted at all, not even locally.
        if (isMimic(fsCtx))
        {
            throw new AccessDeniedException("Deletion is not permitted on emulated node: " + nodeData.getName());
        }

        checkCanDelete();

        synchronized (this)
        {
            // A directory that has a surrogate is made local together with its children before it
            // is deleted.
            if (hasSurrogate())
            {
                setLocal(true, fsCtx);
            }
            // When this directory is itself a surrogate, the link to its target is dropped and the
            // target's own local flag is applied again, so it propagates through the target's
            // subtree.
            if (isSurrogate())
            {
                FsNode nodeSurrogateTarget = getSurrogateTarget();
                if (nodeSurrogateTarget != null)
                {
                    synchronized (nodeSurrogateTarget)
                    {
                        nodeSurrogateTarget.clearSurrogate();
                        nodeSurrogateTarget.setLocal(nodeSurrogateTarget.isLocal(), fsCtx);
                    }
                }
            }
        }
        
        DeleteContext deleteCtx = new DeleteContext();
        // A filter returning false stops the delete silently. A filter that sets access denied
        // makes the call fail instead.
        if (!tree.getFilters().preDelete(fsCtx, this, deleteCtx))
        {
            return;
        }

        if (deleteCtx.isAccessDenied())
        {
            throw new AccessDeniedException("Filter set Access denied for " + this);
        }

        boolean enableRecreate = deleteCtx.isEnableRecreate();
        long timeout = deleteCtx.getTimeout();
        boolean proceedDelete = true;

        synchronized (this)
        {
            // Pending postponed operations decide the path. A running postponed mkdir is waited
            // for and then cancelled.
            if (getPostponedOps() > 0)
            {
                if (postponedMakeDir != null)
                {
                    postponedMakeDir.waitForFinishIfInProgress();
                }

                if (postponedMakeDir != null && !postponedMakeDir.cancel())
                {
                    logger.warning("Unable to cancel scheduled postponed mkdir");
                }

                // More postponed operations than the directory's own means some are pending in
                // descendants. Then recreation is enabled with timeout 1 unless the filter already
                // enabled it. For example, 3 pending with 1 own leaves 2 in the subtree.
                if (getPostponedOps() > getOwnPostponedOps())
                {
                    if (!enableRecreate)
                    {
                        enableRecreate = true;
                        timeout = 1;
                    }
                }
                else
                {
                    // Only the directory's own operations are pending: a postponed rename is
                    // waited for, cancelled and its surrogate cleared. A pending postponed delete
                    // makes this call mark the directory and defer to close instead of issuing a
                    // second delete.
                    if (postponedRename != null)
                    {
                        postponedRename.waitForFinishIfInProgress();
                    }

                    if (postponedRename != null)
                    {
                        postponedRename.cancel();
                        clearSurrogate();
                    }

                    if (postponedDelete != null)
                    {
                        setMarkedForDeletion(true);
                        deleteAfterClose = true;
                        proceedDelete = false;
                    }
                }
            }           
        }

        if (proceedDelete)
        {
            // The delete issued here may return null, and then there is nothing to wait for.
            // Otherwise the call waits and throws the translated error when the directory was not
            // deleted.
            DeleteOperation op = delete(enableRecreate, timeout, fsCtx);
            if (op != null)
            {
                try
                {
                    op.waitForFinish();
                    if (!op.isDeleted())
                    {
                        throw FsApiException.getTranslatedException("There was an error while trying to delete directory: " + this, op.getException());
                    }
                }
                catch (InterruptedException ex)
                {
                    logger.log(Level.SEVERE, ex.getMessage(), ex);
                }

            }
        }

        // The post-delete filter also runs when the delete was deferred to close.
        tree.getFilters().postDelete(fsCtx, this, deleteCtx);        
    }

    public Type getType()
    {
        return Type.DIRECTORY;
    }

    /**
     * The name is resolved like find, searchable form first. A child marked for deletion or a
     * zombie is still returned while it is open, because && binds tighter than ||.
     */
    public Node getChild(FsContext fsCtx, String name) throws FsApiException
    {
        refreshChildren(fsCtx, false);
        FsNode found = children.getByFsName(name);
        if (found != null)
        {
            if (!found.isMarkedForDeletion() && !found.isZombie() || found.isOpened())
            {
                return found;
            }
        }
        return null;
    }

    /**
     * deleteFinished on the child runs first. On success the child is removed from the tree. On
     * failure it is added back here and announced again, so it reappears to the user.
     */
    void deleteChildFinished(boolean result, FsNode deleted)
    {
        deleted.deleteFinished(result);
        if (result)
        {
            try
            {
                tree.removeNode(deleted);
            }
            catch (CacheException ex)
            {
                logger.log(Level.WARNING, "Removing node from tree. " + ex.getMessage(), ex);
            }
            catch (RootCanNotBeDeletedFsApiException ex)
            {
                logger.log(Level.SEVERE, null, ex);
            }
        }
        else
        {
            // deletion had failed, we need to restore the normal state of the node
            addChild(deleted);
            tree.notifyNodeAdded(deleted);
        }
    }

    /**
     * Delete finish callback. If the deletion was successful, the node is removed from the tree.
     * If the deletion failed, its parent become again this directory, so that the user has an information, that object exists.
     * @param op
     * @see com.bridelin.client.drive.operations.DeleteOperation
     */
    public void deleteChildFinished(DeleteOperation op, FsNode deletedNode)
    {
        // Also removes the operation from the deleted node's own list, which is where it is looked
        // for, not this directory's list.
        deleteChildFinished(op.isDeleted(), deletedNode);
        
        synchronized(deletedNode.getOperationList())
        {
            deletedNode.getOperationList().remove(op);
        }
    }

    /**
     * Recurses depth-first: each subdirectory of the renamed directory whose same-named
     * counterpart under the replaced surrogate is also a surrogate is marked as neither newly
     * created nor local, so it is treated as already existing remotely. getChildren may trigger a
     * refresh of the renamed directory.
     */
    private static void markSurrogateSubDirectoriesAsNotLocal(FsNode existing, FsNode toRename, FsContext fsCtx) throws FsApiException
    {
        // Subdirectories of the renamed directory that match surrogate subdirectories of the replaced one
        // are treated as existing remotely (not local, not newly created)
        if (existing != null && existing.isSurrogate() && existing instanceof FsDirectory && toRename instanceof FsDirectory)
        {
            Node[] toRenameChildren = ((FsDirectory) toRename).getChildren(fsCtx);
            for (Node toRenameNode : toRenameChildren)
            {
                if (toRenameNode instanceof FsDirectory)
                {
                    try
                    {
                        FsNode existingNode = ((FsDirectory) existing).find(toRenameNode.getName());
                        if (existingNode != null && !existingNode.isZombie() && existingNode.isSurrogate())
                        {
                            markSurrogateSubDirectoriesAsNotLocal(existingNode, (FsNode) toRenameNode, fsCtx);
                            ((FsNode) toRenameNode).setNewlyCreated(false);
                            ((FsNode) toRenameNode).getNodeData().setLocal(false);
                        }
                    }
                    catch (CacheException ex)
                    {
                        throw new FsApiException(ex);
                    }
                }
            }
        }
    }

    RenameOperation renameChild(FsContext fsCtx, FsNode toRename, FsDirectory targetDir, FsFileNamesDefinition.FsNodeNames targetNames, boolean replaceIfExists) throws FsApiException
    {
        // Within emulated directories only local nodes can be renamed, because the server cannot
        // be asked to move anything there.
        if (isMimic(fsCtx) || targetDir.isMimic(fsCtx))
        {
            if (!toRename.isLocal())
            {
                throw new AccessDeniedException("Rename is not permitted on emulated node " + toRename.getName());
            }
        }

        RenameOperation op = null;
        if (targetDir != this)
        {
            // The target directory is refreshed so the existing-name check sees the server's
            // state. This directory is only synced with the cache.
            targetDir.refreshChildren(fsCtx);
        }
        refreshChildrenFromCacheFsApi();
        // The target name is resolved in the target directory the same way lookups are, searchable
        // form first.
        FsNode existingNode = targetDir.children.getByFsName(targetNames.getName());
        // destination may be the same name, but different capitalizations
        if (existingNode == toRename)
        {
            existingNode = null;
        }
        if (existingNode != null)
        {
            synchronized(existingNode)
            {
                // A replaced node's postponed delete is waited for and cancelled. If it cannot be
                // cancelled, or the node was marked for deletion (the mark is removed here),
                // replacement is forced. The node is then looked up again because these steps may
                // change the target's children.
                if (existingNode.postponedDelete != null)
                {
                    existingNode.postponedDelete.waitForFinishIfInProgress();
                }

                if (existingNode.postponedDelete != null
                        && !existingNode.postponedDelete.cancel())
                {
                    logger.warning("Unable to cancel scheduled delete");
                    replaceIfExists = true;
                }

                if (existingNode.isMarkedForDeletion())
                {
                    existingNode.setMarkedForDeletion(false);
                    replaceIfExists = true;
                }
            }
            existingNode = targetDir.children.getByFsName(targetNames.getName());
        }

        if (existingNode != null)
        {
            // Without replacement an existing name is an error. A directory target must look
            // empty, and getChildren hides children marked for deletion or zombies.
            if (!replaceIfExists)
            {
                throw new AlreadyExistsException("Node already exists with remote path: " + existingNode.getRemotePath());
            }
            if (existingNode instanceof FsDirectory && !existingNode.isMarkedForDeletion())
            {
                if (((FsDirectory) existingNode).getChildren(fsCtx).length > 0)
                {
                    throw new FolderNotEmptyException("Directory not empty: " + existingNode.getRemotePath());
                }
            }
        }
        if (existingNode != null)
        {
            // The replaced node is detached before the move, so addChild does not meet a name
            // collision in the target.
            targetDir.removeChild(existingNode);
        }

        synchronized(toRename)
        {
            // wait for the operation creating the node remotely, if any
            while (toRename.isNewlyCreated())
            {
                // Waits for the upload or mkdir that is creating the node remotely. The loop
                // repeats while the node is still newly created and stops once no such operation
                // is found.
                OperationBase creatingOp = toRename.getOperationList().findOperation(UploadOperation.class.getName());

                if (creatingOp == null)
                {
                    creatingOp = toRename.getOperationList().findOperation(MakeDirOperation.class.getName());
                }
                if (creatingOp == null)
                {
                    break;
                }
                try
                {
                    creatingOp.waitForFinish();
                }
                catch (InterruptedException ex)
                {
                    logger.log(Level.SEVERE, ex.getMessage(), ex);
                }
            }
            // The rename operation is created for every node, but it is queued below only for
            // nodes that exist remotely. For others it is only returned.
            op = tree.createRename(toRename, targetDir, targetNames, existingNode, fsCtx);
            // For local or not-yet-created nodes no remote rename follows, so the replaced node is
            // removed now, or marked for removal on close when it is still open or has postponed
            // operations.
            if (toRename.isLocal() || toRename.isNewlyCreated())
            {
                if (existingNode != null)
                {
                    synchronized(existingNode)
                    {
                        if (!existingNode.isOpened() && existingNode.postponedOperations == 0)
                        {
                            try
                            {
                                tree.removeNode(existingNode);
                            }
                            catch (CacheException ex)
                            {
                                logger.log(Level.SEVERE, null, ex);
                            }
                            catch (RootCanNotBeDeletedFsApiException ex)
                            {
                                logger.log(Level.SEVERE, null, ex);
                            }
                            logger.log(Level.INFO, String.format("Existing target node %s, id %d is removed correctly.%n", existingNode.getName(), existingNode.getId()));
                        }
                        else
                        {
                            existingNode.setRemoveNodeOnClose(true);
                            logger.log(Level.INFO, String.format("Existing target node %s, id %d is still opened!!!%n", existingNode.getName(), existingNode.getId()));
                        }
                    }
                }
            }
            // The tree is updated before the remote rename completes. renameChildFinished moves
            // the node back when the server rename fails.
            moveNodeInternal(toRename, targetDir, targetNames);
            if (!toRename.isLocal() && !toRename.isNewlyCreated())
            {
                if (op != null)
                {
                    // A remote rename is queued in this source directory's operation list, which
                    // is where renameChildFinished removes it.
                    synchronized(getOperationList())
                    {
                        getOperationList().add(op);
                        tree.addOperation(op);
                    }
                }
            }
            else
            {
                tree.notifyDirlistChanged(this);
            }

            markSurrogateSubDirectoriesAsNotLocal(existingNode, toRename, fsCtx);
        }
        return op;
    }

    public void renameChildFinished(RenameOperation op)
    {
        // On failure the node is moved back from the target to its source directory under its
        // original names, and a replaced target node is added back and announced again.
        if (!op.renamed)
        {
            // roll back the positions of objects on the tree (otherwise the move did not succeeded)
            synchronized(op.getSource())
            {
                op.getTargetDir().moveNodeInternal(op.getSource(), op.getSourceDir(), op.getOrigNames().getNodeNames());
                tree.notifyNodeMoved(op.getSource(), op.getTargetDir(), op.getDestinationName());
            }
            // and set back the overwritten local target node
            if (op.getExistingNode() != null)
            {
                op.getTargetDir().addChild(op.getExistingNode());
                tree.notifyNodeAdded(op.getExistingNode());
            }

        }
        else
        {
            // On success the replaced node is removed now, or on close if it is still open or has
            // postponed operations, the same rule renameChild applies to local nodes.
            if (op.getExistingNode() != null)
            {
                synchronized(op.getExistingNode())
                {
                    if (!op.getExistingNode().isOpened() && op.getExistingNode().postponedOperations == 0)
                    {
                        try
                        {
                            tree.removeNode(op.getExistingNode());
                        }
                        catch (CacheException ex)
                        {
                            logger.log(Level.SEVERE, null, ex);
                        }
                        catch (RootCanNotBeDeletedFsApiException ex)
                        {
                            logger.log(Level.SEVERE, null, ex);
                        }
                        logger.log(Level.INFO, String.format("Existing target node %s, id %d is removed correctly.%n", op.getExistingNode().getName(), op.getExistingNode().getId()));
                    }
                    else
                    {
                        op.getExistingNode().setRemoveNodeOnClose(true);
                        logger.log(Level.INFO, String.format("Existing target node %s, id %d is still opened!!!%n", op.getExistingNode().getName(), op.getExistingNode().getId()));
                    }
                }
            }
            if (op.getNotify())
            {
                tree.notifyNodeMoved(op.getSource(), op.getSourceDir(), op.getOrigNames().getName());
            }
        }
        // The source node's own rename completion runs after the tree is settled, and the
        // operation is removed from this directory's list last.
        op.getSource().renameFinished(op);
        
        synchronized(getOperationList())
        {
            getOperationList().remove(op);
        }
    }

    public void moveNodeInternal(FsNode toRename, FsDirectory targetDir, FsFileNamesDefinition.FsNodeNames targetNames)
    {
        synchronized(toRename)
        {
            // The node's postponed count is read before it is detached and moved to the target one
            // unit at a time: a node with 2 pending makes this directory decrement twice and the
            // target increment twice.
            long nodePostponedOps = toRename.getPostponedOps();
            
            removeChild(toRename);

            if (this != targetDir)
            {
                // move the postponed operations count of the node to the target directory
                for (long idx = 0; idx < nodePostponedOps; idx++)
                {
                    decreasePostponedOps();
                    targetDir.increasePostponedOps();
                }
            }

            // The names are updated before addChild, because the child map is keyed by remote name
            // and searchable name. A node store failure is only logged.
            toRename.getNodeData().setName((targetNames.getRemoteName()));
            toRename.getNodeData().setFsSearchableName(targetNames.getFsSearchableName());
            toRename.getNodeData().setFsDisplayName(targetNames.getFsDisplayName());
            targetDir.addChild(toRename);
            try
            {
                tree.getNodeStore().storeNode(toRename);
            }
            catch (CacheException ex)
            {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    public long getSize()
    {
        // Directories report size 0. Children's sizes are not summed.
        return 0;
    }

    public String getPath()
    {
        return getPath(null);
    }

    /**
     * Builds the path recursively with a trailing slash and stops at the volume root, which maps
     * to "/". For /a/b/ with a volume rooted at /a, the result is "/b/". A null volume gives the
     * full tree path.
     */
    public String getPath(Volume volume)
    {
        if (getParentNode() != null && (volume == null || volume.getRootDirectory() != this))
        {
            return ((FsDirectory) getParentNode()).getPath(volume) + getName() + "/";
        }
        else
        {
            return "/";
        }
    }

    @Override
    public String getVolumePath(Volume volume)
    {
        // Returns null when the root of the tree is reached without meeting the volume root, which
        // means the directory lies outside the volume.
        String volumePath = null;
        if (this == volume.getRootDirectory())
        {
            volumePath = "/";
        }
        else if (getParentNode() != null)
        {
            String sParentPath = getParentNode().getVolumePath(volume);
            if (sParentPath != null)
            {
                volumePath = sParentPath + getName() + "/";
            }
        }
        return volumePath;
    }

    @Override
    public String getRemotePath()
    {
        if (getParentNode() == null)
        {
            return "/";
        }
        // Uses the remote names rather than the display names, so the result matches the server's
        // path, with a trailing slash.
        return ((FsDirectory) getParentNode()).getRemotePath() + nodeData.getName() + "/";
    }

    @Override
    public boolean isLocal()
    {
        return nodeData.isLocal();
    }

    /**
     * Sets this directory and all its subdirectories as local or non-local
     * @param local
     * @param fsContext
     * @throws com.bridelin.client.drive.fs.api.FsApiException
     */
    public void setLocal(boolean local, FsContext fsContext) throws FsApiException
    {
        setLocal(local, fsContext, false);
    }

    /**
     * Switching from local to remote issues a remote mkdir for this directory and waits for it
     * before the children are switched, so parents exist on the server before their children. A
     * directory marked for deletion gets no mkdir and passes its mark on to its children.
     */
    public void setLocal(boolean local, FsContext fsContext, boolean alwaysUpload) throws FsApiException
    {
        boolean wasLocal = isLocal();
        nodeData.setLocal(local);
        if (wasLocal && !local && !isMarkedForDeletion())
        {
            MakeDirOperation op = tree.createMakedir((FsDirectory)parentNode, this, fsContext);
            synchronized(getOperationList())
            {
                getOperationList().add(op);
                tree.addOperation(op);
            }
            try
            {
                op.waitForFinish();
            }
            catch (InterruptedException ex)
            {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
        for (FsNode child : children.values())
        {
            try
            {
                // Children with always-local names keep their own setting. A failure on one child
                // is logged and the loop continues with the rest.
                if (child instanceof FsDirectory && !tree.isDirectoryAlwaysLocal(child.getName()) || child instanceof FsFile && !tree.isFileAlwaysLocal(child.getName()))
                {
                    if (isMarkedForDeletion())
                    {
                        child.setMarkedForDeletion(true);
                    }
                    child.setLocal(local, fsContext);
                }
            }
            catch (FsApiException ex)
            {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    public Date getLastModified()
    {
        return nodeData.getLastModifiedDate();
    }

    @Override
    public Date getCreateDate()
    {
        return nodeData.getCreateDate();
    }

    public QuotaInfo getQuotaInfo()
    {
        return quotaInfo;
    }

    /**
     * Find the node by searchable name.
     * @param fsName The searchable name of the node (could be decorated).
     * @return Instance of the node, searched by the searchable name.
     * @throws com.bridelin.client.drive.cache.CacheException In case, when inner {@link com.bridelin.client.drive.cache.NodeStore cache} was not accessible.
     */
    public FsNode find(String fsName) throws CacheException
    {
        // The cache load and the lookup share one lock on the child map, so a concurrent first
        // load cannot interleave with the search.
        FsNode node;

        synchronized(children)
        {
            refreshChildrenFromCache();
            node = children.getByFsName(fsName);
        }
        return node;
    }

    public FsNode findChildByRemoteName(String remoteName) throws CacheException
    {
        FsNode node;

        synchronized(children)
        {
            refreshChildrenFromCache();
            node = children.getByRemoteName(remoteName);
        }
        return node;
    }

    /**
     * Adds the child to the inner map of known children.
     * @param child
     * @return True, if child was added, false, when there exists another child with the same name.
     */
    public boolean addChild(FsNode child)
    {
        synchronized(children)
        {
            FsNode orig = children.put(child);
            if (orig != null)
            {
                children.put(orig);
                return false;
            }

            child.setParentNode(this);
            return true;
        }
    }

    /**
     * Removes the child from the inner map of known children.
     * @param child
     */
    public void removeChild(FsNode child)
    {
        // Removes the entry only when the stored node is this exact object. A different node with
        // the same name stays, and a warning is logged unless the child being removed is a
        // surrogate.
        synchronized(children)
        {
            FsNode found = children.get(child);
            if (found != null)
            {
                if (child != found)
                {
                    if (!child.isSurrogate())
                    {
                        logger.log(Level.WARNING, "Other child with the same name was found during removal: {0}, nodeData.Name: {1}", new Object[]
                                {
                                    child.getName(), child.getNodeData().getName()
                                });
                    }
                }
                else
                {
                    children.remove(found);
                }
            }
            else if (!child.isSurrogate())
            {
                logger.log(Level.WARNING, "{0} was not found for removal in {1}.", new Object[]
                        {
                            child.getPath(), this.getPath()
                        });
            }
        }
    }

    private boolean isRemoteResourceAcceptable(RemoteResource child)
    {
        try
        {
            // The shown name is the display name, else the searchable name, else the raw name. It
            // must fit in 255 UTF-8 bytes, so 100 three-byte characters (300 bytes) are rejected.
            // An encoding failure rejects the name too.
            FsFileNamesDefinition.FSAcceptedNodeNames names = new FsFileNamesDefinition.FSAcceptedNodeNames(child.getName(), this);
            tree.getFsDefinition().getFSValidNames(names);
            String fsName = names.getFsDisplayName();
            if (fsName == null)
            {
                fsName = names.getFsSearchableName();
            }
            if (fsName == null)
            {
                fsName = names.getName();
            }
            return fsName.getBytes("UTF8").length <= MAXIMUM_FILENAME_LENGTH;
        }
        catch (UnsupportedEncodingException ex)
        {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
            return false;
        }
    }

    private static class UpdatingPair
    {
        /**
         * Pairs an existing child with its fresh remote data, so the update can run after the lock
         * on the child map is released.
         */
        private final FsNode node;
        private final RemoteResource remoteResource;

        public UpdatingPair(FsNode nodeToUpdate, RemoteResource data)
        {
            node = nodeToUpdate;
            remoteResource = data;
        }

        public FsNode getNode()
        {
            return node;
        }

        public RemoteResource getRemoteResource()
        {
            return remoteResource;
        }
    }

    private boolean refreshChildrenFromRemoteDirlist(FsContext fsCtx, RemoteResource[] refreshedChildren, Date serverCheckTime)
    {

        boolean childrenChanged = false;
        // Copying the map and removing every listed name leaves exactly the children the server no
        // longer reports.
        Hashtable<String, FsNode> oldChildren = new Hashtable<String, FsNode>(children.childrenByRemoteNames);
        List<UpdatingPair> nodesToUpdate = new LinkedList<UpdatingPair>();
        for (RemoteResource child : refreshedChildren)
        {
            oldChildren.remove(child.getName());
        }
        for (Node child : oldChildren.values())
        {
            // A missing subdirectory whose remote access is still unknown is kept and marked
            // mimic-verified, so it is treated as emulated rather than deleted.
            if (child instanceof FsDirectory && ((FsDirectory) child).getNodeData().getRemoteAccess() == NodeData.REMOTE_UNKNOWN)
            {
                ((FsDirectory) child).getNodeData().setRemoteAccess(NodeData.REMOTE_MIMICVERIFIED);
                continue;
            }
            // A missing child that is remote, already created and not emulated becomes a zombie.
            // It is removed now, or on close while it is open or blocked by an application.
            if (!((FsNode) child).isNewlyCreated() && !((FsNode) child).isLocal()
                    && !(child instanceof FsDirectory && ((FsDirectory) child).isMimic(fsCtx)))
            {
                FsNode disappeared = (FsNode) child;
                disappeared.setZombie();
                if (disappeared.isOpened() || disappeared.isBlockedByApp())
                {
                    // the node is removed on close
                    if (!disappeared.isRemoveNodeOnClose())
                    {
                        disappeared.setRemoveNodeOnClose(true);
                    }
                }
                else
                {
                    disappeared.removeNode();
                    childrenChanged = true;
                }
            }
        }

        synchronized(children)
        {
            ArrayList<FsNode> newChildrenNormalized = new ArrayList<FsNode>();
            for (RemoteResource child : refreshedChildren)
            {
                RemoteResource.ResourceType resourceType = child.getResourceType();
                // skip always local files and subdirectories
                if (resourceType == RemoteResource.ResourceType.FILE && tree.isFileAlwaysLocal(child.getName())
                        || resourceType == RemoteResource.ResourceType.COLLECTION && tree.isDirectoryAlwaysLocal(child.getName()))
                {
                    continue;
                }

                // Existing children are matched by exact remote name, not by searchable name.
                FsNode n = children.getByRemoteName(child.getName());
                if (n == null)
                {
                    if (isRemoteResourceAcceptable(child))
                    {
                        // A new child's node data is built from the listing with a fresh id from
                        // the tree. The node is created detached and attached by addChild only
                        // after its names are resolved.
                        NodeData nodeInfo = new NodeData();
                        nodeInfo.setId(tree.getNewNodeId());
                        nodeInfo.setParentNodeId(nodeData.getId());
                        nodeInfo.setName(child.getName());
                        nodeInfo.setLastModifiedDate(child.getLastModifiedDate());
                        nodeInfo.setCreateDate(child.getCreationDate());
                        nodeInfo.setSize(child.getSize());
                        try
                        {
                            switch (resourceType)
                            {
                                case COLLECTION:
                                    nodeInfo.setType(NodeData.NodeType.directoryNode);
                                    n = tree.createChildNode(null, nodeInfo, null, null, false);
                                    break;
                                case FILE:
                                default:
                                    nodeInfo.setType(NodeData.NodeType.fileNode);
                                    n = tree.createChildNode(null, nodeInfo, null, null, false);
                                    break;
                            }

                            n.updateFromRemoteResource(child, serverCheckTime);
                            childrenChanged = true;

                            FsFileNamesDefinition.FSAcceptedNodeNames names = new FsFileNamesDefinition.FSAcceptedNodeNames(nodeInfo.getName(), this, n);
                            tree.getFsDefinition().getFSValidNames(names);
                            // Names that are normalized but not decorated wait until the other new
                            // children are added, as the comment below says. All other names get
                            // their display and searchable names and are added now.
                            if (names.isNormalized() && !names.isDecorated())
                            { // it is normalized and it can be directly used as the name!
                                newChildrenNormalized.add(n);
                            }
                            else
                            {
                                nodeInfo.setFsDisplayName(names.getFsDisplayName());
                                nodeInfo.setFsSearchableName(names.getFsSearchableName());
                                addChild(n);
                                // if this dirlist is not the first one, then notify that the node was added...
                                if (getLastServerDirlistTime() != null)
                                {
                                    tree.notifyNodeAdded(n);
                                }
                            }

                        }
                        catch (CacheException ex)
                        {
                            logger.log(Level.SEVERE, "Node was not created", ex);
                        }
                    }
                    else
                    {
                        logger.warning("This node was skipped from the directory listing: " + child.getName());
                    }
                }
                else
                {
                    // Updates of existing children are collected here and applied after the lock
                    // on the child map is released.
                    nodesToUpdate.add(new UpdatingPair(n, child));
                    oldChildren.remove(n.getName());
                }
            }

            // normalized children are added after all the others, so that their names are resolved
            // against the already added (decorated) names
            for (FsNode newChild : newChildrenNormalized)
            {
                NodeData nodeInfo = newChild.getNodeData();

                FsFileNamesDefinition.FSAcceptedNodeNames names = new FsFileNamesDefinition.FSAcceptedNodeNames(nodeInfo.getName(), this, newChild);
                tree.getFsDefinition().getFSValidNames(names);

                nodeInfo.setFsDisplayName(names.getFsDisplayName());
                nodeInfo.setFsSearchableName(names.getFsSearchableName());
                addChild(newChild);
                // if this dirlist is not the first one, then notify that the node was added...
                if (getLastServerDirlistTime() != null)
                {
                    tree.notifyNodeAdded(newChild);
                }
            }
        }

        // do the updates outside of the previous synchronized section, in order to prevent self-locking...
        for (UpdatingPair pair : nodesToUpdate)
        {
            FsNode nodeToUpdate = pair.getNode();
            RemoteResource data = pair.getRemoteResource();
            if (data != null && nodeToUpdate.updateFromRemoteResource(data, serverCheckTime))
            {
                if (getLastServerDirlistTime() != null)
                {
                    tree.notifyNodeChanged(nodeToUpdate);
                }
                childrenChanged = true;
            }
            // A child that appears in the listing has its remote access set to regular, which ends
            // any emulated state.
            if (nodeToUpdate.getNodeData().getRemoteAccess() == NodeData.REMOTE_UNKNOWN || nodeToUpdate.getNodeData().getRemoteAccess() == NodeData.REMOTE_MIMICVERIFIED)
            {
                nodeToUpdate.getNodeData().setRemoteAccess(NodeData.REMOTE_REGULAR);
            }
        }


        if (logger.isLoggable(Level.FINE))
        {
            logger.fine("The directory '" + getPath() + "' has " + children.size() + " children after dirlist.");
        }
        // Reports whether the child set or any child changed. applyRemoteDirlist does not use this
        // value.
        return childrenChanged;
    }

    /**
     * Splits the children by isInfoCached and batches them: unknown nodes are created in the store
     * and known ones rewritten. The cached flag is set only after the batch create succeeds.
     */
    private void updateChildrenInCache() throws CacheException
    {
        ArrayList<FsNode> newNodes = new ArrayList<FsNode>();
        ArrayList<FsNode> updatedNodes = new ArrayList<FsNode>();

        for (FsNode n : children.values())
        {
            if (n.isInfoCached())
            {
                updatedNodes.add(n);
            }
            else
            {
                newNodes.add(n);
            }
        }

        if (!newNodes.isEmpty())
        {
            tree.getNodeStore().createNodes(newNodes.toArray(new FsNode[newNodes.size()]));
        }

        if (!updatedNodes.isEmpty())
        {
            tree.getNodeStore().storeNodes(updatedNodes.toArray(new FsNode[updatedNodes.size()]));
        }

        for (FsNode n : newNodes)
        {
            n.setInfoCached(true);
        }
    }

    /**
     * Load children from local cache. The function prohibits reading the children from cache, if it was performed earlier, already during this session.
     * The child objects are created out of cached {@link com.bridelin.client.drive.fs.nodes.NodeData node info objects}.
     * @return True, if children were loaded from cache, False, if loading from cache was already performed earlier.
     * @throws com.bridelin.client.drive.cache.CacheException
     */
    private boolean refreshChildrenFromCache() throws CacheException
    {
        // Runs at most once per instance under the lock on the child map. The initialized flag is
        // set even when the store returns no list. Children already present in memory take
        // precedence over cached records.
        boolean initDone = false;
        synchronized (children)
        {
            if (!childrenInitialized)
            {
                List<NodeData> nodeInfoList = tree.getNodeStore().getNodes(getId());
                if (nodeInfoList != null)
                {

                    for (NodeData nodeInfo : nodeInfoList)
                    {
                        FsNode child = children.getByRemoteName(nodeInfo.getName());
                        if (child == null)
                        {
                            child = tree.createChildNode(this, nodeInfo, null, null, false);
                            child.setInfoCached(true);
                        }
                        else
                        {
                            logger.log(Level.SEVERE, String.format("Node %s, in folder %s, with id %d has duplicate id %d.%n", nodeInfo.getName(), this.getName(), child.getId(), nodeInfo.getId()));
                            // A duplicate with the same id is just stored again. With a different
                            // id, the cached duplicate is created as a node and removed from the
                            // tree. The existing child is detached during this and attached again,
                            // so it is the one that remains.
                            if (child.getId() == nodeInfo.getId())
                            {
                                tree.getNodeStore().storeNode(child);
                            }
                            else
                            {
                                removeChild(child);
                                
                                FsNode duplicate = tree.createChildNode(this, nodeInfo, null, null, false);
                                try
                                {
                                    tree.removeNode(duplicate);
                                }
                                catch (RootCanNotBeDeletedFsApiException ex)
                                {
                                    Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                addChild(child);
                            }
                        }
                    }
                }

                if (logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, "Loaded " + children.size() + " childrens from cache for " + this.toString());
                }
                childrenInitialized = true;
                initDone = true;
            }
        }
        return initDone;
    }

    private boolean refreshChildrenFromCacheFsApi() throws FsApiException
    {
        boolean initDone = false;
        try
        {
            initDone = refreshChildrenFromCache();
        }
        catch (CacheException ex)
        {
            throw new FsApiException("Error getting the listing from cache: " + ex.getMessage(), ex);
        }
        return initDone;
    }

    @Override
    synchronized boolean updateFromRemoteResource(RemoteResource child, Date serverCheckTime)
    {
        boolean nodeChanged = false;
        // A size change counts as a node change. Missing dates are filled in from the resource but
        // never overwritten.
        if (getNodeData().getSize() != child.getSize())
        {
            getNodeData().setSize(child.getSize());
            nodeChanged = true;
        }


        if (child.getLastModifiedDate() != null && getNodeData().getLastModifiedDate() == null)
        {
            getNodeData().setLastModifiedDate(child.getLastModifiedDate());
        }

        if (child.getCreationDate() != null && getCreateDate() == null)
        {
            setCreateDate(child.getCreationDate());
        }

        // A missing stored timestamp, or one that compare reports as different, marks the listing
        // stale. This alone does not count as a node change.
        if (getNodeData().getTimestamp() == null || !getNodeData().getTimestamp().compare(child.getTimestamp()))
        {
            dirlistNeeded = true;
            logger.fine("--dirlistNeeded set");
            getNodeData().setTimestamp(child.getTimestamp());
        }
        if (child.getQuotaInfo() != null)
        {
            // The quota is compared only after capping. When no quota was stored yet, the capped
            // value is taken as a change.
            boolean quotaChanged = true;
            QuotaInfo newInfo = countMaximumQuota(child.getQuotaInfo());
            if (quotaInfo != null && newInfo != null)
            {
                quotaChanged = (quotaInfo.getAvailableBytes() != newInfo.getAvailableBytes() || quotaInfo.getUsedBytes() != newInfo.getUsedBytes());
            }
            if (quotaChanged)
            {
                quotaInfo = newInfo;
                nodeChanged = true;
            }
        }
        // Records when this resource was seen. checkIfRefreshAttributesNeeded measures the
        // attribute validity from this time.
        lastServerCheckTime = serverCheckTime;
        setResourceItem(child);

        return nodeChanged;
    }

    public QuotaInfo countMaximumQuota(QuotaInfo qi)
    {
        QuotaInfo val = new QuotaInfo();
        long maxQuotaValue = getTree().getMaxQuotaValue();

        long free = 0;
        long used = 0;

        // With fake quota the total is always the configured maximum, with used capped to it and
        // free set to the rest.
        if (getTree().isShowFakeQuota())
        {
            used = Math.min(qi.getUsedBytes(), maxQuotaValue);
            free = maxQuotaValue - used;
        }
        else
        {
            // Unset values default to used 1 and free maximum minus 1. The total is used plus free
            // unless that would overflow Long, then it is capped at the maximum. For maximum 100,
            // used 30 and free 90: total 120 is capped to 100, so free becomes 70.
            if (qi.isUsedBytesSet())
            {
                used = Math.min(qi.getUsedBytes(), maxQuotaValue);
            }
            else
            {
                used = 1;
            }
            if (qi.isAvailableBytesSet())
            {
                free = Math.min(qi.getAvailableBytes(), maxQuotaValue);
            }
            else
            {
                free = maxQuotaValue - 1;
            }

            long total = (Long.MAX_VALUE - free - used > 0) ? (used + free) : (Long.MAX_VALUE);

            // limit the reported quota to the user-set max value
            total = Math.min(total, maxQuotaValue);
            free = total - used;
        }
        val.setAvailableBytes(free);
        val.setUsedBytes(used);

        return val;
    }
    /**
     * Returns true, if attributes refresh is required, considering the time from the last server check and the last dirlist.
     * Sets the dirlist as needed, if the dirlist validity timeout was exceeded or no dirlist was performed yet.
     * @param attribsValidityTimeoutMS validity of the attributes since the last server check
     * @param dirlistValidityTimeoutMS validity of the directory listing since the last dirlist
     * @return true if a timeout since the last operation was exceeded or operation was not performed yet, false otherwise.
     */

    protected boolean checkIfRefreshAttributesNeeded(long attribsValidityTimeoutMS, long dirlistValidityTimeoutMS)
    {
        // With no attribute check or no dirlist yet, both a listing and an attribute refresh are
        // requested.
        if (lastServerCheckTime == null || getLastServerDirlistTime() == null)
        {
            dirlistNeeded = true;
            return true;
        }

        // An attribute timeout of zero always forces an attribute refresh but does not force a
        // listing.
        if (attribsValidityTimeoutMS == 0)
        {
            return true;
        }

        Calendar calendar = Calendar.getInstance();
        Date current = calendar.getTime();
        long timeShiftAttribs = current.getTime() - lastServerCheckTime.getTime();
        long timeShiftDirlist = current.getTime() - getLastServerDirlistTime().getTime();

        // For timeouts 15000 and 30000 ms with the last check and the last dirlist both 20 s ago,
        // no listing is needed but the attributes are refreshed.
        if (timeShiftDirlist >= dirlistValidityTimeoutMS)
        {
            dirlistNeeded = true;
            return true;
        }
        return timeShiftAttribs >= attribsValidityTimeoutMS;
    }

    public boolean isMimic(FsContext fsContext)
    {
        // Unknown remote access triggers an attribute fetch. If that fails, the directory is
        // marked mimic-verified. Only the mimic-verified state makes this return true.
        if (getNodeData().getRemoteAccess() == NodeData.REMOTE_UNKNOWN)
        {
            try
            {
                updateAttributesRemotely(fsContext, true, true, true);
            }
            catch (FsApiException ex)
            {
                getNodeData().setRemoteAccess(NodeData.REMOTE_MIMICVERIFIED);
            }
        }
        return getNodeData().getRemoteAccess() == NodeData.REMOTE_MIMICVERIFIED;
    }

    public NodeFsAttributes getFsAttributes(FsContext fsCtx) throws FsApiException
    {
        // The children are refreshed first, so the attributes snapshot reflects a listing when one
        // was due.
        refreshChildren(fsCtx, false);
        return getFsAttributes();
    }

    @Override
    public FsNodeFsAttributes getFsAttributes() throws FsApiException
    {
        FsNodeFsAttributes attribs;

        synchronized(this)
        {
            LockInfo lockInfo = null;
            // Lock information is requested only for directories with regular remote access.
            // Emulated or unknown ones get none.
            if (nodeData.getRemoteAccess() == NodeData.REMOTE_REGULAR)
            {
                lockInfo = getLockInfo();
            }
            attribs = new FsNodeFsAttributes(this, lockInfo);
        }
        return attribs;
    }

    @Override
    public void unlockStructureOnDelete(FsContext fsContext) throws VolumeNotMountedException
    {
        // Releases this user's lock on the directory and then walks the whole subtree the same
        // way.
        if (isLockedByUser(fsContext))
        {
            unlock(fsContext, false);
        }
        for (FsNode node : children.values())
        {
            node.unlockStructureOnDelete(fsContext);
        }
    }

    public void invalidateNodeDirlist()
    {
        // The whole subtree is invalidated, but only this directory gets a dirlist-changed
        // notification.
        invalidateDirlist(true);
        tree.notifyDirlistChanged(this);
    }

    public void invalidateDirlist(boolean recursive)
    {
        if (recursive)
        {
            // Children are invalidated before this directory. Clearing the dirlist time forces a
            // listing on the next check, and that listing then counts as a first listing for
            // notification purposes.
            for (FsNode child : children.values())
            {
                if (child instanceof FsDirectory)
                {
                    ((FsDirectory) child).invalidateDirlist(recursive);
                }
            }
        }
        try
        {
            synchronized(this)
            {
                setLastServerDirlistTime(null);
                dirlistNeeded = true;
                // Only nodes already in the store are rewritten. A store failure leaves the
                // in-memory invalidation in place.
                if (isInfoCached())
                {
                    getTree().getNodeStore().storeNode(this);
                }
            }
        }
        catch (CacheException ex)
        {
        }
    }

    @Override
    protected synchronized void clearSurrogate()
    {
        // The surrogates of the children are cleared first, then this directory's link is dropped
        // and its surrogate node removed from the tree.
        FsNode mySurrogate = surrogate;
        if (mySurrogate != null)
        {
            for (FsNode child : children.values())
            {
                child.clearSurrogate();
            }
            setSurrogate(null);
            try
            {
                tree.removeNode(mySurrogate);
            }
            catch (CacheException ex)
            {
                Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch (RootCanNotBeDeletedFsApiException ex)
            {
                Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    @Override
    protected void revertSurrogateToNormalNode(FsContext fsCtx)
    {
        // Turns a surrogate back into a normal node: the deletion mark and the target's link are
        // dropped. A remote target directory gets a queued mkdir that is not waited for. A file
        // target has its local flag set to true and then back to false.
        if (getSurrogateTarget() != null)
        {
            setMarkedForDeletion(false);
            getSurrogateTarget().setSurrogate(null);
            if (!getSurrogateTarget().isLocal())
            {
                try
                {
                    if (getSurrogateTarget() instanceof FsDirectory)
                    {
                        MakeDirOperation op = tree.createMakedir((FsDirectory)parentNode, this, fsCtx);
                        synchronized(getOperationList())
                        {
                            getOperationList().add(op);
                            tree.addOperation(op);
                        }
                    }
                    else
                    {
                        getSurrogateTarget().setLocal(true, fsCtx);
                        getSurrogateTarget().setLocal(false, fsCtx);
                    }
                }
                catch (FsApiException ex)
                {
                    Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // The local flag is copied from the target, and the same reversal is then applied to
            // every child.
            getNodeData().setLocal(getSurrogateTarget().isLocal());
        }
        for (FsNode child : children.values())
        {
            child.revertSurrogateToNormalNode(fsCtx);
        }
    }

    /**
     * @param originalNames
     * @param parentDir
     * @param wasNewlyCreated
     * @param fsContext
     * @return surrogate object, which was created for this object, together with surrogates of all its children
     * @throws com.bridelin.client.drive.fs.api.FsApiException 
     */
    @Override
    protected FsNode createSurrogate(FsFileNamesDefinition.FSAcceptedNodeNames originalNames, FsDirectory parentDir, boolean wasNewlyCreated, FsContext fsContext) throws FsApiException, CacheException
    {
        // The surrogate is created detached, keeps the original names, is local and marked for
        // deletion, and copies the remote resource and timestamp. Child surrogates are built
        // recursively under it with their own original names.
        FsDirectory surrogate = (FsDirectory) tree.createChildNode(null, null, originalNames.getRemoteName(), nodeData.getType(), false);
        surrogate.getNodeData().setFsDisplayName(originalNames.getFsDisplayName());
        surrogate.getNodeData().setFsSearchableName(originalNames.getFsSearchableName());
        surrogate.getNodeData().setLocal(true);
        surrogate.setMarkedForDeletion(true);
        if (getResourceItem() != null)
        {
            surrogate.updateFromRemoteResource(getResourceItem(), null);
        }

        surrogate.getNodeData().setTimestamp(nodeData.getTimestamp());
        surrogate.setNewlyCreated(wasNewlyCreated);
        setSurrogate(surrogate);
        if (parentDir != null)
        {
            parentDir.addChild(surrogate);
        }
        for (FsNode child : children.values())
        {
            FsFileNamesDefinition.FSAcceptedNodeNames childOriginalNames = new FsFileNamesDefinition.FSAcceptedNodeNames(child.getNodeData().getName(), this, child);
            childOriginalNames.setFsDisplayName(child.getNodeData().getFsDisplayName());
            childOriginalNames.setFsSearchableName(child.getNodeData().getFsSearchableName());
            child.createSurrogate(childOriginalNames, surrogate, child.isNewlyCreated(), fsContext);
        }
        return surrogate;
    }

    @Override
    long getOwnPostponedOps()
    {
        // Counts this node's own pending postponed delete, rename and mkdir, so the result is
        // between 0 and 3. delete compares it with the total count to detect operations pending in
        // descendants.
        long ownPostponedOps = 0;
        if (postponedDelete != null)
        {
            ownPostponedOps++;
        }
        if (postponedRename != null)
        {
            ownPostponedOps++;
        }
        if (postponedMakeDir != null)
        {
            ownPostponedOps++;
        }
        return ownPostponedOps;
    }

    @Override
    protected PostponedOperationBase getPostponedUploadOrMkdirOperation()
    {
        return postponedMakeDir;
    }

    @Override
    protected void treatAsNewlyCreated(long delayedUploadTime, FsContext fsContext) throws FsApiException
    {
        // The resource and timestamp are cleared so nothing remote is assumed. A remote directory
        // not marked for deletion gets a postponed mkdir when the delay is positive, otherwise an
        // immediate mkdir that is not waited for.
        setNewlyCreated(true);
        setResourceItem(null);
        getNodeData().setTimestamp(null);
        boolean continueWithChildren = false;
        // nothing to do, if it is already local or determined to be deleted
        if (!isLocal())
        {
            if (!isMarkedForDeletion())
            {
                try
                {
                    if (delayedUploadTime > 0)
                    {
                        synchronized(getOperationList())
                        {
                            postponedMakeDir = tree.createPostponedMakeDirOperation(this, fsContext, delayedUploadTime, -1);
                            getOperationList().add(postponedMakeDir);
                            tree.addOperation(postponedMakeDir);
                            increasePostponedOps();
                        }
                    }
                    else
                    {
                        MakeDirOperation op = tree.createMakedir((FsDirectory) parentNode, this, fsContext);
                        synchronized(getOperationList())
                        {
                            getOperationList().add(op);
                            tree.addOperation(op);
                        }
                    }
                    continueWithChildren = true;
                }
                catch (VolumeNotMountedException ex)
                {
                    Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The listing is marked fresh because the directory does not exist remotely yet.
                // This also happens when the volume was not mounted.
                synchronized (this)
                {
                    dirlistNeeded = false;
                    Date now = new Date();
                    lastServerCheckTime = now;
                    setLastServerDirlistTime(now);
                }
            }
        }
        try
        {
            tree.getNodeStore().storeNode(this);
        }
        catch (CacheException ex)
        {
            logger.log(Level.SEVERE, null, ex);
        }
        // Children are treated the same way only when the directory's own mkdir was queued,
        // because they can only be created remotely after their parent.
        if (continueWithChildren)
        {
            for (FsNode child : children.values())
            {
                child.treatAsNewlyCreated(delayedUploadTime, fsContext);
            }
        }
    }

    protected void copyHere(FsContext fsCtx, FsNode source, String modifiedName, boolean overwrite) throws FsApiException
    {
        boolean created = false;
        String newName = modifiedName;
        // A null or empty name falls back to the source's name.
        if (newName == null || newName.length() == 0)
        {
            newName = source.getName();
        }

        FsNode newNode = null;
        logger.log(Level.FINE, "Copy - source:" + source.getPath() + " targetDir: " + getPath() + " name:" + newName);
        refreshChildrenFromCacheFsApi();
        
        // An existing target with this name is reused when it can be recreated for the source's
        // type and overwrite flag. Otherwise a new node is created and flagged as newly created.
        newNode = findChildAndTryToRecreate(fsCtx, source.getNodeData().getType(), newName, overwrite);

        if (newNode == null)
        {
            try
            {
                newNode = tree.createChildNode(this, null, newName, source.getNodeData().getType(), false);
                created = true;
            }
            catch (CacheException ex)
            {
                throw new FsApiException(ex.getMessage(), ex);
            }
            newNode.setNewlyCreated(true);
        }
        try
        {
            newNode.copyFrom(fsCtx, source, overwrite);
        }
        catch (FsApiException ex)
        {

            // When copying fails, only a node created by this call is detached from the directory
            // and announced as removed. A reused node is left in place before the error is
            // rethrown.
            if (created)
            {
                removeChild(newNode);
                tree.notifyNodeRemoved(this, newNode);
            }
            throw ex;
        }
    }
}
