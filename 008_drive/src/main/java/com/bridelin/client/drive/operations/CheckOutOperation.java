/*
 * Checks a remote resource out as a queued CHECKOUT operation and reports the outcome to the node.
 * The constructor resolves the RemoteResource from the node's cached item or from the connection
 * by remote path. perform calls connection.checkOut; when the resource still lacks a timestamp, it
 * asks the connection to refresh the resource so the new timestamp can be captured. finish always
 * hands the operation to the node's checkOutFinished, and the node can then read
 * isSuccessfulyFinished and getNewTimestamp. isBlockedBy applies the same type-by-type table as
 * the check-in operation.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckOutOperation extends RemoteOperationBase {

    /**
     * Resource that is checked out and, when needed, refreshed through updateResource.
     */
    RemoteResource ri;
    /**
     * Null unless perform fetched a timestamp after the checkout; it also stays null when the
     * resource already had a timestamp or when the refresh failed.
     */
    Timestamp newTimestamp;
    /**
     * Set only after checkOut returns normally, so a thrown RemoteProtocolException leaves it
     * false.
     */
    boolean succeeded = false;
    private static final Logger logger = Logger.getLogger(CheckOutOperation.class.getName());

    public CheckOutOperation(RemoteConnection connection, FsNode node, FsContext context) {
        super(connection, context, node);
        this.type = RemoteQueue.OperationType.CHECKOUT;
        this.ri = node.getResourceItem();
        // Same resolution as for a check-in: the resource is looked up when no item is cached, and
        // a lookup failure is logged and swallowed, leaving ri null.
        if (ri == null) {
            try {
                ri = connection.getResource(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            // The cached item is given the node's current remote path; a failure is only logged.
            try {
                ri.fixPath(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    @Override
    protected boolean perform() throws RemoteProtocolException {
        connection.checkOut(this.ri);
        // refresh attributes only when the resource has no timestamp yet
        if (ri.getTimestamp() == null) {
            // A refresh failure drops to a warning and does not fail the checkout, so succeeded is
            // still set below and getNewTimestamp returns null.
            try {
                this.connection.updateResource(this.ri);
                newTimestamp = ri.getTimestamp();
            } catch (RemoteProtocolException ex) {
                logger.log(Level.WARNING, "Getting attributes failed :" + this.getNode().getName(), ex);
            }
        }
        succeeded = true;
        return true;
    }

    @Override
    protected void finish(boolean result, Exception ex) {
        // Aborted operations are not logged as failures, unlike the check-in, which logs every
        // failure that carries an exception.
        if (!result && ex != null && !isAborted()) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        }
        // Called on every outcome (success, failure or abort), so the node is told the operation
        // ended whichever path perform took.
        this.getNode().checkOutFinished(this);
    }

    public boolean isSuccessfulyFinished() {
        return this.succeeded;
    }

    public Timestamp getNewTimestamp() {
        return this.newTimestamp;
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {
        // Same table as the check-in. The cases that block are an upload of a newly created node
        // at this path, a make-dir on this node or above it, a rename or copy touching this node
        // or a folder above it at either end, a delete of this node or above it, and any unlisted
        // type. E.g. a CopyOperation whose destination is /a blocks a checkout of /a/x.txt.
        if (op instanceof com.bridelin.client.drive.operations.GetFileOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.UploadOperation) {
            if (op.getNode().isNewlyCreated() && this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.DirlistOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.GetAttributesOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.LockOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.UnlockOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.MakeDirOperation) {
            if (this.getNode().isEqualByPath(op.getNode()) || this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof com.bridelin.client.drive.operations.RenameOperation) {
            if (this.getNode().isEqualByPath(op.getNode()) || this.getNode().isEqualByPath(((RenameOperation) op).getExistingNode())
                    || this.getNode().isUnderneathByPath(op.getNode()) || (((RenameOperation) op).getExistingNode() != null && this.getNode().isUnderneathByPath(((RenameOperation) op).getExistingNode()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof com.bridelin.client.drive.operations.DeleteOperation) {
            if (this.getNode().isEqualByPath(op.getNode()) || this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof com.bridelin.client.drive.operations.GetRemoteAttributesOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.ModifyRemoteAttributesOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.MkTicketOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.GetIntellilinkOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.EnableVersioningOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.DisableVersioningOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.CheckOutOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.CheckInOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.UndoCheckOutOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.GetVersionListOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.GetVersionOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.CopyOperation) {
            // Both the copy's source and its destination count, so a copy onto this node's path,
            // or onto a folder above it, holds the checkout back.
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((CopyOperation) op).getDestination())
                    || this.getNode().isUnderneathByPath(op.getNode()) || (((CopyOperation) op).getDestination() != null && this.getNode().isUnderneathByPath(((CopyOperation) op).getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof com.bridelin.client.drive.operations.UpdateLockExtendedInfoOperation) {
            return false;
        }
        return true;
    }

    @Override
    String getDescription() {
        return "CHECKOUT: " + this.getNode().getRemotePath();
    }
}
