/*
 * Fetches the extended attributes of one remote resource as a queued remote operation. The
 * constructor resolves the resource up front: it reuses the node's cached resource after passing
 * the node's remote path to fixPath, or otherwise looks the resource up by that path, and it only
 * logs a failure. perform runs the request and stores the result. finish hands this operation back
 * to the node through getRemoteAttributesFinished, so the node can read the result with
 * getRemoteAttributes. isBlockedBy decides, for each type of pending operation, whether this one
 * must wait, and any type it does not list blocks it.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class representing the remote operation of getting extended attributes
 * of remote resources. When finished, it reports back to its FsNode.
 *
 */
public class GetRemoteAttributesOperation extends RemoteOperationBase {

    /**
     * Resource the request targets. It stays null if the constructor's lookup failed, and perform
     * then passes null to the connection as is.
     */
    private RemoteResource ri = null;
    private boolean succeeded = false;
    /**
     * Filled only by a perform that returns normally; it is null before that or if
     * getRemoteAttributes threw.
     */
    private RemoteAttribute[] remoteAttributes = null;

    public GetRemoteAttributesOperation(RemoteConnection connection, FsContext context, FsNode node) {
        super(connection, context, node);
        this.type = RemoteQueue.OperationType.GETREMOTEATTR;
        this.ri = node.getResourceItem();
        // There is no cached resource on the node, so the server is asked for it by the node's
        // remote path.
        if (ri == null) {
            try {
                this.ri = connection.getResource(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            // A cached resource is reused, and fixPath is given the node's current remote path. A
            // failure here is only logged, so construction still succeeds.
            try {
                this.ri.fixPath(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }

    }

    @Override
    protected boolean perform() throws RemoteProtocolException {

        // A RemoteProtocolException from the connection propagates out, which leaves succeeded
        // false and remoteAttributes null.
        this.remoteAttributes = connection.getRemoteAttributes(ri);
        succeeded = true;

        return this.succeeded;
    }

    @Override
    protected void finish(boolean result, Exception ex) {
        // Only unexpected failures are logged; a false result without an exception, or an aborted
        // operation, stays silent. The node is notified below in every case, success or not.
        if (!result && ex != null && !this.isAborted()) {
            Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
        }
        this.getNode().getRemoteAttributesFinished(this);
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {

        // Fetching content, listing directories and reading plain attributes never hold this read
        // back, whatever their path.
        if (op instanceof GetFileOperation) {
            return false;
        }
        // An upload blocks only when its node is newly created and has this node's path; uploads
        // over an existing resource do not.
        if (op instanceof UploadOperation) {
            if (op.getNode().isNewlyCreated() && this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof DirlistOperation) {
            return false;
        }
        if (op instanceof GetAttributesOperation) {
            return false;
        }
        // Lock and unlock block only when they target exactly this path.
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
        // Blocks when the directory being made is this node, or when this node lies below it
        // according to isUnderneathByPath, e.g. making /a holds back a read of /a/b.
        if (op instanceof MakeDirOperation) {
            if (this.getNode().isEqualByPath(op.getNode()) || this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // Rename is checked both ways. It blocks when this node matches the renamed node, its
        // source or target directory, or the node it replaces, or when either side lies under the
        // other. The null checks guard only the isUnderneathByPath calls on the replaced node.
        if (op instanceof RenameOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((RenameOperation) op).getSourceDir())
                    || this.getNode().isEqualByPath(((RenameOperation) op).getExistingNode())
                    || this.getNode().isEqualByPath(((RenameOperation) op).getTargetDir())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((RenameOperation) op).getExistingNode() != null) && this.getNode().isUnderneathByPath(((RenameOperation) op).getExistingNode())
                    || op.getNode().isUnderneathByPath(this.getNode())
                    || (((RenameOperation) op).getExistingNode() != null) && ((RenameOperation) op).getExistingNode().isUnderneathByPath(this.getNode())) {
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
        // Other remote-attribute reads run alongside this one on any path.
        if (op instanceof GetRemoteAttributesOperation) {
            return false;
        }
        // Waits for an attribute change on the same path, so the read sees the changed values.
        if (op instanceof ModifyRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // Ticket, link, check-in/out and versioning operations never block this one.
        if (op instanceof MkTicketOperation || op instanceof GetIntellilinkOperation
                || op instanceof EnableVersioningOperation || op instanceof DisableVersioningOperation
                || op instanceof CheckOutOperation || op instanceof CheckInOperation
                || op instanceof UndoCheckOutOperation || op instanceof GetVersionListOperation
                || op instanceof GetVersionOperation) {
            return false;
        }

        // Copy follows the rename rule. It uses the copied node, the source's parent directory,
        // and the destination and its parent directory, each checked both as an equal path and as
        // an ancestor or descendant.
        if (op instanceof CopyOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((CopyOperation) op).getSource().getParentNode())
                    || this.getNode().isEqualByPath(((CopyOperation) op).getDestination())
                    || this.getNode().isEqualByPath(((CopyOperation) op).getDestination().getParentNode())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((CopyOperation) op).getDestination() != null) && this.getNode().isUnderneathByPath(((CopyOperation) op).getDestination())
                    || op.getNode().isUnderneathByPath(this.getNode())
                    || (((CopyOperation) op).getDestination() != null) && ((CopyOperation) op).getDestination().isUnderneathByPath(this.getNode())) {
                return true;
            }
            return false;
        }

        if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }
        // Any operation type not matched above blocks by default, so a new type waits until it is
        // given a branch here.
        return true;

    }

    /**
     * Null until perform has completed successfully.
     */
    public RemoteAttribute[] getRemoteAttributes() {
        return this.remoteAttributes;
    }
}
