/*
 * Callback interface through which volume manager events are delivered; it extends the Remotable
 * marker.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;
import com.bridelin.client.ipc.Remotable;

public interface VolumeManagerEventListener extends Remotable {

    public void eventFired(VolumeManagerEvent e);
}
