/*
 * Queues a remote unlock for one file-system node and reports the outcome back to that node. The
 * constructor resolves the node's RemoteResource up front, reusing the one already held by the
 * node when present. perform sends the unlock through the shared connection only if that
 * resolution worked. finish hands the operation back to the node through unlockFinished whether or
 * not the unlock succeeded, and isBlockedBy decides which other queued operations this unlock has
 * to wait for.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UnlockOperation extends RemoteOperationBase
{
	/**
	 * Resolved in the constructor; it stays null if fetching it from the connection failed, and
	 * perform then skips the unlock.
	 */
	private RemoteResource ri;
	private boolean successfulyUnlocked;

	public UnlockOperation(RemoteConnection connection, FsContext nodeContext, FsNode nodeToUnlock)
	{
		super(connection, nodeContext, nodeToUnlock);
		type = RemoteQueue.OperationType.UNLOCK;
		// A resource already attached to the node is reused and only has its path refreshed with
		// fixPath; otherwise it is fetched by the node's remote path. Protocol errors are logged
		// here rather than thrown, so construction goes on without a resource.
		ri = nodeToUnlock.getResourceItem();
		if (ri == null)
		{

			try
			{
				ri = connection.getResource(nodeToUnlock.getRemotePath());
			} catch (RemoteProtocolException ex)
			{
				Logger.getLogger(DeleteOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
			}
		} else
		{
			try
			{
				ri.fixPath(nodeToUnlock.getRemotePath());
			} catch (RemoteProtocolException ex)
			{
				Logger.getLogger(DeleteOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
			}
		}
	}

	@Override
	protected boolean perform() throws RemoteProtocolException
	{
		// Returns false without contacting the server when no resource was resolved; a failing
		// unlock call throws instead and leaves the flag false.
		boolean success = false;
		if (ri != null)
		{
			connection.unlock(ri);
			success = true;
		}
		successfulyUnlocked = success;
		return success;
	}

	@Override
	protected void finish(boolean result, Exception ex)
	{
		// Aborted operations and failures without an exception are not logged, but the node is
		// notified in every case and can read isSuccessfullyUnlocked.
		if (!result && ex != null && !isAborted())
		{
			Logger.getLogger(UnlockOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
		}
		getNode().unlockFinished(this);
	}

	public boolean isSuccessfullyUnlocked()
	{
		return successfulyUnlocked;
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
				if (getNode().isEqualByPath(op.getNode()))
				{
					return true;
				}
				return false;
		}
		if (op instanceof DirlistOperation)
		{
			if (op.getNode().isEqualByPath(getNode().getParentNode()))
			{
				return true;
			}
			return false;
		}
		if (op instanceof GetAttributesOperation)
		{
			if (getNode().isEqualByPath(op.getNode()))
			{
				return true;
			}
			return false;
		}
		if (op instanceof LockOperation)
		{
			if (getNode().isEqualByPath(op.getNode()))
			{
				return true;
			}
			return false;
		}
		if (op instanceof UnlockOperation)
		{
			if (getNode().isEqualByPath(op.getNode()))
			{
				return true;
			}
			return false;
		}
		if (op instanceof MakeDirOperation)
		{
			if (getNode().isUnderneathByPath(op.getNode()))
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
				|| (getNode().isUnderneathByPath(op.getNode())))
			{
				return true;
			}
			return false;
		}
		if (op instanceof GetRemoteAttributesOperation)
		{
			if (getNode().isEqualByPath(op.getNode()))
			{
				return true;
			}
			return false;
		}
		if (op instanceof ModifyRemoteAttributesOperation)
		{
			if (getNode().isEqualByPath(op.getNode()))
			{
				return true;
			}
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

		// Any operation kind not handled above blocks the unlock.
		return true;
	}

	@Override
	String getDescription()
	{
		return "UNLOCK: "+ getNode().getRemotePath();
	}

	public RemoteResource getRemoteResource()
	{
		return ri;
	}
}
