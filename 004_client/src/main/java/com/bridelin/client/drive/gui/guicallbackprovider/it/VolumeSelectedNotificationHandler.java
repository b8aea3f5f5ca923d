/*
 * Receives the service's notice that a volume was chosen and does nothing with it, so the
 * notification has no effect in the GUI.
 */
package com.bridelin.client.drive.gui.guicallbackprovider.it;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

public class VolumeSelectedNotificationHandler implements VolumeSelectedNotificationCallback {

	@Override
	public void volumeHasBeenSelected(VolumeHandler volumeHandler) throws ServiceException {
	}
}
