/*
 * Uploads a cached file snapshot to its remote resource and offers local ways to settle a
 * conflicting upload. The constructor binds the node's RemoteResource, stores a freshly fetched
 * one back on the node, and attaches pending auto-lock info when the resource has none. perform
 * wraps the transfer in the snapshot's beginUpload and endUpload and sends the content on
 * condition of a matching timestamp unless told not to. It records the resulting timestamp, and
 * finish then notifies the node through uploadFinished. saveAs writes the snapshot to a local path
 * and discard drops it, and each reports back through conflictWasResolved.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.FileSnapshot;
import com.bridelin.client.drive.fs.AutoLockContext;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.fs.nodes.FsNodeFsAttributes;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UploadOperation extends RemoteOperationBase
{

	private boolean uploaded = false;
	RemoteResource ri;
	FileSnapshot fileSnapshot;
	FsNodeFsAttributes attributesSnapshot;
	/**
	 * Server timestamp after the upload; null until perform succeeds, and still null if both the
	 * put and the follow-up refresh yield none.
	 */
	Timestamp newTimestamp;
	/**
	 * When true, perform overwrites the remote content without first checking its timestamp.
	 */
	private boolean ignoreTimestamp = false;
	private final AutoLockContext autoLockContext;
	private static final Logger logger = Logger.getLogger(UploadOperation.class.getName());
	public UploadOperation(RemoteConnection connection, FsContext nodeContext, FsFile toUpload, FileSnapshot fileSnapshot, FsNodeFsAttributes attributesSnapshot, AutoLockContext autoLockContext) throws RemoteProtocolException
	{
		super(connection, nodeContext, toUpload);
		type = RemoteQueue.OperationType.PUTFILE;
		this.fileSnapshot = fileSnapshot;
		this.attributesSnapshot = attributesSnapshot;
		this.autoLockContext = autoLockContext;

		ri = toUpload.getResourceItem();
		// Unlike the unlock and lock-info operations, a failure to fetch the resource is thrown
		// here, so the operation is never built without one.
		if (ri == null)
		{
			ri = connection.getResource(toUpload.getRemotePath());
			toUpload.setResourceItem(ri);
		} else
		{
			ri.fixPath(toUpload.getRemotePath());
		}

		// With no lock info on the resource, the auto-lock context may add lock info to the node
		// before the upload runs.
		if (ri.getLockInfo() == null)
		{
			autoLockContext.addLockInfoToNodeIfAny(toUpload);
		}
	}

	@Override
	public FsFile getNode()
	{
		return (FsFile) super.getNode();
	}

	public FileSnapshot getFileSnapshot()
	{
		return fileSnapshot;
	}

	public RemoteResource getRemoteResource()
	{
		return ri;
	}

	public Timestamp getNewTimestamp()
	{
		return newTimestamp;
	}

	@Override
	protected boolean perform() throws RemoteProtocolException
	{
		try
		{
			// Kept outside the try whose finally calls endUpload, so endUpload runs only after
			// beginUpload succeeded.
			fileSnapshot.beginUpload();
		} catch (CacheException ex)
		{
			throw new RemoteProtocolException("Cannot perform upload: " + ex.getMessage(), ex);
		}
		try
		{
			Date lastModifiedDate = null;
			Date createDate = null;

			// A date is passed only when the attributes snapshot marks it as set by Fsd; otherwise
			// null is sent for it.
			if (attributesSnapshot.isCreateDateSetByFsd())
				createDate = attributesSnapshot.getCreateDate();

			if (attributesSnapshot.isLastModifiedDateSetByFsd())
				lastModifiedDate = attributesSnapshot.getLastModifiedDate();

			// Captured before the put so that a lock lost during the upload can be detected below.
			boolean hadLockInfoBeforeUpload = ri.isLocked();

			if (ignoreTimestamp)
			{
				newTimestamp = connection.putContent(ri, fileSnapshot.getUploadInputStream(), fileSnapshot.getSize(), lastModifiedDate, createDate);
			} else
			{
				// The expected timestamp comes from this node's last upload and falls back to the
				// snapshot's own; for example, a node with no earlier upload uses the snapshot
				// timestamp.
				Timestamp ts = getNode().getLastUploadTimestamp();
				if (ts == null)
				{
					ts = fileSnapshot.getTimestamp();
				}
				
				newTimestamp = connection.putContentIfTimestampMatches(ri, fileSnapshot.getUploadInputStream(), fileSnapshot.getSize(), ts, lastModifiedDate, createDate);
			}
			// The resource was locked before the put and is not afterwards, so auto-locking is
			// renewed on a separate thread that the upload does not wait for; errors there are
			// only logged.
			if(hadLockInfoBeforeUpload && !ri.isLocked()){
				Thread t = new Thread(new Runnable(){	
					public void run()
					{						
						try
						{
							autoLockContext.renewAutolockAfterStealedLockIfAny(getNode());
						} catch (FsApiException ex)
						{
							logger.log(Level.SEVERE, null, ex);
						}
					}
				});
				t.start();
			}
			// Set before the download-time and timestamp refresh steps, so failures in those only
			// log warnings and the upload still counts as done.
			uploaded = true;
			try
			{
				getNode().setDownloadTime(new Date());
			} catch (FsApiException ex)
			{
				logger.log(Level.WARNING, "Error while setting download time for :" + getNode().getName(), ex);
			}
	
			if(newTimestamp == null)  // updating the ri for getting back the new timestamp
			{
				// A failed refresh leaves newTimestamp null but does not fail the upload.
				try
				{
					connection.updateResource(ri);
					newTimestamp = ri.getTimestamp();
				} catch (RemoteProtocolException ex)
				{
					logger.log(Level.WARNING, "Getting attributes failed :" + getNode().getName(), ex);
				}
			}
		}
		catch (CacheException ex)
		{
			throw new RemoteProtocolException("Cannot perform upload: " + ex.getMessage(), ex);
		}
		finally
		{
			try
			{
				fileSnapshot.endUpload();
			} catch (CacheException ex)
			{
				Logger.getLogger(UploadOperation.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
		// A failing put throws out of perform and leaves uploaded false.
		return uploaded;
	}

	@Override
	protected void finish(boolean result, Exception ex)
	{
		// Failures are logged unless the operation was aborted, and the node is told in every case
		// that the upload ended.
		if (!result && ex != null && !isAborted())
		{
			Logger.getLogger(UploadOperation.class.getName()).log(Level.WARNING, ex.getMessage(), ex);
		}
		getNode().uploadFinished(this);
	}

	public boolean isUploaded()
	{
		return uploaded;
	}

	void setIgnoreTimestamp(boolean ignoreTimestamp)
	{
		this.ignoreTimestamp = ignoreTimestamp;
	}

	/**
	 * Returns false only for a null path or when mkdirs fails. A path with no parent such as
	 * "a.txt", or with an existing parent, yields true. For "out/a.txt" with "out" missing, the
	 * result is whatever creating "out" returns.
	 */
	boolean createParentDirs(String path)
	{
		boolean retVal = false;
		if ((path != null))
		{
			File parent = new File(path).getParentFile();
			if (parent != null)
			{
				if (parent.exists())
				{
					retVal = true;
				} else
				{
					retVal = parent.mkdirs();
				}
			} else
			{
				retVal = true;
			}
		}
		return retVal;
	}

	/**
	 * Returns true only when the whole snapshot was copied, and only then marks the conflict
	 * resolved.
	 */
	boolean saveAs(String path)
	{
		if (!createParentDirs(path))
		{
			return false;
		}
		boolean retVal = false;
		FileOutputStream out = null;
		InputStream in = null;
		RandomAccessFile raFile = null;
		FileLock lock = null;
		try
		{
			// Mode "rw" creates a missing file. Content is written only once an exclusive channel
			// lock is held, so a null lock or an IOException from tryLock gives false with nothing
			// written.
			raFile = new RandomAccessFile(path, "rw");
			try
			{
				lock = raFile.getChannel().tryLock();
			} catch (IOException ex)
			{
			}

			if (lock != null)
			{
				// Old content is cut off first so that a shorter snapshot leaves no stale tail.
				raFile.setLength(0);
				out = new FileOutputStream(raFile.getFD());
				int size = 1024;
				byte[] data = new byte[size];
				int read = 0;
				fileSnapshot.beginUpload();
				in = fileSnapshot.getUploadInputStream();
				// Copies in 1024-byte chunks until read returns no more data; a 2500-byte snapshot
				// takes reads of 1024, 1024 and 452 bytes.
				while ((read = in.read(data, 0, size)) > 0)
				{
					out.write(data, 0, read);
				}
				retVal = true;
			}
		} catch (FileNotFoundException ex)
		{
			logger.log(Level.SEVERE, null, ex);
			// Each handler returns false, and the finally block still closes the streams, releases
			// the lock and ends the snapshot upload.
			return retVal;
		} catch (IOException ex)
		{
			logger.log(Level.SEVERE, null, ex);
			return retVal;
		} catch (CacheException ex)
		{
			logger.log(Level.SEVERE, null, ex);
			return retVal;
		} catch (OverlappingFileLockException ex)
		{
			logger.log(Level.SEVERE, null, ex);
			return retVal;
		} catch (SecurityException ex)
		{
			logger.log(Level.SEVERE, null, ex);
			return retVal;
		} catch (IllegalArgumentException ex)
		{
			logger.log(Level.SEVERE, null, ex);
			return retVal;
		} finally
		{
			if (out != null)
			{
				try
				{
					out.close();
				} catch (IOException ex)
				{
					logger.log(Level.SEVERE, null, ex);
				}
			}
			if (lock != null)
			{
				try
				{
					lock.release();
				} catch (IOException ex)
				{
					logger.log(Level.SEVERE, "Cannot unlock output file: \""+path+"\"", ex);
				}
			}
			if (raFile != null)
			{
				try
				{
					raFile.close();
				} catch (IOException ex)
				{
					logger.log(Level.SEVERE, null, ex);
				}
			}
			if (in != null)
			{
				try
				{
					in.close();
				} catch (IOException ex)
				{
					logger.log(Level.SEVERE, null, ex);
				}
			}
			try
			{
				fileSnapshot.endUpload();
			} catch (CacheException ex)
			{
				logger.log(Level.SEVERE, null, ex);
			}
			// Only a completed copy tells the node that the conflict is resolved.
			if (retVal)
			{
				getNode().conflictWasResolved(this);
			}
		}
		return retVal;
	}

	void discard()
	{
		// Settles the conflict without writing the snapshot anywhere.
		getNode().conflictWasResolved(this);
	}

	void cancel()
	{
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
				|| (getNode().isUnderneathByPath(op.getNode())) )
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
			if((getNode().isNewlyCreated())&&(getNode().isEqualByPath(op.getNode())))
			{
				return true;
			}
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
		// Any operation kind not handled above blocks the upload.
		return true;
	}

	@Override
	String getDescription()
	{
		return "UPLOAD: file: "+ getNode().getRemotePath() + "; Size:"+getNode().getSize();
	}
}
