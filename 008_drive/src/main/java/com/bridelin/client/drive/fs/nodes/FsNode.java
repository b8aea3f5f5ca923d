/*
 * Keeps the cached state of one file or directory in a tree: its NodeData record, its parent link,
 * its remote resource, per-process open counts and the remote operations queued for it. Each
 * remote request is built by the Tree, added to this node's OperationList and to the Tree's queue
 * in one step guarded by the list, and most callers then block on waitForFinish; the matching
 * *Finished callback takes the operation back off the list. Deletes and renames that cannot run at
 * once become PostponedDeleteOperation or PostponedRenameOperation objects, and a rename can leave
 * a surrogate node at the old place. Each postponed operation adds one to the postponedOperations
 * counter of its node and of every ancestor, and takes it off again when it finishes or is
 * cancelled. Date setters, attribute results and recreation write the node back through the Tree's
 * node store.
 */
package com.bridelin.client.drive.fs.nodes;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.FileContentStatus;
import com.bridelin.client.drive.fs.AutoLockDirector;
import com.bridelin.client.drive.fs.BackTraceHolder;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.Tree;
import com.bridelin.client.drive.fs.api.AccessDeniedException;
import com.bridelin.client.drive.fs.api.AlreadyExistsException;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.DirectoryAlreadyExistsException;
import com.bridelin.client.drive.fs.api.FileAlreadyExistsException;
import com.bridelin.client.drive.fs.api.FileOperationContext;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsApiIOException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.InvalidParametersException;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.OpenedFileInstanceContext;
import com.bridelin.client.drive.fs.api.RequestorInfo;
import com.bridelin.client.drive.fs.api.RootCanNotBeDeletedFsApiException;
import com.bridelin.client.drive.fs.api.TicketParams;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.operations.CheckOutOperation;
import com.bridelin.client.drive.operations.CopyOperation;
import com.bridelin.client.drive.operations.DeleteOperation;
import com.bridelin.client.drive.operations.GetAttributesOperation;
import com.bridelin.client.drive.operations.GetIntellilinkOperation;
import com.bridelin.client.drive.operations.GetRemoteAttributesOperation;
import com.bridelin.client.drive.operations.LockOperation;
import com.bridelin.client.drive.operations.MakeDirOperation;
import com.bridelin.client.drive.operations.MkTicketOperation;
import com.bridelin.client.drive.operations.ModifyRemoteAttributesOperation;
import com.bridelin.client.drive.operations.OperationBase;
import com.bridelin.client.drive.operations.RenameOperation;
import com.bridelin.client.drive.operations.UndoCheckOutOperation;
import com.bridelin.client.drive.operations.UnlockOperation;
import com.bridelin.client.drive.operations.UploadOperation;
import com.bridelin.client.drive.operations.postponed.PostponedOperationBase;
import com.bridelin.client.drive.operations.postponed.PostponedOperationQueue;
import com.bridelin.client.drive.remoteprotocol.LockInfo;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;
import com.bridelin.client.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Represents 1 cache item for a node - node here implies file or directory.    
 */
public abstract class FsNode
implements Node
{
    /**
     * Chooses how the setters that take a context persist the node: storeNode when it is already
     * cached, createNode when it is not.
     */
    private boolean infoCached = false;

    /**
     * True if this node is newly created.
     */
    private boolean newlyCreated = false;
    
    /**
     * Cache item for this node.
     */
    protected NodeData nodeData = null;
    
    /**
     * Parent node in the tree, may not be set for top
     * level nodes.    
     */
    protected FsNode parentNode = null;
    
    /**
     * Tree instance that owns this node.    
     */
    protected final Tree tree;

	/**
	 * True if this node is in the process of being deleted
	 */
	protected volatile boolean markedForDeletion = false;
	
	/**
	 * Number of local processes which have a write access on the node
	 */
	private volatile int  writeOpenCnt = 0;

	/**
	 * Number of local processes which have a read access on the node
	 */
	private volatile int  readOpenCnt = 0;

	/**
	 * Whether this node should be removed when it is closed.
	 */
	private boolean removeNodeOnClose = false;
	
	/**
     * The list of current running/scheduled operations related to this file.
     */
	protected final OperationList operationList = new OperationList();

	/**
	 * The operation to delete this node. <code>null</code> if no 
	 * postponed delete is scheduled.
     */
	protected PostponedDeleteOperation postponedDelete;

	/**
	 * The operation to rename this node. <code>null</code> if no 
	 * postponed rename is scheduled as a part of it.
     */
	protected PostponedRenameOperation postponedRename;
	
	protected Date lastServerCheckTime = null;

	/**
	 * Whether delete after close is scheduled.
	 * The node is deleted once it is closed and has no postponed operations left.
     */
	protected boolean deleteAfterClose = false;
	/**
	 * Context saved with the first deferred delete request; decreasePostponedOps passes it to
	 * delete once the node is closed and idle, and deleteFinished and recreation reset it to null.
	 */
	protected FsContext deleteAfterCloseFsContext;

	/**
	 * Determines the fact of whether the Node has been removed (or is
	 * in the process of removal) from the tree.
     */
	private volatile boolean zombie = false;

	/**
	 * Aggregated number of postponed operations in subtree.
	 * Should be updated by using the function increment/decrement.
     */
	protected volatile long postponedOperations = 0;
	
	/** 
	 * history and list of failed operations on this node  
	 */
	protected volatile FailedOperations failedOperations;

    /**
     * Flag if Last modified timestamp was set by FSDriver.    
     */
    private boolean lastModifiedDateSetByFsd = false;

    /**
     * Flag if Last Access date was set by FSDriver.
     */
    private boolean lastAccessDateSetByFsd = false;

    /**
     * Flag indicating if this node's creation date was set by FSDriver.
     */
    private boolean createDateSetByFsd = false;

	/**
	 * The process of an application which blocks this node.
     */
	protected RequestorInfo blockedByAppProcess = null;
	/*
	 * Periodic checker for an application still blocking this node.
	 */
	protected ScheduledThreadPoolExecutor blockedByAppChecker = null;

	private static final Logger logger = Logger.getLogger(FsNode.class.getName());

	/**
	 * if this node represents a surrogate, this field is pointing to node it is a surrogate for.
     */
	private FsNode surrogateTarget;

	/**
	 * if this node is parent of surrogate node, this field is pointing to surrogate node.
     */
	protected FsNode surrogate;

	/**
	 * Reads the lock state from the remote resource item only, so it returns null for a node that
	 * has no resource yet, such as one never fetched from the server.
	 */
	public LockInfo getLockInfo() {
		if (getResourceItem() != null) {
			return getResourceItem().getLockInfo();
		}
		return null;
	}

	/**
	 * Callback when an unlock operation is finished
	 */
	public void unlockFinished(UnlockOperation op) {
		// Every add and remove on the operation list happens while holding the list's own monitor,
		// because OperationList wraps a plain LinkedList that has no locking of its own.
		synchronized (getOperationList()) {
			getOperationList().remove(op);
		}
	}

	/**
	 * Registers the operation on the node and in the Tree's queue inside one synchronized block,
	 * then blocks until it finishes; an interrupted wait is only logged and the method returns as
	 * if it had finished.
	 */
	public void modifyRemoteAttributes(FsContext fsCtx, RemoteAttribute[] remoteAttributes) throws FsApiException
	{
		ModifyRemoteAttributesOperation o = null;
		synchronized (getOperationList())
		{
			o = tree.createModifyRemoteAttributesOperation(this, remoteAttributes, fsCtx);
			getOperationList().add(o);
			tree.addOperation(o);
		}
		try {
			o.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
		}
	}

	public RemoteAttribute[] getRemoteAttributes(FsContext fsCtx) throws FsApiException
	{
		// Starts as an empty array, so an interrupted wait gives callers an empty result rather
		// than null.
		RemoteAttribute[] result = new RemoteAttribute[0];
		GetRemoteAttributesOperation o = null;
		synchronized (getOperationList())
		{
			o = tree.createGetRemoteAttributesOperation(this, fsCtx);
			getOperationList().add(o);
			tree.addOperation(o);
		}
		try {
			o.waitForFinish();
			if (o != null) {
				result = o.getRemoteAttributes();
			}
		} catch (InterruptedException ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
		}
		return result;
	}

	/**
	 * Open counts per process name.
	 */
	private final Map<String, Integer> readingProcesses = new HashMap<String, Integer>();
	/**
	 * Both maps hold a count per process name; countCloses deletes an entry when its count drops
	 * from 1, so a name with a zero count never stays in a map.
	 */
	private final Map<String, Integer> writingProcesses = new HashMap<String, Integer>();

	/**
	 * Builds one "process: name open count:n" line per map entry; it is only used to add detail to
	 * the close-count log messages.
	 */
	String getProcessMapDump(Map<String, Integer> processes) {
		String processesStr = "";
		String key = null;
		String value = null;
		Iterator<String> item = processes.keySet().iterator();
		while (item.hasNext()) {
			key = item.next().toString();
			value = processes.get(key).toString();
			processesStr = processesStr + "process: " + key + " open count:" + value + "\n";
		}
		return processesStr;
	}

	/**
	 * Total counters are lowered first, before the process name is known, so they stay in step
	 * with countOpens even when the per-process maps cannot be updated; READWRITE lowers both the
	 * read and the write counter.
	 */
	protected synchronized void countCloses(FsContext fsCtx, Node.OpenMode mode) {
		if (mode == Node.OpenMode.READ) {
			readOpenCnt--;
		}
		if (mode == Node.OpenMode.WRITE) {
			writeOpenCnt--;
		}
		if (mode == Node.OpenMode.READWRITE) {
			readOpenCnt--;
			writeOpenCnt--;
		}
		OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext(fsCtx);
		FileOperationContext foCtx = FsContextHelper.getFileOperationContext(fsCtx);
		// With no file instance context and no file operation context the totals are already
		// lowered but the per-process maps are left untouched.
		if (fiCtx == null && foCtx == null) {
			logger.log(Level.SEVERE, "There is no info in the FsContext so the process name cannot be determined.");
			return;
		}
		String procNameFiCtx = null;
		String procNameFoCtx = null;
		if (fiCtx != null) {
			procNameFiCtx = FsContextHelper.getProcessName(fiCtx);
			if (procNameFiCtx == null) {
				logger.log(Level.WARNING,
						String.format("The process name could not be determined during counting of close of '%s', PID: %s",
								getPath(),
								fiCtx.getRequestor() == null ? "Missing requestor"
										: Long.valueOf(fiCtx.getRequestor().getProcessId())));
			}
		}
		if (foCtx != null) {
			procNameFoCtx = FsContextHelper.getProcessName(foCtx);
		}
		// The name from the file instance context wins; the file operation context is used only
		// when the first gives no name.
		String procName = procNameFiCtx;
		if (procName == null) {
			procName = procNameFoCtx;
		}
		if (procName == null) {
			logger.log(Level.SEVERE, "The process name could not be determined during counting of close of '{0}'.",
					getPath());
			return;
		}
		// Example: readingProcesses {"app"=2} becomes {"app"=1} after one READ close, and a
		// further close removes "app" altogether.
		if (mode == Node.OpenMode.READ || mode == Node.OpenMode.READWRITE) {
			Integer openCount = readingProcesses.get(procName);
			if (openCount != null) {
				if (openCount.intValue() == 1) {
					readingProcesses.remove(procName);
				} else {
					readingProcesses.put(procName, openCount.intValue() - 1);
				}
			} else {
				logger.log(Level.INFO,
						String.format("The process named '%s' could not be found among opening proceses in read mode during closing of the node '%s'.%nReading processes:%n%sWriting processes:%n%s",
								procName, getPath(), getProcessMapDump(readingProcesses), getProcessMapDump(writingProcesses)));
			}
		}
		if (mode == Node.OpenMode.WRITE || mode == Node.OpenMode.READWRITE) {
			Integer openCount = writingProcesses.get(procName);
			if (openCount != null) {
				if (openCount.intValue() == 1) {
					writingProcesses.remove(procName);
				} else {
					writingProcesses.put(procName, openCount.intValue() - 1);
				}
			} else {
				logger.log(Level.WARNING,
						String.format("The process named '%s' could not be found among opening proceses in write mode during closing of the node '%s'.%nReading processes:%n%sWriting processes:%n%s",
								procName, getPath(), getProcessMapDump(readingProcesses), getProcessMapDump(writingProcesses)));
			}
		}
	}

	/**
	 * Mirrors countCloses: totals rise first, then the per-process maps, using the same order of
	 * preference for the process name.
	 */
	protected synchronized void countOpens(FsContext fsCtx, Node.OpenMode mode) {
		if (mode == Node.OpenMode.READ) {
			readOpenCnt++;
		}
		if (mode == Node.OpenMode.WRITE) {
			writeOpenCnt++;
		}
		if (mode == Node.OpenMode.READWRITE) {
			readOpenCnt++;
			writeOpenCnt++;
		}
		OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext(fsCtx);
		FileOperationContext foCtx = FsContextHelper.getFileOperationContext(fsCtx);
		if (fiCtx == null && foCtx == null) {
			logger.log(Level.SEVERE, "There is no info in the FsContext so the process name cannot be determined.");
			return;
		}
		String procNameFiCtx = null;
		String procNameFoCtx = null;
		if (fiCtx != null) {
			procNameFiCtx = FsContextHelper.getProcessName(fiCtx);
		}
		if (foCtx != null) {
			procNameFoCtx = FsContextHelper.getProcessName(foCtx);
		}
		String procName = procNameFiCtx;
		if (procName == null) {
			procName = procNameFoCtx;
		}
		if (procName == null) {
			logger.log(Level.SEVERE, "The process name could not be determined during counting of opens of '{0}'.",
					getPath());
			return;
		}
		// This log also fires when either context gives no name; counting still goes on with the
		// name chosen above.
		if (procNameFiCtx == null || procNameFoCtx == null || procNameFiCtx.compareToIgnoreCase(procNameFoCtx) != 0) {
			logger.log(Level.SEVERE,
					"Different process names in FileInstance context and FileOpen context. procNameFiCtx={0}, procNameFoCtx={1}",
					new Object[]{procNameFiCtx, procNameFoCtx});
		}
		// Example: the first READ open by "app" stores 1 and a second stores 2; a READWRITE open
		// adds one to both maps.
		if (mode == Node.OpenMode.READ || mode == Node.OpenMode.READWRITE) {
			Integer openCount = readingProcesses.get(procName);
			if (openCount != null) {
				readingProcesses.put(procName, openCount.intValue() + 1);
			} else {
				readingProcesses.put(procName, 1);
			}
		}
		if (mode == Node.OpenMode.WRITE || mode == Node.OpenMode.READWRITE) {
			Integer openCount = writingProcesses.get(procName);
			if (openCount != null) {
				writingProcesses.put(procName, openCount.intValue() + 1);
			} else {
				writingProcesses.put(procName, 1);
			}
		}
	}

	/**
	 * The totals are volatile, so these getters read the latest value without locking, while every
	 * change goes through the synchronized count methods.
	 */
	public int getReadOpenCnt() {
		return readOpenCnt;
	}

	public int getWriteOpenCnt() {
		return writeOpenCnt;
	}

	/**
	 * Returns the number of opens of this node by the given process in the given mode,
	 * or <code>null</code> if there are none.
	 */
	public Integer getOpenForCountForProcess(String procName, Node.OpenMode mode) {
		// For READWRITE the two maps are summed, e.g. 2 reads and 1 write by the same process give
		// 3; the result is null only when no map has an entry for the name.
		Integer totalCount = null;
		if (mode == Node.OpenMode.READ || mode == Node.OpenMode.READWRITE) {
			totalCount = readingProcesses.get(procName);
		}
		if (mode == Node.OpenMode.WRITE || mode == Node.OpenMode.READWRITE) {
			Integer openCount = writingProcesses.get(procName);
			if (openCount != null) {
				if (totalCount != null) {
					totalCount = totalCount.intValue() + openCount.intValue();
				} else {
					totalCount = openCount;
				}
			}
		}
		return totalCount;
	}

	/**
	 * Writes both maps as "(name,count)" pairs at FINE level, or a single "NO process" line when
	 * both are empty.
	 */
	public void printOpenProcesses() {
		if (readingProcesses.isEmpty() && writingProcesses.isEmpty()) {
			logger.log(Level.FINE, "NO process" + StringUtils.EOL);
			return;
		}
		Set<String> keys = readingProcesses.keySet();
		Iterator<String> keyIter = keys.iterator();
		StringBuilder sb = new StringBuilder();
		sb.append("ReadingProcesses:");
		while (keyIter.hasNext()) {
			String key = keyIter.next();
			Integer value = readingProcesses.get(key);
			sb.append("   (").append(key).append(",").append(value).append(")");
		}
		keys = writingProcesses.keySet();
		keyIter = keys.iterator();
		sb.append("\nWritingProcesses:");
		while (keyIter.hasNext()) {
			String key = keyIter.next();
			Integer value = writingProcesses.get(key);
			sb.append("   (").append(key).append(",").append(value).append(")");
		}
		logger.log(Level.FINE, sb.toString());
	}

	/**
	 * rename calls this with a null parent when the surrogate is attached later by addChild, and
	 * with the original parent otherwise.
	 */
	protected abstract FsNode createSurrogate(FsFileNamesDefinition.FSAcceptedNodeNames originalNames, FsDirectory parent,
			boolean wasNewlyCreated, FsContext fsCtx) throws FsApiException, CacheException;

	/**
	 * Returns before building any string when the level is not loggable; the process name comes
	 * only from the file instance context and falls back to "UNKNOWN".
	 */
	protected void logIOCTL(String ioctlname, FsContext fsCtx, Node.OpenMode mode, Level level) {
		if (!logger.isLoggable(level)) {
			return;
		}
		String procName = FsContextHelper.getProcessName(FsContextHelper.getFileInstanceContext(fsCtx));
		if (procName == null) {
			procName = "UNKNOWN";
		}
		String modeName = mode == null ? "no mode" : mode.name();
		logger.log(level,
				ioctlname + ": procname=" + procName + ", filename=" + getName() + ", isLocal=" + isLocal()
				+ ", newlyCreated:" + isNewlyCreated() + ", wocnt=" + writeOpenCnt + ", rocnt=" + readOpenCnt + ", m:"
				+ modeName + ", object=" + getClass().getName() + "@" + Integer.toHexString(hashCode()));
	}
	
	/**
	 * A nested class to represent a list of operations associated with 
	 * this file.
	 */
	protected static class OperationList {
		
		/**
		 * Not thread safe by itself; every caller in this class locks the OperationList instance
		 * before calling add, findOperation or remove.
		 */
		private LinkedList<OperationBase> operationList = new LinkedList<OperationBase>();
		private Logger logger = Logger.getLogger(OperationList.class.getName());
		
		/**
		 * Inserts an operation in the list.
		 */
		public boolean add(OperationBase op) {
			// LinkedList.add always returns true, so the result is always true.
			boolean resultOperation = true;			
			resultOperation = operationList.add(op);
			return resultOperation;
		}
		
		/**
		 * Returns the operation with the specified class name.
		 * <p>
		 * NOTE: Comparison is being made by calling getClass().getName() 
		 * on the objects from the list and comparing the returned values
		 * with the specified class name.  
		 * @param className
		 * @return the first matching operation or <code>null</code>
		 */
		public OperationBase findOperation(String className ) {
			OperationBase foundOperation = null;
			// Matches the exact runtime class name, so a subclass of the requested operation type
			// is not found, and when several match the oldest one added is returned.
			for (OperationBase op : operationList) {
				if (op.getClass().getName().equals(className)) {
					foundOperation = op;
					break;
				}
			}
			return foundOperation;
		}

		/**
		 * LinkedList.remove compares with equals and removes only the first match; removing an
		 * operation that is not listed just returns false.
		 */
		public <T extends OperationBase> boolean remove(T op)
		{
			return operationList.remove(op);
		}
		
	}

    /**
     * Gets the name of this file, preferring the display name and then
     * the searchable name.
     */
	public String getName() {
		// Example: with display name "Report", searchable name "report" and stored name "r1", the
		// result is "Report"; with both display and searchable names null it is "r1".
		if (nodeData.getFsDisplayName()!=null)
			return nodeData.getFsDisplayName();
		else if (nodeData.getFsSearchableName()!=null)
			return nodeData.getFsSearchableName();
		else
			return nodeData.getName();
	}

	/**
	 * Always the stored name from NodeData, ignoring the display and searchable names that getName
	 * prefers.
	 */
	public String getRemoteName() {
		return nodeData.getName();
	}

    public abstract String getVolumePath(Volume volume);

    public abstract String getRemotePath();

    /**
     * Gets the id.
     * 
     * @return Returns the id.
     */
	public long getId() {
		// The id lives in NodeData, so replacing the NodeData with setNodeData also changes what
		// this returns.
		return getNodeData().getId();
	}

	/**
	 * A callback function to tell me that a lock operation is finished.
	 * 
	 * @param op - The LockOperation instance that has been finished
	 */
	public void lockFinished(LockOperation op) {
		// Called when a LockOperation completes; it only takes the operation off the list and does
		// not touch lock state.
		synchronized(getOperationList()) {
			getOperationList().remove(op);
		}
	}

	/**
	 * Used by rename and recreation when a node has to be handled as new again after a move; the
	 * timeout is passed along as given.
	 */
	protected abstract void treatAsNewlyCreated(long timeoutMS, FsContext fsContext) throws FsApiException;

	/**
	 * Callback when a get remote attribute operation is finished
	 */
	public void getRemoteAttributesFinished(GetRemoteAttributesOperation op)
	{
		synchronized (getOperationList())
		{
			getOperationList().remove(op);
		}
	}
	
	/**
	 * Callback when a modify remote attribute operation is finished
	 */
	public void modifyRemoteAttributesFinished(ModifyRemoteAttributesOperation op)
	{
		synchronized (getOperationList())
		{
			getOperationList().remove(op);
		}
	}

	public boolean validateRemoteAttribute(RemoteAttribute remoteAttribute) {
		// Passes the check to the owning Tree.
		return tree.valideteRemoteAttribute(remoteAttribute);
	}

	public FailedOperations getFailedOperations() {
		return failedOperations;
	}

    /**
     * Sets the id.
     * 
     * @param id The id to set.
     */
	public void setId(long id) {
		// Stores the id in NodeData; setParentNode copies the parent's id at the time it is
		// called, so children linked earlier keep the old value.
		getNodeData().setId(id);
	}

    /**
     * rename cancels the operation returned here before a move and turns the move into a postponed
     * rename.
     */
    protected abstract PostponedOperationBase getPostponedUploadOrMkdirOperation();

    /**
     * Called by recreateOrWaitForPosponedOp when a surrogate whose postponed rename was cancelled
     * becomes an ordinary node again.
     */
    protected abstract void revertSurrogateToNormalNode(FsContext fsContext);
    
	/**
     * Set the create date internal of this File.
     * @param createDate The create date to set.
     * @param setByFsd the flag which marks the creation date as set by the fsd
     */
    private void setCreateDateInternal(Date createDate, boolean setByFsd) {
        // Every create-date change goes through here so the value and its "set by FSDriver" flag
        // always change together.
        nodeData.setCreateDate(createDate);
        createDateSetByFsd = setByFsd; 
    }

	/**
     * Set the create date of this File.
     * @param createDate The create date to set.
     */
    public void setCreateDate(Date createDate) {
        // Clears the flag and changes only the in-memory NodeData, without writing to the node
        // store.
        setCreateDateInternal(createDate, false);
    }
    
    public void setCreateDate(FsContext fsCtx, Date createDate) throws FsApiException {
        // The flag becomes true only when a context is passed; the node is then written to the
        // store, and a CacheException is rethrown as FsApiException with the original as cause.
        setCreateDateInternal(createDate, fsCtx!=null);
        
        try {
	        if (isInfoCached()) {
	            tree.getNodeStore().storeNode(this);
	        } else {
	            tree.getNodeStore().createNode(this);
	        }
        } catch (CacheException ex) {
        	throw new FsApiException(ex.getMessage(), ex);
        }
    }
    
    /**
     * @param lastModifiedDate The lastModifiedDate to set.
     */
    private void setLastModifiedDateInternal(Date lastModifiedDate, boolean setByFsd) {
        nodeData.setLastModifiedDate(lastModifiedDate);
        lastModifiedDateSetByFsd = setByFsd;
    }
    /**
     * @param lastModifiedDate The lastModifiedDate to set.
     */
    public void setLastModifiedDate(Date lastModifiedDate) {
        setLastModifiedDateInternal(lastModifiedDate, false);
    }
    public void setLastModifiedDate(FsContext fsCtx, Date lastModifiedDate) throws FsApiException {
        // Same rule as setCreateDate with a context: a non-null context sets the flag, and the
        // store call is chosen by infoCached.
        setLastModifiedDateInternal(lastModifiedDate, fsCtx!=null);
        
        try {
	        if (isInfoCached()) {
	            tree.getNodeStore().storeNode(this);
	        } else {
	            tree.getNodeStore().createNode(this);
	        }
        } catch (CacheException ex) {
        	throw new FsApiException(ex.getMessage(), ex);
        }
    }

    private void setLastAccessDateInternal(Date lastAccessDate, boolean setByFsd) {
        nodeData.setLastAccessDate(lastAccessDate);
        lastAccessDateSetByFsd = setByFsd;
    }

    public void setLastAccessDate(Date lastAccessDate) {
        setLastAccessDateInternal(lastAccessDate, false);
    }
    
    public void setLastAccessDate(FsContext fsCtx, Date lastAccessDate) throws FsApiException {
        // Same rule as the other dated setters: the flag follows whether a context was given and
        // the node is always persisted afterwards.
        setLastAccessDateInternal(lastAccessDate, fsCtx!=null);
        
        try {
	        if (isInfoCached()) {
	            tree.getNodeStore().storeNode(this);
	        } else {
	            tree.getNodeStore().createNode(this);
	        }
        } catch (CacheException ex) {
        	throw new FsApiException(ex.getMessage(), ex);
        }
    }

    public void setDownloadTime(Date downloadTime) throws FsApiException {
        // Has no "set by FSDriver" flag but still persists at once, choosing storeNode or
        // createNode the same way as the date setters.
        nodeData.setDownloadTime(downloadTime);

        try {
	        if (isInfoCached()) {
	            tree.getNodeStore().storeNode(this);
	        } else {
	            tree.getNodeStore().createNode(this);
	        }
        } catch (CacheException ex) {
        	throw new FsApiException(ex.getMessage(), ex);
        }
    }

    /**
     * Gets the createDate.     
     * @return Returns the createDate.
     */
    public Date getCreateDate() {
        return nodeData.getCreateDate();
    }

    /**
     * Get the last modified date.
     * 
     * @return Date - last modified date
     */
    public Date getLastModifiedDate() {
        return nodeData.getLastModifiedDate();
    }

    /**
     * Get the last access date.
     * 
     * @return Date - last access date
     */
    public Date getLastAccessDate() {
        return nodeData.getLastAccessDate();
    }

    /**
     * Gets the downloadTime.    
     * @return Returns the downloadTime.
     */
    public Date getDownloadTime() {
        return nodeData.getDownloadTime();
    }
    
    public abstract FsNodeFsAttributes getFsAttributes() throws FsApiException;
    
    /**
     * Create a FSNode for the given tree.    
     */
	public FsNode(NodeData nodeInfo, Tree tree) {
		// A null NodeData is replaced by a fresh one; the tree must not be null because its
		// configuration id is stamped into the NodeData here.
		if (nodeInfo == null) {
			nodeData = new NodeData();
		} else {
			nodeData = nodeInfo;
		}
		this.tree = tree;
		nodeData.setTreeId(tree.getConfiguration().getId());
		failedOperations = new FailedOperations(tree);
	}

    /**
     * @return Returns the cacheItem.
     */
    public NodeData getNodeData() {
        return nodeData;
    }

    public void setNodeData(NodeData nodeData) {
        // Replaces the whole record, including id, names, flags and timestamps, without writing it
        // to the store.
        this.nodeData = nodeData;
    }

    /**
     * @return Returns the parentNode.
     */
    public FsNode getParentNode() {
        return parentNode;
    }

    /**
     * @param parentNode The parentNode to set.
     */
    public void setParentNode(FsNode parentNode) {
        // The parent must not be null, since its id is read at once and copied into NodeData as
        // the parent id.
        this.parentNode = parentNode;
        nodeData.setParentNodeId(parentNode.getId());
    }
    
    /**
     * @param infoCached The infoCached to set.
     */
    public void setInfoCached(boolean infoCached) {
        // Set once the node exists in the node store, so later persists update the record instead
        // of creating it again.
        this.infoCached = infoCached;
    }

    /**
     * @return Returns the infoCached.
     */
    boolean isInfoCached() {
        return infoCached;
    }
            
	/**
	 * Remote resource item for this node.
	 */
	private RemoteResource resourceItem = null;

	/**
	 * Null until the node has been matched with a server resource; isLocked, canBeLocked, getUrl
	 * and getLockInfo treat null as "nothing known remotely".
	 */
	public RemoteResource getResourceItem() {
		return resourceItem;
	}

	public void setResourceItem(RemoteResource resourceItem) {
		this.resourceItem = resourceItem;
	}

	/**
	 * @return Returns the newlyCreated.
	 */
	public boolean isNewlyCreated() {
		return newlyCreated;
	}
	/**
	 * @param newlyCreated The newlyCreated to set.
	 */
	public void setNewlyCreated(boolean newlyCreated) {
		this.newlyCreated = newlyCreated;
	}

	/**
	 * @return Returns the operationList.
	 */
	protected OperationList getOperationList() {
		return operationList;
	}

	/**
	 * Constant false, so isReadOnly reports an unlocked node as writable.
	 */
	private boolean isTemporarilyDisabledWritePermission() {return false;}
	
	/**
	 * Returns false in this class.
	 */
	public boolean isBlocked()
	{
		return false;
	}

	/**
	 * Returns false in this class; delete, decreasePostponedOps, getAttributesFinished and
	 * recreation still consult it, so an override changes when those run.
	 */
	protected synchronized boolean isBlockedByApp()
	{
		return false;
	}

	/**
	 * Deletes this node, or postpones/defers the delete while the node is opened,
	 * blocked, being recreated or has a postponed rename.
	 * Returns the delete operation if one was queued.
	 */
	DeleteOperation delete(boolean enableRecreate, long timeout, FsContext fsCtx) throws VolumeNotMountedException
	{
		// Stays null unless a remote DeleteOperation is queued; local-only, deferred and postponed
		// deletes all return null.
		DeleteOperation op = null;
		// The parent is taken before any lock is held and must be an FsDirectory, since
		// removeChild and deleteChildFinished are called on it.
		FsDirectory parent = (FsDirectory) parentNode;
		PostponedRenameOperation currentPostponedRename = null;
		synchronized (this)
		{
			currentPostponedRename = postponedRename;
			// The else branch is reached only when the node is open or blocked, no recreate is
			// allowed and no rename is pending; then the delete just waits for the close.
			if (!isOpened() && !isBlockedByApp() || enableRecreate || currentPostponedRename != null)
			{
				currentPostponedRename = postponedRename;
				// The mark is set before any waiting so that a postponed delete running meanwhile
				// sees it, and a recreation that clears it in the meantime stops the delete below.
				setMarkedForDeletion(true);
				if (currentPostponedRename != null)
				{
					// The pending rename's own perform sets postponedRename to null, so the field
					// is read again after the wait.
					currentPostponedRename.waitForFinishIfInProgress();
					currentPostponedRename = postponedRename;
				}
				// The direct delete needs the node closed, unblocked and recreate not requested;
				// otherwise a postponed delete is scheduled so the node can still be brought back.
				if (!isOpened() && !isBlockedByApp() && !enableRecreate)
				{
					// wait for a pending creation of this node to finish
					while (isNewlyCreated())
					{
						// Waits on the Upload or MakeDir operation that is still creating the
						// node, checking again after each one, and leaves the loop once neither is
						// listed even if the flag is still set.
						OperationBase creatingOp = getOperationList().findOperation(UploadOperation.class.getName());
						if (creatingOp == null)
							creatingOp = getOperationList().findOperation(MakeDirOperation.class.getName());
						if (creatingOp == null)
							break;
						try {
							creatingOp.waitForFinish();
						} catch (InterruptedException ex) {
							logger.log(Level.SEVERE, ex.getMessage(), ex);
						}
					}
					// Checked again because a recreation during the waits above clears the mark,
					// and then nothing is deleted.
					if (isMarkedForDeletion())
					{
						// Only a node that already exists on the server gets a remote
						// DeleteOperation; a newly created or local node is dropped locally and
						// the parent is told at once that the delete succeeded.
						if (!isNewlyCreated() && !nodeData.isLocal())
						{
							unlockStructureOnDelete(fsCtx);
							parent.removeChild(this);
							tree.notifyNodeRemoved(parent, this);
							op = tree.createDelete(this, fsCtx);
							synchronized (getOperationList())
							{
								getOperationList().add(op);
								tree.addOperation(op);
							}
						} else {
							tree.getAutoLockDirector().newlyCreatedOrLocalNodeDeleted(this, fsCtx);
							tree.notifyNodeRemoved(parent, this);
							parent.deleteChildFinished(true, this);
						}
					}
				} else {
					// A pending rename is replaced by the delete: any postponed delete is
					// cancelled too and the node is marked again, because cancelling through
					// setMarkedForDeletion would not be involved here, then the surrogate is
					// removed.
					if (currentPostponedRename != null)
					{
						if (postponedDelete != null)
						{
							postponedDelete.cancel();
							setMarkedForDeletion(true);
						}
						currentPostponedRename.cancel();
						clearSurrogate();
						postponedDelete = null;
					}
					// Example: delete(false, 0, ctx) schedules the postponed delete after 1000 ms,
					// while delete(true, 0, ctx) keeps a timeout of 0.
					if (postponedDelete == null || postponedDelete.isCancelled())
					{
						if (!enableRecreate && timeout == 0L)
							timeout = 1000L;
						synchronized (getOperationList())
						{
							// Batch id -1 is passed as is; increasePostponedOps then adds one to
							// this node and to every ancestor directory.
							postponedDelete = tree.createPostponedDeleteOperation(this, fsCtx, timeout, -1L);
							getOperationList().add(postponedDelete);
							tree.addOperation(postponedDelete);
							increasePostponedOps();
						}
					}
				}
			} else {
				// The node is open or blocked, so only the flags are set; the first caller's
				// context is kept, and later calls do not replace it.
				setMarkedForDeletion(true);
				if (!deleteAfterClose)
				{
					deleteAfterClose = true;
					deleteAfterCloseFsContext = fsCtx;
				}
			}
		}
		return op;
	}
	
	/**
	 * A delete that runs after a timeout and can still be cancelled until it starts; it adds one
	 * to the postponed counters of its node while scheduled.
	 */
	public static class PostponedDeleteOperation extends PostponedOperationBase
	{
		private FsDirectory parent;
		private static final Logger logger = Logger.getLogger(PostponedDeleteOperation.class.getName());
		
		protected PostponedDeleteOperation(FsNode node, FsContext fsContext, long timeoutMS)
		{
			super(node, fsContext, timeoutMS);
			type = PostponedOperationQueue.OperationType.POSTPONED_DELETE;
			// The parent is captured here so the counters can still be lowered on it after the
			// node has been detached from the tree.
			parent = (FsDirectory)node.parentNode;
		}

		public PostponedDeleteOperation(FsNode node, FsContext fsContext, long timeoutMS, long batchId)
		{
			super(node, fsContext, timeoutMS, batchId);
			type = PostponedOperationQueue.OperationType.POSTPONED_DELETE;
			parent = (FsDirectory)node.parentNode;			
		}
		
		@Override
		protected synchronized boolean cancelOperationImpl()
		{
			// An operation already in progress can not be cancelled
			synchronized (getNode())
			{
				// Cancelling is refused once the operation runs or was already cancelled, so the
				// counters are never lowered twice.
				if (isCancelled() || isInProgress())
					return false;

				setStatus(PostponedOperationBase.Status.cancelled);
				getNode().postponedDelete = null;
				getNode().decreasePostponedOps();
				// A detached node can no longer pass the decrement up through parentNode, so the
				// parent captured at construction is lowered directly.
				if (getNode().parentNode == null && parent != null)
				{
					parent.decreasePostponedOps();
				}
			}
			return isCancelled();				
		}
		
		/**
		 * The decision is made under the node's lock; a cancelled operation skips the counter
		 * cleanup because cancel already did it, while an unmarked node still gets the cleanup.
		 */
		@Override
		protected boolean perform()
		{
			boolean performDelete = false;
			boolean performCleanup = true;
			synchronized (getNode())
			{
				if (isCancelled() || !getNode().isMarkedForDeletion())
				{
					if (isCancelled())
						performCleanup = false;
					logger.info("Node was unmarked from deletion and task was cancelled");
				} else {
					performDelete = true;
					setStatus(PostponedOperationBase.Status.inprogress);
				}
			}
			
			try {
				if (performDelete)
				{
					DeleteOperation op;
					try {
						// Runs the ordinary delete with recreate disabled; if the node was opened
						// meanwhile, delete only sets deleteAfterClose and returns null, so
						// nothing is waited on.
						op = getNode().delete(false, 0, fsContext);
						if (op != null)
						{
							// Links the back trace of the queued delete to the caller that
							// scheduled this postponed delete, so a later failure log shows both.
							op.setCallerBackTrace((BackTraceHolder) BackTraceHolder.initOriginalCaller(op.getCallerBackTrace(), getCallerBackTrace()));						
							try
							{
								op.waitForFinish();
							} catch (InterruptedException ex)
							{
								logger.log(Level.SEVERE, null, ex);
							}
							// A failed remote delete is only logged; the node stays marked and is
							// not put back.
							if (!op.isDeleted() && op.getException() != null)
							{
								BackTraceHolder.initOriginalCaller(op.getException(), getCallerBackTrace());
								logger.log (Level.WARNING, "Postponed delete failed. " +
									"Node: " + getNode(), op.getException());
							}
						}
					} catch (VolumeNotMountedException ex)
					{
						logger.log(Level.SEVERE, null, ex);
					}
				}
			} catch (RuntimeException e) {
				logger.log(Level.SEVERE, "PostponedDeleteOperation thread died.", e);
				throw e;
			} catch (Error e) {
				logger.log(Level.SEVERE, "PostponedDeleteOperation thread died.", e);
				throw e;
			} finally {
				// Runs on every path, including rethrown errors, so the counters of node and
				// ancestors always drop by one after a non-cancelled run.
				if (performCleanup)
				{
					getNode().decreasePostponedOps();
					if (getNode().parentNode == null && parent != null)
						parent.decreasePostponedOps();
				}
				if (performDelete)
				{
					synchronized(getNode())
					{
						// notifyAll wakes threads that wait on the node's monitor, such as
						// rename's loop on an existing target and the timed waits in
						// recreateOrWaitForPosponedOp.
						setStatus(PostponedOperationBase.Status.finished);
						getNode().postponedDelete = null;
						getNode().notifyAll();
					}
				}
			}
			return true;
		}
		
	}
	
	/**
	 * A rename kept on hold with a timeout, linking the node that was moved (getNode) with
	 * originalNode, on which perform runs the remote rename or delete; both nodes count it as a
	 * postponed operation.
	 */
	public static class PostponedRenameOperation extends PostponedOperationBase
	{
		// local flag the node should have after the rename
		private boolean newLocal;
		/**
		 * Read in perform's last branch: when set and the node is a directory, the node is marked
		 * non-local before locking.
		 */
		private boolean nodeExistedRemotely;
		private final boolean wasLocal;
		private final FsNode originalNode;
		private final FsDirectory origParent;
		private final FsNode overwrittenNode;
		/**
		 * Set through setOriginalNodeRecreated when the original was recreated while this rename
		 * waited; perform then leaves originalNode in place instead of deleting it.
		 */
		private boolean originalNodeRecreated = false;
		private static final Logger logger = Logger.getLogger(PostponedRenameOperation.class.getName());

		/**
		 * Replaced in perform by a fresh RenameOperation built from this one's targets; revert
		 * reads the original names from it, so revert needs it not null.
		 */
		private RenameOperation renameOp = null;
	
		/**
		 * Set by rename from the auto-lock decision; perform then asks the AutoLockDirector for a
		 * write lock on the node and only logs a failure.
		 */
		private boolean nodeShouldBeLocked = false;

		public PostponedRenameOperation(
				FsNode surrogate,
				FsContext fsContext,
				RenameOperation renameOp,
				boolean originalLocalFlag,
				boolean resultingLocalFlag,
				FsNode originalNode,
				FsNode overwrittenNode,
				long timeoutMS,
				long batchId,
				boolean nodeExistedRemotely
		) throws VolumeNotMountedException
		{
			super(surrogate, fsContext, timeoutMS, batchId);
			type = PostponedOperationQueue.OperationType.POSTPONED_RENAME;
			this.wasLocal = originalLocalFlag;
			this.newLocal = resultingLocalFlag;
			this.originalNode = originalNode;
			this.overwrittenNode = overwrittenNode;
			this.nodeExistedRemotely = nodeExistedRemotely;
			// The original parent is captured because originalNode may be detached by the time
			// perform or cancel runs.
			this.origParent = (FsDirectory
					)originalNode.getParentNode(); 
			this.renameOp = renameOp;
		}
		
		void setOriginalNodeRecreated()
		{
			// Gives the original back the local flag it had before the rename, since it stays in
			// use after recreation.
			originalNode.getNodeData().setLocal(wasLocal);
			originalNodeRecreated = true;
		}
		
		FsNode getOverwrittenNode()
		{
			return overwrittenNode;
		}
			
		
		void performNow() {
			// Skipped once cancelled or finished so the queue never runs it twice.
			if (!isCancelled() && !isFinished())
				operationQueue.runOperationNow(this);
		}
		
		/**
		 * Cancels under the node's lock, throwing if it already runs or has run, then removes the
		 * surrogate, moves the node back to origParent under its original names and restores the
		 * old local flag.
		 */
		void revert() throws FsApiException
		{
			synchronized (getNode())
			{
				if (this.isFinished() || this.isInProgress())
					throw new FsApiException("Can not revert the rename op: "+originalNode.getName()+ " to "+getNode().getName()+". It is already done or in progress.");
				this.cancel();
			}
			getNode().clearSurrogate();			
			((FsDirectory)getNode().getParentNode()).moveNodeInternal(getNode(), origParent, renameOp.getOrigNames().getNodeNames());
			getNode().getNodeData().setLocal(wasLocal);
		}
		
		@Override
		protected synchronized boolean cancelOperationImpl()
		{
			// Clears the field on both nodes and lowers both nodes' counters; when the original is
			// detached, its old parent is lowered directly.
			synchronized(getNode())
			{
				if (isCancelled() || isInProgress())
					return false;
				
				setStatus(PostponedOperationBase.Status.cancelled);
				originalNode.postponedRename = null;
				getNode().postponedRename = null;
				getNode().decreasePostponedOps();
				originalNode.decreasePostponedOps();
				if (originalNode.getParentNode() == null && origParent != null)
					origParent.decreasePostponedOps();
			}
			return isCancelled();
		}
		
		FsNode getOriginalNode()
		{
			return originalNode;
		}

		boolean getResultingLocalFlag()
		{
			return newLocal;
		}
		boolean getOriginalLocalFlag()
		{
			return wasLocal;
		}
		
		void setResultingLocalFlagTo(boolean newLocal)
 		{
			this.newLocal = newLocal;
		}
		
		@Override
		protected boolean perform() throws FsApiException
		{
			// Claims the operation under the node's lock so a concurrent cancel or second run sees
			// it as in progress.
			synchronized (getNode())
			{
				if (isCancelled())
				{
					logger.log(Level.INFO, "Postponed rename cannot be performed as it was cancelled.");
					return false;
				} else if (isInProgress() || isFinished()) {
					logger.log(Level.WARNING, "Postponed rename cannot be performed as it is in progress or has already been performed.");
					return false;
				}
				setStatus(PostponedOperationBase.Status.inprogress);
			}
			String origName = originalNode.getName();
			Exception exceptionThrown = null;
			try {
				try {
					// The node ends local: the original is deleted, unless it was recreated, with
					// its old local flag restored so delete treats it as remote or local
					// correctly.
					if (newLocal) {
						originalNode.postponedRename = null;
						if (!originalNodeRecreated) {
							originalNode.getNodeData().setLocal(wasLocal);
							DeleteOperation deleteOp;
							deleteOp = originalNode.delete(false, 0, fsContext);
							if (deleteOp != null) {
								deleteOp.setCallerBackTrace((BackTraceHolder) BackTraceHolder.initOriginalCaller(deleteOp.getCallerBackTrace(), getCallerBackTrace()));
								try {
									deleteOp.waitForFinish();
								} catch (InterruptedException ex) {
									logger.log(Level.SEVERE, null, ex);
								}
								if (!deleteOp.isDeleted() && deleteOp.getException() != null) {
									BackTraceHolder.initOriginalCaller(deleteOp.getException(), getCallerBackTrace());
									Logger.getLogger(FsNode.class.getName()).log(Level.WARNING, "Postponed rename failed on Delete. " +
											"Node: " + originalNode, deleteOp.getException());
								}
							}
						}
						getNode().setLocal(true, fsContext);
					} else {
						// The original lives on the server and is not new, so the rename is
						// replayed remotely from originalNode to the stored target.
						if (!wasLocal && !originalNode.isNewlyCreated()) {
							boolean getOutOrigNode = false;
							
							// When the recreated original again sits in origParent under the same
							// name, it is taken out of the parent for the time of the remote
							// rename and put back if the rename fails.
							if (originalNodeRecreated 
									&& originalNode.getName().compareTo(origName)==0
									&& originalNode.getParentNode() == origParent)
								getOutOrigNode = true;
							
							if (getOutOrigNode)
								origParent.removeChild(originalNode);
		
							if (renameOp != null)
							{
								// Recreate the rename operation from the original one so it reflects the current state of the nodes.
								renameOp = getNode().getTree().createRename(originalNode, renameOp.getTargetDir(), renameOp.getTargetNames(), renameOp.getExistingNode(), renameOp.getFsContext());
								renameOp.setCallerBackTrace((BackTraceHolder) BackTraceHolder.initOriginalCaller(renameOp.getCallerBackTrace(), getCallerBackTrace()));

								// Copies timestamps, flags and matching children's state from
								// originalNode into the moved node before the remote rename is
								// queued.
								FsNode fixupNode = getNode();
								FsNode.resolvePostponedMove(fixupNode, originalNode, renameOp.getFsContext(), getTimeoutMS());
							}

							if (renameOp != null)
							{
								try
								{
									// The node is marked non-local and persisted before the rename
									// is queued, so the stored state already shows a remote node.
									originalNode.postponedRename = null;
									getNode().getNodeData().setLocal(false);
									getNode().getTree().getNodeStore().storeNode(getNode());
									synchronized(getNode().getOperationList())
									{
										getNode().getOperationList().add(renameOp);
										getNode().getTree().addOperation(renameOp);
									}
									renameOp.waitForFinish();
									// Locks only after a successful remote rename and when
									// requested; a lock failure is logged and does not fail the
									// rename.
									if (renameOp.isRenamed() && nodeShouldBeLocked) 
									{
										try
										{
											getNode().getTree().getAutoLockDirector().lockNode(getNode(), fsContext, new AutoLockDirector.LockHints(Node.OpenMode.WRITE, true, false));
										}
										catch (FsApiException ex)
										{
											logger.log(Level.WARNING, "Supressed autolock failure: "+ex.getMessage(), ex);
										}
									}
									// Rethrown after the finally block below has either put the
									// original back in its parent or deleted it.
									if (!renameOp.isRenamed() && renameOp.getException() != null)
										throw renameOp.getException();
								} finally {
									// On failure with the original taken out, it is added back to
									// origParent; otherwise the original is deleted with recreate
									// disabled.
									if(!renameOp.isRenamed() && getOutOrigNode)
									{
										synchronized (origParent)
										{
											origParent.addChild(originalNode);
										}
									} else 
										originalNode.delete(false, 0, fsContext);
								}
							}
						} else {
							// A directory which existed remotely is marked non-local before locking
							if (nodeExistedRemotely && getNode() instanceof FsDirectory)
								getNode().getNodeData().setLocal(false);

							if (nodeShouldBeLocked)
							{
								try
								{
									getNode().getTree().getAutoLockDirector().lockNode(getNode(), fsContext, new AutoLockDirector.LockHints(Node.OpenMode.WRITE, true, false));
								}
								catch (FsApiException ex)
								{
									logger.log(Level.WARNING, "Supressed autolock failure: "+ex.getMessage(), ex);
								}
							}
							// Passes whether the original was newly created, so the node is made
							// non-local with that knowledge.
							getNode().setLocal(false, fsContext, originalNode.isNewlyCreated());
	
							originalNode.postponedRename = null;
							// A recreated original stays in place; otherwise it is deleted now
							// that the node itself carries the remote state.
							if (!originalNodeRecreated)
							{
								originalNode.delete(false, 0, fsContext);
							}
						}
					}
				} catch (FsApiException ex) {
					// FsApiException, RuntimeException and Error are logged and rethrown; other
					// checked exceptions are logged and swallowed, so perform still returns true
					// for them.
					if (exceptionThrown != null && ex.getCause() == null)
						ex.initCause(exceptionThrown);
					logger.log(Level.SEVERE, null, ex);
					throw ex;
				} catch (RuntimeException e) {
					if (exceptionThrown != null && e.getCause() == null)
						e.initCause(exceptionThrown);
					logger.log(Level.SEVERE, "PostponedRenameOperation thread died. Node: " + getNode(), e);
					throw e;
				} catch (Exception e) {
					exceptionThrown = e;
					logger.log(Level.SEVERE, null, e);
				} catch (Error e) {
					if (exceptionThrown != null && e.getCause() == null)
						e.initCause(exceptionThrown);
					logger.log(Level.SEVERE, "PostponedRenameOperation thread died. Node: " + getNode(), e);
					throw e;
				}
			} finally {
				// Runs on every path: the operation becomes finished, waiters are woken, the
				// surrogate is removed and both nodes' counters drop, with origParent lowered
				// directly when the original is detached.
				synchronized (getNode())
				{
					setStatus(PostponedOperationBase.Status.finished);
					getNode().notifyAll();
					getNode().postponedRename = null;
					getNode().decreasePostponedOps();
					getNode().clearSurrogate();
				}
				synchronized (originalNode)
				{
					originalNode.decreasePostponedOps();
					if (originalNode.getParentNode() == null)
						origParent.decreasePostponedOps();
					originalNode.notifyAll();
				}
			}
			return true;
		}

		public void setNodeShouldBeLocked(boolean nodeShouldBeLocked)
		{
			this.nodeShouldBeLocked = nodeShouldBeLocked;
		}

	}

	/**
	 * A callback function to tell me that delete I called for the node has finished.
	 */
	void deleteFinished(boolean deleted) {
		// A failed delete unmarks the node, which also cancels any postponed delete; the
		// deferred-delete state is cleared whatever the outcome.
		if (!deleted)
			setMarkedForDeletion(false);
		deleteAfterClose = false;
		deleteAfterCloseFsContext = null;
	}

	/**
	 * Indicates that an operation has started and is due to mark the node as removed at the end.
	 */
	public boolean isMarkedForDeletion() {
		return markedForDeletion;
	}

	/**
	 * Marks or unmarks the node for deletion; unmarking cancels a postponed delete.
	 */
	public synchronized void setMarkedForDeletion(boolean markedForDeletion) {
		// Unmarking cancels and drops a scheduled postponed delete, so clearing the flag is enough
		// to stop it; marking alone schedules nothing.
		this.markedForDeletion = markedForDeletion;
		if (!markedForDeletion && postponedDelete != null)
		{
			postponedDelete.cancel();
			postponedDelete = null;
		}
	}

	public boolean isOpened() {
		// True while any read or write open is counted; READWRITE opens add to both counters, so
		// either one keeps the node open.
		return readOpenCnt != 0 || writeOpenCnt != 0;
	}
	
	void setRemoveNodeOnClose(boolean remove) {
		// Read through isRemoveNodeOnClose; getAttributesFinished sets it when a node missing on
		// the server cannot be removed because it is open.
		removeNodeOnClose = remove;
	}

	boolean updateFromRemoteResource(RemoteResource child, Date serverCheckTime) {
		// This version stores the resource and always reports a change, so callers always send a
		// change notice; serverCheckTime is not used here.
		setResourceItem(child);
		return true;
	}

	public boolean isLocal() {
		return nodeData.isLocal();
	}

	/**
	 * Returns the local flag this node will have once its postponed rename is performed.
	 */
	public synchronized boolean getResultingLocalFlag()
	{
		// Example: a local node whose pending rename will make it remote returns false here
		// although isLocal is true; without own postponed operations the current flag is returned.
		boolean resultLocal = isLocal();
		if (getOwnPostponedOps() != 0 && postponedRename != null)
			resultLocal = postponedRename.getResultingLocalFlag();
		return resultLocal;
	}

	/**
	 * Named extended attributes kept in this map; this class does not write them to the node
	 * store.
	 */
	HashMap<String,Attribute>
	attrList = new HashMap<String,Attribute>();

	public void setAttribute(FsContext fsCtx, String name, byte[] value) {
		// An existing Attribute object keeps its identity and only gets the new value, so
		// references handed out earlier see the change.
		Attribute existing = attrList.get(name);
		if (existing != null)
			existing.setValue(value);
		else
			attrList.put(name, new Attribute(name, value));
	}

	public Attribute getAttribute(FsContext fsCtx, String name) {
		return attrList.get(name);
	}

	public void removeAttribute(FsContext fsCtx, String name) {
		attrList.remove(name);
	}

	public Attribute[] listAttributes(FsContext fsCtx) {
		// Returns a new array holding the current values in the map's own order, so later changes
		// to the map do not affect it.
		return attrList.values().toArray(new Attribute[attrList.size()]);
	}
	
	public void updateFromExternalRemoteResource(RemoteResource remoteResource) throws FsApiException
	{
		// With a null resource the node is still written to the store, but no change notice is
		// sent.
		boolean nodeChanged = false;
		if (remoteResource != null)
			nodeChanged = updateFromRemoteResource(remoteResource, Calendar.getInstance().getTime());

		try {
			tree.getNodeStore().storeNode(this);	
        } catch (CacheException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        
		if (nodeChanged)
		{
			tree.notifyNodeChanged(this);
		}
	}
	
	public void getAttributesFinished(GetAttributesOperation op)
	{
		// On success the resource is applied and a remote access state of unknown or
		// mimic-verified is raised to regular before the node is stored.
		if (op.isSucceeded())
		{
			boolean nodeChanged = false;
                	
			if (op.getRemoteResource() != null) {
				nodeChanged = updateFromRemoteResource(op.getRemoteResource(), Calendar.getInstance().getTime());
            }

			if (getNodeData().getRemoteAccess() == NodeData.REMOTE_UNKNOWN
					|| getNodeData().getRemoteAccess() == NodeData.REMOTE_MIMICVERIFIED)
			{
				getNodeData().setRemoteAccess(NodeData.REMOTE_REGULAR);
			}
			
            try {
            	tree.getNodeStore().storeNode(this);	
            } catch (CacheException ex) {
                Logger.getLogger(FsNode.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (nodeChanged)
            {
                tree.notifyNodeChanged(this);
            }
		} else if (getNodeData().getRemoteAccess() == NodeData.REMOTE_UNKNOWN)
		{
			getNodeData().setRemoteAccess(NodeData.REMOTE_MIMICVERIFIED);
		} else if (op.getException() != null && op.getException() instanceof NotFoundException)
		{
			FsDirectory parent;
			// A node missing on the server becomes a zombie at once; it is removed from the
			// parent, the store and the listeners only when it is not open or blocked, otherwise
			// when it is closed.
			setZombie();
			if (!isOpened() && !isBlockedByApp())
			{
				parent = (FsDirectory)getParentNode();
				if (parent != null) {
					parent.removeChild(this);
				}

				try {
					tree.removeNode(this);
				} catch (CacheException ex) {
					logger.log(Level.SEVERE, null, ex);
				} catch (RootCanNotBeDeletedFsApiException ex) {
					logger.log(Level.SEVERE, null, ex);
				}

				if (parent != null) {
					tree.notifyNodeRemoved(parent, this);
				}
			} else {
				setRemoveNodeOnClose(true);
			}
		}		
		// The operation leaves the list on every outcome, including failures that change nothing.
		synchronized(getOperationList()) {
			getOperationList().remove(op);
		}
	}
	
	@Override
	public String toString()
	{
		// Uses getPath, which is not defined in this class.
		return getPath();
	}
	
	public LockOperation lock(FsContext fsContext, long timeout, boolean force) throws VolumeNotMountedException
	{
		LockOperation lockOp;
		// Just create the lock operation and queue it in Tree for execution.
		synchronized( getOperationList() ) {
			// Each call builds a new lock operation, unlike unlock, which reuses a pending one;
			// the lock owner is the current authenticated user of the remote connection.
			lockOp = tree.createLockOperation(this, timeout, composeLockOwnerID(), fsContext, force);			
			//It is added to the current item's list of operations.
			getOperationList().add(lockOp);
			//Add this new operation to the priority queue of operations.
			tree.addOperation(lockOp);
		}

		// Blocks until the lock operation ends; an interrupted wait is only logged and the
		// operation is returned anyway, so callers must check its result.
		try {
			lockOp.waitForFinish();
		} catch (InterruptedException ex) {
			Logger.getLogger( FsFile.class.getName() ).log( Level.SEVERE, ex.getMessage(), ex );
		}
		// Return LockOperation so the user can act on the locks
		return lockOp;
	}
	
	public void lockManually(FsContext fsContext, long timeout) throws FsApiException
	{
		// Passes the manual lock request to the AutoLockDirector together with this node, the Tree
		// and the timeout.
		tree.getAutoLockDirector().lockNodeManually(fsContext, this, tree, timeout);			
	}
	
	public void unlockManually(FsContext fsContext) throws FsApiException
	{
		// Passes the manual unlock to the AutoLockDirector; the final true is passed as given.
		tree.getAutoLockDirector().unlockNodeManually(fsContext, this, tree, true);			
	}
	
	public UnlockOperation unlock(FsContext fsContext, boolean isSynchronousUnlock) throws VolumeNotMountedException
	{
		UnlockOperation unlockOp;

		// Reuse a pending unlock operation or create one and queue it in Tree for execution.
		synchronized( getOperationList() ) {
			// A pending UnlockOperation on this node is reused, so two quick unlock calls share
			// one request.
			unlockOp = (UnlockOperation) getOperationList().findOperation(UnlockOperation.class.getName());
			if (unlockOp == null)
			{
				unlockOp = tree.createUnlockOperation(this, fsContext);			
				//It is added to the current item's list of operations.
				getOperationList().add(unlockOp);
				//Add this new operation to the priority queue of operations.
				tree.addOperation(unlockOp);
			}
		}
		// An asynchronous caller gets the operation back at once and has to check its result on
		// its own.
		if (isSynchronousUnlock)
		{
			try {
				unlockOp.waitForFinish();
			} catch (InterruptedException ex) {
				Logger.getLogger( FsFile.class.getName() ).log( Level.SEVERE, ex.getMessage(), ex );
			}
		}
		// Return UnlockOperation so the user can act on the locks
		return unlockOp;
	}
	
	public abstract void unlockStructureOnDelete(FsContext fsCtx) throws VolumeNotMountedException;
		
	public boolean isLocked()
	{
		// A local node never counts as locked, and a node without a resource item counts as
		// unlocked; no remote fetch is made.
		if (isLocal())
			return false;
	
		RemoteResource res = getResourceItem(); 
		if (res == null)
		{
			return false;
		} else 
		{
			return res.isLocked();
		}
	}
	
	private boolean canBeLocked(FsContext fsContext)
	{
		RemoteResource res = getResourceItem();
		// A newly created node with no resource does not exist on the server, so it cannot be
		// locked.
		if (res == null && isNewlyCreated())
		{
			// it does not exist remotely
			return false;
		}			

		// A remote node with no resource triggers a blocking GetAttributes; it can be locked only
		// if that request succeeds and leaves a resource behind.
		if (res == null && !isLocal())
		{
			// ok, we need to sync
			GetAttributesOperation op = null;
			try {
				op = updateAttributesRemotely(fsContext);
			} catch (FsApiException e) {
				Logger.getLogger(FsNode.class.getName()).log(Level.SEVERE, null, e);
			}
			res = getResourceItem();
			if (op == null || !op.isSucceeded() || res == null)
			{
				return false;
			}
		}

		// Reached without a fetch by a local node with no resource, which therefore cannot be
		// locked.
		if (res == null)
			return false;
		
		return true;
	}
	
	public boolean isLockedByUser(FsContext fsContext)
	{
		// May block on a remote attribute fetch through canBeLocked before comparing the lock
		// owner with the connection's authenticated user.
		if (canBeLocked(fsContext))
		{
			RemoteResource res = getResourceItem();
			if (res != null)
			{
				return res.isLockedByConnectionAuthenticatedUser(tree.getRemoteConnection());
			}			
		}
		return false;
	}

	public boolean isLockedByDifferentUser(FsContext fsContext)
	{
		if (canBeLocked(fsContext))
		{
			RemoteResource res = getResourceItem();
			if (res != null)
			{
				// True only when a lock exists and it is not held by the connection's
				// authenticated user.
				return res.isLocked() && !res.isLockedByConnectionAuthenticatedUser(tree.getRemoteConnection());
			}			
		}
		return false;
	}
	
	public String composeLockOwnerID()
	{
		// The lock owner id is the current authenticated user of the Tree's remote connection.
		return tree.getRemoteConnection().getCurrentAuthenticatedUser();
	}

	public boolean isReadOnly(FsContext fsContext)
    {
		// An unlocked node is never read-only here; since isLocked is true only with a resource
		// present, the check through isLockedByUser below never needs a remote fetch.
		if (!isLocked())
			return isTemporarilyDisabledWritePermission();
		
		return !isLockedByUser(fsContext);
    }

	public GetAttributesOperation updateAttributesRemotely(FsContext fsContext, boolean createOperationAlways, boolean blocking, boolean  notifyUI) throws FsApiException
	{
		GetAttributesOperation op = null;
		
		// Reuse a pending GetAttributes operation unless a new one is requested, and queue it in Tree for execution.
		synchronized(getOperationList())
		{
			// Unless a new request is forced, a pending GetAttributes is reused; the notify flag
			// is then applied only to newly created operations.
			if (!createOperationAlways)
				op = (GetAttributesOperation)getOperationList().findOperation(GetAttributesOperation.class.getName());
			if (op == null)
			{
				op = tree.createGetAttributes(this, fsContext);
				op.setNotify(notifyUI);
				getOperationList().add(op);
				tree.addOperation(op);
			}
		}
		// A non-blocking caller gets the operation back while it may still be running.
		if (blocking)
		{
			try
			{
				op.waitForFinish();
			} catch (InterruptedException e)
			{
				Logger.getLogger(FsNode.class.getName()).log(Level.SEVERE, null, e);
			}
		}
		return op; 
	}
	
	public GetAttributesOperation updateAttributesRemotely(FsContext fsContext)  throws FsApiException
	{
		// Default form: reuse a pending request, block until done and notify the UI.
		return updateAttributesRemotely(fsContext, false, true, true);	
	}

	public GetAttributesOperation updateAttributesRemotely(FsContext fsContext, boolean createOperationAlways, boolean blocking)  throws FsApiException
	{
		// Keeps the UI notification on and lets the caller choose reuse and blocking.
		return updateAttributesRemotely(fsContext, createOperationAlways, blocking, true);	
	}

	final void increasePostponedOps()
	{
		// Locks the Tree first and the node second, the same order as decreasePostponedOps, and
		// recurses through the parent so each ancestor's counter rises too.
		synchronized (tree)
		{
			if (parentNode instanceof FsDirectory)
				((FsDirectory)parentNode).increasePostponedOps();
			
			synchronized (this)
			{
				// Example: for a file under /a/b one call raises the counters of the file, b, a
				// and each directory above by one.
				postponedOperations++;
			}				
		}
	}

	final void decreasePostponedOps()
	{
		// The deferred delete is decided under both locks but run after they are released, because
		// delete takes the node lock and may wait on other operations.
		boolean deleteNow = false;
		synchronized (tree)
		{
			FsNode parent = parentNode;
			synchronized (this)
			{
				postponedOperations--;
				if (deleteAfterClose &&
						postponedOperations == 0 &&
						!isOpened() && !isBlockedByApp())
				{
					deleteNow = true;
				}
				// Wakes threads waiting on this node for its postponed count to fall, such as
				// rename and recreateOrWaitForPosponedOp.
				this.notifyAll();
			}
			// The parent is read before the node lock so the decrement reaches the same ancestors
			// that the increment reached.
			if (parent instanceof FsDirectory)
				((FsDirectory)parent).decreasePostponedOps();
		}
		if (deleteNow)
		{
			// delete outside of the locks held above
			try
			{
				// Runs the delete requested earlier by a caller while the node was open, with the
				// context saved at that time.
				this.delete(false, 0, deleteAfterCloseFsContext);
			} catch (VolumeNotMountedException ex)
			{
				Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
			}

		}
	}

	/**
	 * This function is thread safe.
	 * @return the aggregated number of postponed operations in subtree
	 */
	public final long getPostponedOps()
	{
		// Includes the operations of all descendants, so a directory reads non-zero while any
		// child has a postponed operation.
		return postponedOperations;
	}

	synchronized long getOwnPostponedOps()
	{
		// Counts only this node's own postponed delete and rename, so the result is between 0 and
		// 2.
		long ownPostponedOps = 0;
		if (postponedDelete != null)
			ownPostponedOps++;
		if (postponedRename != null)
			ownPostponedOps++;
		return ownPostponedOps;
	}
	
	/**
	 * Returns true if this node or any parent directory has own postponed operations.
	 */
	public final synchronized boolean hasOwnPostponedOpsInPath()
	{
		// Walks up through parentNode, so a postponed rename on any ancestor directory counts.
		return getOwnPostponedOps() != 0 || parentNode != null && parentNode.hasOwnPostponedOpsInPath();
	}

	// Checks is itself node underneath the node specified
	public final boolean isUnderneathByPath(FsNode node)
	{
		// A null node is never an ancestor; the other node's trailing slashes are trimmed before
		// the string check.
		if (node == null) 
			return false;
		String remotePathOther = StringUtils.trimStringRight(node.getRemotePath(), "\\/");
		return isUnderneathByPath(remotePathOther);
	}
	
	// Checks is itself node underneath the node specified with path
	public final boolean isUnderneathByPath(String remotePathOther)
	{
		// Trailing slashes and backslashes are ignored, and the other path must be a strictly
		// shorter prefix ending at a separator. For example, "/a/b/c" under "/a/b/" gives true, while equal paths or an
		// empty path of this node give false.
		String remotePathThis = StringUtils.trimStringRight(getRemotePath(), "\\/");
		remotePathOther = StringUtils.trimStringRight(remotePathOther, "\\/");
		
		if (remotePathThis.length() == 0 || remotePathThis.length() <= remotePathOther.length())
		{
			return false;
		} else 
		{
			// The separator check keeps "/a/bc" from counting as under "/a/b", while an empty
			// other path counts as a parent of any non-empty path.
			if (remotePathThis.startsWith(remotePathOther)
					&& (remotePathOther.length() == 0 || "\\/".indexOf(remotePathThis.charAt(remotePathOther.length())) >= 0))
					return true;
			return false;
		}
	}
	
	public final boolean isEqualByPath(FsNode node)
	{
		if (node == null) 
			return false;
		String remotePathOther = StringUtils.trimStringRight(node.getRemotePath(), "/");
		return isEqualByPath(remotePathOther);
	}
	
	// Checks is itself node is equal the node specified with path
	public final boolean isEqualByPath(String remotePathOther)
	{
		// Only '/' is trimmed from this node's path, while both '/' and '\\' are trimmed from the
		// other, so "/a/b/" equals "/a/b".
		String remotePathThis = StringUtils.trimStringRight(getRemotePath(), "/");
		remotePathOther = StringUtils.trimStringRight(remotePathOther, "\\/");
		
		if (remotePathThis.compareTo(remotePathOther) == 0)
		{
			return true;
		} else 
			return false;
	}
	
	/**
	 * Bundles rename's working variables so the helper methods can read and change them; rename
	 * copies every field back after the call.
	 */
	private class RenameParams
	{
		public FsContext fsCtx;
		public FsNode existing;
		public PostponedRenameOperation existingPostponedRenameOnExistingNode;
		public boolean wasLocal;
		public boolean newLocal;
		public boolean nodeExistedRemotely;
		public boolean performUploadNow;
		public boolean performDeleteNow;
		public boolean wasNewlyCreated;
		public boolean schedulePostponedRename;
		public boolean replaceIfExists;
		public long postponedOperationTimeout;
		public FsNode surrogateNode;
		public FsFileNamesDefinition.FSAcceptedNodeNames originalNames;
		public FsFileNamesDefinition.FsNodeNames targetNames;
	}
	
	/**
	 * Handles a rename onto a node which is the surrogate of a node with
	 * a postponed rename: cancels that rename and resolves the move.
	 *  
	 * Separated from function FsNode.rename
	 */
	private void renameToSurrogateNodeWithPostponedRename(RenameParams par) throws CacheException, FsApiException
	{
		// Acts only if the pending rename could still be cancelled; the target names are set from
		// the existing node further below in every case.
		if (par.existingPostponedRenameOnExistingNode.cancel())
		{
			// Renaming back onto its own surrogate: the node regains its old local flag, and a
			// directory is uploaded again at once.
			if (par.existingPostponedRenameOnExistingNode.getNode() == this)
			{
				// we are renaming back onto our own surrogate
				par.newLocal = par.existingPostponedRenameOnExistingNode.getOriginalLocalFlag();
				par.nodeExistedRemotely = !par.newLocal;
				if (this instanceof FsDirectory)					
				{
					par.performUploadNow = true;
				}
			} else {									
					par.newLocal = par.existingPostponedRenameOnExistingNode.getOriginalLocalFlag();
					// The old local flag marks whether the target existed on the server: not local
					// means it did.
					par.nodeExistedRemotely = !par.newLocal;
					
					if (par.existing.isSurrogate() && 
							par.existing.getSurrogateTarget() != null)
					{
						// set the proper local flag on the reverted node first
						par.existingPostponedRenameOnExistingNode.getNode().getNodeData().setLocal(
								par.existingPostponedRenameOnExistingNode.getResultingLocalFlag());
						
						if (!par.existingPostponedRenameOnExistingNode.getResultingLocalFlag())
						{
							if (par.existingPostponedRenameOnExistingNode.getOverwrittenNode() != null)
							{
								FsNode.resolvePostponedMove(par.existingPostponedRenameOnExistingNode.getNode(), 
										par.existingPostponedRenameOnExistingNode.getOverwrittenNode(),
										par.fsCtx, par.postponedOperationTimeout);
								// Set local and then remote, so setLocal runs the change to
								// non-local from a local starting state.
								par.existingPostponedRenameOnExistingNode.getNode().setLocal(true, par.fsCtx);
								par.existingPostponedRenameOnExistingNode.getNode().setLocal(false, par.fsCtx);
							} else {
								par.existingPostponedRenameOnExistingNode.getNode().treatAsNewlyCreated(par.postponedOperationTimeout, par.fsCtx);
							}
						}
					}
					
					// Deletes of the surrogate's leftover children use a fixed 4000 ms timeout
					// instead of the rename timeout.
					resolvePostponedMoveWithDeleteTimeout(this, par.existing, par.fsCtx, par.postponedOperationTimeout, 4000L);
					par.performUploadNow = true;
					// the temporary node is deleted straight away
					par.performDeleteNow = true;
					par.schedulePostponedRename = false;
			}
		}
		if (par.existing.isSurrogate())
		{
			// Keeps the surrogate's exact stored, display and searchable names as the target
			// names.
			par.targetNames = new FsFileNamesDefinition.FsNodeNames(par.existing.getNodeData().getName());
			par.targetNames.setFsDisplayName(par.existing.getNodeData().getFsDisplayName());
			par.targetNames.setFsSearchableName(par.existing.getNodeData().getFsSearchableName());
		}
			
	}
			
	/**
	 * Separated from function FsNode.rename
	 */
	private void renameToExistingNodeWithPostponedRename(RenameParams par) throws CacheException, FsApiException
	{
		boolean runExistingRename = false;
		// Locks the node that owns the rename and reads the field again, since it may have
		// finished while this thread waited.
		synchronized(par.existingPostponedRenameOnExistingNode.getNode())
		{
			// check again, maybe we were waiting too long
			par.existingPostponedRenameOnExistingNode = par.existing.postponedRename;
			if (par.existingPostponedRenameOnExistingNode != null)
			{
				par.existingPostponedRenameOnExistingNode.waitForFinishIfInProgress();
				// check again to avoid race condition
				par.existingPostponedRenameOnExistingNode = par.existing.postponedRename;
			}
			if (par.existingPostponedRenameOnExistingNode != null)
			{
				// When the existing node is the original of its own rename, it is a surrogate;
				// otherwise it is a node that was itself moved here and is now overwritten.
				if (par.existing == par.existingPostponedRenameOnExistingNode.getOriginalNode())
				{
						logger.info("Moving to surrogate!!!");
						renameToSurrogateNodeWithPostponedRename(par);
				} else {
					logger.severe("Moving to already moved file!!!");
						if (par.existingPostponedRenameOnExistingNode.cancel())
						{
							// The overwritten node takes the local flag its rename would have
							// given, and its surrogate goes away.
							par.newLocal = par.existingPostponedRenameOnExistingNode.getResultingLocalFlag();
							par.existing.getNodeData().setLocal(par.newLocal);
							par.existing.clearSurrogate();
							
							if (par.existingPostponedRenameOnExistingNode.getOverwrittenNode() == null || 
									par.existingPostponedRenameOnExistingNode.getOverwrittenNode().isNewlyCreated())
							{
								par.existing.treatAsNewlyCreated(0, par.fsCtx);
							}
							par.existingPostponedRenameOnExistingNode.getOriginalNode().getNodeData().setLocal(par.existingPostponedRenameOnExistingNode.getOriginalLocalFlag());
							// The original of the cancelled rename is deleted with recreate
							// enabled, after getting back its old local flag.
							par.existingPostponedRenameOnExistingNode.getOriginalNode().delete(true,
									par.postponedOperationTimeout, par.fsCtx);
							
							// The surrogate for this move is created without a parent; rename adds
							// it to the original parent later.
							par.surrogateNode = createSurrogate(par.originalNames, null, par.wasNewlyCreated, par.fsCtx);
	
							resolvePostponedMove(this, par.existingPostponedRenameOnExistingNode.getOverwrittenNode() != null ?
									par.existingPostponedRenameOnExistingNode.getOverwrittenNode() : par.existing, 
									par.fsCtx, par.postponedOperationTimeout);						
							par.performUploadNow = true;
							// the temporary node is deleted straight away
							par.performDeleteNow = true;
							par.schedulePostponedRename = false;
						}
			} 
			} else if (par.wasLocal && !par.newLocal || (par.existing.getNodeData().getTimestamp() != null && par.replaceIfExists))
			{
				// take over the state of the existing node
				getNodeData().setTimestamp(par.existing.getNodeData().getTimestamp());
				// File data is copied only when both nodes have the same class, so a directory is
				// never treated as a file here.
				if (par.existing instanceof FsFile && par.existing.getClass() == this.getClass()) // In case files can be overwritten by directories
				{
					((FsFile)this).setLastUploadTimestamp(((FsFile)par.existing).getLastUploadTimestamp());
					((FsFile)this).getCacheFile().setTimestamp(((FsFile)par.existing).getCacheFile().getTimestamp());
					if (((FsFile)par.existing).getCacheFile().getStatus() == FileContentStatus.conflict)
					{
						((FsFile)this).getCacheFile().setStatus(FileContentStatus.conflict);
					}
				} 
				setNewlyCreated(par.existing.isNewlyCreated());
				
				// A local node that becomes remote is uploaded at once and does not count as
				// having existed on the server.
				if (par.wasLocal && !par.newLocal)
				{
					par.performUploadNow = true;
					par.nodeExistedRemotely = false;
				}
			}
		}
		if (runExistingRename)
		{
			par.existingPostponedRenameOnExistingNode.performNow();
		}
		
	}

	public void rename(FsContext fsCtx, Directory targetDir, String targetName, boolean replaceIfExists) throws FsApiException
	{
		logIOCTL("RENAME", fsCtx, null, Level.FINE);
		logger.log(Level.FINE, "RENAME info - nodePath:" + getPath() + ", remotePath: " + getRemotePath()
				+ ", nodeIsLocal:" + isLocal() + ", newlyCreated:" + isNewlyCreated() + ",\n"
				+ "targetDir: " + ((FsDirectory) targetDir).getPath() + ", remoteTargetDir: "
				+ ((FsDirectory) targetDir).getRemotePath() + ", TargetDir is local: " + targetDir.isLocal()
				+ ", TargetDir is newlyCreated:" + ((FsDirectory) targetDir).isNewlyCreated()
				+ ", targetName:" + targetName);
		boolean wasLocal = isLocal();
		boolean newLocal = wasLocal;
		boolean resetLocalFlag = false;
		if (!(targetDir instanceof FsDirectory))
			throw new InvalidParametersException("targetDir is not instance of FsDirectory");
		// A matching rename that failed recently is rethrown at once instead of being tried again.
		RenameOperation failedOp = getFailedOperations().getMatchingRenameOp(this, (FsDirectory) targetDir, targetName);
		if (null != failedOp)
			throw FsApiException.getTranslatedException("Same rename failed recently -> skipping", failedOp.getException());
		// Both the target directory and a moved directory reload their children so the lookups
		// below see current content.
		if (targetDir instanceof FsDirectory)
			((FsDirectory) targetDir).refreshChildren(fsCtx);
		if (this instanceof FsDirectory)
			((FsDirectory) this).refreshChildren(fsCtx);

		// revert a pending postponed rename of this node first
		PostponedRenameOperation thisNodePostponedRename = null;
		// A pending rename of this node is reverted first; if the target then already holds this
		// node, the rename has been undone and nothing more is done.
		synchronized (this)
		{
			thisNodePostponedRename = postponedRename;
			if (thisNodePostponedRename != null)
			{
				thisNodePostponedRename.waitForFinishIfInProgress();
				thisNodePostponedRename = postponedRename;
			}
			if (thisNodePostponedRename != null)
			{
				thisNodePostponedRename.revert();
				wasLocal = thisNodePostponedRename.getOriginalLocalFlag();
				newLocal = wasLocal;
				FsNode existing = null;
				try {
					existing = ((FsDirectory) targetDir).find(targetName);
				} catch (CacheException ex) {
					logger.log(Level.SEVERE, null, ex);
				}
				if (existing != null && existing == this)
					return;
			}
		}
		// The names and parent are captured before anything moves, since the surrogate and the
		// postRename filter need the old place.
		FsFileNamesDefinition.FSAcceptedNodeNames originalNames = new FsFileNamesDefinition.FSAcceptedNodeNames(nodeData.getName(),
				(FsDirectory) getParentNode(), this);
		originalNames.setFsDisplayName(nodeData.getFsDisplayName());
		originalNames.setFsSearchableName(nodeData.getFsSearchableName());
		FsDirectory originalParent = (FsDirectory) parentNode;
		if (originalParent == null)
			throw new FsApiException(toString() + "(Renaming a file without parent node!");
		RenameContext renameCtx = new RenameContext();
		// Filters can refuse the rename, deny access, or set the resulting local flag, a recreate
		// timeout and auto-lock for it.
		if (!tree.getFilters().preRename(fsCtx, this, (FsDirectory) targetDir, targetName, renameCtx))
			throw new InvalidParametersException("Cannot rename file: " + targetName);
		if (renameCtx.isProcessed() && renameCtx.isAccessDenied())
			throw new AccessDeniedException("Filter set Access denied for " + this);
		// Order of rules: names that are always local win; then a flag from the filter, or a local
		// node leaving a local parent for a remote directory becomes remote; finally a local
		// target without its own rename forces local.
		if (tree.isFileAlwaysLocal(targetName))
		{
			newLocal = true;
			resetLocalFlag = true;
		} else {
			if (renameCtx.isProcessed() && renameCtx.getRenamedNodeLocalFlag() != null)
			{
				newLocal = renameCtx.getRenamedNodeLocalFlag();
				resetLocalFlag = true;
			} else if (wasLocal && originalParent.isLocal() && !targetDir.isLocal())
			{
				newLocal = false;
				resetLocalFlag = true;
			}
			if (targetDir.isLocal() && ((FsDirectory) targetDir).postponedRename == null)
			{
				newLocal = true;
				resetLocalFlag = true;
			}
		}
		boolean mustPostpone = false;
		// Postpones when the target or any ancestor has its own postponed operations, so this move
		// cannot overtake them.
		if (((FsDirectory) targetDir).hasOwnPostponedOpsInPath()
				|| ((FsDirectory) targetDir).getOwnPostponedOps() != 0L)
			mustPostpone = true;
		boolean schedulePostponedRename = false;
		// Example: a postponed move waits 10 ms, an immediate one 0 ms; a filter that allows
		// recreation replaces either value with its own timeout.
		long postponedOperationTimeout = mustPostpone ? 10L : 0L;
		boolean performDeleteNow = false;
		boolean performUploadNow = false;
		if (renameCtx.isProcessed() && renameCtx.isEnableRecreate())
			postponedOperationTimeout = renameCtx.getTimeout();
		// A remote node staying remote but postponed is marked local for now and renamed on the
		// server later by the postponed operation.
		if (!wasLocal && !newLocal && (mustPostpone || renameCtx.isProcessed() && renameCtx.isEnableRecreate()))
		{
			getNodeData().setLocal(true);
			schedulePostponedRename = true;
		}
		if (!wasLocal && newLocal)
		{
			// A remote node becoming local drops its server copy at once unless postponed, in
			// which case the postponed rename does it.
			if (!mustPostpone && (!renameCtx.isProcessed() || !renameCtx.isEnableRecreate()))
			{
				setLocal(true, fsCtx);
				performDeleteNow = true;
			} else {
				schedulePostponedRename = true;
				setLocal(newLocal, fsCtx);
			}
		}
		if (wasLocal && !newLocal)
		{
			// A local node becoming remote is uploaded at once unless postponed.
			if (!mustPostpone && (!renameCtx.isProcessed() || !renameCtx.isEnableRecreate()))
				performUploadNow = true;
			else
				schedulePostponedRename = true;
		}
		// A postponed rename waits until no UploadOperation is listed for this node, checking
		// again after each wait.
		if (schedulePostponedRename)
		{
			// wait for pending uploads of this node
			UploadOperation uploadOp = (UploadOperation) getOperationList().findOperation(UploadOperation.class.getName());
			while (uploadOp != null)
			{
				try {
					uploadOp.waitForFinish();
				} catch (InterruptedException ex) {
					logger.log(Level.SEVERE, ex.getMessage(), ex);
				}
				uploadOp = (UploadOperation) getOperationList().findOperation(UploadOperation.class.getName());
			}
		}
		FsNode existing = null;
		FsNode surrogateNode = null;
		boolean nodeExistedRemotely = false;
		boolean wasNewlyCreated = isNewlyCreated();
		PostponedRenameOperation existingPostponedRenameOnExistingNode = null;
		PostponedDeleteOperation existingDeleteOnExistingNode = null;
		FsFileNamesDefinition.FsNodeNames targetNames = null;
		try {
			existing = ((FsDirectory) targetDir).find(targetName);
			// When the lookup returns this node under another name, the rename goes on as if the
			// target were free; the same name is refused.
			if (existing == this)
			{
				if (targetName.compareTo(getName()) == 0)
					throw new AccessDeniedException("Cannot rename to itself: " + this);
				existing = null;
			}
			// Moving a directory onto itself or below itself is refused.
			if (this == targetDir || ((FsDirectory) targetDir).isUnderneathByPath(this))
				throw new AccessDeniedException("Cannot move to itself or underneath itself: " + this);
			synchronized (this)
			{
				// A pending postponed upload or mkdir of this node is cancelled and the move
				// becomes postponed.
				PostponedOperationBase thisNodePostponedUploadOrMakedir = getPostponedUploadOrMkdirOperation();
				if (thisNodePostponedUploadOrMakedir != null)
				{
					thisNodePostponedUploadOrMakedir.cancel();
					schedulePostponedRename = true;
				}
			}
			if (existing instanceof FsDirectory)
				((FsDirectory) existing).refreshChildren(fsCtx);
			// wait until the existing node has only its own postponed operations left
			while (existing != null && existing.getPostponedOps() > 0L)
			{
				// Waits on the existing node until its subtree's postponed operations end, or
				// leaves when it has the same class and only its own remain; it is looked up again
				// after each wake because it may have gone.
				synchronized (existing)
				{
					if (existing.getClass() == getClass()
							&& existing.getPostponedOps() <= existing.getOwnPostponedOps())
						break;
					try {
						existing.wait();
					} catch (InterruptedException ex) {
						Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
					}
				}
				existing = ((FsDirectory) targetDir).find(targetName);
			}
			if (existing != null)
			{
				// With no postponed operations left, a running direct delete is waited for; if the
				// node survives, a different type or a disabled replace raises the matching
				// exception.
				if (existing.getPostponedOps() == 0L)
				{
					OperationBase deleteOp = existing.getOperationList().findOperation(DeleteOperation.class.getName());
					if (deleteOp != null)
					{
						try {
							deleteOp.waitForFinish();
						} catch (InterruptedException ex) {
							logger.log(Level.SEVERE, null, ex);
						}
						existing = ((FsDirectory) targetDir).find(targetName);
						if (existing != null && existing.getClass() != getClass())
						{
							if (this instanceof FsFile)
								throw new DirectoryAlreadyExistsException("Can not move file to directory.");
							if (this instanceof FsDirectory)
								throw new FileAlreadyExistsException("Can not move directory to file.");
							throw new FsApiIOException("Can not move file to directory and vice versa.");
						}
						if (existing != null && !replaceIfExists)
							throw new AlreadyExistsException("Node exists");
					} else {
						existing = ((FsDirectory) targetDir).find(targetName);
					}
				}
				if (existing != null)
				{
					existingPostponedRenameOnExistingNode = existing.postponedRename;
					existingDeleteOnExistingNode = existing.postponedDelete;
					PostponedOperationBase existingPostponedUploadOrMakedirOnExistingNode = existing.getPostponedUploadOrMkdirOperation();
					// An existing node with no postponed work: a local node turning remote that
					// replaces it takes over its timestamp, resource, upload data and new flag,
					// and is uploaded at once.
					if (existingDeleteOnExistingNode == null && existingPostponedRenameOnExistingNode == null
							&& existingPostponedUploadOrMakedirOnExistingNode == null)
					{
						nodeExistedRemotely = !existing.isLocal();
						if (wasLocal && !newLocal && replaceIfExists)
						{
							if (existing.getNodeData().getTimestamp() != null)
								getNodeData().setTimestamp(existing.getNodeData().getTimestamp());
							if (existing.getResourceItem() != null)
								updateFromRemoteResource(existing.getResourceItem(), new Date());
							if (existing instanceof FsFile && existing.getClass() == getClass())
							{
								((FsFile) this).setLastUploadTimestamp(((FsFile) existing).getLastUploadTimestamp());
								((FsFile) this).getCacheFile().setTimestamp(((FsFile) existing).getCacheFile().getTimestamp());
								if (((FsFile) existing).getCacheFile().getStatus() == FileContentStatus.conflict)
									((FsFile) this).getCacheFile().setStatus(FileContentStatus.conflict);
							}
							setNewlyCreated(existing.isNewlyCreated());
							performUploadNow = true;
							schedulePostponedRename = false;
						}
					}
					// A postponed delete of the existing node that can still be cancelled is
					// replaced by this move: a parentless surrogate is created and this node takes
					// over the existing node's state.
					if (existingDeleteOnExistingNode != null && existingDeleteOnExistingNode.cancel())
					{
						newLocal = existing.isLocal();
						nodeExistedRemotely = !existing.isNewlyCreated();
						surrogateNode = createSurrogate(originalNames, null, wasNewlyCreated, fsCtx);
						resolvePostponedMove(this, existing, fsCtx, postponedOperationTimeout);
					}
					if (existingPostponedRenameOnExistingNode != null)
					{
						// The existing node has a postponed rename of its own; the helper decides
						// and changes the local flags, immediate actions and target names.
						RenameParams renameParams = new RenameParams();
						renameParams.fsCtx = fsCtx;
						renameParams.existing = existing;
						renameParams.existingPostponedRenameOnExistingNode = existingPostponedRenameOnExistingNode;
						renameParams.wasLocal = wasLocal;
						renameParams.newLocal = newLocal;
						renameParams.nodeExistedRemotely = nodeExistedRemotely;
						renameParams.performUploadNow = performUploadNow;
						renameParams.performDeleteNow = performDeleteNow;
						renameParams.wasNewlyCreated = wasNewlyCreated;
						renameParams.schedulePostponedRename = schedulePostponedRename;
						renameParams.replaceIfExists = replaceIfExists;
						renameParams.postponedOperationTimeout = postponedOperationTimeout;
						renameParams.surrogateNode = surrogateNode;
						renameParams.originalNames = originalNames;
						renameParams.targetNames = targetNames;
						renameToExistingNodeWithPostponedRename(renameParams);
						fsCtx = renameParams.fsCtx;
						existing = renameParams.existing;
						wasLocal = renameParams.wasLocal;
						newLocal = renameParams.newLocal;
						nodeExistedRemotely = renameParams.nodeExistedRemotely;
						performUploadNow = renameParams.performUploadNow;
						performDeleteNow = renameParams.performDeleteNow;
						wasNewlyCreated = renameParams.wasNewlyCreated;
						schedulePostponedRename = renameParams.schedulePostponedRename;
						replaceIfExists = renameParams.replaceIfExists;
						postponedOperationTimeout = renameParams.postponedOperationTimeout;
						surrogateNode = renameParams.surrogateNode;
						originalNames = renameParams.originalNames;
						targetNames = renameParams.targetNames;
					}
					// A scheduled upload of an existing file is waited for if it runs and then
					// cancelled, so it cannot overwrite the content this local node brings.
					if (existingPostponedUploadOrMakedirOnExistingNode != null && existing instanceof FsFile
							&& wasLocal && !newLocal
							&& !existingPostponedUploadOrMakedirOnExistingNode.isCancelled())
					{
						synchronized (existing)
						{
							existingPostponedUploadOrMakedirOnExistingNode.waitForFinishIfInProgress();
							existingPostponedUploadOrMakedirOnExistingNode = existing.getPostponedUploadOrMkdirOperation();
							if (existingPostponedUploadOrMakedirOnExistingNode != null
									&& !existingPostponedUploadOrMakedirOnExistingNode.cancel())
								logger.warning("Unable to cancel scheduled upload or mkdir");
						}
					}
				}
			}
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, null, ex);
		}
		// The server copy is dropped now and no surrogate remains, so the structure below the node
		// is unlocked first.
		if (performDeleteNow && !wasLocal && !hasSurrogate())
			unlockStructureOnDelete(fsCtx);
		// An existing node's exact names are reused; otherwise targetName goes through the file
		// system name rules.
		if (existing != null && targetNames == null)
		{
			targetNames = new FsFileNamesDefinition.FsNodeNames(existing.getNodeData().getName());
			targetNames.setFsDisplayName(existing.getNodeData().getFsDisplayName());
			targetNames.setFsSearchableName(existing.getNodeData().getFsSearchableName());
		} else if (targetNames == null)
		{
			FsFileNamesDefinition.FSAcceptedNodeNames targetNodeNames = new FsFileNamesDefinition.FSAcceptedNodeNames(targetName,
					(FsDirectory) targetDir, this);
			tree.getFsDefinition().getFSValidNames(targetNodeNames);
			targetNames = targetNodeNames.getNodeNames();
		}
		// Moves the node in the tree; the returned operation, which may be null, drives the remote
		// part.
		RenameOperation op = originalParent.renameChild(fsCtx, this, (FsDirectory) targetDir, targetNames, replaceIfExists);
		if (existing != null && existing.getSurrogateTarget() != null)
			existing.getSurrogateTarget().clearSurrogate();
		// Both the volume's auto-lock setting and the filter must allow auto-locking, e.g. volume
		// on but no filter result gives false.
		boolean useAutoLocks = true;
		if (fsCtx.getVolume() != null && fsCtx.getVolume() instanceof FsVolume)
		{
			FsVolume volume = (FsVolume) fsCtx.getVolume();
			if (volume != null)
				useAutoLocks = volume.getSharingLevelSettings().getAutoLocks().getValue();
		}
		if (useAutoLocks)
			useAutoLocks = renameCtx.isProcessed() && renameCtx.getAutolockEnabled() != null
					&& renameCtx.getAutolockEnabled();
		// A remote, not new node whose rename runs now is waited for, and a failure is thrown; on
		// success it can be auto-locked.
		if (!isLocal() && !isNewlyCreated() && op != null)
		{
			schedulePostponedRename = false;
			try {
				op.waitForFinish();
				if (!op.isRenamed())
					throw FsApiException.getTranslatedException("There was an error while trying to rename: " + this,
							op.getException());
				if (useAutoLocks)
					getTree().getAutoLockDirector().lockNode(this, fsCtx, new AutoLockDirector.LockHints(Node.OpenMode.WRITE, true, false));
			} catch (InterruptedException ex) {
				logger.log(Level.SEVERE, ex.getMessage(), ex);
			}
		}
		RenameContext postRenameCtx = new RenameContext();
		// The postRename filter may again set the local flag and, with recreate, the timeout.
		tree.getFilters().postRename(fsCtx, this, originalParent, originalNames.getName(), postRenameCtx);
		if (postRenameCtx.isProcessed() && postRenameCtx.getRenamedNodeLocalFlag() != null)
		{
			newLocal = postRenameCtx.getRenamedNodeLocalFlag();
			if (postRenameCtx.isEnableRecreate())
				postponedOperationTimeout = postRenameCtx.getTimeout();
		}
		try {
			if (!schedulePostponedRename && !performDeleteNow)
			{
				if (wasLocal && !newLocal)
					performUploadNow = true;
			} else {
				try {
					// A surrogate is created at the original parent unless one was built earlier,
					// which is then only attached.
					if (surrogateNode == null)
						surrogateNode = createSurrogate(originalNames, originalParent, wasNewlyCreated, fsCtx);
					else
						originalParent.addChild(surrogateNode);
					if (schedulePostponedRename)
					{
						try {
							// The surrogate's counter rises before the operation exists; if the
							// volume is not mounted both counters are lowered again.
							surrogateNode.increasePostponedOps();
							synchronized (this)
							{
								postponedRename = tree.createPostponedRenameOperation(this, fsCtx, op, wasLocal,
										newLocal, surrogateNode, existing, postponedOperationTimeout, -1L,
										nodeExistedRemotely);
								postponedRename.setNodeShouldBeLocked(useAutoLocks);
								surrogateNode.postponedRename = postponedRename;
								getOperationList().add(postponedRename);
								tree.addOperation(postponedRename);
								increasePostponedOps();
							}
						} catch (VolumeNotMountedException ex) {
							surrogateNode.decreasePostponedOps();
							decreasePostponedOps();
							Logger.getLogger(FsFile.class.getName()).log(Level.SEVERE, null, ex);
						}
					}
					if (performDeleteNow)
					{
						// The surrogate gets the node's old local flag so its delete acts on the
						// server copy only when one existed.
						surrogateNode.nodeData.setLocal(wasLocal);
						if (schedulePostponedRename)
						{
							// With a postponed rename the surrogate's delete allows recreation;
							// otherwise it runs at once and the surrogate is removed.
							surrogateNode.delete(true, postponedOperationTimeout, fsCtx);
						} else {
							surrogateNode.delete(false, 0L, fsCtx);
							clearSurrogate();
						}
					}
				} catch (CacheException ex) {
					// Without a surrogate no postponed rename can be kept, so the change of local
					// state is started directly instead.
					logger.log(Level.SEVERE, "Error while creating surrogate node. Scheduling of postponed rename failed", ex);
					if (wasLocal && !newLocal)
					{
						if (this instanceof FsFile)
							((FsFile) this).scheduleUpload(postponedOperationTimeout, true, fsCtx);
						if (this instanceof FsDirectory)
							setLocal(false, fsCtx);
					}
					if (!wasLocal && newLocal)
					{
						nodeData.setLocal(false);
						delete(true, postponedOperationTimeout, fsCtx);
					}
				}
			}
			if (performUploadNow && !newLocal)
			{
				// Pending postponed operations turn the immediate upload into a scheduled one.
				if (getPostponedOps() > 0L)
					performUploadNow = false;
				if (this instanceof FsFile)
				{
					try {
						if (performUploadNow)
						{
							// Set local first and then remote, so setLocal runs the change to
							// remote from a local state; auto-locking follows either way.
							nodeData.setLocal(true);
							((FsFile) this).setLocal(false, fsCtx);
						} else {
							nodeData.setLocal(false);
							((FsFile) this).scheduleUpload(postponedOperationTimeout, true, fsCtx);
						}
					} finally {
						if (useAutoLocks)
							getTree().getAutoLockDirector().lockNode(this, fsCtx,
									new AutoLockDirector.LockHints(Node.OpenMode.WRITE, true, false));
					}
				}
				if (this instanceof FsDirectory)
				{
					// A directory that existed on the server is marked remote and stored; one that
					// was local also goes through setLocal(false).
					if (nodeExistedRemotely)
					{
						nodeData.setLocal(false);
						try {
							tree.getNodeStore().storeNode(this);
						} catch (CacheException ex) {
							logger.log(Level.SEVERE, null, ex);
						}
					}
					if (wasLocal)
						setLocal(false, fsCtx);
				}
			}
		} catch (FsApiException ex) {
			logger.log(Level.WARNING, "An error occured in postprocessing of rename.", ex);
		}
	}

	public void copy(FsContext fsCtx, Directory target, String modifiedName, boolean overwrite) throws FsApiException
	{
		FsDirectory targetDir = (FsDirectory) target;
		// The target must be an FsDirectory, which carries out the copy.
		targetDir.copyHere(fsCtx, this, modifiedName, overwrite);
	}

	protected void copyFrom(FsContext fsCtx, FsNode source, boolean overwrite) throws FsApiException
	{
		// Copying onto a node that already exists on the server needs overwrite; copies between
		// different Trees are refused.
		if (!isNewlyCreated() && !overwrite)
			throw new AlreadyExistsException("The destination of copy operation exists on the server, but overwrite is disabled.");
		if (!getTree().equals(source.getTree()))
			throw new InvalidParametersException("Cross server/user copy not allowed");
		CopyOperation op = tree.createCopy(source, this, overwrite, fsCtx);
		synchronized (getOperationList())
		{
			getOperationList().add(op);
			tree.addOperation(op);
		}
		try {
			op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.SEVERE, ex.getMessage(), ex);
		}
		// Throws the operation's translated exception when present, otherwise a generic I/O error;
		// an interrupted wait shows up only through this result.
		if (!op.succeeded())
		{
			if (op.getException() != null)
				throw FsApiException.getTranslatedException("Error copying node: " + source.getName(), op.getException());
			throw new FsApiIOException("Error copying node: " + source.getName() + ".");
		}
	}

	void validateCache(Timestamp currentTimestamp)
	{
		// Marks the cached data as current by storing the server timestamp.
		getNodeData().setTimestamp(currentTimestamp);		
	}

	public void copyFinished(CopyOperation op)
	{
		// On success the node is no longer new, takes the new timestamp and resource and is
		// stored; on failure the source records the failed copy.
		if (op.succeeded())
		{
			validateCache(op.getNewTimestamp());		
			setNewlyCreated(false);
			
			if (op.getRemoteResource() != null)
				updateFromRemoteResource(op.getRemoteResource(), Calendar.getInstance().getTime());
            try {
            	tree.getNodeStore().storeNode(this);	
            } 
            catch (CacheException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
		} else {
			op.getSource().getFailedOperations().storeFailedOp(op, new Date());
		}
        synchronized(getOperationList())
        {
        	getOperationList().remove(op);
        }
	}

	public String getUrl()
	{
		if (getResourceItem() != null)
		{
			return getResourceItem().getURL();
		} else 
			return null;
	}
	
	public void renameFinished(RenameOperation op)
	{
		// A failed rename is recorded so that rename can refuse the same move again for a while.
		if (!op.renamed)
		{
			failedOperations.storeFailedOp(op, new Date());
		}
	}

	/**
	 * Reference to actual node, if this node is surrogate
     */
	private synchronized void setSurrogateTarget(FsNode surrogateTarget) {
		// Set only through setSurrogate on the target node.
		this.surrogateTarget = surrogateTarget;
	}
	
	/**
	 * Check if this node is surrogate
     */
	protected synchronized boolean isSurrogate() {
		return surrogateTarget != null;
	}	

	/**
	 * Gets reference to node we are surrogate of
     */
	protected synchronized FsNode getSurrogateTarget() {
		return surrogateTarget;
	}
		
	/**
	 * Set reference to surrogate node from parent
     */
	protected synchronized void setSurrogate(FsNode surrogate) {
		// Links both ways: the surrogate points at this node and this node at the surrogate;
		// passing null clears only this side.
		if (surrogate != null)
			surrogate.setSurrogateTarget(this);
		this.surrogate = surrogate;		
	}
	
	protected synchronized void clearSurrogate() {
		// Unlinked before the surrogate is removed from the Tree, so a failed removal is logged
		// but the link is already gone.
		FsNode mySurrogate = surrogate;
		if (mySurrogate != null)
		{
			setSurrogate(null);
			try {
				tree.removeNode(mySurrogate);
			} catch (CacheException ex) {
				Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
			} catch (RootCanNotBeDeletedFsApiException ex) {
				Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}
	
	/**
	 * Check if this node has surrogate
     */
	protected synchronized boolean hasSurrogate() {
		return surrogate != null;
	}

	public Tree getTree() {
		return tree;
	}
	
	private static void resolvePostponedMoveDelete(FsNode nodeBeingMoved, FsNode existingTargetNode, FsContext fsCtx, long postponedDeleteOperationTimeout) throws VolumeNotMountedException, CacheException, FsApiException
	{
		// Children missing in the moved node are moved over and deleted
		ArrayList<FsNode> childrenInExisting = new ArrayList<FsNode>(((FsDirectory)existingTargetNode).children.values());
		for (FsNode child: childrenInExisting)
		{
			FsNode childNodeBeingMoved = ((FsDirectory)nodeBeingMoved).find(child.getName());
			if (childNodeBeingMoved == null)
			{
				synchronized(child)
				{
	        		// The child's postponed count is taken off the old parent chain and added to
	        		// the new one, e.g. a child with 2 operations lowers the existing tree twice
	        		// and raises the moved tree twice.
	        		long childPostponedOps = child.getPostponedOps();
	        		((FsDirectory)existingTargetNode).removeChild(child);
	        		for (long idx = 0; idx < childPostponedOps; idx++)
	        			existingTargetNode.decreasePostponedOps();
					((FsDirectory)nodeBeingMoved).addChild(child);
	        		for (long idx = 0; idx < childPostponedOps; idx++)
	        			nodeBeingMoved.increasePostponedOps();

					if (child.isSurrogate() && 
							child.getSurrogateTarget() != null)
					{
						// A surrogate child takes its target's local flag and is unlinked from it
						// before being deleted.
						child.getNodeData().setLocal(child.getSurrogateTarget().isLocal());
						child.getSurrogateTarget().setSurrogate(null);						
					}
				}
				
				// Children absent from the moved directory are deleted with recreate allowed;
				// children present in both directories are handled the same way one level down.
				child.delete(true, postponedDeleteOperationTimeout, fsCtx);
			} else if (child instanceof FsDirectory && childNodeBeingMoved instanceof FsDirectory)
			{
				resolvePostponedMoveDelete(childNodeBeingMoved, child, fsCtx, postponedDeleteOperationTimeout); 
			}
		}
		
	}
	
	
	protected static void resolvePostponedMove(FsNode nodeBeingMoved, FsNode existingTargetNode, FsContext fsCtx, long postponedOperationTimeout)  throws VolumeNotMountedException, CacheException, FsApiException
	{
		// Uses the same timeout for the uploads and for the deletes of leftover children.
		resolvePostponedMoveWithDeleteTimeout(nodeBeingMoved, existingTargetNode, fsCtx, postponedOperationTimeout, postponedOperationTimeout);
	}
	
	protected static void resolvePostponedMoveWithDeleteTimeout(FsNode nodeBeingMoved, FsNode existingTargetNode, FsContext fsCtx, long postponedOperationTimeout, long postponedDeleteOperationTimeout) throws VolumeNotMountedException, CacheException, FsApiException
	{
		// For two directories, children only in the overwritten node are moved over and deleted,
		// then matching children take over its state.
		if (existingTargetNode instanceof FsDirectory && nodeBeingMoved instanceof FsDirectory)
		{
			// first - delete all child nodes of the overwritten node which are not present in the node being moved
			resolvePostponedMoveDelete(nodeBeingMoved, existingTargetNode, fsCtx, postponedDeleteOperationTimeout);

			// second - take over the state of matching children of the overwritten node
			for (FsNode childInThis: ((FsDirectory)nodeBeingMoved).children.values())
			{
				FsNode foundInExisting = ((FsDirectory)existingTargetNode).find(childInThis.getName());
				if (foundInExisting != null)
				{
					// Only children of the same class take over state; a file matched by a
					// directory keeps its own state.
					if (childInThis.getClass() == foundInExisting.getClass())
					{
						synchronized (foundInExisting) {
							if (foundInExisting.isSurrogate() && 
									foundInExisting.getSurrogateTarget() != null)
							{
								// When the match is a surrogate, local and new flags come from its
								// target, which holds the real state.
								childInThis.getNodeData().setLocal(foundInExisting.getSurrogateTarget().isLocal());
								childInThis.setNewlyCreated(foundInExisting.getSurrogateTarget().isNewlyCreated());
							} else {
								childInThis.getNodeData().setLocal(foundInExisting.isLocal());
								childInThis.setNewlyCreated(foundInExisting.isNewlyCreated());
							}
							if (foundInExisting.getResourceItem() != null)
							{
								childInThis.updateFromRemoteResource(foundInExisting.getResourceItem(), null);
							}
							childInThis.getNodeData().setTimestamp(foundInExisting.getNodeData().getTimestamp());
							if (childInThis instanceof FsFile)
							{
								((FsFile)childInThis).setLastUploadTimestamp(((FsFile)foundInExisting).getLastUploadTimestamp());
								((FsFile)childInThis).getCacheFile().setTimestamp(((FsFile)foundInExisting).getCacheFile().getTimestamp());
								if (((FsFile)foundInExisting).getCacheFile().getStatus() == FileContentStatus.conflict)
								{
									((FsFile)childInThis).getCacheFile().setStatus(FileContentStatus.conflict);
								}
								
								// Remote files that are not marked for deletion are scheduled for
								// upload with the given timeout.
								if (!childInThis.isLocal() && !childInThis.isMarkedForDeletion())
									((FsFile)childInThis).scheduleUpload(postponedOperationTimeout, true, fsCtx);
							}
						}
					}
				} else {
					// Children with no match did not exist at the target, so remote ones are
					// handled as newly created.
					if (!childInThis.isLocal() && !childInThis.isMarkedForDeletion())
						childInThis.treatAsNewlyCreated(postponedOperationTimeout, fsCtx);					
				}
			}
		}
		
		// For any node type the timestamp and new flag are taken over; upload data, conflict
		// status and the resource only between files of the same class.
		nodeBeingMoved.getNodeData().setTimestamp(existingTargetNode.getNodeData().getTimestamp());
		if (existingTargetNode instanceof FsFile && existingTargetNode.getClass() == nodeBeingMoved.getClass())
		{
			((FsFile)nodeBeingMoved).setLastUploadTimestamp(((FsFile)existingTargetNode).getLastUploadTimestamp());
			((FsFile)nodeBeingMoved).getCacheFile().setTimestamp(((FsFile)existingTargetNode).getCacheFile().getTimestamp());
			if (((FsFile)existingTargetNode).getCacheFile().getStatus() == FileContentStatus.conflict)
			{
				((FsFile)nodeBeingMoved).getCacheFile().setStatus(FileContentStatus.conflict);
			}
			((FsFile)nodeBeingMoved).setResourceItem(((FsFile)existingTargetNode).getResourceItem());
		}
		nodeBeingMoved.setNewlyCreated(existingTargetNode.isNewlyCreated());
	}
	
	/**
     * Create a ticket for this node.
     * 
     * @return The created ticket as a String.
     */
    public String mkTicket(TicketParams ticketParams, FsContext fsCtx) throws VolumeNotMountedException{
    	
    	MkTicketOperation op;
    	
    	// Builds a new ticket operation each call, waits for it and returns its ticket even when
    	// the wait was interrupted.
    	op = tree.createMkTicket(this, fsCtx, ticketParams);
    	
    	synchronized(getOperationList()) {
    		
			getOperationList().add(op);
			tree.addOperation(op);
    	}
    	
    	try {
    		op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING,"Wait for MkTicket opearation interrupted",ex);
		}
		
		return op.getTicket();
	}
    public Intellilink getIntellilink(FsContext fsCtx) throws VolumeNotMountedException{
    	
    	GetIntellilinkOperation op;
    	
    	// Same flow as mkTicket: queue, wait, then return the operation's result even after an
    	// interrupted wait.
    	op = tree.createGetIntellilink(this, fsCtx);
    	
    	synchronized(getOperationList()) {
    		
			getOperationList().add(op);
			tree.addOperation(op);
    	}
    	
    	try {
    		op.waitForFinish();
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING,"Wait for GetIntellilink opearation interrupted",ex);
		}
		
		return op.getIntellilink();
	}     
    
    /**
     * Tries to recreate the node if it is marked for deletion, waiting for
     * or cancelling its pending postponed operations.
     * 
     * @return whether the node was recreated
     * @throws FsApiException
     */
	protected boolean recreateOrWaitForPosponedOp(FsContext fsCtx, NodeData.NodeType requiredNodeType,
			boolean overwrite) throws FsApiException {
		// Returns true when the node may be used again; false means pending work was waited on for
		// at most 100 ms and the node is unchanged.
		boolean recreated = false;
		String nodeTypeName = "";

		synchronized (this) {
			if (nodeData.getType() == NodeData.NodeType.fileNode) {
				nodeTypeName = "File";
			} else if (nodeData.getType() == NodeData.NodeType.directoryNode) {
				nodeTypeName = "Directory";
			} else {
				nodeTypeName = "Node";
			}

			// Throws when the node is not being deleted or has a surrogate, unless overwrite is
			// allowed.
			if ((!isMarkedForDeletion() || hasSurrogate()) && !overwrite) {
				throw new AlreadyExistsException(String.format("%s %s already exists", nodeTypeName, getName()));
			}

			// With another node type, pending operations cause one 100 ms wait and a false result;
			// with none, true is returned and the rest of the cleanup below is skipped.
			if (nodeData.getType() != requiredNodeType) {
				if (getPostponedOps() > 0) {
					try {
						this.wait(100);
					} catch (InterruptedException ex) {
						Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
					}
				} else {
					recreated = true;
				}
			}

			if (nodeData.getType() == requiredNodeType) {
				// Example: a node with 1 own and 3 subtree operations waits 100 ms and returns
				// false; with 1 of 1 it continues.
				if (getPostponedOps() > 0 && getPostponedOps() > getOwnPostponedOps()) {
					try {
						this.wait(100);
					} catch (InterruptedException ex) {
						Logger.getLogger(FsDirectory.class.getName()).log(Level.SEVERE, null, ex);
					}
				} else {
					recreated = true;
				}

				if (recreated) {
					// Waits for running postponed operations and then takes a snapshot of both
					// fields, since running ones clear them when they end.
					if (postponedRename != null)
						postponedRename.waitForFinishIfInProgress();
					if (postponedDelete != null)
						postponedDelete.waitForFinishIfInProgress();

					PostponedDeleteOperation existingScheduledDelete = postponedDelete;
					PostponedRenameOperation existingScheduledRename = postponedRename;

					if (existingScheduledRename != null) {
						// cancel/revert the postponed rename if it did not execute yet
						if (!existingScheduledRename.isCancelled() && existingScheduledRename.cancel()) {
							if (isSurrogate()) {
								// we are restoring surrogate back
								revertSurrogateToNormalNode(fsCtx);
								// Restores the surrogate as a normal node, gives the moved node
								// its final state and this node its old local flag.
								boolean resultingLocalFlag = existingScheduledRename.getResultingLocalFlag();
								if (existingScheduledRename.getOverwrittenNode() != null) {
									try {
										resolvePostponedMove(existingScheduledRename.getNode(),
												existingScheduledRename.getOverwrittenNode(),
												existingScheduledRename.getFsContext(),
												existingScheduledRename.getTimeoutMS());
									} catch (VolumeNotMountedException e) {
										Logger.getLogger(FsNode.class.getName()).log(Level.SEVERE, null, e);
									} catch (CacheException e) {
										Logger.getLogger(FsNode.class.getName()).log(Level.SEVERE, null, e);
									}
									// Set local and then to the resulting flag, so setLocal runs
									// from a local state.
									existingScheduledRename.getNode().setLocal(true, fsCtx);
									existingScheduledRename.getNode().setLocal(resultingLocalFlag, fsCtx);
								} else {
									existingScheduledRename.getNode().getNodeData().setLocal(resultingLocalFlag);
									existingScheduledRename.getNode().treatAsNewlyCreated(existingScheduledRename.getTimeoutMS(), fsCtx);
								}
								this.getNodeData().setLocal(existingScheduledRename.getOriginalLocalFlag());
							} else {
								// something was overwritten by the renamed node - we have to take over its state
								if (existingScheduledRename.getOverwrittenNode() != null)
									try {
										resolvePostponedMove(existingScheduledRename.getNode(),
												existingScheduledRename.getOverwrittenNode(),
												existingScheduledRename.getFsContext(),
												existingScheduledRename.getTimeoutMS());
									} catch (VolumeNotMountedException e) {
										Logger.getLogger(FsNode.class.getName()).log(Level.SEVERE, null, e);
									} catch (CacheException e) {
										Logger.getLogger(FsNode.class.getName()).log(Level.SEVERE, null, e);
									} else {
									existingScheduledRename.getNode().treatAsNewlyCreated(existingScheduledRename.getTimeoutMS(), fsCtx);
								}
								// Not a surrogate: this node is the moved one, takes over any
								// overwritten node's state and keeps the flag the rename would
								// give.
								this.getNodeData().setLocal(existingScheduledRename.getResultingLocalFlag());
							}
							existingScheduledRename.getNode().clearSurrogate();
						} else {
							existingScheduledRename.setOriginalNodeRecreated();
						}
					}
					if (existingScheduledDelete != null) {
						existingScheduledDelete.cancel();
					}
					if (isBlockedByApp()) {
						unblockNode();
						recreated = true;
					}
					// The node is in use again: deferred delete is cleared, the mark is dropped,
					// which also cancels a postponed delete, and the node is stored.
					deleteAfterClose = false;
					deleteAfterCloseFsContext = null;
					setMarkedForDeletion(false);
					try {
						tree.getNodeStore().storeNode(this);
					} catch (CacheException ex) {
						logger.log(Level.INFO, "Recreating " + nodeTypeName + ".", ex);
						throw new FsApiException("Recreating " + nodeTypeName + ": " + getName(), ex);
					}
					logger.log(Level.INFO, nodeTypeName + " was recreated: " + this.getPath());
				}
			}
		}
		return recreated;
	}

    /** 
     * Removes this node from its parent and the cache.    
     */
	protected void removeNode() {
		// Detaches from the parent, removes from the Tree's store and notifies listeners; store
		// errors are logged and the notice is still sent.
		logger.log(Level.INFO, String.format("Node %s, id %d, on failed upload, is being removed from cache%n",  getName(), getId()));
		FsDirectory parent = (FsDirectory) getParentNode();
		if (parent != null) {
			parent.removeChild(this);
		}
		try {
			tree.removeNode(this);
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, null, ex);
		} catch (RootCanNotBeDeletedFsApiException ex) {
			logger.log(Level.SEVERE, null, ex);
		}
		if (parent != null) {
			tree.notifyNodeRemoved(parent, this);
		}
	}

	/**
	 * Stops the blocking application checker and clears the blocking process.
	 */
	protected void unblockNode()
	{
		// Stops the checker and drops the blocking process.
		if (blockedByAppChecker != null)
		{
			blockedByAppChecker.shutdown();
			blockedByAppChecker = null;
		}
		blockedByAppProcess = null;
	}
	

	/**
	 * Check if this node is zombie.    
     */
	public boolean isZombie() {
		return zombie;
	}

	protected void setZombie() {
		// Set once and never cleared in this class.
		this.zombie = true;
	}

	protected boolean isRemoveNodeOnClose() {
		return removeNodeOnClose;
	}

	/**
     * Get the flag if Last modified timestamp was set by FsDriver or by client operation.
     * @return boolean
     */
    public boolean isLastModifiedDateSetByFsd(){
        return lastModifiedDateSetByFsd;    
    }

    public boolean isLastAccessDateSetByFsd(){
        return lastAccessDateSetByFsd;
    }
    
    public boolean isCreateDateSetByFsd() {
        return createDateSetByFsd;
    }

	public void checkOutFinished(CheckOutOperation op) {
    	// A successful check-out stores the new server timestamp; the operation is removed on
    	// every outcome.
    	if (op.isSuccessfulyFinished())
    	{
    		this.validateCache(op.getNewTimestamp());
    	}
        synchronized(getOperationList()) {
        	getOperationList().remove(op);
        }
	}

	public void undoCheckOutFinished(UndoCheckOutOperation op) {
        // Only removes the finished operation from the list.
        synchronized(getOperationList()) {
        	getOperationList().remove(op);
        }
	}
	
	public boolean isAvailableRemotely() {
		// Example: a remote node with a pending rename to local gives false, and a newly created
		// remote node also gives false.
		return !getResultingLocalFlag() && (!isNewlyCreated());
	}
}
