/*
 * Retrieves the list of versions of one remote resource as a queued remote operation. The
 * constructor resolves the target the same way as the other resource operations, through fixPath
 * on the node's cached resource or a lookup by remote path, and it only logs failures. perform
 * stores the server's list for callers to read through getVersionList. finish only logs an
 * unexpected failure; unlike the attribute and lock operations, it does not notify the node.
 * isBlockedBy lets most reading and versioning operations pass, and waits for operations that
 * create, move or remove this path or an ancestor of it.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GetVersionListOperation extends RemoteOperationBase {

    /**
     * Package-private; it is null if the constructor could not resolve the resource.
     */
    RemoteResource ri;
    private static final Logger logger = Logger.getLogger(GetVersionListOperation.class.getName());
    /**
     * Null until perform returns normally.
     */
    List<RemoteResource> versionList = null;

    public GetVersionListOperation(RemoteConnection connection, FsNode node, FsContext context) {
        super(connection, context, node);
        this.type = RemoteQueue.OperationType.GETVERSIONLIST;

        ri = node.getResourceItem();
        if (ri == null) {
            try {
                this.ri = connection.getResource(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            try {
                this.ri.fixPath(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    @Override
    protected boolean perform() throws RemoteProtocolException {

        // A RemoteProtocolException from the connection propagates out, so true is returned only
        // after the list has been stored.
        versionList = connection.getVersionList(ri);
        return true;
    }

    @Override
    protected void finish(boolean result, Exception ex) {
        // Logged at SEVERE with no check for an aborted operation, so an aborted run that carries
        // an exception is logged as well.
        if (!result && ex != null) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        }
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {
        if (op instanceof GetFileOperation) {
            return false;
        }
        // An upload blocks only when it creates this exact path.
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
        // Unlike the remote-attribute read, lock, unlock and attribute changes on the same path
        // never block this request.
        if (op instanceof LockOperation) {
            return false;
        }
        if (op instanceof UnlockOperation) {
            return false;
        }
        // Directory creation blocks when it is this node or, according to isUnderneathByPath, an
        // ancestor of it.
        if (op instanceof MakeDirOperation) {
            if (this.getNode().isEqualByPath(op.getNode()) || this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // Only the renamed node and the node it replaces matter here, each as an equal path or an
        // ancestor. The source and target directories are not checked, unlike in
        // GetRemoteAttributesOperation.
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
        // Attribute reads and attribute changes run alongside, on any path.
        if (op instanceof GetRemoteAttributesOperation) {
            return false;
        }
        if (op instanceof ModifyRemoteAttributesOperation) {
            return false;
        }
        if (op instanceof MkTicketOperation || op instanceof GetIntellilinkOperation
                || op instanceof EnableVersioningOperation || op instanceof DisableVersioningOperation
                || op instanceof CheckOutOperation || op instanceof CheckInOperation
                || op instanceof UndoCheckOutOperation || op instanceof GetVersionListOperation
                || op instanceof GetVersionOperation) {
            return false;
        }

        // Copy blocks when this node is the copied node or its destination, or lies underneath
        // either of them; the null check guards only the destination's ancestor test.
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
        return "GETVERSIONLIST: " + this.getNode().getRemotePath();
    }

    public List<RemoteResource> getVersionList() {
        return this.versionList;
    }
}
