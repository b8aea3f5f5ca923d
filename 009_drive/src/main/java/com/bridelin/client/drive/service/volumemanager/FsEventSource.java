/*
 * Lets callers attach and detach file-operation listeners for a single volume; removal reports its
 * outcome as a boolean.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.ipc.Remotable;

/**
 * The file-operation events of one volume.
 */
public interface FsEventSource extends Remotable {

    public void addFsEventListener(FsEventListener listener);

    public boolean removeFsEventListener(FsEventListener listener);
}
