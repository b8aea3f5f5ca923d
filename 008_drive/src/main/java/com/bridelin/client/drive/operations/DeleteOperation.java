/*
 * Queues a remote delete of one file-system node and reports the outcome to the node's parent
 * directory. The constructor resolves the node's remote resource once. It either asks the
 * connection for it by remote path or re-points the node's cached resource at the node's current
 * remote path. perform sends the delete with the parent's resource, clears any auto-lock on the
 * node's path and marks the operation deleted. finish then hands the operation back to the parent
 * through deleteChildFinished. isBlockedBy decides, by comparing paths, which other queued
 * operations this delete is blocked by.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.AutoLockContext;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DeleteOperation extends RemoteOperationBase {
    
    /**
     * Captured in the constructor, so the directory that receives deleteChildFinished is the
     * parent the node had when the delete was queued.
     */
    private FsDirectory parent;
    /**
     * Resolved in the constructor. It stays null if the lookup by path threw, because that
     * exception is only logged.
     */
    RemoteResource ri;
    /**
     * True after a successful delete, and also when the server reports the resource as not found.
     */
    private boolean deleted = false;
    
    private AutoLockContext autoLockContext;
    
    public DeleteOperation(RemoteConnection connection, FsNode toDelete, FsContext context, AutoLockContext autoLockContext) {
        super(connection, context, toDelete);
        type = RemoteQueue.OperationType.DELETE;
        // The cast requires the node's parent to be an FsDirectory, or construction fails with
        // ClassCastException.
        parent = (FsDirectory) toDelete.getParentNode();
        ri = toDelete.getResourceItem();
        // No cached resource on the node, so it is fetched by remote path; a
        // RemoteProtocolException here is logged and construction still completes.
        if (ri == null) {
            try {
                ri = connection.getResource(toDelete.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(DeleteOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            try {
                // A cached resource is reused, but fixPath first aligns it with the node's current
                // remote path.
                ri.fixPath(toDelete.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(DeleteOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
        this.autoLockContext = autoLockContext;
    }
    
    public boolean isDeleted() {
        return deleted;
    }
    
    /**
     * The auto-lock is cancelled only after connection.delete returns. If the delete throws, any
     * auto-lock on the path is left in place.
     */
    @Override protected boolean perform() throws RemoteProtocolException {
        try {
            connection.delete(ri, getParent().getResourceItem());
            autoLockContext.cancelAutolockAfterDeleteIfAny(getNode().getPath());
            deleted = true;
        } catch (NotFoundException ex) {
            deleted = true;
            throw ex;
        }
        return deleted;
    }
    
    /**
     * deleteChildFinished runs on every outcome, so the parent can check isDeleted whether the
     * delete succeeded, found nothing, or failed.
     */
    @Override protected void finish(boolean result, Exception ex) {
        // The warning is skipped for aborted operations and for failures that carry no exception.
        if (!result && ex != null && !isAborted()) {
            Logger.getLogger(DeleteOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
        }
        getParent().deleteChildFinished(this, getNode());
    }

    /**
     * Each operation type is checked in turn and the first matching branch decides. For example,
     * deleting /docs is blocked by an upload of /docs/a.txt, because the upload's node lies
     * underneath this node.
     */
    @Override
    protected boolean isBlockedBy(OperationBase op) {
        if (op instanceof GetFileOperation) {
            if (op.getNode().isEqualByPath(getNode()) || op.getNode().isUnderneathByPath(getNode())) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof UploadOperation) {
            if (op.getNode().isEqualByPath(getNode()) || op.getNode().isUnderneathByPath(getNode())) {
                return true;
            } else {
                return false;
            }
        }
        // Listing or reading attributes of this node, or of its parent directory, blocks the
        // delete.
        if (op instanceof DirlistOperation) {
            if (op.getNode().isEqualByPath(getNode()) || op.getNode().isEqualByPath(getNode().getParentNode())) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof GetAttributesOperation) {
            if (op.getNode().isEqualByPath(getNode()) || op.getNode().isEqualByPath(getNode().getParentNode())) {
                return true;
            } else {
                return false;
            }
        }
        // Lock and unlock block only on the exact same path, not on descendants.
        if (op instanceof LockOperation) {
            if (getNode().isEqualByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof UnlockOperation) {
            if (getNode().isEqualByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof MakeDirOperation) {
            if (op.getNode().isEqualByPath(getNode()) || op.getNode().isUnderneathByPath(getNode())) {
                return true;
            } else {
                return false;
            }
        }
        // A rename blocks when its node, existing node or target directory overlaps this node by
        // equal path, or when either side lies under the other. The existing-node checks test for
        // null first.
        if (op instanceof RenameOperation) {
            if ((getNode().isEqualByPath(op.getNode())) || 
                (getNode().isEqualByPath(((RenameOperation)op).getExistingNode())) ||
                (getNode().isEqualByPath(((RenameOperation)op).getTargetDir())) || 
                (((RenameOperation)op).getTargetDir().isUnderneathByPath(getNode())) ||
                (getNode().isUnderneathByPath(op.getNode())) ||
                (((RenameOperation)op).getExistingNode() != null && getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode())) ||
                (op.getNode().isUnderneathByPath(getNode())) ||
                (((RenameOperation)op).getExistingNode() != null && ((RenameOperation)op).getExistingNode().isUnderneathByPath(getNode()))) {
                return true;
            } else {
                return false;
            }
        }
        // Two deletes block each other when they name the same path or one path lies under the
        // other, e.g. /docs and /docs/a.txt.
        if (op instanceof DeleteOperation) {
            if ((op.getNode().isEqualByPath(getNode())) || (op.getNode().isUnderneathByPath(getNode())) || (getNode().isUnderneathByPath(op.getNode()))) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof GetRemoteAttributesOperation) {
            if ((op.getNode().isEqualByPath(getNode())) || (op.getNode().isUnderneathByPath(getNode()))) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof ModifyRemoteAttributesOperation) {
            if ((op.getNode().isEqualByPath(getNode())) || (op.getNode().isUnderneathByPath(getNode()))) {
                return true;
            } else {
                return false;
            }
        }
        // Ticket, link and versioning operations block only when they act on this node or on
        // something beneath it.
        if ((op instanceof MkTicketOperation) || (op instanceof GetIntellilinkOperation) || (op instanceof EnableVersioningOperation) || (op instanceof DisableVersioningOperation) || (op instanceof CheckOutOperation) || (op instanceof CheckInOperation) || (op instanceof UndoCheckOutOperation) || (op instanceof GetVersionListOperation) || (op instanceof GetVersionOperation)) {
            if ((op.getNode().isEqualByPath(getNode())) || (op.getNode().isUnderneathByPath(getNode()))) {
                return true;
            } else {
                return false;
            }
        }
        // A copy blocks when its source, destination or destination's parent overlaps this node,
        // either as the same path or one beneath the other.
        if (op instanceof CopyOperation) {
            if ((getNode().isEqualByPath(op.getNode())) || 
                    (getNode().isEqualByPath(((CopyOperation)op).getDestination())) || 
                    (getNode().isEqualByPath(((CopyOperation)op).getDestination().getParentNode())) || 
                    (((CopyOperation)op).getDestination().getParentNode() != null && ((CopyOperation)op).getDestination().getParentNode().isUnderneathByPath(getNode())) ||
                    (getNode().isUnderneathByPath(op.getNode())) ||
                    (((CopyOperation)op).getDestination() != null && getNode().isUnderneathByPath(((CopyOperation)op).getDestination())) ||
                    (op.getNode().isUnderneathByPath(getNode())) ||
                    (((CopyOperation)op).getDestination() != null && ((CopyOperation)op).getDestination().isUnderneathByPath(getNode()))) {
                return true;
            } else {
                return false;
            }
        }
        // Lock-info updates never block a delete.
        if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }
        // Any operation type not listed above blocks the delete.
        return true;
    }

    @Override
    String getDescription() {
        return "DELETE: " + getNode().getRemotePath();
    }

    public FsDirectory getParent() {
        return parent;
    }
    
}
