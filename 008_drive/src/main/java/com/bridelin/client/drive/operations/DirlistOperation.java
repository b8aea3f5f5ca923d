/*
 * Fetches the remote children of one directory and hands the result back to that directory. The
 * constructor resolves the directory's remote resource the same way the other operations do.
 * perform stores the connection's listing in children and sets the result flag. finish clears that
 * flag on a failure that carries an exception, then always calls dirlistFinished. The directory
 * can then read getChildren, getRemoteResource and isDirlistObtained. isBlockedBy lets most
 * read-only operations run beside a listing and waits on operations that change the directory's
 * contents.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DirlistOperation extends RemoteOperationBase {
    
    /**
     * Stays null until perform completes a listing.
     */
    private RemoteResource[] children = null;
    
    RemoteResource ri = null;
    /**
     * Set true in perform. finish writes false only on a failure that carries an exception.
     */
    boolean result = false;
    
    public DirlistOperation(RemoteConnection connection, FsContext context, FsDirectory directory) {
        super(connection, context, directory);
        type = RemoteQueue.OperationType.DIRLIST;
        ri = directory.getResourceItem();
        // A RemoteProtocolException during lookup is only logged, leaving ri null.
        if (ri == null) {
            try {
                ri = connection.getResource(directory.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(DirlistOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            try {
                ri.fixPath(directory.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(DirlistOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    /**
     * The constructor accepts only an FsDirectory, so this narrowing cast always holds.
     */
    @Override
    public FsDirectory getNode() {
        return (FsDirectory) super.getNode();
    }

    @Override
    protected boolean perform() throws RemoteProtocolException {
        // If list throws, neither children nor result is set, and both keep their initial null and
        // false.
        children = connection.list(ri);
        result = true;
        return true;
    }
    
    @Override
    protected void finish(boolean result, Exception ex) {
        // The finish parameter result shadows the field, so this.result is needed to record the
        // failure.
        if (!result && ex != null) {
            this.result = result;
            if (!isAborted())
                Logger.getLogger(DirlistOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
        }
        // Called on every outcome, so the directory must check isDirlistObtained before trusting
        // getChildren.
        getNode().dirlistFinished(this);
    }

    public boolean isDirlistObtained() {
        return result;
    }

    /**
     * File transfers, other listings, remote attribute reads and the versioning group never block
     * a listing. Operations that add, remove or move entries in this directory do block it.
     */
    @Override
    protected boolean isBlockedBy(OperationBase op) {
        if (op instanceof GetFileOperation) {
            return false;
        }
        if (op instanceof UploadOperation) {
            return false;
        }
        if (op instanceof DirlistOperation) {
            return false;
        }
        // Reading attributes blocks only when it targets this same directory.
        if (op instanceof GetAttributesOperation) {
            if (getNode().isEqualByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        }
        // Lock and unlock block when they act on a direct child of this directory, e.g. listing
        // /docs waits on a lock of /docs/a.txt.
        if (op instanceof LockOperation) {
            if (getNode().isEqualByPath(op.getNode().getParentNode())) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof UnlockOperation) {
            if (getNode().isEqualByPath(op.getNode().getParentNode())) {
                return true;
            } else {
                return false;
            }
        }
        // Creating this directory, or a direct child of it, blocks the listing.
        if (op instanceof MakeDirOperation) {
            if (getNode().isEqualByPath(op.getNode()) || getNode().isEqualByPath(op.getNode().getParentNode())) {
                return true;
            } else {
                return false;
            }
        }
        // Beyond the delete rules, a rename also blocks when it moves an entry out of this
        // directory, matched through getSourceDir.
        if (op instanceof RenameOperation) {
            if (getNode().isEqualByPath(op.getNode()) || 
                    getNode().isEqualByPath(((RenameOperation)op).getSourceDir()) || 
                    getNode().isEqualByPath(((RenameOperation)op).getExistingNode()) || 
                    getNode().isEqualByPath(((RenameOperation)op).getTargetDir()) ||
                    getNode().isUnderneathByPath(op.getNode()) ||
                    ((RenameOperation)op).getExistingNode() != null && getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode()) ||
                    op.getNode().isUnderneathByPath(getNode()) ||
                    ((RenameOperation)op).getExistingNode() != null && ((RenameOperation)op).getExistingNode().isUnderneathByPath(getNode())) {
                return true;
            } else {
                return false;
            }        
        }
        // A delete blocks when it removes this directory, a direct child of it, or any ancestor of
        // it.
        if (op instanceof DeleteOperation) {
            if (getNode().isEqualByPath(op.getNode()) || getNode().isEqualByPath(op.getNode().getParentNode()) || getNode().isUnderneathByPath(op.getNode())) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof GetRemoteAttributesOperation) {
            return false;
        }
        if (op instanceof ModifyRemoteAttributesOperation) {
            if (getNode().isEqualByPath(op.getNode()) || getNode().isEqualByPath(op.getNode().getParentNode())) {
                return true;
            } else {
                return false;
            }
        }
        if ((op instanceof MkTicketOperation) || (op instanceof GetIntellilinkOperation) || (op instanceof EnableVersioningOperation) || (op instanceof DisableVersioningOperation) || (op instanceof CheckOutOperation) || (op instanceof CheckInOperation) || (op instanceof UndoCheckOutOperation) || (op instanceof GetVersionListOperation) || (op instanceof GetVersionOperation)) {
            return false;
        }
        // A copy blocks when its source's parent, its destination, or the destination's parent is
        // this directory, or when its paths overlap this directory.
        if (op instanceof CopyOperation) {
            if (getNode().isEqualByPath(op.getNode()) || 
                    getNode().isEqualByPath(((CopyOperation)op).getSource().getParentNode()) || 
                    getNode().isEqualByPath(((CopyOperation)op).getDestination()) || 
                    getNode().isEqualByPath(((CopyOperation)op).getDestination().getParentNode()) || 
                    getNode().isUnderneathByPath(op.getNode()) ||
                    (((CopyOperation)op).getDestination() != null && getNode().isUnderneathByPath(((CopyOperation)op).getDestination())) ||
                    op.getNode().isUnderneathByPath(getNode()) ||
                    (((CopyOperation)op).getDestination() != null && ((CopyOperation)op).getDestination().isUnderneathByPath(getNode()))) {
                return true;
            } else {
                return false;
            }
        }
        if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }
        // Any operation type not listed above blocks the listing.
        return true;
    }

    @Override
    String getDescription() {
        return "DIRLIST: " + getNode().getRemotePath();
    }

    public RemoteResource getRemoteResource() {
        return ri;
    }
    
    public RemoteResource[] getChildren() {
        return children;
    }
    
}
