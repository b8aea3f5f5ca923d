/*
 * Keeps tree and volume configurations in an embedded Derby database under the cache directory,
 * serving both the tree store and the volume store. The constructor opens the database, compares
 * the schema version kept in table INFO with dbVersion, drops and recreates the TREES and VOLUMES
 * tables when they differ, and then creates any table that is missing. Every data method holds
 * lock, fails once close() has set db to null, and ends its work with an explicit commit or
 * rollback because auto-commit is off. Rows are turned into configuration objects by
 * createTreeInfo and createVolumeInfo, and tree and volume rows are linked through VOLUMES.TreeID.
 */
package com.bridelin.client.drive.cache.db;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheRecoveryHelper;
import com.bridelin.client.drive.cache.CorruptedCacheException;
import com.bridelin.client.drive.cache.TreeStore;
import com.bridelin.client.drive.cache.VolumeStore;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.Tree;
import com.bridelin.client.drive.fs.TreeConfiguration;
import com.bridelin.client.drive.fs.VolumeConfiguration;
import com.bridelin.client.drive.fs.api.FsApiException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

class CachedVolumes implements TreeStore, VolumeStore {   
    
    /**
     * Directory prefix for the database; dbName is appended with no separator, so "/cache/" gives
     * the database path "/cache/volumes".
     */
    private final String cacheLocation;
    /**
     * Passed to CacheRecoveryHelper.recover when the connection cannot be opened.
     */
    private String recoverStorage = null;
    /**
     * Single connection shared by every method under lock; close() sets it to null, and each data
     * method checks for null so that calls made after closing throw CacheException instead of
     * using a closed connection.
     */
    private Connection db;
    
    private final static String dbName = "volumes";
    /**
     * Schema version written to INFO; when the stored number differs from this one, both data
     * tables are dropped and rebuilt empty on the next start.
     */
    private final static int dbVersion = 2;
    /**
     * Guards db and the transaction on it, so one method's statements are never committed or
     * rolled back by another thread.
     */
    private final Object lock = new Object();
    
    /**
     * Builds the VOLUMES DDL at run time because the Name column width comes from
     * Constants.getMaxVolumeNameLength().
     */
    private static String getCreateVolumeTableCommad()
    {
        StringBuilder builder = new StringBuilder();
        
        builder.append("create table VOLUMES(");
        //Columns
        builder.append("Id                 INTEGER PRIMARY KEY, ");
        builder.append("Name               VARCHAR(").append(Constants.getMaxVolumeNameLength()).append("), ");
        // With ON DELETE CASCADE, deleting a Trees row also deletes every volume whose TreeID
        // points at it, so removeTree also clears that tree's volumes.
        builder.append("TreeID             INTEGER CONSTRAINT item_foreign_key REFERENCES Trees ON DELETE CASCADE, ");
        builder.append("ConnectionUrlFull  VARCHAR(32000), ");
        builder.append("MountPointPath     VARCHAR(32000), ");
        builder.append("MountPointNodeID   BIGINT)");
        return builder.toString();
    }
    
    /**
     * Throws CorruptedCacheException when the connection cannot be opened, and rethrows any
     * SQLException hit while checking or building the schema after rolling back.
     */
    public CachedVolumes(String cacheLocation, String recoverStorage) 
            throws CacheException, SQLException {
         
        boolean dropTables = false;
        
        Statement s = null;
        this.cacheLocation = cacheLocation;
        this.recoverStorage = recoverStorage;
        String dbPath = cacheLocation + dbName;
        
        String dbPathCommand = DbUtils.getDerbyConnectionString(dbPath);
        
        // The connection string carries create=true, so a missing database is created instead of
        // failing; a failure here is therefore treated as damage and handed to recovery before
        // throwing.
        try {
            db = DriverManager.getConnection(dbPathCommand);
        } catch (SQLException ex) {
            //If we have SQL exception on just opening connection to database most probably
            //something is wrong with cache, trying to recover.
            CacheRecoveryHelper.recover(dbPath, this.recoverStorage, true);
            throw new CorruptedCacheException(ex);
        }
        
        try {
            // Every later step, and every method of this class, must call commit or rollback
            // itself from here on.
            db.setAutoCommit(false);
            s = db.createStatement();
            DatabaseMetaData metadata  = db.getMetaData(); 
       
            // No INFO table means a new or unversioned database: INFO is created with the current
            // version and the data tables are marked for rebuilding.
            ResultSet rs = metadata.getTables(null, null, "INFO", null);
            if(!rs.next())
            {
                 //create info table
                s.execute("create table INFO(Version integer)");
                //insert current version
                String insert = String.format("insert into INFO(Version) values (%d)", dbVersion);
                s.execute(insert);
                
                //commit to db
                db.commit(); 
                //create tables
                dropTables = true;
            }
            else
            {
                // INFO is expected to hold one row; for example a stored 1 against dbVersion 2
                // sets dropTables and forces a rebuild.
                rs = s.executeQuery("select * from INFO");
                rs.next();
                if(rs.getInt(1)!= dbVersion)
                {
                      dropTables = true;
                }
            }
            rs.close();
            
            // Dropping discards all cached trees and volumes; no data is carried over to the new
            // schema.
            if(dropTables)
            {
                Logger.getLogger(CachedVolumes.class.getName()).info("Recreating database tables.");
                //Right now, if we need to make update on tables 
                // (schema change, etc) We just drop values
                rs = metadata.getTables(null, null, "VOLUMES", null);
                // VOLUMES is dropped before TREES because its TreeID foreign key references TREES,
                // and the referenced table can't be dropped first.
                if(rs.next())
                {
                    //drop table
                    s.execute("drop table VOLUMES");
                }
                rs.close();
                
                rs = metadata.getTables(null, null, "TREES", null);
                if(rs.next())
                {
                    //drop table
                    s.execute("drop table TREES");
                }
                rs.close();
                // Writes the new version before the commit, so a crash before the commit leaves
                // the old version and the rebuild runs again on the next start.
                s.execute(String.format("update INFO set VERSION = %d", dbVersion));
                //commit to db
                db.commit();
                
            }
            
            rs.close();
            
            // TREES is created before VOLUMES because the VOLUMES DDL references Trees and needs
            // that table to exist.
            rs = metadata.getTables(null, null, "TREES", null);
            if(!rs.next())
            {
                 //create tables
                s.execute("create table TREES(" +
                        "Id                 INTEGER PRIMARY KEY, " +
                        "ConnectionUrlFull  VARCHAR(32000), " +
                        "ServerURL          VARCHAR(32000), " +
                        "UserName           VARCHAR(100), " +
                        "Cache              VARCHAR(260), " +
                        "TreeRootId         BIGINT, " +
                        "ProxyUsage         INTEGER, " + 
                        "ProxyServer        VARCHAR(260), " +
                        "ProxyPort          INTEGER, " + 
                        "ProxyUser          VARCHAR(100), " +
                        "ProxyPassword      VARCHAR(100))");
            }
            
            rs.close();
            
            rs = metadata.getTables(null, null, "VOLUMES", null);
            if(!rs.next())
            {
                 //create tables
                s.execute(getCreateVolumeTableCommad());
            }
            
            rs.close();
            db.commit();
            
        } catch(SQLException e) {
                // Undoes any part of the schema work not yet committed before the error reaches
                // the caller.
                if (db != null)
                {
                    db.rollback();
                }

                throw e;
        }  finally {
        try {
                if (s != null) {
                    s.close(); 
                }
            } catch (SQLException ex) {
                Logger.getLogger(CachedNodeInfo.class.getName()).log(Level.SEVERE, null, ex);
            } 
        } 
    } 
    
    /**
     * Safe to call more than once: the second call sees db as null and does nothing.
     */
    void close() {
        synchronized (lock) {
            if (db != null) {
                try {
                    db.close();
                } catch (SQLException ex) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Cleared even when closing failed, so every later data method throws "The cache
                // has been closed".
                db = null;
                // The connection alone does not stop the embedded database; the shutdown call
                // releases it.
                shutdownDb();
            }
        }
    }
    
    /**
     * Derby reports a successful shutdown by throwing SQLException, so the exception is caught and
     * ignored as the normal result.
     */
    private void shutdownDb()
    {
        try {
            String dbPath = DbUtils.getDerbyShutdownString(cacheLocation + dbName);
            DriverManager.getConnection(dbPath);
        } catch(SQLException ex) {}
    }
  
    /**
     * Fallback for an instance that is dropped without close() being called.
     */
    @Override
    protected void finalize() throws Throwable {
        try{
            if(db != null)
            {
                close();
            }
        }
        finally{
            super.finalize();
        }
    }
    
    /**
     * Maps the current TREES row to a TreeConfiguration; builder or column read failures
     * (FsApiException, SQLException) are wrapped as the cause of a CacheException, so a null
     * result is never returned.
     */
    private static TreeConfiguration createTreeInfo(ResultSet rs) throws com.bridelin.client.drive.cache.CacheException
    {
        ConnectionSettings connSettings = null;
        Exception firstEx = null;
        TreeConfiguration treeCfg = null;
        try {
            String connectionUrlFull = rs.getString("ConnectionUrlFull");
            connSettings = new ConnectionSettings.Builder(connectionUrlFull)
                                .userName(rs.getString("UserName"))
                                .proxyUsage(ConnectionSettings.ProxyUsageEnum.fromInt(rs.getInt("ProxyUsage")))
                                .proxyServer(rs.getString("ProxyServer"))
                                .proxyPort(rs.getInt("ProxyPort"))
                                .proxyUserName(rs.getString("ProxyUser"))
                                .proxyPassword(rs.getString("ProxyPassword"))
							   .build();
        
            

            if (connSettings != null) {
                treeCfg = new TreeConfiguration(connSettings);

                // The Cache column holds the tree's name, which createTree writes from getName().
                treeCfg.setId(rs.getInt("Id"));
                treeCfg.setName(rs.getString("Cache"));

                treeCfg.setRootNodeID(rs.getInt("TreeRootId"));
                treeCfg.setServerRootUrl(rs.getString("ServerURL"));
            }
            
        } catch (FsApiException ex) {
            firstEx = ex;
        } catch (SQLException ex) {
            firstEx = ex;
        }
        // treeCfg stays null only if an exception was caught or connSettings was null; both paths
        // end in CacheException.
        if(treeCfg == null)
        {
            if(firstEx != null)
            {
                throw new CacheException("Tree configuration cannot be retrieved from database.", firstEx);
            }
            else
            {
                throw new CacheException("Tree configuration cannot be retrieved from database.");
            }
        }

        
        return treeCfg;
    }
    
    /**
     * Appends one TreeConfiguration per TREES row to output; an SQLException is logged, rolled
     * back and reported as false, while a CacheException from createTreeInfo propagates to the
     * caller.
     */
    @Override
    public boolean getTrees(List<TreeConfiguration> output) throws com.bridelin.client.drive.cache.CacheException
    {
        Statement s = null;
        boolean retVal=false;
        synchronized(lock)
        {
            try {
                ResultSet rs = null;

                if (db == null)
                    throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

                s = db.createStatement();
                rs = s.executeQuery("select all * from Trees");

                while (rs.next()) {
                    TreeConfiguration t = createTreeInfo(rs);
                    output.add(t);
                }

                // Even a read-only query is committed, because with auto-commit off it would
                // otherwise keep its transaction open.
                db.commit();

                rs.close();
                s.close();
                s = null;
                retVal = true;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                }
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }
    

    /**
     * Replaces the tree's configuration with the stored row that has the same Id and returns true;
     * SQL errors are logged, rolled back and return false.
     */
    @Override
    public boolean loadTree(Tree toUpdate) throws com.bridelin.client.drive.cache.CacheException {
        boolean retVal = false;
        Statement s = null;
        synchronized(lock)
        {
            try { 
                ResultSet rs=null;

                if(db == null)
                    throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

                s = db.createStatement();
                // The Id is an int formatted with %d, so only a number is placed in the SQL text.
                String select = String.format("select * from Trees where Id = %d", toUpdate.getConfiguration().getId());

                rs = s.executeQuery(select);
                rs.next();

                 TreeConfiguration t = createTreeInfo(rs);
                 if(t != null)
                 {
                     toUpdate.setConfiguration(t);
                 }
                 retVal = true;
                 db.commit();
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                }
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Inserts a new TREES row from the tree's configuration; a duplicate Id breaks the primary key
     * and surfaces as CacheException.
     */
    @Override
    public boolean createTree(Tree updated) throws com.bridelin.client.drive.cache.CacheException {
        TreeConfiguration treeConfUpdated = updated.getConfiguration();
        ConnectionSettings connSettingsUpdated = treeConfUpdated.getConnectionSettings();
        boolean retVal = false;
        Statement s = null;
        synchronized(lock)
        {
            if(db == null)
                throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

            try{
                // An updatable, scrollable result set is needed for moveToInsertRow and insertRow.
                s = db.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE,
                        java.sql.ResultSet.CONCUR_UPDATABLE);				
                ResultSet rs = s.executeQuery("select all * from Trees");

                //Store new values

                rs.moveToInsertRow();

                // The column indexes 1 to 11 follow the column order in the TREES DDL, so adding
                // or reordering a column there must be mirrored here.
                rs.updateInt(1,updated.getConfiguration().getId());
                rs.updateString(2,connSettingsUpdated.getConnectionUrlFull());
                rs.updateString(3,updated.getConfiguration().getServerRootUrl());
                rs.updateString(4,connSettingsUpdated.getUserName());
                rs.updateString(5,treeConfUpdated.getName());
                rs.updateLong(6,treeConfUpdated.getRootNodeID());
                rs.updateInt(7,connSettingsUpdated.getProxyUsage().toInt());
                rs.updateString(8,connSettingsUpdated.getProxyServer());
                rs.updateInt(9,connSettingsUpdated.getProxyPort());
                rs.updateString(10,connSettingsUpdated.getProxyUserName());
                rs.updateString(11,connSettingsUpdated.getProxyPassword());
                rs.insertRow();

                db.commit();

                rs.close();
                s.close();
                s=null;
                retVal = true;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, "Tree: " + updated.getConfiguration().getServerRootUrl(), ex); 
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                    // Chains the rollback failure onto the original error so both reach the caller
                    // in the thrown CacheException.
                    ex.setNextException(ex1);
                }
                throw new com.bridelin.client.drive.cache.CacheException(ex);
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Overwrites an existing TREES row chosen by Id; when no row has that Id the update changes
     * nothing and true is still returned.
     */
    @Override
    public boolean storeTree(Tree updated) throws com.bridelin.client.drive.cache.CacheException {
        TreeConfiguration treeConfUpdated = updated.getConfiguration();
        ConnectionSettings connSettingsUpdated = treeConfUpdated.getConnectionSettings();
        boolean retVal = false;
        PreparedStatement pstmt = null;
        synchronized(lock)
        {
            if(db == null)
                throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

            try{
                // The Cache column is not in the SET list, so the stored name keeps the value
                // written by createTree.
                String statement = "update Trees set ConnectionUrlFull = ?, ServerURL = ?, UserName = ?, TreeRootId = ?, ProxyUsage = ?, ProxyServer = ?, ProxyPort = ?, ProxyUser = ?, ProxyPassword = ? where Id = ?";

                pstmt = db.prepareStatement(statement);

                pstmt.setString(1, connSettingsUpdated.getConnectionUrlFull());
                pstmt.setString(2, treeConfUpdated.getServerRootUrl());
                pstmt.setString(3, connSettingsUpdated.getUserName());
                pstmt.setLong(4, treeConfUpdated.getRootNodeID());
                pstmt.setInt(5, connSettingsUpdated.getProxyUsage().toInt());
                pstmt.setString(6, connSettingsUpdated.getProxyServer());
                pstmt.setInt(7, connSettingsUpdated.getProxyPort());
                pstmt.setString(8, connSettingsUpdated.getProxyUserName());
                pstmt.setString(9, connSettingsUpdated.getProxyPassword());
                pstmt.setInt(10, treeConfUpdated.getId());

                pstmt.executeUpdate();

                db.commit();

                pstmt.close();
                pstmt=null;
                retVal = true;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, "Tree: " + treeConfUpdated.getServerRootUrl(), ex); 
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                    // When rollback also fails, the rollback error is thrown in place of the
                    // update error, which is only logged.
                    throw new com.bridelin.client.drive.cache.CacheException(ex1);
                }
                throw new com.bridelin.client.drive.cache.CacheException(ex);
            } finally {
                if (pstmt != null) {
                    try {
                        pstmt.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }


    /**
     * Deletes the TREES row with the tree's Id; through the cascade on VOLUMES.TreeID its volumes
     * are removed in the same statement.
     */
    @Override
    public boolean removeTree(Tree toRemove) throws com.bridelin.client.drive.cache.CacheException {
        boolean retVal = false;
        Statement s = null;
        synchronized(lock)
        {
            if(db == null)
                throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

            try {
                s = db.createStatement();
                String remove = String.format("delete from Trees where Id = %d", toRemove.getConfiguration().getId()); 
                s.execute(remove);

                db.commit();

                s.close();
                s=null;
                retVal = true;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                    throw new com.bridelin.client.drive.cache.CacheException(ex1);
                }
                throw new com.bridelin.client.drive.cache.CacheException(ex);
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Maps the current VOLUMES row to a VolumeConfiguration; a SQL NULL in TreeID or
     * MountPointNodeID is read as 0 by getInt and getLong.
     */
    private static VolumeConfiguration createVolumeInfo(ResultSet rs) throws SQLException {
        ConnectionSettings connSettings = null;
        
        int id = rs.getInt("Id");
        String name = rs.getString("Name");
        int treeId = rs.getInt("TreeID");
        String connectionUrlFull = rs.getString("ConnectionUrlFull");
        String mountPointPath = rs.getString("MountPointPath");
        // JDBC column labels are case-insensitive, so this finds the MountPointNodeID column.
        long mountPointNodeID = rs.getLong("mountPointNodeID");
        VolumeConfiguration v = new VolumeConfiguration(name, connectionUrlFull);
        v.setId(id);
        v.setTreeId(treeId);
        v.setMountPointNodeID(mountPointNodeID);
        v.setMountPointPath(mountPointPath);

        return v;
    }

    /**
     * Appends one VolumeConfiguration per VOLUMES row to output; SQL errors are logged and rolled
     * back rather than thrown.
     */
    @Override
    public boolean getVolumes(List<VolumeConfiguration> output) throws com.bridelin.client.drive.cache.CacheException {
        boolean retVal = false;
        synchronized(lock)
        {
            Statement s = null;
            try {
                ResultSet rs = null;

                if (db == null)
                {
                    throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");
                }

                s = db.createStatement();
                rs = s.executeQuery("select all * from Volumes");
                // The result becomes true as soon as the query runs, before any row is read.
                retVal = true;
                while (rs.next()) {
                    VolumeConfiguration v = createVolumeInfo(rs);
                    output.add(v);
                }

                db.commit();

                rs.close();
                s.close();
                s = null;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                }
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedNodeInfo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Returns false and leaves toUpdate unchanged when no VOLUMES row has its Id; otherwise the
     * stored configuration replaces the volume's own.
     */
    @Override
    public boolean loadVolume(FsVolume toUpdate) throws com.bridelin.client.drive.cache.CacheException {
        boolean retVal = false;
        Statement s = null;
        synchronized(lock)
        {
            try { 
                ResultSet rs=null;

                if(db == null)
                    throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

                s = db.createStatement();
                String select = String.format("select * from Volumes where Id = %d", toUpdate.getConfiguration().getId());

                rs = s.executeQuery(select);

                if(rs.next()) {
                    VolumeConfiguration v = createVolumeInfo(rs);
                    if(v != null) {
                        toUpdate.setConfiguration(v);
                    }
                    retVal = true;
                }
                
                db.commit();

                rs.close();
                s.close();
                s=null;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                 try {
                     db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                }
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedNodeInfo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Inserts a new VOLUMES row; TreeID must name an existing Trees row or the foreign key fails
     * and CacheException is thrown.
     */
    @Override
    public boolean createVolume(FsVolume updated) throws com.bridelin.client.drive.cache.CacheException {
        boolean retVal = false;
        Statement s = null;
        synchronized(lock)
        {
            if(db == null)
                throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

            try{
                s = db.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE,
                        java.sql.ResultSet.CONCUR_UPDATABLE);				
                ResultSet rs = s.executeQuery("select all * from Volumes");

                //Store new values

                rs.moveToInsertRow();

                // Indexes 1 to 6 follow the VOLUMES column order built in
                // getCreateVolumeTableCommad.
                rs.updateInt(1,updated.getConfiguration().getId());
                rs.updateString(2, updated.getConfiguration().getName());
                rs.updateInt(3,updated.getConfiguration().getTreeId());
                rs.updateString(4,updated.getConfiguration().getConnectionUrlFull());
                rs.updateString(5,updated.getConfiguration().getMountPointPath());
                rs.updateLong(6,updated.getConfiguration().getMountPointNodeID());

                rs.insertRow();

                db.commit();

                rs.close();
                s.close();
                s=null;
                retVal = true;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                    throw new com.bridelin.client.drive.cache.CacheException(ex1);
                }
                throw new com.bridelin.client.drive.cache.CacheException(ex);
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedNodeInfo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Rewrites every column of the VOLUMES row with the volume's Id through the updatable result
     * set, returning false when no such row exists.
     */
    @Override
    public boolean storeVolume(FsVolume updated) throws com.bridelin.client.drive.cache.CacheException {
        boolean retVal = false;
        Statement s = null;
        synchronized(lock)
        {
            if(db == null)
                throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

            try{
                s = db.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE,
                        java.sql.ResultSet.CONCUR_UPDATABLE);				
                String select = String.format("select * from Volumes where Id = %d", updated.getConfiguration().getId() );
                ResultSet rs = s.executeQuery(select);

                // The Id column is written back with the same value it was selected by, so the key
                // does not change.
                if(rs.next()) {
                    //Store new values
                    rs.updateInt(1,updated.getConfiguration().getId());
                    rs.updateString(2, updated.getConfiguration().getName());
                    rs.updateInt(3,updated.getConfiguration().getTreeId());
                    rs.updateString(4,updated.getConfiguration().getConnectionUrlFull());
                    rs.updateString(5,updated.getConfiguration().getMountPointPath());
                    rs.updateLong(6,updated.getConfiguration().getMountPointNodeID());

                    rs.updateRow(); 

                    retVal = true;
                }

                db.commit();

                rs.close();
                s.close();
                s=null;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                    throw new com.bridelin.client.drive.cache.CacheException(ex1);
                }
                throw new com.bridelin.client.drive.cache.CacheException(ex);
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedNodeInfo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    } 

    /**
     * Deletes the VOLUMES row with the volume's Id; an SQL error is only logged when the rollback
     * succeeds.
     */
    @Override
    public boolean removeVolume(FsVolume toRemove) throws com.bridelin.client.drive.cache.CacheException {
        boolean retVal = false;
        Statement s = null;
        synchronized(lock)
        {
            try {
                String remove = String.format("delete from Volumes where Id = %d", toRemove.getConfiguration().getId()); 
                if(db == null)
                    throw new com.bridelin.client.drive.cache.CacheException("The cache has been closed");

                s = db.createStatement();
                // Statement.execute returns true only when the statement produces a result set,
                // and the method returns this value.
                retVal = s.execute(remove);

                db.commit();

                s.close();
                s=null;
            } catch (SQLException ex) {
                Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex);
                try {
                    db.rollback();
                } catch (SQLException ex1) {
                    Logger.getLogger(CachedVolumes.class.getName()).log(Level.SEVERE, null, ex1);
                    throw new com.bridelin.client.drive.cache.CacheException(ex1);
                }
            } finally {
                if (s != null) {
                    try {
                        s.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(CachedNodeInfo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        return retVal;
    }
}
