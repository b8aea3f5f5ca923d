/*
 * Refreshes the extended lock information of one remote resource through the shared connection.
 * The constructor resolves the node's RemoteResource the same way an unlock does: it reuses the
 * node's resource with its path refreshed, or fetches one by remote path, and it logs protocol
 * errors instead of throwing. perform makes a single call, and finish only logs failures without
 * calling back into the node. isBlockedBy lets it run alongside most reads and lock changes and
 * makes it wait only for structural changes on its path.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UpdateLockExtendedInfoOperation extends RemoteOperationBase
{
	RemoteResource ri;

	private static final Logger logger = Logger.getLogger(UpdateLockExtendedInfoOperation.class.getName());
	public UpdateLockExtendedInfoOperation(RemoteConnection connection, FsNode node)
	{
		// No FsContext is passed to the base class, unlike the unlock and upload operations.
		super(connection, null, node);
		type = RemoteQueue.OperationType.UPDATE_LOCK_EXTENDED_INFO;

		ri = node.getResourceItem();
		if(ri == null){
			try
			{
				ri = connection.getResource(node.getRemotePath());
			} catch (RemoteProtocolException ex)
			{
				logger.log(Level.SEVERE, ex.getMessage(), ex);
			}
		}
		else{
			try
			{
				ri.fixPath(node.getRemotePath());
			} catch (RemoteProtocolException ex)
			{
				logger.log(Level.SEVERE, ex.getMessage(), ex);
			}
        }
	}

	@Override
	protected boolean perform() throws RemoteProtocolException
	{
		// Success is reported whenever this call returns; a protocol error propagates out of
		// perform.
		connection.updateLockExtendedInfo(ri);
		return true;
	}

	@Override
	protected void finish(boolean result, Exception ex)
	{
		// Only failures that carry an exception are logged, aborted or not.
		if (!result && ex != null)
		{
			logger.log(Level.SEVERE, ex.getMessage(), ex);
		}
	}

	@Override
	protected boolean isBlockedBy(OperationBase op)
	{
		if(op instanceof GetFileOperation)
        {
			return false;
        }
		if (op instanceof UploadOperation)
		{
				if (op.getNode().isNewlyCreated() && getNode().isEqualByPath(op.getNode()))
				{
					return true;
				}
				return false;
		}
		if (op instanceof DirlistOperation)
		{
			return false;
		}
		if (op instanceof GetAttributesOperation)
		{
			return false;
		}
		if (op instanceof LockOperation)
		{
			return false;
		}
		if (op instanceof UnlockOperation)
		{
			return false;
		}
		if (op instanceof MakeDirOperation)
		{
			if ((getNode().isEqualByPath(op.getNode()))
				|| (getNode().isUnderneathByPath(op.getNode())) )
			{
				return true;
			}
			return false;
		}
		if (op instanceof RenameOperation)
		{
			if ((getNode().isEqualByPath(op.getNode()))
				|| (getNode().isEqualByPath(((RenameOperation) op).getExistingNode()))
				|| (getNode().isUnderneathByPath(op.getNode()))
				|| ((((RenameOperation) op).getExistingNode() != null) && (getNode().isUnderneathByPath(((RenameOperation) op).getExistingNode()))))
			{
				return true;
			}
			return false;
		}
		if (op instanceof DeleteOperation)
		{
			if ((getNode().isEqualByPath(op.getNode()))
				|| (getNode().isUnderneathByPath(op.getNode())) )
			{
				return true;
			}
			return false;
		}
		if (op instanceof GetRemoteAttributesOperation)
		{
			return false;
		}
		if (op instanceof ModifyRemoteAttributesOperation)
		{
			return false;
		}
		if ((op instanceof MkTicketOperation)
			|| (op instanceof GetIntellilinkOperation)
			|| (op instanceof EnableVersioningOperation)
			|| (op instanceof DisableVersioningOperation)
			|| (op instanceof CheckOutOperation)
			|| (op instanceof CheckInOperation)
			|| (op instanceof UndoCheckOutOperation)
			|| (op instanceof GetVersionListOperation)
			|| (op instanceof GetVersionOperation))
		{
			return false;
		}
		if (op instanceof CopyOperation) {
			if ((getNode().isEqualByPath(op.getNode()))
				|| getNode().isEqualByPath(((CopyOperation) op).getDestination())
				|| getNode().isUnderneathByPath(op.getNode())
				|| ((((CopyOperation) op).getDestination() != null) && (getNode().isUnderneathByPath(((CopyOperation) op).getDestination()))) )
			{
				return true;
			}
			return false;
		}
               
		if(op instanceof UpdateLockExtendedInfoOperation){
			return false;
        }



		// Any operation kind not handled above blocks this update.
		return true;
	}

	@Override
	String getDescription()
	{
		return "UPDATE_LOCK_EXTENDED_INFO: "+ getNode().getRemotePath();
	}
}
