/*
 * Keeps, for one named store, the database records of cached node files, their chunk lists and
 * their file snapshots, and manages the folder on disk that holds the cached content files. Each
 * database method locks the store's shared lock, takes the store's connection from CacheStorageDb,
 * runs its statements and commits. On an SQLException it rolls back and rethrows the error wrapped
 * in CacheException. Rows are inserted and updated through scrollable, updatable result sets
 * rather than insert statements. Timestamps are stored as persisted strings through
 * TimestampFactory. Snapshot ids come from an in-memory counter that is seeded once from the
 * highest id already stored.
 */
package com.bridelin.client.drive.cache.db;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheManager;
import com.bridelin.client.drive.cache.CachedFile;
import com.bridelin.client.drive.cache.CachedFileChunk;
import com.bridelin.client.drive.cache.CachedFileSnapshot;
import com.bridelin.client.drive.cache.CachedSnapshotId;
import com.bridelin.client.drive.cache.ChunkStatus;
import com.bridelin.client.drive.cache.FileContentStatus;
import com.bridelin.client.drive.cache.FileContentStore;
import com.bridelin.client.drive.cache.FileSnapshot;
import com.bridelin.client.drive.cache.NodeInfoStore;
import com.bridelin.client.drive.cache.SnapshotId;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.timestamp.TimestampFactory;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FileContentDbStore implements FileContentStore {
    /**
     * Lock object shared per store name through CacheStorageDb. Every database method here
     * synchronizes on it, so statements, commits and rollbacks on the store's connection from
     * different threads do not interleave.
     */
    private final Object dbLock;
    private CacheStorageDb storageDb;
    private String storeName;
    /**
     * Built in the constructor as the store root, a separator and "files". Every default cache
     * file path and every path removed by disposeAllFiles lives under it.
     */
    String contentFileStoreRoot;           // directory where cache files are
    /**
     * Sentinel meaning the snapshot id counter has not yet been seeded from the FILESNAPSHOTS
     * table.
     */
    private static final long invalidSnapshotId = -1;
    // Atomic is thread safe
    private AtomicLong snapshotId = new AtomicLong(invalidSnapshotId);
    private static Logger logger = Logger.getLogger(FileContentDbStore.class.getName());

    /**
     * Resolves the lock and the content folder for storeName, then creates that folder and any
     * missing parents if it does not exist yet.
     */
    public FileContentDbStore(CacheStorageDb storageDb, String storeName) throws CacheException {
        this.storageDb = storageDb;
        this.storeName = storeName;
        dbLock = storageDb.getDbConnectionLock(storeName);
        // Example: with a store root of /cache/s1 on a Unix-style system, this gives
        // /cache/s1/files.
        contentFileStoreRoot = storageDb.getStoreRoot(storeName) + File.separator + fileContentStorePrefix;
        File fileStoreRootFolder = new File(contentFileStoreRoot);
        if (!fileStoreRootFolder.exists()) {
            fileStoreRootFolder.mkdirs();
        }
    }

    String getStoreName() {
        return storeName;
    }

    /**
     * Default content path for a node. Node 42 maps to contentFileStoreRoot + separator + "42". It
     * is used for new Cache rows and by disposeFile(long).
     */
    private String getCacheFileName(long nodeId) {
        return getContentFileStoreRoot() + File.separator + String.valueOf(nodeId);
    }

    /**
     * Being a static constant, it is set when the class loads, so the constructor can use it even
     * though it is declared further down.
     */
    private final static String fileContentStorePrefix = "files";

    /**
     * Reads the node's Cache row into a CachedFileInfo. If no row exists, it inserts one with the
     * default file name and status missing, so on success the node always has a row afterwards.
     * The node must be an FsFile, because the result is built from a cast.
     */
    @Override public CachedFile getFileHandler(com.bridelin.client.drive.fs.api.File node) throws CacheException {
        NodeInfoStore.CachedFileInfo info = new NodeInfoStore.CachedFileInfo();
        info.id = node.getId();
        info.fileName = getCacheFileName(info.id);
        info.status = FileContentStatus.missing;

        // read info from DB
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            Statement s = null;
            try {
                // Scroll-sensitive and updatable, so that when the query finds nothing the same
                // result set can insert the new row.
                s = db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                String select = String.format("select * from Cache where NodeId = %d", node.getId());
                ResultSet rs = s.executeQuery(select);
                if (rs.next()) {
                    info.id = rs.getLong("NodeId");
                    info.fileName = rs.getString("CacheFileName");
                    info.status = FileContentStatus.fromInt(rs.getInt("Status"));
                    Timestamp ts = null;
                    try {
                        String timestampStr = rs.getString("TimestampStr");
                        // An empty or null stored string leaves the timestamp null. A string that
                        // fails to parse is logged below and also gives null, so the lookup does
                        // not fail.
                        if ((timestampStr != null) && (timestampStr.length() > 0)) {
                            ts = TimestampFactory.fromPersistedString(timestampStr);
                        }
                    }
                    catch (ParseException ex) {
                        logger.log(Level.SEVERE, "Node: " + node.getName(), ex);
                    }
                    info.timestamp = ts;
                } else {
                    // The insert path writes the same four columns that storeCacheFileInfo writes,
                    // taking the defaults set at the top of this method.
                    rs.moveToInsertRow();
                    rs.updateLong("NodeId", info.id);
                    rs.updateString("CacheFileName", info.fileName);
                    rs.updateInt("Status", info.status.toInt());
                    String timestampStr = null;
                    if (info.timestamp != null) {
                        timestampStr = TimestampFactory.toPersistedString(info.timestamp);
                    }
                    rs.updateString("TimestampStr", timestampStr);
                    rs.insertRow();
                }
                // Commits on both paths, ending the transaction the query opened even when nothing
                // was written.
                db.commit();
                rs.close();
                s.close();
                // Setting s to null tells the finally block that the statement is already closed.
                s = null;            
            }
            catch (SQLException ex) {
                try {
                    // A rollback failure is ignored, so the SQLException that caused it is the one
                    // reported in the CacheException.
                    db.rollback();
                } catch (SQLException ex1) {
                    // do nothing
                }
                throw new CacheException("Node: " + node.getName() + ": " + ex.getMessage(), ex);
            }
            finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement. Node: " + info.fileName, ex);
                }
            }
        }

        // The returned handler keeps a reference to this store, so its later database work goes
        // through the same lock and connection.
        return new CachedFileHandler(this, (FsFile)node, info);
    }
    
    /**
     * Upserts the Cache row for info.id, writing NodeId, CacheFileName, Status and the timestamp
     * string. It returns true when the commit succeeds and throws CacheException otherwise, so it
     * never returns false.
     */
    @Override public boolean storeCacheFileInfo(NodeInfoStore.CachedFileInfo info) throws CacheException {
        boolean retVal = false;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            Statement s = null;
            try {
                boolean rowCreated = false;
                s = db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                String select = String.format("select * from Cache where NodeId = %d", info.id);
                ResultSet rs = s.executeQuery(select);
                // With no match, the cursor moves to the insert row. rowCreated then decides
                // between insertRow and updateRow for the same set of column updates.
                if (!rs.next()) {
                    rowCreated = true; // this row is created
                    rs.moveToInsertRow();
                }
                rs.updateLong("NodeId", info.id);
                rs.updateString("CacheFileName", info.fileName);
                rs.updateInt("Status", info.status.toInt());
                // A null timestamp is stored as SQL NULL. Readers treat that, like an empty
                // string, as no timestamp.
                String timestampStr = null;
                if (info.timestamp != null) {
                    timestampStr = TimestampFactory.toPersistedString(info.timestamp);
                }
                rs.updateString("TimestampStr", timestampStr);
                if (rowCreated) {
                    rs.insertRow();
                } else {
                    rs.updateRow();
                }
                db.commit();
                rs.close();
                s.close();
                s = null;
                retVal = true;
            } catch (SQLException ex) {
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    // do nothing
                }
                throw new CacheException("Node: " + info.fileName + ": " + ex.getMessage(), ex);
            }
            finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement. Node: " + info.fileName, ex);
                }
            }
        }
        return retVal;
    }

    /**
     * Appends one pooled CachedFileChunk to output for each CacheChunks row of nodeId. output is
     * not cleared first. It returns true on success, and a node with no rows still returns true.
     */
    @Override public boolean getChunkList(List<CachedFileChunk> output, long nodeId) throws CacheException {
        boolean retVal = false;
        Statement s = null;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            try {
                s = db.createStatement();
                String select = String.format("select all * from CacheChunks where NodeId = %d", nodeId);
                ResultSet rs = s.executeQuery(select);
                while(rs.next()) {
                    // A CacheException from createFileChunk is not an SQLException, so it skips
                    // the rollback. Chunks added before it stay in output, while the finally block
                    // still closes the statement.
                    CachedFileChunk fc = createFileChunk(rs);
                    output.add(fc);
                }
                db.commit();
                rs.close();
                s.close();
                s = null;
                retVal = true;            
            }
            catch (SQLException ex) {
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    // do nothing
                }
                throw new CacheException("Node: " + nodeId + ": " + ex.getMessage(), ex);
            }
            finally {
                try {
                    if (s != null)
                        s.close();
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement. Node: " + nodeId, ex);
                }
            }
        }
        return retVal;
    }

    /**
     * Replaces the node's chunk list: it deletes the node's CacheChunks rows, then inserts one row
     * per chunk, with a single commit at the end. An SQLException at any step rolls back and is
     * rethrown.
     */
    @Override public boolean storeChunkList(List<CachedFileChunk> chunks, long nodeId) throws CacheException {
        boolean retVal = false;
        Statement s = null;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            try {
                // first remove all of the current file chunks for this node
                String remove = String.format("delete from CacheChunks where NodeId = %d", nodeId);
                s = db.createStatement();
                s.execute(remove);
                // The delete statement is closed before s is reassigned to the updatable query.
                s.close();
                // then save the ChunkList
                s = db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                // The full-table select only provides a cursor for moveToInsertRow. With an empty
                // chunks list, only the delete takes effect.
                ResultSet rs = s.executeQuery("select all * from CacheChunks");
                for (CachedFileChunk chunk: chunks) {
                    rs.moveToInsertRow();
                    // Columns are set by position, so this relies on the CacheChunks column order.
                    // The stored NodeId comes from each chunk's getFileId, not from the nodeId
                    // argument.
                    rs.updateLong(1, chunk.getFileId());
                    rs.updateLong(2, chunk.getOffset());
                    rs.updateLong(3, chunk.getLength());
                    rs.updateInt(4, chunk.getStatus().toInt());
                    String timestampStr = null;
                    if (chunk.getTimestamp() != null) {
                        timestampStr = TimestampFactory.toPersistedString(chunk.getTimestamp());
                    }
                    rs.updateString(5, timestampStr);
                    rs.insertRow();
                }
                db.commit();
                rs.close();
                s.close();
                s = null;
                retVal = true;
            }
            catch (SQLException ex) {
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    // do nothing
                }
                throw new CacheException("Node: " + nodeId + ": " + ex.getMessage(), ex);
            }
            finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement. Node: " + nodeId, ex);
                }
            }
        }
        return retVal;
    }

    /**
     * Deletes every CacheChunks row for nodeId through a parameterised statement. Deleting zero
     * rows still counts as success and returns true. Failures are logged and rethrown.
     */
    @Override public boolean removeChunkList(long nodeId) throws CacheException {
        boolean retVal = false;
        PreparedStatement s = null;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            try {
                String removeStr = "delete from CacheChunks where NodeId = ?";
                s = db.prepareStatement(removeStr);
                s.setLong(1, nodeId);
                s.execute();
                db.commit();
                s.close();
                s = null;
                retVal = true;
            }
            catch (SQLException ex) {
                logger.log(Level.SEVERE, "Node ID: " + nodeId, ex);
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    // do nothing
                }
                throw new CacheException("Node: " + nodeId + ": " + ex.getMessage(), ex);
            }
            finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement. Node: " + nodeId, ex);
                }
            }
        }
        return retVal;
    }

    /**
     * Returns the highest NodeId in CacheChunks. On an empty table MAX yields SQL NULL, which
     * getLong reads as 0, so the result is 0 there. The initial -1 is kept only if no row comes
     * back.
     */
    @Override public long getLastChunkListId() throws CacheException {
        long retVal = -1;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            Statement s = null;
            try {
                s = db.createStatement();
                String select = "select MAX(NodeId) from CACHECHUNKS";
                ResultSet rs = s.executeQuery(select);
                if (rs.next()) {
                    retVal = rs.getLong(1);
                }
                db.commit();
                rs.close();
                s.close();
                s = null;
            } catch (SQLException ex) {
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    // do nothing
                }
                throw new CacheException("Cannot get the last ChunkList ID: " + ex.getMessage(), ex);
            }
            finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement.", ex);
                }
            }
        }
        return retVal;
    }

    /**
     * Hands out snapshot ids. The first call on an instance seeds the counter with MAX(SnapshotId)
     * + 1; later calls increment it in memory. Example: stored max 7 gives 8, then 9, then 10. An
     * empty table gives 1, because the NULL max reads as 0. nodeId only appears in the error
     * message.
     */
    @Override public SnapshotId createSnapshotId(long nodeId) throws CacheException {
        PreparedStatement s = null;
        long newSnapshotId = 0;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            try {
                // The check and the seeding both run under dbLock, so two first callers cannot
                // both seed the counter and get the same id.
                if (snapshotId.get() == invalidSnapshotId) {
                    s = db.prepareStatement("select MAX(SnapshotId) from FILESNAPSHOTS");
                    if (s.execute()) {
                        ResultSet rs = s.getResultSet();
                        if (rs.next()) {
                            // If the query returns no row, newSnapshotId stays 0 and the counter
                            // is seeded with 0.
                            newSnapshotId = rs.getLong(1) + 1; // get next available id
                        }
                    }
                    snapshotId.set(newSnapshotId);
                    db.commit();
                }
                else {
                    // incrementAndGet returns the new value, so each later id is one past the
                    // previous one for as long as this instance lives.
                    newSnapshotId = snapshotId.incrementAndGet();
                }
            } catch (SQLException e) {
                try {
                    db.rollback();
                } catch (SQLException e1) {
                    logger.log(Level.SEVERE, e1.getMessage(), e1);
                }
                throw new CacheException("Cannot create snapshot ID from node " + nodeId + ". " + e.getMessage(), e);
            }
            finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement.", ex);
                }
            }
        }
        return new CachedSnapshotId(newSnapshotId);
    }

    /**
     * Example: node 42 with snapshot id 8 gives "n42s8.cfs". No folder is prefixed, and snapshotId
     * must be a CachedSnapshotId because of the cast.
     */
    @Override public String getContentFileName(long nodeId, SnapshotId snapshotId) throws CacheException {
        CachedSnapshotId cachedSnapshotId = (CachedSnapshotId)snapshotId;
        return String.format("n%ds%d.cfs", nodeId, cachedSnapshotId.getWrappedLongId());
    }

    @Override public String getContentFileStoreRoot() {
        return contentFileStoreRoot;
    }

    /**
     * Inserts one FILESNAPSHOTS row by column position: snapshot id, node id, type, content file
     * name, timestamp string and size. The snapshot must be a CachedFileSnapshot whose id is a
     * CachedSnapshotId.
     */
    @Override public void addSnapshot(FileSnapshot snapshot) throws CacheException {
        Statement s = null;
        CachedFileSnapshot cachedFileSnapshot = (CachedFileSnapshot)snapshot;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            try {
                s = db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                // Insert snapshot into DB
                ResultSet rs = s.executeQuery("select all * from FILESNAPSHOTS");
                rs.moveToInsertRow();
                rs.updateLong(1, ((CachedSnapshotId)cachedFileSnapshot.getSnapshotId()).getWrappedLongId()); // SnapshotID
                rs.updateLong(2, cachedFileSnapshot.getNodeId());                                       // NodeID
                // Type is always written as 1, the only value getSnapshotList accepts when reading
                // rows back.
                rs.updateInt(3, 1);                                                                     // Type
                rs.updateString(4, cachedFileSnapshot.getCachedFileName());                             // File Name
                String timestampStr = null;
                if (cachedFileSnapshot.getTimestamp() != null) {
                    timestampStr = TimestampFactory.toPersistedString(cachedFileSnapshot.getTimestamp());
                }
                rs.updateString(5, timestampStr);
                rs.updateLong(6, cachedFileSnapshot.getSize());                                         // File Length
                rs.insertRow();
                db.commit();
            } catch (SQLException e) {
                try {
                    db.rollback();
                } catch (SQLException e1) {
                    // do nothing
                }
                throw new CacheException("Cannot add snapshot. Id = " + cachedFileSnapshot.getNodeId() + ". " + e.getMessage(), e);
            }
            finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement.", ex);
                }
            }
        }
    }

    /**
     * Deletes the FILESNAPSHOTS row for the snapshot's id and then deletes its content through
     * deleteContent.
     */
    @Override public void removeSnapshot(FileSnapshot snapshotToRemove) throws CacheException {
        CachedFileSnapshot snapshot = (CachedFileSnapshot)snapshotToRemove;
        PreparedStatement s = null;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            try {
                String deleteStr = "delete from FILESNAPSHOTS where SnapshotId=?";
                s = db.prepareStatement(deleteStr);
                s.setLong(1, ((CachedSnapshotId)snapshot.getSnapshotId()).getWrappedLongId());
                s.execute();
                db.commit();
            } catch (SQLException e) {
                try {
                    db.rollback();
                } catch (SQLException e1) {
                    // do nothing
                }
                throw new CacheException("Cannot remove snapshot. Id = " + snapshot.getNodeId() + ". " + e.getMessage(), e);
            } finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement.", ex);
                }
                // Being in the finally block, this runs whether the row delete succeeded or a
                // CacheException is being thrown.
                snapshot.deleteContent();
            }
        }
    }

    @Override public void getAllSnapshotsList(List<FileSnapshot> outputList) throws CacheException {
        // -1 is not used to filter anything here; it only appears in the error message.
        getSnapshotList(outputList, false, -1);
    }

    @Override public void getSnapshotList(List<FileSnapshot> outputList, long nodeId) throws CacheException {
        getSnapshotList(outputList, true, nodeId);
    }

    /**
     * Shared reader. nodeIdValid chooses between the query filtered on NodeId and the full-table
     * query. Each row becomes a CachedFileSnapshot appended to outputList, which is not cleared
     * first.
     */
    private void getSnapshotList(List<FileSnapshot> outputList, boolean nodeIdValid, long nodeId) throws CacheException {
        PreparedStatement s = null;
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            String searchStr = null;
            try {
                if (nodeIdValid) {
                    searchStr = "select all * from FILESNAPSHOTS where NodeId = ?";
                } else {
                    searchStr = "select all * from FILESNAPSHOTS";
                }
                s = db.prepareStatement(searchStr);
                if (nodeIdValid) {
                    s.setLong(1, nodeId);
                }
                if (s.execute()) {
                    ResultSet rs = s.getResultSet();
                    while (rs.next()) {
                        // Any type other than 1 aborts the read. The catch below wraps this
                        // CacheException, and any timestamp ParseException, with the node id and
                        // rolls back; rows already appended stay in outputList.
                        if (rs.getInt(3) != 1) {
                            throw new CacheException("Unknown snapshot type");
                        }
                        Timestamp timestamp = null;
                        String timestampStr = rs.getString("TimestampStr");
                        if ((timestampStr != null) && (timestampStr.length() > 0)) {
                            timestamp = TimestampFactory.fromPersistedString(timestampStr);
                        }
                        outputList.add(createSnapshotInstance(
                            rs.getLong(2),                 // NodeId
                            new CachedSnapshotId(rs.getLong(1)), // SnapshotId
                            rs.getString(4),               // File Name
                            timestamp,                     // Timestamp
                            rs.getLong(6)));               // File Length
                        }
                }
                db.commit();
            }
            catch (Exception e) {
                try {
                    db.rollback();
                } catch (SQLException e1) {
                    // do nothing
                }
                throw new CacheException("Cannot get snapshot list for NodeId = " + nodeId + ". " + e.getMessage(), e);
            }
            finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, "Error while closing DB statement.", ex);
                }
            }
        }
    }

    /**
     * Only builds the object bound to this store; it writes nothing to the database.
     */
    public FileSnapshot createSnapshotInstance(long nodeId, SnapshotId snapshotId, String contentFileName, Timestamp timestamp, long length) throws CacheException {
        return new CachedFileSnapshot(this, nodeId, snapshotId, contentFileName, timestamp, length);
    }

    /**
     * Deletes the given path directly, without taking dbLock. It returns File.delete's result,
     * which is false when the file is absent or cannot be removed.
     */
    @Override public boolean disposeFile(String filename) throws CacheException {
        File file = new File(filename);
        return file.delete();
    }

    /**
     * Fills a chunk taken from CacheManager's pooled allocator with the current row's values.
     * retVal becomes true only after every field, including the timestamp, is set. On any failure
     * the finally block returns the object to the allocator before the exception leaves, so
     * callers never receive a half-filled pooled chunk.
     */
    private static CachedFileChunk createFileChunk(ResultSet rs) throws CacheException {
        CachedFileChunk fc = null;
        String timestampStr = null;
        boolean retVal = false;
        try {
            try {
                // get an object from cache
                fc = CacheManager.getCachedFileChunkAllocator().alloc();
                fc.setFileId(rs.getLong("NodeId"));
                fc.setOffset(rs.getLong("Offset"));
                fc.setLength(rs.getLong("Length"));
                // Only the string is read here, while SQLException handling is active. Parsing
                // happens in the next block so that a ParseException gets its own handling.
                timestampStr = rs.getString("TimestampStr");
                fc.setStatus(ChunkStatus.fromInt(rs.getInt("Status")));
            }
            catch (SQLException e) {
                logger.log(Level.SEVERE, e.getMessage(), e);
                throw new CacheException("Can't create file chunk from the given ResultSet", e);
            }
            try {
                Timestamp ts = null;
                if ((timestampStr != null) && (timestampStr.length() > 0)) {
                    ts = TimestampFactory.fromPersistedString(timestampStr);
                }
                fc.setTimestamp(ts);
                retVal = true;
            }
            catch (ParseException e) {
                Logger.getLogger(FileContentDbStore.class.getName()).log(Level.SEVERE, null, e);
                throw new CacheException("Can't create file chunk from the given ResultSet", e);
            }
        }
        finally {
            if (!retVal) {
                // release the object
                CacheManager.getCachedFileChunkAllocator().free(fc);
            }
        }
        return fc;
    }

    /**
     * Deletes the node's default cache file under the content folder, using the same path
     * getCacheFileName builds for new Cache rows.
     */
    public boolean disposeFile(long nodeId) throws CacheException {
        return disposeFile(getCacheFileName(nodeId)); 
    }

    /**
     * Deletes each entry in the content folder, then the folder itself. Once one delete returns
     * false, && short-circuits, so later entries are not attempted and the method returns false.
     * The folder's own delete does not affect the result.
     */
    public boolean disposeAllFiles() throws CacheException {
        boolean result = true; // We just want to check we have deleted all files
        File file = new File(contentFileStoreRoot);
        for (String fileName: file.list()) {
            result = result && disposeFile(contentFileStoreRoot + File.separator + fileName);
        }
        file.delete();
        return result;
    }
}
