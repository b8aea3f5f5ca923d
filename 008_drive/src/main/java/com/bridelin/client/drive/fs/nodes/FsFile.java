/*
 * Represents one remote file in the drive tree and serves open, read, write, trunc, close and
 * delete from a local cache file, while queued remote operations download, upload, refresh
 * attributes, delete and handle versions. On the first open, open may refresh attributes and marks
 * the cache missing or conflicting when the server copy changed. read and write then start a
 * download when content is missing, and the last close after writing either creates an upload or
 * schedules a PostponedUploadOperation. The callbacks getfileFinished, uploadFinished and
 * deleteFinished fold the outcome back into node and cache state. Node fields are guarded by the
 * node's own monitor, and the operation list is locked separately, usually inside it. Filters are
 * called before and after open, close and delete, and after read and write.
 */
package com.bridelin.client.drive.fs.nodes;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheInsufficientSpaceException;
import com.bridelin.client.drive.cache.CachedFile;
import com.bridelin.client.drive.cache.FileContentStatus;
import com.bridelin.client.drive.cache.FileSnapshot;
import com.bridelin.client.drive.fs.AutoLockDirector;
import com.bridelin.client.drive.fs.BackTraceHolder;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.Tree;
import com.bridelin.client.drive.fs.VersionResourceImpl;
import com.bridelin.client.drive.fs.api.AccessDeniedException;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsApiIOException;
import com.bridelin.client.drive.fs.api.FsApiIOInsufficientSpaceException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.NodeFsAttributes;
import com.bridelin.client.drive.fs.api.OpenedFileInstanceContext;
import com.bridelin.client.drive.fs.api.RootCanNotBeDeletedFsApiException;
import com.bridelin.client.drive.fs.api.SharingViolationException;
import com.bridelin.client.drive.fs.api.VersionResource;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.filters.CacheFileContentReader;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.ContentContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.FileContentReader;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.operations.CheckInOperation;
import com.bridelin.client.drive.operations.CheckOutOperation;
import com.bridelin.client.drive.operations.DeleteOperation;
import com.bridelin.client.drive.operations.DirlistOperation;
import com.bridelin.client.drive.operations.DisableVersioningOperation;
import com.bridelin.client.drive.operations.EnableVersioningOperation;
import com.bridelin.client.drive.operations.GetAttributesOperation;
import com.bridelin.client.drive.operations.GetFileOperation;
import com.bridelin.client.drive.operations.GetVersionListOperation;
import com.bridelin.client.drive.operations.GetVersionOperation;
import com.bridelin.client.drive.operations.LockOperation;
import com.bridelin.client.drive.operations.UndoCheckOutOperation;
import com.bridelin.client.drive.operations.UpdateLockExtendedInfoOperation;
import com.bridelin.client.drive.operations.UploadOperation;
import com.bridelin.client.drive.operations.postponed.PostponedOperationBase;
import com.bridelin.client.drive.operations.postponed.PostponedOperationQueue;
import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.OperationAbortedException;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.SysUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each instance pairs the NodeData it shares with the tree with a CachedFile obtained on first
 * use; the flags below track whether local content still has to reach the server and whether
 * server content still has to reach the cache.
 */
public class FsFile extends FsNode implements File {

	/** true if file content has been written to the cache and has not been uploaded (or scheduled for upload).
	 */

	private boolean dataWritten = false;
	/**
	 * Set by createUploadOperation and cleared by uploadFinished whether the upload succeeded or
	 * not. While it is set, updateFromRemoteResource ignores server data entirely and
	 * tryPruneCache keeps the cache file.
	 */
	private boolean uploadPending = false;
	/**
	 * Filled lazily by assureCacheFile from the tree's file content store and stays null when the
	 * tree has no store. It is reset to null after a cache error in uploadFinished and after a
	 * successful delete, so the next access asks the store for a new handler.
	 */
	private CachedFile cacheFile = null;
	/**
	 * Server check time of a remote change that could not be applied because the file was opened
	 * or blocked. It is replayed through updateFromRemoteResource on the last close, after an
	 * upload in setLocal, or when an app releases its block; null means nothing is deferred.
	 */
	private Date postponedUpdateFromRemoteResourceCheckTime = null;
	/**
	 * True once the server timestamp differs from the one the cache holds. open, read, trunc and
	 * assureContentIsDownloaded turn it into a cache status of missing, or conflict when local
	 * content is dirty, so the next access downloads. A successful download or upload clears it.
	 */
	private boolean needsCacheUpdate = false;
	private static final Logger logger =
			Logger.getLogger(FsFile.class.getName());
	/**
	 * The single upload this node tracks as scheduled. scheduleUpload cancels the previous one
	 * before replacing it. The operation clears this field itself when it finishes or is
	 * cancelled, but only while the field still points at it.
	 */
	private PostponedUploadOperation scheduledUpload;
	/**
	 * Deadline taken from a close filter's block timeout. Until it passes, isBlocked reports true
	 * and open skips its attribute refresh.
	 */
	private Date blockFromRefreshAttributesTime = null;
	/**
	 * Single-thread poller created by conflictWasResolved. It waits until the file is no longer
	 * opened, blocked by an app or awaiting a scheduled upload, and then finishes the conflict
	 * resolution. Any path that stops it also sets the field to null.
	 */
	private ScheduledThreadPoolExecutor conflictExecutor = null;
	/**
	 * Server timestamp returned by the last successful upload. A completed download and
	 * treatAsNewlyCreated clear it, and validateCache overwrites it.
	 */
	private Timestamp lastUploadTimestamp;
	/**
	 * Timeout handed to lockManually when checkOut takes its lock.
	 */
	private final static long CHECK_OUT_LOCK_TIMEOUT = 86400L;

	public FsFile(NodeData nodeInfo, Tree tree) {
		super(nodeInfo, tree);
	}

	/**
	 * Records the aborted download with the current time. read and assureContentIsDownloaded look
	 * up this record and refuse to start another download for the node while it matches an aborted
	 * operation.
	 */
	public void downloadAborted(GetFileOperation op) {
		getFailedOperations().storeFailedOp(op, new Date());
	}

	/**
	 * Written under the node's monitor like the other node state, so the getter below sees the
	 * value set by a callback thread.
	 */
	synchronized void setLastUploadTimestamp(Timestamp ts) {
		this.lastUploadTimestamp = ts;
	}

	public synchronized Timestamp getLastUploadTimestamp() {
		return lastUploadTimestamp;
	}

	/**
	 * Reads the field without the monitor; callers such as conflictWasResolved already hold it.
	 */
	public boolean isAnUploadScheduled() {
		return scheduledUpload != null;
	}

	@Override
	public void unlockStructureOnDelete(FsContext fsContext) throws VolumeNotMountedException {
		// Only a lock the current user holds is released. Any autolock the tree has pending for
		// this path is cancelled first, then the lock is removed with the flag false.
		if (isLockedByUser(fsContext)) {
			tree.getAutoLockContext().cancelAutolockAfterDeleteIfAny(getPath());
			unlock(fsContext, false);
		}
	}

	/**
	 * Pairs a cache content snapshot with attributes captured at the same moment, under the node's
	 * monitor in scheduleUpload, so that a delayed upload sends content and attributes that belong
	 * together.
	 */
	static class FileAndAttributesSnapshot {

		private final FileSnapshot fileSnapshot;
		private final FsNodeFsAttributes fsNodeFsAttributes;

		FileAndAttributesSnapshot(FileSnapshot fileSnapshot, FsNodeFsAttributes fsNodeFsAttributes) {
			this.fileSnapshot = fileSnapshot;
			this.fsNodeFsAttributes = fsNodeFsAttributes;
		}
	}

	/** A placeholder holding node's upload operation (PUT) for postponed uploads.
	 *
	 */

	public static class PostponedUploadOperation extends PostponedOperationBase {

		/**
		 * Snapshot this operation will upload; null means createUploadOperation snapshots the
		 * cache when the operation runs. The operation owns it: it is removed from the cache on
		 * cancel, on replacement through setSnapshot, or after running when the node is marked for
		 * deletion.
		 */
		FileAndAttributesSnapshot fileAndAttributesSnapshot;
		private final FsFile node;

		/**
		 *
		 * @param file node to be uploaded when this operation is executed
		 */
		public PostponedUploadOperation(FsFile file, FsContext fsContext, long timeoutMS, long batchId) throws FsApiException {
			super(file, fsContext, timeoutMS, batchId);
			// The queue type lets the postponed operation queue recognise this entry as a file
			// upload.
			type = PostponedOperationQueue.OperationType.POSTPONED_PUTFILE;
			this.node = file;
		}

		private static final Logger logger = Logger.getLogger(PostponedUploadOperation.class.getName());

		/**
		 * Runs the delayed upload. Under the node's monitor it checks for cancellation, marks
		 * itself in progress and creates the UploadOperation. It then waits outside that monitor
		 * and autolocks the node after a successful upload. The finally block does the bookkeeping
		 * and wakes waiters on the node.
		 */
		@Override
		protected boolean perform() {

			logger.log(Level.FINE, "POSTPONED UPLOAD START");

			boolean releaseSnapshot = false;
			try {
				UploadOperation op = null;
				try {
					synchronized (getNode()) {

						// When the parent will end up local, the upload is dropped. cancel()
						// already decreases the postponed-op count and clears scheduledUpload, so
						// the finally block skips that work for a cancelled status.
						if (!isCancelled() && node.getParentNode() != null && node.getParentNode().getResultingLocalFlag()) {
							cancel();
						}

						// A cancelled operation, or one already running on another thread, does
						// nothing and reports false.
						if (isCancelled() || isInProgress()) {
							return false;
						}
						// From here on setSnapshot, detachSnapshot and cancelOperationImpl refuse
						// to touch this operation, because all of them require a status other than
						// inprogress.
						setStatus(Status.inprogress);
						// For a node that is being deleted, the snapshot is freed in the finally
						// block instead of being left for the upload's completion callback.
						if (node.isMarkedForDeletion()) {
							releaseSnapshot = true;
						}
						boolean wasLocal = node.isLocal();
						// A local node is switched to non-local in its node data before the upload
						// is created.
						if (wasLocal) {
							node.getNodeData().setLocal(false);
						}
						// An opened file with unsent writes is uploaded only from a snapshot
						// captured earlier; without one nothing is uploaded, because the live
						// content may still be changing. In every other case the snapshot may be
						// null, and then createUploadOperation takes a fresh one.
						if (node.isOpened()) {
							if (node.isDataWritten()) {
								if (fileAndAttributesSnapshot != null) {
									op = node.createUploadOperation(fsContext, fileAndAttributesSnapshot);
								}
							} else {
								op = node.createUploadOperation(fsContext, fileAndAttributesSnapshot);
							}
						} else {
							op = node.createUploadOperation(fsContext, fileAndAttributesSnapshot);

						}
					}
					if (op != null) {
						// Links the upload's backtrace to the code that scheduled this postponed
						// operation, so failures point back to the original caller.
						op.setCallerBackTrace((BackTraceHolder) BackTraceHolder.initOriginalCaller(op.getCallerBackTrace(), getCallerBackTrace()));
						// The wait happens after the node's monitor is released, so other threads
						// that need that monitor, uploadFinished among them, are not held back in
						// the meantime.
						op.waitForFinish();
						if (op.isUploaded()) {
							getNode().getTree().getAutoLockDirector().lockNode(getNode(), fsContext,
									new AutoLockDirector.LockHints(Node.OpenMode.WRITE, true, true));
						}
					}
					return true;
				} catch (Throwable ex) {
					BackTraceHolder.initOriginalCaller(ex, getCallerBackTrace());
					throw ex;
				}
			} catch (CacheException ex) {
				// Checked failures are only logged. Control then reaches the final return, so the
				// operation still counts as performed and the finally block marks it finished.
				logger.log(Level.SEVERE, "Postponed upload failed. ", ex);
			} catch (RemoteProtocolException ex) {
				logger.log(Level.SEVERE, "Postponed upload failed. ", ex);
			} catch (FsApiException ex) {
				logger.log(Level.SEVERE, "Postponed upload failed. ", ex);
			} catch (RuntimeException ex) {
				// Runtime exceptions and errors are logged and rethrown after the finally block
				// has run.
				logger.log(Level.WARNING, "PostponedUploadOperation thread died.", ex);
				throw ex;
			} catch (Error ex) {
				logger.log(Level.SEVERE, "PostponedUploadOperation thread died.", ex);
				throw ex;
			} catch (Throwable ex) {
				logger.log(Level.SEVERE, "PostponedUploadOperation thread died.", ex);
			} finally {
				// Bookkeeping happens under the node's monitor, the same one scheduleUpload and
				// cancelOperationImpl use for these fields.
				synchronized (node) {
					// A cancelled operation already had its bookkeeping done in
					// cancelOperationImpl, so only other statuses clear scheduledUpload, decrease
					// the count, mark finished and persist the node.
					if (getStatus() != Status.cancelled) {
						// scheduleUpload may already have installed a newer operation; only a
						// field that still points at this one is cleared.
						if (node.scheduledUpload == this) {
							node.scheduledUpload = null;
						}
						node.decreasePostponedOps();
						setStatus(Status.finished);

						try {
							node.getTree().getNodeStore().storeNode(node);
						} catch (CacheException ex) {
							logger.log(Level.SEVERE, null, ex);
						}
                                                // A snapshot is released here only for a node marked
                                                // for deletion. Otherwise it went into the
                                                // UploadOperation, and uploadFinished removes it on
                                                // success.
                                                if (releaseSnapshot &&
                                                        fileAndAttributesSnapshot != null && fileAndAttributesSnapshot.fileSnapshot != null) {
                                                    try {
                                                        node.getCacheFile().removeSnapshot(fileAndAttributesSnapshot.fileSnapshot);
                                                        fileAndAttributesSnapshot = null;
                                                    } catch (CacheException ex) {
                                                        logger.log(Level.SEVERE, null, ex);
                                                    }
                                                }
					}
					// Removal from the operation list happens for every outcome, cancelled
					// included. notifyAll then wakes any thread waiting on the node's monitor.
					synchronized (node.getOperationList()) {
						node.getOperationList().remove(this);
					}
					node.notifyAll();

				}
			}
			// Reached after a checked exception or other Throwable was logged; the result is the
			// same as for a successful run.
			return true;
		}

		@Override
		protected synchronized boolean cancelOperationImpl() {
			// Any status other than inprogress and cancelled is switched to cancelled, under the
			// node's monitor so the scheduledUpload and count updates match perform's finally
			// block. A second call finds status cancelled and returns false.
			boolean cancelledNow = false;
			synchronized (node) {
				if (getStatus() != Status.inprogress && getStatus() != Status.cancelled) {
					setStatus(Status.cancelled);
					cancelledNow = true;
					if (node.scheduledUpload == this) {
						node.scheduledUpload = null;
					}
					node.decreasePostponedOps();
				}
			}
			// The snapshot is removed outside the node's monitor but still inside this operation's
			// monitor, which setSnapshot and detachSnapshot also take.
			if (cancelledNow) {
				try {
					if (fileAndAttributesSnapshot != null && fileAndAttributesSnapshot.fileSnapshot != null) {
						node.getCacheFile().removeSnapshot(fileAndAttributesSnapshot.fileSnapshot);
					}
					fileAndAttributesSnapshot = null;
				} catch (CacheException ex) {
					logger.log(Level.SEVERE, null, ex);
				}

			}
			return cancelledNow;
		}

		/**
		 * Sets the the given snapshot as belonging to the operation. A snapshots currently set is removed from the cache.
		 * @param newSnapshots
		 * @return true if the snapshot has been sucessfully set. If the operation has already been cancelled or is in progress it
		 * returns false and the passed snapshot is not passed to the operation.
		 */
		boolean setSnapshot(FileAndAttributesSnapshot newSnapshots) {
			// Holding the operation's monitor, also held by cancelOperationImpl, means a cancel
			// cannot slip in between the status check and the assignment. At most one snapshot is
			// kept per operation, because a replaced one is removed from the cache first.
			synchronized (this) {
				if (getStatus() != Status.inprogress && getStatus() != Status.cancelled) {
					if (fileAndAttributesSnapshot != null && fileAndAttributesSnapshot.fileSnapshot != null) {
						try {
							node.getCacheFile().removeSnapshot(fileAndAttributesSnapshot.fileSnapshot);
						} catch (CacheException ex) {
							logger.log(Level.SEVERE, null, ex);
						}
					}
					fileAndAttributesSnapshot = newSnapshots;
					return true;
				}
				return false;
			}
		}

		/**
		 * Removes snapshot from the operation and returns it. Snapshot is not removed from the cache/file store.
		 */
		FileAndAttributesSnapshot detachSnapshot() {
			FileAndAttributesSnapshot snapshot = null;
			synchronized (this) {
				// The caller takes ownership of the returned snapshot. null comes back when there
				// is none, or once the operation is running or cancelled, because the snapshot
				// then belongs to the upload or has already been freed.
				if (getStatus() != Status.inprogress && getStatus() != Status.cancelled) {
					snapshot = fileAndAttributesSnapshot;
					fileAndAttributesSnapshot = null;
				}
			}
			return snapshot;
		}
	}

	/**
	 * Called after a conflicting upload was handled. Status is read once and captured for the
	 * poller. For conflict or dirty content, a file still in use is marked conflict, takes remote
	 * dates and is polled every 500 ms until it is free. A free file is resolved at once. The
	 * operation's snapshot is removed in every case.
	 */
	public void conflictWasResolved(UploadOperation op) {
		try {
			synchronized (this) {
				final CachedFile cachedFile = getCacheFile();
				final FileContentStatus status = cachedFile.getStatus();

				// Stops any earlier poller, so at most one runs per node.
				if (conflictExecutor != null && !conflictExecutor.isShutdown()) {
					conflictExecutor.shutdown();
					conflictExecutor = null;
				}

				if (status == FileContentStatus.conflict || status == FileContentStatus.dirty) {
					if (isOpened() || isBlockedByApp() || isAnUploadScheduled()) {
						cachedFile.setStatus(FileContentStatus.conflict);
						if (getResourceItem() != null) {
							setLastModifiedDate(getResourceItem().getLastModifiedDate());
							setCreateDate(getResourceItem().getCreationDate());
						}
						// Keeps the earliest deferred check time if one is already pending.
						if (postponedUpdateFromRemoteResourceCheckTime == null) {
							postponedUpdateFromRemoteResourceCheckTime = new Date();
						}

						tree.notifyNodeChanged(this);
						conflictExecutor = new ScheduledThreadPoolExecutor(1);
						// First check after 500 ms, then every 500 ms after the previous run ends.
						conflictExecutor.scheduleWithFixedDelay(new Runnable() {

							public void run() {

								// Each tick takes the node's monitor. A tick that arrives after
								// another path stopped the poller sees a null or shut-down
								// executor and does nothing.
								synchronized (FsFile.this) {
									if (conflictExecutor == null || conflictExecutor.isShutdown()) {
										return;
									}
									if (status != FileContentStatus.conflict && status != FileContentStatus.dirty) {
										conflictExecutor.shutdown();
										conflictExecutor = null;
									} else if (!(isOpened() || isBlockedByApp() || isAnUploadScheduled())) {
										try {
											conflictExecutor.shutdown();
											conflictExecutor = null;

											finishConflictResolution(op.getFsContext());
										} catch (CacheException ex) {
											Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
										}

									}
								}
							}
						}, 500, 500, TimeUnit.MILLISECONDS);
					} else {
						finishConflictResolution(op.getFsContext());
					}
				}
				// Removed for every status, including ones outside conflict and dirty that skipped
				// the branch above.
				cachedFile.removeSnapshot(op.getFileSnapshot());
			}
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, "Cleanup after saveas.", ex);
		}

	}

	/**
	 * Forces a fresh server view. needsCacheUpdate is set and attributes are refreshed remotely. A
	 * node the server no longer has, or one never uploaded, is deleted locally. Otherwise the
	 * cache is marked missing so the next access downloads the server copy, and size and dates
	 * come from the resource item. Attribute refresh failures are only logged.
	 */
	private void finishConflictResolution(FsContext fsCtxForRefreshAttribs) throws CacheException {
		final CachedFile cachedFile = getCacheFile();

		needsCacheUpdate = true;
		GetAttributesOperation getAttrOp = null;
		try {
			getAttrOp = updateAttributesRemotely(fsCtxForRefreshAttribs, false, true, false);
		} catch (FsApiException ex) {
			logger.log(Level.SEVERE, null, ex);
		}

		// Deletes when the node is newly created, or when the attribute operation exists and
		// either failed with NotFoundException or succeeded with a remote resource that is a null
		// resource.
		if (isNewlyCreated() || getAttrOp != null && (getAttrOp.getException() instanceof NotFoundException || getAttrOp.isSucceeded() && getAttrOp.getRemoteResource() != null && getAttrOp.getRemoteResource().isNullResource())) {
			try {
				this.delete(false, 0, fsCtxForRefreshAttribs);
			} catch (VolumeNotMountedException ex) {
				Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
			}
		} else {
			cachedFile.setStatus(FileContentStatus.missing);
			if (getResourceItem() != null) {
				getNodeData().setSize(getResourceItem().getSize());
				setLastModifiedDate(getResourceItem().getLastModifiedDate());
				setCreateDate(getResourceItem().getCreationDate());
			}
			tree.notifyNodeChanged(this);
		}


	}

	/**
	 * Schedules upload, that will be performed automatically after delayedUploadTime msecs.
	 * @param delayedUploadTime - delay for the scheduled upload
	 * @param createSnapshotIfPossible - if true a snapshot is created immediately if possible.
	 */
	protected void scheduleUpload(long delayedUploadTime, boolean createSnapshotIfPossible, FsContext fsContext) throws FsApiException {



		// A snapshot is taken now only if the file is closed or has no unsent writes; otherwise
		// the content may be mid-change. A failed snapshot is logged and scheduling continues
		// without one.
		FileAndAttributesSnapshot currentSnapshots = null;
		synchronized (this) {

			if (createSnapshotIfPossible) {
				if (!isOpened() || !isDataWritten()) {
					try {
						currentSnapshots = new FileAndAttributesSnapshot(getCacheFile().createSnapshot(), getFsAttributes());
					} catch (CacheException ex) {
						logger.log(Level.SEVERE, this.toString(), ex);
					} catch (FsApiException ex) {
						Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
					}
				}
			}
			// A running upload is waited for first. The field is then read again, because that
			// upload's finally block may have cleared it.
			PostponedUploadOperation postponedUpload = scheduledUpload;
			if (postponedUpload != null) {
				postponedUpload.waitForFinishIfInProgress();
			}
			postponedUpload = scheduledUpload;
			if (postponedUpload != null) {
				// If no fresh snapshot was taken, the snapshot is detached from the old operation
				// so cancelling it does not free content that still needs uploading. With
				// createSnapshotIfPossible false, cancel frees the old snapshot instead.
				if (createSnapshotIfPossible && currentSnapshots == null) {
					currentSnapshots = postponedUpload.detachSnapshot();
				}
				postponedUpload.cancel();
			}

			// The count goes up before the operation exists. It comes down in perform's finally
			// block, in cancelOperationImpl, or right below when the tree refuses the operation.
			increasePostponedOps();
			synchronized (getOperationList()) {
				// A batch id of -1 and the given delay in milliseconds go to the tree, which
				// builds the postponed operation.
				scheduledUpload = tree.createPostponedUploadOperation(this, fsContext, delayedUploadTime, -1);
				if (currentSnapshots != null) {
					scheduledUpload.setSnapshot(currentSnapshots);
				}
				try {
					// Added both to the node's own operation list, where open and others look for
					// pending work, and to the tree's queue, which runs it.
					getOperationList().add(scheduledUpload);
					tree.addOperation(scheduledUpload);
				} catch (VolumeNotMountedException ex) {
					decreasePostponedOps();
					Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
					throw ex;
				}
			}
		}
	}

	/**
	 * Leaves cacheFile null when the tree has no file content store; callers that dereference it
	 * assume a store exists.
	 */
	private synchronized void assureCacheFile() throws CacheException {
		if (cacheFile == null && tree.getFileContentStore() != null) {
			cacheFile = tree.getFileContentStore().getFileHandler(this);
		}
	}

	/**
	 * Returns the shared handler, creating it on first use; may return null when the tree has no
	 * store.
	 */
	public synchronized CachedFile getCacheFile() throws CacheException {
		assureCacheFile();
		return cacheFile;
	}

    @Override
    public void open(FsContext fsCtx, Node.OpenMode mode)
            throws FsApiException {

        // Opens the node for one caller. It runs the preOpen filter, decides on autolocking, waits
        // out any parent listing, and on the first open refreshes stale attributes and opens the
        // cache file. It then counts the open, waits for a pending lock operation, checks foreign
        // locks, autolocks and runs postOpen.
        logIOCTL("OPEN", fsCtx, mode, Level.FINE);

        logger.log(Level.FINE, "OPEN info - nodePath:" + getPath() + ", nodeIsLocal:"
                + isLocal() + ", newlyCreated:" + isNewlyCreated() + ", openCount:"
                + (getWriteOpenCnt() + getReadOpenCnt()));

        OpenContext openCtx = new OpenContext(mode);
        tree.getFilters().preOpen(fsCtx, this, openCtx);

        GetFileOperation getFileOp = null;
        GetAttributesOperation getAttrsOp = null;
        UploadOperation uploadOp = null;
        boolean useAutoLocks = false;
        LockOperation lockOp = null;

        // Ignored names return before any open is counted; close returns early for them in the
        // same way, so the counts stay balanced.
        if (tree.isFileIgnored(getName())) {
            return;
        }

        if (openCtx.isProcessed()
                && openCtx.getAccessDenied() != null
                && openCtx.getAccessDenied()) {
            throw new AccessDeniedException("Filter set Access denied for " + this);
        }

        FsVolume volume = null;
        if (fsCtx.getVolume() != null
                && fsCtx.getVolume() instanceof FsVolume) {
            volume = (FsVolume) fsCtx.getVolume();
        }

        // The autolock setting comes from the volume's sharing level; without an FsVolume in the
        // context autolocking is on.
        if (volume != null) {
            useAutoLocks = volume.getSharingLevelSettings().getAutoLocks().getValue();
        } else {
            useAutoLocks = true;
        }

        // A filter that forbids autolocking, an always-local file name or a local parent turns
        // autolocking off.
        if ((openCtx.isProcessed()
                && openCtx.getAutolockForbidden() != null
                && openCtx.getAutolockForbidden())
                || tree.isFileAlwaysLocal(getName())) {
            useAutoLocks = false;
        }
        if (getParentNode() != null && getParentNode().isLocal()) {
            useAutoLocks = false;
        }
        DirlistOperation parentDirlistOp = null;
        // Each pass that finds a parent listing in flight continues the loop, waits for that
        // listing at the top, and then rechecks everything under the monitor. The loop ends at the
        // break once the open has been counted.
        while (true) {
            if (parentDirlistOp != null) {
                try {
                    parentDirlistOp.waitForFinish();
                } catch (InterruptedException ex) {
                    logger.log(Level.SEVERE, ex.getMessage(), ex);
                }
            }
            synchronized (this) {
                // A zombie node has vanished from a listing, so the open is refused.
                if (isZombie()) {
                    throw new AccessDeniedException("File has recently disappeared from directory listing: "
                            + this);
                } else if (!isOpened()) {
                    long refreshTime;
		    final boolean useCheckBeforeOpen;
                    if (volume != null) {

                        // Settings in seconds become half the refresh interval in milliseconds.
                        // Example: a refresh timeout of 60 gives 1000*60/2 = 30000 ms; with
                        // check-before-open on and a timeout of 10, 10000 < 30000, so refreshTime
                        // becomes 10000 ms.
                        refreshTime = 1000L * volume.getSharingLevelSettings().getRefreshTimeout().getValue() / 2;

			useCheckBeforeOpen = volume.getSharingLevelSettings().getCheckBeforeOpen().getValue();
			if (useCheckBeforeOpen) {
			    final long checkBeforeOpenTimeout = 1000L * volume.getSharingLevelSettings().getCheckBeforeOpenTimeout().getValue();
			    if (checkBeforeOpenTimeout < refreshTime) {
				refreshTime = checkBeforeOpenTimeout;
			    }
			}

                    } else {
                        // Without an FsVolume, attributes older than 10 s are refreshed and
                        // check-before-open stays on.
                        refreshTime = 10000L;
			useCheckBeforeOpen = true;
                    }
                    if (parentNode != null) {
                        parentDirlistOp = null;
                        // A listing of the parent directory in progress may change this node, so
                        // the open waits for it and starts over.
                        synchronized (parentNode.getOperationList()) {
                            parentDirlistOp = (DirlistOperation) parentNode.getOperationList().findOperation(DirlistOperation.class.getName());
                        }
                        if (parentDirlistOp != null) {
                            continue;
                        }
                    }

                    // A node marked for deletion is reported as not found instead of being opened.
                    if (isMarkedForDeletion()) {
                        throw new com.bridelin.client.drive.fs.api.NotFoundException(getNodeData().getName() + " is being deleted.");
                    }
                    try {

                        assureCacheFile();

                        synchronized (getOperationList()) {
                            getFileOp = (GetFileOperation) getOperationList().findOperation(GetFileOperation.class.getName());
                            getAttrsOp = (GetAttributesOperation) getOperationList().findOperation(GetAttributesOperation.class.getName());
                            uploadOp = (UploadOperation) getOperationList().findOperation(UploadOperation.class.getName());
                        }

                        // don't overwrite getting or pushing file  when finding the diff between the cached file and timestamps
                        if (uploadOp == null && getPostponedOps() == 0) {
                            // A pending server change marks the cache missing, or conflict when
                            // local content is dirty or already conflicting, so a later read
                            // downloads or keeps the local edit.
                            final FileContentStatus status;
                            if (!isBlocked() && !isLocal()
                                    && needsCacheUpdate && getFileOp == null) {
                                if (cacheFile.getStatus() == FileContentStatus.dirty || cacheFile.getStatus() == FileContentStatus.conflict) {
                                    status = FileContentStatus.conflict;
                                } else {
                                    status = FileContentStatus.missing;
                                }
                                try {
                                    cacheFile.setStatus(status);
                                } catch (CacheException ex) {
                                    logger.log(Level.SEVERE, null, ex);
                                }
                            } else {
                                status = cacheFile.getStatus();
                            }

			    // A filter's check-before-open timeout replaces the computed refresh time
			    // outright, whether it is longer or shorter.
			    if (useCheckBeforeOpen &&
				openCtx.isProcessed() && 
				openCtx.getCheckBeforeOpen() != null &&
				openCtx.getCheckBeforeOpen()) {

				refreshTime = openCtx.getCheckBeforeOpenTimeout();
			    }

                            // Attributes are refreshed only for a remote, existing file with
                            // usable cached content and no download or refresh already queued.
                            // Example: last server check 40000 ms ago against refreshTime 30000
                            // gives 40000 > 30000, so a refresh starts; a refreshTime of 0 always
                            // refreshes.
                            if (!isBlockedFromRefreshAttributes() && !isNewlyCreated() && status != FileContentStatus.missing
                                    && status != FileContentStatus.conflict
                                    && !isLocal() && getFileOp == null
                                    && getAttrsOp == null && checkIfRefreshAttributesNeeded(refreshTime)) {
                                getAttrsOp = updateAttributesRemotely(fsCtx, false, false);
                            }

                        }
                    } catch (CacheException ex) {
                        throw new FsApiException(this.toString() + " (Failed to initialize/open the cache file handler): " + ex.getMessage(), ex);
                    }

                    // The refresh is waited for whether it started here or was already queued. A
                    // failed refresh aborts the open before anything is counted; an interrupt is
                    // only logged and the open continues.
                    if (getAttrsOp != null) {
                        try {
                            getAttrsOp.waitForFinish();
                            if (!getAttrsOp.isSucceeded()) {
                                throw FsApiException.getTranslatedException(
                                        "Cannot check the file attributes. Node id: " + getId(),
                                        getAttrsOp.getException());
                            }
                        } catch (InterruptedException ex) {
                            logger.log(Level.SEVERE, ex.getMessage(), ex);
                        }
                    }

                    try {

                        // The refresh above may have set needsCacheUpdate, so the cache status is
                        // adjusted again. A download already queued leaves the status alone, and a
                        // conflict stays a conflict.
                        if (!isLocal()) {
                            if (needsCacheUpdate && getFileOp == null
                                    && cacheFile.getStatus() != FileContentStatus.conflict) {
                                if (cacheFile.getStatus() == FileContentStatus.dirty) {
                                    cacheFile.setStatus(FileContentStatus.conflict);
                                } else {
                                    cacheFile.setStatus(FileContentStatus.missing);
                                }
                            }

                            // Write access is checked only for remote files; local ones skip the
                            // read-only test.
                            if (mode == Node.OpenMode.WRITE || mode == Node.OpenMode.READWRITE) {
                                if (isReadOnly(fsCtx)) {
                                    throw new AccessDeniedException("File is R/O" + this);
                                }
                            }

                        }

                        // The cache file is opened once, by the first opener; close closes it on
                        // the last close.
                        cacheFile.open();

                    } catch (CacheException ex) {
                        throw new FsApiException(ex.getMessage(), ex);
                    }

                }
                // Every successful pass counts the open, including later openers that skipped the
                // block above.
                countOpens(fsCtx, mode);

                synchronized (getOperationList()) {
                    lockOp = (LockOperation) getOperationList().findOperation(LockOperation.class.getName());
                }
                // A lock operation in flight is waited for. If it did not end locked, the open
                // just counted is undone before the failure is thrown.
                if (lockOp != null) {
                    try {
                        lockOp.waitForFinish();
                    } catch (InterruptedException ex) {
                        logger.log(Level.SEVERE, ex.getMessage(), ex);
                    }
                    if (!lockOp.isSuccessfullyLocked()) {
                        countCloses(fsCtx, mode);
                        throw FsApiException.getTranslatedException(
                                "Attempt to lock failed: " + this, lockOp.getException());
                    }
                }

                try {
                    if (volume != null) {
                        volume.getForeignLockNotifier().checkForeignLock(this, fsCtx,
                                new AutoLockDirector.LockHints(mode, false));
                    }
                } catch (AccessDeniedException ex) {
                    /* this call to countCloses() will decrement readOpens or
                     * writeOpens which are counted with countOpens(fsCtx, mode)
                     * above then throw the exception, pretending that the
                     * open() did not happen (that is, the file should not be
                     * open)
                     */
                    countCloses(fsCtx, mode);
                    throw ex;
                }

                if (useAutoLocks) {
                    logger.log(Level.FINE, "Autolock BLOCK START " + this.toString());
                    try {
                        // In READ mode a failed autolock is ignored and the open stands. Other
                        // modes undo the count and delete a newly created file, then report access
                        // denied.
                        tree.getAutoLockDirector().lockNode(this, fsCtx, new AutoLockDirector.LockHints(mode, false));
                    } catch (FsApiException ex) {
                        if (mode != Node.OpenMode.READ) {
                            //close the file if autolocking and open failed
                            countCloses(fsCtx, mode);

                            //if autolock fails on newly created file delete it
                            // unless we are in read-only
                            if (isNewlyCreated()) {
                                logger.log(Level.INFO, "File is newly created and lock fails on the first attempt to open - delete it now. {0}", this);
                                this.delete(false, 0, fsCtx);
                            }

                            throw new AccessDeniedException(
                                "Attempt to lock the file failed. " + this, ex);
                        }
                    } finally {
                        logger.log(Level.FINE, "Autolock BLOCK END " + this.toString());
                    }
                }
                break;
            }

        }
        // Runs only when the open succeeded; ignored files and every thrown path skip it.
        tree.getFilters().postOpen(fsCtx, this, openCtx);
    }

    /** Cancels the enqueued postponed upload operation if there is one.  */
    private void cancelPostponedUpload() {
        // The upload is removed from the node's operation list first; cancel() then clears
        // scheduledUpload and the postponed count itself.
        synchronized (getOperationList()) {
            if (isAnUploadScheduled()) {
                PostponedUploadOperation upload = scheduledUpload;
                getOperationList().remove(upload);
                upload.cancel();
            }
        }
    }

    @Override
    public void close(FsContext fsCtx, Node.OpenMode mode) throws FsApiException {

        // Closes one open handle. Filters get a reader on the cached content and the open counts.
        // Under the monitor the close is counted, any copy the filter reported is carried out, and
        // app blocking is tracked. On the last write close with unsent data, an upload is made or
        // scheduled. Deferred deletion and node removal follow outside the monitor.
        logIOCTL("CLOSE", fsCtx, mode, Level.FINE);

        logger.log(Level.FINE, "CLOSE info - nodePath:" + getPath() + ", nodeIsLocal:"
                + isLocal() + ", newlyCreated:" + isNewlyCreated() + ", openCount:"
                + (getWriteOpenCnt() + getReadOpenCnt()));

        if (tree.isFileIgnored(getName())) {
            return;
        }

        UploadOperation op = null;
        FileContentReader contentReader = null;

        // No reader if the cached content is missing.
        try {
            // Missing content gets no reader, and a failure to build one is only logged, so
            // filters may see a null reader.
            if (getCacheFile().getStatus() != FileContentStatus.missing) {
                contentReader = new CacheFileContentReader(getCacheFile());
            }
        } catch (CacheException ex) {
            logger.log(Level.WARNING, "Content reader cannot be created. It may cause problem to content filters.", ex);
        }

        CloseContext closeCtx = new CloseContext(mode, contentReader);
        // preClose sees the open count from before this close; it is updated after countCloses so
        // later filter steps see the count after it.
        closeCtx.setOpenCount(getReadOpenCnt() + getWriteOpenCnt());
        closeCtx.setLastModifiedDateSetByFsd(isLastModifiedDateSetByFsd());
        tree.getFilters().preClose(fsCtx, this, closeCtx);
        synchronized (this) {

            // Captured before countCloses so that the last write close can be detected afterwards.
            boolean wasOpenedForWrite = getWriteOpenCnt() > 0;

            countCloses(fsCtx, mode);

            closeCtx.setOpenCount(getReadOpenCnt() + getWriteOpenCnt());

            // The filter names the other file of a copy. With copy mode WRITE this file is the
            // destination, with READ it is the source.
            if (closeCtx.getCopyCounterpartFile() != null) {
                FsFile dstFile = null;
                FsFile srcFile = null;

                if (closeCtx.getCopyMode() == Node.OpenMode.WRITE) {
                    srcFile = (FsFile) closeCtx.getCopyCounterpartFile();
                    dstFile = this;
                }
                if (closeCtx.getCopyMode() == Node.OpenMode.READ) {
                    srcFile = this;
                    dstFile = (FsFile) closeCtx.getCopyCounterpartFile();
                }

                if (dstFile.getParentNode() instanceof FsDirectory) {

                    // The destination's pending postponed upload is replaced by the copy.
                    dstFile.cancelPostponedUpload();

                    // Clearing dataWritten keeps the last-write-close step below from also
                    // uploading this file when it is the destination of the copy.
                    dstFile.setDataWritten(false);
                    dstFile.setLastModifiedDate(srcFile.getLastModifiedDate());
                    dstFile.setLastAccessDate(srcFile.getLastAccessDate());
                    dstFile.setCreateDate(srcFile.getCreateDate());

                    try {
                        dstFile.copyFrom(fsCtx, srcFile, false);

                    } catch (FsApiException ex) {
                        // Access denied, not found and sharing violations are only logged. Any
                        // other failure falls back to uploading the destination's full content.
                        if (ex instanceof AccessDeniedException
                                || ex instanceof com.bridelin.client.drive.fs.api.NotFoundException
                                || ex instanceof SharingViolationException) {
                            logger.log(Level.SEVERE,
                                    "Copy operation failed. " + "\""
                                    + dstFile.getPath(fsCtx.getVolume()) + "\".", ex);
                        } else {
                            // Fallback to full upload
                            dstFile.setDataWritten(true);
                            if (this != dstFile){
                                synchronized (dstFile) {
                                    if (dstFile.getReadOpenCnt() + dstFile.getWriteOpenCnt() == 0) {
                                        try {
                                            dstFile.createUploadOperation(fsCtx);
                                        } catch (RemoteProtocolException ex1) {
                                            Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex1);
                                        } catch (CacheException ex1) {
                                            Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex1);
                                        }
                                    }
                                }
                            }

                            logger.log(Level.WARNING, "Copy operation failed. As a fallback "
                                    + "the upload is created for the file "
                                    + "\"" + dstFile.getPath(fsCtx.getVolume()) + "\".", ex);
                        }
                    }

                }
            }


            // When the closing process is on the unblock-by-app list, the node counts as blocked
            // by it. A 500 ms poller unblocks the node and runs nodeIsBeingUnBlockedByApp once the
            // process is gone. If the node is already blocked, only the requestor is replaced.
            if (fsCtx != null) {
                OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext(fsCtx);
                final String procName = FsContextHelper.getProcessName(fiCtx);
                if (fiCtx != null
                        && procName != null
                        && tree.isAppInUnblockByAppList(procName)) {
                    if (!isBlockedByApp()) {
                        blockedByAppProcess = fiCtx.getRequestor();
                        if (blockedByAppChecker == null) {
                            blockedByAppChecker = new ScheduledThreadPoolExecutor(1);
                        }
                        blockedByAppChecker.scheduleWithFixedDelay(new Runnable() {

                            public void run() {
                                synchronized (FsFile.this) {
                                    if (blockedByAppProcess == null
                                            || !SysUtils.isProcessRunning(blockedByAppProcess.getProcessId())) {
                                        unblockNode();
                                        nodeIsBeingUnBlockedByApp(fsCtx);
                                    }
                                }
                            }
                        }, 500, 500, TimeUnit.MILLISECONDS);
                    } else {
                        blockedByAppProcess = fiCtx.getRequestor();
                    }
                }
            }

            // Example: two writers, so wasOpenedForWrite is true; the first close leaves one write
            // open and gives false, and the second leaves none and gives true. lastClose also
            // needs all read opens gone.
            boolean lastWriteClose = getWriteOpenCnt() == 0 && wasOpenedForWrite;
            boolean lastClose = !isOpened();

            if (lastWriteClose) {
                // Dates are stamped only when data was written and the FSD has not set them
                // itself.
                if (isDataWritten()) {
                    if (!isLastModifiedDateSetByFsd()) {
                        setLastModifiedDate(new Date());
                    }
                    if (!isLastAccessDateSetByFsd()) {
                        setLastAccessDate(new Date());
                    }
                }

            }

            if (lastWriteClose || lastClose) {

                // Example: a block timeout of 3000 puts the deadline 3000 ms ahead, so for that
                // long open skips attribute refresh and isBlocked reports true.
                if (closeCtx.isProcessed()
                        && closeCtx.getBlockTimeout() != null) {
                    blockFromRefreshAttributesTime = new Date(Calendar.getInstance().getTime().getTime() + closeCtx.getBlockTimeout());
                }

                try {
                    assureCacheFile();
                } catch (CacheException ex) {
                    throw new FsApiIOException("Cache file handler is not initialized. File may not have been opened or it was deleted. OpenCount=" + (this.getReadOpenCnt() + this.getWriteOpenCnt()) + ". File: " + this, ex);
                }

                // Matches open, which opens the cache file only for the first opener.
                if (lastClose) {
                    cacheFile.close();
                }

                logger.log(Level.FINE, "CLOSE isDataWritten?" + isDataWritten() + " - nodePath:" + getPath());
                boolean isRequestedPostponedUploadCancelation
                        = closeCtx.isProcessed()
                        && closeCtx.isRequestedPostponedUploadCancelation() != null
                        && closeCtx.isRequestedPostponedUploadCancelation();

                /**
                 * uploadDoneOrScheduled indicates whether an upload operation
                 * was created or scheduled on this close.
                 */
                boolean uploadDoneOrScheduled = false;

                if (lastWriteClose) {

                    // A filter that forbids upload while the content is dirty makes the local
                    // content count as valid and drops the unsent flag, so nothing is uploaded.
                    if (closeCtx.isProcessed()
                            && closeCtx.getUploadAllowed() != null
                            && closeCtx.getUploadAllowed() == Boolean.FALSE
                            && cacheFile != null
                            && cacheFile.getStatus() == FileContentStatus.dirty) {
                        try {
                            cacheFile.setStatus(FileContentStatus.valid);
                            setDataWritten(false);
                        } catch (CacheException ex) {
                            Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    // if node was scheduled for delete we don't upload its data
                    if (!deleteAfterClose && isDataWritten()) {

                        logger.log(Level.FINE, "CLOSE DATA WRITTEN - nodePath:" + getPath());
                        try {
                            // The node is persisted before any upload is started.
                            tree.getNodeStore().storeNode(this);
                        } catch (CacheException ex) {
                            logger.log(Level.SEVERE, null, ex);
                        }

                        // Always-local names only lose the unsent flag and are never uploaded.
                        if (tree.isFileAlwaysLocal(getName())) {
                            setDataWritten(false);
                        } else if (!closeCtx.isProcessed()
                                || closeCtx.getUploadAllowed() == null
                                || closeCtx.getUploadAllowed()) {

                            logger.log(Level.FINE, "CLOSE getUploadAllowed - nodePath:" + getPath());
                            try {
                                // A postponed upload that is running is waited for, and one that
                                // is still pending is cancelled; the upload decided below takes
                                // its place.
                                if (scheduledUpload != null) {
                                    scheduledUpload.waitForFinishIfInProgress();
                                }
                                if (scheduledUpload != null && !scheduledUpload.cancel()) {
                                    logger.warning("Unable to cancel scheduled upload");
                                }
                                boolean postponeUpload = false;
                                long postponeTimeoutMs = 0;
                                // Delays, in the order checked: the filter's value; 5000 ms while
                                // a postponed rename is pending that will not make the node local,
                                // replacing the filter's value; 10 ms when nothing else postponed
                                // it and a remote node's parent path has postponed operations.
                                // Otherwise a remote node uploads immediately.
                                if (closeCtx.isProcessed()
                                        && closeCtx.getPostponeUploadOnLastClose() != null) {

                                    postponeUpload = true;
                                    postponeTimeoutMs = closeCtx.getPostponeUploadOnLastClose();

                                }
                                if (postponedRename != null && !postponedRename.getResultingLocalFlag()) {

                                    postponeUpload = true;
                                    postponeTimeoutMs = 5 * 1000;

                                }
                                if (!postponeUpload && !nodeData.isLocal()
                                        && getParentNode() != null && getParentNode().hasOwnPostponedOpsInPath()) {
                                    postponeUpload = true;
                                    postponeTimeoutMs = 10;
                                }
                                if (postponeUpload) {
                                    // No snapshot is taken here; the postponed operation snapshots
                                    // the cache when it runs.
                                    scheduleUpload(postponeTimeoutMs, false, fsCtx);

                                } else if (!nodeData.isLocal()) {
                                    try {
                                        op = createUploadOperation(fsCtx);
                                    } catch (CacheException ex) {
                                        throw new FsApiException(this.toString() + " (Unable to schedule upload): " + ex.getMessage(), ex);
                                    }
                                }
                            } catch (RemoteProtocolException ex) {
                                // A remote protocol failure is only logged, and the unsent flag is
                                // still cleared as if the upload had been handled.
                                logger.log(Level.SEVERE, ex.getMessage(), ex);
                            }
                            setDataWritten(false);
                            uploadDoneOrScheduled = true;
                        }
                    }
                }

                // When nothing was uploaded, a filter's request cancels the postponed upload. On
                // the last close the deferred server update is replayed, and a pending server
                // change turns valid content into missing so the next access downloads.
                if (!uploadDoneOrScheduled) {
                    if (isRequestedPostponedUploadCancelation) {
                        cancelPostponedUpload();
                    }
                    if (lastClose) {
                        if (postponedUpdateFromRemoteResourceCheckTime != null) {
                            if (getResourceItem() != null) {
                                if (updateFromRemoteResource(getResourceItem(), postponedUpdateFromRemoteResourceCheckTime)) {
                                    tree.notifyNodeChanged(this);
                                }
                            }
                        }

                        if (!isBlocked() && !isLocal() && needsCacheUpdate) {
                            try {
                                if (cacheFile.getStatus() == FileContentStatus.valid) {
                                    cacheFile.setStatus(FileContentStatus.missing);
                                }
                            } catch (CacheException ex) {
                                Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }


            }
            // Every close asks the autolock director to unlock, still under the monitor.
            tree.getAutoLockDirector().unlockNode(this, fsCtx);
        }

        // Decided outside the monitor, after the filter and upload work above.
        final boolean isOpenedOrBlockedByApp = isOpened()
                || isBlockedByApp();

        if (!isOpenedOrBlockedByApp && deleteAfterClose) {
            this.delete(fsCtx);
        }

        tree.getFilters().postClose(fsCtx, this, closeCtx);

        // A node waiting to be removed becomes a zombie instead when this close created an upload.
        // uploadFinished then either reverts the removal flag on success or removes the node on
        // failure.
        if (!isOpenedOrBlockedByApp && isRemoveNodeOnClose()) {
            if (op != null) {
                setZombie();
            } else {
                removeNode();
            }
        }

    }

    /**
     * Completion callback of a download. Success stores the downloaded timestamp on node and cache
     * and clears the pending-update and last-upload state. Failure deletes the cache file; a
     * not-found failure also turns the node into a zombie, removed now or on close. The operation
     * leaves the list in every case.
     */
    public void getfileFinished(GetFileOperation op) {
        synchronized (this) {

            if (op.isDownloaded()) {
                needsCacheUpdate = false;
                getNodeData().setTimestamp(op.getDownloadedTimestamp());
                setLastUploadTimestamp(null);
            } else {


                // A failed download of a node with unknown remote access is recorded with the
                // value REMOTE_MIMICVERIFIED.
                if (getNodeData().getRemoteAccess() == NodeData.REMOTE_UNKNOWN) {
                    getNodeData().setRemoteAccess(NodeData.REMOTE_MIMICVERIFIED);
                }

                if (op.getException() != null && op.getException() instanceof NotFoundException) {
                    this.setZombie();
                    // A node still opened or blocked by an app is kept until it closes; otherwise
                    // it leaves its parent and the tree at once and listeners are told.
                    if (!isOpened() && !isBlockedByApp()) {
                        FsDirectory parent = (FsDirectory) getParentNode();
                        if (parent != null) {
                            parent.removeChild(this);
                        }
                        try {
                            tree.removeNode(this);
                        } catch (CacheException ex) {
                            logger.log(Level.SEVERE, null, ex);
                        } catch (RootCanNotBeDeletedFsApiException ex) {
                            logger.log(Level.SEVERE, null, ex);
                        }
                        if (parent != null) {
                            tree.notifyNodeRemoved(parent, this);
                        }
                    } else {
                        setRemoveNodeOnClose(true);
                    }

                }
            }
            try {
                assureCacheFile();

                if (op.isDownloaded()) {
                    cacheFile.setTimestamp(op.getDownloadedTimestamp());
                } else {
                    cacheFile.delete();
                }
            } catch (CacheException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            } finally {
                synchronized (getOperationList()) {
                    getOperationList().remove(op);
                }
            }
        }
    }

    /**
     * Completion callback of an upload. Success records the new timestamp, marks the cache valid,
     * frees the snapshot and persists the node. Failure may start conflict resolution or mark a
     * conflict. uploadPending is cleared and the operation removed in every case.
     */
    public void uploadFinished(UploadOperation op) {
        synchronized (this) {
            if (op.isUploaded()) {
                op.getNode().setNewlyCreated(false);
                op.getNode().getNodeData().setTimestamp(op.getNewTimestamp());
                setLastUploadTimestamp(op.getNewTimestamp());
                postponedUpdateFromRemoteResourceCheckTime = null;
                lastServerCheckTime = new Date();
                needsCacheUpdate = false;
                try {
                    assureCacheFile();
                    cacheFile.removeSnapshot(op.getFileSnapshot());
                    cacheFile.setTimestamp(op.getNewTimestamp());
                    cacheFile.setStatus(FileContentStatus.valid);
                    tree.getNodeStore().storeNode(op.getNode());
                } catch (CacheException ex) {
                    logger.log(Level.SEVERE, null, ex);
                    // A cache error drops the handler so the next access obtains a new one from
                    // the store.
                    cacheFile = null;
                }

                // Close turned a pending removal into a zombie while this upload ran; the upload
                // succeeded, so the node is kept.
                if (!isOpened() && !isBlockedByApp() && isRemoveNodeOnClose()) {
                    setRemoveNodeOnClose(false);
                      logger.log(Level.INFO,
                          String.format("Node %s, id %d, after upload: RemoveNodeOnClose reverted%n",
                          this.getName(), this.getId()));
                }
            } else {
                // An aborted upload of a file nobody uses is resolved on a new thread. That thread
                // blocks on the node's monitor until this callback releases it.
                if (op.getException() instanceof OperationAbortedException) {
                if (!isOpened() && !isBlockedByApp()) {
                        new Thread(new Runnable() {

                            public void run() {
                                        synchronized (FsFile.this) {
                                            try {
                                                finishConflictResolution(op.getFsContext());
                                            } catch (CacheException ex) {
                                                Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
                                            }
                                        }
                            }
                        }).start();
                    }
                }

                // A conflict on a node that already existed remotely marks the cache conflict; a
                // newly created node is left alone.
                if (!op.getNode().isNewlyCreated() && (Object) op.getException() instanceof ConflictException) {
                    try {
                        assureCacheFile();
                        cacheFile.setStatus(FileContentStatus.conflict);
                    } catch (CacheException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
                if (!isOpened() && !isBlockedByApp() && isRemoveNodeOnClose()) {
                    removeNode();
                }


            }
            uploadPending = false;
            synchronized (getOperationList()) {
                getOperationList().remove(op);
            }
        }
    }

    @Override
    public void delete(FsContext fsCtx) throws FsApiException {

        // Deletes the file for a caller. Surrogate links are undone first, then preDelete may
        // silently veto or deny. A scheduled upload is waited for and cancelled, and the delete
        // operation is started and awaited. postDelete runs at the end.
        logIOCTL("DELETE", fsCtx, null, Level.FINE);

        logger.log(Level.FINE, "DELETE info - nodePath:" + getPath()
                + ", nodeIsLocal:" + isLocal() + ", newlyCreated:" + isNewlyCreated());

        if (tree.isFileIgnored(getName())) {
            return;
        }
        synchronized (this) {
            if (hasSurrogate()) {
                // A node that has a surrogate is made local; local is then true on both sides, so
                // setLocal starts no upload.
                setLocal(true, fsCtx);
            }
            if (isSurrogate()) {
                final FsNode nodeSurrogateTarget = getSurrogateTarget();
                if (nodeSurrogateTarget != null) {
                    // Both the node and the surrogate target are locked here, node first.
                    synchronized (nodeSurrogateTarget) {
                        // Remove the target's link to this surrogate.
                        nodeSurrogateTarget.setSurrogate(null);
                        // Reapply the target's local flag.
                        nodeSurrogateTarget.setLocal(nodeSurrogateTarget.isLocal(), fsCtx);
                    }
                }
            }
        }
        DeleteContext deleteCtx = new DeleteContext();
        // A false result from preDelete ends the delete without an error and without postDelete.
        if (!tree.getFilters().preDelete(fsCtx, this, deleteCtx)) {
            return;
        }

        boolean enableRecreate = false;
        long timeout = 0;

        if (deleteCtx.isProcessed()) {
            if (deleteCtx.isAccessDenied()) {
                throw new AccessDeniedException("Filter set Access denied for " + this);
            }
            enableRecreate = deleteCtx.isEnableRecreate();
            timeout = deleteCtx.getTimeout();
        }

        synchronized (this) {
            if (scheduledUpload != null) {
                scheduledUpload.waitForFinishIfInProgress();
            }
            if (scheduledUpload != null && !scheduledUpload.cancel()) {
                logger.warning("Unable to cancel scheduled upload");
            }
        }

        // Recreate permission and timeout come from the filter, or false and 0 without one. A null
        // operation means nothing has to be waited for.
        DeleteOperation op = delete(enableRecreate, timeout, fsCtx);
        if (op != null) {
            try {
                op.waitForFinish();
                if (!op.isDeleted()) {
                    throw FsApiException. getTranslatedException(
                            "There was an error while trying to delete file: " + this,
                            op.getException());
                }
            } catch (InterruptedException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }

        tree.getFilters().postDelete(fsCtx, this, deleteCtx);
    }

    @Override
    synchronized public void deleteFinished(boolean deleted) {
        // A successful delete removes the cached content and drops the handler. A failed one
        // clears the deletion mark so the node stays usable.
        super.deleteFinished(deleted);


        if (deleted) {
            try {
                assureCacheFile();
                cacheFile.delete();
            } catch (CacheException ex) {
                logger.log(Level.SEVERE,
                        String.format("Failed to delete \"%s\" node from cache.", this.toString()), ex);
            } finally {
                cacheFile = null;
            }
        } else {
            setMarkedForDeletion(false);
        }
    }

    @Override
    synchronized void validateCache(Timestamp currentTimestamp) {
        // Only valid or dirty content takes the new timestamp on cache, last upload and node;
        // missing or conflicting content is left stale.
        try {
            final CachedFile file = getCacheFile();
            if (file.getStatus() == FileContentStatus.valid
                    || file.getStatus() == FileContentStatus.dirty) {
                file.setTimestamp(currentTimestamp);
                setLastUploadTimestamp(currentTimestamp);
                getNodeData().setTimestamp(currentTimestamp);
            }
        } catch (CacheException ex) {
            Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public long getSize() {
        return nodeData.getSize();
    }

    /**
     * Reads from the cache file. Missing, downloading or indeterminate content of a remote file
     * queues a download unless one is queued or the last matching one was aborted. The read itself
     * does not wait for that download; the bytes come from cacheFile.read.
     */
    public int read(FsContext fsCtx, byte[] buf, long offset, int size)
            throws FsApiException {

        logIOCTL("READ", fsCtx, null, Level.FINE);

        // Ignored files read as zero bytes.
        if (tree.isFileIgnored(getName())) {
            return 0;
        }

        try {
            int readBytes = 0;
            boolean extraOpen = false;

            synchronized (this) {
                assureCacheFile();
                if (!isLocal()) {

                    GetFileOperation getFileOp = null;
                    synchronized (getOperationList()) {
                        getFileOp = (GetFileOperation) getOperationList().findOperation(GetFileOperation.class.getName());
                    }
                    final FileContentStatus status;
                    // Same status rule as open: a pending server change makes the content missing,
                    // or conflict when it was dirty or conflicting.
                    if (needsCacheUpdate && getFileOp == null) {
                        if (cacheFile.getStatus() != FileContentStatus.dirty && cacheFile.getStatus() != FileContentStatus.conflict) {
                            status = FileContentStatus.missing;
                        } else {
                            status = FileContentStatus.conflict;
                        }
                        try {
                            cacheFile.setStatus(status);
                        } catch (CacheException ex) {
                            logger.log(Level.SEVERE, null, ex);
                        }
                    } else {
                        status = cacheFile.getStatus();
                    }

                    if (status == FileContentStatus.missing
                            || status == FileContentStatus.downloadInProgress
                            || status == FileContentStatus.indeterminate) {
                        GetFileOperation failedOp = getFailedOperations().getMatchingGetFileOp(this);

                        if (null != failedOp && failedOp.getException() instanceof OperationAbortedException) {
                            throw new FsApiIOException("Download was cancelled recently.");
                        }

                        synchronized (getOperationList()) {
                            getFileOp = (GetFileOperation) getOperationList().findOperation(GetFileOperation.class.getName());
                            if (getFileOp == null) {
                                getFileOp = tree.createGetFile(this, fsCtx);
                                getOperationList().add(getFileOp);
                                tree.addOperation(getFileOp);
                            }
                        }

                    }
                }

                // A read without an open handle opens the cache file just for this read and closes
                // it in the finally block.
                if (!isOpened()) {
                    cacheFile.open();
                    extraOpen = true;
                }

            }
            try {
                // The read runs outside the node's monitor, so a long read does not hold back
                // callbacks on the node.
                readBytes = cacheFile.read(buf, offset, size);
            } finally {
                if (extraOpen) {
                    cacheFile.close();
                }
            }

            // postRead gets the number of bytes actually read, not the requested size.
            tree.getFilters().postRead(fsCtx, this, new ContentContext(offset, readBytes, buf));

            return readBytes;
        } catch (CacheException ex) {
            throw new FsApiIOException(this.toString() + " (Cannot read from cached file handler): " + ex.getMessage(), ex);
        }
    }

	/**
	 * Writes into the cache file after making sure server content is present, so a partial write
	 * never lands on missing content. It grows the node size and marks unsent data; the last write
	 * close then uploads it.
	 */
	public void write(FsContext fsCtx, byte[] buf, long offset, int size)
			throws FsApiException {

                logIOCTL("WRITE", fsCtx, null, Level.FINE);

                 logger.log(Level.FINE, "WRITE : "
                + "nodePath" + getPath() + StringUtils.EOL
                + "from app\t" + FsContextHelper.getProcessName(FsContextHelper.getFileInstanceContext(fsCtx))
                + "\toffset:" + offset + " size:" + size + " thisFileSize:" + getSize());

		if (tree.isFileIgnored(getName())) {
			return;
		}

		synchronized (this) {
			assureContentIsDownloaded(fsCtx);
			try {

				assureCacheFile();
				// A write without an open handle only prints a warning and still goes ahead.
				if (!isOpened()) {
					System.err.println(this.toString() + " is not open. Write will fail!!!!");
				}
				cacheFile.write(buf, offset, size);
				// Example: size 100, a write at offset 90 of 20 bytes ends at 110 > 100, so the
				// size becomes 110. Any non-empty write marks data as unsent; a zero-length write
				// inside the current size changes nothing.
				if (offset + size > nodeData.getSize()) {
					nodeData.setSize(offset + size);
					setDataWritten(true);
				}
				if (size > 0) {
					setDataWritten(true);
				}
				tree.getFilters().postWrite(fsCtx, this, new ContentContext(offset, size, buf));
			} catch (CacheInsufficientSpaceException ex) {
				throw new FsApiIOInsufficientSpaceException(this.toString() + " (Cannot write into the cached file handler): " + ex.getMessage(), ex);
			} catch (CacheException ex) {
				throw new FsApiIOException(this.toString() + " (Cannot write to cached file handler): " + ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Only a size change does anything. Truncating missing content to zero makes it valid without
	 * a download; any other case downloads the server copy first, then truncates it and marks it
	 * unsent.
	 */
	public void trunc(FsContext fsCtx, long size) throws FsApiException {
		if (tree.isFileIgnored(getName())) {
			return;
		}
		synchronized (this) {
			if (size != nodeData.getSize()) {
				// The node size is set before the cache work, so it has already changed if that
				// work throws.
				nodeData.setSize(size);
				try {
					assureCacheFile();

					if (size == 0 && cacheFile.getStatus() == FileContentStatus.missing) {
						// truncating missing content to zero needs no download
						cacheFile.setStatus(FileContentStatus.valid);
						if (getResourceItem() != null) {
							// The cache takes the server timestamp when a resource item is known;
							// otherwise its timestamp is left as it was.
							cacheFile.setTimestamp(getResourceItem().getTimestamp());
						}
						needsCacheUpdate = false;
					} else {
						assureContentIsDownloaded(fsCtx);
					}

					cacheFile.trunc(size);
					setDataWritten(true);
				} catch (CacheInsufficientSpaceException ex) {
					throw new FsApiIOInsufficientSpaceException(this.toString() + " (Cannot trunc the cached file handler): " + ex.getMessage(), ex);
				} catch (CacheException ex) {
					throw new FsApiIOException(this.toString() + " (Cannot trunc the cached file handler): " + ex.getMessage(), ex);
				}
			}
		}

	}

	public String getPath() {
		return getPath(null);
	}

	/**
	 * Builds the path by plain concatenation of the parent's path and this name, without inserting
	 * a separator.
	 */
	public String getPath(Volume volume) {
		if (getParentNode() == null) {
			return getName();
		} else {
			return ((FsDirectory) getParentNode()).getPath(volume) + getName();
		}
	}

	@Override
	public String getVolumePath(Volume volume) {
		String volumePath = null;

		// The volume root maps to "/". A node with no parent, or whose parent has no volume path,
		// yields null.
		if (this == volume.getRootDirectory()) {
			volumePath = "/";
		} else if (getParentNode() != null) {
			String sParentPath = getParentNode().getVolumePath(volume);
			if (sParentPath != null) {
				volumePath = sParentPath + getName();
			}
		}

		return volumePath;
	}

	@Override
	public String getRemotePath() {
		// Uses the remote name from the node data, whereas getPath uses getName.
		if (getParentNode() == null) {
			return nodeData.getName();
		} else {
			return ((FsDirectory) getParentNode()).getRemotePath() + nodeData.getName();
		}
	}

	public Node.Type getType() {
		return Node.Type.FILE;
	}

	/**
	 * Only logs; nothing is flushed.
	 */
	public void flush(FsContext fsCtx) throws FsApiException {
		logger.log(Level.SEVERE, "Not supported yet.");
	}

	/**
	 * Applies a listing entry from the server. While an upload is pending the entry is ignored
	 * outright and not even stored. Otherwise the check time is recorded. A free file takes server
	 * changes and flags the cache for refresh. An opened or blocked file only compares and defers
	 * the update. Returns true only when the free branch changed something.
	 */
	@Override
	synchronized boolean updateFromRemoteResource(RemoteResource child, Date serverCheckTime) {

		// no updates from the remote resource while an upload is pending
		if (uploadPending) {
			return false;
		}

		boolean nodeChanged = false;
		synchronized (this) {

			// if serverCheckTime is not null, update lastServerCheck date
			if (serverCheckTime != null) {
				lastServerCheckTime = serverCheckTime;
			} else {
				lastServerCheckTime = new Date();
			}
		}

		if (!isOpened() && !isBlocked()) {
			postponedUpdateFromRemoteResourceCheckTime = null;

			// A missing local timestamp, or one that compare reports as different, means new
			// server content. Dirty content becomes conflict so it is not overwritten silently.
			if (getNodeData().getTimestamp() == null || !getNodeData().getTimestamp().compare(child.getTimestamp())) {
				try {
					if (cacheFile != null && cacheFile.getStatus() == FileContentStatus.dirty) {
						cacheFile.setStatus(FileContentStatus.conflict);
					}
				} catch (CacheException ex) {
					logger.log(Level.SEVERE, null, ex);
				}
				needsCacheUpdate = true;
				logger.fine("--needsCacheUpdate set");
				getNodeData().setTimestamp(child.getTimestamp());
				nodeChanged = true;
			}

			// Server size and dates replace local ones only while a refresh is pending and the
			// cache has no local edits; dirty or conflicting content keeps its local values. A
			// missing local date is always filled in.
			if (needsCacheUpdate && (cacheFile == null || cacheFile.getStatus() == FileContentStatus.missing
					|| cacheFile.getStatus() == FileContentStatus.valid) && getNodeData().getSize() != child.getSize()) {
				getNodeData().setSize(child.getSize());
				nodeChanged = true;
			}

			if (child.getLastModifiedDate() != null) {
				if (getNodeData().getLastModifiedDate() != null) {
					if (needsCacheUpdate && (cacheFile == null || cacheFile.getStatus() == FileContentStatus.missing
							|| cacheFile.getStatus() == FileContentStatus.valid)) {
						setLastModifiedDate(child.getLastModifiedDate());
					}
				} else {
					setLastModifiedDate(child.getLastModifiedDate());
				}
			}

			if (child.getCreationDate() != null) {
				if (getNodeData().getCreateDate() != null) {
					if (needsCacheUpdate && (cacheFile == null || cacheFile.getStatus() == FileContentStatus.missing
							|| cacheFile.getStatus() == FileContentStatus.valid)) {
						setCreateDate(child.getCreationDate());
					}
				} else {
					setCreateDate(child.getCreationDate());
				}
			}

		} else {
			boolean attributesChanged = false;
			logger.fine(toString()
					+ " is now opened so its attributes cannot be updated from new remote resource info...");
			if (getNodeData().getTimestamp() != null && !getNodeData().getTimestamp().compare(child.getTimestamp())) {
				attributesChanged = true;
				try {
					if (cacheFile != null && cacheFile.getStatus() == FileContentStatus.dirty) {
						cacheFile.setStatus(FileContentStatus.conflict);
					}
				} catch (CacheException ex) {
					logger.log(Level.SEVERE, null, ex);
				}
			}
			if (getNodeData().getSize() != child.getSize()) {
				attributesChanged = true;
			}
			if (child.getLastModifiedDate() != null && getNodeData().getLastModifiedDate() != null
					&& !child.getLastModifiedDate().equals(getNodeData().getLastModifiedDate())) {
				attributesChanged = true;
			}
			if (child.getCreationDate() != null && getNodeData().getCreateDate() != null
					&& !child.getCreationDate().equals(getNodeData().getCreateDate())) {
				attributesChanged = true;
			}
			// Any difference defers the update with this check time. With a null serverCheckTime
			// nothing is deferred.
			if (!attributesChanged) {
				postponedUpdateFromRemoteResourceCheckTime = null;
			} else {
				postponedUpdateFromRemoteResourceCheckTime = serverCheckTime;
			}
		}
		// The resource item is stored in both branches; later replays read it back through
		// getResourceItem.
		setResourceItem(child);
		return nodeChanged;
	}

	@Override
	public boolean isLocal() {
		return nodeData.isLocal();
	}

	public void setLocal(boolean local, FsContext fsContext) throws FsApiException {
		setLocal(local, fsContext, false);
	}

	/**
	 * Switching from local to remote, unless the node is being deleted, or alwaysUpload, triggers
	 * an upload. It is immediate when nothing is open for write and no data is unsent, and
	 * otherwise scheduled 1000 ms later with a snapshot. The immediate upload is awaited outside
	 * the monitor.
	 */
	public void setLocal(boolean local, FsContext fsContext, boolean alwaysUpload) throws FsApiException {

		UploadOperation op = null;
		final boolean wasLocal = isLocal();
		synchronized (this) {
			try {
				if ((isLocal() && !local && !isMarkedForDeletion()) || alwaysUpload) {
					boolean wasOpenedForWrite = getWriteOpenCnt() > 0;
					if (!wasOpenedForWrite && !isDataWritten()) { // upload immediately when the node is local only
						op = createUploadOperation(fsContext);
					} else { // schedule upload when the node is local and opened 
						scheduleUpload(1000, true, fsContext);
					}
				}
			} catch (FsApiException ex) {
				throw new FsApiException(this.toString() + " (Failed to schedule upload): " + ex.getMessage(), ex);
			} catch (CacheException ex) {
				throw new FsApiException(this.toString() + " (Failed to schedule upload): " + ex.getMessage(), ex);
			} catch (RemoteProtocolException ex) {
				throw FsApiException.getTranslatedException(this.toString() + " (Failed to schedule upload): " + ex.getMessage(), ex);
			} finally {
				// The new local flag is stored even when creating or scheduling the upload failed.
				nodeData.setLocal(local);
			}

		}
		if (op != null) {
			try {
				op.waitForFinish();
				if (!op.isUploaded()) {
					throw FsApiException.getTranslatedException(
							"There was an error while trying to upload file: "
							+ this, op.getException());
				}
				// After a local node's content reaches the server, the autolock director is told
				// its local flag changed because of the upload.
				if (wasLocal) {
					try {
						getTree().getAutoLockDirector().localFlagHasChangedBecauseOfUpload(this, getTree());
					} catch (FsApiException ex) {
						logger.log(Level.SEVERE, null, ex);
					}
				}

			} catch (InterruptedException ex) {
				logger.log(Level.SEVERE, ex.getMessage(), ex);
			}

			// A server change deferred while the file was local and in use is applied now.
			if (postponedUpdateFromRemoteResourceCheckTime != null) {
				if (getResourceItem() != null) {
					if (updateFromRemoteResource(getResourceItem(), postponedUpdateFromRemoteResourceCheckTime)) {
						tree.notifyNodeChanged(this);
					}
				}
			}
		}
	}

	/**
	 * Blocks until no download is queued for the node, first starting one when remote content is
	 * missing. A conflicting or dirty cache is used as it is. The node's monitor stays held for
	 * the whole wait.
	 */
	private synchronized void assureContentIsDownloaded(FsContext fsCtx) throws FsApiIOException, VolumeNotMountedException {
		GetFileOperation getFileOp;
		do {
			getFileOp = null;
			if (cacheFile == null) {
				throw new FsApiIOException("Cache file handler is not initialized. File may not have been opened or it was deleted. OpenCount=" + (this.getReadOpenCnt() + this.getWriteOpenCnt()) + ". File: " + this);
			}
			if (!isLocal()) {
				synchronized (getOperationList()) {
					getFileOp = (GetFileOperation) getOperationList().findOperation(GetFileOperation.class.getName());
				}
				final FileContentStatus status;
				if (needsCacheUpdate && getFileOp == null) {
					if (cacheFile.getStatus() != FileContentStatus.dirty && cacheFile.getStatus() != FileContentStatus.conflict) {
						status = FileContentStatus.missing;
					} else {
						status = FileContentStatus.conflict;
					}
					try {
						cacheFile.setStatus(status);
					} catch (CacheException ex) {
						logger.log(Level.SEVERE, null, ex);
					}
				} else {
					status = cacheFile.getStatus();
				}

				if (status == FileContentStatus.missing) {
					// A recent aborted download for this node stops a new one from starting.
					GetFileOperation failedOp = getFailedOperations().getMatchingGetFileOp(this);

					if (null != failedOp && failedOp.getException() instanceof OperationAbortedException) {
						throw new FsApiIOException("Download was cancelled recently.");
					}

					synchronized (getOperationList()) {
						getFileOp = (GetFileOperation) getOperationList().findOperation(GetFileOperation.class.getName());
						if (getFileOp == null) {
							getFileOp = tree.createGetFile(this, fsCtx);
							getOperationList().add(getFileOp);
							tree.addOperation(getFileOp);
						}
					}
				}

			}
			// Waits for every queued download, including one started by another thread, until none
			// is left in the list.
			while ((getFileOp = (GetFileOperation) getOperationList().findOperation(GetFileOperation.class.getName())) != null) {
				try {
					getFileOp.waitForFinish();
				} catch (InterruptedException ex) {
					logger.log(Level.INFO, null, ex);
				}
			}
		} while (getFileOp != null);
	}

	private UploadOperation createUploadOperation(FsContext fsContext) throws RemoteProtocolException, FsApiException, CacheException {
		return createUploadOperation(fsContext, null);
	}

	/**
	 * Uses the given snapshot parts and takes fresh ones for any that are missing. It adjusts
	 * FSD-set dates, builds the upload and marks it pending. The operation is added to the node's
	 * list and the tree's queue before returning, so callers may wait for it at once.
	 */
	UploadOperation createUploadOperation(FsContext fsContext, FileAndAttributesSnapshot fileAndAttributesSnapshot)
			throws RemoteProtocolException, FsApiException, CacheException {
		UploadOperation op = null;
		FileSnapshot fileSnapshot = null;
		FsNodeFsAttributes attributesSnapshot = null;

		if (fileAndAttributesSnapshot != null) {
			fileSnapshot = fileAndAttributesSnapshot.fileSnapshot;
			attributesSnapshot = fileAndAttributesSnapshot.fsNodeFsAttributes;
		}
		synchronized (this) {
			if (fileSnapshot == null) {
				fileSnapshot = getCacheFile().createSnapshot();
			}
			if (attributesSnapshot == null) {
				attributesSnapshot = getFsAttributes();
			}
			if (isLastAccessDateSetByFsd()) {
				setLastAccessDate(new Date());
			}
			if (isLastModifiedDateSetByFsd()) {
				setLastModifiedDate(new Date());
			}
			op = tree.createUpload(this, fileSnapshot, attributesSnapshot, fsContext);
			// Set before the operation is queued, so server listings arriving meanwhile are
			// ignored until uploadFinished clears it.
			uploadPending = true;

			synchronized (getOperationList()) {
				getOperationList().add(op);
				tree.addOperation(op);
			}
		}
		return op;
	}

	/**
	 * A timeout of 0 or no earlier server check always asks for a refresh. Example: a check 25000
	 * ms ago against a timeout of 30000 gives 25000 > 30000 false, so no refresh; exactly equal
	 * also gives false.
	 */
	protected boolean checkIfRefreshAttributesNeeded(long validityTimeoutMS) {
		if (validityTimeoutMS == 0 || lastServerCheckTime == null) {
			return true;
		} else {
			Calendar calendar = Calendar.getInstance();
			Date current = calendar.getTime();

			long timeShift = current.getTime() - lastServerCheckTime.getTime();
			if (timeShift > validityTimeoutMS) {
				return true;
			} else {
				return false;
			}
		}
	}

	void setDataWritten(boolean dataWritten) {
		this.dataWritten = dataWritten;
	}

	boolean isDataWritten() {
		return dataWritten;
	}

	/**
	 * The cache content is dropped only for a remote, closed, unblocked node with nothing unsent
	 * and no upload running or scheduled. The recorded cache size is set to 0. Returns true only
	 * when the content was deleted.
	 */
	public boolean tryPruneCache() {
		boolean returnValue = false;
		synchronized (this) {
			try {
				if (!isLocal()
						&& !isOpened()
						&& !isBlocked()
						&& !isDataWritten()
						&& !uploadPending && scheduledUpload == null && getCacheFile() != null) {
					getCacheFile().delete();
					nodeData.setLastUsedCacheSize(0);
					returnValue = true;
				}
			} catch (CacheException ex) {
				logger.log(Level.WARNING, "Unable to prune file: " + getName(), ex);
			}
		}
		return returnValue;
	}

	/**
	 * Refreshes stale attributes for a closed file that no app is blocking, and waits for the
	 * refresh. Only a not-found failure is thrown; other failures return the local attributes.
	 */
	public NodeFsAttributes getFsAttributes(FsContext fsCtx) throws FsApiException {
		GetAttributesOperation getAttrsOp = null;
		FsVolume volume = null;
		if (fsCtx.getVolume() != null && fsCtx.getVolume() instanceof FsVolume) {
			volume = (FsVolume) fsCtx.getVolume();
		}
		final long refreshTime;
		if (volume != null) {
			// Half the volume's refresh timeout in milliseconds; 25000 ms without an FsVolume.
			refreshTime = 1000L * volume.getSharingLevelSettings().getRefreshTimeout().getValue() / 2;
		} else {
			refreshTime = 25000L;
		}
		if (!isOpened() && !isBlockedByApp()) {
			synchronized (this) {
				if (!isNewlyCreated() && !isLocal() && checkIfRefreshAttributesNeeded(refreshTime)) {
					try {
						getAttrsOp = updateAttributesRemotely(fsCtx, false, false);
					} catch (FsApiException ex) {
						logger.log(Level.SEVERE, null, ex);
					}
				}
			}
		}
		if (getAttrsOp != null) {
			try {
				getAttrsOp.waitForFinish();
			} catch (InterruptedException ex) {
				logger.log(Level.SEVERE, null, ex);
			}
		}
		if (getAttrsOp != null && !getAttrsOp.isSucceeded() && getAttrsOp.getException() instanceof NotFoundException) {
			throw FsApiException.getTranslatedException(
					"Node was not found after getAttribs. " + "Id: "
					+ getId() + ". Name: " + getName(), getAttrsOp.getException());
		}
		return getFsAttributes();
	}

	@Override
	public FsNodeFsAttributes getFsAttributes() throws FsApiException {
		FsNodeFsAttributes attributes = null;
		// Built under the monitor so node data and lock info come from one consistent moment.
		synchronized (this) {
			attributes = new FsNodeFsAttributes(this, getLockInfo());
		}
		return attributes;
	}

	private synchronized boolean isBlockedFromRefreshAttributes() {
		// An expired deadline is cleared on the first check after it passes.
		if (blockFromRefreshAttributesTime != null && Calendar.getInstance().getTime().before(blockFromRefreshAttributesTime)) {
			return true;
		} else {
			blockFromRefreshAttributesTime = null;
			return false;
		}
	}

	@Override
	protected synchronized boolean isBlockedByApp() {
		// A blocking process counts only when there is no parent or the parent is remote.
		return blockedByAppProcess != null && (getParentNode() == null || !getParentNode().isLocal());
	}

	/**
	 * Runs from the close-time poller after unblockNode, once the blocking process is gone. It
	 * replays the deferred server update, drops a user lock, and carries out a delete or removal
	 * that waited for the file to be free.
	 */
	protected synchronized void nodeIsBeingUnBlockedByApp(FsContext fsCtx) {
		if (postponedUpdateFromRemoteResourceCheckTime != null) {
			if (getResourceItem() != null) {

				if (updateFromRemoteResource(getResourceItem(), postponedUpdateFromRemoteResourceCheckTime)) {
					tree.notifyNodeChanged(this);
				}
			}
		}

		if (isLockedByUser(fsCtx)) {

			try {
				tree.getAutoLockDirector().unlockNode(this, fsCtx);
			} catch (FsApiException ex) {
				Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, "An error occured in unlock when the node is being unblocked by app.", ex);
			}
		}

		if (!isOpened() && deleteAfterClose) {
			try {
				this.delete(false, 0, deleteAfterCloseFsContext);
			} catch (VolumeNotMountedException ex) {
				Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
			}
		}

		if (!isOpened() && isRemoveNodeOnClose()) {
			removeNode();
		}
	}

	@Override
	public boolean isBlocked() {
		// Either an app still holds the file or the close-time refresh block has not expired.
		return isBlockedByApp() || isBlockedFromRefreshAttributes();
	}

	/**
	 * Creates a local, marked-for-deletion file node under the original names. It copies the
	 * timestamps, newly-created flag, cache status and remote attributes, and links it as this
	 * node's surrogate. It is added to the original parent when one is given.
	 */
	@Override
	protected FsNode createSurrogate(FsFileNamesDefinition.FSAcceptedNodeNames originalNames, FsDirectory originalParent,
			boolean wasNewlyCreated, FsContext fsContext) throws FsApiException, CacheException {
		final FsFile surrogate = (FsFile) tree.createChildNode(null, null, originalNames.getRemoteName(), nodeData.getType(), false);
		surrogate.getNodeData().setFsDisplayName(originalNames.getFsDisplayName());
		surrogate.getNodeData().setFsSearchableName(originalNames.getFsSearchableName());
		surrogate.getNodeData().setLocal(true);
		surrogate.setMarkedForDeletion(true);
		surrogate.getNodeData().setTimestamp(nodeData.getTimestamp());
		surrogate.setNewlyCreated(wasNewlyCreated);
		surrogate.setLastUploadTimestamp(getLastUploadTimestamp());
		surrogate.getCacheFile().setTimestamp(getCacheFile().getTimestamp());
		surrogate.getCacheFile().setStatus(getCacheFile().getStatus());
		if (getResourceItem() != null) {
			surrogate.updateFromRemoteResource(getResourceItem(), null);
		}
		
		setSurrogate(surrogate);
		if (originalParent != null) {
			originalParent.addChild(surrogate);
		}
		return surrogate;
	}

	@Override
	protected void revertSurrogateToNormalNode(FsContext fsCtx) {
		// Undoes the surrogate link. For a remote file target, setting local true and then false
		// makes setLocal see a local-to-remote switch, which uploads the target. Afterwards this
		// node copies the target's local flag.
		if (getSurrogateTarget() != null) {
			setMarkedForDeletion(false);
			getSurrogateTarget().setSurrogate(null);
			if (!getSurrogateTarget().isLocal()) {
				try {
					if (getSurrogateTarget() instanceof FsFile) {
						getSurrogateTarget().setLocal(true, fsCtx);
						getSurrogateTarget().setLocal(false, fsCtx);
					}
				} catch (FsApiException ex) {
					Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			getNodeData().setLocal(getSurrogateTarget().isLocal());
		}
	}

	@Override
	long getOwnPostponedOps() {
		// Counts this node's own postponed delete, rename and upload, from 0 to 3.
		long ownPostponedOps = 0;
		if (postponedDelete != null) {
			ownPostponedOps++;
		}
		if (postponedRename != null) {
			ownPostponedOps++;
		}
		if (scheduledUpload != null) {
			ownPostponedOps++;
		}
		return ownPostponedOps;
	}

	@Override
	protected PostponedOperationBase getPostponedUploadOrMkdirOperation() {
		return scheduledUpload;
	}

	/**
	 * Drops every link to the server copy so the node is uploaded as new. A remote node gets an
	 * upload scheduled with a snapshot, and the node is persisted.
	 */
	@Override
	protected void treatAsNewlyCreated(long delayedUploadTime, FsContext fsContext) throws FsApiException {
		setNewlyCreated(true);
		setResourceItem(null);
		getNodeData().setTimestamp(null);
		setLastUploadTimestamp(null);
		try {
			getCacheFile().setTimestamp(null);
		} catch (CacheException ex) {
			Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
		}
		if (!isLocal()) {
			scheduleUpload(delayedUploadTime, true, fsContext);
		}
		try {
			tree.getNodeStore().storeNode(this);
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, null, ex);
		}
	}

	@Override
	protected synchronized boolean recreateOrWaitForPosponedOp(FsContext fsCtx, NodeData.NodeType requiredNodeType, boolean overwrite) throws FsApiException {
		// When the parent class recreated the node, the file starts empty. Deletion flags are
		// cleared and the node is autolocked for writing.
		final boolean recreated = super.recreateOrWaitForPosponedOp(fsCtx, requiredNodeType, overwrite);
		if (recreated) {
			nodeData.setSize(0);

			try {
				getCacheFile().delete();
			} catch (CacheException ex) {
				logger.log(Level.INFO, "Recreating file. ", ex);
			}
			
			setMarkedForDeletion(false);
			deleteAfterClose = false;
			deleteAfterCloseFsContext = null;

			getTree().getAutoLockDirector().lockNode(this, fsCtx, new AutoLockDirector.LockHints(Node.OpenMode.WRITE, false, true));
		}
		return recreated;
	}

	/**
	 * Queues the operation, waits, and throws a translated exception unless it finished
	 * successfully. An interrupted wait falls through to that check.
	 */
	public void enableVersioning(FsContext fsCtx) throws FsApiException {
		final EnableVersioningOperation op = tree.createEnableVersioning(this, fsCtx);
		synchronized (getOperationList()) {
			getOperationList().add(op);
			tree.addOperation(op);
		}
		try {
			op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING, "Wait for CheckInOperation opearation interrupted", ex);
		}
		if (op.isSuccessfulyFinished()) {
			return;
		}

		throw FsApiException.getTranslatedException("Enable versioning failed: " + this, op.getException());
	}

	public void disableVersioning(FsContext fsCtx) throws FsApiException {
		final DisableVersioningOperation op = tree.createDisableVersioning(this, fsCtx);
		synchronized (getOperationList()) {
			getOperationList().add(op);
			tree.addOperation(op);
		}
		try {
			op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING, "Wait for CheckInOperation opearation interrupted", ex);
		}
		if (op.isSuccessfulyFinished()) {
			return;
		}

		throw FsApiException.getTranslatedException("Enable versioning failed: " + this, op.getException());
	}

	/**
	 * The manual lock comes first; if it fails, no check-out operation is queued.
	 */
	public void checkOut(FsContext fsCtx) throws FsApiException {
		try {
			lockManually(fsCtx, CHECK_OUT_LOCK_TIMEOUT);
		} catch (FsApiException ex) {
			throw FsApiException.getTranslatedException("Cannot check out file because lock failed: " + this, ex);
		}
		final CheckOutOperation op = tree.createCheckOut(this, fsCtx);
		synchronized (getOperationList()) {
			getOperationList().add(op);
			tree.addOperation(op);
		}
		try {
			op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING, "Wait for CheckInOperation opearation interrupted", ex);
		}
		if (op.isSuccessfulyFinished()) {
			return;
		}

		throw FsApiException.getTranslatedException("Check out failed: " + this, op.getException());
	}

	/**
	 * After a successful check-in the user's lock is released; a failure to unlock is only logged.
	 */
	public void checkIn(FsContext fsCtx) throws FsApiException {
		final CheckInOperation op = tree.createCheckIn(this, fsCtx);
		synchronized (getOperationList()) {
			getOperationList().add(op);
			tree.addOperation(op);
		}
		try {
			op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING, "Wait for CheckInOperation opearation interrupted", ex);
		}
		if (op.isSuccessfulyFinished()) {
			if (isLockedByUser(fsCtx)) {
				try {
					unlockManually(fsCtx);
				} catch (FsApiException ex) {
					logger.log(Level.WARNING, "Unlock in check-in failed: " + this, ex);
				}
			}
			return;
		}

		throw FsApiException.getTranslatedException("Check in failed: " + this, op.getException());
	}

	/**
	 * Mirrors checkIn: success releases the user's lock and logs an unlock failure without
	 * throwing.
	 */
	public void undoCheckOut(FsContext fsCtx) throws FsApiException {
		final UndoCheckOutOperation op = tree.createUndoCheckOut(this, fsCtx);
		synchronized (getOperationList()) {
			getOperationList().add(op);
			tree.addOperation(op);
		}
		try {
			op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING, "Wait for UndoCheckOutOperation opearation interrupted", ex);
		}
		if (op.isSuccessfulyFinished()) {
			if (isLockedByUser(fsCtx)) {
				try {
					unlockManually(fsCtx);
				} catch (FsApiException ex) {
					logger.log(Level.WARNING, "Unlock in undo-check-out failed: " + this, ex);
				}
			}
			return;
		}

		throw FsApiException.getTranslatedException("Undo check out failed: " + this, op.getException());
	}

	/**
	 * A failed or interrupted listing is not thrown; it yields an empty list when the operation
	 * returns no versions.
	 */
	public List<VersionResource> getVersionList(FsContext fsCtx) throws VolumeNotMountedException {
		final GetVersionListOperation op = tree.createGetVersionList(this, fsCtx);
		synchronized (getOperationList()) {
			getOperationList().add(op);
			tree.addOperation(op);
		}
		try {
			op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING, "Wait for GetVersionListOperation opearation interrupted", ex);
		}

		final List<RemoteResource> versionRemoteResourceList = op.getVersionList();
		final List<VersionResource> versionList = new LinkedList<VersionResource>();

		if (versionRemoteResourceList != null) {
			for (RemoteResource versionRemoteResource : versionRemoteResourceList) {
				versionList.add(new VersionResourceImpl(versionRemoteResource));
			}
		}
		return versionList;
	}

	/**
	 * Queues one download per version into the matching path and returns without waiting for any
	 * of them. Stops with an exception at the first invalid entry or existing file; versions
	 * already queued keep running.
	 */
	public void saveVersions(FsContext fsCtx, List<VersionResource> versionResourceList,
	        String[] savePathList, boolean overwrite) throws FsApiException {
		if (versionResourceList.size() != savePathList.length) {
			throw new FsApiException("versionResourceList and savePathList must be the same length.");
		}

		int i = 0;
		for (ListIterator<VersionResource> verIter = versionResourceList.listIterator(); verIter.hasNext();) {
			VersionResource versionResource = verIter.next();
			if (!(versionResource instanceof VersionResourceImpl)) {
				throw new FsApiException("invalid VersionResource type.");
			}
			java.io.File saveFile = new java.io.File(savePathList[i]);
			if (!overwrite && saveFile.exists()) {
				throw new FsApiException("File " + saveFile + " already exists");
			}

			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(saveFile);
			} catch (FileNotFoundException ex) {
				throw new FsApiException("Could not create file " + saveFile + ".", ex);
			}

			// The output stream goes to the operation. It is closed here only when queuing failed;
			// the index advances only after a successful queue, so paths stay paired with
			// versions.
			boolean queued = false;
			try {
				final GetVersionOperation op = tree.createGetVersion(this, fsCtx, ((VersionResourceImpl) versionResource).getRemoteResource(), saveFile, fos);
				synchronized (getOperationList()) {
					getOperationList().add(op);
					tree.addOperation(op);
					i++;
				}
				queued = true;
			} finally {
				if (!queued) {
					try {
						fos.close();
					} catch (java.io.IOException ex) {
						logger.log(Level.WARNING, "Could not close file " + saveFile + ".", ex);
					}
				}
			}
		}
	}

	/** Updates the lock's extended info on a Bridelin server.
	 */
	public void updateLockExtendedInfo(long timeout) throws FsApiException, TimeoutException {
		// Only Bridelin servers are updated; for other servers this does nothing. On timeout the
		// operation is aborted and the TimeoutException rethrown.
		if (tree.getServerType() == RemoteConnection.ServerType.BRIDELIN) {
			// The operation is queued like the others. An interrupted wait is only logged and the
			// method returns normally.
			final UpdateLockExtendedInfoOperation op = tree.createUpdateLockExtendedInfo(this);
			synchronized (getOperationList()) {
				getOperationList().add(op);
				tree.addOperation(op);
			}
			try {
				op.waitForFinish(timeout);
			} catch (InterruptedException ex) {
				logger.log(Level.WARNING, "Wait for UpdateLockExtendedInfoOperation opearation interrupted", ex);
			} catch (TimeoutException ex) {
				op.abort();
				throw ex;
			}
		}
	}
}
