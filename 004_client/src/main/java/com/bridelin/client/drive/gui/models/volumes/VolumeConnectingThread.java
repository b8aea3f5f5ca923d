/*
 * Runs one connect or disconnect of a volume on its own thread and records the outcome. run()
 * calls opInit, then either opConnect (remote connect under remoteConnectLock, then mount under
 * mountLock) or opDisconnect (dismount under mountLock, then remote disconnect under
 * remoteConnectLock). Each step that succeeds is noted in a shared VolumeState, so that
 * opServiceEx can undo a half-done connect. opFinally runs last: it sets finished, wakes
 * waitForFinish, and clears the handler's changing-state flag. For AUTO runs, progress goes to
 * StatusMonitorFrame through a ConnectInfoEvent, and AutoconnectFinished listeners are called at
 * the end.
 */
package com.bridelin.client.drive.gui.models.volumes;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.HostConnectionFailedFsApiException;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.NoSuchPropertyFsApiException;
import com.bridelin.client.drive.fs.api.ServerNotDetectedFsApiException;
import com.bridelin.client.drive.fs.api.UserCancelledFsApiException;
import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.ServiceExceptionWithErrorCode;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Connects or disconnects a volume on a separate thread.
 * Remote connection and mounting are each guarded by their own lock.
 */
public class VolumeConnectingThread extends Thread
{
	private VolumeHandler volumeHandler;
	private CredentialsCallback credentialsCallback;
	/**
	 * CONNECT runs opConnect. Both DISCONNECT and FORCE_DISCONNECT run opDisconnect, and only
	 * FORCE_DISCONNECT starts with the forced flag set.
	 */
	private ConnectOperation connectOperation;
	/**
	 * Every constructor ends in the six-argument one, which overwrites these defaults.
	 */
	private ConnectType autoconnect = ConnectType.MANUAL;
	private ConnectInfoEvent infoEvent; // this is used only with autoconnect, and not with manual connect
	private ShellOperationAfterConnect openFileManager = ShellOperationAfterConnect.DONOTHING; // should we open file manager after successful connect
	private UIMode uiMode = UIMode.ENABLEUI;
	private static Logger logger = Logger.getLogger(VolumeConnectingThread.class.getName());

	/**
	 * Synchronization locks for remote connecting and for mounting
	 */
	private static final Object remoteConnectLock = new Object ();
	/**
	 * Both locks are static, so they are shared by all instances. Across all volumes, only one
	 * thread can be doing a remote connect or disconnect at a time, and only one can be mounting
	 * or dismounting.
	 */
	private static final Object mountLock = new Object ();

	/**
	 * Volatile so that callers on other threads see the write made in opFinally. It is written
	 * after error, so a caller that reads true here also sees the final value of error.
	 */
	private volatile boolean finished = false;

	public enum ConnectOperation { CONNECT, DISCONNECT, FORCE_DISCONNECT };
	public enum UIMode { ENABLEUI, SUPPRESSUI };
	public enum ShellOperationAfterConnect { OPENFILEMANAGER, DONOTHING };
	public enum ConnectType { AUTO, MANUAL };
	
	/**
	 * Opens the file manager after connect, manual connect with UI enabled
	 * @param connect
	 * @param vh
	 * @param credentialsCallback 
	 */
	public VolumeConnectingThread ( ConnectOperation connect , VolumeHandler vh , CredentialsCallback credentialsCallback )
	{
		this ( connect , vh , credentialsCallback , ShellOperationAfterConnect.OPENFILEMANAGER , ConnectType.MANUAL , UIMode.ENABLEUI );
	}
	/**
	 * Manual connect with UI enabled
	 * @param connect
	 * @param vh
	 * @param credentialsCallback 
	 * @param openFileManager
	 */
	public VolumeConnectingThread ( ConnectOperation connect , VolumeHandler vh , CredentialsCallback credentialsCallback , ShellOperationAfterConnect openFileManager )
	{
		this ( connect , vh , credentialsCallback , openFileManager , ConnectType.MANUAL , UIMode.ENABLEUI );
	}
	/**
	 * UI enabled
	 * @param connect
	 * @param vh
	 * @param credentialsCallback 
	 * @param openFileManager
	 * @param autoconnect AUTO when autoconnect is running, code is slightly different in run().
	 */
	public VolumeConnectingThread ( ConnectOperation connect , VolumeHandler vh , CredentialsCallback credentialsCallback ,
			ShellOperationAfterConnect openFileManager , ConnectType autoconnect )
	{
		this ( connect , vh , credentialsCallback , openFileManager , autoconnect , UIMode.ENABLEUI );
	}
	/**
	 *  
	 * @param connect
	 * @param vh
	 * @param credentialsCallback 
	 * @param openFileManager
	 * @param autoconnect AUTO when autoconnect is running, code is slightly different in run().
	 * @param uiMode
	 */
	public VolumeConnectingThread ( ConnectOperation connect , VolumeHandler vh , CredentialsCallback credentialsCallback ,
			ShellOperationAfterConnect openFileManager , ConnectType autoconnect , UIMode uiMode )
	{
		this.connectOperation = connect;
		this.volumeHandler = vh;
		this.credentialsCallback = credentialsCallback;
		this.openFileManager = openFileManager;
		this.autoconnect = autoconnect;
		this.uiMode = uiMode;
		if ( autoconnect == ConnectType.AUTO )
		{
			// infoEvent is created only for AUTO and stays null otherwise, so every later use of
			// it is guarded by an AUTO check. The ENQUEUED status shows the volume in the status
			// monitor before the thread starts.
			infoEvent = new ConnectInfoEvent ( vh.getVolumeSettings().getName().getValue() , vh.getVolumeSettings().getServer().getValue() );
			infoEvent.setStatus( InternalFsEvent.STATUS_ENQUEUED );
			StatusMonitorFrame.getInstance().eventFired( infoEvent );
		}
	}
	
	/**
	 * 
	 * @return true when run() has passed through its finally block.
	 */
	public boolean isFinished ()
	{
		return finished;
	}

	/**
	 * Waits until run() has finished, polling every 500 ms.
	 * 
	 * @param maxWaitMs 0 means no timeout
	 * @return value of isFinished()
	 */
	public synchronized boolean waitForFinish ( long maxWaitMs )
	{
		// waited grows by 500 per pass, whether wait timed out or was woken early by opFinally's
		// notify. For example, maxWaitMs = 1200 allows passes at 0, 500 and 1000, so at most three
		// waits. wait releases this monitor, which lets opFinally enter synchronized(this).
		for (long waited = 0 ; !isFinished() && (maxWaitMs == 0 || waited < maxWaitMs); waited += 500 /*ms*/ )
		{
    	    try
    	    {
				wait (500);
	        }
			catch (InterruptedException ex)
			{
				// The interrupt is only logged and the loop keeps waiting.
				Logger.getLogger( VolumeConnectingThread.class.getName() ).log( Level.SEVERE, null, ex );
			}
    	}
		return isFinished();
	}

	@Override
	public void run()
	{
		/**
		 * We need to know what did we alter over the connect/disconnect process so that
		 * if we fail, we can bring it back to the original state.
         */
		VolumeState vs = VolumeState.negativeState();
		// Sets the handler's changing-state flag, which opFinally clears again.
		opInit();

		try
		{
			// CONNECT
			if(connectOperation == ConnectOperation.CONNECT)
			{
				opConnect( vs );
			}
			// DISCONNECT
			else
			{
				opDisconnect( vs );
			}

		}
		catch(ServiceException ex)
		{
			opServiceEx(ex, vs);
			return;
		}
		catch(Throwable ex)
		{
			// Catches Errors as well, but opAnyThrowable stores only Exceptions in error.
			opAnyThrowable(ex);
			return;
		}
		finally
		{
			opFinally();
		}
	}
	
	private void opInit()
	{
		if ( autoconnect == ConnectType.AUTO )
		{
			infoEvent.setStatus( InternalFsEvent.STATUS_PROGRESS );
			StatusMonitorFrame.getInstance().eventFired( infoEvent );
		}
		volumeHandler.setIsChangingConnectionState( true );
	}
	
	private void opDisconnect(VolumeState vs) throws ServiceException
	{
		DisconnectState ds = new DisconnectState(connectOperation == ConnectOperation.FORCE_DISCONNECT, vs);
		/**
		 * first dismount
		 */
		synchronized ( mountLock )
		{
			// opConnect releases remoteConnectLock before taking mountLock. The only nesting of
			// the two locks is mountLock inside remoteConnectLock, in opDisconnectRemote.
			opDisconnectDismount(ds);
		}
		/**
		 * then disconnect
		 */
		synchronized ( remoteConnectLock )
		{
			// The remote disconnect runs only if this run actually unmounted the volume. A volume
			// that was connected but already unmounted is left remotely connected.
			if(vs.isDismounted() && volumeHandler.isVolumeRemotelyConnected())
			{
				opDisconnectRemote(ds);
			}
		}
	}

	private void opDisconnectDismount(DisconnectState ds) throws ServiceException
	{
		VolumeState vs = ds.getVolumeStatus();
		try
		{
			if(volumeHandler.isMounted())
			{
				volumeHandler.unmount( ds.isForced() );
				vs.setUnmounted( true );
			}
		}
		catch(ServiceException ex)
		{
			/**
			 * ask the user whether to force the unmount
			 */
			if(ds.isForced() == false)
			{
				// 1 is Yes. If the user answers Yes but the volume is no longer mounted, nothing
				// is thrown and the unmounted flag stays false, so opDisconnect then skips the
				// remote disconnect.
				int returnValue = opDiconnectAskForce();
				if(volumeHandler.isMounted() && returnValue == 1)
				{
					// The forced flag lives in DisconnectState, so a Yes here also makes the later
					// remote disconnect forced.
					ds.setForced(true);
					volumeHandler.unmount( ds.isForced() );
					vs.setUnmounted( true );
				}
				else if(returnValue != 1)
				{
					throw ex;
				}
			}
			else
			{
				throw ex;
			}
		}
	}

	private void opDisconnectRemote(DisconnectState ds) throws ServiceException
	{
		VolumeState vs = ds.getVolumeStatus();
		try
		{
			// Only FsApiException is handled here. A ServiceException from disconnectRemote goes
			// straight up to run().
			volumeHandler.disconnectRemote( ds.isForced() );
		}
		catch(FsApiException ex)
		{
			if(ds.isForced() == false)
			{
				int returnValue = opDiconnectAskForce();
				// If the user answers Yes but the volume is already disconnected, nothing is
				// retried or thrown, and the disconnect counts as done.
				if(volumeHandler.isVolumeRemotelyConnected() && returnValue == 1)
				{
					ds.setForced(true);
					try
					{
						volumeHandler.disconnectRemote( ds.isForced() );
					}
					catch(FsApiException ex2)
					{
						throwServiceEx(Resources.StringId.msgExcCannotDisconnectRemoteServer, ex2);
					}
				}
				/**
				 * Forced disconnect was declined: the volume is still remotely connected,
				 * so mount it again.
				 */
				synchronized ( mountLock )
				{
					// After a No, the volume dismounted earlier is mounted again so that it stays
					// usable. A failed remount throws before the disconnect error below.
					if(returnValue != 1 && volumeHandler.isVolumeRemotelyConnected() && volumeHandler.isMounted() == false)
					{
						try
						{
							volumeHandler.mount(null);
						}
						catch(FsApiException ex2)
						{
							throwServiceEx(Resources.StringId.msgExcCannotMountVolume, ex2);
						}
						vs.setMounted( true );
					}
				}
				// A decline leaves the volume connected, so the disconnect still failed.
				if(returnValue != 1)
				{
					// The original FsApiException becomes the cause, so run() reports that the
					// disconnect failed.
					throwServiceEx(Resources.StringId.msgExcCannotDisconnectRemoteServer, ex);
				}
			}
			else
			{
				throwServiceEx(Resources.StringId.msgExcCannotDisconnectRemoteServer, ex);
			}
		}
	}

	/**
	 * @return index of the chosen option: 0 = No, 1 = Yes; 0 when UI is suppressed
	 */
	private int opDiconnectAskForce()
	{
		// The order of options sets the returned index: No is 0 and Yes is 1, with No as the
		// default. Under SUPPRESSUI the result stays 0, so no forced retry happens and the first
		// error is thrown.
		Object[] options =
		{
			Resources.StringId.txtNo,
			Resources.StringId.txtYes
        };

		int returnValue = 0;
		if ( uiMode == UIMode.ENABLEUI )
			returnValue = InfoDialog.showInfoDialog( null,
				Resources.getString( Resources.StringId.msgErrorCannotDisconnectVolume, volumeHandler.getVolumeSettings().getName().getValue() ) + "\n" +
				Resources.getString( Resources.StringId.msgErrorForceDisconnectVolume ),
				Resources.getString( Resources.StringId.txtWarning ),
				JOptionPane.WARNING_MESSAGE,
				null,
				options,
				options[0] );
		return returnValue;
	}

	private void opConnect(VolumeState vs) throws ServiceException
	{
		synchronized ( remoteConnectLock )
		{
			// If the volume was already connected, the connected flag stays false. Rollback then
			// leaves that connection alone, the status monitor gets STATUS_UNKNOWN, and the file
			// manager is not opened.
			if(volumeHandler.isVolumeRemotelyConnected() == false)
			{
				opConnectRemote(vs);
			}
		}
		synchronized ( mountLock )
		{
			// After a cancelled remote connect the volume is not connected, so mounting is skipped
			// and the run ends without an error.
			if(volumeHandler.isVolumeRemotelyConnected() && volumeHandler.isMounted() == false)
			{
				try
				{
					volumeHandler.mount(null);
				}
				catch(FsApiException ex)
				{
					throwServiceEx(Resources.StringId.msgExcCannotMountVolume, ex);
				}
				// Set only after mount returns. If mount fails, rollback skips the unmount but
				// still disconnects a connection made by this run.
				vs.setMounted( true );
			}
		}
		if ( autoconnect == ConnectType.AUTO )
			opConnectInformStatusMonitor(vs);
		if ( openFileManager == ShellOperationAfterConnect.OPENFILEMANAGER && vs.isConnected() && vs.isMounted() )
			SysUtils.openDefaultFileManager( volumeHandler.getCurrentlyUsedMountPoint() );
	}

	private void opConnectRemote(VolumeState vs) throws ServiceException
	{
		try
		{
			volumeHandler.connectRemote( credentialsCallback );
		}
		catch (NoSuchPropertyFsApiException ex)
		{
			// The specific FsApiException subclasses are caught before FsApiException, each with
			// its own message.
			throw new ServiceException ( "There is not such property defined on the server: \n \"" + ex.getPrincipalPropertyName() + "\"\n" , ex );
		}
		catch ( ServerNotDetectedFsApiException ex )
		{
			String serverType = "";
			if (ex.getServerType() == ServerNotDetectedFsApiException.Type.WEBDAV)
				serverType = "WebDAV server";
			else if (ex.getServerType() == ServerNotDetectedFsApiException.Type.FTP)
				serverType = "FTP server";
			else
				serverType = "Server";
			throw new ServiceException ( serverType + " was not detected using this URL: \n \"" + ex.getServerURL() + "\"\n" , ex );
		}
		catch ( HostConnectionFailedFsApiException ex )
		{
			throw new ServiceException ( ( ex.isProxyDetectionFailed() ?
					Resources.getString ( Resources.StringId.msgExcUnknownProxy ) :
					Resources.getString ( Resources.StringId.msgExcUnknownServer ) ) +
					" " + ex.getUnrecheableUrl() , ex );
		}
		catch(UserCancelledFsApiException ex)
		{
			/**
			 * User cancelled remote connecting, only log it.
			 */
			logger.log ( Level.INFO, "User has cancelled remote connecting", ex );
			// Returning here skips setConnected.
			return;
		}
		catch(FsApiException ex)
		{
			throw new ServiceException(Resources.getString(Resources.StringId.msgExcCannotConnectRemoteServer) + " " + ex.getMessage(), ex);
		}
		catch (ServiceException ex)
		{
			// Rethrown as is, so the catch of Exception below does not wrap it as "Unexpected
			// exception."
			throw ex;
		}
		catch ( Exception ex)
		{
			throw new ServiceException( "Unexpected exception." , ex );
		}
		// Reached only on success. After a cancel the flag stays false
		// and run() ends without any error.
		vs.setConnected( true );
	}
	
	private void opConnectInformStatusMonitor(VolumeState vs)
	{
		/**
		 * success = connected and mounted, aborted = connected but not mounted, unknown = not connected
		 */
		infoEvent.setStatus( vs.isConnected() ? ( vs.isMounted() ? InternalFsEvent.STATUS_FINISHED_SUCCESS : InternalFsEvent.STATUS_FINISHED_ABORTED ) : InternalFsEvent.STATUS_UNKNOWN );
		StatusMonitorFrame.getInstance().eventFired( infoEvent );
	}

	private void opServiceEx(ServiceException ex,  VolumeState vs)
	{
		// error is stored before any rollback, so getError has the value once finished is set.
		error = ex;
		if(connectOperation == ConnectOperation.CONNECT)
		{
			opServiceExConnect(vs);
		}
		else
		{
			opServiceExDisconnect(vs);
		}
		logCannotConnect(ex);
		// Under SUPPRESSUI displayError is skipped, and for AUTO this also skips the
		// STATUS_FINISHED_FAILED event.
		if ( uiMode == UIMode.ENABLEUI )
			displayError(ex);
	}
	
	/**
	 * Undoes only what this run did, in reverse order: unmount, then disconnect. Failures here are
	 * logged so that the rest of the rollback still runs.
	 */
	private void opServiceExConnect(VolumeState vs)
	{
		/**
		 * unmount => disconnect
		 */
		if(vs.isMounted())
		{
			try
			{
				volumeHandler.unmount(false);
			}
			catch(ServiceException ex)
			{
				logger.log(Level.SEVERE, null, ex);
			}
		}
		if(vs.isConnected())
		{
			try
			{
				volumeHandler.disconnectRemote(false);
			}
			catch(ServiceException ex)
			{
				logger.log(Level.SEVERE, null, ex);
			}
			catch(FsApiException ex)
			{
				logger.log(Level.SEVERE, null, ex);
			}
		}
	}
	
	/**
	 * Handles a service exception that occurred while disconnecting.
	 * @param vs
	 */
	private void opServiceExDisconnect(VolumeState vs)
	{
		// A failed disconnect is not rolled back. Only a volume left unmounted but still connected
		// is logged.
		if(vs.isDismounted())
		{
			logger.log(Level.SEVERE, "Volume was unmounted but there was an error disconnecting it. See below for details.");
		}
	}
	
	/**
	 * @param ex 
	 */
	private void opAnyThrowable(Throwable ex)
	{
		// Errors are logged but not stored, so getError returns null for them, and no dialog is
		// shown.
		if ( ex instanceof Exception)
			error = (Exception) ex;
		logCannotConnect ( ex );
	}
	
	private void opFinally ( )
	{
		if ( autoconnect == ConnectType.AUTO )
		{
			// Listeners run on this thread before finished is set, so isFinished still returns
			// false inside a listener.
			fireAutoconnectFinished();
		}
		// notify needs this monitor, which waitForFinish also holds while it waits. A second
		// waiter that is not woken sees finished at its next 500 ms timeout.
		synchronized(this)
		{
			finished = true;
			notify();
		}
		// Cleared after finished is set, so a waiter may see finished while the handler still
		// reports a change in progress.
		volumeHandler.setIsChangingConnectionState( false );
	}
	
	private void throwServiceEx(Resources.StringId strId, Throwable ex) throws ServiceException
	{
		// The message is the resource string, a space, and the cause's message.
		throw new ServiceException(Resources.getString( strId ) + " " + ex.getMessage(), ex);
	}
	
	private void logCannotConnect(Throwable ex)
	{
		logger.log(Level.SEVERE, "Cannot connect " + volumeHandler.getVolumeSettings().getName(), ex);
	}
	
	void displayError ( ServiceException ex )
	{
		// AUTO runs report failure only through the status monitor and show no dialog.
		if ( autoconnect == ConnectType.AUTO )
		{
			infoEvent.setStatus( InternalFsEvent.STATUS_FINISHED_FAILED );
			StatusMonitorFrame.getInstance().eventFired( infoEvent );
		}
		else
		{
			/**
			 *  advanced info
			 */
			String advancedInfo = "";
			if(ex instanceof ServiceExceptionWithErrorCode)
			{
				int errorCode = ((ServiceExceptionWithErrorCode)ex).getErrorCode();
				switch(errorCode)
				{
					// Error codes 255 and 13 give the same extra text. Any other code leaves
					// advancedInfo empty.
					case 255:
						advancedInfo = Resources.getString(Resources.StringId.msgErrorNotAccessibleMountPath);
						break;
					case 13:
						advancedInfo = Resources.getString(Resources.StringId.msgErrorNotAccessibleMountPath);
						break;
					default:
						advancedInfo = "";
						break;
				}
			}
			
			/**
			 * message
			 */
			String errorMsg = ((connectOperation == ConnectOperation.CONNECT) ?
				Resources.getString(Resources.StringId.msgErrorCannotConnectVolume, volumeHandler.getVolumeSettings().getName().getValue())
				:
				Resources.getString(Resources.StringId.msgErrorCannotDisconnectVolume, volumeHandler.getVolumeSettings().getName().getValue())
			)
			+ "\n"
			+ advancedInfo
			+ "\n"
			+ Resources.getString(Resources.StringId.msgErrorSeeLogFiles);

			// Handed to the Swing event thread, because this method runs on the worker thread.
			SwingUtilities.invokeLater ( new DisplayError ( errorMsg, Resources.translateException ( ex ) ) );
		}
	}
	
	/**
	 * AutoconnectFinished implementation
	 */
	private final List<AutoconnectFinishedListener> autoconnectListeners = new LinkedList<AutoconnectFinishedListener>();
	/**
	 * 
	 * @param l 
	 */
	public void addAutoconnectFinishedListener ( AutoconnectFinishedListener l )
	{
		synchronized ( autoconnectListeners )
		{
			// Adding and removing lock the list itself.
			autoconnectListeners.add( l );
		}
	}
	/**
	 * 
	 * @param l 
	 */
	public void removeAutoconnectFinishedListnere ( AutoconnectFinishedListener l )
	{
		synchronized ( autoconnectListeners )
		{
			autoconnectListeners.remove( l );
		}
	}
	protected void fireAutoconnectFinished ()
	{
		// Each listener is called on the worker thread, with this thread as the argument.
		for ( AutoconnectFinishedListener l : autoconnectListeners )
			l.autoconnectFinished( this );
	}
	public String getVolumeName ()
	{
		return volumeHandler.getVolumeSettings().getName().getValue();
	}
	/**
	 * Set by opServiceEx or opAnyThrowable. It stays null after a success, after a cancelled
	 * connect, or when the failure was an Error.
	 */
	private Exception error = null;
	/**
	 * 
	 * @return possible error that occurred during connecting. can be null
	 */
	public Exception getError ()
	{
		return error;
	}
	/**
	 * Runs on the Swing event thread and shows a dialog with the message, the translated exception
	 * as details, and one OK button.
	 */
	private static class DisplayError  implements Runnable
	{
		String errorMsg;
		String details;
		/**
		 * 
		 * @param errorMsg
		 * @param details 
		 */
		DisplayError(String errorMsg , String details) {
			this.errorMsg = errorMsg;
			this.details = details;
		}
		
		public void run()
		{
			Object[] options =
			{
				Resources.StringId.btnOk
			};
			// A new JFrame is used as the dialog's parent.
			InfoDialog.showInfoDialog(
					new JFrame(),
					errorMsg,
					details,
					Resources.getString ( Resources.StringId.msgErrorConnectionFailed ),
					JOptionPane.OK_OPTION,
					null,
					options,
					options[0]
				);
		}
	}
	/**
	 * Records which changes this run made itself, not the current state of the volume. mounted and
	 * connected are set by the connect steps (mounted also by the remount after a declined
	 * disconnect), and unmounted is set by the dismount step.
	 */
	private static class VolumeState
	{
		private boolean mounted;
		private boolean connected;
		private boolean unmounted;
	
		/**
		 * Gives a state in which this run has changed nothing yet.
		 */
		public static VolumeState negativeState()
		{
			VolumeState result = new VolumeState();
			result.setConnected( false );
			result.setMounted( false );
			result.setUnmounted( false );
			return result;
		}
		
		public boolean isMounted()
		{
			return mounted;
		}
	
		public void setMounted(boolean mounted)
		{
			this.mounted = mounted;
		}
	
		public boolean isConnected()
		{
			return connected;
		}
	
		public void setConnected(boolean connected)
		{
			this.connected = connected;
		}
	
		public boolean isDismounted()
		{
			return unmounted;
		}
	
		public void setUnmounted(boolean physicalyUnmounted)
		{
			this.unmounted = physicalyUnmounted;
		}
	}
	
	/**
	 * Carries the forced flag between the dismount and remote-disconnect steps. It can go from
	 * false to true after the user answers Yes, and it holds the run's shared VolumeState.
	 */
	private static class DisconnectState
	{
		private final VolumeState volumeStatus;
		private boolean forced;
		
		public DisconnectState(boolean forced , VolumeState vs)
		{
			volumeStatus = vs;
			this.forced = forced;
		}
	
		public VolumeState getVolumeStatus()
		{
			return volumeStatus;
		}

		public boolean isForced()
		{
			return forced;
		}
	
		public void setForced(boolean force)
		{
			forced = force;
		}
	}
	
}
