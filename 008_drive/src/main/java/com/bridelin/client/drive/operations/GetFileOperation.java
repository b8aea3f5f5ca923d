package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CachedFile;
import com.bridelin.client.drive.cache.FileContentStatus;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of operation type GETFILE.
 *
 */
public class GetFileOperation extends RemoteOperationBase {
    /**
     * Resource item that describes file to get.
     */
    RemoteResource ri = null;

    /**
     * Indicates whether the file was downloaded or not.
     */
    private boolean downloaded = false;

    /**
     * Timestamp of the file that was downloaded. If this property is null, the
     * transfer failed or the timestamp can not be detected.
     */
    private Timestamp downloadedTimestamp;

    /**
     * Handler of a cached file in a local cache.
     */
    private final CachedFile file;

    /**
     * File output stream for the cached file handler.
     */
    private CachedFileOutputStream out;

    /**
     * Creates new instance of operation and initializes all required properties.
     *
     * @param connection connection used to for this operation
     * @param context FsContext that encloses this operation
     * @param toGet node representing file to get
     */
    public GetFileOperation(RemoteConnection connection, FsContext context, FsFile toGet) {
        // Set to run synchronously, unlike the operations that leave this flag unset.
        super(connection, context, toGet);
        performedSynchronously = true;
        type = RemoteQueue.OperationType.GETFILE;
        CachedFile cachedFile = null;
        // A cache failure is ignored here. file stays null and perform() then fails with a cache
        // error.
        try {
            cachedFile = toGet.getCacheFile();
        } catch (CacheException ex) {
            // log is not important at this place
        }
        file = cachedFile;
        ri = toGet.getResourceItem();
        if (this.ri == null) {
            try {
                ri = connection.getResource(toGet.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(GetFileOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        } else {
            try {
                ri.fixPath(toGet.getRemotePath());
            } catch (RemoteProtocolException ex) {
                Logger.getLogger(GetFileOperation.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }

        // Initialize output stream only if the file is in the cache.
        if (file != null) {
            try {
                // The stream is opened at construction, not in perform(). From this point the file
                // is held open and marked downloadInProgress until finish() closes it.
                synchronized (file) {
                    out = new CachedFileOutputStream(file, 0);
                }
            } catch (CacheException ex) {
                // The operation will finish with an error in method perform().
            }
        }
    }

    /**
     * Output stream class for a content, which is written to a file handler
     * that points to a cached file.
     */
    private static class CachedFileOutputStream extends OutputStream {
        /**
         * File handler that points to the cached file.
         */
        private final CachedFile file;

        /**
         * Indicates, if the file was opened by the stream or not. True means
         * the file is opened.
         */
        private boolean opened;

        /**
         * Offset within your file to write new data.
         */
        long offset;

        /**
         * Original offset within the file where downloading started.
         */
        final long startingOffset;

        /**
         * Original status of the file content. If the downloading process fails,
         * we should restore just the status of the source file content, e.g.
         * mounted, is this was the original status.
         */
        FileContentStatus originalStatus;

        /**
         * Indicates whether data was actually written to the file.
         */
        boolean fileWritten = false;

        /**
         * Constructor of the cached file output stream.
         *
         * @param file handler that represents appropriate cached file content.
         * @param offset on which we will append new data
         * @throws CacheException when there is a problem to manage
         * the cached file
         */
        CachedFileOutputStream(CachedFile file, long offset) throws CacheException {
            // The original status is read before anything changes, so that finish() can restore it
            // when nothing was written.
            this.file = file;
            this.offset = offset;
            this.startingOffset = offset;
            originalStatus = file.getStatus();
            // If the file is dirty, there was a conflict between local and
            // remote file and this conflict was not appropriately solved.
            if (originalStatus == FileContentStatus.dirty) {
                // A dirty file is rejected before open(), so no handle is left open. out stays
                // null and the download fails in perform().
                throw new CacheException("Conflict: the file being downloaded was locally modified.");
            }
            // The file is opened first and then marked. The opened flag is set last, so
            // closeFile() only closes a file that open() succeeded on.
            file.open();
            // no remote file activity should occur during downloading
            try {
                file.setStatus(FileContentStatus.downloadInProgress);
            } catch (CacheException ex) {
                file.close();
                throw ex;
            }
            opened = true;
        }

        /**
         * Writes the specified byte to this output stream. The general
         * contract for write is that one byte is written to the output
         * stream. The byte to be written is the eight low-order bits of the
         * argument b. The 24 high-order bits of b are ignored.
         * <p>
         * This implementation overrides the method defined in class
         * OutputStream.
         *
         * @param b the byte.
         * @exception IOException if an I/O error occurs.
         */
        @Override
        public void write(int b) throws IOException {
            byte[] data = new byte[1];
            data[0] = (byte) b;
            try {
                // The post-increment writes at the current offset and then advances it. For
                // example, with offset 10 the byte goes to position 10 and the next write starts
                // at 11. If the write fails, offset has still advanced.
                file.write(data, offset++, 1);
                fileWritten = true;
            } catch (CacheException ex) {
                IOException ioEx = new IOException("Write to output stream created over cached file"
                    + " handler failed: " + ex.getMessage(), ex);
                throw ioEx;
            }
        }

        /**
         * Writes len bytes from the specified byte array starting at off-
         * set off to this output stream. The general contract for write(b,
         * off, len) is that some of the bytes in the array b are written to the
         * output stream in order; element b[off] is the first byte written and
         * b[off+len-1] is the last byte written by this operation.
         * <p>
         * This implementation overrides the method defined in class
         * OutputStream.
         *
         * @param b the data.
         * @param off the start offset in the data.
         * @param len the number of bytes to write.
         * @exception IOException if an I/O error occurs.
         */
        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // The cache write always reads from index 0 of the array it is given. With off 0 the
            // caller's array is passed as it is. Otherwise the slice is copied: off 4 and len 8
            // copy b[4..11] into a new 8-byte array.
            byte[] data = b;
            if (off != 0) {
                // Original method from data cache uses no offset when writing data from buffer,
                // therefore we have to create a copy containing only required data.
                data = new byte[len];
                System.arraycopy(b, off, data, 0, len);
            }
            try {
                file.write(data, offset, len);
                // offset advances and fileWritten is set only after a successful write.
                offset += len;
                fileWritten = true;
            } catch (CacheException ex) {
                IOException ioEx = new IOException("Write to output stream created over cached file"
                    + " handler failed: " + ex.getMessage(), ex);
                throw ioEx;
            }
        }

        /**
         * Closes the file handler, makes release for the cached version of
         * the opened file.
         */
        private synchronized void closeFile() {
            // The opened flag makes closing idempotent. The method is synchronized so that close()
            // and finalize() cannot close the file twice.
            if (opened) {
                file.close();
                opened = false;
            }
        }

        /**
         * Closes this output stream and releases any system resources
         * associated with this stream. The general contract of close is that
         * it closes the output stream. A closed stream cannot perform
         * output operations and cannot be reopened.
         * <p>
         * This implementation overrides the method defined in class
         * OutputStream.
         */
        @Override
        public void close() {
            closeFile();
        }

        /**
         * Gets called, when GarbageCollector collects the instance of this
         * class. The method checks, if the wrapped file handler wasn't
         * closed, if it was not, the method closes it and release the
         * file content.
         *
         * @throws Throwable in case of an error.
         */
        @Override
        protected void finalize() throws Throwable {
            // A fallback only: it releases the cached file if the stream was never closed.
            try {
                if (opened) {
                    closeFile();
                }
            } finally {
                super.finalize();
            }
        }

        /**
         * Returns status, that was set, when the output stream was created.
         *
         * @return original status of file content
         */
        private FileContentStatus getOriginalStatus() {
            return originalStatus;
        }

        /**
         * Returns true, if the file output stream wrote some data into the file,
         * false otherwise.
         *
         * @return true if data was written to the file, false otherwise.
         */
        private boolean wasWritten() {
            return fileWritten;
        }
    }

    /**
     * Performs downloading of the file.
     *
     * @return true if file transfer successfull, false otherwise
     * @throws RemoteProtocolException if the download can not be performed
     */
    @Override
    protected boolean perform() throws RemoteProtocolException {
        try {
            // This CacheException is caught below and rethrown as a RemoteProtocolException, like
            // every other cache failure in this method.
            if (file == null || out == null) {
                throw new CacheException("Failed to initialize cached file stream.");
            }
            // This locks the same monitor as the constructor. Setting the length to the remote
            // size before writing from offset 0 means no bytes of an older, longer copy remain
            // beyond it.
            synchronized (file) {
                file.trunc(ri.getSize());
                this.downloadedTimestamp = connection.getContent(ri, out);
                // Only reached once getContent returns. An exception leaves downloaded false.
                downloaded = true;
            }
            try {
                // Failing to record the download time is logged and does not fail the download.
                getNode().setDownloadTime(new Date());
            } catch (FsApiException ex) {
                Logger.getLogger(GetFileOperation.class.getName()).log(Level.WARNING,
                    "Error while setting download time for :" + getNode().getName(), ex);
            }
            // When the transfer gives no timestamp, the attributes are fetched to get one. If that
            // fetch fails, the timestamp stays null but the download still counts as done.
            if (this.downloadedTimestamp == null) {
                try {
                    connection.updateResource(ri);
                    this.downloadedTimestamp = ri.getTimestamp();
                } catch (RemoteProtocolException ex) {
                    Logger.getLogger(GetFileOperation.class.getName()).log(Level.WARNING,
                        "Getting attributes failed :"  + getNode().getName(), ex);
                }
            }
        } catch (CacheException ex) {
            throw new RemoteProtocolException("Download cannot be performed because of a problem in cache: " + ex.getMessage(), ex);
        }
        return downloaded;
    }

    /**
     * Returns true if the file was downloaded. False if the the operation failed
     * or was not started.
     *
     * @return true if the file was downloaded, false otherwise
     */
    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * The cast holds because the constructor only accepts an FsFile.
     */
    @Override
    public FsFile getNode() {
        return (FsFile) super.getNode();
    }

    /**
     * Processes operation result, updates the status of the cached file and
     * notifies the node.
     *
     * @param result true if the operation was successful, false otherwise
     * @param ex exception thrown during operation execution
     */
    @Override
    protected void finish(boolean result, Exception ex) {
        // Status rules: a complete download gives valid. A partial write gives missing, since the
        // cached copy can no longer be used. No write restores the original status. If the stream
        // was never created, the status is left untouched.
        try {
            try {
                if (isDownloaded()) {
                    // download was successfull
                    file.setStatus(FileContentStatus.valid);
                } else {
                    if (out != null) {
                        if (out.wasWritten()) {
                            // Downloading started and wrote at least partially the file.
                            // The version in local cache can not be more used.
                            file.setStatus(FileContentStatus.missing);
                        } else {
                            // Data were not written to the local cache.
                            // We can restore the original status e.g. mounted.
                            file.setStatus(out.getOriginalStatus());
                        }
                    }
                    // The abort notice is sent only when nothing was downloaded.
                    if (isAborted()) {
                        getNode().downloadAborted(this);
                    }
                }
            } catch (CacheException e) {
                Logger.getLogger(GetFileOperation.class.getName()).log(Level.SEVERE, null, e);
            }
            // The stream is closed after the status is set and then dropped. This ends the open
            // held since construction.
            if (out != null) {
                out.close();
                out = null;
            }
        } finally {
            // In the finally block, so the node is notified even when updating the status or
            // closing throws.
            if (!result && ex != null && !isAborted()) {
                Logger.getLogger(GetFileOperation.class.getName()).log(Level.WARNING,
                    ex.getMessage(), ex);
            }
            getNode().getfileFinished(this);
        }
    }

    @Override
    String getDescription() {
        return "GETFILE: file: " + getNode().getRemotePath() + "; Size:"
            + getNode().getSize();
    }

    /**
     * Returns timestamp of the downloaded file.
     *
     * @return timestamp of the downloaded file
     */
    public Timestamp getDownloadedTimestamp() {
        return this.downloadedTimestamp;
    }

    /**
     * determines whether operation should be blocked by specified operation. Specific rules are designed for this function.
     *
     * @param op operation that this one could be blocked by
     * @return true is specified op should block this operation, false otherwise
     */
    @Override
    protected boolean isBlockedBy(OperationBase op) {
        //GETFILE operation is being processed
        if (op instanceof GetFileOperation)
            return false;
        else if (op instanceof UploadOperation) {
            if (getNode().isEqualByPath(op.getNode()))
                return true;
            else
                return false;
        }
        else if (op instanceof DirlistOperation) {
            // Only a listing of the parent directory blocks. A listing of this file itself does
            // not.
            if (op.getNode().isEqualByPath(this.getNode().getParentNode()))
                return true;
            else
                return false;
        } else if (op instanceof GetAttributesOperation) {
            if (getNode().isEqualByPath(op.getNode()))
                return true;
            else
                return false;
        } else if (op instanceof LockOperation) {
            if (getNode().isEqualByPath(op.getNode()))
                return true;
            else
                return false;
        } else if (op instanceof UnlockOperation) {
            if (getNode().isEqualByPath(op.getNode()))
                return true;
            else
                return false;
        } else if (op instanceof MakeDirOperation) {
            // A MKDIR blocks only when this file lies beneath the directory being created.
            if (getNode().isUnderneathByPath(op.getNode()))
                return true;
            else
                return false;
        } else if (op instanceof RenameOperation) {
            // Unlike GETATTR, only the renamed and existing nodes are tested, not the source and
            // target directories.
            if (getNode().isEqualByPath(op.getNode()) ||
                    getNode().isEqualByPath(((RenameOperation)op).getExistingNode()) ||
                    getNode().isUnderneathByPath(op.getNode()) ||
                    ((RenameOperation)op).getExistingNode() != null && getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode()))
                return true;
            else
                return false;
        } else if (op instanceof GetRemoteAttributesOperation) {
            return false;
	} else if (op instanceof ModifyRemoteAttributesOperation) {
            if (getNode().isEqualByPath(op.getNode()))
                return true;
            else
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
            // Any type without a branch blocks, including DeleteOperation, which has none here.
            return true;
        }
    }
    
}
