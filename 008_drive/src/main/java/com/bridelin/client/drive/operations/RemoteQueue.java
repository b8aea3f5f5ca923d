package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.InternalFsEventListener;
import com.bridelin.client.drive.fs.api.InternalFsEventSource;
import com.bridelin.client.drive.fs.api.InternalFsSubEvent;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.ContentConflictException;
import com.bridelin.client.drive.remoteprotocol.EventListener;
import com.bridelin.client.drive.remoteprotocol.ForbiddenException;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.OperationAbortedException;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.ResourceLockedException;
import com.bridelin.client.drive.remoteprotocol.TimeoutException;
import com.bridelin.client.drive.remoteprotocol.multistatus.ErrorItem;
import com.bridelin.client.drive.remoteprotocol.multistatus.MultistatusErrorException;
import com.bridelin.client.drive.remoteprotocol.webdav.InsufficientStorageException;
import com.bridelin.client.drive.remoteprotocol.webdav.PreconditionFailedException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A queue for executing remote {@link Operation} objects reported through the underlying
 * {@link RemoteConnection}.
 */
public class RemoteQueue extends OperationQueue<OperationBase> implements InternalFsEventSource {
    @Override
    protected void abortPendingOperations( List<OperationBase> pendingOps ) {
        // The loop walks a snapshot array, so changes made to the list while operations abort
        // cannot disturb the iteration.
        OperationBase[] opArray = new OperationBase[pendingOps.size()];
        opArray = pendingOps.toArray( opArray );

        for ( OperationBase op : opArray ) {
            op.abort();
        }
    }

    @Override
    protected void abortProcessingOperations( List<OperationBase> processingOps ) {
        // Same snapshot as for the pending list, for the same reason.
        OperationBase[] opArray = new OperationBase[processingOps.size()];
        opArray = processingOps.toArray( opArray );

        for ( OperationBase op : opArray ) {
            op.abort();
        }
    }

    /**
     * All operation types that are available.
     */
    public enum OperationType {

        /**
         * Operation loads a listing of a given folder.
         */
        DIRLIST,

        /**
         * Operation that deletes a given resource.
         */
        DELETE,

        /**
         * Operation that creates a new folder at a given location.
         */
        MAKEDIR,

        /**
         * Operation that downloads a given file.
         */
        GETFILE,

        /**
         * Operation that uploads a given item to a given location.
         */
        PUTFILE,

        /**
         * Operation that renames a given item.
         */
        RENAME,

        /**
         * Operation that reads the attributes of a given resource.
         */
        GETATTR,

        /**
         * Locks a given resource.
         */
        LOCK,

        /**
         * Unlocks a locked resource.
         */
        UNLOCK,

        /**
         * Get attributes of a given remote resource using the given context.
         */
        GETREMOTEATTR,

        /**
         * Set some attributes of a given remote resource using the given context.
         */
        MODIFYREMOTEATTR,

        /**
         * Creates a ticket for the given resource.
         */
        MKTICKET,

        /**
         * Fetches the link that can be used to share the given resource.
         */
        GETINTELLILINK,

        /**
         * Operation that copies a given resource to another location.
         */
        COPY,

        /**
         * Enabling versioning.
         */
        ENABLEVERSIONING,

        /**
         * Disabling versioning.
         */
        DISABLEVERSIONING,

        /**
         * Checking out a file.
         */
        CHECKOUT,

        /**
         * Checking in a file.
         */
        CHECKIN,

        /**
         * Undoing the check-out of a file.
         */
        UNDOCHECKOUT,

        /**
         * Loading the version list of a file.
         */
        GETVERSIONLIST,

        /**
         * Fetching a version of a file.
         */
        GETVERSION,

        /**
         * Lock extended information update.
         */
        UPDATE_LOCK_EXTENDED_INFO,

        /**
         * Unknown operations.
         */
        UNKNOWN
    };

    // The generator that increments the current ID - for event uniqueness.
    private static AtomicLong rqEventIdGenerator = new AtomicLong();

    /**
     * Implements a basic event, a remote operation sends based on the states handled by the
     * remote queue.
     */
    private static class RemoteQueueEvent implements InternalFsEvent {

        // The generated ID of this event.
        private final long id;

        /**
         * One of the event status values.
         */
        private int status;

        /**
         * One of the event type values.
         */
        private int type;

        /**
         * A message of the currently related operation.
         */
        private String message;

        /**
         * Some optional server response from the remote server
         */
        private String serverResponse = null;

        /**
         * Some optional server response mine type
         */
        private String serverResponseMineType = null;

        /**
         * An error message if any has been added by the operation.
         */
        private String errorMessage;

        /**
         * The current progress (or total progress) of an operation.
         */
        private long currentProgress, totalProgress;

        /**
         * The volume related to the event.
         */
        private Volume volume = null;

        /**
         * Context related to the event.
         */
        private FsContext fsContext = null;

        /**
         * A source node name if any.
         */
        private String sourceNodeName;

        /**
         * A destination node name if any.
         */
        private String destinationNodeName;

        /**
         * A destination node path if any.
         */
        private String destinationNodePath;

        /**
         * A source node path if any.
         */
        private String sourceNodePath;

        /**
         * If abort is enabled or not.
         */
        private boolean abortEnabled = true;

        /**
         * if retry is enabled or not.
         */
        private boolean retryEnabled = true;

        /**
         * If save as is enabled or not.
         */
        private boolean saveAsEnabled = false;

        /**
         * If overwrite is enabled or not.
         */
        private boolean overwriteEnabled = false;

        /**
         * Defaults to true, but isDiscardEnabled() also requires an upload (type 1) that finished
         * with an error.
         */
        private boolean discardEnabled = true;

        private static Logger log = Logger.getLogger( RemoteQueueEvent.class.getName() );

        // The associated operation.
        private OperationBase operation;

        // The associated remote queue.
        private RemoteQueue rq;

        // Keeps the last notification date.
        private Date lastProgressUpdate = null;

        public RemoteQueueEvent( OperationBase<RemoteQueue, OperationType> op, RemoteQueue rq ) {
            // Ids are unique across all events of this class within the JVM, starting at 0.
            this.id = rqEventIdGenerator.getAndIncrement();
            this.rq = rq;
            operation = op;
            // 9999 is not one of the statuses set elsewhere; assureEventAndFire() replaces it with
            // 1 right after construction. Until then isFinished() and finishedWithError() both
            // report true.
            status = STATUS_UNKNOWN;
            // -1 marks progress values that are not set, as the getters document.
            currentProgress = -1;
            totalProgress = -1;
            fsContext = op.getFsContext();

            if ( op.getFsContext() != null ) {
                volume = op.getFsContext().getVolume();
            }

            // The instanceof check guards each cast. An operation whose class does not match its
            // type gets type 9999 and no node names or paths. When the operation has no context,
            // volume stays null and is passed to getPath as is.
            switch ( op.type ) {
                case DELETE:
                    if ( op instanceof DeleteOperation ) {
                        DeleteOperation delOp = (DeleteOperation)op;
                        sourceNodeName = delOp.getNode().getName();
                        sourceNodePath = delOp.getNode().getPath( volume );
                        type = TYPE_DELETE;
                    }
                    else {
                        type = TYPE_UNKNOWN;
                    }
                    break;
                case DIRLIST:
                    if ( op instanceof DirlistOperation ) {
                        DirlistOperation dirOp = (DirlistOperation)op;
                        sourceNodeName = dirOp.getNode().getName();
                        sourceNodePath = dirOp.getNode().getPath( volume );
                        type = TYPE_DIRLIST;
                    }
                    else {
                        type = TYPE_UNKNOWN;
                    }
                    break;
                case GETFILE:
                    if ( op instanceof GetFileOperation ) {
                        GetFileOperation getFileOp = (GetFileOperation)op;
                        sourceNodeName = getFileOp.getNode().getName();
                        sourceNodePath = getFileOp.getNode().getPath( volume );
                        type = TYPE_DOWNLOAD;
                    }
                    else {
                        type = TYPE_UNKNOWN;
                    }
                    break;
                case MAKEDIR:
                    if ( op instanceof MakeDirOperation ) {
                        MakeDirOperation makeDirOp = (MakeDirOperation)op;
                        sourceNodeName = makeDirOp.getNode().getName();
                        sourceNodePath = makeDirOp.getNode().getPath( volume );
                        type = TYPE_MKDIR;
                    }
                    else {
                        type = TYPE_UNKNOWN;
                    }
                    break;
                case PUTFILE:
                    if ( op instanceof UploadOperation ) {
                        UploadOperation uploadOp = (UploadOperation)op;
                        sourceNodeName = uploadOp.getNode().getName();
                        sourceNodePath = uploadOp.getNode().getPath( volume );
                        type = TYPE_UPLOAD;
                        // Save as and overwrite are only switched on for uploads. The matching
                        // getters also check type 1 and the UploadOperation class.
                        saveAsEnabled = true;
                        overwriteEnabled = true;
                    }
                    else {
                        type = TYPE_UNKNOWN;
                    }
                    break;
                case RENAME:
                    if ( op instanceof RenameOperation ) {
                        RenameOperation renameOp = (RenameOperation)op;
                        sourceNodeName = renameOp.getSourceName();
                        sourceNodePath = renameOp.getSourcePath();
                        destinationNodeName = renameOp.getDestinationName();
                        destinationNodePath = renameOp.getDestinationPath();
                        type = TYPE_MOVE;
                    }
                    else {
                        type = TYPE_UNKNOWN;
                    }
                    break;
                case GETATTR:
                    if ( op instanceof GetAttributesOperation ) {
                        GetAttributesOperation getAttrOp = (GetAttributesOperation)op;
                        sourceNodeName = getAttrOp.getNode().getName();
                        sourceNodePath = getAttrOp.getNode().getPath( volume );
                        type = TYPE_GETATTR;
                    }
                    else {
                        type = TYPE_UNKNOWN;
                    }
                    break;

            case LOCK:
                    if ( op instanceof LockOperation ) {
                            LockOperation lockOp = (LockOperation) op;
                            sourceNodeName = lockOp.getNode().getName();
                            sourceNodePath = lockOp.getNode().getPath( volume );
                            type = TYPE_LOCK;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;
                    
            case GETREMOTEATTR:
                    if ( op instanceof GetRemoteAttributesOperation ) {
                        GetRemoteAttributesOperation getRemAttr = (GetRemoteAttributesOperation) op;
                        sourceNodeName = getRemAttr.getNode().getName();
                        sourceNodePath = getRemAttr.getNode().getPath( volume );
                        // Shares type 3 with GETATTR, so listeners cannot tell the two apart by
                        // type.
                        type = TYPE_GETATTR;
                    } else {
                        type = TYPE_UNKNOWN;
                    }
                    break;

            case MODIFYREMOTEATTR:
                    if ( op instanceof ModifyRemoteAttributesOperation ) {
                        ModifyRemoteAttributesOperation modifyRemAttr = (ModifyRemoteAttributesOperation) op;
                        sourceNodeName = modifyRemAttr.getNode().getName();
                        sourceNodePath = modifyRemAttr.getNode().getPath( volume );
                        type = TYPE_SETATTR;
                    } else {
                        type = TYPE_UNKNOWN;
                    }
                    break;

            case UNLOCK:
                    if ( op instanceof UnlockOperation ) {
                            UnlockOperation unlockOp = (UnlockOperation) op;
                            sourceNodeName = unlockOp.getNode().getName();
                            sourceNodePath = unlockOp.getNode().getPath( volume );
                            type = TYPE_UNLOCK;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;
                    
                case MKTICKET:
                    if ( op instanceof MkTicketOperation ) {
                        MkTicketOperation mkTicketOp = (MkTicketOperation) op;
                        sourceNodeName = mkTicketOp.getNode().getName();
                        sourceNodePath = mkTicketOp.getNode().getPath( volume );
                        type = TYPE_MKTICKET;
                    } else {
                        type = TYPE_UNKNOWN;
                    }
                    break;
            case GETINTELLILINK:
                    if ( op instanceof GetIntellilinkOperation ) {
                            GetIntellilinkOperation getIntellilinkOp = (GetIntellilinkOperation) op;
                            sourceNodeName = getIntellilinkOp.getNode().getName();
                            sourceNodePath = getIntellilinkOp.getNode().getPath( volume );
                            type = TYPE_GETINTELLILINK;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;
            case COPY:
                    if ( op instanceof CopyOperation ) {
                            CopyOperation copyOp = (CopyOperation) op;
                            sourceNodeName = copyOp.getSource().getName();
                            // Copy paths come from getPath() without the volume, unlike the
                            // single-node cases.
                            sourceNodePath = copyOp.getSource().getPath();
                            destinationNodeName = copyOp.getDestination().getName();
                            destinationNodePath = copyOp.getDestination().getPath();
                            type = TYPE_COPY;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;
            case ENABLEVERSIONING:
                    if ( op instanceof EnableVersioningOperation ) {
                            EnableVersioningOperation enableVersioningOp = (EnableVersioningOperation) op;
                            sourceNodeName = enableVersioningOp.getNode().getName();
                            sourceNodePath = enableVersioningOp.getNode().getPath( volume );
                            type = TYPE_ENABLEVERSIONING;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;                    
            case DISABLEVERSIONING:
                    if ( op instanceof DisableVersioningOperation ) {
                            DisableVersioningOperation disableVersioningOp = (DisableVersioningOperation) op;
                            sourceNodeName = disableVersioningOp.getNode().getName();
                            sourceNodePath = disableVersioningOp.getNode().getPath( volume );
                            type = TYPE_DISABLEVERSIONING;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;                    
            case CHECKOUT:
                    if ( op instanceof CheckOutOperation ) {
                            CheckOutOperation checkOutOp = (CheckOutOperation) op;
                            sourceNodeName = checkOutOp.getNode().getName();
                            sourceNodePath = checkOutOp.getNode().getPath( volume );
                            type = TYPE_CHECKOUT;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;                    
            case CHECKIN:
                    if ( op instanceof CheckInOperation ) {
                            CheckInOperation checkInOp = (CheckInOperation) op;
                            sourceNodeName = checkInOp.getNode().getName();
                            sourceNodePath = checkInOp.getNode().getPath( volume );
                            type = TYPE_CHECKIN;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;                                        
            case UNDOCHECKOUT:
                    if ( op instanceof UndoCheckOutOperation ) {
                            UndoCheckOutOperation undoCheckOutOp = (UndoCheckOutOperation) op;
                            sourceNodeName = undoCheckOutOp.getNode().getName();
                            sourceNodePath = undoCheckOutOp.getNode().getPath( volume );
                            type = TYPE_UNDOCHECKOUT;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;                    
            case GETVERSIONLIST:
                    if ( op instanceof GetVersionListOperation ) {
                            GetVersionListOperation getVersionListOp = (GetVersionListOperation) op;
                            sourceNodeName = getVersionListOp.getNode().getName();
                            sourceNodePath = getVersionListOp.getNode().getPath( volume );
                            type = TYPE_GETVERSIONLIST;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;                                        
            case GETVERSION:
                    if ( op instanceof GetVersionOperation ) {
                            GetVersionOperation getVersionOp = (GetVersionOperation) op;
                            sourceNodeName = getVersionOp.getNode().getName();
                            sourceNodePath = getVersionOp.getNode().getPath( volume );
                            destinationNodeName = getVersionOp.getDestinationName();
                            destinationNodePath = getVersionOp.getDestinationPath();
                            type = TYPE_GETVERSION;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;                    
            case UPDATE_LOCK_EXTENDED_INFO:
                    if ( op instanceof UpdateLockExtendedInfoOperation ) {
                            UpdateLockExtendedInfoOperation updateLockExtendedInfoOp = (UpdateLockExtendedInfoOperation) op;
                            sourceNodeName = updateLockExtendedInfoOp.getNode().getName();
                            sourceNodePath = updateLockExtendedInfoOp.getNode().getPath( volume );
                            type = TYPE_UPDATE_LOCK_EXTENDED_INFO;
                    } else {
                            type = TYPE_UNKNOWN;
                    }
                    break;
            default:
                type = TYPE_UNKNOWN;

            }
        }

        /**
         * Sets a new status for the event.
         */
        void setStatus( int status ) {
            this.status = status;
        }

        /**
         * Sets an additional message for the event.
         */
        void setMessage( String message ) {
            this.message = message;
        }

        /**
         * Sets a given error message to the event.
         */
        void setErrorMessage( String errorMessage ) {
            this.errorMessage = errorMessage;
        }

        /**
         * Sets the progress of the currently performed operation.
         */
        void setProgress( long progress ) {
            this.currentProgress = progress;
        }

        /**
         * Sets the total progress of the currently performed operation.
         */
        void setTotalProgress( long totalProgress ) {
            this.totalProgress = totalProgress;
        }

        /**
         * Sets the operation related to the event.
         */
        void setOperation( OperationBase operation ) {
            this.operation = operation;
        }

        /**
         * Returns the progress of the associated operation.
         * 
         * @return The progress of the associated operation or -1 if this value is not set.
         */
        public long getProgress() {
            return currentProgress;
        }

        /**
         * Returns the status of the event.
         */
        public int getStatus() {
            return status;
        }

        /**
         * Returns an operation specific description - for example 'operation is currently
         * uploading the file.' or such.
         */
        public String getEventDescription() {
            // Never returns null; a missing message becomes an empty string.
            return message != null ? message : "";
        }

        /**
         * Returns the current ID of this event.
         */
        public long getId() {
            return id;
        }

        /**
         * Returns an error message if the operation has failed an a message was provides by the
         * remote operation.
         */
        public String getError() {
            // Never returns null; a missing error becomes an empty string.
            return errorMessage != null ? errorMessage : "";
        }

        /**
         * Returns the operation related to the event.
         */
        public OperationBase getOperation() {
            return operation;
        }

        /**
         * Return the total progress of the associated operation (for example the size of a file that
         * is currently being uploaded.)
         * 
         * @return The total progress the associated operation related to the event or -1 if this
         *         value is not set for the given operation.
         */
        public long getTotal() {
            return totalProgress;
        }

        /**
         * Returns a type compliant to this API (a global static definitionof operation types).
         */
        public int getType() {
            return type;
        }

        /**
         * Returns the source node name of the node if this is applicable for the given operation.
         * 
         * @return A source node name of the related operation if this applies - otherwise null.
         */
        public String getSourceNodeName() {
            return sourceNodeName;
        }

        /**
         * Returns the destination node name of the node if this is applicable for the given
         * operation.
         * 
         * @return A destination node name of the related operation if this applies - otherwise null.
         */
        public String getDestinationNodeName() {
            return destinationNodeName;
        }

        /**
         * Return the source node path of the node if this is applicable for the given operation.
         * 
         * @return a source path name of the related operation if it applies - otherwise null.
         */
        public String getSourceNodePath() {
            return sourceNodePath;
        }

        /**
         * Returns the destination node path of the node if this is applicable for the given
         * operation.
         * 
         * @return A destination node path of the related operation if it applies - otherwise null.
         */
        public String getDestinationNodePath() {
            return destinationNodePath;
        }

        /**
         * Returns the source node last modify date; always 0 here.
         */
        public long getSourceLastModifyDate() {
            return 0;
        }

        /**
         * Returns the destination node last modify date; always 0 here.
         */
        public long getDestionationLastModifyDate() {
            return 0;
        }

        /**
         * Returns true if an associated operation can be aborted.
         */
        public boolean isAbortEnabled() {
            return abortEnabled;
        }

        /**
         * Returns true if an associated operation can be retried.
         */
        public boolean isRetryEnabled() {
            // finishedWithError() does not check isFinished(), so this is also true while the
            // status is 1, 2, 3 or the initial 9999. isResolvable() adds the isFinished() check.
            return retryEnabled && finishedWithError();
        }

        /**
         * Returns true if save as is enabled for this event.
         */
        public boolean isSaveAsEnabled() {
            return ( saveAsEnabled && type == TYPE_UPLOAD && operation instanceof UploadOperation && finishedWithError() );
        }

        /**
         * Returns true if discard is enabled for this event.
         */
        public boolean isDiscardEnabled() {
            return ( discardEnabled && type == TYPE_UPLOAD && operation instanceof UploadOperation && finishedWithError() );
        }

        /**
         * Returns true if overwrite is enabled for this event and the operation ended in a
         * conflict state.
         */
        public boolean isOverwriteEnabled() {
            boolean ret = false;

            if ( overwriteEnabled && ( type == TYPE_UPLOAD && operation instanceof UploadOperation
                    || type == TYPE_COPY && operation instanceof CopyOperation
                    || type == TYPE_MOVE && operation instanceof RenameOperation ) ) {
                // Status 11 comes from ContentConflictException and 12 from
                // PreconditionFailedException. Only the PUTFILE branch of the constructor sets
                // overwriteEnabled, so within this class only uploads pass. The cast in
                // overwrite() depends on that.
                ret = ( status == STATUS_FINISHED_CONFLICT_CONTENT || status == STATUS_FINISHED_PRECONDITION_FAILED );
            }

            return ret;
        }

        /**
         * Returns true if this operations is 100% finished and the operation can be deleted (or we can
         * simply remove it from the event list.)
         * 
         * @return true if this associated operation is finished using 100% of its resources. False
         *         otherwise.
         */
        public boolean finishedSuccessfully() {
            // perform() sets status 4 whenever op.perform() returns without throwing, even when it
            // returns false; the boolean result only appears in the message.
            return ( status == STATUS_FINISHED_SUCCESS );
        }

        /**
         * Returns false if the operation was finished successfully or aborted.
         * 
         * @return True if this operation did not finish successfully and was not aborted. False
         *         otherwise.
         */
        public boolean finishedWithError() {
            // Status 7 is the aborted status set by removeAbortedOperation() and mapped from
            // OperationAbortedException. Every status other than 4 and 7 counts as an error here,
            // including the in-progress ones.
            return ( status != STATUS_FINISHED_SUCCESS && status != STATUS_FINISHED_ABORTED );
        }

        /**
         * Returns true if this event is resolvable - the user can remove the event from the result.
         * This includes failed, finished and aborted operations.
         * 
         * @return True if this event can or must be removed or retried.
         */
        public boolean isResolvable() {
            return isFinished() && ( isRetryEnabled() || isSaveAsEnabled() || isDiscardEnabled() || isOverwriteEnabled() );
        }

        /**
         * Returns true if the operation has finished.
         * 
         * @return True if this operation is finished and is no longer using resources - otherwise
         *         false.
         */
        public boolean isFinished() {
            // Statuses 1 (enqueued), 2 (perform started) and 3 (remote connection callbacks) are
            // the only running states. Every other value, including the initial 9999, counts as
            // finished.
            return ( status != STATUS_PROGRESS && status != STATUS_ENQUEUED && status != STATUS_STARTED );
        }

        /**
         * Aborts the underlying operation.
         */
        @Override
        public void abort() {
            if ( isAbortEnabled() ) {
                // abortEnabled is never changed in this class, so abort always reaches the
                // operation.
                operation.abort();
            } else {
                log.log( Level.WARNING, "Abort is not enabled on this operation. {0}", operation );
            }
        }

        /**
         * Performs a retry for this operation.
         */
        @Override
        public boolean retry() {
            boolean retVal = false;

            if ( isRetryEnabled() ) {
                try {
                    // A VolumeNotMountedException from rescheduling is only logged; retry then
                    // returns false.
                    retVal = getOperation().retry();
                } catch ( VolumeNotMountedException ex ) {
                    log.log( Level.WARNING, "Failed to re-schedule the operation.", ex );
                }
            } else {
                log.log( Level.WARNING, "Retry is not enabled on this operation. {0}", operation );
            }

            return retVal;
        }

        /**
         * Performs a saveAs of the upload operation to a given path.
         */
        @Override
        public boolean saveAs( String path ) {
            boolean retVal = false;

            if ( isSaveAsEnabled() ) {
                retVal = ( (UploadOperation)operation ).saveAs( path );
            } else {
                log.log( Level.WARNING, "SaveAs is not enabled on this operation. {0}", operation );
            }

            return retVal;
        }

        /**
         * Discards the changes in the (usually failed) {@link UploadOperation}.
         */
        @Override
        public void discard() {
            // Unlike the other actions, a disabled discard is silently ignored, with no log entry.
            if ( isDiscardEnabled() ) {
                ( (UploadOperation)operation ).discard();
            }
        }

        /**
         * Ignores the timestamp and re-enqueues the {@link UploadOperation} so that it
         * overwrites the remote version.
         */
        @Override
        public boolean overwrite() {
            boolean retVal = false;

            if ( isOverwriteEnabled() ) {
                // perform() marked the operation finished in its finally block. The flag is
                // cleared before the operation goes back through addOp.
                getOperation().setFinished( false );

                try {
                    UploadOperation op = (UploadOperation)operation;
                    op.setIgnoreTimestamp( true );
                    // addOp reuses this event, so listeners see the same id reset to status 1 and
                    // progress 0.
                    rq.addOp( op );
                    retVal = true;
                } catch ( VolumeNotMountedException ex ) {
                    log.log( Level.WARNING, "Failed to re-schedule the operation.", ex );
                }
            }

            return retVal;
        }

        /**
         * Cancels an {@link UploadOperation} that is in one of the cancelable states.
         */
        @Override
        public void cancel() {
            if ( type == TYPE_UPLOAD && operation instanceof UploadOperation ) {
                // These are statuses 5 and 10 to 16 from perform(): unexpected error, conflict,
                // content conflict, precondition failed, insufficient storage, multistatus error,
                // forbidden and locked. Aborted (7), internal error (8), not found (17) and
                // timeout (18) cannot be cancelled.
                if ( status == STATUS_FINISHED_FAILED || status == STATUS_FINISHED_CONFLICT_ACCESS || status == STATUS_FINISHED_CONFLICT_CONTENT || status == STATUS_FINISHED_PRECONDITION_FAILED
                        || status == STATUS_FINISHED_INSUFFICIENT_STORAGE || status == STATUS_FINISHED_MULTIPLE_FAILED || status == STATUS_FINISHED_FORBIDDEN || status == STATUS_FINISHED_RESOURCE_LOCKED ) {
                    ( (UploadOperation)operation ).cancel();
                }
            }
        }

        /**
         * Returns the volume related to the operation of this event.
         * 
         * @return The related volume or null if the volume is no longer associated with the event.
         */
        @Override
        public Volume getVolume() {
            return volume;
        }

        /**
         * Returns the context related to the operation of this event.
         * 
         * @return The related context or null if none is associated with the event.
         */
        @Override
        public FsContext getFsContext() {
            return fsContext;
        }

        /**
         * @return The date of the last fired progress notification, or null.
         */
        public Date getLastProgressUpdate() {
            return lastProgressUpdate;
        }

        /**
         * Updates this date - it is used as internal value to decide if and how often we will fire a
         * progress event.
         * 
         * @param lastProgressUpdate
         *        The date of the last fired progress notification
         */
        public void setLastProgressUpdate( Date lastProgressUpdate ) {
            this.lastProgressUpdate = lastProgressUpdate;
        }

        private List<InternalFsSubEvent> subEvents = null;

        /**
         * @return An array of InternalFsSubEvent objects containing additional event information
         *         for any event failure being reported, under certain conditions (such as with a failed
         *         multistatus operation with several failing sub-items). This method returns null if
         *         there aren't any sub-events.
         */
        @Override
        public InternalFsSubEvent[] subEvents() {
            InternalFsSubEvent[] ret = null;

            if ( null != subEvents ) {
                // Returns a copy; changes to the array do not touch the stored list. Null before
                // the first add and after clearSubEvents().
                ret = subEvents.toArray( new InternalFsSubEvent[subEvents.size()] );
            }

            return ret;
        }

        /**
         * Extension of the InternalFsEvent interface to support subevents.
         * 
         * @param subEvent
         *        The sub-event to add to this event
         * @return True if succesful or false if the sub-event limit has been reached.
         */
        public boolean addSubEvent( InternalFsSubEvent subEvent ) {
            boolean ret = false;

            if ( null == subEvents ) {
                subEvents = new ArrayList<InternalFsSubEvent>();
            }

            // The size is checked before adding, so the list can hold up to 101 sub-events; after
            // that every further call returns false and adds nothing. A list that exists always
            // holds at least one entry, because it is only created right before a first add, which
            // always succeeds.
            if ( subEvents.size() <= MAX_SUB_EVENTS ) {
                subEvents.add( subEvent );
                ret = true;
            }

            return ret;
        }

        /**
         * Clear all sub-events from this event (to be eligible for free() when caller doesn't need
         * them, to minimize memory overhead in case they're large).
         */
        public void clearSubEvents() {
            subEvents = null;
        }

        /**
         * @return The server response if present.
         */
        public String getServerResponse() {
            return serverResponse;
        }

        /**
         * @return The server response mine type if present.
         */
        public String getServerResponseMineType() {
            return serverResponseMineType;
        }

        /**
         * Set server response information. Note: Not available in constructor - so we add that here.
         * 
         * @param response
         *        The server response
         * @param mineType
         *        The server response mine type
         */
        public void setServerResponse( String response, String mineType ) {
            this.serverResponse = response;
            this.serverResponseMineType = mineType;
        }

        @Override
        public boolean isPerformedSynchronously() {
            return operation.isPerformedSynchronously();
        }
    }

    /**
     * A listener class that fires progress events to {@link InternalFsEventListener} objects.
     */
    private class ConnectionEventListener implements EventListener {
        @Override
        public void startOperation( Operation op ) {
            // The queued operation is looked up by the thread that invoked the remote operation.
            // These callbacks only reach an event when the remote call runs on the thread
            // processing the queued operation; with no match nothing is fired.
            OperationBase operation = processingOperations.get( op.getInvokingThread() );
            RemoteQueueEvent event = null;

            if ( operation != null ) {
                // Records the remote operation on the queued one; only startOperation does this.
                operation.remoteOperation = op;
                event = (RemoteQueueEvent)operation.event;
            }

            if ( event != null ) {
                event.setStatus( InternalFsEvent.STATUS_PROGRESS );
                event.setMessage( "Remote Connection: " + op.getType() + " is starting." );
                event.setProgress( op.getProgressCurrent() );
                event.setTotalProgress( op.getProgressTotal() );
                operation.event = event;

                eventFire( event );
            }
        }

        @Override
        public void progress( Operation op ) {
            OperationBase operation = processingOperations.get( op.getInvokingThread() );
            RemoteQueueEvent event = null;

            if ( operation != null ) {
                event = (RemoteQueueEvent)operation.event;
            }

            if ( event != null ) {
                boolean fireNotification = true;
                Date currentDate = new Date();

                if ( operation instanceof UploadOperation || operation instanceof GetFileOperation ) {
                    // Only uploads and downloads are throttled: a progress event for them is
                    // dropped while the last fired one is under 1000 ms old. The first progress
                    // call always fires, because the date starts as null. endOperation resets it
                    // to null, so the first progress of the next remote operation fires at once as
                    // well.
                    if ( event.getLastProgressUpdate() != null && ( currentDate.getTime() - event.getLastProgressUpdate().getTime() ) < 1000 ) {
                        fireNotification = false;
                    }
                }

                // Skipped progress calls leave the event untouched, so listeners only ever see
                // values that were actually fired.
                if ( fireNotification ) {
                    event.setProgress( op.getProgressCurrent() );
                    event.setTotalProgress( op.getProgressTotal() );
                    operation.event = event;

                    event.setStatus( InternalFsEvent.STATUS_PROGRESS );
                    event.setLastProgressUpdate( currentDate );

                    event.setMessage( "Remote Connection: " + op.getType() + " in progress." );
                    eventFire( event );
                }
            }
        }

        @Override
        public void endOperation( Operation op ) {
            OperationBase operation = processingOperations.get( op.getInvokingThread() );
            RemoteQueueEvent event = null;

            if ( operation != null ) {
                event = (RemoteQueueEvent)operation.event;
            }

            if ( event != null ) {
                // The status stays 3 here; the final status (4, 5, 8, 14 or a mapped error status)
                // is set in perform().
                event.setStatus( InternalFsEvent.STATUS_PROGRESS );
                event.setMessage( "Remote Connection: " + op.getType() + " is finishing." );
                event.setProgress( op.getProgressCurrent() );
                event.setTotalProgress( op.getProgressTotal() );
                // Clears the throttle date so the first progress of a following remote operation
                // is not swallowed.
                event.setLastProgressUpdate( null );
                operation.event = event;

                eventFire( event );
            }
        }
    };

    /**
     * The log of this implementation.
     */
    Logger log = Logger.getLogger( RemoteQueue.class.getName() );

    // The connection to the underlying remote server
    RemoteConnection connection;

    /**
     * Creates a default remote queue with default thread values.
     */
    public RemoteQueue() {
        super( null );
    }

    /**
     * Creates a new remote queue with a given number of threads.
     */
    public RemoteQueue( int simultanousThreads ) {
        super( simultanousThreads );
    }

    /**
     * Prepares the connection to the underlying server.
     */
    public void setConnection( RemoteConnection connection ) {
        this.connection = connection;
    }

    /**
     * Starts this remote queue.
     */
    @Override
    public void start() {
        super.start();

        // Let's tell the given connection that this queue is interested in
        // progress events
        connection.registerEventListener( new ConnectionEventListener() );
    }

        @Override
        protected boolean checkPriority(OperationBase op) {
                // Try to reserve some threads for minor operations - other interactive user
                // operations should always be able to run no matter the size of other operations
                // going on.
                // Once half the threads are busy, uploads and downloads are held back.
                if ((simultanousThreads - processingOperations.size()) <= (simultanousThreads / 2)) {
                        if (op instanceof UploadOperation) {
                                return false;
                        } else if (op instanceof GetFileOperation) {
                                return false;
                        }
                }

                return true;
        }

    /**
     * Finishes this remote queue.
     * 
     * @param force
     *        Whether to force the shutdown
     */
    @Override
    public void finish( boolean force ) throws FsApiException {
        super.finish( force );
    }

    /**
     * Internal usage - performs an operation.
     */
    @Override
    public boolean perform( OperationBase op ) {
        boolean retVal = false;
        RemoteProtocolException e = null;
        // The event is null if the operation never went through addOp(); every branch below checks
        // for that.
        RemoteQueueEvent event = (RemoteQueueEvent)op.event;

        if ( log.isLoggable( Level.FINE ) ) {
            log.fine( "RQ: operation started. " + op.getDescription() );
        }

        // We have been scheduled and we are getting started now. Let's inform every listener.
        if ( event != null ) {
            event.setProgress( 0 );
            event.setMessage( "RQ: Start processing now." );
            event.setStatus( InternalFsEvent.STATUS_STARTED );
            eventFire( event );
        }

        try {
            retVal = op.perform();

            if ( event != null ) {
                // Marks the event complete by copying the total. If no total was ever reported,
                // both values end up as -1.
                event.setProgress( event.getTotal() );
                event.setMessage( "RQ: Finished now. Result is " + retVal );
                event.setStatus( InternalFsEvent.STATUS_FINISHED_SUCCESS );
                eventFire( event );
            }

            if ( log.isLoggable( Level.FINE ) ) {
                log.fine( "RQ: operation finished. " + op.getDescription() );
            }
        }
                // This subclass should come first, since MultistatusErrorException is a subclass
                // of RemoteProtocolException.
                catch (MultistatusErrorException mex) {
                        e = mex;
                        // This branch sets a message and sub-events but no server response, unlike
                        // the general RemoteProtocolException branch below.
                        if (event != null) {
                                event.setMessage("RQ: Multistatus Error. Resolution from caller needed.");
                                event.setErrorMessage(mex.getMessage());
                                event.setStatus(InternalFsEvent.STATUS_FINISHED_MULTIPLE_FAILED);

                                FsVolume volume = (FsVolume) (op.getOriginVolume());
                                String remoteNodePath = null;

                                // Let's add subevents based on the multistatus errors.
                                for (ErrorItem errItem : mex.getErrorMultistatusResult().getErrorList()) {
                                        // Error items carry relative resource paths; they are
                                        // converted to remote paths for the sub-events.
                                        remoteNodePath = volume.convertRelativeToRemotePath(errItem
                                                .getResource());
                                        if (null == remoteNodePath) {
                                                // fall back to the resource as reported
                                                remoteNodePath = errItem.getResource();
                                        }

                                        // Each failing item gets its own status through the same
                                        // mapping as single errors. Items past the sub-event limit
                                        // are dropped.
                                        if (!event.addSubEvent(new InternalFsSubEvent(
                                                getEventStatusFromRemoteProtocolException(errItem.getException()),
                                                remoteNodePath))) {
                                                // sub-event limit reached
                                                break;
                                        }
                                }

                                eventFire(event);
                        }
                }

        catch ( RemoteProtocolException rpe ) {
            e = rpe;

            if ( event != null ) {
                event.setStatus( getEventStatusFromRemoteProtocolException( rpe ) );
                event.setErrorMessage( rpe.getMessage() );
                event.setServerResponse( rpe.getServerResponse(), rpe.getServerResponseContentType() );
                eventFire( event );
            }
        } catch ( Exception ex ) {
            if ( event != null ) {
                event.setMessage( "RQ: Finished now with unexpected error." );
                event.setErrorMessage( ex.getMessage() );
                event.setStatus( InternalFsEvent.STATUS_FINISHED_FAILED );
                eventFire( event );
            }

            // Wrapping means finishInternal() always receives a RemoteProtocolException for any
            // failure.
            e = new RemoteProtocolException( ex );
        } catch ( Error ex ) {
            // An Error is caught here and not rethrown: it is logged, reported with status 8, and
            // perform() returns false.
            e = new RemoteProtocolException( ex );
            log.log( Level.SEVERE, ex.getMessage(), ex );

            if ( event != null ) {
                event.setMessage( "RQ: Internal error occured in remote connection." );
                event.setErrorMessage( ex.getMessage() );
                event.setStatus( InternalFsEvent.STATUS_FINISHED_ERROR );
                eventFire( event );
            }
        } finally {
            // The nested finally marks the operation finished and wakes threads waiting on its
            // lock, even if finishInternal() throws.
            try {
                op.finishInternal( retVal, e );
            } finally {
                synchronized ( op.getLock() ) {
                    op.setFinished( true );
                    op.getLock().notifyAll();
                }
            }
        }

        return retVal;
    }

    /**
     * For the benefit of multistatus errors, we want to add sub-events, which need to have a
     * status. Given a RemoteProtocol exception, we try to get the most suitable event status in
     * this function.
     * 
     * @param ex
     *        The remote protocol exception to derive the status of.
     * @return An event status.
     */
    private int getEventStatusFromRemoteProtocolException( RemoteProtocolException ex ) {
        // Status 5 is the fallback for unlisted exception types. The first matching instanceof
        // wins, so the order matters if any of these classes extend one another.
        int status = InternalFsEvent.STATUS_FINISHED_FAILED;

        if ( ex instanceof OperationAbortedException ) {
            status = InternalFsEvent.STATUS_FINISHED_ABORTED;
        } else if ( ex instanceof InsufficientStorageException ) {
            status = InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE;
        } else if ( ex instanceof PreconditionFailedException ) {
            status = InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED;
        } else if ( ex instanceof ResourceLockedException ) {
            status = InternalFsEvent.STATUS_FINISHED_RESOURCE_LOCKED;
        } else if ( ex instanceof ForbiddenException ) {
            status = InternalFsEvent.STATUS_FINISHED_FORBIDDEN;
        } else if ( ex instanceof ConflictException ) {
            status = InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS;
        } else if ( ex instanceof ContentConflictException ) {
            status = InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT;
        } else if ( ex instanceof NotFoundException ) {
            status = InternalFsEvent.STATUS_FINISHED_NOT_FOUND;
        } else if ( ex instanceof TimeoutException ) {
            status = InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED;
        }

        return status;
    }

    /**
     * An operation has been added to the queue. Check if we find and fire the associated
     * {@link InternalFsEvent} - if not, we created it now and fire an according event.
     */
    private void assureEventAndFire( OperationBase<RemoteQueue, OperationType> op ) {
        // The first enqueue creates the event. Re-enqueueing through retry or overwrite reuses it,
        // so the id stays the same while progress and status reset to 0 and 1.
        RemoteQueueEvent e = (RemoteQueueEvent)op.event;

        // Whenever we enqueue the operation, we make sure an event is assigned to it
        // and fire it.
        if ( e == null ) {
            e = new RemoteQueueEvent( op, this );
            e.setMessage( "Created/enqueued operation: " + op.getDescription() );
            op.event = e;
        } else {
            e.setMessage( "Enqueue operation: " + op.getDescription() );
        }

        e.setProgress( 0 );
        e.setStatus( InternalFsEvent.STATUS_ENQUEUED );

        eventFire( e );
    }

    /**
     * Fires an event to all registered listeners.
     */
    private void eventFire( InternalFsEvent e ) {
        // Listeners are called while the list lock is held. A listener that registers or
        // unregisters from within fireEvent changes the list during this loop, and ArrayList
        // reports that with a ConcurrentModificationException.
        synchronized ( fsEventListeners ) {
            for ( InternalFsEventListener el : fsEventListeners ) {
                // notify on this event if it is only an InternalFsEvent, i.e. not an
                // RemoteQueueEvent -- or, if it is
                // but this particular event is set for notification.
                if ( !( e instanceof RemoteQueueEvent ) || ( (RemoteQueueEvent)e ).getOperation() == null
                        || ( (RemoteQueueEvent)e ).getOperation().isNotify() ) {
                    el.fireEvent( e );
                }
            }
        }
    }

    /**
     * Adds a given operation to the underlying remote operation queue.
     */
    @Override
    public void addOp( OperationBase op ) throws VolumeNotMountedException {
        // The queue is set and the enqueue event (status 1) is fired before the superclass queues
        // the operation. Listeners therefore see status 1 before the status 2 fired by perform().
        op.setQueue( this );

        // Before delegating the operation to the super class, let's make
        // sure we have sent an event regarding the status.
        assureEventAndFire( op );
        super.addOp( op );
    }

    /**
     * An operation has been removed while aborted. We will fire this status.
     */
    @Override
    protected boolean removeAbortedOperation( OperationBase op ) {
        // Only an operation the superclass actually removed is finished and reported here.
        if ( super.removeAbortedOperation( op ) ) {
            RemoteQueueEvent event = (RemoteQueueEvent)op.event;

            try {
                // finishInternal() receives an OperationAbortedException, matching status 7 below.
                op.finishInternal( false, new OperationAbortedException( "Operations was aborted." ) );

                if ( event != null ) {
                    event.setMessage( "RQ: Aborted." );
                    event.setErrorMessage( "Operation had been aborted while still enqueued." );
                    event.setStatus( InternalFsEvent.STATUS_FINISHED_ABORTED );
                    eventFire( event );
                }

            } finally {
                // Waiters on the operation lock are woken even if finishInternal() throws.
                synchronized ( op.getLock() ) {
                    op.setFinished( true );
                    op.getLock().notifyAll();
                }
            }

            return true;
        }

        return false;
    }

    // A local list of listeners that should be notified of any operation action.
    private final List<InternalFsEventListener> fsEventListeners = new ArrayList<InternalFsEventListener>();

    /**
     * Registers a new listener if this listener has not been added for this source now.
     * 
     * @return true if this listener is in the local listener list.
     */
    @Override
    public boolean registerEventListener( InternalFsEventListener el ) {
        boolean added = false;

        synchronized ( fsEventListeners ) {
            // Registering the same listener twice keeps one entry and still returns true.
            if ( !fsEventListeners.contains( el ) ) {
                added = fsEventListeners.add( el );
            } else {
                added = true;
            }
        }

        return added;
    }

    /**
     * Removes a listener from the local list if it is listed.
     */
    @Override
    public void unregisterEventListener( InternalFsEventListener el ) {
        synchronized ( fsEventListeners ) {
            fsEventListeners.remove( el );
        }
    }

    /**
     * Gets notified if an operation has been added to the pending operation list.
     */
    @Override
    protected void onOpAddedToPendingQueue( OperationBase op ) {
        // The same volume callback is used for the processing list, so the volume is not told
        // which list the operation entered.
        if ( op.getOriginVolume() instanceof FsVolume ) {
            ( (FsVolume)op.getOriginVolume() ).opAddedToRemoteQueue( op );
        }
    }

    /**
     * Notification that an operation has been removed from the pending list.
     */
    @Override
    protected void onOpRemovedFromPendingQueue( OperationBase op ) {
        if ( op.getOriginVolume() instanceof FsVolume ) {
            ( (FsVolume)op.getOriginVolume() ).opRemovedFromRemoteQueue( op );
        }
    }

    /**
     * An operation has been added to the processing list.
     */
    @Override
    protected void onOpAddToProcessingList( OperationBase op ) {
        // Same callback as for the pending list; each move between lists reaches the volume as a
        // separate add.
        if ( op.getOriginVolume() instanceof FsVolume ) {
            ( (FsVolume)op.getOriginVolume() ).opAddedToRemoteQueue( op );
        }
    }

    /**
     * Notification that an operation has been removed from the processing list.
     */
    @Override
    protected void onOpRemovedFromProcessingList( OperationBase op ) {
        if ( op.getOriginVolume() instanceof FsVolume ) {
            ( (FsVolume)op.getOriginVolume() ).opRemovedFromRemoteQueue( op );
        }
    }
}
