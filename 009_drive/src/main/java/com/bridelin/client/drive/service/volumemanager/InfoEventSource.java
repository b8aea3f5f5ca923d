package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.ipc.Remotable;

/**
 * The info events of one volume.
 */
public interface InfoEventSource extends Remotable {

    public void addInfoEventListener(InfoEventListener el);

    public boolean removeInfoEventListener(InfoEventListener el);
}
