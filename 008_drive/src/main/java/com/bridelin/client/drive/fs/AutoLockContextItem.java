package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.OpenedFileInstanceContext;
import com.bridelin.client.drive.fs.api.RequestorInfo;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.operations.LockOperation;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.utils.SysUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the autolock state of one file. It periodically refreshes the lock ({@link RefreshTimerTask})
 * and unlocks the file after it was closed ({@link DelayedUnlockTimerTask}) or after the application
 * that closed it has quit ({@link UnlockOnQuitAppTimerTask}).
 * Autolocking starts with lockNode() / lockNodeUpdating() and ends with unlockNode().
 * changeToManualLock() turns the autolock into a manual lock, unlockNodeManually() unlocks the node manually.
 */
public class AutoLockContextItem {

    /**
     * AUTO_LOCKED is a lock taken by the autolock, MANUAL_LOCKED one taken by lockNodeManually(),
     * OTHER_LOCKED a lock found when the item was created, and NOT_LOCKED the initial state.
     */
    public enum LockStatus {

        AUTO_LOCKED,
        MANUAL_LOCKED,
        OTHER_LOCKED,
        NOT_LOCKED
    }
    private LockStatus lockStatus = LockStatus.NOT_LOCKED;

    public LockStatus getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(LockStatus lockStatus) {
        this.lockStatus = lockStatus;
    }
    // tried this many times if unlock of an item fails
    private static final int UNLOCK_MAX_ATTEMPTS = 3;

    /**
     * Every state ends in a manual lock attempt. On success the status becomes MANUAL_LOCKED; on
     * failure it is unchanged and an FsApiException is thrown. Only an autolock gives up its
     * automatic unlock.
     */
    void changeToManualLock(FsNode node) throws FsApiException {
        LockOperation op;
        if (getLockStatus() == LockStatus.AUTO_LOCKED) {
            //user locked a node introduced by an AutoLockOperation and now we change the lock status to manual lock
            needToBeUnlocked = false;//this node is now locked manually, don't unlock automatically
            op = lockNodeManually(fsContext, node, autoLockCtx.getLockTimeout());//this also means the lock is now "manual"
        } else if (getLockStatus() == LockStatus.OTHER_LOCKED) {
            //the node was originally locked, we re-lock it here
            op = lockNodeManually(fsContext, node, autoLockCtx.getLockTimeout());//this also means the lock is now "manual"
        } else {
            //this could be called only by a manual lock - LockOperation
            logger.log(Level.WARNING, "ChangeToManualLock called but the node " + node.getPath() + " has lockstatus " + getLockStatus());
            op = lockNodeManually(fsContext, node, autoLockCtx.getLockTimeout());//this also means the lock is now "manual"
        }

        if (!op.isSuccessfullyLocked()) {
            throw FsApiException.getTranslatedException(
                    "Cannot change the autolock to manual lock for node:" + node, op.getException());
        }
    }

    /**
     * Ends the autolock and unlocks the node, whether or not a refresh is running.
     */
    void unlockNodeManually(FsContext fsContext, FsNode node) throws VolumeNotMountedException {
        if (isRefreshRunning()) {
            // cancel() removes the context entry only when the status is not MANUAL_LOCKED. The
            // status is switched to AUTO_LOCKED first so that cancel() drops the entry.
            lockStatus = LockStatus.AUTO_LOCKED;
            needToBeUnlocked = true;
            //refresh in progress, need to stop it first
            cancel();
            stopAutoLockRefresh();
            node.unlock(fsContext, true);
        } else {
            // no refresh in progress
            autoLockCtx.remove(nodePath);
            cancel();
            node.unlock(fsContext, true);
        }
    }
    private final Object refreshSyncLock = new Object();
    private final Object normalUnlockSyncLock = new Object();
    private final Object unlockOnQuitAppSyncLock = new Object();
    //if refresh is currently performed or we are in between two refreshes
    private volatile boolean refreshRunning = false;
    private RefreshTimerTask refreshTask;//periodically refreshes the lock
    private UnlockOnQuitAppTimerTask unlockOnQuitAppTask;//performs the post-closing and app-dependent unlock of the node
    private DelayedUnlockTimerTask normalUnlockTask;//performs the delayed post-closing unlock of the node
    /**
     * Read and written under normalUnlockSyncLock.
     */
    private boolean normalUnlockInProgress;

    private final Tree tree;
    private final AutoLockContext autoLockCtx;
    private final String nodePath;
    private RemoteResource remoteResource;
    //true while the unlock-on-quit-app task is scheduled
    private boolean unlockOnQuitAppInProgress;
    //true if anything managed to lock the file during the autolock process and this class needs
    //to be the one to unlock it.
    private boolean needToBeUnlocked;
    //the list of process names that could do locking operation on this node.
    private Set<String> lockingProcessNamesSet = new HashSet<String>();
    /**
     * Guarded by its own monitor in onVolumeUnmount() and belongsToVolume().
     */
    private final Set<FsVolume> owningVolumes = new HashSet<FsVolume>();
    //true if during the autolocking process. the locking was not performed because the node was local.
    private boolean nodeWasLocal = false;
    private FsVolume tmpOwningVolume;//to store the volume when we don't know if owningVolumes will be kept
    //lastUnsuccessfulUnlockingProcess is a set of last processes that tried to unlock the node when it was
    //still local and should be unlocked.
    private LinkedHashSet<RequestorInfo> lastUnsuccessfulUnlockingProcessesDueToLocalSet = new LinkedHashSet<RequestorInfo>();
    private FsContext fsContext;
    private static final Logger logger = Logger.getLogger(AutoLockContextItem.class.getName());

    /**
     * @param fsPath					path of the file to manage
     * @param tree					the tree to search the node in
     * @param autoLockCtx     the autolock context this item belongs to
     */
    public AutoLockContextItem(FsContext fsContext, String fsPath, Tree tree,
            AutoLockContext autoLockCtx) {

        this.tree = tree;
        this.autoLockCtx = autoLockCtx;
        this.fsContext = fsContext;
        nodePath = fsPath;
        //tree.findPath may produce a null return or a node that is not yet locked.
        FsNode node = tree.findPath(nodePath);
        // A lock present before this item existed is marked OTHER_LOCKED. lockNodeInternal() then
        // neither locks it again nor takes over its unlock.
        if (node != null) {
            boolean isLockedBefore = node.isLocked();
            if (isLockedBefore) {
                remoteResource = node.getResourceItem();
                setLockStatus(LockStatus.OTHER_LOCKED);
            }
        }
    }

    void finish() {
        // Timer tasks are cancelled first so they are not scheduled to run again after the final
        // unlock.
        cancel();

        // Only a lock this item created is released here.
        if (needToBeUnlocked) {
            // cancel() is already executed before
            FsNode node = tree.findPath(nodePath);
            if (node == null) {
                logger.log(Level.WARNING,"Node "+nodePath+" was no found and could not be UNLOCKED.");
                return;
            }
            try {
                if (getLockStatus() == LockStatus.AUTO_LOCKED) { //if locked by the user, do not unlock at all!
                    node.unlock(fsContext, false);
                }
            } catch (VolumeNotMountedException ex) {
                logger.log(Level.WARNING, null, ex);
            }
        }
    }

    boolean nodeWasLocal() {
        return nodeWasLocal;
    }

    void onVolumeUnmount(FsVolume volume) {

        synchronized (owningVolumes) {
            // When the last owning volume unmounts, the item finishes and that volume stays in the
            // set. Otherwise only that volume is removed.
            if (owningVolumes.contains(volume)) {
                if (owningVolumes.size() == 1) {//only one volume left
                    finish();
                } else {//only one of many volumes is finished
                    owningVolumes.remove(volume);
                }
            }
        }
    }

    private void addToLockingProcessNameSet(String procName) {
        lockingProcessNamesSet.add(procName);
    }

    public void lockNodeUpdating(FsNode node, FsContext fsCtx,
            AutoLockDirector.LockHints lockHints) throws FsApiException {

        //obtaining the ProcessInfo for locking
        OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext(fsCtx);
        String procName = FsContextHelper.getProcessName(fiCtx);
        if (procName == null) {
            logger.log(Level.SEVERE, "The process name could not be found during updating of the lock. The lock will be not updated.");
            return;
        }
        // Read-only opens are locked only for apps in the always-lock list.
        if (!autoLockCtx.isAppInAlwaysLockList(procName) && lockHints.getMode() == Node.OpenMode.READ) {
            return; // just a read operations - no locking
        }
        if (autoLockCtx.isAppInNeverLockList(procName)) {
            return; //the application is in "never locking" list, no need to auto-lock this node
        }

        // The node was local at lock time. Lock it now if it is no longer local; otherwise record
        // the process and volume for the later lock.
        if (nodeWasLocal) {
            //update aux structures!
            if (!node.isLocal()) {
                // the node is no longer local - lock it now
                lockNode(fsCtx, lockHints);
            } else {
                addToLockingProcessNameSet(procName);
                tmpOwningVolume = (FsVolume) fsCtx.getVolume();
            }
        } else {
            synchronized (owningVolumes) {
                owningVolumes.add((FsVolume) fsCtx.getVolume());
            }
            addToLockingProcessNameSet(procName);
            // Locks are taken node first, then normalUnlockSyncLock, the same order as in
            // lockNode() and DelayedUnlockTimerTask.run(). A new open cancels a pending delayed
            // unlock so the file stays locked.
            synchronized (node) {
                synchronized (normalUnlockSyncLock) {
                    if (normalUnlockInProgress) {
                        normalUnlockTask.cancel();
                        normalUnlockTask = null;
                        normalUnlockInProgress = false;
                    }
                }
                // If the file is already closed when this runs, the unlock is started from here.
                if (!node.isOpened()) {
                    //the file is already closed - start the unlocking right away
                    logger.log(Level.INFO,
                            "lockNodeUpdating({0}) - file is closed. Call unlockNode() now to ensure the file is unlocked.",
                            node.getName());
                    unlockNode(fsCtx);
                }
            }

        }



    }

    RemoteResource getResourceItem() {
        return remoteResource;
    }

    Tree getTree() {
        return tree;
    }

    /**
     * @param fsCtx		context of the calling file operation
     * @param lockHints          hints describing the requested locking
     */
    public void lockNode(FsContext fsCtx, AutoLockDirector.LockHints lockHints) throws FsApiException {
        logger.log(Level.FINE, "Start lockNode() for " + nodePath);
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Stack trace: ", new Throwable());
        }


        OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext(fsCtx);

        String procName = FsContextHelper.getProcessName(fiCtx);
        if (procName == null) {
            logger.log(Level.SEVERE, "The process name could not be found during locking of the node " + nodePath + ". The locking operation will not proceed.");
            return;
        }

        if (autoLockCtx.isAppInNeverLockList(procName)) {
            return;
        }
        if (!autoLockCtx.isAppInAlwaysLockList(procName) && lockHints.getMode() == Node.OpenMode.READ) {
            return; // just a read operation - no locking
        }

        FsNode node = tree.findPath(nodePath);
        if (node == null) {
            logger.log(Level.WARNING,"Node "+nodePath+" was no found and could not be LOCKED.");
            return;
        }

        synchronized (node) {
            synchronized (normalUnlockSyncLock) {
                if (normalUnlockInProgress) {
                    normalUnlockTask.cancel();
                    normalUnlockTask = null;
                    normalUnlockInProgress = false;

                }
            }
            // A read-only node is neither locked nor recorded. With no locking process recorded,
            // unlockNodeInternal() later does nothing.
            if (!node.isReadOnly(fsContext)) {// do not lock a "read only" node
                addToLockingProcessNameSet(procName);
                tmpOwningVolume = (FsVolume) fsCtx.getVolume();
                // Local nodes are not locked unless the hints ignore the local flag. nodeWasLocal
                // makes lockNodeUpdating() or localFlagHasChangedBecauseOfUpload() lock the node
                // later.
                if (lockHints.isIgnoreLocalFlag() || !node.getResultingLocalFlag()) {
                    lockNodeInternal(node);
                } else {
                    nodeWasLocal = true;
                }
            }
            if (!node.isOpened()) {
                //the file is already closed - start the unlocking right away
                logger.log(Level.INFO,
                        "lockNode({0}) - file is closed. Call unlockNode() now to ensure the file is unlocked.",
                        node.getName());
                unlockNode(fsCtx);
            }
        }


    }

    void localFlagHasChangedBecauseOfUpload(FsNode node) throws FsApiException {
        logger.log(Level.FINE, "Start localFlagHasChangedBecauseOfUpload() for " + nodePath);

        if (!node.getPath().equals(nodePath)) {
            logger.log(Level.SEVERE, "In localFlagHasChangedBecauseOfUpload() is inconsistence in paths of node paths: "
                    + nodePath + ", and " + node.getPath());
        }

        // lockNodeInternal() clears nodeWasLocal unless locking is postponed, so the postponed
        // unlock below can run in the same call.
        if (nodeWasLocal) {
            lockNodeInternal(node);
        }

        // Runs the unlock that was skipped because the file was closed while still local. It needs
        // the file closed, now autolocked, and at least one recorded closing process.
        if (!nodeWasLocal
                && getLockStatus() == LockStatus.AUTO_LOCKED
                && !node.isOpened()
                && !lastUnsuccessfulUnlockingProcessesDueToLocalSet.isEmpty()) {

            //File was CLOSED while it was local, and at the moment it IS NOT local:
            //call the postponed unlockNodeInternal()
            List<RequestorInfo> processInfos = new ArrayList<RequestorInfo>(lastUnsuccessfulUnlockingProcessesDueToLocalSet);
            RequestorInfo lastUnsuccessfulUnlockingProcessDueToLocal;
            if (lastUnsuccessfulUnlockingProcessesDueToLocalSet.size() == 1) {
                //one process is here - just take that one
                lastUnsuccessfulUnlockingProcessDueToLocal = processInfos.get(0);
            } else {
                //need to search for matching process name
                lastUnsuccessfulUnlockingProcessDueToLocal = searchForMatchingProcess(processInfos, lockingProcessNamesSet.isEmpty() ? null : lockingProcessNamesSet.iterator().next());
            }

            if (lastUnsuccessfulUnlockingProcessDueToLocal != null) {
                unlockNodeInternal(node, lastUnsuccessfulUnlockingProcessDueToLocal);
            } else {
                logger.log(Level.WARNING, "During postponed unlocking did not find a closing proccess matching the locking process."
                        + " Unlock was not performed.");
            }
        }
    }

    /**
     * For manually locking one node.
     * If the locking fails, the current autolock is not changed/canceled, etc.
     */
    LockOperation lockNodeManually(FsContext fsContext, FsNode node, long timeout) throws FsApiException {

        // On failure neither the status nor remoteResource changes.
        LockOperation lockOp = node.lock(fsContext, timeout, true);

        if (lockOp.isSuccessfullyLocked()) {

            remoteResource = node.getResourceItem();
            setLockStatus(LockStatus.MANUAL_LOCKED);
        }
        return lockOp;
    }

    /**
     * Locks the node using the autolocking process. This function is called
     * also when the node should be re-locked (e.g. because it was local before).
     * @param node        the node to lock
     * @throws FsApiException
     */
    void lockNodeInternal(FsNode node) throws FsApiException {
        
        boolean postpone = false;
        // With postponed operations pending, neither the status nor nodeWasLocal changes. A
        // postponed refresh task retries the lock every second.
        if (node.hasOwnPostponedOpsInPath()) {
            //postponed operations are pending - lock later
            postpone = true;
        } else {

            logger.log(Level.FINE, "Start lockNodeInternal() for " + nodePath);

            nodeWasLocal = false;
            //not yet locked???
            if (getLockStatus() == LockStatus.NOT_LOCKED) {

                // remember, if this node was lock BEFORE the API locked it or not...
                boolean lockedByUserBefore = node.isLocked() && node.isLockedByUser(fsContext);

                // On failure the exception leaves the status NOT_LOCKED, the volume unrecorded and
                // no refresh started.
                LockOperation op = node.lock(fsContext, autoLockCtx.getLockTimeout(), true);

                if (!op.isSuccessfullyLocked()) {
                    throw FsApiException.getTranslatedException("Attempt to lock failed: " + node, op.getException());
                }
                logger.log(Level.FINE, "Node " + node.getPath() + " locked by processes: " + lockingProcessNamesSet);
                // Only a lock this call created (not held by the user before, held now) makes this
                // item responsible for unlocking. A lock the user already held is left alone.
                if (!lockedByUserBefore && node.isLockedByUser(fsContext)) {
                    needToBeUnlocked = true;
                }

                remoteResource = node.getResourceItem();
                setLockStatus(LockStatus.AUTO_LOCKED);
            }
            // tmpOwningVolume, noted in lockNode(), becomes an owning volume only here, never on
            // the postponed path.
            synchronized (owningVolumes) {
                owningVolumes.add(tmpOwningVolume);
            }
        }
        
        // The refresh also starts for OTHER_LOCKED or MANUAL_LOCKED status, but RefreshTimerTask
        // re-locks only when the status is AUTO_LOCKED. A refresh period of 0 or less disables
        // refreshing unless locking is postponed.
        if (autoLockCtx.getRefreshPeriod() > 0 || postpone) {
            // Start the timer task that periodically refreshes the lock,
            // or that locks the node later when the locking is postponed.
            startAutoLockRefresh(postpone);
        }

    }

    private RequestorInfo searchForMatchingProcess(List<RequestorInfo> requestorInfoList, String processName) {
        
        for (RequestorInfo requestorInfo : requestorInfoList) {
            String localProcessName = requestorInfo.getProcessName();
            if (localProcessName != null && localProcessName.equals(processName)) {
                return requestorInfo;
            }
        }
        return null;
    }

    private void startAutoLockRefresh(boolean postpone) {

        synchronized (refreshSyncLock) {
            // There is only one refresh task per item. refreshRunning stays true between runs
            // until stopAutoLockRefresh().
            if (!isRefreshRunning()) {
                refreshTask = new RefreshTimerTask(postpone);
                // Postponed locking is retried every second. Otherwise the configured period is in
                // seconds; for example, a refresh period of 60 gives 60000 ms for both the first
                // delay and the interval.
                long refreshPeriodInMiliseconds = postpone ? 1000L : autoLockCtx.getRefreshPeriod() * 1000L;
                autoLockCtx.getAutolockTimer().schedule(refreshTask, refreshPeriodInMiliseconds, refreshPeriodInMiliseconds);
                refreshRunning = true;
            }
        }
    }

    private void stopAutoLockRefresh() {

        synchronized (refreshSyncLock) {
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshRunning = false;
                refreshTask = null;
            }

        }
    }

    /**
     * Informs this item that an FsContext is done with the file. If no locking process
     * still has a handle opened, the delayed unlocking of the node is started.
     *
     * @param fsCtx Filesystem context
     */
    public void unlockNode(FsContext fsCtx) {

        logger.log(Level.FINE, "Start unlockNode() for " + nodePath);
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Stack trace: ", new Throwable());
        }

        OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext(fsCtx);
        // Without a file-instance context there is no process to match, so nothing is unlocked.
        if (fiCtx == null) {
            return;
        }

        FsNode node = tree.findPath(nodePath);

        if (node == null) {
            logger.log(Level.WARNING,"Node "+nodePath+" was no found and could not be UNLOCKED.");
            return;
        }
        String procName = FsContextHelper.getProcessName(fiCtx);
        if (procName == null) {
            logger.log(Level.SEVERE, "The process name could not be found during locking of the node " + nodePath + ". The unlocking operation will not proceed.");
            return;
        }

        // A locking process that still holds a handle keeps the lock, so only the last close
        // starts the unlock.
        if (!areAllLockingHandlesClosed(node)) {
            logger.log(Level.FINER, "Not unlocking - some locking processes has still a handle opened.");
            return;
        }

        unlockNodeInternal(node, fiCtx.getRequestor());
    }

    void unlockNodeInternal(FsNode node, RequestorInfo ri) {

        logger.log(Level.FINE, "Start unlockNodeInternal() for " + nodePath);

        String procName = ri.getProcessName();
        if (procName == null) {
            logger.log(Level.SEVERE, "The process name could not be found during  auto unlocking. The unlock operation will not proceed.");
            return;
        }

        // Nothing was locked through this item, for example when the node was read-only.
        if (lockingProcessNamesSet.isEmpty()) {
            logger.log(Level.SEVERE, "The locking process name is not known during  auto unlocking. The unlock operation will not proceed.");
            return;
        }

        synchronized (node) {
            // An AUTO_LOCKED status counts as locked even if the node itself reports no lock.
            boolean nodeIsLocked = (node.isLocked() || getLockStatus() == LockStatus.AUTO_LOCKED); // autolock case!

            // Any of these skips the delayed unlock: a never-lock app, a local node, no lock at
            // all, or a process that did not take part in locking.
            if (autoLockCtx.isAppInNeverLockList(procName)
                    || node.isLocal()
                    || !nodeIsLocked
                    || !lockingProcessNamesSet.contains(procName)) {

                logger.log(Level.FINE, "In unlockNodeInternal() for " + nodePath
                        + " node.isLocked:" + " nodeIsLocked:" + nodeIsLocked + node.isLocked() + " node.isLocal" + node.isLocal());
                /*
                 * Cancel the autolock item if the node is already unlocked:
                 * either its resource item is present and not locked, or it has
                 * no resource item, is neither local nor locked and this process
                 * is the only locking one while the refresh is running.
                 * If the node is local, the process is remembered for a later unlock.
                 */


                RemoteResource r = node.getResourceItem();
                // The resource is already unlocked, so the item has nothing left to do.
                if (r != null && !r.isLocked()) {
                    logger.log(Level.FINE, "Cancelling autolock item : " + nodePath);
                    cancel();
                } else if (r == null && !node.isLocal() && !node.isLocked() && lockingProcessNamesSet.size() == 1
                        && lockingProcessNamesSet.contains(procName)
                        && isRefreshRunning()) {
                    logger.log(Level.FINE, "Cancelling autolock item : " + nodePath);
                    cancel();
                } else if (node.isLocal()) {
                    logger.log(Level.FINE, "Not starting unlock task because node is local - just updating process set : " + nodePath);
                    // The LinkedHashSet keeps insertion order and ignores a requestor already
                    // present. localFlagHasChangedBecauseOfUpload() uses these entries once the
                    // node stops being local.
                    lastUnsuccessfulUnlockingProcessesDueToLocalSet.add(ri);//remember the process for the postponed unlock
                }
                logger.log(Level.FINE, "Not unlocking : " + nodePath + ","
                        + autoLockCtx.isAppInNeverLockList(procName) + ", local:" + node.isLocal() + ", remoteResource:" + r + ", locked:" + node.isLocked() + ", procName:" + procName
                        + ", SET:" + Arrays.toString(lockingProcessNamesSet.toArray()));
                return;
            }


            // starting post-closing autolock timer to unlock (unless a new lock comes and cancels it!)

            if (autoLockCtx.isAppInUnlockByAppList(procName)) {
                synchronized (unlockOnQuitAppSyncLock) {
                    // At most one unlock-on-quit task runs per item.
                    if (!unlockOnQuitAppInProgress) {//we have no UnlockOnQuitApp thread running
                        long unlockByAppDelayInMiliseconds = autoLockCtx.getUnlockByAppDelay() * 1000L;
                        unlockOnQuitAppTask = new UnlockOnQuitAppTimerTask(ri);
                        autoLockCtx.getAutolockTimer().schedule(unlockOnQuitAppTask,
                                unlockByAppDelayInMiliseconds,
                                unlockByAppDelayInMiliseconds);
                        unlockOnQuitAppInProgress = true;
                        logger.log(Level.FINE, "Started UNLOCK thread for unlockOnQuitAppTask" + nodePath);

                    } else {
                        logger.log(Level.FINE, " Not starting unlock task because of UnlockOnQuitAppInProgress flag for " + nodePath);

                    }
                }
            } else {
                synchronized (normalUnlockSyncLock) {
                    if (!normalUnlockInProgress) {
                        normalUnlockTask = new DelayedUnlockTimerTask(ri);

                        // This is a one-shot delay given in seconds; for example, 30 unlocks 30000
                        // ms after the close, unless a new lock cancels it first.
                        long normalUnlockDelayInMiliseconds = autoLockCtx.getNormalUnlockDelay() * 1000L;
                        autoLockCtx.getAutolockTimer().schedule(normalUnlockTask, normalUnlockDelayInMiliseconds);
                        normalUnlockInProgress = true;
                        logger.log(Level.FINE, "Started UNLOCK thread for normalUnlockTask" + nodePath);
                    } else {
                        logger.log(Level.FINE, " Not starting normal unlock task because of NormalUnlockInProgress flag for " + nodePath);
                    }
                }
            }

        }


    }

    private boolean areAllLockingHandlesClosed(FsNode node) {

        boolean aLockingHandleOpened = false;
        for (String lockingProcessName : lockingProcessNamesSet) {
            Integer writeOpenCount = node.getOpenForCountForProcess(lockingProcessName, Node.OpenMode.WRITE);
            // Any non-null count, even zero, counts as an open write handle.
            if (writeOpenCount != null) {
                logger.log(Level.INFO, "Write handle opened for" + node.getPath() + " by process " + lockingProcessName + ": " + writeOpenCount);
                aLockingHandleOpened = true;
                break;
            }
            // read handles count only for apps in the "always lock" list
            if (!autoLockCtx.isAppInAlwaysLockList(lockingProcessName)) {
                continue;
            }

            Integer readOpenCount = node.getOpenForCountForProcess(lockingProcessName, Node.OpenMode.READ);
            if (readOpenCount != null) {
                logger.log(Level.INFO, "Read handle opened for" + node.getPath() + " by process " + lockingProcessName + ": " + readOpenCount);
                aLockingHandleOpened = true;
                break;
            }
        }
        return !aLockingHandleOpened;
    }

    private void printLockingProcesses() {
        StringBuilder sb = new StringBuilder();
        for (String lockingProcess : lockingProcessNamesSet) {
            sb.append(lockingProcess + ", ");
        }

        logger.log(Level.FINER, "LockingProcesses: " + sb.toString());

    }

    boolean belongsToVolume(FsVolume volume) {
        boolean contains;
        synchronized (owningVolumes) {
            contains = owningVolumes.contains(volume);
        }
        return contains;
    }

    public boolean isRefreshRunning() {
        return refreshRunning;
    }

    /**
     * Cancels the timer tasks of this item and removes the entry from the AutoLockContext
     * (unless the node is locked manually). The lock on the server is not touched here.
     */
    public void cancel() {
        logger.log(Level.FINE, "Cancelling the AutolockContextItem of " + nodePath);

        //MANUAL lock keeps its entry in the autolock context
        if (getLockStatus() != LockStatus.MANUAL_LOCKED) {

            autoLockCtx.remove(nodePath);
        }

        synchronized (normalUnlockSyncLock) {
            if (normalUnlockInProgress) {
                normalUnlockTask.cancel();
                normalUnlockTask = null;
                normalUnlockInProgress = false;
            }
        }
        if (unlockOnQuitAppTask != null) {
            unlockOnQuitAppTask.cancel();
        }
        unlockOnQuitAppTask = null;
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        refreshTask = null;
    }

    /**
     * Unlocks the file after the normal unlock delay elapses.
     */
    class DelayedUnlockTimerTask extends TimerTask {

        private final RequestorInfo pi;
        private int attemptsToUnlock = 0;
        private boolean succsesUnlock;
        private final Logger delayedUnlockTimerTaskLogger = Logger.getLogger(RefreshTimerTask.class.getName());

        /**
         *
         * @param pi the process info that should do the unlocking operation
         */
        public DelayedUnlockTimerTask(RequestorInfo pi) {

            this.pi = pi;
        }

        @Override
        public void run() {
            try {
                FsNode node = tree.findPath(nodePath);
                if (node == null) {
                    delayedUnlockTimerTaskLogger.log(Level.WARNING, "Node " + nodePath + " was no found and could not be UNLOCKED.");
                    return;
                }
                synchronized (node) {
                    synchronized (normalUnlockSyncLock) {

                        if (nodeWasLocal) {
                            delayedUnlockTimerTaskLogger.log(Level.FINE, "DelayedUnlockTimerTask: NodeWas local - cancelling");
                            autoLockCtx.remove(nodePath);
                            cancel();
                            normalUnlockInProgress = false;
                            return;
                        }
                        try {
                            //if the node is currently blocked or opened or have any postponed ops - postpone the unlocking
                            if (needToBeUnlocked && (node.getPostponedOps() > 0 || node.isOpened() || node.isBlocked())) {
                                // The replacement task starts with its own attempt counter.
                                // normalUnlockInProgress stays true because a task is still
                                // pending.
                                normalUnlockTask = new DelayedUnlockTimerTask(pi);
                                long normalUnlockDelayInMiliseconds = autoLockCtx.getNormalUnlockDelay() * 1000L;
                                autoLockCtx.getAutolockTimer().schedule(normalUnlockTask, normalUnlockDelayInMiliseconds);
                                return;
                            }
                            stopAutoLockRefresh();
                            //node.unlock() call is possible only if the AutoLockContextItem created the lock.
                            if (needToBeUnlocked) {
                                // the node may meanwhile be locked by a different user
                                if (node.isLockedByUser(fsContext)) {
                                    node.unlock(fsContext, false);
                                } else {
                                    logger.log(Level.WARNING, "Node seems to be locked by different user, not auto-unlocking "+nodePath);
                                }
                            }
                            succsesUnlock = true;
                        } catch (VolumeNotMountedException ex) {
                            delayedUnlockTimerTaskLogger.log(Level.SEVERE, null, ex);
                            return;
                        } finally {
                            // This block also runs after the rescheduling return and after the
                            // exception. The item is cleared only after a successful unlock or
                            // once attemptsToUnlock reaches UNLOCK_MAX_ATTEMPTS.
                            if (succsesUnlock || attemptsToUnlock >= UNLOCK_MAX_ATTEMPTS) {
                                if (getLockStatus() == LockStatus.AUTO_LOCKED) {
                                    setLockStatus(LockStatus.NOT_LOCKED);
                                }
                                if (getLockStatus() != LockStatus.MANUAL_LOCKED) {
                                    autoLockCtx.remove(nodePath);
                                }
                                // Inside this task, cancel() resolves to the task's own override,
                                // not AutoLockContextItem.cancel(). It stops only this task, which
                                // is why the context entry is removed explicitly just above.
                                cancel();
                                normalUnlockInProgress = false;
                            }
                            attemptsToUnlock++;
                        }
                    }
                }
            } catch (RuntimeException ex) {
                delayedUnlockTimerTaskLogger.log(Level.SEVERE, null, ex);
                // The exception is logged before it is rethrown, so the failure is recorded
                // whatever the timer does with it.
                throw ex;
            } catch (Error ex) {
                delayedUnlockTimerTaskLogger.log(Level.SEVERE, null, ex);
                throw ex;
            } catch (Throwable ex) {
                delayedUnlockTimerTaskLogger.log(Level.SEVERE, null, ex);
            }

        }

        @Override
        public boolean cancel() {
            delayedUnlockTimerTaskLogger.log(Level.FINE, "DelayedUnlockTimerTask cancelling");
            return super.cancel();
        }

    }

    /**
     * Unlocks the file once the application that closed it has quit and no upload
     * or write by that application is pending. It also removes the item from the autoLockContext.
     */
    class UnlockOnQuitAppTimerTask extends TimerTask {

        private final RequestorInfo ri;
        private int attemptsToUnlock = 0;
        private boolean successUnlock;
        private final Logger unlockOnQuitAppTimerTaskLogger = Logger.getLogger(UnlockOnQuitAppTimerTask.class.getName());

        public UnlockOnQuitAppTimerTask(RequestorInfo ri) {

            this.ri = ri;
        }

        @Override
        public void run() {
            try {
                /*
                 * Decide if
                 * the application (specified in RequestorInfo) is still running or not,
                 * an upload of the file is scheduled,
                 * the application still has a read/write handle opened.
                 */
                boolean appIsRunning = SysUtils.isProcessRunning(ri.getProcessId());
                FsNode node = tree.findPath(nodePath);
                if (node == null) {
                    unlockOnQuitAppTimerTaskLogger.log(Level.WARNING, "Node " + nodePath + " was no found and could not be UNLOCKED.");
                    cancel();
                    unlockOnQuitAppInProgress = false;
                    return;
                }

                synchronized (node) {
                    // Only an FsFile can report a scheduled upload; any other node ends the task.
                    boolean isFsFile = node instanceof FsFile;
                    if (!isFsFile) {
                        unlockOnQuitAppTimerTaskLogger.log(Level.WARNING, "Node " + nodePath + " was found, but it is not a file (FsFile).");
                        cancel();
                        unlockOnQuitAppInProgress = false;
                        return;
                    }


                    boolean uploadIsScheduled = ((FsFile) node).isAnUploadScheduled();

                    // A null or zero count means the process has no read/write handle open.
                    boolean cacheManagerDidWriteOrWasNot =
                            //unlock only if no read/write handle of the process is opened
                            node.getOpenForCountForProcess(ri.getProcessName(), Node.OpenMode.READWRITE) == null
                            || node.getOpenForCountForProcess(ri.getProcessName(), Node.OpenMode.READWRITE).intValue() == 0;


                    //the app is still running OR the upload is scheduled OR a handle is still opened
                    if (appIsRunning
                            || uploadIsScheduled
                            || !cacheManagerDidWriteOrWasNot) {
                        //not finished yet - try again next time
                        return;
                    }

                    synchronized (unlockOnQuitAppSyncLock) {
                        // A node that stayed local was never locked by this item, so the item is
                        // dropped without unlocking.
                        if (nodeWasLocal) {
                            autoLockCtx.remove(nodePath);
                            cancel();
                            unlockOnQuitAppInProgress = false;
                            return;
                        }

                        // Re-checked under unlockOnQuitAppSyncLock because other paths clear this
                        // flag between runs.
                        if (unlockOnQuitAppInProgress) {

                            stopAutoLockRefresh();

                            try {
                                // Only a lock this item created, and still holds as an autolock,
                                // is released. Manual and pre-existing locks stay.
                                if (needToBeUnlocked && getLockStatus() == LockStatus.AUTO_LOCKED) {
                                    node.unlock(fsContext, false);
                                }
                                successUnlock = true;
                            } catch (VolumeNotMountedException ex) {
                                unlockOnQuitAppTimerTaskLogger.log(Level.SEVERE, null, ex);
                            } finally {
                                // This task repeats, so a failed unlock is retried on the next
                                // period. attemptsToUnlock is checked before it is incremented.
                                // Failures at counts 0, 1 and 2 keep the item, and a fourth
                                // failing run (count 3) drops it without a successful unlock.
                                if (successUnlock || attemptsToUnlock >= UNLOCK_MAX_ATTEMPTS) {
                                    // A manual or pre-existing lock status is kept; only the
                                    // autolock state is reset.
                                    if (getLockStatus() == LockStatus.AUTO_LOCKED) {
                                        setLockStatus(LockStatus.NOT_LOCKED);
                                    }
                                    autoLockCtx.remove(nodePath);
                                    // As in the other tasks, cancel() here stops only this
                                    // periodic task. The refresh was already stopped and the
                                    // context entry is removed explicitly.
                                    cancel();
                                    unlockOnQuitAppInProgress = false;
                                }
                                attemptsToUnlock++;
                            }
                        }
                    }
                }
            } catch (RuntimeException ex) {
                unlockOnQuitAppTimerTaskLogger.log(Level.SEVERE, null, ex);
                throw ex;
            } catch (Error ex) {
                unlockOnQuitAppTimerTaskLogger.log(Level.SEVERE, null, ex);
                throw ex;
            } catch (Throwable ex) {
                unlockOnQuitAppTimerTaskLogger.log(Level.SEVERE, null, ex);
            }


        }

        @Override
        public boolean cancel() {
            unlockOnQuitAppTimerTaskLogger.log(Level.FINE, "UnlockOnQuitAppTimerTask cancelling");
            return super.cancel();
        }
    }

    /**
     * This timer task periodically refreshes the auto lock of the node.
     * If the locking was postponed, it stops itself and locks the node instead.
     */
    private class RefreshTimerTask extends TimerTask {

        private final Logger refreshTimerTaskLogger = Logger.getLogger(RefreshTimerTask.class.getName());
        private final boolean postpone;

        RefreshTimerTask(boolean postpone) {
            this.postpone = postpone;
        }

        @Override
        public void run() {
            try {
                FsNode node = tree.findPath(nodePath);
                if (node == null) {
                    refreshTimerTaskLogger.log(Level.WARNING, "Node " + nodePath + " was no found and its lock could not be REFRESHED.");
                    // With no node there is nothing to refresh, so the periodic task stops.
                    stopAutoLockRefresh();
                    return;
                }
                if (postpone) {
                    // The refresh must be stopped before lockNodeInternal(). Stopping clears
                    // refreshRunning, so lockNodeInternal() can start a new refresh task: either
                    // the normal periodic one, or another one-second postponed retry if operations
                    // are still pending.
                    stopAutoLockRefresh();
                    lockNodeInternal(node);
                } else {
                    // remember, if this node was lock BEFORE the API locked it or not...
                    boolean lockedByUserBefore = node.isLockedByUser(fsContext);

                    //the node is auto locked - refresh it
                    if (getLockStatus() == LockStatus.AUTO_LOCKED) {
                        node.lock(fsContext, autoLockCtx.getLockTimeout(), true);
                    }
                    
                    if (!lockedByUserBefore && node.isLockedByUser(fsContext)) {
                        needToBeUnlocked = true;
                    }
                }
                
            } catch (VolumeNotMountedException ex) {
                // Failures are logged and the periodic task keeps running for the next refresh.
                refreshTimerTaskLogger.log(Level.SEVERE, null, ex);
            } catch (FsApiException ex) {
                refreshTimerTaskLogger.log(Level.SEVERE, null, ex);
            } catch (RuntimeException ex) {
                refreshTimerTaskLogger.log(Level.SEVERE, null, ex);
                throw ex;
            } catch (Error ex) {
                refreshTimerTaskLogger.log(Level.SEVERE, null, ex);
                throw ex;
            } catch (Throwable ex) {
                refreshTimerTaskLogger.log(Level.SEVERE, null, ex);
            }
        }
    }
}
