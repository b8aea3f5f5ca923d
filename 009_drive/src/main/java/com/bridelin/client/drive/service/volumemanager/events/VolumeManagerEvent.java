package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.ipc.Remotable;

/**
 * Event of the volume manager: reason 1 volume added, 2 volume removed, 3 volume event relayed.
 */
public interface VolumeManagerEvent extends Remotable {

    public Object getProperty(String propertyName);

    public void setProperty(String propertyName, Object value);

    public int getReason();

    public VolumeHandler getAddedVolumeProperty();

    public VolumeHandler getRemovedVolumeProperty();

    public VolumeHandlerEvent getVolumeHandlerEventProperty();
}
