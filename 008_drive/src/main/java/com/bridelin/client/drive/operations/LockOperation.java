/*
 * Takes a lock on one remote resource, with a timeout, an owner string and an optional force flag,
 * as a queued remote operation. The constructor resolves the resource like the other resource
 * operations: it reuses the node's cached resource after fixPath or looks it up by remote path,
 * and it logs failures. A successful perform stores the resource back on the node and marks the
 * lock as taken. finish reports to the node through lockFinished whether or not the lock
 * succeeded, and the node can then query isSuccessfullyLocked and getRemoteResource. isBlockedBy
 * makes the lock wait for most operations that read or change the same path, its ancestors or its
 * parent listing.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class representing the operations of locking remote resource.
 *
 */
public class LockOperation extends RemoteOperationBase {

    private RemoteResource ri;
    /**
     * Passed unchanged to the connection and shown in getDescription; its unit is not fixed here.
     */
    private final long timeout;
    private final String lockOwner;
    /**
     * Set only after connection.lock returns normally; finish clears it when a failure carries an
     * exception.
     */
    private boolean successfulyLocked;
    /**
     * Not final: setForceLock can change it before perform reads it through isForceLock.
     */
    private boolean forceLock;

    public LockOperation(RemoteConnection connection, FsContext context, FsNode nodeToLock, long timeout, String lockOwner, boolean force) {
        super(connection, context, nodeToLock);
        this.timeout = timeout;
        this.lockOwner = lockOwner;
        forceLock = force;
        this.type = RemoteQueue.OperationType.LOCK;

        // With no cached resource, it is looked up by path. If that fails, ri stays null and is
        // handed to connection.lock as is.
        ri = nodeToLock.getResourceItem();
        if (ri == null) {
            try {
                this.ri = connection.getResource(nodeToLock.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(DeleteOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            try {
                this.ri.fixPath(nodeToLock.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(DeleteOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }

    }

    @Override
    protected boolean perform() throws RemoteProtocolException {

        // A failed lock throws here, so neither the node's resource nor the success flag is
        // updated.
        connection.lock(ri, this.timeout, this.lockOwner, this.isForceLock());
        // The node keeps the resource the lock was taken on, and later operations built for this
        // node pick it up through getResourceItem.
        this.getNode().setResourceItem(ri);
        successfulyLocked = true;
        return true;
    }

    @Override
    protected void finish(boolean result, Exception ex) {
        // A failure with an exception clears the flag even when the operation was aborted; only
        // the logging is skipped for aborted runs.
        if (!result && ex != null) {
            successfulyLocked = result;
            if (!this.isAborted()) {
                Logger.getLogger(LockOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
            }
        }
        // Called on success and failure alike, so the node can act on isSuccessfullyLocked.
        this.getNode().lockFinished(this);
    }

    public boolean isSuccessfullyLocked() {
        return successfulyLocked;
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {
        if (op instanceof GetFileOperation) {
            return false;
        }
        if (op instanceof UploadOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // Waits for a listing of this node's parent directory.
        if (op instanceof DirlistOperation) {
            if (op.getNode().isEqualByPath(this.getNode().getParentNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof GetAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // A queued lock, unlock, attribute read or attribute change on this exact path holds the
        // lock back; the same types on other paths do not.
        if (op instanceof LockOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof UnlockOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // Directory creation blocks only as an ancestor of this node, while deletion blocks both
        // as this node and as an ancestor.
        if (op instanceof MakeDirOperation) {
            if (this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // Rename and copy block when this node is the moved or copied node, the node a rename
        // replaces, or the copy destination, or lies underneath one of them.
        if (op instanceof RenameOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((RenameOperation) op).getExistingNode())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((RenameOperation) op).getExistingNode() != null) && this.getNode().isUnderneathByPath(((RenameOperation) op).getExistingNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof DeleteOperation) {
            if (this.getNode().isEqualByPath(op.getNode()) || this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            }

            return false;
        }
        if (op instanceof GetRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof ModifyRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof MkTicketOperation || op instanceof GetIntellilinkOperation
                || op instanceof EnableVersioningOperation || op instanceof DisableVersioningOperation
                || op instanceof CheckOutOperation || op instanceof CheckInOperation
                || op instanceof UndoCheckOutOperation || op instanceof GetVersionListOperation
                || op instanceof GetVersionOperation) {
            return false;
        }

        if (op instanceof CopyOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((CopyOperation) op).getDestination())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((CopyOperation) op).getDestination() != null) && this.getNode().isUnderneathByPath(((CopyOperation) op).getDestination())) {
                return true;
            }
            return false;
        }

        if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }
        // Operation types without a branch above block by default.
        return true;
    }

    @Override
    String getDescription() {
        return "LOCK: " + this.getNode().getRemotePath() + " (timeout: " + this.timeout + ")";
    }

    public RemoteResource getRemoteResource() {
        return this.ri;
    }

    /**
     * @return the forceLock
     */
    public boolean isForceLock() {
        return forceLock;
    }

    /**
     * @param forceLock the forceLock to set
     */
    public void setForceLock(boolean forceLock) {
        // Takes effect only if called before perform passes the flag to the connection.
        this.forceLock = forceLock;
    }
}
