/*
 * Pairs a file read to its end with a file written to its end by giving each a SHA-1 over its name
 * and its in-order bytes, then marks the close as a copy. postOpen starts a BuildDigestFileInfo in
 * nodes for qualifying opens, postRead and postWrite feed it data, and preClose finishes the
 * digest and looks for or parks a counterpart in readers or writers. A match is reported only when
 * the counterpart was closed by the same process and both files have equal last-modified dates.
 * Every hook that touches the maps is synchronized on the instance, and postOpen and postClose age
 * out stale entries.
 */
package com.bridelin.client.drive.fs.filters.win;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.WindowsRequestorInfo;
import com.bridelin.client.drive.fs.filters.AppFilterContent;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.ContentContext;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.FileContentReader;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.drive.win.fsi.MsgCreate;
import com.bridelin.client.drive.win.fsi.fsi;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A filter is used to detect file copy inside client virtual drive. The goal is to build digest of the read and written files and compare it.
 * Digest calculation can be interrupted if it seems to not be copy operation (random read/write access)
 */
public class CopyFileDetector implements AppFilterContent {

    private static final Logger logger = Logger.getLogger(CopyFileDetector.class.getName());

    /**
     * A finished digest waiting for its counterpart: processId is compared with the current
     * requestor when a pair is found, and digestAge drives the 2-second expiry in
     * cleanupDigestMap.
     */
    private static class CopyFileInfo {

        File file;           // file whose digest was recorded
        long processId;
        long threadId;
        Date digestAge;      // time of digest create
        CopyFileInfo(File file, long processId, long threadId) {
            this.file = file;
            this.processId = processId;
            this.threadId = threadId;
            this.digestAge = new Date();
        }
    }
    /**
     * All four maps start empty; appFilterInfo is only stored.
     */
    public CopyFileDetector(AppFilterInfo appFilterInfo) {
        this.appFilterInfo = appFilterInfo;
        this.nodes = new HashMap<File, BuildDigestFileInfo>();
        this.writers = new HashMap<DigestKey, CopyFileInfo>();
        this.readers = new HashMap<DigestKey, CopyFileInfo>();
        this.readersByFilename = new HashMap<String, File>();
    }
    private final AppFilterInfo appFilterInfo;
    /**
     * Digests in progress, keyed by File: created in postOpen, removed in preClose once complete,
     * on delete, or after 5 idle minutes.
     */
    Map<File, BuildDigestFileInfo> nodes;
    /**
     * Complete digests of written files waiting for a source; a target is parked here only when a
     * file with the same lowercased name is being read.
     */
    Map<DigestKey, CopyFileInfo>  writers;
    /**
     * Complete digests of read files waiting for a target, kept for about 2 seconds.
     */
    Map<DigestKey, CopyFileInfo>  readers;
    /**
     * Lowercased name mapped to the first File read in READ mode under that name.
     */
    Map<String, File> readersByFilename;

    /**
     * Compared with lastAccess, so reads, writes and isValidDigest calls all keep an entry alive.
     */
    private static final int MAP_CLEANUP_FILE_INFO_TRESHOLD = 60 * 5;  // remove map entries after 5 minutes of no access
    /**
     * Compared with digestAge; it matches the 2000 ms upload postponement set in preClose, so a
     * parked target lives as long as its upload is held back.
     */
    private static final int MAP_CLEANUP_DIGEST_TRESHOLD = 2;         // remove map entries 2 seconds after the digest was created
    /**
     * Wraps a digest so HashMap compares keys by content; a plain byte[] key would compare by
     * identity. The array is copied, so later changes to the caller's array do not alter a stored
     * key.
     */
    private static class DigestKey {
        private final byte[] digest;
        DigestKey(byte[] array) {
            this.digest = Arrays.copyOf(array, array.length);
        }
        @Override
        public boolean equals(Object rhs) {
            boolean retVal = false;
            if(rhs instanceof  DigestKey) {
                DigestKey k = (DigestKey) rhs;
                retVal = Arrays.equals(digest, k.digest);
            } else {
                retVal = false;
            }
            return retVal;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(digest);
        }
        final byte[] getDigest() {
            return digest;
        }
    }

    private static class BuildDigestFileInfo {
        File file;
        /**
         * mode starts as the open mode and, if READWRITE, becomes the mode of the first read or
         * write; openMode keeps the original for the preClose guard.
         */
        Node.OpenMode mode;                        // write/read
        Node.OpenMode openMode;
        int invalidOperationCounter;               // Count operations not matching the mode
        /**
         * Number of opens with the sequential-only flag; isLikelySourceCopy needs at least one.
         */
        int sequentialScanOpen;
        MessageDigest digest;
        /**
         * Bytes hashed so far, and the only offset at which the next IO is hashed.
         */
        long filePosition;
        Date lastAccess;
        BuildDigestFileInfo(Node.OpenMode openMode, File file) {

            try {
                this.file = file;
                this.openMode = openMode;
                this.mode = openMode;
                this.filePosition = 0;
                this.digest = java.security.MessageDigest.getInstance("SHA1");
            } catch (NoSuchAlgorithmException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
            // Because the exact name plus '*' is hashed first, two files can end with equal
            // digests only if their names match, case included, even when their bytes are the
            // same.
            try {
                // add feed digest with filename (posible have collission)
                this.digest.update((file.getName() + "*").getBytes("UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
            lastAccess = new Date();
        }
        /**
         * A READWRITE entry is pinned to the first mode seen. A call in the matching mode hashes
         * data only when its offset equals filePosition: with filePosition 65536, a 4096-byte read
         * at 65536 is hashed and moves it to 69632, while one at offset 0 is skipped but still
         * refreshes lastAccess. A call in the other mode only increments invalidOperationCounter;
         * a null cc only pins the mode.
         */
        void updateDigest(ContentContext cc, Node.OpenMode mode) {
            if(this.mode == Node.OpenMode.READWRITE)    // readwrite - just first time
                this.mode = mode;
            if(mode == this.mode) {
                // can be null during creating file
                if (cc != null) {
                    if(cc.getOffset() == this.filePosition) {   // process only sequential IO
                        this.digest.update(cc.getData(), 0, cc.getDataLength());
                        this.filePosition += cc.getDataLength();
                    }
                    this.lastAccess = new Date();
                }
            } else
                invalidOperationCounter++;
        }
        /**
         * @param fileSize
         * @return true if digest is complete
         */
        boolean isValidDigest(long fileSize) {
            this.lastAccess = new Date();
            return (fileSize == this.filePosition);
        }

        /**
         * Could be copy if:
         * not newly created
         * not local
         * read mode only
         * no operations in another mode
         * opened for sequential scan at least once
         */
        boolean isLikelySourceCopy() {
            return !this.file.isNewlyCreated() && !this.file.isLocal() && mode == Node.OpenMode.READ && invalidOperationCounter == 0 && sequentialScanOpen > 0;
        }

        /**
         * Reads the unhashed rest of the file in requests of up to 64 KiB from filePosition, so a
         * source the application read only partly can still get a full digest. If each call
         * returns as many bytes as remain, up to 64 KiB, then 65536 of 200000 hashed takes three
         * calls to reach 200000. A zero or negative count or an FsApiException stops early and the
         * result stays false.
         */
        boolean completeDigest(FileContentReader reader, long fileSize) {
            byte data[] = new byte[65536];

            try {
                if (reader != null) {
                    int readBytes = 0;
                    while (this.filePosition < fileSize) {
                        readBytes = reader.read(data, this.filePosition, data.length);
                        if (readBytes <= 0) {
                            break;
                        }
                        this.filePosition += readBytes;
                        this.digest.update(data, 0, readBytes);
                    }
                }
            } catch (FsApiException ex) {
                Logger.getLogger(CopyFileDetector.class.getName()).log(Level.WARNING, this.file.toString(), ex);
            }
            return fileSize == this.filePosition;
        }
    }
    /**
     * Drops parked digests older than 2 seconds: one created 3 s ago is before the boundary and
     * goes, one created 1 s ago stays. A counterpart must therefore close within about 2 seconds
     * to pair.
     */
    private void cleanupDigestMap(Map<DigestKey, CopyFileDetector.CopyFileInfo> map) {
        if(map.isEmpty())
            return;
        Iterator<Map.Entry<DigestKey, CopyFileDetector.CopyFileInfo>> i = map.entrySet().iterator();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND,-MAP_CLEANUP_DIGEST_TRESHOLD);
        new Date();
        Date deadBoundary = calendar.getTime();
        while(i.hasNext()) {
            Map.Entry<DigestKey, CopyFileInfo> entry = i.next();
            if (deadBoundary.after(entry.getValue().digestAge))
                i.remove();
        }
    }
    /**
     * Drops in-progress digests idle for more than 5 minutes, releasing their name claim in
     * readersByFilename first.
     */
    private void cleanupFileInfoMap(Map<File, BuildDigestFileInfo> map) {
        if(map.isEmpty())
            return;
        Iterator<Map.Entry<File, BuildDigestFileInfo>> i = map.entrySet().iterator();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND,-MAP_CLEANUP_FILE_INFO_TRESHOLD);
        new Date();
        Date deadBoundary = calendar.getTime();
        while(i.hasNext()) {
            Map.Entry<File, BuildDigestFileInfo> entry = i.next();
            if (deadBoundary.after(entry.getValue().lastAccess)) {
                forgetReader(entry.getKey());
                i.remove();
            }
        }
    }

    /**
     * Removes the name only when it maps to this very File object (==), so another file registered
     * under the same lowercased name keeps its claim.
     */
    private void forgetReader(File file) {
        String name = toSearchableFilename(file.getName());
        if (readersByFilename.get(name) == file)
            readersByFilename.remove(name);
    }

    @Override
    public synchronized void postWrite(FsContext fc, File file , ContentContext cc) {
        // Only files given an entry in postOpen are tracked; writes to others are ignored.
        BuildDigestFileInfo info = nodes.get(file);
        if(info != null) {
            info.updateDigest(cc, Node.OpenMode.WRITE);
        }
    }

    /**
     * Lowercasing makes the name lookup case-insensitive, unlike the digest seed, which keeps the
     * original case.
     */
    static String toSearchableFilename(String filename) {
        return filename.toLowerCase();
    }
    @Override
    public synchronized void postRead(FsContext fc, File file , ContentContext cc) {
        // The first READ-mode file under a lowercased name claims it, so a writer closing with
        // that name in preClose knows a matching source may still be open; later readers of the
        // name do not replace it.
        BuildDigestFileInfo info = nodes.get(file);   // retrieve digest object associated with file node
        if(info != null) {
            info.updateDigest(cc, Node.OpenMode.READ);
            if(info.mode == Node.OpenMode.READ && !readersByFilename.containsKey(CopyFileDetector.toSearchableFilename(file.getName())))
                readersByFilename.put(CopyFileDetector.toSearchableFilename(file.getName()), file);
        }
    }

    public void preOpen(FsContext fc, Node node, OpenContext oc) {
    }

    @Override
    public synchronized void postOpen(FsContext fc, Node node, OpenContext oc) {
        WindowsRequestorInfo requestor = (WindowsRequestorInfo)FsContextHelper.getFileInstanceContext(fc).getRequestor();
        final MsgCreate fsiCreate = (MsgCreate)fc.getContext(MsgCreate.class.getName());
        // Both flags come from the Windows create message stored in the context; without it both
        // are false and the open is not tracked.
        final boolean isSequentialScan = (fsiCreate != null && (fsiCreate.createOptions & fsi.CREATE_OPTION_FILE_SEQUENTIAL_ONLY) != 0);
        final boolean isDataReadAccess = (fsiCreate != null && (fsiCreate.desiredAccess & fsi.ACCESS_TYPE_FILE_READ_DATA)  != 0);
        /**
         * Open file write: file is target of copy or temp file.
         * Open file read: is source or target of copy.
         */
        if (node instanceof File && ((isSequentialScan && (oc.getMode() == Node.OpenMode.WRITE || oc.getMode() == Node.OpenMode.READWRITE)) ||
                oc.getMode() == Node.OpenMode.READ && isDataReadAccess )) {
            // Reaching here means a File opened for WRITE or READWRITE with sequential-only set,
            // or opened for READ with read-data access; a read open for attributes only is
            // skipped.
            BuildDigestFileInfo fileInfo = null;
            // cleanup by digest age
            cleanupDigestMap(readers);
            cleanupDigestMap(writers);

            // First check map for node
            if(nodes.containsKey((File)node))
                fileInfo = nodes.get((File)node);

            // An existing entry is reused, so reopening a file continues the same digest and
            // sequential count rather than restarting.
            if(fileInfo == null) {
                // create digest object
                fileInfo = new BuildDigestFileInfo(oc.getMode(), (File) node);  // create digest object
                nodes.remove((File)node);                                // remove digest object if existed (by pointer on file struct)
                nodes.put((File)node, fileInfo);
            }
            // set sequential scan
            if(isSequentialScan)
                fileInfo.sequentialScanOpen++;
        }
    }

    @Override
    public synchronized void postClose(FsContext fc, Node node, CloseContext cc) {
        // Ages out all three maps after every close; preClose has already consumed any finished
        // digest by then.
        cleanupFileInfoMap(nodes);
        cleanupDigestMap(readers);
        cleanupDigestMap(writers);
    }

    @Override
    public synchronized void preClose(FsContext fc, Node node, CloseContext cc) {
        // Only File nodes carry digests.
        if (!(node instanceof File))
            return;
        File file = (File)node;
        BuildDigestFileInfo info = nodes.get((File)node);  // digest info could by absent
        // The entry is handled on any close once it is in READ mode, otherwise only on a close
        // with the original open mode; openMode WRITE with a READ close returns here.
        long fileSize = 0;
        // For read mode
        //    process only handles which have read access
        if (info == null ||
                // info.mode == Node.OpenMode... process only same operations
                (cc.getMode() != info.openMode && info.mode != Node.OpenMode.READ))
            return;
        WindowsRequestorInfo requestor = (WindowsRequestorInfo)FsContextHelper.getFileInstanceContext(fc).getRequestor();
        try {
            // If the size cannot be read it stays 0, so only an entry with nothing hashed can then
            // look complete.
            fileSize = node.getSize();   // Getting size operation
        } catch (FsApiException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        // The reader's name claim ends at this close, before any pairing.
        if(info.mode == Node.OpenMode.READ)
            readersByFilename.remove(CopyFileDetector.toSearchableFilename(node.getName()));
        // A still-READWRITE entry of an empty file had no IO; it is pinned to WRITE when the file
        // system set the last-modified date, otherwise READ, so its name-only digest can still
        // pair.
        if(fileSize == 0 && info.mode == Node.OpenMode.READWRITE)      // set size for newly created file
            info.updateDigest(null, cc.isLastModifiedDateSetByFsd() ? Node.OpenMode.WRITE : Node.OpenMode.READ);

        // Only a likely source has its remaining bytes read here; a write target must have been
        // written fully in order.
        if (!info.isValidDigest(fileSize)  &&
                info.isLikelySourceCopy()) {
            info.completeDigest(
                    cc.getFileContentReader(),
                    fileSize);
        }
        /*
         *  This section operated with digest and compare it.
         *  Search HashMap for digest and the counterpart file.
         *
         *  A match from the same process with equal last modified date is reported as a copy.
         */
        if(info.isValidDigest(fileSize)) {
            // digest complete
            nodes.remove(file);               // remove complete digest
            // digest() finishes and resets the MessageDigest; the entry was removed just before,
            // so it is not hashed again.
            DigestKey digest = new DigestKey(info.digest.digest());
            CopyFileInfo copyFileInfo = null;
            boolean doProcess = false;

            // A READ entry consumes a parked writer with the same digest; without one it parks
            // itself in readers. An entry still in READWRITE mode takes neither branch.
            if(info.mode == Node.OpenMode.READ) {
                // source file - find target file in writers, remove from writers and process it as copy
                doProcess = writers.containsKey(digest);
                if(doProcess) {
                    copyFileInfo = writers.get(digest);
                    writers.remove(digest);
                    // The same File object on both sides is not a copy.
                    doProcess = (copyFileInfo.file != (File)node);
                } else {
                    copyFileInfo = new CopyFileInfo((File)node, requestor.getProcessId(), requestor.getThreadId());
                    readers.put(digest, copyFileInfo);
                }
            }
            if(info.mode == Node.OpenMode.WRITE) {
                // target file - find source file in readers, remove from readers and process it as copy
                doProcess = readers.containsKey(digest);
                if(doProcess) {
                    copyFileInfo = readers.get(digest);
                    readers.remove(digest);
                    // The reader entry is consumed even when the pair fails this check; both files
                    // must share the root found by getRoot.
                    doProcess = (copyFileInfo.file != (File)node && (this.getRoot(node).equals(this.getRoot(copyFileInfo.file))));
                } else if(readersByFilename.containsKey(CopyFileDetector.toSearchableFilename(node.getName()))) {      // we're reading this file
                    // postpone update for 2 seconds
                    copyFileInfo = new CopyFileInfo((File)node, requestor.getProcessId(), requestor.getThreadId());
                    // No source has closed yet, but one with the same lowercased name is open: the
                    // target is parked and its upload delayed 2000 ms so the source's close can
                    // still pair it before the digest expires.
                    writers.put(digest, copyFileInfo);
                    cc.setPostponeUploadOnLastClose(2000L);
                    cc.setProcessed(this);
                }
            }
            // final processing
            try {
                if(doProcess) {
                    // The counterpart's closing process must be the current requestor's and both
                    // last-modified dates equal; the copy mode tells the receiver whether this
                    // close is the source (READ) or the target (WRITE).
                    if ((copyFileInfo.processId == requestor.getProcessId() && copyFileInfo.file.getLastModifiedDate().equals(file.getLastModifiedDate()))) {
                        //  copy detected, set copy counterpart for file
                        cc.setCopyCounterpartFile(copyFileInfo.file);
                        cc.setCopyMode(info.mode);
                        cc.setProcessed(this);
                    }
                }
            } catch (FsApiException ex) {
                // A failing getLastModifiedDate leaves the close unmarked.
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    @Override
    public boolean preCreateNode(FsContext fc, Directory directory, Node node, CreateFileContext cfc) {
        return true;
    }

    @Override
    public boolean preCreateDirectory(FsContext fc, Directory parent, Directory directory, CreateNodeContext cnc) {
        return true;
    }

    @Override
    public void postCreateNode(FsContext fc, Node node, CreateFileContext cfc) {
    }

    @Override
    public void postCreateDirectory(FsContext fc, Node node, CreateNodeContext cnc) {

    }

    @Override
    public boolean preRename(FsContext fc, Node node, Directory directory, String newName , RenameContext rc) {
        return true;
    }

    @Override
    public boolean postRename(FsContext fc, Node node, Directory directory, String oldName, RenameContext rc) {
        return true;
    }

    @Override
    public synchronized boolean preDelete(FsContext fc, Node node, DeleteContext dc) {
        // Deleting a tracked file drops its in-progress digest and name claim; parked digests in
        // readers or writers are left to expire. The delete always proceeds.
        if (node instanceof File) {
            File file = (File)node;
            if(nodes.containsKey(file)) {
                forgetReader(file);
                nodes.remove(file);
            }
        }
        return true;
    }

    @Override
    public boolean postDelete(FsContext fc, Node node, DeleteContext dc) {
        return true;
    }
    /**
     * Follows parent links to the node with no parent; preClose uses it to keep pairs within one
     * tree.
     */
    static Node getRoot(Node node) {
        Node it = node;
        while (it.getParentNode() != null)
            it = it.getParentNode();
        return (it);
    }

}
