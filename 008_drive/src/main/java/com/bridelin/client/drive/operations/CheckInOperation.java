/*
 * Checks a remote resource back in as a queued operation of type CHECKIN. The constructor resolves
 * the RemoteResource once: it takes the node's cached item and gives it the node's current remote
 * path, or fetches the resource from the connection when the node has none. perform sends that
 * resource to connection.checkIn. finish records whether the run ended cleanly in a flag that
 * callers read through isSuccessfulyFinished. isBlockedBy decides which other queued operations
 * this check-in is held behind.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckInOperation extends RemoteOperationBase {

    /**
     * Resource sent to checkIn; it is resolved only in the constructor and is not refreshed later.
     */
    RemoteResource ri;
    /**
     * Stays false until finish runs, and even then turns true only for a result of true with no
     * exception.
     */
    boolean successfulyFinished = false;
    private static final Logger logger = Logger.getLogger(CheckInOperation.class.getName());

    public CheckInOperation(RemoteConnection connection, FsNode node, FsContext context) {
        super(connection, context, node);
        this.type = RemoteQueue.OperationType.CHECKIN;
        this.ri = node.getResourceItem();
        // With no cached item, the resource is looked up by remote path; a lookup failure is
        // logged and not rethrown, so construction completes with ri still null.
        if (ri == null) {
            try {
                ri = connection.getResource(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            // A cached item is kept but handed the node's current remote path, so the item carries
            // the same location the node now reports; a failure here is only logged.
            try {
                ri.fixPath(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    @Override
    protected boolean perform() throws RemoteProtocolException {
        // Any RemoteProtocolException from checkIn leaves perform before the return, so true means
        // only that the call came back normally.
        connection.checkIn(this.ri);
        return true;
    }

    @Override
    protected void finish(boolean result, Exception ex) {
        // Only a failure that carries an exception is logged; a false result with a null exception
        // is neither logged nor counted as success.
        if (!result && ex != null) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        }
        this.successfulyFinished = (result == true && ex == null);
    }

    public boolean isSuccessfulyFinished() {
        return successfulyFinished;
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {
        // Decides by operation type: each named type gets a fixed answer or a path test. Any type
        // not listed falls through to the final true, so an unrecognised operation always blocks a
        // check-in. Other check-ins and check-outs never block, even on the same node.
        if (op instanceof com.bridelin.client.drive.operations.GetFileOperation) {
            return false;
        } else if (op instanceof com.bridelin.client.drive.operations.UploadOperation) {
            // Only an upload whose node is newly created and has exactly this path blocks; an
            // upload of an existing node never does.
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
            // Blocks when the directory being made is this node or lies above it; e.g. a check-in
            // of /a/b/f.txt is held behind a MakeDirOperation on /a/b when isUnderneathByPath
            // reports /a/b/f.txt as under /a/b.
            if (this.getNode().isEqualByPath(op.getNode()) || this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof com.bridelin.client.drive.operations.RenameOperation) {
            // Both ends of the rename are tested, its node and its existing node, by equality and
            // by this node lying beneath either one.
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
        return "CHECKIN: " + this.getNode().getRemotePath();
    }
}
