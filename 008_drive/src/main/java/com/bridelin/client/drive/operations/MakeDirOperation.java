/*
 * Creates a remote folder for a new local directory node and reports the outcome back to that
 * node. The constructor resolves remote resources for the parent folder and for the new path up
 * front. perform creates the folder with mkcol and then lists it, recording the created flag and
 * the child array. Once finish has called makeDirFinished, the node can read these through
 * isCreated, getRemoteResource and getChildren. isBlockedBy decides, per kind of other operation,
 * whether that operation blocks this one by comparing its nodes with the new folder and the new
 * folder's parent.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MakeDirOperation extends RemoteOperationBase {

    /**
     * Remote resource of the parent folder; perform creates the new folder inside it.
     */
    RemoteResource ri;
    /**
     * Remote resource for the new folder's own path; perform lists it after creation and
     * getRemoteResource returns it.
     */
    RemoteResource newRi;
    /**
     * Listing of the new folder, filled by perform; it stays null if the listing call fails or
     * perform never gets that far.
     */
    RemoteResource[] children;
    String name;
    /**
     * Set only after mkcol returns, so it stays false when creation throws; a later listing
     * failure does not reset it.
     */
    public boolean created = false;

    public MakeDirOperation(RemoteConnection connection,
            FsContext fsContext,
            FsDirectory newDir) {

        super(connection, fsContext, newDir);
        type = RemoteQueue.OperationType.MAKEDIR;

        // Protocol errors here are logged and swallowed, so the operation is still built; any
        // field assigned after the failing call keeps its default null.
        try {

            // The cast assumes the new directory's parent is itself an FsDirectory; any other
            // parent type throws ClassCastException, which the catch below does not handle.
            FsDirectory parent = (FsDirectory) newDir.getParentNode();
            ri = parent.getResourceItem();
            // A parent without a cached resource gets one from the connection; a cached one is
            // reused after its path is refreshed to the parent's current remote path.
            if (ri == null) {
                ri = connection.getResource(parent.getRemotePath());
            } else {
                ri.fixPath(parent.getRemotePath());
            }

            newRi = connection.getResource(newDir.getRemotePath());
            name = newDir.getName();

        } catch (RemoteProtocolException ex) {
            Logger.getLogger(MakeDirOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
        }
    }

    @Override
    protected boolean perform() throws RemoteProtocolException {
        // If mkcol throws, the exception propagates out of perform and created stays false.
        connection.mkcol(ri, newRi);
        created = true;
        try {
            // The listing is a check only: a non-empty result or a failure is logged as a warning,
            // and perform still returns true because the folder itself was created.
            children = connection.list(newRi);
            if (children.length != 0) {
                Logger.getLogger(MakeDirOperation.class.getName()).log(Level.WARNING, "Directory listing of just created folder is not empty!");
            }
        } catch (RemoteProtocolException ex) {
            Logger.getLogger(MakeDirOperation.class.getName()).log(Level.WARNING, "Directory listing of just created folder failed.", ex);
        }
        return true;
    }


    @Override
    protected void finish(boolean result, Exception ex) {

        // Only real failures are logged; a successful result, a missing exception or an abort made
        // through abort() skips the warning.
        if (!result && ex != null && !isAborted()) {
            Logger.getLogger(MakeDirOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
        }

        // The node is told in every case, success or failure, and can then query isCreated,
        // getRemoteResource and getChildren on this operation.
        getNode().makeDirFinished(this);

    }
    
    public boolean isCreated() {
        return created;
    }

    @Override
    public FsDirectory getNode() {
        return (FsDirectory) super.getNode();
    }
    
    public RemoteResource getRemoteResource() {
        return newRi;
    }
    
    public RemoteResource[] getChildren() {
        return children;
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {

        //Blocked by uploads into the new folder, by listings of the new folder or its parent,
        //by creation of the parent folder and by operations touching the related paths.
        //Never blocked by GetFile, Lock, Unlock and UpdateLockExtendedInfo operations.

        if (op instanceof GetFileOperation) {
            // Downloads never block creating a folder.
            return false;
        } else if (op instanceof UploadOperation) {
            // Any upload whose node lies underneath the new folder's path blocks it.
            if (op.getNode().isUnderneathByPath(getNode()))
                return true;
            return false;
        } else if (op instanceof DirlistOperation) {
            // A listing or attribute read of the new folder itself or of its parent blocks; the
            // same operations on unrelated folders do not.
            if (op.getNode().isEqualByPath(getNode())
                    || op.getNode().isEqualByPath(getNode().getParentNode()))
                return true;
            return false;
        } else if (op instanceof GetAttributesOperation) {
            if (op.getNode().isEqualByPath(getNode())
                    || op.getNode().isEqualByPath(getNode().getParentNode()))
                return true;
            return false;
        } else if (op instanceof LockOperation) {
            return false;
        } else if (op instanceof UnlockOperation) {
            return false;
        } else if (op instanceof MakeDirOperation) {
            // Nested creation is ordered: creating a folder c under b waits while a MakeDir whose
            // node matches b by path is pending.
            if (op.getNode().isEqualByPath(getNode().getParentNode())) {
                return true;
            }
            return false;
        } else if (op instanceof RenameOperation) {
            // A rename blocks when the new folder equals or lies under the rename's node, equals
            // the existing node, equals the parent of either node, or lies under the existing
            // node's parent; the null checks guard only the existing node's parent lookups.
            if (this.getNode().isUnderneathByPath(((RenameOperation)op).getNode())
                    || this.getNode().isEqualByPath(((RenameOperation)op).getNode())
                    || this.getNode().isEqualByPath(((RenameOperation)op).getExistingNode())
                    || this.getNode().isEqualByPath(((RenameOperation)op).getNode().getParentNode())
                    || (((RenameOperation)op).getExistingNode() != null && this.getNode().isEqualByPath(((RenameOperation)op).getExistingNode().getParentNode()))
                    || (((RenameOperation)op).getExistingNode() != null && this.getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode().getParentNode()))) {
                return true;
            }
            return false;
        } else if (op instanceof DeleteOperation) {
            // Deletes block in both directions: on the same path, when the new folder is
            // underneath the deleted node, or when the deleted node is underneath the new folder.
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || op.getNode().isUnderneathByPath(this.getNode()))
                return true;
            return false;
        } else if (op instanceof GetRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof ModifyRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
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
            // These ticket, link, versioning and check-in/out operations block only when they
            // target exactly the new folder's path.
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof CopyOperation) {
            // A copy blocks on the same pattern as a rename, with getDestination in place of the
            // existing node.
            if (
                    //source path
                    this.getNode().isUnderneathByPath(((CopyOperation)op).getNode())
                    //source path
                    || this.getNode().isEqualByPath(((CopyOperation)op).getNode())
                    //destination path
                    || this.getNode().isEqualByPath(((CopyOperation)op).getDestination())
                    //source folder path
                    || this.getNode().isEqualByPath(((CopyOperation)op).getNode().getParentNode())
                    //destination folder path
                    || (((CopyOperation)op).getDestination() != null && this.getNode().isEqualByPath(((CopyOperation)op).getDestination().getParentNode()))
                    || (((CopyOperation)op).getDestination() != null && this.getNode().isUnderneathByPath(((CopyOperation)op).getDestination().getParentNode()))) {
                return true;
            }
            return false;
        } else if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }

        // Operation types not tested above block by default.
        return true;
    }

    @Override
    String getDescription() {
        // For example, a folder named docs gives "MAKEDIR: docs", and "; In Folder: " plus the
        // parent's remote path is appended when a parent node exists.
        String descr = "MAKEDIR: " + name;
        if (getNode().getParentNode() != null) {
            descr += "; In Folder: " + getNode().getParentNode().getRemotePath();
        }
        return descr;
    }
}
