package com.bridelin.client.drive.service.usermanager.usercontextapi;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.ipc.Remotable;

/**
 * Tells the caller which volume was selected for a link.
 */
public interface VolumeSelectedNotificationCallback extends Remotable {

    public void volumeHasBeenSelected(VolumeHandler volumeHandler) throws ServiceException;
}
