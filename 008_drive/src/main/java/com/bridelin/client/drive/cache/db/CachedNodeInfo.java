/*
 * Persists file-tree node metadata for one named store in a relational database, with each node's
 * cached-content status taken from a separate CACHE table. Every public operation takes the
 * store's lock from CacheStorageDb, gets the store's shared connection, runs its statement and
 * ends with commit, or with rollback on SQLException. Reads go through buildNodesSelect and
 * loadNodeInfo, which map columns onto NodeData by name. Writes use updatable result sets opened
 * by buildNodesSelectForUpdate, so updateRowData writes by column position. storeNodes sorts the
 * batch by parent and id so storeDirectory can match database rows to nodes by binary search.
 */
package com.bridelin.client.drive.cache.db;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.FileContentStatus;
import com.bridelin.client.drive.cache.NodeInfoStore;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.fs.nodes.NodeData;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.timestamp.TimestampFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

class CachedNodeInfo implements NodeInfoStore {

    /**
     * Lock object supplied by storageDb for this store name, fetched once in the constructor;
     * every database method synchronizes on it around all use of the shared connection.
     */
    private final Object dbLock;
    private CacheStorageDb storageDb;
    /**
     * Names the store both for the lock lookup and for each getStoreDbConnection call, so both
     * always refer to the same store.
     */
    private String storeName;

    private static Logger logger = Logger.getLogger(CachedNodeInfo.class.getName());

    public CachedNodeInfo(CacheStorageDb storageDb, String storeName) throws SQLException {
        this.storageDb = storageDb;
        this.storeName = storeName;
        this.dbLock = storageDb.getDbConnectionLock(storeName);
    }

    String getStoreName() {
        return this.storeName;
    }
    
    /**
     * Builds a read query that joins Nodes to CACHE on node id and exposes CACHE.Status as
     * FileContentStatus. With "left join", nodes that have no CACHE row still come back; with
     * "join", only nodes that have one do. A null whereClause adds no WHERE.
     */
    private String buildNodesSelect(String joinTypeForCache, String whereClause) {
        StringBuilder builder = new StringBuilder(1024);

        builder.append("select all Nodes.*, CACHE.Status as FileContentStatus ");
        builder.append("from Nodes ");
        builder.append(joinTypeForCache);
        builder.append(" CACHE ");
        builder.append("ON  Nodes.Id = CACHE.NodeId");
        
        if (whereClause != null) {
            builder.append(" WHERE ");
            builder.append(whereClause);
        }

        return builder.toString();
    }

    /**
     * Returns the children of parentNodeId with their cache state applied. When no row matches, it
     * returns null rather than an empty list, so callers must check for null. A SQL failure is
     * rolled back and rethrown as CacheException.
     */
    @Override
    public List<NodeData> getNodes(long parentNodeId) throws CacheException {

        Statement s = null;
        List<NodeData> output = null;

        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            
            try {
                s = db.createStatement();
                String select = buildNodesSelect("left join", String.format("Nodes.ParentNodeID = %d", parentNodeId));
                ResultSet rs = s.executeQuery(select);
                // Creating the list only after a first row exists is what makes the empty case
                // return null.
                if (rs.next()) {
                    output = new ArrayList<>();

                    do {
                        NodeData n = createNodeInfo(rs);
                        // After the left join, a node with no CACHE row has a NULL status, which
                        // getInt reads as 0, and updateLastUsedCacheSize only acts on the valid
                        // status.
                        updateLastUsedCacheSize(n, rs.getInt("FileContentStatus"));
                        output.add(n);
                    } while (rs.next());
                }
                db.commit();

                rs.close();
                // Setting s to null after a successful close tells the finally block not to close
                // it a second time; the same pattern recurs in the other methods.
                s.close();
                s = null;
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }

                throw new CacheException("Cannot get nodes. " + ex.getMessage(), ex);
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
            }
        }

        return output;
    }

    /**
     * Looks up one node by id and returns null when no row has that id. Cache status is applied
     * the same way as in getNodes.
     */
    @Override
    public NodeData getNode(long nodeId) throws CacheException {
        NodeData nodeData = null;

        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);

            Statement s = null;

            try {
                s = db.createStatement();
                
                String select = buildNodesSelect("left join", String.format("Nodes.Id = %d", nodeId));
                ResultSet rs = s.executeQuery(select);
                if (rs.next()) {
                    nodeData = createNodeInfo(rs);
                    updateLastUsedCacheSize(nodeData, rs.getInt("FileContentStatus"));
                }
                db.commit();

                rs.close();
                s.close();
                s = null;
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }

                throw new CacheException("Cannot get node. " + ex.getMessage(), ex);
            } finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }
        return nodeData;
    }

    /**
     * The fixed column order here is a contract: updateRowData, insertRow and storeDirectory
     * address columns by position (1 = Id, 2 = TreeID, ... 7 = ParentNodeID, 13 = TimestampStr, 15
     * = Mimic, 16 = LastServerRefreshTime). Reordering or adding columns would shift every index.
     */
    String buildNodesSelectForUpdate(String whereClause) {
        StringBuilder builder = new StringBuilder(512);
        builder.append("SELECT ALL Id, TreeID, Name, FsDisplayName, FsSearchableName, Type, ParentNodeID, Size, LastModifiedDate,");
        builder.append("CreateDate, LastAccessDate, DownloadTime, TimestampStr, Local, Mimic, LastServerRefreshTime FROM NODES");
        if (whereClause != null) {
            builder.append(" WHERE ");
            builder.append(whereClause);
        }

        return builder.toString();
    }

    /**
     * Dates are stored as epoch milliseconds. getLong returns 0 for SQL NULL, so wasNull is what
     * tells a NULL column (result null) apart from a stored 0 (the epoch).
     */
    static Date getDateFromRs(ResultSet rs, String column) throws SQLException {
        Date result = null;
        long date = rs.getLong(column);
        if (!rs.wasNull()) {
            result = new Date(date);
        }
        return result;
    }

    /**
     * The inverse of getDateFromRs: a null Date becomes SQL NULL instead of 0, so reading it back
     * gives null again.
     */
    static void updateDateInRs(ResultSet rs, int columnIdx, Date date) throws SQLException {
        if (date != null) {
            rs.updateLong(columnIdx, date.getTime());
        } else {
            rs.updateNull(columnIdx);
        }
    }

    /**
     * On update (dataUpdate true), every null or -1 field is written as SQL NULL, so stale values
     * from the old row do not survive. On insert, those fields are simply not set on the insert
     * row.
     */
    private void updateRowData(FsNode node, ResultSet rs, boolean dataUpdate) throws SQLException {
        // Column indexes follow the column order of buildNodesSelectForUpdate; the tree id is only written on insert
        if (!dataUpdate) {
            rs.updateInt(2, node.getNodeData().getTreeId());
        }

        rs.updateString(3, node.getNodeData().getName());
        if (node.getNodeData().getFsDisplayName() != null) {
            rs.updateString(4, node.getNodeData().getFsDisplayName());
        } else if (dataUpdate) {
            rs.updateNull(4);
        }
        
        if (node.getNodeData().getFsSearchableName() != null) {
            rs.updateString(5, node.getNodeData().getFsSearchableName());
        } else if (dataUpdate) {
            rs.updateNull(5);
        }
        rs.updateInt(6, node.getNodeData().getType().toInt());


        // A parent id of -1 is stored as NULL. loadNodeInfo reads NULL back as 0 and then skips
        // setParentNodeId, so the NodeData keeps whatever parent id it starts with.
        if (node.getNodeData().getParentNodeId() != -1) {
            rs.updateLong(7, node.getNodeData().getParentNodeId());
        } else if (dataUpdate) {
            rs.updateNull(7);
        }

        rs.updateLong(8, node.getNodeData().getSize());

        if (node.getNodeData().getLastModifiedDate() != null) {
            updateDateInRs(rs, 9, node.getNodeData().getLastModifiedDate());
        } else if (dataUpdate) {
            rs.updateNull(9);
        }

        if (node.getNodeData().getCreateDate() != null) {
            updateDateInRs(rs, 10, node.getNodeData().getCreateDate());
        } else if (dataUpdate) {
            rs.updateNull(10);
        }

        if (node.getNodeData().getLastAccessDate() != null) {
            updateDateInRs(rs, 11, node.getNodeData().getLastAccessDate());
        } else if (dataUpdate) {
            rs.updateNull(11);
        }

        if (node.getNodeData().getDownloadTime() != null) {
            updateDateInRs(rs, 12, node.getNodeData().getDownloadTime());
        } else if (dataUpdate) {
            rs.updateNull(12);
        }

        // The timestamp is serialized with TimestampFactory.toPersistedString; loadNodeInfo parses
        // it back with fromPersistedString.
        String timestampStr = null;
        if (node.getNodeData().getTimestamp() != null) {
            timestampStr = TimestampFactory.toPersistedString(node.getNodeData().getTimestamp());
        }
        if (timestampStr != null) {
            rs.updateString(13, timestampStr);
        } else if (dataUpdate) {
            rs.updateNull(13);
        }

        rs.updateBoolean(14, node.getNodeData().isLocal());
        // Mimic is the column position 15 of buildNodesSelectForUpdate and carries the node's
        // remote access value.
        rs.updateInt(15, node.getNodeData().getRemoteAccess());

        if (node.getNodeData().getLastServerRefreshTime() != null) {
            updateDateInRs(rs, 16, node.getNodeData().getLastServerRefreshTime());
        } else if (dataUpdate) {
            rs.updateNull(16);
        }
    }

    /**
     * Writes all data columns of the row the cursor is on and pushes the change to the database.
     * The Id column is never rewritten.
     */
    private void updateRow(FsNode node, ResultSet rs) throws SQLException {
        updateRowData(node, rs, true);
        rs.updateRow();
    }

    /**
     * Uses the result set's insert row: the id goes into column 1, the data columns are filled
     * without the null-writing branches, and then the row is inserted. Moving back to the current
     * row leaves the cursor usable, so createNodes can insert several rows through one result set.
     */
    private void insertRow(FsNode node, ResultSet rs) throws SQLException {
        rs.moveToInsertRow();

        rs.updateLong(1, node.getId());

        updateRowData(node, rs, false);
        rs.insertRow();

        rs.moveToCurrentRow();
    }

    /**
     * Inserts one new node row in its own transaction. The "ID = 0" query only serves to open an
     * updatable, scrollable cursor over the Nodes columns, through which insertRow adds the row.
     */
    @Override
    public void createNode(FsNode node) throws CacheException {
        Statement s = null;

        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);

            try {
                s = db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

                ResultSet rs = s.executeQuery(buildNodesSelectForUpdate("ID = 0"));
                insertRow(node, rs);

                db.commit();

                rs.close();
                s.close();
                s = null;
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }

                throw new CacheException("Cannot create node. " + ex.getMessage(), ex);
            } finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Inserts every node of the array through one result set and commits once at the end. If any
     * insert fails, the whole batch is rolled back and the node being inserted at that moment is
     * logged.
     */
    @Override
    public void createNodes(FsNode[] updated) throws CacheException {
        Statement s = null;
        FsNode currentNode = null;

        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);

            try {
                s = db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

                ResultSet rs = s.executeQuery(buildNodesSelectForUpdate("ID = 0"));
                for (FsNode node : updated) {
                    currentNode = node;
                    insertRow(node, rs);
                }

                db.commit();

                rs.close();
                s.close();
                s = null; // to not close below...
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);
                if (currentNode != null) {
                    logger.log(Level.SEVERE, String.format("error node: %d, %s", currentNode.getId(), currentNode.getName()));
                }

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }

                throw new CacheException("Cannot create nodes. " + ex.getMessage(), ex);
            } finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Upserts one node. The query selects the row with the node's id. isBeforeFirst is true only
     * when the result has at least one row, so an existing row is updated and an empty result
     * leads to an insert.
     */
    @Override
    public void storeNode(FsNode node) throws CacheException {
        Statement s = null;

        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);

            try {
                s = db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                ResultSet rs = s.executeQuery(buildNodesSelectForUpdate(String.format("ID = %d", node.getId())));
                if (rs.isBeforeFirst()) {
                    rs.next();
                    updateRow(node, rs);
                } else {
                    insertRow(node, rs);
                }

                db.commit();

                rs.close();
                s.close();
                s = null; // to not close below...
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }

                throw new CacheException("Cannot create node. " + ex.getMessage(), ex);
            } finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Orders nodes by parent id and then by id. For example, (parent 5, id 9), (parent 3, id 12),
     * (parent 5, id 2) sort as (3,12), (5,2), (5,9). storeNodes sorts with it and storeDirectory
     * binary-searches with the same instance, so both must use the same ordering.
     */
    static class SortNodesByParentIdAndId implements Comparator<FsNode> {

        /**
         * Compares explicitly instead of subtracting, so the result cannot overflow for ids far
         * apart.
         */
        private static int compareLong(long x, long y) {
            return (x < y) ? -1 : ((x == y) ? 0 : 1);
        }

        @Override
        public int compare(FsNode o1, FsNode o2) {
            long parentNodeId1 = o1.getNodeData().getParentNodeId();
            long parentNodeId2 = o2.getNodeData().getParentNodeId();
            
            int result = 0; 
            if (parentNodeId1 == parentNodeId2) {
                result = compareLong(o1.getId(), o2.getId());
            } else {
                result = compareLong(parentNodeId1, parentNodeId2);
            }
            
            return result;
        }
    }

    /**
     * Sorts the caller's array in place, which groups nodes by parent id. It then calls
     * storeDirectory once for each distinct parent, passing the index where that parent's run
     * starts. Sorted parents [3,5,5] give storeDirectory(3, ..., 0) and storeDirectory(5, ..., 1).
     * Each call commits on its own, so if a later directory fails, the earlier ones stay
     * committed.
     */
    @Override
    public void storeNodes(FsNode[] nodes) throws CacheException {
        Statement s = null;
        ResultSet rs = null;


        SortNodesByParentIdAndId comparator = new SortNodesByParentIdAndId();
        Arrays.sort(nodes, comparator);

        long lastParentId = Long.MIN_VALUE;
	int parentIdCount = 0;
	int idx = 0;
	for (FsNode node : nodes) {
	    long parentId = node.getNodeData().getParentNodeId();
	    // Long.MIN_VALUE as the starting value makes the first node always open a new run.
	    if (parentId != lastParentId) {
		++parentIdCount;
		lastParentId = parentId;
		storeDirectory(parentId, nodes, idx, comparator);
	    }
	    
	    ++idx;
	}
    }
    
    /**
     * Updates the existing rows under parentId that match nodes in the sorted array, starting from
     * fromIndex. It walks the database rows, not the array: rows with no matching node are left
     * untouched, and nodes with no existing row are not inserted by this method.
     */
    public void storeDirectory(long parentId, FsNode[] nodes, int fromIndex, SortNodesByParentIdAndId comparator) throws CacheException {
        
	Statement s = null;
        ResultSet rs = null;
        FsNode key = null;

        // The search key is a scratch FsFile built on the tree of the first node in the run. Its
        // id and parent id are overwritten for each database row, so no new object is created per
        // row.
        if (nodes.length > fromIndex) {
            key = new FsFile(null, nodes[fromIndex].getTree());
        }
        
        synchronized(dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);

            try {
                s = db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                rs = s.executeQuery(buildNodesSelectForUpdate(String.format("ParentNodeId = %d", parentId)));

                while (rs.next()) {
                    
                    key.getNodeData().setId(rs.getLong(1));
                    key.getNodeData().setParentNodeId(rs.getLong(7));
                    // A search from fromIndex to the end is valid because the whole array is
                    // sorted by parent and id. For example, the row (id 9, parent 5) against
                    // [(3,12),(5,2),(5,9)] from index 1 finds index 2, and that node then
                    // overwrites the row.
                    int idx = Arrays.binarySearch(nodes, fromIndex, nodes.length, key, comparator);

                    if (idx >= 0) {
                        updateRow(nodes[idx], rs);
                    }
                }

                db.commit();
                rs.close();
                s.close();
                s = null; // to not close below...
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }

                throw new CacheException("Cannot create node. " + ex.getMessage(), ex);
            } finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Deletes the Nodes row with the node's id in its own transaction. Any CACHE row for that id
     * is not touched by this statement.
     */
    @Override
    public void removeNode(FsNode toRemove) throws CacheException {

        Statement s = null;
        
        synchronized(dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);

            try {
                s = db.createStatement();
                String remove = String.format("delete from Nodes where Id = %d", toRemove.getId());

                s.execute(remove);
                db.commit();

                s.close();
                s = null; // to not close below...
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }

                throw new CacheException("Cannot remove node. " + ex.getMessage(), ex);
            } finally {
                try {
                    if (s != null) {
                        s.close();
                    }
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    /**
     * Deletes the CACHE row for the node and leaves its Nodes row in place. Failures are logged
     * and reported as false instead of thrown. The outer try catches a SQLException raised by
     * close in the inner finally.
     */
    private boolean removeNodeFromCache(NodeData toRemove) throws CacheException {

        Statement s = null;
        
        synchronized(dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);

            try {
                try {
                    s = db.createStatement();
                    String remove = String.format("delete from CACHE where NODEID = %d", toRemove.getId());

                    s.execute(remove);
                    db.commit();

                    s.close();
                    s = null; // to not close below...
                    return true;
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);

                    try {
                        db.rollback();
                    } catch (SQLException ex1) {
                        logger.log(Level.SEVERE, null, ex1);
                    }
                } finally {
                    if (s != null) {
                        s.close();
                    }
                }
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);
            }

            return false;
        }
    }
    
    /**
     * Deletes every row of the Nodes table in one transaction and returns true on commit. On SQL
     * errors it logs, rolls back and returns false, with the same nested try layout as
     * removeNodeFromCache.
     */
    private boolean removeAllNodesFromCache()  throws CacheException {
        Statement s = null;
        
        synchronized(dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);

            try {
                try {
                    s = db.createStatement();
                    String remove = String.format("delete from NODES");

                    s.execute(remove);
                    db.commit();

                    s.close();
                    s = null; // to not close below...
                    return true;
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);

                    try {
                        db.rollback();
                    } catch (SQLException ex1) {
                        logger.log(Level.SEVERE, null, ex1);
                    }
                } finally {
                    if (s != null) {
                        s.close();
                    }
                }
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);
            }

            return false;
        }
    }

    /**
     * Builds a fresh NodeData from the cursor's current row; callers move the cursor themselves.
     */
    private static NodeData createNodeInfo(ResultSet rs) throws SQLException {
        NodeData n = new NodeData();

        loadNodeInfo(rs, n);

        return n;
    }
    
    /**
     * Only a node whose content status is valid gets lastUsedCacheSize set, to its full size. Any
     * other status leaves that field as NodeData has it.
     */
    private void updateLastUsedCacheSize(NodeData n, int cacheStatus) {
        if (cacheStatus == FileContentStatus.valid.toInt()) {
            n.setLastUsedCacheSize(n.getSize());
        }
    }

    /**
     * Reads columns by name, so it works with both the wide join of buildNodesSelect and other
     * selects that include these columns. The cursor must already be on a row.
     */
    private static void loadNodeInfo(ResultSet rs, NodeData n) throws SQLException {

        n.setId(rs.getLong("Id"));
        n.setTreeId(rs.getInt("TreeID"));
        n.setName(rs.getString("Name"));
        n.setFsDisplayName(rs.getString("FsDisplayName"));
        n.setFsSearchableName(rs.getString("FsSearchableName"));
        n.setType(NodeData.NodeType.fromInt(rs.getInt("Type")));

        long parentId = rs.getLong("ParentNodeID");
        if (parentId != 0) {
            n.setParentNodeId(parentId);
        }

        n.setSize(rs.getLong("Size"));

        n.setLastModifiedDate(getDateFromRs(rs, "LastModifiedDate"));
        n.setCreateDate(getDateFromRs(rs, "CreateDate"));
        n.setLastAccessDate(getDateFromRs(rs, "LastAccessDate"));
        n.setDownloadTime(getDateFromRs(rs, "DownloadTime"));

        Timestamp ts = null;
        // An unparsable timestamp string is logged and leaves the timestamp null, so the rest of
        // the row still loads. An empty or NULL column also gives null.
        try {
            String timestampStr = rs.getString("TimestampStr");
            if (timestampStr != null && timestampStr.length() > 0) {
                ts = TimestampFactory.fromPersistedString(timestampStr);
            }
        } catch (ParseException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        n.setTimestamp(ts);
        
        n.setLocal(rs.getBoolean("Local"));
        n.setRemoteAccess(rs.getInt("Mimic"));

        n.setLastServerRefreshTime(getDateFromRs(rs, "LastServerRefreshTime"));
    }

    /**
     * Sums the sizes of nodes that have a CACHE row with status 1. With no such rows, SUM yields
     * NULL, which getLong reads as 0. SQL errors are logged and rolled back, and 0 is returned
     * rather than an exception thrown.
     */
    @Override
    public long getCachedNodesSize() throws CacheException {
        Statement s = null;
        long retVal = 0L;

        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            
            try {
                s = db.createStatement();
                String select = String.format("select SUM(NODES.SIZE) from NODES where (NODES.ID = ANY(select NODEID from CACHE where STATUS = 1))");
                ResultSet rs = s.executeQuery(select);

                if (rs.next()) {
                    retVal = rs.getLong(1);
                }

                db.commit();

                rs.close();
                s.close();
                s = null;
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
            }
        }

        return retVal;
    }

    /**
     * Fills output with one page of cached nodes, ordered by last access date, using OFFSET/FETCH.
     * For example, offset 20 and limit 10 return rows 21 to 30. The inner join keeps only nodes
     * with a CACHE row of status 1. The method returns true on success. On a SQL error it returns
     * false, and output may hold the rows read before the failure.
     */
    @Override
    public boolean getCachedNodes(List<NodeData> output, int offset, int limit) throws CacheException {
        // Clearing first means output holds only this page, even when the query fails or returns
        // nothing.
        output.clear();

        Statement s = null;
        boolean retVal = false;
        
        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            
            try {
                s = db.createStatement();
                String select = buildNodesSelect("join", String.format("CACHE.Status = 1 order by NODES.LASTACCESSDATE OFFSET %d ROWS FETCH FIRST %d ROWS ONLY ",
                        offset, limit));
                ResultSet rs = s.executeQuery(select);

                while (rs.next()) {
                    NodeData n = createNodeInfo(rs);
                    updateLastUsedCacheSize(n, rs.getInt("FileContentStatus"));
                    output.add(n);
                }

                db.commit();

                rs.close();
                s.close();
                s = null;
                
                retVal = true;
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);

                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    logger.log(Level.SEVERE, null, ex1);
                }
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
            }
        }

        return retVal;
    }

    /**
     * Returns the largest node id in Nodes. On an empty table, MAX gives NULL, which getLong reads
     * as 0; -1 remains only when no row comes back or a SQL error occurs, which is logged rather
     * than thrown.
     */
    @Override
    public long getLastNodeId() throws CacheException {
        long retVal = -1;

        synchronized (dbLock) {
            Connection db = storageDb.getStoreDbConnection(storeName);
            try {
                Statement s = null;
                try {
                    s = db.createStatement();
                    String select = "select MAX(id) from Nodes";
                    ResultSet rs = s.executeQuery(select);

                    if (rs.next()) {
                        retVal = rs.getLong(1);
                    }

                    db.commit();

                    rs.close();
                    s.close();
                    s = null;
                } catch (SQLException ex) {
                    logger.log(Level.SEVERE, null, ex);

                    try {
                        db.rollback();
                    } catch (SQLException ex1) {
                        logger.log(Level.SEVERE, null, ex1);
                    }
                } finally {
                    if (s != null) {
                        s.close();
                    }
                }
            } catch (SQLException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }

        return retVal;
    }
}
