/*
 * Callback interface through which events of a single volume handler are delivered; it extends the
 * Remotable marker.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.ipc.Remotable;

public interface VolumeHandlerEventListener extends Remotable {

    public void eventFired(VolumeHandlerEvent evt);
}
