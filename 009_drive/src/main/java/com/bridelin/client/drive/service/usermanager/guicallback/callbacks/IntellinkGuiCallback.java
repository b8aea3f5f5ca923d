/*
 * Groups the callbacks used during intellink processing: choosing a volume, being told which
 * volume was chosen, and asking for credentials.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.callbacks;

import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

/**
 * Interface for Intellink dialogs callback
 *
 * 
 */
public interface IntellinkGuiCallback extends GuiCallback {

    /**
     * Returns the object asked to choose among candidate volumes.
     */
    public VolumeSelectableCallback getVolumeSelectableCallBack();

    public VolumeSelectedNotificationCallback getVolumeSelectedNotificationCallback();

    public CredentialsCallback getCredentialsCallback();
}
