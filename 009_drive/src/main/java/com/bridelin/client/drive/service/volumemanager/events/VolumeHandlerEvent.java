package com.bridelin.client.drive.service.volumemanager.events;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.ipc.Remotable;

/**
 * Event of a volume: reason 1 config item changed, 2 connection status changed.
 */
public interface VolumeHandlerEvent extends Remotable {

    public Object getProperty(String name);

    public void setProperty(String name, Object value);

    public VolumeHandler getSource();

    public int getReason();

    public String getItemNameProperty();
}
