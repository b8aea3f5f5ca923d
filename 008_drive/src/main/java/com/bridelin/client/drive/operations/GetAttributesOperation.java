package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of operation type GETATTR.
 *
 */
public class GetAttributesOperation extends RemoteOperationBase {
    /**
     * Resource item to update.
     */
    private RemoteResource ri = null;

    /**
     * Indicates whether the get attributes operation finished successfully.
     */
    private boolean succeeded = false;

    /**
     * Creates new instance and initializes resource item.
     *
     * @param connection connection to perform operation on
     * @param context FsContext that encloses this operation
     * @param node FsNode that operation will be executed on
     */
    public GetAttributesOperation(RemoteConnection connection, FsContext context, FsNode node) {
        // The node's cached resource item is reused when present. Otherwise it is looked up on the
        // connection. A lookup failure is only logged, so ri can still be null when perform()
        // runs.
        super(connection, context, node);
        type = RemoteQueue.OperationType.GETATTR;
        ri = node.getResourceItem();
	if (ri == null) {
	    try {
		ri = connection.getResource(node.getRemotePath());
	    } catch (RemoteProtocolException ex) {
		Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
	    }
	} else {
	    try {
		// The reused item is given the node's current remote path before use. A failure here is
		// only logged and the item is used as it is.
		ri.fixPath(node.getRemotePath());
	    } catch (RemoteProtocolException ex) {
		Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
	    }
	}
    }

    /**
     * Performs operation on specified remote connection. Method updateResource()
     * from RemoteConnection is used to perform the actual GETATTR operation.
     *
     * @return true if attributes have been updated, false otherwise
     * @throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException on remote error
     */
    @Override
    protected boolean perform() throws RemoteProtocolException {
        // succeeded becomes true only after updateResource returns. An exception leaves it false,
        // so this method never returns false itself.
        connection.updateResource(ri);
        succeeded = true;

        return succeeded;
    }

    /**
     * Passes GETATTR notification to specified FsNode:
     *
     * See (@link com.bridelin.client.drive.fs.nodes.FsNode.getAttributesFinished})
     *
     * @param result true if operation succeeded, false otherwise
     * @param ex Exception thrown by operation (null if none)
     */
    @Override
    protected void finish(boolean result, Exception ex) {
	// Aborted operations and failures without an exception are not logged. The node is notified in
	// every case, so it must read isSucceeded() for the outcome.
	if (!result && ex != null && !isAborted()) {
	    Logger.getLogger(GetAttributesOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
	}
        getNode().getAttributesFinished(this);
    }

    /**
     * Returns property that indicates whether the GETATTR operation was successful
     * (attributes were updated).
     *
     * @return value of succeeded
     */
    public boolean isSucceeded() {
        return succeeded;
    }

    /**
     * determines whether operation should be blocked by specified operation.
     * Specific rules are designed for this function.
     *
     * @param op operation that this one could be blocked by
     * @return true is specified op should block this operation, false otherwise
     */
    @Override
    protected boolean isBlockedBy(OperationBase op) {
        //GETATTR operation is being processed
        if (op instanceof GetFileOperation)
            return false;
        else if (op instanceof UploadOperation)
        {
            // An upload, lock, unlock, attribute modification or another GETATTR blocks only when
            // it targets exactly this path. A GETFILE never blocks.
            if (getNode().isEqualByPath(op.getNode()))
                return true;
            else
                return false;
        }
        else if (op instanceof DirlistOperation)
        {
            // A directory listing blocks when it lists this node itself or its parent, because
            // either listing covers this node's attributes.
            if (op.getNode().isEqualByPath(this.getNode()) || op.getNode().isEqualByPath(this.getNode().getParentNode()))
                return true;
            else
                return false;
        }

        else if (op instanceof GetAttributesOperation)
        {
            if (getNode().isEqualByPath(op.getNode()))
                return true;
            else
                return false;
        }
		else if (op instanceof LockOperation)
		{
			if (getNode().isEqualByPath(op.getNode()))
				return true;
			else
				return false;
		}
		else if (op instanceof UnlockOperation)
		{
			if (getNode().isEqualByPath(op.getNode()))
				return true;
			else
				return false;
		}
        else if (op instanceof MakeDirOperation)
        {
            // A MKDIR blocks when it creates this node, a child of this node, or a directory this
            // node lies beneath.
            if (getNode().isEqualByPath(op.getNode()) || getNode().isEqualByPath(op.getNode().getParentNode()) ||
                getNode().isUnderneathByPath(op.getNode()))
                return true;
            else
                return false;
        }
        else if (op instanceof RenameOperation)
        {
			// A rename blocks when this node is on either end of it or either directory involved,
			// or when it is nested either way with the renamed or existing node. getExistingNode()
			// may be null and is checked before the nesting tests.
			if (getNode().isEqualByPath(op.getNode()) ||
					getNode().isEqualByPath(((RenameOperation)op).getSourceDir()) ||
					getNode().isEqualByPath(((RenameOperation)op).getExistingNode()) ||
					getNode().isEqualByPath(((RenameOperation)op).getTargetDir()) ||
					getNode().isUnderneathByPath(op.getNode()) ||
					((RenameOperation)op).getExistingNode() != null && getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode()) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((RenameOperation)op).getExistingNode() != null && ((RenameOperation)op).getExistingNode().isUnderneathByPath(getNode()))
				return true;
			else
				return false;
        }
        else if (op instanceof DeleteOperation)
        {
            if (getNode().isEqualByPath(op.getNode()) || getNode().isUnderneathByPath(op.getNode()))
                return true;
            else
                return false;
        }

		else if (op instanceof GetRemoteAttributesOperation)
		{
            return false;
		}
		else if (op instanceof ModifyRemoteAttributesOperation)
		{
			if (getNode().isEqualByPath(op.getNode()))
                return true;
            else
                return false;
        }
		else if (op instanceof MkTicketOperation ||
				op instanceof GetIntellilinkOperation ||
				op instanceof EnableVersioningOperation ||
				op instanceof DisableVersioningOperation ||
				op instanceof CheckOutOperation ||
				op instanceof CheckInOperation ||
				op instanceof UndoCheckOutOperation ||
				op instanceof GetVersionListOperation ||
				op instanceof GetVersionOperation)
		{
			return false;
		}
		else if (op instanceof CopyOperation)
		{
			// A copy blocks on the same kinds of relation, tested against the copied node, its
			// source parent and the destination.
			if (getNode().isEqualByPath(op.getNode()) || getNode().isEqualByPath(((CopyOperation)op).getSource().getParentNode()) ||
					getNode().isEqualByPath(((CopyOperation)op).getDestination()) || getNode().isEqualByPath(((CopyOperation)op).getDestination().getParentNode()) ||
					getNode().isUnderneathByPath(op.getNode()) || ((CopyOperation)op).getDestination() != null && getNode().isUnderneathByPath(((CopyOperation)op).getDestination()) ||
					op.getNode().isUnderneathByPath(getNode()) || ((CopyOperation)op).getDestination() != null && ((CopyOperation)op).getDestination().isUnderneathByPath(getNode()))
				return true;
			else
				return false;
		}
		else if (op instanceof UpdateLockExtendedInfoOperation)
		{
			return false;
		}
        else
            return true;
    }

    /**
     * Used as the operation's readable description, with the remote path of the node.
     */
    @Override
    String getDescription() {
        return "GETATTR: " + getNode().getRemotePath();
    }

    /**
     * Null when the resource lookup in the constructor failed.
     */
    public RemoteResource getRemoteResource() {
        return ri;
    }
}
