/*
 * Cancels the check-out of one node on the server and, when the resource then has no timestamp,
 * fetches its attributes to record a new one. The remote resource is resolved in the constructor,
 * perform makes the server calls, and finish hands the outcome to the node. isBlockedBy keeps it
 * behind operations that create, move, copy or delete the node or one of its parents.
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

public class UndoCheckOutOperation extends RemoteOperationBase
{
	/**
	 * May stay null if the node had no cached item and the server lookup failed.
	 */
	RemoteResource resourceItem; 
	/**
	 * Set only when perform refreshed the resource; it stays null otherwise, including when the
	 * refresh fails.
	 */
	Timestamp	newTimestamp;
	boolean	succeeded;
    private static final Logger logger = Logger.getLogger(UndoCheckOutOperation.class.getName());

    
	
	public UndoCheckOutOperation(RemoteConnection connection, FsNode node, FsContext context)
	{
		super(connection, context, node);
		succeeded = false;
		this.type = RemoteQueue.OperationType.UNDOCHECKOUT;
		resourceItem = node.getResourceItem();
		// A cached item is reused with its path reset to the node's current remote path; otherwise
		// it is fetched from the server, and a failure is logged rather than thrown.
		if(resourceItem == null)
		{
			try
			{
				resourceItem = connection.getResource(node.getRemotePath());

			}	catch (RemoteProtocolException ex) {
				logger.log(Level.SEVERE, ex.getMessage(), ex);
			}
		}
		else {
			try
			{
				resourceItem.fixPath(node.getRemotePath());
			}	catch (RemoteProtocolException ex) {
				logger.log(Level.SEVERE, ex.getMessage(), ex);
			}
		}
	}
	
	@Override
	protected boolean perform() throws RemoteProtocolException
	{
		connection.unCheckOut(resourceItem);
		// The refresh runs only when the resource has no timestamp after the call, and its failure
		// is logged as a warning without failing the operation.
		if (resourceItem.getTimestamp()==null) {
			try {
				connection.updateResource(resourceItem);
				newTimestamp = resourceItem.getTimestamp();
			}	catch (RemoteProtocolException ex) {
        logger.log(Level.WARNING, "Getting attributes failed :"+getNode().getName(), ex);
			}
			
		}
		// Reached only when unCheckOut returned without throwing.
		succeeded = true;
		return true;
	}

	@Override
	protected void finish(boolean result, Exception ex)
	{
		if(!result && ex != null && !isAborted()){
			logger.log(Level.SEVERE, ex.getMessage(), ex);
		}
		// Called for every outcome, so the node can read isSuccessfulyFinished and
		// getNewTimestamp.
		getNode().undoCheckOutFinished(this);
	}

	public boolean isSuccessfulyFinished() {
		return succeeded;
	}
	
	public Timestamp getNewTimestamp() {
		return newTimestamp;
	}
	
	@Override
	protected boolean isBlockedBy(OperationBase op)
	{
		// Reads and attribute, lock and versioning operations never block. Only operations that
		// create, move, copy or remove this node or one of its parents do, plus any type not
		// listed.
		if(op instanceof GetFileOperation)
		{
			return false;
		}
		else if(op instanceof UploadOperation)
		{
			// An upload blocks only when its node is newly created and has this node's path.
			if(op.getNode().isNewlyCreated() && getNode().isEqualByPath(op.getNode()))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof DirlistOperation)
		{
			return false;
		}
		else if(op instanceof GetAttributesOperation)
		{
			return false;
		}
		else if(op instanceof LockOperation)
		{
			return false;
		}
		else if(op instanceof UnlockOperation)
		{
			return false;
		}
		else if(op instanceof MakeDirOperation)
		{
			if(!getNode().isEqualByPath(op.getNode()) && !getNode().isUnderneathByPath(op.getNode()))
				return false;
			else
				return true;
		}
		else if(op instanceof RenameOperation)
		{
			// For example, undoing the check-out of /a/b.txt waits for a rename that moves or
			// replaces /a or /a/b.txt.
			if(getNode().isEqualByPath(op.getNode()) || 
					getNode().isEqualByPath(((RenameOperation)op).getExistingNode()) ||
					getNode().isUnderneathByPath(op.getNode()) ||
					((((RenameOperation)op).getExistingNode() != null) && getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode()))
					)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof DeleteOperation)
		{
			if(!getNode().isEqualByPath(op.getNode()) && !getNode().isUnderneathByPath(op.getNode()))
				return false;
			else
				return true;
		}
		else if(op instanceof GetRemoteAttributesOperation)
		{
			return false;
		}
		else if(op instanceof ModifyRemoteAttributesOperation)
		{
			return false;
		}
		else if(op instanceof MkTicketOperation || 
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
		else if (op instanceof CopyOperation) {
			if(getNode().isEqualByPath(op.getNode()) || 
					getNode().isEqualByPath(((CopyOperation)op).getDestination()) ||
					getNode().isUnderneathByPath(op.getNode()) ||
					(((CopyOperation)op).getDestination() != null && getNode().isUnderneathByPath(((CopyOperation)op).getDestination()))
					)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof UpdateLockExtendedInfoOperation)
		{
			return false;
		}
		else
		{
			// Operation types not listed above block.
			return true;
		}
	}

	@Override
	String getDescription() {
		return "UNDOCHECKOUT: " + getNode().getRemotePath(); 
	}


}
