/*
 * Sends a set of attribute changes for one node to the server and reports completion back to the
 * node. The constructor resolves the node's remote resource as the other operations do, logging
 * protocol errors. perform passes that resource and the attribute array to modifyRemoteAttributes.
 * finish then calls modifyRemoteAttributesFinished on the node whether or not the change went
 * through. isBlockedBy blocks on uploads of a newly created node at the same path, on locks and
 * attribute operations at exactly this path, and on folder creation, rename and delete on this
 * path or above.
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
 * Modify remote attributes for single FsNode.
 */
public class ModifyRemoteAttributesOperation extends RemoteOperationBase {

    private RemoteResource ri = null;
    /**
     * Set only when modifyRemoteAttributes returns without throwing; perform's return value is
     * this flag.
     */
    private boolean succeeded = false;
    /**
     * Held as given by the caller and sent unchanged in perform.
     */
    private RemoteAttribute[] attributes = null;

    public ModifyRemoteAttributesOperation(RemoteConnection connection, FsContext fsContext, FsNode node, RemoteAttribute[] attributes) {
        super(connection, fsContext, node);
        type = RemoteQueue.OperationType.MODIFYREMOTEATTR;
        this.attributes = attributes;
        // Reuse the node's cached resource with its path refreshed, or fetch one from the
        // connection; a failure is logged and leaves ri as it was, possibly null.
        ri = node.getResourceItem();
        if (ri == null) {
            try {
                ri = connection.getResource(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
        else {
            try {
                ri.fixPath(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    @Override
    protected boolean perform() throws RemoteProtocolException {
        // An exception here propagates out of perform and leaves succeeded false.
        connection.modifyRemoteAttributes(ri, attributes);
        succeeded = true;
        return succeeded;
    }

    @Override
    protected void finish(boolean result, Exception ex) {
        // Only a failed result with an exception, on an operation that was not aborted, is logged.
        if (result || ex == null || isAborted()) {
        } else {
            Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
        }
        
        //notify node that the operation has finished
        getNode().modifyRemoteAttributesFinished(this);
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {

        //UPLOAD: return true (blocked) if op's node is newly created and the paths are equal
        //
        //NEVER BLOCKED BY:
        //:op is GetFileOperation
        //:op is DirlistOperation
        //:op is GetAttributesOperation
        //:op is a ticket, intellilink, versioning or check in/out operation
        //:op is UpdateLockExtendedInfoOperation
        //
        //EXACT PATH CHECK:
        //:op is LockOperation
        //:op is UnlockOperation
        //:op is GetRemoteAttributesOperation
        //:op is ModifyRemoteAttributesOperation
        //
        //PATH AND ABOVE CHECK:
        //:op is MakeDirOperation
        //:op is RenameOperation
        //:op is DeleteOperation
        //
        //Any other operation (including CopyOperation) blocks.

        if (op instanceof GetFileOperation) {
            return false;
        } else if (op instanceof UploadOperation) {
            if (    op.getNode().isNewlyCreated()
                    && this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof DirlistOperation) {
            return false;
        } else if (op instanceof GetAttributesOperation) {
            return false;
        } else if (op instanceof LockOperation) {
            // Lock and unlock block only on an exact path match, so a lock on a parent folder does
            // not hold this operation back.
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof UnlockOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof MakeDirOperation) {
            if(this.getNode().isEqualByPath(op.getNode()) ||
                    this.getNode().isUnderneathByPath(op.getNode()))
                return true;
            return false;
        } else if (op instanceof RenameOperation) {
            // Rename blocks when this node equals either rename node or lies underneath either
            // one; the null check guards only the existing node's underneath test.
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((RenameOperation)op).getExistingNode())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((RenameOperation)op).getExistingNode() != null && this.getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode())) ) {
                return true;
            }
            return false;
        } else if (op instanceof DeleteOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isUnderneathByPath(op.getNode()))
                return true;
            return false;
        } else if (op instanceof GetRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof ModifyRemoteAttributesOperation) {
            if(this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof MkTicketOperation
                || op instanceof GetIntellilinkOperation
                || op instanceof EnableVersioningOperation
                || op instanceof DisableVersioningOperation
                || op instanceof CheckOutOperation
                || op instanceof CheckInOperation
                || op instanceof UndoCheckOutOperation
                || op instanceof GetVersionListOperation
                || op instanceof GetVersionOperation) {
            return false;
        } else if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }

        return true;
    }



}
