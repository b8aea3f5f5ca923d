package com.bridelin.client.drive.cache.db;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheFileIsMissingException;
import com.bridelin.client.drive.cache.CacheInsufficientSpaceException;
import com.bridelin.client.drive.cache.CachedFile;
import com.bridelin.client.drive.cache.FileContentStatus;
import com.bridelin.client.drive.cache.FileContentStore;
import com.bridelin.client.drive.cache.FileSnapshot;
import com.bridelin.client.drive.cache.NodeInfoStore;
import com.bridelin.client.drive.cache.SnapshotId;
import com.bridelin.client.drive.cache.pruning.CachePruningException;
import com.bridelin.client.drive.cache.pruning.Pruning;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.tools.BufferedRandomAccessFile;
import com.bridelin.client.drive.tools.RWLock;
import com.bridelin.client.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class handling actual operations on file. Contains file info from cache
 * (CachedFileInfo), file handle (local file) and file attributes. Handles
 * operations on files (open, close, read, write, trunc, delete)  update status
 * in cached file info object after operation.
 *
 */
public class CachedFileHandler implements CachedFile {
    private String cacheFileName;
    private File fileHandle = null;
    private BufferedRandomAccessFile raf = null; // BufferedRandomAccessFile
    private int openCnt = 0;
    private FileContentStore fileContentStore;
    private FsFile file;
    private NodeInfoStore.CachedFileInfo info;
    private static Logger logger = Logger.getLogger(CachedFileHandler.class.getName());
    private RWLock rwLock = new RWLock(true); // write operations has got write lock exclusive, others has read lock
    List<FileSnapshot>snapshotList = null;
    private boolean deleteOnClose = false; // true, if delete method called before file closing.
    private long endOffsetDownloaded = 0; // allows read during file download, byte offset of content (up to). used only when status=downloadInProgress
    private long startOffsetDownloaded = 0; // allows read during file download, byte offset of content (from). used only when status=downloadInProgress
    private final Object chunkedReadNotificationLock = new Object();
    private final Object lock = new Object(); // serializes seek and read/write on raf


    CachedFileHandler(FileContentStore fileContentStoreInstance, FsFile fileNodeInstance, NodeInfoStore.CachedFileInfo fileInfoInstance) throws CacheException {

        fileContentStore = fileContentStoreInstance;
        file = fileNodeInstance;
        info = fileInfoInstance;
        cacheFileName = info.fileName;
        fileHandle = new File(cacheFileName);
        // The stored status is checked against the disk. A vanished file is marked missing and its
        // chunk list is dropped. A size or attribute mismatch is only logged.
        if (info.status != FileContentStatus.missing) {
            if (!fileHandle.exists()) {
                info.status = FileContentStatus.missing;
                fileContentStore.removeChunkList(file.getId());
            }
            else {  // local file exists
                if (fileHandle.length() != file.getSize() ) {
                    logger.log(Level.SEVERE,"Cache file differs from the dirman file. Id=" + info.id + ". File:" + file);
                }
                if (!fileHandle.canRead() || !fileHandle.canWrite() || !fileHandle.isFile()) {
                    logger.log(Level.SEVERE,"Cache file has incorrect FS attributes. Id=" + info.id + ". File:" + file);
                }
            }
        }
        else { // for status == missing delete existing file
            // A file marked missing must not leave content behind, so any leftover local file is
            // removed.
            fileHandle.delete();
        }
    }

    /**
     * Open file from cache, create and initialize local file.
     *
     * @return file status after open
     * @throws CacheFileIsMissingException
     */
    @Override
    public FileContentStatus open() throws CacheFileIsMissingException {
        // openCnt is raised only when open returns normally. A CacheFileIsMissingException
        // therefore needs no matching close.
        boolean openSucceeded = false;// workaround for error, that open increase openCnt even if it fails
        try {
            rwLock.getWriteLock();
            if (!fileHandle.exists()) {
                // native FS file can be deleted directly, delete cached info too
                if (!file.isNewlyCreated() && !file.isLocal() && info.status != FileContentStatus.downloadInProgress) {
                    info.status = FileContentStatus.missing;
                } else {
                    // newly created - no info in cache, so is also status verificationneeded
                    try {
                        fileHandle.createNewFile();
                    } catch (IOException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
            }
            // A single raf is shared by all opens and is created on the first one. It is closed
            // only when openCnt returns to zero.
            if (raf == null) {
                try {
                    raf = new BufferedRandomAccessFile(fileHandle, "rwd", 512 * 1024);
                } catch (FileNotFoundException ex) {// should not happen, but we can say, that file is missing, because cache inconsistency may occure
                    info.status = FileContentStatus.missing;
                    try {
                        updateStatusInCache();
                    } catch (CacheException ex1) {
                        logger.log(Level.SEVERE, null, ex1);
                    }
                    throw new CacheFileIsMissingException();
                }
            }
            openSucceeded = true;
            return info.status;
        } finally {
            if (openSucceeded) {
                openCnt++;
            }
            rwLock.releaseWriteLock();
        }
    }

    /**
     * Close file, if need to remove and remove, update status.
     */
    @Override
    public void close() {
        try {
            rwLock.getWriteLock();
            openCnt--;
            // The last close releases the raf and runs any delete that was requested while the
            // file was open. Errors here are logged and not thrown.
            if (openCnt == 0) {
                try {
                    raf.close();
                    raf = null;
                } catch (IOException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
                try {
                    if (deleteOnClose) {
                        delete();
                    }
                    updateStatusInCache();
                } catch (CacheException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        } finally {
            rwLock.releaseWriteLock();
        }
    }

    /**
     * Read specified data from file. Check file state, update info.
     *
     * @param buf
     * @param offset
     * @param size
     * @throws CacheException, which is CacheFileIsMissingException if file is missing in cache.
     */
    @Override
    public int read(byte[] buf, long offset, int size) throws CacheException {
        int read = -1;
        boolean dataRead = false;
        // The loop repeats until a read is attempted. A read that finds nothing still ends the
        // loop, so a request past the end returns -1 instead of waiting.
        do {
            try {
                rwLock.getReadLock();
                if (info.status == FileContentStatus.missing) {
                    throw new CacheFileIsMissingException();
                }
                if (openCnt == 0) {
                    throw new CacheException("File is not opened in cache. Cannot read.");
                }
                // During a download only the contiguous range start..end is readable. For example,
                // with start 0 and end 8192, a request at 4096 for 4096 bytes reads, but one at
                // 6144 for 4096 bytes waits.
                if (info.status != FileContentStatus.downloadInProgress
                        || startOffsetDownloaded <= offset && offset + size <= endOffsetDownloaded) {
                    try {
                        // Readers share the read lock, so seek and read on the shared raf position
                        // must be made atomic against each other here.
                        synchronized (lock) {
                            raf.seek(offset);
                            long toread = size;
                            // The request is clipped to the file end. For example, with length
                            // 100, offset 90 and size 20, 10 bytes are read. An offset past the
                            // end gives a negative length and returns -1.
                            if (offset + toread > raf.length()) {
                                toread = raf.length() - offset;
                            }
                            if (toread >= 0 && toread <= buf.length) { // guards against negative or oversized lengths
                                read = raf.read(buf, 0, (int) toread);
                            }
                            dataRead = true;
                        }
                    } catch (FileNotFoundException ex) {
                        logger.log(Level.SEVERE, null, ex);
                        if (info.status != FileContentStatus.downloadInProgress) {
                            throw new CacheException(ex);
                        }
                    } catch (IOException ex) {
                        logger.log(Level.SEVERE, null, ex);
                        if (info.status != FileContentStatus.downloadInProgress) {
                            throw new CacheException(ex);
                        }
                    }
                }
            } finally {
                synchronized (chunkedReadNotificationLock) {
                    boolean wait = false;
                    // A wait happens only while a download runs and the requested range is not yet
                    // in the file. When the download ends, setStatus wakes the reader, and the
                    // next pass either reads or throws on missing.
                    if (!dataRead && info.status == FileContentStatus.downloadInProgress) {
                        wait = true;
                        // data requested are not written in cache file yet...
                        // So we need to wait until we can read data from requested offset correctly or
                        // download is interrupted and the file needs to be read from the server.
                    }
                    // The read lock is released while still holding the notification monitor. A
                    // writer can only notify after taking that monitor, so its notifyAll cannot
                    // land between this release and the wait below and be lost.
                    rwLock.releaseReadLock();
                    try {
                        if (wait) {
                            chunkedReadNotificationLock.wait();
                        }
                    } catch (InterruptedException ex) {
                        Logger.getLogger(CachedFileHandler.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        } while (!dataRead);
        return read;
    }

    /**
     * Write data into file. Update file status.
     *
     * @param buf
     * @param offset
     * @param size
     * @throws CacheException, which is CacheFileIsMissingException if file is missing in cache.
     */
    @Override
    public void write(byte[] buf, long offset, int size) throws CacheException {
        try{
            rwLock.getWriteLock();
            if (info.status == FileContentStatus.missing) {
                throw new CacheFileIsMissingException();
            }
            if (openCnt == 0) {
                throw new CacheException("File is not opened in cache. Cannot write.");
            }
            try {
                synchronized (lock){
                    raf.seek(offset);
                    raf.write(buf, 0, size);
                }
                if (info.status == FileContentStatus.downloadInProgress) {
                    // A write that starts inside or right at the end of the range extends it. Any
                    // other offset restarts the range. For example, with a range of 0..4096, a
                    // write at 4096 of 4096 bytes gives 0..8192. A write at 16384 of 4096 bytes
                    // gives 16384..20480, and earlier bytes stop being readable until the download
                    // ends.
                    if (offset >= startOffsetDownloaded && offset <= endOffsetDownloaded) {
                        endOffsetDownloaded = offset + size;
                    } else { // gap occurs - restart the downloaded range
                        startOffsetDownloaded = offset;
                        endOffsetDownloaded = startOffsetDownloaded + size;
                    }
                }
                // Any write marks the content dirty, except that dirty, conflict and download
                // states are kept as they are.
                if (info.status != FileContentStatus.dirty && info.status != FileContentStatus.conflict && info.status != FileContentStatus.downloadInProgress) {
                    info.status = FileContentStatus.dirty;
                }
            } catch (FileNotFoundException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                // Running out of disk space is recognized only by an exact match of the exception
                // message against the strings in isNotEnoughSpaceIOException.
                if (isNotEnoughSpaceIOException(ex)) {
                    throw new CacheInsufficientSpaceException(ex);
                }
                throw new CacheException(ex);
            }
        } finally {
            // Waiting readers are woken after every write, even a failed one, so they re-check the
            // downloaded range.
            synchronized (chunkedReadNotificationLock) {
                rwLock.releaseWriteLock();
                chunkedReadNotificationLock.notifyAll();
            }
        }
    }

    /**
     * Set file size.
     *
     * @param size
     * @throws CacheException, which is CacheFileIsMissingException if file is missing in cache.
     */
    @Override
    public void trunc(long size) throws CacheException {
        try {
            rwLock.getWriteLock();
            if (info.status == FileContentStatus.missing) {
                throw new CacheFileIsMissingException();
            }
            try {
                if (raf!= null )raf.setLength(size);
                // A truncation during a download leaves an empty range at the new size, so only
                // later writes become readable.
                if (info.status == FileContentStatus.downloadInProgress) {
                    endOffsetDownloaded = size;
                    startOffsetDownloaded = size;
                }
            } catch (FileNotFoundException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                if (isNotEnoughSpaceIOException(ex)) {
                    throw new CacheInsufficientSpaceException(ex);
                }
                throw new CacheException(ex);
            }
        } finally {
            rwLock.releaseWriteLock();
        }
    }

    /**
     * Return file size.
     *
     * @return file size or 0 if file is null
     * @throws CacheFileIsMissingException
     */
    @Override
    public long getSize() throws CacheFileIsMissingException {
        try {
            rwLock.getReadLock();
            if (info.status == FileContentStatus.missing) {
                throw new CacheFileIsMissingException();
            }
            if (fileHandle == null) {
                return 0;
            }
            return fileHandle.length();
        } finally {
            rwLock.releaseReadLock();
        }
    }

    /**
     * Tell cache, that indicated file can be removed (if there is local copy,
     * remove it too).
     *
     * @throws CacheException When error occures on closing the file.
     */
    @Override
    public void delete() throws CacheException {
        try {
            rwLock.getWriteLock();
            // While the file is open, deletion is only recorded, and close performs it once
            // openCnt reaches zero.
            if (openCnt != 0) {
                deleteOnClose = true;
            } else {
                fileContentStore.removeChunkList(file.getId());
                fileHandle.delete();
                if (raf!=null){
                    try {
                        raf.close();
                    } catch (IOException ex) {
                        throw new CacheException(ex);
                    }
                    raf=null;
                }
                deleteOnClose = false;
                setStatus(FileContentStatus.missing);
            }
        } finally {
            rwLock.releaseWriteLock();
        }
    }

    /**
     * Get status of current indicated file.
     *
     * @return status, see enum FileContentStatus
     */
    @Override
    public FileContentStatus getStatus() {
        try {
            rwLock.getReadLock();
            return info.status;
        } finally {
            rwLock.releaseReadLock();
        }
    }

    /**
     * Force setting file status. Update info in cache.
     *
     * @param status
     * @throws CacheException
     */
    @Override
    public void setStatus(FileContentStatus status) throws CacheException {
        boolean notifyReaders = false;
        try {
            rwLock.getWriteLock();
            if (info.status != status) {
                // When the file goes missing and nobody has it open, the stale raf reference is
                // dropped, so the next open creates a fresh one.
                if (status == FileContentStatus.missing && openCnt == 0 && raf != null) { //it can be deleted by CacheManager, in this case RandomAccessFile is closed, but cachedFileHandler doesn't know about it.
                    raf = null;
                }
                // Leaving the download state clears the range and wakes blocked readers, so none
                // keeps waiting for bytes that will not arrive.
                if (info.status == FileContentStatus.downloadInProgress) {
                    notifyReaders = true;
                    endOffsetDownloaded = 0;
                    startOffsetDownloaded = 0;
                }
                // A new download starts with an empty range, so reads wait until the first write.
                if (status == FileContentStatus.downloadInProgress) {
                    endOffsetDownloaded = 0;
                    startOffsetDownloaded = 0;
                }
                info.status = status;
                updateStatusInCache();
            }
        } finally {
            rwLock.releaseWriteLock();
            if (notifyReaders) {
                synchronized (chunkedReadNotificationLock) {
                    chunkedReadNotificationLock.notifyAll();
                }
            }
        }
    }

    /**
     * Get name of file in cache.
     *
     * @return fileName Full name of file in cache.
     */
    @Override
    public String getCacheFileName() {
        return cacheFileName;
    }

    /**
     * Useful for cache manager.
     *
     * @return cached file info
     */
    public NodeInfoStore.CachedFileInfo getCachedFileInfo(){
        return info;
    }

    /**
     * Stores the cached file info and updates pruning data for valid or
     * missing files.
     *
     * @throws CacheException
     */
    private void updateStatusInCache() throws CacheException {
        try{
            fileContentStore.storeCacheFileInfo(info);
            if (info.status == FileContentStatus.valid) {
                Pruning.getInstance().updateFileNodeInCache(file.getNodeData(), false);
            }
            if (info.status == FileContentStatus.missing) {
                Pruning.getInstance().updateFileNodeInCache(file.getNodeData(), true);
            }
        }catch(CachePruningException ex){
            logger.log(Level.SEVERE, "Cache pruning error", ex);
        }
    }

    /**
     * Sets current file's timestamp.
     *
     * @param timestamp Time to set
     */
    public void setTimestamp(Timestamp timestamp) {
        info.timestamp = timestamp;
    }

    /**
     * Returns current file's timestamp.
     *
     * @return current timestamp
     */
    public Timestamp getTimestamp() {
        return info.timestamp;
    }

    /**
     * @return new snapshot of current file
     * @throws CacheException 
     */
    public FileSnapshot createSnapshot() throws CacheException {
        // Snapshots are taken only of content that is present locally.
        if(getStatus() != FileContentStatus.valid && getStatus() != FileContentStatus.content_synced &&
                getStatus() != FileContentStatus.dirty && getStatus() != FileContentStatus.conflict) {
            throw new CacheException("File content is not valid");
        }
        loadSnapshots(); // reload list of snapshots
                
        /* If there is no content in the cache file - open and close it to
        create the file.
        */
        if (openCnt == 0 && !fileHandle.exists()
                && (file.isNewlyCreated() || file.isLocal())) {
            open();
            close();
        }
        
        SnapshotId snapshotId = fileContentStore.createSnapshotId(info.id);
        String newFilename = fileContentStore.getContentFileName(info.id, snapshotId);
        
        String newAbsoluteFilename = fileContentStore.getContentFileStoreRoot() + File.separator + newFilename;
        File newFile = new File(newAbsoluteFilename);
        if(newFile.exists()){
            throw new CacheException("Target file \""+newAbsoluteFilename+"\" already exists");
        }
        
        // The read lock keeps writers out during the copy, so the snapshot matches the content and
        // size it records.
        try {
            rwLock.getReadLock();
            FileUtils.copyFile(getCacheFileName(), newAbsoluteFilename);
            // This requires the store to be a FileContentDbStore, otherwise a ClassCastException
            // is thrown.
            FileSnapshot snapshot = ((FileContentDbStore) fileContentStore).createSnapshotInstance(info.id, snapshotId, newFilename, info.timestamp, getSize());
            fileContentStore.addSnapshot(snapshot);
            snapshotList.add(snapshot);
            logger.log(Level.FINE, "Created snapshot \""+newAbsoluteFilename+"\" of file \""+getCacheFileName()+"\"");
            return snapshot;
        } catch (IOException e) {
            // A partial copy is removed before the error is rethrown, so no unregistered snapshot
            // file is left behind.
            try {
                newFile.delete();
            } catch (Exception e1) {
                logger.log(Level.WARNING, e1.getMessage(), e1);
            }
            throw new CacheException("Can't copy cache file \""+getCacheFileName()+"\" to \""+newAbsoluteFilename+"\"", e);
        } catch (CacheException e) { // it can happen e.g. when no more space in cache directory
            try {
                newFile.delete();
            } catch (Exception e1) {
                logger.log(Level.WARNING, e1.getMessage(), e1);
            }
            throw e;
        } finally {
            rwLock.releaseReadLock();
        }
    }

    /**
     * Returns snapshot pointed by given node ID and snapshot ID
     * @param nodeId
     * @param snapshotId
     * @return  snapshot of current file with given snapshot ID or null if doesn't exist
     */
    public FileSnapshot getSnapshot(long nodeId, SnapshotId snapshotId) throws CacheException {
        synchronized (this) {
            loadSnapshots();
            
            for (int i = 0; i < snapshotList.size(); i++) {
                FileSnapshot snapshot = snapshotList.get(i);
                if (snapshot.getNodeId() == nodeId && snapshot.getSnapshotId().equals(snapshotId)) {
                    return snapshot;
                }
            }

            return null;
        }
    }
    
    /**
     * @return array of all snapshoted versions of current file stored in cache
     */
    public FileSnapshot[] getSnapshots() throws CacheException {
        loadSnapshots();
        return snapshotList.toArray(new FileSnapshot[snapshotList.size()]);
    }
    
    /**
     * Delete given snapshot
     * @param snapshotToRemove 
     */
    public void removeSnapshot(FileSnapshot snapshotToRemove) throws CacheException {        
        // The list is reloaded first, so the removal applies to the current store contents.
        loadSnapshots(); // reload list of snapshots
        snapshotList.remove(snapshotToRemove);
        fileContentStore.removeSnapshot(snapshotToRemove);
    }

    private void loadSnapshots() throws CacheException{
        try {
            if (snapshotList == null) {
                snapshotList = new Vector<FileSnapshot>();
            }
            fileContentStore.getSnapshotList(snapshotList, info.id);
        } catch (CacheException e) { // if creation fails, let's forget about recent snapshots cache, so we will reload snapshot list next time
            snapshotList = null;
            throw e;
        }
    }

    private static boolean isNotEnoughSpaceIOException(IOException ex) {
        for (String message : new String[]{"There is not enough space on the disk", "Not enough space", "No space left on device"}) {
            if (message.equals(ex.getMessage())) {
                return true;
            }
        }
        return false;
    }
}
