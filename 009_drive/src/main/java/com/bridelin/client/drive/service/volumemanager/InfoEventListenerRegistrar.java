package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.ipc.Remotable;

/**
 * Registers listeners of the info events of all volumes.
 */
public interface InfoEventListenerRegistrar extends Remotable {

    public void registerInfoEventListener(InfoEventListener el);

    public void unregisterInfoEventListener(InfoEventListener el);
}
