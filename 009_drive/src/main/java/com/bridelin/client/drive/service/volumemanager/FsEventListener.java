/*
 * Callback interface through which file-operation events are delivered. It extends the Remotable
 * marker from the ipc package.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.ipc.Remotable;

public interface FsEventListener extends Remotable {

    public void eventFired(FsEvent event);
}
