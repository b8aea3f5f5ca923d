package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.fs.api.AccessDeniedException;
import com.bridelin.client.drive.fs.api.FileLockedInfoEvent;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.FsCreateFileContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.OpenedFileInstanceContext;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.service.config.global.Collaboration;
import com.bridelin.client.drive.tools.Logging;
import com.bridelin.client.jconf.api.exception.CustomJConfException;
import com.bridelin.client.jconf.utils.JConfUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Notify to the UI the foreign lock events
 *
 */
public class ForeignLockNotifier {

	/**
	 * POJO
	 */
	class FileLockNotifyItem
	{
		public String processName;
		public long lastNotifyTime;
		boolean gettingLockInfoInProgress; 
	}
	
	/**
	 * Reference to volume 
	 */
	private FsVolume volume				= null;
	/**
	 * Reference to AutoLockContext
	 */
	private AutoLockContext autoLockCtx	= null;
	/**
	 * ConcurrentAccessPolicy
	 */
	private ConcurrentAccessPolicyEnum lockPolicyMode = ConcurrentAccessPolicyEnum.ALLOW;
	/**
	 * Notification timeout
	 */
	private int eventTimeout				= 0;
	/**
	 * Getting Lock Info timeout
	 */
	private int gettingLockInfoTimeout		= 0;
	/**
	 * List of notified nodes. Thread safe access is ensured by synchronizing on the map
	 */
	private final Map<String, FileLockNotifyItem> fileLockNotifyMap	= Collections.synchronizedMap( new HashMap<String, FileLockNotifyItem>() );
	/**
	 * Cleanup period.
	 */
	private final int cleanupPeriod							= 2 * 60 * 1000;
	/**
	 * Next cleanup will be called after this time.
	 */
	private long nextCleanupTime;
	/**
	 * Applications to listen for notifications
	 */
	private List<String> alwaysNotifyList			= null;
	/**
	 * Application to ignore for notifications
	 */
	private List<String> neverNotifyList			= null;
	
	private static final Logger logger = Logger.getLogger( ForeignLockNotifier.class.getName() );
	
	/**
	 * Initialize this object. 
	 * 
	 * @param volume Volume
	 * @param collaboration config.Collaboration
	 * @throws FsApiException 
	 */
	public ForeignLockNotifier( FsVolume volume, Collaboration collaboration ) throws FsApiException
	{
		this.volume	= volume;
		this.autoLockCtx		= volume.getTree().getAutoLockContext();
		this.lockPolicyMode		= ConcurrentAccessPolicyEnum.fromString( collaboration.getConcurrentAccessPolicy().getValue() );
		// The configured values are in seconds and are stored in milliseconds, e.g. 30 becomes
		// 30000.
		this.eventTimeout		= collaboration.getNotificationSuppressTime().getValue() * 1000;
		this.gettingLockInfoTimeout = collaboration.getGetLockInformationTimeout().getValue() * 1000;
		this.nextCleanupTime = Calendar.getInstance().getTimeInMillis() + cleanupPeriod;
		
		try {
			// A list read failure is rethrown as FsApiException, so no notifier is built with null
			// lists.
			this.alwaysNotifyList	= JConfUtil.getListElementsValues(collaboration.getAlwaysNotifyList().getGenericNode(), String.class );
			this.neverNotifyList = JConfUtil.getListElementsValues( collaboration.getNeverNotifyList().getGenericNode(), String.class );
		} catch (CustomJConfException ex) {
			throw new FsApiException( ex.getMessage(), ex );
		}

	}
	
	/**
	 * Find out if an application is in the configured list.
	 * NB: never nullify this list. Make sure to call it with instantiated list.
	 * 
	 * @param procList Application list to check
	 * @param procName Application to search
	 * @return true if the application is in the list
	 */
	private boolean isAppInList( List<String> procList, String procName ) 
	{
		// Matching ignores case; a null list throws NullPointerException here.
		for( String procListElement: procList )	{
			if ( procListElement.equalsIgnoreCase( procName ) ) 
				return true;
		}

		return false;
	}
	
	/**
	 * Remove the nodes from the list that have not been notified for the given notification timeout.
	 */
	private void removeDeprecatedItems()
	{
		synchronized (fileLockNotifyMap) {
			Set<Map.Entry<String, FileLockNotifyItem> > fileLockNotifyMapSet = fileLockNotifyMap.entrySet();
			for ( Iterator<Map.Entry<String, FileLockNotifyItem>> iter = fileLockNotifyMapSet.iterator(); iter.hasNext(); ) 
			{
				Map.Entry<String, FileLockNotifyItem> item = iter.next();
				if ( Calendar.getInstance().getTimeInMillis() - item.getValue().lastNotifyTime > this.eventTimeout )
					iter.remove();
			}
		}
	}
	
	/**
	 * Create a unique key based on file path and process name to use in HashMap
	 * @param node Node to notify
	 * @param procName Process name
	 * @return Unique key
	 */
	private String createNodeKey( FsNode node, String procName )
	{
		// Each path and process pair has its own entry, e.g. "/docs/a.txt*app.exe", so each
		// process is suppressed on its own.
		return String.format("%s*%s", node.getPath(), procName );
	}

	/**
	 * Check if the notification mode is active.
	 */
	private boolean areNotificationsEnabled()
	{
		// Only policies other than ALLOW and UNKNOWN produce notifications or denials.
		return (! ( lockPolicyMode == ConcurrentAccessPolicyEnum.ALLOW )) && (! (lockPolicyMode == ConcurrentAccessPolicyEnum.UNKNOWN) );
	}
	
	/**
	 * Remove the notified node from the list
	 * 
	 * @param node
	 * @param fsCtx
	 */
	public void removeForeignLockItem( FsNode node, FsContext fsCtx )
	{
		if ( areNotificationsEnabled() )
		{
			OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext( fsCtx );
			String procName = null;
			if ( fiCtx != null )
				procName = FsContextHelper.getProcessName(fiCtx);
			// Entries stored under an empty process name are not removed here; they leave the map
			// only through the periodic cleanup.
			if ( procName != null )
			{
				String key = createNodeKey( node, procName );
				synchronized ( fileLockNotifyMap ) {
					// Removing the entry lets the next open by this process on this path notify at
					// once instead of waiting out eventTimeout.
					fileLockNotifyMap.remove(key);
				}
			}
		}
	}
	
	/**
	 * Send notification to the UI
	 * @param node File node
	 * @param procName Process name
	 */
	private void sendNotification( FsFile node, String procName )
	{
		String nodeKey		= createNodeKey( node, procName );
		FileLockNotifyItem item = null;
		
		synchronized ( fileLockNotifyMap ) 
		{
			item = fileLockNotifyMap.get( nodeKey );
			if ( item != null )
			{
				long currentTime = Calendar.getInstance().getTimeInMillis();
				// A repeat call for the same path and process within eventTimeout is dropped, but
				// only while no lock-info lookup is running for that key; if one is running, the
				// call goes on and fetches again.
				if ( currentTime - item.lastNotifyTime <= this.eventTimeout && ! item.gettingLockInfoInProgress )
					return;
			}
			else
			{
				item = new FileLockNotifyItem();
				item.processName = procName;
				fileLockNotifyMap.put( nodeKey, item );
			}
			// The flag is set under the map lock, but the server lookup below runs outside it, so
			// a slow lookup bounded by gettingLockInfoTimeout does not block other threads using
			// the map.
			item.gettingLockInfoInProgress = true;
		}
		// update the node outside of the synchronized block
		try {
			node.updateLockExtendedInfo( this.gettingLockInfoTimeout );
		} catch (FsApiException ex) {
			logger.log( Level.SEVERE, "Failed to get the lock owner display name from the server.", ex );
		} catch (TimeoutException ex) {
			logger.log( Level.INFO, "Failed to get the lock owner display name from the server.", ex );
		}
		synchronized ( fileLockNotifyMap )
		{
			if ( item != null )
			{
				// The suppression window starts when the lookup ends, whether or not it succeeded,
				// since both lookup exceptions are caught above.
				item.lastNotifyTime = Calendar.getInstance().getTimeInMillis();
				item.gettingLockInfoInProgress = false;
			}
		}
		// Obtaining user name to event generation
		String userName = "";
		if ( node.getResourceItem() != null 
				&& ( node.getResourceItem().getLockInfo() != null ) )
		{
			// The owner display name is preferred and the raw lock owner is the fallback; with no
			// resource item or lock info the event carries an empty user name.
			if ( node.getResourceItem().getLockInfo().getLockOwnerDisplayName() != null )
				userName = node.getResourceItem().getLockInfo().getLockOwnerDisplayName();
			else
				userName = node.getResourceItem().getLockInfo().getLockOwner();
		}
		
		// call cleanup procedure on time
		if ( Calendar.getInstance().getTimeInMillis() > this.nextCleanupTime )
		{
			Logging.getForeignLockNotifierLogger().log( Level.INFO, "Cleanup called");
			removeDeprecatedItems();
			this.nextCleanupTime = Calendar.getInstance().getTimeInMillis() + cleanupPeriod;
		}
		// Event send
		FileLockedInfoEvent event	= new FileLockedInfoEvent( volume, node.getName(), userName );
		// With no volume the event is built but neither logged nor fired.
		if ( volume != null ) {
			Logging.getForeignLockNotifierLogger().log( Level.INFO, String.format( "File: %s Process: %s Time: %d", node.getPath(), item.processName, item.lastNotifyTime ) ); 
			volume.fireEvent( event );
		}
	}
	
	/**
	 * Check for foreign locks and send notifications if needed
	 * 
	 * @param node Node to check
	 * @param fsCtx Process to check
	 * @param lockHints Lock hints with the open mode
	 * @throws AccessDeniedException
	 */
	public void checkForeignLock( FsFile node, FsContext fsCtx, AutoLockDirector.LockHints lockHints ) throws AccessDeniedException
	{
		if ( ! areNotificationsEnabled() )
			return;
		// skip if file was opened only for read attributues (no data read or write operations)
		FsCreateFileContext createFileCtx = FsContextHelper.getCreateFileContext( fsCtx );
		// Opens made only to read attributes never notify or deny.
		if ( createFileCtx != null && createFileCtx.isOpenedOnlyForReadAttribs() )
			return;
		// continue the real check
		String procName	= null;
		OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext( fsCtx );
		if ( fiCtx != null )
			procName = FsContextHelper.getProcessName(fiCtx);
		// A missing process name becomes an empty string, so the list checks and the map key never
		// see null.
		if ( procName == null )
			procName = "";
		boolean notify		= true;
		// Never-notify apps return at once, except a WRITE or READWRITE open under DENY, which
		// keeps going so the open can still be refused, but without a notification.
		if ( this.isAppInList( neverNotifyList, procName ) )
		{
			// never-notify apps are only checked further for write access under DENY policy, without notification
			if ( lockPolicyMode == ConcurrentAccessPolicyEnum.DENY
					&& (lockHints.getMode() == Node.OpenMode.WRITE 
							|| lockHints.getMode() == Node.OpenMode.READWRITE) )
				notify = false;
			else
				return;
		}
		// stop processing the always-notify list if mode is "READ" and 
		// the application is not in the list
		if ( (lockHints.getMode() == Node.OpenMode.READ)
				&& (! this.isAppInList( alwaysNotifyList, procName ) ) )
			return;
		// check if file has local flag
		if ( ! lockHints.isIgnoreLocalFlag()
				&& node.getResultingLocalFlag())
			return;
		// check is item is locked by other user
		if ( ! node.isLockedByDifferentUser( fsCtx ) )
			return ;
		// send notification if allowed
		if ( notify )
			sendNotification( node, procName );
		// apply lock policy
		if ( lockPolicyMode == ConcurrentAccessPolicyEnum.DENY )
			throw new AccessDeniedException( "Locked by different user, access denied " + node.getName() );
	}
}
