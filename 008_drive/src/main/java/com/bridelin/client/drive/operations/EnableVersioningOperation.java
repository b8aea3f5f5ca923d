package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Turns on versioning for one node on the remote server. It mirrors the disable operation in
 * shape: the constructor resolves the node's remote resource, and perform calls enableVersioning
 * and records success. finish only logs failures. isBlockedBy waits on operations that create,
 * rename, delete or copy onto the node or its ancestors. No callback reaches the node, so callers
 * read the outcome from isSuccessfulyFinished.
 */
public class EnableVersioningOperation extends RemoteOperationBase {
    
    /**
     * Left null when the lookup by remote path threw, since that exception is only logged.
     */
    RemoteResource ri;
    /**
     * Set true only after enableVersioning returns normally.
     */
    boolean succeeded = false;
    
    private static final Logger logger = Logger.getLogger(EnableVersioningOperation.class.getName());

    public EnableVersioningOperation(RemoteConnection connection, FsNode node, FsContext context) {
        super(connection, context, node);
        type = RemoteQueue.OperationType.ENABLEVERSIONING;
        ri = node.getResourceItem();
        if (ri == null) {
            try {
                ri = connection.getResource(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else { 
            try {
                // The cached resource is kept, but fixPath first points it at the node's current
                // remote path.
                ri.fixPath(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    /**
     * If enableVersioning throws, the exception leaves perform before succeeded is set, so the
     * flag remains false.
     */
    @Override
    protected boolean perform() throws RemoteProtocolException {
        this.connection.enableVersioning(ri);
        succeeded = true;
        return succeeded;
    }

    /**
     * Logs any failure that carries an exception at SEVERE, aborted or not, and notifies no one.
     */
    @Override
    protected void finish(boolean result, Exception ex) {
        if (!result && ex != null) {
           logger.log(Level.SEVERE, ex.getMessage(), ex);
        }
    }

    public boolean isSuccessfulyFinished() {
        return succeeded;
    }

    /**
     * The rules match the disable operation. Read-only, lock and versioning operations never
     * block; structural changes on this path or an ancestor do.
     */
    @Override
    protected boolean isBlockedBy(OperationBase op) {
        if (op instanceof GetFileOperation) {
            return false;
        }
        if (op instanceof UploadOperation) {
            // Only an upload that first creates a file at this exact path blocks. For example,
            // enabling versioning on a new /docs/a.txt waits for that upload.
            if (op.getNode().isNewlyCreated() && getNode().isEqualByPath(op.getNode())) {
                return true;
            } else {
                return false;            
            }
        }
        if (op instanceof DirlistOperation) {
            return false;
        }
        if (op instanceof GetAttributesOperation) {
            return false;
        }
        if (op instanceof LockOperation) {
            return false;
        }
        if (op instanceof UnlockOperation) {
            return false;
        }
        // Making this node or an ancestor directory, e.g. /docs for /docs/a.txt, blocks the
        // change.
        if (op instanceof MakeDirOperation) {
            if (getNode().isEqualByPath(op.getNode()) || getNode().isUnderneathByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        }
        // Renames block when this node equals, or sits under, either the renamed node or the
        // existing node being replaced.
        if (op instanceof RenameOperation) {
            if (getNode().isEqualByPath(op.getNode()) || 
                    getNode().isEqualByPath(((RenameOperation)op).getExistingNode()) ||
                    getNode().isUnderneathByPath(op.getNode()) ||
                    ((RenameOperation)op).getExistingNode() != null && getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode())) {
                return true;
            } else {
                return false;
            }        
        }
        if (op instanceof DeleteOperation) {
            if (getNode().isEqualByPath(op.getNode()) || getNode().isUnderneathByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof GetRemoteAttributesOperation) {
            return false;
        }
        if (op instanceof ModifyRemoteAttributesOperation) {
            return false;
        }
        // Versioning, ticket and link operations, even on the same path, do not block.
        if ((op instanceof MkTicketOperation) || (op instanceof GetIntellilinkOperation) || (op instanceof EnableVersioningOperation) || (op instanceof DisableVersioningOperation) || (op instanceof CheckOutOperation) || (op instanceof CheckInOperation) || (op instanceof UndoCheckOutOperation) || (op instanceof GetVersionListOperation) || (op instanceof GetVersionOperation)) {
            return false;
        }
        // A copy blocks when its source or destination equals, or is an ancestor of, this node.
        if (op instanceof CopyOperation) {
            if (getNode().isEqualByPath(op.getNode()) || 
                    getNode().isEqualByPath(((CopyOperation)op).getDestination()) || 
                    getNode().isUnderneathByPath(op.getNode()) ||
                    (((CopyOperation)op).getDestination() != null && getNode().isUnderneathByPath(((CopyOperation)op).getDestination()))) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }
        // Any operation type not listed above blocks the change.
        return true;
    }

    @Override
    String getDescription() {
        return "ENABLEVERSIONING: " + getNode().getRemotePath();
    }
    
}
