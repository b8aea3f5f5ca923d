package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.ipc.Remotable;

/**
 * Registers listeners of the file-operation events of all volumes.
 */
public interface FsEventListenerRegistrar extends Remotable {

    public void registerFsEventListener(FsEventListener listener);

    public void unregisterFsEventListener(FsEventListener listener);
}
