/*
 * Represents one queued remote rename or move of a node into a target directory, optionally
 * replacing a node already there, and decides which other queued operations must run first. The
 * constructor snapshots the original names, computes the remote and local paths for source and
 * target, and resolves the remote resources once, so later changes to the nodes do not alter what
 * is sent. When the queue runs it, perform issues one move call, cancels any auto-lock for the
 * moved local path and rebinds the node to the moved resource. finish then reports to the source
 * directory however the operation ended, and retry reapplies the local move and queues the same
 * instance again.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.AutoLockContext;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RenameOperation extends RemoteOperationBase
{
	/**
	 * Directory the node is moved into; it compares equal to sourceDir for a plain rename.
	 */
	private FsDirectory targetDir;
	private FsDirectory sourceDir;
	/**
	 * Names read from the node data at construction, so getSourceName and getDescription report
	 * the name the node had when the operation was created.
	 */
	private FsFileNamesDefinition.FSAcceptedNodeNames origNames;

	/**
	 * Node already at the destination that the move replaces, or null when nothing is replaced; in
	 * that case perform passes a null destination resource to the move.
	 */
	private final FsNode existingNode;
	private FsFileNamesDefinition.FsNodeNames	targetNames;
	
	/**
	 * Remote directory paths used to build targetPath and the description; targetDirName reuses
	 * sourceDirName when the two directories compare equal.
	 */
	String sourceDirName;
	String targetDirName;
	/**
	 * sourcePath and targetPath are remote paths; the two FsPath fields are local paths under the
	 * context's volume, used for the auto-lock call and returned by getSourcePath and
	 * getDestinationPath.
	 */
	String sourcePath;
	String targetPath;
	String sourceFsPath;
	String targetFsPath;
	
	/**
	 * Resolved once in the constructor; dstExistingRes stays null when there is no existing node.
	 */
	RemoteResource toRenameRes;
	RemoteResource targetDirRes;
	RemoteResource dstExistingRes;
	
	
	/**
	 * Set only after the remote move call returns without throwing.
	 */
	public boolean renamed = false;
	
	private final AutoLockContext autoLockContext;

	/**
	 * Starts true, and retry sets it back to true before queueing again.
	 */
	private boolean notify = true;

	/**
	 * Must run while toRename still sits in its original parent, since the source directory,
	 * original names and source paths are all read from it here.
	 */
	public RenameOperation(RemoteConnection connection, FsContext context, FsNode toRename, FsDirectory targetDir, FsFileNamesDefinition.FsNodeNames targetNames, FsNode existingNode, AutoLockContext autoLockContext )
	{
		super(connection, context, toRename);
		this.origNames = new FsFileNamesDefinition.FSAcceptedNodeNames(toRename.getNodeData().getName(), (FsDirectory) toRename.getParentNode(), toRename);
		this.origNames.setFsSearchableName(toRename.getNodeData().getFsSearchableName());
		this.origNames.setFsDisplayName(toRename.getNodeData().getFsDisplayName());
		this.type = RemoteQueue.OperationType.RENAME;
		this.targetDir = targetDir;
		this.sourceDir = (FsDirectory) toRename.getParentNode();
		this.existingNode = existingNode;
		
		sourceDirName = sourceDir.getRemotePath();
		if(sourceDir.equals(targetDir)) {
			targetDirName = sourceDirName;
		}
		else {
			targetDirName = targetDir.getRemotePath();
		}
		
		sourcePath = toRename.getRemotePath();
		// The directory path and the remote name are joined with no separator added, so "/docs/"
		// and "a.txt" give "/docs/a.txt".
		targetPath = targetDirName + targetNames.getRemoteName();		
		Volume volume = null;
		// A null context leaves volume null, and that null is passed on to getPath.
		if (context!=null)
		  volume = context.getVolume();
		sourceFsPath = toRename.getPath(volume);
		// When replacing, the local target is the existing node's own path; otherwise it is the
		// target directory path plus the local name, not the remote one.
		if(existingNode != null) {
			targetFsPath = existingNode.getPath(volume);
		}
		else {
			targetFsPath = targetDir.getPath(volume)+ targetNames.getName();
		}
		// Each of the three lookups asks the server for a fresh resource and, if that throws,
		// falls back to the node's cached resource item and logs the error, so construction never
		// fails here; when both a fetched and a cached item exist, the fetched one is updated from
		// the cached one.
		try
        {
        	targetDirRes = connection.getResource(targetDir.getRemotePath());
        }
        catch (RemoteProtocolException ex)
        {
        	targetDirRes = targetDir.getResourceItem();
            Logger.getLogger(RenameOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
        }
		//if both are valid, copy data from the node's resource item
		if (targetDirRes!=null && targetDir.getResourceItem()!=null)
			targetDirRes.updateFrom(targetDir.getResourceItem());
        // Looked up only when a node is being replaced, so dstExistingRes is null otherwise.
        if(existingNode != null)
        {
        	try
        	{
        		dstExistingRes = connection.getResource(existingNode.getRemotePath());        		
        	}
        	catch (RemoteProtocolException ex)
        	{
        		dstExistingRes = existingNode.getResourceItem();
        		Logger.getLogger(RenameOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
        	}
	 		//if both are valid, copy data from the node's resource item
			if (dstExistingRes!=null && existingNode.getResourceItem()!=null)
				dstExistingRes.updateFrom(existingNode.getResourceItem());
        }
        try
        {
        	toRenameRes = connection.getResource(sourcePath);
        }
        catch (RemoteProtocolException ex)
        {
        	toRenameRes = toRename.getResourceItem();
            Logger.getLogger(RenameOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
        }
        //if both are valid, copy data from the node's resource item
        if(toRenameRes!=null && toRename.getResourceItem()!=null)
        	toRenameRes.updateFrom(toRename.getResourceItem());

		// Stored last; the lines above use the targetNames parameter directly, so nothing earlier
		// in the constructor may call getTargetNames.
		this.targetNames = targetNames;
		this.autoLockContext = autoLockContext;
	}

	@Override
	protected boolean perform() throws RemoteProtocolException
	{
    // A failure throws out of perform here, before the auto-lock is touched or renamed is set.
    connection.move(toRenameRes, dstExistingRes, targetDirRes, getTargetNames().getRemoteName());
		// Uses the local paths computed at construction, not the node's current path.
		autoLockContext.cancelAutolockAfterMoveIfAny(sourceFsPath, targetFsPath, this.getFsContext());
		renamed = true;
    
    //node is new and remotepath points to old dest. We need to set the res item and fix the path
    this.getNode().setResourceItem(toRenameRes);
    // Aligns the resource's stored path with the node's remote path as read at this point.
    toRenameRes.fixPath(this.getNode().getRemotePath());
    
    return true;
	}

	@Override
	protected void finish(boolean result, Exception ex)
	{
		// Failures are logged only when an exception exists and the operation was not aborted.
		if(!result && ex != null && !isAborted()){
			Logger.getLogger(RenameOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);			
		}
		// Runs on success, failure and abort alike, and always reports to the source directory,
		// never the target.
		getSourceDir().renameChildFinished(this);
	}

	@Override
	public boolean retry()
	{
		try
		{			
			// Repeats the local move of the node into targetDir under the target names before the
			// remote move is queued again.
			getSourceDir().moveNodeInternal(getNode(), targetDir, getTargetNames());
			// Clears the finished flag so the queue treats this same instance as pending; on
			// VolumeNotMountedException nothing is queued and false is returned.
			setFinished(false);
			setNotify(true);
			operationQueue.addOp(this);
			return true;
		}
		catch (VolumeNotMountedException ex)
		{
			Logger.getLogger(RenameOperation.class.getName()).log(Level.SEVERE, "Could not add the operation to RQ", ex);			
		}
		return false;
	}
	 
	@Override
	protected void abortImpl()
	{
		// Both listings are marked stale so that, after an abort, each directory is listed again.
		sourceDir.invalidateNodeDirlist();
		targetDir.invalidateNodeDirlist();
	}

	public String getDestinationName() {
		return getTargetNames().getName();
	}

	public String getSourceName() {
		return getOrigNames().getName();
	}

	/**
	 * Returns the local file-system path, not the remote targetPath field.
	 */
	String getDestinationPath() {
		return targetFsPath;
	}

	/**
	 * Also local; the remote source path is held in sourcePath, which this getter does not return.
	 */
	String getSourcePath() {
		return sourceFsPath;
	}
	
	public FsNode getSource() {
		return getNode();
	}

	public boolean isRenamed() {
		return renamed;
	}

	@Override
	protected boolean isBlockedBy(OperationBase op)
	{
		// Most branches apply the same test: blocked when the other operation's node is this node
		// or the replaced node, or lies underneath either. For example, moving /a/b over /x/b
		// waits for a pending download of /a/b/c or of /x/b.
		if(op instanceof GetFileOperation)
		{
			if(getNode().isEqualByPath(op.getNode()) || 
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof UploadOperation)
		{
			if(getNode().isEqualByPath(op.getNode()) || 
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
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
			if(getNode().isEqualByPath(op.getNode()) || 
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof GetAttributesOperation)
		{
			if(getNode().isEqualByPath(op.getNode()) || 
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof LockOperation)
		{
			if(getNode().isEqualByPath(op.getNode()) || 
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof UnlockOperation)
		{
			if(getNode().isEqualByPath(op.getNode()) || 
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof MakeDirOperation)
		{
			// A directory creation also blocks when it targets the source or target directory, or
			// an ancestor of the moved or replaced node, e.g. creating /a while /a/b is moved.
			if(getNode().isEqualByPath(op.getNode()) || 
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					getSourceDir().isEqualByPath(op.getNode()) ||
					getTargetDir().isEqualByPath(op.getNode()) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())) ||
					getNode().isUnderneathByPath(op.getNode()) ||
					((getExistingNode() != null) && getExistingNode().isUnderneathByPath(op.getNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof RenameOperation)
		{
			// Two renames conflict when any of the involved nodes (each one's moved node and, if
			// present, its replaced node) equals one of the other's, or either of such a pair
			// contains the other.
			if(getNode().isEqualByPath(((RenameOperation)op).getNode()) || 
					getNode().isEqualByPath(((RenameOperation)op).getExistingNode()) ||					
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(((RenameOperation)op).getExistingNode()))) ||
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(((RenameOperation)op).getNode()))) || 

					getNode().isUnderneathByPath(((RenameOperation)op).getNode()) ||
					((RenameOperation)op).getNode().isUnderneathByPath(getNode()) ||
					(((RenameOperation)op).getExistingNode() != null && ((RenameOperation)op).getExistingNode().isUnderneathByPath(getNode())) ||
					(((RenameOperation)op).getExistingNode() != null && getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode())) ||					

					((getExistingNode() != null) && getExistingNode().isUnderneathByPath(((RenameOperation)op).getNode())) ||
					((getExistingNode() != null) && ((RenameOperation)op).getNode().isUnderneathByPath(getExistingNode())) ||
					((getExistingNode() != null) && ((RenameOperation)op).getExistingNode() != null && 
							(getExistingNode().isUnderneathByPath(((RenameOperation)op).getExistingNode()) || 
									((RenameOperation)op).getExistingNode().isUnderneathByPath(getExistingNode()))))							 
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
			//not sure we need that check or deletion of target
			if(getNode().isEqualByPath(op.getNode()) ||
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					getNode().isUnderneathByPath(op.getNode()) ||
					((getExistingNode() != null) && getExistingNode().isUnderneathByPath(op.getNode())) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof GetRemoteAttributesOperation)
		{
			if(getNode().isEqualByPath(op.getNode()) ||
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof ModifyRemoteAttributesOperation)
		{
			if(getNode().isEqualByPath(op.getNode()) ||
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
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
			if(getNode().isEqualByPath(op.getNode()) ||
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(op.getNode()))) ||
					op.getNode().isUnderneathByPath(getNode()) ||
					((getExistingNode() != null) && op.getNode().isUnderneathByPath(getExistingNode())))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(op instanceof CopyOperation)
		{
			// A copy is tested like a rename, with its destination in the place of the replaced
			// node: any equality or containment either way between the copy's source or
			// destination and this node or the replaced node blocks.
			if(getNode().isEqualByPath(op.getNode()) || 
					getNode().isEqualByPath(((CopyOperation)op).getDestination()) ||
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(((CopyOperation)op).getDestination()))) ||
					((getExistingNode() != null) && (getExistingNode().isEqualByPath(((CopyOperation)op).getNode()))) ||					

					getNode().isUnderneathByPath(op.getNode()) ||
					((CopyOperation)op).getNode().isUnderneathByPath(getNode()) ||
					(((CopyOperation)op).getDestination() != null && ((CopyOperation)op).getDestination().isUnderneathByPath(getNode())) ||
					(((CopyOperation)op).getDestination() != null && getNode().isUnderneathByPath(((CopyOperation)op).getDestination())) ||					

					((getExistingNode() != null) && getExistingNode().isUnderneathByPath(((CopyOperation)op).getNode())) ||
					((getExistingNode() != null) && ((CopyOperation)op).getNode().isUnderneathByPath(getExistingNode())) ||
					((getExistingNode() != null) && (((CopyOperation)op).getDestination() != null &&
									(getExistingNode().isUnderneathByPath(((CopyOperation)op).getDestination()) || 
									((CopyOperation)op).getDestination().isUnderneathByPath(getExistingNode()))))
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
			// Lock info updates never hold back a rename.
			return false;
		}
		else
		{
			// Any operation type not listed above blocks the rename.
			return true;
		}
	}

	@Override
	String getDescription() {
		String descr;
		// Compares the remote directory strings, so a rename within one folder reads e.g. "RENAME:
		// source: a.txt; To:b.txt; In folder: /docs/".
		if(targetDirName.equals(sourceDirName)) {
			descr = "RENAME: source: " + getOrigNames().getName() + "; To:" + getTargetNames().getName() + "; In folder: " + sourceDirName;
		}
		else {
			descr = "RENAME: source: " + getOrigNames().getName() + "; To:" + getTargetNames().getName() + "; From folder: " + sourceDirName + "; To folder: " + targetDirName;
		}
		return descr;
	}

	public FsFileNamesDefinition.FSAcceptedNodeNames getOrigNames() {
		return origNames;
	}
	
	public FsDirectory getTargetDir() {
		return targetDir;
	}

	public FsDirectory getSourceDir() {
		return sourceDir;
	}

	public FsNode getExistingNode() {
		return existingNode;
	}

	@Override
	public void setNotify(boolean notify) {
		this.notify = notify;
	}

	public boolean getNotify() {
		return notify;
	}

	public FsFileNamesDefinition.FsNodeNames getTargetNames() {
		return targetNames;
	}
}
