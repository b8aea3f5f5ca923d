/*
 * Callback interface through which info events are delivered. It extends the Remotable marker from
 * the ipc package.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.ipc.Remotable;

public interface InfoEventListener extends Remotable {

    public void eventFired(InfoEvent event);
}
