package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of operation type GETINTELLILINK
 *
 */
public class GetIntellilinkOperation extends RemoteOperationBase 
{
  // The resource to get intellilink for
  RemoteResource ri;
      
  // the Intellilinkobject if this operation succeeds
  Intellilink intellilink;
  
  private static final Logger logger = Logger.getLogger(GetIntellilinkOperation.class.getName());
  
  /**
	* Creates new instance and initializes resource item
   * 
   * @param connection connection to perform operation on
   * @param node FsNode that operation will be executed on
   * @param context FsContext that encloses this operation
   */
  public GetIntellilinkOperation(RemoteConnection connection, FsNode node, FsContext context) 
  {
    // The parameter order is connection, node, context, which differs from the other operations.
    // The base class still receives connection, context, node.
    super(connection, context, node);
    type = RemoteQueue.OperationType.GETINTELLILINK;
    ri = node.getResourceItem();
        // The resource is resolved as in GETATTR. A lookup failure is only logged and ri may stay
        // null.
        if (this.ri == null) {
            try {
                ri = connection.getResource(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            try {
                ri.fixPath(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
  }
  
  /**
   * Performs operation on specified remote connection. Method getIntellilink()
   * from RemoteConnection is used to perform the actual GETINTELLILINK operation.
   *
   * @return true if the intellilink is obtained, otherwise false 
   * @throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException
   * on remote error
   */
  @Override
  protected boolean perform() throws RemoteProtocolException 
  {
    // perform() returns true whenever getIntellilink returns. Failures arrive only as exceptions,
    // and intellilink then stays null.
    intellilink = connection.getIntellilink(ri);
    return true;
  }
  
  /**
   * Logs the error if the GETINTELLILINK operation failed.
   *
   * @param result true if operation succeeded, false otherwise
   * @param ex Exception thrown by operation (null if none)
   */
  @Override
  protected void finish(boolean result, Exception ex) 
  {
	// Unlike the other operations, this logs at SEVERE even when aborted, and it does not notify
	// the node. Callers read getIntellilink() instead.
	if (!result && ex != null) 
	{
	  logger.log(Level.SEVERE, ex.getMessage(), ex);
	}
  }
  
  /**
   * determines whether operation should be blocked by specified operation. Specific rules are designed for this function.
   *
   * @param op operation that this one could be blocked by
   * @return true is specified op should block this operation, false otherwise
   */
  @Override
  protected boolean isBlockedBy(OperationBase op) 
  {
    //GETINTELLILINK operation is being processed
    if (op instanceof GetFileOperation)
      return false;
    else if (op instanceof UploadOperation) {
      // Only an upload that creates this node at the same path blocks. Uploading new content to an
      // existing file does not.
      if (op.getNode().isNewlyCreated() && getNode().isEqualByPath(op.getNode()))
        return true;
      else
        return false;
    }
    else if (op instanceof DirlistOperation) {
      // Listings, attribute reads, locks, unlocks and attribute changes never block this
      // operation.
      return false;
    } else if (op instanceof GetAttributesOperation) {
      return false;
    } else if (op instanceof LockOperation) {
      return false;
    } else if (op instanceof UnlockOperation) {
      return false;
    } else if (op instanceof MakeDirOperation) {
      // A MKDIR blocks when it creates this node or a directory this node lies beneath.
      if (getNode().isEqualByPath(op.getNode()) || getNode().isUnderneathByPath(op.getNode()))
        return true;
      else
        return false;
    } else if (op instanceof RenameOperation) {
      if (getNode().isEqualByPath(op.getNode()) ||
          getNode().isEqualByPath(((RenameOperation)op).getExistingNode()) ||
          getNode().isUnderneathByPath(op.getNode()) ||
          ((RenameOperation)op).getExistingNode() != null && getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode()))
        return true;
      else
        return false;
    } else if (op instanceof DeleteOperation) {
      if (getNode().isEqualByPath(op.getNode()) || getNode().isUnderneathByPath(op.getNode()))
        return true;
      else
        return false;
    } else if (op instanceof GetRemoteAttributesOperation) {
      return false;
    } else if (op instanceof ModifyRemoteAttributesOperation) {
      return false;
    } else if (op instanceof MkTicketOperation ||
        op instanceof GetIntellilinkOperation ||
        op instanceof EnableVersioningOperation ||
        op instanceof DisableVersioningOperation ||
        op instanceof CheckOutOperation ||
        op instanceof CheckInOperation ||
        op instanceof UndoCheckOutOperation ||
        op instanceof GetVersionListOperation ||
        op instanceof GetVersionOperation) {
      return false;
    } else if (op instanceof CopyOperation) {
      if (getNode().isEqualByPath(op.getNode()) ||
          getNode().isEqualByPath(((CopyOperation)op).getDestination()) ||
          getNode().isUnderneathByPath(op.getNode()) ||
          ((CopyOperation)op).getDestination() != null && getNode().isUnderneathByPath(((CopyOperation)op).getDestination()))
        return true;
      else
        return false;
    } else if (op instanceof UpdateLockExtendedInfoOperation) {
      return false;
    } else {
      // Any type without a branch blocks.
      return true;
    }
  }

  @Override
  String getDescription() 
  {
	return "GETINTELLILINK: " + getNode().getRemotePath();
  }
  
  /**
   * Gets Intellilinkobject if this operation succeeds, otherwise, returns null.
   * 
   * @return the Intellilink object if this operation succeeds, otherwise, returns null
   */
  public Intellilink getIntellilink() 
  {
    // Null until perform() completes, and it stays null if the operation failed.
    return this.intellilink;
  }
}
