/*
 * Copies one remote resource to another location as a queued COPY operation. The constructor
 * stores the source node, which the base constructor also receives as the operation's node, plus
 * the destination and the overwrite flag, and resolves a RemoteResource for each node. perform
 * issues the copy and stamps the destination node's download time. If the destination resource
 * then has no timestamp, perform refreshes it to capture one. finish reports to the destination
 * node's copyFinished. isBlockedBy is much stricter than for check-in and check-out, testing both
 * ends of the copy against nearly every operation type by path equality and nesting.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CopyOperation extends RemoteOperationBase {

    /**
     * Same node that is passed to the base constructor; the blocking checks use it through
     * getNode().
     */
    private final FsNode source;
    /**
     * Target node; setDownloadTime and copyFinished are called on it, never on the source.
     */
    private FsNode destination;
    private RemoteResource sourceRi = null;
    private RemoteResource destinationRi = null;
    /**
     * Passed unchanged to connection.copy.
     */
    private boolean overwrite = false;
    /**
     * Public, and also readable through succeeded(). It is set right after connection.copy returns
     * and before the download-time and timestamp steps, so failures in those steps do not clear
     * it.
     */
    public boolean succeeded = false;
    /**
     * Filled only when perform refreshes a destination that lacked a timestamp and the refresh
     * succeeds.
     */
    Timestamp newTimestamp = null;

    public CopyOperation(RemoteConnection connection, FsContext context, FsNode source, FsNode destination, boolean overwrite) {
        // The source is given to the base class as this operation's node.
        super(connection, context, source);
        this.source = source;
        this.destination = destination;
        this.overwrite = overwrite;
        this.type = RemoteQueue.OperationType.COPY;
        // Both resources are resolved once, at construction; perform uses them as they stand.
        this.sourceRi = getUnsafeResourceItemForNode(source);
        this.destinationRi = getUnsafeResourceItemForNode(destination);
    }

    @Override
    protected boolean perform() throws RemoteProtocolException {
        // A RemoteProtocolException here leaves perform with succeeded still false and no download
        // time stamped on the destination.
        this.connection.copy(sourceRi, destinationRi, overwrite);
        this.succeeded = true;
        try {
            // The download time is stamped on the destination. A failure only logs a warning.
            this.destination.setDownloadTime(new Date());
        } catch (FsApiException ex) {
            Logger.getLogger(CopyOperation.class.getName()).log(Level.WARNING, "Error while setting download time for :" + this.destination.getName(), ex);
        }
        // fetch attributes when the copy left the destination without a timestamp
        if (destinationRi.getTimestamp() == null) {
            try {
                // A refresh failure is logged as a warning only; perform still returns true and
                // newTimestamp stays null.
                this.connection.updateResource(this.destinationRi);
                newTimestamp = destinationRi.getTimestamp();
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(CopyOperation.class.getName()).log(Level.WARNING, "Getting attributes failed :" + this.destination.getName(), ex);
            }
        }
        return true;
    }

    @Override
    protected void finish(boolean result, Exception ex) {
        // Aborted operations are not logged. Other failures with an exception log at WARNING, not
        // SEVERE as in the check-in and check-out.
        if (!result && ex != null && !isAborted()) {
            Logger.getLogger(CopyOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
        }
        // Runs on every outcome and goes to the destination node, which can read succeeded(),
        // getRemoteResource() and getNewTimestamp().
        this.destination.copyFinished(this);
    }

    /**
     * Returns the destination's resource, not the source's.
     */
    public RemoteResource getRemoteResource() {
        return this.destinationRi;
    }

    public boolean succeeded() {
        return this.succeeded;
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {
        // For most types the rule is the same: block when the other operation's node equals the
        // source or the destination, or lies under either. E.g. a copy of /docs/a to /backup/a is
        // blocked by a GetFileOperation on /backup/a (equal to the destination) or on /docs/a/x
        // (under the source), but not by one on /docs/b. An operation on a parent such as /docs
        // does not block these types, since only nesting below the two ends is tested.
        if (op instanceof GetFileOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof UploadOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof DirlistOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof GetAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof LockOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof UnlockOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof MakeDirOperation) {
            // Make-dir also blocks from above and on parents. A directory equal to the source's or
            // destination's parent blocks, and so does one that either end lies under. E.g. making
            // /backup holds back a copy into /backup/a.
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isEqualByPath(this.getSource().getParentNode()) || op.getNode().isEqualByPath(this.getDestination().getParentNode())
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))
                    || this.getNode().isUnderneathByPath(op.getNode()) || (this.getDestination() != null && this.getDestination().isUnderneathByPath(op.getNode()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof RenameOperation) {
            // Every pairing of this copy's two ends with the rename's node and existing node is
            // tested for equality and for nesting in either direction; any match blocks.
            if (this.getNode().isEqualByPath(((RenameOperation) op).getNode())
                    || this.getNode().isEqualByPath(((RenameOperation) op).getExistingNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(((RenameOperation) op).getExistingNode()))
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(((RenameOperation) op).getNode()))
                    || this.getNode().isUnderneathByPath(((RenameOperation) op).getNode()) || ((RenameOperation) op).getNode().isUnderneathByPath(this.getNode())
                    || (((RenameOperation) op).getExistingNode() != null && ((RenameOperation) op).getExistingNode().isUnderneathByPath(this.getNode()))
                    || (((RenameOperation) op).getExistingNode() != null && this.getNode().isUnderneathByPath(((RenameOperation) op).getExistingNode()))
                    || (this.getDestination() != null && this.getDestination().isUnderneathByPath(((RenameOperation) op).getNode())) || (this.getDestination() != null && ((RenameOperation) op).getNode().isUnderneathByPath(this.getDestination()))
                    || (this.getDestination() != null && ((RenameOperation) op).getExistingNode() != null && (this.getDestination().isUnderneathByPath(((RenameOperation) op).getExistingNode()) || ((RenameOperation) op).getExistingNode().isUnderneathByPath(this.getDestination())))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof DeleteOperation) {
            // A delete blocks when it targets either end, a folder above either end, or anything
            // beneath either end.
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isUnderneathByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof GetRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof ModifyRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof MkTicketOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof GetIntellilinkOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof EnableVersioningOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof DisableVersioningOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof CheckOutOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof CheckInOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof UndoCheckOutOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof GetVersionListOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof GetVersionOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(op.getNode()))
                    || op.getNode().isUnderneathByPath(this.getNode()) || (this.getDestination() != null && op.getNode().isUnderneathByPath(this.getDestination()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof CopyOperation) {
            // Two copies conflict when any end of one equals, or is nested with, any end of the
            // other in either direction. E.g. a copy from /a to /b is blocked by a copy from /b/c
            // to /d, since /b/c lies under this copy's destination.
            if (this.getNode().isEqualByPath(((CopyOperation) op).getNode())
                    || this.getNode().isEqualByPath(((CopyOperation) op).getDestination())
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(((CopyOperation) op).getDestination()))
                    || (this.getDestination() != null && this.getDestination().isEqualByPath(((CopyOperation) op).getNode()))
                    || this.getNode().isUnderneathByPath(((CopyOperation) op).getNode()) || ((CopyOperation) op).getNode().isUnderneathByPath(this.getNode())
                    || (((CopyOperation) op).getDestination() != null && ((CopyOperation) op).getDestination().isUnderneathByPath(this.getNode()))
                    || (((CopyOperation) op).getDestination() != null && this.getNode().isUnderneathByPath(((CopyOperation) op).getDestination()))
                    || (this.getDestination() != null && this.getDestination().isUnderneathByPath(((CopyOperation) op).getNode())) || (this.getDestination() != null && ((CopyOperation) op).getNode().isUnderneathByPath(this.getDestination()))
                    || (this.getDestination() != null && ((CopyOperation) op).getDestination() != null && (this.getDestination().isUnderneathByPath(((CopyOperation) op).getDestination()) || ((CopyOperation) op).getDestination().isUnderneathByPath(this.getDestination())))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof UpdateLockExtendedInfoOperation) {
            // Lock extended-info updates never block a copy; any type not in this chain falls
            // through to the final true and always blocks.
            return false;
        }
        return true;
    }

    public FsNode getSource() {
        return this.source;
    }

    public FsNode getDestination() {
        return this.destination;
    }

    @Override
    String getDescription() {
        // Volume stays null when there is no FsContext, and getPath is then called with null for
        // both nodes.
        Volume volume = null;
        if (this.getFsContext() != null) {
            volume = this.getFsContext().getVolume();
        }
        return "Copy: source:" + source.getPath(volume) + " destination:" + destination.getPath(volume);
    }

    /**
     * Null unless the destination lacked a timestamp after the copy and the refresh succeeded.
     */
    public Timestamp getNewTimestamp() {
        return newTimestamp;
    }
}
