/*
 * Opens and tracks the embedded Derby databases behind the drive cache, one per store name under
 * the cache location, plus a single shared tree/volume store. Node and file-content stores are
 * created on demand, registered in StoreDataMap and handed out until released; a release drops the
 * store's weak reference and, once neither store for that name is still referenced, shuts its
 * database down. Connections are opened lazily with auto-commit off and have their schema checked
 * by initDb against dbVersion, which drops and recreates the data tables on a mismatch. A failure
 * to open a connection runs cache recovery and surfaces as CorruptedCacheException.
 */
package com.bridelin.client.drive.cache.db;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheRecoveryHelper;
import com.bridelin.client.drive.cache.CacheStorage;
import com.bridelin.client.drive.cache.CorruptedCacheException;
import com.bridelin.client.drive.cache.FileContentStore;
import com.bridelin.client.drive.cache.NodeInfoStore;
import com.bridelin.client.drive.cache.TreeStore;
import com.bridelin.client.drive.cache.VolumeStore;
import com.bridelin.client.utils.FileUtils;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.derby.jdbc.EmbeddedDriver;

public class CacheStorageDb implements CacheStorage
{

	/**
	 * Directory name of the Derby database inside each store root, used by getDbPath.
	 */
	private static final String dbName = "NODES";
	/**
	 * Schema version written to the INFO table; any stored value other than this makes initDb drop
	 * and recreate the data tables, losing their rows.
	 */
	private static final int dbVersion = 13;

	/**
	 * Created lazily by getTreeStore and shared by tree and volume callers; releaseVolumeStore
	 * sets it back to null.
	 */
	private CachedVolumes cachedVolumes = null;
	private String cacheLocation;
	/**
	 * Passed to CacheRecoveryHelper.recover when a store database cannot be opened; the
	 * constructor does not check it, so it may be null.
	 */
	private String recoverStorage = null;
	/**
	 * Per-store-name registry of the connection, its lock object and weak references to the node
	 * and content stores.
	 */
	private StoreDataMap storeDataMap = new StoreDataMap();

	public CacheStorageDb( String cacheLocation, String recoverStorage, String logDirectory ) throws CacheException
	{
		// Only the cache location and log directory must be non-empty; recoverStorage is kept as
		// given.
		if (cacheLocation == null || cacheLocation.length() == 0
		||  logDirectory == null || logDirectory.length() == 0)
		{
			throw new IllegalArgumentException("Cache location and logDirectory cannot be empty path");
		}

		File logFolder = new File( logDirectory );
		if (!logFolder.exists())
		{
			// The Derby log property set next is JVM-wide, so the log location is shared by every
			// store in the process.
			logFolder.mkdirs();
		}

		// Direct derby log messages to the logDirectory.
		System.setProperty( "derby.stream.error.file", logDirectory + "/derby.log" );

		this.cacheLocation = cacheLocation;
		this.recoverStorage = recoverStorage;
		try
		{
			// Registers Derby's embedded driver so DriverManager can resolve the connection
			// strings built by DbUtils; a failure is logged and rethrown as CacheException.
			DriverManager.registerDriver( new EmbeddedDriver() );
		}
		catch ( SQLException ex )
		{
			Logger.getLogger( CacheStorageDb.class.getName() ).log( Level.SEVERE, ex.getMessage(), ex );
			throw new CacheException( ex.getMessage(), ex );
		}
	}

	
	//
	// Implement CacheStorage 
	//
	// Assure referential integrity: never open storeName DB twice
	//
	
	// ---------------------------------------------------------------------
	/**
	 * Returns tree store for this cache storage. Only one tree storage is supported
	 * @return TreeStore for this storage
	 * @throws CacheException 
	 */
	@Override
	public synchronized TreeStore getTreeStore() throws CacheException
	{
		try
		{
			// Created under this object's monitor, so concurrent callers get one instance.
			if ( cachedVolumes == null )
			{
				cachedVolumes = new CachedVolumes( cacheLocation, recoverStorage );
			}
		}
		catch ( SQLException ex )
		{
			// SQLException chains further errors via getNextException; each message is appended on
			// its own line so the CacheException text shows the whole chain.
			String text = "Cannot get Tree/Volume storage: "+ex.getMessage();
			SQLException next = ex.getNextException();
			while ( next != null )
			{
				text += ( "\n" + next.getMessage() );
				next = next.getNextException();
			}
			throw new CacheException( text, ex );
		}
		
		return cachedVolumes;
	}

	@Override
	public VolumeStore getVolumeStore() throws CacheException
	{
		// The cast relies on the tree store object also implementing VolumeStore; both getters
		// return the same cached instance.
		return (VolumeStore) getTreeStore();
	}

	// ---------------------------------------------------------------------
	public String getStoreRoot( String storeName )
	{
		// Adds a separator only when missing: with "/" as separator, "/cache" and "/cache/" with
		// store "A" both give "/cache/A".
		String storeRoot = cacheLocation;
		if ( !storeRoot.endsWith( File.separator ) )
		{
			storeRoot += File.separator;
		}
		storeRoot += storeName;
		
		return storeRoot;
	}

	
	// ---------------------------------------------------------------------
	// Helpers for shutting down DB connection if unused
	//
	
	// ---------------------------------------------------------------------
	/**
	 * Clean-up weak references and db connection pair which
	 * set to null. Connection must be cleaned by shutdownStoreDbIfIdle 
	 * @param fileContentDbStore
	 */
	private void removeFileContentStore( FileContentDbStore fileContentDbStore )
	{
		// Unknown store names are ignored.
		StoreData storeData = storeDataMap.get( fileContentDbStore.getStoreName() );
		if ( storeData == null )
		{
			return;
		}
		
		boolean fileContentStoreUsed = ( storeData.fileContentStoreWeakRef != null && 
											storeData.fileContentStoreWeakRef.get() != null );
		// The weak reference is cleared only while it still reaches a live store; in both cases no
		// live reference remains. The connection is left open here and is handled by
		// shutdownStoreDbIfIdle.
		if ( fileContentStoreUsed )
		{
			storeData.fileContentStoreWeakRef = null;
		}
	}

	// ---------------------------------------------------------------------
	/**
	 * Clean-up weak references and db connection pair which
	 * set to null. Connection must be cleaned by shutdownStoreDbIfIdle 
	 * @param nodeInfoDbStore
	 */
	private void removeNodeInfoStore( CachedNodeInfo nodeInfoDbStore )
	{
		// Same steps as removeFileContentStore, applied to the node-info weak reference.
		StoreData storeData = storeDataMap.get( nodeInfoDbStore.getStoreName() );
		if ( storeData == null )
		{
			return;
		}
		
		boolean nodeInfoStoreUsed = ( storeData.nodeInfoStoreWeakRef != null && 
											storeData.nodeInfoStoreWeakRef.get() != null );
		if ( nodeInfoStoreUsed )
		{
			storeData.nodeInfoStoreWeakRef = null;
		}
	}

	// ---------------------------------------------------------------------
	/**
	 * Shutdown active DB connection if both NodeDb and FileDb are not in use.
	 * Silently ignores shutdown error
	 * @param storeName store DB name
	 */
	synchronized private void shutdownStoreDbIfIdle( String storeName )
	{
		StoreData storeData = storeDataMap.get( storeName );
		
		if ( storeData == null )
		{
			return;
		}
		
		// A store counts as in use while its weak reference still reaches an object, so a store
		// that has been garbage collected without being released also counts as idle.
		boolean nodeInfoStoreUsed = ( storeData.nodeInfoStoreWeakRef != null && 
											storeData.nodeInfoStoreWeakRef.get() != null );

		boolean fileContentStoreUsed = ( storeData.fileContentStoreWeakRef != null && 
											storeData.fileContentStoreWeakRef.get() != null );
		
		if ( nodeInfoStoreUsed || fileContentStoreUsed )
		{
			return;
		}
		
		// Lock order here is this object's monitor first, then the per-store connection lock.
		synchronized ( getDbConnectionLock( storeName ) )
		{
			try
			{
				// Derby shuts down one database when a shutdown URL is connected to and reports
				// success by throwing SQLException, so the catch is empty. The map keeps the old
				// connection; getStoreDbConnection discards a cached connection whose isClosed
				// reports true or throws.
				String dbPath = DbUtils.getDerbyShutdownString( getDbPath( storeName ) );
				DriverManager.getConnection( dbPath );
			} 
			catch ( SQLException ex )
			{
			}
		}
	}

	
	// ---------------------------------------------------------------------
	/**
	 * Get path to store DB using cacheLocation and specified store name
	 * @param storeName store DB name
	 * @return path to store DB using cacheLocation and specified store name
	 */
	private String getDbPath( String storeName )
	{
		// For example, store "A" under "/cache" gives "/cache/A/NODES".
		String storeRoot = getStoreRoot( storeName );
		return storeRoot + File.separator + dbName;
	}

	
	//
	// DB access helpers
	//
	
	// ---------------------------------------------------------------------
	/**
	 * Returns synchronization object associated with db connection. All DB operations must
	 * be wrapped in "synchronized ( getDbConnectionLock( storeName ) )" block
	 * @param storeName store DB name
	 * @return synchronization object associated with db connection
	 */
	final Object getDbConnectionLock( String storeName )
	{
		return storeDataMap.getDbConnectionLock( storeName );
	}
	
	// ---------------------------------------------------------------------
	/**
	 * Returns db connection for store. Reuses existed connection stored in aux map
	 * @param storeName store DB name
	 * @return db connection for store
	 * @throws CacheException 
	 */
	Connection getStoreDbConnection( String storeName ) throws CacheException
	{
		// Not synchronized itself; callers are expected to hold getDbConnectionLock(storeName), as
		// that method's contract states.
		Connection dbConnection = storeDataMap.getDbConnection( storeName );
		
		try
		{
			// A closed cached connection, or one whose state cannot be queried, is treated as
			// absent and replaced.
			if ( dbConnection !=  null && dbConnection.isClosed() )
			{
				dbConnection = null;
			}
		}
		catch ( SQLException e )
		{
			dbConnection = null;
		}
		
		if ( dbConnection == null ) 
		{
			try
			{
				dbConnection = getDbConnection( storeName );
			}
			catch ( CacheException ex )
			{
				// On open failure the store root and recovery location go to CacheRecoveryHelper
				// before the error is rethrown as CorruptedCacheException, giving callers a
				// distinct type for this case.
				CacheRecoveryHelper.recover( getStoreRoot( storeName ), recoverStorage, false );
				throw new CorruptedCacheException( ex );
			}
		}
		
		if ( dbConnection != null )
		{
			// Re-registers even a reused connection, keeping the map entry current.
			storeDataMap.putDbConnection( storeName, dbConnection );
		}
		
		return dbConnection;
	}

	// ---------------------------------------------------------------------
	/**
	 * Get DB connection associated with store name
	 * @param storeName store DB name
	 * @return DB connection associated with store name
	 * @throws CacheException 
	 */
	private Connection getDbConnection( String storeName ) throws CacheException
	{
		Connection dbConnection = null;
		try
		{
			String storeRoot = getStoreRoot( storeName );

			File f = new File( storeRoot );
			if ( !f.exists() )
			{
				// Creates the store directory on first use so the database path beneath it has a
				// parent.
				f.mkdirs();
			}

			String dbPath = DbUtils.getDerbyConnectionString( getDbPath( storeName ) );
			dbConnection = DriverManager.getConnection( dbPath );
			// With auto-commit off, initDb and every later user must commit explicitly; initDb
			// runs on each freshly opened connection, so the schema is checked every time a store
			// database is opened.
			dbConnection.setAutoCommit( false );
			initDb( dbConnection, storeName );
			return dbConnection;
		}
		catch ( SQLException e )
		{
			String text = "Cannot access DB "+ storeName + ": "+e.getMessage();
			SQLException next = e.getNextException();
			while ( next != null )
			{
				text += ( "\n" + next.getMessage() );
				next = next.getNextException();
			}
			throw new CacheException( text, e );
		}
	}

	
	//
	// FileContentStore, NodeInfoStore access
	//
	
	// ---------------------------------------------------------------------
	@Override
	public synchronized NodeInfoStore getNodeStore( String storeName ) throws CacheException
	{
		// Returns the registered store if any; otherwise builds a CachedNodeInfo, whose
		// constructor can raise SQLException, and registers it.
		NodeInfoStore nodeInfoStore = storeDataMap.getNodeInfoStore( storeName );
		if ( nodeInfoStore == null )
		{
		try
		{
			nodeInfoStore = new CachedNodeInfo( this, storeName );
			storeDataMap.putNodeInfoStore( storeName, nodeInfoStore );
		}
		catch ( SQLException e )
		{
			String text = "Cannot access Node Store DB "+ storeName + ": "+e.getMessage();
			SQLException next = e.getNextException();
			while ( next != null )
			{
				text += ( "\n" + next.getMessage() );
				next = next.getNextException();
			}
			throw new CacheException( text, e );
		}
		}

		return nodeInfoStore;
	}

	// ---------------------------------------------------------------------
	@Override
	public synchronized FileContentStore getFileContentStore( String storeName ) throws CacheException
	{
		FileContentStore fileContentStore = storeDataMap.getFileContentStore( storeName );
		if ( fileContentStore == null )
		{
			// Unlike getNodeStore, no SQLException can come from this constructor, since none is
			// caught here or declared.
			fileContentStore = new FileContentDbStore( this, storeName );
			storeDataMap.putFileContentStore( storeName, fileContentStore );
		}
		return fileContentStore;
	}
	
	// ---------------------------------------------------------------------
	@Override
	public synchronized void releaseFileContentStore( FileContentStore fileContentStore )
		throws CacheException
	{
		FileContentDbStore fileContentDbStore = null;
		// Stores of any other type are ignored, so releasing another implementation has no effect.
		if ( fileContentStore instanceof FileContentDbStore)
		{
			fileContentDbStore = (FileContentDbStore)fileContentStore;
			removeFileContentStore( fileContentDbStore );
			// Runs after the weak reference is cleared so the idle check can treat this store as
			// unused; the database still stays open while the node store is referenced.
			shutdownStoreDbIfIdle( fileContentDbStore.getStoreName() );
		}
	}

	// ---------------------------------------------------------------------
	/**
	 * Delete all cached content, preparing storage for deletion
	 * @param fileContentStoreName store name
	 * @throws CacheException 
	 */
	private synchronized void deleteFileContentStore( String fileContentStoreName )
		throws CacheException
	{
		// Within this class only getFileContentStore registers content stores, always as
		// FileContentDbStore, so the cast before disposeAllFiles holds for registered entries too.
		FileContentStore fileContentStore = storeDataMap.getFileContentStore( fileContentStoreName );
		if ( fileContentStore  != null )
		{
			// A registered store is released first, which may shut its database down;
			// disposeAllFiles then runs on that same object, or on a fresh unregistered one when
			// none is registered.
			releaseFileContentStore( fileContentStore );
		}
		else
		{
			// If there is no cached content store -- let it to be exhausted outside this method
			fileContentStore = new FileContentDbStore( this, fileContentStoreName );
		}

		((FileContentDbStore)fileContentStore).disposeAllFiles();
	}	

	// ---------------------------------------------------------------------
	@Override
	public synchronized void releaseNodeInfoStore( NodeInfoStore nodeInfoStore )
		throws CacheException
	{
		CachedNodeInfo nodeInfoDbStore = null;
		if ( nodeInfoStore instanceof CachedNodeInfo)
		{
			nodeInfoDbStore = (CachedNodeInfo)nodeInfoStore;
			// Mirrors releaseFileContentStore for node stores.
			removeNodeInfoStore( nodeInfoDbStore );
			shutdownStoreDbIfIdle( nodeInfoDbStore.getStoreName() );
		}
	}	
	
	// ---------------------------------------------------------------------
	@Override
	public synchronized void deleteCacheStorage( String storeName ) throws CacheException
	{
		// Delete content store and shutdown DB
		deleteFileContentStore( storeName );

		// Shutdown DB 
		CachedNodeInfo nodeInfoDbStore = (CachedNodeInfo) (storeDataMap.getNodeInfoStore( storeName ));
		// The node store is released only when one is registered; otherwise shutdownStoreDbIfIdle
		// is not called from here.
		if ( nodeInfoDbStore != null )
		{
			releaseNodeInfoStore( nodeInfoDbStore );
		}

		// Delete files
		File deletedStoreRoot = new File( getStoreRoot( storeName ) );
		// Runs last, after content disposal and the node-store release, and deletes the whole
		// store root including the NODES database directory.
		FileUtils.deleteDirectoryIncludingContent( deletedStoreRoot );
	}	

	// ---------------------------------------------------------------------
	@Override
	public synchronized void releaseTreeStore( TreeStore treeStore )
	{
		// Tree and volume stores are one object, so either release goes through
		// releaseVolumeStore.
		releaseVolumeStore( (VolumeStore)treeStore );
	}
	
	@Override
	public synchronized void releaseVolumeStore( VolumeStore volumeStore )
	{
		try
		{
			// close runs only when the argument is the cached instance.
			if ( volumeStore instanceof CachedVolumes && volumeStore.equals( cachedVolumes ) )
			{
				cachedVolumes.close();
			}
		}
		finally
		{
			// Cleared in every case, even if another object was passed or close throws, so the
			// next getTreeStore builds a new CachedVolumes.
			cachedVolumes = null;	
		}
	}

	
	// ---------------------------------------------------------------------
	/**
	 * Database intialization. Make sure all tables are in place.
	 * @param db database connection
	 * @throws SQLException 
	 */
	private void initDb( Connection db, String storeName ) throws SQLException
	{
		/*
		 Tables:
		 * - INFO
		 * - NODES
		 * - CACHE
		 * - CACHECHUNKS
		 * - FILESNAPSHOTS 
		 */

		Statement s = null;

		// Locks the connection object for the whole check so two threads cannot run the schema
		// steps on one connection at once.
		synchronized ( db )
		{
			try
			{
				// Set when INFO was just created or holds a different version; both cases rebuild
				// the data tables.
				boolean dropTables = false;
				s = db.createStatement();
				DatabaseMetaData metadata = db.getMetaData();

				ResultSet rs = metadata.getTables( null, null, "INFO", null );
				if ( !rs.next() )
				{
					// A new INFO gets the current version at once; the drop step below then clears
					// any tables left from another layout.
					boolean sqlResult = s.execute( "create table INFO(Version integer)" );
					String insert = String.format( "insert into INFO(Version) values (%d)", dbVersion );
					sqlResult	= s.execute( insert );
					db.commit();						
					dropTables = true;
				}
				else
				{
					rs = s.executeQuery( "select * from INFO" );
					// Only the first row's first column is read; a stored 12 against dbVersion 13,
					// or an empty INFO, triggers the rebuild.
					if ( !rs.next() || (rs.getInt( 1 ) != dbVersion) )
					{
						dropTables = true;
					}
				}
				
				if ( dropTables )
				{
					Logger.getLogger( CachedNodeInfo.class.getName() ).info( "Recreating database tables." );
					
					// Dropped child first: CACHECHUNKS, FILESNAPSHOTS and CACHE reference NODES by
					// foreign key, so NODES must go last or its drop would be refused.
					rs = metadata.getTables( null, null, "CACHECHUNKS", null );
					if ( rs.next() )
					{
						s.execute( "drop table CACHECHUNKS" );
					}
					rs.close();
						
					rs = metadata.getTables( null, null, "FILESNAPSHOTS", null );
					if ( rs.next() )
					{
						s.execute( "drop table FILESNAPSHOTS" );
					}
					rs.close();

					rs = metadata.getTables( null, null, "CACHE", null );
					if ( rs.next() )
					{
						s.execute( "drop table CACHE" );
					}
					rs.close();


					rs = metadata.getTables( null, null, "NODES", null );
					if ( rs.next() )
					{
						s.execute( "drop table NODES" );
					}
					rs.close();


					// Writes dbVersion into INFO and commits the drops together with it.
					String dmlStatement = String.format( "update INFO set VERSION = %d", dbVersion );
					s.execute( dmlStatement );
					db.commit();						
				}

				
				// Creation runs in reverse: NODES first, because the other three tables reference
				// it. Each table is created only if missing, so an up-to-date database is left as
				// it is.
				rs.close();
				rs = metadata.getTables( null, null, "NODES", null );
				if ( !rs.next() )
				{
					// ParentNodeID references NODES with ON DELETE CASCADE, so deleting a node
					// removes its descendants and, through the other tables' cascades, their
					// CACHE, CACHECHUNKS and FILESNAPSHOTS rows.
					s.execute( "create table NODES(Id BIGINT PRIMARY KEY"
							+", TreeID integer"
							+", Name VARCHAR(260)"
							+", FsDisplayName VARCHAR(260)"
							+", FsSearchableName VARCHAR(260)"
							+", Type integer"
							+", ParentNodeID BIGINT REFERENCES NODES(Id) ON DELETE CASCADE"
							+",Size BIGINT"
							+",LastModifiedDate BIGINT"
							+",CreateDate BIGINT"
							+",LastAccessDate BIGINT"
							+",DownloadTime BIGINT"
							+",TimestampStr VARCHAR(260)"
							+",Local SMALLINT"
							+",Mimic SMALLINT"
							+",LastServerRefreshTime BIGINT"
							+")");
				}
				rs.close();

				rs = metadata.getTables( null, null, "CACHE", null );
				if ( !rs.next() )
				{
					// NodeId is the primary key, so CACHE holds at most one row per node.
					s.execute( "create table CACHE(NodeId BIGINT PRIMARY KEY REFERENCES NODES(Id) ON DELETE CASCADE"
							+", CacheFileName VARCHAR(32000)"
							+", Status integer"
							+", TimestampStr VARCHAR(260)"
							+")");
				}
				rs.close();

				rs = metadata.getTables( null, null, "CACHECHUNKS", null );
				if ( !rs.next() )
				{
					// NodeId is the primary key here as well, so CACHECHUNKS holds at most one
					// chunk row per node.
					s.execute( "create table CACHECHUNKS(NodeId BIGINT PRIMARY KEY REFERENCES NODES(Id) ON DELETE CASCADE"
							+", Offset BIGINT"
							+", Length BIGINT"
							+",Status integer"
							+",TimestampStr VARCHAR(260)"
							+")");
				}
				rs.close();

				rs = metadata.getTables( null, null, "FILESNAPSHOTS", null );
				if ( !rs.next() )
				{
					// Snapshots have their own key, so a node may have several; each row cascades
					// away with its node.
					s.execute( "create table FILESNAPSHOTS(SnapshotId BIGINT PRIMARY KEY,NodeId BIGINT REFERENCES NODES(Id) ON DELETE CASCADE"
							+", SnapshotType INT"
							+",CachePath VARCHAR(64)"
							+",TimestampStr VARCHAR(260)"
							+",Length BIGINT"
							+")");
				}
				rs.close();


				// One commit covers every table created above.
				db.commit();

			}
			catch ( SQLException e )
			{
				try
				{
					// Rolls back uncommitted work; a rollback failure is only logged so the
					// original SQLException is the one rethrown.
					db.rollback();
				}
				catch ( SQLException e1 )
				{
					Logger.getLogger( CacheStorageDb.class.getName() ).log( Level.SEVERE, null, e1 );
				}
				throw e;
			}
			finally
			{
				if ( s != null )
				{
					// Closed on success and failure alike.
					s.close();
				}
			}
		}
	}

	final public static int SnapshotTypeFull = 1;


}
