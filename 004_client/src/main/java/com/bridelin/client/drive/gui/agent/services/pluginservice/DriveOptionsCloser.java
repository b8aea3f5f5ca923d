package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CloseListener;
import com.bridelin.client.drive.gui.models.volumes.ServiceTableModel;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sends a close request to the registered Drive options dialog when the
 * watched volume is no longer mounted.
 *
 */
public class DriveOptionsCloser implements VolumeManagerEventListener {

	/**
	 * One shared instance watches one volume and one listener at a time; each registration
	 * replaces the previous volume and listener.
	 */
	private static DriveOptionsCloser driveOptionsCloser = null;
	private static final Object getInstanceSync = new Object();


	/**
	 * Logger instance.
	 */
	private static final Logger logger = Logger.getLogger(ServiceTableModel.class.getName());

	private VolumeManager volumeManager = null;

	private VolumeHandler volumeHandler = null;

	private CloseListener closeListener = null;

	/**
	 * If the volume manager cannot be obtained, the error is logged and the instance stays inert:
	 * registration does nothing.
	 */
	public DriveOptionsCloser(){
		Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
		try {
			volumeManager = service.getUsers().getCurrentUser().getVolumeManager();
		} catch (ServiceException ex) {
			logger.log(Level.SEVERE, null , ex );
		}
	}

	/**
	 * Register the caller as a close listener
	 * @param closeListener The listener to notify when the volume is unmounted.
	 * @param path The system path of the volume to watch.
	 */
	public void registerCloseListener(CloseListener closeListener, String path){
		if (volumeManager != null){
			// The handler is replaced before the null check, so an unknown path also stops events
			// from matching the earlier volume.
			volumeHandler = volumeManager.findVolumeBySystemPath(path);
			if (volumeHandler != null){
				this.closeListener = closeListener;
				volumeManager.addListener(this);
			}
		}
	}

	/**
	 * Remove the caller from the close listener
	 */
	public void unregisterCloseListener(){
		if (volumeManager != null){
			volumeManager.removeListener(this);
		}
		// Cleared even without a volume manager, so no close request can follow.
		volumeHandler = null;
		closeListener = null;
	}

	/**
	 * A close request goes out only when the monitored volume is unmounted and not in the middle
	 * of a connection change; events for other volumes are ignored.
	 */
	public void eventFired(VolumeManagerEvent volumeManagerEvent) {
		// check if the volume associated with the caller was changing the status
		if (volumeManagerEvent.getReason() == 3){

			 VolumeHandlerEvent volumeHalndlerEvent = volumeManagerEvent.getVolumeHandlerEventProperty();
			 if (volumeHalndlerEvent.getReason() == 2){
				VolumeHandler volumeHandlerSource = volumeHalndlerEvent.getSource();
				// if that the event apply to the volume we are monitoring - close the caller
				if (volumeHandlerSource.equals(volumeHandler) &&
					(!volumeHandler.isMounted()) &&
					(!volumeHandler.isChangingConnectionState())) {
					closeListener.closeDialogRequest();
				}
			}
		 }
	}

	/**
	 * Get an instance of the DriveOptionsCloser
	 * @return The shared DriveOptionsCloser instance.
	 */
	public static DriveOptionsCloser getInstance(){
		// The lock makes concurrent first calls create a single instance.
		synchronized (getInstanceSync) {
			if (driveOptionsCloser == null){
				driveOptionsCloser = new DriveOptionsCloser();
			}
			return driveOptionsCloser;
		}
	}
}
